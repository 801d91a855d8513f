package velsadex.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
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
import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend stand-in (not the real backend, which cannot be had): one small HTTP server on 127.0.0.1
 * for the app's 7 REST services. Its data lives in memory ({@link #data}), seeded from seed.json
 * beside this class ("{{today}}" there becomes the current date), and every answer is computed
 * from the request and that data. The app reaches it when the system property velsadex.backend
 * holds {@link #url()}: HttpClient then sends every request here with the original host in the
 * header X-Original-Host, which tells the services apart.
 *
 * Routes: each *Routes class of this package has a
 * {@code public static void register(BackendServer server)} that adds its routes; start() calls
 * them all (a later one replaces an earlier one with the same key).
 * A route is (service, method, path), path relative to the service's base, e.g.
 * ("api", "GET", "notification/list"). An unknown route answers 404; a handler that throws, 500.
 * Requests are handled one at a time (on {@link #data}'s lock).
 */
public final class BackendServer {

    /** Answers one request with the JSON body to send (status 200). */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** Host name, service name, base path of each service the app calls. */
    private static final String[][] SERVICES = {
        {"api.app.backend.example", "api", "/v3/"},
        {"api.hrportal.example", "api", "/v3/"},
        {"payroll.hrportal.example", "api", "/api/"},
        {"merchandise-service.app.backend.example", "md", "/v1/"},
        {"salestask-service.app.backend.example", "st", "/v1/"},
        {"partner-service.app.backend.example", "cedea", "/v1/"},
        {"survey-service.app.backend.example", "srv", "/v1/"},
        {"sales-visit-service.app.backend.example", "sv", "/v1/"},
        {"medisend-service.app.backend.example", "ms", "/v1/"},
        {"drive.gs.backend.example", "rks", "/v1/"},
    };

    /** The store, seeded from seed.json. Tests may read and change it to arrange their cases. */
    public final JsonObject data;

    /** The last request answered, for tests that check what reached the server. */
    public volatile Call lastCall;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on 127.0.0.1 with every route registered; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer backend = new BackendServer(http, loadSeed());
            AttendanceRoutes.register(backend);
            FaceRoutes.register(backend);
            HrRoutes.register(backend);
            LoginRoutes.register(backend);
            MedisendRoutes.register(backend);
            PartnerRoutes.register(backend);
            SalesTaskRoutes.register(backend);
            SettingRoutes.register(backend);
            SurveyRoutes.register(backend);
            http.createContext("/", backend::serve);
            http.setExecutor(backend.executor);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address to put in the system property velsadex.backend. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public void route(String service, String method, String path, Handler handler) {
        routes.put(key(service, method, path), handler);
    }

    /** Runs the server by hand: {@code BackendServer [port]} (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        backend.verbose = true;
        System.out.println("Backend stand-in at " + backend.url() + " (set -Dvelsadex.backend=" + backend.url() + ")");
        Thread.currentThread().join();
    }

    private static String key(String service, String method, String path) {
        return service + " " + method.toUpperCase() + " " + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code;
        JsonObject body;
        synchronized (data) {
            Call call = parse(exchange);
            Handler handler = routes.get(key(call.service, call.method, call.path));
            if (handler == null) {
                code = 404;
                body = call.fail("No route " + call.method + " " + call.path + " on service " + call.service);
            } else {
                try {
                    body = handler.handle(call);
                    code = body == null ? 500 : 200;
                    if (body == null) body = call.fail("No answer");
                } catch (Exception e) {
                    code = 500;
                    body = call.fail(String.valueOf(e));
                }
            }
            lastCall = call;
            if (verbose) System.out.println(call.service + " " + call.method + " " + call.path + " " + call.params + " -> " + code);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call parse(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String host = headers.getFirst("X-Original-Host");
        String service = host == null ? "api" : "unknown:" + host;
        String base = "/v3/";
        for (String[] entry : SERVICES) {
            if (entry[0].equalsIgnoreCase(host)) {
                service = entry[1];
                base = entry[2];
            }
        }
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith(base) ? path.substring(base.length()) : path.replaceFirst("^/+", "");

        Map<String, String> params = new LinkedHashMap<>();
        decodeInto(params, exchange.getRequestURI().getRawQuery());
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = headers.getFirst("Content-Type");
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            decodeInto(params, new String(raw, StandardCharsets.UTF_8));
        }

        String token = headers.getFirst("Access-Token");
        String authorization = headers.getFirst("Authorization");
        if ((token == null || token.isEmpty()) && authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
        }
        return new Call(service, exchange.getRequestMethod().toUpperCase(), path,
            Collections.unmodifiableMap(params), headers, token, data);
    }

    private static void decodeInto(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found beside " + BackendServer.class.getName());
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                .replace("{{today}}", LocalDate.now().toString());
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** One request: where it went, what it carried, and the user its token belongs to. */
    public static final class Call {
        /** "api", "md", "st", "cedea", "srv", "sv", "ms" or "rks". */
        public final String service;
        public final String method;
        /** Relative to the service's base, e.g. "notification/list". */
        public final String path;
        /** Query parameters and url-encoded form fields. */
        public final Map<String, String> params;
        /** The Access-Token header, else the Bearer value of Authorization; null when neither. */
        public final String token;
        /** The store. */
        public final JsonObject data;
        /** The user the store's "tokens" map the token to; null for an unknown token. */
        public final JsonObject user;
        private final Headers headers;

        Call(String service, String method, String path, Map<String, String> params, Headers headers,
             String token, JsonObject data) {
            this.service = service;
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.token = token;
            this.data = data;
            this.user = findUser(data, token);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The parameter, or null when absent. */
        public String param(String name) {
            return params.get(name);
        }

        public JsonObject ok(String message) {
            return answer(1, message);
        }

        public JsonObject fail(String message) {
            return answer(0, message);
        }

        private static JsonObject answer(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("api_status", status);
            body.addProperty("api_message", message);
            return body;
        }

        private static JsonObject findUser(JsonObject data, String token) {
            if (token == null || !data.has("tokens")) return null;
            JsonElement id = data.getAsJsonObject("tokens").get(token);
            if (id == null || id.isJsonNull()) return null;
            for (JsonElement user : data.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) return user.getAsJsonObject();
            }
            return null;
        }

        @Override
        public String toString() {
            return service + " " + method + " " + path + " " + params;
        }
    }
}
