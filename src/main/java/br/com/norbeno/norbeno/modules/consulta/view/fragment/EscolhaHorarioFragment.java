/*
 * Lets the user pick a time slot for an appointment and then book or reschedule it. onCreateView
 * reads the Consulta from the "NOVA_CONSULTA" argument, and onCreate routes each view model stream
 * to a process* handler. When a "medicos" argument exists, obterAgendasNaDataSelecionada stores
 * the doctors in the local database and requests one Agenda per doctor on an io thread. It then
 * filters the results by the current shift (turno), and renderDataAgenda turns them into a list of
 * date headers and Agenda rows for the adapter. Booking goes from startDialog through a
 * MarcarConsultaEvent on NYBus to onEvent, which picks one of four ViewModel calls; the response
 * handlers open ConsultaMarcadaActivity or offer a retry. novaConsulta, turno, AgendasDisponiveis
 * and medicosParcial are shared by these steps, so renderDataAgenda depends on an earlier load
 * having filled medicosParcial.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.Event.MarcarConsultaEvent;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaAgendaAdapter;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.Time;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements OnRefreshListener so that the swipe gesture set up in configSwipeRefresh calls
 * onRefresh on this fragment.
 */
public class EscolhaHorarioFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    // DADOS DE CONFIGURACAO PARA FILTRAR POR TURNO
    private final int TODOS = 0;
    private final int MANHA = 1;
    private final int TARDE = 2;
    private final int NOITE = 3;
    private int turno;

    private TextView textViewEscolhaHorarioData, textViewEscolhaHorarioCarregando;
    private TextView textViewEscolhaHorarioNomeEspecialidade;
    /**
     * Read from the "medicos" argument on every load and written to the medico table. The
     * per-doctor requests loop over medicosParcial, which is read back from that table.
     */
    private List<Medico> medicos;
    private List<Clinica> clinicas;
    private MaterialCalendarView materialCalendarView;
    /**
     * agendas collects the raw responses of one load. AgendasDisponiveis holds the shift-filtered
     * subset that renderDataAgenda stores and displays. Both are replaced with new lists at the
     * start of each load.
     */
    private List<Agenda> agendas, AgendasDisponiveis;
    private EscolhaAgendaAdapter escolhaAgendaAdapter;
    private AgendaDatabase agendaDatabase;
    /**
     * The appointment being built. The dialogs write its date, time, establishment, id and entry
     * point, it is the object sent in booking requests, and it is passed to
     * ConsultaMarcadaActivity.
     */
    private Consulta novaConsulta;
    private Button buttonFiltrarManha, buttonFiltrarTarde, buttonFiltrarNoite;
    private Button buttonTentarNovamenteEscolhaHorarios;
    private FloatingActionButton buttonMudarData;
    private ProgressBar progressBarEscolhaHorario;
    private RecyclerView recyclerViewHorarios;
    private ImageButton btnVoltarEscolhaHorario;
    /**
     * Confirmation dialog carried by the MarcarConsultaEvent and stored in onEvent. The response
     * handlers dismiss it on error and on some successes.
     */
    private Dialog dialogConfimacaoConsulta;
    // ATRIBUTOS PRA OS WARNINGS E ERRORS
    private TextView textViewFalhaCarregarHorarios;
    private ImageView imageViewFalhaCarregarHorarios;
    private AgendaViewModel agendaViewModel;
    /**
     * One network error dialog shared by schedule loading and booking. It is replaced only when
     * none is showing, so overlapping failures do not stack dialogs.
     */
    private DialogErroRede dialogErroRede;
    private ConsultaViewModel consultaViewModel;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Doctors as read back from the medico table after the insert. They drive one schedule request
     * each and supply doctor names in renderDataAgenda.
     */
    private List<Medico> medicosParcial;

    public EscolhaHorarioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_escolha_horario, container, false);

        configSwipeRefresh(view);

        // bindViews must run before setTexts, setupRecyclerView and configClicks, because all
        // three use the bound view fields.
        bindViews(view);
        // The arguments must hold a Consulta under NOVA_CONSULTA. If the key is missing,
        // getSerializable yields null and the next line throws NullPointerException.
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        novaConsulta.setCdPontoEntrada("1");

        setTexts();
        setupRecyclerView();

        configClicks();

        return view;
    }

    /**
     * Sets up pull to refresh: the spinner uses the primary and amarelo colors, and nested
     * scrolling is enabled so the gesture works inside the scrolling content.
     */
    private void configSwipeRefresh(View rootView) {
        swipeLayout = rootView.findViewById(R.id.swiperefresh);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.amarelo));
        swipeLayout.setNestedScrollingEnabled(true);
    }

    private void configClicks() {
        btnVoltarEscolhaHorario.setOnClickListener(view -> getActivity().onBackPressed());
        buttonMudarData.setOnClickListener(view -> startCalendarDialog());
        buttonFiltrarManha.setOnClickListener(view -> filtrarHorarios(MANHA));
        buttonFiltrarTarde.setOnClickListener(view -> filtrarHorarios(TARDE));
        buttonFiltrarNoite.setOnClickListener(view -> filtrarHorarios(NOITE));
    }

    private void filtrarHorarios(int filtroTurno) {

        if (turno == filtroTurno) {
            turno = TODOS;
        } else {
            turno = filtroTurno;
        }

        obterAgendasDaApi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agendaDatabase = AgendaDatabase.getDatabase(getContext());
        // ViewModelProviders.of(this) scopes both view models to this fragment. Each stream below
        // feeds exactly one process* handler.
        agendaViewModel = ViewModelProviders.of(this).get(AgendaViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);

        agendaViewModel.agendasObservable().observe(this, this::processAgendaResponse);
        consultaViewModel.novaConsultaObservable().observe(this, this::processNovaConsultaResponse);
        consultaViewModel.novaConsultaOdontoObservable().observe(this, this::processNovaConsultaOdontoResponse);
        consultaViewModel.consultaRemarcadaObsevable().observe(this, this::processConsultaRemarcadaResponse);
        consultaViewModel.consultaRemarcadaOdontoObsevable().observe(this, this::processConsultaRemarcadaOdontoResponse);

        turno = TODOS;

    }

    /**
     * On success, opens ConsultaMarcadaActivity with the Consulta returned by the server; this
     * path neither dismisses the confirmation dialog nor finishes the activity. On error, it
     * dismisses the dialog and offers a retry through renderErrorConsultaState.
     */
    private void processConsultaRemarcadaOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                break;
            case SUCCESS:
                Consulta consultaSalva = (Consulta) response.data;
                Intent intent = new Intent(getContext(), ConsultaMarcadaActivity.class);
                intent.putExtra("NOVA_CONSULTA", consultaSalva);
                startActivity(intent);
                break;
            case ERROR:
                // onEvent stores the dialog before it issues the request, so the dialog is set
                // when this request's error arrives.
                dialogConfimacaoConsulta.dismiss();
                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                renderErrorConsultaState(response.error);
                break;
        }
    }

    /**
     * On success, copies only the protocol from the returned Consulta into novaConsulta, so the
     * next screen shows the locally built appointment. The host activity is then finished, so
     * going back does not return to this time picker.
     */
    private void processConsultaRemarcadaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                break;
            case SUCCESS:
                Consulta consulta = (Consulta) response.data;
                novaConsulta.setProtocolo(consulta.getProtocolo());
                dialogConfimacaoConsulta.dismiss();
                Intent intent = new Intent(getContext(), ConsultaMarcadaActivity.class);
                intent.putExtra("NOVA_CONSULTA", novaConsulta);
                startActivity(intent);
                getActivity().finish();
                break;
            case ERROR:
                dialogConfimacaoConsulta.dismiss();
                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                renderErrorConsultaState(response.error);
                break;
        }
    }

    /**
     * Dental new booking result. The success path forwards the server's Consulta and leaves the
     * confirmation dialog open; the error path matches the other handlers.
     */
    private void processNovaConsultaOdontoResponse(Response response) {

        switch (response.status) {
            case LOADING:
                break;
            case SUCCESS:
                Consulta consulta = (Consulta) response.data;
                Intent intent = new Intent(getContext(), ConsultaMarcadaActivity.class);
                intent.putExtra("NOVA_CONSULTA", consulta);
                startActivity(intent);
                Log.d("NOVA-CONSULTA-SUCCESS", response.toString());
                break;
            case ERROR:
                dialogConfimacaoConsulta.dismiss();
                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                renderErrorConsultaState(response.error);
                break;
        }
    }

    /**
     * Runs on every resume, so coming back from another screen reloads the schedules. Without a
     * "medicos" argument nothing is loaded, and there is no connectivity check here, unlike
     * obterAgendasDaApi.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getArguments().getSerializable("medicos") != null) {
            obterAgendasNaDataSelecionada();
        }
    }

    /**
     * Database work and one schedule request per doctor run on the io scheduler, and the view
     * updates happen after observeOn switches back to the main thread. The medico table is cleared
     * before insertAll, so it holds only the doctors passed in the arguments.
     */
    private void obterAgendasNaDataSelecionada() {
        Completable.fromRunnable(
                () -> {

                    // The arguments are read again on every run, so each reload uses the doctors
                    // and locations currently in the bundle.
                    medicos = (ArrayList<Medico>) getArguments().getSerializable("medicos");
                    clinicas = (ArrayList<Clinica>) getArguments().getSerializable("locais");

                    // A separate request object is used so that changing the professional and
                    // establishment ids per doctor does not alter novaConsulta. Its scheduling
                    // date is set to the appointment date.
                    Consulta consulta = new Consulta();
                    consulta.setCdUsuario(novaConsulta.getCdUsuario());
                    consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
                    consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
                    consulta.setDataConsulta(novaConsulta.getDataConsulta());
                    consulta.setDataAgendamentoConsulta(novaConsulta.getDataConsulta());

                    // Fresh lists on each run, so results from an earlier date or shift do not
                    // pile up.
                    agendas = new ArrayList<>();
                    AgendasDisponiveis = new ArrayList<>();

                    // Both tables are emptied before the insert, so the stored agendas and doctors
                    // belong only to this load.
                    agendaDatabase.AgendaDao().deleteAll();
                    agendaDatabase.MedicoDao().deleteAll();

                    agendaDatabase.MedicoDao().insertAll(medicos);
                    medicosParcial = agendaDatabase.MedicoDao().getMedicosParcial();

                    for (Medico med : medicosParcial) {

                        consulta.setIdProfissional(med.getCdPrestadorFisico());
                        consulta.setIdEstabelecimento(med.getCdPrestadorJuridico());
                        // blockingFirst waits for each response in turn on the io thread, so with
                        // N doctors the requests run one after another. An exception from any
                        // request ends the Completable with an error and skips the remaining
                        // doctors.
                        retrofit2.Response<Agenda> resposta = agendaViewModel.getAgendasFromNetwork(consulta).blockingFirst();
                        // A non-200 code or an empty body skips only that doctor, so a partial
                        // list can still be shown.
                        if (resposta.code() == 200 && resposta.body() != null) {
                            agendas.add(resposta.body());
                        }
                    }


                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A database or request failure hides the loading views and shows a generic
                    // error dialog. The empty error consumer in subscribe keeps RxJava from
                    // passing the error to its global handler.
                    progressBarEscolhaHorario.setVisibility(View.GONE);
                    textViewEscolhaHorarioCarregando.setVisibility(View.GONE);
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    progressBarEscolhaHorario.setVisibility(View.GONE);
                    textViewEscolhaHorarioCarregando.setVisibility(View.GONE);

                    // Filters on the main thread with the turno current at completion.
                    // renderDataAgenda then stores and groups the result on a second io pass.
                    AgendasDisponiveis.addAll(filtrarAgendasPorTurno(agendas));
                    renderDataAgenda();
                }).subscribe(() -> {}, throwable -> {});
    }

    /**
     * Switches the screen to its failure state: it shows the image, message and retry button, and
     * hides the loading views.
     */
    private void mostrarErroCarregarHorarios() {
        imageViewFalhaCarregarHorarios.setVisibility(View.VISIBLE);
        textViewFalhaCarregarHorarios.setVisibility(View.VISIBLE);
        buttonTentarNovamenteEscolhaHorarios.setVisibility(View.VISIBLE);

        progressBarEscolhaHorario.setVisibility(View.GONE);
        textViewEscolhaHorarioCarregando.setVisibility(View.GONE);
    }

    /**
     * Entry point for the filter buttons, the date change and pull to refresh. Without a
     * connection it returns silently, and no message is shown.
     */
    private void obterAgendasDaApi() {
        // As in onResume, the schedules are loaded only when a "medicos" list was passed.
        if (CheckInternet.isInternetAvailable(getContext()) && getArguments().getSerializable("medicos") != null) {
            obterAgendasNaDataSelecionada();
        }
    }

    /**
     * Handles agendaViewModel's stream. On success, AgendasDisponiveis becomes the shift-filtered
     * list, and the unfiltered list is stored through InsertAgendaAsync. On error, the loading
     * views are hidden and a retry is offered.
     */
    private void processAgendaResponse(Response response) {

        switch (response.status) {
            case LOADING:

                break;

            case SUCCESS:
                agendaDatabase.AgendaDao();
                // response.data is cast to List<Agenda> without a check, so another payload type
                // would fail only when filtrarAgendasPorTurno iterates it.
                List<Agenda> agendas = (List<Agenda>) response.data;
                // The replacement runs on the AsyncTask background thread. renderDataAgenda is
                // called once it finishes.
                AgendasDisponiveis = new ArrayList<>(filtrarAgendasPorTurno(agendas));
                new InsertAgendaAsync(agendas).execute();
                progressBarEscolhaHorario.setVisibility(View.GONE);
                textViewEscolhaHorarioCarregando.setVisibility(View.GONE);
                break;

            case ERROR:
                progressBarEscolhaHorario.setVisibility(View.GONE);
                textViewEscolhaHorarioCarregando.setVisibility(View.GONE);
                // The network error dialog is built again for each error unless one is showing,
                // so its retry is this load's. Its retry action restores the loading indicators
                // and loads the schedules again.
                if (dialogErroRede == null || !(dialogErroRede.isShowing())) {
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> {
                                progressBarEscolhaHorario.setVisibility(View.VISIBLE);
                                textViewEscolhaHorarioCarregando.setVisibility(View.VISIBLE);
                                obterAgendasNaDataSelecionada();
                            });
                }
                break;
        }
    }

    /**
     * Rewrites the Agenda table with AgendasDisponiveis, reads it back and builds the adapter
     * list. A date String header goes in whenever a row's date differs from the previous row's,
     * followed by the row. For example, rows dated A, A, B give [A, agenda1, agenda2, B, agenda3].
     * The grouping follows the order getAgendas returns, so same-date rows that are not adjacent
     * each get a header.
     */
    private void renderDataAgenda() {
        // dados is filled on the io thread and handed to the adapter on the main thread.
        // fromCallable emits once and then completes, so doOnComplete sees the full list.
        List<Object> dados = new ArrayList<>();
        Observable.fromCallable(() -> {
            // Holds the date of the previous row and is compared with each new row to decide
            // whether to add a header.
            String tmpData = "";
            agendaDatabase.AgendaDao().deleteAll();
            agendaDatabase.AgendaDao().insertAll(AgendasDisponiveis);
            List<Agenda> listaAgenda = agendaDatabase.AgendaDao().getAgendas();

            for (Agenda agenda : listaAgenda) {
                if (!agenda.getData().equals(tmpData)) {
                    dados.add(agenda.getData());
                }

                //Inserir o nome do médico dentro da lista horarios
                for (Medico med : medicosParcial) {
                    if (agenda.getMedico() == med.getCdPrestadorFisico()) {
                        agenda.setNomeMedico(med.getNomeMedico());
                    }
                }
                dados.add(agenda);
                tmpData = agenda.getData();
            }

            return dados;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A failure in the table rewrite or read shows a generic error dialog, and the
                    // adapter keeps its previous contents.
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    // Runs on the main thread after the callable has returned, so the adapter
                    // receives the complete grouped list in one call.
                    escolhaAgendaAdapter.setAgendas(dados);
                }).subscribe(dadosRenderizados -> {}, throwable -> {});
    }

    /**
     * Reads one location's rows from the Agenda table and applies the current shift filter, both
     * on the AsyncTask's background thread. It defines no onPostExecute, so nothing here hands the
     * result to the UI.
     */
    private class GetAgendasPorClinicaAsync extends AsyncTask<Void, Void, List<Agenda>> {

        String local;

        public GetAgendasPorClinicaAsync(String local) {
            this.local = local;
        }

        @Override
        protected List<Agenda> doInBackground(Void... voids) {
            return filtrarAgendasPorTurno(agendaDatabase.AgendaDao().getAgendaPorClinica(local));
        }
    }

    /**
     * Replaces the Agenda table with the unfiltered response from processAgendaResponse in the
     * background, then renders.
     */
    private class InsertAgendaAsync extends AsyncTask<Void, Void, Void> {
        List<Agenda> agendasRes;

        public InsertAgendaAsync(List<Agenda> agendasRes) {
            this.agendasRes = agendasRes;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            agendaDatabase.AgendaDao().deleteAll();
            agendaDatabase.AgendaDao().insertAll(agendasRes);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Runs on the main thread after the rewrite. renderDataAgenda then replaces the table
            // again with AgendasDisponiveis, so the filtered list is what gets displayed.
            renderDataAgenda();
        }
    }

    /**
     * Reads all stored Agenda rows on a background thread without filtering.
     */
    private class GetAgendasAsync extends AsyncTask<Void, Void, List<Agenda>> {
        @Override
        protected List<Agenda> doInBackground(Void... voids) {
            return agendaDatabase.AgendaDao().getAgendas();
        }
    }

    /**
     * Reads all stored rows and applies the current turno in the background.
     */
    private class GetAgendasFiltradasAsync extends AsyncTask<Void, Void, List<Agenda>> {
        @Override
        protected List<Agenda> doInBackground(Void... voids) {
            List<Agenda> listaAgendas = agendaDatabase.AgendaDao().getAgendas();
            return filtrarAgendasPorTurno(listaAgendas);
        }
    }

    /**
     * On success, the body is cast to ConsultaMarcadaResponse, but ConsultaMarcadaActivity
     * receives novaConsulta as startDialog prepared it. On error, the confirmation dialog is
     * dismissed and a retry is offered.
     */
    private void processNovaConsultaResponse(Response response) {
        switch (response.status) {
            case LOADING:

                break;

            case SUCCESS:

                ConsultaMarcadaResponse consultaMarcadaResponse = (ConsultaMarcadaResponse) response.data;
                Intent intent = new Intent(getContext(), ConsultaMarcadaActivity.class);
                intent.putExtra("NOVA_CONSULTA", novaConsulta);
                startActivity(intent);
                Log.d("NOVA-CONSULTA-SUCCESS", response.toString());
                break;

            case ERROR:
                dialogConfimacaoConsulta.dismiss();

                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());

                renderErrorConsultaState(response.error);
                break;
        }
    }

    private void renderErrorConsultaState(Throwable error) {

        // The field is shared with processAgendaResponse, so the dialog is built again unless one
        // is showing; here its retry action reopens the confirmation dialog for the same slot.
        if (dialogErroRede == null || !(dialogErroRede.isShowing())) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                // The confirmation dialog was dismissed before this point, so the retry builds a
                // new one from the time already stored in novaConsulta.
                startDialog(novaConsulta.getHorarioAgendamento());
            });
        }
    }

    /**
     * Writes the chosen time into both time fields of novaConsulta, fills the confirmation dialog,
     * and sets the scheduling date and establishment id that the booking request carries. The
     * error retry in renderErrorConsultaState calls it with the stored time.
     */
    private void startDialog(String horario) {
        this.novaConsulta.setHoraConsulta(horario);
        this.novaConsulta.setHorarioAgendamento(horario);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_confirma_consulta);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewEspecialidade = dialog.findViewById(R.id.textViewConfimaConsultaEspecialidade);
        TextView textViewMedico = dialog.findViewById(R.id.textViewConfirmaConsultaMedico);
        TextView textViewData = dialog.findViewById(R.id.textViewConfirmaConsultaData);
        TextView textViewLocal = dialog.findViewById(R.id.textViewConfirmaConsultaLocal);


        textViewEspecialidade.setText(Mask.toTitleCase(this.novaConsulta.getNomeEspecialidade()));
        textViewMedico.setText(this.novaConsulta.getNomeProfissional());
        // Shows the date, then " às ", then the time, using the fields just set from horario.
        textViewData.setText(this.novaConsulta.getDataConsulta() + " \u00e0s " + this.novaConsulta.getHoraConsulta());
        this.novaConsulta.setDataAgendamentoConsulta(this.novaConsulta.getDataConsulta());
        // getUnidadeConsulta must be a decimal integer string. Long.parseLong throws
        // NumberFormatException for null or non-numeric text, and the dialog is never shown.
        this.novaConsulta.setIdEstabelecimento(Long.parseLong(this.novaConsulta.getUnidadeConsulta()));
        textViewLocal.setText(this.novaConsulta.getNomeEstabelecimento());

        Button buttonMudarHorario = dialog.findViewById(R.id.buttonConfimarConsultaMudarHorario);
        Button buttonMarcar = dialog.findViewById(R.id.buttonConfirmaConsultaMarcar);

        // Only closes the dialog; novaConsulta keeps the time written above until another dialog
        // is opened.
        buttonMudarHorario.setOnClickListener(v -> {
            dialog.dismiss();
        });

        buttonMarcar.setOnClickListener(v -> {

            // Gerando um id randomico formatado com 6 digitos
            String numeroProtocolo = String.format("%06d", new Random().nextInt(10001));

            // nextInt(10001) yields 0 to 10000, and %06d pads with zeros, so 42 becomes "000042".
            // parseInt drops the padding again, so the id is the plain number 42.
            this.novaConsulta.setId(Integer.parseInt(numeroProtocolo));
            this.novaConsulta.setCdPontoEntrada("1");

            // The dialog travels with the event so onEvent can store it for the response handlers
            // to dismiss.
            NYBus.get().post(new MarcarConsultaEvent(this.novaConsulta, this.novaConsulta.getCdUsuario(), dialog));
        });

        // CHANGE THE DIALOG SIZE
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The width and background are set before show, so the dialog opens full width with no
        // window frame.
        dialog.show();
    }

    private void setupRecyclerView() {

        recyclerViewHorarios.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adapter updates do not change the RecyclerView's own size, which lets it skip
        // re-measuring itself.
        recyclerViewHorarios.setHasFixedSize(true);

        // The click callback is empty, so taps on a time do nothing in this fragment beyond what
        // the adapter does itself.
        escolhaAgendaAdapter = new EscolhaAgendaAdapter(getContext(), novaConsulta, false,
                (s, position, agenda) -> {
                });

        recyclerViewHorarios.setAdapter(escolhaAgendaAdapter);
    }

    /**
     * Called again after a date is picked, so the header shows the new date.
     */
    private void setTexts() {
        textViewEscolhaHorarioData.setText(novaConsulta.getDataConsulta());
        textViewEscolhaHorarioNomeEspecialidade.setText(novaConsulta.getEspecialidadeConsulta());
    }

    private void bindViews(View rootView) {
        textViewEscolhaHorarioData = rootView.findViewById(R.id.textViewEscolhaHorarioData);
        textViewEscolhaHorarioCarregando = rootView.findViewById(R.id.textViewEscolhaHorarioCarregando);
        textViewEscolhaHorarioNomeEspecialidade = rootView.findViewById(R.id.textViewEscolhaHorarioNomeEspecialidade);
        buttonMudarData = rootView.findViewById(R.id.buttonMudarData);
        progressBarEscolhaHorario = rootView.findViewById(R.id.progressBarEscolhaHorario);
        recyclerViewHorarios = rootView.findViewById(R.id.recyclerViewHorarios);
        btnVoltarEscolhaHorario = rootView.findViewById(R.id.btnVoltarEscolhaHorario);

        buttonFiltrarManha = rootView.findViewById(R.id.buttonFiltrarManha);
        buttonFiltrarTarde = rootView.findViewById(R.id.buttonFiltrarTarde);
        buttonFiltrarNoite = rootView.findViewById(R.id.buttonFiltrarNoite);

        // WARNINGS
        imageViewFalhaCarregarHorarios = rootView.findViewById(R.id.imageViewFalhaCarregarHorarios);
        textViewFalhaCarregarHorarios = rootView.findViewById(R.id.textViewFalhaCarregarHorarios);
        buttonTentarNovamenteEscolhaHorarios = rootView.findViewById(R.id.buttonTentarNovamenteEscolhaHorarios);

    }

    /**
     * Routes the booking by setor and isRemarcacao. A setor equal to "saude", ignoring case, uses
     * the medical calls, and any other value uses the dental ones; getSetor must not be null. When
     * offline, DialogOffline is given the same call as its action instead of sending it now.
     */
    @Subscribe
    public void onEvent(MarcarConsultaEvent event) {

        if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {

            // The confirmation dialog is stored here and on the dental branch.
            // processNovaConsultaResponse and processConsultaRemarcadaResponse dismiss it, and
            // they are fed by the saude calls.
            dialogConfimacaoConsulta = event.getDialog();

            if (novaConsulta.isRemarcacao()) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        // Rescheduling sends the event Consulta's entry point, its numero as a
                        // decimal string, and the Consulta itself.
                        consultaViewModel.remarcarConsultaConsultaFromNetwork(event.getNovaConsulta().getCdPontoEntrada()
                                , String.valueOf(event.getNovaConsulta().getNumero()), event.getNovaConsulta());
                    });
                } else {
                    consultaViewModel.remarcarConsultaConsultaFromNetwork(event.getNovaConsulta().getCdPontoEntrada()
                            , String.valueOf(event.getNovaConsulta().getNumero()), event.getNovaConsulta());
                }
            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        consultaViewModel.marcarNovaConsultaFromNetwork(event.getNovaConsulta());
                    });
                } else {
                    consultaViewModel.marcarNovaConsultaFromNetwork(event.getNovaConsulta());
                }
            }
        } else {
            // Stored before the dental request, so the dental error handlers can dismiss it.
            dialogConfimacaoConsulta = event.getDialog();
            if (novaConsulta.isRemarcacao()) {///Remarcacao de odontologia
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        consultaViewModel.remarcarConsultaOdontoFromNetwork(event.getNovaConsulta().getCdPontoEntrada()
                                , String.valueOf(event.getNovaConsulta().getNumero()), event.getNovaConsulta());
                    });
                } else {
                    consultaViewModel.remarcarConsultaOdontoFromNetwork(event.getNovaConsulta().getCdPontoEntrada()
                            , String.valueOf(event.getNovaConsulta().getNumero()), event.getNovaConsulta());
                }
            }else {//Marcacao de odontologia
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        // The dental new booking sends the fragment's novaConsulta, while the
                        // other branches send event.getNovaConsulta(). The Marcar button posts
                        // novaConsulta itself, so on that path both are the same object.
                        consultaViewModel.marcarNovaConsultaOdontoFromNetwork(novaConsulta);
                    });
                } else {
                    consultaViewModel.marcarNovaConsultaOdontoFromNetwork(novaConsulta);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before reloading. The Handler is created on the main thread that delivers
        // onRefresh, so runRefresh runs there too.
        new Handler().postDelayed(this::runRefresh, 2000);
    }

    /**
     * The spinner stops right after the load is started, not when it ends, because
     * obterAgendasNaDataSelecionada returns before its work finishes.
     */
    private void runRefresh() {
        obterAgendasDaApi();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }


    ///////////////// BEGIN DIALOG DATE METHODS ///////////////////

    private void startCalendarDialog() {
        // Calendar dialog for changing the appointment date. Picking a day updates novaConsulta,
        // refreshes the header, reloads the schedules and closes the dialog.
        Dialog dialog;
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolher_data);

        materialCalendarView = dialog.findViewById(R.id.materialCalendarView);
        TextView textViewEspecialidade = dialog.findViewById(R.id.textViewDialogEspecialidade);
        FloatingActionButton buttonFechar = dialog.findViewById(R.id.buttonFecharDialogData);

        textViewEspecialidade.setText(Mask.toTitleCase(novaConsulta.getEspecialidadeConsulta()));

        // Today is preselected, so tapping it again does not fire a change and the current date is
        // kept.
        materialCalendarView.setDateSelected(CalendarDay.today(), true);

        materialCalendarView.setOnDateChangedListener((widget, date, selected) -> {

            // Built as day/month/year without zero padding; for example, day 5 and month 3 give
            // "5/3/" followed by the year. The month is written exactly as CalendarDay.getMonth()
            // returns it.
            String data = String.valueOf(date.getDay()) + "/" + String.valueOf(date.getMonth()) + "/" + String.valueOf(date.getYear());

            // The date is changed before the reload, so each per-doctor request carries the new
            // date.
            novaConsulta.setDataConsulta(data);

            setTexts();

            obterAgendasDaApi();

            dialog.dismiss();

        });
        buttonFechar.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private List<Agenda> filtrarAgendasPorTurno(List<Agenda> agendas) {

        List<Agenda> listaAgendasFiltrada = new ArrayList<>();

        switch (turno) {
            case MANHA:

                for (Agenda agenda : agendas) {

                    List<String> horariosManha = new ArrayList<>();

                    // getHorarios must not be null, and each entry must be in the HH:mm form that
                    // the shift checks parse.
                    for (String horario : agenda.getHorarios()) {

                        if (isHorarioManha(horario)) {
                            horariosManha.add(horario);
                        }
                    }

                    if (horariosManha.size() > 0) {

                        Agenda agendaFiltrada = new Agenda();

                        agendaFiltrada.setData(agenda.getData());
                        agendaFiltrada.setDistancia(agenda.getDistancia());
                        agendaFiltrada.setEspecialidade(agenda.getEspecialidade());
                        agendaFiltrada.setId(agenda.getId());
                        agendaFiltrada.setLocal(agenda.getLocal());
                        agendaFiltrada.setMedico(agenda.getMedico());
                        agendaFiltrada.setHorarios(horariosManha);

                        listaAgendasFiltrada.add(agendaFiltrada);
                    }
                }

                break;
            case TARDE:

                for (Agenda agenda : agendas) {

                    List<String> horariosTarde = new ArrayList<>();

                    for (String horario : agenda.getHorarios()) {

                        if (isHorarioTarde(horario)) {
                            horariosTarde.add(horario);
                        }
                    }

                    if (horariosTarde.size() > 0) {

                        Agenda agendaFiltrada = new Agenda();

                        agendaFiltrada.setData(agenda.getData());
                        agendaFiltrada.setDistancia(agenda.getDistancia());
                        agendaFiltrada.setEspecialidade(agenda.getEspecialidade());
                        agendaFiltrada.setId(agenda.getId());
                        agendaFiltrada.setLocal(agenda.getLocal());
                        agendaFiltrada.setMedico(agenda.getMedico());
                        agendaFiltrada.setHorarios(horariosTarde);

                        listaAgendasFiltrada.add(agendaFiltrada);
                    }
                }

                break;
            case NOITE:

                for (Agenda agenda : agendas) {

                    List<String> horariosNoite = new ArrayList<>();

                    for (String horario : agenda.getHorarios()) {

                        if (isHorarioNoite(horario)) {
                            horariosNoite.add(horario);
                        }
                    }

                    if (horariosNoite.size() > 0) {

                        Agenda agendaFiltrada = new Agenda();

                        agendaFiltrada.setData(agenda.getData());
                        agendaFiltrada.setDistancia(agenda.getDistancia());
                        agendaFiltrada.setEspecialidade(agenda.getEspecialidade());
                        agendaFiltrada.setId(agenda.getId());
                        agendaFiltrada.setLocal(agenda.getLocal());
                        agendaFiltrada.setMedico(agenda.getMedico());
                        agendaFiltrada.setHorarios(horariosNoite);

                        listaAgendasFiltrada.add(agendaFiltrada);
                    }
                }

                break;
            default:
                return agendas;
        }

        agendas = listaAgendasFiltrada;

        return agendas;
    }

    /**
     * Appends ":00" to an HH:mm time for Time.valueOf, which throws IllegalArgumentException on
     * any other format, for example a value that already has seconds. Morning is strictly before
     * 12:00:00, so 11:59 is morning and 12:00 is not.
     */
    private boolean isHorarioManha(String horario) {

        Time horarioTime = Time.valueOf(horario.concat(":00"));
        Time horarioInicialManha = Time.valueOf("12:00:00");

        return horarioTime.before(horarioInicialManha);
    }

    /**
     * 18:00 itself counts as night, so night starts exactly where the afternoon ends.
     */
    private boolean isHorarioNoite(String horario) {

        Time horarioTime = Time.valueOf(horario.concat(":00"));
        Time horarioFinalTarde = Time.valueOf("18:00:00");

        // Night means from 18:00:00 on.
        return !horarioTime.before(horarioFinalTarde);
    }

    /**
     * Together with the morning and night checks, every parseable time falls into exactly one
     * shift.
     */
    private boolean isHorarioTarde(String horario) {

        Time horarioTime = Time.valueOf(horario.concat(":00"));
        Time horarioInicialTarde = Time.valueOf("12:00:00");
        Time horarioFinalTarde = Time.valueOf("18:00:00");

        // Afternoon means from 12:00:00 on and strictly before 18:00:00.
        return !horarioTime.before(horarioInicialTarde) && horarioTime.before(horarioFinalTarde);
    }


}
