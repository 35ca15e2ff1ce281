// Stand-in for the app's server (service.example, shop-api.example, Baidu geocoder, H5 pages): an in-memory HTTP server on 127.0.0.1.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Answers every endpoint the app's DAOs call, whatever host they name: the path picks the handler.
 * State lives in memory, seeded from seed.json beside this class. Handlers are registered by
 * {@link AccountApi} (login, profile, cars, addresses, wallet) and {@link CatalogueApi} (home,
 * areas, cars for sale, shops, services, orders).
 */
public class StandInServer {

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A non-JSON reply: files, images, pages. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static volatile StandInServer target;

    /** Sends every request of the client it is added to to the server set by pointAppAt, keeping path and query. */
    private static final Interceptor REWRITE = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            StandInServer s = target;
            Request q = chain.request();
            if (s == null) return chain.proceed(q);
            HttpUrl url = q.url().newBuilder().scheme("http").host("127.0.0.1").port(s.port()).build();
            return chain.proceed(q.newBuilder().url(url).build());
        }
    };

    /** Points the app's OkGo client at this server (the interceptor is added once; later calls only change the target). */
    public static void pointAppAt(StandInServer s) {
        target = s;
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (!client.interceptors().contains(REWRITE)) {
            OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(REWRITE).build());
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    final Map<String, Api> routes = new HashMap<>();
    /** Endpoints whose data is a JSON array rather than an object. */
    final Set<String> arrayData = new HashSet<>();

    final JSONObject seed;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> cars = new ArrayList<>(), addresses = new ArrayList<>(), cards = new ArrayList<>(),
            withdrawals = new ArrayList<>(), integral = new ArrayList<>(),
            invites = new ArrayList<>(), feedback = new ArrayList<>(), orders = new ArrayList<>(), payments = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int versionCode = 1;
    String versionName = "1.0";
    private int seq = 1000;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json")) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Seed images are paths on this server.
            seed = JSON.parseObject(text.replace("\"/static/img/", "\"" + baseUrl() + "/static/img/"));
        }
        AccountApi.register(this);
        CatalogueApi.register(this);
    }

    /** Starts a server on 127.0.0.1 at a free port, with the seed data loaded. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.http.start();
        System.out.println("[stand-in] listening on " + s.baseUrl());
        return s;
    }

    public void stop() {
        if (target == this) target = null;
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last verification code sent to this phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The version doGetAppVersion answers (by default 1 / "1.0", the app's own, so no update is offered). */
    public synchronized void offerVersion(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /** Tests only: a new user registers through the H5 page of inviterId's invite link. */
    public synchronized void registerInvited(String phone, String inviterId) {
        AccountApi.registerInvited(this, phone, inviterId);
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    private void handle(HttpExchange x) throws IOException {
        Object out;
        try {
            Req r = Req.read(x);
            System.out.println("[stand-in] " + r.method + " " + r.path + " " + (r.json != null ? r.json : r.p));
            Api api = routes.get(r.path);
            synchronized (this) {
                try {
                    out = api != null ? api.call(r) : file(r);
                } catch (Req.Fail f) {
                    out = obj("code", f.code, "msg", f.getMessage(),
                            "data", arrayData.contains(r.path) ? new JSONArray() : obj("result", false, "list", new JSONArray()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = obj("code", "0000500", "msg", "服务器错误：" + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json;charset=utf-8", JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        x.getResponseHeaders().set("Content-Type", raw.type);
        x.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(raw.body);
        }
    }

    /** Everything that is not an API: uploaded files, seed images, the APK download and the H5 pages. */
    private Object file(Req r) throws IOException {
        String path = r.path;
        if (path.startsWith("/upload/files/") && uploads.containsKey(path)) {
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            return new Raw(200, type, uploads.get(path));
        }
        if (path.startsWith("/static/img/")) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f)));
            g.fillRect(0, 0, 320, 180);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Raw(200, "image/png", png.toByteArray());
        }
        if (path.equals(apkPath())) {
            return new Raw(200, "application/vnd.android.package-archive",
                    ("stand-in apk " + versionCode + " " + versionName).getBytes(StandardCharsets.UTF_8));
        }
        if (path.endsWith(".html")) {
            // H5 pages route by the part after '#', which only the browser sees.
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车享汽车</title></head><body>"
                    + "<h3 id=\"route\">" + path + "</h3><script>if(location.hash)document.getElementById('route')"
                    + ".textContent=decodeURIComponent(location.hash.substring(1))</script></body></html>";
            return new Raw(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(404, "application/json;charset=utf-8",
                JSON.toJSONString(obj("code", "0000404", "msg", "没有这个接口：" + path)).getBytes(StandardCharsets.UTF_8));
    }

    String apkPath() {
        return "/appupdata/cxqc_" + versionName + ".apk";
    }

    // ---- helpers shared by the handlers ----

    /** An ordered JSON object from key, value pairs; a null value leaves its key out. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject ok(String msg, Object data) {
        return obj("code", "0000000", "msg", msg, "data", data);
    }

    /** The reply to a change: data.result is true. */
    static JSONObject done(String msg) {
        return ok(msg, obj("result", true));
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            if (src.get(k) != null) o.put(k, src.get(k));
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> rows(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new ArrayList<JSONObject>() : (List<JSONObject>) (List<?>) a;
    }

    /** One page of l: offset is the 1-based page number, limit the page size. */
    static <T> List<T> page(List<T> l, Req r) {
        int limit = Math.max(1, r.i("limit", 10)), from = (Math.max(1, r.i("offset", 1)) - 1) * limit;
        return from >= l.size() ? new ArrayList<T>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    static JSONObject find(List<JSONObject> l, String key, Object value) {
        for (JSONObject o : l) {
            if (String.valueOf(o.get(key)).equals(String.valueOf(value))) return o;
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** The user the token header belongs to; it must be the user the request names. Otherwise "0000005". */
    JSONObject me(Req r) {
        String uid = r.token == null ? null : tokens.get(r.token);
        String named = r.p.containsKey("userId") ? r.s("userId") : r.s("userid");
        if (uid == null || named != null && !named.equals(uid)) throw new Req.Fail("0000005", "登录已过期，请重新登录");
        return users.get(uid);
    }

    // ---- rows owned by a user (cars, addresses, bank cards), one of which is the default ----

    static List<JSONObject> mine(List<JSONObject> l, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) {
            if (o.getString("userId").equals(user.getString("userId"))) out.add(o);
        }
        return out;
    }

    static JSONObject own(List<JSONObject> l, JSONObject user, String id) {
        JSONObject o = find(mine(l, user), "id", id);
        if (o == null) throw new Req.Fail("记录不存在");
        return o;
    }

    static JSONObject defaultOf(List<JSONObject> l, JSONObject user, String key) {
        return find(mine(l, user), key, 1);
    }

    static void makeDefault(List<JSONObject> l, JSONObject user, String id, String key) {
        for (JSONObject o : mine(l, user)) o.put(key, o.getString("id").equals(id) ? 1 : 0);
    }

    /** Adds or keeps row o; it becomes the default when asked, or when it is the user's only row. */
    static void save(List<JSONObject> l, JSONObject user, JSONObject o, String key, boolean asDefault) {
        if (!l.contains(o)) l.add(o);
        if (asDefault || mine(l, user).size() == 1) makeDefault(l, user, o.getString("id"), key);
        else o.put(key, 0);
    }

    /** Deletes the row; when it was the default, the user's first remaining row becomes the default. */
    static void remove(List<JSONObject> l, JSONObject user, String id, String key) {
        JSONObject o = own(l, user, id);
        l.remove(o);
        List<JSONObject> rest = mine(l, user);
        if (o.getIntValue(key) == 1 && !rest.isEmpty()) rest.get(0).put(key, 1);
    }
}
