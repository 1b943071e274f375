// Stand-in for the health plan's newer booking backend (modules/new_consulta).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;

/**
 * The newer booking flow (modules/new_consulta): states, cities, specialties or exam types,
 * neighbourhoods, clinics, dates and times computed from the clinics, doctors and free slots of the
 * data set; bookings, reschedules, confirmations and cancellations applied to its "consultas" and
 * "exames"; the member's contact phones and e-mails; the operational-cost password; exam results.
 * A booked slot is no longer offered; a cancelled booking leaves "my appointments".
 */
final class NewConsultaHandler implements BackendHandler {

    private static final String SAUDE = "wssrvonline/v2/consulta/saude/";
    private static final String ODONTO = "wssrvonline/v2/consulta/odonto/";
    private static final String EXAMES = "wssrvonline/v2/exames/agendamentos";

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        String path = request.path;
        String setor = path.startsWith(SAUDE) ? "saude" : path.startsWith(ODONTO) ? "odonto"
                : path.startsWith(EXAMES) ? "exame" : null;
        if ("GET".equals(request.method) && setor != null) {
            String last = path.substring(path.lastIndexOf('/') + 1);
            switch (last) {
                case "estados":
                    return estados(data, setor);
                case "cidades":
                    return cidades(data, setor, request.query("cdUf"));
                case "especialidades":
                case "especialidades-subespecialidades":
                    return especialidades(request, data, setor);
                case "tiposExames":
                    return tiposExames(request, data);
                case "bairros":
                    return bairros(request, data);
                case "locaisDisponiveis":
                    return unidades(request, data, "saude", request.query("cidade"), request.query("uf"),
                            request.query("especialidade"), null);
                case "locaisDisponiveisApp":
                    return unidades(request, data, "odonto", request.query("nmCidade"), request.query("cdUf"),
                            request.query("cdEspecialidade"),
                            "S".equals(request.query("incluirBairrosVizinhos")) ? null : request.query("nmBairro"));
                case "prestadoresJuridicos":
                    return unidades(request, data, "exame", request.query("nmCidade"), request.query("cdUf"),
                            request.query("cdTipoExame"), null);
                case "datasDisponiveis":
                    return datas(request, data, setor);
                case "horariosDisponiveis":
                    return horarios(request, data, setor);
                default:
                    break;
            }
        }
        if (request.is("GET", "wssrvonline/v2/historico/saude/especialidade")) {
            return historico(request, data, "saude");
        }
        if (request.is("GET", "wssrvonline/v2/consulta/historico/especialidade")) {
            return historico(request, data, "odonto");
        }
        if (request.is("GET", "wssrvonline/v1/beneficiario/prestador/saude/detalhe/redeApoio")) {
            return redeApoio(data, request.query("cdEspecialidade"), request.query("nmCidade"), request.query("cdUf"));
        }
        if (request.is("POST", "wssrvonline/v1/beneficiario/consulta/saude/guiamedico/prestadores")) {
            return redeCredenciada(data, request.field("cdEspecialidade"), request.field("nmCidade"),
                    request.field("cdUf"), request.field("cdUsuario"));
        }
        if (request.is("POST", "wssrvonline/v1/beneficiario/consulta/odonto/agendamento/enderecoAgendamento")) {
            return enderecoAgendamento(request, data);
        }
        if (request.is("POST", SAUDE + "agendamento") || request.is("POST", ODONTO + "agendamento")
                || request.is("POST", EXAMES)) {
            return marcar(request, data, setor, null);
        }
        if (request.is("POST", SAUDE + "reagendamento") || request.is("POST", ODONTO + "reagendamento")) {
            JsonObject antiga = consulta(data, request.query("nuConsulta"));
            if (antiga == null) {
                return Answers.error(request, 404, "Consulta não encontrada.");
            }
            return marcar(request, data, setor, antiga);
        }
        if (request.is("POST", "wssrvonline-exame-noauth/v1/beneficiario/exame/agendamento/reagendaExame")) {
            return reagendarExame(request, data);
        }
        if (request.is("PATCH", SAUDE + "agendamento") || request.is("PATCH", ODONTO + "agendamento")) {
            return confirmar(request, consulta(data, request.field("nuConsulta")), "confirmado",
                    request.field("flagConfirmado"));
        }
        if (request.is("PATCH", EXAMES)) {
            return confirmar(request, exame(data, request.field("nuExame")), "flConfirmado",
                    request.field("flConfirmado"));
        }
        if (request.is("POST", SAUDE + "cancelamentos") || request.is("POST", ODONTO + "cancelamentos")) {
            return cancelar(request, data, consulta(data, request.field("nuConsulta")), "dsStatus", "CANCELADA");
        }
        if (request.is("POST", "wssrvonline/v2/exames/cancelamentos")) {
            return cancelar(request, data, exame(data, request.field("nuExame")), "status", "2");
        }
        if (request.is("GET", "wssrvonline/v2/beneficiario/contatos")) {
            return contatos(request, data);
        }
        if (request.is("POST", "wssrvonline/v1/beneficiario/consulta/saude/agendamento/custoOperacional/validaSenha")) {
            return validaSenha(request, data);
        }
        if (request.is("GET", "wssrvonline-exame-noauth/v1/beneficiario/resultadoExame/historicoResultadosExames")) {
            return resultados(request, data);
        }
        return null;
    }

    // ---- where: states, cities, neighbourhoods, clinics ----

    /**
     * The in-person clinics of a sector (saude, odonto, exame) in a city (any when null); a clinic
     * with "telemedicina": "S" is a teleconsultation unit, offered only to teleconsultations.
     */
    private static List<JsonObject> clinicas(BackendData data, String setor, String cidade, String uf) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.list("clinicas")) {
            JsonObject clinica = element.getAsJsonObject();
            if (clinica.getAsJsonArray("setores").contains(new JsonPrimitive(setor)) && !teleconsulta(clinica)
                    && (cidade == null || cidade.equalsIgnoreCase(str(clinica, "nmCidade")))
                    && (uf == null || uf.equalsIgnoreCase(str(clinica, "cdUf")))) {
                found.add(clinica);
            }
        }
        return found;
    }

    private static boolean teleconsulta(JsonObject clinica) {
        return "S".equals(str(clinica, "telemedicina"));
    }

    /** The teleconsultation units that see the specialty (any when null), whatever the member's city. */
    static List<JsonObject> teleconsulta(BackendData data, String especialidade) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.list("clinicas")) {
            JsonObject clinica = element.getAsJsonObject();
            if (teleconsulta(clinica) && (especialidade == null || oferece(clinica, "saude", especialidade))) {
                found.add(clinica);
            }
        }
        return found;
    }

    /** The support network's doctors ("redeApoio", each with its specialty code) of the city for the specialty. */
    private static List<JsonObject> apoio(BackendData data, String especialidade, String cidade, String uf) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject medico : data.all("redeApoio", "cdEspecialidade", especialidade)) {
            if (cidade != null && cidade.equalsIgnoreCase(str(medico, "nmCidade"))
                    && uf != null && uf.equalsIgnoreCase(str(medico, "cdUf"))) {
                found.add(medico);
            }
        }
        return found;
    }

    /**
     * The accredited network: the provider guide's health providers of the city that see the
     * specialty and take the card's plan.
     */
    private static List<JsonObject> credenciados(BackendData data, String especialidade, String cidade, String uf,
            String cdUsuario) {
        JsonObject card = data.beneficiario(cdUsuario);
        JsonPrimitive plano = new JsonPrimitive(String.valueOf(card == null ? null
                : str(data.contrato(str(card, "nuContrato")), "registroPlanoAns")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject prestador : data.all("guiaPrestadores", "setor", "saude")) {
            if (cidade != null && cidade.equalsIgnoreCase(str(prestador, "nmCidade"))
                    && uf != null && uf.equalsIgnoreCase(str(prestador, "cdUf"))
                    && prestador.getAsJsonArray("planos").contains(plano)
                    && prestador.getAsJsonArray("especialidades").contains(new JsonPrimitive(String.valueOf(especialidade)))) {
                found.add(prestador);
            }
        }
        return found;
    }

    /** ?cdEspecialidade&nmCidade&cdUf: the support network's doctors (ClinicaRedeApoio); 204 when none. */
    private static MockResponse redeApoio(BackendData data, String especialidade, String cidade, String uf) {
        JsonArray list = new JsonArray();
        for (JsonObject medico : apoio(data, especialidade, cidade, uf)) {
            JsonObject item = medico.deepCopy();
            item.remove("cdEspecialidade");
            list.add(item);
        }
        return list.size() == 0 ? Answers.noContent() : Answers.ok(list);
    }

    /** {cdEspecialidade, nmCidade, cdUf, cdUsuario}: the accredited providers (ClinicaRedeCredenciada); 204 when none. */
    private static MockResponse redeCredenciada(BackendData data, String especialidade, String cidade, String uf,
            String cdUsuario) {
        JsonArray list = new JsonArray();
        for (JsonObject prestador : credenciados(data, especialidade, cidade, uf, cdUsuario)) {
            JsonObject item = new JsonObject();
            item.addProperty("cdPessoa", str(prestador, "codigo"));
            item.addProperty("nmPrestador", str(prestador, "nome"));
            item.addProperty("flPessoa", str(prestador, "cgccpf").length() > 11 ? 2 : 1);
            item.addProperty("nmLivro", str(prestador, "tipo"));
            item.addProperty("dsEndereco", str(prestador, "logradouro") + ", " + str(prestador, "numero"));
            item.addProperty("nmFantasia", str(prestador, "nome"));
            item.addProperty("nmCidade", str(prestador, "nmCidade"));
            item.add("dsEmail", JsonNull.INSTANCE);
            item.addProperty("nuTelefone", str(prestador, "telefone"));
            item.addProperty("nmBairro", str(prestador, "bairro"));
            item.addProperty("cep", str(prestador, "cep"));
            item.addProperty("cdUf", str(prestador, "cdUf"));
            item.addProperty("dsComplEndereco", str(prestador, "complemento"));
            item.addProperty("dsServico", str(prestador, "tipo"));
            item.addProperty("cdRede", str(prestador, "setor"));
            item.addProperty("cpfcnpj", Long.parseLong(str(prestador, "cgccpf")));
            item.addProperty("crmcnes", str(prestador, "crmcnes"));
            list.add(item);
        }
        return list.size() == 0 ? Answers.noContent() : Answers.ok(list);
    }

    private static boolean oferece(JsonObject clinica, String setor, String codigo) {
        return clinica.getAsJsonArray("exame".equals(setor) ? "tiposExames" : "especialidades")
                .contains(new JsonPrimitive(codigo == null ? "" : codigo));
    }

    /** {estados:[{cdUf,nmUf}]}: the states where the sector has a clinic. */
    private static MockResponse estados(BackendData data, String setor) {
        JsonArray estados = new JsonArray();
        for (JsonElement estado : data.list("estados")) {
            if (!clinicas(data, setor, null, str(estado.getAsJsonObject(), "cdUf")).isEmpty()) {
                estados.add(estado.deepCopy());
            }
        }
        return lista("estados", estados);
    }

    /** ?cdUf → {cidades:[{estado,nmCidade}]}: that state's cities where the sector has a clinic. */
    private static MockResponse cidades(BackendData data, String setor, String uf) {
        JsonArray cidades = new JsonArray();
        JsonObject estado = data.find("estados", "cdUf", uf);
        for (JsonObject cidade : data.all("cidades", "cdUf", uf)) {
            if (!clinicas(data, setor, str(cidade, "nmCidade"), uf).isEmpty()) {
                JsonObject item = new JsonObject();
                item.add("estado", estado.deepCopy());
                item.addProperty("nmCidade", str(cidade, "nmCidade"));
                cidades.add(item);
            }
        }
        return lista("cidades", cidades);
    }

    /** Odonto neighbourhoods of a city where a clinic offers the specialty. */
    private static MockResponse bairros(BackendRequest request, BackendData data) {
        JsonObject especialidade = data.find("especialidades", "cdEspecialidade", request.query("cdEspecialidade"));
        Map<String, JsonObject> bairros = new LinkedHashMap<>();
        for (JsonObject clinica : clinicas(data, "odonto", request.query("nmCidade"), request.query("cdUf"))) {
            if (oferece(clinica, "odonto", request.query("cdEspecialidade"))) {
                JsonObject bairro = new JsonObject();
                bairro.addProperty("cdUf", str(clinica, "cdUf"));
                bairro.addProperty("nmUF", str(data.find("estados", "cdUf", str(clinica, "cdUf")), "nmUf"));
                bairro.addProperty("nmCidade", str(clinica, "nmCidade"));
                bairro.addProperty("nmBairro", str(clinica, "bairro"));
                bairro.addProperty("cdEspecialidade", str(especialidade, "cdEspecialidade"));
                bairro.addProperty("dsEspecialidade", str(especialidade, "dsEspecialidade"));
                bairros.put(str(clinica, "bairro"), bairro);
            }
        }
        JsonArray list = new JsonArray();
        bairros.values().forEach(list::add);
        return lista("bairros", list);
    }

    /**
     * {unidades:[...]}: the sector's clinics of the city (and neighbourhood) offering the code; for
     * telemedicina=S, the teleconsultation units.
     */
    private static MockResponse unidades(BackendRequest request, BackendData data, String setor, String cidade,
            String uf, String codigo, String bairro) {
        JsonArray unidades = new JsonArray();
        for (JsonObject clinica : "S".equals(request.query("telemedicina")) ? teleconsulta(data, codigo)
                : clinicas(data, setor, cidade, uf)) {
            if (oferece(clinica, setor, codigo) && (bairro == null || bairro.equalsIgnoreCase(str(clinica, "bairro")))) {
                unidades.add(BackendData.pick(clinica, "codigo", "nome", "cep", "numero", "logradouro",
                        "complemento", "bairro", "nmCidade", "cdUf", "latitude", "longitude"));
            }
        }
        return lista("unidades", unidades);
    }

    // ---- what: specialties, exam types, the last specialty ----

    /**
     * The sector's specialties offered in the city: by a clinic, or for health by the support or
     * accredited network the clinics list falls back to; for a teleconsultation, by a
     * teleconsultation unit.
     */
    private static MockResponse especialidades(BackendRequest request, BackendData data, String setor) {
        boolean tele = "S".equals(request.query("telemedicina"));
        String cidade = request.query("nmCidade");
        String uf = request.query("cdUf");
        List<JsonObject> clinicas = tele ? teleconsulta(data, null) : clinicas(data, setor, cidade, uf);
        JsonArray especialidades = new JsonArray();
        for (JsonObject especialidade : data.all("especialidades", "setor", setor)) {
            String codigo = str(especialidade, "cdEspecialidade");
            boolean oferecida = "saude".equals(setor) && !tele && (!apoio(data, codigo, cidade, uf).isEmpty()
                    || !credenciados(data, codigo, cidade, uf, request.query("cdUsuario")).isEmpty());
            for (JsonObject clinica : clinicas) {
                oferecida |= oferece(clinica, setor, codigo);
            }
            if (oferecida) {
                especialidades.add(BackendData.pick(especialidade, "cdEspecialidade", "dsEspecialidade",
                        "subEspecialidades"));
            }
        }
        return lista("especialidades", especialidades);
    }

    /** The exam types a clinic of the city offers. */
    private static MockResponse tiposExames(BackendRequest request, BackendData data) {
        List<JsonObject> clinicas = clinicas(data, "exame", request.query("nmCidade"), request.query("cdUf"));
        JsonArray tipos = new JsonArray();
        for (JsonElement element : data.list("tiposExames")) {
            for (JsonObject clinica : clinicas) {
                if (oferece(clinica, "exame", str(element.getAsJsonObject(), "cdTipoExame"))) {
                    tipos.add(element.deepCopy());
                    break;
                }
            }
        }
        return lista("tiposExames", tipos);
    }

    /** ?cdUsuario&cdStatus → {historicoEspecialidade:[...]}: the card's bookings of the sector, latest first. */
    private static MockResponse historico(BackendRequest request, BackendData data, String setor) {
        List<JsonObject> consultas = new ArrayList<>();
        for (JsonObject consulta : data.all("consultas", "cdUsuario", request.query("cdUsuario"))) {
            if (setor.equals(str(consulta, "setor")) && (request.query("cdStatus") == null
                    || request.query("cdStatus").equals(str(consulta, "cdStatus")))) {
                consultas.add(consulta);
            }
        }
        consultas.sort((a, b) -> BackendData.parse(str(b, "dtConsulta")).compareTo(BackendData.parse(str(a, "dtConsulta"))));
        JsonArray list = new JsonArray();
        for (JsonObject consulta : consultas) {
            list.add(ConsultaHandler.agendamento(data, consulta));
        }
        return lista("historicoEspecialidade", list);
    }

    // ---- when: dates and times ----

    /** The free slots of a provider for a code: doctors' slots, or the clinic's exam slots. */
    private static List<JsonObject> vagas(BackendRequest request, BackendData data, String setor) {
        boolean exame = "exame".equals(setor);
        return vagas(data, setor, exame ? request.query("cdTipoExame")
                : first(request.query("especialidade"), request.query("cdEspecialidade")),
                first(request.query("prestadorJuridico"), request.query("cdPrestadorJuridico")));
    }

    static List<JsonObject> vagas(BackendData data, String setor, String codigo, String juridico) {
        boolean exame = "exame".equals(setor);
        Date agora = new Date();
        List<JsonObject> vagas = new ArrayList<>();
        for (JsonElement element : data.list(exame ? "horariosLivresExames" : "horariosLivres")) {
            JsonObject vaga = element.getAsJsonObject();
            String dia = str(vaga, exame ? "dtExame" : "dtConsulta");
            if (codigo != null && codigo.equals(str(vaga, exame ? "cdTipoExame" : "cdEspecialidade"))
                    && (juridico == null || juridico.equals(str(vaga, "cdPrestadorJuridico")))
                    && !BackendData.parse(dia).before(BackendData.parse(BackendData.today(0)))) {
                JsonArray livres = new JsonArray();
                for (JsonElement hora : vaga.getAsJsonArray("horarios")) {
                    String quando = dia + " " + hora.getAsString();
                    if (BackendData.parse(quando).after(agora) && !ocupado(data, vaga, exame, quando)) {
                        livres.add(hora.getAsString());
                    }
                }
                if (livres.size() > 0) {
                    JsonObject copia = vaga.deepCopy();
                    copia.addProperty("dia", dia);
                    copia.add("horarios", livres);
                    vagas.add(copia);
                }
            }
        }
        return vagas;
    }

    private static boolean ocupado(BackendData data, JsonObject vaga, boolean exame, String quando) {
        if (exame) {
            for (JsonObject marcado : data.all("exames", "cdPrestadorJuridico", str(vaga, "cdPrestadorJuridico"))) {
                if (quando.equals(str(marcado, "dtExameMarcado")) && !"2".equals(str(marcado, "status"))) {
                    return true;
                }
            }
            return false;
        }
        for (JsonObject marcada : data.all("consultas", "cdPrestadorFisico", str(vaga, "cdPrestadorFisico"))) {
            if (quando.equals(str(marcada, "dtConsulta")) && !"CANCELADA".equals(str(marcada, "dsStatus"))) {
                return true;
            }
        }
        return false;
    }

    /** {diasPrestadores:[{cdUsuario,cdPrestadorFisico,cdPrestadorJuridico,cdEspecialidade,dtConsulta:[dias]}]}. */
    private static MockResponse datas(BackendRequest request, BackendData data, String setor) {
        Map<String, JsonObject> porMedico = new LinkedHashMap<>();
        for (JsonObject vaga : vagas(request, data, setor)) {
            String medico = first(str(vaga, "cdPrestadorFisico"), "0");
            JsonObject item = porMedico.get(medico);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("cdUsuario", first(request.query("usuario"), request.query("cdUsuario")));
                item.addProperty("cdPrestadorFisico", medico);
                item.addProperty("cdPrestadorJuridico", str(vaga, "cdPrestadorJuridico"));
                item.addProperty("cdEspecialidade", first(str(vaga, "cdEspecialidade"), str(vaga, "cdTipoExame")));
                item.add("dtConsulta", new JsonArray());
                porMedico.put(medico, item);
            }
            item.getAsJsonArray("dtConsulta").add(str(vaga, "dia"));
        }
        JsonArray list = new JsonArray();
        porMedico.values().forEach(list::add);
        return lista("diasPrestadores", list);
    }

    /** The free times of the day, by doctor, within the shift filter (M before 12h, T 12h-18h, N after). */
    private static MockResponse horarios(BackendRequest request, BackendData data, String setor) {
        String dia = first(request.query("dataConsulta"), request.query("dtData"));
        String turno = request.query("filtroTurno");
        JsonArray list = new JsonArray();
        for (JsonObject vaga : vagas(request, data, setor)) {
            if (!str(vaga, "dia").equals(dia)) {
                continue;
            }
            JsonArray horas = new JsonArray();
            for (JsonElement hora : vaga.getAsJsonArray("horarios")) {
                int h = Integer.parseInt(hora.getAsString().substring(0, 2));
                String deste = h < 12 ? "M" : h < 18 ? "T" : "N";
                if (turno == null || turno.isEmpty() || turno.equals(deste)) {
                    horas.add(hora);
                }
            }
            if (horas.size() == 0) {
                continue;
            }
            JsonObject medico = data.find("medicos", "cdPrestadorFisico", str(vaga, "cdPrestadorFisico"));
            JsonObject clinica = data.find("clinicas", "codigo", str(vaga, "cdPrestadorJuridico"));
            JsonObject item = new JsonObject();
            item.addProperty("cdUsuario", first(request.query("usuario"), request.query("cdUsuario")));
            item.addProperty("nmPrestadorFisico", medico == null ? str(clinica, "nome") : str(medico, "nmPrestadorFisico"));
            item.addProperty("cdPrestadorFisico", first(str(vaga, "cdPrestadorFisico"), "0"));
            item.addProperty("cdPrestadorJuridico", str(vaga, "cdPrestadorJuridico"));
            item.addProperty("cdEspecialidade", first(str(vaga, "cdEspecialidade"), str(vaga, "cdTipoExame")));
            item.addProperty("dtConsulta", dia);
            item.add("horariosDisponiveis", horas);
            list.add(item);
        }
        return lista("horariosPrestadores", list);
    }

    // ---- booking, rescheduling, confirming, cancelling ----

    /** The dental clinic's address for the confirmation dialog. */
    private static MockResponse enderecoAgendamento(BackendRequest request, BackendData data) {
        JsonObject clinica = data.find("clinicas", "codigo", request.field("cdPrestadorJuridico"));
        if (clinica == null) {
            return Answers.text(404, "Prestador não encontrado.");
        }
        // the street's type is its first word: "AVENIDA ABOLICAO" is an AVENIDA named ABOLICAO
        String[] logradouro = str(clinica, "logradouro").split(" ", 2);
        JsonObject endereco = new JsonObject();
        endereco.addProperty("cdTipoLogradouro", logradouro.length > 1 ? logradouro[0] : "");
        endereco.addProperty("nmEndereco", logradouro[logradouro.length - 1] + ", " + str(clinica, "numero"));
        endereco.addProperty("nmBairro", str(clinica, "bairro"));
        endereco.addProperty("nmCidade", str(clinica, "nmCidade"));
        endereco.addProperty("cdUf", str(clinica, "cdUf"));
        endereco.addProperty("dsCEP", str(clinica, "cep"));
        endereco.addProperty("dsComplemento", str(clinica, "complemento"));
        return Answers.ok(endereco);
    }

    /**
     * Books the body's slot (rescheduling cancels the old booking first); 400 when the slot is not
     * free. Answers {consultaMarcada|exameMarcado|reagendamento: {numero, nuProtocolo, ...}}.
     */
    private static MockResponse marcar(BackendRequest request, BackendData data, String setor, JsonObject antiga) {
        JsonObject body = request.json();
        boolean exame = "exame".equals(setor);
        String quando = str(body, "dtConsulta") + " " + str(body, "horarioConsulta");
        boolean livre = false;
        for (JsonObject vaga : vagas(data, setor, str(body, exame ? "cdTipoExame" : "cdEspecialidade"),
                str(body, "cdPrestadorJuridico"))) {
            livre |= str(vaga, "dia").equals(str(body, "dtConsulta"))
                    && vaga.getAsJsonArray("horarios").contains(new JsonPrimitive(str(body, "horarioConsulta")))
                    && (exame || str(vaga, "cdPrestadorFisico").equals(str(body, "cdPrestadorFisico")));
        }
        if (!livre || data.beneficiario(str(body, "cdUsuario")) == null) {
            return Answers.error(request, 400, "Horário indisponível. Escolha outro horário.");
        }
        if (antiga != null) {
            antiga.addProperty("dsStatus", "CANCELADA");
            antiga.addProperty("cdStatus", "2");
        }
        String protocolo = data.protocolo();
        JsonObject marcada = new JsonObject();
        if (exame) {
            marcada.addProperty("nuExame", data.next("exames"));
            marcada.addProperty("cdUsuario", str(body, "cdUsuario"));
            marcada.addProperty("dtExameMarcado", quando);
            marcada.addProperty("status", 0);
            marcada.addProperty("flConfirmado", "N");
            marcada.addProperty("cdTipoExame", str(body, "cdTipoExame"));
            marcada.addProperty("cdPrestadorJuridico", str(body, "cdPrestadorJuridico"));
            marcada.addProperty("nmProtocolo", protocolo);
            marcada.addProperty("cdPontoEntrada", "1");
            data.list("exames").add(marcada);
        } else {
            marcada.addProperty("nuConsulta", String.valueOf(data.next("consultas")));
            marcada.addProperty("cdUsuario", str(body, "cdUsuario"));
            marcada.addProperty("setor", setor);
            marcada.addProperty("dtConsulta", quando);
            marcada.addProperty("cdPrestadorFisico", str(body, "cdPrestadorFisico"));
            marcada.addProperty("cdPrestadorJuridico", str(body, "cdPrestadorJuridico"));
            marcada.addProperty("cdEspecialidade", str(body, "cdEspecialidade"));
            marcada.addProperty("cdSubEspecialidade", str(body, "cdSubEspecialidade"));
            marcada.addProperty("cdStatus", "0");
            marcada.addProperty("dsStatus", "AGENDADA");
            marcada.addProperty("confirmado", "N");
            marcada.addProperty("nuProtocolo", protocolo);
            marcada.addProperty("telemedicina",
                    teleconsulta(data.find("clinicas", "codigo", str(body, "cdPrestadorJuridico"))) ? "S" : "N");
            marcada.addProperty("nuCelular", str(body, "nuCelular"));
            data.list("consultas").add(marcada);
        }
        JsonObject consulta = new JsonObject();
        consulta.addProperty("numero", Long.parseLong(first(str(marcada, "nuConsulta"), str(marcada, "nuExame"))));
        consulta.addProperty("nuProtocolo", protocolo);
        consulta.addProperty("status", 0);
        consulta.addProperty("data", quando);
        JsonObject usuario = new JsonObject();
        usuario.addProperty("codigo", str(body, "cdUsuario"));
        consulta.add("usuario", usuario);
        JsonObject medico = new JsonObject();
        medico.addProperty("codigo", Integer.parseInt(first(str(body, "cdPrestadorFisico"), "0")));
        consulta.add("medico", medico);
        JsonObject local = new JsonObject();
        local.addProperty("codigo", Integer.parseInt(str(body, "cdPrestadorJuridico")));
        local.addProperty("pessoa", str(data.find("clinicas", "codigo", str(body, "cdPrestadorJuridico")), "nome"));
        consulta.add("local", local);
        consulta.addProperty("cdSubEspecialidade", str(body, "cdSubEspecialidade"));
        JsonObject response = new JsonObject();
        response.add(antiga != null ? "reagendamento" : exame ? "exameMarcado" : "consultaMarcada", consulta);
        return Answers.ok(response);
    }

    /**
     * Reschedules an exam (body: exames.model.Exame, as ExameHandler books it): the old one is
     * cancelled and a new one booked.
     */
    private static MockResponse reagendarExame(BackendRequest request, BackendData data) {
        JsonObject antigo = exame(data, request.field("nuExame"));
        if (antigo == null) {
            return Answers.text(404, "Exame não encontrado.");
        }
        MockResponse marcado = ExameHandler.marcar(request, data);
        if (marcado.getStatus().contains("400")) {
            return marcado;
        }
        antigo.addProperty("status", 2);
        JsonArray exames = data.list("exames");
        JsonObject novo = exames.get(exames.size() - 1).getAsJsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("nuExameRemarcado", str(novo, "nuExame"));
        response.addProperty("protocoloCancelamento", data.protocolo());
        response.addProperty("protocoloAgendamento", str(novo, "nmProtocolo"));
        return Answers.ok(response);
    }

    private static MockResponse confirmar(BackendRequest request, JsonObject marcada, String campo, String valor) {
        if (marcada == null) {
            return Answers.error(request, 404, "Agendamento não encontrado.");
        }
        marcada.addProperty(campo, valor);
        return Answers.ok(new JsonObject());
    }

    private static MockResponse cancelar(BackendRequest request, BackendData data, JsonObject marcada,
            String campo, String valor) {
        if (marcada == null) {
            return Answers.error(request, 404, "Agendamento não encontrado.");
        }
        marcada.addProperty(campo, valor);
        if ("status".equals(campo)) {
            marcada.addProperty(campo, Integer.parseInt(valor));
        } else {
            marcada.addProperty("cdStatus", "2");
        }
        JsonObject response = new JsonObject();
        response.addProperty("protocolo", data.protocolo());
        return Answers.ok(response);
    }

    // ---- contacts, operational-cost password, exam results ----

    /** ?cdUsuario → {contato:{cdUsuario,nmUsuario,telefones:[{telefone}],emails:[{email}]}}. */
    private static MockResponse contatos(BackendRequest request, BackendData data) {
        JsonObject card = data.beneficiario(request.query("cdUsuario"));
        if (card == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        JsonObject pessoa = data.pessoa(str(card, "cdPessoa"));
        JsonObject contato = new JsonObject();
        contato.addProperty("cdUsuario", str(card, "cdUsuario"));
        contato.addProperty("nmUsuario", str(pessoa, "nome"));
        JsonArray telefones = new JsonArray();
        if (str(pessoa, "telefone") != null) {
            JsonObject telefone = new JsonObject();
            telefone.addProperty("telefone", str(pessoa, "telefone"));
            telefones.add(telefone);
        }
        contato.add("telefones", telefones);
        JsonArray emails = new JsonArray();
        if (str(pessoa, "email") != null) {
            JsonObject email = new JsonObject();
            email.addProperty("email", str(pessoa, "email"));
            emails.add(email);
        }
        contato.add("emails", emails);
        JsonObject response = new JsonObject();
        response.add("contato", contato);
        return Answers.ok(response);
    }

    /** {cdEmpresa, nuSenha}: 200 when it is the company's password, else 400. */
    private static MockResponse validaSenha(BackendRequest request, BackendData data) {
        for (JsonElement element : data.list("contratos")) {
            JsonObject empresa = element.getAsJsonObject().getAsJsonObject("custoOperacional");
            if (empresa != null && str(empresa, "cdEmpresa").equals(request.field("cdEmpresa"))) {
                return str(empresa, "nuSenha").equals(request.field("nuSenha"))
                        ? Answers.ok(new JsonObject()) : Answers.text(400, "Senha inválida");
            }
        }
        return Answers.text(404, "Empresa não encontrada.");
    }

    /**
     * ?cdUsuario&dtReferencia=MM/yyyy → the card's exams done that month (every month when absent), as
     * results, each with its exam number as cdAtendimento (the report PDF's key), its type's kind
     * (flTipoExame: 1 laboratory, 2 image), its requesting doctor, occurrence and order; 400 "Não
     * existe histórico..." when none (ResultadoExamesFragment's empty answer).
     */
    private static MockResponse resultados(BackendRequest request, BackendData data) {
        JsonArray list = new JsonArray();
        SimpleDateFormat mes = new SimpleDateFormat("MM/yyyy", Locale.ROOT);
        for (JsonObject exame : data.all("exames", "cdUsuario", request.query("cdUsuario"))) {
            Date quando = BackendData.parse(str(exame, "dtExameMarcado"));
            if ("1".equals(str(exame, "status")) && (request.query("dtReferencia") == null
                    || mes.format(quando).equals(request.query("dtReferencia")))) {
                JsonObject tipo = data.find("tiposExames", "cdTipoExame", str(exame, "cdTipoExame"));
                JsonObject clinica = data.find("clinicas", "codigo", str(exame, "cdPrestadorJuridico"));
                JsonObject solicitante = data.find("medicos", "cdPrestadorFisico", str(exame, "cdSolicitante"));
                JsonObject resultado = new JsonObject();
                resultado.addProperty("cdSenha", str(exame, "nmProtocolo"));
                resultado.addProperty("cdUsuario", str(exame, "cdUsuario"));
                resultado.addProperty("cdPrestadorFisico", first(str(exame, "cdSolicitante"), "0"));
                resultado.addProperty("dsPrestadorFisico", first(str(solicitante, "nmPrestadorFisico"), ""));
                resultado.addProperty("cdPrestadorJuridico", str(exame, "cdPrestadorJuridico"));
                resultado.addProperty("dsPrestadorJuridico", str(clinica, "nome"));
                resultado.addProperty("cdProcedimento", str(tipo, "cdProcedimento"));
                resultado.addProperty("dsProcedimento", str(tipo, "dsTipoExame"));
                resultado.addProperty("nuPedido", Integer.parseInt(str(exame, "nuExame")));
                resultado.addProperty("cdSenhaResultadoPortal", str(exame, "nmProtocolo"));
                resultado.addProperty("dsLaudo", "");
                resultado.addProperty("dtLaudo", str(exame, "dtExameMarcado").substring(0, 10));
                resultado.addProperty("flTipoExame", Integer.parseInt(str(tipo, "flTipoExame")));
                resultado.addProperty("cdAtendimento", Integer.parseInt(str(exame, "nuExame")));
                resultado.addProperty("cdOcorrencia", Integer.parseInt(first(str(exame, "cdOcorrencia"), "0")));
                resultado.addProperty("cdOrdem", Integer.parseInt(first(str(exame, "cdOrdem"), "0")));
                resultado.addProperty("flBanco", 0);
                list.add(resultado);
            }
        }
        return list.size() == 0 ? Answers.text(400, "Não existe histórico de exames para esse beneficiário.")
                : Answers.json(200, list);
    }

    // ---- helpers ----

    private static JsonObject consulta(BackendData data, String nuConsulta) {
        return data.find("consultas", "nuConsulta", nuConsulta);
    }

    private static JsonObject exame(BackendData data, String nuExame) {
        return data.find("exames", "nuExame", nuExame);
    }

    /** {name: list}, or 204 when the list is empty. */
    private static MockResponse lista(String name, JsonArray list) {
        if (list.size() == 0) {
            return Answers.noContent();
        }
        JsonObject response = new JsonObject();
        response.add(name, list);
        return Answers.ok(response);
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
