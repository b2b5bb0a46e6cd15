package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the two servers that the app talks to, on this machine:
 * - the gem-detection API: POST /detectgem takes the photo as a multipart upload and answers the
 *   rocks of data/rocks.json for a photo, none for an empty one (the detection model itself can't
 *   be had here);
 * - the ads network's app list: GET /api/v1/adsGroup?storeAppId=ID answers data/apps/ID.json, the
 *   maker's apps for that store app id, or none;
 * and the images that those answers name, under /images/. "{server}" in an answer becomes this
 * server's address. Run alone: java -cp target/classes server.StandInServer [port].
 */
public final class StandInServer {
    /** One part of the last multipart upload: its name, file name, media type and bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final Path data;
    public volatile List<Part> lastUpload = new ArrayList<>();
    public volatile String lastUserAgent;

    public StandInServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/detectgem", this::detectGem);
        http.createContext("/api/v1/adsGroup", this::apps);
        http.createContext("/images/", exchange -> answer(exchange, 200, "image/png",
                Files.readAllBytes(data.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName()))));
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void detectGem(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            answer(exchange, 400, "text/plain", "multipart upload expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        lastUpload = parts(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9));
        boolean photo = lastUpload.stream().anyMatch(part -> part.fileName != null && part.bytes.length > 0);
        answerJson(exchange, photo ? read("rocks.json") : "{\"data\":{\"rocks\":[]}}");
    }

    private void apps(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String id = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("storeAppId=")) {
                id = URLDecoder.decode(pair.substring(11), StandardCharsets.UTF_8.name());
            }
        }
        Path file = data.resolve("apps").resolve(id + ".json");
        answerJson(exchange, !id.isEmpty() && !id.contains("/") && Files.exists(file) ? read("apps/" + id + ".json") : "[]");
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private void answerJson(HttpExchange exchange, String json) throws IOException {
        lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");

        String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
        answer(exchange, 200, "application/json", json.replace("{server}", server).getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> parts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int end = indexOf(body, delimiter, from);
            if (end < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            String headers = new String(body, from, headersEnd - from, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end - 2);
            parts.add(new Part(field(headers, "name=\""), field(headers, "filename=\""), header(headers, "Content-Type"), content));
            start = end;
        }
        return parts;
    }

    private static String field(String headers, String key) {
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (line.regionMatches(true, 0, name + ":", 0, name.length() + 1)) {
                return line.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    private static int indexOf(byte[] array, byte[] target, int from) {
        outer:
        for (int i = from; i <= array.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (array[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs/server/data"));
        System.out.println("Stand-in server at " + server.address());
    }
}
