/*
 * Answers the job, feed, application, favourite and block routes; handle returns null for any
 * other name, so Handlers.handle goes on to the next family. Each method reads the request through
 * Req, reads and changes the JSON records of the shared Store in place, shapes its output through
 * Views and answers with ok, fail or code. The posting and refresh allowances come from
 * Shop.quota, minus the recruiter's open jobs or today's refresh records. When none is left,
 * saveJob and refreshJob spend one of the recruiter's prop cards only if useProp is 1. The feeds
 * filter every stored record in memory, sort the matches and cut one page with Routes.page by the
 * posted cursor.
 */
package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: full-time and part-time jobs (save, status, refresh, views,
 * the recruiter's lists), the feeds (open jobs for seekers and open resumes for recruiters,
 * filtered by what the screens post and paged by their cursor), applications, interview
 * invitations and favourites.
 */
final class Jobs extends Part {

    Jobs(Store st, Seed seed, Views v, Aes aes) {
        super(st, seed, v, aes);
    }

    @Override
    Object handle(String name, Req r) {
        switch (name) {
            case "saveJob":
                return saveJob(r, false);
            case "savePartJob":
                return saveJob(r, true);
            case "jobDetail":
                return jobDetail(r, false);
            case "partJobDetail":
                return jobDetail(r, true);
            case "seenJob":
                return seen(r, "jobs", r.s("id"), r.s("uid"));
            case "seenPartJob":
                return seen(r, "partTimeJobs", r.s("partTimeJobId"), r.s("userId"));
            case "jobStatus":
                return jobStatus(r);
            case "refreshJob":
                return refreshJob(r);
            case "communicate":
                return communicate(r);
            case "autoCommunicate":
                return autoCommunicate(r);
            case "ownJobs":
                return ownJobs(r);
            case "myAllJobs":
                return myAllJobs(r);
            case "ownPartJobs":
                return ownPartJobs(r);
            case "onlineJobs":
                return onlineJobs(r);
            case "jobFeed":
                return jobFeed(r);
            case "partJobFeed":
                return partJobFeed(r);
            case "resumeFeed":
                return resumeFeed(r);
            case "partResumeFeed":
                return partResumeFeed(r);
            case "apply":
                return apply(r);
            case "answerInvite":
                return answerInvite(r);
            case "companyInterviews":
                return companyInterviews(r);
            case "sentApplications":
                return sentApplications(r);
            case "receivedApplications":
                return receivedApplications(r);
            case "addFavorite":
                return addFavorite(r);
            case "cancelFavorite":
                return cancelFavorite(r);
            case "isFavorite":
                return ok(r, "fid", fid(r.s("uid"), r.s("collectionId")));
            case "favoriteJobs":
                return favoriteJobs(r);
            case "favoriteResumes":
                return favoriteResumes(r);
            case "templates":
                return templates(r);
            case "hotPositions":
                return hotPositions(r);
            case "positionList":
                return positionList(r);
            case "blocked":
                return blocked(r);
            case "block":
                return block(r);
            case "autoRefreshJobs":
                return autoRefreshJobs(r);
            case "saveAutoRefresh":
                return saveAutoRefresh(r);
            case "updateAddress":
                return updateAddress(r);
            default:
                return null;
        }
    }

    // ---- saving and managing jobs ----

    /**
     * insert3131 / update for both kinds of job. The recruiter is named by enterpriseId (the app
     * puts the user id there) or userId; a new work address becomes one of the company's
     * addresses.
     */
    private Object saveJob(Req r, boolean part) {
        String coll = part ? "partTimeJobs" : "jobs";
        JsonObject u = v.userOf(r.any("userId", "enterpriseId", "uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
        if (e == null) {
            return fail(r, "请先完善企业信息");
        }
        JsonObject j = r.l("id") > 0 ? st.get(coll, r.l("id")) : null;
        boolean created = j == null;
        if (!created && J.l(j, "userId") != J.l(u, "id")) {
            return fail(r, "无权修改该职位");
        }
        int before = st.count(coll, "userId", id(u));
        // with no posting left, a posting card of the recruiter's (useProp 1) posts instead
        boolean none = created && freeOpen(coll, id(u)) <= 0;
        boolean card = none && r.l("useProp") == 1 && cards(u, "发布卡") > 0;
        if (none && !card) {
            // 1202: no posting left; the app offers membership or a prop card
            return code(r, 1202, "职位发布数量不足");
        }
        if (card) {
            Shop.addProps(u, card("发布卡"), -1);
        }
        if (created) {
            j = st.insert(coll, J.o("status", 1, "seeCount", 0));
        }
        J.merge(j, Routes.fields(r, "id", "useProp", "enterpriseId", "userId", "uid"));
        j.addProperty("userId", J.l(u, "id"));
        j.addProperty("enterpriseId", J.l(e, "id"));
        j.addProperty("refreshTime", System.currentTimeMillis());
        j.addProperty("updateTime", J.now());
        address(j, e);
        if (created && before == 0 && st.count("jobs", "userId", id(u)) + st.count("partTimeJobs", "userId", id(u)) == 1) {
            // the recruiter's first job earns points ("成功发布首个职位"), so the task centre's
            // 发布第一个职位 shows them received
            int points = (int) J.l(J.obj(seed.get("settings"), "awards"), "firstJob", 0);
            Shop.addScore(u, points);
            st.insert("taskRewards", J.o("uid", id(u), "task", "firstJob", "period", "", "reward", points));
        }
        int open = freeOpen(coll, id(u));
        return ok(r, "msg", created ? "发布成功" : "修改成功", "id", J.l(j, "id"),
                "onLineJobCount", open, "releaseJobCount", open, "firstCreate", before == 0 && created ? 1 : 0,
                "communicateStatus", J.l(j, "communicateStatus"));
    }

    /** getAutoRefreshJobList: the recruiter's open jobs and whether each refreshes itself. */
    private Object autoRefreshJobs(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonArray results = new JsonArray();
        for (JsonObject j : st.find("jobs", ownedOpen(id(u)))) {
            results.add(J.o("id", J.l(j, "id"), "jobName", J.s(j, "jobName"), "autoRefresh", J.l(j, "autoRefresh")));
        }
        return ok(r, "results", results);
    }

    /** saveJobAutoRefresh: the jobs of jobIds refresh themselves, the recruiter's other jobs not. */
    private Object saveAutoRefresh(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        List<String> on = r.list("jobIds");
        for (JsonObject j : st.where("jobs", "userId", id(u))) {
            j.addProperty("autoRefresh", on.contains(id(j)) ? 1 : 0);
        }
        return ok(r, "msg", "保存成功");
    }

    /**
     * updateAddress: changes one of the company's work addresses (id), and with editAll 1 every
     * job of the company that uses it.
     */
    private Object updateAddress(Req r) {
        JsonObject a = st.get("addresses", r.l("id"));
        JsonObject e = st.get("enterprises", J.l(v.userOf(r.s("eid")), "enterpriseId"));
        if (a == null || e == null || !J.s(a, "enterpriseId").equals(id(e))) {
            return fail(r, "地址不存在");
        }
        for (String f : new String[]{"provinceStr", "cityStr", "districtStr", "street", "doorplate", "lng", "lat"}) {
            if (r.f.has(f)) {
                a.addProperty(f, r.s(f));
            }
        }
        if (r.l("editAll") == 1) {
            for (String coll : new String[]{"jobs", "partTimeJobs"}) {
                for (JsonObject j : st.where(coll, "AddID", id(a))) {
                    j.addProperty("workProvinceStr", J.s(a, "provinceStr"));
                    j.addProperty("workCityStr", J.s(a, "cityStr"));
                    j.addProperty("workDistrictStr", J.s(a, "districtStr"));
                    j.addProperty(J.has(j, "Street") ? "Street" : "street", J.s(a, "street"));
                    j.addProperty(J.has(j, "Doorplate") ? "Doorplate" : "doorplate", J.s(a, "doorplate"));
                    j.addProperty("lat", J.s(a, "lat"));
                    j.addProperty("lng", J.s(a, "lng"));
                }
            }
        }
        return ok(r, "msg", "保存成功");
    }

    /** Stores a job's work address among the company's addresses unless it names one (AddID). */
    private void address(JsonObject j, JsonObject e) {
        if (st.get("addresses", J.l(j, "AddID")) != null) {
            return;
        }
        String street = J.has(j, "Street") ? J.s(j, "Street") : J.s(j, "street");
        if (!J.has(j, "workCityStr")) {
            return;
        }
        for (JsonObject a : st.where("addresses", "enterpriseId", id(e))) {
            if (J.s(a, "cityStr").equals(J.s(j, "workCityStr")) && J.s(a, "districtStr").equals(J.s(j, "workDistrictStr"))
                    && J.s(a, "street").equals(street)) {
                j.addProperty("AddID", J.l(a, "id"));
                return;
            }
        }
        JsonObject a = st.insert("addresses", J.o("enterpriseId", id(e), "provinceStr", J.s(j, "workProvinceStr"),
                "cityStr", J.s(j, "workCityStr"), "districtStr", J.s(j, "workDistrictStr"), "street", street,
                "doorplate", J.has(j, "Doorplate") ? J.s(j, "Doorplate") : J.s(j, "doorplate"),
                "lat", J.s(j, "lat"), "lng", J.s(j, "lng"), "isDefault", 0));
        j.addProperty("AddID", J.l(a, "id"));
    }

    /**
     * What the recruiter may do: open jobs of each kind, and refreshes a day, as the recruiter's
     * membership grants them, else the free allowance (see {@link Shop#quota}).
     */
    private long quota(String uid, String name) {
        return Shop.quota(seed, st.get("users", J.toLong(uid, 0)), name);
    }

    /** Jobs of coll the recruiter may still have open. */
    private int freeOpen(String coll, String uid) {
        return (int) Math.max(0, quota(uid, "openJobs") - st.find(coll, ownedOpen(uid)).size());
    }

    /** Refreshes left to the recruiter today. */
    private int freeRefreshes(String uid) {
        return (int) Math.max(0, quota(uid, "refreshesPerDay") - Shop.today(st.where("refreshes", "userId", uid)));
    }

    private Store.Test ownedOpen(final String uid) {
        return new Store.Test() {
            @Override
            public boolean ok(JsonObject j) {
                return J.s(j, "userId").equals(uid) && J.i(j, "status") == 1;
            }
        };
    }

    /** A job's detail page for a viewer; 5008 when the job is gone. */
    private Object jobDetail(Req r, boolean part) {
        JsonObject j = st.get(part ? "partTimeJobs" : "jobs", r.l("id"));
        if (j == null) {
            return code(r, 5008, "职位已删除");
        }
        String viewer = id(v.userOf(r.any("uid", "userId")));
        JsonObject d = part ? v.partJob(j, viewer) : v.job(j, viewer);
        d.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"), J.s(j, "lat"), J.s(j, "lng")));
        // 1 once the viewer has reported this job (jobType 1 full-time, 2 part-time)
        int reported = 0;
        for (JsonObject rep : st.where("reports", "uid", viewer)) {
            reported |= J.s(rep, "jobId").equals(id(j)) && J.s(rep, "jobType").equals(part ? "2" : "1") ? 1 : 0;
        }
        d.addProperty("reported", reported);
        boolean talked = false;
        for (JsonObject c : st.where("chats", "uUserId", viewer)) {
            talked |= J.s(c, "jobId").equals(id(j));
        }
        return ok(r, "detail", d, "talked", talked);
    }

    /** Logs a view of a job and answers the viewer's resume state. */
    private Object seen(Req r, String coll, String jobId, String uid) {
        JsonObject j = st.get(coll, J.toLong(jobId, 0));
        JsonObject u = v.userOf(uid);
        if (j != null) {
            j.addProperty("seeCount", J.l(j, "seeCount") + 1);
            st.insert("jobViews", J.o("coll", coll, "jobId", jobId, "uid", id(u)));
        }
        JsonObject res = u == null ? null : st.first("resumes", "uid", id(u));
        return ok(r, "workStatus", res == null ? 0 : J.l(res, "workStatus"), "frozenReason", "");
    }

    /** Opens (1) or pauses (0) a job; posting cards are not used by this stand-in. */
    private Object jobStatus(Req r) {
        String coll = path(r, "partTimeJob") ? "partTimeJobs" : "jobs";
        JsonObject j = st.get(coll, r.l("id"));
        if (j == null) {
            return fail(r, "职位不存在");
        }
        if (r.l("status") == 1 && J.i(j, "status") != 1 && freeOpen(coll, J.s(j, "userId")) <= 0) {
            return fail(r, "在线职位数量已达上限");
        }
        j.addProperty("status", r.l("status"));
        int open = freeOpen(coll, J.s(j, "userId"));
        return ok(r, "msg", r.l("status") == 1 ? "职位已开放" : "职位已暂停", "jobStatus", J.l(j, "status"),
                "onLineJobCount", open, "usePropResult", noPropUsed(), "propCount", 0);
    }

    /** Moves a job to the top of the feeds' refresh order. */
    private Object refreshJob(Req r) {
        String coll = path(r, "partTimeJob") ? "partTimeJobs" : "jobs";
        JsonObject j = st.get(coll, r.l("id"));
        if (j == null) {
            return fail(r, "职位不存在");
        }
        // with no free refresh left, a refresh card of the recruiter's (useProp 1) refreshes instead
        JsonObject u = st.get("users", J.l(j, "userId"));
        boolean none = freeRefreshes(J.s(j, "userId")) <= 0;
        boolean card = none && r.l("useProp") == 1 && cards(u, "刷新卡") > 0;
        if (none && !card) {
            return fail(r, "今日刷新次数已用完");
        }
        j.addProperty("refreshTime", System.currentTimeMillis());
        j.addProperty("refreshCount", J.l(j, "refreshCount") + 1);
        if (card) {
            Shop.addProps(u, card("刷新卡"), -1);
        } else {
            st.insert("refreshes", J.o("coll", coll, "jobId", id(j), "userId", J.s(j, "userId")));
        }
        return ok(r, "msg", "刷新成功", "refreshJobCount", freeRefreshes(J.s(j, "userId")),
                "usePropResult", J.o("propCount", cards(u, "刷新卡"), "shareTaskCompleted", 0),
                "propCount", cards(u, "刷新卡"), "shareTaskCompleted", 0);
    }

    /** The goodsId of the cards of a name in the props seed (刷新卡, 发布卡). */
    private String card(String name) {
        for (JsonElement g : J.arr(seed.get("products"), "props")) {
            if (name.equals(J.s(g.getAsJsonObject(), "name"))) {
                return J.s(g.getAsJsonObject(), "goodsId");
            }
        }
        return "";
    }

    /** The cards of a name the user bought and has not used. */
    private int cards(JsonObject u, String name) {
        return J.i(J.obj(u, "props"), card(name));
    }

    /** The prop counters of the lists: the recruiter's refresh and posting cards. */
    private JsonObject props(JsonObject u) {
        JsonObject props = noProps();
        props.add("refreshjobProps", J.o("propCount", cards(u, "刷新卡"), "shareTaskCompleted", 0));
        J.obj(props, "releasejobProps").addProperty("propCount", cards(u, "发布卡"));
        return props;
    }

    /**
     * updateCommunicateStatus: the recruiter's automatic communication on (status 1) or off, and
     * with jobId one job's own switch (jobStatus).
     */
    private Object communicate(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        if (r.has("jobId")) {
            JsonObject j = st.get("jobs", r.l("jobId"));
            if (j == null || J.l(j, "userId") != J.l(u, "id")) {
                return fail(r, "职位不存在");
            }
            j.addProperty("communicateStatus", r.l("jobStatus"));
        }
        u.addProperty("communicateStatus", r.l("status"));
        return ok(r, "msg", "设置成功");
    }

    /** getJobAutomaticCommunicate: the recruiter's switch and open jobs with their own switches. */
    private Object autoCommunicate(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonArray jobs = new JsonArray();
        for (JsonObject j : st.find("jobs", ownedOpen(id(u)))) {
            jobs.add(J.o("id", J.l(j, "id"), "jobName", J.s(j, "jobName"),
                    "communicateStatus", J.l(j, "communicateStatus")));
        }
        return ok(r, "status", J.l(u, "communicateStatus"), "jobList", jobs);
    }

    /** What a refresh or status change says of the props used: none, and none left. */
    private static JsonObject noPropUsed() {
        return J.o("propCount", 0, "shareTaskCompleted", 0);
    }

    /** The prop counters all zero. */
    private static JsonObject noProps() {
        return J.o("refreshjobProps", J.o("propCount", 0, "shareTaskCompleted", 0),
                "releasejobProps", J.o("propCount", 0, "propNum", 0, "jobIds", new JsonArray(),
                        "partTimeJobIds", new JsonArray(), "shareTaskCompleted", 0));
    }

    /** getJobs (all of the recruiter's jobs) and getReleasePositions (the open ones). */
    private Object ownJobs(Req r) {
        JsonObject u = v.userOf(r.s("eid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        boolean openOnly = path(r, "getReleasePositions");
        List<JsonObject> list = openOnly ? st.find("jobs", ownedOpen(id(u))) : st.where("jobs", "userId", id(u));
        Collections.reverse(list);
        JsonArray results = new JsonArray();
        for (JsonObject j : list) {
            results.add(v.job(j, null));
        }
        int open = freeOpen("jobs", id(u));
        JsonObject e = v.enterprise(st.get("enterprises", J.l(u, "enterpriseId")));
        return ok(r, "results", results, "releaseJobCount", open, "onLineJobCount", open,
                "refreshJobCount", freeRefreshes(id(u)), "memberShipLevel", Shop.level(seed, u),
                "usePropResults", props(u), "releaseJobProps", J.obj(props(u), "releasejobProps"),
                "enterprise", e);
    }

    /**
     * getMyAllJobs, the job tab of the company's own homepage: every job of the recruiter, both
     * kinds (type 1 full-time, 2 part-time), newest first, with what is left to do for free.
     */
    private Object myAllJobs(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject j : st.where("jobs", "userId", id(u))) {
            JsonObject jv = v.job(j, null);
            jv.addProperty("type", 1);
            all.add(jv);
        }
        for (JsonObject j : st.where("partTimeJobs", "userId", id(u))) {
            JsonObject jv = v.partJob(j, null);
            jv.addProperty("type", 2);
            all.add(jv);
        }
        all.sort((a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
        JsonArray results = new JsonArray();
        for (JsonObject jv : all) {
            results.add(jv);
        }
        int open = freeOpen("jobs", id(u));
        return ok(r, "results", results, "count", results.size(), "releaseJobCount", open,
                "onLineJobCount", open, "refreshJobCount", freeRefreshes(id(u)), "memberShipLevel", Shop.level(seed, u),
                "usePropResults", props(u), "enterprise", v.enterprise(st.get("enterprises", J.l(u, "enterpriseId"))));
    }

    /** getPartTimeJobs (all part-time jobs) and getReleasePartTimePositions (open ones). */
    private Object ownPartJobs(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        boolean openOnly = path(r, "Release");
        List<JsonObject> list = openOnly ? st.find("partTimeJobs", ownedOpen(id(u)))
                : st.where("partTimeJobs", "userId", id(u));
        Collections.reverse(list);
        JsonArray results = new JsonArray();
        for (JsonObject j : list) {
            results.add(v.partJob(j, null));
        }
        int open = freeOpen("partTimeJobs", id(u));
        JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
        return ok(r, "partTimeJobs", results, "results", results.deepCopy(), "onLineJobCount", open,
                "releaseJobCount", open, "refreshJobCount", freeRefreshes(id(u)),
                "usePropResults", props(u), "releaseJobProps", J.obj(props(u), "releasejobProps"),
                "enterprise", J.o("name", J.s(u, "name"), "membershipLevel", Shop.level(seed, u),
                        "shortName", e == null ? "" : J.s(e, "fullName")));
    }

    /** A company page's open jobs of both kinds. */
    private Object onlineJobs(Req r) {
        JsonObject e = v.enterpriseOf(r.s("eid"));
        if (e == null) {
            return fail(r, "企业不存在");
        }
        JsonArray jobs = new JsonArray();
        for (JsonObject j : st.find("jobs", v.open(id(e)))) {
            jobs.add(v.job(j, null));
        }
        JsonArray parts = new JsonArray();
        for (JsonObject j : st.find("partTimeJobs", v.open(id(e)))) {
            parts.add(v.partJob(j, null));
        }
        return ok(r, "results", jobs, "partTimeResults", parts);
    }

    // ---- feeds ----

    /** The values of an indexed list field and its one-value form, without "不限" (0). */
    private static List<String> wanted(Req r, String list, String single) {
        List<String> out = new ArrayList<>();
        for (String s : r.list(list, single)) {
            if (!s.isEmpty() && !"0".equals(s) && !"-1".equals(s)) {
                out.add(s);
            }
        }
        return out;
    }

    /** A "min-max" range ("20000-" has no top, "0-3000" …); null when the text is not one. */
    private static double[] range(String text) {
        if (text == null || !text.contains("-")) {
            return null;
        }
        String[] p = text.split("-", -1);
        double lo = J.toLong(p[0], 0);
        double hi = p.length < 2 || p[1].trim().isEmpty() ? Double.MAX_VALUE : J.toLong(p[1], Long.MAX_VALUE);
        return new double[]{lo, hi};
    }

    private static String city(String s) {
        return s.replace("市", "").trim();
    }

    /** Blocked company ids of a user. */
    private List<String> blockedBy(String uid) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : st.where("screens", "uid", uid)) {
            // the app blocks a company by its full name (addScreenEnterprise), as the block list reads it
            JsonObject e = st.get("enterprises", J.l(s, "enterpriseId"));
            if (e == null) {
                e = st.first("enterprises", "fullName", J.s(s, "fullName"));
            }
            out.add(e == null ? J.s(s, "enterpriseId") : id(e));
        }
        return out;
    }

    /** The seeker's job feeds and job search: open jobs by the posted filters. */
    private Object jobFeed(Req r) {
        String viewer = id(v.userOf(r.any("uid", "userId")));
        List<String> pos1 = wanted(r, "positionIds1", "positionId1");
        List<String> pos = wanted(r, "positionIds", "positionId");
        // positionId1 9999 with positionId 9900 is the feed's 随便看看 tab: jobs of any position
        pos1.remove("9999");
        pos.remove("9900");
        String workCity = city(r.s("workCity"));
        List<String> districts = wanted(r, "workDistrictCodes", "workDistrictCode");
        List<String> degrees = wanted(r, "degrees", "degree");
        List<String> exps = wanted(r, "experiences", "experience");
        List<String> scales = wanted(r, "scales", "scale");
        List<String> welfare = wanted(r, "commodities", "commodity");
        double[] salary = range(r.s("salary"));
        double[] base = range(r.s("baseSalary"));
        boolean video = "1".equals(r.s("existVideo"));
        String search = r.any("search", "position").trim();
        String exclude = r.s("jid");
        List<String> blocked = blockedBy(viewer);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : st.find("jobs", null)) {
            if (J.i(j, "status") != 1 || id(j).equals(exclude) || blocked.contains(J.s(j, "enterpriseId"))) {
                continue;
            }
            JsonObject e = st.get("enterprises", J.l(j, "enterpriseId"));
            if (!pos1.isEmpty() && !pos1.contains(J.s(j, "positionId1"))) {
                continue;
            }
            if (pos1.isEmpty() && !pos.isEmpty() && !pos.contains(J.s(j, "positionId"))) {
                continue;
            }
            if (!workCity.isEmpty() && !city(J.s(j, "workCityStr")).equals(workCity)) {
                continue;
            }
            if (!districts.isEmpty() && !districts.contains(seed.districtId(J.s(j, "workCityStr"), J.s(j, "workDistrictStr")))
                    && !districts.contains(J.s(j, "workDistrictStr"))) {
                continue;
            }
            if (!degrees.isEmpty() && J.l(j, "degree") != 0 && !degrees.contains(J.s(j, "degree"))) {
                continue;
            }
            if (!exps.isEmpty() && J.l(j, "exp") != 0 && !exps.contains(J.s(j, "exp"))) {
                continue;
            }
            if (!scales.isEmpty() && !scales.contains(J.s(e, "scale"))) {
                continue;
            }
            if (salary != null && (J.d(j, "salaryHighest") < salary[0] || J.d(j, "salaryMinimum") > salary[1])) {
                continue;
            }
            if (base != null && (J.d(j, "baseSalary") < base[0] || J.d(j, "baseSalary") > base[1])) {
                continue;
            }
            if (!welfare.isEmpty() && !hasAll(e, welfare)) {
                continue;
            }
            if (video && J.arr(j, "unionVideoIds").size() == 0 && st.count("videos", "enterpriseId", J.s(j, "enterpriseId")) == 0) {
                continue;
            }
            if (!search.isEmpty() && !(J.s(j, "jobName") + J.s(j, "position") + J.s(j, "position1")
                    + J.s(e, "fullName") + J.s(j, "description")).contains(search)) {
                continue;
            }
            rows.add(j);
        }
        sortJobs(r, rows);
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject j : Routes.page(r, rows, "last:id", out)) {
            JsonObject jv = v.job(j, viewer);
            jv.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"), J.s(j, "lat"), J.s(j, "lng")));
            results.add(jv);
        }
        out.add("results", results);
        out.addProperty("offset", rows.size());
        out.addProperty("matchType", r.s("matchType"));
        return ok(r, out);
    }

    private static boolean hasAll(JsonObject e, List<String> welfare) {
        List<String> have = new ArrayList<>();
        for (JsonElement c : J.arr(e, "enterpriseCommodities")) {
            have.add(c.isJsonObject() ? J.s(c.getAsJsonObject(), "commodityId") : c.getAsString());
        }
        return have.containsAll(welfare);
    }

    /** Distance order when asked (orderBy 2), else the latest refreshed or posted first. */
    private void sortJobs(final Req r, List<JsonObject> rows) {
        if ("2".equals(r.s("orderBy")) && r.has("lat") && r.has("lng")) {
            rows.sort((a, b) -> Double.compare(
                    Views.distance(r.s("lat"), r.s("lng"), J.s(a, "lat"), J.s(a, "lng")),
                    Views.distance(r.s("lat"), r.s("lng"), J.s(b, "lat"), J.s(b, "lng"))));
        } else {
            rows.sort((a, b) -> {
                int c = Long.compare(J.l(b, "refreshTime"), J.l(a, "refreshTime"));
                return c != 0 ? c : Long.compare(J.l(b, "id"), J.l(a, "id"));
            });
        }
    }

    /** The seeker's part-time job feed. */
    private Object partJobFeed(Req r) {
        String viewer = id(v.userOf(r.s("userId")));
        List<String> pos = wanted(r, "positionIds", "positionId");
        String workCity = city(r.s("workCityStr"));
        List<String> districts = wanted(r, "workDistrictCodes", "workDistrictCode");
        List<String> cycles = r.list("workCycleTypeCodes");
        List<String> settlements = r.list("settlementCycleList");
        List<String> degrees = wanted(r, "degreeList", "degree");
        List<String> blocked = blockedBy(viewer);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : st.find("partTimeJobs", null)) {
            if (J.i(j, "status") != 1 || blocked.contains(J.s(j, "enterpriseId"))) {
                continue;
            }
            if (!pos.isEmpty() && !pos.contains(J.s(j, "positionSecond")) && !pos.contains(J.s(j, "positionFirst"))) {
                continue;
            }
            // a job of 线上兼职 is done anywhere (全国可做): every city and district lists it
            boolean anywhere = "全国".equals(J.s(j, "workCityStr"));
            if (!anywhere && !workCity.isEmpty() && !city(J.s(j, "workCityStr")).equals(workCity)) {
                continue;
            }
            if (!anywhere && !districts.isEmpty() && !districts.contains(seed.districtId(J.s(j, "workCityStr"), J.s(j, "workDistrictStr")))
                    && !districts.contains(J.s(j, "workDistrictStr"))) {
                continue;
            }
            if (!cycles.isEmpty() && !cycles.contains(J.s(j, "workCycleType"))) {
                continue;
            }
            if (!settlements.isEmpty() && !settlements.contains(J.s(j, "settlementCycle"))) {
                continue;
            }
            if (!degrees.isEmpty() && J.l(j, "degree") != 0 && !degrees.contains(J.s(j, "degree"))) {
                continue;
            }
            if (r.has("healthCertificate") && !r.s("healthCertificate").equals(J.s(j, "healthCertificate"))) {
                continue;
            }
            if (r.has("sex") && J.l(j, "sex") != 0 && !r.s("sex").equals(J.s(j, "sex"))) {
                continue;
            }
            if (r.has("identity") && J.l(j, "identity") != 0 && !r.s("identity").equals(J.s(j, "identity"))) {
                continue;
            }
            rows.add(j);
        }
        sortJobs(r, rows);
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject j : Routes.page(r, rows, "lastId:id", out)) {
            JsonObject jv = v.partJob(j, viewer);
            jv.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"), J.s(j, "lat"), J.s(j, "lng")));
            results.add(jv);
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** The recruiter's talent feeds and search: open resumes by the posted filters. */
    private Object resumeFeed(Req r) {
        String viewer = id(v.userOf(r.s("uid")));
        List<String> pos1 = wanted(r, "positionIds1", "positionId1");
        List<String> pos = wanted(r, "positionIds", "positionId");
        // positionId1 and positionId 9999 is the 随便看看 tab of a company with no released jobs
        pos1.remove("9999");
        pos.remove("9999");
        String cityName = city(r.s("cityStr"));
        String district = r.s("districtStr").trim();
        List<String> degrees = wanted(r, "degrees", "degree");
        List<String> exps = r.list("experiences", r.has("expRange") ? "expRange" : "experience");
        double[] age = range(r.s("age"));
        boolean video = "1".equals(r.s("existVideo"));
        String search = r.s("search").trim();
        List<JsonObject> rows = new ArrayList<>();
        Map<Long, JsonObject> shown = new HashMap<>();
        for (JsonObject res : st.find("resumes", null)) {
            if (J.i(res, "workStatus") != 1 || J.s(res, "uid").equals(viewer)) {
                continue;
            }
            JsonObject rv = v.resume(res);
            if (!pos1.isEmpty() || !pos.isEmpty()) {
                boolean hit = false;
                for (JsonElement p : J.arr(res, "resumeExpectPositions")) {
                    JsonObject po = p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
                    hit |= pos1.contains(J.s(po, "positionId1")) || (pos1.isEmpty() && pos.contains(J.s(po, "positionId")));
                }
                if (!hit) {
                    continue;
                }
            }
            if (!cityName.isEmpty() || !district.isEmpty()) {
                boolean hit = false;
                for (JsonElement g : J.arr(rv, "resumeExpectRegions")) {
                    JsonObject go = g.getAsJsonObject();
                    hit |= (cityName.isEmpty() || city(J.s(go, "cityStr")).equals(cityName))
                            && (district.isEmpty() || J.s(go, "districtStr").equals(district) || J.l(go, "district") == 0);
                }
                hit |= J.arr(rv, "resumeExpectRegions").size() == 0 && city(J.s(rv, "userCityStr")).equals(cityName);
                if (!hit) {
                    continue;
                }
            }
            if (r.has("gender") && !"0".equals(r.s("gender"))
                    && !Views.genderOfFilter(r.s("gender")).equals(J.s(rv, "gender"))) {
                continue;
            }
            if (age != null && (J.l(rv, "age") < age[0] || J.l(rv, "age") > age[1])) {
                continue;
            }
            if (!degrees.isEmpty() && !degrees.contains(J.s(rv, "degree"))) {
                continue;
            }
            if (!exps.isEmpty() && !expMatches(exps, J.l(rv, "exp"))) {
                continue;
            }
            if (video && J.l(rv, "videoCount") == 0) {
                continue;
            }
            if (!search.isEmpty() && !(J.s(rv, "name") + J.s(rv, "schoolName") + J.s(rv, "specialty")
                    + J.s(rv, "expectString") + J.arr(res, "resumeExpectPositions").toString()).contains(search)) {
                continue;
            }
            rows.add(res);
            shown.put(J.l(res, "id"), rv);
        }
        rows.sort((a, b) -> {
            int c = J.s(b, "updateTime").compareTo(J.s(a, "updateTime"));
            return c != 0 ? c : Long.compare(J.l(b, "id"), J.l(a, "id"));
        });
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject res : Routes.page(r, rows, "last:id", out)) {
            JsonObject rv = shown.get(J.l(res, "id"));
            JsonObject u = st.get("users", J.l(res, "uid"));
            rv.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"), J.s(u, "lat"), J.s(u, "lng")));
            rv.addProperty("applyJobLastLoginTime", J.s(u, "lastLoginTime"));
            results.add(rv);
        }
        out.add("results", results);
        out.addProperty("rbLast", 0);
        out.addProperty("offset", rows.size());
        out.addProperty("matchType", r.s("matchType"));
        out.addProperty("specialResumeIds", r.s("specialResumeIds"));
        out.addProperty("specialStatus", 0);
        return ok(r, out);
    }

    /** Resume experience filters: "0" none, "1-3" … a range of years, "11" more than ten. */
    private static boolean expMatches(List<String> filters, long exp) {
        for (String f : filters) {
            double[] range = range(f);
            if (range != null ? exp >= range[0] && exp <= range[1] : exp == J.toLong(f, -1)) {
                return true;
            }
        }
        return false;
    }

    /** The recruiter's part-time talent feed. */
    private Object partResumeFeed(Req r) {
        String viewer = id(v.userOf(r.s("userId")));
        String cityName = city(r.s("cityStr"));
        List<String> degrees = wanted(r, "degrees", "degree");
        double[] age = range(r.s("ageStr"));
        // a job's tab (jobId) lists the seekers who want that job's position
        JsonObject job = r.has("jobId") ? st.get("partTimeJobs", r.l("jobId")) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pr : st.find("partTimeResumes", null)) {
            if (J.i(pr, "workStatus") != 1 || J.s(pr, "uid").equals(viewer)) {
                continue;
            }
            if (job != null) {
                boolean hit = false;
                for (JsonElement p : J.arr(pr, "partTimeResumeExpectPositions")) {
                    hit |= J.s(p.getAsJsonObject(), "positionSecond").equals(J.s(job, "positionSecond"));
                }
                if (!hit) {
                    continue;
                }
            }
            JsonObject pv = v.partResume(pr);
            JsonObject uv = J.obj(pv, "user");
            if (!cityName.isEmpty()) {
                boolean hit = false;
                for (JsonElement g : J.arr(pv, "partTimeResumeExpectRegions")) {
                    hit |= city(J.s(g.getAsJsonObject(), "cityStr")).equals(cityName);
                }
                if (!hit && !city(J.s(uv, "userCityStr")).equals(cityName)) {
                    continue;
                }
            }
            if (r.has("gender") && !"0".equals(r.s("gender"))
                    && !Views.genderOfFilter(r.s("gender")).equals(J.s(uv, "gender"))) {
                continue;
            }
            if (r.has("socialIdentity") && !r.s("socialIdentity").equals(J.s(uv, "socialIdentity"))) {
                continue;
            }
            if (age != null && (J.l(uv, "age") < age[0] || J.l(uv, "age") > age[1])) {
                continue;
            }
            if (!degrees.isEmpty() && !degrees.contains(J.s(uv, "degree"))) {
                continue;
            }
            rows.add(pr);
        }
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject pr : Routes.page(r, rows, "lastId:id", out)) {
            results.add(v.partResume(pr));
        }
        out.add("results", results);
        return ok(r, out);
    }

    // ---- applications ----

    /** Sends the seeker's resume to a job (once per job). */
    private Object apply(Req r) {
        JsonObject u = v.userOf(r.s("fromUserId"));
        boolean part = r.l("partTimeJobId") > 0;
        JsonObject j = part ? st.get("partTimeJobs", r.l("partTimeJobId")) : st.get("jobs", r.l("jobId"));
        if (u == null || j == null) {
            return fail(r, "职位不存在");
        }
        if (J.i(j, "status") != 1) {
            return fail(r, "该职位已暂停招聘");
        }
        String jobField = part ? "partTimeJobId" : "jobId";
        for (JsonObject a : st.where("applications", "fromUserId", id(u))) {
            if (J.s(a, jobField).equals(id(j))) {
                return fail(r, "您已经投递过这个职位了");
            }
        }
        if (st.first(part ? "partTimeResumes" : "resumes", "uid", id(u)) == null) {
            return fail(r, "请先完善简历");
        }
        st.insert("applications", J.o("fromUserId", id(u), "toUserId", J.s(j, "userId"),
                "enterpriseId", J.s(j, "enterpriseId"), "jobId", part ? "0" : id(j),
                "partTimeJobId", part ? id(j) : "0", "seen", 0));
        return ok(r, "msg", "投递成功");
    }

    /**
     * updateInviteStatus: the seeker accepts (1) or declines (2) an invitation. An acceptance is
     * kept (agreedInterviews) for the recruiter's little secretary.
     */
    private Object answerInvite(Req r) {
        JsonObject i = st.get("interviews", r.l("id"));
        if (i == null) {
            return fail(r, "记录不存在");
        }
        i.addProperty("status", r.s("status"));
        i.addProperty("updateTime", J.now());
        if ("1".equals(r.s("status"))) {
            st.insert("agreedInterviews", J.o("interviewId", id(i), "toUserId", J.s(i, "uid")));
        }
        return ok(r, "msg", "保存成功", "id", J.l(i, "id"));
    }

    /**
     * getInterviewCommunicate: the recruiter's accepted interviews, status 0 those still to come,
     * 1 those whose time has passed, with the seeker's name and the job's name.
     */
    private Object companyInterviews(Req r) {
        boolean past = "1".equals(r.s("status"));
        JsonArray results = new JsonArray();
        for (JsonObject i : st.where("interviews", "uid", id(v.userOf(r.s("uid"))))) {
            // times are "yyyy-MM-dd HH:mm:ss", so they compare as text
            if (J.i(i, "status") != 1 || J.s(i, "interviewTime").compareTo(J.now()) < 0 != past) {
                continue;
            }
            JsonObject seeker = st.get("users", J.l(i, "userId"));
            JsonObject res = st.first("resumes", "uid", id(seeker));
            JsonObject sv = res != null ? v.resume(res) : v.user(seeker);
            results.add(J.o("id", J.l(i, "id"), "uid", J.l(i, "userId"), "name", J.s(sv, "name"),
                    "jobId", J.l(i, "jobId"), "jobName", J.s(v.interview(i), "jobName"),
                    "interviewTime", J.s(i, "interviewTime")));
        }
        return ok(r, "results", results);
    }

    /** The seeker's sent applications, newest first, paged by "last". */
    private Object sentApplications(Req r) {
        List<JsonObject> rows = st.where("applications", "fromUserId", id(v.userOf(r.s("uid"))));
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject a : Routes.page(r, rows, "last:id", out)) {
            results.add(v.application(a));
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** The recruiter's received applications (of one job when jid is sent); marks them seen. */
    private Object receivedApplications(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.where("applications", "toUserId", id(v.userOf(r.s("uid"))))) {
            if (r.l("jid") <= 0 || J.s(a, "jobId").equals(r.s("jid")) || J.s(a, "partTimeJobId").equals(r.s("jid"))) {
                rows.add(a);
            }
        }
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        JsonArray details = new JsonArray();
        for (JsonObject a : Routes.page(r, rows, "last:id", out)) {
            a.addProperty("seen", 1);
            JsonObject av = v.application(a);
            // the list opens the sender's resume by "id" and pages by "dataId"
            av.addProperty("id", J.l(a, "fromUserId"));
            av.addProperty("dataId", J.l(a, "id"));
            JsonObject job = J.obj(av, J.l(a, "partTimeJobId") > 0 ? "partTimeJob" : "job");
            av.addProperty("jobName", J.s(job, "jobName"));
            details.add(av);
        }
        out.add("details", details);
        out.add("results", details.deepCopy());
        return ok(r, out);
    }

    // ---- favourites ----

    private long fid(String uid, String collectionId) {
        String u = id(v.userOf(uid));
        for (JsonObject f : st.where("favorites", "uid", u)) {
            if (J.s(f, "collectionId").equals(collectionId)) {
                return J.l(f, "id");
            }
        }
        return 0;
    }

    private Object addFavorite(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null || !r.has("collectionId")) {
            return fail(r, "收藏失败");
        }
        long have = fid(id(u), r.s("collectionId"));
        if (have == 0) {
            have = J.l(st.insert("favorites", J.o("uid", id(u), "collectionId", r.s("collectionId"),
                    "type", r.s("type"))), "id");
        }
        return ok(r, "msg", "收藏成功", "fid", have);
    }

    private Object cancelFavorite(Req r) {
        String u = id(v.userOf(r.s("uid")));
        int n = 0;
        for (String fid : r.list("favoriteIds", "favoriteId")) {
            JsonObject f = st.get("favorites", J.toLong(fid, 0));
            if (f != null && (u.isEmpty() || J.s(f, "uid").equals(u))) {
                st.delete("favorites", J.l(f, "id"));
                n++;
            }
        }
        return n == 0 ? fail(r, "收藏不存在") : ok(r, "msg", "已取消收藏");
    }

    /** A user's favourites of a kind, newest first, paged by lastufid (favourite or item id). */
    private List<JsonObject> favoritePage(Req r, String type, JsonObject out) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.where("favorites", "uid", id(v.userOf(r.s("uid"))))) {
            if (type.equals(J.s(f, "type"))) {
                rows.add(f);
            }
        }
        Collections.reverse(rows);
        long last = r.l("lastufid");
        int from = 0;
        for (int k = 0; k < rows.size() && last > 0; k++) {
            if (J.l(rows.get(k), "id") == last || J.l(rows.get(k), "collectionId") == last) {
                from = k + 1;
            }
        }
        List<JsonObject> page = rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + Routes.PAGE));
        out.addProperty("lastufid", page.isEmpty() ? 0 : J.l(page.get(page.size() - 1), "id"));
        return page;
    }

    /** The seeker's favourite jobs (favourite type 1 full-time, 2 part-time). */
    private Object favoriteJobs(Req r) {
        JsonObject out = new JsonObject();
        String type = r.has("type") ? r.s("type") : "1";
        JsonArray results = new JsonArray();
        for (JsonObject f : favoritePage(r, type, out)) {
            JsonObject item = J.o("id", J.l(f, "id"), "fid", J.l(f, "id"), "createTime", J.s(f, "createTime"));
            JsonObject j = st.get("jobs", J.l(f, "collectionId"));
            JsonObject pj = st.get("partTimeJobs", J.l(f, "collectionId"));
            if (j != null) {
                JsonObject jv = v.job(j, r.s("uid"));
                item.addProperty("type", 1);
                item.addProperty("jobId", J.l(j, "id"));
                item.add("job", jv);
                item.add("enterprise", jv.get("enterprise"));
            } else if (pj != null) {
                JsonObject jv = v.partJob(pj, r.s("uid"));
                item.addProperty("type", 2);
                item.addProperty("partTimeJobId", J.l(pj, "id"));
                item.add("partTimeJob", jv);
                item.add("enterprise", jv.get("enterprise"));
            } else {
                continue;
            }
            item.addProperty("userStatus", 1);
            item.addProperty("enterpriseStatus", 1);
            results.add(item);
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** The recruiter's favourite talents (favourite type 3). */
    private Object favoriteResumes(Req r) {
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject f : favoritePage(r, r.has("type") ? r.s("type") : "3", out)) {
            JsonObject res = v.resumeOf(J.s(f, "collectionId"));
            if (res != null) {
                JsonObject rv = v.resume(res);
                rv.addProperty("fid", J.l(f, "id"));
                results.add(rv);
            }
        }
        out.add("results", results);
        return ok(r, out);
    }

    /** Blocks a company by its full name; a company the user blocked already is not stored again. */
    private Object block(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        for (JsonObject s : st.where("screens", "uid", uid)) {
            if (J.s(s, "fullName").equals(r.s("fullName"))) {
                return ok(r, "id", J.l(s, "id"));
            }
        }
        return ok(r, "id", J.l(st.insert("screens", J.o("uid", uid, "fullName", r.s("fullName"))), "id"));
    }

    private Object blocked(Req r) {
        JsonArray results = new JsonArray();
        for (JsonObject s : st.where("screens", "uid", id(v.userOf(r.s("uid"))))) {
            // the app blocks a company by its full name (addScreenEnterprise)
            JsonObject e = st.get("enterprises", J.l(s, "enterpriseId"));
            if (e == null) {
                e = st.first("enterprises", "fullName", J.s(s, "fullName"));
            }
            results.add(J.o("id", J.l(s, "id"), "enterpriseId", J.l(e, "id"),
                    "fullName", e == null ? J.s(s, "fullName") : J.s(e, "fullName")));
        }
        return ok(r, "size", results.size(), "results", results);
    }

    // ---- dictionaries that come from the posted jobs ----

    /** Job description templates for a position: the descriptions recruiters wrote for it. */
    private Object templates(Req r) {
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (JsonObject j : st.find("jobs", null)) {
            if ((J.s(j, "positionId").equals(r.s("positionId")) || J.s(j, "positionId1").equals(r.s("positionId")))
                    && J.has(j, "description")) {
                seen.put(J.s(j, "description"), true);
            }
        }
        JsonArray out = new JsonArray();
        for (String d : seen.keySet()) {
            out.add(J.o("content", d));
        }
        return ok(r, "result", out);
    }

    /** Hot search positions: the positions with the most open jobs, else the first seeded ones. */
    private Object hotPositions(Req r) {
        final Map<String, Integer> counts = openJobsBy("positionId1");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement p : seed.positions()) {
            all.add(p.getAsJsonObject());
        }
        all.sort((a, b) -> {
            Integer x = counts.get(J.s(a, "id"));
            Integer y = counts.get(J.s(b, "id"));
            return (y == null ? 0 : y) - (x == null ? 0 : x);
        });
        JsonArray out = new JsonArray();
        for (JsonObject p : all.subList(0, Math.min(10, all.size()))) {
            out.add(J.o("id", J.l(p, "id"), "name", J.s(p, "name"), "parentName", J.s(p, "parentName"),
                    "positionId", J.l(p, "parent"), "positionId1", J.l(p, "id"), "search", false));
        }
        return ok(r, "results", out);
    }

    /** How many open jobs each value of a job field has (positionId: per group, positionId1: per position). */
    private Map<String, Integer> openJobsBy(String field) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject j : st.find("jobs", null)) {
            if (J.i(j, "status") == 1 && J.has(j, field)) {
                counts.merge(J.s(j, field), 1, Integer::sum);
            }
        }
        return counts;
    }

    /**
     * The position taxonomy of positions.json with its recommended groups (rpList): the groups
     * that have open jobs, most jobs first, each with its positions, those with most open jobs first.
     */
    private Object positionList(Req r) {
        Map<String, Integer> perGroup = openJobsBy("positionId");
        Map<String, Integer> perPosition = openJobsBy("positionId1");
        JsonObject out = J.merge(new JsonObject(), seed.get("positions"));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement g : J.arr(out, "results")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            if (perGroup.containsKey(J.s(group, "id"))) {
                List<JsonElement> children = new ArrayList<>();
                J.arr(group, "children").forEach(children::add);
                children.sort(Comparator.comparingInt(c -> -perPosition.getOrDefault(J.s(c.getAsJsonObject(), "id"), 0)));
                JsonArray sorted = new JsonArray();
                children.forEach(sorted::add);
                group.add("children", sorted);
                groups.add(group);
            }
        }
        groups.sort(Comparator.comparingInt(g -> -perGroup.get(J.s(g, "id"))));
        JsonArray rpList = new JsonArray();
        groups.forEach(rpList::add);
        out.add("rpList", rpList);
        return ok(r, out);
    }
}
