/*
 * Runs as a started service that polls one telemedicine appointment's queue position every 20
 * seconds. It reports through broadcasts limited to this app's package: "posicaoFila" carries the
 * position, "semInternet" and "erroFila" signal failures. The interval disposable and the latest
 * per-tick request disposable are shared with pararServiço, which disposes both and stops the
 * service. On a 400 it broadcasts position 0. If the queue screen is not active, it also fetches
 * the appointment details and clears the stored appointment id for statuses 6 and 12, then stops.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.network.TelemedicinaNetwork;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.FilaTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.VideoTeleatendimentoActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AtualizaFilaTelemedicinaService extends Service {
	/**
	 * Identifier passed to startForeground when the notification is shown.
	 */
	static final int NOTIFICATION_ID = 543;
    /**
     * Holds only the request of the most recent tick; each tick overwrites it, so pararServiço
     * disposes just that one.
     */
    private Disposable subscribe;
    private Disposable subscribe2;
    private Disposable subscribeAtendimento;
    private final TelemedicinaNetwork telemedicinaNetwork;
    /**
     * Set in onStartCommand before any broadcast; setIntentSecurityData reads its package name.
     */
    private Context contexto;
	private long atendimentoId;
	private Beneficiario beneficiario;

    public AtualizaFilaTelemedicinaService() {
        telemedicinaNetwork = new TelemedicinaNetwork();
    }

	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		contexto = getBaseContext();
		if (intent == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
    	// A missing extra yields 0, which is then polled as an appointment id.
    	atendimentoId = intent.getLongExtra("atendimentoId", 0);
		beneficiario = (Beneficiario) intent.getSerializableExtra("beneficiario");
		if (CheckInternet.isInternetAvailable(this)) {
			this.request();
		} else {
			enviarErroInternetBroadcast();
		}

		return super.onStartCommand(intent, flags, startId);
    }

	/**
	 * Polling stops before the notice is sent, so no later tick overrides it.
	 */
	private void enviarErroInternetBroadcast() {
		pararServiço();
		Intent i = setIntentSecurityData();
		i.putExtra("semInternet", "semInternet");
		sendBroadcast(i);
	}

	/**
	 * A null body, such as an empty 200 response, sends no broadcast. When the queue screen is
	 * closed, the position is sent once and polling stops.
	 */
	private void enviarNumeroFila(Integer body) {
		if (body == null) {
			return;
		}
		Intent i = setIntentSecurityData();
		i.putExtra("posicaoFila", body);
		if (!FilaTeleatendimentoActivity.active) {
			pararServiço();
		}
		sendBroadcast(i);
	}

	/**
	 * Ignores the throwable: every stream error produces the same "erroFila" notice and stops
	 * polling.
	 */
	private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable e) {
		pararServiço();
		Intent i = setIntentSecurityData();
		i.putExtra("erroFila", "erroFila");
		sendBroadcast(i);
	}

	/**
	 * Every broadcast carries the ATUALIZACAO_FILA action, for this app's receivers only (the
	 * queue screen registers one while it is open).
	 */
	private Intent setIntentSecurityData() {
		Log.w("SERVICE_INTENT", "Solicitou intent ATUALIZACAO_FILA");
		Intent i = new Intent(FilaTeleatendimentoActivity.ATUALIZACAO_FILA);
		// Setting the package makes the broadcast explicit, so receivers in other apps never get
		// it.
		i.setPackage(contexto.getPackageName());
		return i;
	}

    // Polls the queue position every 20 seconds while the service is running
    private void request() {
		// The first poll runs only after 20 seconds, not at once. Ticks are moved to the main
		// thread so the connectivity check and the broadcasts run there.
		subscribe2 = Observable.interval(20000, 20000, TimeUnit.MILLISECONDS)
							   .observeOn(AndroidSchedulers.mainThread())
							   .subscribe(v -> {
								   if (CheckInternet.isInternetAvailable(this)) {
									   // fromCallable builds the Retrofit Observable on the io
									   // thread, and flatMap subscribes to it and unwraps the
									   // Response. doOnError broadcasts the failure, and the empty
									   // error consumer keeps RxJava from raising an
									   // unhandled-error exception.
									   subscribe = Observable.fromCallable(() -> telemedicinaNetwork
											   					.obterFilaAtendimentoTelemedicinaNoService(String.valueOf(atendimentoId), HomeFragment.accessTokenAplicativoTelemedicina))
															 .subscribeOn(Schedulers.io())
															 .observeOn(Schedulers.io())
															 .flatMap(result -> result)
															 .doOnError(e -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(e))
															 .subscribe(response -> {
																 // Only 200 and 400 are acted on; any other code is
																 // ignored and the next tick polls again.
																 if (response.code() == 200) {
																	 enviarNumeroFila(response.body());
																 } else if (response.code() ==400) {
																	 // Position 0 goes out first. enviarNumeroFila
																	 // already stops the service when the queue screen is
																	 // not active.
																	 enviarNumeroFila(0);
																	 if (!FilaTeleatendimentoActivity.active) {
																		 // The details are fetched only when the queue screen
																		 // is closed. A null body or null beneficiario throws
																		 // inside this consumer and ends in the empty error
																		 // handler.
																		 subscribeAtendimento = telemedicinaNetwork.getAtendimentoTeleconsultaNoService(String.valueOf(atendimentoId), HomeFragment.accessTokenAplicativoTelemedicina)
																												   .subscribeOn(Schedulers.io())
																												   .observeOn(AndroidSchedulers.mainThread())
																												   .subscribe(response1 -> {
																													   if (response1.code() == 200) {
																														   AtendimentoTelemedicina atendimento = response1.body();
																														   if (atendimento.getStatus() == 6) {
																															   // Writing an empty id under the beneficiary's
																															   // cdUsuarioC clears the stored appointment for that
																															   // user. Statuses 6 and 12 are handled the same way.
																															   GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), this);
																														   } else if (atendimento.getStatus() == 12) {
																															   GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), this);
																														   }
																													   }
																												   }, e -> {
																												   });
																	 }
																	 // Stops polling after every 400, whether the queue
																	 // screen is open or not.
																	 pararServiço();
																 }
															 }, e -> {
															 });
								   } else {
									   enviarErroInternetBroadcast();
								   }
							   }, e -> {
                        
                    });
    }

	/**
	 * The null checks cover a stop before request() has started any stream, such as the
	 * no-internet path of onStartCommand.
	 */
	private void pararServiço() {
		if(subscribe != null) {
			subscribe.dispose();
		}
		if(subscribe2!= null) {
			subscribe2.dispose();
		}
		stopSelf();
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps the interval from outliving the service when the system destroys
        // it.
        pararServiço();
    }

	@Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }

	private void lancarPush() {
		Context context = this.getApplicationContext();
		Intent notificationIntent = new Intent(context,VideoTeleatendimentoActivity.class);
		notificationIntent.putExtra("idAtendimento",atendimentoId);

		// Request code 0 with FLAG_UPDATE_CURRENT makes a later call replace the extras of the
		// existing PendingIntent, so it opens the latest appointment id.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(this)
														.setAutoCancel(true)
														.setDefaults(Notification.DEFAULT_ALL)
														.setWhen(System.currentTimeMillis())
														.setSmallIcon(R.mipmap.ic_launcher_flor_azul)
														.setTicker("Hearty365")
														.setContentTitle("Teleconsulta")
														.setContentText("O medico acaba de entrar na sala para sua teleconsulta.")
														.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
														.setContentIntent(contentIntent)
														.setContentInfo("Info")
														.build();
		NotificationManager service_manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
		// Promotes the service to the foreground, showing the notification under NOTIFICATION_ID.
		startForeground(NOTIFICATION_ID, notification);
	}

}
