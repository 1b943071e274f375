/*
 * Runs the video call for one telemedicine appointment. onCreate reads the appointment id, member
 * and doctor name from the intent, subscribes to the view model's token result and requests it at
 * once. A SUCCESS response with code 200 carries the room name and token handed to Video.connect,
 * with this activity as the Room.Listener. Any other outcome brings the connect button back so
 * conectar can be retried, and a network error also offers a retry dialog. Leaving the room, from
 * either side, reaches onDisconnected, which clears the stored appointment and starts the rating
 * screen.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.twilio.video.ConnectOptions;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import br.com.norbeno.norbeno.core.activity.BaseActivity;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.databinding.ActivityVideoTeleatendimentoBinding;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoTelemedicina;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.VideoTeleatendimentoViewModel;

/**
 * The video consultation: fetches the appointment's video room and token, joins the room through
 * Twilio Video, and when the call ends (the doctor leaves, or the patient closes it) forgets the
 * appointment and opens the consultation's rating.
 */
public class VideoTeleatendimentoActivity extends BaseActivity implements Room.Listener {

    private ActivityVideoTeleatendimentoBinding binding;
    private VideoTeleatendimentoViewModel viewModel;
    /**
     * Defaults to 0 when the intent lacks the extra; it is sent as a string in the token request
     * and forwarded to the rating screen.
     */
    private long idAtendimento;
    /**
     * Must be present in the intent: irParaAvaliacao reads its user code and would throw on null.
     */
    private Beneficiario beneficiario;
    /**
     * Null until a token arrives; encerrar and onDestroy both check it before disconnecting.
     */
    private Room room;
    /**
     * Built lazily on the first network error and reused afterwards.
     */
    private DialogErroRede dialogErroRede;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoTeleatendimentoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        idAtendimento = getIntent().getLongExtra("idAtendimento", 0);
        beneficiario = (Beneficiario) getIntent().getSerializableExtra("beneficiario");
        binding.textViewNomeMedicoTelaVideoconsulta.setText(getIntent().getStringExtra("nomeMedico"));

        viewModel = ViewModelProviders.of(this).get(VideoTeleatendimentoViewModel.class);
        // Every token response from the view model, success or error, goes through
        // processTokenResponse.
        viewModel.obterTokenAtendimentoTelemedicinaObservable().observe(this, this::processTokenResponse);

        binding.connectActionFab.setOnClickListener(v -> conectar());
        binding.imageViewFecharVideoTeleconsulta.setOnClickListener(v -> encerrar());
        conectar();
    }

    private void conectar() {
        // Hiding the button while a request is pending stops a second request; onConnectFailure
        // shows it again.
        binding.connectActionFab.setVisibility(View.GONE);
        binding.reconnectingProgressBar.setVisibility(View.VISIBLE);
        // The app access token is read from a static field of HomeFragment at the moment of the
        // call.
        viewModel.obterTokenAtendimentoTelemedicinaFromNetwork(String.valueOf(idAtendimento), HomeFragment.accessTokenAplicativoTelemedicina);
    }

    private void processTokenResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // A SUCCESS status with any code other than 200 joins no room and only resets the
                // buttons.
                if (response.code == 200) {
                    AtendimentoTelemedicina sala = (AtendimentoTelemedicina) response.data;
                    // The connection result arrives later through onConnected or onConnectFailure;
                    // the returned Room is kept so it can be disconnected.
                    room = Video.connect(this, new ConnectOptions.Builder(sala.getRoomToken()).roomName(sala.getRoomName()).build(), this);
                } else {
                    // Called with nulls only to reuse its UI reset; it never reads its arguments.
                    onConnectFailure(null, null);
                }
                break;
            case ERROR:
                onConnectFailure(null, null);
                // The first error only constructs the dialog; later errors reuse that instance and
                // call show only when it is not already showing, so dialogs never stack.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(this, this::conectar);
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    private void encerrar() {
        // A live room is only disconnected here, because onDisconnected then opens the rating;
        // calling irParaAvaliacao too would start it twice. With no room, or one already
        // disconnected, go straight to the rating.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
        } else {
            irParaAvaliacao();
        }
    }

    private void irParaAvaliacao() {
        // Overwrites the stored appointment id for this member's user code with an empty string
        // before leaving the call.
        GerenciadorPreferencias.setIdAtendimentoTelemedicina("", beneficiario.getCdUsuarioC(), this);
        Intent intent = new Intent(this, AvaliacaoTeleconsultaActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        intent.putExtra("idAtendimento", idAtendimento);
        startNewActivity(intent);
    }

    @Override
    public void onConnected(Room room) {
        // Only the progress bar changes; the connect button stays hidden while connected.
        binding.reconnectingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
        binding.reconnectingProgressBar.setVisibility(View.GONE);
        binding.connectActionFab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
        // onDestroy also disconnects the room, and this check keeps that teardown from opening the
        // rating while the activity is finishing.
        if (!isFinishing()) {
            irParaAvaliacao();
        }
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
    }

    /** The doctor left the room: the consultation is over. */
    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        // Disconnects on any remote participant leaving; the rating then opens through
        // onDisconnected.
        room.disconnect();
    }

    @Override
    protected void onDestroy() {
        // Leaves a room that is still connected or connecting so the call does not outlive the
        // screen.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
        }
        super.onDestroy();
    }
}
