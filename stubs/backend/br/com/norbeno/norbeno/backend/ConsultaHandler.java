// Stand-in for the health plan's booking backend: bookings and custo operacional (consulta, new_consulta).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Consultation bookings (modules/consulta, modules/new_consulta): a beneficiary's upcoming bookings
 * ("consultas" of the data set, with doctor, clinic and specialty filled in) and the contract's
 * "custo operacional" company.
 */
final class ConsultaHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("GET", "wssrvonline/v2/consulta/saude/agendamentos")) {
            return agendamentos(request, data, "saude");
        }
        if (request.is("GET", "wssrvonline/v2/consulta/odonto/agendamentos")) {
            return agendamentos(request, data, "odonto");
        }
        boolean v2 = request.is("GET", "wssrvonline/v2/consulta/saude/custoOperacional/empresas");
        if (v2 || request.is("GET", "wssrvonline/v1/beneficiario/consulta/saude/agendamento/custoOperacional/empresa")) {
            return custoOperacional(request, data, v2);
        }
        return null;
    }

    /**
     * ?cdUsuario: the "custo operacional" company of the card's contract, as CustoOperacionalResponse
     * (v2) or BeneficiarioCustoOperacionalResponse (v1); 204 when the contract has none.
     */
    private MockResponse custoOperacional(BackendRequest request, BackendData data, boolean v2) {
        JsonObject card = data.beneficiario(request.query("cdUsuario"));
        if (card == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        JsonObject empresa = data.contrato(str(card, "nuContrato")).getAsJsonObject("custoOperacional");
        if (empresa == null) {
            return Answers.noContent();
        }
        JsonObject company = BackendData.pick(empresa, "cdEmpresa", "ativo", "exigeSenha", "mensagem", "permiteMarcacao");
        if (!v2) {
            company.add("codidoEmpresa", company.remove("cdEmpresa"));
            company.addProperty("obrigatorioSenha", "S".equals(str(empresa, "exigeSenha")));
            return Answers.ok(company);
        }
        // the newer flow (new_consulta ValidaCustoOperacional) reads whether the password is mandatory here
        company.addProperty("obrigatorioSenha", str(empresa, "exigeSenha"));
        JsonObject response = new JsonObject();
        response.add("empresaCustoOperacional", company);
        return Answers.ok(response);
    }

    /** ?cdUsuario → {agendamentos: [...]} of that sector still ahead; 204 when there is none. */
    private MockResponse agendamentos(BackendRequest request, BackendData data, String setor) {
        JsonArray list = new JsonArray();
        Date now = new Date();
        for (JsonObject consulta : data.all("consultas", "cdUsuario", request.query("cdUsuario"))) {
            if (setor.equals(str(consulta, "setor")) && BackendData.parse(str(consulta, "dtConsulta")).after(now)
                    && !"CANCELADA".equals(str(consulta, "dsStatus"))) {
                list.add(agendamento(data, consulta));
            }
        }
        if (list.size() == 0) {
            return Answers.noContent();
        }
        JsonObject response = new JsonObject();
        response.add("agendamentos", list);
        return Answers.ok(response);
    }

    /** A booking with the names and address the app shows (meus_agendamentos Agendamento, consulta.model.Consulta). */
    static JsonObject agendamento(BackendData data, JsonObject consulta) {
        JsonObject o = consulta.deepCopy();
        JsonObject medico = data.find("medicos", "cdPrestadorFisico", str(consulta, "cdPrestadorFisico"));
        JsonObject clinica = data.find("clinicas", "codigo", str(consulta, "cdPrestadorJuridico"));
        JsonObject especialidade = data.find("especialidades", "cdEspecialidade", str(consulta, "cdEspecialidade"));
        o.addProperty("horaConsulta", str(consulta, "dtConsulta").substring(11));
        // the app reads the booked time with seconds (dd/MM/yyyy HH:mm:ss: my appointments, the
        // reschedule check in Room, the teleconsultation start), and as dtOperacao the booking's
        // date by which the older flow picks the last appointment done
        o.addProperty("dtConsulta", str(consulta, "dtConsulta") + ":00");
        o.addProperty("dtOperacao", str(o, "dtConsulta"));
        o.addProperty("nmPrestadorFisico", str(medico, "nmPrestadorFisico"));
        o.addProperty("dsEspecialidade", str(especialidade, "dsEspecialidade"));
        o.add("dsSubEspecialidade", JsonNull.INSTANCE);
        for (JsonElement sub : especialidade.getAsJsonArray("subEspecialidades")) {
            if (sub.getAsJsonObject().get("cdSubEspecialidade").getAsString().equals(str(consulta, "cdSubEspecialidade"))) {
                o.addProperty("dsSubEspecialidade", str(sub.getAsJsonObject(), "dsSubEspecialidade"));
            }
        }
        clinica(o, clinica);
        // the home compares a dental booking with those already listed by unit too (consulta.model.Consulta)
        o.addProperty("unidadeConsulta", str(clinica, "nome"));
        return o;
    }

    /** The clinic's name and address under the names the booking models read. */
    static void clinica(JsonObject o, JsonObject clinica) {
        o.addProperty("nmPrestadorJuridico", str(clinica, "nome"));
        o.addProperty("nmfantasiaPrestadorJuridico", str(clinica, "nome"));
        o.addProperty("tipoLogradouro", "");
        o.addProperty("logradouro", str(clinica, "logradouro"));
        o.addProperty("numero", str(clinica, "numero"));
        o.addProperty("complemento", str(clinica, "complemento"));
        o.addProperty("bairro", str(clinica, "bairro"));
        o.addProperty("nmCidade", str(clinica, "nmCidade"));
        o.addProperty("cdUf", str(clinica, "cdUf"));
        o.addProperty("cep", str(clinica, "cep"));
        o.add("pontoReferencia", JsonNull.INSTANCE);
        JsonArray telefones = new JsonArray();
        telefones.add(str(clinica, "telefone"));
        o.add("nuTelefone", telefones);
        o.addProperty("dsEnderecoPrestadorJuridico", str(clinica, "logradouro") + ", " + str(clinica, "numero")
                + " - " + str(clinica, "bairro") + " - " + str(clinica, "nmCidade") + "/" + str(clinica, "cdUf"));
    }
}
