package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.List;

/**
 * Part of the backend stand-in: the task centre. A user's tasks (daily, achievement, profile
 * completion, points bonus) are worked out from what the store holds about the user (logins,
 * shares, applications, refreshes, jobs, videos, head, resume or company). A task is 0 not done,
 * 1 done with its reward waiting, 2 reward received. Receiving a reward adds it to the user's
 * points balance (the "score" field of the user record, see {@link Shop#addScore}) once: daily
 * tasks once a day, the weekly one once a week, the others once ever. The receipts are kept in the
 * "taskRewards" collection.
 * <p>
 * Answers (flag "status"):
 * <ul>
 * <li>getMyTask ({@code uid}, {@code type} 1 job seeker / 2 employer, sent in the query string):
 * {@code score} the balance and {@code tasks}, each {id, type (1 daily, 2 achievement, 3 profile,
 * 4 points bonus), name, info, reward, progress ("done/needed"), state, action};</li>
 * <li>receiveReward ({@code uid}): receives every waiting reward of the user and answers the sum
 * ({@code reward}) and the new balance ({@code score}); refused when nothing waits;</li>
 * <li>shareTask ({@code uid}, {@code type}): records a share, which completes the daily share task.</li>
 * </ul>
 */
final class Tasks extends Part {

    /** Days with a login in a week that complete the weekly grade reward. */
    private static final int WEEK_LOGIN_DAYS = 3;

    Tasks(Store st, Seed seed, Views v, Aes aes) {
        super(st, seed, v, aes);
    }

    @Override
    Object handle(String name, Req r) {
        switch (name) {
            case "myTasks":
                return myTasks(r);
            case "receiveReward":
                return receiveReward(r);
            case "shareTask":
                return shareTask(r);
            default:
                return null;
        }
    }

    private Object myTasks(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        return ok(r, "score", J.i(u, "score"), "tasks", tasks(u, company(u, r)));
    }

    /** Receives every reward that waits, each once for its period. */
    private Object receiveReward(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        synchronized (u) {
            int sum = 0;
            int count = 0;
            for (JsonElement e : tasks(u, company(u, r))) {
                JsonObject t = e.getAsJsonObject();
                if (J.i(t, "state") == 1) {
                    st.insert("taskRewards", J.o("uid", id(u), "task", J.s(t, "id"),
                            "period", J.s(t, "period"), "reward", J.i(t, "reward")));
                    sum += J.i(t, "reward");
                    count++;
                }
            }
            if (count == 0) {
                return fail(r, "暂无可领取的奖励");
            }
            int score = Shop.addScore(u, sum);
            return ok(r, "msg", "领取成功，获得" + sum + "班币", "reward", sum, "count", count, "score", score);
        }
    }

    private Object shareTask(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        st.insert("shareTasks", J.o("uid", id(u), "type", r.s("type"), "day", today()));
        return ok(r, "msg", "");
    }

    // ---- the tasks ----

    /** True for an employer: the type sent, else the user's role. */
    private static boolean company(JsonObject u, Req r) {
        String type = r.has("type") ? r.s("type") : J.s(u, "identities");
        return "2".equals(type);
    }

    /** The user's tasks in the order the task centre shows them. */
    JsonArray tasks(JsonObject u, boolean company) {
        String uid = id(u);
        String day = today();
        String week = week(day);
        long grade = Math.max(1, J.l(u, "grade", 1));
        JsonArray out = new JsonArray();

        // daily tasks
        int dailyDone = 0;
        int dailyAll = 0;
        boolean login = !onDay(st.where("dailyLogins", "uid", uid), "day", day).isEmpty();
        dailyDone += add(out, u, "dailyLogin", 1, "每日登录", "每天打开App即可完成", 5, login ? 1 : 0, 1, day, "");
        dailyAll++;
        boolean shared = !onDay(st.where("shareTasks", "uid", uid), "day", day).isEmpty();
        dailyDone += add(out, u, "dailyShare", 1, "每日分享", "分享邀请好友页面到微信朋友圈或QQ空间", 10,
                shared ? 1 : 0, 1, day, "share");
        dailyAll++;
        if (company) {
            int refreshed = onDay(st.where("refreshes", "userId", uid), "createTime", day).size();
            dailyDone += add(out, u, "dailyRefresh", 1, "刷新职位", "每天刷新一次在招职位", 5,
                    Math.min(refreshed, 1), 1, day, "");
        } else {
            int applied = onDay(st.where("applications", "fromUserId", uid), "createTime", day).size();
            dailyDone += add(out, u, "dailyApply", 1, "投递简历", "每天投递一份简历", 5,
                    Math.min(applied, 1), 1, day, "");
        }
        dailyAll++;

        // achievements
        add(out, u, "firstVideo", 2, "发布第一个视频", company ? "发布企业视频，让求职者看见公司" : "发布求职视频，让企业看见你",
                50, Math.min(st.count("videos", "uid", uid), 1), 1, "", "");
        if (company) {
            add(out, u, "firstJob", 2, "发布第一个职位", "发布职位，开始招聘", 50,
                    Math.min(st.count("jobs", "userId", uid) + st.count("partTimeJobs", "userId", uid), 1), 1, "", "");
        } else {
            add(out, u, "firstApply", 2, "首次投递简历", "投递第一份简历", 20,
                    Math.min(st.count("applications", "fromUserId", uid), 1), 1, "", "");
        }

        // profile completion
        add(out, u, "head", 3, "上传头像", "上传一张真实头像", 20, J.has(u, "head") ? 1 : 0, 1, "", "");
        if (company) {
            JsonObject e = st.get("enterprises", J.l(u, "enterpriseId"));
            int filled = 0;
            for (String f : new String[]{"fullName", "logo", "intro", "industry", "scale"}) {
                filled += e != null && J.has(e, f) ? 1 : 0;
            }
            add(out, u, "company", 3, "完善企业信息", "填写企业全称、标志、简介、行业和规模", 30, filled, 5, "", "");
        } else {
            JsonObject res = st.first("resumes", "uid", uid);
            boolean complete = res != null && J.i(res, "completed") == 1;
            add(out, u, "resume", 3, "完善简历", "填写简历的基本信息和求职意向", 30, complete ? 1 : 0, 1, "", "");
        }

        // points bonus: the grade's daily and weekly rewards and a bonus for all daily tasks
        add(out, u, "gradeEveryday", 4, "每日等级奖励", "V" + grade + "每天可领" + 2 * grade + "班币", (int) (2 * grade),
                login ? 1 : 0, 1, day, "");
        int loginDays = 0;
        for (JsonObject l : st.where("dailyLogins", "uid", uid)) {
            loginDays += week.equals(week(J.s(l, "day"))) ? 1 : 0;
        }
        add(out, u, "gradeEveryweek", 4, "每周等级奖励", "一周登录" + WEEK_LOGIN_DAYS + "天可领" + 10 * grade + "班币",
                (int) (10 * grade), Math.min(loginDays, WEEK_LOGIN_DAYS), WEEK_LOGIN_DAYS, week, "");
        add(out, u, "integralAddition", 4, "全勤加成", "完成全部每日任务额外获得20班币", 20, dailyDone, dailyAll, day, "");
        return out;
    }

    /**
     * Adds one task with its state for the period (a day, a week, or "" for once ever) and
     * answers 1 when it is done.
     */
    private int add(JsonArray out, JsonObject u, String id, int type, String name, String info, int reward,
                    int done, int needed, String period, String action) {
        boolean finished = done >= needed;
        boolean received = false;
        for (JsonObject x : st.where("taskRewards", "uid", id(u))) {
            received |= J.s(x, "task").equals(id) && J.s(x, "period").equals(period);
        }
        out.add(J.o("id", id, "type", type, "name", name, "info", info, "reward", reward,
                "progress", Math.min(done, needed) + "/" + needed, "state", received ? 2 : finished ? 1 : 0,
                "action", action, "period", period));
        return finished ? 1 : 0;
    }

    private static List<JsonObject> onDay(List<JsonObject> records, String field, String day) {
        records.removeIf(x -> !J.s(x, field).startsWith(day));
        return records;
    }

    private static String today() {
        return J.now().substring(0, 10);
    }

    /** The ISO week of a yyyy-MM-dd day, e.g. "2026-W51" ("" for no day). */
    private static String week(String day) {
        if (day.length() < 10) {
            return "";
        }
        LocalDate d = LocalDate.parse(day.substring(0, 10));
        return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }
}
