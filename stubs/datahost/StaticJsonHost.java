package datahost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the static JSON host that HttpBaseUrl names (not reachable here): serves the files
 * under stubs/data on 127.0.0.1 at the same paths (/moban/*.json, /img/*.png). In the JSON lists
 * "{host}" becomes this server's address, so the pictures they name come from it too.
 */
public class StaticJsonHost {
    private final HttpServer server;
    private final String address;

    public StaticJsonHost(Path root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body;
            if (!Files.isRegularFile(file)) {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
            } else {
                body = Files.readAllBytes(file);
                boolean json = file.toString().endsWith(".json");
                if (json) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{host}", address).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", json ? "application/json; charset=utf-8" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves stubs/data of the project that the process runs in. */
    public static StaticJsonHost startDefault() throws IOException {
        return new StaticJsonHost(Paths.get("stubs", "data").toAbsolutePath());
    }

    /** http://127.0.0.1:PORT */
    public String address() {
        return address;
    }

    public void stop() {
        server.stop(0);
    }
}
