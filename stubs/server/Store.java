// Stand-in for the app's backend: the in-memory store, filled from the class-path resource /server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** Per property type: details that default to "0" (numbers and 0/1 flags), then free-text details. */
    static final Map<String, String[][]> DETAILS = Map.of(
            "1", new String[][]{{"rooms", "sq_m", "floor_of_flat", "building_floor", "ceiling_high", "internet", "ac", "bathrooms",
                    "furnature", "renavation", "year_of_building", "balacone", "cable_tv"}, {"type_of_building1", "type_of_building2", "flat_layout"}},
            "2", new String[][]{{"size"}, {"kind"}},
            "3", new String[][]{{"rooms", "sq_m", "land_sq_m", "floor", "ceiling_high", "renavation", "ac", "bathrooms", "furnature",
                    "year_of_building"}, {"house_candition", "type_of_house", "type_of_candition", "sewerage", "electric", "heater", "gas", "water"}},
            "4", new String[][]{{"floor", "bed_rooms", "Lving_Rooms", "sq_m", "parking", "kitchen", "summer_kitchen", "summer_pool",
                    "winter_swimming_pool", "sauna", "hammam"}, {"revovation"}},
            "5", new String[][]{{"min_price", "max_price"}, {"number"}},
            "6", new String[][]{{"min_price", "max_price", "hotel_star"}, {"number"}},
            "7", new String[][]{{"floor", "size", "renovation", "electric", "water", "sewage", "parking"}, {}});

    static class User {
        String id, name, phone, password, type, lang = "en", image, fcm;
        LocalDateTime created;
    }

    static class Property {
        String id, userId, typeId, countryId, titleEn, titleRu, description, price, saleRent, lat, lng, status, pending;
        int allowChat, allowPhone, views;
        Set<String> devices = new HashSet<>();
        List<String> images = new ArrayList<>();
        Map<String, String> details = new LinkedHashMap<>();
        List<JsonObject> facilities = new ArrayList<>();
        LocalDateTime created, expires;
    }

    static class Ad {
        String id, userId, name, url, email, phone, image, price, paid, status;
        LocalDateTime created;
    }

    static class UserPackage {
        String id, userId, packageId, state; // state: pending, active, expired
        boolean upgrade, warned;
        int totalAds, usedAds;
        LocalDateTime created, start, expires;
    }

    static class Message {
        String id, propertyId, from, to, body, seen = "0", deletedFrom = "0", deletedTo = "0";
        Set<String> hiddenFor = new HashSet<>();
        LocalDateTime created;
    }

    static class Notice {
        String id, userId, type, en, ru;
        LocalDateTime created;
    }

    static class Card {
        String token, userId, pan, expiry;
    }

    static class Txn {
        String id, userId, card, amount, code, state; // state: created, paid, declined
        boolean used;
    }

    final SecureRandom random = new SecureRandom();
    JsonObject settings, pages, contact;
    final List<JsonObject> countries = new ArrayList<>(), types = new ArrayList<>(), facilities = new ArrayList<>(),
            businessTypes = new ArrayList<>(), packages = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Property> properties = new LinkedHashMap<>();
    final Map<String, Ad> ads = new LinkedHashMap<>();
    final Map<String, UserPackage> userPackages = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>(), payments = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final List<String[]> sms = new ArrayList<>();
    final Map<String, Card> cards = new HashMap<>();
    final Map<String, Txn> txns = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    Store() {
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /server/seed.json", e);
        }
        LocalDateTime now = LocalDateTime.now();
        settings = seed.getAsJsonObject("settings");
        pages = seed.getAsJsonObject("pages");
        contact = seed.getAsJsonObject("contact");
        addAll(countries, seed, "countries");
        addAll(types, seed, "types");
        addAll(facilities, seed, "facilities");
        addAll(businessTypes, seed, "business_types");
        addAll(packages, seed, "packages");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = s(o, "id");
            u.name = s(o, "name");
            u.phone = s(o, "phone");
            u.password = s(o, "password");
            u.type = s(o, "type");
            u.lang = s(o, "lang");
            u.image = s(o, "image");
            u.created = now.minusDays(o.get("days_ago").getAsLong());
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("user_packages")) {
            JsonObject o = e.getAsJsonObject();
            UserPackage up = new UserPackage();
            up.id = s(o, "id");
            up.userId = s(o, "user_id");
            up.packageId = s(o, "package_id");
            up.state = "active";
            up.created = now.minusDays(o.get("days_ago").getAsLong());
            up.start = up.created;
            up.expires = now.plusDays(o.get("expires_in_days").getAsLong());
            up.totalAds = Integer.parseInt(s(pkg(up.packageId), "no_ads_month"));
            up.usedAds = o.get("used_ads").getAsInt();
            userPackages.put(up.id, up);
        }
        for (JsonElement e : seed.getAsJsonArray("properties")) {
            JsonObject o = e.getAsJsonObject();
            Property p = new Property();
            p.id = s(o, "id");
            p.userId = s(o, "user_id");
            p.typeId = s(o, "type_id");
            p.countryId = s(o, "country_id");
            p.titleEn = s(o, "title_en");
            p.titleRu = s(o, "title_ru");
            p.description = s(o, "description");
            p.price = s(o, "price");
            p.saleRent = s(o, "sale_rent");
            p.lat = s(o, "lat_loc");
            p.lng = s(o, "long_loc");
            p.allowChat = o.get("allowchat").getAsInt();
            p.allowPhone = o.get("allowphone").getAsInt();
            p.views = o.get("views").getAsInt();
            p.created = now.minusDays(o.get("days_ago").getAsLong());
            p.expires = now.plusDays(o.get("expires_in_days").getAsLong());
            p.status = "visible";
            p.pending = "yes";
            for (JsonElement image : o.getAsJsonArray("images")) {
                p.images.add(image.getAsString());
            }
            JsonObject details = o.getAsJsonObject("details");
            for (String[] keys : DETAILS.get(p.typeId)) {
                for (String key : keys) {
                    p.details.put(key, details.has(key) ? details.get(key).getAsString() : null);
                }
            }
            fillDefaults(p);
            for (String key : new String[]{"facilities", "business_types"}) {
                if (o.has(key)) {
                    for (JsonElement id : o.getAsJsonArray(key)) {
                        JsonObject f = find(key.equals("facilities") ? facilities : businessTypes, id.getAsString());
                        p.facilities.add(f);
                    }
                }
            }
            properties.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject o = e.getAsJsonObject();
            Ad a = new Ad();
            a.id = s(o, "id");
            a.userId = s(o, "user_id");
            a.name = s(o, "name");
            a.url = s(o, "url");
            a.email = s(o, "email");
            a.phone = s(o, "phone");
            a.image = s(o, "image");
            a.price = s(o, "price");
            a.paid = s(o, "paid");
            a.status = s(o, "status");
            a.created = now.minusDays(o.get("days_ago").getAsLong());
            ads.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = newId("message");
            m.propertyId = s(o, "property_id");
            m.from = s(o, "from");
            m.to = s(o, "to");
            m.body = s(o, "body");
            m.seen = s(o, "seen");
            m.created = now.minusMinutes(o.get("minutes_ago").getAsLong());
            messages.add(m);
        }
    }

    private static void addAll(List<JsonObject> list, JsonObject seed, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject pkg(String id) {
        return find(packages, id);
    }

    /** New ids start after the seed's (which stay below 100). */
    String newId(String kind) {
        return String.valueOf(counters.merge(kind, 100, (a, b) -> a + 1));
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    User userByPhone(String phone) {
        String d = digits(phone);
        for (User u : users.values()) {
            if (!d.isEmpty() && digits(u.phone).equals(d)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.id);
        return token;
    }

    /** Records and prints a text message it would send. */
    void sendSms(String phone, String code, String text) {
        sms.add(new String[]{digits(phone), code, text});
        System.out.println("[sms to " + phone + "] " + text);
    }

    void notify(String userId, String type, String en, String ru) {
        Notice n = new Notice();
        n.id = newId("notice");
        n.userId = userId;
        n.type = type;
        n.en = en;
        n.ru = ru;
        n.created = LocalDateTime.now();
        notices.add(n);
    }

    /** The user's active package with listings left, the one ending first. */
    UserPackage activePackage(String userId) {
        UserPackage best = null;
        for (UserPackage up : userPackages.values()) {
            if (up.userId.equals(userId) && up.state.equals("active") && up.usedAds < up.totalAds
                    && (best == null || up.expires.isBefore(best.expires))) {
                best = up;
            }
        }
        return best;
    }

    void activate(UserPackage up) {
        JsonObject p = pkg(up.packageId);
        up.state = "active";
        up.start = LocalDateTime.now();
        up.expires = up.start.plusDays(p.get("days").getAsLong());
        up.totalAds = Integer.parseInt(s(p, "no_ads_month"));
        up.usedAds = 0;
        up.warned = false;
    }

    /** Time-driven events: listings and packages that expire, and a notice three days before a package ends. */
    void sweep() {
        LocalDateTime now = LocalDateTime.now();
        for (Property p : properties.values()) {
            if (p.status.equals("visible") && p.expires != null && p.expires.isBefore(now)) {
                p.status = "expired";
            }
        }
        for (UserPackage up : userPackages.values()) {
            if (!up.state.equals("active")) {
                continue;
            }
            if (up.expires.isBefore(now)) {
                up.state = "expired";
            } else if (!up.warned && up.expires.isBefore(now.plusDays(3))) {
                up.warned = true;
                JsonObject p = pkg(up.packageId);
                String day = up.expires.format(DAY);
                notify(up.userId, "package_about_to_end", "Your package \"" + s(p, "title_en") + "\" ends on " + day + ".",
                        "Ваш пакет «" + s(p, "title_ru") + "» заканчивается " + day + ".");
            }
        }
    }

    boolean isPublic(Property p) {
        return "yes".equals(p.pending) && p.status.equals("visible");
    }

    void fillDefaults(Property p) {
        for (String key : DETAILS.get(p.typeId)[0]) {
            if (p.details.get(key) == null || p.details.get(key).isEmpty()) {
                p.details.put(key, "0");
            }
        }
    }

    void deleteProperty(Property p) {
        properties.remove(p.id);
        for (Set<String> favs : favourites.values()) {
            favs.remove(p.id);
        }
    }

    void deleteUser(User u) {
        for (Property p : new ArrayList<>(properties.values())) {
            if (p.userId.equals(u.id)) {
                deleteProperty(p);
            }
        }
        users.remove(u.id);
        ads.values().removeIf(a -> a.userId.equals(u.id));
        userPackages.values().removeIf(up -> up.userId.equals(u.id));
        messages.removeIf(m -> m.from.equals(u.id) || m.to.equals(u.id));
        notices.removeIf(n -> n.userId.equals(u.id));
        favourites.remove(u.id);
        tokens.values().removeIf(id -> id.equals(u.id));
    }

    /** Stores an uploaded file and answers its path relative to the base URL. */
    String saveFile(String prefix, Multipart.FilePart file) {
        String ext = "jpg";
        byte[] d = file.data;
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            ext = "png";
        } else if (d.length > 2 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            ext = "gif";
        } else if (!(d.length > 1 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8)
                && file.filename != null && file.filename.matches(".*\\.[A-Za-z0-9]{1,5}")) {
            ext = file.filename.substring(file.filename.lastIndexOf('.') + 1).toLowerCase();
        }
        String path = "uploads/" + prefix + "_" + newId("file") + "." + ext;
        files.put(path, d);
        return path;
    }

    /** A stored file, or for a seed image path a picture drawn on first use. */
    byte[] file(String path) {
        byte[] data = files.get(path);
        if (data == null && path.startsWith("uploads/seed/") && path.endsWith(".png")) {
            int w = 480, h = 320, hue = path.hashCode();
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int r = ((hue & 0xff) + x / 4) & 0xff, g = (((hue >> 8) & 0xff) + y / 3) & 0xff, b = ((hue >> 16) & 0xff);
                    img.setRGB(x, y, (r << 16) | (g << 8) | b);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                return null;
            }
            data = out.toByteArray();
            files.put(path, data);
        }
        return data;
    }

    // ---- JSON views (keys as the app's model classes name them) ----

    static String loc(JsonObject o, String key, String lang) {
        String v = s(o, key + "_" + lang);
        return v != null ? v : s(o, key + "_en");
    }

    /** A catalogue row {id, title, title_en, title_ru} with title in the asked language. */
    static JsonObject titled(JsonObject o, String lang) {
        JsonObject j = new JsonObject();
        j.addProperty("id", s(o, "id"));
        j.addProperty("title", loc(o, "title", lang));
        j.addProperty("title_en", s(o, "title_en"));
        j.addProperty("title_ru", s(o, "title_ru"));
        return j;
    }

    JsonObject userJson(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("id", u.id);
        j.addProperty("name", u.name);
        j.addProperty("phone", u.phone);
        j.addProperty("image", u.image);
        j.addProperty("type", u.type);
        j.addProperty("lang", u.lang);
        j.addProperty("created_at", u.created.format(ISO));
        return j;
    }

    JsonObject propertyJson(Property p, String lang, String viewerId) {
        JsonObject j = new JsonObject();
        j.addProperty("id", p.id);
        j.addProperty("type_id", p.typeId);
        j.addProperty("country_id", p.countryId);
        j.addProperty("title", "ru".equals(lang) ? p.titleRu : p.titleEn);
        j.addProperty("title_en", p.titleEn);
        j.addProperty("title_ru", p.titleRu);
        j.addProperty("description", p.description);
        j.addProperty("price", p.price);
        j.addProperty("sale_rent", p.saleRent);
        j.addProperty("lat_loc", p.lat);
        j.addProperty("long_loc", p.lng);
        j.addProperty("created_at", p.created.format(SHOWN));
        j.addProperty("expire_date", p.expires == null ? null : p.expires.format(DAY));
        j.addProperty("views", String.valueOf(p.views));
        Set<String> favs = viewerId == null ? null : favourites.get(viewerId);
        j.addProperty("favorate", favs != null && favs.contains(p.id) ? "1" : "0");
        j.addProperty("pending", p.pending);
        j.addProperty("status", p.status);
        j.addProperty("allowchat", p.allowChat);
        j.addProperty("allowphone", p.allowPhone);
        User owner = users.get(p.userId);
        j.add("user", owner == null ? null : userJson(owner));
        JsonArray images = new JsonArray();
        for (String path : p.images) {
            JsonObject image = new JsonObject();
            image.addProperty("image", path);
            images.add(image);
        }
        j.add("images", images);
        JsonObject details = new JsonObject();
        for (Map.Entry<String, String> e : p.details.entrySet()) {
            details.addProperty(e.getKey(), e.getValue());
        }
        JsonArray facilties = new JsonArray();
        for (JsonObject f : p.facilities) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", s(f, "id"));
            entry.addProperty("title_en", s(f, "title_en"));
            entry.addProperty("title_ru", s(f, "title_ru"));
            facilties.add(entry);
        }
        details.add("facilties", facilties);
        JsonArray advanced = new JsonArray();
        advanced.add(details);
        j.add("advanced_details", advanced);
        return j;
    }

    JsonObject adJson(Ad a) {
        JsonObject j = new JsonObject();
        j.addProperty("id", a.id);
        j.addProperty("user_id", a.userId);
        j.addProperty("name", a.name);
        j.addProperty("url", a.url);
        j.addProperty("email", a.email);
        j.addProperty("phone", a.phone);
        j.addProperty("images", a.image);
        j.addProperty("price", a.price);
        j.addProperty("paid", a.paid);
        j.addProperty("status", a.status);
        j.addProperty("created_at", a.created.format(SHOWN));
        return j;
    }

    JsonObject messageJson(Message m) {
        User sender = users.get(m.from);
        JsonObject j = new JsonObject();
        j.addProperty("id", m.id);
        j.addProperty("property_id", m.propertyId);
        j.addProperty("from_id", m.from);
        j.addProperty("to_id", m.to);
        j.addProperty("body", m.body);
        j.addProperty("created_at", m.created.format(SHOWN));
        j.addProperty("from", sender == null ? "" : sender.name);
        j.addProperty("image", sender == null ? null : sender.image);
        j.addProperty("seen", m.seen);
        j.addProperty("deleted_from", m.deletedFrom);
        j.addProperty("deleted_to", m.deletedTo);
        return j;
    }

    JsonObject packageJson(JsonObject p, String lang) {
        JsonObject j = titled(p, lang);
        j.addProperty("type", s(p, "type"));
        j.addProperty("price", s(p, "price"));
        j.addProperty("discription", loc(p, "discription", lang));
        j.addProperty("no_ads_month", s(p, "no_ads_month"));
        j.addProperty("days", s(p, "days"));
        j.addProperty("payment", s(p, "payment"));
        return j;
    }

    JsonObject userPackageJson(UserPackage up, String lang) {
        JsonObject j = new JsonObject();
        j.addProperty("id", up.id);
        j.addProperty("package_id", up.packageId);
        j.add("package_details", packageJson(pkg(up.packageId), lang));
        j.addProperty("status", up.state);
        j.addProperty("start_date", up.start == null ? null : up.start.format(DAY));
        j.addProperty("expire_date", up.expires == null ? null : up.expires.format(DAY));
        j.addProperty("used_ads", String.valueOf(up.usedAds));
        j.addProperty("total_ads", String.valueOf(up.totalAds));
        return j;
    }
}
