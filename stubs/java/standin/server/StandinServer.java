// Stand-in for the app's backend server (api/v2/...), on loopback with its data in memory.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennenor.util.http.Sm3Hash;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes, form parsing, the signature check of SignInterceptor/RequestSigner and the {code,msg,data} envelope. The
 * app's endpoints are in AppBackend. Another piece keeps its endpoints in its own file and puts them into API (signed
 * app calls) or RAW (any other HTTP) when start() runs, as AppBackend and AdConfigHandler do.
 * Codes: 2000/2001 ok, 3000 login expired, 4000 bad signature, 4010 real-person check needed, 4050 captcha needed,
 * 4001 refused (msg says why).
 */
public final class StandinServer {

    /** A signed app call: returns the data of a 2000 answer, or a Reply; throws Fail for another code. */
    public interface Api {
        Object handle(Call c) throws Exception;
    }

    public static final Map<String, Api> API = new ConcurrentHashMap<>();
    /** Unsigned handlers by path, or by path prefix when the key ends with "/". */
    public static final Map<String, HttpHandler> RAW = new ConcurrentHashMap<>();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Fail(String msg) {
            this(4001, msg, null);
        }
    }

    /** One request: its query and form fields, and the base URL it was sent to. */
    public static final class Call {
        public final HttpExchange ex;
        public final Map<String, String> params;
        public final String base;

        Call(HttpExchange ex, Map<String, String> params) {
            this.ex = ex;
            this.params = params;
            this.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }

        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public String header(String key) {
            String v = ex.getRequestHeaders().getFirst(key);
            return v == null ? "" : v;
        }
    }

    /** standin.&lt;name&gt; system property, else the STANDIN_&lt;NAME&gt; environment variable, else def. */
    public static String setting(String name, String def) {
        String v = System.getProperty("standin." + name, System.getenv("STANDIN_" + name.toUpperCase()));
        return v == null ? def : v;
    }

    public static HttpServer start(int port) throws IOException {
        AppBackend.register();
        RAW.put("api/client/config", new AdConfigHandler());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandinServer::dispatch);
        server.start();
        log("listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(setting("port", "8866")));
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            HttpHandler raw = RAW.get(path);
            if (raw == null) for (Map.Entry<String, HttpHandler> e : RAW.entrySet()) {
                if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) raw = e.getValue();
            }
            if (raw != null) {
                raw.handle(ex);
                return;
            }
            Api api = API.get(path);
            if (api == null) {
                send(ex, 404, "text/plain", "no such endpoint: " + path);
                return;
            }
            Call c = new Call(ex, params(ex));
            Reply r;
            try {
                if (!signature(c).equals(c.p("signature"))) throw new Fail(4000, "签名错误", null);
                Object data = api.handle(c);
                r = data instanceof Reply ? (Reply) data : new Reply(2000, "成功", data);
            } catch (Fail f) {
                r = new Reply(f.code, f.getMessage(), f.data);
            } catch (IllegalArgumentException e) {
                r = new Reply(4001, "参数错误", null);
            }
            log(ex.getRequestMethod() + " " + path + " -> " + r.code + " " + r.msg);
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", r.code);
            env.put("msg", r.msg);
            env.put("data", r.data);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Query fields, then the fields of a form body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), m);
        }
        return m;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * As RequestSigner.signParams builds it: md5 of the fields but signature in key order as k=v joined by "&amp;",
     * then the sign suffix, then the noncestr and timestamp headers.
     */
    static String signature(Call c) throws Exception {
        TreeMap<String, String> fields = new TreeMap<>(c.params);
        fields.remove("signature");
        StringBuilder in = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            in.append(in.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        in.append(signSuffix()).append(c.header("noncestr")).append(c.header("timestamp"));
        return hex(MessageDigest.getInstance("MD5").digest(in.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** The app's suffix: Cx.sign (FNV-1a 64, as stubs/native/ants.c) of the SM3 hex of "_232_", chars 1..7, "z5", versionCode. */
    static String signSuffix() {
        long h = 0xcbf29ce484222325L;
        for (byte b : Sm3Hash.toHex(Sm3Hash.hashDefault()).getBytes(StandardCharsets.UTF_8)) h = (h ^ (b & 0xff)) * 0x100000001b3L;
        return String.format("%016x", h).substring(1, 8) + "z5" + setting("versionCode", "1");
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
