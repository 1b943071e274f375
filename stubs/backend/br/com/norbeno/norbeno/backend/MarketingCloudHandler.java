// Stand-in for Marketing Cloud's token and contact-event APIs (modules/menu, modules/avaliacao).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.UUID;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Marketing Cloud (R.array.marketing_cloud_auth_endpoints, R.array.marketing_cloud_endpoints): client
 * credentials get an access token; a contact event sent with a token it issued is kept in "eventos".
 */
final class MarketingCloudHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("POST", "v2/token")) {
            JsonObject credentials = request.json();
            if (!"client_credentials".equals(str(credentials, "grant_type"))
                    || str(credentials, "client_id") == null || str(credentials, "client_secret") == null) {
                return Answers.text(401, "invalid_client");
            }
            JsonObject issued = new JsonObject();
            issued.addProperty("access_token", UUID.randomUUID().toString());
            data.list("tokensMarketingCloud").add(issued);
            return Answers.ok(issued);
        }
        if (request.is("POST", "interaction/v1/events")) {
            // The app sends the token in a header literally named "Bearer".
            if (data.find("tokensMarketingCloud", "access_token", request.header("Bearer")) == null) {
                return Answers.text(401, "Not Authorized");
            }
            JsonObject evento = request.json();
            String id = UUID.randomUUID().toString();
            evento.addProperty("eventInstanceId", id);
            data.list("eventos").add(evento);
            JsonObject response = new JsonObject();
            response.addProperty("eventInstanceId", id);
            return Answers.json(201, response);
        }
        return null;
    }
}
