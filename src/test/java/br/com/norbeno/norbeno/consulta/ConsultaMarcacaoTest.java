package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

/**
 * Booking through the older flow's screens, from the drawer's "Minhas consultas": C1-J1 the cards,
 * C1-J5 the plan checks of "marcar consulta", C1-J6 the beneficiary, C1-J8 state and city, C1-J10
 * the specialty, C1-J12 the clinic, C1-J13 the free date, C1-J14 the time and the receipt; the
 * dental ones (C1-J6o, C1-J11 the neighbourhood); C1-J9 the last appointment's specialty again.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaMarcacaoTest {

    /**
     * A "marcar" card of "Minhas consultas" (after the card's bookings), the beneficiary with that
     * text, Ceará / Fortaleza: the next screen.
     */
    private static View ateEspecialidades(MenuActivity menu, int cartoes, int marcar, String beneficiario) {
        RecyclerView lista = Telas.minhasConsultas(menu, cartoes);
        View minhas = Telas.tela(menu).getView();
        Telas.clicar(Telas.item(lista, cartoes), marcar);
        View beneficiarios = Telas.depois(menu, minhas);
        Telas.clicar(Telas.linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiario),
                R.id.buttonItemEscolhaBeneficiario, beneficiario), R.id.buttonItemEscolhaBeneficiario);
        View local = Telas.depois(menu, beneficiarios);
        Telas.escolher(local, R.id.spinnerEscolhaEstado, "Ceara");
        Telas.escolher(local, R.id.spinnerEscolhaCidade, "Fortaleza");
        Telas.clicar(local, R.id.buttonProsseguir);
        return Telas.depois(menu, local);
    }

    /** On the specialties or the neighbourhood's next screen: the clinic, the day, the doctor's time: the receipt. */
    private static View marcar(MenuActivity menu, View clinicas, String clinica, String dia, String medico, String hora)
            throws Exception {
        Telas.clicar(Telas.linha(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, clinica), View.NO_ID);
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
    public void marcaCardiologiaPelasTelas() throws Exception {
        MenuActivity menu = Telas.maria();
        assertEquals("Clinica Geral Odontologica", Telas.texto(Telas.item(Telas.minhasConsultas(menu, 2), 1),
                R.id.textviewDetalhesCancelarEspecialidade));
        View especialidades = ateEspecialidades(menu, 2, R.id.cardViewMarcarMedico, "MARIA");
        Telas.clicar(Telas.linha(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade,
                "CARDIOLOGIA"), R.id.layoutItemEspecialidade);
        View recibo = marcar(menu, Telas.depois(menu, especialidades), "ALDEOTA", BackendData.today(3), "CAMILA", "11:00");

        assertEquals("Cardiologia", Telas.texto(recibo, R.id.textViewConsultaMarcadaEspecialidade));
        assertEquals("Camila Rocha", Telas.texto(recibo, R.id.textViewConsultaMarcadaMedico));
        assertEquals("11:00", Telas.texto(recibo, R.id.textViewConsultaMarcadaHora));
        JsonObject marcada = marcada(recibo);
        assertEquals("7006", BackendData.str(marcada, "cdPrestadorFisico"));
        assertEquals(BackendData.today(3) + " 11:00", BackendData.str(marcada, "dtConsulta"));
    }

    @Test
    public void marcaDentistaParaODependentePeloBairro() throws Exception {
        MenuActivity menu = Telas.maria();
        View especialidades = ateEspecialidades(menu, 2, R.id.cardViewMarcarDentista, "DEPENDENTE");
        Telas.clicar(Telas.linha(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade,
                "RESTAURACAO"), R.id.layoutItemEspecialidade);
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
    public void repeteAUltimaEspecialidadeDoCartaoDeSaude() {
        // Maria's dental card is the selected one: "marcar consulta médico" books on her health card.
        MenuActivity menu = Telas.inicio(Login.CPF, Login.SENHA, "3000102", "MARIA");
        View ultima = ateEspecialidades(menu, 0, R.id.cardViewMarcarMedico, "MARIA");
        Login.aguardar(() -> ultima.findViewById(R.id.buttonMesmaEspecialidade).getVisibility() == View.VISIBLE);
        assertEquals("Maria, sua última consulta foi em Clinica Medica ", Telas.texto(ultima, R.id.textViewDescricaoUltimaConsulta));
        Telas.clicar(ultima, R.id.buttonMesmaEspecialidade);
        // Clinica Norbeno Centro sees Clinica Medica only.
        Telas.linha(Telas.depois(menu, ultima).findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "CENTRO");
    }
}
