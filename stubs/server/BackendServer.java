// Stand-in for the app's backend: the HTTP routes the app calls, served from an in-memory Store on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.Store.Ad;
import server.Store.Card;
import server.Store.Message;
import server.Store.Notice;
import server.Store.Property;
import server.Store.Txn;
import server.Store.User;
import server.Store.UserPackage;

import static server.Store.s;

/**
 * Stands in for the backend over HTTP. For each request, serve reads the body, takes the language
 * from the first path segment or the lang query, and looks up the Bearer token's user. Everything
 * after the body read runs while holding the store's lock, so requests are handled one at a time.
 * A GET under uploads/ is served from the store. Any other request goes to the first route whose
 * method matches and whose segments match one for one, with "*" matching any segment. A thrown
 * Fail becomes a JSON answer with its code, and any other exception becomes a 500. The payment
 * routes report most failures as 200 with success false.
 */
public class BackendServer {

    /** Decides every card charge. The default declines all; only a test assigns one that pays. */
    public static CardGateway cardGateway = (pan, expiry, amount) -> false;

    private interface Handler {
        void handle(Req r) throws IOException;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    /** An answer that is not 2xx: {"msg": ..., "statusCode": code}. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private class Req {
        HttpExchange ex;
        String[] seg;
        Map<String, String> query;
        String lang = "en";
        String token;
        User user;
        byte[] body;

        String q(String key) {
            return query.get(key);
        }

        User me() {
            if (user == null) {
                throw new Fail(401, t(this, "Please log in", "Пожалуйста, войдите"));
            }
            return user;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        Map<String, String> form() {
            return parseQuery(new String(body, StandardCharsets.UTF_8));
        }

        Multipart multipart() {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            return Multipart.parse(type == null ? "" : type, body);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.routes();
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The code of the last text message sent to this phone (sign-up code or card payment code), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            String d = Store.digits(phone);
            for (int i = store.sms.size() - 1; i >= 0; i--) {
                if (store.sms.get(i)[0].equals(d)) {
                    return store.sms.get(i)[1];
                }
            }
            return null;
        }
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + b.port() + "/");
    }

    // ---- plumbing ----

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        try {
            r.body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            r.seg = path.split("/");
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            if (r.seg.length > 0 && (r.seg[0].equals("en") || r.seg[0].equals("ru"))) {
                r.lang = r.seg[0];
            } else if ("ru".equals(r.q("lang")) || "en".equals(r.q("lang"))) {
                r.lang = r.q("lang");
            }
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    r.token = auth.substring(7).trim();
                    String id = store.tokens.get(r.token);
                    r.user = id == null ? null : store.users.get(id);
                }
                store.sweep();
                if (ex.getRequestMethod().equals("GET") && path.startsWith("uploads/")) {
                    byte[] data = store.file(path);
                    if (data == null) {
                        throw new Fail(404, "No such file");
                    }
                    String type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
                    send(ex, 200, type, data);
                    return;
                }
                for (Route route : routes) {
                    if (route.method.equals(ex.getRequestMethod()) && matches(route.segments, r.seg)) {
                        route.handler.handle(r);
                        return;
                    }
                }
                throw new Fail(404, "No route for " + ex.getRequestMethod() + " /" + path);
            }
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("msg", f.getMessage());
            send(r, f.code, o);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("msg", "Server error: " + e);
            send(r, 500, o);
        } finally {
            ex.close();
        }
    }

    private static boolean matches(String[] pattern, String[] seg) {
        if (pattern.length != seg.length) {
            return false;
        }
        for (int i = 0; i < seg.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(seg[i])) {
                return false;
            }
        }
        return true;
    }

    /** Parses a query string or form body; tolerates a leading "&" and empty pairs. The first value of a key wins. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                map.putIfAbsent(key, value);
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private void send(Req r, int code, JsonObject o) throws IOException {
        if (!o.has("statusCode")) {
            o.addProperty("statusCode", code);
        }
        send(r.ex, code, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static String t(Req r, String en, String ru) {
        return "ru".equals(r.lang) ? ru : en;
    }

    private static JsonObject ok(Req r, String en, String ru) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", t(r, en, ru));
        return o;
    }

    private static JsonObject ok(Req r, String en, String ru, String key, JsonElement value) {
        JsonObject o = ok(r, en, ru);
        o.add(key, value);
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject o, String key) {
        return s(o, key);
    }

    private static double num(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private Fail notFound(Req r) {
        return new Fail(404, t(r, "Not found", "Не найдено"));
    }

    private Fail forbidden(Req r) {
        return new Fail(403, t(r, "Not allowed", "Нет доступа"));
    }

    private JsonObject session(Req r, User u, String token, String en, String ru) {
        JsonObject payload = new JsonObject();
        payload.add("user", store.userJson(u));
        payload.addProperty("token", token);
        return ok(r, en, ru, "payload", payload);
    }

    private Property ownProperty(Req r, String id) {
        Property p = id == null ? null : store.properties.get(id);
        if (p == null) {
            throw notFound(r);
        }
        if (!p.userId.equals(r.me().id)) {
            throw forbidden(r);
        }
        return p;
    }

    private UserPackage quota(Req r) {
        UserPackage up = store.activePackage(r.me().id);
        if (up == null) {
            throw new Fail(403, t(r, "You have no active package with free listings", "У вас нет активного пакета со свободными объявлениями"));
        }
        return up;
    }

    // ---- routes ----

    private void routes() {
        on("GET", "project-title", this::title);
        on("GET", "store/apps/details", this::storePage);
        on("POST", "login", this::login);
        on("POST", "register", this::register);
        on("POST", "forgetpass", this::forgetPass);
        on("GET", "logout/*", this::logout);
        on("GET", "update-token", this::updateToken);
        on("GET", "chackpackage/*", this::checkPackage);
        on("GET", "user-packages/*", this::userPackages);
        on("GET", "notification-messages/*", this::notifications);
        on("POST", "delete-notification/*", this::deleteNotification);
        on("GET", "myads", this::myAds);
        on("GET", "changestatus", this::changeStatus);
        on("POST", "delete-message/*", this::deleteMessage);
        on("GET", "propchats", this::propChats);
        on("GET", "unread-messages", this::unread);
        on("GET", "*/about", r -> page(r, "about"));
        on("GET", "*/terms", r -> page(r, "terms"));
        on("GET", "*/privacy_policy", r -> page(r, "privacy_policy"));
        on("GET", "*/contact", this::contact);
        on("GET", "*/countries", this::countries);
        on("GET", "*/types", r -> titled(r, store.types));
        on("GET", "*/facilties", this::facilities);
        on("GET", "*/typeofbuss", r -> titled(r, store.businessTypes));
        on("POST", "*/sendotp", this::sendOtp);
        on("POST", "*/updateuser", this::updateUser);
        on("POST", "*/updatelang", this::updateLang);
        on("DELETE", "*/users/*", this::deleteUser);
        on("GET", "*/properties", this::properties);
        on("POST", "*/properties", this::addProperty);
        on("GET", "*/properties/*", this::property);
        on("DELETE", "*/properties/*", this::deleteProperty);
        on("GET", "*/myproperties", this::myProperties);
        on("POST", "*/reports", this::report);
        on("GET", "*/favorate", this::favourites);
        on("POST", "*/favorate", this::addFavourite);
        on("DELETE", "*/favorate/*", this::removeFavourite);
        on("GET", "*/mypropchats", this::myPropertyChats);
        on("GET", "*/chats", this::chats);
        on("POST", "*/chats", this::sendMessage);
        on("PATCH", "*/chats/update", this::markSeen);
        on("DELETE", "*/chats/*", this::deleteConversation);
        on("GET", "*/packages", this::packages);
        on("POST", "*/packageuser", this::buyPackage);
        on("POST", "*/save-transaction", this::saveTransaction);
        on("POST", "*/upgrade_user_package_properties", this::reshowProperty);
        on("POST", "*/upgrade_user_package_type", this::upgradeType);
        on("GET", "*/ads", this::ads);
        on("POST", "*/ads", this::addAd);
        on("POST", "*/update_ad/*", this::editAd);
        on("GET", "*/payment/trans_mony", this::convert);
        on("GET", "*/payment/get_card_token", this::cardToken);
        on("POST", "*/payment/create_transaction", this::createTransaction);
        on("POST", "*/payment/pay_transaction", this::payTransaction);
        on("POST", "*/payment/check_transaction", this::checkTransaction);
    }

    // ---- settings, texts and catalogues ----

    private void title(Req r) throws IOException {
        JsonObject s = store.settings;
        JsonObject p = new JsonObject();
        for (String key : new String[]{"title", "company_name", "android_version", "instagram", "fee_en", "fee_ru"}) {
            p.addProperty(key, s(s, key));
        }
        p.addProperty("payment", s.get("payment").getAsInt());
        send(r, 200, ok(r, "OK", "OK", "payload", p));
    }

    /** The store listing page: the eighth ".hAyfc .htlgb" element holds the published version. */
    private void storePage(Req r) throws IOException {
        JsonObject s = store.settings;
        if (!s(s, "package").equals(r.q("id"))) {
            throw notFound(r);
        }
        String[][] rows = {{"Title", s(s, "title")}, {"Offered by", s(s, "company_name")},
                {"Updated", LocalDateTime.now().format(Store.DAY)}, {"Size", "Varies with device"},
                {"Installs", store.users.size() + "+"}, {"Requires Android", "5.0 and up"},
                {"Content rating", "Everyone"}, {"Current Version", s(s, "published_version")}};
        String title = html(s(s, "title"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String[] row : rows) {
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(row[0])
                    .append("</div><span class=\"htlgb\">").append(html(row[1])).append("</span></div>");
        }
        html.append("</body></html>");
        send(r.ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void page(Req r, String name) throws IOException {
        JsonObject src = store.pages.getAsJsonObject(name);
        JsonObject p = new JsonObject();
        p.addProperty("body", Store.loc(src, "body", r.lang));
        for (String key : new String[]{"screencapture", "email", "instagram", "facebook", "video"}) {
            p.addProperty(key, s(src, key));
        }
        send(r, 200, ok(r, "OK", "OK", "payload", p));
    }

    private void contact(Req r) throws IOException {
        send(r, 200, ok(r, "OK", "OK", "payload", store.contact.deepCopy()));
    }

    private void countries(Req r) throws IOException {
        String type = r.q("type");
        JsonArray list = new JsonArray();
        for (JsonObject c : store.countries) {
            boolean shown = blank(type);
            for (Property p : store.properties.values()) {
                shown |= store.isPublic(p) && p.typeId.equals(type) && p.countryId.equals(s(c, "id"));
            }
            if (shown) {
                JsonObject j = Store.titled(c, r.lang);
                j.addProperty("lat_loc", s(c, "lat_loc"));
                j.addProperty("long_loc", s(c, "long_loc"));
                list.add(j);
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", list));
    }

    /** A catalogue (property or business types), each entry titled in the request's language. */
    private void titled(Req r, List<JsonObject> catalogue) throws IOException {
        JsonArray list = new JsonArray();
        catalogue.forEach(o -> list.add(Store.titled(o, r.lang)));
        send(r, 200, ok(r, "OK", "OK", "payload", list));
    }

    private void facilities(Req r) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject f : store.facilities) {
            if (s(f, "type").equals(r.q("type"))) {
                list.add(Store.titled(f, r.lang));
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", list));
    }

    // ---- accounts ----

    private void login(Req r) throws IOException {
        JsonObject b = r.json();
        String lang = str(b, "lang");
        if ("en".equals(lang) || "ru".equals(lang)) {
            r.lang = lang;
        }
        User u = store.userByPhone(str(b, "phone"));
        if (u == null || !u.password.equals(str(b, "password"))) {
            throw new Fail(401, t(r, "Wrong phone number or password", "Неверный номер телефона или пароль"));
        }
        u.fcm = str(b, "token");
        if (lang != null) {
            u.lang = r.lang;
        }
        send(r, 200, session(r, u, store.issueToken(u), "Welcome, " + u.name, "Добро пожаловать, " + u.name));
    }

    private void register(Req r) throws IOException {
        JsonObject b = r.json();
        String phone = str(b, "phone"), password = str(b, "password"), confirm = str(b, "confirm_password"), name = str(b, "name");
        if (blank(phone) || blank(password) || blank(name)) {
            throw new Fail(422, t(r, "Enter your name, phone number and password", "Введите имя, номер телефона и пароль"));
        }
        if (confirm != null && !confirm.equals(password)) {
            throw new Fail(422, t(r, "The passwords do not match", "Пароли не совпадают"));
        }
        if (store.userByPhone(phone) != null) {
            throw new Fail(409, t(r, "This phone number is already registered", "Этот номер телефона уже зарегистрирован"));
        }
        checkOtp(r, phone, str(b, "code"));
        User u = new User();
        u.id = store.newId("user");
        u.name = name.trim();
        u.phone = phone.replaceAll("\\s", "");
        u.password = password;
        u.type = "owner".equalsIgnoreCase(str(b, "type")) ? "owner" : "realstate";
        u.lang = r.lang;
        u.fcm = str(b, "token");
        u.created = LocalDateTime.now();
        store.users.put(u.id, u);
        send(r, 201, session(r, u, store.issueToken(u), "Your account was created", "Аккаунт создан"));
    }

    private void forgetPass(Req r) throws IOException {
        Map<String, String> f = r.form();
        User u = store.userByPhone(f.get("phone"));
        if (u == null) {
            throw new Fail(404, t(r, "No account with this phone number", "Нет аккаунта с этим номером"));
        }
        if (blank(f.get("password"))) {
            throw new Fail(422, t(r, "Enter a new password", "Введите новый пароль"));
        }
        checkOtp(r, f.get("phone"), f.get("code"));
        u.password = f.get("password");
        send(r, 200, ok(r, "Your password was changed", "Пароль изменён"));
    }

    private void logout(Req r) throws IOException {
        User u = store.users.get(r.seg[1]);
        if (u == null) {
            throw notFound(r);
        }
        u.fcm = null;
        store.tokens.values().removeIf(id -> id.equals(u.id));
        send(r, 200, ok(r, "Logged out", "Вы вышли"));
    }

    private void updateToken(Req r) throws IOException {
        User u = r.q("id") == null ? null : store.users.get(r.q("id"));
        if (u == null) {
            throw notFound(r);
        }
        u.fcm = r.q("token");
        send(r, 200, ok(r, "Token saved", "Токен сохранён"));
    }

    /** A code sent back must be the last one texted to the phone; it is used up once it matches. */
    private void checkOtp(Req r, String phone, String code) {
        if (code == null || !code.equals(store.otps.get(Store.digits(phone)))) {
            throw new Fail(422, t(r, "Wrong code", "Неверный код"));
        }
        store.otps.remove(Store.digits(phone));
    }

    /** SMS stand-in: makes a six-digit code, records and prints the message; the code stays on the server. */
    private void sendOtp(Req r) throws IOException {
        String phone = r.q("phone");
        if (blank(phone)) {
            throw new Fail(422, t(r, "Enter a phone number", "Введите номер телефона"));
        }
        String code = store.code(6);
        store.otps.put(Store.digits(phone), code);
        store.sendSms(phone, code, t(r, "Your confirmation code: ", "Ваш код подтверждения: ") + code);
        send(r, 200, ok(r, "The code was sent to " + phone, "Код отправлен на " + phone));
    }

    private void updateUser(Req r) throws IOException {
        User me = r.me();
        Multipart m = r.multipart();
        String password = m.get("password");
        if (password != null) {
            if (blank(password)) {
                throw new Fail(422, t(r, "Enter a new password", "Введите новый пароль"));
            }
            if (m.get("confirm_password") != null && !m.get("confirm_password").equals(password)) {
                throw new Fail(422, t(r, "The passwords do not match", "Пароли не совпадают"));
            }
            me.password = password;
            send(r, 200, session(r, me, r.token, "Your password was changed", "Пароль изменён"));
            return;
        }
        String phone = m.get("phone"), name = m.get("name");
        if (!blank(phone)) {
            User other = store.userByPhone(phone);
            if (other != null && other != me) {
                throw new Fail(409, t(r, "This phone number is already registered", "Этот номер телефона уже зарегистрирован"));
            }
            me.phone = phone.replaceAll("\\s", "");
        }
        if (!blank(name)) {
            me.name = name.trim();
        }
        if (!m.files.isEmpty()) {
            me.image = store.saveFile("u" + me.id, m.files.get(0));
        }
        send(r, 200, session(r, me, r.token, "Your profile was updated", "Профиль обновлён"));
    }

    private void updateLang(Req r) throws IOException {
        User me = r.me();
        me.lang = r.lang;
        send(r, 200, session(r, me, r.token, "Language saved", "Язык сохранён"));
    }

    private void deleteUser(Req r) throws IOException {
        User me = r.me();
        if (!me.id.equals(r.seg[2])) {
            throw forbidden(r);
        }
        store.deleteUser(me);
        send(r, 200, ok(r, "Your account was deleted", "Аккаунт удалён"));
    }

    // ---- properties ----

    private static String saleRent(String s) {
        s = s.trim().toLowerCase();
        return s.startsWith("прод") ? "sale" : s.startsWith("аренд") ? "rent" : s;
    }

    private static double low(Property p) {
        return p.typeId.equals("5") || p.typeId.equals("6") ? num(p.details.get("min_price"), 0) : num(p.price, 0);
    }

    private static double high(Property p) {
        return p.typeId.equals("5") || p.typeId.equals("6") ? num(p.details.get("max_price"), 0) : num(p.price, 0);
    }

    /** Equal, or at least the value when the filter is the slider's top value (rooms 7, bathrooms 6). */
    private static boolean count(String filter, String value, int top) {
        if (blank(filter)) {
            return true;
        }
        double want = num(filter, -1), have = num(value, -2);
        return want >= top ? have >= want : have == want;
    }

    private static double distance(Property p, double lat, double lng) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(num(p.lat, 0));
        double dLat = la2 - la1, dLng = Math.toRadians(num(p.lng, 0) - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private void properties(Req r) throws IOException {
        String country = r.q("country_id"), type = r.q("type"), userType = r.q("user_type"), saleRent = r.q("sale_rent"),
                search = r.q("search"), min = r.q("min_price"), max = r.q("max_price");
        List<Property> list = new ArrayList<>();
        for (Property p : store.properties.values()) {
            User owner = store.users.get(p.userId);
            String rooms = p.details.get("rooms") != null ? p.details.get("rooms") : p.details.get("bed_rooms");
            String text = (p.titleEn + " " + p.titleRu + " " + p.description).toLowerCase();
            if (store.isPublic(p)
                    && (blank(country) || p.countryId.equals(country))
                    && (blank(type) || p.typeId.equals(type))
                    && (blank(userType) || (owner != null && owner.type.equals(userType)))
                    && (blank(saleRent) || saleRent(saleRent).equals(p.saleRent))
                    && (blank(min) || high(p) >= num(min, 0))
                    && (blank(max) || low(p) <= num(max, Double.MAX_VALUE))
                    && count(r.q("rooms"), rooms, 7)
                    && count(r.q("bathrooms"), p.details.get("bathrooms"), 6)
                    && (blank(search) || text.contains(search.trim().toLowerCase()))) {
                list.add(p);
            }
        }
        // The codes of PropertyTab's sort chips: 1 name A-Z, 2 Z-A, 3 price up, 4 price down, 5 nearest; else newest.
        String sort = r.q("sort") == null ? "" : r.q("sort");
        Comparator<Property> newest = Comparator.comparing((Property p) -> p.created).reversed();
        switch (sort) {
            case "1":
                list.sort(Comparator.comparing(p -> ("ru".equals(r.lang) ? p.titleRu : p.titleEn).toLowerCase()));
                break;
            case "2":
                list.sort(Comparator.comparing((Property p) -> ("ru".equals(r.lang) ? p.titleRu : p.titleEn).toLowerCase()).reversed());
                break;
            case "3":
                list.sort(Comparator.comparingDouble(BackendServer::low));
                break;
            case "4":
                list.sort(Comparator.comparingDouble(BackendServer::low).reversed());
                break;
            case "5":
                double lat = num(r.q("lat_loc"), 0), lng = num(r.q("long_loc"), 0);
                list.sort(Comparator.comparingDouble(p -> distance(p, lat, lng)));
                break;
            default:
                list.sort(newest);
        }
        String viewer = r.user != null ? r.user.id : r.q("user_id");
        send(r, 200, pageOf(r, list, viewer));
    }

    private JsonObject pageOf(Req r, List<Property> list, String viewer) {
        int size = store.settings.get("page_size").getAsInt();
        int page = Math.max(1, (int) num(r.q("page"), 1));
        JsonArray payload = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            payload.add(store.propertyJson(list.get(i), r.lang, viewer));
        }
        JsonObject o = ok(r, "OK", "OK", "payload", payload);
        o.addProperty("max_number_of_pages", (list.size() + size - 1) / size);
        o.addProperty("total", list.size());
        return o;
    }

    private void myProperties(Req r) throws IOException {
        User me = r.me();
        List<Property> list = new ArrayList<>();
        for (Property p : store.properties.values()) {
            if (p.userId.equals(me.id)) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparing((Property p) -> p.created).reversed());
        send(r, 200, pageOf(r, list, me.id));
    }

    /** The detail; with device_id it also records one view per device. */
    private void property(Req r) throws IOException {
        Property p = store.properties.get(r.seg[2]);
        boolean owner = p != null && r.user != null && p.userId.equals(r.user.id);
        if (p == null || !(owner || store.isPublic(p))) {
            throw notFound(r);
        }
        String device = r.q("device_id");
        if (!blank(device) && !owner && p.devices.add(device)) {
            p.views++;
        }
        JsonArray payload = new JsonArray();
        payload.add(store.propertyJson(p, r.lang, r.user == null ? null : r.user.id));
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    /** Adds any of the kinds; the stand-in approves it at once, as an admin would, and notifies the owner. */
    private void addProperty(Req r) throws IOException {
        User me = r.me();
        Multipart m = r.multipart();
        String type = m.get("type");
        if (type == null || !Store.DETAILS.containsKey(type)) {
            throw new Fail(422, t(r, "Choose the property type", "Выберите тип недвижимости"));
        }
        if (Store.find(store.countries, m.get("country_id")) == null) {
            throw new Fail(422, t(r, "Choose the region", "Выберите регион"));
        }
        if (m.files.isEmpty()) {
            throw new Fail(422, t(r, "Add at least one photo", "Добавьте хотя бы одно фото"));
        }
        UserPackage up = quota(r);
        Property p = new Property();
        p.id = store.newId("property");
        p.userId = me.id;
        p.typeId = type;
        p.countryId = m.get("country_id");
        p.titleEn = m.get("title_en") == null ? "" : m.get("title_en");
        p.titleRu = m.get("title_ru") == null ? p.titleEn : m.get("title_ru");
        p.description = m.get("description") == null ? "" : m.get("description");
        p.price = blank(m.get("price")) ? "0" : m.get("price");
        p.saleRent = m.get("sale_rent") == null ? "sale" : saleRent(m.get("sale_rent"));
        p.lat = m.get("lat_loc");
        p.lng = m.get("long_loc");
        p.allowChat = (int) num(m.get("allow_chat"), 0);
        p.allowPhone = (int) num(m.get("allow_phone"), 0);
        for (String[] keys : Store.DETAILS.get(type)) {
            for (String key : keys) {
                p.details.put(key, m.get(key.equals("revovation") ? "Revovation" : key));
            }
        }
        store.fillDefaults(p);
        List<JsonObject> catalogue = type.equals("7") ? store.businessTypes : store.facilities;
        for (String id : m.all("facilites[]")) {
            JsonObject f = Store.find(catalogue, id);
            if (f != null) {
                p.facilities.add(f);
            }
        }
        for (String other : m.all("other[]")) {
            JsonObject f = new JsonObject();
            f.addProperty("id", "0");
            f.addProperty("title_en", other);
            f.addProperty("title_ru", other);
            p.facilities.add(f);
        }
        for (Multipart.FilePart file : m.files) {
            p.images.add(store.saveFile("p" + p.id, file));
        }
        p.created = LocalDateTime.now();
        p.expires = up.expires;
        p.status = "visible";
        up.usedAds++;
        store.properties.put(p.id, p);
        p.pending = "yes";
        store.notify(me.id, "prop_aprove", "Your property \"" + p.titleEn + "\" was approved.",
                "Ваше объявление «" + p.titleRu + "» одобрено.");
        send(r, 201, ok(r, "Your property was published", "Объявление опубликовано"));
    }

    private void deleteProperty(Req r) throws IOException {
        store.deleteProperty(ownProperty(r, r.seg[2]));
        send(r, 200, ok(r, "The property was deleted", "Объявление удалено"));
    }

    private void changeStatus(Req r) throws IOException {
        Property p = ownProperty(r, r.q("property_id"));
        if (p.status.equals("expired")) {
            throw new Fail(422, t(r, "The listing has expired; renew it with your package", "Срок объявления истёк; продлите его по пакету"));
        }
        if ("1".equals(r.q("status"))) {
            p.status = "visible";
            send(r, 200, ok(r, "The property is visible", "Объявление показано"));
        } else if ("0".equals(r.q("status"))) {
            p.status = "invisible";
            send(r, 200, ok(r, "The property is hidden", "Объявление скрыто"));
        } else {
            throw new Fail(422, t(r, "Unknown status", "Неизвестный статус"));
        }
    }

    /** Shows an expired (or hidden) listing again until the package ends, using one listing of it. */
    private void reshowProperty(Req r) throws IOException {
        Property p = ownProperty(r, r.form().get("property_id"));
        UserPackage up = quota(r);
        up.usedAds++;
        p.status = "visible";
        p.expires = up.expires;
        send(r, 200, ok(r, "Your property is visible again until " + up.expires.format(Store.DAY),
                "Объявление снова видно до " + up.expires.format(Store.DAY)));
    }

    private void report(Req r) throws IOException {
        User me = r.me();
        JsonObject b = r.json();
        if (store.properties.get(str(b, "property_id")) == null) {
            throw notFound(r);
        }
        if (blank(str(b, "body"))) {
            throw new Fail(422, t(r, "Write what is wrong", "Опишите проблему"));
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", me.id);
        report.addProperty("property_id", str(b, "property_id"));
        report.addProperty("body", str(b, "body"));
        report.addProperty("created_at", LocalDateTime.now().format(Store.SHOWN));
        store.reports.add(report);
        send(r, 201, ok(r, "Report sent", "Жалоба отправлена"));
    }

    // ---- favourites ----

    private void addFavourite(Req r) throws IOException {
        User me = r.me();
        String id = r.q("property_id");
        if (id == null || store.properties.get(id) == null) {
            throw notFound(r);
        }
        store.favourites.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(id);
        send(r, 200, ok(r, "Added to favourites", "Добавлено в избранное"));
    }

    private void removeFavourite(Req r) throws IOException {
        User me = r.me();
        LinkedHashSet<String> favs = store.favourites.get(me.id);
        if (favs != null) {
            favs.remove(r.seg[2]);
        }
        send(r, 200, ok(r, "Removed from favourites", "Удалено из избранного"));
    }

    private void favourites(Req r) throws IOException {
        User me = r.me();
        List<String> ids = new ArrayList<>(store.favourites.getOrDefault(me.id, new LinkedHashSet<>()));
        Collections.reverse(ids);
        JsonArray payload = new JsonArray();
        for (String id : ids) {
            Property p = store.properties.get(id);
            if (p != null) {
                JsonObject f = new JsonObject();
                f.addProperty("property_id", id);
                f.add("property", store.propertyJson(p, r.lang, me.id));
                payload.add(f);
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    // ---- chats ----

    private static boolean between(Message m, String a, String b) {
        return (m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a));
    }

    private static String other(Message m, String me) {
        return m.from.equals(me) ? m.to : m.from;
    }

    /** The thread of one property between me and the other user, newest first. */
    private void chats(Req r) throws IOException {
        User me = r.me();
        String from = r.q("from"), to = r.q("to");
        if (!me.id.equals(from) && !me.id.equals(to)) {
            throw forbidden(r);
        }
        String member = me.id.equals(from) ? to : from;
        JsonArray payload = new JsonArray();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (m.propertyId.equals(r.q("property_id")) && between(m, me.id, member) && !m.hiddenFor.contains(me.id)) {
                payload.add(store.messageJson(m));
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    private void sendMessage(Req r) throws IOException {
        User me = r.me();
        JsonObject b = r.json();
        Property p = store.properties.get(str(b, "property_id"));
        User to = store.users.get(str(b, "to"));
        if (p == null || to == null) {
            throw notFound(r);
        }
        if (to == me) {
            throw new Fail(422, t(r, "You cannot write to yourself", "Нельзя написать самому себе"));
        }
        if (!p.userId.equals(me.id) && p.allowChat != 1) {
            throw new Fail(403, t(r, "The owner does not accept messages", "Владелец не принимает сообщения"));
        }
        if (blank(str(b, "body"))) {
            throw new Fail(422, t(r, "Write a message", "Напишите сообщение"));
        }
        Message m = new Message();
        m.id = store.newId("message");
        m.propertyId = p.id;
        m.from = me.id;
        m.to = to.id;
        m.body = str(b, "body");
        m.created = LocalDateTime.now();
        store.messages.add(m);
        store.notify(to.id, "new_message", "New message from " + me.name + ": " + m.body,
                "Новое сообщение от " + me.name + ": " + m.body);
        send(r, 201, ok(r, "Message sent", "Сообщение отправлено"));
    }

    private Message message(Req r, String id) {
        for (Message m : store.messages) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw notFound(r);
    }

    private void markSeen(Req r) throws IOException {
        User me = r.me();
        Message m = message(r, str(r.json(), "id"));
        if (!m.to.equals(me.id)) {
            throw forbidden(r);
        }
        m.seen = "1";
        send(r, 200, ok(r, "Seen", "Прочитано"));
    }

    /** Soft delete: only the flag of my own side changes. */
    private void deleteMessage(Req r) throws IOException {
        User me = r.me();
        Message m = message(r, r.seg[1]);
        if (m.from.equals(me.id)) {
            m.deletedFrom = "1";
        } else if (m.to.equals(me.id)) {
            m.deletedTo = "1";
        } else {
            throw forbidden(r);
        }
        send(r, 200, ok(r, "The message was deleted", "Сообщение удалено"));
    }

    /** Hides the conversation between from and to about property {id}, for me. */
    private void deleteConversation(Req r) throws IOException {
        User me = r.me();
        String from = r.q("from"), to = r.q("to");
        if (!me.id.equals(from) && !me.id.equals(to)) {
            throw forbidden(r);
        }
        String member = me.id.equals(from) ? to : from;
        for (Message m : store.messages) {
            if (between(m, me.id, member) && m.propertyId.equals(r.seg[2])) {
                m.hiddenFor.add(me.id);
            }
        }
        send(r, 200, ok(r, "The conversation was deleted", "Переписка удалена"));
    }

    private static boolean unseenBy(Message m, String me) {
        return m.to.equals(me) && m.seen.equals("0") && m.deletedTo.equals("0") && !m.hiddenFor.contains(me);
    }

    /** One row per user I exchanged messages with about the property, latest first. */
    private void propChats(Req r) throws IOException {
        User me = r.me();
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (m.propertyId.equals(r.q("property_id")) && (m.from.equals(me.id) || m.to.equals(me.id)) && !m.hiddenFor.contains(me.id)) {
                rows.computeIfAbsent(other(m, me.id), k -> new int[1])[0] += unseenBy(m, me.id) ? 1 : 0;
            }
        }
        JsonArray payload = new JsonArray();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            User u = store.users.get(e.getKey());
            if (u != null) {
                JsonObject row = new JsonObject();
                row.addProperty("from", u.id);
                row.addProperty("unseen", String.valueOf(e.getValue()[0]));
                row.add("user", store.userJson(u));
                payload.add(row);
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    /** The properties I have messages in, as owner or as enquirer, with my unread count; latest first. */
    private void myPropertyChats(Req r) throws IOException {
        User me = r.me();
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if ((m.from.equals(me.id) || m.to.equals(me.id)) && !m.hiddenFor.contains(me.id)) {
                rows.computeIfAbsent(m.propertyId, k -> new int[1])[0] += unseenBy(m, me.id) ? 1 : 0;
            }
        }
        JsonArray payload = new JsonArray();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            Property p = store.properties.get(e.getKey());
            if (p != null) {
                JsonObject row = new JsonObject();
                row.add("property", store.propertyJson(p, r.lang, me.id));
                row.addProperty("unseen", e.getValue()[0]);
                payload.add(row);
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    private void unread(Req r) throws IOException {
        User me = r.me();
        int count = 0;
        for (Message m : store.messages) {
            count += unseenBy(m, me.id) ? 1 : 0;
        }
        JsonObject o = ok(r, "OK", "OK");
        o.addProperty("payload", count);
        send(r, 200, o);
    }

    // ---- notifications ----

    private void notifications(Req r) throws IOException {
        User me = r.me();
        JsonArray payload = new JsonArray();
        for (int i = store.notices.size() - 1; i >= 0; i--) {
            Notice n = store.notices.get(i);
            if (n.userId.equals(me.id)) {
                JsonObject j = new JsonObject();
                j.addProperty("id", n.id);
                j.addProperty("type", n.type);
                j.addProperty("message", "ru".equals(r.lang) ? n.ru : n.en);
                j.addProperty("created_at", n.created.format(Store.SHOWN));
                payload.add(j);
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    /** Id "0" deletes all of mine. */
    private void deleteNotification(Req r) throws IOException {
        User me = r.me();
        String id = r.seg[1];
        if (!id.equals("0") && !store.notices.removeIf(n -> n.id.equals(id) && n.userId.equals(me.id))) {
            throw notFound(r);
        }
        store.notices.removeIf(n -> id.equals("0") && n.userId.equals(me.id));
        send(r, 200, ok(r, "Deleted", "Удалено"));
    }

    // ---- packages ----

    private void packages(Req r) throws IOException {
        String type = r.q("type");
        JsonArray payload = new JsonArray();
        for (JsonObject p : store.packages) {
            if (blank(type) || s(p, "type").equals(type)) {
                payload.add(store.packageJson(p, r.lang));
            }
        }
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    /** Reserves a package for me; it becomes active through save-transaction. */
    private void buyPackage(Req r) throws IOException {
        User me = r.me();
        JsonObject b = r.json();
        JsonObject p = store.pkg(str(b, "package_id"));
        if (p == null) {
            throw notFound(r);
        }
        UserPackage up = new UserPackage();
        up.id = store.newId("user_package");
        up.userId = me.id;
        up.packageId = s(p, "id");
        up.state = "pending";
        up.upgrade = str(b, "upgrade") != null;
        up.created = LocalDateTime.now();
        store.userPackages.put(up.id, up);
        JsonObject payload = new JsonObject();
        payload.addProperty("id", up.id);
        send(r, 200, ok(r, "Package \"" + s(p, "title_en") + "\" reserved", "Пакет «" + s(p, "title_ru") + "» забронирован", "payload", payload));
    }

    private boolean cardPayments() {
        return store.settings.get("payment").getAsInt() == 1;
    }

    /** A paid gateway transaction of mine, used once. */
    private void requirePaid(Req r, String transactionId) {
        Txn t = transactionId == null ? null : store.txns.get(transactionId);
        if (t == null || !t.userId.equals(r.me().id) || !t.state.equals("paid") || t.used) {
            throw new Fail(402, t(r, "The payment was not confirmed", "Оплата не подтверждена"));
        }
        t.used = true;
    }

    private void saveTransaction(Req r) throws IOException {
        User me = r.me();
        JsonObject b = r.json();
        JsonObject record = b.deepCopy();
        record.addProperty("user_id", me.id);
        record.addProperty("created_at", LocalDateTime.now().format(Store.SHOWN));
        store.payments.add(record);
        if (!"1".equals(str(b, "result"))) {
            send(r, 200, ok(r, "The payment failed", "Оплата не прошла"));
            return;
        }
        if ("2".equals(str(b, "pay_type"))) {
            Ad a = store.ads.get(str(b, "ad_id"));
            if (a == null || !a.userId.equals(me.id)) {
                throw notFound(r);
            }
            if (!"0".equals(a.price) && cardPayments()) {
                requirePaid(r, str(b, "transaction_id"));
            }
            a.paid = "1";
            send(r, 200, ok(r, "Your ad is paid", "Реклама оплачена"));
            return;
        }
        UserPackage up = store.userPackages.get(str(b, "user_package_id"));
        if (up == null || !up.userId.equals(me.id) || !up.state.equals("pending")) {
            throw notFound(r);
        }
        JsonObject p = store.pkg(up.packageId);
        if ("1".equals(s(p, "payment")) && cardPayments()) {
            requirePaid(r, str(b, "transaction_id"));
        }
        store.activate(up);
        send(r, 200, ok(r, "Package \"" + s(p, "title_en") + "\" is active until " + up.expires.format(Store.DAY),
                "Пакет «" + s(p, "title_ru") + "» активен до " + up.expires.format(Store.DAY)));
    }

    /** Makes me an agency once an agency package of mine is active (by user-package or catalogue id). */
    private void upgradeType(Req r) throws IOException {
        User me = r.me();
        String id = r.form().get("package_id");
        UserPackage found = null;
        for (UserPackage up : store.userPackages.values()) {
            if (up.userId.equals(me.id) && up.state.equals("active") && (up.id.equals(id) || up.packageId.equals(id))
                    && "realstate".equals(s(store.pkg(up.packageId), "type"))) {
                found = up;
            }
        }
        if (found == null) {
            throw new Fail(403, t(r, "You have no active agency package", "У вас нет активного пакета агентства"));
        }
        me.type = "realstate";
        send(r, 200, ok(r, "Your account is now an agency", "Ваш аккаунт теперь агентство"));
    }

    private void userPackages(Req r) throws IOException {
        User me = r.me();
        JsonArray list = new JsonArray();
        List<UserPackage> mine = new ArrayList<>(store.userPackages.values());
        Collections.reverse(mine);
        for (UserPackage up : mine) {
            if (up.userId.equals(me.id) && !up.state.equals("pending")) {
                list.add(store.userPackageJson(up, r.lang));
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("packages", list);
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    /** total_ads in the answer is what is left to use. */
    private void checkPackage(Req r) throws IOException {
        UserPackage up = store.activePackage(r.me().id);
        if (up == null) {
            throw new Fail(404, t(r, "You have no active package, buy one to add properties",
                    "У вас нет активного пакета, купите его, чтобы добавлять объявления"));
        }
        JsonObject payload = store.userPackageJson(up, r.lang);
        payload.addProperty("total_ads", String.valueOf(up.totalAds - up.usedAds));
        send(r, 200, ok(r, "OK", "OK", "payload", payload));
    }

    // ---- ads ----

    private JsonObject adList(Req r, boolean mine) {
        JsonArray payload = new JsonArray();
        List<Ad> list = new ArrayList<>(store.ads.values());
        Collections.reverse(list);
        for (Ad a : list) {
            boolean shown = mine ? a.userId.equals(r.me().id) : a.status.equals("1") && (a.paid.equals("1") || a.price.equals("0"));
            if (shown) {
                payload.add(store.adJson(a));
            }
        }
        return ok(r, "OK", "OK", "payload", payload);
    }

    private void ads(Req r) throws IOException {
        send(r, 200, adList(r, false));
    }

    private void myAds(Req r) throws IOException {
        send(r, 200, adList(r, true));
    }

    /** Adds an ad at the configured fee; the stand-in approves it at once and notifies its owner. */
    private void addAd(Req r) throws IOException {
        User me = r.me();
        Multipart m = r.multipart();
        if (blank(m.get("name"))) {
            throw new Fail(422, t(r, "Enter the ad name", "Введите название рекламы"));
        }
        if (m.files.isEmpty()) {
            throw new Fail(422, t(r, "Add a picture", "Добавьте картинку"));
        }
        Ad a = new Ad();
        a.id = store.newId("ad");
        a.userId = me.id;
        a.name = m.get("name");
        a.url = m.get("url") == null ? "" : m.get("url");
        a.email = m.get("email");
        a.phone = m.get("phone") == null ? me.phone : m.get("phone");
        a.image = store.saveFile("a" + a.id, m.files.get(0));
        a.price = s(store.settings, "ad_price");
        a.paid = "0";
        a.created = LocalDateTime.now();
        store.ads.put(a.id, a);
        a.status = "1";
        store.notify(me.id, "ad_aprove", "Your ad \"" + a.name + "\" was approved.", "Ваша реклама «" + a.name + "» одобрена.");
        send(r, 201, ok(r, "Your ad was added", "Реклама добавлена"));
    }

    private void editAd(Req r) throws IOException {
        User me = r.me();
        Ad a = store.ads.get(r.seg[2]);
        if (a == null) {
            throw notFound(r);
        }
        if (!a.userId.equals(me.id)) {
            throw forbidden(r);
        }
        Multipart m = r.multipart();
        if (!blank(m.get("name"))) {
            a.name = m.get("name");
        }
        if (m.get("url") != null) {
            a.url = m.get("url");
        }
        if (m.get("email") != null) {
            a.email = m.get("email");
        }
        if (m.get("phone") != null) {
            a.phone = m.get("phone");
        }
        if (!m.files.isEmpty()) {
            a.image = store.saveFile("a" + a.id, m.files.get(0));
        }
        send(r, 200, ok(r, "Your ad was updated", "Реклама обновлена"));
    }

    // ---- payment: a billing stand-in that keeps each transaction's state; cardGateway decides each charge ----

    private JsonObject gatewayError(Req r, String en, String ru) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", t(r, en, ru));
        o.addProperty("errorMessage", t(r, en, ru));
        o.add("data", null);
        return o;
    }

    private void convert(Req r) throws IOException {
        double amount = num(r.q("amount"), -1);
        if (amount < 0) {
            throw new Fail(422, t(r, "Wrong amount", "Неверная сумма"));
        }
        JsonObject o = ok(r, "OK", "OK");
        o.addProperty("payload", String.valueOf(Math.round(amount * num(s(store.settings, "exchange_rate"), 1))));
        send(r, 200, o);
    }

    private void cardToken(Req r) throws IOException {
        User me = r.me();
        String pan = r.q("pan") == null ? "" : r.q("pan").replaceAll("\\s", "");
        String expiry = r.q("expiry") == null ? "" : r.q("expiry");
        if (!pan.matches("[0-9]{16}")) {
            send(r, 200, gatewayError(r, "Wrong card number", "Неверный номер карты"));
            return;
        }
        int month = expiry.matches("[0-9]{4}") ? Integer.parseInt(expiry.substring(0, 2)) : 0;
        if (month < 1 || month > 12) {
            send(r, 200, gatewayError(r, "Wrong expiry date", "Неверный срок действия"));
            return;
        }
        if (YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)), month).isBefore(YearMonth.now())) {
            send(r, 200, gatewayError(r, "The card has expired", "Срок действия карты истёк"));
            return;
        }
        Card c = new Card();
        c.token = "card_" + Long.toHexString(store.random.nextLong());
        c.userId = me.id;
        c.pan = pan;
        c.expiry = expiry;
        store.cards.put(c.token, c);
        JsonObject data = new JsonObject();
        data.addProperty("token", c.token);
        send(r, 200, ok(r, "OK", "OK", "data", data));
    }

    /** Opens a transaction and texts a six-digit code, one digit per box of the code screen. */
    private void createTransaction(Req r) throws IOException {
        User me = r.me();
        JsonObject b = r.json();
        Card c = store.cards.get(str(b, "token"));
        if (c == null || !c.userId.equals(me.id)) {
            send(r, 200, gatewayError(r, "Unknown card", "Неизвестная карта"));
            return;
        }
        if (num(str(b, "amount"), -1) <= 0) {
            send(r, 200, gatewayError(r, "Wrong amount", "Неверная сумма"));
            return;
        }
        Txn t = new Txn();
        t.id = store.newId("transaction");
        t.userId = me.id;
        t.card = c.token;
        t.amount = str(b, "amount");
        t.code = store.code(6);
        t.state = "created";
        store.txns.put(t.id, t);
        store.sendSms(me.phone, t.code, "Code " + t.code + " to pay " + t.amount + " UZS with card *" + c.pan.substring(12));
        JsonObject data = new JsonObject();
        data.addProperty("id", t.id);
        send(r, 200, ok(r, "OK", "OK", "data", data));
    }

    private Txn transaction(Req r) {
        Txn t = store.txns.get(str(r.json(), "transactionId"));
        return t != null && t.userId.equals(r.me().id) ? t : null;
    }

    private void payTransaction(Req r) throws IOException {
        Txn t = transaction(r);
        if (t == null) {
            send(r, 200, gatewayError(r, "Unknown transaction", "Неизвестная транзакция"));
            return;
        }
        if (!t.state.equals("created")) {
            send(r, 200, gatewayError(r, "The transaction is already " + t.state, "Транзакция уже обработана"));
            return;
        }
        if (!t.code.equals(str(r.json(), "sms"))) {
            send(r, 200, gatewayError(r, "Wrong code", "Неверный код"));
            return;
        }
        Card c = store.cards.get(t.card);
        t.state = cardGateway.charge(c.pan, c.expiry, t.amount) ? "paid" : "declined";
        if (t.state.equals("paid")) {
            JsonObject o = ok(r, "Paid", "Оплачено");
            o.addProperty("data", "Успешно");
            send(r, 200, o);
        } else {
            send(r, 200, gatewayError(r, "The bank declined the payment", "Банк отклонил платёж"));
        }
    }

    private void checkTransaction(Req r) throws IOException {
        Txn t = transaction(r);
        if (t == null) {
            send(r, 200, gatewayError(r, "Unknown transaction", "Неизвестная транзакция"));
            return;
        }
        JsonObject o = t.state.equals("paid") ? ok(r, "Paid", "Оплачено")
                : gatewayError(r, "The transaction is " + t.state, "Транзакция не оплачена: " + t.state);
        o.addProperty("data", t.state.equals("paid") ? "SUCCESS" : t.state.toUpperCase());
        send(r, 200, o);
    }
}
