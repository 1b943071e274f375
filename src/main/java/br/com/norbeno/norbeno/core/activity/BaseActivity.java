package br.com.norbeno.norbeno.core.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;

/**
 * The AppCompat base of the offline card, first-beneficiary and telemedicine screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** Opens the next screen with the app's fade and closes this one. */
    protected void startNewActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }
}
