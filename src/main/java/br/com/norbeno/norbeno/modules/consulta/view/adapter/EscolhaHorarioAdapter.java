/*
 * Shows a list of time slots and turns a tap into an appointment confirmation dialog whose outcome
 * can later be rewritten from outside. For most sectors a tap goes to the agenda listener. For the
 * odonto sector the clinic address is first fetched through AgendaNetwork and then the dialog
 * opens. startDialog fills the shared Consulta with the time, professional and reformatted date,
 * keeps the dialog and its views in static fields, and its confirm button posts a
 * MarcarConsultaEvent on NYBus. The static setters setJaTemHorario, setEmCarencia and
 * setPreCancelado act on whichever dialog startDialog built last, so they must run only after it.
 */
package br.com.norbeno.norbeno.modules.consulta.view.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.Event.MarcarConsultaEvent;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.network.AgendaNetwork;
import br.com.norbeno.norbeno.modules.consulta.view.holder.HorarioViewHolder;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import com.mindorks.nybus.NYBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class EscolhaHorarioAdapter extends RecyclerView.Adapter<HorarioViewHolder> {

    /**
     * Dialog widgets are static so the static result setters below can reach them. Each
     * startDialog call overwrites them with the new dialog's views, and before the first call they
     * are null.
     */
    private static Button buttonConfimarConsultaMudarHorario;


    private static Button buttonConfirmaMarcarConsulta;

    /**
     * Dialog built by the most recent startDialog call. The change-time button and the "Escolher
     * outro horário" action both dismiss it.
     */
    private static Dialog dialog;
    private static TextView textViewObservacaoMarcacao;
    private static ConstraintLayout layoutFundoObservacaoMarcacao;
    private static ProgressBar progressBarMarcandoConsulta;
    private static TextView textViewTextoMarcandoConsulta;


    private AgendaNetwork agendaNetwork;
    private Consulta novaConsulta;
    private List<String> horarios;
    private final EscolhaAgendaAdapter.OnItemClickListener listener;
    private final Agenda agenda;
    private CompositeDisposable compositeDisposable;
    /**
     * Passed to each row's bind call. A change made through setSelecionado only shows once rows
     * are rebound.
     */
    private boolean selecionado;

    /**
     * Static copy of the context from the most recent constructor call. startDialog builds dialogs
     * with it and the static setters launch MenuActivity from it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;


    /**
     * Each instance creates its own AgendaNetwork and CompositeDisposable, but it also replaces
     * the static context shared with every other instance.
     */
    public EscolhaHorarioAdapter(Context context, Consulta novaConsulta, Agenda agenda, EscolhaAgendaAdapter.OnItemClickListener listener) {
        this.novaConsulta = novaConsulta;
        EscolhaHorarioAdapter.context = context;
        this.agenda = agenda;
        this.agendaNetwork = new AgendaNetwork();
        this.compositeDisposable = new CompositeDisposable();
        this.listener = listener;
    }

    public void setSelecionado(boolean existeHorarioMarcado) {
        selecionado = existeHorarioMarcado;
    }

    public static Context getAppContext(){
        return  context;
    }

    @Override
    public HorarioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horario, parent, false);

        return new HorarioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorarioViewHolder holder, int position) {
        // The click callback uses the position captured at bind time, not its indice argument, for
        // both the odonto path and the listener call.
        holder.bind(horarios.get(position), (horario, indice) -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                startDialogOdonto(horario, horarios.get(position));
            }else{
                listener.onItemClick(horario, position, agenda);
                // After a non-odonto pick, every row is rebound so each holder redraws with the
                // current selecionado flag.
                notifyDataSetChanged();
            }

        } ,agenda, selecionado);
    }
    @SuppressLint("CheckResult")
    private void startDialogOdonto(final String horario, final String horarioSelecionado) {
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            novaConsulta.setHoraConsulta(horario);
            this.novaConsulta.setHorarioAgendamento(horario);
            this.novaConsulta.setHorarioConsulta(horario);
            this.novaConsulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
            // The request runs on the io scheduler and results arrive on the main thread, where
            // the dialog is built. On a 200 response, onNext copies the address fields into
            // novaConsulta, so completion opens the dialog with them filled. A non-200 response
            // opens the dialog directly. An error only prints the stack trace and no dialog
            // appears.
            Disposable disposable = agendaNetwork.getEnderecoConsultaOdontoFromApi(novaConsulta)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> {
                        startDialog(horario, horarioSelecionado);
                    })
                    .subscribe(response -> {
                        if (response.code() == 200) {
                            Consulta novaConsultaLocal = response.body();
                            novaConsulta.setTipoLogradouro(novaConsultaLocal.getTipoLogradouro());
                            novaConsulta.setLogradouro(novaConsultaLocal.getLogradouro());
                            novaConsulta.setNmCidade(novaConsultaLocal.getNmCidade());
                            novaConsulta.setCdUf(novaConsultaLocal.getCdUf());
                            novaConsulta.setBairro(novaConsultaLocal.getBairro());
                        } else {
                            startDialog(horario, horarioSelecionado);
                        }
                    }, Throwable::printStackTrace);
            // Adding to an already disposed container would dispose the subscription at once, so
            // it is added only while the container is live. startDialog's clear() disposes it
            // later.
            if (!compositeDisposable.isDisposed())
                compositeDisposable.add(disposable);
        }
    }

    /**
     * Writes the chosen time and the agenda's professional into novaConsulta before building the
     * dialog, because the texts below read these values back from it.
     */
    private void startDialog(final String horario, final String horarioSelecionado) {
        novaConsulta.setHoraConsulta(horario);
        novaConsulta.setHorarioAgendamento(horario);
        novaConsulta.setHorarioConsulta(horario);
        novaConsulta.setIdProfissional(agenda.getMedico());
        novaConsulta.setNomeProfissional(agenda.getNomeMedico());

        dialog = new Dialog(context);
        dialog.setContentView((R.layout.dialog_confirma_consulta));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewEspecialidade = dialog.findViewById(R.id.textViewConfimaConsultaEspecialidade);
        TextView textMedico = dialog.findViewById(R.id.textViewConfirmaConsultaMedico);
        TextView textDataConsulta = dialog.findViewById(R.id.textViewConfirmaConsultaData);
        TextView textHospitalEndereco = dialog.findViewById(R.id.textViewConfirmaConsultaLocal);
        final TextView textViewConfirmarAgendamento = dialog.findViewById(R.id.textViewTextoCardConfirmacaoAgendamento);
        buttonConfirmaMarcarConsulta = dialog.findViewById(R.id.buttonConfirmaConsultaMarcar);
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            textViewConfirmarAgendamento.setText("Confira seu exame.");
        }



        textViewObservacaoMarcacao = dialog.findViewById(R.id.textViewObservacaoMarcacao);
        layoutFundoObservacaoMarcacao = dialog.findViewById(R.id.layoutFundoObservacaoMarcacao);

        // The observation banner and progress views start hidden. The confirm click shows the
        // progress views and the static setters show the banner.
        textViewObservacaoMarcacao.setVisibility(View.GONE);


        progressBarMarcandoConsulta = dialog.findViewById(R.id.progressBarMarcandoConsulta);
        textViewTextoMarcandoConsulta = dialog.findViewById(R.id.textViewTextoMarcandoConsulta);


        progressBarMarcandoConsulta.setVisibility(View.GONE);
        textViewTextoMarcandoConsulta.setVisibility(View.GONE);

        // Sector-specific colouring: orange header and specialty text for odonto, blue header for
        // exams, default layout colours otherwise.
        if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
            LinearLayout linearLayout = dialog.findViewById(R.id.linearLayout);
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.orange));
            textViewEspecialidade.setTextColor(context.getResources().getColor(R.color.orange));
        }
        else if(novaConsulta.getSetor().equalsIgnoreCase("exame")){
            LinearLayout linearLayout = dialog.findViewById(R.id.linearLayout);
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.boleto_azul));
        }


        textViewEspecialidade.setText(Mask.toTitleCase(novaConsulta.getNomeEspecialidade()));
        textMedico.setText(Mask.toTitleCase("Dr.(a) " + novaConsulta.getNomeProfissional()));
        novaConsulta.getNomeProfissional();
        String dateStr = novaConsulta.getDataConsulta();

        // Accepts day and month with or without leading zeros and rewrites them zero-padded; for
        // example, day 5 of month 3 becomes 05/03. The padded string becomes both the consultation
        // date shown and the scheduling date.
        SimpleDateFormat curFormater = new SimpleDateFormat("d/M/yyyy");
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateObj);
        SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");
        novaConsulta.setDataConsulta(postFormater.format(dateObj));
        textDataConsulta.setText(novaConsulta.getDataConsulta() + " às "+ horarioSelecionado);
        novaConsulta.setDataAgendamentoConsulta(novaConsulta.getDataConsulta());


        // The full address block appears only for odonto when a street is present; otherwise only
        // the establishment name is shown.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto") && novaConsulta.getLogradouro() != null) {
            String tipoLogradouro = "";
            // A missing street type becomes an empty string so the concat chain receives a
            // non-null value.
            if (novaConsulta.getTipoLogradouro() != null)
                tipoLogradouro = novaConsulta.getTipoLogradouro();
            textHospitalEndereco.setText(Html.fromHtml("<b>".concat(Mask.toTitleCase(novaConsulta.getNomeProfissional())).concat("</b><br>")
                    .concat(Mask.toTitleCase(tipoLogradouro)).concat(" ").concat(Mask.toTitleCase(novaConsulta.getLogradouro())).concat("<br>")
                    .concat(Mask.toTitleCase(novaConsulta.getBairro())).concat(" - ").concat(Mask.toTitleCase(novaConsulta.getNmCidade())).concat(" - ").concat(Mask.toTitleCase(novaConsulta.getCdUf()))));
        } else {
            textHospitalEndereco.setText(Mask.toTitleCase(novaConsulta.getNomeEstabelecimento()));
        }

        buttonConfimarConsultaMudarHorario = dialog.findViewById(R.id.buttonConfimarConsultaMudarHorario);
        // For a rescheduling, the confirm button text switches to the reschedule wording for exams
        // or for consultations.
        if (novaConsulta.isRemarcacao()) {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")){
                buttonConfirmaMarcarConsulta.setText("Sim, quero reagendar o exame.");
            }else{
                buttonConfirmaMarcarConsulta.setText("Sim, quero reagendar a consulta.");
            }

        }

        buttonConfimarConsultaMudarHorario.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonConfirmaMarcarConsulta.setOnClickListener(view -> {
            // nextInt(10001) yields 0 to 10000. The six-digit padding is lost when the string is
            // parsed back, so 42 becomes "000042" and then id 42.
            String codigo = String.format("%06d", new Random().nextInt(10001));

            novaConsulta.setId(Integer.parseInt(codigo));
            novaConsulta.setCdPontoEntrada("1");

            // Replaces the confirm button with the progress views while the posted
            // MarcarConsultaEvent, which carries the appointment, user code and dialog, is handled
            // by NYBus subscribers.
            progressBarMarcandoConsulta.setVisibility(View.VISIBLE);
            textViewTextoMarcandoConsulta.setVisibility(View.VISIBLE);
            buttonConfirmaMarcarConsulta.setVisibility(View.GONE);
            NYBus.get().post(new MarcarConsultaEvent(novaConsulta, novaConsulta.getCdUsuario(), dialog));
        });

        // The window is set to full width and wrapped height just before showing the dialog.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Clears the tracked subscriptions, including the odonto address request whose completion
        // can lead here.
        compositeDisposable.clear();
    }

    @Override
    public int getItemCount() {
        if (horarios != null) {
            return horarios.size();
        } else {
            return 0;
        }
    }

    /**
     * The visible value goes to the banner. When it is VISIBLE, the change-time button and
     * progress views are hidden; otherwise they take the same value, so View.GONE hides all four.
     * The confirm button is then restyled and rebound to only dismiss the dialog.
     */
    public static void setJaTemHorario(final int visible){
        textViewObservacaoMarcacao.setVisibility(visible);
        textViewObservacaoMarcacao.setText("Esse horário já foi ocupado.");

        buttonConfimarConsultaMudarHorario.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        progressBarMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        textViewTextoMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        buttonConfirmaMarcarConsulta.setText("Escolher outro horário");
        buttonConfirmaMarcarConsulta.setBackgroundResource(R.drawable.button_mudar_horario);
        buttonConfirmaMarcarConsulta.setTextColor(Color.parseColor("#006EB7"));
        layoutFundoObservacaoMarcacao.setBackgroundColor(Color.parseColor("#C93600"));

        buttonConfirmaMarcarConsulta.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
    /**
     * Uses the same visibility rule as setJaTemHorario, with caller-supplied text and an orange
     * banner. Here the confirm button becomes "Ok" and starts MenuActivity from the static
     * context.
     */
    public static void setEmCarencia(final int visible, final String texto){
        textViewObservacaoMarcacao.setVisibility(visible);
        textViewObservacaoMarcacao.setText(texto);

        buttonConfimarConsultaMudarHorario.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        progressBarMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        textViewTextoMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        buttonConfirmaMarcarConsulta.setText("Ok");
        buttonConfirmaMarcarConsulta.setBackgroundResource(R.drawable.button_mudar_horario);
        buttonConfirmaMarcarConsulta.setTextColor(Color.parseColor("#006EB7"));
        layoutFundoObservacaoMarcacao.setBackgroundColor(Color.parseColor("#F4831F"));

        buttonConfirmaMarcarConsulta.setOnClickListener(view -> {
            Intent intent = new Intent(getAppContext(), MenuActivity.class);
            context.startActivity(intent);
        });

    }
    /**
     * Performs exactly the same steps as setEmCarencia, including the text, colours and the
     * MenuActivity action.
     */
    public static void setPreCancelado(final int visible, final String texto){
        textViewObservacaoMarcacao.setVisibility(visible);
        textViewObservacaoMarcacao.setText(texto);

        buttonConfimarConsultaMudarHorario.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        progressBarMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        textViewTextoMarcandoConsulta.setVisibility(visible == View.VISIBLE? View.GONE : visible);
        buttonConfirmaMarcarConsulta.setText("Ok");
        buttonConfirmaMarcarConsulta.setBackgroundResource(R.drawable.button_mudar_horario);
        buttonConfirmaMarcarConsulta.setTextColor(Color.parseColor("#006EB7"));
        layoutFundoObservacaoMarcacao.setBackgroundColor(Color.parseColor("#F4831F"));

        buttonConfirmaMarcarConsulta.setOnClickListener(view -> {
            Intent intent = new Intent(getAppContext(), MenuActivity.class);
            context.startActivity(intent);
        });
    }

    /**
     * Replaces the slot list reference and redraws every row. Until the first call, getItemCount
     * reports zero.
     */
    public void setHorarios(List<String> horarios, String turno) {
        this.horarios = horarios;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener{
        void onItemClick(String horario, int posicao);
    }
}
