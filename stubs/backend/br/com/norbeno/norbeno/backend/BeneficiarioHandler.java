// Stand-in for the health plan's beneficiary backend: members, cards, contracts, waiting periods, push tokens.
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Members, their cards (beneficiaries), contracts, waiting periods and push tokens: the beneficiary
 * lists (consulta.model.Beneficiario), the detail (DetalhamentoBeneficiario) that the gateway also
 * serves at https://api-gateway.example, the waiting periods (menu.model.Carencia), the phone for
 * certification and the push-token registration (at the gateway and at the setting
 * R.string.push_notification_endpoint).
 */
final class BeneficiarioHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("GET", "wssrvonline/v2/beneficiario") || request.is("GET", "wssrvonline/v1/beneficiario")) {
            return beneficiarios(request, data);
        }
        if (request.is("GET", "wssrvonline/v2/beneficiario/detalhamento")) {
            JsonObject card = data.beneficiario(request.query("cdUsuario"));
            return card == null
                    ? Answers.error(request, 404, "Beneficiário não encontrado.")
                    : Answers.ok(detalhamento(data, card));
        }
        if (request.is("GET", "wssrvonline/v1/beneficiario/consulta/odonto/agendamento/carencia")) {
            return carencias(request, data);
        }
        if (request.is("GET", "wssrvonline/v1/beneficiario/usuarioInadimplente")) {
            JsonObject card = data.beneficiario(request.query("cdUsuario"));
            if (card == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            JsonObject response = new JsonObject();
            response.addProperty("flUsuarioInadimplente",
                    str(data.contrato(str(card, "nuContrato")), "inadimplente"));
            return Answers.ok(response);
        }
        if (request.is("GET", "wssrvonline/v1/beneficiario/sms/token")) {
            JsonObject pessoa = data.pessoa(request.query("cdPessoa"));
            if (pessoa == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            JsonObject response = new JsonObject();
            response.addProperty("cdPessoa", str(pessoa, "cdPessoa"));
            response.addProperty("celular", str(pessoa, "telefone"));
            return Answers.ok(response);
        }
        if (request.is("POST", "pushNotification/token")
                || request.is("POST", "wssrvonline/v1/pushNotification/token")) {
            JsonObject body = request.json();
            JsonArray tokens = data.list("pushTokens");
            tokens.remove(data.find("pushTokens", "numeroBeneficiario", str(body, "numeroBeneficiario")));
            tokens.add(body);
            return Answers.ok(new JsonObject());
        }
        return null;
    }

    /** ?cdPessoa: the member's cards and, where the member is titular, the contract's other cards; ?cdUsuario: the card's contract. */
    private MockResponse beneficiarios(BackendRequest request, BackendData data) {
        List<JsonObject> cards = new ArrayList<>();
        String cdPessoa = request.query("cdPessoa");
        if (cdPessoa != null) {
            if (data.pessoa(cdPessoa) == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            for (JsonObject card : data.beneficiariosDaPessoa(cdPessoa)) {
                if ("TITULAR".equals(str(card, "tpUsuario"))) {
                    for (JsonObject member : data.all("beneficiarios", "nuContrato", str(card, "nuContrato"))) {
                        if (!cards.contains(member)) {
                            cards.add(member);
                        }
                    }
                } else if (!cards.contains(card)) {
                    cards.add(card);
                }
            }
        } else {
            JsonObject card = data.beneficiario(request.query("cdUsuario"));
            if (card == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            cards.addAll(data.all("beneficiarios", "nuContrato", str(card, "nuContrato")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject card : cards) {
            list.add(beneficiario(data, card));
        }
        return Answers.ok(list);
    }

    /** A card as consulta.model.Beneficiario (its own fields and the Room "C" columns). */
    static JsonObject beneficiario(BackendData data, JsonObject card) {
        JsonObject pessoa = data.pessoa(str(card, "cdPessoa"));
        JsonObject contrato = data.contrato(str(card, "nuContrato"));
        JsonObject endereco = pessoa.getAsJsonObject("endereco");
        JsonObject custoOperacional = contrato.getAsJsonObject("custoOperacional");
        JsonObject o = new JsonObject();
        both(o, "cdUsuario", str(card, "cdUsuario"));
        both(o, "nuContrato", str(contrato, "nuContrato"));
        both(o, "nmUsuario", str(pessoa, "nome"));
        // the lists of beneficiaries show this field: the member's name where no social name is held
        String nmSocial = str(pessoa, "nmSocial");
        both(o, "nmSocialUsuario", nmSocial == null || nmSocial.isEmpty() ? str(pessoa, "nome") : nmSocial);
        both(o, "dtNascimentoUsuario", str(pessoa, "dtNascimento"));
        both(o, "nmMaeUsuario", str(pessoa, "nmMae"));
        both(o, "nmPaiUsuario", str(pessoa, "nmPai"));
        both(o, "flSexoUsuario", str(pessoa, "sexo"));
        both(o, "nuCpf", str(pessoa, "cpf"));
        both(o, "cdPessoa", str(pessoa, "cdPessoa"));
        o.addProperty("nuCNS", str(card, "nuCNS"));
        o.addProperty("idadeC", String.valueOf(age(str(pessoa, "dtNascimento"))));
        o.addProperty("tipoUsuarioC", str(card, "tpUsuario"));
        o.addProperty("tipoDependenteC", str(card, "tpDependente"));
        o.addProperty("dtAdesaoC", str(card, "dtAdesao"));
        o.addProperty("dtCarenciaC", str(card, "dtCarencia"));
        o.addProperty("dtCarenciaOdontoC", str(contrato, "tpPlano").contains("ODONTO") ? str(card, "dtAdesao") : null);
        o.addProperty("tipoPlanoC", str(contrato, "tpPlano"));
        o.addProperty("nmPlano", str(contrato, "nmPlano"));
        o.addProperty("nuRegistroPlano", str(contrato, "registroPlanoAns"));
        o.addProperty("segmentacaoPlano", str(contrato, "segmentacaoPlano"));
        o.addProperty("redePlano", str(contrato, "redePlano"));
        o.addProperty("tipoAcomodacaoPlano", str(contrato, "tpAcomodacao"));
        o.addProperty("tipoLogradouro", str(endereco, "tipoLogradouro"));
        o.addProperty("ruaEndereco", str(endereco, "logradouro"));
        o.addProperty("nuEndereco", str(endereco, "numero"));
        o.addProperty("complementoEndereco", str(endereco, "complemento"));
        o.addProperty("pontoReferencia", str(endereco, "pontoReferencia"));
        o.addProperty("bairroEndereco", str(endereco, "bairro"));
        o.addProperty("cidadeEndereco", str(endereco, "nmCidade"));
        o.addProperty("ufEndereco", str(endereco, "cdUf"));
        o.addProperty("cepEndereco", str(endereco, "cep"));
        o.addProperty("tipoContratacao", str(contrato, "tpContratacao"));
        o.addProperty("cdEmpresaConveniada", str(custoOperacional, "cdEmpresa"));
        o.addProperty("nomeEmpresa", str(contrato, "nmEmpresa"));
        // left out where the card has none: the arrears dialog tells a company contract by its presence
        String matricula = str(card, "nuMatriculaEmpresa");
        if (matricula != null && !matricula.isEmpty()) {
            o.addProperty("nuMatriculaEmpresa", matricula);
        }
        o.addProperty("cdFilial", str(contrato, "cdFilial"));
        o.addProperty("nmFilial", str(contrato, "nmFilial"));
        o.addProperty("nmOpeContratada", str(contrato, "nmOpeContratada"));
        o.addProperty("dataReferenciaConsulta", str(card, "dataReferenciaConsulta"));
        return o;
    }

    /** A card's detail: its member, the member's contracts, and the flags of the card's contract. */
    static JsonObject detalhamento(BackendData data, JsonObject card) {
        JsonObject pessoa = data.pessoa(str(card, "cdPessoa"));
        JsonObject contrato = data.contrato(str(card, "nuContrato"));
        JsonObject titular = data.titular(str(contrato, "nuContrato"));
        JsonObject endereco = BackendData.pick(pessoa.getAsJsonObject("endereco"), "nmCidade", "cdUf",
                "logradouro", "numero", "complemento", "bairro", "cep", "pontoReferencia", "zona");
        JsonArray contratos = new JsonArray();
        for (JsonObject own : data.beneficiariosDaPessoa(str(pessoa, "cdPessoa"))) {
            contratos.add(contrato(data, own));
        }
        JsonObject o = new JsonObject();
        o.addProperty("cdPessoa", str(pessoa, "cdPessoa"));
        o.addProperty("nuTitular", str(titular, "cdUsuario"));
        o.addProperty("cdUsuario", str(card, "cdUsuario"));
        o.add("endereco", endereco);
        o.add("telefones", array(str(pessoa, "telefone")));
        o.add("emails", array(str(pessoa, "email")));
        o.add("contratos", contratos);
        o.addProperty("nmTitularContrato", str(data.pessoa(str(titular, "cdPessoa")), "nome"));
        for (String flag : new String[]{"inadimplente", "flNascerBem", "flViverBem", "flMedicoFamilia",
                "flPlanoSomenteHospitalar", "flPad", "flAdministradora"}) {
            o.addProperty(flag, str(contrato, flag));
        }
        return o;
    }

    /** One of a member's cards as the detail's contract (new_consulta...network.model.Contrato). */
    private static JsonObject contrato(BackendData data, JsonObject card) {
        JsonObject contrato = data.contrato(str(card, "nuContrato"));
        JsonObject titular = data.titular(str(contrato, "nuContrato"));
        JsonObject o = BackendData.pick(contrato, "tpPlano", "nuContrato", "cdPlano", "nmPlano",
                "registroPlanoAns", "nrPlano", "redePlano", "tpAcomodacao", "hospEspecial", "flPlanoIntegrado",
                "logoCarteirinha", "tpContratacao", "dtCpt", "nmEmpresa", "cdFilial", "nmFilial", "nmOpeContratada");
        o.addProperty("nuTitular", str(titular, "cdUsuario"));
        o.addProperty("nmTitular", str(data.pessoa(str(titular, "cdPessoa")), "nome"));
        o.addProperty("cdUsuario", str(card, "cdUsuario"));
        o.addProperty("tpUsuario", str(card, "tpUsuario"));
        o.addProperty("nuCNS", str(card, "nuCNS"));
        o.addProperty("tpDependente", str(card, "tpDependente"));
        o.addProperty("dtAdesao", str(card, "dtAdesao"));
        return o;
    }

    /** ?cdUsuario: the dental waiting periods of the card's plan, each ending adhesion + days; 204 when none. */
    private MockResponse carencias(BackendRequest request, BackendData data) {
        JsonObject card = data.beneficiario(request.query("cdUsuario"));
        if (card == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : data.contrato(str(card, "nuContrato")).getAsJsonArray("carencias")) {
            JsonObject grupo = element.getAsJsonObject().deepCopy();
            grupo.addProperty("dtCarencia", BackendData.plusDays(str(card, "dtAdesao"),
                    Integer.parseInt(str(grupo, "qtDiasCarencia"))));
            list.add(grupo);
        }
        return list.size() == 0 ? Answers.noContent() : Answers.ok(list);
    }

    private static void both(JsonObject o, String name, String value) {
        o.addProperty(name, value);
        o.addProperty(name + "C", value);
    }

    private static JsonArray array(String value) {
        JsonArray array = new JsonArray();
        if (value != null) {
            array.add(value);
        }
        return array;
    }

    private static int age(String birth) {
        Calendar born = Calendar.getInstance();
        born.setTime(BackendData.parse(birth));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }
}
