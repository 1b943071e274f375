// Stand-in for the health plan's older booking and teleconsultation backend (modules/consulta).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

/**
 * The older booking flow (modules/consulta): a card's appointment history, confirming and
 * rebooking an appointment (applied to the data set's "consultas"), the specialties that have
 * sub-specialties, a specialty's waiting period, a clinic's dentists with their free days and times
 * (computed from the free slots as the newer flow's), the booking push reminder, the address of a done
 * exam's image (shown in consulta's ChatFragment), and the teleconsultation
 * calls (teleconsultation specialties, the member's face sign-up and check, the document check, the
 * phone left for the doctor). The v2 calls it shares with modules/new_consulta are answered there.
 */
final class ConsultaMarcacaoHandler implements BackendHandler {

    private static final String V1 = "wssrvonline/v1/beneficiario/";
    private static final String TELE = "api-teleatendimento/v1/teleatendimento/";
    private static final String BIOFACE = "wssrvonline-financeiro/v1/";

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        List<String> args;
        if ((args = request.match("GET", V1 + "{}/consulta/{}/historico")) != null) {
            return historico(data, args.get(0), args.get(1));
        }
        if ((args = request.match("POST", V1 + "consulta/{}/agendamento/confirma")) != null) {
            return confirma(request, data);
        }
        if ((args = request.match("POST", V1 + "consulta/{}/agendamento/remarcar")) != null) {
            return remarca(request, data, args.get(0));
        }
        if ((args = request.match("GET", V1 + "consulta/saude/agendamento/{}/especialidades-subespecialidades")) != null) {
            return especialidadesComSub(data);
        }
        if ((args = request.match("POST", V1 + "consulta/odonto/agendamento/{}")) != null
                && ("dentistasDisponiveis".equals(args.get(0)) || "diasDisponiveis".equals(args.get(0))
                || "horariosDisponiveis".equals(args.get(0)))) {
            return agendaOdonto(request, data, args.get(0));
        }
        if (request.is("GET", V1 + "consulta/odonto/agendamento/carenciaEspecialidade")) {
            return carenciaEspecialidade(request, data);
        }
        if ((args = request.match("GET", "api/hospital/lab/laudos/{}/imagem")) != null) {
            return imagemExame(data, args.get(0));
        }
        if (request.is("POST", "i/pushConsultaAvisa")) {
            data.list("pushConsultas").add(request.json());
            return Answers.ok(new JsonObject());
        }
        if ((args = request.match("GET", TELE + "especialidade/{}")) != null) {
            return especialidadesTeleconsulta(data, args.get(0));
        }
        if ((args = request.match("GET", TELE + "bioface/biofacePreCadastroBeneficiario/{}")) != null) {
            return facialCadastrada(data, args.get(0));
        }
        if ((args = request.match("PUT", TELE + "consultas/{}/informarTelefone/{}")) != null) {
            return informaTelefone(request, data, args.get(0), args.get(1));
        }
        if (request.is("POST", BIOFACE + "cadastro") || request.is("POST", BIOFACE + "verificacao")) {
            return bioface(request, data, request.path.endsWith("cadastro"));
        }
        if (request.is("POST", "Validate")) {
            return validaDocumento(request, data);
        }
        return null;
    }

    /**
     * The card's bookings of the sector, latest first, as consulta.model.Consulta (its id is the
     * attendance's code, as the satisfaction survey names it); 204 when none.
     */
    private MockResponse historico(BackendData data, String cdUsuario, String setor) {
        List<JsonObject> consultas = new ArrayList<>(data.all("consultas", "cdUsuario", cdUsuario));
        consultas.removeIf(c -> !setor.equals(str(c, "setor")));
        if (consultas.isEmpty()) {
            return Answers.noContent();
        }
        consultas.sort((a, b) -> BackendData.parse(str(b, "dtConsulta")).compareTo(BackendData.parse(str(a, "dtConsulta"))));
        JsonArray list = new JsonArray();
        for (JsonObject consulta : consultas) {
            JsonObject item = ConsultaHandler.agendamento(data, consulta);
            item.addProperty("id", Integer.parseInt(str(consulta, "nuConsulta")));
            list.add(item);
        }
        return Answers.ok(list);
    }

    /** ?nuConsulta&flagConfirmado: marks the booking confirmed (201, what my appointments waits for); 404 for an unknown booking. */
    private MockResponse confirma(BackendRequest request, BackendData data) {
        JsonObject consulta = data.find("consultas", "nuConsulta", request.query("nuConsulta"));
        if (consulta == null) {
            return Answers.error(request, 404, "Consulta não encontrada.");
        }
        consulta.addProperty("confirmado", "s".equalsIgnoreCase(request.query("flagConfirmado")) ? "S" : "N");
        return Answers.json(201, new JsonObject());
    }

    /**
     * ?nuConsulta with the new booking as body (dtConsulta, horarioConsulta, doctor, clinic): moves
     * the booking of that sector (saude or odonto) when the new slot is still free; 400 when it is
     * taken, 404 when the sector holds no such booking.
     */
    private MockResponse remarca(BackendRequest request, BackendData data, String setor) {
        JsonObject consulta = data.find("consultas", "nuConsulta", request.query("nuConsulta"));
        if (consulta == null || !setor.equals(str(consulta, "setor"))) {
            return Answers.error(request, 404, "Consulta não encontrada.");
        }
        JsonObject body = request.json();
        String dia = str(body, "dtConsulta");
        String hora = str(body, "horarioConsulta");
        String quando = dia != null && dia.length() > 10 ? dia.substring(0, 16) : dia + " " + hora;
        String medico = str(body, "cdPrestadorFisico");
        for (JsonObject outra : data.all("consultas", "cdPrestadorFisico", medico)) {
            if (outra != consulta && quando.equals(str(outra, "dtConsulta")) && !"CANCELADA".equals(str(outra, "dsStatus"))) {
                return Answers.error(request, 400, "Horário indisponível.");
            }
        }
        consulta.addProperty("dtConsulta", quando);
        for (String campo : new String[]{"cdPrestadorFisico", "cdPrestadorJuridico", "cdEspecialidade"}) {
            if (str(body, campo) != null && !"0".equals(str(body, campo))) {
                consulta.addProperty(campo, str(body, campo));
            }
        }
        consulta.addProperty("confirmado", "N");
        return Answers.ok(ConsultaHandler.agendamento(data, consulta));
    }

    /**
     * The dental agenda of the body's clinic and specialty (a consulta.model.Consulta): its dentists
     * ({listaPrestadoresFisicos}), one dentist's free days (a Medico with datasDisponiveis) or free
     * times on the body's day (an Agenda); 204 when there is none.
     */
    private MockResponse agendaOdonto(BackendRequest request, BackendData data, String pedido) {
        JsonObject body = request.json();
        String dentista = str(body, "cdPrestadorFisico");
        JsonArray dentistas = new JsonArray();
        JsonArray dias = new JsonArray();
        JsonObject agenda = null;
        for (JsonObject vaga : NewConsultaHandler.vagas(data, "odonto", str(body, "cdEspecialidade"), str(body, "cdPrestadorJuridico"))) {
            JsonObject medico = data.find("medicos", "cdPrestadorFisico", str(vaga, "cdPrestadorFisico"));
            JsonObject item = BackendData.pick(medico, "cdPrestadorFisico", "nmPrestadorFisico");
            if ("dentistasDisponiveis".equals(pedido)) {
                if (!dentistas.contains(item)) {
                    dentistas.add(item);
                }
            } else if (str(vaga, "cdPrestadorFisico").equals(dentista)) {
                dias.add(str(vaga, "dia"));
                if (str(vaga, "dia").equals(str(body, "dtConsulta"))) {
                    agenda = BackendData.pick(vaga, "cdPrestadorFisico", "cdPrestadorJuridico", "cdEspecialidade");
                    agenda.addProperty("nomeMedico", str(medico, "nmPrestadorFisico"));
                    agenda.addProperty("dtConsulta", str(vaga, "dia"));
                    agenda.add("horariosDisponiveis", vaga.get("horarios"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        if ("dentistasDisponiveis".equals(pedido) && dentistas.size() > 0) {
            answer.add("listaPrestadoresFisicos", dentistas);
        } else if ("diasDisponiveis".equals(pedido) && dias.size() > 0) {
            answer.addProperty("cdPrestadorFisico", dentista);
            answer.add("datasDisponiveis", dias);
        } else if (agenda != null) {
            answer = agenda;
        } else {
            return Answers.noContent();
        }
        return Answers.ok(answer);
    }

    /** The image address (plain text) of a done exam, by its accession number (exam, occurrence, order). */
    private MockResponse imagemExame(BackendData data, String acesso) {
        for (JsonElement element : data.list("exames")) {
            String exame = str(element.getAsJsonObject(), "nuExame");
            if (acesso.startsWith(exame) && "1".equals(str(element.getAsJsonObject(), "status"))) {
                return Answers.text(200, "https://laudos.example/imagem/" + exame + ".png");
            }
        }
        return Answers.text(404, "Exame não encontrado.");
    }

    /** The health specialties that have sub-specialties, with them. */
    private MockResponse especialidadesComSub(BackendData data) {
        JsonArray list = new JsonArray();
        for (JsonObject especialidade : data.all("especialidades", "setor", "saude")) {
            if (especialidade.getAsJsonArray("subEspecialidades").size() > 0) {
                list.add(BackendData.pick(especialidade, "cdEspecialidade", "dsEspecialidade", "subEspecialidades"));
            }
        }
        return Answers.ok(list);
    }

    /** ?cdUsuario&cdEspecialidade: the contract's longest waiting period for it; 204 when none. */
    private MockResponse carenciaEspecialidade(BackendRequest request, BackendData data) {
        JsonObject card = data.beneficiario(request.query("cdUsuario"));
        if (card == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        JsonObject maior = null;
        for (JsonElement element : data.contrato(str(card, "nuContrato")).getAsJsonArray("carencias")) {
            JsonObject carencia = element.getAsJsonObject();
            if (str(carencia, "cdEspecialidade").equals(request.query("cdEspecialidade")) && (maior == null
                    || Integer.parseInt(str(carencia, "qtDiasCarencia")) > Integer.parseInt(str(maior, "qtDiasCarencia")))) {
                maior = carencia;
            }
        }
        if (maior == null) {
            return Answers.noContent();
        }
        JsonObject answer = maior.deepCopy();
        answer.addProperty("dtCarencia", BackendData.plusDays(str(card, "dtCarencia"),
                Integer.parseInt(str(maior, "qtDiasCarencia"))));
        return Answers.ok(answer);
    }

    /** The teleconsultation offer of a specialty: the teleconsultation units that see it, 204 when none. */
    private MockResponse especialidadesTeleconsulta(BackendData data, String cdEspecialidade) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.object("teleatendimento").getAsJsonArray("especialidades")) {
            if (cdEspecialidade.equals(str(element.getAsJsonObject(), "cdEspecialidade"))) {
                for (JsonObject clinica : NewConsultaHandler.teleconsulta(data, cdEspecialidade)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("cdEspecialidade", Integer.parseInt(cdEspecialidade));
                    item.addProperty("cdPrestadorJuridico", Integer.parseInt(str(clinica, "codigo")));
                    list.add(item);
                }
            }
        }
        return list.size() == 0 ? Answers.noContent() : Answers.ok(list);
    }

    private MockResponse facialCadastrada(BackendData data, String cdPessoa) {
        JsonObject pessoa = data.pessoa(cdPessoa);
        boolean cadastrada = pessoa != null && pessoa.has("facialCadastrada") && pessoa.get("facialCadastrada").getAsBoolean();
        JsonObject answer = new JsonObject();
        answer.addProperty("cdPessoa", Long.parseLong(cdPessoa));
        answer.addProperty("preCadastro", cadastrada);
        answer.addProperty("facialCadastrada", cadastrada);
        return Answers.ok(answer);
    }

    private MockResponse informaTelefone(BackendRequest request, BackendData data, String nuConsulta, String telefone) {
        JsonObject consulta = data.find("consultas", "nuConsulta", nuConsulta);
        if (consulta == null) {
            return Answers.error(request, 404, "Consulta não encontrada.");
        }
        consulta.addProperty("telefoneTeleconsulta", telefone);
        return Answers.ok(new JsonArray());
    }

    /**
     * Face sign-up (cadastro: three images kept for the person, cod 1) and check (verificacao: cod 2
     * when the person has signed up, 3 when not).
     */
    private MockResponse bioface(BackendRequest request, BackendData data, boolean cadastro) {
        JsonObject pessoa = data.pessoa(request.field("cdPessoa"));
        if (pessoa == null) {
            return Answers.error(request, 404, "Pessoa não encontrada.");
        }
        JsonObject answer = new JsonObject();
        if (cadastro) {
            JsonElement imagens = request.json().get("imagens");
            boolean completa = imagens != null && imagens.isJsonArray() && imagens.getAsJsonArray().size() == 3;
            if (completa) {
                pessoa.addProperty("facialCadastrada", true);
            }
            answer.addProperty("cod", completa ? 1 : 0);
        } else {
            answer.addProperty("cod", pessoa.has("facialCadastrada") && pessoa.get("facialCadastrada").getAsBoolean() ? 2 : 3);
        }
        return Answers.ok(answer);
    }

    /**
     * The document photo check: the "user" part names the CPF and birth date ({"user":[{"type",
     * "value"}...]}); the document check passes when a photo was sent, the data check when they are a
     * member's.
     */
    private MockResponse validaDocumento(BackendRequest request, BackendData data) {
        String body = request.body;
        int start = body.indexOf("{\"user\"");
        int end = body.indexOf("]}", start);
        String cpf = null;
        String nascimento = null;
        if (start >= 0 && end > start) {
            JsonObject user = JsonParser.parseString(body.substring(start, end + 2)).getAsJsonObject();
            for (JsonElement element : user.getAsJsonArray("user")) {
                JsonObject item = element.getAsJsonObject();
                if ("CPF".equals(str(item, "type"))) {
                    cpf = str(item, "value");
                } else if ("DateBirth".equals(str(item, "type"))) {
                    nascimento = str(item, "value");
                }
            }
        }
        JsonObject pessoa = data.pessoaPorIdentificador("1", cpf);
        JsonArray list = new JsonArray();
        for (boolean ok : new boolean[]{body.contains("name=\"Front\""), pessoa != null && str(pessoa, "dtNascimento").equals(nascimento)}) {
            JsonObject check = new JsonObject();
            check.addProperty("validated", ok);
            list.add(check);
        }
        return Answers.ok(list);
    }
}
