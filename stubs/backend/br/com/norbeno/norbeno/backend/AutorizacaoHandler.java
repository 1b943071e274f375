// Stand-in for the health plan's exam-authorization backend (modules/autorizacao, minhasautorizacoes).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Exam authorization requests (modules/autorizacao, modules/minhasautorizacoes): a new request with
 * the photos of the medical request ("solicitacoesAutorizacao" of the data set, its protocol from the
 * "protocolos" sequence); a beneficiary's requests, each with its authorizations ("autorizacoes" of
 * the same protocol), whole or of one month; the months that have requests; the status timeline of
 * an authorization (or of a request that has none yet); the rejection term of a rejected one as a
 * PDF. The data's statuses become the timeline texts the app shows (recebido, em análise, deferido,
 * indeferido, itens pendentes, encerrado).
 */
final class AutorizacaoHandler implements BackendHandler {

    private static final String BASE = "wssrvonline-autorizacao/v1/beneficiarios/";
    private static final String[] MESES = {"JANEIRO", "FEVEREIRO", "MARÇO", "ABRIL", "MAIO", "JUNHO", "JULHO",
            "AGOSTO", "SETEMBRO", "OUTUBRO", "NOVEMBRO", "DEZEMBRO"};

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("POST", BASE + "exame/requisicao/1")) {
            return solicitar(request, data);
        }
        List<String> usuario = request.match("GET", BASE + "{}/exames/solicitacoes/autorizacoes");
        if (usuario != null) {
            return solicitacoes(data, usuario.get(0), request.query("mes"), request.query("ano"));
        }
        usuario = request.match("GET", BASE + "{}/exames/solicitacoes/autorizacoes/filtros");
        if (usuario != null) {
            return filtros(data, usuario.get(0));
        }
        if (request.is("GET", BASE + "exame/processo")) {
            JsonArray historico = historico(data, request.query("cdAutorizacaoSenha"));
            return historico == null ? Answers.text(404, "Autorização não encontrada.") : Answers.ok(historico);
        }
        List<String> senha = request.match("GET", BASE + "exame/termodeindeferimento/{}/pdf");
        if (senha != null) {
            return termo(data, senha.get(0));
        }
        return null;
    }

    /** AutorizacaoSender → a new request in "recebido", answered as AutorizacaoResponse; 400 without photos. */
    private static MockResponse solicitar(BackendRequest request, BackendData data) {
        JsonObject pedido = request.json();
        String cdUsuario = str(pedido, "cdUsuario");
        JsonArray arquivos = pedido.has("listaArquivos") && pedido.get("listaArquivos").isJsonArray()
                ? pedido.getAsJsonArray("listaArquivos") : new JsonArray();
        if (data.beneficiario(cdUsuario) == null || arquivos.size() == 0
                || BackendData.onlyDigits(str(pedido, "nuFone")).length() < 10 || str(pedido, "dsEmail") == null) {
            return Answers.text(400, "Solicitação inválida.");
        }
        String agora = new SimpleDateFormat(BackendData.DATE_TIME, Locale.ROOT).format(new Date());
        JsonObject solicitacao = new JsonObject();
        solicitacao.addProperty("nuControle", String.valueOf(data.next("controles")));
        solicitacao.addProperty("cdUsuario", cdUsuario);
        solicitacao.addProperty("protocolo", data.protocolo());
        solicitacao.addProperty("dtSolicitacao", agora);
        solicitacao.addProperty("nuFone", BackendData.onlyDigits(str(pedido, "nuFone")));
        solicitacao.addProperty("dsEmail", str(pedido, "dsEmail"));
        solicitacao.addProperty("dsPrestador", str(pedido, "dsPrestador"));
        solicitacao.addProperty("cdUf", str(pedido, "cdUf"));
        solicitacao.addProperty("nmCidade", str(pedido, "nmCidade"));
        solicitacao.add("arquivos", arquivos.deepCopy());
        JsonObject recebida = new JsonObject();
        recebida.addProperty("dsSituacao", "SOLICITADA");
        recebida.addProperty("dtStatus", agora);
        JsonArray historico = new JsonArray();
        historico.add(recebida);
        solicitacao.add("historico", historico);
        data.list("solicitacoesAutorizacao").add(solicitacao);

        JsonObject resposta = BackendData.pick(solicitacao, "cdUsuario", "protocolo", "dtSolicitacao", "nuFone",
                "dsEmail", "dsPrestador", "cdUf", "nmCidade");
        resposta.addProperty("nuControle", Long.parseLong(str(solicitacao, "nuControle")));
        resposta.addProperty("dsSituacao", texto("SOLICITADA"));
        return Answers.ok(resposta);
    }

    /** {solicitacoesAutorizacao:[...]}: the beneficiary's requests, newest first, of mes/ano when given. */
    private static MockResponse solicitacoes(BackendData data, String cdUsuario, String mes, String ano) {
        List<JsonObject> pedidos = new ArrayList<>(data.all("solicitacoesAutorizacao", "cdUsuario", cdUsuario));
        pedidos.sort((a, b) -> BackendData.parse(str(b, "dtSolicitacao")).compareTo(BackendData.parse(str(a, "dtSolicitacao"))));
        JsonArray lista = new JsonArray();
        for (JsonObject pedido : pedidos) {
            String dia = str(pedido, "dtSolicitacao");
            if ((mes != null && !mes.equals(dia.substring(3, 5))) || (ano != null && !ano.equals(dia.substring(6, 10)))) {
                continue;
            }
            JsonArray autorizacoes = new JsonArray();
            for (JsonObject autorizacao : data.all("autorizacoes", "protocolo", str(pedido, "protocolo"))) {
                autorizacoes.add(autorizacao(autorizacao));
            }
            JsonObject ultima = ultima(pedido.getAsJsonArray("historico"));
            JsonObject item = new JsonObject();
            item.addProperty("nuControle", str(pedido, "nuControle"));
            item.addProperty("dtSolicitacao", dia + ":00");
            item.addProperty("nuFone", str(pedido, "nuFone"));
            item.addProperty("dsEmail", str(pedido, "dsEmail"));
            item.addProperty("dsSituacao", texto(str(ultima, "dsSituacao")));
            item.addProperty("dsPrestador", vazio(str(pedido, "dsPrestador")));
            item.addProperty("protocolo", str(pedido, "protocolo"));
            item.addProperty("historicoTimeline", texto(str(ultima, "dsSituacao")));
            item.addProperty("dtTimeline", str(ultima, "dtStatus") + ":00");
            item.add("autorizacoes", autorizacoes);
            item.addProperty("dsTipoExame", autorizacoes.size() == 0 ? "Pedido de autorização"
                    : str(autorizacoes.get(0).getAsJsonObject(), "dsTipoExame"));
            lista.add(item);
        }
        JsonObject resposta = new JsonObject();
        resposta.add("solicitacoesAutorizacao", lista);
        return Answers.ok(resposta);
    }

    /** An authorization of the data as minhasautorizacoes.model.Authorization (no null strings). */
    private static JsonObject autorizacao(JsonObject autorizacao) {
        JsonObject item = new JsonObject();
        for (String campo : new String[]{"autorizacaoSenha", "cdSenha", "cdProcedimento", "prestadorJuridico",
                "codigoStatus", "endPrestador", "telPrestador", "dtSolicitacao", "dtValidade", "dsTipoExame", "protocolo"}) {
            item.addProperty(campo, vazio(str(autorizacao, campo)));
        }
        item.addProperty("codPrestador", autorizacao.get("codPrestador").getAsInt());
        JsonObject ultima = ultima(autorizacao.getAsJsonArray("historico"));
        item.addProperty("status", texto(str(autorizacao, "status")));
        String dtAutorizacao = str(autorizacao, "dtAutorizacao");
        item.addProperty("dtAutorizacao", dtAutorizacao == null ? str(autorizacao, "dtSolicitacao") : dtAutorizacao);
        item.addProperty("historicoTimeline", texto(str(ultima, "dsSituacao")));
        item.addProperty("dtTimeline", str(ultima, "dtStatus") + ":00");
        item.addProperty("dsPrestador", vazio(str(autorizacao, "prestadorJuridico")));
        return item;
    }

    /** [{mes, ano, mesDescricao}]: the months in which the beneficiary made requests, newest first. */
    private static MockResponse filtros(BackendData data, String cdUsuario) {
        List<Date> datas = new ArrayList<>();
        for (JsonObject pedido : data.all("solicitacoesAutorizacao", "cdUsuario", cdUsuario)) {
            datas.add(BackendData.parse(str(pedido, "dtSolicitacao")));
        }
        datas.sort((a, b) -> b.compareTo(a));
        JsonArray filtros = new JsonArray();
        List<String> vistos = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (Date data2 : datas) {
            calendar.setTime(data2);
            String mes = String.format(Locale.ROOT, "%02d", calendar.get(Calendar.MONTH) + 1);
            String ano = String.valueOf(calendar.get(Calendar.YEAR));
            if (vistos.contains(mes + ano)) {
                continue;
            }
            vistos.add(mes + ano);
            JsonObject filtro = new JsonObject();
            filtro.addProperty("mes", mes);
            filtro.addProperty("ano", ano);
            filtro.addProperty("mesDescricao", MESES[calendar.get(Calendar.MONTH)]);
            filtros.add(filtro);
        }
        return filtros.size() == 0 ? Answers.noContent() : Answers.ok(filtros);
    }

    /** The timeline of the authorization with that password, or of the request with that control number. */
    private static JsonArray historico(BackendData data, String senha) {
        JsonObject item = data.find("autorizacoes", "autorizacaoSenha", senha);
        if (item == null) {
            item = data.find("solicitacoesAutorizacao", "nuControle", senha);
        }
        if (item == null) {
            return null;
        }
        JsonArray historico = new JsonArray();
        for (JsonElement passo : item.getAsJsonArray("historico")) {
            historico.add(situacao(str(passo.getAsJsonObject(), "dsSituacao"), str(passo.getAsJsonObject(), "dtStatus")));
        }
        return historico;
    }

    /** The rejection term of a rejected authorization, as a one-page PDF; 404 for any other. */
    private static MockResponse termo(BackendData data, String senha) {
        JsonObject autorizacao = data.find("autorizacoes", "autorizacaoSenha", senha);
        if (autorizacao == null || !"INDEFERIDA".equals(str(autorizacao, "status"))) {
            return Answers.text(404, "Termo de indeferimento não encontrado.");
        }
        String linha = "Termo de indeferimento - protocolo " + str(autorizacao, "protocolo") + " - "
                + str(autorizacao, "dsTipoExame") + " - " + vazio(str(autorizacao, "motivoIndeferimento"));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf(linha)));
    }

    /** A minimal PDF whose single page shows one line of text. */
    private static byte[] pdf(String linha) {
        String texto = "BT /F1 10 Tf 40 800 Td (" + linha.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objetos = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + texto.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + texto + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> posicoes = new ArrayList<>();
        for (int i = 0; i < objetos.length; i++) {
            posicoes.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objetos.length + 1).append("\n0000000000 65535 f \n");
        for (int posicao : posicoes) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", posicao));
        }
        pdf.append("trailer\n<< /Size ").append(objetos.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static JsonObject situacao(String status, String quando) {
        JsonObject situacao = new JsonObject();
        situacao.addProperty("dsSituacao", texto(status));
        situacao.addProperty("dtStatus", quando);
        return situacao;
    }

    private static JsonObject ultima(JsonArray historico) {
        return historico.get(historico.size() - 1).getAsJsonObject();
    }

    /** The data's status as the app's timeline text. */
    private static String texto(String status) {
        switch (status) {
            case "SOLICITADA":
                return "Recebido";
            case "EM ANALISE":
                return "Em análise";
            case "AUTORIZADA":
                return "Deferido";
            case "INDEFERIDA":
                return "Indeferido";
            case "PENDENTE":
                return "Itens pendentes";
            case "ENCERRADA":
                return "Encerrado";
            default:
                return status;
        }
    }

    private static String vazio(String texto) {
        return texto == null ? "" : texto;
    }
}
