// Stand-in for the app's server (app-status endpoint and app resource file), which can't be had here.
package com.raltalor.purple.android.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Answers {@code GET status} from its own data: a blocked app id gets 403; an app older than the
 * minimum version gets 426 with the update URL as body; otherwise 200 with the configuration JSON.
 * The app names itself with the headers {@code X-App-Id} and {@code X-App-Version}; a request
 * without them gets 400. {@code GET resources} serves the resource file with an ETag (304 when
 * unchanged), {@code GET download} a download page. While down, every request gets 503.
 */
public final class AppStatusStandInServer implements AutoCloseable {

    /** What the later start command picks. */
    public enum Status { OK, UPDATE, FORBIDDEN, DOWN }

    private final String baseUrl;
    private final Set<String> blockedAppIds = new CopyOnWriteArraySet<>();
    private volatile long minimumVersion;
    private volatile String updateUrl;
    private volatile String configJson = "{\"enabled\":true}";
    private volatile byte[] resources = "{}".getBytes(StandardCharsets.UTF_8);
    private volatile boolean down;
    private HttpServer server;

    /** @param baseUrl the app's base URL (setting {@code app_base_url}); the server listens on its host and port */
    public AppStatusStandInServer(String baseUrl) {
        this.baseUrl = baseUrl;
        this.updateUrl = baseUrl + "download";
    }

    public synchronized AppStatusStandInServer start() throws IOException {
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    @Override
    public synchronized void close() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Sets the data so that the app {@code appId} gets the given status. */
    public void give(Status status, String appId) {
        down = status == Status.DOWN;
        minimumVersion = status == Status.UPDATE ? Long.MAX_VALUE : 0;
        if (status == Status.FORBIDDEN) {
            blockedAppIds.add(appId);
        } else {
            blockedAppIds.remove(appId);
        }
    }

    public void block(String appId) {
        blockedAppIds.add(appId);
    }

    public void requireVersion(long minimumVersion, String updateUrl) {
        this.minimumVersion = minimumVersion;
        this.updateUrl = updateUrl;
    }

    public void setConfig(String configJson) {
        this.configJson = configJson;
    }

    public void setResources(String content) {
        this.resources = content.getBytes(StandardCharsets.UTF_8);
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String appId = exchange.getRequestHeaders().getFirst("X-App-Id");
        String version = exchange.getRequestHeaders().getFirst("X-App-Version");
        if (down) {
            send(exchange, 503, "text/plain", "down");
        } else if (path.equals("/download")) {
            send(exchange, 200, "text/html", "<html><body><p>Download the new version of the app here.</p></body></html>");
        } else if (appId == null || version == null || !version.matches("\\d+")) {
            send(exchange, 400, "text/plain", "X-App-Id and X-App-Version are required");
        } else if (path.equals("/status")) {
            if (blockedAppIds.contains(appId)) {
                send(exchange, 403, "text/plain", "forbidden");
            } else if (Long.parseLong(version) < minimumVersion) {
                send(exchange, 426, "text/plain", updateUrl);
            } else {
                send(exchange, 200, "application/json", configJson);
            }
        } else if (path.equals("/resources")) {
            byte[] content = resources;
            String etag = "\"" + sha1(content) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                exchange.sendResponseHeaders(304, -1);
                exchange.close();
            } else {
                send(exchange, 200, "application/octet-stream", content);
            }
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha1(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
