package com.bravimex.ir2.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's backend on a loopback port: the REST service under "ir2/"
 * (ApiEndpoints), its log service "log/*" (RecordApi) and the maintenance text
 * "ir_resource/isUpdatePage.txt", with in-memory state: what a call stores, a later call returns.
 * Replies are JSON with code "1" for success, as the app reads them; the token comes in the
 * "token" header. Point the app at it with the system property ir2.server=url().
 * Standalone: {@code main [port]} prints its url. Tests: {@code StubServer.start(0)}.
 */
public class StubServer {

    /** One request: path without the leading "/", query and form fields, token header, body. */
    public static class Call {
        public String method;
        public String path;
        public String token;
        /** The Authorization header (the login centre's "Bearer ..." token). */
        public String authorization;
        public String body;
        public final Map<String, String> params = new HashMap<>();
    }

    /** Answers a call: a String goes out as text, anything else as JSON. */
    public interface Route {
        Object reply(Call call);
    }

    /** A reply with its own HTTP status, such as 401 for a token the server no longer takes. */
    public static class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** Text of ir_resource/isUpdatePage.txt; "true" puts the app under maintenance. */
    public volatile String updatePage = "false";
    /** What app/deployUrl lists: the UrlPathBean fields of each menu. */
    public final List<Map<String, String>> deployUrls = new CopyOnWriteArrayList<>();
    /** Tokens the server accepts. */
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** What each log/* endpoint was sent, by endpoint name, in order. */
    public final Map<String, List<Map<String, String>>> logs = new ConcurrentHashMap<>();
    /** Objects stored by the OSS upload stand-in (PUT of any path), by path. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** Routes by path; later paths join here. */
    public final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** Requests received, and those not answered yet. */
    public final AtomicInteger requests = new AtomicInteger();
    public final AtomicInteger busy = new AtomicInteger();

    private final HttpServer http;
    private final Gson gson = new Gson();

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** Starts on the port, or on a free one for 0. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            requests.incrementAndGet();
            busy.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                busy.decrementAndGet();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        menu("1", "商城", "pages/index/index", url() + "mall");
        menu("2", "购买电磁炉", "pages/cooker/index", url() + "cooker");
        menu("3", "下一步", "pages/recipe/index?id=", url() + "recipe?id=");
        menu("4", "我的订单", "pages/order/index", url() + "order");

        routes.put("ir_resource/isUpdatePage.txt", call -> updatePage);
        routes.put("ir2/app/deployUrl", call -> ok("data", deployUrls));
        routes.put("ir2/api/uploadToken", call -> signedIn(call) ? uploadToken() : fail("token无效"));
        LoginRoutes.install(this);
        MyRoutes.install(this);
        WebRoutes.install(this);
        DeviceRoutes.install(this);
        HomeRoutes.install(this);
        TrackingRoutes.install(this);
        MediaRoutes.install(this);
        LoginCenterRoutes.install(this);
        EditorRoutes.install(this);
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void menu(String menuNum, String menuName, String miniprogramUrl, String bravimexUrl) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("menuNum", menuNum);
        bean.put("menuName", menuName);
        bean.put("miniprogramUrl", miniprogramUrl);
        bean.put("bravimexUrl", bravimexUrl);
        bean.put("status", "1");
        bean.put("updateDate", "2024-01-01");
        deployUrls.removeIf(m -> menuNum.equals(m.get("menuNum")));
        deployUrls.add(bean);
    }

    public boolean signedIn(Call call) {
        return call.token != null && tokens.contains(call.token);
    }

    public static Map<String, Object> ok(Object... fields) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "1");
        reply.put("message", "成功");
        for (int i = 0; i + 1 < fields.length; i += 2) {
            reply.put((String) fields[i], fields[i + 1]);
        }
        return reply;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "0");
        reply.put("message", message);
        return reply;
    }

    private Map<String, Object> uploadToken() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ok("expiration", utc.format(new Date(System.currentTimeMillis() + 3600_000L)),
                  "licenseURL", url() + "licence", "licenseKey", UUID.randomUUID().toString(),
                  "endpoint", "http://127.0.0.1:" + http.getAddress().getPort(),
                  "bucketName", "ir2", "ossHeadUrl", url() + "ir2/",
                  "accessId", UUID.randomUUID().toString(), "accessKey", UUID.randomUUID().toString(),
                  "token", UUID.randomUUID().toString(), "signature", UUID.randomUUID().toString());
    }

    private Object log(Call call) {
        String name = call.path.substring("log/".length());
        List<Map<String, String>> sent = logs.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
        if ("POST".equals(call.method)) {
            sent.add(call.params);
            return ok();
        }
        return ok("data", sent);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().substring(1);
        call.token = exchange.getRequestHeaders().getFirst("token");
        call.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = read(exchange.getRequestBody());
        call.body = new String(body, StandardCharsets.UTF_8);
        if ("PUT".equals(call.method) && !routes.containsKey(call.path)) {
            // the OSS stand-in: an uploaded object is stored under its path and served back by GET
            objects.put(call.path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(exchange, 200, "application/octet-stream", new byte[0]);
            return;
        }
        if ("GET".equals(call.method) && objects.containsKey(call.path)) {
            send(exchange, 200, "application/octet-stream", objects.get(call.path));
            return;
        }
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(call.body, call.params);
        }
        Route route = routes.get(call.path);
        Object reply = route != null ? route.reply(call) : call.path.startsWith("log/") ? log(call) : null;
        int status = 200;
        if (reply instanceof Status) {
            status = ((Status) reply).code;
            reply = ((Status) reply).body;
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "not found: " + call.path);
        } else if (reply instanceof String) {
            send(exchange, status, "text/plain;charset=utf-8", (String) reply);
        } else {
            send(exchange, status, "application/json;charset=utf-8", gson.toJson(reply));
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
