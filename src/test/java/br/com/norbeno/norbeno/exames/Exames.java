package br.com.norbeno.norbeno.exames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.menu.HomeTelasTest;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps of the exam tests as a member takes them: signed in through the app's login and first
 * contract and beneficiary choice, on the home (MenuActivity), then the screens each tap opens
 * (the older booking flow's, whose steps stand in consulta.Telas).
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
        return HomeTelasTest.aguardarDetalhamento(HomeTelasTest.abrirHome(cpf, senha, contrato, nome));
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
