package br.com.norbeno.norbeno.exames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaBeneficiarioFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.InformeASenhaCustoOperacionalFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.SenhaAutorizacaoExameFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * D-E9 the exam authorization password or pre-password (opened by the exam-type screen when the
 * type needs an authorization the member does not have yet) and D-E8 the custo-operacional
 * password (opened by the beneficiary screen of the exam booking for a company plan that asks it).
 */
@RunWith(BackendTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SenhasExameTest {

    private static MenuActivity abrirSenhaAutorizacao() {
        Exames.entrar();
        EspecialidadeExame raioX;
        synchronized (Backend.get().data()) {
            raioX = new Gson().fromJson(Backend.get().data().find("tiposExames", "cdTipoExame", "203"),
                    EspecialidadeExame.class);
        }
        Consulta novaConsulta = new Consulta();
        novaConsulta.setSetor("exame");
        novaConsulta.setCdUsuario(Exames.MARIA);
        novaConsulta.setUf("CE");
        novaConsulta.setNmCidade("FORTALEZA");
        novaConsulta.setIdEspecialidade(203);
        novaConsulta.setNomeEspecialidade("RAIO X DE TORAX");
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        args.putSerializable("beneficiario", Exames.cartao(Exames.MARIA));
        args.putSerializable("especialidadeExame", raioX);
        return Exames.abrir(new SenhaAutorizacaoExameFragment(), args);
    }

    private static void validar(MenuActivity menu, String senha) {
        ((EditText) menu.findViewById(R.id.editTextSenhaCustoOperacional)).setText(senha);
        menu.findViewById(R.id.buttonValidarSenhaCustoOperacional).performClick();
    }

    /** D-E9: the pre-password (the protocol of the request in analysis) lets the booking go on. */
    @Test
    public void preSenhaLevaAEscolhaDaClinica() {
        MenuActivity menu = abrirSenhaAutorizacao();
        assertTrue(((TextView) menu.findViewById(R.id.textViewTextoTelaCustoOperacional)).getText().toString()
                .contains("RAIO X DE TORAX"));
        validar(menu, "20240000790");
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaClinicaFragment);
        Consulta consulta = (Consulta) Exames.tela(menu).getArguments().getSerializable("NOVA_CONSULTA");
        assertEquals(Exames.MARIA, consulta.getCdUsuario());
    }

    /** Neither a password nor a pre-password: "Senha inválida", the screen stays. */
    @Test
    public void senhaErradaEInvalida() {
        MenuActivity menu = abrirSenhaAutorizacao();
        View validarSenha = menu.findViewById(R.id.buttonValidarSenhaCustoOperacional);
        assertFalse(validarSenha.isEnabled());
        validar(menu, "123");
        assertTrue(validarSenha.isEnabled());
        TextView invalida = menu.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);
        Exames.aguardar(() -> invalida.getVisibility() == View.VISIBLE);
        assertEquals("Senha inválida", invalida.getText().toString());
        assertTrue(Exames.tela(menu) instanceof SenhaAutorizacaoExameFragment);
    }

    private static MenuActivity abrirCustoOperacional() {
        Exames.entrar("98765432100", "pedro123", "2001005", "10030001050019", "3000105");
        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor("saude");
        consulta.setCdUsuario("10030001050019");
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", consulta);
        args.putString("numeroContratoSelecionado", "3000105");
        args.putString("msgPersonCustoOperacional", "Informe A Senha De Custo Operacional Fornecida Pelo Rh Da Sua Empresa.");
        args.putString("empresaCustoOperacional", "7788");
        args.putSerializable("beneficiario", Exames.cartao("10030001050019"));
        return Exames.abrir(new InformeASenhaCustoOperacionalFragmentExame(), args);
    }

    /** D-E8: the company's custo-operacional password opens the exam booking's beneficiary choice. */
    @Test
    public void senhaCustoOperacionalLiberaAMarcacao() {
        MenuActivity menu = abrirCustoOperacional();
        validar(menu, "4321");
        Exames.aguardar(() -> Exames.tela(menu) instanceof EscolhaBeneficiarioFragmentExame);
    }

    @Test
    public void senhaCustoOperacionalErrada() {
        MenuActivity menu = abrirCustoOperacional();
        validar(menu, "1111");
        TextView invalida = menu.findViewById(R.id.textViewSenhaInvalidaCustoOperacional);
        Exames.aguardar(() -> invalida.getVisibility() == View.VISIBLE);
        assertEquals("Senha inválida", invalida.getText().toString());
    }
}
