package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: products, orders and payments, share images (QR), invite
 * counters and the video upload.
 * <p>
 * Payments cannot complete here: an order is stored and answered with the fields the pay SDKs
 * take, every payment result is "unpaid", and nothing paid by WeChat or Alipay is ever granted.
 * Points (班币) are the one way to pay: a membership bought wholly with points spends them and
 * starts the membership (with the quotas its product grants); a prop package bought with points
 * adds its cards to the user's cards of that kind.
 */
final class Shop extends Part {

    /** Where uploaded videos and covers are kept; served back under /files/. */
    final File uploadDir;

    /** The accounts, for an employer's grade. */
    private final Accounts accounts;

    Shop(Store st, Seed seed, Views v, Aes aes, File uploadDir, Accounts accounts) {
        super(st, seed, v, aes);
        this.uploadDir = uploadDir;
        this.accounts = accounts;
    }

    @Override
    Object handle(String name, Req r) throws Exception {
        switch (name) {
            case "memberInfo":
                return memberInfo(r);
            case "memberProducts":
                return memberProducts(r);
            case "propProducts":
                return propProducts(r);
            case "freeAllowance":
                // what a recruiter may do without a membership (the free quotas)
                return ok(r, "jobRelease", J.s(J.obj(seed.get("settings"), "freeQuota"), "openJobs"),
                        "jobFresh", J.s(J.obj(seed.get("settings"), "freeQuota"), "refreshesPerDay"), "chat", "");
            case "newShare":
                return newShare(r);
            case "startupCover":
                return new Handlers.Raw("image/png", cover());
            case "startupPage":
                return new Handlers.Raw("text/html;charset=UTF-8", startupPage(r));
            case "h5Page":
                return new Handlers.Raw("text/html;charset=UTF-8", h5Page(r));
            case "permissionNum":
                return permissionNum();
            case "passCity":
                return ok(r, "msg", "");
            case "order":
                return order(r);
            case "scoreOrder":
                return scoreOrder(r);
            case "payResult":
                return payResult(r);
            case "orderList":
                return orderList(r);
            case "qr":
                return new Handlers.Raw("image/png", qr(r.s("page") + "?" + r.s("scene")));
            case "shareInfo":
                return shareInfo(r);
            case "inviteInfo":
                return inviteInfo(r);
            case "inviteReward":
                return fail(r, "暂无可领取的奖励");
            case "pointsMall":
                return ok(r, "url", r.base + "h5/pointsmall.html?uid=" + r.any("uid", "uId"));
            case "taskCenter":
                return taskCenter(r);
            case "uploadSignature":
                return uploadSignature(r);
            case "uploadVideo":
                return uploadVideo(r);
            case "uploadImage":
                return uploadImage(r);
            default:
                return null;
        }
    }

    // ---- points ----

    /**
     * Adds points (班币, may be negative) to the user's balance, the integer field "score" of the
     * user record, and answers the new balance. Awards add to it; score exchanges spend it.
     */
    static int addScore(JsonObject user, int points) {
        synchronized (user) {
            int score = J.i(user, "score") + points;
            user.addProperty("score", score);
            return score;
        }
    }

    // ---- members and props ----

    /**
     * The member page: the membership (one bought with points, else none) and the user's quotas
     * (see {@link #quota}) with what was used of them (open jobs; refreshes, chats and calls today).
     */
    private Object memberInfo(Req r) {
        JsonObject u = v.userOf(r.s("eid"));
        String uid = id(u);
        int open = 0;
        for (JsonObject j : st.where("jobs", "userId", uid)) {
            open += J.i(j, "status") == 1 ? 1 : 0;
        }
        boolean member = J.s(u, "memberEndTime").compareTo(J.now()) > 0;
        return J.o("memberLevelName", member ? J.s(u, "memberName") : "普通用户",
                "startTime", member ? J.s(u, "memberStartTime").substring(0, 10) : "",
                "endTime", member ? J.s(u, "memberEndTime").substring(0, 10) : "",
                "releaseJobCount", open, "releaseJobTotal", quota(seed, u, "openJobs"),
                "refreshJobCount", today(st.where("refreshes", "userId", uid)),
                "refreshJobTotal", quota(seed, u, "refreshesPerDay"),
                "chatCount", today(st.where("chats", "eUserId", uid)), "chatTotal", quota(seed, u, "chatsPerDay"),
                "phoneCount", today(st.where("calls", "to", uid)), "phoneTotal", quota(seed, u, "callsPerDay"));
    }

    /** How many of the records were made today. */
    static int today(Iterable<JsonObject> records) {
        String today = J.now().substring(0, 10);
        int n = 0;
        for (JsonObject x : records) {
            n += J.s(x, "createTime").startsWith(today) ? 1 : 0;
        }
        return n;
    }

    /**
     * A quota of the user: while a membership runs, the one its member product grants
     * (products.json, "quotas"), else the free one of settings.json ("freeQuota"). -1 is unlimited.
     */
    static long quota(Seed seed, JsonObject user, String name) {
        JsonObject quotas = J.obj(seed.get("settings"), "freeQuota");
        if (J.s(user, "memberEndTime").compareTo(J.now()) > 0) {
            for (JsonElement p : J.arr(seed.get("products"), "members")) {
                if (J.s(p.getAsJsonObject(), "id").equals(J.s(user, "memberProductId"))) {
                    quotas = J.obj(p.getAsJsonObject(), "quotas");
                }
            }
        }
        return J.l(quotas, name, 0);
    }

    /**
     * The level of the user's membership while it runs (memberLevelId of its member product,
     * products.json), else 0.
     */
    static int level(Seed seed, JsonObject user) {
        if (J.s(user, "memberEndTime").compareTo(J.now()) > 0) {
            for (JsonElement p : J.arr(seed.get("products"), "members")) {
                if (J.s(p.getAsJsonObject(), "id").equals(J.s(user, "memberProductId"))) {
                    return J.i(p.getAsJsonObject(), "memberLevelId");
                }
            }
        }
        return 0;
    }

    /**
     * What a membership grants, for the buy dialogs: posting, refreshes and chats of the first
     * (shortest) membership, and the calls of each membership by its name.
     */
    private Object permissionNum() {
        JsonArray members = J.arr(seed.get("products"), "members");
        JsonObject first = J.obj(members.get(0).getAsJsonObject(), "quotas");
        JsonArray call = new JsonArray();
        for (JsonElement p : members) {
            call.add(J.o("key", J.s(p.getAsJsonObject(), "memberName"),
                    "value", J.l(J.obj(p.getAsJsonObject(), "quotas"), "callsPerDay", 0)));
        }
        return J.o("chat", J.s(first, "chatsPerDay"), "jobFresh", J.s(first, "refreshesPerDay"),
                "jobRelease", J.s(first, "openJobs"), "call", call);
    }

    /** Member products of products.json and the user's points. */
    private Object memberProducts(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        JsonArray members = J.arr(seed.get("products"), "members");
        JsonObject user = v.user(u);
        user.addProperty("enterpriseScore", J.i(u, "score"));
        user.addProperty("userScore", J.i(u, "score"));
        user.addProperty("memberType", 0);
        return ok(r, "members", members, "details", members.deepCopy(), "user", user,
                "broadcast", new JsonArray(), "countdown", 0);
    }

    private Object propProducts(Req r) {
        for (JsonElement g : J.arr(seed.get("products"), "props")) {
            JsonObject goods = g.getAsJsonObject();
            if (J.s(goods, "goodsId").equals(r.s("gid")) || !r.has("gid")) {
                return ok(r, "goods", J.o("name", J.s(goods, "name"), "description", J.s(goods, "description"),
                        "imageUrl", J.s(goods, "imageUrl")), "list", J.arr(goods, "list"),
                        "enterpriseScore", J.i(v.userOf(r.s("uid")), "score"));
            }
        }
        return fail(r, "道具不存在");
    }

    // ---- orders ----

    /**
     * signParams (Alipay) and getPrepayIdSign (WeChat Pay): stores an unpaid order and answers
     * what the pay SDK takes. "status" stays 0: the order is not paid.
     */
    private Object order(Req r) {
        JsonObject order = J.obj(r.f, "order");
        String uid = id(v.userOf(order != null ? J.s(order, "uid") : r.s("uid")));
        if (uid.isEmpty()) {
            return fail(r, "用户不存在");
        }
        JsonObject rec = Routes.fields(r);
        rec.addProperty("uid", uid);
        rec.addProperty("paid", false);
        rec = st.insert("orders", rec);
        String sn = "SN" + J.s(rec, "id") + System.currentTimeMillis();
        rec.addProperty("orderSn", sn);
        String money = order != null ? J.s(order, "payMoney") : r.s("payMoney");
        JsonObject out = J.o("no", 1, "status", 0, "msg", "", "orderSn", sn,
                "orderStr", "out_trade_no=" + sn + "&total_amount=" + money);
        if (path(r, "getPrepayIdSign")) {
            out.addProperty("partnerid", "");
            out.addProperty("prepayid", sn);
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("noncestr", token(8));
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("sign", token(16));
        }
        return out;
    }

    /**
     * scoreExchange: a membership (orderCatalog 1) or a prop package (orderCatalog 2) bought
     * wholly with points (100 points a yuan, or the product's presentPriceScore): the price comes
     * off the balance and the order is kept as paid by points. A membership runs from now for the
     * product's validityTime days; a prop package adds its goodsNum cards to the user's cards of
     * its kind ("props" of the user record, by goodsId). Refused when the balance does not cover
     * the price.
     */
    private Object scoreOrder(Req r) {
        JsonObject order = J.obj(r.f, "order");
        JsonObject u = v.userOf(order != null ? J.s(order, "uid") : r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        boolean member = "1".equals(r.s("orderCatalog"));
        JsonObject ref = J.obj(r.f, member ? "memberProduct" : "propProduct");
        JsonObject product = null;
        for (JsonElement p : products(member)) {
            if (ref != null && J.s(p.getAsJsonObject(), "id").equals(J.s(ref, "id"))) {
                product = p.getAsJsonObject();
            }
        }
        if (product == null) {
            return fail(r, "商品不存在");
        }
        int price = J.has(product, "presentPriceScore") ? J.i(product, "presentPriceScore")
                : (int) Math.round(J.d(product, "presentPrice") * 100);
        if (J.i(u, "score") < price) {
            return fail(r, "班币不足");
        }
        addScore(u, -price);
        JsonObject rec = Routes.fields(r);
        rec.addProperty("uid", id(u));
        rec.addProperty("paid", true);
        rec.addProperty("payType", "score");
        rec.addProperty("score", price);
        rec = st.insert("orders", rec);
        String sn = "SN" + J.s(rec, "id") + System.currentTimeMillis();
        rec.addProperty("orderSn", sn);
        if (!member) {
            addProps(u, J.s(product, "goodsId"), J.i(product, "goodsNum"));
            return J.o("no", 1, "status", 1, "msg", "兑换成功", "orderSn", sn, "remark", J.s(product, "productName"));
        }
        // a renewal while a membership runs extends it from its end
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean running = J.s(u, "memberEndTime").compareTo(J.now()) > 0;
        long from = running ? format.parse(J.s(u, "memberEndTime"), new java.text.ParsePosition(0)).getTime()
                : System.currentTimeMillis();
        String end = format.format(new java.util.Date(from + J.l(product, "validityTime") * 24L * 3600 * 1000));
        u.addProperty("memberName", J.s(product, "memberName"));
        u.addProperty("memberProductId", J.s(product, "id"));
        u.addProperty("memberStartTime", running ? J.s(u, "memberStartTime") : J.now());
        u.addProperty("memberEndTime", end);
        return J.o("no", 1, "status", 1, "msg", "兑换成功", "orderSn", sn, "endTime", end,
                "remark", J.s(product, "memberName"));
    }

    /**
     * Adds cards (may be negative) of a kind (goodsId) to the user's cards, the object "props"
     * of the user record, and answers how many the user has now.
     */
    static int addProps(JsonObject user, String goodsId, int cards) {
        synchronized (user) {
            JsonObject props = J.obj(user, "props");
            if (props == null) {
                props = new JsonObject();
                user.add("props", props);
            }
            int have = J.i(props, goodsId) + cards;
            props.addProperty(goodsId, have);
            return have;
        }
    }

    /** Every payment result is "unpaid" ("no" 1 = the order was found, "status" 0 = not paid). */
    private Object payResult(Req r) {
        String sn = r.any("orderSn", "out_trade_no");
        JsonObject o = st.first("orders", "orderSn", sn);
        if (o == null) {
            return fail(r, "订单不存在");
        }
        return J.o("no", 1, "status", 0, "endTime", "", "remark", "未支付", "msg", "未支付");
    }

    private Object orderList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : st.where("orders", "uid", id(v.userOf(r.s("uid"))))) {
            // Alipay orders nest the money under "order", WeChat Pay orders send it flat
            JsonObject money = J.obj(o, "order") != null ? J.obj(o, "order") : o;
            out.add(J.o("id", J.l(o, "id"), "orderSn", J.s(o, "orderSn"), "goodsName", productName(o),
                    "createTime", J.s(o, "createTime"), "price", J.d(money, "payMoney"),
                    "payTypeStr", J.s(o, "payType").equals("score") ? "班币支付" : "未支付"));
        }
        return J.o("details", out, "results", out.deepCopy());
    }

    /** The member products, or every prop package, of products.json. */
    private JsonArray products(boolean member) {
        if (member) {
            return J.arr(seed.get("products"), "members");
        }
        JsonArray packages = new JsonArray();
        for (JsonElement g : J.arr(seed.get("products"), "props")) {
            packages.addAll(J.arr(g.getAsJsonObject(), "list"));
        }
        return packages;
    }

    /** The name of the product an order is for: orderCatalog 1 a membership, 2 a prop package. */
    private String productName(JsonObject order) {
        boolean member = "1".equals(J.s(order, "orderCatalog"));
        JsonObject ref = J.obj(order, member ? "memberProduct" : "propProduct");
        String pid = ref != null ? J.s(ref, "id") : J.s(order, "productId");
        for (JsonElement p : products(member)) {
            if (J.s(p.getAsJsonObject(), "id").equals(pid)) {
                return J.s(p.getAsJsonObject(), member ? "memberName" : "productName");
            }
        }
        return "";
    }

    // ---- share and invite ----

    /**
     * A QR-like PNG for text: the three corner squares of a QR code and data modules from the
     * text's SHA-256. It is not a readable QR code, only the picture the share screens show.
     */
    static byte[] qr(String text) throws Exception {
        int n = 29;
        int scale = 8;
        int margin = 4;
        boolean[][] m = new boolean[n][n];
        byte[] bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        int k = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (k / 8 >= bits.length) {
                    bits = MessageDigest.getInstance("SHA-256").digest(bits);
                    k = 0;
                }
                m[y][x] = ((bits[k / 8] >> (k % 8)) & 1) == 1;
                k++;
            }
        }
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] c : corners) {
            for (int y = -1; y < 8; y++) {
                for (int x = -1; x < 8; x++) {
                    int px = c[0] + x;
                    int py = c[1] + y;
                    if (px < 0 || py < 0 || px >= n || py >= n) {
                        continue;
                    }
                    boolean ring = x == 0 || y == 0 || x == 6 || y == 6;
                    boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                    m[py][px] = x >= 0 && y >= 0 && x <= 6 && y <= 6 && (ring || core);
                }
            }
        }
        int size = (n + 2 * margin) * scale;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int mx = x / scale - margin;
                int my = y / scale - margin;
                boolean dark = mx >= 0 && my >= 0 && mx < n && my < n && m[my][mx];
                img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Share card of the friend-support page: the user's own resume headline. */
    private Object shareInfo(Req r) {
        JsonObject u = v.userOf(r.s("userId"));
        if (u == null) {
            return J.o("msg", "用户不存在");
        }
        JsonObject res = st.first("resumes", "uid", id(u));
        JsonObject rv = res == null ? v.user(u) : v.resume(res);
        JsonArray positions = J.arr(rv, "resumeExpectPositions");
        String job = positions.size() > 0 && positions.get(0).isJsonObject()
                ? J.s(positions.get(0).getAsJsonObject(), "position1") : "";
        JsonObject log = st.insert("shares", J.o("userId", id(u), "type", r.s("type"),
                "shareChannel", r.s("shareChannel")));
        return J.o("msg", "", "detail", J.o("name", J.s(rv, "name"), "head", J.s(rv, "head"),
                "degree", J.l(rv, "degree"), "exp", J.l(rv, "exp"), "job", job,
                "address", J.s(rv, "userCityStr"), "highlight", J.s(rv, "highlights"), "enterprise", "",
                "shareLogId", J.l(log, "id")));
    }

    /**
     * The task centre: the user's points, the user's grade and its rank among all users, the
     * user's (or company's) city and how many contacts were invited.
     */
    private Object taskCenter(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        long grade = "2".equals(r.s("type")) ? accounts.employerGrade(u) : Math.max(1, J.l(u, "grade", 1));
        int ranking = 1;
        for (JsonObject other : st.find("users", null)) {
            ranking += Math.max(1, J.l(other, "grade", 1)) > grade ? 1 : 0;
        }
        int invited = 0;
        for (JsonObject c : st.where("contacts", "userId", id(u))) {
            invited += J.i(c, "invited") == 1 ? 1 : 0;
        }
        String city = J.s(u, "userCityStr");
        if (city.isEmpty()) {
            city = J.s(st.get("enterprises", J.l(u, "enterpriseId")), "cityStr");
        }
        return ok(r, "score", J.i(u, "score"), "grade", grade, "ranking", ranking, "rankingArea", city,
                "inviteCount", invited);
    }

    /** newShare: a share the app reports after it succeeded, kept in "newShares". */
    private Object newShare(Req r) {
        JsonObject u = v.userOf(r.s("uid"));
        if (u == null) {
            return fail(r, "用户不存在");
        }
        st.insert("newShares", J.o("uid", id(u), "userType", r.s("userType"), "platform", r.s("platform"),
                "type", r.s("type"), "shareId", r.s("id")));
        return ok(r, "msg", "分享成功");
    }

    /** The splash picture the start-up ad of settings.json names: a plain two-colour PNG. */
    static byte[] cover() throws IOException {
        BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 640; y++) {
            for (int x = 0; x < 360; x++) {
                img.setRGB(x, y, y < 480 ? 0xFF521A : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The page the start-up ad of settings.json links to: its title and words under the ad's
     * picture.
     */
    private byte[] startupPage(Req r) {
        JsonObject ad = J.arr(J.obj(seed.get("settings"), "startup"), "currentStartup").get(0).getAsJsonObject();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + J.s(ad, "title") + "</title></head>"
                + "<body><img src=\"" + r.base + J.s(ad, "cover") + "\" width=\"100%\"><h1>" + J.s(ad, "title")
                + "</h1><p>" + J.s(ad, "text") + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** A page the app's web screens open: the HTML file of resources/backend at the route's path. */
    private static byte[] h5Page(Req r) throws IOException {
        try (InputStream in = Shop.class.getClassLoader().getResourceAsStream("backend/" + r.route.path)) {
            return BackendServer.read(in);
        }
    }

    /** Invite page data: how many contacts the user invited and how many of them joined. */
    private Object inviteInfo(Req r) {
        String uid = id(v.userOf(r.s("uid")));
        int invited = 0;
        int joined = 0;
        for (JsonObject c : st.where("contacts", "userId", uid)) {
            if (J.i(c, "invited") == 1) {
                invited++;
                joined += st.first("users", "phone", J.s(c, "phone")) == null ? 0 : 1;
            }
        }
        return ok(r, "inviteCount", invited, "joinCount", joined, "rewardCount", 0);
    }

    // ---- video upload ----

    private Object uploadSignature(Req r) {
        String sig = token(16);
        st.insert("signatures", J.o("signature", sig));
        return ok(r, "msg", sig);
    }

    /**
     * The app's video upload (tencentvideo/TXUGCPublish): video and cover arrive as URL-safe
     * Base64; they are kept in the upload directory and served back under /files/.
     */
    private Object uploadVideo(Req r) throws IOException {
        if (st.first("signatures", "signature", r.s("signature")) == null) {
            return fail(r, "上传签名无效");
        }
        if (!r.has("video")) {
            return fail(r, "视频为空");
        }
        JsonObject rec = st.insert("uploads", J.o("signature", r.s("signature"), "customKey", r.s("customKey"),
                "fileName", r.s("fileName")));
        String videoFile = save(J.s(rec, "id"), r.s("videoName").isEmpty() ? "video.mp4" : r.s("videoName"), r.s("video"));
        rec.addProperty("video", videoFile);
        String coverUrl = "";
        if (r.has("cover")) {
            String coverFile = save(J.s(rec, "id"), r.s("coverName").isEmpty() ? "cover.jpg" : r.s("coverName"), r.s("cover"));
            rec.addProperty("cover", coverFile);
            coverUrl = r.base + "files/" + coverFile;
        }
        return ok(r, "videoId", J.s(rec, "id"), "videoURL", r.base + "files/" + videoFile, "coverURL", coverUrl);
    }

    /**
     * The app's picture upload (utils/UploadImageHelper): a multipart "file" with its use ("type")
     * and "uid"; the picture is kept in the upload directory and its address served under /files/.
     */
    private Object uploadImage(Req r) throws IOException {
        if (!r.has("file")) {
            return fail(r, "图片为空");
        }
        JsonObject rec = st.insert("images", J.o("uid", r.s("uid"), "type", r.s("type"), "fileName", r.s("fileName")));
        String file = save(J.s(rec, "id"), r.s("fileName").isEmpty() ? "image.jpg" : r.s("fileName"), r.s("file"));
        rec.addProperty("file", file);
        return ok(r, "url", r.base + "files/" + file);
    }

    private String save(String id, String name, String base64) throws IOException {
        String file = id + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        byte[] bytes = Base64.getUrlDecoder().decode(base64.trim().replace('+', '-').replace('/', '_'));
        Files.write(new File(uploadDir, file).toPath(), bytes);
        return file;
    }
}
