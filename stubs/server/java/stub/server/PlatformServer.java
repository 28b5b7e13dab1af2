package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 平台 HTTP 服务的替身（真服务拿不到）：只听 127.0.0.1，按 business/api 各接口的方法、路径与参数作答，
 * 返回 BaseEntity 形状的 JSON（status、msg、item、items）。数据在内存里，由 data.json 播种，写操作改变之后的读取。
 * 令牌：app/spot/login/token 发新令牌，登录把它绑到用户；需要登录的接口没有已绑定的令牌（请求头
 * app-spot-login-token）时答 INVALIDATION_TOKEN。短信验证码按手机号存放，lastCode(mobile) 读出。
 * 单独运行：java stub.server.PlatformServer 端口
 */
public class PlatformServer {

    static final String TOKEN_HEADER = "app-spot-login-token";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        JsonObject handle(Req r);
    }

    /** 一次请求：查询参数、表单字段、multipart 字段合在 params 里，上传的文件在 files 里 */
    static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        String token;
        JsonObject user;

        String str(String key) {
            if (vars.containsKey(key)) {
                return vars.get(key);
            }
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> all(String key) {
            List<String> values = params.get(key);
            return values == null ? new ArrayList<String>() : values;
        }

        double num(String key) {
            String value = str(key);
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        int integer(String key) {
            return (int) num(key);
        }
    }

    private static final class Route {
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String path, boolean open, Handler handler) {
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    final Store store = new Store("/stub/server/data.json");
    final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<Route>> routes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;

    private PlatformServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        MarketRoutes.register(this);
        AgencyRoutes.register(this);
        EasyPayRoutes.register(this);
    }

    /** 在 port 上启动（0 为任一空闲端口） */
    public static PlatformServer start(int port) throws IOException {
        PlatformServer server = new PlatformServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近发给该手机号、尚未用掉的短信验证码 */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** 替身存下的某类记录（新的在前），供测试查看写入 */
    public synchronized List<JsonObject> records(String kind) {
        return store.all(kind);
    }

    public static void main(String[] args) throws IOException {
        PlatformServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("平台服务替身已启动：" + server.url());
    }

    /** 需要登录的接口；path 中的 {x} 匹配一段 */
    void on(String verb, String path, Handler handler) {
        add(verb, path, false, handler);
    }

    /** 不需要登录的接口 */
    void open(String verb, String path, Handler handler) {
        add(verb, path, true, handler);
    }

    /** 原样回答文件内容的路径（不需要登录），如更新包下载 */
    void file(String path, String type, byte[] content) {
        http.createContext("/" + path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(content);
            }
        });
    }

    private void add(String verb, String path, boolean open, Handler handler) {
        List<Route> list = routes.get(verb);
        if (list == null) {
            routes.put(verb, list = new ArrayList<>());
        }
        // 固定路径排在含 {x} 的路径之前
        Route route = new Route(path, open, handler);
        if (path.contains("{")) {
            list.add(route);
        } else {
            list.add(0, route);
        }
    }

    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    /** 验证码对则用掉它 */
    synchronized boolean checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private Route find(String verb, String path, Map<String, String> vars) {
        List<Route> list = routes.get(verb);
        if (list == null) {
            return null;
        }
        String[] parts = path.split("/");
        for (Route route : list) {
            if (route.parts.length != parts.length) {
                continue;
            }
            vars.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) {
                    vars.put(want.substring(1, want.length() - 1), parts[i]);
                } else {
                    match = want.equals(parts[i]);
                }
            }
            if (match) {
                return route;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req req = new Req();
        JsonObject answer;
        int code = 200;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
            }
            synchronized (this) {
                Route route = find(exchange.getRequestMethod(), path, req.vars);
                req.token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
                req.user = req.token == null ? null : tokens.get(req.token);
                if (route == null) {
                    code = 404;
                    answer = fail("接口不存在：" + path);
                } else if (!route.open && req.user == null) {
                    answer = new JsonObject();
                    answer.addProperty("status", "INVALIDATION_TOKEN");
                    answer.addProperty("msg", "登录令牌不正确.");
                } else {
                    answer = route.handler.handle(req);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail("请求参数错误");
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, List<String>> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                put(params, key, value);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private static void put(Map<String, List<String>> params, String key, String value) {
        List<String> values = params.get(key);
        if (values == null) {
            params.put(key, values = new ArrayList<>());
        }
        values.add(value);
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** multipart/form-data：带 filename 的段是文件，其余是字段 */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            if (headers.contains("filename=")) {
                req.files.add(bytes);
            } else if (name.find()) {
                put(req.params, name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- 回答的形状 ----

    static JsonObject ok(String msg, JsonElement item) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("msg", msg);
        if (item != null) {
            answer.add("item", item);
        }
        return answer;
    }

    static JsonObject ok(JsonElement item) {
        return ok("操作成功", item);
    }

    /** item 为一个字符串 */
    static JsonObject text(String item) {
        return ok(new JsonPrimitive(item));
    }

    static JsonObject done(String msg) {
        return ok(msg, null);
    }

    static JsonObject items(List<JsonObject> list) {
        JsonObject answer = ok("操作成功", null);
        answer.add("items", GSON.toJsonTree(list));
        return answer;
    }

    static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "FAIL");
        answer.addProperty("msg", msg);
        return answer;
    }

    /** BasePageEntity：按 pageNo（从 1 起）与 pageSize 取一页 */
    static JsonObject pageOf(Req r, List<JsonObject> list) {
        int size = r.integer("pageSize") > 0 ? r.integer("pageSize") : 10;
        int from = Math.min(list.size(), (Math.max(r.integer("pageNo"), 1) - 1) * size);
        int to = Math.min(list.size(), from + size);
        JsonObject page = new JsonObject();
        page.add("items", GSON.toJsonTree(list.subList(from, to)));
        page.addProperty("hasNext", to < list.size());
        page.addProperty("totalCount", list.size());
        return page;
    }

    static JsonObject page(Req r, List<JsonObject> list) {
        return ok(pageOf(r, list));
    }
}
