// Stand-in for the health plan's home services (modules/menu): satisfaction survey, error reports.
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The home screen's own services (modules/menu): the satisfaction survey of past attendances
 * (www.plano-saude.example and R.array.norbeno_endpoints; ratings kept in "avaliacoes") and the
 * error reports (kept in "errosReportados").
 */
final class MenuHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        List<String> usuario = request.match("GET", "pesquisa-satisfacao/usuarios/{}/atendimentos");
        if (usuario != null) {
            return atendimentosPendentes(data, cartao(usuario.get(0)));
        }
        if (request.is("POST", "pesquisa-satisfacao/pesquisas")) {
            JsonObject avaliacao = request.json();
            String atendimento = str(avaliacao, "codigo_atendimento");
            if (data.find("consultas", "nuConsulta", atendimento) == null && data.find("atendimentosTelemedicina", "id", atendimento) == null) {
                return Answers.error(request, 404, "Atendimento não encontrado.");
            }
            if (data.find("avaliacoes", "codigo_atendimento", atendimento) != null) {
                return Answers.error(request, 409, "Atendimento já avaliado.");
            }
            data.list("avaliacoes").add(avaliacao);
            return Answers.json(201, avaliacao);
        }
        if (request.is("POST", "wssrvonline/v1/erros")) {
            JsonObject erro = request.json();
            erro.addProperty("id", data.next("erros"));
            data.list("errosReportados").add(erro);
            return Answers.ok(erro);
        }
        return null;
    }

    /**
     * The beneficiary's attendances already done and not yet rated, newest first (the app describes
     * and rates the first) → PesquisaSatisfacaoResponse.
     */
    private MockResponse atendimentosPendentes(BackendData data, String cdUsuario) {
        JsonArray results = TeleatendimentoHandler.teleconsultasPendentes(data, cdUsuario);
        for (JsonObject consulta : data.all("consultas", "cdUsuario", cdUsuario)) {
            String codigo = str(consulta, "nuConsulta");
            if (!"REALIZADA".equals(str(consulta, "dsStatus"))
                    || data.find("avaliacoes", "codigo_atendimento", codigo) != null) {
                continue;
            }
            JsonObject agendamento = ConsultaHandler.agendamento(data, consulta);
            JsonObject pesquisa = new JsonObject();
            pesquisa.addProperty("codigo_atendimento", codigo);
            // The app reads the date as yyyy-MM-dd (characters 0-4, 5-7 and 8-10).
            pesquisa.addProperty("data_atendimento",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(BackendData.parse(str(consulta, "dtConsulta"))));
            pesquisa.add("profissional", named("nome", str(agendamento, "nmPrestadorFisico")));
            pesquisa.add("local", named("nome", str(agendamento, "nmPrestadorJuridico")));
            pesquisa.add("especialidade", named("descricao", str(agendamento, "dsEspecialidade")));
            pesquisa.addProperty("uf", str(agendamento, "cdUf"));
            pesquisa.addProperty("cidade_endereco", str(agendamento, "nmCidade"));
            pesquisa.addProperty("fl_odonto", "odonto".equals(str(consulta, "setor")) ? "S" : "N");
            pesquisa.addProperty("local_fantasia", str(agendamento, "nmfantasiaPrestadorJuridico"));
            pesquisa.addProperty("contexto", "S".equals(str(consulta, "telemedicina")) ? "TELECONSULTA" : "CONSULTA");
            results.add(pesquisa);
        }
        results.asList().sort((a, b) -> str(b.getAsJsonObject(), "data_atendimento").compareTo(str(a.getAsJsonObject(), "data_atendimento")));
        JsonObject response = new JsonObject();
        response.add("results", results);
        return Answers.ok(response);
    }

    /**
     * The card as the home and the exam results send it, or out of the hash the older booking flow sends
     * (core/util/HashUtil: URL-safe Base64 of "time;card" between 2 and 5 random letters).
     */
    private static String cartao(String usuario) {
        if (usuario.matches("\\d+")) {
            return usuario;
        }
        String texto = new String(Base64.getUrlDecoder().decode(usuario.substring(2, usuario.length() - 5)),
                StandardCharsets.UTF_8);
        return texto.substring(texto.lastIndexOf(';') + 1);
    }

    private static JsonObject named(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
