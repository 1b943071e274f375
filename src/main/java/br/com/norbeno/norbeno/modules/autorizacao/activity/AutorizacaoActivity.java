package br.com.norbeno.norbeno.modules.autorizacao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.databinding.ActivityAutorizacaoBinding;

/**
 * The authorization screens' own host (layout activity_autorizacao). The app hosts them in
 * MenuActivity's frameFragments; EnvioDocAutorizacaoFragment only names this type.
 */
public class AutorizacaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAutorizacaoBinding.inflate(getLayoutInflater()).getRoot());
    }
}
