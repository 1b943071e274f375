package br.com.norbeno.norbeno.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat base of the offline card, first-beneficiary and telemedicine screens.
 */
public class BaseActivity extends AppCompatActivity {
}
