package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in: videos (publish, lists, feeds, likes), the two-level comments,
 * topics, follows and fans, chat relations and the address book.
 */
final class Media extends Part {

    private final Accounts accounts;

    Media(Store st, Seed seed, Views v, Aes aes, Accounts accounts) {
        super(st, seed, v, aes);
        this.accounts = accounts;
    }

    @Override
    Object handle(String name, Req r) {
        switch (name) {
            case "publishVideo":
                return publishVideo(r);
            case "deleteVideo":
                return deleteVideo(r);
            case "companyVideos":
                return companyVideos(r);
            case "latestVideo":
                return latestVideo(r);
            case "videoFeed":
                return videoFeed(r);
            case "myVideos":
                return myVideos(r);
            case "videoHomepage":
                return videoHomepage(r);
            case "like":
                return like(r, true);
            case "unlike":
                return like(r, false);
            case "topics":
                return topics(r);
            case "topicVideos":
                return topicVideos(r);
            case "completionRates":
                return completionRates(r);
            case "popularize":
                return popularize(r);
            case "addComment":
                return addComment(r);
            case "comments":
                return comments(r);
            case "replies":
                return replies(r);
            case "likeComment":
                return likeComment(r, true);
            case "unlikeComment":
                return likeComment(r, false);
            case "deleteComment":
                return deleteComment(r);
            case "follow":
                return follow(r, true);
            case "unfollow":
                return follow(r, false);
            case "myFollows":
                return myFollows(r);
            case "fans":
                return fans(r);
            case "interested":
                return interested(r, false);
            case "interestedVideo":
                return interested(r, true);
            case "followFeed":
                return followFeed(r);
            case "chat":
                return chat(r);
            case "chatJobs":
                return chatJobs(r);
            case "syncContacts":
                return syncContacts(r);
            case "contactVersion":
                return contactVersion(r);
            case "contactsToInvite":
                return contactsToInvite(r);
            case "contactFollow":
                return contactFollow(r);
            case "contactMark":
                return contactMark(r);
            case "labels":
                return J.o("obj", J.o("labels", J.arr(seed.get("dicts"), "contactLabels")));
            case "checkQuestion":
                return checkQuestion(r);
            case "companyTopicVideos":
                return companyTopicVideos(r);
            case "barrage":
                return barrage(r);
            default:
                return null;
        }
    }

    // ---- videos ----

    /**
     * submitEnterpriseVideoAuth / updateEnterpriseVideo (company video, posted by releaseId for
     * enterpriseId) and insertUserVideo (personal video of uid), after the upload.
     */
    private Object publishVideo(Req r) {
        boolean company = !path(r, "insertUserVideo");
        JsonObject u = v.userOf(company ? r.any("releaseId", "uid") : r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        if (!r.has("video")) {
            return fail(r, "视频地址为空");
        }
        JsonObject rec = Routes.fields(r, "releaseId", "uid", "enterpriseId");
        String topics = r.s("topicList").trim();
        if (!topics.isEmpty() && !topics.startsWith("[")) {
            JsonArray ids = new JsonArray();
            for (String t : topics.split(",")) {
                if (!t.trim().isEmpty()) {
                    ids.add(t.trim());
                }
            }
            rec.add("topicList", ids);
        }
        rec.addProperty("uid", id(u));
        rec.addProperty("videoPlayType", company ? 2 : 1);
        rec.addProperty("status", 1);
        // submitEnterpriseVideoAuth brings the company's environment video.
        rec.addProperty("environment", path(r, "VideoAuth") ? 1 : 0);
        if (company) {
            JsonObject e = v.enterpriseOf(r.has("enterpriseId") ? r.s("enterpriseId") : id(u));
            rec.addProperty("enterpriseId", id(e));
        }
        JsonObject vid = st.insert("videos", rec);
        return ok(r, "msg", "发布成功", "videoId", J.l(vid, "id"), "publishMsg", "发布成功", "content", "");
    }

    private Object deleteVideo(Req r) {
        JsonObject vid = st.get("videos", r.l("vid"));
        JsonObject u = v.userOf(r.s("uid"));
        if (vid == null) {
            return fail(r, "视频不存在");
        }
        if (u != null && !J.s(vid, "uid").equals(id(u)) && J.l(vid, "enterpriseId") != J.l(u, "enterpriseId")) {
            return fail(r, "无权删除该视频");
        }
        st.delete("videos", J.l(vid, "id"));
        return ok(r, "msg", "删除成功");
    }

    /** A page of video views, newest first, by page number (p or page, from 1). */
    private JsonArray videoPage(Req r, List<JsonObject> rows, String viewer) {
        Collections.reverse(rows);
        String cursor = r.has("p") ? "p:p1" : "page:p1";
        JsonArray out = new JsonArray();
        for (JsonObject vid : Routes.page(r, rows, cursor, new JsonObject())) {
            out.add(v.video(vid, viewer));
        }
        return out;
    }

    /**
     * A company's videos: "list" is a page of them; "detail" the newest one, which the video
     * preview reads when it fetches the URL with ?eid= and no fields.
     */
    private Object companyVideos(Req r) {
        JsonObject e = v.enterpriseOf(r.s("eid"));
        if (e == null) {
            return fail(r, "企业不存在");
        }
        List<JsonObject> rows = st.where("videos", "enterpriseId", id(e));
        JsonObject out = ok(r, "list", videoPage(r, new ArrayList<>(rows), r.s("uid")));
        if (!rows.isEmpty()) {
            out.add("detail", v.video(rows.get(rows.size() - 1), r.s("uid")));
        }
        return out;
    }

    /** The user's newest personal video as "detail" (the resume video of the preview screen). */
    private Object latestVideo(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject out = ok(r, new JsonObject());
        for (JsonObject vid : st.where("videos", "uid", id(u))) {
            if (J.i(vid, "videoPlayType") == 1) {
                out.add("detail", v.video(vid, null));
            }
        }
        return out;
    }

    /**
     * The video tabs: every published video (personal ones only on the people tabs), newest first,
     * by page. attentionType is the viewer's side (1 job seeker, 2 company), not a filter.
     */
    private Object videoFeed(Req r) {
        String viewer = id(v.userOf(r.any("uid", "userId")));
        boolean personal = path(r, "Skill") || path(r, "Excellent") || path(r, "Circle") || path(r, "Worker");
        String cityName = r.s("cityName").replace("市", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vid : st.find("videos", null)) {
            if (J.i(vid, "status") != 1 || (personal && J.i(vid, "videoPlayType") != 1)) {
                continue;
            }
            if (!cityName.isEmpty() && !J.s(v.user(st.get("users", J.l(vid, "uid"))), "userCityStr")
                    .replace("市", "").equals(cityName)) {
                continue;
            }
            rows.add(vid);
        }
        JsonArray page = videoPage(r, rows, viewer);
        return ok(r, "details", page, "newVideos", new JsonArray(), "ep", r.l("p"), "up", r.l("p"));
    }

    /** The owner of a homepage request and its viewer: seeId views uid, else uid views euid. */
    private String[] ownerAndViewer(Req r) {
        if (r.has("seeId")) {
            return new String[]{r.s("uid"), r.s("seeId")};
        }
        if (r.has("euid")) {
            return new String[]{r.s("euid"), r.s("uid")};
        }
        return new String[]{r.s("uid"), r.s("uid")};
    }

    /** Video lists by owner: personal videos, company videos, topic videos. */
    private Object myVideos(Req r) {
        String[] ov = ownerAndViewer(r);
        JsonObject owner = v.userOf(ov[0]);
        if (owner == null) {
            return fail(r, "用户不存在");
        }
        boolean company = path(r, "Enterprise");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vid : st.find("videos", null)) {
            boolean mine = company ? J.l(vid, "enterpriseId") == J.l(owner, "enterpriseId") && J.l(owner, "enterpriseId") > 0
                    : J.s(vid, "uid").equals(id(owner)) && J.i(vid, "videoPlayType") == 1;
            if (mine && (!path(r, "Topic") || J.arr(vid, "topicList").size() > 0)) {
                rows.add(vid);
            }
        }
        int count = rows.size();
        JsonArray page = videoPage(r, rows, id(v.userOf(ov[1])));
        return ok(r, "details", page, "resumeVideoCount", company ? 0 : count, "jobVideoCount", company ? count : 0,
                "dailyVideoCount", 0, "environmentVideoCount", 0, "faceVideoCount", 0, "shareVideoCount", 0,
                "skillsVideoCount", 0, "teamVideoCount", 0, "guide", "");
    }

    private Object videoHomepage(Req r) {
        String[] ov = ownerAndViewer(r);
        JsonObject u = v.userOf(ov[0]);
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject d = v.user(u);
        J.merge(d, accounts.counters(id(u)));
        d.addProperty("isAttention", v.follows(id(v.userOf(ov[1])), id(u)) ? 1 : 0);
        d.addProperty("applyJobGrade", accounts.gradeOf(u));
        return ok(r, "details", d);
    }

    /** Likes: one per user and video (praiseEnterpriseVideo/statVideo; cancel removes). */
    private Object like(Req r, boolean on) {
        String uid = id(v.userOf(r.s("uid")));
        String vid = r.any("vid", "videoId");
        if (uid.isEmpty() || st.get("videos", J.toLong(vid, 0)) == null) {
            return fail(r, "视频不存在");
        }
        JsonObject have = null;
        for (JsonObject l : st.where("likes", "vid", vid)) {
            if (J.s(l, "uid").equals(uid)) {
                have = l;
            }
        }
        if (on && have == null) {
            st.insert("likes", J.o("uid", uid, "vid", vid));
        } else if (!on && have != null) {
            st.delete("likes", J.l(have, "id"));
        }
        return ok(r, "status", 1, "praiseCount", st.count("likes", "vid", vid));
    }

    /** The topics, a page at a time by p (from 1) when p is sent. */
    private Object topics(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement t : J.arr(seed.get("topics"), "topics")) {
            JsonObject topic = v.topic(J.s(t.getAsJsonObject(), "id"));
            topic.addProperty("choice", false);
            all.add(topic);
        }
        JsonArray out = new JsonArray();
        for (JsonObject topic : r.has("p") ? Routes.page(r, all, "p:p1", new JsonObject()) : all) {
            out.add(topic);
        }
        return ok(r, "details", out);
    }

    /**
     * getMyEnterpriseVideosV381: the company's videos (eid, else the company of uid) grouped by
     * their topics, topics without a video left out.
     */
    private Object companyTopicVideos(Req r) {
        JsonObject e = v.enterpriseOf(r.s("eid"));
        if (e == null) {
            e = st.get("enterprises", J.l(v.userOf(r.s("uid")), "enterpriseId"));
        }
        if (e == null) {
            return fail(r, "企业不存在");
        }
        String viewer = id(v.userOf(r.s("uid")));
        JsonArray out = new JsonArray();
        for (JsonElement t : J.arr(seed.get("topics"), "topics")) {
            String topicId = J.s(t.getAsJsonObject(), "id");
            JsonArray videos = new JsonArray();
            for (JsonObject vid : st.where("videos", "enterpriseId", id(e))) {
                for (JsonElement x : J.arr(vid, "topicList")) {
                    if ((x.isJsonObject() ? J.s(x.getAsJsonObject(), "id") : x.getAsString()).equals(topicId)) {
                        videos.add(v.video(vid, viewer));
                        break;
                    }
                }
            }
            if (videos.size() > 0) {
                // the job seekers who asked a recruiter of this company for videos of the topic, each
                // counted once; a request names one topic or several ("1,3")
                Set<String> seekers = new HashSet<>();
                for (JsonObject m : st.find("reminders", null)) {
                    JsonObject to = st.get("users", J.l(m, "toUid"));
                    if (Arrays.asList(J.s(m, "topicId").split(",")).contains(topicId)
                            && to != null && J.s(to, "enterpriseId").equals(id(e))) {
                        seekers.add(Views.asker(m));
                    }
                }
                out.add(J.o("topicId", J.l(t.getAsJsonObject(), "id"), "topicName", J.s(t.getAsJsonObject(), "name"),
                        "videoCount", videos.size(), "remindCount", seekers.size(), "videos", videos));
            }
        }
        return ok(r, "details", out);
    }

    /** Videos of a topic (of one user for getMyTopicVideos), with the topic for the detail page. */
    private Object topicVideos(Req r) {
        String topicId = r.s("topicId");
        JsonObject topic = v.topic(topicId);
        if (topic == null) {
            return fail(r, "话题不存在");
        }
        boolean mine = path(r, "getMyTopicVideos");
        String viewer = id(v.userOf(mine ? r.s("currentUid") : r.s("uid")));
        List<JsonObject> rows = new ArrayList<>();
        boolean shot = false;
        for (JsonObject vid : st.find("videos", null)) {
            boolean in = false;
            for (JsonElement t : J.arr(vid, "topicList")) {
                in |= (t.isJsonObject() ? J.s(t.getAsJsonObject(), "id") : t.getAsString()).equals(topicId);
            }
            if (in && (!mine || J.s(vid, "uid").equals(id(v.userOf(r.s("uid")))))) {
                rows.add(vid);
                shot |= J.s(vid, "uid").equals(viewer);
            }
        }
        st.insert("topicViews", J.o("topicId", topicId, "uid", viewer));
        JsonArray page = videoPage(r, rows, viewer);
        topic.addProperty("isVideoShoot", shot);
        return ok(r, "details", page, "list", page.deepCopy(), "obj", topic);
    }

    private Object completionRates(Req r) {
        for (JsonElement e : J.arr(r.f, "list")) {
            if (e.isJsonObject()) {
                st.insert("completionRates", e.getAsJsonObject().deepCopy());
            }
        }
        return ok(r, "msg", "成功");
    }

    // ---- comments ----

    /** The view of a comment for the viewer. */
    private JsonObject comment(JsonObject c, String viewer) {
        JsonObject out = c.deepCopy();
        JsonObject author = v.user(st.get("users", J.l(c, "userId")));
        out.addProperty("commentId", J.l(c, "id"));
        out.addProperty("name", J.s(author, "name"));
        out.addProperty("head", J.s(author, "head"));
        out.addProperty("enterprisePosition", J.s(author, "enterprisePosition"));
        int praise = 0;
        int mine = 0;
        for (JsonObject l : st.where("commentLikes", "commentId", J.s(c, "id"))) {
            praise++;
            mine += J.s(l, "userId").equals(viewer) ? 1 : 0;
        }
        out.addProperty("praise", praise);
        out.addProperty("userPraiseCount", mine);
        JsonObject parent = st.get("comments", J.l(c, "parentId"));
        if (parent != null) {
            out.addProperty("commentatorName", J.s(v.user(st.get("users", J.l(parent, "userId"))), "name"));
        }
        int children = st.count("comments", "oneParentId", J.s(c, "id"));
        out.addProperty("childCount", children);
        out.addProperty("twoActualNum", 0);
        out.addProperty("videoPlayType", "userVideoComment".equals(J.s(c, "kind")) ? 1 : 2);
        return out;
    }

    private Object addComment(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null || st.get("videos", r.l("videoId")) == null || !r.has("content")) {
            return fail(r, "评论失败");
        }
        String kind = r.route.path.split("/")[1];
        JsonObject parent = st.get("comments", r.l("parentId"));
        String root = parent == null ? "0" : (J.l(parent, "oneParentId") > 0 ? J.s(parent, "oneParentId") : id(parent));
        JsonObject c = st.insert("comments", J.o("kind", kind, "videoId", r.s("videoId"), "userId", id(u),
                "content", r.s("content"), "commentator", r.s("commentator"), "type", r.s("type"),
                "parentId", parent == null ? "0" : id(parent), "oneParentId", root));
        JsonObject view = comment(c, id(u));
        Views.shape(view, null);
        return ok(r, kind, view.toString(), "msg", "评论成功");
    }

    /**
     * Top-level comments of a video, newest first, skipping the ids the screen already shows: the
     * ones after lastId, or with no lastId those of page (from 1).
     */
    private Object comments(Req r) {
        String viewer = id(v.userOf(r.s("userId")));
        List<String> skip = new ArrayList<>();
        for (String s : r.s("ids").split(",")) {
            if (!s.trim().isEmpty()) {
                skip.add(s.trim());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject c : st.where("comments", "videoId", r.s("videoId"))) {
            total++;
            if (J.l(c, "parentId") == 0 && !skip.contains(id(c))) {
                rows.add(c);
            }
        }
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        if (r.l("lastId") == 0 && r.l("page") > 1) {
            // no lastId yet: page (from 1) tells where the list goes on
            rows = rows.subList((int) Math.min(rows.size(), (r.l("page") - 1) * Routes.PAGE), rows.size());
        }
        for (JsonObject c : Routes.page(r, rows, "lastId:id", out)) {
            results.add(comment(c, viewer));
        }
        out.add("results", results);
        out.addProperty("totalCount", total);
        return ok(r, out);
    }

    /** Replies under a top-level comment, oldest first, after lastId. */
    private Object replies(Req r) {
        String viewer = id(v.userOf(r.s("userId")));
        JsonArray results = new JsonArray();
        int n = 0;
        for (JsonObject c : st.where("comments", "oneParentId", r.s("commentId"))) {
            if (J.l(c, "id") > r.l("lastId") && n < Routes.PAGE) {
                results.add(comment(c, viewer));
                n++;
            }
        }
        return ok(r, "results", results);
    }

    private Object likeComment(Req r, boolean on) {
        String uid = id(v.userOf(r.s("userId")));
        JsonObject have = null;
        for (JsonObject l : st.where("commentLikes", "commentId", r.s("commentId"))) {
            if (J.s(l, "userId").equals(uid)) {
                have = l;
            }
        }
        if (on && have == null && !uid.isEmpty()) {
            st.insert("commentLikes", J.o("userId", uid, "commentId", r.s("commentId")));
        } else if (!on && have != null) {
            st.delete("commentLikes", J.l(have, "id"));
        }
        return J.o("status", 1);
    }

    private Object deleteComment(Req r) {
        JsonObject c = st.get("comments", r.l("id"));
        if (c == null) {
            return fail(r, "评论不存在");
        }
        for (JsonObject child : st.where("comments", "oneParentId", id(c))) {
            st.delete("comments", J.l(child, "id"));
        }
        st.delete("comments", J.l(c, "id"));
        return ok(r, "msg", "删除成功");
    }

    // ---- follows ----

    private Object follow(Req r, boolean on) {
        String from = id(v.userOf(r.s("fromUId")));
        String to = id(v.userOf(r.s("toUId")));
        if (from.isEmpty() || to.isEmpty() || from.equals(to)) {
            return fail(r, "操作失败");
        }
        setFollow(from, r.s("fromType"), to, r.s("toType"), on);
        return ok(r, "msg", on ? "关注成功" : "已取消关注");
    }

    void setFollow(String from, String fromType, String to, String toType, boolean on) {
        JsonObject have = null;
        for (JsonObject f : st.where("follows", "fromUId", from)) {
            if (J.s(f, "toUId").equals(to)) {
                have = f;
            }
        }
        if (on && have == null) {
            st.insert("follows", J.o("fromUId", from, "fromType", fromType, "toUId", to, "toType", toType));
        } else if (!on && have != null) {
            st.delete("follows", J.l(have, "id"));
        }
    }

    /** A person in follow and fan lists. */
    private JsonObject person(String uid, String type, String viewer) {
        JsonObject u = st.get("users", J.toLong(uid, 0));
        JsonObject p = v.user(u);
        p.addProperty("uid", J.toLong(uid, 0));
        p.addProperty("type", J.toLong(type, 0));
        p.addProperty("isShow", 1);
        p.addProperty("isAttention", v.follows(viewer, uid) ? 1 : 0);
        JsonObject e = u == null ? null : st.get("enterprises", J.l(u, "enterpriseId"));
        p.addProperty("fullName", e == null ? "" : J.s(e, "fullName"));
        // the follows list shows a recruiter's company and job title beside the name
        p.addProperty("enterpriseName", J.s(e, "fullName"));
        p.addProperty("position", J.s(u, "enterprisePosition"));
        return p;
    }

    private Object myFollows(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.where("follows", "fromUId", uid)) {
            // the screen shows the first list, then the "single" one below it: companies, then persons
            if (path(r, "Single") == "1".equals(J.s(f, "toType"))) {
                rows.add(f);
            }
        }
        Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject f : Routes.page(r, rows, "p:p1", new JsonObject())) {
            out.add(person(J.s(f, "toUId"), J.s(f, "toType"), uid));
        }
        return ok(r, "details", out);
    }

    private Object fans(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        List<JsonObject> rows = st.where("follows", "toUId", uid);
        seen(v.userOf(uid), "fansSeen", rows);
        Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject f : Routes.page(r, rows, "p:p1", new JsonObject())) {
            JsonObject fan = person(J.s(f, "fromUId"), J.s(f, "fromType"), uid);
            // the fan list's own codes: 2 followed back (mutual), 1 not yet
            fan.addProperty("isAttention", v.follows(uid, J.s(f, "fromUId")) ? 2 : 1);
            out.add(fan);
        }
        return ok(r, "details", out);
    }

    /** People with videos the user does not follow yet (nor dismissed): "people you may know". */
    private Object interested(Req r, boolean withVideo) {
        String uid = id(v.userOf(r.s("userId")));
        List<String> dismissed = new ArrayList<>();
        for (JsonObject n : st.where("notInterested", "userId", uid)) {
            dismissed.add(J.s(n, "qualityCreatorsId"));
        }
        JsonArray out = new JsonArray();
        List<String> done = new ArrayList<>();
        List<JsonObject> videos = st.find("videos", null);
        Collections.reverse(videos);
        for (JsonObject vid : videos) {
            String owner = J.s(vid, "uid");
            if (owner.equals(uid) || done.contains(owner) || dismissed.contains(owner) || v.follows(uid, owner)) {
                continue;
            }
            done.add(owner);
            JsonObject u = v.user(st.get("users", J.l(vid, "uid")));
            if (withVideo) {
                out.add(J.o("id", id(vid), "videoPlayType", J.l(vid, "videoPlayType"),
                        "enterpriseVideo", v.video(vid, uid)));
            } else {
                out.add(J.o("id", J.l(u, "id"), "userId", J.l(u, "id"), "name", J.s(u, "name"),
                        "head", J.s(u, "head"), "type", J.l(vid, "videoPlayType")));
            }
        }
        return J.o("status", 1, "no", 1, "detail", out);
    }

    /** The follow tab: videos of the people the user follows, newest first, by pageIndex. */
    private Object followFeed(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vid : st.find("videos", null)) {
            if (v.follows(uid, J.s(vid, "uid"))) {
                rows.add(vid);
            }
        }
        Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject vid : Routes.page(r, rows, "pageIndex:p1", new JsonObject())) {
            JsonObject vv = v.video(vid, uid);
            vv.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"),
                    J.s(st.get("users", J.l(vid, "uid")), "lat"), J.s(st.get("users", J.l(vid, "uid")), "lng")));
            out.add(J.o("id", id(vid), "videoPlayType", J.l(vid, "videoPlayType"), "enterpriseVideo", vv));
        }
        return ok(r, "detail", out);
    }

    /**
     * useVideoPopularizeProp: one of the user's video promotion cards (the props seed's
     * "视频推广卡") promotes one of the user's videos (iflag 1, as the video lists show it).
     */
    private Object popularize(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        JsonObject vid = st.get("videos", r.l("videoId"));
        if (u == null || vid == null || !J.s(vid, "uid").equals(id(u))) {
            return fail(r, "视频不存在");
        }
        String card = "";
        for (JsonElement g : J.arr(seed.get("products"), "props")) {
            if ("视频推广卡".equals(J.s(g.getAsJsonObject(), "name"))) {
                card = J.s(g.getAsJsonObject(), "goodsId");
            }
        }
        synchronized (u) {
            if (J.i(J.obj(u, "props"), card) <= 0) {
                return fail(r, "推广道具数量不足");
            }
            Shop.addProps(u, card, -1);
        }
        vid.addProperty("iflag", 1);
        vid.addProperty("popularizeTime", J.now());
        return ok(r, "msg", "推广成功");
    }

    // ---- chat relations ----

    /** The user id inside an IM account name ("u12345" / "c12345"). */
    private static String fromImName(String name) {
        return name == null ? "" : name.replaceAll("^[a-zA-Z]+", "");
    }

    /** createChatByJob / getChatInfo: the chat header (job, company, resume) for two users. */
    private Object chat(Req r) {
        String eUser = id(v.userOf(r.any("eUserId", "euid")));
        String uUser = id(v.userOf(r.any("uUserId", "uid")));
        boolean part = "2".equals(r.s("jobType"));
        String jobId = r.s("jobId");
        if (path(r, "getChatInfo") && !r.has("jobId")) {
            // getChatInfo names the two sides as me (userId, userType) and the partner's IM account:
            // the chat is their newest one.
            boolean recruiter = "2".equals(r.s("userType"));
            String me = id(v.userOf(r.s("userId")));
            String other = id(v.userOf(fromImName(r.s("easeMobName"))));
            eUser = recruiter ? me : other;
            uUser = recruiter ? other : me;
            for (JsonObject c : st.where("chats", "uUserId", uUser)) {
                if (J.s(c, "eUserId").equals(eUser)) {
                    jobId = J.s(c, "jobId");
                    part = J.i(c, "jobType") == 2;
                }
            }
        }
        JsonObject j = st.get(part ? "partTimeJobs" : "jobs", J.toLong(jobId, 0));
        if (j == null) {
            return code(r, 5001, "暂无职位");
        }
        if (eUser.isEmpty()) {
            eUser = J.s(j, "userId");
        }
        if (uUser.isEmpty()) {
            return fail(r, "用户不存在");
        }
        JsonObject have = null;
        for (JsonObject c : st.where("chats", "uUserId", uUser)) {
            if (J.s(c, "eUserId").equals(eUser) && J.s(c, "jobId").equals(id(j))) {
                have = c;
            }
        }
        if (have == null && path(r, "createChatByJob")) {
            st.insert("chats", J.o("eUserId", eUser, "uUserId", uUser, "jobId", id(j), "jobType", part ? 2 : 1));
        }
        if (J.i(j, "status") != 1) {
            return code(r, 5008, "职位已下线");
        }
        JsonObject d = new JsonObject();
        d.addProperty("uid", J.toLong(uUser, 0));
        JsonObject jv = part ? v.partJob(j, uUser) : v.job(j, uUser);
        d.add(part ? "partTimeJob" : "job", jv);
        d.addProperty(part ? "partTimeJobId" : "jobId", J.l(j, "id"));
        d.add("enterprise", jv.get("enterprise"));
        JsonObject res = st.first("resumes", "uid", uUser);
        if (res != null) {
            d.add("resume", v.resume(res));
        }
        JsonObject pres = st.first("partTimeResumes", "uid", uUser);
        if (pres != null) {
            d.add("partTimeResume", v.partResume(pres));
        }
        return ok(r, "details", d);
    }

    /** The jobs a chat can be about: the recruiter's open jobs, the chat's own job first. */
    private Object chatJobs(Req r) {
        String me = id(v.userOf(r.s("userId")));
        String other = fromImName(r.s("easeMobName"));
        boolean recruiter = "2".equals(r.s("userType"));
        String recruiterId = recruiter ? me : id(v.userOf(other));
        String seekerId = recruiter ? id(v.userOf(other)) : me;
        JsonObject current = null;
        List<JsonObject> chats = st.where("chats", "uUserId", seekerId);
        Collections.reverse(chats);
        for (JsonObject c : chats) {
            if (current == null && J.s(c, "eUserId").equals(recruiterId)) {
                current = st.get("2".equals(J.s(c, "jobType")) ? "partTimeJobs" : "jobs", J.l(c, "jobId"));
            }
        }
        JsonArray others = new JsonArray();
        int open = 0;
        for (String coll : new String[]{"jobs", "partTimeJobs"}) {
            for (JsonObject j : st.where(coll, "userId", recruiterId)) {
                if (J.i(j, "status") != 1) {
                    continue;
                }
                open++;
                if (j != current) {
                    // Each row names the chat partner as userId: createChatByJob sends it as the
                    // other side (the job seeker for a recruiter, the recruiter for a job seeker).
                    JsonObject row = chatJob(j, coll);
                    row.addProperty("userId", J.toLong(recruiter ? seekerId : recruiterId, 0));
                    others.add(row);
                }
            }
        }
        JsonObject out = J.o("openNum", open, "otherList", others);
        if (current != null) {
            out.add("currentJob", chatJob(current, st.get("jobs", J.l(current, "id")) != null ? "jobs" : "partTimeJobs"));
        }
        return ok(r, out);
    }

    private JsonObject chatJob(JsonObject j, String coll) {
        JsonObject jv = "jobs".equals(coll) ? v.job(j, null) : v.partJob(j, null);
        jv.addProperty("type", "jobs".equals(coll) ? 1 : 2);
        return jv;
    }

    // ---- address book ----

    /** Uploads the phone's contacts; answers the registered ones not followed and the others. */
    private Object syncContacts(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        if (uid.isEmpty()) {
            return fail(r, "用户不存在");
        }
        for (JsonElement p : parseArray(r.s("personList"))) {
            if (!p.isJsonObject()) {
                continue;
            }
            String phone = J.s(p.getAsJsonObject(), "phone").replaceAll("[^0-9]", "");
            if (phone.isEmpty()) {
                continue;
            }
            boolean known = false;
            for (JsonObject c : st.where("contacts", "userId", uid)) {
                known |= J.s(c, "phone").equals(phone);
            }
            if (!known) {
                st.insert("contacts", J.o("userId", uid, "userType", r.s("userType"), "phone", phone,
                        "name", J.s(p.getAsJsonObject(), "name"), "greetStatus", 0, "invited", 0));
            }
        }
        JsonObject me = st.get("users", J.toLong(uid, 0));
        me.addProperty("contactsVersion", r.s("version"));
        JsonArray joined = new JsonArray();
        JsonArray others = new JsonArray();
        JsonArray labels = J.arr(seed.get("dicts"), "contactLabels");
        int k = 0;
        for (JsonObject c : st.where("contacts", "userId", uid)) {
            JsonObject u = st.first("users", "phone", J.s(c, "phone"));
            String label = labels.size() == 0 ? "" : labels.get(k++ % labels.size()).getAsString();
            if (u != null && !id(u).equals(uid)) {
                if (!v.follows(uid, id(u))) {
                    JsonObject uv = v.user(u);
                    joined.add(J.o("userId", J.l(u, "id"), "type", J.l(u, "identities"),
                            "enterprise_position", J.s(uv, "enterprisePosition"), "head", J.s(u, "head"),
                            "name", J.s(u, "name"), "phone_name", J.s(c, "name"), "attention", false));
                }
            } else if (u == null) {
                others.add(J.o("id", J.l(c, "id"), "greetStatus", J.l(c, "greetStatus"), "label", label,
                        "phone_name", J.s(c, "name")));
            }
        }
        return ok(r, "obj", J.o("noAttentionList", joined, "tempPhoneAddressLists", others));
    }

    private static JsonArray parseArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private Object contactVersion(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        return ok(r, "obj", u == null ? "" : J.s(u, "contactsVersion"));
    }

    /** Contacts who are not users yet, for inviting. */
    private Object contactsToInvite(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.where("contacts", "userId", uid)) {
            if (st.first("users", "phone", J.s(c, "phone")) == null) {
                rows.add(c);
            }
        }
        int notInvited = 0;
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            notInvited += J.i(c, "invited") == 0 ? 1 : 0;
        }
        for (JsonObject c : Routes.page(r, rows, "page:p1", new JsonObject())) {
            out.add(J.o("id", J.l(c, "id"), "phoneName", J.s(c, "name"), "inviteType", J.l(c, "invited"),
                    "price", 0, "label", "", "phoneAddressListInvite", J.o("inviteTime", J.s(c, "inviteTime"))));
        }
        return ok(r, "obj", out, "noInviteCount", notInvited);
    }

    /** Follows the registered contacts listed as [{attentionId, attentionType}]. */
    private Object contactFollow(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        for (JsonElement e : parseArray(r.s("attentionList"))) {
            if (e.isJsonObject()) {
                String to = J.s(e.getAsJsonObject(), "attentionId");
                if (!to.equals(uid) && st.get("users", J.toLong(to, 0)) != null) {
                    setFollow(uid, r.s("userType"), to, J.s(e.getAsJsonObject(), "attentionType"), true);
                }
            }
        }
        return ok(r, "msg", "关注成功");
    }

    /** greet / invite / inviteAgain: marks the listed contacts greeted or invited. */
    private Object contactMark(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        boolean greet = path(r, "greet");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : parseArray(r.any("greetList", "inviteList"))) {
            ids.add(e.isJsonObject() ? J.s(e.getAsJsonObject(), "id") : e.getAsString());
        }
        ids.addAll(r.list(greet ? "greetId" : "id"));
        int n = 0;
        for (String id : ids) {
            JsonObject c = st.get("contacts", J.toLong(id, 0));
            if (c != null && J.s(c, "userId").equals(uid)) {
                if (greet) {
                    c.addProperty("greetStatus", 1);
                } else {
                    c.addProperty("invited", 1);
                    c.addProperty("inviteTime", J.now());
                    c.addProperty("inviteUrl", r.s("inviteUrl"));
                }
                n++;
            }
        }
        return n == 0 ? fail(r, "联系人不存在") : ok(r, "msg", greet ? "打招呼成功" : "邀请已发送");
    }

    // ---- small readers ----

    private Object checkQuestion(Req r) {
        JsonObject q = st.get("quickQuestions", r.l("questionId"));
        return q == null ? fail(r, "问题不存在") : ok(r, "detail", J.s(q, "answer"));
    }

    /** Barrage lines over the first-video screens: who published a video lately. */
    private Object barrage(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> videos = st.find("videos", null);
        Collections.reverse(videos);
        for (JsonObject vid : videos.subList(0, Math.min(10, videos.size()))) {
            String name = J.s(st.get("users", J.l(vid, "uid")), "name");
            if (!name.isEmpty()) {
                out.add(name + " 发布了视频");
            }
        }
        return J.o("results", out);
    }
}
