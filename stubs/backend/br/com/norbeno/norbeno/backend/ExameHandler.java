// Stand-in for the health plan's exam-booking backend (modules/exames).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Exam bookings (modules/exames): a beneficiary's booked exams ("exames" of the data set, with exam
 * type and clinic filled in, as exames.model.Exame); confirmation, cancellation, preparation, exam
 * types, waiting period, authorization and its password or pre-password ("autorizacoes": the
 * password is autorizacaoSenha, the pre-password the request's protocolo), states and cities,
 * clinics, days, times and booking (BaseNetworkExames), and the result PDFs.
 */
final class ExameHandler implements BackendHandler {

    private static final String EXAME = "wssrvonline-exame-noauth/v1/beneficiario/exame/";
    private static final String AGENDA = EXAME + "agendamento/";

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("GET", EXAME + "historicoExameAgendados")) {
            return historico(request, data);
        }
        if (request.is("POST", AGENDA + "confirmaAgendamento")) {
            JsonObject exame = data.find("exames", "nuExame", request.query("nuExame"));
            if (exame == null) {
                return Answers.text(404, "Exame não encontrado.");
            }
            exame.addProperty("flConfirmado", request.query("flConfirmado"));
            return Answers.json(201, exame(data, exame));
        }
        if (request.is("POST", EXAME + "cancelamento")) {
            JsonObject exame = data.find("exames", "nuExame", request.field("nuExame"));
            if (exame == null || !"0".equals(str(exame, "status"))) {
                return Answers.text(400, "Exame não pode ser cancelado.");
            }
            exame.addProperty("status", 2);
            exame.addProperty("nmProtocolo", data.protocolo());
            return Answers.ok(exame(data, exame));
        }
        if (request.is("GET", AGENDA + "preparoExame")) {
            JsonObject tipo = data.find("tiposExames", "cdTipoExame", request.query("cdTipoExame"));
            if (tipo == null || !tipo.get("flPreparo").getAsBoolean()) {
                return Answers.text(404, "Exame sem preparo.");
            }
            JsonObject preparo = new JsonObject();
            preparo.addProperty("dsDescricao", str(tipo, "dsPreparo"));
            preparo.addProperty("dsInfoComplementar", str(tipo, "dsInformacaoComplementar"));
            return Answers.ok(preparo);
        }
        if (request.is("GET", AGENDA + "tipoExames")) {
            return tiposExames(request, data);
        }
        if (request.is("GET", AGENDA + "verificaCarenciaExame")) {
            JsonObject beneficiario = data.beneficiario(request.query("cdUsuario"));
            if (beneficiario == null) {
                return Answers.text(404, "Beneficiário não encontrado.");
            }
            JsonObject carencia = new JsonObject();
            carencia.addProperty("dtCarenciaExame", str(beneficiario, "dtCarencia"));
            return Answers.ok(carencia);
        }
        if (request.is("GET", AGENDA + "autorizacaoExames")) {
            JsonObject tipo = data.find("tiposExames", "cdTipoExame", request.query("cdTipoExame"));
            boolean exige = tipo != null && tipo.get("flAutorizacao").getAsBoolean();
            return !exige || autorizacao(request, data, tipo, "autorizacaoSenha", null) != null
                    ? Answers.ok(new JsonObject()) : Answers.text(404, "Exame sem autorização.");
        }
        boolean senha = request.is("GET", AGENDA + "validaSenhaAutorizada");
        if (senha || request.is("GET", AGENDA + "validaPreSenhaAutorizada")) {
            JsonObject tipo = data.find("tiposExames", "cdTipoExame", request.query("cdTipoExame"));
            String informada = request.query(senha ? "senhaAutorizada" : "preSenhaAutorizada");
            return autorizacao(request, data, tipo, senha ? "autorizacaoSenha" : "protocolo", informada) != null
                    ? Answers.ok(new JsonObject()) : Answers.text(404, "Senha inválida");
        }
        if (request.is("GET", AGENDA + "uf")) {
            return Answers.ok(data.list("estados"));
        }
        if (request.is("GET", AGENDA + "cidades")) {
            JsonArray cidades = new JsonArray();
            for (JsonObject cidade : data.all("cidades", "cdUf", request.query("cdUf"))) {
                cidades.add(str(cidade, "nmCidade"));
            }
            return Answers.ok(cidades);
        }
        if (request.is("GET", AGENDA + "prestadoresJuridicos")) {
            JsonArray clinicas = new JsonArray();
            for (JsonObject clinica : clinicas(data, request.query("cdTipoExame"), request.query("cdUf"),
                    request.query("nmCidade"))) {
                JsonObject o = new JsonObject();
                o.addProperty("cdPrestadorJuridico", Integer.parseInt(str(clinica, "codigo")));
                o.addProperty("nmFantasia", str(clinica, "nome"));
                ConsultaHandler.clinica(o, clinica);
                o.addProperty("dsEndereco", str(o, "dsEnderecoPrestadorJuridico"));
                o.addProperty("dsPontoReferencia", "");
                clinicas.add(o);
            }
            return clinicas.size() == 0 ? Answers.noContent() : Answers.ok(clinicas);
        }
        if (request.is("GET", AGENDA + "prestadoresFisicos") || request.is("GET", AGENDA + "datasDisponiveis")) {
            return dias(request, data);
        }
        if (request.is("GET", AGENDA + "horariosDisponiveis")) {
            return horarios(request, data);
        }
        if (request.is("POST", AGENDA + "realizaAgendamentoExame")) {
            return marcar(request, data);
        }
        if (request.is("GET", "wssrvonline-exame-noauth/v1/beneficiario/resultadoExame/exame")) {
            return laudo(request, data);
        }
        return null;
    }

    /** The exam types offered by the clinics of the city (of the state, when no city is given). */
    private MockResponse tiposExames(BackendRequest request, BackendData data) {
        JsonObject beneficiario = data.beneficiario(request.query("cdUsuario"));
        JsonArray tipos = new JsonArray();
        for (JsonElement element : data.list("tiposExames")) {
            JsonObject tipo = element.getAsJsonObject().deepCopy();
            if (!clinicas(data, str(tipo, "cdTipoExame"), request.query("cdUf"), request.query("nmCidade")).isEmpty()) {
                tipo.addProperty("dtCarencia", str(beneficiario, "dtCarencia"));
                tipos.add(tipo);
            }
        }
        return tipos.size() == 0 ? Answers.noContent() : Answers.ok(tipos);
    }

    private static java.util.List<JsonObject> clinicas(BackendData data, String cdTipoExame, String cdUf, String nmCidade) {
        java.util.List<JsonObject> clinicas = new java.util.ArrayList<>();
        for (JsonElement element : data.list("clinicas")) {
            JsonObject clinica = element.getAsJsonObject();
            boolean oferece = false;
            for (JsonElement tipo : clinica.getAsJsonArray("tiposExames")) {
                oferece |= tipo.getAsString().equals(cdTipoExame);
            }
            if (oferece && (cdUf == null || cdUf.equalsIgnoreCase(str(clinica, "cdUf")))
                    && (nmCidade == null || nmCidade.equalsIgnoreCase(str(clinica, "nmCidade")))) {
                clinicas.add(clinica);
            }
        }
        return clinicas;
    }

    /**
     * The member's granted authorization for the type's procedure whose key holds the value given
     * (any when value is null), or null.
     */
    private static JsonObject autorizacao(BackendRequest request, BackendData data, JsonObject tipo, String key,
                                          String value) {
        for (JsonObject autorizacao : data.all("autorizacoes", "cdUsuario", request.query("cdUsuario"))) {
            if (tipo != null && str(tipo, "cdProcedimento").equals(str(autorizacao, "cdProcedimento"))
                    && !"INDEFERIDA".equals(str(autorizacao, "status"))
                    && (value == null ? "AUTORIZADA".equals(str(autorizacao, "status"))
                    : value.equals(str(autorizacao, key)))) {
                return autorizacao;
            }
        }
        return null;
    }

    /** The free days of the type at the clinic that no booked exam takes, as a Medico (the clinic). */
    private MockResponse dias(BackendRequest request, BackendData data) {
        String clinica = request.query("cdPrestadorJuridico");
        JsonArray dias = new JsonArray();
        for (JsonObject vaga : vagas(data, request.query("cdTipoExame"), clinica, null)) {
            if (!dias.contains(vaga.get("dtExame"))) {
                dias.add(vaga.get("dtExame"));
            }
        }
        if (dias.size() == 0) {
            return Answers.noContent();
        }
        JsonObject medico = new JsonObject();
        medico.addProperty("cdPrestadorFisico", Long.parseLong(clinica));
        medico.addProperty("nomeMedico", str(data.find("clinicas", "codigo", clinica), "nome"));
        medico.addProperty("cdPrestadorJuridico", Long.parseLong(clinica));
        medico.add("datasDisponiveis", dias);
        medico.addProperty("totalDiasDisponiveis", String.valueOf(dias.size()));
        if (request.path.endsWith("prestadoresFisicos")) {
            JsonArray medicos = new JsonArray();
            medicos.add(medico);
            return Answers.ok(medicos);
        }
        return Answers.ok(medico);
    }

    private MockResponse horarios(BackendRequest request, BackendData data) {
        JsonArray horarios = new JsonArray();
        String dia = request.query("dtData");
        for (JsonObject vaga : vagas(data, request.query("cdTipoExame"), request.query("cdPrestadorJuridico"), dia)) {
            for (JsonElement hora : vaga.getAsJsonArray("horarios")) {
                horarios.add(hora);
            }
        }
        if (horarios.size() == 0) {
            return Answers.noContent();
        }
        JsonObject agenda = new JsonObject();
        agenda.addProperty("cdPrestadorJuridico", request.query("cdPrestadorJuridico"));
        agenda.addProperty("dtConsulta", dia);
        agenda.add("horariosDisponiveis", horarios);
        agenda.addProperty("totalHorariosDisponiveis", String.valueOf(horarios.size()));
        return Answers.ok(agenda);
    }

    /** The free slots (times not booked, still ahead) of a type at a clinic, on a day or any day. */
    private static java.util.List<JsonObject> vagas(BackendData data, String cdTipoExame, String clinica, String dia) {
        java.util.List<JsonObject> vagas = new java.util.ArrayList<>();
        for (JsonObject vaga : data.all("horariosLivresExames", "cdTipoExame", cdTipoExame)) {
            String data0 = str(vaga, "dtExame");
            if ((clinica == null || clinica.equals(str(vaga, "cdPrestadorJuridico")))
                    && (dia == null || dia.equals(data0))) {
                JsonArray livres = new JsonArray();
                for (JsonElement hora : vaga.getAsJsonArray("horarios")) {
                    String quando = data0 + " " + hora.getAsString();
                    if (BackendData.parse(quando).after(new Date()) && !ocupado(data, vaga, quando)) {
                        livres.add(hora);
                    }
                }
                if (livres.size() > 0) {
                    JsonObject livre = vaga.deepCopy();
                    livre.add("horarios", livres);
                    vagas.add(livre);
                }
            }
        }
        return vagas;
    }

    private static boolean ocupado(BackendData data, JsonObject vaga, String quando) {
        for (JsonObject exame : data.all("exames", "cdPrestadorJuridico", str(vaga, "cdPrestadorJuridico"))) {
            if (quando.equals(str(exame, "dtExameMarcado")) && "0".equals(str(exame, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** Books the exam (body: exames.model.Exame) on a free slot; 400 when the slot is taken. */
    static MockResponse marcar(BackendRequest request, BackendData data) {
        JsonObject body = request.json();
        String dia = str(body, "dtAgendamento");
        String hora = str(body, "horarioAgendamento");
        String clinica = str(body, "cdPrestadorJuridico");
        boolean livre = false;
        for (JsonObject vaga : vagas(data, str(body, "cdTipoExame"), clinica, dia)) {
            for (JsonElement h : vaga.getAsJsonArray("horarios")) {
                livre |= h.getAsString().equals(hora);
            }
        }
        if (!livre) {
            return Answers.text(400, "Horário indisponível.");
        }
        JsonObject exame = new JsonObject();
        exame.addProperty("nuExame", data.next("exames"));
        exame.addProperty("cdUsuario", str(body, "cdUsuario"));
        exame.addProperty("dtExameMarcado", dia + " " + hora);
        exame.addProperty("status", 0);
        exame.addProperty("flConfirmado", "N");
        exame.addProperty("cdTipoExame", str(body, "cdTipoExame"));
        exame.addProperty("cdPrestadorJuridico", clinica);
        exame.addProperty("nmProtocolo", data.protocolo());
        exame.addProperty("cdPontoEntrada", "1");
        data.list("exames").add(exame);
        return Answers.ok(exame(data, exame));
    }

    /** A result PDF (the exam's report as a one-page PDF); 404 when the exam has no result. */
    private MockResponse laudo(BackendRequest request, BackendData data) {
        JsonObject exame = data.find("exames", "nuExame", request.query("nuAtendimento"));
        if (exame == null || !"1".equals(str(exame, "status"))) {
            return Answers.text(404, "Resultado não encontrado.");
        }
        String texto = "Laudo " + str(data.find("tiposExames", "cdTipoExame", str(exame, "cdTipoExame")), "dsTipoExame");
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj\n"
                + "4 0 obj<</Length " + (texto.length() + 26) + ">>stream\nBT /F1 12 Tf 10 50 Td (" + texto
                + ") Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf.getBytes(StandardCharsets.ISO_8859_1)));
    }

    /** ?cdUsuario&periodo: the exams booked for the last periodo days onwards; 404 when there is none. */
    private MockResponse historico(BackendRequest request, BackendData data) {
        Calendar since = Calendar.getInstance();
        String periodo = request.query("periodo");
        since.add(Calendar.DATE, -(periodo == null ? 30 : Integer.parseInt(periodo)));
        JsonArray list = new JsonArray();
        for (JsonObject exame : data.all("exames", "cdUsuario", request.query("cdUsuario"))) {
            if (BackendData.parse(str(exame, "dtExameMarcado")).after(since.getTime())) {
                list.add(exame(data, exame));
            }
        }
        return list.size() == 0 ? Answers.text(404, "Nenhum exame encontrado.") : Answers.ok(list);
    }

    static JsonObject exame(BackendData data, JsonObject exame) {
        JsonObject o = exame.deepCopy();
        JsonObject tipo = data.find("tiposExames", "cdTipoExame", str(exame, "cdTipoExame"));
        o.addProperty("nmTipoExame", str(tipo, "dsTipoExame"));
        o.addProperty("cdProcedimento", str(tipo, "cdProcedimento"));
        ConsultaHandler.clinica(o, data.find("clinicas", "codigo", str(exame, "cdPrestadorJuridico")));
        return o;
    }
}
