package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Booking through the older flow's screens, from the drawer's "Minhas consultas": the cards,
 * the plan checks of "marcar consulta", the beneficiary, state and city,
 * the specialty (a sub-specialty of it; in person, not by teleconsultation), the clinic,
 * the free date, the time and the receipt; the dental ones (the beneficiary, the
 * neighbourhood); the last appointment done, its rating and its specialty again.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaMarcacaoTest {

    /** On the specialties or the neighbourhood's next screen: the clinic, the day, the doctor's time: the receipt. */
    private static View marcar(MenuActivity menu, View clinicas, String clinica, String dia, String medico, String hora)
            throws Exception {
        Telas.tocar(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, clinica);
        Telas.tocarDia(dia);
        View horarios = Telas.depois(menu, clinicas);
        View agenda = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, medico);
        Telas.clicar(Telas.linha(agenda.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, hora), R.id.buttonEscolhaHorario);
        if (clinica.startsWith("ODONTO")) {
            // A dental time opens the confirmation dialog at once.
            Telas.clicar(Telas.dialogo(R.id.buttonConfirmaConsultaMarcar).findViewById(android.R.id.content), R.id.buttonConfirmaConsultaMarcar);
        } else {
            Telas.clicar(horarios, R.id.buttonConfirmarAgendamento);
        }
        return Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();
    }

    /** The stand-in's booking with the receipt's protocol. */
    private static JsonObject marcada(View recibo) {
        return Backend.get().data().find("consultas", "nuProtocolo", Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marcaCardiologiaPelasTelas() throws Exception {
        // Cardiology has two sub-specialties and is also seen by teleconsultation (at the unit).
        BackendData data = Backend.get().data();
        Telas.unidadeTeleconsulta();
        for (String sub : new String[] {"301:ARRITMIA", "302:HIPERTENSAO"}) {
            JsonObject subespecialidade = new JsonObject();
            subespecialidade.addProperty("cdSubEspecialidade", sub.split(":")[0]);
            subespecialidade.addProperty("dsSubEspecialidade", sub.split(":")[1]);
            data.find("especialidades", "cdEspecialidade", "3").getAsJsonArray("subEspecialidades").add(subespecialidade);
        }
        JsonObject teleconsulta = new JsonObject();
        teleconsulta.addProperty("cdEspecialidade", "3");
        data.object("teleatendimento").getAsJsonArray("especialidades").add(teleconsulta);

        MenuActivity menu = Telas.maria();
        assertEquals("Clinica Geral Odontologica", Telas.texto(Telas.item(Telas.minhasConsultas(menu, 2), 1),
                R.id.textviewDetalhesCancelarEspecialidade));
        View especialidades = Telas.ateEspecialidades(menu, 2, R.id.cardViewMarcarMedico, "MARIA");
        RecyclerView lista = especialidades.findViewById(R.id.recyclerviewEspecialidades);
        Telas.linha(lista, R.id.textViewEspecialidade, "CARDIOLOGIA/HIPERTENSAO");
        // The A-Z index's "C": its letter stands out (the code's blue), the others stay white.
        Login.tocar(especialidades.findViewById(R.id.buttonEspecialidadeC));
        assertEquals(0xFF1E88E5, Telas.cor(especialidades.findViewById(R.id.buttonEspecialidadeC)));
        assertEquals(0xFFFFFFFF, Telas.cor(especialidades.findViewById(R.id.buttonEspecialidadeP)));
        Telas.tocar(lista, R.id.textViewEspecialidade, "CARDIOLOGIA/ARRITMIA");
        // In person, not by teleconsultation.
        Telas.clicar(Telas.dialogo(R.id.cardViewPresencial).findViewById(android.R.id.content), R.id.cardViewPresencial);
        View recibo = marcar(menu, Telas.depois(menu, especialidades), "ALDEOTA", BackendData.today(3), "CAMILA", "11:00");

        assertEquals("Camila Rocha", Telas.texto(recibo, R.id.textViewConsultaMarcadaMedico));
        assertEquals("11:00", Telas.texto(recibo, R.id.textViewConsultaMarcadaHora));
        JsonObject marcada = marcada(recibo);
        assertEquals("7006", BackendData.str(marcada, "cdPrestadorFisico"));
        assertEquals("301", BackendData.str(marcada, "cdSubEspecialidade"));
        assertEquals(BackendData.today(3) + " 11:00", BackendData.str(marcada, "dtConsulta"));
    }

    @Test
    public void marcaDentistaParaODependentePeloBairro() throws Exception {
        MenuActivity menu = Telas.maria();
        View especialidades = Telas.ateEspecialidades(menu, 2, R.id.cardViewMarcarDentista, "DEPENDENTE");
        Telas.tocar(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade, "RESTAURACAO");
        View bairros = Telas.depois(menu, especialidades);
        Telas.escolher(bairros, R.id.spinnerFiltroBairro, "Meireles");
        Telas.clicar(bairros, R.id.buttonProsseguir);
        View recibo = marcar(menu, Telas.depois(menu, bairros), "ODONTO NORBENO MEIRELES", BackendData.today(5), "JULIANA", "15:00");

        assertEquals("Odonto Norbeno Meireles", Telas.texto(recibo, R.id.textViewConsultaMarcadaClinica));
        assertEquals("15:00", Telas.texto(recibo, R.id.textViewConsultaMarcadaHora));
        JsonObject marcada = marcada(recibo);
        assertEquals("10030001010029", BackendData.str(marcada, "cdUsuario"));
        assertEquals("501", BackendData.str(marcada, "cdSubEspecialidade"));
        assertEquals(BackendData.today(5) + " 15:00", BackendData.str(marcada, "dtConsulta"));
    }

    @Test
    public void ofereceRemarcarADentistaJaMarcadaComORotuloDeDentista() {
        // Maria's dental card already has a cleaning ahead (880002): picking it again offers to
        // reschedule that booking, whose professional is labelled as her dentist.
        MenuActivity menu = Telas.maria();
        View especialidades = Telas.ateEspecialidades(menu, 2, R.id.cardViewMarcarDentista, "MARIA");
        Telas.tocar(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade, "LIMPEZA");
        Dialog remarcar = Telas.dialogo(R.id.buttonContinuarRemarcacao);
        assertEquals("Dentista:", Telas.texto(remarcar.findViewById(android.R.id.content), R.id.textView59wed));
    }

    @Test
    public void avaliaERepeteAUltimaConsultaDoCartaoDeSaude() {
        // Maria's dental card is the selected one: "marcar consulta médico" books on her health
        // card, whose last appointment done is a cardiology one (not the one booked ahead, nor the
        // Clinica Medica one done before it).
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        Telas.consultaFeita("880010", "1", "7003", "9002").addProperty("dtConsulta", BackendData.today(-40) + " 10:00");
        JsonObject feita = Telas.consultaFeita("880011", "3", "7006", "9001");
        View ultima = Telas.ateEspecialidades(menu, 0, R.id.cardViewMarcarMedico, "MARIA");
        Login.aguardar(() -> ultima.findViewById(R.id.buttonMesmaEspecialidade).getVisibility() == View.VISIBLE
                && ((TextView) ultima.findViewById(R.id.textViewDataUltimaConsulta)).length() > 0);
        assertEquals("Maria, sua última consulta foi em Cardiologia ", Telas.texto(ultima, R.id.textViewDescricaoUltimaConsulta));
        String dia = BackendData.str(feita, "dtConsulta");
        assertTrue(Telas.texto(ultima, R.id.textViewDataUltimaConsulta).startsWith("Avalie o atendimento da última consulta do dia "
                + dia.substring(6, 10) + "-" + dia.substring(3, 5) + "-" + dia.substring(0, 2)));

        // Four stars, "Acolhimento", sent.
        Telas.clicar(ultima, R.id.layoutAvaliarUltimaConsulta2);
        Dialog estrelas = Telas.dialogo(R.id.buttonAvaliar);
        assertTrue(((TextView) estrelas.findViewById(R.id.textViewDescricaoAvaliacao)).getText().toString()
                .endsWith("Clinica Norbeno Aldeota por Dr(a). Camila Rocha (Cardiologia)"));
        ((RatingBar) estrelas.findViewById(R.id.ratingBarDialogAvaliacao)).setRating(4);
        estrelas.findViewById(R.id.buttonAvaliar).performClick();
        Dialog questionario = Telas.dialogo(R.id.buttonContinuarQuestionario);
        RecyclerView questoes = questionario.findViewById(R.id.recyclerviewQuestionario);
        Telas.tocar(questoes, Telas.item(questoes, 0).findViewById(R.id.checkBoxItemQuestionario2));
        questionario.findViewById(R.id.buttonContinuarQuestionario).performClick();
        Telas.dialogo(R.id.buttonEnviarQuestionario).findViewById(R.id.buttonEnviarQuestionario).performClick();
        Login.aguardar(() -> ultima.findViewById(R.id.layoutAvaliarUltimaConsulta2).getVisibility() == View.GONE);
        JsonObject avaliacao = Backend.get().data().find("avaliacoes", "codigo_atendimento", "880011");
        assertEquals(4, avaliacao.get("avaliacao").getAsInt());
        assertEquals("[1]", avaliacao.get("codigos_elogios").toString());

        Telas.clicar(ultima, R.id.buttonMesmaEspecialidade);
        // Clinica Norbeno Aldeota is Fortaleza's cardiology clinic.
        Telas.linha(Telas.depois(menu, ultima).findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "ALDEOTA");
    }
}
