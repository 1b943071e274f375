package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog.ContactConfirmationDialog;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment;
import br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta.EscolhaTipoConsultaFragment;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Steps of the booking screens as a member takes them, for the new_consulta tests. */
final class Marcacao {

    private Marcacao() {
    }

    /** Maria (CPF 52998224725) signed in through the app's login, on Home. */
    static FragmentActivity inicio() {
        return inicio(Login.CPF, Login.SENHA, "3000101", "MARIA");
    }

    /** A member with one contract and card. */
    static FragmentActivity inicio(String cpf, String senha) {
        return inicio(cpf, senha, "", "");
    }

    /**
     * A member signed in by CPF through the app's login, then the contract and beneficiary whose
     * rows hold those texts and "Sim" (default), as the app goes on after a first login; on Home
     * once it shows the member's name (the home's load filled its beneficiario).
     */
    static FragmentActivity inicio(String cpf, String senha, String contrato, String nome) {
        FragmentActivity activity = HomeTelasTest.abrirHome(cpf, senha, contrato, nome);
        esperarTela(activity, HomeFragment.class);
        aguardar(() -> ((TextView) activity.findViewById(R.id.textViewNomeBeneficiarioContratoMenu)).length() > 0);
        return activity;
    }

    /** The screen of that class the origin started, once it started it. */
    static <T extends Activity> T proxima(Activity origem, Class<T> tela) {
        aguardar(() -> org.robolectric.Shadows.shadowOf(origem).peekNextStartedActivity() != null);
        Intent proxima = org.robolectric.Shadows.shadowOf(origem).getNextStartedActivity();
        org.junit.Assert.assertEquals(tela.getName(), proxima.getComponent().getClassName());
        return Robolectric.buildActivity(tela, proxima).setup().get();
    }

    static void marcarConsulta(FragmentActivity menu) {
        tela(menu).getView().findViewById(R.id.marcacao_consulta_ImageButtonShortcut).performClick();
    }

    static void marcarDentista(FragmentActivity menu) {
        tela(menu).getView().findViewById(R.id.marcacao_dentista_ImageButtonShortcut).performClick();
    }

    /** Home "Marcar consulta" (unless a booking was started elsewhere), "Consulta presencial": the beneficiary choice. */
    static EscolhaBeneficiarioFragment ateBeneficiario(FragmentActivity menu) {
        if (tela(menu) instanceof HomeFragment) {
            marcarConsulta(menu);
        }
        esperarTela(menu, EscolhaTipoConsultaFragment.class).getView().findViewById(R.id.btn_consulta_presencial).performClick();
        return esperarTela(menu, EscolhaBeneficiarioFragment.class);
    }

    /** ... then the card at that position of the list: the contact phones. */
    static ContactsFragment ateContatos(FragmentActivity menu, int cartao) {
        clicarItem(ateBeneficiario(menu).getView(), R.id.recycler_beneficiarios, cartao, R.id.button_beneficiario);
        return esperarTela(menu, ContactsFragment.class);
    }

    /** ... then the card's first phone confirmed: the city. */
    static LocationFragment ateCidade(FragmentActivity menu, int cartao) {
        ContactsFragment contatos = ateContatos(menu, cartao);
        tocarItem(contatos.getView(), R.id.recycler_telefones, 0, R.id.txt_telephone);
        contatos.getView().findViewById(R.id.btn_confirmar).performClick();
        esperarDialogo(contatos.getChildFragmentManager(), ContactConfirmationDialog.class)
                .getView().findViewById(R.id.button_confirm).performClick();
        return esperarTela(menu, LocationFragment.class);
    }

    /** ... then Ceará / Fortaleza (Maria has no appointment done: no last one offered) and that specialty: its clinics. */
    static ClinicasFragment ateClinicas(FragmentActivity menu, String especialidade) {
        View cidade = ateCidade(menu, 0).getView();
        escolher(cidade, R.id.spinnerEscolhaEstado, 1);
        escolher(cidade, R.id.spinnerEscolhaCidade, 1);
        cidade.findViewById(R.id.buttonProsseguir).performClick();
        clicarEspecialidade(esperarTela(menu, EspecialidadesFragment.class).getView(), especialidade);
        return esperarTela(menu, ClinicasFragment.class);
    }

    /**
     * Books Pediatria at Clinica Norbeno Aldeota, three days ahead at 10:00, and returns
     * the intent of the receipt the booking started.
     */
    static Intent marcarPediatria(FragmentActivity menu) throws Exception {
        View tela = ateClinicas(menu, "PEDIATRIA").getView();
        tocarItem(tela, R.id.recycler_clinicas, 0, R.id.txt_name);
        DialogFragment datas = esperarDialogo(listaDeClinicas((ClinicasFragment) tela(menu)).getChildFragmentManager(),
                br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog.class);
        MaterialCalendarView calendario = datas.getView().findViewById(R.id.materialCalendarView);
        aguardar(() -> calendario.getSelectedDates().size() == 1);
        tocarDia(datas.getView(), br.com.norbeno.norbeno.backend.BackendData.today(3));
        View horas = esperarTela(menu, br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment.class).getView();
        RecyclerView medicos = lista(horas, R.id.recycler_horarios, 1);
        clicarItem(medicos.getChildAt(0), R.id.nested_recycler_view, 0, R.id.btn_horario);
        aguardar(() -> horas.findViewById(R.id.btn_marcar_consulta).getVisibility() == View.VISIBLE);
        horas.findViewById(R.id.btn_marcar_consulta).performClick();
        aguardar(() -> org.robolectric.Shadows.shadowOf(menu).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(menu).getNextStartedActivity();
    }

    /**
     * A teleconsultation unit of the test's own, "TELECONSULTA - DIGITAL" (9501), seeing Clinica
     * medica, with Dra. Helena Prado free two days ahead at 10:00 and 10:30.
     */
    static void unidadeDeTeleconsulta() {
        BackendData data = Backend.get().data();
        synchronized (data) {
            JsonObject unidade = data.find("clinicas", "codigo", "9001").deepCopy();
            unidade.addProperty("codigo", "9501");
            unidade.addProperty("nome", "TELECONSULTA - DIGITAL");
            unidade.addProperty("telemedicina", "S");
            unidade.add("especialidades", JsonParser.parseString("['1']"));
            data.list("clinicas").add(unidade);
            data.list("medicos").add(JsonParser.parseString(
                    "{cdPrestadorFisico: '7201', nmPrestadorFisico: 'HELENA PRADO', cdPrestadorJuridico: '9501', cdEspecialidade: '1'}"));
            data.list("horariosLivres").add(JsonParser.parseString("{cdPrestadorFisico: '7201', cdPrestadorJuridico: '9501',"
                    + " cdEspecialidade: '1', dtConsulta: '" + BackendData.today(2) + "', horarios: ['10:00', '10:30']}"));
        }
    }

    /** Clicks the specialty row with that text (case ignored). */
    static void clicarEspecialidade(View tela, String especialidade) {
        RecyclerView lista = lista(tela, R.id.recycler_especialidades, 1);
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView nome = lista.getChildAt(i).findViewById(R.id.txt_especialidade);
            if (nome != null && nome.getText().toString().equalsIgnoreCase(especialidade)) {
                lista.getChildAt(i).findViewById(R.id.card_especialidade).performClick();
                return;
            }
        }
        throw new AssertionError(especialidade + " not listed");
    }

    /** The clinics list inside the clinics screen (the screen puts it there through its own child manager). */
    static Fragment listaDeClinicas(ClinicasFragment clinicas) {
        FragmentManager manager = clinicas.getChildFragmentManager();
        aguardar(() -> manager.findFragmentById(R.id.clinicas_frame) != null);
        return manager.findFragmentById(R.id.clinicas_frame);
    }

    static void aguardar(BooleanSupplier condicao) {
        Login.aguardar(condicao);
    }

    /** The screen shown in the host activity's frameFragments. */
    static Fragment tela(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** Waits until the host shows a screen of that class, and returns it. */
    static <T extends Fragment> T esperarTela(FragmentActivity activity, Class<T> tipo) {
        aguardar(() -> tipo.isInstance(tela(activity)) && tela(activity).getView() != null);
        return tipo.cast(tela(activity));
    }

    /** Waits until a dialog of that class is shown by that fragment manager, and returns it. */
    static <T extends DialogFragment> T esperarDialogo(FragmentManager manager, Class<T> tipo) {
        aguardar(() -> {
            manager.executePendingTransactions();
            for (Fragment fragment : manager.getFragments()) {
                if (tipo.isInstance(fragment) && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment fragment : manager.getFragments()) {
            if (tipo.isInstance(fragment)) {
                return tipo.cast(fragment);
            }
        }
        throw new AssertionError(tipo.getSimpleName() + " not shown");
    }

    /** Waits until the list is shown (a screen may add it once its data arrives) with at least n rows laid out. */
    static RecyclerView lista(View raiz, int id, int n) {
        aguardar(() -> raiz.findViewById(id) != null);
        RecyclerView lista = raiz.findViewById(id);
        aguardar(() -> {
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 1080, 1920);
            return lista.getAdapter() != null && lista.getChildCount() >= n;
        });
        return lista;
    }

    /** Clicks the view with that id inside the row at that position of a list. */
    static void clicarItem(View raiz, int lista, int posicao, int id) {
        RecyclerView recycler = lista(raiz, lista, posicao + 1);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(posicao);
        assertNotNull(holder);
        (id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id)).performClick();
    }

    /** Scrolls the list to the row at that position and taps, as a finger does, the words or picture with that id in it. */
    static void tocarItem(View raiz, int lista, int posicao, int id) {
        RecyclerView recycler = lista(raiz, lista, posicao + 1);
        recycler.scrollToPosition(posicao);
        aguardar(() -> recycler.findViewHolderForAdapterPosition(posicao) != null);
        Login.tocar(recycler.findViewHolderForAdapterPosition(posicao).itemView.findViewById(id));
    }

    /** Picks the spinner entry at that position, once it has one. */
    static void escolher(View raiz, int spinner, int posicao) {
        Spinner view = raiz.findViewById(spinner);
        aguardar(() -> view.getAdapter() != null && view.getAdapter().getCount() > posicao);
        view.setSelection(posicao);
        aguardar(() -> view.getSelectedItemPosition() == posicao);
    }

    /** Taps a day of the dates calendar, as the member does (dd/MM/yyyy). */
    static void tocarDia(View raiz, String data) throws Exception {
        MaterialCalendarView calendario = raiz.findViewById(R.id.materialCalendarView);
        Calendar dia = Calendar.getInstance();
        dia.setTime(new java.text.SimpleDateFormat("dd/MM/yyyy").parse(data));
        Method tocar = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        tocar.setAccessible(true);
        tocar.invoke(calendario, CalendarDay.from(dia), true);
    }
}
