package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: turns stored records into what the screens read. A view is the
 * stored record (the posted field names) plus the joined and derived fields the app's models
 * name: names of codes (degreeStr, scaleStr …), the company and recruiter of a job, the user of a
 * resume, photos, videos, the viewer's favourite and application. Also resolves the ids the app
 * sends in loosely named fields (a user id in "eid" or "enterpriseId").
 */
final class Views {

    private final Store st;
    private final Seed seed;

    Views(Store st, Seed seed) {
        this.st = st;
        this.seed = seed;
    }

    // ---- resolving ids ----

    /** The user an id names: a user id, or the owner of an enterprise, resume or other record. */
    JsonObject userOf(String anyId) {
        long id = J.toLong(anyId, 0);
        if (id <= 0) {
            return null;
        }
        JsonObject u = st.get("users", id);
        if (u != null) {
            return u;
        }
        String coll = st.collectionOf(id);
        if (coll == null) {
            return null;
        }
        JsonObject r = st.get(coll, id);
        for (String f : new String[]{"uid", "userId"}) {
            JsonObject owner = st.get("users", J.l(r, f));
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** The enterprise an id names: an enterprise id, or the enterprise of a user. */
    JsonObject enterpriseOf(String anyId) {
        long id = J.toLong(anyId, 0);
        JsonObject e = st.get("enterprises", id);
        if (e != null) {
            return e;
        }
        JsonObject u = userOf(anyId);
        return u == null ? null : st.get("enterprises", J.l(u, "enterpriseId"));
    }

    /** The full-time resume an id names: a resume id, or the resume of a user. */
    JsonObject resumeOf(String anyId) {
        return ownRecord("resumes", anyId);
    }

    /** The part-time resume an id names: its id, or the part-time resume of a user. */
    JsonObject partResumeOf(String anyId) {
        return ownRecord("partTimeResumes", anyId);
    }

    /** A one-per-user record (resume, part-time resume) by its own id or by its user. */
    JsonObject ownRecord(String coll, String anyId) {
        long id = J.toLong(anyId, 0);
        JsonObject r = st.get(coll, id);
        if (r != null) {
            return r;
        }
        JsonObject u = userOf(anyId);
        return u == null ? null : st.first(coll, "uid", J.s(u, "id"));
    }

    // ---- views ----

    /** A user as lists and headers show it (never the password or token). */
    JsonObject user(JsonObject u) {
        if (u == null) {
            return new JsonObject();
        }
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("token");
        v.remove("imPassword");
        if (J.i(u, "pubUserPhone") != 1) {
            // the phone is shown only to those the user allowed (privacy setting pubUserPhone)
            v.remove("phone");
        }
        String id = J.s(u, "id");
        v.addProperty("uid", J.l(u, "id"));
        v.addProperty("userId", J.l(u, "id"));
        v.addProperty("age", age(J.s(u, "birthday")));
        v.addProperty("genderStr", seed.name("gender", J.s(u, "gender")));
        String prov = seed.regionName(J.s(u, "userProvince"));
        String city = seed.regionName(J.s(u, "userCity"));
        String dist = seed.regionName(J.s(u, "userDistrict"));
        v.addProperty("userProvinceStr", prov);
        v.addProperty("userCityStr", city);
        v.addProperty("userDistrictStr", dist);
        J.fill(v, J.o("provinceStr", prov, "cityStr", city, "districtStr", dist));
        v.addProperty("degreeStr", seed.name("degree", J.s(u, "degree")));
        v.addProperty("expStr", seed.name("resumeExp", J.s(u, "exp")));
        v.addProperty("newExpStr", seed.name("resumeExp", J.s(u, "exp")));
        v.addProperty("uImName", "u" + id);
        v.addProperty("cImName", "c" + id);
        v.addProperty("globalCode", J.s(u, "globalCode"));
        return v;
    }

    /** A company with its photos, members, recruiter, address, welfare and videos. */
    JsonObject enterprise(JsonObject e) {
        if (e == null) {
            return null;
        }
        JsonObject v = e.deepCopy();
        String eid = J.s(e, "id");
        JsonObject owner = st.get("users", J.l(e, "uid"));
        if (owner != null) {
            JsonObject ou = user(owner);
            for (String f : new String[]{"name", "head", "enterprisePosition", "cImName", "phone"}) {
                v.add(f, ou.get(f) == null ? new JsonPrimitive("") : ou.get(f));
            }
        }
        if (!J.has(v, "shortName")) {
            v.addProperty("shortName", J.s(e, "fullName"));
        }
        v.addProperty("industryStr", industryName(J.s(e, "industry")));
        v.addProperty("scaleStr", seed.name("scale", J.s(e, "scale")));
        // welfare: stored as [{commodityId}] (or ids); shown with names, joined with 、 as the app splits them
        JsonArray commodities = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement c : J.arr(e, "enterpriseCommodities")) {
            String cid = c.isJsonObject() ? J.s(c.getAsJsonObject(), "commodityId") : c.getAsString();
            String name = seed.name("commodity", cid);
            commodities.add(J.o("commodityId", cid, "name", name, "commodityStr", name, "same", false));
            names.append(names.length() > 0 ? "、" : "").append(name);
        }
        v.add("enterpriseCommodities", commodities);
        v.addProperty("enterpriseCommoditiesStr", names.toString());
        JsonArray customs = new JsonArray();
        JsonArray customNames = new JsonArray();
        for (JsonElement c : J.arr(e, "commodityCustom")) {
            for (String part : c.getAsString().split("[,，]")) {
                if (!part.trim().isEmpty()) {
                    customs.add(J.o("name", part.trim()));
                    customNames.add(part.trim());
                }
            }
        }
        v.add("commodityCustoms", customs);
        v.add("commodityCustom", customNames);
        JsonArray photos = new JsonArray();
        JsonArray photoList = new JsonArray();
        for (JsonObject p : st.where("enterprisePhotos", "enterpriseId", eid)) {
            photos.add(J.o("id", J.l(p, "id"), "photo", J.s(p, "photo"), "pos", J.l(p, "pos")));
            photoList.add(J.s(p, "photo"));
        }
        v.add("photos", photos);
        v.add("enterprisePhotos", photos.deepCopy());
        v.add("photoList", photoList);
        JsonArray users = new JsonArray();
        // the company's level: the highest running membership of its recruiters
        int level = 0;
        for (JsonObject m : st.where("users", "enterpriseId", eid)) {
            users.add(user(m));
            level = Math.max(level, Shop.level(seed, m));
        }
        v.add("users", users);
        String city = J.s(e, "cityStr");
        String dist = J.s(e, "districtStr");
        String street = J.s(e, "street");
        // the company page puts newcityStr and newdistrictStr before showAddress; the edit form
        // reads address as the door number
        v.addProperty("showAddress", street + J.s(e, "Doorplate"));
        v.addProperty("address", J.s(e, "Doorplate"));
        v.addProperty("doorplate", J.s(e, "Doorplate"));
        v.addProperty("newcityStr", city);
        v.addProperty("newdistrictStr", dist);
        v.addProperty("newLat", J.d(e, "lat"));
        v.addProperty("newLng", J.d(e, "lng"));
        v.addProperty("jobCount", st.find("jobs", open(eid)).size());
        v.addProperty("famous", 0);
        v.addProperty("membershipLevel", level);
        J.fill(v, J.o("auth", 0, "authVideo", 0, "reported", 0));
        JsonArray videos = new JsonArray();
        for (JsonObject vid : st.where("videos", "enterpriseId", eid)) {
            videos.add(video(vid, null));
        }
        v.add("videos", videos);
        v.add("videoList", videos.deepCopy());
        return v;
    }

    /** Open jobs of an enterprise. */
    Store.Test open(final String enterpriseId) {
        return new Store.Test() {
            @Override
            public boolean ok(JsonObject r) {
                return J.s(r, "enterpriseId").equals(enterpriseId) && J.i(r, "status") == 1;
            }
        };
    }

    String industryName(String id) {
        for (JsonElement i : J.arr(seed.get("industries"), "results")) {
            if (J.s(i.getAsJsonObject(), "id").equals(id)) {
                return J.s(i.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** A full-time job with its company, recruiter and the viewer's favourite and application. */
    JsonObject job(JsonObject j, String viewerUid) {
        JsonObject v = j.deepCopy();
        v.addProperty("type", 1);
        v.addProperty("educationStr", seed.name("degree", J.s(j, "degree")));
        v.addProperty("degreeStr", seed.name("degree", J.s(j, "degree")));
        v.addProperty("experienceStr", seed.name("jobExp", J.s(j, "exp")));
        place(v, j);
        JsonObject owner = st.get("users", J.l(j, "userId"));
        JsonObject e = st.get("enterprises", J.l(j, "enterpriseId"));
        v.addProperty("eid", J.l(j, "enterpriseId"));
        JsonObject ev = e == null ? new JsonObject() : enterprise(e);
        if (owner != null) {
            if (J.s(j, "phone").isEmpty()) {
                // the posting screen sends no phone when the contact is the registered number
                v.addProperty("phone", J.s(owner, "phone"));
            }
            // the recruiter who posted the job speaks for the company on its page
            JsonObject ou = user(owner);
            for (String f : new String[]{"name", "head", "enterprisePosition", "cImName", "phone"}) {
                ev.add(f, ou.get(f) == null ? new JsonPrimitive("") : ou.get(f));
            }
            ev.addProperty("hiringLastLoginTime", J.s(owner, "lastLoginTime"));
            v.addProperty("userProvinceStr", J.s(ou, "userProvinceStr"));
            v.addProperty("userCityStr", J.s(ou, "userCityStr"));
            v.addProperty("userDistrictStr", J.s(ou, "userDistrictStr"));
        }
        v.add("enterprise", ev);
        JsonObject acting = st.get("actingEnterprises", J.l(j, "actingRecruitEnterpriseId"));
        if (acting != null) {
            JsonObject a = acting.deepCopy();
            a.addProperty("industryStr", industryName(J.s(acting, "industry")));
            a.addProperty("scaleStr", seed.name("scale", J.s(acting, "scale")));
            v.add("actingRecruitEnterprise", a);
        }
        JsonArray videos = new JsonArray();
        for (JsonElement vid : J.arr(j, "unionVideoIds")) {
            JsonObject rec = st.get("videos", J.toLong(vid.getAsString(), 0));
            if (rec != null) {
                videos.add(video(rec, viewerUid));
            }
        }
        if (videos.size() > 0) {
            ev.add("videos", videos);
        }
        viewerMarks(v, viewerUid, "jobId", J.s(j, "id"), 1);
        v.addProperty("resumeMailingCount", st.count("applications", "jobId", J.s(j, "id")));
        v.addProperty("seeCountByVideo", seeCountByVideo(j));
        return v;
    }

    /**
     * Views of a job its videos brought: views by people who had played one of the videos linked
     * to the job (its unionVideoIds, or a company video naming the job among its jobs).
     */
    int seeCountByVideo(JsonObject j) {
        String jobId = J.s(j, "id");
        Set<String> linked = new HashSet<>();
        for (JsonElement x : J.arr(j, "unionVideoIds")) {
            linked.add(x.getAsString());
        }
        for (JsonObject vid : st.find("videos", null)) {
            for (JsonElement x : J.arr(vid, "enterpriseVideoJobs")) {
                if (x.isJsonObject() && J.s(x.getAsJsonObject(), "jobId").equals(jobId)) {
                    linked.add(J.s(vid, "id"));
                }
            }
        }
        int n = 0;
        for (JsonObject seen : st.where("jobViews", "jobId", jobId)) {
            for (JsonObject play : st.where("completionRates", "from", J.s(seen, "uid"))) {
                if (linked.contains(J.s(play, "videoId"))) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** A part-time job with its company and recruiter. */
    JsonObject partJob(JsonObject j, String viewerUid) {
        JsonObject v = j.deepCopy();
        v.addProperty("type", 2);
        v.addProperty("salaryTypeStr", seed.name("salaryType", J.s(j, "salaryType")));
        v.addProperty("settlementCycleStr", seed.name("settlementCycle", J.s(j, "settlementCycle")));
        v.addProperty("workCycleTypeStr", seed.name("workCycleType", J.s(j, "workCycleType")));
        v.addProperty("degreeStr", seed.name("degree", J.s(j, "degree")));
        // a long-term job is posted without short-term dates; they are answered empty, not left out
        for (String f : new String[]{"shortWorkBeginTime", "shortWorkEndTime"}) {
            v.addProperty(f, J.s(j, f));
        }
        place(v, j);
        JsonObject owner = st.get("users", J.l(j, "userId"));
        JsonObject e = st.get("enterprises", J.l(j, "enterpriseId"));
        JsonObject ev = e == null ? new JsonObject() : enterprise(e);
        if (owner != null) {
            JsonObject ou = user(owner);
            for (String f : new String[]{"name", "head", "enterprisePosition", "cImName", "phone"}) {
                ev.add(f, ou.get(f) == null ? new JsonPrimitive("") : ou.get(f));
            }
            v.add("user", ou);
        }
        v.add("enterprise", ev);
        viewerMarks(v, viewerUid, "partTimeJobId", J.s(j, "id"), 2);
        v.addProperty("favoriteId", J.l(v, "fid"));
        v.addProperty("resumeMailingCount", st.count("applications", "partTimeJobId", J.s(j, "id")));
        v.addProperty("seeCountByVideo", seeCountByVideo(j));
        return v;
    }

    /** Address fields shared by both kinds of job: show address, coordinates, area name. */
    private void place(JsonObject v, JsonObject j) {
        String street = J.has(j, "Street") ? J.s(j, "Street") : J.s(j, "street");
        String door = J.has(j, "Doorplate") ? J.s(j, "Doorplate") : J.s(j, "doorplate");
        v.addProperty("street", street);
        v.addProperty("doorplate", door);
        v.addProperty("showJobAddress", J.s(j, "workProvinceStr") + J.s(j, "workCityStr")
                + J.s(j, "workDistrictStr") + street + door);
        v.addProperty("newLat", J.d(j, "lat"));
        v.addProperty("newLng", J.d(j, "lng"));
        v.add("businessAreas", J.o("name", J.s(j, "workDistrictStr")));
    }

    /** The viewer's favourite id (fid), application flag and chat flag for a job. */
    private void viewerMarks(JsonObject v, String viewerUid, String jobField, String jobId, int type) {
        long fid = 0;
        int applied = 0;
        if (J.toLong(viewerUid, 0) > 0) {
            for (JsonObject f : st.where("favorites", "uid", viewerUid)) {
                if (J.s(f, "collectionId").equals(jobId)) {
                    fid = J.l(f, "id");
                }
            }
            for (JsonObject a : st.where("applications", "fromUserId", viewerUid)) {
                if (J.s(a, jobField).equals(jobId)) {
                    applied = 1;
                }
            }
        }
        v.addProperty("fid", fid);
        v.addProperty("isResumeMailing", applied);
    }

    /** A resume with its user, work experiences, honours, photos, videos and named regions. */
    JsonObject resume(JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject u = st.get("users", J.l(r, "uid"));
        JsonObject uv = user(u);
        for (Map.Entry<String, JsonElement> e : uv.entrySet()) {
            if (!v.has(e.getKey()) && !"id".equals(e.getKey())) {
                v.add(e.getKey(), e.getValue());
            }
        }
        v.addProperty("uid", J.l(r, "uid"));
        for (String f : new String[]{"name", "head", "gender", "birthday", "age", "userProvinceStr", "userCityStr",
                "userDistrictStr", "userProvince", "userCity", "userDistrict", "signature", "uImName", "pubUserPhone"}) {
            if (uv.has(f)) {
                v.add(f, uv.get(f));
            }
        }
        v.addProperty("degreeStr", seed.name("degree", J.s(v, "degree")));
        v.addProperty("expStr", seed.name("resumeExp", J.s(v, "exp")));
        v.addProperty("newExpStr", seed.name("resumeExp", J.s(v, "exp")));
        v.addProperty("expectSalaryMin", J.l(r, "ExpectSalaryMin"));
        v.addProperty("expectSalaryHigh", J.l(r, "ExpectSalaryHigh"));
        v.addProperty("expect", J.s(r, "expectString"));
        v.add("resumeExpectRegions", regions(J.arr(r, "resumeExpectRegions")));
        JsonArray commodities = new JsonArray();
        for (JsonElement c : J.arr(r, "resumeExpectCommodities")) {
            String cid = c.isJsonObject() ? J.s(c.getAsJsonObject(), "commodityId") : c.getAsString();
            commodities.add(J.o("commodityId", cid, "commodityStr", seed.name("commodity", cid)));
        }
        v.add("resumeExpectCommodities", commodities);
        JsonArray works = new JsonArray();
        for (JsonObject w : st.where("workExperiences", "resumeId", J.s(r, "id"))) {
            works.add(w);
        }
        v.add("resumeWorkExperiences", works);
        JsonArray honors = new JsonArray();
        for (JsonObject h : st.where("honors", "resumeId", J.s(r, "id"))) {
            honors.add(h);
        }
        v.add("resumeHonors", honors);
        JsonArray photos = new JsonArray();
        JsonArray photoList = new JsonArray();
        for (JsonObject p : st.where("userPhotos", "uid", J.s(r, "uid"))) {
            photos.add(J.o("id", J.l(p, "id"), "photo", J.s(p, "photo"), "pos", J.l(p, "pos")));
            photoList.add(J.s(p, "photo"));
        }
        v.add("photos", photos);
        v.add("photoList", photoList);
        JsonArray videos = new JsonArray();
        for (JsonObject vid : st.where("videos", "uid", J.s(r, "uid"))) {
            if (J.i(vid, "videoPlayType") == 1) {
                videos.add(video(vid, null));
            }
        }
        v.add("videos", videos);
        v.addProperty("videoCount", videos.size());
        JsonObject part = st.first("partTimeResumes", "uid", J.s(r, "uid"));
        if (part != null) {
            v.addProperty("partTimeResumeId", J.l(part, "id"));
            v.add("partTimeResumeExpectPositions", J.arr(part, "partTimeResumeExpectPositions"));
            v.add("partTimeResumeExpectRegions", regions(J.arr(part, "partTimeResumeExpectRegions")));
            v.addProperty("partTimeResumeIsOpen", J.i(part, "workStatus") == 1);
        }
        v.addProperty("resumeIsOpen", J.i(r, "workStatus") == 1);
        v.addProperty("integrity", integrity(v));
        return v;
    }

    /** A part-time resume with its user. */
    JsonObject partResume(JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject uv = user(st.get("users", J.l(r, "uid")));
        v.add("user", uv);
        v.addProperty("userId", J.l(r, "uid"));
        v.addProperty("degreeStr", J.s(uv, "degreeStr"));
        v.add("partTimeResumeExpectRegions", regions(J.arr(r, "partTimeResumeExpectRegions")));
        JsonArray photos = new JsonArray();
        for (JsonObject p : st.where("userPhotos", "uid", J.s(r, "uid"))) {
            photos.add(J.s(p, "photo"));
        }
        v.add("photos", photos);
        v.addProperty("videoCount", st.count("videos", "uid", J.s(r, "uid")));
        return v;
    }

    /** Expectation regions with names for their province, city and district ids. */
    JsonArray regions(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject r = e.getAsJsonObject().deepCopy();
            J.fill(r, J.o("provinceStr", seed.regionName(J.s(r, "province")),
                    "cityStr", seed.regionName(J.s(r, "city"))));
            // a wish for the whole city (district 0) has no district name, so it carries no districtStr
            String district = seed.regionName(J.s(r, "district"));
            if (!district.isEmpty()) {
                J.fill(r, J.o("districtStr", district));
            }
            out.add(r);
        }
        return out;
    }

    /** Share of the resume's main parts that are filled in, in percent. */
    private int integrity(JsonObject v) {
        String[] parts = {"name", "head", "gender", "birthday", "degree", "schoolName", "expectString"};
        int have = 0;
        for (String p : parts) {
            if (J.has(v, p)) {
                have++;
            }
        }
        int total = parts.length + 2;
        have += J.arr(v, "resumeExpectPositions").size() > 0 ? 1 : 0;
        have += J.arr(v, "resumeWorkExperiences").size() > 0 ? 1 : 0;
        return have * 100 / total;
    }

    /** A video with its owner (user or company), counters and the viewer's like. */
    JsonObject video(JsonObject vid, String viewerUid) {
        JsonObject v = vid.deepCopy();
        String id = J.s(vid, "id");
        v.addProperty("praiseCount", st.count("likes", "vid", id));
        v.addProperty("commentCount", st.count("comments", "videoId", id));
        v.addProperty("isPraised", 0);
        if (J.toLong(viewerUid, 0) > 0) {
            for (JsonObject l : st.where("likes", "vid", id)) {
                if (J.s(l, "uid").equals(viewerUid)) {
                    v.addProperty("isPraised", 1);
                }
            }
            v.addProperty("isAttention", follows(viewerUid, J.s(vid, "uid")) ? 1 : 0);
        }
        JsonObject owner = st.get("users", J.l(vid, "uid"));
        if (owner != null) {
            JsonObject ou = user(owner);
            ou.addProperty("id", J.s(owner, "id"));
            JsonObject res = st.first("resumes", "uid", J.s(owner, "id"));
            ou.add("resumeExpectPositions", res == null ? new JsonArray() : J.arr(res, "resumeExpectPositions"));
            v.add("user", ou);
        }
        JsonObject e = st.get("enterprises", J.l(vid, "enterpriseId"));
        if (e != null) {
            v.add("enterprise", J.o("id", J.l(e, "id"), "fullName", J.s(e, "fullName"),
                    "shortName", J.has(e, "shortName") ? J.s(e, "shortName") : J.s(e, "fullName"),
                    "cityStr", J.s(e, "cityStr"), "auth", J.l(e, "auth"),
                    "jobCount", st.find("jobs", open(J.s(e, "id"))).size()));
        }
        JsonArray jobs = new JsonArray();
        for (JsonElement link : J.arr(vid, "enterpriseVideoJobs")) {
            JsonObject jl = link.isJsonObject() ? link.getAsJsonObject() : new JsonObject();
            JsonObject j = st.get("jobs", J.l(jl, "jobId"));
            if (j != null) {
                jobs.add(J.o("id", J.l(j, "id"), "position1", J.s(j, "position1"),
                        "salaryMinimum", J.l(j, "salaryMinimum"), "salaryHighest", J.l(j, "salaryHighest")));
            }
        }
        v.add("jobList", jobs);
        JsonArray topics = new JsonArray();
        for (JsonElement t : J.arr(vid, "topicList")) {
            JsonObject topic = topic(t.isJsonObject() ? J.s(t.getAsJsonObject(), "id") : t.getAsString());
            if (topic != null) {
                topics.add(topic);
            }
        }
        v.add("videoTopicVOList", topics);
        return v;
    }

    /** A video topic of topics.json by id, or null. */
    JsonObject topic(String id) {
        for (JsonElement t : J.arr(seed.get("topics"), "topics")) {
            if (J.s(t.getAsJsonObject(), "id").equals(id)) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("seeCount", st.count("topicViews", "topicId", id));
                return o;
            }
        }
        return null;
    }

    boolean follows(String fromUid, String toUid) {
        for (JsonObject f : st.where("follows", "fromUId", fromUid)) {
            if (J.s(f, "toUId").equals(toUid)) {
                return true;
            }
        }
        return false;
    }

    /** An application (resume sent to a job) with the job, the company and the sender's resume. */
    JsonObject application(JsonObject a) {
        JsonObject v = a.deepCopy();
        boolean part = J.l(a, "partTimeJobId") > 0;
        v.addProperty("type", part ? 2 : 1);
        JsonObject job = part ? st.get("partTimeJobs", J.l(a, "partTimeJobId")) : st.get("jobs", J.l(a, "jobId"));
        if (job != null) {
            JsonObject jv = part ? partJob(job, null) : job(job, null);
            v.add(part ? "partTimeJob" : "job", jv);
            v.add("enterprise", jv.get("enterprise"));
            // jid is the full-time job's id; a part-time application has none (the employer's
            // applications page opens the part-time resume for it)
            v.addProperty("jid", part ? 0 : J.l(job, "id"));
        }
        v.addProperty("userStatus", 1);
        v.addProperty("enterpriseStatus", 1);
        JsonObject res = st.first("resumes", "uid", J.s(a, "fromUserId"));
        JsonObject sender = st.get("users", J.l(a, "fromUserId"));
        if (res != null) {
            JsonObject rv = resume(res);
            v.add("resume", rv);
            J.fill(v, rv);
        } else if (sender != null) {
            J.fill(v, user(sender));
        }
        return v;
    }

    /** A saved work address in the shape of AddressModel's rows. */
    JsonObject address(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("addID", J.l(a, "id"));
        v.addProperty("enterpriseID", J.l(a, "enterpriseId"));
        v.add("addressLibrary", J.o("provinceStr", J.s(a, "provinceStr"), "cityStr", J.s(a, "cityStr"),
                "districtStr", J.s(a, "districtStr"), "street", J.s(a, "street"),
                "doorplate", J.s(a, "doorplate"), "lat", J.s(a, "lat"), "lng", J.s(a, "lng")));
        return v;
    }

    /**
     * A seeker's request that the company shoot a video, as the company's list shows it: the
     * seeker (id, resume basics, wanted positions) and the videos wanted (topic names).
     */
    JsonObject reminder(JsonObject rec) {
        String from = asker(rec);
        JsonObject u = st.get("users", J.toLong(from, 0));
        JsonObject res = u == null ? null : st.first("resumes", "uid", J.s(u, "id"));
        JsonObject sv = res != null ? resume(res) : user(u);
        JsonObject v = J.o("id", J.toLong(from, 0), "createTime", J.s(rec, "createTime"));
        for (String f : new String[]{"name", "head", "gender", "age", "degreeStr", "expStr"}) {
            if (sv.has(f)) {
                v.add(f, sv.get(f));
            }
        }
        // the row's 期望： names the seeker's wanted positions (full-time, else part-time), not the job asked on
        List<String> wanted = new ArrayList<>();
        for (JsonElement p : J.arr(sv, "resumeExpectPositions")) {
            if (p.isJsonObject()) {
                wanted.add(J.s(p.getAsJsonObject(), "position1"));
            }
        }
        for (JsonElement p : wanted.isEmpty() ? J.arr(sv, "partTimeResumeExpectPositions") : new JsonArray()) {
            if (p.isJsonObject()) {
                wanted.add(J.s(p.getAsJsonObject(), "positionSecondName"));
            }
        }
        v.addProperty("positionName", String.join("、", wanted));
        List<String> topics = new ArrayList<>();
        for (String t : J.s(rec, "topicId").split(",")) {
            for (JsonElement e : J.arr(seed.get("topics"), "topics")) {
                if (e.isJsonObject() && J.s(e.getAsJsonObject(), "id").equals(t.trim())) {
                    topics.add(J.s(e.getAsJsonObject(), "name"));
                }
            }
        }
        v.addProperty("topicName", String.join("、", topics));
        return v;
    }

    /**
     * A quick-answer question of the recorder, with in "see" the number of job seekers who want to
     * know: each seeker who asked a company to shoot a video, counted once.
     */
    JsonObject question(JsonObject q) {
        JsonObject v = q.deepCopy();
        Set<String> seekers = new HashSet<>();
        for (JsonObject m : st.find("reminders", null)) {
            seekers.add(asker(m));
        }
        v.addProperty("see", String.valueOf(seekers.size()));
        return v;
    }

    /** The id of the job seeker who sent a shoot-video request (fromUid, else uid on older records). */
    static String asker(JsonObject reminder) {
        return J.has(reminder, "fromUid") ? J.s(reminder, "fromUid") : J.s(reminder, "uid");
    }

    /** An interview invitation with its job's name, company and work place (jobType 2: part-time). */
    JsonObject interview(JsonObject i) {
        JsonObject v = i.deepCopy();
        // The applications page invites with no job: it is for the seeker's latest application to the inviter.
        String key = "2".equals(J.s(i, "jobType")) ? "partTimeJobId" : "jobId";
        for (JsonObject a : st.where("applications", "fromUserId", J.s(i, "userId"))) {
            if (J.l(i, "jobId") == 0 && J.s(a, "toUserId").equals(J.s(i, "uid")) && J.l(a, key) != 0) {
                v.addProperty("jobId", J.l(a, key));
            }
        }
        // with no application either (a resume found by search), it is for the inviter's newest open job
        for (JsonObject o : J.l(v, "jobId") == 0 ? st.where("jobs", "userId", J.s(i, "uid")) : new ArrayList<JsonObject>()) {
            if (J.i(o, "status") == 1 && !"2".equals(J.s(i, "jobType"))) {
                v.addProperty("jobId", J.l(o, "id"));
            }
        }
        JsonObject j = st.get("2".equals(J.s(i, "jobType")) ? "partTimeJobs" : "jobs", J.l(v, "jobId"));
        JsonObject e = j == null ? null : st.get("enterprises", J.l(j, "enterpriseId"));
        v.addProperty("jobName", J.s(j, "jobName"));
        v.addProperty("enterpriseName", J.s(e, "fullName"));
        v.addProperty("address", j == null ? "" : J.s(j, "workCityStr") + J.s(j, "workDistrictStr")
                + (J.has(j, "Street") ? J.s(j, "Street") : J.s(j, "street")));
        return v;
    }

    /**
     * The stored gender a gender filter asks for: the filters send 1 for 男 and 2 for 女, while the
     * app saves a person's gender as 0 for 男 and 1 for 女. Other codes stay as they are.
     */
    static String genderOfFilter(String code) {
        return "1".equals(code) ? "0" : "2".equals(code) ? "1" : code;
    }

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        long year = J.toLong(birthday.substring(0, 4), 0);
        return year <= 0 ? 0 : (int) (Calendar.getInstance().get(Calendar.YEAR) - year);
    }

    /** Distance in metres between two points given as strings ("" when one is unknown). */
    static double distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
            return Math.round(6371000 * Math.acos(Math.max(-1, Math.min(1, c))));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- output shape ----

    /** Fields the app's models read as numbers (int, long, double, float). */
    private static final Set<String> NUMERIC = new HashSet<>(Arrays.asList((
            "actualNum addID advertiseId age distance enterpriseEntryAuthStatus enterpriseLicenseAuth "
            + "enterpriseVideoAuth from to inviteCount ranking remindCount topicId size validityTime memberType "
            + "shareLogId loginType ageHighest ageMinimum allJobsCount applyJobGrade "
            + "applyJobMemberLevelId attentionCount auth authRefuseReason authVideo baseSalary baseSalaryFlag bind "
            + "buttonType chatCount chatTotal childCount city commentCount commentId commodityId communicateStatus "
            + "conOneCount conTwoCount count countdown dailyVideoCount degree district eDefaultIDSet eid "
            + "enterpriseAddr enterpriseAuth enterpriseCompleted enterpriseID enterpriseId enterpriseScore "
            + "enterpriseSet enterpriseStatus enterpriseVideoCommentCount environmentVideoCount ep exp "
            + "expectSalaryHigh expectSalaryMin faceVideoCount famous fansCount favoriteCount favoriteId fid "
            + "forwardNum fromType gender goodsId goodsNum grade greetStatus hasVideo healthCertificate "
            + "hiringGrade id identities identity iflag industry integrity interviewsCount inviteType isAttention "
            + "isDefault isPraised isResumeMailing isShow jid jobCount jobID jobId jobType jobVideoCount last lastId "
            + "lat lng memberLevelId memberShipLevel membershipLevel needUpdate newLat newLng nid no noInviteCount "
            + "num number offset onLineJobCount oneParentId openNum originalPrice parent parentId partTimeJobCount "
            + "partTimeJobId partTimeResumeId partTimeType phoneCount phoneTotal pid pos positionFirst positionId "
            + "positionId1 positionSecond praise praiseCount presentPrice presentPriceScore price priseCount "
            + "propCount propNum province ptrId ptrIsCompleted pubUserPhone qty quit rate rbLast readDelete "
            + "recruitNum refreshJobCount refreshJobTotal releaseJobCount releaseJobTotal reported resumeId "
            + "resumeIsCompleted resumeIsCreated resumeIsSMS resumeMailingCount resumeVideoCount "
            + "resumeVideoIsCreated salary salaryHighest salaryMinimum salaryType scale score scoreCount seeCount "
            + "seen serviceLife settlementCycle sex shareTaskCompleted shareVideoCount showNum sid "
            + "skillsVideoCount socialIdentity specialStatus status subscribe systemMessage teamVideoCount "
            + "templateType toType totalConOneCount totalConTwoCount totalCount twoActualNum type uDefaultIDSet "
            + "uid up userCity userCount userDistrict userId userMemberLevel userPraiseCount userProvince "
            + "userScore userSet userStatus userType userVideoCommentCount videoCount videoId videoPlayType "
            + "videoTotalCount videoTotalNum videoType workCycleType workStatus wxBind").split(" ")));

    /** Fields the app's models read as booleans. */
    private static final Set<String> BOOLEAN = new HashSet<>(Arrays.asList((
            "allMatch attention check checked choice flag hasPw isVideoShoot match partTimeResumeIsOpen "
            + "phoneIsOpen resumeIsOpen same select selected singleMatch talked").split(" ")));

    /** Fields the app's models read as lists. */
    private static final Set<String> LIST = new HashSet<>(Arrays.asList((
            "children commodityCustom commodityCustoms commodityList refuses urct enterpriseCommodities enterprisePhotos jobIds jobList "
            + "labels list members newVideos otherList partTimeJobIds partTimeJobs partTimeResults "
            + "partTimeResumeExpectPositions partTimeResumeExpectRegions photoList photos positionList "
            + "resumeEverPositions resumeExpectCommodities resumeExpectPositions resumeExpectRegions resumeHonors "
            + "resumeWorkExperiences rpList users videoCommentList videoList videoTopicVOList videos").split(" ")));

    /**
     * Gives every field the JSON type the app's Gson models expect: posted values are strings, and
     * Gson cannot read "" into an int field, nor "1" into a boolean, nor "a,b" into a list.
     */
    static JsonElement shape(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                f.setValue(shape(f.getValue(), f.getKey()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, shape(a.get(k), null));
            }
            return a;
        }
        if (key == null) {
            return e;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (NUMERIC.contains(key) && !p.isNumber()) {
            String s = p.getAsString().trim();
            if (p.isBoolean()) {
                return new JsonPrimitive(p.getAsBoolean() ? 1 : 0);
            }
            if (s.isEmpty()) {
                return new JsonPrimitive(0);
            }
            try {
                return new JsonPrimitive(Long.parseLong(s));
            } catch (NumberFormatException ex) {
                try {
                    return new JsonPrimitive(Double.parseDouble(s));
                } catch (NumberFormatException ex2) {
                    // a name where another model has a number (SyridexGetMeModel.degree): keep it
                    return e;
                }
            }
        }
        if (BOOLEAN.contains(key) && !p.isBoolean()) {
            String s = p.getAsString().trim();
            return new JsonPrimitive("true".equalsIgnoreCase(s) || (!s.isEmpty() && J.toLong(s, 0) != 0));
        }
        if (LIST.contains(key)) {
            String s = p.getAsString().trim();
            if (s.startsWith("[")) {
                try {
                    return shape(JsonParser.parseString(s), key);
                } catch (RuntimeException ignored) {
                    // not JSON: split below
                }
            }
            JsonArray a = new JsonArray();
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty()) {
                    a.add(part.trim());
                }
            }
            return a;
        }
        return e;
    }
}
