package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the maker's API server, which can't be had. Answers the app's `.ashx` endpoints on
 * 127.0.0.1 from the in-memory {@link Data} loaded from stubs/server/data.json. A route is a path
 * (matched without case and without the leading slash) plus the `action` query parameter; each
 * endpoint is one {@link Endpoint} registered by NewsEndpoints, VideoEndpoints, AccountEndpoints,
 * LibraryEndpoints, LiveEndpoints or ReportEndpoints. Query, form and JSON body parameters are
 * merged into one map; the files of a multipart body are kept in memory (served at /upload/NAME)
 * and their part names map to the file names.
 */
public class BackendServer {

    /**
     * One endpoint: returns the answer as Maps, Lists and Strings, written out as JSON.
     */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    /**
     * What a handler sees of a request: every parameter by name, whichever way it came.
     */
    public static final class Request {
        public final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        /**
         * The parameter, or "" when it was not sent.
         */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /**
         * The parameter as a number, or def when it is missing or not a number.
         */
        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * The page of rows from offset dtop, as many as the parameter sizeName says (10 if missing).
         */
        public <T> List<T> page(List<T> rows, String sizeName) {
            return BackendServer.page(rows, getInt(sizeName, 10), getInt("dtop", 0));
        }
    }

    private static final class Route {
        final Endpoint endpoint;
        final boolean base64;

        Route(Endpoint endpoint, boolean base64) {
            this.endpoint = endpoint;
            this.base64 = base64;
        }
    }

    /** Strings in the data written "{base}..." are answered with this server's URL in front. */
    public static final String BASE = "{base}";

    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Map<String, byte[]> mImages = new HashMap<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private static final Pattern FILE_NAME = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");
    private final Data mData;
    private HttpServer mHttp;
    private ExecutorService mExecutor;
    private boolean mHeld;

    private BackendServer(Data data) {
        mData = data;
        NewsEndpoints.register(this);
        VideoEndpoints.register(this);
        AccountEndpoints.register(this);
        LibraryEndpoints.register(this);
        LiveEndpoints.register(this);
        ReportEndpoints.register(this);
    }

    /**
     * Starts on 127.0.0.1 at port (0 picks a free one) with the data file named by the system
     * property backend.data, else stubs/server/data.json under the working directory.
     */
    public static BackendServer start(int port) throws IOException {
        String path = System.getProperty("backend.data", "stubs/server/data.json");
        return start(port, new File(path));
    }

    public static BackendServer start(int port, File dataFile) throws IOException {
        BackendServer server = new BackendServer(Data.load(dataFile));
        server.mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.mHttp.createContext("/", server.new Dispatcher());
        server.mExecutor = Executors.newFixedThreadPool(4);
        server.mHttp.setExecutor(server.mExecutor);
        server.mHttp.start();
        log("started at " + server.url() + " with " + dataFile);
        return server;
    }

    public int getPort() {
        return mHttp.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
    }

    public Data data() {
        return mData;
    }

    /**
     * The last login code sent to phone during this run, or null; for tests, which would
     * otherwise read it from the log.
     */
    public String lastCode(String phone) {
        synchronized (mData) {
            return AccountEndpoints.lastCode(mData, phone);
        }
    }

    /**
     * While held, requests wait and are answered once released; for the launcher, which lays out a
     * new screen before the answers to its requests come, as a network's delay gives on a device.
     */
    public synchronized void hold(boolean held) {
        mHeld = held;
        notifyAll();
    }

    private synchronized void awaitRelease() throws InterruptedException {
        while (mHeld) {
            wait();
        }
    }

    /**
     * Registers a plain endpoint: the answer goes out as it is.
     */
    public void on(String path, String action, Endpoint endpoint) {
        mRoutes.put(key(path, action), new Route(endpoint, false));
    }

    /**
     * Registers an endpoint whose caller maps the answer through CallResultDecodeBase64: every
     * string value in the answer, at any depth, goes out as UTF-8 Base64 (keys stay plain).
     */
    public void onBase64(String path, String action, Endpoint endpoint) {
        mRoutes.put(key(path, action), new Route(endpoint, true));
    }

    /**
     * Registers a list endpoint: under key, the rows of table whose field equals the parameter
     * param (all rows when field is null), paged by sizeName and dtop (whole when sizeName is
     * null), with their authors' names when withUsers.
     */
    public void onList(String path, String action, boolean base64, final String key, final String table,
                       final String field, final String param, final String sizeName, final boolean withUsers) {
        mRoutes.put(key(path, action), new Route(new Endpoint() {
            @Override
            public Object answer(Request r) {
                List<Map<String, Object>> rows = field == null ? mData.table(table) : mData.where(table, field, r.get(param));
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> row : sizeName == null ? rows : r.page(rows, sizeName)) {
                    list.add(withUsers ? mData.withUser(row) : row);
                }
                return keyed(key, list);
            }
        }, base64));
    }

    private static String key(String path, String action) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase() + "?" + action.toLowerCase();
    }

    /** Whether a file of this name was uploaded during this run. */
    public boolean hasUpload(String name) {
        synchronized (mUploads) {
            return mUploads.containsKey(name);
        }
    }

    /**
     * Uploaded file names, comma-separated as the app sends them, as this server's URLs of those
     * files; full URLs stay as they are.
     */
    public static String fileUrls(String names) throws UnsupportedEncodingException {
        StringBuilder out = new StringBuilder();
        for (String name : names.split(",")) {
            name = name.trim();
            if (!name.isEmpty()) {
                out.append(out.length() > 0 ? "," : "").append(name.contains("://") || name.startsWith(BASE)
                        ? name : BASE + "upload/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
            }
        }
        return out.toString();
    }

    /** A one-key answer, as most lists go out. */
    public static Map<String, Object> keyed(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, value);
        return answer;
    }

    /**
     * {"Result": "Succ"} when problem is null, else {"Result": "Fail", "Message": problem} in
     * plain text: the answer of the library's report and live writes.
     */
    public static Map<String, Object> succ(String problem) {
        Map<String, Object> answer = keyed("Result", problem == null ? "Succ" : "Fail");
        if (problem != null) {
            answer.put("Message", problem);
        }
        return answer;
    }

    public static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The page of list that starts at offset dtop and holds at most top items (top below 1 means
     * 10). An offset past the end gives an empty page.
     */
    public static <T> List<T> page(List<T> list, int top, int dtop) {
        int size = top < 1 ? 10 : top;
        int from = Math.max(0, dtop);
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private final class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                awaitRelease();
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith("/img/")) {
                    send(exchange, 200, "image/png", image(path.substring(5)));
                    return;
                }
                if (path.startsWith("/upload/")) {
                    byte[] file;
                    synchronized (mUploads) {
                        file = mUploads.get(path.substring(8));
                    }
                    String mime = URLConnection.guessContentTypeFromName(path);
                    send(exchange, file == null ? 404 : 200, mime == null ? "application/octet-stream" : mime,
                            file == null ? new byte[0] : file);
                    return;
                }
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                byte[] body = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (body.length > 0) {
                    String text = new String(body, StandardCharsets.UTF_8);
                    if (type != null && type.startsWith("multipart/")) {
                        storeUploads(type, body, params);
                    } else if (type != null && type.contains("json")) {
                        Object json = Json.parse(text);
                        if (json instanceof Map) {
                            for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                                params.put((String) e.getKey(), e.getValue() == null ? null : e.getValue().toString());
                            }
                        }
                    } else {
                        parseForm(text, params);
                    }
                }
                Request request = new Request(params);
                if (path.equals("/duiba/mall")) {
                    String page;
                    synchronized (mData) {
                        page = AccountEndpoints.mallPage(mData, request);
                    }
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (path.startsWith("/page/") || path.equals("/Live/LiveGame.aspx")) {
                    // The web pages that service modules open: a page headed by its name; and a
                    // live channel's game page (VideoNavigation.GAME_PAGE), headed 互动游戏.
                    String title = path.startsWith("/page/") ? path.substring(6).replace("<", "&lt;") : "互动游戏";
                    send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                            + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Route route = mRoutes.get(key(path, request.get("action")));
                if (route == null) {
                    log(exchange.getRequestMethod() + " " + path + " action=" + request.get("action") + " -> 404");
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("Result", "Fail");
                    error.put("ErrorMessage", b64("没有这个接口"));
                    send(exchange, 404, "application/json; charset=utf-8", Json.write(error).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object answer;
                synchronized (mData) {
                    answer = finish(route.endpoint.answer(request), route.base64);
                }
                log(exchange.getRequestMethod() + " " + path + " action=" + request.get("action") + " " + params);
                send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Copies the answer, putting this server's URL in place of "{base}" and, for Base64 routes,
     * encoding every string.
     */
    @SuppressWarnings("unchecked")
    private Object finish(Object value, boolean base64) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                copy.put(e.getKey(), finish(e.getValue(), base64));
            }
            return copy;
        } else if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                copy.add(finish(o, base64));
            }
            return copy;
        } else if (value instanceof String) {
            String s = ((String) value).replace(BASE, url());
            return base64 ? b64(s) : s;
        }
        return value;
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    /**
     * Keeps each file part of a multipart body under its file name and maps the part's name to it.
     */
    private void storeUploads(String type, byte[] body, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = FILE_NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (m.find() && part.endsWith("\r\n")) {
                String name = new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                synchronized (mUploads) {
                    mUploads.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
                params.put(m.group(1), name);
                log("stored upload " + name);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * The pictures the data names ("{base}img/NAME.png"): a 320x180 PNG in two shades of a colour
     * taken from the name, so each picture differs and no other host is asked.
     */
    private byte[] image(String name) throws IOException {
        synchronized (mImages) {
            byte[] png = mImages.get(name);
            if (png == null) {
                png = Png.twoTone(320, 180, name.hashCode());
                mImages.put(name, png);
            }
            return png;
        }
    }

    /**
     * Starts on the port given as the first argument (none or 0: a free port) and prints the URL.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        System.out.println(server.url());
    }
}
