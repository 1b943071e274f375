// Stand-in for the health plan's financial backend (modules/financeiro).
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The financial services (modules/financeiro), answered from "obrigacoes" (a contract's payment
 * slips: open when dtPagamento is null; cdStatus 1 open, 3 overdue, 4 under negotiation) and
 * "impostoRenda" (a contract's income-tax statement per year):
 * wssrvonline-financeiro/v1/ (BaseNetworkFinanceiro, NorbeNoApi, HistoricoPagamentoNetwork's host)
 * and wssrvonline/v2/financeiro (NorbeNoApi). Slip and statement PDFs are built from the data.
 * A contract in arrears (inadimplente SIM) gets no payment history (417 with the reason).
 */
final class FinanceiroHandler implements BackendHandler {

    private static final String V1 = "wssrvonline-financeiro/v1/beneficiarios/financeiro/";
    private static final String[] MESES = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
            "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        List<String> values;
        if ((values = request.match("GET", V1 + "obrigacao/{}/pendentes")) != null) {
            JsonObject card = data.beneficiario(values.get(0));
            if (card == null) {
                return Answers.text(404, "Beneficiário não encontrado.");
            }
            JsonArray boletos = new JsonArray();
            for (JsonObject obrigacao : obrigacoes(data, str(card, "nuContrato"))) {
                if (str(obrigacao, "dtPagamento") == null) {
                    boletos.add(boleto(obrigacao));
                }
            }
            return boletos.size() == 0 ? Answers.noContent() : Answers.ok(boletos);
        }
        if ((values = request.match("GET", V1 + "obrigacao/{}/linha-digitavel")) != null) {
            JsonObject obrigacao = data.find("obrigacoes", "nuTitulo", values.get(0));
            if (obrigacao == null || str(obrigacao, "linhaDigitavel") == null) {
                return Answers.text(404, "Boleto não encontrado.");
            }
            JsonObject boleto = boleto(obrigacao);
            boleto.addProperty("codigoBarras", str(obrigacao, "linhaDigitavel"));
            JsonArray list = new JsonArray();
            list.add(boleto);
            return Answers.ok(list);
        }
        if ((values = request.match("GET", V1 + "obrigacao/{}/boleto/pdf")) != null) {
            JsonObject obrigacao = data.find("obrigacoes", "nuTitulo", values.get(0));
            if (obrigacao == null || str(obrigacao, "linhaDigitavel") == null) {
                return Answers.text(400, "Boleto indisponível para download.");
            }
            return pdf("Boleto " + str(obrigacao, "nuDocumento") + " vencimento " + str(obrigacao, "dtVencimento")
                    + " R$ " + str(obrigacao, "vlObrigacao") + " " + str(obrigacao, "linhaDigitavel"));
        }
        if ((values = request.match("GET", V1 + "declaracao/{}/ano")) != null) {
            JsonObject card = data.beneficiario(values.get(0));
            if (card == null) {
                return Answers.text(404, "Beneficiário não encontrado.");
            }
            TreeSet<String> anos = new TreeSet<>();
            for (JsonObject obrigacao : pagas(data, str(card, "nuContrato"), null)) {
                anos.add(ano(str(obrigacao, "dtPagamento")));
            }
            return anos(anos);
        }
        if ((values = request.match("GET", V1 + "{}/historico")) != null) {
            JsonObject card = data.beneficiario(values.get(0));
            if (card == null) {
                return Answers.text(404, "Beneficiário não encontrado.");
            }
            JsonArray list = historico(data, str(card, "nuContrato"), request.query("dtExercicio"));
            for (int i = 0; i < list.size(); i++) { // v1 sends its dates as yyyy-MM-dd
                JsonObject item = list.get(i).getAsJsonObject();
                for (String campo : new String[]{"dtVencimento", "dtPagamento", "dtPrevista"}) {
                    item.addProperty(campo, iso(str(item, campo)));
                }
            }
            return list.size() == 0 ? Answers.noContent() : Answers.ok(list);
        }
        if (request.is("GET", "wssrvonline/v2/financeiro/historico")) {
            JsonObject card = data.beneficiario(request.query("cdUsuario"));
            if (card == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            if ("SIM".equals(str(data.contrato(str(card, "nuContrato")), "inadimplente"))) {
                return Answers.error(request, 417,
                        "Histórico indisponível: o contrato tem boletos em atraso. Procure a Central de Cobranças.");
            }
            JsonArray list = historico(data, str(card, "nuContrato"), request.query("dtExercicio"));
            if (list.size() == 0) {
                return Answers.noContent();
            }
            JsonObject body = new JsonObject();
            body.add("historico", list);
            return Answers.ok(body);
        }
        if ((values = request.match("GET", "wssrvonline/v2/financeiro/declaracao/{}/ano")) != null) {
            JsonObject card = data.beneficiario(values.get(0));
            if (card == null) {
                return Answers.error(request, 404, "Beneficiário não encontrado.");
            }
            TreeSet<String> anos = new TreeSet<>();
            for (JsonObject ir : data.all("impostoRenda", "nuContrato", str(card, "nuContrato"))) {
                anos.add(str(ir, "ano"));
            }
            return anos(anos);
        }
        if (request.is("GET", "wssrvonline/v2/financeiro/ir")) {
            JsonObject ir = impostoRenda(data, request.query("cdUsuario"), request.query("dtExercicio"));
            if (ir == null) {
                return Answers.noContent();
            }
            JsonObject detalhe = ir.deepCopy();
            detalhe.remove("nuContrato");
            detalhe.remove("ano");
            JsonArray list = new JsonArray();
            list.add(detalhe);
            JsonObject body = new JsonObject();
            body.add("impostoDeRenda", list);
            return Answers.ok(body);
        }
        if ((values = request.match("GET", "wssrvonline/v2/financeiro/ir/{}/pdf")) != null) {
            JsonObject ir = impostoRenda(data, values.get(0), request.query("dtExercicio"));
            if (ir == null) {
                return Answers.error(request, 404, "Declaração não encontrada.");
            }
            return pdf("Declaracao IR " + str(ir, "ano") + " " + str(ir, "nmFontePagadora")
                    + " total R$ " + str(ir, "nuValorTotalPago"));
        }
        return null;
    }

    private static List<JsonObject> obrigacoes(BackendData data, String nuContrato) {
        return data.all("obrigacoes", "nuContrato", nuContrato);
    }

    /** The paid slips of a contract, paid in that year (any year when null). */
    private static List<JsonObject> pagas(BackendData data, String nuContrato, String ano) {
        List<JsonObject> pagas = new ArrayList<>();
        for (JsonObject obrigacao : obrigacoes(data, nuContrato)) {
            String pagamento = str(obrigacao, "dtPagamento");
            if (pagamento != null && (ano == null || ano.equals(ano(pagamento)))) {
                pagas.add(obrigacao);
            }
        }
        return pagas;
    }

    /** The paid slips of a year as the history lists them (ResponseHistoricoPagamento). */
    private static JsonArray historico(BackendData data, String nuContrato, String ano) {
        JsonArray list = new JsonArray();
        for (JsonObject obrigacao : pagas(data, nuContrato, ano == null ? "" : ano)) {
            JsonObject item = BackendData.pick(obrigacao, "nuTitulo", "cdStatus", "dsStatus", "dtVencimento",
                    "dtPagamento", "vlObrigacao", "nuContrato", "nuDocumento");
            item.addProperty("mes", MESES[mes(str(obrigacao, "dtVencimento")) - 1]);
            item.addProperty("dtPrevista", str(obrigacao, "dtVencimento"));
            list.add(item);
        }
        return list;
    }

    /** The statement of the card's contract for that year, or null. */
    private static JsonObject impostoRenda(BackendData data, String cdUsuario, String ano) {
        JsonObject card = data.beneficiario(cdUsuario);
        if (card == null) {
            return null;
        }
        for (JsonObject ir : data.all("impostoRenda", "nuContrato", str(card, "nuContrato"))) {
            if (str(ir, "ano").equals(ano)) {
                return ir;
            }
        }
        return null;
    }

    /** A slip as the app's Boleto reads it; tipo "v" open, "a" overdue, "an" under negotiation. */
    private static JsonObject boleto(JsonObject obrigacao) {
        String vencimento = str(obrigacao, "dtVencimento");
        String cdStatus = str(obrigacao, "cdStatus");
        boolean vencido = BackendData.parse(vencimento).before(new Date());
        JsonObject boleto = new JsonObject();
        boleto.addProperty("id", Integer.parseInt(str(obrigacao, "nuTitulo")));
        boleto.addProperty("ano", ano(vencimento));
        boleto.addProperty("mes", String.valueOf(mes(vencimento)));
        boleto.addProperty("valor", Double.parseDouble(str(obrigacao, "vlObrigacao")));
        boleto.addProperty("tipo", "4".equals(cdStatus) ? "an" : vencido ? "a" : "v");
        boleto.addProperty("vencimento", vencimento);
        boleto.addProperty("status", str(obrigacao, "dsStatus"));
        boleto.addProperty("titulo", str(obrigacao, "nuTitulo"));
        boleto.addProperty("contrato", str(obrigacao, "nuContrato"));
        boleto.addProperty("documento", str(obrigacao, "nuDocumento"));
        boleto.addProperty("competencia", vencimento.substring(3));
        return boleto;
    }

    private static MockResponse anos(TreeSet<String> anos) {
        if (anos.isEmpty()) {
            return Answers.noContent();
        }
        JsonArray list = new JsonArray();
        for (String ano : anos) {
            JsonObject item = new JsonObject();
            item.addProperty("ano", ano);
            list.add(item);
        }
        return Answers.ok(list);
    }

    private static String ano(String date) {
        return date.substring(6, 10);
    }

    /** dd/MM/yyyy as yyyy-MM-dd. */
    private static String iso(String date) {
        return date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
    }

    private static int mes(String date) {
        return Integer.parseInt(date.substring(3, 5));
    }

    /** A one-page PDF showing the text. */
    private static MockResponse pdf(String text) {
        String stream = "BT /F1 10 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
    }
}
