/*
 * Fetches subscription codes and the issue list from the catalog server over GraphQL. Each public
 * fetch wraps the blocking query in Single.fromCallable, so no request is made until subscription,
 * and it runs on whatever thread subscribes. query posts {operationName, query, variables} as JSON
 * to the base URL and turns a non-2xx status or a non-empty errors array into an IOException.
 * Otherwise it returns the data object, and the fetch method maps one field of that object to its
 * answer class with Gson.
 */
package com.raltalor.purple.android.catalog.graphql;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;
import com.raltalor.purple.android.kioskcore.KioskContext;

import java.io.IOException;
import java.util.Set;

import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * GraphQL client of the catalog server: posts {operationName, query, variables} to the catalog
 * base URL and reads {data} or {errors}.
 */
public class CatalogQueryClient {

    static final String SUBSCRIPTION_CODES_QUERY =
            "query SubscriptionCodes($codes: [String!]!) { subscriptionCodes(codes: $codes) { items { code isActive } } }";

    static final String ISSUES_QUERY = "query Issues { issues { items { id title } } }";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Gson gson = new Gson();

    private final HttpUrl catalogBaseUrl;

    private final OkHttpClient okHttpClient;

    public CatalogQueryClient(Application application, HttpUrl catalogBaseUrl, OkHttpClient okHttpClient) {
        this.catalogBaseUrl = catalogBaseUrl;
        this.okHttpClient = okHttpClient;
    }

    /** The kiosk graph's client, built from its inputs. */
    public CatalogQueryClient(Application application, HttpUrl catalogBaseUrl, CatalogRequestContext requestContext,
            OkHttpClient okHttpClient, CatalogDatabase catalogDatabase, KioskContext kioskContext) {
        // Only the base URL and the HTTP client are passed on.
        this(application, catalogBaseUrl, okHttpClient);
    }

    /**
     * Which of the given codes the server knows, each with its active flag; unknown codes are left out.
     */
    public Single<SubscriptionCodes> fetchSubscriptionCodes(Set<String> codes) {
        return Single.fromCallable(() -> {
            JsonArray codeList = new JsonArray();
            // A Set holds no duplicates, so each code is asked once; for {"A","B"} the variables
            // become {"codes":["A","B"]}, and an empty set sends an empty array.
            for (String code : codes) {
                codeList.add(code);
            }
            JsonObject variables = new JsonObject();
            variables.add("codes", codeList);
            JsonObject data = query("SubscriptionCodes", SUBSCRIPTION_CODES_QUERY, variables);
            // Gson turns a missing subscriptionCodes field into null; a missing data object makes
            // query return null, and the NullPointerException raised here reaches subscribers as
            // the Single's error.
            return gson.fromJson(data.get("subscriptionCodes"), SubscriptionCodes.class);
        });
    }

    /**
     * The kiosk's issues.
     */
    public Single<CatalogIssues> fetchIssues() {
        // The Issues query takes no variables, so an empty object is sent; a null items list reads
        // back as empty through CatalogIssues.items().
        return Single.fromCallable(() -> gson.fromJson(query("Issues", ISSUES_QUERY, new JsonObject()).get("issues"), CatalogIssues.class));
    }

    private JsonObject query(String operationName, String query, JsonObject variables) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("operationName", operationName);
        body.addProperty("query", query);
        body.add("variables", variables);
        Request request = new Request.Builder()
                .url(catalogBaseUrl)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        // try-with-resources closes the response and its body on every path, including the throws
        // below.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Catalog query " + operationName + " failed: HTTP " + response.code());
            }
            // A body that is not a JSON object throws IllegalStateException, which becomes the
            // Single's error.
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement errors = answer.get("errors");
            // Only the first error's message is reported; an empty errors array counts as success.
            if (errors != null && errors.isJsonArray() && errors.getAsJsonArray().size() > 0) {
                throw new IOException("Catalog query " + operationName + " failed: "
                        + errors.getAsJsonArray().get(0).getAsJsonObject().get("message").getAsString());
            }
            return answer.getAsJsonObject("data");
        }
    }
}
