// Stand-in for the doctors' guide and prescriptions APIs (modules/new_guia_medico, receituario).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;

/**
 * The doctors' guide (modules/new_guia_medico) and the prescriptions API (modules/microservices/
 * receituario). The guide's states, cities, services, neighbourhoods, providers and provider details
 * are computed from "guiaPrestadores" (each with its sector, service type, specialty codes of
 * "especialidades", qualifications, accepted plans (registroPlanoAns) and substitutes). The
 * prescriptions of "receitas" are listed by user, month, specialty, source and practitioner, ten a
 * page; their specialties, their PDFs (made from the prescription) and the FCM token bindings (kept in
 * "receitasVinculos") are served too.
 */
final class GuiaHandler implements BackendHandler {

    private static final String PRESCRIPTION = "digital/prescription/v1/";
    private static final int PAGE_SIZE = 10;

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.path.startsWith(PRESCRIPTION)) {
            return receitas(request, data);
        }
        if (!"GET".equals(request.method)) {
            return null;
        }
        switch (request.path) {
            case "wssrvonline/v2/exames/agendamentos/ufUsuario":
                return estados(request, data, "saude");
            case "wssrvonline/v2/guia-medico/odonto/estados":
                return estados(request, data, "odonto");
            case "wssrvonline/v2/exames/agendamentos/cidadesUsuario":
                return cidades(request, data, "saude");
            case "wssrvonline/v2/guia-medico/odonto/cidades":
                return cidades(request, data, "odonto");
            case "wssrvonline/v2/exames/agendamentos/recuperarTipoServico":
                return servicos(request, data, "saude");
            case "wssrvonline/v2/guia-medico/odonto/servicos":
                return servicos(request, data, "odonto");
            case "wssrvonline/v2/consulta/odonto/bairros":
                // The guide's call carries the service; the booking flow's call (no dsServico) is
                // NewConsultaHandler's.
                return request.query("dsServico") == null ? null : bairros(request, data);
            case "wssrvonline/v2/guia-medico/saude/prestadores":
                return prestadores(request, data, "saude", request.query("dsEspecialidade"), null);
            case "wssrvonline/v2/guia-medico/odonto/prestadores":
                return prestadores(request, data, "odonto", request.query("cdEspecialidade"),
                        request.query("nmBairro"));
            case "wssrvonline/v2/guia-medico/saude/prestadores/detalhes":
                return detalhes(request, data, "saude");
            case "wssrvonline/v2/guia-medico/odonto/prestadores/detalhes":
                return detalhes(request, data, "odonto");
            default:
                return null;
        }
    }

    // ---- the guide ----

    /**
     * The plan a request names: cdPlanoANS / cdRedeHap, or the contract of the card cdUsuario (none,
     * "", for a card that is not in the data set); null when it names none.
     */
    private static String plano(BackendRequest request, BackendData data) {
        String plano = blank(request.query("cdPlanoANS")) ? request.query("cdRedeHap") : request.query("cdPlanoANS");
        if (blank(plano) && !blank(request.query("cdUsuario"))) {
            JsonObject card = data.beneficiario(request.query("cdUsuario"));
            return card == null ? "" : str(data.contrato(str(card, "nuContrato")), "registroPlanoAns");
        }
        return blank(plano) ? null : plano;
    }

    /** The providers of a sector that take the plan (any plan when none is named) in that city / state. */
    private static List<JsonObject> rede(BackendData data, String setor, String plano, String uf, String cidade) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.list("guiaPrestadores")) {
            JsonObject p = element.getAsJsonObject();
            if (setor.equals(str(p, "setor")) && (plano == null || contains(p.getAsJsonArray("planos"), plano))
                    && (blank(uf) || uf.equalsIgnoreCase(str(p, "cdUf")))
                    && (blank(cidade) || cidade.equalsIgnoreCase(str(p, "nmCidade")))) {
                found.add(p);
            }
        }
        return found;
    }

    private static MockResponse estados(BackendRequest request, BackendData data, String setor) {
        Set<String> ufs = new LinkedHashSet<>();
        rede(data, setor, plano(request, data), null, null).forEach(p -> ufs.add(str(p, "cdUf")));
        JsonArray estados = new JsonArray();
        for (String uf : ufs) {
            estados.add(data.find("estados", "cdUf", uf).deepCopy());
        }
        return lista(request, "estados", estados);
    }

    private static MockResponse cidades(BackendRequest request, BackendData data, String setor) {
        String uf = request.query("cdUf");
        Set<String> nomes = new LinkedHashSet<>();
        rede(data, setor, plano(request, data), uf, null).forEach(p -> nomes.add(str(p, "nmCidade")));
        JsonArray cidades = new JsonArray();
        for (String nome : nomes) {
            JsonObject cidade = new JsonObject();
            cidade.add("estado", data.find("estados", "cdUf", uf).deepCopy());
            cidade.addProperty("nmCidade", nome);
            cidades.add(cidade);
        }
        return lista(request, "cidades", cidades);
    }

    private static MockResponse servicos(BackendRequest request, BackendData data, String setor) {
        Set<String> tipos = new LinkedHashSet<>();
        rede(data, setor, plano(request, data), request.query("cdUf"), request.query("nmCidade"))
                .forEach(p -> tipos.add(str(p, "tipo")));
        JsonArray servicos = new JsonArray();
        for (String tipo : tipos) {
            JsonObject servico = new JsonObject();
            servico.addProperty("nome", tipo);
            servicos.add(servico);
        }
        return lista(request, "servicos", servicos);
    }

    /** The neighbourhoods of the city where a provider of the service offers the specialty. */
    private static MockResponse bairros(BackendRequest request, BackendData data) {
        JsonObject estado = data.find("estados", "cdUf", request.query("cdUf"));
        Map<String, JsonObject> bairros = new LinkedHashMap<>();
        for (JsonObject p : rede(data, "odonto", plano(request, data), request.query("cdUf"), request.query("nmCidade"))) {
            JsonObject especialidade = especialidade(data, p, request.query("cdEspecialidade"));
            if (especialidade != null && str(p, "tipo").equalsIgnoreCase(request.query("dsServico"))) {
                JsonObject bairro = new JsonObject();
                bairro.addProperty("cdUf", str(p, "cdUf"));
                bairro.addProperty("nmUF", str(estado, "nmUf"));
                bairro.addProperty("nmCidade", str(p, "nmCidade"));
                bairro.addProperty("nmBairro", str(p, "bairro"));
                bairro.addProperty("cdEspecialidade", str(especialidade, "cdEspecialidade"));
                bairro.addProperty("dsEspecialidade", str(especialidade, "dsEspecialidade"));
                bairros.put(str(p, "bairro"), bairro);
            }
        }
        JsonArray list = new JsonArray();
        bairros.values().forEach(list::add);
        return lista(request, "bairros", list);
    }

    /** The provider's specialty named by code or description (any case), or null. */
    private static JsonObject especialidade(BackendData data, JsonObject prestador, String nome) {
        for (JsonElement codigo : prestador.getAsJsonArray("especialidades")) {
            JsonObject especialidade = data.find("especialidades", "cdEspecialidade", codigo.getAsString());
            if (nome != null && (nome.equalsIgnoreCase(str(especialidade, "cdEspecialidade"))
                    || nome.equalsIgnoreCase(str(especialidade, "dsEspecialidade")))) {
                return especialidade;
            }
        }
        return null;
    }

    private static MockResponse prestadores(BackendRequest request, BackendData data, String setor,
                                            String especialidade, String bairro) {
        if (blank(request.query("cdUf")) || blank(request.query("nmCidade")) || blank(especialidade)) {
            return Answers.error(request, 400, "Informe estado, cidade e especialidade.");
        }
        String nome = request.query("nmPrestador");
        String tipo = request.query("dsTipo");
        JsonArray prestadores = new JsonArray();
        for (JsonObject p : rede(data, setor, plano(request, data), request.query("cdUf"), request.query("nmCidade"))) {
            if (especialidade(data, p, especialidade) != null
                    && (blank(tipo) || tipo.equalsIgnoreCase(str(p, "tipo")))
                    && (blank(bairro) || bairro.equalsIgnoreCase(str(p, "bairro")))
                    && (blank(nome) || str(p, "nome").toUpperCase(Locale.ROOT).contains(nome.toUpperCase(Locale.ROOT)))) {
                prestadores.add(prestador(p));
            }
        }
        if (prestadores.size() == 0) {
            return Answers.error(request, 404, "Nenhum prestador encontrado.");
        }
        JsonObject response = new JsonObject();
        response.add("prestadores", prestadores);
        return Answers.ok(response);
    }

    private static JsonObject prestador(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("codigo", p.get("codigo").getAsInt());
        o.addProperty("nmPrestador", str(p, "nome"));
        o.addProperty("logradouro", str(p, "logradouro"));
        o.addProperty("numero", str(p, "numero"));
        o.addProperty("dsComplEndereco", str(p, "complemento"));
        o.addProperty("nmBairro", str(p, "bairro"));
        o.addProperty("nmCidade", str(p, "nmCidade"));
        o.addProperty("cdUf", str(p, "cdUf"));
        o.addProperty("cep", str(p, "cep"));
        o.addProperty("latitude", str(p, "latitude"));
        o.addProperty("longitude", str(p, "longitude"));
        o.addProperty("tipo", str(p, "tipo"));
        o.addProperty("nuTelefone", str(p, "telefone"));
        o.addProperty("crmcnes", str(p, "crmcnes"));
        o.addProperty("cgccpf", str(p, "cgccpf"));
        JsonArray qualificacoes = new JsonArray();
        for (JsonElement codigo : p.getAsJsonArray("qualificacoes")) {
            JsonObject q = new JsonObject();
            q.addProperty("cdTipoQualificacao", codigo.getAsInt());
            q.addProperty("dsTipoQualificacao", "QUALIFICACAO " + codigo.getAsInt());
            qualificacoes.add(q);
        }
        o.add("dsQualificacao", qualificacoes);
        return o;
    }

    /** ?cdPrestador (+ cdUf, nmCidade): the provider's specialties and, only when it stands in for others, who (informativo, else null). */
    private static MockResponse detalhes(BackendRequest request, BackendData data, String setor) {
        JsonObject prestador = null;
        for (JsonObject p : rede(data, setor, null, request.query("cdUf"), request.query("nmCidade"))) {
            if (str(p, "codigo").equals(request.query("cdPrestador"))) {
                prestador = p;
            }
        }
        if (prestador == null) {
            return Answers.error(request, 404, "Prestador não encontrado.");
        }
        JsonArray especialidades = new JsonArray();
        for (JsonElement codigo : prestador.getAsJsonArray("especialidades")) {
            JsonObject e = data.find("especialidades", "cdEspecialidade", codigo.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("codigo", Integer.parseInt(str(e, "cdEspecialidade")));
            o.addProperty("descricao", str(e, "dsEspecialidade"));
            especialidades.add(o);
        }
        JsonArray substitutos = new JsonArray();
        for (JsonElement codigo : prestador.getAsJsonArray("substitutos")) {
            JsonObject s = data.find("guiaPrestadores", "codigo", codigo.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("codigo", codigo.getAsInt());
            o.addProperty("nome", str(s, "nome"));
            substitutos.add(o);
        }
        JsonObject response = new JsonObject();
        response.add("especialidades", especialidades);
        JsonObject informativo = new JsonObject();
        informativo.addProperty("titulo", "Prestador substituto");
        informativo.addProperty("descricao", str(prestador, "nome") + " substitui os prestadores abaixo.");
        informativo.add("prestadoresSubstitutos", substitutos);
        response.add("informativo", substitutos.size() > 0 ? informativo : JsonNull.INSTANCE);
        return Answers.ok(response);
    }

    // ---- the prescriptions API ----

    private static MockResponse receitas(BackendRequest request, BackendData data) {
        if (blank(request.header("Ocp-Apim-Subscription-Key"))) {
            return Answers.text(401, "Access denied due to missing subscription key.");
        }
        String path = request.path.substring(PRESCRIPTION.length());
        if (request.is("GET", PRESCRIPTION + "prescriptions")) {
            return lista(request, data);
        }
        if (request.is("GET", PRESCRIPTION + "specialties")) {
            Map<String, JsonObject> especialidades = new LinkedHashMap<>();
            for (JsonElement receita : data.list("receitas")) {
                JsonObject e = receita.getAsJsonObject().getAsJsonObject("specialty");
                especialidades.put(str(e, "slug"), e.deepCopy());
            }
            JsonArray list = new JsonArray();
            especialidades.values().forEach(list::add);
            return Answers.ok(list);
        }
        if (request.is("POST", PRESCRIPTION + "binding/create")) {
            JsonObject body = request.json();
            if (blank(str(body, "user_code")) || blank(str(body, "token"))) {
                return Answers.text(400, "user_code and token are required.");
            }
            data.list("receitasVinculos").add(body);
            return Answers.json(201, body);
        }
        if ("GET".equals(request.method) && path.startsWith("files/") && path.endsWith(".pdf")) {
            JsonObject receita = data.find("receitas", "id", path.substring(6, path.length() - 4));
            return receita == null ? Answers.text(404, "Not found.") : pdf(receita);
        }
        return null;
    }

    /**
     * ?user_id (&date MM-yyyy, specialty_slug, source, practitioner, page): ten a page, newest first. A
     * source filter (urgencia, eletiva, teleconsulta) takes the sources it begins (teleconsulta_eletiva).
     */
    private static MockResponse lista(BackendRequest request, BackendData data) {
        String date = request.query("date");
        String slug = request.query("specialty_slug");
        String source = request.query("source");
        String practitioner = request.query("practitioner");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject receita : data.all("receitas", "user_id", request.query("user_id"))) {
            String dia = str(receita, "prescription_date");
            if ((blank(date) || dia.endsWith("/" + date.replace('-', '/')))
                    && (blank(slug) || slug.equals(str(receita.getAsJsonObject("specialty"), "slug")))
                    && (blank(source) || str(receita, "source").startsWith(source.toLowerCase(Locale.ROOT)))
                    && (blank(practitioner) || str(receita.getAsJsonObject("practitioner"), "name")
                    .toUpperCase(Locale.ROOT).contains(practitioner.toUpperCase(Locale.ROOT)))) {
                found.add(receita);
            }
        }
        found.sort((a, b) -> BackendData.parse(str(b, "prescription_date"))
                .compareTo(BackendData.parse(str(a, "prescription_date"))));
        int page = request.query("page") == null ? 1 : Integer.parseInt(request.query("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i).deepCopy());
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("next", page * PAGE_SIZE < found.size() ? String.valueOf(page + 1) : null);
        pagination.addProperty("previous", page > 1 ? String.valueOf(page - 1) : null);
        JsonObject response = new JsonObject();
        response.addProperty("detail", found.isEmpty() ? "Nenhuma receita encontrada." : null);
        response.add("data", list);
        response.add("pagination", pagination);
        response.addProperty("total", found.size());
        response.addProperty("count", list.size());
        return Answers.ok(response);
    }

    /** A one-page PDF with the prescription's text. */
    private static MockResponse pdf(JsonObject receita) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL");
        line(text, "Receita " + str(receita, "id") + " - " + str(receita, "prescription_date"));
        line(text, "Dr(a). " + str(receita.getAsJsonObject("practitioner"), "name"));
        for (JsonElement item : receita.getAsJsonArray("items")) {
            line(text, str(item.getAsJsonObject(), "name") + ": " + str(item.getAsJsonObject(), "dosage"));
        }
        String stream = text.append(" ET").toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
    }

    private static void line(StringBuilder text, String line) {
        text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
    }

    // ---- helpers ----

    private static MockResponse lista(BackendRequest request, String name, JsonArray list) {
        if (list.size() == 0) {
            return Answers.error(request, 404, "Nenhum registro encontrado.");
        }
        JsonObject response = new JsonObject();
        response.add(name, list);
        return Answers.ok(response);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
