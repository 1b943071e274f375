package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta.EscolhaTipoConsultaFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.ChatTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.EscolhaBeneficiarioTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.EscolhaContratoTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.FilaTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.InstrucoesTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.UnidadesEmergenciaActivity;
import br.com.norbeno.norbeno.testing.Login;

/**
 * From the app's start: Maria signs in, the home's telemedicine button signs the app in
 * with the provider and opens the contract choice, whose health contract leads to its beneficiaries;
 * the COVID notice from the drawer, whose teleconsultation choice starts that flow and whose
 * in-person choice the medical booking. A member in arrears gets the arrears notice, and with no
 * network the offline notice, instead of the flow.
 */
@RunWith(BackendTestRunner.class)
public class TeleatendimentoInicioTest {

    /**
     * The test's own family: Maria's second health contract (card 10030001060016 of contract 3000106)
     * and a second dependant on 3000101, Lia (cdPessoa 2001009, card 10030001010037).
     */
    private static void familiaDaMaria() {
        JsonObject lia = Backend.get().data().pessoa("2001002").deepCopy();
        lia.addProperty("cdPessoa", "2001009");
        lia.addProperty("nome", "LIA SANTOS LIMA");
        lia.addProperty("nmSocial", "LIA SANTOS");
        lia.addProperty("cpf", "52998224806");
        Backend.get().data().list("pessoas").add(lia);
        JsonObject cartaoLia = Backend.get().data().beneficiario("10030001010029").deepCopy();
        cartaoLia.addProperty("cdUsuario", "10030001010037");
        cartaoLia.addProperty("cdPessoa", "2001009");
        Backend.get().data().list("beneficiarios").add(cartaoLia);
        JsonObject contrato = Backend.get().data().contrato("3000101").deepCopy();
        contrato.addProperty("nuContrato", "3000106");
        contrato.addProperty("tpPlano", "SAUDE");
        contrato.addProperty("nmPlano", "NORBENO EXECUTIVO");
        contrato.add("carencias", new JsonArray());
        Backend.get().data().list("contratos").add(contrato);
        JsonObject cartao = Backend.get().data().beneficiario(Login.CD_USUARIO).deepCopy();
        cartao.addProperty("cdUsuario", "10030001060016");
        cartao.addProperty("nuContrato", "3000106");
        Backend.get().data().list("beneficiarios").add(cartao);
    }

    /** The row of the list whose text view shows that text, once bound. */
    private static View linhaCom(RecyclerView lista, int idTexto, String texto) {
        View[] linha = new View[1];
        Login.aguardar(() -> {
            lista.measure(0, 0);
            lista.layout(0, 0, 1000, 2000);
            for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = lista.findViewHolderForAdapterPosition(i);
                if (h != null && ((TextView) h.itemView.findViewById(idTexto)).getText().toString().toUpperCase().contains(texto)) {
                    linha[0] = h.itemView;
                }
            }
            return linha[0] != null;
        });
        return linha[0];
    }

    private static <T extends Activity> T abrir(Activity origem, Class<T> tela) {
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(origem).getNextStartedActivity()) != null
                && proxima[0].getComponent().getClassName().equals(tela.getName()));
        return Robolectric.buildActivity(tela, proxima[0]).setup().get();
    }

    /**
     * Maria, at home on her contract 3000106, signs the app in with the provider and
     * sees both her health contracts; the beneficiaries of the one she taps (3000101) come under its
     * plan and number; she taps her daughter, whose triage sends her on to the instructions; Back
     * from the emergency units and from the queue to the instructions, then from the instructions
     * and the chat, brings the beneficiaries back under the same header, and Back from them Maria's
     * contracts, both of them.
     */
    @Test
    public void oBotaoDaHomeAbreOsContratosDoMembroQueLevamAosBeneficiariosEVoltam() {
        familiaDaMaria();
        MenuActivity menu = HomeTelasTest.abrirHome(Login.CPF, Login.SENHA, "3000106", "MARIA");
        menu.findViewById(R.id.buttonAtendimentoTelemedicina).performClick();
        EscolhaContratoTeleatendimentoActivity contratos = abrir(menu, EscolhaContratoTeleatendimentoActivity.class);
        assertTrue(HomeFragment.accessTokenAplicativoTelemedicina.startsWith("Bearer "));
        RecyclerView lista = contratos.findViewById(R.id.recyclerViewEscolhaContratoTeleatendimento);
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);
        linhaCom(lista, R.id.textViewNumeroContratoInicial, "3000101").findViewById(R.id.layoutContratosHap).performClick();

        EscolhaBeneficiarioTeleatendimentoActivity beneficiarios = abrir(contratos, EscolhaBeneficiarioTeleatendimentoActivity.class);
        String cabecalho = ((TextView) beneficiarios.findViewById(R.id.textViewContratoTelaEscolhaBeneficiarioTeleatendimento)).getText().toString();
        assertTrue(cabecalho, cabecalho.contains("NORBENO MAIS") && cabecalho.contains("3000101"));
        RecyclerView pessoas = beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiarioTeleatendimento);
        linhaCom(pessoas, R.id.buttonItemEscolhaBeneficiario, "LIA").findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();

        ChatTeleatendimentoActivity chat = abrir(beneficiarios, ChatTeleatendimentoActivity.class);
        chat.getRespostaTriagem(true);
        InstrucoesTeleatendimentoActivity instrucoes = abrir(chat, InstrucoesTeleatendimentoActivity.class);
        instrucoes.findViewById(R.id.constraintLayoutUnidadesEmergencia).performClick();
        UnidadesEmergenciaActivity unidades = abrir(instrucoes, UnidadesEmergenciaActivity.class);
        unidades.findViewById(R.id.buttonFecharTelaFilaTeleatendimento).performClick();
        instrucoes = abrir(unidades, InstrucoesTeleatendimentoActivity.class);
        instrucoes.findViewById(R.id.buttonEntendiInstrucoesTeleatendimento).performClick();
        FilaTeleatendimentoActivity fila = abrir(instrucoes, FilaTeleatendimentoActivity.class);
        fila.findViewById(R.id.buttonFecharTelaFilaTeleatendimento).performClick();
        instrucoes = abrir(fila, InstrucoesTeleatendimentoActivity.class);
        instrucoes.findViewById(R.id.buttonFecharTelaFilaTeleatendimento).performClick();
        chat = abrir(instrucoes, ChatTeleatendimentoActivity.class);
        chat.findViewById(R.id.buttonFecharTelaChatTeleatendimento).performClick();
        EscolhaBeneficiarioTeleatendimentoActivity deVolta = abrir(chat, EscolhaBeneficiarioTeleatendimentoActivity.class);
        assertEquals(cabecalho, ((TextView) deVolta.findViewById(R.id.textViewContratoTelaEscolhaBeneficiarioTeleatendimento)).getText().toString());
        deVolta.findViewById(R.id.buttonVoltarEscolhaBeneficiarioTeleatendimento).performClick();
        EscolhaContratoTeleatendimentoActivity outraVez = abrir(deVolta, EscolhaContratoTeleatendimentoActivity.class);
        RecyclerView deNovo = outraVez.findViewById(R.id.recyclerViewEscolhaContratoTeleatendimento);
        linhaCom(deNovo, R.id.textViewNumeroContratoInicial, "3000106");
        assertEquals(2, deNovo.getAdapter().getItemCount());
    }

    /** The drawer's "Aviso COVID-19" item: the home shows the COVID notice. */
    private static Dialog avisoCovid(MenuActivity menu) {
        NavigationView gaveta = menu.findViewById(R.id.nav_view);
        menu.onNavigationItemSelected(gaveta.getMenu().findItem(R.id.nav_aviso_covid));
        Dialog[] aviso = new Dialog[1];
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.buttonConsultaPresencialDialogAvisoCovid) != null) {
                    aviso[0] = dialog;
                }
            }
            return aviso[0] != null;
        });
        return aviso[0];
    }

    @Test
    public void oItemDaGavetaMostraOAvisoCovidEATeleconsultaSegueParaOsContratos() {
        MenuActivity menu = HomeTelasTest.abrirHome();
        avisoCovid(menu).findViewById(R.id.buttonTeleconsultaCovidDialogAvisoCovid).performClick();
        Intent[] proxima = new Intent[1];
        Login.aguardar(() -> (proxima[0] = shadowOf(menu).getNextStartedActivity()) != null
                && proxima[0].getComponent().getClassName().equals(EscolhaContratoTeleatendimentoActivity.class.getName()));
    }

    /** "Consulta presencial" in the COVID notice runs the cost check and opens the medical booking (not the exams'). */
    @Test
    public void aConsultaPresencialDoAvisoCovidAbreAMarcacaoMedica() {
        MenuActivity menu = HomeTelasTest.abrirHome();
        avisoCovid(menu).findViewById(R.id.buttonConsultaPresencialDialogAvisoCovid).performClick();
        // The medical booking's intro routes a health booking on to its in-person / teleconsultation choice.
        Login.aguardar(() -> menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments) instanceof EscolhaTipoConsultaFragment);
    }

    @Test
    public void membroInadimplenteVeOAvisoDePendenciaEOFluxoNaoComeca() {
        MenuActivity menu = HomeTelasTest.abrirHome("39053344705", "carlos123", "3000103", "TITULAR");
        naoComecaEMostra(menu, R.id.buttonInadimplenciaEntendi);
    }

    @Test
    public void semConexaoMostraOAvisoOfflineEOFluxoNaoComeca() {
        MenuActivity menu = HomeTelasTest.abrirHome();
        ConnectivityManager conexao = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(conexao).setActiveNetworkInfo(null);
        naoComecaEMostra(menu, R.id.buttonTentarNovamenteDialogSemConexao);
    }

    /** Taps the home's telemedicine button: the dialog with that view shows, no token is asked, no screen opens. */
    private static void naoComecaEMostra(MenuActivity menu, int botaoDoAviso) {
        menu.findViewById(R.id.buttonAtendimentoTelemedicina).performClick();
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(botaoDoAviso) != null) {
                    return true;
                }
            }
            return false;
        });
        synchronized (Backend.get().data()) {
            assertEquals(0, Backend.get().data().list("telemedicinaTokens").size());
        }
        for (Intent aberta; (aberta = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertNotEquals(EscolhaContratoTeleatendimentoActivity.class.getName(), aberta.getComponent() == null ? null : aberta.getComponent().getClassName());
        }
        assertFalse(menu.isFinishing());
    }
}
