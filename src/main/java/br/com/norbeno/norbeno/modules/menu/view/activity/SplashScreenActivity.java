/*
 * Shows the splash layout, then on an io thread clears the "user_preferences" file when the
 * beneficiary table is empty. After that completes, it waits 3 seconds on the main thread and
 * reads the Firestore "maintenance" document for FirestoreApi.environment. An active notice opens
 * WebviewActivity with the notice URL; otherwise, or if the read fails, EntrarActivity opens.
 * onDestroy cancels both the Rx chain and any delayed callback.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.firebase.firestore.FirestoreApi;
import br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Created during activity construction on the main thread, so the delayed maintenance check
     * runs on the main looper.
     */
    private final Handler handler = new Handler();

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        final TextView txtAmbiente = findViewById(R.id.txt_ambiente);

        txtAmbiente.setVisibility(View.GONE);

        final BeneficiarioDatabase beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);

        // This is the same "user_preferences" file in which
        // TornarBeneficiarioPadraoActivity stores the selected contract and beneficiary.
        final SharedPreferences preferences = this.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        disposable = Completable.fromRunnable(() -> {

            final List<Beneficiario> beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiarios();

            // With no beneficiaries stored, the saved contract and beneficiary selections are
            // cleared.
            if (beneficiarios.size() == 0) {

                // apply() writes to disk asynchronously; the in-memory values are cleared at once.
                preferences.edit().clear().apply();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> handler.postDelayed(() -> checkMaintenance(), 3000))
        .subscribe();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed checkMaintenance, so
        // no screen opens after destruction.
        disposable.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void mostrarLogin() {

        startActivity(new Intent(SplashScreenActivity.this, EntrarActivity.class));
        finish();
    }

    /**
     * Navigates exactly once per call: to WebviewActivity on an active notice, or to login
     * otherwise, and this activity finishes in both branches.
     */
    private void checkMaintenance() {

        FirebaseFirestore.getInstance().collection("maintenance").document(FirestoreApi.environment).get()
                .addOnSuccessListener(documentSnapshot -> {

                    Maintenance maintenance = documentSnapshot.toObject(Maintenance.class);

                    // toObject returns null when the document does not exist, which routes to
                    // login.
                    if (maintenance != null && maintenance.getAvisoAtivo()) {

                        Intent intent = new Intent(this, WebviewActivity.class);
                        intent.putExtra("url", maintenance.getUrlAviso());
                        startActivity(intent);
                        finish();
                    } else {

                        mostrarLogin();
                    }
                })
                .addOnFailureListener(e -> {

                    // Any Firestore failure falls back to login, so the splash never waits on the
                    // network indefinitely.
                    mostrarLogin();
                });
    }
}
