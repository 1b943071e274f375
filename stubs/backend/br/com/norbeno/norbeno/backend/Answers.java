// Stand-in for the health plan's backends (see Backend): how its answers are shaped.
package br.com.norbeno.norbeno.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The shapes of the stand-in's answers, following the client's rules
 * (core/network/interceptors/HttpFailureInterceptor.kt): only 200 and 201 pass; an error of a v2 URL
 * carries its status in the JSON body's error.code and its text in error.invalidParams.reason; an
 * error of a v1 URL (or a 204) is read as the HTTP status and the body text.
 */
public final class Answers {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Answers() {
    }

    /** A JSON answer with that status. */
    public static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** A 200 JSON answer. */
    public static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    /** 204 No Content: nothing found (with its reason phrase, which the app reads as the error's text). */
    public static MockResponse noContent() {
        return new MockResponse().setStatus("HTTP/1.1 204 No Content");
    }

    /** A plain-text answer with that status (how v1 services and BaseNetwork callers read errors). */
    public static MockResponse text(int code, String text) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody(text);
    }

    /**
     * An error as the request's URL needs it: for a v2 URL the JSON error body with the status in
     * error.code, otherwise the status with the text as body.
     */
    public static MockResponse error(BackendRequest request, int code, String reason) {
        if (!request.isV2()) {
            return text(code, reason);
        }
        JsonObject invalidParams = new JsonObject();
        invalidParams.addProperty("reason", reason);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("type", "about:blank");
        error.addProperty("title", reason);
        error.add("invalidParams", invalidParams);
        error.addProperty("instance", "/" + request.path);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return json(code, body);
    }
}
