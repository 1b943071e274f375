/*
 * Seeds the shared backend data with an extra clinic and a copied booking, signs Maria in and then
 * drives the screens through the Telas helpers. Each step waits for the screen the previous tap
 * leads to and asserts on it. The data is changed before any screen opens.
 */
package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.TeleconsultaSemAgendaFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * A teleconsultation booking in "Minhas consultas" (drawer), an hour ahead at the teleconsultation
 * unit 125606032 that has no agenda: its card opens the portal; "remarcar" first asks
 * the phone for the doctor's call; with no free date the member is offered an in-person
 * clinic instead.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsultaTeleconsultaTest {

    @Test
    public void teleconsultaSemAgendaVaiParaClinicaPresencial() {
        // The same BackendData instance the app's calls read, so rows added here show up in its
        // answers.
        BackendData data = Backend.get().data();
        Telas.unidadeTeleconsulta();
        // deepCopy leaves Maria's booking 880001 untouched, so both bookings are listed.
        JsonObject teleconsulta = data.find("consultas", "nuConsulta", "880001").deepCopy();
        // A number of its own, so the copy is a distinct booking.
        teleconsulta.addProperty("nuConsulta", "880009");
        teleconsulta.addProperty("cdPrestadorJuridico", "125606032");
        // 3_600_000 ms is one hour after the current time, formatted with the backend's date-time
        // pattern.
        teleconsulta.addProperty("dtConsulta", new SimpleDateFormat(BackendData.DATE_TIME).format(new Date(System.currentTimeMillis() + 3_600_000)));
        data.list("consultas").add(teleconsulta);

        MenuActivity menu = Telas.maria();
        // minhasConsultas waits for 3 cards plus the buttons row, that is 4 adapter items.
        RecyclerView lista = Telas.minhasConsultas(menu, 3);
        View cartao = Telas.item(lista, 1); // after Maria's 880001
        // This card hides the cancel-at-clinic detail.
        assertEquals(View.GONE, cartao.findViewById(R.id.textviewDetalhesCancelarClinica).getVisibility());
        Telas.clicar(cartao, R.id.textViewAvisoCovidMinhasConsultas);
        // getNextStartedActivity also removes that intent from the shadow's queue.
        assertEquals("https://www.operadora.example/teleconsulta/#login", shadowOf(menu).getNextStartedActivity().getDataString());

        Telas.clicar(Telas.item(lista, 1), R.id.buttonConfirmarConsultaRemarcar);
        // dialogo returns the latest showing dialog that contains the send button.
        Dialog telefone = Telas.dialogo(R.id.buttonEnviarMessage3);
        EditText numero = telefone.findViewById(R.id.textTelefoneTeleconsulta);
        // The field starts filled with the member's phone number.
        assertEquals("(85)98888-7777", numero.getText().toString());
        // An incomplete number keeps the send button disabled; the full number is restored before
        // the click.
        numero.setText("(85)9888");
        assertFalse(telefone.findViewById(R.id.buttonEnviarMessage3).isEnabled());
        numero.setText("(85)98888-7777");
        telefone.findViewById(R.id.buttonEnviarMessage3).performClick();

        View semAgenda = Telas.esperar(menu, TeleconsultaSemAgendaFragment.class);
        // The specialty of the booking is carried to the no-agenda screen.
        assertEquals("CLINICA MEDICA", Telas.texto(semAgenda, R.id.textViewEspecialidadeEscolhidaTeleconsultaSemAgenda));
        Telas.clicar(semAgenda, R.id.buttonMarcarTeleconPresencial);
        View clinicas = Telas.esperar(menu, EscolhaClinicaFragment.class);
        // linha matches the clinic name by case-insensitive containment, then the address of that
        // same row is checked.
        assertTrue(Telas.texto(Telas.linha(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "CENTRO"),
                R.id.textViewEnderecoClinica).startsWith("Rua Major Facundo"));
    }
}
