// Stand-in for the app's web server, which can't be had: serves from the files beside it the apps
// list (GET /apps), one book's chapters (POST /chapters, field id) and the PDFs (GET /pdf/<name>).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Server {
    public static final int PORT = 8787;
    private static final String JSON = "application/json; charset=utf-8";
    private final HttpServer http;
    private final File dir;

    public Server(File dir) throws IOException {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/apps", exchange -> send(exchange, 200, JSON, read("apps.json")));
        http.createContext("/chapters", this::chapters);
        http.createContext("/pdf/", this::pdf);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private byte[] read(String name) throws IOException {
        return Files.readAllBytes(new File(dir, name).toPath());
    }

    private void chapters(HttpExchange exchange) throws IOException {
        String id = null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.startsWith("id=")) {
                id = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
            }
        }
        JsonArray book = new JsonArray();
        for (JsonElement chapter : JsonParser.parseString(new String(read("chapters.json"), StandardCharsets.UTF_8))
                .getAsJsonArray()) {
            if (chapter.getAsJsonObject().get("bookID").getAsString().equals(id)) {
                book.add(chapter);
            }
        }
        send(exchange, 200, JSON, book.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void pdf(HttpExchange exchange) throws IOException {
        File file = new File(new File(dir, "pdf"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "application/pdf", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
