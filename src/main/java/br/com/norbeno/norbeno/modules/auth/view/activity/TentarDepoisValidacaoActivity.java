/*
 * Shows a try-later screen whose one button opens IntroBemVindoActivity.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;

public class TentarDepoisValidacaoActivity extends AppCompatActivity {

    Button buttonTentarDepois;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentar_depois_validacao);


        buttonTentarDepois = findViewById(R.id.buttonTentarDepois);

        buttonTentarDepois.setOnClickListener(v -> irParaTelaInicial());
    }

    /**
     * This activity does not call finish(), so it stays on the back stack under the welcome screen
     * and pressing back there returns here.
     */
    private void irParaTelaInicial() {
        Intent intent = new Intent(TentarDepoisValidacaoActivity.this, IntroBemVindoActivity.class);
        startActivity(intent);
    }
}
