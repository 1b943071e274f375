package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.Clinicas;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MarkerUiModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The checks on the member's input that the booking screens make. */
@RunWith(BackendTestRunner.class)
public class RegrasTelasTest {

    /** No phone picked or typed: a warning, and the flow stays on the phones. */
    @Test
    public void semTelefoneAvisaENaoSegue() {
        FragmentActivity menu = Marcacao.inicio();
        ContactsFragment contatos = Marcacao.ateContatos(menu, 0);
        Marcacao.lista(contatos.getView(), R.id.recycler_telefones, 1);
        contatos.getView().findViewById(R.id.btn_confirmar).performClick();
        Marcacao.aguardar(() -> contatos.getView().findViewById(R.id.snackbar_text) != null);
        assertEquals(menu.getString(R.string.snack_select_phone),
                ((TextView) contatos.getView().findViewById(R.id.snackbar_text)).getText().toString());
        assertTrue(Marcacao.tela(menu) instanceof ContactsFragment);
    }

    /** The city placeholder does not offer "Prosseguir"; a city does. */
    @Test
    public void cidadeDeExemploNaoProssegue() {
        FragmentActivity menu = Marcacao.inicio();
        View cidade = Marcacao.ateCidade(menu, 0).getView();
        Marcacao.escolher(cidade, R.id.spinnerEscolhaEstado, 1);
        Marcacao.escolher(cidade, R.id.spinnerEscolhaCidade, 0);
        assertEquals(View.GONE, cidade.findViewById(R.id.buttonProsseguir).getVisibility());
        Marcacao.escolher(cidade, R.id.spinnerEscolhaCidade, 1);
        assertEquals(View.VISIBLE, cidade.findViewById(R.id.buttonProsseguir).getVisibility());
    }
}
