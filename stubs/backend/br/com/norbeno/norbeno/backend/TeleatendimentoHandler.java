// Stand-in for the telemedicine provider, the Maida urgent-care queue and the triage page (teleatendimento).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;

/**
 * Telemedicine (modules/teleatendimento): the telemedicine provider of R.string.telemedicina_endpoint
 * (app login, patients, appointments, their queue, details and video room), the Maida urgent-care
 * queue of R.array.maida_endpoints (login, queue, position), the gateway's urgent-care opening and the
 * COVID triage page of portal.example. Appointments are kept in "atendimentosTelemedicina": each
 * position request moves the queue on by one; when it reaches the patient the doctor calls
 * (status 6) and the appointment leaves the queue.
 */
final class TeleatendimentoHandler implements BackendHandler {

    private static final int AGUARDANDO = 1;
    private static final int MEDICO_NA_SALA = 6;

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("POST", "stage-auth/connect/token")) {
            String authorization = request.header("Authorization");
            // This stub accepts any Basic credentials and only looks for the client_credentials
            // grant type somewhere in the body. An OAuth 2.0 token endpoint following the standard
            // authenticates the client by checking the id and secret that the Basic header
            // carries.
            if (authorization == null || !authorization.startsWith("Basic ") || !request.body.contains("grant_type=client_credentials")) {
                return Answers.text(401, "invalid_client");
            }
            String token = UUID.randomUUID().toString();
            data.list("telemedicinaTokens").add(new JsonPrimitive("Bearer " + token));
            JsonObject response = new JsonObject();
            response.addProperty("access_token", token);
            response.addProperty("token_type", "Bearer");
            return Answers.ok(response);
        }
        if (request.path.startsWith("stage-") && !data.list("telemedicinaTokens").contains(new JsonPrimitive(String.valueOf(request.header("Authorization"))))) {
            return Answers.text(401, "Unauthorized");
        }
        if (request.is("POST", "stage-client/api/patients")) {
            JsonObject paciente = request.json();
            if (data.beneficiario(str(paciente, "healthInsuranceNumber")) == null) {
                return Answers.text(400, "Beneficiário não encontrado.");
            }
            paciente.addProperty("id", String.valueOf(data.next("pacientesTelemedicina")));
            data.list("pacientesTelemedicina").add(paciente);
            return Answers.json(201, paciente);
        }
        List<String> paciente = request.match("POST", "stage-appointment/api/patients/{}/appointments");
        if (paciente != null) {
            JsonObject cadastrado = data.find("pacientesTelemedicina", "id", paciente.get(0));
            if (cadastrado == null) {
                return Answers.text(404, "Paciente não encontrado.");
            }
            JsonObject atendimento = request.json();
            atendimento.addProperty("id", data.next("atendimentosTelemedicina"));
            atendimento.addProperty("cdUsuario", str(cadastrado, "healthInsuranceNumber"));
            atendimento.addProperty("status", AGUARDANDO);
            atendimento.addProperty("posicao", data.object("teleatendimento").get("pessoasNaFila").getAsInt());
            data.list("atendimentosTelemedicina").add(atendimento);
            return Answers.json(201, atendimento);
        }
        List<String> fila = request.match("GET", "stage-appointment/api/appointments/64/{}/queue/myrank");
        if (fila != null) {
            JsonObject atendimento = data.find("atendimentosTelemedicina", "id", fila.get(0));
            if (atendimento == null || atendimento.get("status").getAsInt() != AGUARDANDO) {
                return Answers.text(400, "O atendimento não está na fila.");
            }
            int posicao = atendimento.get("posicao").getAsInt();
            if (posicao <= 0) {
                atendimento.addProperty("status", MEDICO_NA_SALA);
                JsonObject medico = new JsonObject();
                medico.addProperty("name", str(data.object("teleatendimento"), "medicoPlantao"));
                atendimento.add("doctor", medico);
                return Answers.text(400, "O atendimento não está na fila.");
            }
            atendimento.addProperty("posicao", posicao - 1);
            return Answers.json(200, new JsonPrimitive(posicao));
        }
        List<String> detalhes = request.match("GET", "stage-appointment/api/appointments/{}/details");
        if (detalhes != null) {
            JsonObject atendimento = data.find("atendimentosTelemedicina", "id", detalhes.get(0));
            return atendimento == null ? Answers.text(404, "Atendimento não encontrado.") : Answers.ok(atendimento);
        }
        List<String> video = request.match("GET", "stage-appointment/api/appointments/{}/video-token");
        if (video != null) {
            JsonObject atendimento = data.find("atendimentosTelemedicina", "id", video.get(0));
            if (atendimento == null || atendimento.get("status").getAsInt() != MEDICO_NA_SALA) {
                return Answers.text(400, "O médico ainda não está na sala.");
            }
            JsonObject sala = new JsonObject();
            sala.addProperty("roomName", str(data.object("teleatendimento"), "sala") + "-" + video.get(0));
            sala.addProperty("roomToken", "paciente-" + str(atendimento, "cdUsuario"));
            return Answers.ok(sala);
        }
        return maida(request, data);
    }

    /**
     * The member's teleconsultations held (the doctor called) and not yet rated, as the satisfaction
     * survey lists them (MenuHandler): each with its appointment's date and specialty (its Specialty
     * id among "teleatendimento" especialidades).
     */
    static JsonArray teleconsultasPendentes(BackendData data, String cdUsuario) {
        JsonArray pendentes = new JsonArray();
        for (JsonObject atendimento : data.all("atendimentosTelemedicina", "cdUsuario", cdUsuario)) {
            String codigo = str(atendimento, "id");
            if (atendimento.get("status").getAsInt() != MEDICO_NA_SALA || data.find("avaliacoes", "codigo_atendimento", codigo) != null) {
                continue;
            }
            JsonObject pesquisa = new JsonObject();
            pesquisa.addProperty("codigo_atendimento", codigo);
            pesquisa.addProperty("data_atendimento", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                    .format(BackendData.parse(str(atendimento, "DateAppointment"))));
            String cdEspecialidade = atendimento.getAsJsonObject("Specialty").get("id").getAsString();
            JsonObject especialidade = new JsonObject();
            for (JsonElement e : data.object("teleatendimento").getAsJsonArray("especialidades")) {
                if (cdEspecialidade.equals(str(e.getAsJsonObject(), "cdEspecialidade"))) {
                    especialidade.addProperty("descricao", str(e.getAsJsonObject(), "dsEspecialidade"));
                }
            }
            pesquisa.add("especialidade", especialidade);
            pesquisa.add("profissional", atendimento.get("doctor"));
            pesquisa.addProperty("contexto", "TELECONSULTA");
            pendentes.add(pesquisa);
        }
        return pendentes;
    }

    /** The Maida urgent-care queue, its opening through the gateway, and the triage page. */
    private MockResponse maida(BackendRequest request, BackendData data) {
        if (request.is("POST", "api-teleatendimento/v1/teleatendimento/maida/urgencia/atendimento")) {
            JsonObject urgencia = request.json();
            if (data.beneficiario(str(urgencia, "cdBeneficiario")) == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            data.list("urgencias").add(urgencia);
            return new MockResponse().setResponseCode(200);
        }
        if (request.is("POST", "auth")) {
            String login = request.field("login");
            if (data.beneficiario(login) == null || request.field("password") == null) {
                return Answers.text(401, "Login inválido.");
            }
            String token = UUID.randomUUID().toString();
            JsonObject sessao = new JsonObject();
            sessao.addProperty("token", "Bearer " + token);
            sessao.addProperty("login", login);
            data.list("maidaSessoes").add(sessao);
            JsonObject response = new JsonObject();
            response.addProperty("token", token);
            return Answers.ok(response);
        }
        if (request.is("POST", "queue") || request.is("GET", "queue/position")) {
            JsonObject sessao = data.find("maidaSessoes", "token", request.header("Authorization"));
            if (sessao == null) {
                return Answers.text(401, "Unauthorized");
            }
            if (request.method.equals("POST")) {
                sessao.addProperty("naFila", true);
                return Answers.json(201, new JsonObject());
            }
            return sessao.has("naFila") ? Answers.ok(new JsonObject()) : Answers.text(404, "Fora da fila.");
        }
        if (request.is("GET", "i/covidbeta")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h3>Triagem</h3><p>Você tem febre, tosse ou falta de ar?</p>"
                            + "<button onclick=\"bindAndroid.getRespostaTriagem(true)\">Sim</button>"
                            + "<button onclick=\"bindAndroid.getRespostaTriagem(false)\">Não</button></body></html>");
        }
        return null;
    }
}
