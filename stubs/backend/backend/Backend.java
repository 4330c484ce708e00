/*
 * Stand-in for the app's web service, which cannot be had here: a small HTTP server on 127.0.0.1
 * that answers the app's requests from in-memory state, loaded at start from seed.json beside it.
 * It routes on the last path segment (Webservices_technician, Webservices_Consumer) and the
 * action field, reads form and multipart bodies, and always answers HTTP 200 with JSON.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Backend {

    /** One action of the service: answers a request from the state, and may change it. */
    public interface Action {
        JsonObject answer(Request request);
    }

    /** A request's fields and uploaded files. */
    public static class Request {
        public final String endpoint;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        Request(String endpoint) {
            this.endpoint = endpoint;
        }

        public String get(String name) {
            return fields.get(name);
        }
    }

    public static class Upload {
        public final String fileName;
        public final byte[] content;

        Upload(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    private final Map<String, Action> actions = new HashMap<>();
    /** Files the service hands out by URL: seeded images and uploads. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer server;
    private final String base;
    public JsonObject state;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/fundi-web/";
        server.createContext("/", this::handle);
        Launch.register(this);
        Jobs.register(this);
        Profile.register(this);
        Login.register(this);
        Pages.register(this);
        reset();
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's setting fundi.api takes. */
    public String url() {
        return base;
    }

    /** Drops every change and loads the seed again. */
    public synchronized void reset() {
        state = new JsonParser().parse(new String(resource("seed.json"), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        files.clear();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String action, Action handler) {
        actions.put(action.toLowerCase(Locale.ROOT), handler);
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    public String store(Upload upload) {
        String name = "uploads/" + files.size() + "-" + upload.fileName;
        files.put(name, upload.content);
        return base + name;
    }

    public static JsonObject reply(int msg, String displayMsg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", msg);
        reply.addProperty("display_msg", displayMsg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** The first element of an array in the state whose key holds the value, or null. */
    public JsonObject find(String array, String key, String value) {
        for (JsonElement element : state.getAsJsonArray(array)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        String type = "application/json; charset=utf-8";
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String file = path.startsWith("/fundi-web/") ? path.substring("/fundi-web/".length()) : path;
        synchronized (this) {
            if (files.containsKey(file) || file.startsWith("images/")) {
                answer = files.containsKey(file) ? files.get(file) : resource(file);
                type = "image/png";
            } else {
                Request request = parse(endpoint, exchange);
                String action = request.get("action");
                Action handler = action == null ? null : actions.get(action.toLowerCase(Locale.ROOT));
                JsonObject reply = handler == null ? reply(0, "Unknown action " + action, null) : handler.answer(request);
                answer = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Request parse(String endpoint, HttpExchange exchange) throws IOException {
        Request request = new Request(endpoint);
        byte[] body = read(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            parseMultipart(request, body, contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            String form = new String(body, StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.files.put(name, new Upload(fileName, bytes));
            } else if (name != null) {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/" + name)) {
            return in == null ? null : read(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Starts the service on the port given (8080 if none) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + backend.url() + " (start the app with -Dfundi.api=" + backend.url() + ")");
    }
}
