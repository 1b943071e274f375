package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDao;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EnvioDocAutorizacaoFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaBeneficiarioInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.TornarBeneficiarioPadraoActivity;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.EmbededAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.MinhasAutorizacoesFragment;
import br.com.norbeno.norbeno.testing.Login;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper of the authorization tests: Maria's first login on the device (contract 3000101, herself,
 * "Sim" as default) up to the home, whose controller is kept so a test can leave the app for another
 * screen (camera, preview, gallery) and come back; then the home's "Autorizações" shortcut and the
 * screens' lists, spinners and dialogs.
 */
final class Autorizacoes {

    static final String MARIA = Login.CD_USUARIO;

    /** The home of the last {@link #home()}. */
    static ActivityController<MenuActivity> home;

    private Autorizacoes() {
    }

    static MenuActivity home() {
        noBanco(() -> { // Room's instance outlives the test: no photo waits from an earlier one
            imagens().delImageItemAll();
            return null;
        });
        Activity contratos = Login.entrarEAbrir(EscolhaContratoInicialActivity.class).get();
        linha(contratos.findViewById(R.id.recyclerViewEscolhaContratoInicial), R.id.textViewNumeroContratoInicial, "3000101")
                .findViewById(R.id.layoutContratosHap).performClick();
        Activity beneficiarios = proxima(contratos, EscolhaBeneficiarioInicialActivity.class).get();
        linha(beneficiarios.findViewById(R.id.recyclerViewEscolhaBeneficiarioInicio), R.id.buttonItemEscolhaBeneficiario, "MARIA")
                .findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        Activity padrao = proxima(beneficiarios, TornarBeneficiarioPadraoActivity.class).get();
        aguardar(() -> ((TextView) padrao.findViewById(R.id.textViewNomeBeneficiarioPadrao)).length() > 0);
        padrao.findViewById(R.id.buttonSimTornarBeneficiarioPadrao).performClick();
        home = proxima(padrao, MenuActivity.class);
        MenuActivity menu = home.get();
        aguardar(() -> ((TextView) menu.findViewById(R.id.textViewNomeBeneficiarioContratoMenu)).length() > 0);
        while (shadowOf(menu).getNextStartedActivityForResult() != null) {
            // the screens of the way in, recorded as started for a result too
        }
        return menu;
    }

    /** The home's "Autorizações" shortcut: my authorizations, once both lists arrived. */
    static MinhasAutorizacoesFragment minhasAutorizacoes(MenuActivity menu) {
        menu.findViewById(R.id.autorizacoes_ImageButtonShortcut).performClick();
        aguardar(() -> minhas(menu) != null && minhas(menu).getView() != null
                && ((RecyclerView) minhas(menu).requireView().findViewById(R.id.recyclerView_autorizacoes_deferida)).getAdapter().getItemCount() > 0);
        return minhas(menu);
    }

    static MinhasAutorizacoesFragment minhas(MenuActivity menu) {
        Fragment tela = tela(menu);
        return tela instanceof EmbededAutorizacoesFragment && tela.isAdded() ? (MinhasAutorizacoesFragment)
                tela.getChildFragmentManager().findFragmentById(R.id.frameMinhasAutorizacoes) : null;
    }

    /** Home → "Autorizações" → "Nova autorização" → Maria: the photos of the request. */
    static EnvioDocAutorizacaoFragment novaAutorizacao(MenuActivity menu) {
        minhasAutorizacoes(menu).requireView().findViewById(R.id.btnNovaAutorizacao).performClick();
        aguardar(() -> menu.findViewById(R.id.recyclerViewEscolhaBeneficiario) != null);
        linha(menu.findViewById(R.id.recyclerViewEscolhaBeneficiario), R.id.buttonItemEscolhaBeneficiario, "MARIA")
                .findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        return aguardarTela(menu, EnvioDocAutorizacaoFragment.class);
    }

    /** The screen in the home's container, once it is of that class and shown. */
    static <T extends Fragment> T aguardarTela(MenuActivity menu, Class<T> classe) {
        aguardar(() -> classe.isInstance(tela(menu)) && tela(menu).isResumed());
        return classe.cast(tela(menu));
    }

    static Fragment tela(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /** The member leaves the app's screen for another activity and comes back to it. */
    static void voltarParaOApp() {
        home.pause().stop().restart().start().resume();
        aguardar(() -> true);
    }

    static <T extends Activity> ActivityController<T> proxima(Activity origem, Class<T> classe) {
        aguardar(() -> shadowOf(origem).peekNextStartedActivity() != null);
        Intent intent = shadowOf(origem).getNextStartedActivity();
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(classe, intent).setup();
    }

    /** Lays the list out. */
    static RecyclerView medir(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        return lista;
    }

    /** The row at that position, scrolled to (a row of a horizontal list fills its width). */
    static View linha(RecyclerView lista, int posicao) {
        lista.scrollToPosition(posicao);
        RecyclerView.ViewHolder linha = medir(lista).findViewHolderForAdapterPosition(posicao);
        return linha == null ? null : linha.itemView;
    }

    /** The row whose view with that id shows that text (case ignored), once it is listed. */
    static View linha(RecyclerView lista, int idTexto, String texto) {
        View[] achada = new View[1];
        aguardar(() -> {
            for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getItemCount(); i++) {
                View linha = linha(lista, i);
                if (linha != null && ((TextView) linha.findViewById(idTexto)).getText().toString().toUpperCase()
                        .contains(texto.toUpperCase())) {
                    achada[0] = linha;
                    return true;
                }
            }
            return false;
        });
        return achada[0];
    }

    /** The texts of the rows, each the texts of those views joined by a space. */
    static List<String> textos(RecyclerView lista, int... ids) {
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            View linha = linha(lista, i);
            StringBuilder texto = new StringBuilder();
            for (int id : ids) {
                texto.append(texto.length() > 0 ? " " : "").append(((TextView) linha.findViewById(id)).getText());
            }
            textos.add(texto.toString());
        }
        return textos;
    }

    /** The texts a member sees on that view (labels, fields, buttons, rows), in the layout's order. */
    static String visivel(View view) {
        StringBuilder texto = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            texto.append(((TextView) view).getText());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String filho = visivel(((ViewGroup) view).getChildAt(i));
            texto.append(texto.length() > 0 && !filho.isEmpty() ? " " : "").append(filho);
        }
        return texto.toString();
    }

    /** The parts show in the text in that order. */
    static void emOrdem(String texto, String... partes) {
        int desde = 0;
        for (String parte : partes) {
            int onde = texto.indexOf(parte, desde);
            assertTrue("\"" + parte + "\" after position " + desde + " in: " + texto, onde >= 0);
            desde = onde + parte.length();
        }
    }

    /** Chooses the option with that text (case ignored) once the spinner offers it. */
    static void escolher(Spinner spinner, String texto) {
        int[] posicao = {-1};
        aguardar(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(texto)) {
                    posicao[0] = i;
                }
            }
            return posicao[0] >= 0;
        });
        spinner.setSelection(posicao[0]);
        aguardar(() -> spinner.getSelectedItemPosition() == posicao[0]);
    }

    static ImageItemDao imagens() {
        return ImageItemDatabase.getDatabase(RuntimeEnvironment.getApplication()).ImageItemDao();
    }

    /** Room refuses the main thread (the test's): queries run on another one. */
    static <T> T noBanco(Callable<T> consulta) {
        try {
            return Executors.newSingleThreadExecutor().submit(consulta).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A JPEG at that path, as a camera or the gallery hands it over. */
    static File foto(File arquivo) throws Exception {
        arquivo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return arquivo;
    }

    /** Photos of a request not yet sent, waiting in Room as the request screen leaves them (after {@link #home()}). */
    static List<ImageItem> anexadas(String... nomes) throws Exception {
        for (String nome : nomes) {
            File arquivo = foto(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Files/" + nome));
            ImageItem item = new ImageItem("17/12/26 - 10:00", arquivo.getPath());
            item.setString_uri(Uri.fromFile(arquivo).toString());
            item.setEncoded_image("QUJD");
            item.setCdUsuario(MARIA);
            noBanco(() -> {
                imagens().insert(item);
                return null;
            });
        }
        return noBanco(() -> imagens().getByUser(MARIA));
    }
}
