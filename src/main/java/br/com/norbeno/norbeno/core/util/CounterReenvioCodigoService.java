package br.com.norbeno.norbeno.core.util;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.util.Locale;

/**
 * Counts down the wait before a validation code can be sent again. Each second it broadcasts
 * COUNTDOWN_UPDATED with the text to show ("countdown", "Aguarde mm:ss"), the milliseconds left
 * ("countdownExecut") and whether the wait is over ("countdownFinish"), then stops itself.
 */
public class CounterReenvioCodigoService extends Service {

    public static final String COUNTDOWN_UPDATED = "COUNTDOWN_UPDATED";
    private static final long ESPERA_MILLIS = 60_000;

    private CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(ESPERA_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long segundos = (millisUntilFinished + 999) / 1000;
                    enviar(String.format(Locale.ROOT, "Aguarde %02d:%02d", segundos / 60, segundos % 60),
                            millisUntilFinished, false);
                }

                @Override
                public void onFinish() {
                    enviar("Aguarde 00:00", 0, true);
                    stopSelf();
                }
            }.start();
        }
        return START_NOT_STICKY;
    }

    private void enviar(String texto, long restante, boolean terminou) {
        Intent intent = new Intent(COUNTDOWN_UPDATED);
        intent.setPackage(getPackageName());
        intent.putExtra("countdown", texto);
        intent.putExtra("countdownExecut", restante);
        intent.putExtra("countdownFinish", terminou);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
