package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: what the messages tab and the chat screens read besides the chat
 * header: the tab's counters, the little secretary's system messages, who looked at me, the likes
 * and comments my videos received, the filtered chat list, the phone exchange, and the greeting
 * and offline-reply settings with their phrase banks. System messages are not stored: they are
 * told from what happened to the user (jobs posted, applications sent and received).
 */
final class Chats extends Part {

    Chats(Store st, Seed seed, Views v, Aes aes) {
        super(st, seed, v, aes);
    }

    @Override
    Object handle(String name, Req r) {
        switch (name) {
            case "messageCount":
                return messageCount(r);
            case "systemMessages":
                return systemMessages(r);
            case "systemMessagesRead":
                return systemMessagesRead(r);
            case "notices":
                return notices(r);
            case "praises":
                return praises(r);
            case "videoComments":
                return videoComments(r);
            case "chatList":
                return chatList(r);
            case "exchangePhone":
                return exchangePhone(r);
            case "greetingWords":
                return ok(r, "details", phrases(r.s("type").equals("2") ? "enterpriseGreetings" : "userGreetings"));
            case "greetingSettings":
                return greetingSettings(r);
            case "offlineReply":
                return offlineReply(r);
            case "saveOfflineReply":
                return saveOfflineReply(r);
            case "messageCopy":
                return messageCopy(r);
            default:
                return null;
        }
    }

    // ---- counters and system messages ----

    /** The message tab's counters, counted from the stores. */
    private Object messageCount(Req r) {
        JsonObject u = v.userOf(r.any("eid", "uid"));
        String uid = id(u);
        // the fans: the people following the user that the fans list has not shown yet
        int favorites = unseen(u, "fansSeen", st.where("follows", "toUId", uid));
        List<JsonObject> visits = visitsOf(uid);
        List<JsonObject> likes = new ArrayList<>();
        List<JsonObject> userComments = new ArrayList<>();
        List<JsonObject> companyComments = new ArrayList<>();
        for (JsonObject vid : st.where("videos", "uid", uid)) {
            likes.addAll(st.where("likes", "vid", id(vid)));
            (J.i(vid, "videoPlayType") == 1 ? userComments : companyComments).addAll(st.where("comments", "videoId", id(vid)));
        }
        List<JsonObject> messages = systemMessagesOf(uid, path(r, "enterprisemessage"));
        int unread = 0;
        for (JsonObject m : messages) {
            if (J.l(m, "id") > J.l(u, "systemMessagesSeenUpTo")) {
                unread++;
            }
        }
        JsonObject newest = messages.isEmpty() ? null : messages.get(0);
        JsonObject visit = visits.isEmpty() ? null : visits.get(0);
        return J.o("favoriteCount", favorites, "seen", unseen(u, "visitsSeen", visits), "priseCount", unseen(u, "likesSeen", likes),
                "userVideoCommentCount", unseen(u, "commentsSeen", userComments),
                "enterpriseVideoCommentCount", unseen(u, "commentsSeen", companyComments),
                "subscribe", J.i(u, "subscribe"), "systemMessage", unread, "communicateStatus", J.l(u, "communicateStatus"),
                "bind", st.where("bindings", "userId", uid).isEmpty() ? 0 : 1,
                "lastMessageTime", J.s(newest, "createTime"), "message", J.s(newest, "content"),
                "noticeComment", visit == null ? "" : "有人查看了你", "noticeTime", J.s(visit, "createTime"));
    }

    /** getMessagesV1 (job seeker / company): the user's system messages, newest first, paged by p. */
    private Object systemMessages(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        List<JsonObject> rows = systemMessagesOf(uid, path(r, "enterprisemessage"));
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject m : Routes.page(r, rows, "p:p1", out)) {
            results.add(m);
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** updateSystemMessageLastTime: the messages so far count as read. */
    private Object systemMessagesRead(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        // Record ids only grow, so a new record's id marks "up to now".
        JsonObject mark = st.insert("systemMessageReads", J.o("uid", id(u)));
        u.addProperty("systemMessagesSeenUpTo", J.l(mark, "id"));
        return ok(r);
    }

    /**
     * The system messages of a user, newest first: for a company each job it posted, each
     * application it received and each interview invitation accepted, for a job seeker each
     * application sent and each interview invitation received. A message takes the id of
     * the record it tells of; those the app asked to hide are left out.
     */
    private List<JsonObject> systemMessagesOf(String uid, boolean company) {
        List<JsonObject> out = new ArrayList<>();
        int level = Shop.level(seed, st.get("users", J.toLong(uid, 0)));
        if (company) {
            for (JsonObject j : st.where("jobs", "userId", uid)) {
                out.add(message(j, "您发布的职位「" + J.s(j, "jobName") + "」已上线，求职者现在可以看到它了",
                        "查看职位", "job_info", J.l(j, "id"), level));
            }
            for (JsonObject a : st.where("applications", "toUserId", uid)) {
                JsonObject from = st.get("users", J.l(a, "fromUserId"));
                out.add(message(a, J.s(from, "name") + "投递了您的职位「" + jobName(a) + "」", "查看简历",
                        "resume_info", J.l(a, "fromUserId"), level));
            }
            for (JsonObject a : st.where("agreedInterviews", "toUserId", uid)) {
                JsonObject i = st.get("interviews", J.l(a, "interviewId"));
                JsonObject from = st.get("users", J.l(i, "userId"));
                out.add(message(a, J.s(from, "name") + "接受了您的面试邀请「" + J.s(v.interview(i), "jobName") + "」",
                        "查看面试", "agreed_interview", J.l(i, "id"), level));
            }
        } else {
            for (JsonObject a : st.where("applications", "fromUserId", uid)) {
                out.add(message(a, "您已成功投递职位「" + jobName(a) + "」，请耐心等待企业回复", "查看职位",
                        "job_info", J.l(a, "jobId"), level));
            }
            for (JsonObject i : st.where("interviews", "userId", uid)) {
                JsonObject vi = v.interview(i);
                out.add(message(i, J.s(vi, "enterpriseName") + "邀请您参加「" + J.s(vi, "jobName") + "」的面试，面试时间："
                        + J.s(i, "interviewTime"), "查看职位", "job_info", J.l(vi, "jobId"), level));
            }
        }
        // Messages the app asked to hide once shown (invalidMessages: read-once ones, accepted interviews).
        // The call names no user, only its side; a message two users share has one on each side.
        Set<Long> hidden = new HashSet<>();
        for (JsonObject h : st.where("hiddenMessages", "side", company ? "company" : "user")) {
            for (JsonElement id : J.arr(h, "messageIds")) {
                hidden.add(id.getAsLong());
            }
        }
        out.removeIf(m -> hidden.contains(J.l(m, "id")));
        Collections.sort(out, (a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
        return out;
    }

    private static JsonObject message(JsonObject source, String content, String btnText, String btnType, long targetId,
            int level) {
        return J.o("id", J.l(source, "id"), "content", content, "btnText", btnText, "btnType", btnType,
                "custom", J.o("id", targetId).toString(), "createTime", J.s(source, "createTime"),
                "readDelete", 0, "membershipLevel", level);
    }

    private String jobName(JsonObject application) {
        JsonObject j = J.l(application, "jobId") > 0 ? st.get("jobs", J.l(application, "jobId"))
                : st.get("partTimeJobs", J.l(application, "partTimeJobId"));
        return J.s(j, "jobName");
    }

    // ---- who looked at me, likes and comments received ----

    /**
     * Visits of a user, newest first: for a company the job seekers' views of its jobs
     * (jobViews), for a job seeker the companies' views of the resume (resumeViews).
     */
    private List<JsonObject> visitsOf(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject view : st.find("jobViews", null)) {
            JsonObject j = st.get(J.s(view, "coll"), J.l(view, "jobId"));
            if (j != null && J.s(j, "userId").equals(uid) && !J.s(view, "uid").equals(uid)) {
                out.add(view);
            }
        }
        out.addAll(st.where("resumeViews", "userId", uid));
        Collections.sort(out, (a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
        return out;
    }

    /** getNoticesV391: who looked at me, paged by p. */
    private Object notices(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        boolean company = path(r, "enterprisemessage");
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        seen(v.userOf(uid), "visitsSeen", visitsOf(uid));
        for (JsonObject view : Routes.page(r, visitsOf(uid), "p:p1", out)) {
            boolean part = "partTimeJobs".equals(J.s(view, "coll"));
            if (company && J.has(view, "coll")) {
                JsonObject j = st.get(J.s(view, "coll"), J.l(view, "jobId"));
                JsonObject seeker = st.get("users", J.l(view, "uid"));
                JsonObject res = st.first("resumes", "uid", id(seeker));
                JsonObject sv = res != null ? v.resume(res) : v.user(seeker);
                results.add(J.o("id", J.l(view, "id"), "uid", J.l(seeker, "id"), "name", J.s(sv, "name"),
                        "head", J.s(sv, "head"), "gender", J.l(sv, "gender"), "age", J.l(sv, "age"),
                        "degreeStr", J.s(sv, "degreeStr"), "expStr", J.s(sv, "expStr"), "jobName", J.s(j, "jobName"),
                        "jobType", part ? 2 : 1, "createTime", J.s(view, "createTime")));
            } else if (!company && J.has(view, "userId")) {
                JsonObject viewer = st.get("users", J.l(view, "uid"));
                JsonObject e = st.get("enterprises", J.l(viewer, "enterpriseId"));
                JsonObject j = st.get("jobs", J.l(view, "jobId"));
                results.add(J.o("id", J.l(view, "id"), "jobType", 1, "createTime", J.s(view, "createTime"),
                        "enterprise", J.o("fullName", J.s(e, "fullName"), "head", J.s(viewer, "head"),
                                "name", J.s(viewer, "name"), "enterprisePosition", J.s(viewer, "enterprisePosition")),
                        "job", j == null ? null : J.o("jobName", J.s(j, "jobName"),
                                "salaryMinimum", J.s(j, "salaryMinimum"), "salaryHighest", J.s(j, "salaryHighest"))));
            }
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** getUserPraiseList / getEnterprisePraiseList: likes of my personal / company videos, newest first. */
    private Object praises(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        boolean personal = path(r, "getUserPraiseList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vid : st.where("videos", "uid", uid)) {
            if ((J.i(vid, "videoPlayType") == 1) == personal) {
                rows.addAll(st.where("likes", "vid", id(vid)));
            }
        }
        seen(v.userOf(uid), "likesSeen", rows);
        return videoNotices(r, rows, "uid", "vid", uid);
    }

    /** getUserVideoCommentListV2 (type 1 personal, 2 company videos): comments on my videos, newest first. */
    private Object videoComments(Req r) {
        String uid = id(v.userOf(r.s("userId")));
        boolean personal = !"2".equals(r.s("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vid : st.where("videos", "uid", uid)) {
            if ((J.i(vid, "videoPlayType") == 1) == personal) {
                rows.addAll(st.where("comments", "videoId", id(vid)));
            }
        }
        seen(v.userOf(uid), "commentsSeen", rows);
        return videoNotices(r, rows, "userId", "videoId", uid);
    }

    /** Likes or comments as the two lists show them: who, when, on which video (and what was said). */
    private Object videoNotices(Req r, List<JsonObject> rows, String userField, String videoField, String viewer) {
        Collections.sort(rows, (a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
        JsonObject out = new JsonObject();
        JsonArray details = new JsonArray();
        for (JsonObject row : Routes.page(r, rows, "p:p1", out)) {
            JsonObject who = st.get("users", J.l(row, userField));
            JsonObject vid = st.get("videos", J.l(row, videoField));
            details.add(J.o("id", J.l(row, "id"), "uid", J.l(who, "id"), "type", J.l(who, "identities"),
                    "name", J.s(who, "name"), "head", J.s(who, "head"), "createTime", J.s(row, "createTime"),
                    "content", J.s(row, "content"), "video", vid == null ? null : v.video(vid, viewer)));
        }
        out.add("details", details);
        return ok(r, out);
    }

    // ---- chats ----

    /**
     * getChatList: the user's chats, one a partner (the newest), filtered: a company by the job
     * seeker's gender, degree and experience ("a-b" a range of years), a job seeker by job type.
     */
    private Object chatList(Req r) {
        String me = id(v.userOf(r.s("userId")));
        boolean company = "2".equals(r.s("userType"));
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject c : st.where("chats", company ? "eUserId" : "uUserId", me)) {
            newest.remove(J.s(c, company ? "uUserId" : "eUserId"));
            newest.put(J.s(c, company ? "uUserId" : "eUserId"), c);
        }
        List<JsonObject> chats = new ArrayList<>(newest.values());
        Collections.reverse(chats);
        JsonArray details = new JsonArray();
        for (JsonObject c : chats) {
            String partner = J.s(c, company ? "uUserId" : "eUserId");
            JsonObject res = company ? st.first("resumes", "uid", partner) : null;
            JsonObject pv = res != null ? v.resume(res) : v.user(st.get("users", J.toLong(partner, 0)));
            if (company && !((!r.has("gender") || Views.genderOfFilter(r.s("gender")).equals(J.s(res, "gender")))
                    && matches(r, "degree", J.s(res, "degree")) && inRange(r.s("exp"), J.l(res, "exp", -1)))) {
                continue;
            }
            if (!company && !matches(r, "jobType", J.s(c, "jobType"))) {
                continue;
            }
            JsonObject j = st.get(J.i(c, "jobType") == 2 ? "partTimeJobs" : "jobs", J.l(c, "jobId"));
            details.add(J.o("uid", J.toLong(partner, 0), "easeMobName", (company ? "u" : "c") + partner,
                    "name", J.s(pv, "name"), "head", J.s(pv, "head"), "gender", J.l(pv, "gender"),
                    "age", J.l(pv, "age"), "degreeStr", J.s(pv, "degreeStr"), "expStr", J.s(pv, "expStr"),
                    "jobName", J.s(j, "jobName"), "lastTime", J.s(c, "createTime")));
        }
        return ok(r, "details", details);
    }

    /** True when the filter key is not sent or equals value. */
    private static boolean matches(Req r, String key, String value) {
        return !r.has(key) || r.s(key).equals(value);
    }

    /** Experience filter: "" any, "a-b" from a to b years, else that exact value. */
    private static boolean inRange(String filter, long exp) {
        if (filter.isEmpty()) {
            return true;
        }
        String[] range = filter.split("-");
        long low = J.toLong(range[0], 0);
        long high = range.length > 1 ? J.toLong(range[1], low) : low;
        return exp >= low && exp <= high;
    }

    /**
     * exchangePhoneStatus: the user answers the partner's phone request (status 2 refused, 3
     * agreed); an agreement hands out the partner's number.
     */
    private Object exchangePhone(Req r) {
        JsonObject me = v.userOf(r.s("userId"));
        JsonObject other = v.userOf(r.s("easeMobName").replaceAll("^[a-zA-Z]+", ""));
        if (me == null || other == null) {
            return fail(r, "用户不存在");
        }
        String status = r.s("status");
        if (!"2".equals(status) && !"3".equals(status)) {
            return fail(r, "参数错误");
        }
        st.insert("phoneExchanges", J.o("userId", id(me), "otherId", id(other), "status", status));
        JsonObject out = J.o("msg", "3".equals(status) ? "已同意交换电话" : "已拒绝交换电话");
        if ("3".equals(status)) {
            out.addProperty("otherPhone", J.s(other, "phone"));
        }
        return ok(r, out);
    }

    // ---- greeting and offline reply ----

    /** A phrase bank of dicts.json as [{id, word}]. */
    private JsonArray phrases(String table) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.obj(seed.get("dicts"), table).entrySet()) {
            out.add(J.o("id", J.toLong(e.getKey(), 0), "word", e.getValue().getAsString()));
        }
        return out;
    }

    /** updateGreetingSettings: the greeting switch and phrase of the user's role (the login answers them). */
    private Object greetingSettings(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        for (String f : new String[]{"userSet", "uDefaultIDSet", "enterpriseSet", "eDefaultIDSet"}) {
            if (r.has(f)) {
                u.addProperty(f, r.l(f));
            }
        }
        return ok(r, "msg", "设置成功");
    }

    /** getOfflineReplyWord: the offline reply switch, the chosen phrase and the bank. */
    private Object offlineReply(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        return ok(r, "isOpen", J.l(u, "offlineReplyOpen"), "wordId", J.l(u, "offlineReplyWordId"),
                "details", phrases("offlineReplies"));
    }

    /** saveOfflineReplyWord. */
    private Object saveOfflineReply(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        u.addProperty("offlineReplyOpen", r.l("isOpen"));
        u.addProperty("offlineReplyWordId", r.l("wordId"));
        return ok(r, "msg", "设置成功");
    }

    /**
     * The IM server's copy of a message (fromAccount, to) that reached an offline account. When the
     * receiver is a recruiter account ("c" + id) with the offline reply on, the answer's "messages"
     * hold that reply for the IM server to send in the recruiter's name: once to each sender
     * between two logins of the recruiter.
     */
    private Object messageCopy(Req r) {
        String to = r.s("to");
        JsonObject u = to.startsWith("c") ? v.userOf(to.substring(1)) : null;
        String word = J.s(J.obj(seed.get("dicts"), "offlineReplies"), String.valueOf(J.l(u, "offlineReplyWordId")));
        JsonArray messages = new JsonArray();
        if (u != null && J.l(u, "offlineReplyOpen") == 1 && !word.isEmpty()) {
            JsonObject sent = J.o("uid", id(u), "to", r.s("fromAccount"), "login", J.s(u, "lastLoginTime"));
            boolean replied = false;
            for (JsonObject earlier : st.where("offlineReplies", "uid", id(u))) {
                replied |= J.s(earlier, "to").equals(J.s(sent, "to")) && J.s(earlier, "login").equals(J.s(sent, "login"));
            }
            if (!replied) {
                st.insert("offlineReplies", sent);
                // The app's offline-reply message: custom type 8 with the text as "sayHello".
                messages.add(J.o("from", to, "to", r.s("fromAccount"), "body", word,
                        "attach", J.o("type", 8, "data", J.o("sayHello", word)).toString()));
            }
        }
        return ok(r, "messages", messages);
    }
}
