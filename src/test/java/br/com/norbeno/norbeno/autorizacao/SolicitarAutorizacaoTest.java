/*
 * Robolectric tests of the exam-authorization request flow, run against the backend data reached
 * through Backend.get().data(). Each test opens Maria's home and starts a new authorization. It
 * attaches exactly one image, and contato then takes it past the photo grid to the contact screen
 * with Ceara and Fortaleza chosen. After filling the fields and tapping Concluir, a test checks
 * either the protocol screen and the stored request, or that the count of
 * "solicitacoesAutorizacao" rows did not change. Every read of the backend rows holds the data
 * object's monitor.
 */
package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.MARIA;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.aguardarTela;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.emOrdem;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.escolher;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.imagens;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.noBanco;
import static br.com.norbeno.norbeno.autorizacao.Autorizacoes.visivel;
import static br.com.norbeno.norbeno.consulta.Telas.dialogo;
import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.AutorizacaoSolicitadaFragment;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EnvioDocAutorizacaoFragment;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.FragmentEnvioDocsInfoAdicionais;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Request an exam authorization: beneficiary, photos of the medical request, contact data, protocol. */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolicitarAutorizacaoTest {

    static {
        // This is set in the static initializer, so it is already in place before any test of the
        // class builds the state and city spinners that contato drives.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** "Avançar" on the photos, then the state and its city on the contact screen. */
    private static View contato(MenuActivity menu, EnvioDocAutorizacaoFragment envio) {
        // The grid of attached images: callers must have attached exactly one image first, either
        // through the gallery pick or through Autorizacoes.anexadas, or the wait below never ends.
        RecyclerView grade = envio.requireView().findViewById(R.id.rvNumbers);
        // The wait needs both an adapter and a count of exactly 1, so "Avançar" is only tapped
        // once the grid shows the single attached photo.
        aguardar(() -> grade.getAdapter() != null && grade.getAdapter().getItemCount() == 1);
        envio.requireView().findViewById(R.id.buttonAvancarDoc).performClick();
        View tela = aguardarTela(menu, FragmentEnvioDocsInfoAdicionais.class).requireView();
        // The state is chosen before the city, since the city spinner lists the cities of the
        // chosen state.
        escolher(tela.findViewById(R.id.spinnerEscolhaEstado), "Ceara");
        escolher(tela.findViewById(R.id.spinnerEscolhaCidade), "Fortaleza");
        return tela;
    }

    /**
     * The view of that id must be an EditText: any other view type throws ClassCastException, and
     * a missing id throws NullPointerException.
     */
    private static void preencher(View tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    /**
     * Returns the last of Maria's rows in "solicitacoesAutorizacao", which the tests take as the
     * newest request; with no rows, get(-1) throws IndexOutOfBoundsException.
     */
    private static JsonObject ultimoPedido() {
        // Locks the shared backend data object for the whole read.
        synchronized (Backend.get().data()) {
            List<JsonObject> pedidos = Backend.get().data().all("solicitacoesAutorizacao", "cdUsuario", MARIA);
            return pedidos.get(pedidos.size() - 1);
        }
    }

    /**
     * Counts the rows of every user, so the tests compare this number before and after a tap
     * rather than testing it against a fixed value.
     */
    private static int pedidos() {
        synchronized (Backend.get().data()) {
            return Backend.get().data().list("solicitacoesAutorizacao").size();
        }
    }

    @Test
    public void pedidoComFotoDaGaleriaEContatoRecebeProtocolo() throws Exception {
        // The device's document picker, which hands back a JPEG.
        Intent galeria = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Registers an activity for the ACTION_OPEN_DOCUMENT intent on the images URI, so that the
        // package manager resolves the app's gallery intent to a picker.
        ResolveInfo seletor = new ResolveInfo();
        seletor.activityInfo = new ActivityInfo();
        seletor.activityInfo.packageName = "com.android.documentsui";
        seletor.activityInfo.name = "PickActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(galeria, seletor);
        // Maps the .jpg extension to image/jpeg, so the picked file's type can be found from its
        // name in the test.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // The file whose URI is handed back as the picked image.
        File foto = Autorizacoes.foto(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pedido_medico.jpg"));

        MenuActivity menu = Autorizacoes.home();
        EnvioDocAutorizacaoFragment envio = Autorizacoes.novaAutorizacao(menu);
        // On this screen the button with this id is the "Escolher imagem" action, not the final
        // Concluir.
        envio.requireView().findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick(); // "Escolher imagem"
        // The dialog is found by its camera button; its button with the buttonRefazerFoto id is
        // the "Galeria" option.
        dialogo(R.id.buttonAbrirCamera).findViewById(R.id.buttonRefazerFoto).performClick(); // "Galeria"
        // Takes the intent the activity started for a result, so the answer below reaches the same
        // request.
        Intent escolha = shadowOf(menu).getNextStartedActivityForResult().intent;
        // Answers the pick with RESULT_OK and the photo's file URI as the returned data.
        shadowOf(menu).receiveResult(escolha, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        // Waits until the device's image list for Maria holds exactly the one picked photo.
        aguardar(() -> noBanco(() -> imagens().getByUser(MARIA)).size() == 1);
        Autorizacoes.voltarParaOApp();
        // Every dialog shown so far is checked, and the test fails if any one still showing
        // carries the "report unexpected error" button.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) { // no "unexpected error" for the pick
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.buttonReportarDialogErroInesperado) != null);
        }

        View tela = contato(menu, envio);
        preencher(tela, R.id.telefoneContato, "85988887777");
        preencher(tela, R.id.digiteEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.repitaEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.observacoesAdicionaisCaptura, "Ressonancia do joelho direito");
        tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick();

        // Waits for the protocol screen before the request is read, so that ultimoPedido sees the
        // row this submit created.
        View recebido = aguardarTela(menu, AutorizacaoSolicitadaFragment.class).requireView();
        JsonObject pedido = ultimoPedido();
        assertEquals(pedido.get("protocolo").getAsString(),
                ((TextView) recebido.findViewById(R.id.textViewNumeroProtocolo)).getText().toString());
        // The number under its label, then the button; no other control on the screen.
        assertEquals("Solicitar autorização Pedido enviado! " + menu.getString(R.string.autorizacao_pedido_recebido)
                + " Número do protocolo " + pedido.get("protocolo").getAsString() + " Concluir", visivel(recebido));
        // The state chosen as "Ceara" is stored as "CE", and the Observações text goes to
        // dsPrestador; the other fields are stored as typed.
        assertEquals("CE Fortaleza 85988887777 maria.santos@email.example Ressonancia do joelho direito",
                String.join(" ", pedido.get("cdUf").getAsString(), pedido.get("nmCidade").getAsString(),
                        pedido.get("nuFone").getAsString(), pedido.get("dsEmail").getAsString(),
                        pedido.get("dsPrestador").getAsString()));
        // One file in the request's "arquivos" array for the one photo picked.
        assertEquals(1, pedido.getAsJsonArray("arquivos").size());
        // The sent photos leave the device's list.
        aguardar(() -> noBanco(() -> imagens().getByUser(MARIA)).isEmpty());
    }

    @Test
    public void semTelefoneNadaEEnviado() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        // Attaches one image, so that contato's wait for a grid of exactly 1 item can pass.
        Autorizacoes.anexadas("MI_1.jpg");
        View tela = contato(menu, Autorizacoes.novaAutorizacao(menu));
        // The row count is taken on the contact screen, before any tap of Concluir.
        int antes = pedidos();
        preencher(tela, R.id.digiteEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.repitaEmailCapturaAzul, "maria.santos@email.example");
        EditText telefone = tela.findViewById(R.id.telefoneContato);
        View concluir = tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao);

        concluir.performClick();
        // With the phone empty, the field gets its own error text besides the toast.
        assertEquals("Informe Telefone com DDD", telefone.getError().toString());
        assertEquals("Você não preencheu os dados por completo. É necessário informar telefone.", ShadowToast.getTextOfLatestToast());

        // A number without its area code is refused too.
        preencher(tela, R.id.telefoneContato, "988887777");
        // These are nine digits with no area code, so the toast now reports an invalid number
        // instead of a missing one.
        concluir.performClick();
        assertEquals("O número que você digitou não é válido. Por favor, digite corretamente.", ShadowToast.getTextOfLatestToast());

        // The check runs on the tap itself: the request is never started ("Enviando" not shown).
        assertNotEquals(View.VISIBLE, tela.findViewById(R.id.buttonEnviarInformacoesAdicionais2).getVisibility());
        // The condition already holds, so this is one pass through Login.aguardar before the
        // screen and the row count are checked.
        aguardar(() -> true);
        // The app is still on the contact screen: no move to the protocol screen happened.
        assertTrue(Autorizacoes.tela(menu) instanceof FragmentEnvioDocsInfoAdicionais);
        assertEquals(antes, pedidos());
    }

    @Test
    public void telefoneQueFicouInvalidoSoSegueCorrigido() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        Autorizacoes.anexadas("MI_1.jpg");
        View tela = contato(menu, Autorizacoes.novaAutorizacao(menu));
        int antes = pedidos();
        View concluir = tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao);

        // A valid number, a mistyped repeat of a .com.br e-mail: the red fields ask for it again.
        preencher(tela, R.id.telefoneContato, "85988887777");
        preencher(tela, R.id.digiteEmailCapturaAzul, "maria.santos@email.com.br");
        preencher(tela, R.id.repitaEmailCapturaAzul, "maria.santos@emial.com.br");
        // The repeat differs from the e-mail ("emial"), so this tap puts up the red e-mail fields
        // that the next step fills.
        concluir.performClick();
        // The e-mail corrected while the number lost a digit: the request is not started.
        preencher(tela, R.id.repitaEmailCapturaVermelho, "maria.santos@email.com.br");
        // Ten digits, one fewer than the valid number, typed together with the corrected e-mail.
        preencher(tela, R.id.telefoneContato, "8598888777");
        concluir.performClick();
        assertNotEquals(View.VISIBLE, tela.findViewById(R.id.buttonEnviarInformacoesAdicionais2).getVisibility());

        preencher(tela, R.id.telefoneContato, "85988887777");
        concluir.performClick();
        aguardarTela(menu, AutorizacaoSolicitadaFragment.class);
        // Only the last tap, with both fields valid, adds a row: exactly one more than before.
        assertEquals(antes + 1, pedidos());
        assertEquals("85988887777 maria.santos@email.com.br",
                ultimoPedido().get("nuFone").getAsString() + " " + ultimoPedido().get("dsEmail").getAsString());
    }

    @Test
    public void emailsEmBrancoOuDiferentesSoSeguemCorrigidos() throws Exception {
        MenuActivity menu = Autorizacoes.home();
        Autorizacoes.anexadas("MI_1.jpg");
        View tela = contato(menu, Autorizacoes.novaAutorizacao(menu));
        int antes = pedidos();
        preencher(tela, R.id.telefoneContato, "85988887777");
        // With the phone filled, the contact screen's labels and choices appear in this order in
        // its visible text.
        emOrdem(visivel(tela), "Estado", "Ceara", "Cidade", "Fortaleza", "Telefone com DDD", "E-mail", "Repita o e-mail",
                "Observações", "Concluir");
        View concluir = tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao);

        // No e-mail: the fields turn orange and the notice says why.
        concluir.performClick();
        // The orange fields are those shown after a Concluir with the e-mail left blank.
        EditText email = tela.findViewById(R.id.digiteEmailCapturaLaranja);
        EditText repetido = tela.findViewById(R.id.repitaEmailCapturaLaranja);
        assertTrue(email.isShown() && repetido.isShown());
        emOrdem(visivel(tela), "E-mail", "Repita o e-mail", "Preencha o e-mail nos dois campos.");

        // A mistyped repeat: the red fields keep what was typed and say why, while every later
        // "Concluir" sends nothing until it is corrected.
        email.setText("maria.santos@email.example");
        repetido.setText("maria.santos@emial.example");
        concluir.performClick();
        EditText repetidoVermelho = tela.findViewById(R.id.repitaEmailCapturaVermelho);
        assertTrue(repetidoVermelho.isShown() && tela.findViewById(R.id.digiteEmailCapturaVermelho).isShown());
        // The orange repeat field is hidden once the red one takes its place.
        assertFalse(repetido.isShown());
        assertEquals("maria.santos@emial.example", repetidoVermelho.getText().toString());
        emOrdem(visivel(tela), "Repita o e-mail", "Os e-mails não são iguais. Corrija e toque em Concluir.");
        // The blank-e-mail notice is replaced by the mismatch notice, not shown alongside it.
        assertFalse(visivel(tela).contains("Preencha o e-mail"));
        // A second Concluir with the mismatch still in place leaves the red field up and stores
        // nothing.
        concluir.performClick();
        assertTrue(repetidoVermelho.isShown());
        aguardar(() -> true);
        assertEquals(antes, pedidos());

        // Only the red repeat field is corrected; the e-mail typed earlier is kept.
        repetidoVermelho.setText("maria.santos@email.example");
        concluir.performClick();
        aguardarTela(menu, AutorizacaoSolicitadaFragment.class);
        assertEquals(antes + 1, pedidos());
        assertEquals("maria.santos@email.example", ultimoPedido().get("dsEmail").getAsString());
    }
}
