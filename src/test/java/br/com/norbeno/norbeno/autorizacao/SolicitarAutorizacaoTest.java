package br.com.norbeno.norbeno.autorizacao;

import static br.com.norbeno.norbeno.testing.Login.aguardar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.AutorizacaoSolicitadaFragment;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EnvioDocAutorizacaoFragment;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EscolhaBeneficiarioFragment2;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.FragmentEnvioDocsInfoAdicionais;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D-A1 request an exam authorization: beneficiary, photos of the medical request, contact data, protocol. */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolicitarAutorizacaoTest {

    static {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private static Fragment atual(AutorizacaoTestHost host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
    }

    /**
     * Maria signs in, her contract's beneficiaries are on the device (as the home keeps them), and
     * "Solicitar autorização" of the home opens the beneficiary choice; she taps herself, then
     * attaches a photo of the medical request from the gallery and goes on to the contact data.
     */
    private FragmentEnvioDocsInfoAdicionais ateOsDadosDeContato(AutorizacaoTestHost[] hostOut) throws Exception {
        Login.entrar();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Beneficiario maria = new Beneficiario();
        maria.setCdUsuario(Login.CD_USUARIO);
        maria.setCdUsuarioC(Login.CD_USUARIO);
        maria.setNuContrato("3000101");
        maria.setNuContratoC("3000101");
        maria.setNmUsuarioC("MARIA DA SILVA SANTOS");
        maria.setNmSocialUsuarioC("MARIA DA SILVA SANTOS");
        Executors.newSingleThreadExecutor().submit(() ->
                BeneficiarioDatabase.getDatabase(app).BeneficiarioDao().insertAll(List.of(maria))).get();
        Executors.newSingleThreadExecutor().submit(() ->
                ImageItemDatabase.getDatabase(app).ImageItemDao().delImageItemAll()).get();
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit()
                .putString("numeroContratoSelecionado", "3000101").commit();

        Autorizacao nova = new Autorizacao();
        nova.setId(-1);
        nova.setSetor("saude");
        nova.setCdUsuario(Login.CD_USUARIO);
        Bundle args = new Bundle();
        args.putSerializable("NOVA_AUTORIZACAO", nova);
        args.putString("numeroContratoSelecionado", "3000101");
        EscolhaBeneficiarioFragment2 escolha = new EscolhaBeneficiarioFragment2();
        escolha.setArguments(args);
        AutorizacaoTestHost host = AutorizacaoTestHost.abrir(escolha);
        hostOut[0] = host;

        RecyclerView beneficiarios = host.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        aguardar(() -> beneficiarios.getAdapter().getItemCount() == 1);
        AutorizacaoTestHost.tocar(beneficiarios, 0, R.id.buttonItemEscolhaBeneficiario);
        aguardar(() -> atual(host) instanceof EnvioDocAutorizacaoFragment && atual(host).getView() != null);
        EnvioDocAutorizacaoFragment envio = (EnvioDocAutorizacaoFragment) atual(host);

        // "Escolher imagem" → gallery; the picker hands back a JPEG.
        File foto = new File(app.getFilesDir(), "pedido_medico.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(foto)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        envio.requireView().findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonRefazerFoto).performClick();
        envio.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        AutorizacaoTestHost.controle.pause().resume();
        RecyclerView grade = envio.requireView().findViewById(R.id.rvNumbers);
        aguardar(() -> grade.getAdapter() != null && grade.getAdapter().getItemCount() == 1);

        envio.requireView().findViewById(R.id.buttonAvancarDoc).performClick();
        aguardar(() -> atual(host) instanceof FragmentEnvioDocsInfoAdicionais && atual(host).getView() != null);
        FragmentEnvioDocsInfoAdicionais dados = (FragmentEnvioDocsInfoAdicionais) atual(host);

        // State, then that state's city.
        Spinner estados = dados.requireView().findViewById(R.id.spinnerEscolhaEstado);
        aguardar(() -> estados.getAdapter().getCount() > 1);
        estados.setSelection(posicao(estados, "Ceara"));
        Spinner cidades = dados.requireView().findViewById(R.id.spinnerEscolhaCidade);
        aguardar(() -> cidades.getAdapter().getCount() > 1);
        cidades.setSelection(posicao(cidades, "Fortaleza"));
        aguardar(() -> true);
        return dados;
    }

    private static int posicao(Spinner spinner, String texto) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(texto)) {
                return i;
            }
        }
        throw new AssertionError(texto + " not offered");
    }

    private static void preencher(View tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    @Test
    public void pedidoComFotoEContatoRecebeProtocolo() throws Exception {
        AutorizacaoTestHost[] host = new AutorizacaoTestHost[1];
        View tela = ateOsDadosDeContato(host).requireView();
        preencher(tela, R.id.telefoneContato, "85988887777");
        preencher(tela, R.id.digiteEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.repitaEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.observacoesAdicionaisCaptura, "Ressonancia do joelho direito");
        tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick();

        aguardar(() -> atual(host[0]) instanceof AutorizacaoSolicitadaFragment && atual(host[0]).getView() != null);
        JsonObject pedido;
        synchronized (Backend.get().data()) {
            List<JsonObject> pedidos = Backend.get().data().all("solicitacoesAutorizacao", "cdUsuario", Login.CD_USUARIO);
            pedido = pedidos.get(pedidos.size() - 1);
        }
        assertEquals("CE", pedido.get("cdUf").getAsString());
        assertEquals("Fortaleza", pedido.get("nmCidade").getAsString());
        assertEquals("85988887777", pedido.get("nuFone").getAsString());
        assertEquals("Ressonancia do joelho direito", pedido.get("dsPrestador").getAsString());
        assertEquals(1, pedido.getAsJsonArray("arquivos").size());
        TextView protocolo = atual(host[0]).requireView().findViewById(R.id.textViewNumeroProtocolo);
        assertTrue(protocolo.getText().toString().contains(pedido.get("protocolo").getAsString()));
    }

    @Test
    public void semTelefoneNadaEEnviado() throws Exception {
        AutorizacaoTestHost[] host = new AutorizacaoTestHost[1];
        View tela = ateOsDadosDeContato(host).requireView();
        int antes;
        synchronized (Backend.get().data()) {
            antes = Backend.get().data().list("solicitacoesAutorizacao").size();
        }
        preencher(tela, R.id.digiteEmailCapturaAzul, "maria.santos@email.example");
        preencher(tela, R.id.repitaEmailCapturaAzul, "maria.santos@email.example");
        tela.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao).performClick();
        aguardar(() -> true);

        assertEquals("Informe Telefone com DDD", ((EditText) tela.findViewById(R.id.telefoneContato)).getError().toString());
        assertTrue(ShadowToast.showedToast("Você não preencheu os dados por completo. É necessário informar telefone."));
        assertTrue(atual(host[0]) instanceof FragmentEnvioDocsInfoAdicionais);
        synchronized (Backend.get().data()) {
            assertEquals(antes, Backend.get().data().list("solicitacoesAutorizacao").size());
        }
    }
}
