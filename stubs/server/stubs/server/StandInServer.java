// Stand-in for the app's back end (not served anywhere here): answers the app's ApiService on loopback.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's back end: a small HTTP server on loopback answering the app's calls from the
 * seed data (seed.json beside this class) and the state the requests build (orders, withdrawals, cards).
 * It also serves placeholder PNG images (/img/NAME.png), small HTML pages (/page/NAME.html) and the
 * pages that pay a QR-code order (/pay/BILLNO).
 */
public class StandInServer {
    public static final int PORT = 18080;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HttpServer server;
    private String base;
    private JsonObject seed;
    private JsonObject account;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> transfers = new ArrayList<>();
    private final List<JsonObject> subsidies = new ArrayList<>();
    private final List<JsonObject> writeOffs = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private int seq;
    private final Map<String, JsonObject> answers = new HashMap<>();

    public static void main(String[] args) throws IOException {
        new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/");
    }

    public StandInServer start() throws IOException {
        return start(PORT);
    }

    /**
     * Loads a fresh state from the seed and starts listening on 127.0.0.1:port.
     */
    public StandInServer start(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void load() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", base);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
        account = seed.getAsJsonArray("accounts").get(0).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = dated(e);
            JsonObject order = newOrder(s(o, "amount"), s(o, "pay_type"), s(o, "remark"), s(o, "created_at"));
            if ("1".equals(s(o, "status"))) {
                order.addProperty("status", "1");
                order.addProperty("paid_at", s(o, "created_at"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("subsidies")) {
            subsidies.add(dated(e));
        }
        for (JsonElement e : seed.getAsJsonArray("write_offs")) {
            writeOffs.add(dated(e));
        }
        for (JsonElement e : seed.getAsJsonArray("transfers")) {
            JsonObject t = dated(e);
            t.addProperty("id", String.valueOf(++seq));
            t.addProperty("billno", "W" + t.get("created_at").getAsString().replaceAll("\\D", "") + seq);
            t.addProperty("account_no", s(account, "settle_account_no"));
            t.addProperty("bank_name", s(account, "settle_bank_name"));
            transfers.add(t);
        }
    }

    /**
     * A seed item with days_ago and time becomes one with created_at on that day.
     */
    private static JsonObject dated(JsonElement e) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        LocalDate day = LocalDate.now().minusDays(o.remove("days_ago").getAsInt());
        o.addProperty("created_at", day + " " + o.remove("time").getAsString());
        return o;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.hashCode() & 0xFFFFFF | 0x404040));
            } else if (path.startsWith("/page/") && path.endsWith(".html")) {
                String name = path.substring(6, path.length() - 5);
                JsonElement title = seed.getAsJsonObject("pages").get(name);
                if (title == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String t = title.getAsString() + (q.containsKey("product_id") ? " " + q.get("product_id") : "");
                    send(ex, 200, "text/html; charset=utf-8", page(t).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/pay/")) {
                send(ex, 200, "text/html; charset=utf-8", payPage(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject reply = "/pg/verify_history".equals(path) ? verifyHistory(q, auth)
                        : api(ex.getRequestMethod() + " " + path, q, auth);
                if (reply == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Test hook: route (e.g. "GET /api/about") answers reply (JSON) from now on.
     */
    public synchronized void answer(String route, String reply) {
        answers.put(route, JsonParser.parseString(reply).getAsJsonObject());
    }

    private JsonObject api(String route, Map<String, String> q, String auth) {
        if (answers.containsKey(route)) {
            return answers.get(route);
        }
        switch (route) {
            case "POST /api/login":
                return login(q);
            case "GET /api/ad":
                return ok(seed.get("ad"));
            case "GET /api/about":
                return ok(seed.get("about"));
            case "GET /api/channels":
                return ok(seed.get("channels"));
            case "GET /api/address":
                return ok(seed.get("cities"));
            case "GET /api/banks":
                return ok(seed.get("banks"));
            case "GET /api/pay_types":
                return ok(seed.get("pay_types"));
            case "GET /api/bank_branches":
                return ok(filter(seed.getAsJsonArray("branches"),
                        b -> s(b, "bank_id").equals(q.get("bank_id")) && s(b, "city_id").equals(q.get("area_id"))));
        }
        if (auth == null || !auth.equals(s(account, "token_type") + " " + s(account, "access_token"))) {
            return reply("401", "登录已失效，请重新登录", null);
        }
        switch (route) {
            case "GET /api/user":
                return ok(userInfo());
            case "GET /api/modules":
                return ok(seed.get("modules"));
            case "GET /api/code":
                return empty(q.get("product_id")) ? reply("1", "商品不存在", null)
                        : ok(obj("extra", obj("url", base + "page/product.html?product_id=" + q.get("product_id"))));
            case "GET /api/mch_auth":
                return ok(obj("url", base + "page/mch_auth.html"));
            case "GET /api/user_auth":
                return ok(obj("url", base + "page/user_auth.html"));
            case "GET /api/subsidies":
                return ok(page(filter(subsidies, o -> inDates(o, q.get("begin_date"), q.get("end_date"))), q, "size", "items"));
            case "GET /api/subsidy":
                return ok(balance(subsidyBalance(), "subsidy_tips"));
            case "POST /api/subsidy":
                return withdraw(q, "subsidy");
            case "GET /api/balance":
                return ok(balance(channelBalance(), "balance_tips"));
            case "POST /api/transfers":
                return withdraw(q, "channel");
            case "GET /api/transfers":
                return ok(page(filter(transfers, o -> inDates(o, q.get("begin_date"), q.get("end_date"))
                        && (empty(q.get("status")) || q.get("status").equals(s(o, "status")))
                        && (empty(q.get("billno")) || s(o, "billno").contains(q.get("billno")))), q, "size", "items"));
            case "GET /api/bankcards":
                return ok(page(new ArrayList<>(cards), q, "size", "items"));
            case "POST /api/bankcards":
                return addCard(q);
            case "GET /api/orders":
                return orders(q);
            case "POST /api/micropay":
                return pay(q, true);
            case "POST /api/scan_pay":
                return pay(q, false);
        }
        if (route.startsWith("GET /api/orders/")) {
            JsonObject o = find(orders, "id", route.substring(16));
            return o == null ? reply("1", "订单不存在", null) : ok(o);
        }
        return null;
    }

    private JsonObject login(Map<String, String> q) {
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "mobile").equals(q.get("mobile")) && s(a, "password").equals(q.get("password"))) {
                account = a;
                JsonObject login = obj("token_type", s(a, "token_type"));
                login.addProperty("access_token", s(a, "access_token"));
                login.add("pg", obj("token", s(a, "pg_token")));
                return ok(login);
            }
        }
        return reply("1", "手机号或密码错误", null);
    }

    private JsonObject userInfo() {
        JsonObject u = obj("realname", s(account, "realname"));
        u.addProperty("mobile", s(account, "mobile"));
        u.addProperty("is_staff", s(account, "is_staff"));
        u.add("mch", account.get("mch"));
        return u;
    }

    /**
     * micropay: a paid order from the customer's 18-digit payment code (starting 1: WeChat, 2: Alipay).
     * scanPay: an unpaid order whose code_url pays it when opened.
     */
    private JsonObject pay(Map<String, String> q, boolean micropay) {
        BigDecimal amount = money(q.get("amount"));
        if (amount == null) {
            return reply("1", "金额无效", null);
        }
        String type;
        if (micropay) {
            String code = q.get("auth_code");
            if (code == null || !code.matches("\\d{18}")) {
                return reply("1", "付款码无效", null);
            }
            type = code.startsWith("2") ? "2" : "1";
        } else {
            type = q.get("pay_type");
            if (find(seed.getAsJsonArray("pay_types"), "id", type) == null) {
                return reply("1", "支付方式无效", null);
            }
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject order = newOrder(amount.toPlainString(), type, q.get("remark"), now);
        JsonObject gateway = obj("amount", s(order, "amount"));
        gateway.addProperty("billno", s(order, "billno"));
        if (micropay) {
            order.addProperty("status", "1");
            order.addProperty("paid_at", now);
        } else {
            gateway.addProperty("code_url", base + "pay/" + s(order, "billno"));
        }
        return ok(gateway);
    }

    private JsonObject newOrder(String amount, String payType, String remark, String createdAt) {
        JsonObject type = find(seed.getAsJsonArray("pay_types"), "id", payType);
        JsonObject o = obj("id", String.valueOf(orders.size() + 1));
        o.addProperty("billno", "P" + createdAt.replaceAll("\\D", "") + String.format("%04d", orders.size() + 1));
        o.addProperty("amount", money(amount).toPlainString());
        o.addProperty("receipt_amount", money(amount).toPlainString());
        o.addProperty("discount_fee", "0.00");
        o.addProperty("status", "0");
        o.addProperty("pay_type", payType);
        o.addProperty("pay_name", s(type, "name"));
        o.addProperty("channel_name", s(type, "channel_name"));
        o.addProperty("settle_name", s(type, "settle_name"));
        o.addProperty("rate", s(type, "rate"));
        o.addProperty("store_name", s(seed, "store_name"));
        o.addProperty("remark", remark == null ? "" : remark);
        o.addProperty("created_at", createdAt);
        orders.add(o);
        return o;
    }

    private String payPage(String billno) {
        JsonObject o = find(orders, "billno", billno);
        if (o == null) {
            return html("支付结果", "<p>订单不存在</p>");
        }
        if ("0".equals(s(o, "status"))) {
            o.addProperty("status", "1");
            o.addProperty("paid_at", LocalDateTime.now().format(TIME));
        }
        return html("支付结果", "<p>支付成功 ￥" + s(o, "amount") + "</p>");
    }

    private JsonObject orders(Map<String, String> q) {
        List<JsonObject> list = filter(orders, o -> inDates(o, q.get("begin_date"), q.get("end_date")));
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal receipt = BigDecimal.ZERO;
        for (JsonObject o : list) {
            total = total.add(money(s(o, "amount")));
            if ("1".equals(s(o, "status"))) {
                receipt = receipt.add(money(s(o, "receipt_amount")));
            }
        }
        JsonObject stats = obj("total_count", String.valueOf(list.size()));
        stats.addProperty("total_amount", total.toPlainString());
        stats.addProperty("total_receipt_amount", receipt.toPlainString());
        JsonObject data = page(list, q, "size", "items");
        data.add("extra", obj("stats", stats));
        return ok(data);
    }

    /**
     * Paid orders less channel withdrawals that did not fail.
     */
    private BigDecimal channelBalance() {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if ("1".equals(s(o, "status"))) {
                sum = sum.add(money(s(o, "receipt_amount")));
            }
        }
        return sum.subtract(withdrawn("channel"));
    }

    private BigDecimal subsidyBalance() {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : subsidies) {
            sum = sum.add(money(s(o, "amount")));
        }
        return sum.subtract(withdrawn("subsidy"));
    }

    private BigDecimal withdrawn(String type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject t : transfers) {
            if (type.equals(s(t, "type")) && !"3".equals(s(t, "status"))) {
                sum = sum.add(money(s(t, "amount")));
            }
        }
        return sum;
    }

    private JsonObject balance(BigDecimal amount, String tips) {
        JsonObject b = obj("balance", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        b.add("extra", obj("tips", seed.get(tips)));
        return b;
    }

    /**
     * Checks the amount, the md5 cash password and the balance, then records a pending withdrawal
     * (status "0") to the chosen card (subsidy) or the merchant's settlement account (channel).
     */
    private JsonObject withdraw(Map<String, String> q, String type) {
        BigDecimal amount = money(q.get("amount"));
        if (amount == null) {
            return reply("1", "请输入正确的提现金额", null);
        }
        if (!md5(s(account, "cash_pwd")).equals(q.get("cash_pwd"))) {
            return reply("1", "提现密码错误", null);
        }
        if (amount.compareTo("channel".equals(type) ? channelBalance() : subsidyBalance()) > 0) {
            return reply("1", "可提现余额不足", null);
        }
        String accountNo = s(account, "settle_account_no");
        String bankName = s(account, "settle_bank_name");
        if ("subsidy".equals(type)) {
            JsonObject card = find(cards, "id", q.get("bankcard_id"));
            if (card == null) {
                return reply("1", "请选择银行卡", null);
            }
            accountNo = s(card, "account_no");
            bankName = s(card, "bank_name");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject t = obj("id", String.valueOf(++seq));
        t.addProperty("billno", "W" + now.replaceAll("\\D", "") + seq);
        t.addProperty("amount", amount.toPlainString());
        t.addProperty("status", "0");
        t.addProperty("type", type);
        t.addProperty("channel_id", q.get("channel_id"));
        t.addProperty("remark", q.get("remark"));
        t.addProperty("account_no", accountNo);
        t.addProperty("bank_name", bankName);
        t.addProperty("created_at", now);
        transfers.add(t);
        return reply("0", "提现申请已提交", null);
    }

    private JsonObject addCard(Map<String, String> q) {
        String[] keys = {"account_type", "account_name", "account_no", "mobile", "bank_id", "bank_branch_id",
                "province", "city", "cash_pwd"};
        JsonObject card = obj("id", String.valueOf(++seq));
        for (String k : keys) {
            if (empty(q.get(k))) {
                return reply("1", "缺少参数：" + k, null);
            }
            card.addProperty(k, q.get(k));
        }
        card.remove("cash_pwd");
        card.addProperty("created_at", LocalDateTime.now().format(TIME));
        if (!md5(s(account, "cash_pwd")).equals(q.get("cash_pwd"))) {
            return reply("1", "提现密码错误", null);
        }
        JsonObject bank = find(seed.getAsJsonArray("banks"), "id", q.get("bank_id"));
        JsonObject branch = find(seed.getAsJsonArray("branches"), "id", q.get("bank_branch_id"));
        if (bank == null || branch == null || !s(branch, "bank_id").equals(s(bank, "id"))) {
            return reply("1", "银行或支行无效", null);
        }
        card.addProperty("bank_name", s(bank, "name"));
        card.addProperty("bank_branch_name", s(branch, "name"));
        cards.add(0, card);
        return reply("0", "添加成功", null);
    }

    /**
     * Pingou write-off history: int code, data.list paged by page/pagesize.
     */
    private JsonObject verifyHistory(Map<String, String> q, String auth) {
        JsonObject r = new JsonObject();
        if (auth == null || !auth.equals(s(account, "pg_token"))) {
            r.addProperty("code", 401);
            r.addProperty("msg", "登录已失效");
            return r;
        }
        r.addProperty("code", 0);
        r.addProperty("msg", "ok");
        r.add("data", page(filter(writeOffs, o -> inDates(o, q.get("start_time"), q.get("end_time"))), q, "pagesize", "list"));
        return r;
    }

    /**
     * One page of a list, newest first: {key: [...], page, size, total}.
     */
    private static JsonObject page(List<JsonObject> list, Map<String, String> q, String sizeKey, String key) {
        int page = empty(q.get("page")) ? 1 : Integer.parseInt(q.get("page"));
        int size = empty(q.get(sizeKey)) ? 10 : Integer.parseInt(q.get(sizeKey));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) {
            items.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(key, items);
        data.addProperty("page", page);
        data.addProperty("size", size);
        data.addProperty("total", list.size());
        return data;
    }

    private static List<JsonObject> filter(Iterable<? extends JsonElement> all, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject find(Iterable<? extends JsonElement> all, String key, String value) {
        List<JsonObject> list = filter(all, o -> value != null && value.equals(s(o, key)));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The day of created_at lies within the yyyy-MM-dd bounds given (each optional).
     */
    private static boolean inDates(JsonObject o, String begin, String end) {
        String day = s(o, "created_at").substring(0, 10);
        return (empty(begin) || day.compareTo(begin) >= 0) && (empty(end) || day.compareTo(end) <= 0);
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
            return m.signum() > 0 ? m : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject ok(Object data) {
        return reply("0", "ok", data);
    }

    private static JsonObject reply(String code, String msg, Object data) {
        JsonObject o = obj("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    /**
     * Query string and, for a POST, the form body.
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : (ex.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            int i = part.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3>" + body + "</body></html>";
    }

    /**
     * A page with a file input, an image to download and a share button calling the app's Share bridge.
     */
    private String page(String title) {
        return html(title, "<p>" + title + "</p>"
                + "<p><input type=\"file\" id=\"file\" accept=\"image/*\"></p>"
                + "<p><a id=\"img\" href=\"" + base + "img/download.png\" download=\"download.png\">下载图片</a></p>"
                + "<p><button id=\"share\" onclick=\"share()\">分享</button></p>"
                + "<script>function share(){window.Share.postMessage(JSON.stringify({title:document.title,"
                + "desc:'" + title + "',url:location.href,imgUrl:'" + base + "img/share.png'}));}</script>");
    }

    /**
     * A 300x150 PNG of one colour.
     */
    private static byte[] png(int rgb) throws IOException {
        int w = 300;
        int h = 150;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + w * 3);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (8 * (2 - (x - 1) % 3)));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(d, "IDAT", z.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
