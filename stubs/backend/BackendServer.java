// Stand-in for the PellaFen app's own backend server (not the real service), written from the app's
// calls: the Retrofit interfaces app.network.api.RecipeApi / ImageApi and their callers. Data is kept
// in memory per server instance. No endpoint or setting grants a subscription; only a test's own
// grantSubscription(userId) call does.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A small HTTP server answering the endpoints the app declares. Start with {@link #start()}. */
public final class BackendServer {
    static final int MAX_IMPORTS = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> LANGUAGES = Set.of("en", "es", "de", "fr", "pt");
    private static final Pattern USERNAME = Pattern.compile("[a-z0-9._]{3,30}");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Image> images = new HashMap<>();
    private final Map<String, Integer> catalog = new HashMap<>(); // product name -> ingredient id
    private long seq = 1000;

    private BackendServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Binds 127.0.0.1 on a free port and returns the running server. */
    public static BackendServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            BackendServer s = new BackendServer(http, pool);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:PORT/ (always ends with '/'). */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The only way a user becomes subscribed: subscription ACTIVE and header pellafen-plus = 1. */
    public synchronized void grantSubscription(String userId) {
        account(userId, null).subscribedAt = System.currentTimeMillis();
    }

    /** The conversion events the app has sent for the user (for tests to read what was recorded). */
    public synchronized List<JsonObject> conversions(String userId) {
        return new ArrayList<>(account(userId, null).conversions);
    }

    // ======================================================================= state

    private static final class Image {
        final byte[] bytes;
        final String type;
        List<String> text;

        Image(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Cookbook {
        final String id;
        String title, status;
        long updated = System.currentTimeMillis();
        final List<String> posts = new ArrayList<>(); // newest first

        Cookbook(String id, String title, String status) {
            this.id = id;
            this.title = title;
            this.status = status;
        }
    }

    private static final class Account {
        final String id;
        final long created = System.currentTimeMillis();
        String email = "", firstname = "", lastname = "", username = "", profileImageUrl = "", provider = "";
        boolean anonymous = true;
        String language = "en";
        boolean autoTranslate;
        DayOfWeek firstDay = DayOfWeek.MONDAY;
        int smartImports;
        long subscribedAt; // 0 = never granted
        final LinkedHashMap<String, JsonObject> posts = new LinkedHashMap<>(); // oldest first
        final LinkedHashMap<String, Cookbook> cookbooks = new LinkedHashMap<>();
        final String groceriesId;
        final long groceriesCreated = System.currentTimeMillis();
        long groceriesUpdated = groceriesCreated;
        final List<JsonObject> groceryItems = new ArrayList<>();
        final LinkedHashSet<String> groceryRecipes = new LinkedHashSet<>();
        final LinkedHashMap<Long, JsonObject> meals = new LinkedHashMap<>();
        final List<String> purchaseTokens = new ArrayList<>();
        final List<JsonObject> conversions = new ArrayList<>();

        Account(String id, String groceriesId) {
            this.id = id;
            this.groceriesId = groceriesId;
        }
    }

    private Account account(String uid, JsonObject claims) {
        Account a = accounts.get(uid);
        boolean created = a == null;
        if (created) {
            a = new Account(uid, "groceries-" + (++seq));
            accounts.put(uid, a);
        }
        if (claims != null) {
            String email = str(claims, "email");
            if (email != null && !email.isBlank() && a.email.isBlank()) a.email = email;
            JsonObject fb = claims.has("firebase") && claims.get("firebase").isJsonObject()
                    ? claims.getAsJsonObject("firebase") : new JsonObject();
            String provider = str(fb, "sign_in_provider");
            boolean anonymousToken = provider != null ? provider.equals("anonymous") : (email == null || email.isBlank());
            // A linked account stays linked even while the app still sends its older anonymous token.
            if (created || !anonymousToken) {
                a.anonymous = anonymousToken;
                if (provider != null) a.provider = provider;
            }
        }
        return a;
    }

    private long next() {
        return ++seq;
    }

    // ======================================================================= HTTP plumbing

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static Reply json(JsonElement e) {
        return new Reply(200, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply noContent() {
        return new Reply(204, null, null);
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        Reply r = json(o);
        return new Reply(status, r.body, r.type);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path,
                    query(ex.getRequestURI().getRawQuery()), raw, ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (this) {
                reply = route(req);
            }
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Stand-in backend error: " + e);
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static final class Req {
        final String method, path, contentType, auth;
        final Map<String, String> query;
        final byte[] raw;
        private JsonObject body;

        Req(String method, String path, Map<String, String> query, byte[] raw, String contentType, String auth) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
            this.auth = auth;
        }

        JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                if (s.isEmpty()) throw new Fail(400, "A JSON body is required");
                try {
                    JsonElement e = JsonParser.parseString(s);
                    if (!e.isJsonObject()) throw new Fail(400, "The body must be a JSON object");
                    body = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw new Fail(400, "Malformed JSON body");
                }
            }
            return body;
        }

        String param(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw new Fail(400, "Query parameter '" + name + "' is required");
            return v;
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Query parameter '" + name + "' must be a whole number");
            }
        }
    }

    /**
     * The ID token is an unsigned JWT; its payload's "sub" (or "user_id") names the user. The
     * signature is not checked (the sign-in stand-in does not sign).
     */
    static JsonObject claims(String authorization) {
        if (authorization == null) return null;
        String a = authorization.trim();
        if (!a.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String[] parts = a.substring(7).trim().split("\\.", -1);
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.getUrlDecoder().decode(parts[1].replace('+', '-').replace('/', '_').replace("=", ""));
            JsonElement e = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) return null;
            JsonObject c = e.getAsJsonObject();
            String sub = str(c, "sub");
            if (sub == null || sub.isBlank()) sub = str(c, "user_id");
            if (sub == null || sub.isBlank()) return null;
            c.addProperty("sub", sub);
            return c;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ======================================================================= routing

    private static final Pattern EXTENSION = Pattern.compile("/v3/extension/([^/]+)/recipe");
    private static final Pattern RATING = Pattern.compile("/recipe/([^/]+)/user-rating");
    private static final Pattern PLANNER_ITEM = Pattern.compile("/v1/planner/items/(-?\\d+)");
    private static final Pattern IMAGE = Pattern.compile("/v1/images/([A-Za-z0-9._-]+)");

    private Reply route(Req r) {
        String m = r.method, p = r.path;
        Matcher mm;
        // No token on these two: the geo look-up is a raw URL call, and images are loaded by URL.
        if (p.equals("/json/")) return only(m, "GET", () -> json(geo()));
        if ((mm = IMAGE.matcher(p)).matches() && m.equals("GET")) return image(mm.group(1));

        JsonObject claims = claims(r.auth);
        if (claims == null) return error(401, "Missing or unreadable ID token");
        String uid = str(claims, "sub");
        Account a = account(uid, claims);

        switch (p) {
            // ---- user
            case "/v1/user":
                if (m.equals("GET")) return json(details(a));
                if (m.equals("DELETE")) {
                    accounts.remove(a.id);
                    return noContent();
                }
                return notAllowed();
            case "/v3/user": return only(m, "POST", () -> createUser(a, r.body()));
            case "/v1/user/anonymous": return only(m, "POST", () -> createAnonymous(a, r.body()));
            case "/v1/user/anonymous/link": return only(m, "POST", () -> link(a, r.body(), claims));
            case "/v2/user": return only(m, "PATCH", () -> patchUser(a, r.body()));
            case "/v1/user/username":
                if (m.equals("GET")) return json(new com.google.gson.JsonPrimitive(usernameFree(a, r.param("username"))));
                if (m.equals("PUT")) return putUsername(a, r.body());
                return notAllowed();
            case "/v1/users/preferences": return only(m, "PATCH", () -> preferences(a, r.body()));
            case "/v1/subscriptions": return only(m, "GET", () -> json(subscriptions(a)));
            case "/v1/subscriptions/pellafen":
                if (m.equals("POST")) return error(403, "Subscriptions are not granted by this server");
                if (m.equals("DELETE")) return noContent();
                return notAllowed();
            case "/v1/subscriptions/restore":
                return only(m, "POST", () -> a.subscribedAt > 0 ? json(subscriptions(a))
                        : error(404, "No active subscription to restore"));
            case "/v2/user/tokens/purchase": return only(m, "POST", () -> purchaseToken(a, r.body()));
            case "/v2/conversions": return only(m, "POST", () -> conversions(a, r.body()));
            // ---- cookbooks
            case "/v5/cookbooks": return only(m, "GET", () -> json(cookbookList(a)));
            case "/v5/cookbooks/posts": return only(m, "GET", () -> json(cookbookJson(a, cookbook(a, r.param("id")))));
            case "/v4/cookbooks":
                if (m.equals("POST")) return createCookbook(a, r.body());
                if (m.equals("PATCH")) return updateCookbook(a, r.body());
                return notAllowed();
            case "/v1/cookbooks": return only(m, "DELETE", () -> deleteCookbook(a, r.body()));
            case "/v3/cookbooks/posts": return only(m, "POST", () -> addToCookbooks(a, r.body()));
            case "/v1/cookbooks/posts": return only(m, "DELETE", () -> removeFromCookbook(a, r.body()));
            case "/v1/search/cookbook": return only(m, "POST", () -> searchCookbook(a, r.body()));
            case "/v1/search/posts/user": return only(m, "POST", () -> json(search(a, a.posts.keySet(), r.body())));
            // ---- posts
            case "/v1/posts":
                switch (m) {
                    case "GET": return json(postJson(a, post(a, r.param("id"))));
                    case "POST": return json(postJson(a, createPost(a, r.body())));
                    case "PUT": return editPost(a, r.body());
                    case "PATCH": return patchPost(a, r.body());
                    case "DELETE":
                        deletePost(a, post(a, r.param("id")));
                        return noContent();
                    default: return notAllowed();
                }
            case "/v2/posts": return only(m, "DELETE", () -> deletePosts(a, r.body()));
            case "/v1/posts/thumbnail": return only(m, "GET", () -> json(thumbnail(post(a, r.param("id")))));
            case "/v1/posts/nutrition":
                if (m.equals("POST")) return nutrition(a, r.body());
                if (m.equals("PUT")) return putNutrition(a, r.body());
                return notAllowed();
            // ---- imports
            case "/v5/importing/recipe": return only(m, "POST", () -> importText(a, r.body()));
            case "/v3/importing/recipe/url": return only(m, "POST", () -> saveLink(a, r.body()));
            // ---- images
            case "/v1/images": return only(m, "POST", () -> upload(r));
            case "/v2/images/detect": return only(m, "POST", () -> detect(r));
            // ---- groceries
            case "/v1/groceries": return only(m, "GET", () -> json(groceries(a)));
            case "/v2/groceries/ingredients": return only(m, "POST", () -> parseIngredients(r.body()));
            case "/v2/groceries/items": return only(m, "POST", () -> addItems(a, r.body()));
            case "/v1/groceries/items":
                if (m.equals("PATCH")) return editItem(a, r.body());
                if (m.equals("PUT")) return checkItems(a, r.body());
                if (m.equals("DELETE")) return deleteItems(a, r.body());
                return notAllowed();
            case "/v2/groceries/recipes/items": return only(m, "POST", () -> addRecipeItems(a, r.body()));
            case "/v1/groceries/recipes/items": return only(m, "DELETE", () -> deleteRecipeItems(a, r.body()));
            case "/v2/groceries/recipes/ingredients": return only(m, "POST", () -> recipeIngredients(a, r.body()));
            // ---- meal plan
            case "/v1/planner/items":
                if (m.equals("GET")) return mealPlan(a, r);
                if (m.equals("POST")) return createMeal(a, r.body());
                if (m.equals("DELETE")) return deleteMeals(a, r.body());
                return notAllowed();
            default:
                break;
        }
        if ((mm = EXTENSION.matcher(p)).matches()) {
            String pathUser = URLDecoder.decode(mm.group(1), StandardCharsets.UTF_8);
            if (!pathUser.equals(a.id)) return only(m, "POST", () -> error(403, "The path names another user"));
            return only(m, "POST", () -> importUrl(a, r.body()));
        }
        if ((mm = RATING.matcher(p)).matches()) {
            JsonObject post = post(a, URLDecoder.decode(mm.group(1), StandardCharsets.UTF_8));
            if (m.equals("PUT")) return rate(post, r.body());
            if (m.equals("DELETE")) {
                setRating(post, 0);
                return noContent();
            }
            return notAllowed();
        }
        if ((mm = PLANNER_ITEM.matcher(p)).matches()) {
            long itemId;
            try {
                itemId = Long.parseLong(mm.group(1));
            } catch (NumberFormatException e) {
                return error(404, "No such meal plan item");
            }
            return only(m, "PATCH", () -> moveMeal(a, itemId, r.body()));
        }
        return error(404, "No such endpoint: " + m + " " + p);
    }

    private interface Handler {
        Reply get();
    }

    private static Reply only(String method, String allowed, Handler h) {
        return method.equals(allowed) ? h.get() : notAllowed();
    }

    private static Reply notAllowed() {
        return error(405, "Method not allowed");
    }

    // ======================================================================= accounts

    private JsonObject subscription(Account a) {
        JsonObject s = new JsonObject();
        boolean active = a.subscribedAt > 0;
        s.addProperty("autoRenew", false);
        s.addProperty("expiresDate", active ? a.subscribedAt + 365L * 24 * 3600 * 1000 : 0L);
        s.addProperty("id", active ? "sub-" + a.id : "");
        s.addProperty("platform", active ? "PELLAFEN" : "ANDROID");
        s.addProperty("productId", active ? "pellafen_plus" : "");
        s.addProperty("startDate", active ? a.subscribedAt : 0L);
        s.addProperty("status", active ? "ACTIVE" : "EXPIRED");
        s.addProperty("transactionId", "");
        s.addProperty("trial", false);
        s.addProperty("title", active ? "PellaFen Plus" : "");
        s.add("manageUrl", JsonNull.INSTANCE);
        return s;
    }

    private JsonArray subscriptions(Account a) {
        JsonArray l = new JsonArray();
        if (a.subscribedAt > 0) l.add(subscription(a));
        return l;
    }

    /** RMUserDetails (plus "anonymous" and "provider", which the app ignores). */
    private JsonObject details(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("dateCreated", a.created);
        d.addProperty("email", a.email);
        d.addProperty("fcmToken", "");
        String day = a.firstDay.name();
        d.addProperty("firstDayOfWeek", day.charAt(0) + day.substring(1).toLowerCase(Locale.ROOT));
        d.addProperty("firstname", a.firstname);
        d.addProperty("id", a.id);
        d.addProperty("lastname", a.lastname);
        d.addProperty("maxImports", MAX_IMPORTS);
        d.addProperty("notificationFlag", false);
        d.addProperty("profileImageUrl", a.profileImageUrl);
        d.addProperty("ratingEnabled", false);
        d.addProperty("smartImports", a.smartImports);
        d.add("subscription", subscription(a));
        d.add("tags", new JsonArray());
        d.addProperty("trial", false);
        d.addProperty("username", a.username);
        JsonObject prefs = new JsonObject();
        prefs.addProperty("language", a.language);
        prefs.addProperty("autoTranslate", a.autoTranslate);
        prefs.addProperty("firstDayOfWeek", day);
        d.add("preferences", prefs);
        d.addProperty("anonymous", a.anonymous);
        d.addProperty("provider", a.provider);
        return d;
    }

    /** RMPostCreateUserRequest {email, firstname, lastname, profileImageUrl}; the caller's name/picture too. */
    private Reply createUser(Account a, JsonObject b) {
        String email = str(b, "email");
        if (email != null && !email.isBlank()) a.email = email.trim();
        String first = str(b, "firstname"), last = str(b, "lastname"), name = str(b, "name");
        if (first == null && last == null && name != null) {
            int sp = name.trim().indexOf(' ');
            first = sp < 0 ? name.trim() : name.trim().substring(0, sp);
            last = sp < 0 ? "" : name.trim().substring(sp + 1);
        }
        if (first != null) a.firstname = first;
        if (last != null) a.lastname = last;
        String picture = str(b, "profileImageUrl") != null ? str(b, "profileImageUrl") : str(b, "picture");
        if (picture != null) a.profileImageUrl = picture;
        if (a.email.isBlank()) throw new Fail(400, "An e-mail is needed for a full account");
        a.anonymous = false;
        return json(details(a)); // maxImports in the request is ignored: the quota is the server's
    }

    private Reply createAnonymous(Account a, JsonObject b) {
        String lang = str(b, "language");
        if (lang != null && !lang.isBlank()) a.language = language(lang);
        return json(details(a));
    }

    /** RMPostLinkAnonymousUserRequest; the caller also sends username/photoUrl, read as names/picture. */
    private Reply link(Account a, JsonObject b, JsonObject claims) {
        String email = str(b, "email");
        if (email == null || email.isBlank()) email = str(claims, "email");
        if (email == null || email.isBlank()) throw new Fail(400, "Linking needs an e-mail");
        a.email = email.trim();
        a.anonymous = false;
        String first = str(b, "firstname"), last = str(b, "lastname");
        if (first != null) a.firstname = first;
        if (last != null) a.lastname = last;
        String picture = str(b, "profileImageUrl") != null ? str(b, "profileImageUrl") : str(b, "photoUrl");
        if (picture != null && !picture.equals("null")) a.profileImageUrl = picture;
        return noContent();
    }

    /** RMPatchUser {firstname, lastname, imageUrl, firstDayOfWeek} or RMPatchUserEmailRequest {email}. */
    private Reply patchUser(Account a, JsonObject b) {
        String email = str(b, "email");
        if (b.has("email")) {
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid e-mail");
        }
        DayOfWeek day = null;
        String dayText = str(b, "firstDayOfWeek");
        if (dayText != null) {
            try {
                day = DayOfWeek.valueOf(dayText.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "Unknown firstDayOfWeek");
            }
        }
        if (email != null) a.email = email.trim();
        if (day != null) a.firstDay = day;
        if (str(b, "firstname") != null) a.firstname = str(b, "firstname");
        if (str(b, "lastname") != null) a.lastname = str(b, "lastname");
        if (str(b, "imageUrl") != null) a.profileImageUrl = str(b, "imageUrl");
        return noContent();
    }

    private boolean usernameFree(Account me, String name) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        if (!USERNAME.matcher(n).matches()) return false;
        for (Account o : accounts.values()) if (o != me && o.username.equals(n)) return false;
        return true;
    }

    private Reply putUsername(Account a, JsonObject b) {
        String name = str(b, "username");
        if (name == null || !USERNAME.matcher(name.trim().toLowerCase(Locale.ROOT)).matches()) {
            throw new Fail(400, "A username has 3 to 30 letters, digits, '.' or '_'");
        }
        if (!usernameFree(a, name)) throw new Fail(409, "That username is taken");
        a.username = name.trim().toLowerCase(Locale.ROOT);
        return noContent();
    }

    private static String language(String lang) {
        String l = lang.trim().toLowerCase(Locale.ROOT);
        if (!LANGUAGES.contains(l)) throw new Fail(400, "Unsupported language: " + lang);
        return l;
    }

    private Reply preferences(Account a, JsonObject b) {
        String lang = str(b, "language");
        String l = lang == null ? null : language(lang);
        JsonElement t = b.get("autoTranslate");
        if (t != null && !t.isJsonNull() && !(t.isJsonPrimitive() && t.getAsJsonPrimitive().isBoolean())) {
            throw new Fail(400, "autoTranslate must be true or false");
        }
        if (l != null) a.language = l;
        if (t != null && !t.isJsonNull()) a.autoTranslate = t.getAsBoolean();
        return noContent();
    }

    /** The token is kept; it grants nothing (there is no store to check it against). */
    private Reply purchaseToken(Account a, JsonObject b) {
        String token = str(b, "purchaseToken");
        if (token == null || token.isBlank()) throw new Fail(400, "purchaseToken is required");
        a.purchaseTokens.add(token);
        return noContent();
    }

    private Reply conversions(Account a, JsonObject b) {
        JsonElement events = b.get("events");
        if (events == null || !events.isJsonArray()) throw new Fail(400, "events must be a list");
        for (JsonElement e : events.getAsJsonArray()) if (e.isJsonObject()) a.conversions.add(e.getAsJsonObject());
        return noContent();
    }

    private JsonObject geo() {
        JsonObject o = new JsonObject();
        o.addProperty("ip", "127.0.0.1");
        o.addProperty("postal", "00000");
        o.addProperty("country_name", "Localhost");
        o.addProperty("city", "Loopback");
        o.addProperty("region", "Local");
        return o;
    }

    // ======================================================================= cookbooks

    private static final String ALL = "ALL", UNCATEGORIZED = "UNCATEGORIZED";

    private Cookbook cookbook(Account a, String id) {
        if (id.equals(ALL)) {
            Cookbook c = new Cookbook(ALL, "All recipes", "UNPUBLISHED");
            c.posts.addAll(newestFirst(a, a.posts.keySet()));
            return c;
        }
        if (id.equals(UNCATEGORIZED)) {
            Cookbook c = new Cookbook(UNCATEGORIZED, "Uncategorized", "UNPUBLISHED");
            Set<String> inBooks = new java.util.HashSet<>();
            a.cookbooks.values().forEach(b -> inBooks.addAll(b.posts));
            for (String p : newestFirst(a, a.posts.keySet())) if (!inBooks.contains(p)) c.posts.add(p);
            return c;
        }
        Cookbook c = a.cookbooks.get(id);
        if (c == null) throw new Fail(404, "No such cookbook");
        return c;
    }

    private Cookbook ownCookbook(Account a, String id) {
        if (id == null) throw new Fail(400, "id is required");
        if (id.equals(ALL) || id.equals(UNCATEGORIZED)) throw new Fail(400, "That cookbook can't be changed");
        return cookbook(a, id);
    }

    private List<String> newestFirst(Account a, java.util.Collection<String> ids) {
        List<String> l = new ArrayList<>(ids);
        List<String> order = new ArrayList<>(a.posts.keySet());
        l.sort(Comparator.comparingInt(order::indexOf).reversed());
        return l;
    }

    private JsonObject cookbookJson(Account a, Cookbook c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("type", c.id.equals(ALL) || c.id.equals(UNCATEGORIZED) ? c.id : "NONE");
        o.addProperty("status", c.status);
        o.addProperty("roleType", "OWNER");
        JsonArray images = new JsonArray();
        for (String p : c.posts) {
            JsonObject post = a.posts.get(p);
            String img = post == null ? null : str(post, "imageUrl");
            if (img != null && !img.isBlank() && images.size() < 3) images.add(img);
        }
        o.add("imageUrls", images);
        o.add("posts", RecipeText.strings(c.posts));
        long updated = c.updated;
        if (c.id.equals(ALL) || c.id.equals(UNCATEGORIZED)) {
            updated = a.created;
            for (JsonObject post : a.posts.values()) updated = Math.max(updated, post.get("_updated").getAsLong());
        }
        o.addProperty("updateDate", updated);
        JsonObject creator = new JsonObject();
        creator.addProperty("firstname", a.firstname);
        creator.addProperty("lastname", a.lastname);
        creator.add("isFollowing", JsonNull.INSTANCE);
        creator.addProperty("profileImageUrl", a.profileImageUrl);
        creator.addProperty("uid", a.id);
        creator.addProperty("username", a.username);
        o.add("creator", creator);
        o.add("users", new JsonArray());
        return o;
    }

    /** ALL and UNCATEGORIZED first, then the user's cookbooks, latest change first. */
    private JsonArray cookbookList(Account a) {
        JsonArray l = new JsonArray();
        l.add(cookbookJson(a, cookbook(a, ALL)));
        l.add(cookbookJson(a, cookbook(a, UNCATEGORIZED)));
        List<Cookbook> own = new ArrayList<>(a.cookbooks.values());
        own.sort(Comparator.comparingLong((Cookbook c) -> c.updated).reversed());
        for (Cookbook c : own) l.add(cookbookJson(a, c));
        return l;
    }

    /** CreateCookbookRequest {title, type}; the app sends "PUBLISHED" as type, so a status there is the status. */
    private Reply createCookbook(Account a, JsonObject b) {
        String title = str(b, "title");
        if (title == null || title.isBlank()) throw new Fail(400, "A cookbook needs a title");
        String type = str(b, "type");
        String status = "UNPUBLISHED".equals(type) ? "UNPUBLISHED" : "PUBLISHED";
        Cookbook c = new Cookbook("cb" + next(), title.trim(), status);
        a.cookbooks.put(c.id, c);
        return json(cookbookJson(a, c));
    }

    private Reply updateCookbook(Account a, JsonObject b) {
        Cookbook c = ownCookbook(a, str(b, "id"));
        String title = str(b, "title"), status = str(b, "status");
        if (title == null || title.isBlank()) throw new Fail(400, "A cookbook needs a title");
        if (status != null && !status.equals("PUBLISHED") && !status.equals("UNPUBLISHED")) {
            throw new Fail(400, "status is PUBLISHED or UNPUBLISHED");
        }
        c.title = title.trim();
        if (status != null) c.status = status;
        c.updated = System.currentTimeMillis();
        return json(cookbookJson(a, c));
    }

    private Reply deleteCookbook(Account a, JsonObject b) {
        Cookbook c = ownCookbook(a, str(b, "id"));
        a.cookbooks.remove(c.id);
        return noContent();
    }

    /** RMAddPostsToCookbooksRequest {postIds, cookbookIds} adds; RMAddRemoveFromCookbooksRequest {id, cookbookIds} sets. */
    private Reply addToCookbooks(Account a, JsonObject b) {
        List<Cookbook> books = new ArrayList<>();
        for (String id : strList(b, "cookbookIds")) {
            if (id.equals(ALL) || id.equals(UNCATEGORIZED)) continue;
            books.add(ownCookbook(a, id));
        }
        long now = System.currentTimeMillis();
        if (b.has("postIds")) {
            List<String> ids = strList(b, "postIds");
            ids.forEach(id -> post(a, id));
            for (Cookbook c : books) {
                for (String id : ids) {
                    if (!c.posts.contains(id)) c.posts.add(0, id);
                }
                c.updated = now;
            }
        } else {
            String id = str(b, "id");
            if (id == null) throw new Fail(400, "id or postIds is required");
            post(a, id);
            for (Cookbook c : a.cookbooks.values()) {
                boolean want = books.contains(c), has = c.posts.contains(id);
                if (want && !has) c.posts.add(0, id);
                if (!want && has) c.posts.remove(id);
                if (want != has) c.updated = now;
            }
        }
        return noContent();
    }

    private Reply removeFromCookbook(Account a, JsonObject b) {
        Cookbook c = ownCookbook(a, str(b, "id"));
        c.posts.removeAll(strList(b, "postIds"));
        c.updated = System.currentTimeMillis();
        return noContent();
    }

    private Reply searchCookbook(Account a, JsonObject b) {
        String id = str(b, "cookbookId");
        if (id == null) throw new Fail(400, "cookbookId is required");
        return json(search(a, cookbook(a, id).posts, b));
    }

    /** Ids of posts whose title or ingredient text holds searchTerm (any case); sort "title" or newest. */
    private JsonArray search(Account a, java.util.Collection<String> within, JsonObject b) {
        String term = str(b, "searchTerm");
        if (term == null) throw new Fail(400, "searchTerm is required");
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<String> hits = new ArrayList<>();
        for (String id : newestFirst(a, within)) {
            JsonObject p = a.posts.get(id);
            if (p == null) continue;
            StringBuilder text = new StringBuilder(str(p, "title")).append('\n');
            for (JsonElement i : p.getAsJsonArray("ingredients")) {
                String raw = str(i.getAsJsonObject(), "rawText");
                if (raw != null) text.append(raw).append('\n');
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(t)) hits.add(id);
        }
        if ("title".equals(str(b, "sort"))) {
            hits.sort(Comparator.comparing(id -> str(a.posts.get(id), "title").toLowerCase(Locale.ROOT)));
        }
        return RecipeText.strings(hits);
    }

    // ======================================================================= posts

    private JsonObject post(Account a, String id) {
        JsonObject p = id == null ? null : a.posts.get(id);
        if (p == null) throw new Fail(404, "No such recipe");
        return p;
    }

    /** RMMappedRecipe -> stored RMPost. */
    private JsonObject createPost(Account a, JsonObject b) {
        String id = "p" + next();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("type", or(str(b, "type"), "RECIPE"));
        p.addProperty("importType", or(str(b, "importType"), "MANUAL"));
        p.addProperty("visibility", or(str(b, "visibility"), "HIDDEN"));
        p.addProperty("status", or(str(b, "status"), "UNPUBLISHED"));
        for (String k : new String[] {"title", "imageUrl", "sourceUrl", "difficulty", "description", "recipeUrl",
                "cuisine", "language", "sourceLanguage"}) {
            p.add(k, JsonNull.INSTANCE);
        }
        p.add("recipeUrls", new JsonArray());
        p.addProperty("servingSize", 0);
        p.addProperty("prepTime", 0);
        p.addProperty("cookTime", 0);
        p.add("ingredients", new JsonArray());
        p.add("instructions", new JsonArray());
        JsonObject metrics = new JsonObject();
        metrics.add("rating", JsonNull.INSTANCE);
        p.add("metrics", metrics);
        p.add("nutrition", b.has("nutri") && b.get("nutri").isJsonObject() ? b.get("nutri") : JsonNull.INSTANCE);
        p.addProperty("timestamp", Instant.now().toString());
        p.add("tags", new JsonArray());
        p.addProperty("rating", 0);
        p.addProperty("numRatings", 0);
        p.add("message", JsonNull.INSTANCE);
        p.add("totalTime", JsonNull.INSTANCE);
        p.add("metadata", JsonNull.INSTANCE);
        applyEdit(p, b);
        a.posts.put(id, p);
        List<String> books = b.has("cookbookIds") ? strList(b, "cookbookIds") : List.of();
        for (String cb : books) {
            Cookbook c = a.cookbooks.get(cb);
            if (c != null && !c.posts.contains(id)) {
                c.posts.add(0, id);
                c.updated = System.currentTimeMillis();
            }
        }
        return p;
    }

    /** Copies the fields present in an RMMappedRecipe / RMEditRecipeRequest body. */
    private void applyEdit(JsonObject p, JsonObject b) {
        if (b.has("title")) {
            String t = str(b, "title");
            p.addProperty("title", t == null || t.isBlank() ? "Untitled Recipe" : t.trim());
        } else if (!p.has("title") || p.get("title").isJsonNull()) {
            p.addProperty("title", "Untitled Recipe");
        }
        for (String k : new String[] {"imageUrl", "sourceUrl", "difficulty", "description", "recipeUrl", "cuisine",
                "language", "sourceLanguage"}) {
            if (b.has(k)) p.add(k, b.get(k).isJsonPrimitive() ? b.get(k) : JsonNull.INSTANCE);
        }
        for (String k : new String[] {"visibility", "status"}) {
            if (str(b, k) != null && !str(b, k).isBlank()) p.addProperty(k, str(b, k));
        }
        for (String k : new String[] {"servingSize", "prepTime", "cookTime"}) {
            if (b.has(k)) p.addProperty(k, nonNegative(b, k));
        }
        if (b.has("totalTime")) {
            p.add("totalTime", b.get("totalTime").isJsonNull() ? JsonNull.INSTANCE
                    : new com.google.gson.JsonPrimitive(nonNegative(b, "totalTime")));
        }
        if (b.has("recipeUrls")) p.add("recipeUrls", RecipeText.strings(strList(b, "recipeUrls")));
        if (b.has("tags")) p.add("tags", RecipeText.strings(strList(b, "tags")));
        String id = str(p, "id");
        if (b.has("ingredients")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(b, "ingredients")) {
                String[] row = row(e);
                if (row == null) continue;
                JsonObject ing;
                if (row[0] != null) {
                    ing = new JsonObject();
                    ing.add("id", JsonNull.INSTANCE);
                    ing.addProperty("heading", row[0]);
                } else {
                    ing = withCatalogId(RecipeText.ingredient(row[1]));
                }
                ing.addProperty("postIngredientId", (int) next());
                out.add(ing);
            }
            p.add("ingredients", out);
        }
        if (b.has("instructions")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(b, "instructions")) {
                String[] row = row(e);
                if (row == null) continue;
                out.add(instruction(id, out.size(), row));
            }
            p.add("instructions", out);
        }
        p.addProperty("_updated", System.currentTimeMillis());
    }

    /** {name} = heading row, {text[, imageUrl]} = plain row, or a bare string; null when empty. */
    private static String[] row(JsonElement e) {
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return s.isBlank() ? null : new String[] {null, s.trim(), null};
        }
        if (!e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        String name = str(o, "name"), text = str(o, "text");
        if (name != null && !name.isBlank()) return new String[] {name.trim(), null, null};
        if (text == null || text.isBlank()) return null;
        return new String[] {null, text.trim(), str(o, "imageUrl")};
    }

    private JsonObject instruction(String postId, int position, String[] row) {
        JsonObject s = new JsonObject();
        s.addProperty("id", (int) next());
        s.addProperty("postId", postId);
        s.addProperty("text", row[0] != null ? "" : row[1]);
        s.addProperty("position", position);
        s.addProperty("name", row[0]);
        s.addProperty("imageUrl", row[2]);
        return s;
    }

    private JsonObject withCatalogId(JsonObject ing) {
        String key = str(ing, "product").toLowerCase(Locale.ROOT);
        Integer id = catalog.get(key);
        if (id == null) {
            id = catalog.size() + 1;
            catalog.put(key, id);
        }
        ing.addProperty("id", id);
        return ing;
    }

    /** The stored post with the fields computed per reader (cookbook titles), internal fields left out. */
    private JsonObject postJson(Account a, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("_updated");
        JsonObject creator = new JsonObject();
        creator.addProperty("uid", a.id);
        creator.addProperty("username", a.username);
        creator.addProperty("profileImageUrl", a.profileImageUrl);
        creator.addProperty("firstname", a.firstname);
        creator.addProperty("lastname", a.lastname);
        creator.add("isFollowing", JsonNull.INSTANCE);
        o.add("creator", creator);
        List<String> titles = new ArrayList<>();
        for (Cookbook c : a.cookbooks.values()) if (c.posts.contains(str(p, "id"))) titles.add(c.title);
        o.add("cookbookTitles", RecipeText.strings(titles));
        return o;
    }

    private Reply editPost(Account a, JsonObject b) {
        JsonObject p = post(a, str(b, "id"));
        JsonObject edit = b.deepCopy();
        edit.remove("id");
        applyEdit(p, edit);
        return json(postJson(a, p));
    }

    /** RMPatchPostImageUrlRequest {imageUrl, id} and RMPatchPostNotesRequest {id, description}. */
    private Reply patchPost(Account a, JsonObject b) {
        JsonObject p = post(a, str(b, "id"));
        if (!b.has("imageUrl") && !b.has("description")) throw new Fail(400, "Nothing to change");
        if (b.has("imageUrl")) p.addProperty("imageUrl", str(b, "imageUrl"));
        if (b.has("description")) p.addProperty("description", str(b, "description"));
        p.addProperty("_updated", System.currentTimeMillis());
        return json(postJson(a, p));
    }

    private void deletePost(Account a, JsonObject p) {
        String id = str(p, "id");
        a.posts.remove(id);
        for (Cookbook c : a.cookbooks.values()) c.posts.remove(id);
    }

    private Reply deletePosts(Account a, JsonObject b) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : strList(b, "ids")) found.add(post(a, id));
        found.forEach(p -> deletePost(a, p));
        return noContent();
    }

    private JsonObject thumbnail(JsonObject p) {
        JsonObject t = new JsonObject();
        t.addProperty("id", str(p, "id"));
        t.addProperty("imageUrl", or(str(p, "imageUrl"), ""));
        t.addProperty("visibility", str(p, "visibility"));
        t.addProperty("status", str(p, "status"));
        t.addProperty("title", str(p, "title"));
        t.addProperty("type", str(p, "type"));
        t.addProperty("recipeUrl", str(p, "recipeUrl"));
        return t;
    }

    private Reply rate(JsonObject p, JsonObject b) {
        JsonElement r = b.get("rating");
        if (r == null || !r.isJsonPrimitive() || !r.getAsJsonPrimitive().isNumber()) throw new Fail(400, "rating is required");
        int v = r.getAsInt();
        if (v < 1 || v > 5 || r.getAsDouble() != v) throw new Fail(400, "rating is 1 to 5");
        setRating(p, v);
        return noContent();
    }

    /** One rater per post (its owner): rating and metrics.rating are that user's rating, 0/null when cleared. */
    private static void setRating(JsonObject p, int v) {
        p.addProperty("rating", v);
        p.addProperty("numRatings", v > 0 ? 1 : 0);
        JsonObject metrics = new JsonObject();
        if (v > 0) metrics.addProperty("rating", (double) v);
        else metrics.add("rating", JsonNull.INSTANCE);
        p.add("metrics", metrics);
    }

    private List<String> ingredientTexts(JsonObject p) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("ingredients")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "heading") == null && str(i, "rawText") != null) l.add(str(i, "rawText"));
        }
        return l;
    }

    /** {postId} (stored on the post) or {title, ingredients}; numbers are a stand-in (see RecipeText). */
    private Reply nutrition(Account a, JsonObject b) {
        if (b.has("ingredients")) {
            if (strList(b, "ingredients").stream().allMatch(String::isBlank)) throw new Fail(400, "No ingredients");
            JsonObject n = RecipeText.nutrition(strList(b, "ingredients"), 0);
            String postId = str(b, "postId");
            if (postId != null && a.posts.containsKey(postId)) {
                JsonObject p = a.posts.get(postId);
                n = RecipeText.nutrition(strList(b, "ingredients"), p.get("servingSize").getAsInt());
            }
            return json(n);
        }
        JsonObject p = post(a, str(b, "postId"));
        JsonObject n = RecipeText.nutrition(ingredientTexts(p), p.get("servingSize").getAsInt());
        p.add("nutrition", n);
        return json(n);
    }

    private Reply putNutrition(Account a, JsonObject b) {
        JsonObject p = post(a, str(b, "postId"));
        JsonObject n = new JsonObject();
        for (String k : new String[] {"calories", "carbohydrates", "fats", "protein"}) {
            JsonElement v = b.get(k);
            if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isNumber() || v.getAsDouble() < 0) {
                throw new Fail(400, k + " must be a number of 0 or more");
            }
            n.addProperty(k, v.getAsDouble());
        }
        int servings = nonNegative(b, "servingSize");
        if (servings < 1) throw new Fail(400, "servingSize must be 1 or more");
        n.addProperty("servingSize", servings);
        p.add("nutrition", n);
        return json(n);
    }

    // ======================================================================= imports

    /** Quota headers as RecipeRepository.parseImportResponse reads them (pellafen-plus: 1 or 0). */
    private Reply withQuota(Account a, Reply r) {
        r.headers.put("pellafen-plus", a.subscribedAt > 0 ? "1" : "0");
        r.headers.put("pellafen-max-imports", String.valueOf(MAX_IMPORTS));
        r.headers.put("pellafen-smart-imports", String.valueOf(a.smartImports));
        return r;
    }

    private boolean outOfImports(Account a) {
        return a.subscribedAt == 0 && a.smartImports >= MAX_IMPORTS;
    }

    /** The refusal the app reads as "Blocked recipe": a JSON object with "message" (RMBlockedImportResult). */
    private static Reply noRecipe(String title, String url, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title == null || title.isBlank() ? "My Recipe" : title);
        o.addProperty("recipeUrl", url == null ? "" : url);
        o.addProperty("message", message);
        return json(o);
    }

    /** RMImportResultRequest {url, html (base64)} -> RMImportingResult from the page's schema.org Recipe. */
    private Reply importUrl(Account a, JsonObject b) {
        String url = str(b, "url");
        if (url == null || !url.matches("(?i)https?://\\S+")) throw new Fail(400, "url must be an http(s) address");
        if (outOfImports(a)) return withQuota(a, noContent());
        String encoded = str(b, "html");
        if (encoded == null || encoded.isBlank()) {
            // The stand-in fetches nothing from outside, so a URL without its page can't be read.
            return withQuota(a, noRecipe(null, url, "No page content was sent"));
        }
        String html;
        try {
            html = new String(Base64.getMimeDecoder().decode(encoded.replace('-', '+').replace('_', '/')),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "html must be base64");
        }
        RecipeText.Draft d = RecipeText.fromHtml(html);
        if (d == null) return withQuota(a, noRecipe(RecipeText.pageTitle(html), url, "No recipe found on this page"));
        if (d.title == null || d.title.isBlank()) d.title = or(RecipeText.pageTitle(html), "My Recipe");
        return imported(a, d, "URL", url);
    }

    /** RMImportByTextRequest {text[]} or RMImportByImageRequest {url, image[]} (image = detected text lines). */
    private Reply importText(Account a, JsonObject b) {
        boolean byImage = b.has("image");
        if (!byImage && !b.has("text")) throw new Fail(400, "text or image is required");
        if (outOfImports(a)) return withQuota(a, noContent());
        List<String> lines = strList(b, byImage ? "image" : "text");
        String url = str(b, "url");
        if (byImage && lines.isEmpty() && url != null) {
            Image img = images.get(url.substring(url.lastIndexOf('/') + 1));
            if (img != null && img.text != null) lines = img.text;
        }
        RecipeText.Draft d = RecipeText.fromLines(lines);
        if (d == null) return withQuota(a, noRecipe(null, null, "No recipe found in the text"));
        if (byImage && url != null && url.matches("(?i)https?://\\S+")) d.imageUrl = url;
        return imported(a, d, byImage ? "IMAGE" : "TEXT", null);
    }

    private Reply imported(Account a, RecipeText.Draft d, String importType, String url) {
        a.smartImports++;
        String id = "import-" + next();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "RECIPE");
        o.addProperty("importType", importType);
        o.addProperty("visibility", "HIDDEN");
        o.addProperty("status", "UNPUBLISHED");
        o.addProperty("title", d.title);
        o.addProperty("imageUrl", d.imageUrl);
        o.addProperty("sourceUrl", url);
        o.addProperty("description", d.description);
        o.addProperty("recipeUrl", url);
        o.add("recipeUrls", url == null ? new JsonArray() : RecipeText.strings(List.of(url)));
        o.addProperty("servingSize", d.servings);
        o.addProperty("prepTime", d.prepTime);
        o.addProperty("cookTime", d.cookTime);
        JsonArray ings = new JsonArray();
        for (String s : d.ingredients) {
            JsonObject ing = withCatalogId(RecipeText.ingredient(s));
            ing.addProperty("postIngredientId", ings.size() + 1);
            ings.add(ing);
        }
        o.add("ingredients", ings);
        JsonArray steps = new JsonArray();
        for (String s : d.steps) {
            String[] row = s.startsWith("#") ? new String[] {s.substring(1), null, null} : new String[] {null, s, null};
            steps.add(instruction(id, steps.size(), row));
        }
        o.add("instructions", steps);
        o.addProperty("timestamp", Instant.now().toString());
        o.add("tags", new JsonArray());
        o.addProperty("cuisine", d.cuisine);
        o.addProperty("totalTime", d.totalTime);
        o.add("nutrition", JsonNull.INSTANCE);
        JsonObject meta = new JsonObject();
        meta.addProperty("system", "stand-in");
        meta.addProperty("method", d.method);
        meta.addProperty("sourceUrl", url == null ? "" : url);
        o.add("metadata", meta);
        o.add("sourceLanguage", JsonNull.INSTANCE);
        o.add("classifierLanguage", JsonNull.INSTANCE);
        return withQuota(a, json(o));
    }

    /** RMSaveRecipeURLRequest {title, imageUrl, description, recipeUrl}: a link-only post (no quota). */
    private Reply saveLink(Account a, JsonObject b) {
        String url = str(b, "recipeUrl");
        if (url == null || !url.matches("(?i)https?://\\S+")) throw new Fail(400, "recipeUrl must be an http(s) address");
        JsonObject req = new JsonObject();
        req.addProperty("type", "LINK");
        req.addProperty("importType", "LINK");
        req.addProperty("title", or(str(b, "title"), "My Recipe"));
        req.addProperty("imageUrl", str(b, "imageUrl"));
        req.addProperty("description", str(b, "description"));
        req.addProperty("recipeUrl", url);
        req.addProperty("sourceUrl", url);
        req.add("recipeUrls", RecipeText.strings(List.of(url)));
        return json(postJson(a, createPost(a, req)));
    }

    // ======================================================================= images

    private static final class Part {
        String name, filename, type;
        byte[] data;
    }

    private static List<Part> multipart(Req r) {
        String ct = r.contentType;
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || !bm.find()) {
            throw new Fail(400, "A multipart/form-data body is required");
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int nextPos = indexOf(raw, delim, start);
            if (headersEnd < 0 || nextPos < 0) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher nm = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(h);
                    if (nm.find()) part.name = nm.group(1);
                    Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                    if (fm.find()) part.filename = fm.group(1);
                } else if (lower.startsWith("content-type:")) {
                    part.type = h.substring(13).trim();
                }
            }
            int dataEnd = nextPos - 2; // the CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            parts.add(part);
            pos = nextPos;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private String store(Part p) {
        if (p.data.length == 0) throw new Fail(400, "Empty image part");
        String ext = p.filename != null && p.filename.matches(".*\\.[A-Za-z0-9]{1,5}")
                ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String id = "img" + next() + ext;
        images.put(id, new Image(p.data, p.type == null ? "image/jpeg" : p.type));
        return id;
    }

    /** ImageApi.uploadImage: part "file" -> {url}; the bytes are served back at that URL. */
    private Reply upload(Req r) {
        Part file = null;
        for (Part p : multipart(r)) if ("file".equals(p.name) || file == null && p.filename != null) file = p;
        if (file == null) throw new Fail(400, "Part 'file' is required");
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "v1/images/" + store(file));
        return json(o);
    }

    /** ImageApi.detectImage: parts "files" -> {url (first image), text}; text is a fixed stand-in recipe. */
    private Reply detect(Req r) {
        List<String> ids = new ArrayList<>();
        for (Part p : multipart(r)) if (p.filename != null || "files".equals(p.name)) ids.add(store(p));
        if (ids.isEmpty()) throw new Fail(400, "Parts 'files' are required");
        for (String id : ids) images.get(id).text = RecipeText.DETECTED_TEXT;
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "v1/images/" + ids.get(0));
        o.add("text", RecipeText.strings(RecipeText.DETECTED_TEXT));
        return json(o);
    }

    private Reply image(String id) {
        Image img = images.get(id);
        if (img == null) return error(404, "No such image");
        return new Reply(200, img.bytes, img.type);
    }

    // ======================================================================= groceries

    private JsonObject groceries(Account a) {
        JsonObject g = new JsonObject();
        g.addProperty("createdDate", a.groceriesCreated);
        g.addProperty("id", a.groceriesId);
        JsonArray items = new JsonArray();
        a.groceryItems.forEach(items::add);
        g.add("items", items);
        g.add("recipeIds", RecipeText.strings(new ArrayList<>(a.groceryRecipes)));
        g.addProperty("title", "Groceries");
        g.addProperty("updatedDate", a.groceriesUpdated);
        return g;
    }

    private void checkList(Account a, JsonObject b) {
        String id = str(b, "id");
        if (id != null && !id.equals(a.groceriesId)) throw new Fail(404, "No such groceries list");
    }

    /** {ingredients[]} -> one Ingredient per line, in order (plus "aisle", which the app's model lacks). */
    private Reply parseIngredients(JsonObject b) {
        JsonArray out = new JsonArray();
        for (String s : strList(b, "ingredients")) {
            if (s.isBlank()) throw new Fail(400, "Blank ingredient");
            JsonObject ing = withCatalogId(RecipeText.ingredient(s));
            ing.addProperty("postIngredientId", (int) next());
            String aisle = RecipeText.aisleId(str(ing, "product"));
            ing.add("aisle", aisle == null ? JsonNull.INSTANCE : RecipeText.aisle(aisle));
            out.add(ing);
        }
        return json(out);
    }

    /** RMGroceriesItemToBeAdded -> RMGroceriesItem (aisle from the name's keywords, null = uncategorized). */
    private JsonObject newItem(Account a, JsonObject in, String recipeId) {
        String name = str(in, "name");
        if (name == null || name.isBlank()) throw new Fail(400, "An item needs a name");
        JsonObject item = new JsonObject();
        long now = System.currentTimeMillis();
        item.addProperty("id", (int) next());
        item.addProperty("checked", false);
        item.addProperty("createdDate", now);
        item.add("imageName", JsonNull.INSTANCE);
        String note = str(in, "note");
        item.addProperty("note", note == null || note.isEmpty() ? null : note);
        item.addProperty("recipeId", recipeId);
        setItemContent(item, name, str(in, "quantity"), in.get("ingredient"));
        a.groceryItems.add(item);
        a.groceriesUpdated = now;
        return item;
    }

    private static void setItemContent(JsonObject item, String name, String quantity, JsonElement ingredient) {
        item.addProperty("name", name.trim());
        item.addProperty("quantity", quantity);
        JsonObject ing = null;
        if (ingredient != null && ingredient.isJsonObject()) {
            JsonObject src = ingredient.getAsJsonObject();
            ing = new JsonObject();
            ing.addProperty("id", src.has("id") && !src.get("id").isJsonNull() ? src.get("id").getAsInt() : 0);
            ing.add("quantity", src.has("quantity") ? src.get("quantity") : JsonNull.INSTANCE);
            ing.add("unit", src.has("unit") ? src.get("unit") : JsonNull.INSTANCE);
        }
        item.add("ingredient", ing == null ? JsonNull.INSTANCE : ing);
        item.addProperty("ingredientId", ing == null ? 0 : ing.get("id").getAsInt());
        String aisle = RecipeText.aisleId(name);
        item.add("aisle", aisle == null ? JsonNull.INSTANCE : RecipeText.aisle(aisle));
    }

    private Reply addItems(Account a, JsonObject b) {
        checkList(a, b);
        List<JsonElement> in = list(b, "items");
        if (in.isEmpty()) throw new Fail(400, "items is empty");
        JsonArray out = new JsonArray();
        for (JsonElement e : in) out.add(newItem(a, object(e), null));
        return json(out);
    }

    private JsonObject item(Account a, String id) {
        for (JsonObject i : a.groceryItems) if (str(i, "id").equals(id)) return i;
        throw new Fail(404, "No such grocery item: " + id);
    }

    /** RMPatchGroceriesItemsRequest {id, itemId, name, quantity, ingredient} -> RMGroceriesItem. */
    private Reply editItem(Account a, JsonObject b) {
        checkList(a, b);
        JsonObject item = item(a, str(b, "itemId"));
        String name = str(b, "name");
        if (name == null || name.isBlank()) throw new Fail(400, "An item needs a name");
        setItemContent(item, name, str(b, "quantity"), b.get("ingredient"));
        a.groceriesUpdated = System.currentTimeMillis();
        return json(item);
    }

    private Reply checkItems(Account a, JsonObject b) {
        checkList(a, b);
        List<String> checked = strList(b, "checkedItemIds"), unchecked = strList(b, "uncheckedItemIds");
        for (String id : checked) item(a, id);
        for (String id : unchecked) item(a, id);
        for (String id : unchecked) item(a, id).addProperty("checked", false);
        for (String id : checked) item(a, id).addProperty("checked", true);
        a.groceriesUpdated = System.currentTimeMillis();
        return noContent();
    }

    private Reply deleteItems(Account a, JsonObject b) {
        checkList(a, b);
        List<JsonObject> gone = new ArrayList<>();
        for (String id : strList(b, "itemIds")) gone.add(item(a, id));
        a.groceryItems.removeAll(gone);
        a.groceriesUpdated = System.currentTimeMillis();
        return noContent();
    }

    /** RMPostGroceriesRecipesItemsRequest {id, recipes: [{recipeId, items}]}. */
    private Reply addRecipeItems(Account a, JsonObject b) {
        checkList(a, b);
        List<JsonElement> recipes = list(b, "recipes");
        for (JsonElement e : recipes) post(a, str(object(e), "recipeId"));
        for (JsonElement e : recipes) {
            JsonObject r = object(e);
            String recipeId = str(r, "recipeId");
            a.groceryRecipes.add(recipeId);
            for (JsonElement i : list(r, "items")) newItem(a, object(i), recipeId);
        }
        return noContent();
    }

    private Reply deleteRecipeItems(Account a, JsonObject b) {
        checkList(a, b);
        String recipeId = str(b, "recipeId");
        if (recipeId == null) throw new Fail(400, "recipeId is required");
        a.groceryRecipes.remove(recipeId);
        a.groceryItems.removeIf(i -> recipeId.equals(str(i, "recipeId")));
        a.groceriesUpdated = System.currentTimeMillis();
        return noContent();
    }

    /** {postIds} -> RMGroceriesRecipesToAdd; an unknown post comes back titled "Unknown Recipe". */
    private Reply recipeIngredients(Account a, JsonObject b) {
        JsonArray recipes = new JsonArray();
        for (String id : strList(b, "postIds")) {
            JsonObject p = a.posts.get(id);
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("title", p == null ? "Unknown Recipe" : str(p, "title"));
            r.addProperty("servingSize", p == null ? 0 : p.get("servingSize").getAsInt());
            JsonArray ings = new JsonArray();
            if (p != null) {
                for (JsonElement e : p.getAsJsonArray("ingredients")) {
                    JsonObject i = e.getAsJsonObject();
                    if (str(i, "heading") != null) continue;
                    JsonObject g = i.deepCopy();
                    g.remove("heading");
                    g.add("aisle", RecipeText.aisle(RecipeText.aisleId(str(i, "product"))));
                    ings.add(g);
                }
            }
            r.add("ingredients", ings);
            recipes.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("recipes", recipes);
        return json(o);
    }

    // ======================================================================= meal plan

    private static LocalDate date(int year, int month, int day) {
        try {
            return LocalDate.of(year, month, day);
        } catch (java.time.DateTimeException e) {
            throw new Fail(400, "Not a date: " + year + "-" + month + "-" + day);
        }
    }

    private static LocalDate date(JsonObject item) {
        return LocalDate.of(item.get("year").getAsInt(), item.get("month").getAsInt(), item.get("day").getAsInt());
    }

    /** Items from from_* to to_* (both days included), by date then creation. */
    private Reply mealPlan(Account a, Req r) {
        LocalDate from = date(r.intParam("from_year"), r.intParam("from_month"), r.intParam("from_day"));
        LocalDate to = date(r.intParam("to_year"), r.intParam("to_month"), r.intParam("to_day"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : a.meals.values()) {
            LocalDate d = date(item);
            if (!d.isBefore(from) && !d.isAfter(to)) hits.add(item);
        }
        hits.sort(Comparator.comparing(BackendServer::date));
        JsonArray out = new JsonArray();
        hits.forEach(out::add);
        return json(out);
    }

    private static int intField(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new Fail(400, k + " is required");
        return e.getAsInt();
    }

    /** RMCreateMealPlanItemRequest {postId, name, mealType, month, day, year} -> RMMealPlanItem (same fields + id). */
    private Reply createMeal(Account a, JsonObject b) {
        LocalDate d = date(intField(b, "year"), intField(b, "month"), intField(b, "day"));
        String type = str(b, "mealType");
        if (type == null || type.isBlank()) throw new Fail(400, "mealType is required");
        String postId = str(b, "postId");
        if (postId != null) post(a, postId);
        String name = str(b, "name");
        JsonObject item = new JsonObject();
        long id = next();
        item.addProperty("id", id);
        item.addProperty("postId", postId);
        item.addProperty("name", name == null ? "None" : name);
        item.addProperty("mealType", type.trim().toUpperCase(Locale.ROOT));
        item.addProperty("month", d.getMonthValue());
        item.addProperty("day", d.getDayOfMonth());
        item.addProperty("year", d.getYear());
        a.meals.put(id, item);
        return json(item);
    }

    private Reply moveMeal(Account a, long id, JsonObject b) {
        JsonObject item = a.meals.get(id);
        if (item == null) throw new Fail(404, "No such meal plan item");
        LocalDate d = date(intField(b, "year"), intField(b, "month"), intField(b, "day"));
        item.addProperty("month", d.getMonthValue());
        item.addProperty("day", d.getDayOfMonth());
        item.addProperty("year", d.getYear());
        return json(item);
    }

    private Reply deleteMeals(Account a, JsonObject b) {
        JsonElement ids = b.get("itemIds");
        if (ids == null || !ids.isJsonArray()) throw new Fail(400, "itemIds must be a list");
        for (JsonElement e : ids.getAsJsonArray()) {
            long id;
            try {
                id = e.getAsLong();
            } catch (RuntimeException ex) {
                throw new Fail(400, "itemIds holds numbers");
            }
            if (!a.meals.containsKey(id)) throw new Fail(404, "No such meal plan item: " + id);
        }
        for (JsonElement e : ids.getAsJsonArray()) a.meals.remove(e.getAsLong());
        return noContent();
    }

    // ======================================================================= JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String or(String s, String fallback) {
        return s == null || s.isBlank() ? fallback : s;
    }

    private static int nonNegative(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            int v = e.getAsInt();
            if (v < 0) throw new Fail(400, k + " can't be negative");
            return v;
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException ex) {
            throw new Fail(400, k + " must be a whole number");
        }
    }

    private static List<JsonElement> list(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return List.of();
        if (!e.isJsonArray()) throw new Fail(400, k + " must be a list");
        List<JsonElement> l = new ArrayList<>();
        e.getAsJsonArray().forEach(l::add);
        return l;
    }

    private static List<String> strList(JsonObject b, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : list(b, k)) {
            if (!e.isJsonPrimitive()) throw new Fail(400, k + " must hold strings");
            l.add(e.getAsString());
        }
        return l;
    }

    private static JsonObject object(JsonElement e) {
        if (!e.isJsonObject()) throw new Fail(400, "Expected a JSON object");
        return e.getAsJsonObject();
    }
}
