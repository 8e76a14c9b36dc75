// Stands in for the app's server: a small local replacement that answers the app's API from stubs/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Routes "api/<name>" requests to the endpoints, parses query and form parameters and writes the envelope. */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: computes a JSON body (or the bytes of a download) from the data and the request. */
    interface Endpoint {
        Object answer(Request request);
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Endpoint> pathRoutes = new HashMap<>();

    private StubServer(StubData data) {
        ReportEndpoints.register(this, data, AccountEndpoints.register(this, data));
    }

    void route(String name, Endpoint endpoint) {
        routes.put("/api/" + name, endpoint);
    }

    /** An endpoint that also takes path segments: "api/<name>/a/b". */
    void routeWithPath(String name, Endpoint endpoint) {
        route(name, endpoint);
        pathRoutes.put("/api/" + name, endpoint);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with the data of dataFile. */
    public static HttpServer start(int port, File dataFile) throws IOException {
        StubServer stub = new StubServer(StubData.load(dataFile));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", stub::handle);
        http.start();
        return http;
    }

    /** Args: optional port (default 8089), optional data file (default stubs/data.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/data.json");
        HttpServer http = start(port, dataFile);
        System.out.println("Stub server listening on http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Endpoint endpoint = routes.get(path);
            // "api/<name>/a/b": the endpoint <name> with the path segments a, b.
            String rest = "";
            for (int slash = path.lastIndexOf('/'); endpoint == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
                endpoint = pathRoutes.get(path.substring(0, slash));
                rest = path.substring(slash + 1);
            }
            if (endpoint == null) {
                send(exchange, 404, "application/json", fail("Unknown endpoint " + exchange.getRequestURI().getPath()));
                return;
            }
            Object body;
            try {
                body = endpoint.answer(Request.of(exchange, rest));
            } catch (Request.Failure failure) {
                body = fail(failure.getMessage());
            }
            if (body == null) {
                send(exchange, 404, "application/json", fail("Not found"));
            } else if (body instanceof Download) {
                Download download = (Download) body;
                exchange.getResponseHeaders().add("Content-Disposition",
                        (download.export ? "attachment" : "inline") + "; filename=\"" + download.fileName + "\"");
                send(exchange, 200, download.mimeType, download.bytes);
            } else {
                send(exchange, 200, "application/json", (JsonElement) body);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", fail("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, JsonElement json) throws IOException {
        send(exchange, status, type + "; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope of a list answer: {"success":true,"message":...,"data":{"list":[...]}}. */
    static JsonObject ok(String message, List<? extends JsonElement> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", message);
        body.add("data", data);
        return body;
    }

    /** The envelope of a failure: {"success":false,"message":...}. */
    static JsonObject fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return body;
    }

    /** The bytes of an attachment download. */
    static final class Download {
        final String fileName;
        final String mimeType;
        final byte[] bytes;
        /** Saved as a file (export) rather than shown inline (preview). */
        final boolean export;

        Download(String fileName, String mimeType, byte[] bytes, boolean export) {
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
            this.export = export;
        }
    }

    /** Decodes "a=1&b=2" (query string or form body) into the map. */
    static void parseInto(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.merge(key, value, (a, b) -> a + "," + b);
        }
    }
}
