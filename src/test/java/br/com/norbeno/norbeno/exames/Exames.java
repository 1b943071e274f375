package br.com.norbeno.norbeno.exames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.menu.HomeJobsTest;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Steps of the exam jobs as a member takes them: signed in through the app's login and first
 * contract and beneficiary choice, on the home (MenuActivity), then the screens each tap opens.
 */
final class Exames {

    static final String MARIA = Login.CD_USUARIO;

    private Exames() {
    }

    /** Maria with her card of contract 3000101, on the home. */
    static MenuActivity maria() {
        return inicio(Login.CPF, Login.SENHA, "3000101", "MARIA");
    }

    /**
     * A member signed in by CPF, the contract and beneficiary whose rows hold those texts, on the
     * home once it has read the card's detail (the plan flags the exam screens start from).
     */
    static MenuActivity inicio(String cpf, String senha, String contrato, String nome) {
        MenuActivity menu = HomeJobsTest.abrirHome(cpf, senha, contrato, nome);
        aguardar(() -> ShadowLog.getLogsForTag("CarregamentoDaHome").stream()
                .anyMatch(l -> l.msg.startsWith("Pegou detalhamento")));
        return menu;
    }

    /** The screen now in the home's fragment container. */
    static Fragment tela(MenuActivity menu) {
        menu.getSupportFragmentManager().executePendingTransactions();
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits until the home shows a screen of that class, and returns its view. */
    static View esperar(MenuActivity menu, Class<? extends Fragment> tipo) {
        aguardar(() -> tipo.isInstance(tela(menu)) && tela(menu).getView() != null);
        return tela(menu).getView();
    }

    /** The row of the list holding a text view with that id and text (case ignored), once listed. */
    static View linha(RecyclerView lista, int idTexto, String texto) {
        View[] achada = new View[1];
        aguardar(() -> {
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

    /** The row at that position, once the list has it. */
    static View item(RecyclerView lista, int posicao) {
        aguardar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > posicao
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

    /** The latest shown dialog holding a view with that id. */
    static Dialog dialogo(int id) {
        Dialog[] achado = new Dialog[1];
        aguardar(() -> {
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
    static void tocarDia(String data) throws Exception {
        MaterialCalendarView calendario = dialogo(R.id.materialCalendarView).findViewById(R.id.materialCalendarView);
        aguardar(() -> calendario.getVisibility() == View.VISIBLE);
        Calendar dia = Calendar.getInstance();
        dia.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(data));
        java.lang.reflect.Method tocar = MaterialCalendarView.class.getDeclaredMethod("onDateClicked",
                CalendarDay.class, boolean.class);
        tocar.setAccessible(true);
        tocar.invoke(calendario, CalendarDay.from(dia), true);
    }

    /** The screen of that class the origin started, once it started it. */
    static <T extends Activity> T proxima(Activity origem, Class<T> tela) {
        aguardar(() -> shadowOf(origem).peekNextStartedActivity() != null);
        Intent proxima = shadowOf(origem).getNextStartedActivity();
        org.junit.Assert.assertEquals(tela.getName(), proxima.getComponent().getClassName());
        return Robolectric.buildActivity(tela, proxima).setup().get();
    }

    static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A member of an exam of the stand-in's data set. */
    static String campo(String nuExame, String nome) {
        synchronized (Backend.get().data()) {
            return BackendData.str(Backend.get().data().find("exames", "nuExame", nuExame), nome);
        }
    }

    /** The stand-in's exam booked for that card at that time ("dd/MM/yyyy HH:mm"), or null. */
    static JsonObject marcado(String cdUsuario, String quando) {
        synchronized (Backend.get().data()) {
            for (JsonObject exame : Backend.get().data().all("exames", "cdUsuario", cdUsuario)) {
                if (quando.equals(BackendData.str(exame, "dtExameMarcado")) && "0".equals(BackendData.str(exame, "status"))) {
                    return exame;
                }
            }
            return null;
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    static void aguardar(BooleanSupplier condicao) {
        Login.aguardar(condicao);
    }

    static void esperar(long ms) {
        long fim = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
