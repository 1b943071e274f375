package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaBeneficiarioFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.InformeASenhaCustoOperacionalFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.SenhaAutorizacaoExameFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * The exam authorization password or pre-password (the exam-type screen opens it for a type
 * that needs an authorization the member does not have yet) and the custo-operacional
 * password (the exam booking's beneficiary screen opens it for a company contract that asks it).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SenhasExameTest {

    /** From the home's "marcar exame", Maria's chest X-ray (its authorization is still in analysis). */
    private static View senhaAutorizacao(MenuActivity menu) {
        Telas.esperar(menu, HomeFragment.class).findViewById(R.id.marcar_Exame_imageButtonShortcut).performClick();
        MarcarExameTest.tipo(MarcarExameTest.tiposDeExame(menu, "MARIA"), "RAIO X");
        return Telas.esperar(menu, SenhaAutorizacaoExameFragment.class);
    }

    private static void validar(View tela, String senha) {
        ((EditText) tela.findViewById(R.id.editTextSenhaCustoOperacional)).setText(senha);
        tela.findViewById(R.id.buttonValidarSenhaCustoOperacional).performClick();
    }

    private static void senhaInvalida(View tela) {
        TextView invalida = tela.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);
        Exames.aguardar(() -> invalida.getVisibility() == View.VISIBLE);
        assertEquals("Senha inválida", invalida.getText().toString());
    }

    /**
     * Neither a password nor a pre-password is refused; the pre-password (the protocol of the
     * request in analysis) goes on to the clinics that do the X-ray.
     */
    @Test
    public void preSenhaLevaAsClinicasDoExame() {
        MenuActivity menu = Exames.maria();
        View tela = senhaAutorizacao(menu);
        assertTrue(Telas.texto(tela, R.id.textViewTextoTelaCustoOperacional).contains("RAIO X DE TORAX"));
        assertEquals("Não tenho a senha", Telas.texto(tela, R.id.textViewNaoTenhoASenha));
        assertFalse(tela.findViewById(R.id.buttonValidarSenhaCustoOperacional).isEnabled());
        validar(tela, "123");
        senhaInvalida(tela);
        String preSenha;
        synchronized (Backend.get().data()) {
            preSenha = BackendData.str(Backend.get().data().find("autorizacoes", "autorizacaoSenha", "559912"), "protocolo");
        }
        validar(tela, preSenha);
        View clinicas = Telas.esperar(menu, EscolhaClinicaFragment.class);
        Consulta consulta = (Consulta) Telas.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertEquals(203, consulta.getIdEspecialidade());
        Telas.linha(clinicas.findViewById(R.id.recyclerviewClinicas), R.id.textViewNomeClinica, "CENTRO");
    }

    /**
     * Lucas books from his own contract, picks "Outro contrato", his company's contract and
     * himself; the company's password (a wrong one refused) lists the company contract's
     * beneficiaries for the exam booking, which goes on to the exam types on the company card.
     */
    @Test
    public void senhaCustoOperacionalSegueAMarcacaoDoExame() {
        MenuActivity menu = Exames.inicio("74185296355", "lucas123", "3000120", "LUCAS");
        Telas.esperar(menu, HomeFragment.class).findViewById(R.id.marcar_Exame_imageButtonShortcut).performClick();
        View beneficiarios = Telas.esperar(menu, EscolhaBeneficiarioFragmentExame.class);
        View outroContrato = beneficiarios.findViewById(R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario);
        Exames.aguardar(() -> outroContrato.getVisibility() == View.VISIBLE);
        outroContrato.performClick();
        Telas.linha(Telas.dialogo(R.id.recyclerViewEscolhaContratoDialog).findViewById(R.id.recyclerViewEscolhaContratoDialog),
                R.id.textViewNumeroContratoInicial, "3000121").findViewById(R.id.layoutContratosHap).performClick();
        Telas.linha(Telas.dialogo(R.id.recyclerViewEscolhaBeneficiarioDialog).findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog),
                R.id.buttonItemEscolhaBeneficiario, "LUCAS").findViewById(R.id.buttonItemEscolhaBeneficiario).performClick();
        View senha = Telas.esperar(menu, InformeASenhaCustoOperacionalFragmentExame.class);
        validar(senha, "1111");
        senhaInvalida(senha);
        validar(senha, "2468");

        View empresa = Telas.esperar(menu, EscolhaBeneficiarioFragmentExame.class);
        assertEquals("exame", ((Consulta) Telas.tela(menu).getArguments().getSerializable("NOVA_CONSULTA")).getSetor());
        Exames.aguardar(() -> Telas.texto(empresa, R.id.textViewContratoTelaEscolhaBeneficiario).contains("3000121"));
        MarcarExameTest.tiposDeExame(menu, "LUCAS");
        Consulta consulta = (Consulta) Telas.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertEquals("exame", consulta.getSetor());
        assertEquals("10030001210011", consulta.getCdUsuario());
        Telas.linha(Telas.tela(menu).getView().findViewById(R.id.recyclerviewEspecialidades), R.id.textViewEspecialidade,
                "ELETROCARDIOGRAMA");
    }
}
