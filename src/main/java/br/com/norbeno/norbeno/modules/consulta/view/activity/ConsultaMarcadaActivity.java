/*
 * Reads everything from the starting intent: the Consulta in NOVA_CONSULTA, an optional horario
 * that overrides its time, and an optional phone. The same consulta and horario feed the on-screen
 * fields, the share text and the calendar event, so all three show one time. NOVA_CONSULTA must be
 * present. Pronto starts MenuActivity and closes this screen.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.core.util.DateUtils;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.ActivityConsultaMarcadaBinding;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import java.util.Date;

/**
 * The receipt of a booked (or rebooked) appointment: patient, specialty, doctor, clinic, date, time
 * and protocol of NOVA_CONSULTA, the time chosen ("horario", else the booking's own) and, for a
 * teleconsultation, the phone the doctor will call ("telefoneTeleconsulta"). "Pronto" goes back to
 * the home screen.
 */
public class ConsultaMarcadaActivity extends AppCompatActivity {

    private ActivityConsultaMarcadaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsultaMarcadaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Consulta consulta = (Consulta) getIntent().getSerializableExtra("NOVA_CONSULTA");
        // The intent's horario wins whenever it is present. For example, an extra of "14:30" is
        // shown even if the Consulta holds another time; otherwise the booking's own time is used.
        String horario = getIntent().getStringExtra("horario") != null
                ? getIntent().getStringExtra("horario") : consulta.getHorarioConsulta();
        String telefone = getIntent().getStringExtra("telefoneTeleconsulta");

        binding.textViewConsultaMarcadaPaciente.setText(Mask.toTitleCase(consulta.getNomeBeneficiario()));
        binding.textViewConsultaMarcadaEspecialidade.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
        binding.textViewConsultaMarcadaMedico.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
        // A non-null phone marks a teleconsultation, so the clinic line shows the call text
        // instead of the clinic name.
        binding.textViewConsultaMarcadaClinica.setText(telefone != null
                ? "Por Teleconsulta: ligaremos para " + telefone : Mask.toTitleCase(consulta.getNomeEstabelecimento()));
        binding.textViewConsultaMarcadaData.setText(consulta.getDataConsulta());
        binding.textViewConsultaMarcadaHora.setText(horario);
        binding.textViewConsultaMarcadaProtocolo.setText(consulta.getProtocolo());

        // The reminder card is only hidden, not remembered, so it shows again the next time this
        // screen opens.
        binding.buttonLembreteEntendi.setOnClickListener(v -> binding.cardLembrete.setVisibility(View.GONE));
        binding.buttonConsultaMarcadaCompartlhar.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text uses the raw names, which are not title-cased as they are on screen.
            intent.putExtra(Intent.EXTRA_TEXT, "Consulta de " + consulta.getNomeEspecialidade() + " em "
                    + consulta.getDataConsulta() + " às " + horario + ", " + consulta.getNomeEstabelecimento()
                    + ". Protocolo " + consulta.getProtocolo());
            startActivity(Intent.createChooser(intent, "Compartilhar"));
        });
        binding.buttonConsultaMarcadaCalendario.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
            intent.putExtra(CalendarContract.Events.TITLE, "Consulta de " + consulta.getNomeEspecialidade());
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, consulta.getNomeEstabelecimento());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, consulta.getDataConsulta() + " " + horario);
            // The date and time are joined with a space and parsed by DateUtils. If parsing
            // returns null, the event opens without start and end times and the user sets them.
            Date inicio = DateUtils.converterStringEmDataHora(consulta.getDataConsulta() + " " + horario);
            if (inicio != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, inicio.getTime());
                // The end is fixed at one hour after the start: 60 * 60 * 1000 = 3,600,000 ms.
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, inicio.getTime() + 60 * 60 * 1000);
            }
            startActivity(intent);
        });
        binding.buttonConsultaMarcadaPronto.setOnClickListener(v -> {
            // The menu is started with no intent flags, and only this screen is finished.
            startActivity(new Intent(this, MenuActivity.class));
            finish();
        });
    }
}
