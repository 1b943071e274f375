package br.com.norbeno.norbeno.core.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the push messages (appointment and authorization reminders) and shows each as a
 * notification that opens the app. getToken_2 gives this device's push token, which the app
 * sends with bookings and registers for the logged-in beneficiary.
 */
public class MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String CANAL = "avisos";

    /** The token, or "" while Firebase has not produced it yet. */
    public String getToken_2(Context context) {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        return token.isComplete() && token.isSuccessful() ? token.getResult() : "";
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> dados = remoteMessage.getData();
        // The launcher activity, i.e. the splash screen.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CANAL, "Avisos", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CANAL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(dados.get("title"))
                .setContentText(dados.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
