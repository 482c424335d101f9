package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: accounts (SMS codes, the logins and the login record, bindings,
 * password and phone), start-up switches and versions, the seeker's profile and resumes, the
 * "me" pages and the company records.
 */
final class Accounts extends Part {

    /**
     * A company's verification state ("auth") as the app reads it: 2 not verified, 3 submitted
     * and under review (posting allowed meanwhile), 1 passed, 4 refused.
     */
    static final int UNVERIFIED = 2;
    /** A code stays valid this long after it is sent. */
    private static final long CODE_LIFE_MS = 10 * 60 * 1000L;
    /** Third-party login kinds as the app numbers them. */
    private static final String[][] KINDS = {{"1", "wechat"}, {"2", "weibo"}, {"3", "qq"}};
    /** Fields of a resume save that belong to the person, not the resume. */
    private static final String[] PERSON = {"head", "name", "gender", "birthday", "userProvince", "userCity",
        "userDistrict", "degree", "exp", "weixin", "socialIdentity", "pubUserPhone"};

    /** Last code sent per phone: {code, sent at millis}. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** Carrier one-key-login tokens a test registered, token → phone. */
    final Map<String, String> carrierTokens = new HashMap<>();

    Accounts(Store st, Seed seed, Views v, Aes aes) {
        super(st, seed, v, aes);
    }

    synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    @Override
    Object handle(String name, Req r) {
        switch (name) {
            case "sendCode":
                return sendCode(r);
            case "checkCode":
                return J.o("status", checkCode(decodePhone(r.s("phone")), r.s("code")));
            case "codeLogin":
                return codeLogin(r);
            case "forgotPassword":
                return forgotPassword(r);
            case "passwordLogin":
                return passwordLogin(r);
            case "thirdLogin":
                return thirdLogin(r);
            case "oneKeyLogin":
                return oneKeyLogin(r);
            case "bind":
                return bind(r, false);
            case "rebind":
                return bind(r, true);
            case "unbind":
                return unbind(r);
            case "updatePassword":
                return updatePassword(r);
            case "updatePhone":
                return updatePhone(r);
            case "logout":
                return logout(r);
            case "account":
                return account(r);
            case "phoneExist":
                return J.o("exist", st.first("users", "phone", r.s("phone")) == null ? 0 : 1);
            case "everydayLogin":
                return everydayLogin(r);
            case "version":
                return version(r);
            case "newAppLink":
                return newAppLink(r);
            case "registerTips":
                // the tips of the registration screens, per user type (1 seeker, 2 employer)
                return ok(r, "results", J.arr(J.obj(seed.get("settings"), "registerTips"), r.s("userType")));
            case "secretIndex":
                aes.useKey((int) J.l(seed.get("settings"), "secretIndex"));
                return ok(r, "index", J.l(seed.get("settings"), "secretIndex"));
            case "serverControls":
                return ok(r, J.merge(new JsonObject(), J.obj(seed.get("settings"), "serverControls")));
            case "videoServerControl":
                return ok(r, J.merge(new JsonObject(), J.obj(seed.get("settings"), "videoServerControl")));
            case "startup":
                return startup(r);
            case "commodities":
                return commodities(r);
            case "saveResume":
                return saveResume(r);
            case "workStatus":
                return workStatus(r);
            case "expectRegions":
                return expectRegions(r);
            case "meU":
                return meU(r);
            case "switchSMS":
                return switchSMS(r);
            case "photos":
                return photos(r);
            case "resumeTemplates":
                return resumeTemplates(r);
            case "grade":
                return grade(r);
            case "upgradeGrade":
                return upgradeGrade(r);
            case "matchSchool":
                return match(r, "schoolName", "schoolCode");
            case "matchMajor":
                return match(r, "specialty", "specialtyCode");
            case "entry":
                return entry(r);
            case "saveEnterprise":
                return saveEnterprise(r);
            case "bindEnterprise":
                return bindEnterprise(r);
            case "byFullName":
                return byFullName(r);
            case "enterpriseEnc":
                return enterpriseEnc(r);
            case "enterpriseInfo":
                return enterpriseInfo(r);
            case "meE":
                return meE(r);
            case "searchEnterpriseName":
                return searchEnterpriseName(r);
            case "homepage":
                return homepage(r);
            case "hotCityEnterprise":
                return hotCityEnterprise(r);
            case "videoAuth":
                return videoAuth(r);
            case "submitAudit":
                return submitAudit(r);
            case "addWork":
                return addWork(r);
            case "appRegular":
                return ok(r, J.merge(new JsonObject(), J.obj(seed.get("settings"), "appRegular")));
            case "phoneCheck":
                return ok(r, J.merge(new JsonObject(), J.obj(seed.get("settings"), "phoneCheck")));
            case "videoGuides":
                return ok(r, "details", J.arr(J.obj(seed.get("settings"), "videoGuides"), r.s("type")));
            case "enterpriseUsers":
                return enterpriseUsers(r);
            case "albumTemplates":
                return ok(r, "details", J.arr(J.obj(seed.get("settings"), "albumTemplates"), r.s("type")));
            default:
                return null;
        }
    }

    // ---- SMS codes ----

    /**
     * The phone as sent to sendCode/checkCode: in clear, or encrypted by the app
     * (SyridexUtil.encryptToStringNew), whose pass phrase is the hex MD5 taken twice of the
     * app's four seed numbers (SyridexConstants.SEED00, SEED01, SEED10, SEED11) written one after
     * another.
     */
    String decodePhone(String sent) {
        String p = sent.trim();
        if (p.matches("\\+?\\d{5,15}")) {
            return p;
        }
        String plain = Aes.decrypt(p, md5Hex(md5Hex("" + 234 + 278 + 154 + 981)));
        return plain == null ? p : plain.trim();
    }

    private synchronized Object sendCode(Req r) {
        String phone = decodePhone(r.s("phone"));
        if (!phone.matches("\\+?\\d{5,15}")) {
            return fail(r, "手机号有误");
        }
        // Four digits: the app checks a code as soon as four are typed.
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        st.insert("smsLog", J.o("phone", phone, "code", code));
        System.out.println("backend: SMS code for " + phone + ": " + code);
        return ok(r, "msg", "验证码已发送");
    }

    /** 1 = right, 0 = wrong, 2 = expired (the app's checkCode codes). */
    private synchronized int checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code.trim())) {
            return 0;
        }
        return System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFE_MS ? 2 : 1;
    }

    // ---- logins ----

    JsonObject findOrCreate(String phone) {
        JsonObject u = st.first("users", "phone", phone);
        if (u == null) {
            u = st.insert("users", J.o("phone", phone, "name", "", "head", "", "identities", 0,
                    "imPassword", token(8), "workStatus", 1));
            u.addProperty("globalCode", J.s(u, "id"));
            System.out.println("backend: new user " + J.s(u, "id") + " for " + phone);
        }
        return u;
    }

    /** The login record the app stores (SyridexLoginModel). */
    JsonObject login(Req r, JsonObject u) {
        String uid = id(u);
        u.addProperty("token", token(16));
        u.addProperty("lastLoginTime", J.now());
        reportedVersion(r, u);
        JsonObject res = st.first("resumes", "uid", uid);
        JsonObject part = st.first("partTimeResumes", "uid", uid);
        JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
        JsonObject out = J.o("msg", "登录成功", "token", J.s(u, "token"),
                "user", J.o("id", J.l(u, "id"), "name", J.s(u, "name"), "head", J.s(u, "head"),
                        "phone", J.s(u, "phone"), "identities", J.l(u, "identities")),
                "uIMName", "u" + uid, "uIMPassword", J.s(u, "imPassword"),
                "cIMName", "c" + uid, "cIMPassword", J.s(u, "imPassword"),
                "resumeId", res == null ? 0 : J.l(res, "id"),
                "ptrId", part == null ? 0 : J.l(part, "id"),
                "resumeIsCreated", res != null || part != null ? "1" : "0",
                "enterpriseId", e == null ? 0 : J.l(e, "id"),
                "enterpriseCompleted", frozenReason(u).isEmpty() ? (e == null ? 0 : 1) : 2,
                "auth", e == null ? 0 : J.l(e, "auth"),
                "jobCount", st.find("jobs", openOf(uid)).size(),
                "allJobsCount", st.count("jobs", "userId", uid),
                "frozenReason", frozenReason(u),
                "userGlobalCode", J.s(u, "globalCode"),
                "userGreetingSettings", J.o("userSet", J.l(u, "userSet"), "enterpriseSet", J.l(u, "enterpriseSet"),
                        "uDefaultIDSet", J.l(u, "uDefaultIDSet"), "eDefaultIDSet", J.l(u, "eDefaultIDSet"),
                        "greetingWordUser", J.o("word", seed.name("userGreetings", J.s(u, "uDefaultIDSet"))),
                        "greetingWordEnterprise", J.o("word", seed.name("enterpriseGreetings", J.s(u, "eDefaultIDSet")))));
        if (e != null) {
            out.add("enterpriseAddress", J.o("provinceStr", J.s(e, "provinceStr"), "cityStr", J.s(e, "cityStr"),
                    "districtStr", J.s(e, "districtStr"), "street", J.s(e, "street")));
        }
        for (String[] k : KINDS) {
            JsonObject b = binding(uid, k[0]);
            if (b != null) {
                out.add(k[1], J.o("nickName", J.s(b, "nickName"), "thirdPartyHead", J.s(b, "thirdPartyHead")));
            }
        }
        return ok(r, out);
    }

    /**
     * Why the account is frozen, or "" when it is not: the user record's own "frozenReason", or
     * the reason settings.json ("frozenAccounts") gives for its phone.
     */
    String frozenReason(JsonObject u) {
        if (J.has(u, "frozenReason")) {
            return J.s(u, "frozenReason");
        }
        return J.s(J.obj(seed.get("settings"), "frozenAccounts"), J.s(u, "phone"));
    }

    /** The points settings.json ("awards") gives for an award (0 when it names none). */
    int award(String name) {
        return (int) J.l(J.obj(seed.get("settings"), "awards"), name, 0);
    }

    private Store.Test openOf(final String uid) {
        return new Store.Test() {
            @Override
            public boolean ok(JsonObject j) {
                return J.s(j, "userId").equals(uid) && J.i(j, "status") == 1;
            }
        };
    }

    private Object codeLogin(Req r) {
        String phone = decodePhone(r.s("phone"));
        int check = checkCode(phone, r.s("code"));
        if (check != 1) {
            return fail(r, check == 2 ? "验证码已失效" : "验证码错误");
        }
        JsonObject u = findOrCreate(phone);
        synchronized (this) {
            codes.remove(phone);
        }
        String type = r.s("loginType");
        String openId = r.s("openId");
        if (!type.isEmpty() && !openId.isEmpty()) {
            JsonObject have = binding(id(u), type);
            if (have != null && !J.s(have, "openId").equals(openId)) {
                // the phone is bound to another account of that kind: the app offers a rebind
                JsonObject out = login(r, u);
                out.addProperty("no", -2);
                return out;
            }
            setBinding(id(u), type, openId, r.s("nickName"), r.s("head"));
        }
        return login(r, u);
    }

    private Object forgotPassword(Req r) {
        String phone = decodePhone(r.s("phone"));
        int check = checkCode(phone, r.s("code"));
        if (check != 1) {
            return fail(r, check == 2 ? "验证码已失效" : "验证码错误");
        }
        JsonObject u = findOrCreate(phone);
        u.addProperty("password", r.s("password"));
        synchronized (this) {
            codes.remove(phone);
        }
        return login(r, u);
    }

    private Object passwordLogin(Req r) {
        JsonObject u = st.first("users", "phone", decodePhone(r.s("phone")));
        if (u == null || !J.has(u, "password") || !J.s(u, "password").equals(r.s("password"))) {
            return fail(r, "手机号或密码错误");
        }
        return login(r, u);
    }

    private Object thirdLogin(Req r) {
        for (JsonObject b : st.where("bindings", "openId", r.s("openId"))) {
            if (J.s(b, "type").equals(r.s("loginType"))) {
                JsonObject u = st.get("users", J.l(b, "userId"));
                if (u != null) {
                    return login(r, u);
                }
            }
        }
        return fail(r, "该账号未绑定手机号");
    }

    private Object oneKeyLogin(Req r) {
        String phone;
        synchronized (this) {
            phone = carrierTokens.get(r.s("accessToken"));
        }
        if (phone == null) {
            return fail(r, "一键登录失败，请使用验证码登录");
        }
        JsonObject u = findOrCreate(phone);
        if (r.has("openId") && r.has("loginType")) {
            setBinding(id(u), r.s("loginType"), r.s("openId"), r.s("nickName"), r.s("head"));
        }
        return login(r, u);
    }

    // ---- bindings, password, phone ----

    private JsonObject binding(String uid, String type) {
        for (JsonObject b : st.where("bindings", "userId", uid)) {
            if (J.s(b, "type").equals(type)) {
                return b;
            }
        }
        return null;
    }

    private void setBinding(String uid, String type, String openId, String nick, String head) {
        JsonObject b = binding(uid, type);
        if (b == null) {
            b = st.insert("bindings", J.o("userId", uid, "type", type));
        }
        b.addProperty("openId", openId);
        b.addProperty("nickName", nick);
        b.addProperty("thirdPartyHead", head);
    }

    private Object bind(Req r, boolean move) {
        JsonObject u = v.userOf(r.s("UID"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        for (JsonObject b : st.where("bindings", "openId", r.s("OpenID"))) {
            if (J.s(b, "type").equals(r.s("type")) && !J.s(b, "userId").equals(id(u))) {
                if (!move) {
                    // held by another user: -2 opens the app's rebind screen, which shows that user
                    JsonObject holder = st.get("users", J.l(b, "userId"));
                    JsonObject out = code(r, -2, "该账号已绑定其他手机号");
                    out.add("user", J.o("head", J.s(holder, "head"), "name", J.s(holder, "name"),
                            "phone", J.s(holder, "phone")));
                    return out;
                }
                st.delete("bindings", J.l(b, "id"));
            }
        }
        setBinding(id(u), r.s("type"), r.s("OpenID"), r.s("nickName"), r.s("thirdPartyHead"));
        return ok(r, "msg", "绑定成功", "isSubscribed", J.i(u, "subscribe") == 1, "toEnterprise", "", "toUser", "");
    }

    private Object unbind(Req r) {
        JsonObject b = binding(id(v.userOf(r.s("userId"))), r.s("type"));
        if (b == null) {
            return fail(r, "未绑定该账号");
        }
        st.delete("bindings", J.l(b, "id"));
        return ok(r, "msg", "解绑成功");
    }

    private Object updatePassword(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        if (J.has(u, "password") && !J.s(u, "password").equals(r.s("oldPassword"))) {
            return fail(r, "原密码错误");
        }
        u.addProperty("password", r.s("newPassword"));
        return ok(r, "msg", "修改成功");
    }

    private Object updatePhone(Req r) {
        String phone = decodePhone(r.s("phone"));
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        int check = checkCode(phone, r.s("code"));
        if (check != 1) {
            return fail(r, check == 2 ? "验证码已失效" : "验证码错误");
        }
        JsonObject other = st.first("users", "phone", phone);
        if (other != null && other != u) {
            return fail(r, "该手机号已注册");
        }
        u.addProperty("phone", phone);
        return ok(r, "msg", "手机号修改成功");
    }

    private Object logout(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u != null) {
            u.remove("token");
        }
        return ok(r, "msg", "已退出");
    }

    private Object account(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        JsonObject out = J.o("phone", J.s(u, "phone"));
        for (String[] k : KINDS) {
            JsonObject b = binding(id(u), k[0]);
            if (b != null) {
                out.add(k[1], J.o("nickName", J.s(b, "nickName"), "openID", J.s(b, "openId")));
            }
        }
        return out;
    }

    // ---- start-up ----

    private Object everydayLogin(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        if (r.has("lat") && r.has("lng")) {
            u.addProperty("lat", r.s("lat"));
            u.addProperty("lng", r.s("lng"));
        }
        u.addProperty("lastLoginTime", J.now());
        reportedVersion(r, u);
        String day = J.now().substring(0, 10);
        boolean first = true;
        for (JsonObject l : st.where("dailyLogins", "uid", id(u))) {
            if (J.s(l, "day").equals(day)) {
                first = false;
            }
        }
        if (first) {
            st.insert("dailyLogins", J.o("uid", id(u), "day", day, "type", r.s("type"),
                    "appVersion", r.s("appVersion"), "deviceType", r.s("deviceType")));
        }
        JsonObject out = ok(r, "hint", "");
        // The newest operations pop-up of each place (see BackendServer.registerPopUp).
        for (JsonObject pop : st.find("popUps", null)) {
            out.add("lower".equals(J.s(pop, "place")) ? "lowerPopUp" : "entryPopUp",
                    J.o("id", J.l(pop, "id"), "type", J.l(pop, "type"), "image", J.s(pop, "image"), "link", J.s(pop, "link")));
        }
        return out;
    }

    /** "No update" unless a newer version of the app was registered for that platform. */
    private Object version(Req r) {
        JsonObject newest = null;
        for (JsonObject ver : st.where("appVersions", "type", r.s("type"))) {
            if (compareVersions(J.s(ver, "version"), r.s("v")) > 0
                    && (newest == null || compareVersions(J.s(ver, "version"), J.s(newest, "version")) > 0)) {
                newest = ver;
            }
        }
        if (newest == null) {
            return J.o("status", 0, "content", "", "hint", 0, "buttonType", 0);
        }
        return J.o("status", 1, "content", J.s(newest, "content"), "hint", J.l(newest, "hint"),
                "buttonType", J.l(newest, "buttonType"));
    }

    /** The download link of the newest registered Android ("2") version; fails when none is. */
    private Object newAppLink(Req r) {
        JsonObject newest = null;
        for (JsonObject ver : st.where("appVersions", "type", "2")) {
            if (newest == null || compareVersions(J.s(ver, "version"), J.s(newest, "version")) > 0) {
                newest = ver;
            }
        }
        if (newest == null) {
            return fail(r, "暂无新版本");
        }
        return ok(r, "url", r.base + "files/zhaopin-" + J.s(newest, "version") + ".apk");
    }

    /** Keeps the app version a login or the daily login reports ("appVersion") on the user. */
    private static void reportedVersion(Req r, JsonObject u) {
        if (r.has("appVersion")) {
            u.addProperty("appVersion", r.s("appVersion"));
        }
    }

    /** 1 when a newer Android ("2") version is registered than the one the user's app reported, else 0. */
    private int needUpdate(JsonObject u) {
        int need = 0;
        for (JsonObject ver : st.where("appVersions", "type", "2")) {
            if (J.has(u, "appVersion") && compareVersions(J.s(ver, "version"), J.s(u, "appVersion")) > 0) {
                need = 1;
            }
        }
        return need;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length ? J.toLong(x[k], 0) : 0;
            long q = k < y.length ? J.toLong(y[k], 0) : 0;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * The splash pictures of settings.json ("startup"): currentStartup as the text of a JSON array
     * of {cover, link, times, endTime}, defaultStartup as the text of one such object, as the
     * splash reads them; addresses without a scheme are taken as this server's.
     */
    private Object startup(Req r) {
        JsonObject s = J.obj(seed.get("settings"), "startup");
        JsonArray current = new JsonArray();
        for (JsonElement ad : J.arr(s, "currentStartup")) {
            current.add(onServer(r, ad.getAsJsonObject()));
        }
        JsonObject fallback = J.obj(s, "defaultStartup");
        return ok(r, "currentStartup", current.toString(),
                "defaultStartup", fallback == null ? "" : onServer(r, fallback).toString());
    }

    /** A copy of a splash picture whose relative cover and link are made addresses of this server. */
    private static JsonObject onServer(Req r, JsonObject ad) {
        JsonObject out = ad.deepCopy();
        for (String f : new String[]{"cover", "link"}) {
            String url = J.s(ad, f);
            if (!url.isEmpty() && !url.contains("://")) {
                out.addProperty(f, r.base + url);
            }
        }
        return out;
    }

    private Object commodities(Req r) {
        JsonArray out = new JsonArray();
        JsonObject table = J.obj(seed.get("dicts"), "commodity");
        if (table != null) {
            for (Map.Entry<String, JsonElement> e : table.entrySet()) {
                out.add(J.o("id", e.getKey(), "name", e.getValue().getAsString()));
            }
        }
        return ok(r, "results", out);
    }

    // ---- profile and resumes ----

    /**
     * updateResumeInfo and savePartTimeResume: merges the posted fields into the user's resume
     * (type 1 or no type), part-time resume (type 2, or the part-time URL) or both (type 3); the
     * personal fields also go into the user.
     */
    private Object saveResume(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        String uid = id(u);
        for (String f : PERSON) {
            if (r.f.has(f) && !r.s(f).isEmpty()) {
                u.add(f, r.f.get(f).deepCopy());
            }
        }
        if (J.l(u, "identities") == 0) {
            u.addProperty("identities", 1);
        }
        String type = path(r, "PartTime") ? "2" : r.s("type");
        boolean full = !"2".equals(type);
        boolean part = "2".equals(type) || "3".equals(type);
        JsonObject posted = Routes.fields(r, "id", "uid", "type", "resumeId");
        JsonObject res = st.first("resumes", "uid", uid);
        JsonObject pres = st.first("partTimeResumes", "uid", uid);
        if (full) {
            if (res == null) {
                res = st.insert("resumes", J.o("uid", uid, "workStatus", 1));
            }
            if (!J.has(res, "schoolName") && J.has(posted, "schoolName")) {
                // the first education on the resume earns points ("完善教育经历")
                Shop.addScore(u, award("education"));
            }
            J.merge(res, posted);
            res.addProperty("updateTime", J.now());
        }
        if (part) {
            if (pres == null) {
                pres = st.insert("partTimeResumes", J.o("uid", uid, "workStatus", 1));
            }
            J.merge(pres, posted);
            pres.addProperty("updateTime", J.now());
        }
        return ok(r, "msg", "保存成功", "resumeId", res == null ? 0 : J.l(res, "id"),
                "partTimeResumeId", pres == null ? 0 : J.l(pres, "id"));
    }

    /** Shows or hides a resume (type 1 full-time, 2 part-time): flips its workStatus. */
    private Object workStatus(Req r) {
        JsonObject rec = "2".equals(r.s("type")) ? v.partResumeOf(r.s("id")) : v.resumeOf(r.s("id"));
        if (rec == null) {
            return fail(r, "简历不存在");
        }
        rec.addProperty("workStatus", J.i(rec, "workStatus") == 1 ? 0 : 1);
        return ok(r, "workStatus", J.l(rec, "workStatus"));
    }

    private Object expectRegions(Req r) {
        JsonObject res = v.resumeOf(r.s("uid"));
        JsonArray out = new JsonArray();
        if (res != null) {
            for (JsonElement e : v.regions(J.arr(res, "resumeExpectRegions"))) {
                out.add(J.o("cityStr", J.s(e.getAsJsonObject(), "cityStr")));
            }
        }
        if (out.size() == 0) {
            JsonObject u = v.user(v.userOf(r.s("uid")));
            if (J.has(u, "userCityStr")) {
                out.add(J.o("cityStr", J.s(u, "userCityStr")));
            }
        }
        return ok(r, "results", out);
    }

    /** Followers, follows, likes and videos of a user. */
    JsonObject counters(String uid) {
        int praise = 0;
        int videos = 0;
        for (JsonObject vid : st.where("videos", "uid", uid)) {
            videos++;
            praise += st.count("likes", "vid", id(vid));
        }
        return J.o("attentionCount", st.count("follows", "fromUId", uid),
                "fansCount", st.count("follows", "toUId", uid),
                "praiseCount", praise, "praise", praise, "videoCount", videos,
                "videoTotalCount", videos, "videoTotalNum", videos);
    }

    /** The seeker's "me" page: profile, resume flags and counters. */
    private Object meU(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        String uid = id(u);
        JsonObject out = v.user(u);
        J.merge(out, counters(uid));
        JsonObject res = st.first("resumes", "uid", uid);
        JsonObject pres = st.first("partTimeResumes", "uid", uid);
        JsonObject rv = res == null ? null : v.resume(res);
        out.addProperty("resumeIsCreated", res != null || pres != null ? 1 : 0);
        out.addProperty("resumeIsCompleted", res != null && J.i(res, "completed") == 1 ? 1 : 0);
        out.addProperty("ptrIsCompleted", pres != null && J.i(pres, "completed") == 1 ? 1 : 0);
        int personal = 0;
        for (JsonObject vid : st.where("videos", "uid", uid)) {
            personal += J.i(vid, "videoPlayType") == 1 ? 1 : 0;
        }
        out.addProperty("resumeVideoIsCreated", personal > 0 ? 1 : 0);
        out.addProperty("hasVideo", personal > 0 ? 1 : 0);
        out.addProperty("integrity", rv == null ? 0 : J.l(rv, "integrity"));
        out.addProperty("schoolName", rv == null ? "" : J.s(rv, "schoolName"));
        out.addProperty("degree", J.s(out, "degreeStr"));
        out.addProperty("newExp", J.s(out, "expStr"));
        JsonArray regions = rv == null ? new JsonArray() : J.arr(rv, "resumeExpectRegions");
        JsonObject firstRegion = regions.size() > 0 ? regions.get(0).getAsJsonObject() : new JsonObject();
        out.addProperty("resumeProviceStr", J.s(firstRegion, "provinceStr"));
        out.addProperty("resumeCityStr", J.s(firstRegion, "cityStr"));
        out.addProperty("workStatus", res == null ? 0 : J.l(res, "workStatus"));
        out.addProperty("resumeIsOpen", res != null && J.i(res, "workStatus") == 1);
        out.addProperty("partTimeResumeIsOpen", pres != null && J.i(pres, "workStatus") == 1);
        out.addProperty("phoneIsOpen", J.i(u, "pubUserPhone") == 1);
        out.addProperty("hasPw", J.has(u, "password"));
        out.addProperty("wxBind", binding(uid, "1") == null ? 0 : 1);
        int interviews = 0;
        for (JsonObject i : st.where("interviews", "userId", uid)) {
            // open: invited (0) or accepted (1), not declined (2)
            interviews += J.i(i, "status") != 2 ? 1 : 0;
        }
        out.addProperty("interviewsCount", interviews);
        out.addProperty("resumeIsSMS", J.l(u, "resumeIsSMS"));
        out.addProperty("applyJobGrade", gradeOf(u));
        out.addProperty("userMemberLevel", Shop.level(seed, u));
        out.addProperty("scoreCount", J.i(u, "score"));
        // whether the user follows the official account, as subscribeOfficialAccount stored it
        out.addProperty("subscribe", J.i(u, "subscribe"));
        out.addProperty("needUpdate", needUpdate(u));
        out.addProperty("frozenReason", frozenReason(u));
        if (!frozenReason(u).isEmpty()) {
            // workStatus 2: the "me" page sends a frozen seeker to the frozen screen
            out.addProperty("workStatus", 2);
        }
        JsonArray urct = resumeTask(uid, res);
        out.add("urct", urct);
        // the day's task on the card, once no resume task is left: the task centre's daily share of the
        // invitation page, which 邀请 opens
        for (JsonElement t : urct.size() > 0 ? new JsonArray() : new Tasks(st, seed, v, aes).tasks(u, false)) {
            JsonObject task = t.getAsJsonObject();
            if ("dailyShare".equals(J.s(task, "id"))) {
                out.add("defaultTask", J.o("taskType", J.s(task, "name"),
                        "reward", J.i(task, "state") == 0 ? "+" + J.i(task, "reward") + "班币" : "今日已完成"));
            }
        }
        return ok(r, out);
    }

    /**
     * The card's resume task (urct): the first part the resume lacks (1 工作经历, 2 学历, 3 我的亮点,
     * 4 期望福利), else the seeker's chats toward five (5 累计沟通); none when all are done.
     */
    private JsonArray resumeTask(String uid, JsonObject res) {
        JsonArray out = new JsonArray();
        if (res != null) {
            boolean[] lacks = {st.count("workExperiences", "resumeId", id(res)) == 0, !J.has(res, "schoolName"),
                    !J.has(res, "highlights"), J.arr(res, "resumeExpectCommodities").size() == 0};
            String[] names = {"工作经历", "学历", "我的亮点", "期望福利"};
            String[] awards = {"workExperience", "education", "", ""};
            for (int i = 0; i < lacks.length && out.size() == 0; i++) {
                if (lacks[i]) {
                    int points = award(awards[i]);
                    out.add(J.o("id", i + 1, "taskType", names[i], "number", 0,
                            "msg", points > 0 ? "+" + points + "班币" : "简历更完整，更受青睐"));
                }
            }
        }
        // each chat the seeker has about a job counts as one 沟通
        int chats = st.count("chats", "uUserId", uid);
        if (out.size() == 0 && chats < 5) {
            out.add(J.o("id", 5, "taskType", "累计沟通", "number", chats, "msg", "再沟通" + (5 - chats) + "次"));
        }
        return out;
    }

    private Object switchSMS(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        u.addProperty("resumeIsSMS", r.s("status"));
        return ok(r, "msg", "设置成功");
    }

    /** insertPhotos: adds the listed photos to the company's or the user's photo wall. */
    private Object photos(Req r) {
        boolean company = path(r, "enterprise");
        String owner;
        String ownerField;
        if (company) {
            owner = id(v.enterpriseOf(r.s("enterpriseId")));
            ownerField = "enterpriseId";
        } else {
            owner = id(v.userOf(r.s("uid")));
            ownerField = "uid";
        }
        if (owner.isEmpty()) {
            return fail(r, "用户不存在");
        }
        String coll = company ? "enterprisePhotos" : "userPhotos";
        int pos = st.count(coll, ownerField, owner);
        for (JsonElement p : J.arr(r.f, company ? "enterprisePhotos" : "userPhotos")) {
            String photo = p.isJsonObject() ? J.s(p.getAsJsonObject(), "photo") : p.getAsString();
            if (!photo.isEmpty()) {
                st.insert(coll, J.o(ownerField, owner, "photo", photo, "pos", pos++));
            }
        }
        return ok(r, "msg", "上传成功");
    }

    /** The user's grade: 1 until an upgrade (upgradeUserGrade), or for an employer the activity (employerGrade), raised it. */
    int gradeOf(JsonObject u) {
        return (int) Math.max(1, J.l(u, "grade", 1));
    }

    /** An employer's grade: the app sends no upgrade for one, so the level rises to what the activity earned. */
    int employerGrade(JsonObject u) {
        u.addProperty("grade", Math.max(gradeOf(u), earned(u, true)));
        return gradeOf(u);
    }

    /** The levels a job seeker can reach. */
    private static final int GRADES = 9;

    /**
     * The grade the user's activity earns: 1, plus one for every five videos and followers together
     * (a job seeker's 合计), or for an employer (type 2) every five videos and five followers each.
     */
    private long earned(JsonObject u, boolean employer) {
        JsonObject c = counters(id(u));
        long videos = J.l(c, "videoCount");
        long fans = J.l(c, "fansCount");
        return Math.min(GRADES, 1 + (employer ? Math.min(videos, fans) : videos + fans) / 5);
    }

    private Object grade(Req r) {
        JsonObject u = v.userOf(r.s("id"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject c = counters(id(u));
        int grade = "2".equals(r.s("type")) ? employerGrade(u) : gradeOf(u);
        int lower = 0;
        int all = 0;
        for (JsonObject other : st.find("users", null)) {
            all++;
            if (gradeOf(other) < grade) {
                lower++;
            }
        }
        long activity = J.l(c, "videoCount") + J.l(c, "fansCount");
        // the nine levels: reaching the next one takes five more videos or followers each
        JsonArray rule = new JsonArray();
        for (int g = 1; g <= GRADES; g++) {
            JsonArray conditions = new JsonArray();
            conditions.add("视频数与粉丝数合计达到" + 5 * g);
            // what the level itself takes, as the employer's rules list it: the two counts of the circles
            JsonArray own = new JsonArray();
            own.add("视频数达到" + 5 * (g - 1) + "个");
            own.add("粉丝数达到" + 5 * (g - 1) + "个");
            rule.add(J.o("grade", g, "name", "Lv" + g, "nextName", g < GRADES ? "Lv" + (g + 1) : "",
                    "conTwoCount", activity, "totalConTwoCount", 5 * g, "nextGradeConditions", conditions,
                    "gradeConditions", own));
        }
        return ok(r, "details", J.o("grade", grade, "ranking", all == 0 ? 0 : lower * 100 / all, "name", "Lv" + grade,
                "userHead", J.s(u, "head"), "userName", J.s(u, "name"), "gradeHead", "",
                "conOneCount", J.l(c, "videoCount"), "conTwoCount", J.l(c, "fansCount"),
                // the targets of the next level, as its rule reads: five times the current grade
                "totalConOneCount", 5 * grade, "totalConTwoCount", 5 * grade,
                // the captions under the two progress circles: what each count counts
                "conOneMsg", "视频数", "conTwoMsg", "粉丝数",
                // what the level gives and what the next one unlocks: the task centre's level rewards
                "prerogative", prerogative(grade), "nextPrerogative", prerogative(grade + 1)),
                "rule", rule);
    }

    /** The rewards of a level, as the task centre pays them: daily and weekly points. */
    private static JsonArray prerogative(int grade) {
        JsonArray out = new JsonArray();
        out.add("每天可领" + 2 * grade + "班币");
        out.add("一周登录3天可领" + 10 * grade + "班币");
        return out;
    }

    /** Upgrades from the level sent (the user's current one) to the next, once the activity earns it. */
    private Object upgradeGrade(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        long from = r.l("grade");
        if (from != gradeOf(u) || from + 1 > earned(u, "2".equals(r.s("type")))) {
            return fail(r, "未达到升级条件");
        }
        u.addProperty("grade", from + 1);
        return ok(r, "msg", "升级成功", "gradeUrl", "");
    }

    /** The resume templates (seed resumeTemplates), each with how often it was used. */
    private Object resumeTemplates(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : J.arr(seed.get("resumeTemplates"), "obj")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            o.addProperty("userCount", st.count("resumeTemplateUses", "templateType", J.s(o, "templateType")));
            out.add(o);
        }
        return ok(r, "obj", out);
    }

    /** School / major autocomplete over the names resumes carry. */
    private Object match(Req r, String nameField, String codeField) {
        String q = r.s("search").trim();
        Map<String, String> seen = new LinkedHashMap<>();
        for (JsonObject res : st.find("resumes", null)) {
            String n = J.s(res, nameField);
            if (!n.isEmpty() && n.contains(q) && !seen.containsKey(n)) {
                seen.put(n, J.s(res, codeField));
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : seen.entrySet()) {
            out.add(J.o("name", e.getKey(), "code", e.getValue()));
        }
        return ok(r, "result", out);
    }

    // ---- companies ----

    private JsonObject byName(String fullName) {
        return fullName.trim().isEmpty() ? null : st.first("enterprises", "fullName", fullName.trim());
    }

    /** A company's first address becomes its default work address. */
    private void defaultAddress(JsonObject e) {
        if (st.count("addresses", "enterpriseId", id(e)) == 0 && J.has(e, "cityStr")) {
            st.insert("addresses", J.o("enterpriseId", id(e), "provinceStr", J.s(e, "provinceStr"),
                    "cityStr", J.s(e, "cityStr"), "districtStr", J.s(e, "districtStr"),
                    "street", J.s(e, "street"), "doorplate", J.s(e, "Doorplate"),
                    "lat", J.s(e, "lat"), "lng", J.s(e, "lng"), "isDefault", 1));
        }
    }

    /** Recruiter onboarding: the person's fields and a new company in one go. */
    private Object entry(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        for (String f : new String[]{"head", "name", "gender", "birthday", "userProvince", "userCity",
            "userDistrict", "degree", "exp"}) {
            if (r.has(f)) {
                u.add(f, r.f.get(f).deepCopy());
            }
        }
        u.addProperty("identities", r.has("userType") ? r.l("userType") : 2);
        if (!r.has("fullName")) {
            return fail(r, "请填写企业全称");
        }
        JsonObject e = byName(r.s("fullName"));
        if (e != null && J.l(e, "id") != J.l(u, "enterpriseId")) {
            // the form naming a company that exists (its address filled in from the name screen)
            // joins the employer to it, leaving the company's own details as they are
            u.addProperty("enterpriseId", J.l(e, "id"));
            return ok(r, "msg", "加入成功", "eid", J.l(u, "id"), "enterpriseId", J.l(e, "id"));
        }
        if (e == null) {
            e = v.enterpriseOf(J.s(u, "enterpriseId"));
        }
        // a form naming a company other than the user's (更换企业) starts that new company; the
        // one left keeps its name for its other members
        if (e == null || (J.has(e, "fullName") && !r.s("fullName").equals(J.s(e, "fullName")))) {
            e = st.insert("enterprises", J.o("uid", id(u), "auth", UNVERIFIED));
        }
        JsonObject posted = Routes.fields(r, "uid", "head", "name", "gender", "birthday", "userProvince",
                "userCity", "userDistrict", "userType", "degree", "exp", "id");
        J.merge(e, posted);
        u.addProperty("enterpriseId", J.l(e, "id"));
        defaultAddress(e);
        return ok(r, "msg", "提交成功", "eid", J.l(u, "id"), "enterpriseId", J.l(e, "id"));
    }

    /** updateEnterpriseAll and its bind variants: saves the company form. */
    private Object saveEnterprise(Req r) {
        JsonObject e = v.enterpriseOf(r.s("id"));
        JsonObject u = v.userOf(r.has("bindId") ? r.s("bindId") : r.s("uid"));
        if (e == null && u != null) {
            e = st.get("enterprises", J.l(u, "enterpriseId"));
        }
        JsonObject same = byName(r.s("fullName"));
        if (same != null && same != e) {
            return existing(r, same);
        }
        if (e == null) {
            if (u == null) {
                return fail(r, "用户不存在");
            }
            e = st.insert("enterprises", J.o("uid", id(u), "auth", UNVERIFIED));
        }
        if (u != null && J.l(u, "enterpriseId") == 0) {
            u.addProperty("enterpriseId", J.l(e, "id"));
        }
        J.merge(e, Routes.fields(r, "id", "bindId", "unbindUsers", "uid"));
        defaultAddress(e);
        boolean complete = J.has(e, "fullName") && J.has(e, "logo") && J.has(e, "intro")
                && J.has(e, "industry") && J.has(e, "scale");
        int score = 0;
        if (complete && u != null && !J.has(e, "completedBy")) {
            // completing the company information earns points once ("完善企业信息"), so the task
            // centre's 完善企业信息 shows them received
            e.addProperty("completedBy", id(u));
            score = award("enterpriseInfo");
            Shop.addScore(u, score);
            st.insert("taskRewards", J.o("uid", id(u), "task", "company", "period", "", "reward", score));
        }
        return ok(r, "msg", "保存成功", "enterpriseId", J.l(e, "id"), "status1", 0,
                "completeEnterpriseInfo", score > 0 ? 1 : 0, "score", score);
    }

    /** 1107: a company of that name exists already; its id lets the user ask to join it. */
    private static JsonObject existing(Req r, JsonObject e) {
        JsonObject out = code(r, 1107, "当前企业已存在");
        out.addProperty("enterpriseId", J.l(e, "id"));
        return out;
    }

    /** A user joins an existing company. */
    private Object bindEnterprise(Req r) {
        JsonObject u = v.userOf(r.s("id"));
        JsonObject e = st.get("enterprises", r.l("bindId"));
        if (u == null || e == null) {
            return fail(r, "企业不存在");
        }
        u.addProperty("enterpriseId", J.l(e, "id"));
        u.addProperty("identities", 2);
        return ok(r, "msg", "加入成功", "enterpriseId", J.l(e, "id"),
                "createEnterpriseAuthVideoOff", 0, "joinEnterpriseAuthVideoOff", 0);
    }

    /** Prefill by exact company name; address and welfare travel encrypted. */
    private Object byFullName(Req r) {
        JsonObject e = byName(r.s("fullName"));
        if (e == null) {
            return fail(r, "未找到该企业");
        }
        JsonObject address = J.o("provinceStr", J.s(e, "provinceStr"), "cityStr", J.s(e, "cityStr"),
                "districtStr", J.s(e, "districtStr"), "street", J.s(e, "street"),
                "doorplate", J.s(e, "Doorplate"), "lat", J.d(e, "lat"), "lng", J.d(e, "lng"));
        JsonArray commodities = new JsonArray();
        for (JsonElement c : J.arr(e, "enterpriseCommodities")) {
            String cid = c.isJsonObject() ? J.s(c.getAsJsonObject(), "commodityId") : c.getAsString();
            commodities.add(J.o("commodityId", J.toLong(cid, 0)));
        }
        return ok(r, "addressLibraryDetails", aes.encrypt(address.toString()),
                "commodityListDetails", aes.encrypt(commodities.toString()));
    }

    /** The company edit screen's record; the detail travels encrypted in detailStr. */
    private Object enterpriseEnc(Req r) {
        JsonObject e = v.enterpriseOf(r.s("id"));
        if (e == null) {
            e = v.enterpriseOf(r.s("bindId"));
        }
        if (e == null) {
            return fail(r, "企业不存在");
        }
        JsonObject detail = v.enterprise(e);
        detail.addProperty("authRefuseReason", J.l(e, "authRefuseReason"));
        Views.shape(detail, null);
        return ok(r, "detailStr", aes.encrypt(detail.toString()));
    }

    /** The public company page. */
    private Object enterpriseInfo(Req r) {
        JsonObject e = v.enterpriseOf(r.s("id"));
        if (e == null) {
            return fail(r, "企业不存在");
        }
        JsonObject detail = v.enterprise(e);
        detail.addProperty("distance", Views.distance(r.s("lat"), r.s("lng"), J.s(e, "lat"), J.s(e, "lng")));
        // 1 once the viewer has reported this company (the report names it by either of its ids)
        for (JsonObject rep : st.where("reports", "uid", id(v.userOf(r.s("uid"))))) {
            if (J.s(rep, "kind").equals("enterprise") && e.equals(v.enterpriseOf(J.s(rep, "enterpriseId")))) {
                detail.addProperty("reported", 1);
            }
        }
        return ok(r, "detail", detail, "count", st.find("jobs", v.open(id(e))).size(),
                "partTimeJobCount", st.find("partTimeJobs", v.open(id(e))).size(),
                "videoCount", st.count("videos", "enterpriseId", id(e)));
    }

    /** The recruiter's "me" page. */
    private Object meE(Req r) {
        JsonObject u = v.userOf(r.s("eid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
        JsonObject out = v.user(u);
        if (e != null) {
            J.fill(out, v.enterprise(e));
        }
        J.merge(out, counters(id(u)));
        out.addProperty("enterpriseCompleted", frozenReason(u).isEmpty() ? (e == null ? 0 : 1) : 2);
        out.addProperty("allJobsCount", st.count("jobs", "userId", id(u)));
        out.addProperty("allPartTimeJobCount", st.count("partTimeJobs", "userId", id(u)));
        out.addProperty("jobCount", st.find("jobs", openOf(id(u))).size());
        out.addProperty("frozenReason", frozenReason(u));
        out.addProperty("memberShipLevel", Shop.level(seed, u));
        out.addProperty("hasPw", J.has(u, "password"));
        out.addProperty("needUpdate", needUpdate(u));
        out.add("refuses", refuses(e));
        out.addProperty("resumeIsSMS", J.l(u, "resumeIsSMS"));
        out.addProperty("id", J.l(u, "id"));
        return ok(r, out);
    }

    /**
     * The company's refused verification, as the "me" page reads it: the refusal state (auth 4
     * refused, may resubmit; 5 refused for good), the reason code, its words (dicts.json
     * "authRefuseReasons") and the licence sent. Empty while the company is not refused.
     */
    private JsonArray refuses(JsonObject e) {
        JsonArray out = new JsonArray();
        int auth = J.i(e, "auth");
        if (auth == 4 || auth == 5) {
            String reason = J.s(e, "authRefuseReason");
            out.add(J.o("enterpriseAuth", auth, "reason", reason,
                    "reasonStr", J.s(J.obj(seed.get("dicts"), "authRefuseReasons"), reason), "license", J.s(e, "license")));
        }
        return out;
    }

    private Object searchEnterpriseName(Req r) {
        String q = r.s("search").trim();
        JsonArray out = new JsonArray();
        for (JsonObject e : st.find("enterprises", null)) {
            if (!q.isEmpty() && J.s(e, "fullName").contains(q)) {
                out.add(J.s(e, "fullName"));
            }
        }
        return ok(r, "results", out);
    }

    /** A homepage header: the owner's profile and counters, and whether the viewer follows. */
    private Object homepage(Req r) {
        String ownerId = r.has("seeId") || !r.has("euid") ? r.s("uid") : r.s("euid");
        String viewer = r.has("seeId") ? r.s("seeId") : (r.has("euid") ? r.s("uid") : "");
        JsonObject u = v.userOf(ownerId);
        if (u == null) {
            return fail(r, "用户不存在");
        }
        JsonObject detail = v.user(u);
        JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
        if (e != null) {
            JsonObject ev = v.enterprise(e);
            for (String f : new String[]{"fullName", "logo", "industryStr", "scaleStr", "auth"}) {
                detail.add(f, ev.get(f));
            }
        }
        detail.addProperty("enterprisePosition", J.s(u, "enterprisePosition"));
        detail.addProperty("hiringGrade", e != null ? employerGrade(u) : gradeOf(u));
        detail.addProperty("id", J.l(u, "id"));
        JsonObject out = counters(id(u));
        out.add("detail", detail);
        out.addProperty("isAttention", v.follows(id(v.userOf(viewer)), id(u)) ? 1 : 0);
        out.addProperty("jobCount", st.find("jobs", openOf(id(u))).size());
        int part = 0;
        for (JsonObject j : st.where("partTimeJobs", "userId", id(u))) {
            part += J.i(j, "status") == 1 ? 1 : 0;
        }
        out.addProperty("partTimeJobCount", part);
        return ok(r, out);
    }

    /** Companies of a city, most open jobs first (the search screen's hot companies). */
    private Object hotCityEnterprise(Req r) {
        String city = r.s("cityName").replace("市", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : st.find("enterprises", null)) {
            if (city.isEmpty() || J.s(e, "cityStr").replace("市", "").equals(city)) {
                list.add(e);
            }
        }
        list.sort((a, b) -> st.find("jobs", v.open(id(b))).size() - st.find("jobs", v.open(id(a))).size());
        JsonArray out = new JsonArray();
        for (JsonObject e : list) {
            out.add(J.o("enterpriseName", J.s(e, "fullName"), "id", J.l(e, "id")));
        }
        return ok(r, "results", J.o("hotCityEnterprises", out));
    }

    /**
     * submitAudit (licence, card or video) and submitAuditV2 (a new company name too): keeps what
     * was sent and puts the company under review (auth 3) until someone audits it, which nobody
     * does here.
     */
    private Object submitAudit(Req r) {
        JsonObject e = v.enterpriseOf(r.s("id"));
        if (e == null) {
            return fail(r, "企业不存在");
        }
        for (String f : new String[]{"shortName", "authContent", "license", "videoUrl"}) {
            if (r.has(f)) {
                e.add(f, r.f.get(f).deepCopy());
            }
        }
        e.addProperty("auth", 3);
        e.addProperty("updateTime", J.now());
        return ok(r, "msg", "提交成功，请等待审核");
    }

    /**
     * addResumeWorkExperience: a work experience on the resume; the first one earns points
     * ("完善工作经历").
     */
    private Object addWork(Req r) {
        JsonObject res = v.resumeOf(r.s("resumeId"));
        if (res == null) {
            return fail(r, "简历不存在");
        }
        boolean first = st.count("workExperiences", "resumeId", id(res)) == 0;
        JsonObject rec = Routes.fields(r);
        rec.addProperty("resumeId", id(res));
        st.insert("workExperiences", rec);
        if (first) {
            Shop.addScore(st.get("users", J.l(res, "uid")), award("workExperience"));
        }
        return ok(r, "msg", "保存成功", "id", J.l(rec, "id"));
    }

    /** getUsers: the members of a company (eid, else the user's own), its creator first. */
    private Object enterpriseUsers(Req r) {
        JsonObject e = v.enterpriseOf(r.s("eid"));
        if (e == null) {
            e = st.get("enterprises", J.l(v.userOf(r.s("uid")), "enterpriseId"));
        }
        if (e == null) {
            return fail(r, "企业不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : st.where("users", "enterpriseId", id(e))) {
            boolean admin = J.s(m, "id").equals(J.s(e, "uid"));
            JsonObject row = J.o("id", J.l(m, "id"), "name", J.s(m, "name"), "head", J.s(m, "head"),
                    "enterprisePosition", J.s(m, "enterprisePosition"), "phone", J.s(m, "phone"), "type", admin ? 1 : 0);
            if (admin) {
                JsonArray first = new JsonArray();
                first.add(row);
                first.addAll(out);
                out = first;
            } else {
                out.add(row);
            }
        }
        return ok(r, "results", out);
    }

    /**
     * The company-auth page's summary of published jobs. The request names no user (the app
     * sends no field and no token), so there is no one's jobs to sum up: the summary is empty
     * and the screen keeps its own text.
     */
    private Object videoAuth(Req r) {
        return ok(r, "publishesJobStr", "");
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
