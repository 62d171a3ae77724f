// Stand-in for the catalog server (GraphQL over HTTP), which can't be had here; runs on this machine.
package com.raltalor.purple.android.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * STAND-IN for the catalog server (GraphQL over HTTP POST) on this machine, at the port of the catalog
 * base URL. It answers operations by name from its own data; "SubscriptionCodes" answers from the
 * caller's list of codes (active and inactive); "Issues" lists the issues put in, in order. More
 * operations can be added with {@link #handle}.
 */
public final class CatalogStandInServer implements AutoCloseable {

    private final HttpServer server;

    private final Map<String, Function<JsonObject, JsonElement>> operations = new ConcurrentHashMap<>();

    private final Map<String, Boolean> subscriptionCodes = new ConcurrentHashMap<>();

    private final Map<String, String> issueTitles = Collections.synchronizedMap(new LinkedHashMap<>());

    private final AtomicInteger requestCount = new AtomicInteger();

    private CatalogStandInServer(URI baseUrl) throws IOException {
        server = HttpServer.create(new InetSocketAddress(baseUrl.getHost(), baseUrl.getPort()), 0);
        server.createContext(baseUrl.getPath().isEmpty() ? "/" : baseUrl.getPath(), this::answer);
        handle("SubscriptionCodes", this::subscriptionCodes);
        handle("Issues", variables -> issues());
    }

    /** Starts a server at the host and port of the given catalog base URL. */
    public static CatalogStandInServer start(String catalogBaseUrl) throws IOException {
        CatalogStandInServer standIn = new CatalogStandInServer(URI.create(catalogBaseUrl));
        standIn.server.start();
        return standIn;
    }

    /** Adds or replaces an operation: variables in, the "data" object out. */
    public void handle(String operationName, Function<JsonObject, JsonElement> operation) {
        operations.put(operationName, operation);
    }

    /** Adds or replaces a code the server knows. */
    public void putSubscriptionCode(String code, boolean active) {
        subscriptionCodes.put(code, active);
    }

    /** Adds or replaces an issue of the list (by id; new ones go last). */
    public void putIssue(String id, String title) {
        issueTitles.put(id, title);
    }

    public int requestCount() {
        return requestCount.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonElement subscriptionCodes(JsonObject variables) {
        JsonArray items = new JsonArray();
        for (JsonElement code : variables.getAsJsonArray("codes")) {
            Boolean active = subscriptionCodes.get(code.getAsString());
            if (active != null) {
                JsonObject item = new JsonObject();
                item.addProperty("code", code.getAsString());
                item.addProperty("isActive", active);
                items.add(item);
            }
        }
        JsonObject codes = new JsonObject();
        codes.add("items", items);
        JsonObject data = new JsonObject();
        data.add("subscriptionCodes", codes);
        return data;
    }

    private JsonElement issues() {
        JsonArray items = new JsonArray();
        synchronized (issueTitles) {
            issueTitles.forEach((id, title) -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("title", title);
                items.add(item);
            });
        }
        JsonObject issues = new JsonObject();
        issues.add("items", items);
        JsonObject data = new JsonObject();
        data.add("issues", issues);
        return data;
    }

    private void answer(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        JsonObject answer = new JsonObject();
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String name = request.has("operationName") ? request.get("operationName").getAsString() : "";
            Function<JsonObject, JsonElement> operation = operations.get(name);
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else if (operation == null) {
                answer.add("errors", error("Unknown operation " + name));
            } else {
                JsonObject variables = request.has("variables") ? request.getAsJsonObject("variables") : new JsonObject();
                answer.add("data", operation.apply(variables));
            }
        } catch (RuntimeException e) {
            answer.add("errors", error("Bad request: " + e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonArray error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }
}
