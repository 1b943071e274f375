// Stand-in for the health plan's backends (see Backend): one request as it sees it.
package br.com.norbeno.norbeno.backend;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request as the backend stand-in sees it: host and path of the URL the app asked for, whether
 * it came through the plain proxy (absolute-form request line) or a CONNECT tunnel (Host header).
 */
public final class BackendRequest {

    public final String method;
    public final String host;
    /** The path without leading, trailing or repeated slashes, e.g. "wssrvonline/v2/beneficiario". */
    public final String path;
    public final String body;
    public final RecordedRequest recorded;
    private final HttpUrl url;

    BackendRequest(RecordedRequest recorded) {
        this.recorded = recorded;
        String line = recorded.getRequestLine();
        String[] parts = line.split(" ");
        this.method = parts[0];
        String target = parts.length > 1 ? parts[1] : "/";
        HttpUrl parsed = HttpUrl.parse(target);
        if (parsed == null) {
            String hostHeader = recorded.getHeader("Host");
            String scheme = recorded.getHandshake() != null ? "https" : "http";
            parsed = HttpUrl.parse(scheme + "://" + (hostHeader == null ? "localhost" : hostHeader)
                    + (target.startsWith("/") ? target : "/"));
        }
        this.url = parsed;
        this.host = parsed == null ? "" : parsed.host();
        StringBuilder normalised = new StringBuilder();
        if (parsed != null) {
            for (String segment : parsed.pathSegments()) {
                if (!segment.isEmpty()) {
                    normalised.append(normalised.length() == 0 ? "" : "/").append(segment);
                }
            }
        }
        this.path = normalised.toString();
        this.body = recorded.getBody().readUtf8();
    }

    /** The value of a query parameter, or null. */
    public String query(String name) {
        return url == null ? null : url.queryParameter(name);
    }

    /** The value of a header, or null. */
    public String header(String name) {
        return recorded.getHeader(name);
    }

    /** The body parsed as a JSON object (an empty one when there is none). */
    public JsonObject json() {
        if (body.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A string member of the JSON body, or null. */
    public String field(String name) {
        JsonElement value = json().get(name);
        return value == null || value instanceof JsonNull ? null : value.getAsString();
    }

    /**
     * The values of the "{}" segments of a pattern such as "beneficiario/{}/consulta/saude/historico"
     * when this request has that method and path; null otherwise.
     */
    public List<String> match(String method, String pattern) {
        if (!this.method.equals(method)) {
            return null;
        }
        String[] expected = pattern.split("/");
        String[] actual = path.split("/");
        if (expected.length != actual.length) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < expected.length; i++) {
            if ("{}".equals(expected[i])) {
                values.add(actual[i]);
            } else if (!expected[i].equals(actual[i])) {
                return null;
            }
        }
        return values;
    }

    /** True when this request has that method and exactly that path. */
    public boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    /**
     * True for the URLs HttpFailureInterceptor treats as v2: no "v1" anywhere in them. Their errors
     * carry the status in the JSON body's error.code.
     */
    public boolean isV2() {
        return url != null && !url.toString().contains("v1");
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
