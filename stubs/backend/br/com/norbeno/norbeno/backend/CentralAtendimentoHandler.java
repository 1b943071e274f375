// Stand-in for the health plan's "Fale conosco" backend (modules/centralatendimento).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.onlyDigits;
import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.regex.Pattern;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * "Fale conosco" (modules/centralatendimento) at https://app.example/api/atendimento/wsfaleconosco/
 * faleconosco/ and at the gateway: messages are checked and kept in "mensagens" with a protocol.
 */
final class CentralAtendimentoHandler implements BackendHandler {

    private static final String BASE = "api/atendimento/wsfaleconosco/faleconosco/";
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("POST", BASE + "salvaSAC") || request.is("POST", "salvaSAC")) {
            return salvar(request, data);
        }
        return null;
    }

    /**
     * RequestObject{assunto, carteira, celular, comentario, email} (body, or query) → ResponseObject
     * with the protocol; 400 with the text the app looks for when the e-mail or phone is invalid.
     */
    private MockResponse salvar(BackendRequest request, BackendData data) {
        JsonObject mensagem = request.body.isEmpty() ? new JsonObject() : request.json();
        for (String key : new String[]{"assunto", "carteira", "celular", "comentario", "email"}) {
            if (!mensagem.has(key) && request.query(key) != null) {
                mensagem.addProperty(key, request.query(key));
            }
        }
        String email = str(mensagem, "email");
        if (email != null && !email.trim().isEmpty() && !EMAIL.matcher(email.trim()).matches()) {
            return Answers.text(400, "email invalido.");
        }
        String celular = onlyDigits(str(mensagem, "celular"));
        if (celular.length() < 10 || celular.length() > 11 || celular.charAt(0) == '0') {
            return Answers.text(400, "numero de telefone invalido.");
        }
        JsonObject card = data.beneficiario(str(mensagem, "carteira"));
        JsonObject pessoa = card == null ? null : data.pessoa(str(card, "cdPessoa"));
        long registro = data.next("mensagens");
        mensagem.addProperty("protocolo", String.valueOf(registro));
        data.list("mensagens").add(mensagem);

        JsonObject response = new JsonObject();
        response.addProperty("Ds_registro", BackendData.today(0).substring(6) + registro);
        response.addProperty("Nm_Pessoa", str(pessoa, "nome"));
        response.addProperty("Email", email);
        response.addProperty("Telefone", celular);
        response.addProperty("Cd_Usuario", str(mensagem, "carteira"));
        response.addProperty("Nu_registro", String.valueOf(registro));
        return Answers.ok(response);
    }
}
