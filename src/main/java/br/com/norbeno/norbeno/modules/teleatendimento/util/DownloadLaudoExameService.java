/*
 * Downloads the result reports of a list of exams in a background started service and saves each
 * one as a PDF in a subfolder of the public Downloads directory. onStartCommand starts one Rx
 * request per exam. Each request raises a shared pending counter through iniciarDownload and
 * lowers it through finalizarDownload when it completes or fails, which also builds up an error
 * flag for the batch. While a DownloadResultadoExamesFragment is active, each result is sent as a
 * "DOWNLOAD_LAUDOS" broadcast. Otherwise the last download to finish stops the service, and the
 * outcome is reported with a notification that opens MenuActivity.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.network.ExameNetwork;
import br.com.norbeno.norbeno.modules.exames.view.fragment.DownloadResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadLaudoExameService extends Service {

    private final ExameNetwork exameNetwork = new ExameNetwork();
    final static int NOTIFICATION_ID = 543;

    private List<Exame> exames;
    private Beneficiario beneficiario;
    private Disposable subscribe;
    private Disposable subscribe2;
    private DialogErroRede dialogErroRede;
    private Exame exameDownload;
    private File arquivoLaudo;
    /**
     * Collects every download subscription, including ones still running, so onDestroy can cancel
     * all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Number of downloads started and not yet finished; it is changed only inside the synchronized
     * iniciarDownload and finalizarDownload, because the Rx callbacks run on io threads.
     */
    private int downloadsPendentes;
    /**
     * True once any download of the current batch has failed; volatile because the completion
     * callback reads it outside the synchronized methods.
     */
    private volatile boolean erroDownload;


    private final Context context = this;

    public DownloadLaudoExameService() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The extra is required: getSerializableExtra returns null when it is missing, and the
        // loop below would then throw.
        exames = (List<Exame>) intent.getSerializableExtra("exames");
        exameDownload = null;

        // Connectivity is checked once per exam, so while offline a DialogOffline is created for
        // each exam, and each one retries only its own download.
        for (Exame exame : exames) {

            if (CheckInternet.isInternetAvailable(context)) {
                // The exam whose download was started last; salvarArquivo names each file after
                // its own exam.
                exameDownload = exame;
                downloadResultadoExame(exame);
            } else {
                DialogOffline dialogOffline = new DialogOffline(context, () -> {
                    downloadResultadoExame(exame);
                });
            }
        }


        // START_NOT_STICKY: if the system kills the process, the service is not recreated, so
        // unfinished downloads are not retried.
        return START_NOT_STICKY;
    }

    /**
     * Increments the pending counter before subscribing; the matching decrement happens in the
     * completion block or in the error handler below.
     */
    private void downloadResultadoExame(Exame exame) {
        iniciarDownload();
        // downloadResultadoExameService itself yields an observable of the HTTP response, so
        // fromCallable wraps an observable in an observable and flatMap unwraps it. The call and
        // every callback run on io threads, not on the main thread.
        subscribe = Observable.fromCallable(() -> exameNetwork.downloadResultadoExameService("1", exame.getCdAtendimento(), exame.getCdOcorrencia(), exame.getCdOrdem(), "hap"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(resultResponseObservable -> resultResponseObservable)
                .doOnComplete(() -> {
                    // doOnComplete fires on completion only, before onComplete reaches the
                    // subscriber.
                    Intent intent = new Intent("DOWNLOAD_LAUDOS");
                    intent.putExtra("downloadLaodosFinalizado", "downloadLaodosFinalizado");
                    // Decrements the counter and returns true only when this was the last
                    // outstanding download; the error flag keeps whatever failures were recorded
                    // so far.
                    boolean ultimo = finalizarDownload(false);
                    // A visible DownloadResultadoExamesFragment gets the broadcast. Otherwise the
                    // service stops and posts a notification once the last download ends.
                    if (!DownloadResultadoExamesFragment.active) {
                        // Example: two exams, the first fails and the second succeeds. The counter
                        // goes from 2 to 1 with the error flag set, then from 1 to 0, so only the
                        // second call sees ultimo. It stops the service and, because the flag is
                        // still set, posts no success notification.
                        if (ultimo) {
                            // stopSelf only asks the system to stop the service; onDestroy runs
                            // later and disposes every subscription in disposables.
                            pararServiço();
                            if (!erroDownload) {
                                lancarPushSucesso();
                            }
                        }
                    } else {
                        sendBroadcast(intent);
                    }
                })
                .subscribe(
                        byteArrayResponse -> {
                            // Any status other than 200, or a file that can't be saved, goes
                            // to the error handler.
                            int statusCode = byteArrayResponse.code();
                            boolean salvou = false;
                            if (statusCode == 200) {
                                salvou = salvarArquivo(byteArrayResponse, exame);
                            }
                            if (!salvou) {
                                // Throwing inside onNext makes RxJava dispose the stream and call
                                // the error handler instead, so doOnComplete does not run for this
                                // exam and the counter is lowered only there.
                                throw new IOException("Falha no download do laudo");
                            }
                        },
                        throwable -> {
                            Intent intent = new Intent("DOWNLOAD_LAUDOS");
                            intent.putExtra("erroDownloadLaudos", "erroDownloadLaudos");
                            // Marks the batch as failed, so even if a later download succeeds, the
                            // last one will not post the success notification.
                            boolean ultimo = finalizarDownload(true);
                            if (!DownloadResultadoExamesFragment.active) {
                                if (ultimo) {
                                    pararServiço();
                                }
                                lancarPushErro();
                            } else {
                                sendBroadcast(intent);
                            }
                        }
                );
        disposables.add(subscribe);
    }

    /**
     * Streams the response body into a PDF named after the exam's procedure description and
     * returns true only when the whole body was written and flushed. Each failure returns false
     * instead of throwing: a directory that can't be created, a rejected name, or an I/O error
     * while copying or closing.
     */
    private boolean salvarArquivo(Response<ResponseBody> resultado, Exame exameDownload) {
        try {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Haplicativo/Laudos");

            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    Log.i("ERRO-SAVE-PDF-LAUDO", "Can't create directory to save the pdf");
                    return false;
                }
            }
            // Path separators in the description become underscores, and a null description
            // becomes the text "null"; for example "RX/TORAX" gives "RX_TORAX.pdf". Exams with the
            // same description share a file name, and FileOutputStream truncates an existing file,
            // so the later download writes over the earlier one.
            String fileName = String.valueOf(exameDownload.getDsProcedimento())
                    .replace('/', '_')
                    .replace('\\', '_')
                    .replace(File.separatorChar, '_') + ".pdf";

            String filePath = directory.getPath() + File.separator + fileName;
            arquivoLaudo = new File(filePath);

            // Compares canonical paths to reject any name that would resolve outside the target
            // folder. The trailing separator stops a sibling folder whose name merely starts with
            // the same text from passing.
            String canonicalDirectory = directory.getCanonicalPath() + File.separator;
            if (!arquivoLaudo.getCanonicalPath().startsWith(canonicalDirectory)) {
                Log.i("ERRO-SAVE-PDF-LAUDO", "Invalid file name to save the pdf");
                return false;
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4 KB chunks until read returns -1 at end of stream, so the body is
                // never held in memory whole.
                byte[] buffer = new byte[4096];

                // Retrofit provides a body for successful responses, and this method runs only for
                // status 200.
                ResponseBody responseBody = resultado.body();
                long fileSize = responseBody.contentLength();
                inputStream = responseBody.byteStream();

                outputStream = null;
                try {
                    outputStream = new FileOutputStream(arquivoLaudo);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }

                while (true) {
                    int read = 0;
                    try {
                        read = inputStream.read(buffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    private void pararServiço() {
        stopSelf();
    }

    /**
     * Clears the error flag only when no download is pending, so a new batch starts clean while a
     * batch still in progress keeps the failures already recorded.
     */
    private synchronized void iniciarDownload() {
        if (downloadsPendentes == 0) {
            erroDownload = false;
        }
        downloadsPendentes++;
    }

    private synchronized boolean finalizarDownload(boolean erro) {
        // The OR keeps the flag sticky: once any download fails, it stays true until the counter
        // next starts from zero.
        erroDownload = erroDownload || erro;
        downloadsPendentes--;
        return downloadsPendentes == 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Builds and posts one notification that opens MenuActivity; only the success intent carries
     * the "sucessoDownloadLaudos" extra, and the error intent has none.
     */
    private void lancarPush(String title, String message, boolean isSucesso) {
        Intent notificationIntent = new Intent(this, MenuActivity.class);
        if (isSucesso) {
            notificationIntent.putExtra("sucessoDownloadLaudos", "sucessoDownloadLaudos");
        }

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Request code 0 is reused, so FLAG_UPDATE_CURRENT replaces the extras of any earlier
        // pending intent. FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE gives the explicit
        // mutability that newer Android versions require.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setSmallIcon(R.mipmap.ic_launcher_flor_azul)
                        .setPriority(4)
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0 (API 26); creating a channel whose id already
        // exists leaves it unchanged, so calling this on every push does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Id 0 is shared by the success and error notifications, so a new notification replaces
        // any one still shown.
        notificationManager.notify(0, notificationBuilder.build());
    }


    private void lancarPushErro() {
        lancarPush("Erro download", "Ocorreu um erro de rede durante o download dos seus laudos.", false);
    }

    private void lancarPushSucesso() {
        lancarPush("Laudos baixados", "Seus laudos foram baixados com sucesso toque para visualizar.", true);
    }
}
