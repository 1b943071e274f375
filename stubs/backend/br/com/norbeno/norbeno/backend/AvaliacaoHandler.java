// Stand-in for the Marketing Cloud data extension of the attendance ratings (modules/avaliacao).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The rating of the last attendance (modules/avaliacao): rows of a Marketing Cloud data extension
 * ("avaliacoesAtendimento": keys + values), read with a $filter of "field eq 'value'" terms joined by
 * "and" (no "items" when no row matches); an asynchronous insert keeps the ratings sent ("avaliacoesEnviadas"), an update writes the rows;
 * the results of both (one per row: inserted, updated, or refused without its cdatendimento key) are asked for by requestId. Every
 * call carries "Authorization: Bearer" with a token that MarketingCloudHandler issued.
 */
final class AvaliacaoHandler implements BackendHandler {

    private static final Pattern TERM = Pattern.compile("(\\w+) eq '([^']*)'");

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        List<String> rowset = request.match("GET", "data/v1/customobjectdata/key/{}/rowset");
        List<String> rows = request.match(request.method, "data/v1/async/dataextensions/{}/rows");
        List<String> results = request.match("GET", "data/v1/async/{}/results");
        if (rowset == null && results == null && (rows == null || !"POST PUT".contains(request.method))) {
            return null;
        }
        String authorization = request.header("Authorization");
        if (authorization == null || data.find("tokensMarketingCloud", "access_token",
                authorization.replaceFirst("^Bearer ", "")) == null) {
            return Answers.text(401, "Not Authorized");
        }
        if (rowset != null) {
            JsonArray items = new JsonArray();
            for (JsonElement element : data.list("avaliacoesAtendimento")) {
                if (matches(element.getAsJsonObject(), request.query("$filter"))) {
                    items.add(element.deepCopy());
                }
            }
            JsonObject response = new JsonObject();
            response.addProperty("count", items.size());
            if (items.size() > 0) {
                response.add("items", items);
            }
            return Answers.ok(response);
        }
        if (rows != null) {
            JsonArray items = request.json().getAsJsonArray("items");
            JsonArray resultados = new JsonArray();
            for (JsonElement element : items == null ? new JsonArray() : items) {
                // each row is written under its attendance key; a row without one is refused
                String atendimento = str(element.getAsJsonObject(), "cdatendimento");
                JsonObject resultado = new JsonObject();
                resultado.addProperty("status", atendimento == null ? "Error" : "OK");
                if (atendimento == null) {
                    resultado.addProperty("message", "cdatendimento is required");
                } else if ("POST".equals(request.method)) {
                    data.list("avaliacoesEnviadas").add(element.deepCopy());
                    resultado.addProperty("message", "Row inserted: " + atendimento);
                } else {
                    resultado.addProperty("message", (write(data, element.getAsJsonObject()) ? "Row updated: " : "Row inserted: ") + atendimento);
                }
                resultados.add(resultado);
            }
            JsonObject requisicao = new JsonObject();
            requisicao.addProperty("requestId", UUID.randomUUID().toString());
            requisicao.add("items", resultados);
            data.list("requisicoesAvaliacao").add(requisicao);
            JsonObject response = new JsonObject();
            response.add("requestId", requisicao.get("requestId"));
            response.add("resultMessages", new JsonArray());
            return Answers.json(202, response);
        }
        JsonObject requisicao = data.find("requisicoesAvaliacao", "requestId", results.get(0));
        if (requisicao == null) {
            return Answers.text(404, "Request not found");
        }
        JsonArray items = requisicao.getAsJsonArray("items");
        JsonObject response = new JsonObject();
        response.addProperty("count", items.size());
        response.add("items", items);
        response.addProperty("page", 1);
        response.addProperty("pageSize", 50);
        response.add("requestId", requisicao.get("requestId"));
        response.add("resultMessages", new JsonArray());
        return Answers.ok(response);
    }

    /** True when each "field eq 'value'" term of the filter holds for the row's keys or values. */
    private static boolean matches(JsonObject row, String filter) {
        Matcher term = TERM.matcher(filter == null ? "" : filter);
        while (term.find()) {
            if (!term.group(2).equals(field(row, term.group(1)))) {
                return false;
            }
        }
        return true;
    }

    private static String field(JsonObject row, String name) {
        for (String part : new String[] {"keys", "values"}) {
            for (Map.Entry<String, JsonElement> entry : row.getAsJsonObject(part).entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isJsonNull()) {
                    return entry.getValue().getAsString();
                }
            }
        }
        return null;
    }

    /**
     * Updates the row of the item's attendance with the item's non-null members (a new row when none);
     * true when the row was there.
     */
    private static boolean write(BackendData data, JsonObject item) {
        JsonObject row = null;
        for (JsonElement element : data.list("avaliacoesAtendimento")) {
            JsonObject candidate = element.getAsJsonObject();
            if (str(item, "cdatendimento") != null
                    && str(item, "cdatendimento").equals(str(candidate.getAsJsonObject("keys"), "cdatendimento"))) {
                row = candidate;
            }
        }
        boolean existia = row != null;
        if (row == null) {
            row = new JsonObject();
            row.add("keys", new JsonObject());
            row.add("values", new JsonObject());
            data.list("avaliacoesAtendimento").add(row);
        }
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            if (entry.getValue().isJsonNull()) {
                continue;
            }
            String part = "cdatendimento cdusuario tipo".contains(entry.getKey()) ? "keys" : "values";
            row.getAsJsonObject(part).add(entry.getKey(), entry.getValue().deepCopy());
        }
        return existia;
    }
}
