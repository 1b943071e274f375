package br.com.norbeno.norbeno.consulta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaBeneficiarioInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.TornarBeneficiarioPadraoActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Steps of the older booking flow's screens as a member takes them, for the consulta and exam tests. */
public final class Telas {

    private Telas() {
    }

    /**
     * A member signed in by CPF through the app's login, then the contract and beneficiary whose rows
     * hold those texts and "Sim" (default), as the app goes on after a first login; on the home once
     * it has read the card's detail (the plan flags "Minhas consultas" and the booking screens start
     * from; a member signed in before may have left others).
     */
    static MenuActivity inicio(String cpf, String senha, String contrato, String nome) {
        Intent escolha = new Intent(RuntimeEnvironment.getApplication(), EscolhaContratoInicialActivity.class)
                .putExtra("usuario", Login.entrar("1", cpf, senha));
        Activity contratos = Robolectric.buildActivity(EscolhaContratoInicialActivity.class, escolha).setup().get();
        clicar(linha(contratos.findViewById(R.id.recyclerViewEscolhaContratoInicial), R.id.textViewNumeroContratoInicial, contrato),
                R.id.layoutContratosHap);
        Activity beneficiarios = proxima(contratos, EscolhaBeneficiarioInicialActivity.class);
        clicar(linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiarioInicio), R.id.buttonItemEscolhaBeneficiario, nome),
                R.id.buttonItemEscolhaBeneficiario);
        Activity padrao = proxima(beneficiarios, TornarBeneficiarioPadraoActivity.class);
        Login.aguardar(() -> ((TextView) padrao.findViewById(R.id.textViewNomeBeneficiarioPadrao)).length() > 0);
        padrao.findViewById(R.id.buttonSimTornarBeneficiarioPadrao).performClick();
        MenuActivity menu = proxima(padrao, MenuActivity.class);
        Login.aguardar(() -> ((TextView) menu.findViewById(R.id.textViewNomeBeneficiarioContratoMenu)).length() > 0);
        return HomeTelasTest.aguardarDetalhamento(menu);
    }

    /** Maria on the home with her card of contract 3000101. */
    static MenuActivity maria() {
        return inicio(Login.CPF, Login.SENHA, "3000101", "MARIA");
    }

    /**
     * A health appointment of Maria's card done 20 days ago (status 1, as the app reads a done one),
     * with that number, specialty, doctor and unit.
     */
    static JsonObject consultaFeita(String numero, String especialidade, String medico, String unidade) {
        BackendData data = Backend.get().data();
        JsonObject feita = data.find("consultas", "nuConsulta", "880001").deepCopy();
        feita.addProperty("nuConsulta", numero);
        feita.addProperty("cdEspecialidade", especialidade);
        feita.addProperty("cdPrestadorFisico", medico);
        feita.addProperty("cdPrestadorJuridico", unidade);
        feita.addProperty("dtConsulta", new java.text.SimpleDateFormat(BackendData.DATE_TIME)
                .format(new java.util.Date(System.currentTimeMillis() - 20 * 86_400_000L)));
        feita.addProperty("cdStatus", "1");
        feita.addProperty("dsStatus", "REALIZADA");
        data.list("consultas").add(feita);
        return feita;
    }

    /** The teleconsultation unit 125606032 added to the clinics: a copy of Aldeota's, with its specialties. */
    static void unidadeTeleconsulta() {
        JsonObject unidade = Backend.get().data().find("clinicas", "codigo", "9001").deepCopy();
        unidade.addProperty("codigo", "125606032");
        unidade.addProperty("nome", "NORBENO TELECONSULTA");
        unidade.addProperty("telemedicina", "S");
        Backend.get().data().list("clinicas").add(unidade);
    }

    /** The drawer's item chosen; the screen it opens. */
    static View gaveta(MenuActivity menu, int item) {
        Fragment antes = tela(menu);
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Login.aguardar(() -> tela(menu) != antes && tela(menu).getView() != null);
        return tela(menu).getView();
    }

    /** The drawer's "Minhas consultas": the list of cards, once the bookings are in (n cards and the buttons row). */
    static RecyclerView minhasConsultas(MenuActivity menu, int cartoes) {
        RecyclerView lista = gaveta(menu, R.id.nav_minhas_consultas).findViewById(R.id.recyclerViewDetalhesConsultas);
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == cartoes + 1);
        return lista;
    }

    /**
     * A "marcar" card of "Minhas consultas" (after the card's bookings), the beneficiary with that
     * text, Ceará / Fortaleza: the next screen (the specialties, or the last appointment's).
     */
    static View ateEspecialidades(MenuActivity menu, int cartoes, int marcar, String beneficiario) {
        RecyclerView lista = minhasConsultas(menu, cartoes);
        View minhas = tela(menu).getView();
        marcar(lista, cartoes, marcar);
        View beneficiarios = depois(menu, minhas);
        clicar(linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiario),
                R.id.buttonItemEscolhaBeneficiario, beneficiario), R.id.buttonItemEscolhaBeneficiario);
        View local = depois(menu, beneficiarios);
        escolher(local, R.id.spinnerEscolhaEstado, "Ceara");
        escolher(local, R.id.spinnerEscolhaCidade, "Fortaleza");
        clicar(local, R.id.buttonProsseguir);
        return depois(menu, local);
    }

    /**
     * Taps that "marcar" card of the buttons row (after the bookings) once it takes taps: the row
     * is drawn without them until the member's plans are read, then drawn again.
     */
    static void marcar(RecyclerView lista, int cartoes, int card) {
        Login.aguardar(() -> {
            View linha = mostrar(lista, cartoes);
            return linha != null && linha.findViewById(card).hasOnClickListeners() && linha.findViewById(card).performClick();
        });
    }

    /** The screen the home shows once it is another than the one given (the app moved on). */
    static View depois(FragmentActivity menu, View antes) {
        Login.aguardar(() -> tela(menu).getView() != null && tela(menu).getView() != antes);
        return tela(menu).getView();
    }

    private static final java.util.Map<Activity, ActivityController<?>> TELAS = new java.util.WeakHashMap<>();

    /** The screen of that class the origin started, once it started it. */
    public static <T extends Activity> T proxima(Activity origem, Class<T> tela) {
        Login.aguardar(() -> shadowOf(origem).peekNextStartedActivity() != null);
        Intent proxima = shadowOf(origem).getNextStartedActivity();
        org.junit.Assert.assertEquals(tela.getName(), proxima.getComponent().getClassName());
        ActivityController<T> controle = Robolectric.buildActivity(tela, proxima).setup();
        TELAS.put(controle.get(), controle);
        return controle.get();
    }

    /** The member is back on that screen (the one above it finished). */
    static void voltar(Activity tela) {
        TELAS.get(tela).pause().resume();
    }

    /** The screen shown in the home's frameFragments. */
    public static Fragment tela(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits until the home shows a screen of that class, and returns its view. */
    public static View esperar(FragmentActivity activity, Class<? extends Fragment> tipo) {
        Login.aguardar(() -> tipo.isInstance(tela(activity)) && tela(activity).getView() != null);
        return tela(activity).getView();
    }

    /** The row of the list holding a text view with that id and text (case ignored), once listed. */
    public static View linha(RecyclerView lista, int idTexto, String texto) {
        View[] achada = new View[1];
        Login.aguardar(() -> {
            for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getItemCount(); i++) {
                View linha = mostrar(lista, i);
                TextView view = linha == null ? null : linha.findViewById(idTexto);
                if (view != null && view.getText().toString().toUpperCase().contains(texto.toUpperCase())) {
                    achada[0] = linha;
                    return true;
                }
            }
            return false;
        });
        return achada[0];
    }

    /**
     * A finger on the words with that id and text in a row of the list, once listed: the list laid
     * out at the screen's size and scrolled to them first, as the member does.
     */
    public static void tocar(RecyclerView lista, int idTexto, String texto) {
        lista.scrollToPosition(lista.getChildAdapterPosition(linha(lista, idTexto, texto)));
        TextView[] palavras = new TextView[1];
        Login.aguardar(() -> {
            for (int i = 0; i < lista.getChildCount(); i++) {
                palavras[0] = lista.getChildAt(i).findViewById(idTexto);
                if (palavras[0] != null && palavras[0].isShown()
                        && palavras[0].getText().toString().toUpperCase().contains(texto.toUpperCase())) {
                    return true;
                }
            }
            return false;
        });
        Login.tocar(palavras[0]);
    }

    /**
     * The words of the home's next appointment or exam card holding that text, where the member sees
     * them: once each of the home's loads (it asks the detail again once the members are stored) has
     * drawn the cards.
     */
    public static View cartaoDaHome(View home, String texto) {
        RecyclerView cartoes = home.findViewById(R.id.recyclerViewProxConsultas);
        Login.aguardar(Telas::desenhadaDepoisDoDetalhe);
        View palavras = linha(cartoes, R.id.especialidadeConsulta, texto).findViewById(R.id.especialidadeConsulta);
        cartoes.requestLayout(); // at the screen's width again, which linha widened
        Login.aguardar(() -> !cartoes.isLayoutRequested());
        return palavras;
    }

    /** This home (its load starts at its latest "Pegou beneficiarios") drew itself once per detail it took. */
    private static boolean desenhadaDepoisDoDetalhe() {
        int detalhes = 0, desenhos = 0;
        for (ShadowLog.LogItem passo : ShadowLog.getLogsForTag("CarregamentoDaHome")) {
            if (passo.msg.startsWith("Pegou beneficiarios e contrato")) {
                detalhes = desenhos = 0;
            }
            detalhes += passo.msg.startsWith("Pegou detalhamento") ? 1 : 0;
            desenhos += passo.msg.startsWith("renderizou a tela") ? 1 : 0;
        }
        return desenhos > 0 && desenhos >= detalhes;
    }

    /** The row at that position of the list, once the list has it. */
    public static View item(RecyclerView lista, int posicao) {
        Login.aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > posicao
                && mostrar(lista, posicao) != null);
        return mostrar(lista, posicao);
    }

    private static View mostrar(RecyclerView lista, int posicao) {
        lista.scrollToPosition(posicao);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = lista.findViewHolderForAdapterPosition(posicao);
        return holder == null ? null : holder.itemView;
    }

    /** Picks the spinner's entry with that text, once it lists it. */
    static void escolher(View raiz, int id, String texto) {
        android.widget.Spinner spinner = raiz.findViewById(id);
        int[] posicao = {-1};
        Login.aguardar(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (texto.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                    posicao[0] = i;
                    return true;
                }
            }
            return false;
        });
        spinner.setSelection(posicao[0]);
        Login.aguardar(() -> spinner.getSelectedItemPosition() == posicao[0]);
    }

    /** A finger's tap (down and up) on that view of the list, through the list as the screen hands it on. */
    static void tocar(RecyclerView lista, View alvo) {
        android.graphics.Rect lugar = new android.graphics.Rect();
        alvo.getDrawingRect(lugar);
        lista.offsetDescendantRectToMyCoords(alvo, lugar);
        for (int acao : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            lista.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, acao, lugar.centerX(), lugar.centerY(), 0));
        }
    }

    static void clicar(View raiz, int id) {
        (id == View.NO_ID ? raiz : raiz.findViewById(id)).performClick();
    }

    /** The latest shown dialog holding a view with that id. */
    public static Dialog dialogo(int id) {
        Dialog[] achado = new Dialog[1];
        Login.aguardar(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    achado[0] = dialog;
                }
            }
            return achado[0] != null;
        });
        return achado[0];
    }

    /** Taps a day (dd/MM/yyyy) of the free-dates calendar, as the member does. */
    public static void tocarDia(String data) throws Exception {
        com.prolificinteractive.materialcalendarview.MaterialCalendarView calendario =
                dialogo(R.id.materialCalendarView).findViewById(R.id.materialCalendarView);
        Login.aguardar(() -> calendario.getVisibility() == View.VISIBLE);
        java.util.Calendar dia = java.util.Calendar.getInstance();
        dia.setTime(new java.text.SimpleDateFormat("dd/MM/yyyy").parse(data));
        java.lang.reflect.Method tocar = calendario.getClass().getDeclaredMethod("onDateClicked",
                com.prolificinteractive.materialcalendarview.CalendarDay.class, boolean.class);
        tocar.setAccessible(true);
        tocar.invoke(calendario, com.prolificinteractive.materialcalendarview.CalendarDay.from(dia), true);
    }

    public static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    /** The colour the view shows above its words (drawn as on screen; needs GraphicsMode NATIVE). */
    public static int cor(View view) {
        android.graphics.Bitmap tela = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(tela));
        return tela.getPixel(view.getWidth() / 2, view.getHeight() / 6);
    }
}
