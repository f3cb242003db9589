/*
 * API replacement: a stand-in for the app's real REST server. It runs on the JDK's
 * com.sun.net.httpserver on a free loopback port, keeps what the app sends in memory (Store, per
 * company) and answers from it. Each part of the app keeps its endpoints in a file of its own in
 * this folder and registers them in start().
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** The base paths of di/NetworkModule. Only core authenticates with the apiKey header. */
    static final String CORE = "core/api/";
    static final String[] ROOTS = {"jwt/core/api/", "internal/pay/", "v1/internal/authz/lo/", CORE};

    public static final ObjectMapper JSON = new ObjectMapper();

    /** Who may call a route: anyone (still with the apiKey on core), or a signed-in user. */
    public enum Access { OPEN, USER }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer http;
    private static ExecutorService executor;
    private static Store store;
    private static final Object TURN = new Object();

    private ApiServer() {
    }

    /**
     * Starts an empty server on 127.0.0.1 and a free port, points the app at it through the system
     * property api.host and returns that base URL ("http://127.0.0.1:PORT/").
     */
    public static synchronized String start() throws IOException {
        if (http == null) {
            store = new Store();
            routes.clear();
            new StartEndpoints().register();
            new HomeEndpoints().register();
            new BooksEndpoints().register();
            new SalesEndpoints().register();
            new OrderEndpoints().register();
            new PurchaseEndpoints().register();
            new PaymentEndpoints().register();
            new ExpenseEndpoints().register();
            new ContactEndpoints().register();
            new ProductEndpoints().register();
            new AccountEndpoints().register();
            new ReportEndpoints().register();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            http.createContext("/", ApiServer::serve);
            executor = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "api-server");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            http.start();
            System.setProperty("api.host", baseUrl());
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            store = null;
            System.clearProperty("api.host");
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized Store store() {
        return store;
    }

    /**
     * The version manager's release step: records the Android version the version check answers
     * with. Until a version is released the check answers 404.
     */
    public static void releaseAndroidVersion(String currentVersion, String minVersion) {
        store().releaseAndroidVersion(currentVersion, minVersion);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** Adds a route under every API base path. path may hold {name} segments. */
    public static void on(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, false, handler));
    }

    /** Adds a route at the host itself, outside the API base paths (for web pages). */
    public static void page(String method, String path, Handler handler) {
        routes.add(new Route(method, path, Access.OPEN, true, handler));
    }

    // ---- answers ----

    /** An answer with a status and a body (a JsonNode, a Map or any value Jackson writes). */
    public static final class Reply {
        final int status;
        final Object body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply status(int status, Object body) {
            return new Reply(status, body, "application/json");
        }

        public static Reply html(int status, String page) {
            return new Reply(status, page, "text/html; charset=utf-8");
        }

        public static Reply redirect(String location) {
            Reply reply = new Reply(302, null, null);
            reply.headers.put("Location", location);
            return reply;
        }
    }

    /**
     * Thrown by a handler to refuse a request; the body is {"error_full_messages": [message]}, as
     * the app's ErrorMessageParser reads it, but for a 403 ({"message": message}) and a 422
     * (refusedBody).
     */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static ObjectNode object() {
        return JSON.createObjectNode();
    }

    public static ObjectNode errorBody(String message) {
        ObjectNode body = object();
        body.putArray("error_full_messages").add(message);
        return body;
    }

    /**
     * A 422's body: the app shows its first key and that key's value, so the sentence goes as the
     * attribute it is about and what is wrong with it ({"Amount paid": "must be more than 0"}).
     */
    static ObjectNode refusedBody(String sentence) {
        Matcher parts = Pattern.compile("(.+?) ((?:can't|cannot|can|must|is|are|has|needs|not) .*)").matcher(sentence);
        return parts.matches() ? object().put(parts.group(1), parts.group(2)) : object().put("Error", sentence);
    }

    // ---- requests ----

    public static final class Call {
        public final String method;
        /** The API base path the request came on, "" for a page. */
        public final String root;
        public final Map<String, String> path = new LinkedHashMap<>();
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> form;
        public final JsonNode body;
        public final Store.Session session;
        /** The body as sent (a multipart upload is read from it). */
        public byte[] raw;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String root, Map<String, List<String>> query, Map<String, List<String>> form,
             JsonNode body, Store.Session session) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.root = root;
            this.query = query;
            this.form = form;
            this.body = body;
            this.session = session;
        }

        public Store store() {
            return ApiServer.store();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public int pathInt(String name) {
            try {
                return Integer.parseInt(path.get(name));
            } catch (NumberFormatException e) {
                throw new Failure(404, "Not found");
            }
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public int queryInt(String name, int fallback) {
            String value = query(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Failure(422, name + " is not a number");
            }
        }

        public String form(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The body, or an empty object when the request carried none. */
        public JsonNode body() {
            return body == null ? object() : body;
        }

        /** The signed-in user's company: every stored list is kept per company. */
        public Store.Company company() {
            return session.company;
        }
    }

    // ---- routing ----

    private static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final boolean page;
        final Handler handler;

        Route(String method, String path, Access access, boolean page, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.access = access;
            this.page = page;
            this.handler = handler;
        }

        /** Path parameters when the segments match, else null. */
        Map<String, String> match(String[] parts) {
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    if (parts[i].isEmpty()) {
                        return null;
                    }
                    params.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int count = 0;
            for (String segment : segments) {
                if (!segment.startsWith("{")) {
                    count++;
                }
            }
            return count;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        byte[] bytes;
        // One request at a time, its answer written out before the next starts: they read and change the same rows.
        synchronized (TURN) {
            try {
                reply = dispatch(exchange);
            } catch (Failure failure) {
                reply = Reply.status(failure.status, failure.status == 403 ? object().put("message", failure.getMessage())
                        : failure.status == 422 ? refusedBody(failure.getMessage()) : errorBody(failure.getMessage()));
            } catch (Exception e) {
                reply = Reply.status(500, errorBody(String.valueOf(e)));
            }
            bytes = bytes(reply);
        }
        write(exchange, reply, bytes);
    }

    private static Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        String root = "";
        for (String candidate : ROOTS) {
            if (path.startsWith(candidate)) {
                root = candidate;
                break;
            }
        }
        String[] parts = path.substring(root.length()).split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = decode(parts[i]);
        }

        Route found = null;
        Map<String, String> params = null;
        for (Route route : routes) {
            Map<String, String> match = route.page == root.isEmpty()
                    && route.method.equals(exchange.getRequestMethod()) ? route.match(parts) : null;
            // A literal segment wins over a {parameter}: v1/companies/active before v1/companies/{id}.
            if (match != null && (found == null || route.literals() > found.literals())) {
                found = route;
                params = match;
            }
        }
        if (found == null) {
            throw new Failure(404, "Not found");
        }

        String apiKey = exchange.getRequestHeaders().getFirst("apiKey");
        if (root.equals(CORE) && (apiKey == null || apiKey.isEmpty())) {
            throw new Failure(401, "Unauthorized");
        }
        Store.Session session = null;
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            session = store().session(authorization.substring("Bearer ".length()));
        }
        if (found.access == Access.USER && session == null) {
            throw new Failure(401, "Unauthorized");
        }
        if (found.access == Access.USER) {
            StartEndpoints.checkAccess(session, found.method + " " + String.join("/", found.segments));
        }

        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonNode body = null;
        Map<String, List<String>> form = Collections.emptyMap();
        if (text.startsWith("{") || text.startsWith("[")) {
            body = JSON.readTree(text);
        } else if (!text.isEmpty() && !String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            form = decodePairs(text);
        }
        Call call = new Call(exchange, root, decodePairs(exchange.getRequestURI().getRawQuery()), form, body,
                session);
        call.path.putAll(params);
        call.raw = raw;

        Object result = found.handler.handle(call);
        return result instanceof Reply ? (Reply) result : Reply.status(200, result);
    }

    private static byte[] bytes(Reply reply) throws IOException {
        byte[] bytes = new byte[0];
        if (reply.body instanceof byte[]) {
            bytes = (byte[]) reply.body;
        } else if (reply.body instanceof String && !"application/json".equals(reply.contentType)) {
            bytes = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
        } else if (reply.body != null) {
            bytes = JSON.writeValueAsBytes(reply.body);
        }
        return bytes;
    }

    private static void write(HttpExchange exchange, Reply reply, byte[] bytes) throws IOException {
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        boolean empty = bytes.length == 0 || reply.status == 204;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static Map<String, List<String>> decodePairs(String raw) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            pairs.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
