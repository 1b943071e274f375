/*
 * Thank-you screen shown after a teleconsultation evaluation. It displays the description passed
 * in the "descricaoAtendimento" extra, and its single button returns to MenuActivity and closes
 * this screen.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

public class AgradecimentoAvaliacaoTeleatendimentoActivity extends AppCompatActivity {

    private Button buttonConcluirQuestionario;
    private TextView textViewDataEspecialidade;

    private String descricaoAtendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agradecimento_avaliacao_teleatendimento);
        // Extras are read before bindViews because bindViews puts descricaoAtendimento into the
        // text view; a missing extra leaves it null and the text empty.
        getExtras();
        bindViews();
        configClicks();
    }

    private void getExtras() {
        Intent intent = getIntent();
        descricaoAtendimento = intent.getStringExtra("descricaoAtendimento");
    }

    private void configClicks() {
        buttonConcluirQuestionario.setOnClickListener(v -> {
            Intent intentMenu = new Intent(this, MenuActivity.class);
            startActivity(intentMenu);
            overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
            // finish removes this screen from the back stack, so Back from the menu doesn't return
            // here.
            finish();
        });
    }

    private void bindViews() {
        textViewDataEspecialidade = findViewById(R.id.textViewDataEspecialidade);
        buttonConcluirQuestionario = findViewById(R.id.buttonConcluirQuestionario);

        textViewDataEspecialidade.setText(descricaoAtendimento);
    }
}
