package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.Calendar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Exam bookings (modules/exames): a beneficiary's booked exams ("exames" of the data set, with exam
 * type and clinic filled in, as exames.model.Exame).
 */
final class ExameHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("GET", "wssrvonline-exame-noauth/v1/beneficiario/exame/historicoExameAgendados")) {
            return historico(request, data);
        }
        return null;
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
