// Stands in for the releases API that ReleaseCheck asks for the latest release: a small HTTP
// server on loopback that answers GET of LATEST_PATH with the JSON read from the file it is given
// (read again on each request) and every other path with 404.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ReleasesServer {
    public static final String LATEST_PATH = "/releases/latest";

    private final File releaseJson;
    private HttpServer server;

    public ReleasesServer(File releaseJson) {
        this.releaseJson = releaseJson;
    }

    /** Starts on 127.0.0.1 at a free port and returns the latest release's URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return latestUrl();
    }

    public String latestUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + LATEST_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod()) || !LATEST_PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(releaseJson.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
