/*
 * Shows the screen confirming that a new password was saved; its single button opens
 * EntrarActivity with a fade and closes this screen.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;

public class ConfirmacaoNovaSenhaSalvaActivity extends AppCompatActivity {

    Button buttonSeguirParaOLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmacao_nova_senha_salva);

        buttonSeguirParaOLogin = findViewById(R.id.buttonSeguirParaOLogin);
        buttonSeguirParaOLogin.setOnClickListener(v -> irParaTelaDeLogin());
    }

    /**
     * Calling finish after starting EntrarActivity drops this screen from the back stack, so Back
     * will not return to the confirmation.
     */
    private void irParaTelaDeLogin() {
        startActivity(new Intent(ConfirmacaoNovaSenhaSalvaActivity.this, EntrarActivity.class));
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }
}
