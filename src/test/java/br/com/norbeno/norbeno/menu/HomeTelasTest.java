/*
 * Robolectric tests of the member's home screen and what it leads to: drawer items, shortcuts,
 * rating and feedback dialogs, waiting periods, the offline card and card sharing, all against the
 * in-process test backend. Each test starts from abrirHome, which signs in and walks the first
 * contract, beneficiary and default-beneficiary screens to MenuActivity. The static helpers find
 * list rows and dialogs by their content, send real touch events and select drawer items. Most
 * waits poll through Login.aguardar because screens load asynchronously, and backend records are
 * read under a lock on the data object.
 */
package br.com.norbeno.norbeno.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.centralatendimento.view.activities.EnvioMensagemActivity;
import br.com.norbeno.norbeno.modules.centralatendimento.view.fragments.CentralAtendimentoFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaBeneficiarioInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.TornarBeneficiarioPadraoActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.testing.Login;

/**
 * Conscrypt is turned off, so network calls to the test backend use the JDK's security provider.
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
/**
 * The home's screens and actions from the first contract choice on, against the backend stand-in.
 */
public class HomeTelasTest {

    /**
     * Returns the first row whose view idTexto, upper-cased, contains texto, so texto must be
     * given in capitals. Robolectric does not lay views out by itself, so each poll measures and
     * lays the list out at 1080 by 4000 px; rows outside that area have no holder and are skipped.
     */
    static View itemCom(RecyclerView lista, int idTexto, String texto) {
        View[] achado = new View[1];
        Login.aguardar(() -> {
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 1080, 4000);
            for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = lista.findViewHolderForAdapterPosition(i);
                TextView campo = h == null ? null : h.itemView.findViewById(idTexto);
                if (campo != null && campo.getText().toString().toUpperCase().contains(texto)) {
                    achado[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return achado[0];
    }

    public static MenuActivity abrirHome() {
        // Default sign-in: the main test CPF and password, contract 3000101, and the beneficiary
        // whose button contains MARIA.
        return abrirHome(Login.CPF, Login.SENHA, "3000101", "MARIA");
    }

    /** Signs the member in by CPF and goes through the first contract and beneficiary choice to the home. */
    public static MenuActivity abrirHome(String cpf, String senha, String contrato, String nome) {
        // The user returned by Login.entrar is given to the contract screen as the usuario extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EscolhaContratoInicialActivity.class)
                .putExtra("usuario", Login.entrar("1", cpf, senha));
        EscolhaContratoInicialActivity contratos = Robolectric.buildActivity(EscolhaContratoInicialActivity.class, intent).setup().get();
        RecyclerView lista = contratos.findViewById(R.id.recyclerViewEscolhaContratoInicial);
        // Waits for the contracts to load, then clicks the layout of the row whose number contains
        // contrato.
        Login.aguardar(() -> lista.getAdapter().getItemCount() > 0);
        itemCom(lista, R.id.textViewNumeroContratoInicial, contrato).findViewById(R.id.layoutContratosHap).performClick();
        // Each following screen is obtained from the previous one through HomeTest.abrir with its
        // expected class.
        EscolhaBeneficiarioInicialActivity beneficiarios = HomeTest.abrir(contratos, EscolhaBeneficiarioInicialActivity.class);
        RecyclerView bens = beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiarioInicio);
        // The adapter is checked for null too, because this list may not have one before its data
        // arrives.
        Login.aguardar(() -> bens.getAdapter() != null && bens.getAdapter().getItemCount() > 0);
        itemCom(bens, R.id.buttonItemEscolhaBeneficiario, nome).findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        TornarBeneficiarioPadraoActivity padrao = HomeTest.abrir(beneficiarios, TornarBeneficiarioPadraoActivity.class);
        // The default-beneficiary screen is ready once it shows a name; "yes" then makes that
        // beneficiary the default.
        Login.aguardar(() -> ((TextView) padrao.findViewById(R.id.textViewNomeBeneficiarioPadrao)).length() > 0);
        padrao.findViewById(R.id.buttonSimTornarBeneficiarioPadrao).performClick();
        MenuActivity menu = HomeTest.abrir(padrao, MenuActivity.class);
        // The home counts as open once its layout is visible.
        Login.aguardar(() -> menu.findViewById(R.id.layoutHome).getVisibility() == View.VISIBLE);
        return menu;
    }

    /** Waits until the home has read the card's detail (the plan flags the later screens start from); returns it. */
    public static MenuActivity aguardarDetalhamento(MenuActivity menu) {
        // The home logs under the CarregamentoDaHome tag; a message starting with "Pegou
        // detalhamento" marks the detail as read, so Robolectric's captured log is polled.
        Login.aguardar(() -> ShadowLog.getLogsForTag("CarregamentoDaHome").stream()
                .anyMatch(l -> l.msg.startsWith("Pegou detalhamento")));
        return menu;
    }

    /** Waits for a dialog with that view; Maria's pending-rating dialog may open over it at any time. */
    static Dialog dialogCom(int id) {
        // Each poll scans every shown dialog and keeps the last one holding the id, so a rating
        // dialog opened later on top does not hide the wanted one.
        Dialog[] achado = new Dialog[1];
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.findViewById(id) != null) {
                    achado[0] = dialog;
                }
            }
            return achado[0] != null;
        });
        return achado[0];
    }

    /** A full tap, down then up, at x, y of the view. */
    static void tocar(View view, float x, float y) {
        // Both events share one down time and the up comes 50 ms later. Coordinates are relative
        // to the view. Unlike performClick, the events pass through touch handling, so touch
        // listeners and touch toggling run.
        long agora = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void item(MenuActivity menu, int id) {
        // Calls the activity's drawer listener directly with the item of that id, without opening
        // the drawer.
        NavigationView nav = menu.findViewById(R.id.nav_view);
        menu.onNavigationItemSelected(nav.getMenu().findItem(id));
    }

    @Test
    public void trocaDeBeneficiarioPelaGaveta() {
        MenuActivity menu = abrirHome();
        // Tapping the contract card shows the drawer's beneficiary list.
        menu.findViewById(R.id.cardViewContratoMenu).performClick();
        RecyclerView lista = menu.findViewById(R.id.recyclerviewContratosMenu);
        assertEquals(View.VISIBLE, lista.getVisibility());
        // Measured and laid out by hand so that the rows get view holders.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 2000);
        Login.aguardar(() -> lista.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second beneficiary; choosing it reloads the home for that beneficiary.
        lista.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItemBeneficiario).performClick();
        Login.aguardar(() -> menu.findViewById(R.id.layoutHome) != null && menu.findViewById(R.id.layoutHome).getVisibility() == View.VISIBLE);
        assertEquals("Joao Santos Lima", ((TextView) menu.findViewById(R.id.textViewNomeBeneficiarioContratoMenu)).getText().toString());
        // The choice is saved as codigoBeneficiarioPadrao in user_preferences.
        assertEquals("10030001010029", menu.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getString("codigoBeneficiarioPadrao", null));
    }

    @Test
    public void reportarErroPelaGaveta() {
        MenuActivity menu = abrirHome();
        item(menu, R.id.nav_reportar_erro);
        // dialogCom is used because the pending-rating dialog may open above the report dialog.
        Dialog dialog = dialogCom(R.id.msgErro);
        ((EditText) dialog.findViewById(R.id.msgErro)).setText("A carteirinha não abre");
        dialog.findViewById(R.id.buttonDialogReportarErroEnviar).performClick();
        // The conclusion dialog appears once the backend has accepted the report, whose record is
        // then checked.
        dialogCom(R.id.buttonDialogErroConcluir);
        synchronized (Backend.get().data()) {
            assertEquals(1, Backend.get().data().list("errosReportados").size());
        }
    }

    @Test
    public void avaliarUltimoAtendimento() {
        MenuActivity menu = abrirHome();
        menu.findViewById(R.id.cardViewContratoMenu).performClick();
        RecyclerView gaveta = menu.findViewById(R.id.recyclerviewContratosMenu);
        // Switching to the dependant shows the card for rating the last appointment.
        itemCom(gaveta, R.id.textContratoNomeBeneficiario2, "JOAO").findViewById(R.id.layoutItemBeneficiario).performClick();
        Login.aguardar(() -> menu.findViewById(R.id.card_avaliacao_ultimo_atendimento).getVisibility() == View.VISIBLE);
        View card = menu.findViewById(R.id.card_avaliacao_ultimo_atendimento);
        assertTrue(((TextView) card.findViewById(R.id.textViewInformacaoUltimoAtendimento)).getText().toString().contains("Joao Santos Lima"));
        menu.findViewById(R.id.layoutAvaliarUltimaConsulta).performClick();
        // Each step shows a new dialog, so the latest one is in turn the rating, the questionnaire
        // and the summary.
        Dialog avaliar = ShadowDialog.getLatestDialog();
        ((RatingBar) avaliar.findViewById(R.id.ratingBarDialogAvaliacao)).setRating(4);
        avaliar.findViewById(R.id.buttonAvaliar).performClick();
        Dialog questionario = ShadowDialog.getLatestDialog();
        RecyclerView questoes = questionario.findViewById(R.id.recyclerviewQuestionario);
        // Layout gives the questionnaire rows holders; the first row's box is then ticked with a
        // real touch.
        questoes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        questoes.layout(0, 0, 1080, 2000);
        CheckBox questao = questoes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBoxItemQuestionario2);
        tocar(questao, 1, 1);
        assertTrue(questao.isChecked());
        questionario.findViewById(R.id.buttonContinuarQuestionario).performClick();
        Dialog etapa2 = ShadowDialog.getLatestDialog();
        // The summary only shows the choice: a tap on its box leaves it ticked, as the motive is sent.
        RecyclerView escolhidos = etapa2.findViewById(R.id.recyclerviewItensSelecionados);
        // The summary's first row, taken through Telas.item.
        CheckBox escolhido = Telas.item(escolhidos, 0).findViewById(R.id.checkBoxItemQuestionario2);
        tocar(escolhido, 1, 1);
        // Idling lets any posted unchecking run before the box is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(escolhido.isChecked());
        etapa2.findViewById(R.id.buttonEnviarQuestionario).performClick();
        // Sending is asynchronous, so the backend's avaliacoes list is polled.
        Login.aguardar(() -> { synchronized (Backend.get().data()) { return Backend.get().data().list("avaliacoes").size() == 1; } });
        JsonObject avaliacao;
        synchronized (Backend.get().data()) { avaliacao = Backend.get().data().list("avaliacoes").get(0).getAsJsonObject(); }
        // Expects the appointment code, the 4 stars set above, and one praise code from the single
        // ticked box.
        assertEquals("880003", avaliacao.get("codigo_atendimento").getAsString());
        assertEquals(4, avaliacao.get("avaliacao").getAsInt());
        assertEquals(1, avaliacao.getAsJsonArray("codigos_elogios").size());
        // The card hides once the rating has been sent.
        Login.aguardar(() -> card.getVisibility() == View.GONE);
    }

    @Test
    public void centralDeAtendimentoPelaGaveta() {
        MenuActivity menu = abrirHome();
        item(menu, R.id.nav_central_atendimento);
        // The drawer selection replaces the fragment in frameFragments asynchronously.
        Login.aguardar(() -> menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments) instanceof CentralAtendimentoFragment);
        Fragment central = menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
        Login.aguardar(() -> central.getView() != null);
        central.getView().findViewById(R.id.cardView85).performClick();
        Intent mensagem = shadowOf(menu).getNextStartedActivity();
        // Other activities may have started first, so intents are taken until the message screen's
        // intent is reached.
        while (mensagem != null && !EnvioMensagemActivity.class.getName().equals(mensagem.getComponent().getClassName())) {
            mensagem = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull(mensagem);
        // The message screen receives the user code as its beneficiario extra.
        assertEquals(Login.CD_USUARIO, mensagem.getStringExtra("beneficiario"));
        menu.onBackPressed();
        // the home is back once it has opened Maria's pending-rating dialog, which would otherwise open in the next test
        Login.aguardar(() -> {
            Fragment home = menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
            return home instanceof HomeFragment && home.getChildFragmentManager().findFragmentByTag("dialogRatingFragment") != null;
        });
    }

    @Test
    public void eventoDoMarketingCloud() {
        // Opening the home sends one event to the backend, keyed by the person code, with phone
        // and e-mail under Data.
        abrirHome();
        Login.aguardar(() -> { synchronized (Backend.get().data()) { return Backend.get().data().list("eventos").size() == 1; } });
        synchronized (Backend.get().data()) {
            JsonObject evento = Backend.get().data().list("eventos").get(0).getAsJsonObject();
            assertEquals(Login.CD_PESSOA, evento.get("ContactKey").getAsString());
            assertEquals("85988887777", evento.getAsJsonObject("Data").get("telefone").getAsString());
            assertEquals("maria.santos@email.example", evento.getAsJsonObject("Data").get("email").getAsString());
        }
    }

    /** Maria's home, Joao chosen in the drawer, then his waiting periods, once listed. */
    private static RecyclerView carenciasDoJoao() {
        MenuActivity menu = abrirHome();
        menu.findViewById(R.id.cardViewContratoMenu).performClick();
        RecyclerView gaveta = menu.findViewById(R.id.recyclerviewContratosMenu);
        itemCom(gaveta, R.id.textContratoNomeBeneficiario2, "JOAO").findViewById(R.id.layoutItemBeneficiario).performClick();
        // Waits for the waiting-period button as well, since it becomes visible only after the
        // dependant's data has loaded.
        Login.aguardar(() -> menu.findViewById(R.id.layoutHome) != null && menu.findViewById(R.id.layoutHome).getVisibility() == View.VISIBLE
                && menu.findViewById(R.id.buttonPeriodoCarencia).getVisibility() == View.VISIBLE);
        menu.findViewById(R.id.buttonPeriodoCarencia).performClick();
        // The waiting-period list is added after the click, so it is looked up only once present.
        Login.aguardar(() -> menu.findViewById(R.id.recyclerviewCarencias) != null);
        RecyclerView lista = menu.findViewById(R.id.recyclerviewCarencias);
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        return lista;
    }

    @Test
    public void periodosDeCarencia() {
        RecyclerView lista = carenciasDoJoao();
        // Joao joined 90 days ago: orthodontics (180 days) ends in 90 days, the shorter groups have ended
        View ortodontia = itemCom(lista, R.id.textViewGrupoCarencia, "180 DIAS");
        Calendar fim = Calendar.getInstance();
        // Expected date: today plus the 90 days left, in dd/MM/yyyy.
        fim.add(Calendar.DAY_OF_MONTH, 90);
        assertEquals("Conclusão: " + new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br")).format(fim.getTime()),
                ((TextView) ortodontia.findViewById(R.id.textViewDataConclusaoItemCarencia)).getText().toString());
    }

    /**
     * Joao joined 20 days ago: the health and the dental periods not yet over, each under its title,
     * end on the reference date (health) or after the group's days (dental, 100 days among them).
     */
    @Test
    public void carenciasQueFaltamComSuasDatasDeConclusao() {
        // Backend data is changed before the home opens, so the app reads the altered dependant
        // and contract.
        JsonObject joao = Backend.get().data().beneficiario("10030001010029");
        // BackendData.today(n) is the date n days from today: joining 20 days ago, with the
        // reference date 10 days ahead.
        joao.addProperty("dtAdesao", BackendData.today(-20));
        joao.addProperty("dtCarencia", BackendData.today(-20));
        joao.addProperty("dataReferenciaConsulta", BackendData.today(10));
        // A deep copy of the third waiting-period entry becomes group 4 with 100 days; copying
        // leaves the original entry unchanged.
        JsonObject protese = Backend.get().data().contrato("3000101").getAsJsonArray("carencias").get(2).getAsJsonObject().deepCopy();
        protese.addProperty("cdGrupo", "4");
        protese.addProperty("dsGrupo", "PROTESE");
        protese.addProperty("qtDiasCarencia", "100");
        Backend.get().data().contrato("3000101").getAsJsonArray("carencias").add(protese);
        RecyclerView lista = carenciasDoJoao();
        // Laid out tall enough for every row to have a holder.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            View linha = lista.findViewHolderForAdapterPosition(i).itemView;
            TextView titulo = linha.findViewById(R.id.textViewItemCarenciaHeader);
            // Header rows have a title view; every other row is written as "group - conclusion".
            linhas.add(titulo != null ? titulo.getText().toString()
                    : ((TextView) linha.findViewById(R.id.textViewGrupoCarencia)).getText() + " - "
                    + ((TextView) linha.findViewById(R.id.textViewDataConclusaoItemCarencia)).getText());
        }
        // With a join 20 days ago, the dental periods end after their days: 100 gives today+80,
        // 180 gives today+160, and the 30-day dental one ends on the reference date, today+10, as
        // the health one does.
        assertEquals(Arrays.asList(
                "Períodos em Saúde",
                "30 dias - Conclusão: " + BackendData.today(10),
                "Períodos em Odontologia",
                "30 dias - Conclusão: " + BackendData.today(10),
                "100 dias - Conclusão: " + BackendData.today(80),
                "180 dias - Conclusão: " + BackendData.today(160)), linhas);
    }

    @Test
    public void gostandoDoApp() {
        MenuActivity menu = abrirHome();
        View card = menu.findViewById(R.id.cardViewGostandoHap);
        // Measured at 1080 px wide with free height, so its children get real positions.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        Rect polegar = new Rect();
        View gostei = card.findViewById(R.id.buttonGostandoHapSim);
        // The yes button's bounds are mapped into the card's coordinates and the card is touched
        // at their centre, so the touch passes through the card's own dispatch.
        gostei.getDrawingRect(polegar);
        ((android.view.ViewGroup) card).offsetDescendantRectToMyCoords(gostei, polegar);
        tocar(card, polegar.centerX(), polegar.centerY());
        dialogCom(R.id.buttonGosteiHap).findViewById(R.id.buttonGosteiHap).performClick();
        // Each later dialog is found by a view it holds and advanced: liked, comment, then the
        // final step.
        Dialog comentario = dialogCom(R.id.shipper_field);
        ((EditText) comentario.findViewById(R.id.shipper_field)).setText("Muito bom");
        comentario.findViewById(R.id.buttonEnviarAvaliacao).performClick();
        dialogCom(R.id.buttonQueroParticiparNascerBem).findViewById(R.id.buttonQueroParticiparNascerBem).performClick();
        // The flow ends by writing ja_avaliou_app; the card is then gone.
        Login.aguardar(() -> menu.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).contains("ja_avaliou_app"));
        assertEquals(View.GONE, menu.findViewById(R.id.cardViewGostandoHap).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone wider than one card
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void carteirinhaOffline() {
        MenuActivity menu = abrirHome();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow connectivity manager now reports no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        // The offline dialog is built directly; its callback does nothing.
        new br.com.norbeno.norbeno.core.helper.DialogOffline(menu, () -> { });
        Dialog offline = ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.buttonSemConexaoContinuarOff).performClick();
        br.com.norbeno.norbeno.modules.carteira.view.activity.OfflineActivity off =
                HomeTest.abrir(menu, br.com.norbeno.norbeno.modules.carteira.view.activity.OfflineActivity.class);
        Login.aguardar(() -> ((TextView) off.findViewById(R.id.txt_nome_beneficiario)).length() > 0);
        assertEquals("Maria Santos", ((TextView) off.findViewById(R.id.txt_nome_beneficiario)).getText().toString());
        View puxar = off.findViewById(R.id.layoutCarteiraOfflinePuxar);
        // A down and up at 10,10 on the pull area; the one-second idle lets the delayed start run.
        puxar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        puxar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // This start is recorded on the application, so its intent is read from the application's
        // shadow.
        Intent proxima = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(br.com.norbeno.norbeno.modules.carteira.view.activity.CarteirasOffActivity.class.getName(), proxima.getComponent().getClassName());
        br.com.norbeno.norbeno.modules.carteira.view.activity.CarteirasOffActivity cards = org.robolectric.Robolectric.buildActivity(
                br.com.norbeno.norbeno.modules.carteira.view.activity.CarteirasOffActivity.class, proxima).setup().get();
        RecyclerView lista = cards.findViewById(R.id.recyclerViewCarteirasOff);
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        // Two cards, health and dental.
        assertEquals(2, lista.getAdapter().getItemCount());
        // the hint arrow under the card is seen on the health card's blue, as its words are
        View fundo = cards.findViewById(R.id.layoutCarteirasOff), seta = cards.findViewById(R.id.imageViewArrastarProLado);
        Rect meioSeta = new Rect();
        seta.getDrawingRect(meioSeta);
        ((android.view.ViewGroup) fundo).offsetDescendantRectToMyCoords(seta, meioSeta);
        // The layout is drawn into a bitmap, which the native graphics mode makes real, so pixel
        // colours can be compared.
        Bitmap tela = Bitmap.createBitmap(fundo.getWidth(), fundo.getHeight(), Bitmap.Config.ARGB_8888);
        fundo.draw(new Canvas(tela));
        assertEquals(cards.getColor(android.R.color.white), tela.getPixel(meioSeta.centerX(), meioSeta.centerY()));
        // a finger flicks from the health card to the dental one: the screen turns to the dental colour
        int[] lugar = new int[2];
        lista.getLocationInWindow(lugar);
        // The fling starts at 80% of the list width and mid height. It moves left 40 px five
        // times, 10 ms apart, and releases 200 px left of the start.
        float x = lugar[0] + lista.getWidth() * 0.8f, y = lugar[1] + lista.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Events go to the root view so that they travel through the window's dispatch to the
        // list.
        View janela = lista.getRootView();
        janela.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            janela.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 40 * i, y, 0));
        }
        janela.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 200, y, 0));
        // Two seconds let the scroll settle before the drawing that starts the colour change.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        fundo.draw(new Canvas(tela)); // the frame that starts the 250 ms colour change
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        fundo.draw(new Canvas(tela));
        // x=1 at mid height lies beside the cards, so it shows the background colour.
        assertEquals(cards.getColor(R.color.orange), tela.getPixel(1, fundo.getHeight() / 2)); // beside the cards
        assertEquals(cards.getColor(android.R.color.white), tela.getPixel(meioSeta.centerX(), meioSeta.centerY())); // and on orange

        // the dependant's card, picked through the offline contract and beneficiary lists
        off.findViewById(R.id.buttonOffEscolhaContrato).performClick();
        br.com.norbeno.norbeno.modules.carteira.view.activity.EscolhaContratoOffActivity contratos =
                HomeTest.abrir(off, br.com.norbeno.norbeno.modules.carteira.view.activity.EscolhaContratoOffActivity.class);
        RecyclerView listaContratos = contratos.findViewById(R.id.recyclerViewContratosOff);
        Login.aguardar(() -> listaContratos.getAdapter().getItemCount() > 0);
        // The offline contract list is searched by number, then the row's layout is clicked.
        itemCom(listaContratos, R.id.textViewNumeroContratoInicialOff, "3000101").findViewById(R.id.layoutContratosOffHap).performClick();
        br.com.norbeno.norbeno.modules.carteira.view.activity.EscolhaBeneficiarioOffActivity beneficiarios =
                HomeTest.abrir(contratos, br.com.norbeno.norbeno.modules.carteira.view.activity.EscolhaBeneficiarioOffActivity.class);
        RecyclerView listaBeneficiarios = beneficiarios.findViewById(R.id.recyclerViewBeneficiariosOff);
        Login.aguardar(() -> listaBeneficiarios.getAdapter() != null && listaBeneficiarios.getAdapter().getItemCount() > 0);
        // a member with no social name is listed by name
        itemCom(listaBeneficiarios, R.id.buttonItemEscolhaBeneficiario, "JOAO SANTOS LIMA")
                .findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        br.com.norbeno.norbeno.modules.carteira.view.activity.CarteirasOffActivity dependente =
                HomeTest.abrir(beneficiarios, br.com.norbeno.norbeno.modules.carteira.view.activity.CarteirasOffActivity.class);
        RecyclerView cartaoDependente = dependente.findViewById(R.id.recyclerViewCarteirasOff);
        Login.aguardar(() -> cartaoDependente.getAdapter() != null && cartaoDependente.getAdapter().getItemCount() > 0);
        // The dependant's card number must be the first item of the adapter.
        assertEquals("10030001010029", ((br.com.norbeno.norbeno.modules.carteira.view.adapter.CarteiraOffAdapter)
                cartaoDependente.getAdapter()).getCarteiraByPosition(0).getNumCarteira());
    }

    @Test
    public void inadimplenteDeContratoIndividualVeOAvisoSemEmpresa() {
        // Signs in as a different member on contract 3000103.
        MenuActivity menu = abrirHome("39053344705", "carlos123", "3000103", "CARLOS");
        // Remembers the current latest dialog, so the wait notices only a newly shown one.
        Dialog antes = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.marcacao_consulta_ImageButtonShortcut).performClick();
        Login.aguardar(() -> ShadowDialog.getLatestDialog() != antes
                && ShadowDialog.getLatestDialog().findViewById(R.id.buttonInadimplenciaEntendi) != null);
        // The text comes from the dialog_inadimplencia_mensagem resource.
        assertEquals(menu.getString(R.string.dialog_inadimplencia_mensagem),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewEnderecoClinicaDialogMapa)).getText().toString());
    }

    @Test
    public void voltarDoAtalhoDeExameMostraAHome() {
        MenuActivity menu = abrirHome();
        // the home's load runs twice over; a dental booking sent without its unit once made the
        // second dental answer throw, and every later return stayed on the spinner
        for (int i = 0; i < 4; i++) {
            // Each of four rounds records the current fragment, waits for the exam shortcut to
            // replace it, goes back, then waits for a visible home.
            Fragment home = menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
            menu.findViewById(R.id.marcar_Exame_imageButtonShortcut).performClick();
            Login.aguardar(() -> menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments) != home);
            menu.onBackPressed();
            Login.aguardar(() -> menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments) instanceof HomeFragment
                    && menu.findViewById(R.id.layoutHome) != null
                    && menu.findViewById(R.id.layoutHome).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void atalhoResultadoDeExameESair() {
        MenuActivity menu = abrirHome();
        menu.findViewById(R.id.resultado_exame_imageButtonShortcut).performClick();
        Intent site = shadowOf(menu).getNextStartedActivity();
        while (site != null && !Intent.ACTION_VIEW.equals(site.getAction())) site = shadowOf(menu).getNextStartedActivity();
        assertEquals("http://resultadoexame.operadora.example/autenticacao.xhtml", site.getDataString());
        item(menu, R.id.nav_sair);
        // Confirms logout in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonQueroSair).performClick();
        Login.aguardar(() -> menu.isFinishing());
        // Logout removes usuario_logado from user_preferences and starts the sign-in activity.
        assertTrue(!menu.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).contains("usuario_logado"));
        Intent entrar = shadowOf(menu).getNextStartedActivity();
        assertEquals(br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity.class.getName(), entrar.getComponent().getClassName());
    }

    @Test
    public void carteirinhaMostraEOcultaDetalhes() {
        MenuActivity menu = abrirHome();
        RecyclerView cartoes = menu.findViewById(R.id.recyclerViewCarteiraBeneficiarios);
        cartoes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cartoes.layout(0, 0, 1080, 2000);
        View cartao = cartoes.findViewHolderForAdapterPosition(0).itemView;
        // The first card starts collapsed.
        assertEquals(View.GONE, cartao.findViewById(R.id.layout_detalhes).getVisibility());
        cartao.findViewById(R.id.toggle_carteirinha).performClick();
        // Each poll lays the list out again so that the rebound holder shows the toggled state.
        Login.aguardar(() -> {
            cartoes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            cartoes.layout(0, 0, 1080, 2000);
            View c = cartoes.findViewHolderForAdapterPosition(0).itemView;
            return c.findViewById(R.id.layout_detalhes).getVisibility() == View.VISIBLE;
        });
        View aberto = cartoes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ocultar carteirinha", ((TextView) aberto.findViewById(R.id.txt_botao_toggle_carteirinha)).getText().toString());
        assertEquals(View.VISIBLE, aberto.findViewById(R.id.btn_compartilhar_carteirinha).getVisibility());

        aberto.findViewById(R.id.btn_compartilhar_carteirinha).performClick();
        // Runs every queued task so that the export renders and the share intent is sent.
        shadowOf(android.os.Looper.getMainLooper()).runToEndOfTasks();
        Intent compartilhar = shadowOf(menu).getNextStartedActivity();
        while (compartilhar != null && !Intent.ACTION_SEND.equals(compartilhar.getAction())) {
            compartilhar = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull(compartilhar);
        assertEquals("image/jpeg", compartilhar.getType());
        // the shared image: each value under its label
        TextView rotulo = dialogCom(R.id.txt_label_numero_plano).findViewById(R.id.txt_label_numero_plano);
        android.view.ViewGroup cartaoExportado = (android.view.ViewGroup) rotulo.getParent();
        assertEquals("Nº da carteirinha", rotulo.getText().toString());
        // The number view must be the child right after its label.
        assertEquals(cartaoExportado.indexOfChild(rotulo) + 1, cartaoExportado.indexOfChild(cartaoExportado.findViewById(R.id.txt_numero_plano)));
        assertTrue(((TextView) cartaoExportado.findViewById(R.id.txt_numero_plano)).length() > 0);
    }
}
