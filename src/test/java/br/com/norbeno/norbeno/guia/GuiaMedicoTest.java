/*
 * Checks the medical and dental provider guides. Each test opens a guide from the home's drawer
 * through Guia.menu. It then fills the state, city, service and specialty spinners in that order
 * with Guia.escolher, which waits until an option has loaded before selecting it. After pressing
 * search, the tests poll the result list. Assertions then follow a provider row's dial and legend
 * actions, the map, the details screen and the route intent, or check the required-field dialog
 * and the chat screen. One test installs a Geocoder shadow that answers name lookups from the
 * backend's provider data.
 */
package br.com.norbeno.norbeno.guia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.centralatendimento.view.fragments.ChatAjudaFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment.MapFragment;
import br.com.norbeno.norbeno.modules.new_guia_medico.view.GuiaMedicoDetalhesFragment;
import br.com.norbeno.norbeno.modules.new_guia_medico.view.GuiaMedicoFragment;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The doctors' and dental guides (drawer "Guia médico" / "Guia odontológico"). */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GuiaMedicoTest {

    /**
     * The spinners are filled in this order because a choice can reload the next spinner's
     * options. escolher only selects once the item is listed, so no spinner is set before its list
     * arrives. The list is returned without waiting; callers wait through linha.
     */
    private static RecyclerView pesquisar(MenuActivity menu, String uf, String cidade, String servico,
                                          String especialidade) {
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaEstado), uf);
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaCidade), cidade);
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaTipo), servico);
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaEspecialidade), especialidade);
        menu.findViewById(R.id.buttonPesquisar).performClick();
        return menu.findViewById(R.id.recycler_guia);
    }

    /**
     * Waits until the adapter holds exactly n items and row 0 is bound, then returns row 0's view.
     * Any extra result keeps the count above n and the wait never succeeds.
     */
    private static View linha(RecyclerView lista, int n) {
        Login.aguardar(() -> lista.getAdapter().getItemCount() == n && lista.findViewHolderForAdapterPosition(0) != null);
        return lista.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * A health search lists the plan's provider (searched again, its row keeps one icon per
     * qualification) and shows it on the map; its phone dials, its qualification opens the legend.
     */
    @Test
    public void pesquisaPrestadoresSaude() {
        MenuActivity menu = Guia.menu(R.id.nav_guia_medico);
        assertTrue(Guia.tela(menu) instanceof GuiaMedicoFragment);
        RecyclerView lista = pesquisar(menu, "Ceara", "Fortaleza", "Hospital", "Cardiologia");
        linha(lista, 1);
        // The same query runs a second time. The wait for the progress view to be gone and no
        // pending layout makes the row read after rebinding. Two qualification icons then show
        // that the reused row was not given a second set.
        menu.findViewById(R.id.buttonPesquisar).performClick();
        Login.aguardar(() -> menu.findViewById(R.id.progress).getVisibility() == View.GONE && !lista.isLayoutRequested());
        View linha = linha(lista, 1);
        assertEquals("HOSPITAL NORBENO ALDEOTA", ((TextView) linha.findViewById(R.id.nomePrestadorTextView)).getText().toString());
        ViewGroup qualificacoes = linha.findViewById(R.id.layoutQualificacoes);
        assertEquals(2, qualificacoes.getChildCount());
        linha.findViewById(R.id.buttonTelefone1).performClick();
        // Robolectric records the dial intent instead of running it, so its action and number can
        // be read back.
        Intent discar = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, discar.getAction());
        assertEquals("tel:8532001000", discar.getDataString());
        qualificacoes.getChildAt(0).performClick();
        TextView legenda = ShadowDialog.getLatestDialog().findViewById(R.id.textView12);
        assertTrue(legenda.isShown() && legenda.getText().toString().contains("Acreditação"));
        // The legend dialog is closed before the map is opened.
        ShadowDialog.getLatestDialog().dismiss();
        menu.findViewById(R.id.btn_map).performClick();
        // The map lives as a child fragment inside the guide screen's map frame. One marker is
        // expected for the single listed provider.
        Login.aguardar(() -> Guia.tela(menu).getChildFragmentManager().findFragmentById(R.id.mapas_frame) instanceof MapFragment);
        assertEquals(1, ((MapFragment) Guia.tela(menu).getChildFragmentManager().findFragmentById(R.id.mapas_frame))
                .getMapUiModel().getMarkers().size());
    }

    /**
     * The device's geocoder: Robolectric's shadow does not answer the blocking name lookup on SDK 35
     * (it times out); this one finds the data set's provider by the address's postcode.
     */
    @Implements(Geocoder.class)
    public static class Geocodificador {
        /**
         * The greedy ".*CEP: " removes everything up to the last "CEP: ", leaving the postcode.
         * That postcode finds the provider whose "cep" matches, and its latitude and longitude
         * strings are parsed into one Address. maximo is ignored, and the list always has one
         * element.
         */
        @Implementation
        protected List<Address> getFromLocationName(String endereco, int maximo) {
            JsonObject prestador = Backend.get().data().find("guiaPrestadores", "cep", endereco.replaceAll(".*CEP: ", ""));
            Address achado = new Address(Locale.ROOT);
            achado.setLatitude(Double.parseDouble(prestador.get("latitude").getAsString()));
            achado.setLongitude(Double.parseDouble(prestador.get("longitude").getAsString()));
            return Collections.singletonList(achado);
        }
    }

    /**
     * A dental search, its details and its route: the search lists the providers of the member's plan only
     * (here a dental office of the same street that takes another plan is left out); the details come
     * from the dental endpoint (no placeholder neighbourhood sent); "Rota" starts Google Maps
     * navigation to the geocoded address.
     */
    @Test
    @Config(shadows = Geocodificador.class)
    public void detalhesDePrestadorOdontoERota() {
        // deepCopy keeps provider 8202 unchanged while the copy gets its own code, name and a
        // one-element plan list. The copy shares 8202's other fields, so the search must leave it
        // out by plan, which linha(..., 1) confirms.
        JsonObject outroPlano = Backend.get().data().find("guiaPrestadores", "codigo", "8202").deepCopy();
        outroPlano.addProperty("codigo", 8203);
        outroPlano.addProperty("nome", "CONSULTORIO OUTRO PLANO");
        JsonArray planos = new JsonArray();
        planos.add("471234099");
        outroPlano.add("planos", planos);
        Backend.get().data().list("guiaPrestadores").add(outroPlano);
        MenuActivity menu = Guia.menu(R.id.nav_guia_odonto);
        View linha = linha(pesquisar(menu, "Ceara", "Fortaleza", "Consultorio", "Clinica Geral Odontologica"), 1);
        assertEquals("CONSULTORIO SORRISO ALDEOTA", ((TextView) linha.findViewById(R.id.nomePrestadorTextView)).getText().toString());
        linha.findViewById(R.id.buttonDetalheUnidade).performClick();
        Login.aguardar(() -> Guia.tela(menu) instanceof GuiaMedicoDetalhesFragment);
        TextView especialidades = menu.findViewById(R.id.valorEspecialidadeTextView);
        // The details load after the screen opens, so the specialty text is polled before the
        // substitute-provider notice is read.
        Login.aguardar(() -> especialidades.getText().toString().contains("CLINICA GERAL ODONTOLOGICA"));
        TextView substitutos = menu.findViewById(R.id.prestadoresSubstitutosInformativo);
        assertTrue(substitutos.getText().toString().contains("ODONTO NORBENO MEIRELES"));
        menu.findViewById(R.id.buttonRota).performClick();
        Intent rota = shadowOf(menu).getNextStartedActivity();
        // The coordinates come from the Geocodificador shadow, so they are the provider's latitude
        // and longitude in the data set.
        assertEquals("google.navigation:q=-3.733,-38.495", rota.getDataString());
        assertEquals("com.google.android.apps.maps", rota.getPackage());
    }

    /** State, city, service and specialty are required; a missing one shows the notice. */
    @Test
    public void camposObrigatorios() {
        MenuActivity menu = Guia.menu(R.id.nav_guia_medico);
        // Only the state is chosen before searching. The notice is a dialog fragment found by tag
        // in the guide's child fragment manager, and the empty adapter shows the search did not
        // run.
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaEstado), "Ceara");
        menu.findViewById(R.id.buttonPesquisar).performClick();
        Login.aguardar(() -> Guia.tela(menu).getChildFragmentManager()
                .findFragmentByTag("DialogConfirmarObrigatório") != null);
        TextView aviso = Guia.tela(menu).getChildFragmentManager().findFragmentByTag("DialogConfirmarObrigatório")
                .requireView().findViewById(R.id.textViewMensagem);
        assertTrue(aviso.isShown() && aviso.getText().toString().contains("especialidade"));
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.recycler_guia)).getAdapter().getItemCount());
    }

    /** Another state after a search reloads the cities. */
    @Test
    public void outroEstadoRecarregaCidades() {
        MenuActivity menu = Guia.menu(R.id.nav_guia_medico);
        linha(pesquisar(menu, "Ceara", "Fortaleza", "Hospital", "Cardiologia"), 1);
        // There is no assertion here: the test passes only if escolher finds "Recife" in the city
        // spinner after the state changes.
        Guia.escolher(menu.findViewById(R.id.spinnerEscolhaEstado), "Pernambuco");
        Spinner cidades = menu.findViewById(R.id.spinnerEscolhaCidade);
        Guia.escolher(cidades, "Recife");
    }

    /** The chat button opens the attendant chat with the selected member. */
    @Test
    public void conversarComAtendente() {
        MenuActivity menu = Guia.menu(R.id.nav_guia_medico);
        View chat = menu.findViewById(R.id.buttonConversarComAtendente);
        // The chat button is used only once it is enabled.
        Login.aguardar(chat::isEnabled);
        chat.performClick();
        // The chat fragment is found by type among the activity's fragments, not by container. It
        // must carry the signed-in user's code in its "beneficiarioCdUsuarioC" argument.
        Login.aguardar(() -> menu.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatAjudaFragment));
        ChatAjudaFragment fragment = (ChatAjudaFragment) menu.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatAjudaFragment).findFirst().get();
        assertEquals(Login.CD_USUARIO, fragment.requireArguments().getString("beneficiarioCdUsuarioC"));
    }
}
