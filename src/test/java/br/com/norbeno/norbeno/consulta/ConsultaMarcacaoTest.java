package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;

import android.view.View;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * Booking through the older flow's screens, from the drawer's "Minhas consultas": C1-J1 the cards,
 * C1-J5 the plan checks of "marcar consulta", C1-J6 the beneficiary, C1-J8 state and city, C1-J10
 * the specialty, C1-J12 the clinic, C1-J13 the free date, C1-J14 the time and the receipt.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaMarcacaoTest {

    @Test
    public void marcaCardiologiaPelasTelas() throws Exception {
        MenuActivity menu = Telas.maria();
        View cartao = Telas.item(Telas.minhasConsultas(menu, 2), 1);
        assertEquals("Clinica Geral Odontologica", Telas.texto(cartao, R.id.textviewDetalhesCancelarEspecialidade));
        View minhas = Telas.tela(menu).getView();
        Telas.clicar(Telas.item(Telas.minhasConsultas(menu, 2), 2), R.id.cardViewMarcarMedico);

        View beneficiarios = Telas.depois(menu, minhas);
        Telas.clicar(Telas.linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiario),
                R.id.buttonItemEscolhaBeneficiario, "MARIA"), R.id.buttonItemEscolhaBeneficiario);
        View local = Telas.depois(menu, beneficiarios);
        Telas.escolher(local, R.id.spinnerEscolhaEstado, "Ceara");
        Telas.escolher(local, R.id.spinnerEscolhaCidade, "Fortaleza");
        Telas.clicar(local, R.id.buttonProsseguir);
        View especialidades = Telas.depois(menu, local);
        Telas.clicar(Telas.linha(especialidades.findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade,
                "CARDIOLOGIA"), R.id.layoutItemEspecialidade);
        View clinicas = Telas.depois(menu, especialidades);
        Telas.clicar(Telas.linha(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "ALDEOTA"), View.NO_ID);
        Telas.tocarDia(BackendData.today(3));
        View horarios = Telas.depois(menu, clinicas);
        View medico = Telas.linha(horarios.findViewById(R.id.recyclerViewHorarios), R.id.textViewEscolhaHorariosNomeMedico, "CAMILA");
        Telas.clicar(Telas.linha(medico.findViewById(R.id.recyclerViewHorarios), R.id.buttonEscolhaHorario, "11:00"), R.id.buttonEscolhaHorario);
        Telas.clicar(horarios, R.id.buttonConfirmarAgendamento);

        View recibo = Telas.proxima(menu, ConsultaMarcadaActivity.class).getWindow().getDecorView();
        assertEquals("Cardiologia", Telas.texto(recibo, R.id.textViewConsultaMarcadaEspecialidade));
        assertEquals("Camila Rocha", Telas.texto(recibo, R.id.textViewConsultaMarcadaMedico));
        assertEquals("11:00", Telas.texto(recibo, R.id.textViewConsultaMarcadaHora));
        JsonObject marcada = Backend.get().data().find("consultas", "cdPrestadorFisico", "7006");
        assertEquals(BackendData.today(3) + " 11:00", BackendData.str(marcada, "dtConsulta"));
        assertEquals(BackendData.str(marcada, "nuProtocolo"), Telas.texto(recibo, R.id.textViewConsultaMarcadaProtocolo));
    }
}
