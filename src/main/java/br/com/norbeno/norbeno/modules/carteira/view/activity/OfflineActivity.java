/*
 * Shows the offline start screen with the selected beneficiary's social name and the plan of their
 * first stored wallet card. Both values are read on an io thread into fields, then set on the
 * TextViews on the main thread. Touches on layoutCarteiraOfflinePuxar go to a GestureDetector, and
 * a tap or an upward drag plays the slide-up animation, finishes this screen and starts
 * CarteirasOffActivity. A separate button opens the contract picker, and resuming with internet
 * available switches to MenuActivity.
 */
package br.com.norbeno.norbeno.modules.carteira.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.carteira.database.CarteiraDatabase;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OfflineActivity extends BaseActivity {

    private LinearLayout layoutCarteiraOfflinePuxar;
    private ConstraintLayout layoutOff;
    private GestureDetector mDetector;
    private ImageButton buttonOffEscolhaContrato;

    private TextView txtBeneficiario;
    private TextView txtNomePlano;
    private String nomeBeneficiario;
    private String nomePlano;

    /**
     * Handles gestures on the pull area; it reads layoutOff from the activity, so onCreate must
     * have found that view before any touch arrives.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Counts upward scroll steps larger than 20. Only the first one navigates, so a single
         * drag that fires many onScroll calls starts CarteirasOffActivity once per listener
         * instance.
         */
        int count = 0;

        /**
         * Returning true claims ACTION_DOWN, so the view keeps sending the rest of the gesture to
         * the detector; without it, the scroll and tap callbacks would not fire.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {
            return true;
        }

        /**
         * A confirmed single tap, one that is not the start of a double tap, opens the carousel
         * exactly like an upward drag.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            layoutOff.startAnimation(animation);
            finish();
            Intent intent = new Intent(getApplicationContext(), CarteirasOffActivity.class);
            startActivity(intent);
            return true;
        }

        //detects whether user is scrolling upwards
        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
            // distanceY is the previous position minus the current one, so a positive value means
            // the finger moved up. For example, a step from y=300 to y=270 gives 30 and counts,
            // while a 10-pixel step does not.
            if (distanceY > 20) {
                count++;
                if(count == 1) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    layoutOff.startAnimation(animation);
                    finish();
                    Intent intent = new Intent(getApplicationContext(), CarteirasOffActivity.class);
                    startActivity(intent);
                }
            }

            return true;

        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        getSupportActionBar().hide();

        txtBeneficiario = findViewById(R.id.txt_nome_beneficiario);
        txtNomePlano = findViewById(R.id.txt_plano);

        layoutCarteiraOfflinePuxar = findViewById(R.id.layoutCarteiraOfflinePuxar);
        layoutOff = findViewById(R.id.layoutOff);
        buttonOffEscolhaContrato = findViewById(R.id.buttonOffEscolhaContrato);

        mDetector = new GestureDetector(this, new MyGestureListener());

        // Both reads run on the io scheduler. If no beneficiary is found, or the wallet list is
        // empty so get(0) throws, the error dialog appears and the texts stay unset.
        Completable.fromRunnable(() -> {
            BeneficiarioDatabase database = BeneficiarioDatabase.getDatabase(this);
            Beneficiario beneficiario = database.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this));
            nomeBeneficiario = beneficiario.getNmSocialUsuarioC();

            CarteiraDatabase carteiraDatabase = CarteiraDatabase.getDatabase(this);
            List<Carteira> carteirasDb = carteiraDatabase.CarteiraDao().getCarteirasPorBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this));
            Carteira carteira = carteirasDb.get(0);
            nomePlano = carteira.getNmPlano();
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(OfflineActivity.this))
                .doOnComplete(() ->{
                    // Both fields were filled on the io thread before completion, so they are read
                    // here only after the query succeeded.
                    txtBeneficiario.setText(Mask.toTitleCase(nomeBeneficiario));
                    txtNomePlano.setText(nomePlano);
                })
                .subscribe(() -> {}, e -> {});


        // The listener returns the detector's result, so a touch is consumed only when the gesture
        // listener reports it handled.
        layoutCarteiraOfflinePuxar.setOnTouchListener((v, event) -> mDetector.onTouchEvent(event));

        // Unlike the gestures, this button leaves OfflineActivity in the back stack.
        buttonOffEscolhaContrato.setOnClickListener(view ->{
            startActivity(new Intent(getApplicationContext(), EscolhaContratoOffActivity.class));
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Offline, the task is also moved to the background after the base back handling.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }else {
            moveTaskToBack(true);
        }
    }
}
