/*
 * Lets a beneficiary pick a time slot at a chosen place and then book or rebook a health
 * consultation, a dental visit or an exam. onCreate reads the Consulta, the exam and the provider
 * list from the arguments, opens two local databases, and wires LiveData observers chosen by the
 * sector string. onResume then starts loading slots. For the dental sector with no provider list,
 * it first fetches the dentists. Health slots come from AgendaDisponivelViewModel and exam slots
 * from AgendaExamesDisponivelViewModel. Dental slots come from one RxJava request per provider,
 * are filtered by shift, stored locally and rendered. Picking a slot arms the confirm button, and
 * the process* callbacks either open ConsultaMarcadaActivity or show an error banner or a retry
 * path, all sharing novaConsulta, turno and the retry flag.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.firebase.MyFirebaseMessagingService;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.Event.MarcarConsultaEvent;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.FragmentEscolhaHorarioLocalBinding;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Agenda;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ErrorResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.ResponseDentistas;
import br.com.norbeno.norbeno.modules.consulta.remoteModel.HorarioPrestadores;
import br.com.norbeno.norbeno.modules.consulta.view.activity.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaAgendaAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaHorarioAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModelModule;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.model.PreparoExame;
import br.com.norbeno.norbeno.modules.exames.viewmodel.AgendaExamesDisponivelViewModel;
import br.com.norbeno.norbeno.modules.exames.viewmodel.AgendaExamesDisponivelViewModelModule;
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.PrestadorFisico;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnRefreshListener so that a pull on swiperefreshPorHorario reaches onRefresh, which
 * reloads the slots after a short delay.
 */
public class EscolhaHorarioPorLocalFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shift codes sent to the slot APIs. The empty string means no shift filter, and
     * getTurnoString maps the int codes below onto these letters.
     */
    public static final String EMPTY_TURNO = "";
    public static final String STRING_MANHA = "M";
    public static final String STRING_TARDE = "T";
    public static final String STRING_NOITE = "N";
    /**
     * Argument key for the provider list. It is read in getExtrasDoBundle, onResume and
     * obterAgendasOdontoNaDataSelecionada, and processDentistasResponse writes fetched dentists
     * back under this key.
     */
    public String MEDICO = "medicos";
    private final int TODOS = 0;
    private final int MANHA = 1;
    private final int TARDE = 2;
    private final int NOITE = 3;
    /**
     * Providers whose slots are requested. They come from the arguments, can be replaced by the
     * date dialog callback, and are reloaded from the arguments for dental when null or empty.
     */
    List<Medico> medicos;
    private ArrayList<Clinica> clinicas;
    private Button buttonConfirmaMarcarConsulta;
    private TextView textViewTextoMarcandoConsulta;
    private ProgressBar progressBarMarcandoConsulta;
    private CountDownTimer timer;
    private boolean timerIniciado;
    private Consulta novaConsulta;
    /**
     * Snapshot of medicos taken when the dental fan-out starts. renderDataAgenda uses it to attach
     * provider names to stored agendas.
     */
    private List<Medico> medicosParcial;
    /**
     * Confirmation dialog built by startDialog. ocultarLoadingMarcacaoConsultaOdonto prefers it
     * over dialogConfimacaoConsulta once it exists.
     */
    private Dialog dialogConfimacaoConsultaSegundaTentativa;
    private Dialog dialogPreperoExame;
    /**
     * Confirmation dialog handed over in a MarcarConsultaEvent. The dental response handlers
     * dismiss it.
     */
    private Dialog dialogConfimacaoConsulta;
    private AgendaViewModel agendaViewModel;
    private ClinicaViewModel clinicaViewModel;
    private AgendaDisponivelViewModel agendaDisponivelViewModel;
    private AgendaExamesDisponivelViewModel agendaExamesDisponivelViewModel;
    /**
     * Raw dental agendas collected from successful responses. AgendasDisponiveis holds the subset
     * kept by the shift filter and is what gets stored and rendered.
     */
    private List<Agenda> agendas;
    private ConsultaViewModel consultaViewModel;
    private DialogErroRede dialogErroRede;
    private long numeroAgendamento;
    private AgendaDatabase agendaDatabase;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Beneficiario beneficiario;
    private MyFirebaseMessagingService firebase;
    private EscolhaAgendaAdapter escolhaAgendaAdapter;
    private Exame exame;
    private Consulta consultaParaRequisitarAgendas;
    private Consulta consulta;
    private List<CalendarDay> datas;
    private String carenciaExame;
    private Exame exame1;
    private PreparoExame preparoExame;
    private String horarioConsulta;
    private String telefoneContato;
    private List<Agenda> AgendasDisponiveis;
    /**
     * Retry flag for slot loading. When it is true, the next network failure triggers one silent
     * reload instead of the error screen.
     */
    private boolean primeiraTentativaObterHorarios;
    /**
     * Subscription of the dental fan-out. It is kept so that a second failure can dispose it.
     */
    private Disposable subscribeAgendas;
    private boolean filtroClicado;
    FragmentEscolhaHorarioLocalBinding binding;
    private int turno;

    // View onCreateView e bindings
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before the helpers below, because every one of them reads views
        // through it.
        binding = FragmentEscolhaHorarioLocalBinding.inflate(inflater, container, false);


        // Hides the empty-state views and wires the retry button before the first load.
        bindViews();
        configSwipeRefresh();
        // setTexts and configClicks read novaConsulta, which onCreate has already filled from the
        // arguments.
        setTexts();
        setupRecyclerView();
        configClicks();

        return binding.getRoot();
    }

    /**
     * Wires pull-to-refresh to onRefresh and applies the app colours to the spinner.
     */
    private void configSwipeRefresh() {
        binding.swiperefreshPorHorario.setOnRefreshListener(this);
        binding.swiperefreshPorHorario.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.swiperefreshPorHorario.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.amarelo));
        binding.swiperefreshPorHorario.setNestedScrollingEnabled(true);
    }

    /**
     * Manual retry from the error screen. The flag is set back to true so that this attempt again
     * gets one silent retry before the error shows.
     */
    private void tentarNovamente() {
        ocultarErroCarregarHorarios();
        setPrimeiraTentativaObterHorarios(true);
        obterAgendasNaDataSelecionada();
    }

    /**
     * getBeneficiario starts an asynchronous lookup, so beneficiario can still be null right after
     * this call. The date button only reads it when clicked.
     */
    private void configClicks() {
        binding.btnVoltarEscolhaHorarioPorLocal.setOnClickListener(view -> getActivity().onBackPressed());
        getBeneficiario();
        mudarHorarioClick();
        filtrarManhaClick();
        filtrarTardeClick();
        filtrarNoiteClick();
    }

    /**
     * Clicking night while it is not active highlights night and clears the other two buttons.
     * Clicking it again while active clears it. filtrarHorarios toggles turno the same way, so the
     * layout and the state stay in step. For example, with turno at NOITE a click leaves all three
     * buttons deselected and turno at 0.
     */
    private void filtrarNoiteClick() {
        binding.buttonFiltrarNoite3.setOnClickListener(view -> {
            mostrarLoadHorarios();
            if (turno != NOITE) {
                alterarLayoutFiltroTardeDeselecionado();
                alterarLayoutFiltroManhaDeselecionado();
                alterarLayoutFiltroNoiteSelecionado();
            } else {
                alterarLayoutFiltroNoiteDeselecionado();
            }
            // The loading state is shown before filtering because filtrarHorarios only starts an
            // asynchronous fetch.
            filtrarHorarios(NOITE);
        });
    }

    /**
     * Same toggle as the night filter, applied to the afternoon button.
     */
    private void filtrarTardeClick() {
        binding.buttonFiltrarTarde3.setOnClickListener(view -> {
            mostrarLoadHorarios();
            if (turno != TARDE) {
                alterarLayoutFiltroTardeSelecionado();
                alterarLayoutFiltroManhaDeselecionado();
                alterarLayoutFiltroNoiteDeselecionado();
            } else {
                alterarLayoutFiltroTardeDeselecionado();
            }
            filtrarHorarios(TARDE);
        });
    }

    /**
     * Same toggle as the night filter, applied to the morning button.
     */
    private void filtrarManhaClick() {
        binding.buttonFiltrarManha3.setOnClickListener(view -> {
            mostrarLoadHorarios();
            if (turno != MANHA) {
                alterarLayoutFiltroManhaSelecionado();
                alterarLayoutFiltroTardeDeselecionado();
                alterarLayoutFiltroNoiteDeselecionado();
            } else {
                alterarLayoutFiltroManhaDeselecionado();
            }
            filtrarHorarios(MANHA);

        });
    }

    /**
     * The dialog is built at click time, so it gets the beneficiario and datas current at that
     * moment.
     */
    private void mudarHorarioClick() {
        binding.buttonMudarData.setOnClickListener(view -> new DialogDiasDisponiveis(getActivity(), new DialogDiasDisponiveis.IDialogDiasDisponiveis() {
            @Override
            public void setOnDateChangedListener(List<Medico> medicosComDias) {
                // The dialog returns the providers that have slots on the new date. Slots are
                // reloaded for them with the retry flag reset.
                medicos = medicosComDias;
                mostrarLoadHorarios();
                setPrimeiraTentativaObterHorarios(true);
                obterAgendasNaDataSelecionada();
            }

            @Override
            public void setLocalClicado(boolean localClicado) {

            }
        }, beneficiario, novaConsulta, datas, this));
    }

    /**
     * A selected button gets its shift colour, white text and a white icon. The deselected helpers
     * restore the bg_screen1 background, colorPrimary text and the coloured icon.
     */
    private void alterarLayoutFiltroNoiteSelecionado() {
        binding.buttonFiltrarNoite3.setBackground(getActivity().getResources().getDrawable(R.color.colorPrimaryDark));
        binding.buttonFiltrarNoite3.setTextColor(getActivity().getResources().getColor(R.color.bg_screen1));
        binding.imageViewNoite.setImageResource(R.drawable.ic_weather_night_white);
    }

    private void alterarLayoutFiltroTardeSelecionado() {
        binding.buttonFiltrarTarde3.setBackground(getActivity().getResources().getDrawable(R.color.orange));
        binding.buttonFiltrarTarde3.setTextColor(getActivity().getResources().getColor(R.color.bg_screen1));
        binding.imageViewTarde.setImageResource(R.drawable.ic_weather_sunny_white);
    }

    private void alterarLayoutFiltroManhaDeselecionado() {
        binding.buttonFiltrarManha3.setBackground(getActivity().getResources().getDrawable(R.color.bg_screen1));
        binding.buttonFiltrarManha3.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        binding.imageViewManha.setImageResource(R.drawable.ic_weather_sunset);
    }

    private void alterarLayoutFiltroNoiteDeselecionado() {
        binding.buttonFiltrarNoite3.setBackground(getActivity().getResources().getDrawable(R.color.bg_screen1));
        binding.buttonFiltrarNoite3.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        binding.imageViewNoite.setImageResource(R.drawable.ic_weather_night);
    }

    private void alterarLayoutFiltroTardeDeselecionado() {
        binding.buttonFiltrarTarde3.setBackground(getActivity().getResources().getDrawable(R.color.bg_screen1));
        binding.buttonFiltrarTarde3.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        binding.imageViewTarde.setImageResource(R.drawable.ic_weather_sunny);
    }

    private void alterarLayoutFiltroManhaSelecionado() {
        binding.buttonFiltrarManha3.setBackground(getActivity().getResources().getDrawable(R.color.botaoComecarIntro));
        binding.buttonFiltrarManha3.setTextColor(getActivity().getResources().getColor(R.color.bg_screen1));
        binding.imageViewManha.setImageResource(R.drawable.ic_weather_sunset_white);
    }

    /**
     * Reads the beneficiary by the user code of novaConsulta on the io thread and assigns the
     * field. A database error only shows DialogErroInesperado.
     */
    public void getBeneficiario() {
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .subscribe();
    }

    private void filtrarHorarios(final int filtroTurno) {
        if (turno == filtroTurno) {
            turno = 0;
        } else {
            turno = filtroTurno;
        }

        // Health and exam slots are filtered by the server through the shift letter. Other sectors
        // reload everything and filter locally in filtrarAgendasPorTurno.
        if (novaConsulta.getSetor().equalsIgnoreCase("SAUDE")) {
            obterAgendasSaudeNaDataSelecionada(getTurnoString(turno));

        } else if (novaConsulta.getSetor().endsWith("exame")) {
            obterAgendaExameNaDataSelecionada(getTurnoString(turno));

        } else {
            // Clears the cached agenda and provider tables on the io thread. The reload starts
            // only in doOnComplete, after the delete has finished.
            Completable.fromRunnable(() -> {
                agendaDatabase.AgendaDao().deleteAll();
                agendaDatabase.MedicoDao().deleteAll();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> new DialogErroInesperado(getContext()))
                    .doOnComplete(() -> {
                        setPrimeiraTentativaObterHorarios(true);
                        obterAgendasNaDataSelecionada();
                    })
                    .subscribe();
        }

    }

    /**
     * Hides the empty-state image and text until a load decides whether there are slots.
     */
    private void bindViews() {


        binding.buttonTentarNovamenteEscolhaHorariosPorLocal.setOnClickListener(view -> tentarNovamente());
        binding.imgSadSemHorario.setVisibility(View.GONE);
        binding.textoSemHorario.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because configViewModel and every later load read
        // novaConsulta.getSetor().
        getExtrasDoBundle();
        firebase = new MyFirebaseMessagingService();
        InicializarDatabases();
        consulta = new Consulta();
        // Observers are registered after novaConsulta is known, since which ones are registered
        // depends on the sector.
        configViewModel();
    }


    private void InicializarDatabases() {
        agendaDatabase = AgendaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
    }

    // Observable Viewmodels
    private void configViewModel() {
        // These two view models come from their module factories rather than from
        // ViewModelProviders.
        agendaDisponivelViewModel = AgendaDisponivelViewModelModule.INSTANCE.viewModelFactory()
                .create(AgendaDisponivelViewModel.class);

        agendaExamesDisponivelViewModel = AgendaExamesDisponivelViewModelModule.INSTANCE.viewModelFactory()
                .create(AgendaExamesDisponivelViewModel.class);

        agendaViewModel = ViewModelProviders.of(this).get(AgendaViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        // Exam booking, rebooking and preparation observers are registered for every sector.
        agendaViewModel.exameObservable().observe(this, this::processExameMarcadoResponse);
        agendaViewModel.remarcacaoExameObservable().observe(this, this::processExameRemarcadoResponse);
        agendaViewModel.preparoExameObservable().observe(this, this::processPreparoExameResponse);
        // Dental only: a missing sub-specialty becomes "0" before dentists are requested, and the
        // dentist list is observed.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            if (novaConsulta.getIdSubEspecialidade() == null) {
                novaConsulta.setIdSubEspecialidade("0");
            }
            agendaViewModel.medicosResponseObservable().observe(this, this::processDentistasResponse);
        }
        consultaViewModel.novaConsultaObservable().observe(this, this::processNovaConsultaResponse);
        consultaViewModel.novaConsultaOdontoObservable().observe(this, this::processNovaConsultaOdontoResponse);
        consultaViewModel.consultaRemarcadaObsevable().observe(this, this::processConsultaRemarcadaResponse);
        consultaViewModel.consultaRegistraPushObservable().observe(this, this::processConsultaPush);
        consultaViewModel.consultaRemarcadaOdontoObsevable().observe(this, this::processConsultaRemarcadaOdontoResponse);

        clinicaViewModel = ViewModelProviders.of(this).get(ClinicaViewModel.class);

        // Sectors other than SAUDE and odonto (the exam flow) read slots from the exams view
        // model. Every other sector uses AgendaDisponivelViewModel.
        if (!novaConsulta.getSetor().equalsIgnoreCase("SAUDE") && !novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            agendaExamesDisponivelViewModel.getHorariosPrestadores().observe(this, horarioPrestadores -> {
                // Each PrestadorFisico becomes one Agenda holding that provider's times for the
                // date.
                List<Object> prestadores = new ArrayList<>();
                for (PrestadorFisico horarioPrestadorse :
                        horarioPrestadores) {
                    Agenda agenda = new Agenda();
                    agenda.setData(horarioPrestadorse.getDataConsulta());
                    agenda.setHorarios(horarioPrestadorse.getHorarios());
                    agenda.setEspecialidade("" + horarioPrestadorse.getCodigoEspecialidade());
                    // The provider code arrives as a string and is parsed to int. A non-numeric
                    // code throws NumberFormatException inside the observer.
                    agenda.setMedico(Integer.parseInt(horarioPrestadorse.getCodigoPrestadorFisico()));
                    // The slot count shown per provider is the size of the time list, stored as a
                    // string.
                    agenda.setTotalHorariosDisponiveis("" + horarioPrestadorse.getHorarios().size());
                    agenda.setNomeMedico(getNomeMedicoById(Integer.parseInt(horarioPrestadorse.getCodigoPrestadorFisico())));
                    // The name that ends up on the agenda is the one the response carries.
                    agenda.setNomeMedico(horarioPrestadorse.getNomePrestadorFisico());
                    prestadores.add(agenda);
                }
                // The adapter receives a flat list of Agenda here. renderDataAgenda instead
                // interleaves date strings.
                escolhaAgendaAdapter.setAgendas(prestadores);
                escolhaAgendaAdapter.notifyDataSetChanged();
                binding.recyclerViewHorarios.setVisibility(View.VISIBLE);
                binding.imgSadSemHorario.setVisibility(View.GONE);
                binding.textoSemHorario.setVisibility(View.GONE);
                ocultarLoadHorarios();

            });
            // Fired when the exam API reports no slots. It shows the empty state instead of the
            // list.
            agendaExamesDisponivelViewModel.getNoHorarioPrestadores().observe(this, b -> {
                ocultarLoadHorarios();
                binding.recyclerViewHorarios.setVisibility(View.GONE);
                binding.imgSadSemHorario.setVisibility(View.VISIBLE);
                binding.textoSemHorario.setVisibility(View.VISIBLE);
            });

        } else {

            // Health mapping, same shape as the exam one, but the provider code is already
            // numeric.
            agendaDisponivelViewModel.getHorariosPrestadores().observe(this, horarioPrestadores -> {
                List<Object> prestadores = new ArrayList<>();
                for (HorarioPrestadores horarioPrestadorse :
                        horarioPrestadores) {
                    Agenda agenda = new Agenda();
                    agenda.setData(horarioPrestadorse.getDtConsulta());
                    agenda.setHorarios(horarioPrestadorse.getHorariosDisponiveis());
                    agenda.setEspecialidade("" + horarioPrestadorse.getCdEspecialidade());
                    agenda.setMedico(horarioPrestadorse.getCdPrestadorFisico());
                    agenda.setTotalHorariosDisponiveis("" + horarioPrestadorse.getHorariosDisponiveis().size());
                    agenda.setNomeMedico(getNomeMedicoById(horarioPrestadorse.getCdPrestadorFisico()));
                    agenda.setNomeMedico(horarioPrestadorse.getNmPrestadorFisico());
                    prestadores.add(agenda);
                }
                escolhaAgendaAdapter.setAgendas(prestadores);
                escolhaAgendaAdapter.notifyDataSetChanged();
                binding.recyclerViewHorarios.setVisibility(View.VISIBLE);
                binding.imgSadSemHorario.setVisibility(View.GONE);
                binding.textoSemHorario.setVisibility(View.GONE);
                ocultarLoadHorarios();
            });

            // Empty-state handling for the health and dental view model, mirroring the exam case.
            agendaDisponivelViewModel.getNoHorarioPrestadores().observe(this, b -> {
                ocultarLoadHorarios();
                binding.recyclerViewHorarios.setVisibility(View.GONE);
                binding.imgSadSemHorario.setVisibility(View.VISIBLE);
                binding.textoSemHorario.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Linear search over medicos by provider code. It returns the empty string when no provider
     * matches.
     */
    private String getNomeMedicoById(long codigoPrestadorFisico) {
        for (Medico medico : medicos) {
            if (medico.getCdPrestadorFisico() == codigoPrestadorFisico)
                return medico.getNomeMedico();
        }
        return "";
    }

    // Metodos de pegar o Bundle
    private void getExtrasDoBundle() {
        // Arguments are required, and NOVA_CONSULTA must be present because setCdPontoEntrada is
        // called on it right away.
        Bundle bundle = getArguments();
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        exame1 = (Exame) bundle.getSerializable("exame");
        medicos = (List<Medico>) bundle.getSerializable(MEDICO);
        // The entry point is always forced to "1" for bookings started here.
        novaConsulta.setCdPontoEntrada("1");
        carenciaExame = bundle.getString("dataCarenciaExame");
    }

    // Processa a remarcação de exame; com código 200 ou 201 abre a tela de consulta marcada
    private void processExameRemarcadoResponse(Response response) {
        // A 400 closes all three dialogs before the rule handler shows its banner. A 502 or a
        // transport ERROR offers a retry that rebuilds and resends the exam rebooking.
        switch (response.status) {
            case LOADING:
                mostrarLoadingAgendamento();
                break;
            case SUCCESS:

                if (response.code == 201 || response.code == 200) {

                    Exame exame = (Exame) response.data;
                    novaConsulta.setProtocolo(exame.getNmProtocolo());
                    chamarTelaConsultaMarcada();


                } else if (response.code == 400) {

                    // Dialogs are hidden first so that the banner set by the rule handler is not
                    // covered.
                    ocultarDialog(dialogPreperoExame);
                    ocultarDialog(dialogConfimacaoConsultaSegundaTentativa);
                    ocultarDialog(dialogConfimacaoConsulta);

                    tratarFalhaMarcacaoExamePorRegraDeNegocio(response);


                } else if (response.code == 502) {
                    ocultarDialog(dialogConfimacaoConsulta);
                    tentarNovamente(() -> reagendarExame());
                } else {
                    new DialogErroInesperado(getContext());
                }

                break;
            case ERROR:
                tentarNovamente(() -> reagendarExame());
        }
    }

    // Verifica se tem preparo para o Exame
    private void processPreparoExameResponse(Response response) {
        // A 200 stores the preparation, and a 404 means the exam has none. In that case
        // preparoExame stays null and the confirm button books directly. Both cases then load the
        // slots with no shift filter.
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    preparoExame = (PreparoExame) response.data;
                    obterAgendaExameNaDataSelecionada(EMPTY_TURNO);
                } else if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {
                    obterAgendaExameNaDataSelecionada(EMPTY_TURNO);

                } else {
                    ocultarLoadTela();
                    new DialogErroInesperado(getContext());
                }
                break;

            case ERROR:
                ocultarLoadTela();
                // The retry repeats the preparation lookup with the same arguments as onResume,
                // including the beneficiary's age.
                tentarNovamente(() -> agendaViewModel.verificaPreparoExameFromAPI("1", String.valueOf(novaConsulta.getIdEspecialidade()), beneficiario.getIdadeC()));
                break;

        }
    }

    /**
     * Handles a new exam booking. LOADING shows the in-button spinner, and SUCCESS and ERROR hide
     * it first.
     */
    private void processExameMarcadoResponse(Response response) {

        switch (response.status) {
            case LOADING:
                mostrarLoadingAgendamento();
                break;
            case SUCCESS:
                ocultarLoadingAgendamento();

                // 200 and 201 both count as booked. The protocol number is copied to novaConsulta
                // so the next screen can show it.
                if (response.code == 201 || response.code == 200) {

                    Exame exame = (Exame) response.data;
                    novaConsulta.setProtocolo(exame.getNmProtocolo());
                    if (dialogPreperoExame != null) {
                        dialogPreperoExame.dismiss();
                    }

                    chamarTelaConsultaMarcada();


                } else if (response.code == 400) {
                    ocultarDialog(dialogPreperoExame);

                    tratarFalhaMarcacaoExamePorRegraDeNegocio(response);


                } else if (response.code == 502) {
                    // A 502 is treated as transient: the retry rebuilds the Exame from
                    // novaConsulta and sends it again.
                    tentarNovamente(() -> agendarExame());
                } else {
                    new DialogErroInesperado(getContext());
                }

                break;
            case ERROR:
                ocultarLoadingAgendamento();
                tentarNovamente(() -> agendarExame());
        }
    }

    /**
     * Null-safe dismiss that only acts on a dialog that is showing, so it can be called whether or
     * not a dialog was created.
     */
    private void ocultarDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * The first chain chooses banner text by message prefix. Each length check comes before
     * substring so that short messages cannot throw. For example, a message beginning "Já existe
     * uma consulta marcada neste horário" (44 chars) shows the banner without new text and
     * refreshes the slots.
     */
    private void tratarFalhaMarcacaoExamePorRegraDeNegocio(Response response) {


        if (response.mensagem.length() >= 29
                && response.mensagem.substring(0, 29).equals("Usuário cancelado a partir de")) {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);

        } else if (response.mensagem.length() >= 36
                && response.mensagem.substring(0, 36).equals("Usuário ainda nao cumpriu carência!!")) {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);
        } else if (response.mensagem.length() >= 44
                && response.mensagem.substring(0, 44).equals("Já existe uma consulta marcada neste horário")) {
            // For a taken slot the banner keeps its previous text and the list reloads, so the
            // taken time disappears.
            mostrarAvisoErroAgendamento("");
            atualizarHorarios();
        } else if (response.mensagem.length() >= 37
                && response.mensagem.substring(0, 37).equals("o plano do usuário nao cobre consulta")) {
            binding.textViewErroAgendamento.setText("O plano do usuário não cobre consulta!");
            mostrarAvisoErroAgendamento(response.mensagem);

        } else {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);
            binding.buttonLoadingAgendando.setVisibility(View.INVISIBLE);
            binding.progressBarLoadingAgendando.setVisibility(View.INVISIBLE);


        }
        // The checks from here on are independent of the chain above, so one message can change
        // the banner and also set an adapter flag.
        if (response.mensagem.length() >= 62) {
            // The no-slot exam message is matched on its first 62 chars. It flags the adapter and
            // refreshes the slots.
            if (response.mensagem.substring(0, 62).equals("Não foi possível marcar exame, pois não há horário disponível.")) {
                EscolhaHorarioAdapter.setJaTemHorario(View.VISIBLE);
                ocultarLoadingAgendamento();
                mostrarAvisoErroAgendamento("");
                atualizarHorarios();
            }
        }

        // This check needs the message to be exactly 47 chars long, so any text after the sentence
        // makes it miss.
        if (response.mensagem.length() == 47) {
            if (response.mensagem.substring(0, 47).equals("Não foi possível confirmar a marcação do exame.")) {
                EscolhaHorarioAdapter.setPreCancelado(View.VISIBLE, response.mensagem);
                ocultarLoadingAgendamento();
                mostrarAvisoErroAgendamento(response.mensagem);
            }
        }

        // Uses a strict greater-than: a message that is exactly "Beneficiário cancelado em" (25
        // chars) with nothing after it is not flagged.
        if (response.mensagem.length() > 25) {
            if (response.mensagem.substring(0, 25).equals("Beneficiário cancelado em")) {
                EscolhaHorarioAdapter.setPreCancelado(View.VISIBLE, response.mensagem);
                ocultarLoadingAgendamento();
                mostrarAvisoErroAgendamento(response.mensagem);
            }
        }

        // Also a strict greater-than: the carência flag needs text after the 31-char prefix
        // "Usuario em periodo de carencia.".
        if (response.mensagem.length() > 31) {
            if (response.mensagem.substring(0, 31).equals("Usuario em periodo de carencia.")) {
                EscolhaHorarioAdapter.setEmCarencia(View.VISIBLE, response.mensagem);
                ocultarLoadingAgendamento();
                mostrarAvisoErroAgendamento(response.mensagem);
            }
        }
    }


    /**
     * The exam wording is used only when the sector equals "exame" ignoring case. The confirm
     * button is hidden so that it cannot be pressed twice during the request.
     */
    private void mostrarLoadingAgendamento() {
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            binding.buttonLoadingAgendando.setText("Marcando seu exame");
        } else {
            binding.buttonLoadingAgendando.setText("Marcando sua consulta");
        }
        binding.buttonLoadingAgendando.setVisibility(View.VISIBLE);
        binding.progressBarLoadingAgendando.setVisibility(View.VISIBLE);
        binding.buttonConfirmarAgendamento.setVisibility(View.GONE);
    }

    // Metodo para abrir tela Consulta Marcada
    private void chamarTelaConsultaMarcada() {
        Intent i = new Intent(getContext(), ConsultaMarcadaActivity.class);
        Bundle extras = getArguments();
        telefoneContato = extras.getString("telefoneTeleconsulta");
        if (telefoneContato != null) {
            i.putExtra("telefoneTeleconsulta", telefoneContato);
            novaConsulta.setIdAgendamento(numeroAgendamento);
        }
        i.putExtra("NOVA_CONSULTA", novaConsulta);
        i.putExtra("horario", horarioConsulta);
        startActivity(i);
        // Finishing the host activity keeps the back button from returning to the slot list after
        // a booking.
        getActivity().finish();
    }

    // Processa Reagendamento aciona Tela Consulta Marcada
    private void processConsultaRemarcadaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadingAgendamento();

                break;
            case SUCCESS:
                ocultarLoadingAgendamento();
                if (response.code == 201 || response.code == 200) {

                    Consulta consulta = (Consulta) response.data;
                    novaConsulta.setProtocolo(consulta.getProtocolo());
                    novaConsulta.setTokenDispositivo(firebase.getToken_2(getContext()));
                    consultaViewModel.agendarPushNotificationFromNetwork(novaConsulta);

                    chamarTelaConsultaMarcada();
                } else if (response.code == 400) {
                    // A 400 carries a business-rule message that the health rule handler turns
                    // into banner text.
                    tratarFalhaMarcacaoConsultaPorRegraDeNegocio(response);
                } else if (response.code == 502) {
                    tentarNovamente(() -> reagendarConsultaSaude());
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                ocultarLoadingAgendamento();
                tentarNovamente(() -> reagendarConsultaSaude());
                break;

        }
    }

    // Processa Consulta de Push; a resposta não altera a tela
    private void processConsultaPush(Response response) {
        switch (response.status) {

            case SUCCESS:
                break;

        }
    }

    /**
     * Dental rebooking result. There is no LOADING case, so the confirmation dialog keeps its own
     * spinner until a result arrives.
     */
    private void processConsultaRemarcadaOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 201 || response.code == 200) {

                    Consulta consulta = (Consulta) response.data;
                    novaConsulta.setProtocolo(consulta.getProtocolo());
                    novaConsulta.setTokenDispositivo(firebase.getToken_2(getContext()));
                    consultaViewModel.agendarPushNotificationFromNetwork(novaConsulta);
                    // Closes the dialog that came with the MarcarConsultaEvent before leaving the
                    // screen.
                    dialogConfimacaoConsulta.dismiss();

                    chamarTelaConsultaMarcada();
                } else if (response.code == 400) {
                    // Chooses an adapter flag by the exact message length: 36, 40 or 44 chars.
                    // Other lengths set no flag in the switch.
                    switch (response.mensagem.length()) {

                        case 36:
                            if (response.mensagem.substring(0, 36).equals("Usuario ainda nao cumpriu carencia!!")) {
                                EscolhaHorarioAdapter.setEmCarencia(View.VISIBLE, response.mensagem);
                            }
                            break;
                        case 40:
                            if (response.mensagem.substring(0, 29).equals("Usúario cancelado a partir de")) {
                                EscolhaHorarioAdapter.setPreCancelado(View.VISIBLE, response.mensagem);
                            }
                            break;
                        case 44:
                            if (response.mensagem.substring(0, 44).equals("Já existe uma consulta marcada neste horario")) {
                                EscolhaHorarioAdapter.setJaTemHorario(View.VISIBLE);
                            }
                            break;
                    }
                    // Whatever the length, setPreCancelado is also called with the full message
                    // after the switch.
                    EscolhaHorarioAdapter.setPreCancelado(View.VISIBLE, response.mensagem);
                } else {
                    // Other codes close the dialog and open the network error dialog, whose retry
                    // reopens confirmation for the stored time.
                    dialogConfimacaoConsulta.dismiss();
                    Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                    renderErrorConsultaState(response.error);
                }
                break;
            case ERROR:
                Log.i("testaa", novaConsulta.getSetor());
                dialogConfimacaoConsulta.dismiss();
                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                renderErrorConsultaState(response.error);
                break;

        }
    }

    // onResume acontece ao voltar para o App
    // Diferentes efeitos se for Exame, Consulta ou Odonto
    @Override
    public void onResume() {
        super.onResume();
        // A provider list in the arguments means providers are already known. Without one, which
        // is the dental entry, the dentists are fetched first.
        if (getArguments().getSerializable(MEDICO) != null) {

            clinicas = (ArrayList<Clinica>) getArguments().getSerializable("locais");
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                // For exams the beneficiary is read again so that its age is available for the
                // preparation lookup. processPreparoExameResponse then loads the slots.
                Completable.fromCallable(() -> {
                    beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    return null;
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(() -> {
                            agendaViewModel.verificaPreparoExameFromAPI("1", String.valueOf(novaConsulta.getIdEspecialidade()), beneficiario.getIdadeC());
                        })
                        .subscribe();

            } else {
                setPrimeiraTentativaObterHorarios(true);
                mostrarLoadHorarios();
                obterAgendasNaDataSelecionada();
            }

        } else {
            // When offline, the dentist request is handed to DialogOffline as its retry action
            // instead of being sent.
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> agendaViewModel.getMedicosOdontoFromNetwork(novaConsulta));

            } else {
                agendaViewModel.getMedicosOdontoFromNetwork(novaConsulta);
            }

        }
        // A rebooking clears the address fields on novaConsulta.
        if (novaConsulta.isRemarcacao()) {
            novaConsulta.setLogradouro("");
            novaConsulta.setNumero(0L);
            novaConsulta.setTipoLogradouro("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selected provider and its agenda from preferences, so the confirm button
        // starts hidden next time.
        GerenciadorPreferencias.removeAgendaSelecionado(GerenciadorPreferencias.getMedicoSelecionado(getContext()), getContext());
        GerenciadorPreferencias.removeMedicoSelecionado(getContext());
    }

    private void ocultarLoadTela() {

        binding.progressBarEscolhaHorarioLocal.setVisibility(View.GONE);
        binding.textViewEscolhaHorarioPorLocalCarregando.setVisibility(View.GONE);

    }

    /**
     * Shows loading and dispatches by sector. Sectors other than SAUDE, exame and odonto start no
     * request here.
     */
    final void obterAgendasNaDataSelecionada() {
        mostrarLoadHorarios();
        if (novaConsulta.getSetor().equalsIgnoreCase("SAUDE")) {
            obterAgendasSaudeNaDataSelecionada(EMPTY_TURNO);
        } else if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            // Saves dataConsulta and puts it back after the exam request is issued.
            String temp = novaConsulta.getDataConsulta();
            obterAgendaExameNaDataSelecionada(EMPTY_TURNO);
            novaConsulta.setDataConsulta(temp);
        } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            obterAgendasOdontoNaDataSelecionada();

        }


    }

    /**
     * The dental load sends one request per provider and merges the results. The loading timer
     * runs on the UI thread because it updates views.
     */
    private void obterAgendasOdontoNaDataSelecionada() {
        getActivity().runOnUiThread(() -> iniciaContagemTempoObtencaoHorarios());

        // Falls back to the provider list in the arguments, which processDentistasResponse may
        // have just filled. If that is also null, an empty list is used so the stream completes
        // with nothing.
        if (medicos == null || medicos.isEmpty()) {
            medicos = (ArrayList<Medico>) getArguments().getSerializable(MEDICO);
        }
        if (medicos == null) {
            medicos = Collections.emptyList();
        }

        // Builds a fresh request with the same filters. City and neighborhood are uppercased, and
        // the special-access code is fixed to "T".
        consultaParaRequisitarAgendas = new Consulta();
        consultaParaRequisitarAgendas.setCdUsuario(novaConsulta.getCdUsuario());
        consultaParaRequisitarAgendas.setIdEspecialidade(novaConsulta.getIdEspecialidade());
        consultaParaRequisitarAgendas.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
        consultaParaRequisitarAgendas.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        consultaParaRequisitarAgendas.setCdUf(novaConsulta.getCdUf());
        consultaParaRequisitarAgendas.setNmCidade(novaConsulta.getNmCidade().toUpperCase());
        consultaParaRequisitarAgendas.setBairro(novaConsulta.getBairro().toUpperCase());
        consultaParaRequisitarAgendas.setDataConsulta(novaConsulta.getDataConsulta());
        consultaParaRequisitarAgendas.setCdAtendimentoAcessoEspecial("T");
        agendas = new ArrayList<>();
        AgendasDisponiveis = new ArrayList<>();

        // Snapshots medicos into medicosParcial, then for each provider sets that provider's id on
        // the shared request and calls the dental agenda endpoint.
        subscribeAgendas = Observable.just(medicosParcial = medicos)
                .flatMap(Observable::fromIterable)
                .flatMap(medico -> {
                    consultaParaRequisitarAgendas.setIdProfissional(medico.getCdPrestadorFisico());
                    return agendaViewModel.getAgendasOdontoFromNetwork(consultaParaRequisitarAgendas);
                })
                .map(response -> {
                    // Only 200 responses with a body are collected. Other codes still pass
                    // downstream so that the subscriber can react to a 502.
                    if (response.code() == 200) {
                        Agenda agenda = response.body();
                        if (agenda != null) {
                            agendas.add(agenda);
                        }
                    }
                    return response;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(9, TimeUnit.SECONDS)
                .doOnComplete(() -> {
                    stopContadorTempoObtencaoHorarios();
                    ocultarLoadTela();
                    // Shift filtering happens only once every provider has answered. The filtered
                    // list is what renderDataAgenda stores and shows.
                    AgendasDisponiveis.addAll(filtrarAgendasPorTurno(agendas));
                    setBotoesTelaHabilitados(true);
                    renderDataAgenda();

                })
                .subscribe(response -> {
                    // Any single 502 triggers the network failure path, which retries silently
                    // once, or on the second failure disposes this stream and shows the error
                    // screen.
                    if (response.code() == 502) {
                        mostrarErroRedeObterHorariosDisponiveis();
                    }
                }, e -> getActivity().runOnUiThread(() -> mostrarErroRedeObterHorariosDisponiveis()));
    }

    /**
     * Sends every provider code as one comma-separated string. For example, codes 12 and 34 become
     * "12,34".
     */
    private void obterAgendasSaudeNaDataSelecionada(String filtrarPorTurno) {
        List<String> ids = new ArrayList<>();
        for (Medico medico :
                medicos) {
            ids.add(medico.getCdPrestadorFisico() + "");
        }


        String joinedString = TextUtils.join(",", ids);

        // The result arrives through the getHorariosPrestadores LiveData observed in
        // configViewModel, not through a return value.
        agendaDisponivelViewModel.getHorarioDisponivel(novaConsulta.getCdUsuario(),
                novaConsulta.getIdEspecialidade() + "",
                novaConsulta.getIdSubEspecialidade() != null ? novaConsulta.getIdSubEspecialidade() : "0",
                novaConsulta.getIdEstabelecimento() + "",
                joinedString,
                novaConsulta.getDataConsulta(),
                filtrarPorTurno != null ? filtrarPorTurno : STRING_MANHA);
    }

    /**
     * Requests exam slots for the establishment and date. As with health, the result arrives
     * through the LiveData observed in configViewModel.
     */
    private void obterAgendaExameNaDataSelecionada(String filtrarPorTurno) {
        agendaExamesDisponivelViewModel.getHorariosPrestadores(novaConsulta.getCdUsuario(),
                novaConsulta.getIdEspecialidade() + "",
                novaConsulta.getIdEstabelecimento() + "",
                novaConsulta.getDataConsulta(), filtrarPorTurno != null ? filtrarPorTurno :
                        STRING_MANHA);
    }

    /**
     * The first failure silently reloads once. The second one stops the timer, re-enables the
     * buttons, disposes the fan-out, shows the error views and resets the flag so that the next
     * manual attempt again gets one silent retry.
     */
    private void mostrarErroRedeObterHorariosDisponiveis() {
        if (isPrimeiraTentativaObterHorarios()) {
            setPrimeiraTentativaObterHorarios(false);
            obterAgendasNaDataSelecionada();
        } else {
            setPrimeiraTentativaObterHorarios(true);
            stopContadorTempoObtencaoHorarios();
            setBotoesTelaHabilitados(true);
            disposeSubscribersObterHorarios();
            mostrarErroCarregarHorarios();
        }
    }

    private void disposeSubscribersObterHorarios() {
        if (subscribeAgendas != null && !subscribeAgendas.isDisposed()) {
            subscribeAgendas.dispose();
        }
    }

    private boolean isPrimeiraTentativaObterHorarios() {
        return primeiraTentativaObterHorarios;
    }

    final void setPrimeiraTentativaObterHorarios(boolean primeiraTentativaObterHorarios) {
        this.primeiraTentativaObterHorarios = primeiraTentativaObterHorarios;
    }

    /**
     * A 16-second countdown that ticks every second and changes the loading text as time runs
     * down. Above 12 seconds left, the initial text stays.
     */
    private void iniciaContagemTempoObtencaoHorarios() {
        timerIniciado = true;
        binding.textViewEscolhaHorarioPorLocalCarregando.setText(R.string.buscando_horarios_disponiveis_para_a_data_escolhida);
        timer = new CountDownTimer(16000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Uses whole seconds left. For example, a tick at 7000 ms gives 7, which falls in
                // the 5 to 8 band and shows the "still working" text.
                long segundos = millisUntilFinished / 1000;
                if (segundos <= 4) {
                    binding.textViewEscolhaHorarioPorLocalCarregando.setText(R.string.so_mais_um_instante);
                } else if (segundos <= 8) {
                    binding.textViewEscolhaHorarioPorLocalCarregando.setText(R.string.ainda_trabalhando_na_lista_de_horario);
                } else if (segundos <= 12) {
                    binding.textViewEscolhaHorarioPorLocalCarregando.setText(R.string.montando_a_lista_de_horario);
                }
            }

            // Finishing only clears the flag: the last message stays on screen until loading hides
            // it.
            public void onFinish() {
                timerIniciado = false;
            }
        }.start();

    }

    /**
     * Safe to call before any timer exists, because a null timer is skipped.
     */
    private void stopContadorTempoObtencaoHorarios() {
        timerIniciado = false;
        if (timer != null) {
            timer.cancel();
        }

    }

    // Recebendo Dentistas
    private void processDentistasResponse(Response response) {
        switch (response.status) {
            case LOADING:
                Log.i("testaa", novaConsulta.getSetor());
                mostrarLoadingHorarios();
                break;
            case SUCCESS:
                if (response.code == 200) {
                    ResponseDentistas dentistaResponse = (ResponseDentistas) response.data;
                    // This local list shadows the medicos field. The field is filled later from
                    // the arguments in obterAgendasOdontoNaDataSelecionada.
                    ArrayList<Medico> medicos = new ArrayList<>();
                    for (int i = 0; i < dentistaResponse.getListaPrestadoresFisicos().size(); i++) {
                        Medico medico = new Medico();
                        medico.setCdPrestadorFisico(Long.valueOf(dentistaResponse.getListaPrestadoresFisicos().get(i).getCdPrestadorFisico()));
                        medico.setNomeMedico(dentistaResponse.getListaPrestadoresFisicos().get(i).getNmPrestadorFisico());
                        medico.setNmBairro(dentistaResponse.getListaPrestadoresFisicos().get(i).getNmBairro());

                        medicos.add(i, medico);

                    }
                    getArguments().putSerializable(MEDICO, medicos);

                    setPrimeiraTentativaObterHorarios(true);
                    obterAgendasNaDataSelecionada();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    ocultarLoadTela();
                }
                break;
            case ERROR:
                Log.d("GET-AGENDA-ERROR", response.error.toString());
                // A transport error offers a retry that fetches the dentists again.
                tentarNovamente(() -> agendaViewModel.getMedicosOdontoFromNetwork(novaConsulta));
                break;
        }
    }

    /**
     * Shows only the spinner and the loading text, unlike mostrarLoadHorarios, which also hides
     * the list and disables the buttons.
     */
    private void mostrarLoadingHorarios() {
        binding.progressBarEscolhaHorarioLocal.setVisibility(View.VISIBLE);
        binding.textViewEscolhaHorarioPorLocalCarregando.setVisibility(View.VISIBLE);
    }

    // Enviar para o Recycler
    private void renderDataAgenda() {
        List<Object> datas = new ArrayList<>();
        Observable.fromCallable(() -> {
            agendaDatabase.AgendaDao().deleteAll();
            agendaDatabase.AgendaDao().insertAll(AgendasDisponiveis);
            String temp = "";

            for (Agenda item : agendaDatabase.AgendaDao().getAgendas()) {
                // Grouping compares each agenda with the previous one only, so it relies on the
                // DAO returning agendas ordered by date.
                if (!item.getData().equals(temp)) {
                    datas.add(item.getData());
                }

                for (Medico medico :
                        medicosParcial) {
                    // Matches by provider code. The last matching provider's name wins.
                    if (item.getMedico() == medico.getCdPrestadorFisico()) {
                        item.setNomeMedico(medico.getNomeMedico());
                    }
                }

                datas.add(item);
                temp = item.getData();

            }
            return datas;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

                    // The list is filled on the io thread and only read here on the main thread,
                    // after the callable has returned.
                    if ( datas.size() <= 0) {
                        binding.recyclerViewHorarios.setVisibility(View.GONE);
                        binding.imgSadSemHorario.setVisibility(View.VISIBLE);
                        binding.textoSemHorario.setVisibility(View.VISIBLE);
                        Log.i("obterAgendasDisponiveis", "Finaliza Renderização com sucesso: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                    } else {
                        Log.i("obterAgendasDisponiveis", "Finaliza Renderização sem horarios: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                        binding.recyclerViewHorarios.setVisibility(View.VISIBLE);
                        binding.imgSadSemHorario.setVisibility(View.GONE);
                        binding.textoSemHorario.setVisibility(View.GONE);
                        escolhaAgendaAdapter.setAgendas(datas);
                    }

                    setBotoesTelaHabilitados(true);
                    if (filtroClicado) {
                        filtroClicado = false;
                    }
                }).subscribe();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same path as a slot that turned out to be taken.
        atualizarHorarios();
    }

    /**
     * Disables the buttons at once and runs runRefresh 2 seconds later on this thread's looper.
     */
    private void atualizarHorarios() {
        setBotoesTelaHabilitados(false);
        new Handler().postDelayed(this::runRefresh, 2000);
    }

    /**
     * Clears the cached agenda and provider tables, then reloads. The exam sector calls the exam
     * fetch directly with no shift filter, and the swipe spinner is stopped once the reload has
     * started.
     */
    private void runRefresh() {
        ocultarErroCarregarHorarios();
        Completable.fromRunnable(() -> {
            agendaDatabase.AgendaDao().deleteAll();
            agendaDatabase.MedicoDao().deleteAll();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    mostrarLoadHorarios();
                    setPrimeiraTentativaObterHorarios(true);
                    if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                        obterAgendaExameNaDataSelecionada(EMPTY_TURNO);
                    } else {
                        obterAgendasNaDataSelecionada();
                    }
                    if (binding.swiperefreshPorHorario.isRefreshing()) {
                        binding.swiperefreshPorHorario.setRefreshing(false);
                    }
                }).subscribe();


    }

    /**
     * Full loading state: shows the spinner and text, hides the empty state and the list, and
     * disables the buttons.
     */
    final void mostrarLoadHorarios() {
        mostrarLoadingHorarios();
        binding.imgSadSemHorario.setVisibility(View.GONE);
        binding.textoSemHorario.setVisibility(View.GONE);
        binding.recyclerViewHorarios.setVisibility(View.GONE);
        setBotoesTelaHabilitados(false);
    }

    /**
     * Reverses the loading state and shows the list even when it is empty. The empty-state views
     * are set by the callers.
     */
    private void ocultarLoadHorarios() {
        binding.progressBarEscolhaHorarioLocal.setVisibility(View.GONE);

        binding.textViewEscolhaHorarioPorLocalCarregando.setVisibility(View.GONE);
        binding.recyclerViewHorarios.setVisibility(View.VISIBLE);
        setBotoesTelaHabilitados(true);

    }

    /**
     * The date and shift buttons are disabled during loads, so no new filter or date can start
     * another fetch while one is running.
     */
    private void setBotoesTelaHabilitados(boolean enabled) {
        binding.buttonMudarData.setEnabled(enabled);
        binding.buttonFiltrarManha3.setEnabled(enabled);
        binding.buttonFiltrarTarde3.setEnabled(enabled);
        binding.buttonFiltrarNoite3.setEnabled(enabled);
    }

    /**
     * Shows the failure image, text and retry button, and hides the loading views. The list keeps
     * whatever visibility it had.
     */
    private void mostrarErroCarregarHorarios() {

        binding.imageViewFalhaCarregarHorariosPorLocal.setVisibility(View.VISIBLE);
        binding.textViewFalhaCarregarHorariosPorLocal.setVisibility(View.VISIBLE);
        binding.buttonTentarNovamenteEscolhaHorariosPorLocal.setVisibility(View.VISIBLE);

        binding.textViewEscolhaHorarioPorLocalCarregando.setVisibility(View.GONE);
        binding.progressBarEscolhaHorarioLocal.setVisibility(View.GONE);

    }

    // Processa nova Consulta de Saúde comum
    private void processNovaConsultaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadingAgendamento();

                break;
            case SUCCESS:
                ocultarLoadingAgendamento();
                // On success the protocol and the booking number are kept. The number is attached
                // later only for teleconsultations.
                if (response.code == 201 || response.code == 200) {

                    ConsultaMarcadaResponse consultaMarcadaResponse = (ConsultaMarcadaResponse) response.data;
                    novaConsulta.setProtocolo(consultaMarcadaResponse.getProtocolo());
                    numeroAgendamento = consultaMarcadaResponse.getConsultaMarcada().getNumero();
                    novaConsulta.setTokenDispositivo(firebase.getToken_2(getContext()));
                    consultaViewModel.agendarPushNotificationFromNetwork(novaConsulta);
                    chamarTelaConsultaMarcada();
                } else if (response.code == 422) {
                    // A 422 body is parsed as JSON into ErrorResponse. Any parse failure or
                    // missing field falls back to the fixed retry text.
                    try {
                        ErrorResponse responseErro = new Gson().fromJson(response.mensagem, ErrorResponse.class);
                        binding.textViewErroAgendamento.setText(responseErro.error.invalidParams.getReason());
                        mostrarAvisoErroAgendamento(responseErro.error.invalidParams.getReason());
                    } catch (Exception e) {
                        binding.textViewErroAgendamento.setText("Não foi possivel marcar sua consulta, por favor tente novamente.");
                        mostrarAvisoErroAgendamento("Não foi possivel marcar sua consulta, por favor tente novamente.");
                    }

                } else {
                    // Any other success code offers a retry of the same booking.
                    tentarNovamente(() -> agendarConsultaSaude());
                }

                break;
            case ERROR:
                ocultarLoadingAgendamento();
                // For a 400 error, the raw message is shown first and the rule handler may then
                // replace the text. Other errors log and offer a retry.
                if (response.code == 400) {
                    tratarFalhaMarcacaoConsultaPorRegraDeNegocio2(response);
                    tratarFalhaMarcacaoConsultaPorRegraDeNegocio(response);

                } else {
                    Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
                    tentarNovamente(() -> agendarConsultaSaude());
                }

                break;

        }
    }


    /**
     * Hides the in-button spinner. The confirm button stays hidden until the adapter shows it
     * again.
     */
    private void ocultarLoadingAgendamento() {
        binding.buttonLoadingAgendando.setVisibility(View.GONE);
        binding.progressBarLoadingAgendando.setVisibility(View.GONE);
    }

    /**
     * Same prefix rules as the exam handler, but the carência text is matched without accents and
     * none of the extra adapter flags are set.
     */
    private void tratarFalhaMarcacaoConsultaPorRegraDeNegocio(Response response) {

        if (response.mensagem.length() >= 29
                && response.mensagem.substring(0, 29).equals("Usuário cancelado a partir de")) {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);

        } else if (response.mensagem.length() >= 36
                && response.mensagem.substring(0, 36).equals("Usuario ainda nao cumpriu carencia!!")) {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);
        } else if (response.mensagem.length() >= 44
                && response.mensagem.substring(0, 44).equals("Já existe uma consulta marcada neste horário")) {
            mostrarAvisoErroAgendamento("");
            atualizarHorarios();
        } else if (response.mensagem.length() >= 37
                && response.mensagem.substring(0, 37).equals("o plano do usuário nao cobre consulta")) {
            binding.textViewErroAgendamento.setText("O plano do usuário não cobre consulta!");
            mostrarAvisoErroAgendamento(response.mensagem);

        } else {
            binding.textViewErroAgendamento.setText(response.mensagem);
            mostrarAvisoErroAgendamento(response.mensagem);


        }
    }


    /**
     * Shows the raw server message as it is.
     */
    private void tratarFalhaMarcacaoConsultaPorRegraDeNegocio2(Response response) {
        binding.textViewErroAgendamento.setText(response.mensagem);
        mostrarAvisoErroAgendamento(response.mensagem);
    }

    /**
     * An empty message keeps the current banner text. The banner hides after 9 seconds, unless the
     * activity is gone or finishing by then.
     */
    private void mostrarAvisoErroAgendamento(String mensagem) {
        if (!mensagem.equals("")) {
            binding.textViewErroAgendamento.setText(mensagem);
        }
        binding.layoutErroAgendamento.setVisibility(View.VISIBLE);

        binding.layoutErroAgendamento.postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                binding.layoutErroAgendamento.setVisibility(View.GONE);
            }
        }, 9000);
    }

    // Processa nova Consulta de Odonto
    private void processNovaConsultaOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:

                ConsultaMarcadaResponse consultaMarcadaResponse = (ConsultaMarcadaResponse) response.data;
                novaConsulta.setProtocolo(consultaMarcadaResponse.getProtocolo());
                ocultarDialogConfirmacaoAgendamento();
                chamarTelaConsultaMarcada();

                break;
            case ERROR:
                // On error, the confirmation dialogs are closed and the network error dialog
                // offers to reopen confirmation.
                ocultarDialogConfirmacaoAgendamento();
                Log.d("NOVA-CONSULTA-ERROR", response.error.toString());

                renderErrorConsultaState(response.error);
                break;

        }

    }


    /**
     * Closes both confirmation dialogs. Each may be null or already hidden.
     */
    private void ocultarDialogConfirmacaoAgendamento() {
        ocultarDialog(dialogConfimacaoConsulta);
        ocultarDialog(dialogConfimacaoConsultaSegundaTentativa);
    }


    /**
     * Prefers the second-attempt dialog whenever startDialog has created one.
     */
    private void ocultarLoadingMarcacaoConsultaOdonto() {
        if (dialogConfimacaoConsultaSegundaTentativa != null) {
            ocultarLoadingMarcacaoConsulta(dialogConfimacaoConsultaSegundaTentativa);
        } else {
            ocultarLoadingMarcacaoConsulta(dialogConfimacaoConsulta);
        }
    }


    /**
     * Stores the dialog's spinner and text in fields. startDialog's confirm click shows them
     * again, so this must run before that click.
     */
    private void ocultarLoadingMarcacaoConsulta(Dialog dialog) {
        progressBarMarcandoConsulta = dialog.findViewById(R.id.progressBarMarcandoConsulta);
        textViewTextoMarcandoConsulta = dialog.findViewById(R.id.textViewTextoMarcandoConsulta);
        progressBarMarcandoConsulta.setVisibility(View.GONE);
        textViewTextoMarcandoConsulta.setVisibility(View.GONE);
    }

    /**
     * Maps dental rule messages to adapter flags by prefix. Unmatched messages close the
     * confirmation dialog and show the network error dialog.
     */
    private void tratarFalhaMarcacaoConsultaOdontoPorRegraDeNegocio(Response response) {
        if (response.mensagem.length() >= 29
                && response.mensagem.substring(0, 29).equals("Usúario cancelado a partir de")) {
            EscolhaHorarioAdapter.setPreCancelado(View.VISIBLE, response.mensagem);
        } else if (response.mensagem.length() >= 30
                && response.mensagem.substring(0, 30).equals("Usuario em período de carência")) {
            EscolhaHorarioAdapter.setEmCarencia(View.VISIBLE, "Usuario em período de carência.");
        } else if (response.mensagem.length() >= 44
                && response.mensagem.substring(0, 44).equals("Já existe uma consulta marcada neste horario")) {
            EscolhaHorarioAdapter.setJaTemHorario(View.VISIBLE);
            atualizarHorarios();
        } else if (response.mensagem.substring(0, 37).equals("o plano do usuario nao cobre consulta")) {
            EscolhaHorarioAdapter.setEmCarencia(View.VISIBLE, "O plano do usuario nao cobre consulta!");
        } else {
            if (dialogConfimacaoConsultaSegundaTentativa != null) {
                dialogConfimacaoConsulta.dismiss();
            } else {
                dialogConfimacaoConsulta.dismiss();
            }
            Log.d("NOVA-CONSULTA-ERROR", response.error.toString());
            renderErrorConsultaState(response.error);
        }

    }

    /**
     * The first call creates the error dialog with a retry that reopens confirmation for the
     * stored time. Later calls show it again only if it is hidden.
     */
    private void renderErrorConsultaState(Throwable throwable) {

        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> startDialog(novaConsulta.getHorarioAgendamento()));
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }

    }

    /**
     * The chosen time is written to all three time fields so that every request built later sees
     * the same value.
     */
    private void startDialog(String horario) {
        novaConsulta.setHoraConsulta(horario);
        novaConsulta.setHorarioAgendamento(horario);
        novaConsulta.setHorarioConsulta(horario);
        dialogConfimacaoConsultaSegundaTentativa = new Dialog(getContext());
        dialogConfimacaoConsultaSegundaTentativa.setContentView(R.layout.dialog_confirma_consulta);
        dialogConfimacaoConsultaSegundaTentativa.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewConfimaConsultaEspecialidade = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.textViewConfimaConsultaEspecialidade);
        TextView textViewConfirmaConsultaMedico = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.textViewConfirmaConsultaMedico);
        TextView textViewConfirmaConsultaData = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.textViewConfirmaConsultaData);
        TextView textViewConfirmaConsultaLocal = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.textViewConfirmaConsultaLocal);
        // The loading views start hidden and become visible only when the user confirms.
        ocultarLoadingMarcacaoConsulta(dialogConfimacaoConsultaSegundaTentativa);

        // The dental sector gets an orange header on the confirmation dialog.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            LinearLayout linearLayoutConfirmaConsulta = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.linearLayout);
            linearLayoutConfirmaConsulta.setBackgroundColor(getResources().getColor(R.color.orange));
        }
        textViewConfimaConsultaEspecialidade.setText(Mask.toTitleCase(novaConsulta.getNomeEspecialidade()));
        textViewConfirmaConsultaMedico.setText(novaConsulta.getNomeProfissional());
        textViewConfirmaConsultaData.setText(novaConsulta.getDataConsulta() + " às " + novaConsulta.getHoraConsulta());
        // The booked date is copied from the date being viewed.
        novaConsulta.setDataAgendamentoConsulta(novaConsulta.getDataConsulta());
        textViewConfirmaConsultaLocal.setText(novaConsulta.getNomeEstabelecimento());

        Button buttonConfimacaoConsulta = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.buttonConfimarConsultaMudarHorario);
        buttonConfirmaMarcarConsulta = dialogConfimacaoConsultaSegundaTentativa.findViewById(R.id.buttonConfirmaConsultaMarcar);
        if (novaConsulta.isRemarcacao()) {
            buttonConfirmaMarcarConsulta.setText("Sim, quero reagendar a consulta.");
        }

        buttonConfimacaoConsulta.setOnClickListener(view -> dialogConfimacaoConsultaSegundaTentativa.dismiss());
        buttonConfirmaMarcarConsulta.setOnClickListener(view -> {
            // The id is a random number from 0 to 10000. It is padded to six digits and parsed
            // back, so the padding is lost: for example, 42 becomes "000042" and then 42 again.
            String idConsulta = String.format("%06d", new Random().nextInt(10001));
            novaConsulta.setId(Integer.parseInt(idConsulta));
            novaConsulta.setCdPontoEntrada("1");
            progressBarMarcandoConsulta.setVisibility(View.VISIBLE);
            textViewTextoMarcandoConsulta.setVisibility(View.VISIBLE);
            buttonConfirmaMarcarConsulta.setVisibility(View.GONE);
            // Posts the booking to NYBus together with this dialog. onEvent receives it and sends
            // the dental request.
            NYBus.get().post(new MarcarConsultaEvent(novaConsulta, novaConsulta.getCdUsuario(), dialogConfimacaoConsultaSegundaTentativa));

        });

        dialogConfimacaoConsultaSegundaTentativa.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfimacaoConsultaSegundaTentativa.show();

    }

    /**
     * Header texts are the establishment and the specialty names in title case.
     */
    private void setTexts() {

        binding.textViewEscolhaHorarioLocalData.setText(Mask.toTitleCase(novaConsulta.getNomeEstabelecimento()));
        binding.textViewEscolhaHorarioLocalNomeEspecialidade.setText(Mask.toTitleCase(novaConsulta.getNomeEspecialidade()));
    }

    private void setupRecyclerView() {
        // A vertical list. setHasFixedSize lets size changes in items skip a full relayout of the
        // RecyclerView.
        binding.recyclerViewHorarios.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewHorarios.setHasFixedSize(true);
        // The adapter reports the tapped time, its position and its agenda. The whole list is
        // refreshed so that the selection highlight moves.
        escolhaAgendaAdapter = new EscolhaAgendaAdapter(getContext(), novaConsulta, true, (horario, posicao, agenda) -> {

            escolhaAgendaAdapter.notifyDataSetChanged();
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {

                // The confirm button shows only while preferences hold a non-empty selected
                // provider. Tapping the same time again can therefore hide it.
                if (!GerenciadorPreferencias.getMedicoSelecionado(getContext()).equals("")) {
                    binding.buttonConfirmarAgendamento.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonConfirmarAgendamento.setVisibility(View.GONE);
                }
                // The listener is replaced on every tap, so it always books the most recently
                // tapped time and provider.
                binding.buttonConfirmarAgendamento.setOnClickListener(view -> {
                    novaConsulta.setDataAgendamentoConsulta(novaConsulta.getDataConsulta());
                    novaConsulta.setHorarioAgendamento(horario);
                    novaConsulta.setHoraConsulta(horario);
                    novaConsulta.setHorarioConsulta(horario);
                    novaConsulta.setIdProfissional(agenda.getMedico());
                    novaConsulta.setNomeProfissional(agenda.getNomeMedico());

                    // When the exam has a preparation, the user must acknowledge it in the
                    // preparation dialog, which then books. Otherwise booking or rebooking starts
                    // directly.
                    if (preparoExame != null) {

                        if ((dialogConfimacaoConsulta != null) && dialogConfimacaoConsulta.isShowing())
                            dialogConfimacaoConsulta.dismiss();

                        startDialogPreparoExame();

                    } else if (novaConsulta.isRemarcacao()) {
                        reagendarExame();
                    } else {
                        agendarExame();
                    }


                });


            } else if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {

                if (!GerenciadorPreferencias.getMedicoSelecionado(getContext()).equals("")) {
                    binding.buttonConfirmarAgendamento.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonConfirmarAgendamento.setVisibility(View.GONE);
                }
                binding.buttonConfirmarAgendamento.setOnClickListener(view -> {
                    novaConsulta.setDataAgendamentoConsulta(novaConsulta.getDataConsulta());
                    novaConsulta.setHorarioAgendamento(horario);
                    novaConsulta.setHoraConsulta(horario);
                    novaConsulta.setHorarioConsulta(horario);
                    novaConsulta.setIdProfissional(agenda.getMedico());
                    novaConsulta.setNomeProfissional(agenda.getNomeMedico());

                    if (novaConsulta.isRemarcacao()) {
                        reagendarConsultaSaude();
                    } else {
                        agendarConsultaSaude();
                    }
                });

            }
        });
        binding.recyclerViewHorarios.setAdapter(escolhaAgendaAdapter);


    }

    /**
     * Rebooking sends the entry point and the original booking id. When offline, the call waits as
     * DialogOffline's retry action.
     */
    private void reagendarConsultaSaude() {
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> consultaViewModel.remarcarConsultaConsultaFromNetwork(novaConsulta.getCdPontoEntrada(), String.valueOf(novaConsulta.getIdAgendamento()), novaConsulta));

        } else {
            consultaViewModel.remarcarConsultaConsultaFromNetwork(novaConsulta.getCdPontoEntrada(), String.valueOf(novaConsulta.getIdAgendamento()), novaConsulta);
        }
    }

    /**
     * When offline, the booking is not sent: DialogOffline holds it as its retry action.
     */
    private void agendarConsultaSaude() {
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> consultaViewModel.marcarNovaConsultaFromNetwork(novaConsulta));

        } else {
            consultaViewModel.marcarNovaConsultaFromNetwork(novaConsulta);
        }
    }

    /**
     * Receives the event posted by the confirm button of startDialog. The dialog from the event is
     * stored so that the response handlers can dismiss it.
     */
    @Subscribe
    public void onEvent(MarcarConsultaEvent event) {

        dialogConfimacaoConsulta = event.getDialog();
        // A rebooking uses the consulta carried in the event. A new booking uses the field, after
        // copying the time into horarioConsulta.
        if (novaConsulta.isRemarcacao()) {
            novaConsulta.getBairro();
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.remarcarConsultaOdontoFromNetwork(event.getNovaConsulta().getCdPontoEntrada(), String.valueOf(event.getNovaConsulta().getIdAgendamento()), event.getNovaConsulta()));

            } else {
                consultaViewModel.remarcarConsultaOdontoFromNetwork(event.getNovaConsulta().getCdPontoEntrada(), String.valueOf(event.getNovaConsulta().getIdAgendamento()), event.getNovaConsulta());
            }

        } else {
            novaConsulta.setHorarioConsulta(novaConsulta.getHoraConsulta());
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.marcarNovaConsultaOdontoFromNetwork(novaConsulta));

            } else {
                consultaViewModel.marcarNovaConsultaOdontoFromNetwork(novaConsulta);
            }

        }


    }

    // Metodos de Remarcar Marcar Exame

    private void reagendarExame() {
        exame = new Exame();
        exame.setCdPontoEntrada(novaConsulta.getCdPontoEntrada());
        exame.setCdPrestadorJuridico(novaConsulta.getIdEstabelecimento());
        exame.setCdPrestadorFisico(novaConsulta.getIdProfissional());
        exame.setCdTipoExame(String.valueOf(novaConsulta.getIdEspecialidade()));
        exame.setCdUsuario(novaConsulta.getCdUsuario());
        exame.setDtAgendamento(novaConsulta.getDataAgendamentoConsulta());
        exame.setHorarioAgendamento(novaConsulta.getHorarioAgendamento());
        exame.setRemarcacao(true);
        exame.setNuExame(novaConsulta.getIdAgendamento());
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> agendaViewModel.remarcarExameFromNetwork(exame));
        } else {
            agendaViewModel.remarcarExameFromNetwork(exame);
        }

    }

    /**
     * Same as reagendarExame, but without the rebooking flag or the exam number.
     */
    private void agendarExame() {
        exame = new Exame();
        exame.setCdPontoEntrada(novaConsulta.getCdPontoEntrada());
        exame.setCdPrestadorJuridico(novaConsulta.getIdEstabelecimento());
        exame.setCdPrestadorFisico(novaConsulta.getIdProfissional());
        exame.setCdTipoExame(String.valueOf(novaConsulta.getIdEspecialidade()));
        exame.setCdUsuario(novaConsulta.getCdUsuario());
        exame.setDtAgendamento(novaConsulta.getDataAgendamentoConsulta());
        exame.setHorarioAgendamento(novaConsulta.getHorarioAgendamento());
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> agendaViewModel.marcarExameFromNetwork(exame));
        } else {
            agendaViewModel.marcarExameFromNetwork(exame);
        }
    }

    /**
     * Builds the preparation dialog. Its acknowledge button hides itself, shows a spinner and then
     * books or rebooks the exam.
     */
    private void startDialogPreparoExame() {
        dialogPreperoExame = new Dialog(getActivity());
        dialogPreperoExame.setContentView(R.layout.dialog_marcar_exame);
        TextView textViewEspecialidadeDialogMarcacaoExame = dialogPreperoExame.findViewById(R.id.textViewEspecialidadeDialogMarcacaoExame);
        TextView textViewPreparoDialogMarcacaoExame = dialogPreperoExame.findViewById(R.id.textViewPreparoDialogMarcacaoExame);
        Button buttonEstouCiente = dialogPreperoExame.findViewById(R.id.buttonEstouCientedialogMarcarExame);
        FloatingActionButton floatingActionButtonFecharDialogPreparoExame = dialogPreperoExame.findViewById(R.id.floatingActionButtonFecharDialogPreparoExame);
        TextView textViewMarcandoExameDialog = dialogPreperoExame.findViewById(R.id.textViewMarcandoExameDialog);
        ProgressBar progressBarDialogMarcarExame = dialogPreperoExame.findViewById(R.id.progressBarDialogMarcarExame);

        textViewEspecialidadeDialogMarcacaoExame.setText(Html.fromHtml("Para realizar o <b>" + novaConsulta.getNomeEspecialidade() + "</b> siga o(s) procedimento(s) abaixo:"));
        int cont = 1;
        // Splitting on "*" marks numbered steps. For example, "*Fast 8h*Bring request" gives ["",
        // "Fast 8h", "Bring request"]. The empty part is skipped, giving "<br/><b>1.</b>Fast
        // 8h<br/><b>2.</b>Bring request".
        String[] arr = preparoExame.getDsDescricao().split("\\*");
        String temp = "";
        if (arr.length > 1) {
            for (int i = 0; i < arr.length; i++) {

                if (!arr[i].equals("")) {
                    // Within a step, ":-" and ";-" become line breaks, so sub-items start on new
                    // lines.
                    temp = temp + "<br/>" + "<b>" + cont + "." + "</b>" + arr[i].replace(":-", ":<br/>- ").replace(";-", ":<br/>-");
                    cont++;
                }

            }

        } else {
            // Without asterisks, ";-" separates the steps instead, and each step is numbered as it
            // is.
            arr = preparoExame.getDsDescricao().split(";-");
            for (int i = 0; i < arr.length; i++) {

                if (!arr[i].equals("")) {
                    temp = temp + "<br/>" + "<b>" + cont + "." + "</b>" + arr[i];
                    cont++;
                }

            }

        }

        // The text is built as HTML, so the bold numbers and the breaks render in the TextView.
        textViewPreparoDialogMarcacaoExame.setText(Html.fromHtml(temp));
        buttonEstouCiente.setOnClickListener(view -> {
            textViewMarcandoExameDialog.setVisibility(View.VISIBLE);
            progressBarDialogMarcarExame.setVisibility(View.VISIBLE);
            buttonEstouCiente.setVisibility(View.GONE);
            if (novaConsulta.isRemarcacao()) {
                reagendarExame();
            } else {
                agendarExame();
            }

        });
        floatingActionButtonFecharDialogPreparoExame.setOnClickListener(view -> {
            dialogPreperoExame.dismiss();
        });

        dialogPreperoExame.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPreperoExame.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPreperoExame.show();

    }

    /**
     * Hides all three failure views, so a new load starts from a clean screen.
     */
    private void ocultarErroCarregarHorarios() {
        binding.buttonTentarNovamenteEscolhaHorariosPorLocal.setVisibility(View.GONE);
        binding.textViewFalhaCarregarHorariosPorLocal.setVisibility(View.GONE);
        binding.imageViewFalhaCarregarHorariosPorLocal.setVisibility(View.GONE);
    }

    private List<Agenda> filtrarAgendasPorTurno(List<Agenda> agendas) {
        escolhaAgendaAdapter.setAgendas(null);
        escolhaAgendaAdapter.notifyDataSetChanged();

        List<Agenda> agendasFiltrada = new ArrayList<>();
        switch (turno) {
            case TODOS:
                if (agendasFiltrada.size() == 0) {
                    agendasFiltrada = agendas;
                }
                break;
            case MANHA:
                // Each agenda keeps only the times in the shift. Agendas left with no times are
                // dropped. For example, with TARDE, times ["11:30","14:00","18:30"] give a copy
                // holding ["14:00"].
                for (Agenda agenda :
                        agendas) {
                    List<String> horariosAux = new ArrayList<>();
                    for (String horario :
                            agenda.getHorarios()) {
                        if (isHorarioManha(horario)) {
                            horariosAux.add(horario);
                        }
                    }
                    if (horariosAux.size() > 0) {
                        agendasFiltrada.add(preencherAgendaAuxiliar(agenda, horariosAux));
                    }
                }

                break;
            case TARDE:
                for (Agenda agenda :
                        agendas) {
                    List<String> horariosAux = new ArrayList<>();
                    for (String horario :
                            agenda.getHorarios()) {
                        if (isHorarioTarde(horario)) {
                            horariosAux.add(horario);
                        }
                    }
                    if (horariosAux.size() > 0) {
                        agendasFiltrada.add(preencherAgendaAuxiliar(agenda, horariosAux));
                    }
                }
                break;

            case NOITE:
                for (Agenda agenda :
                        agendas) {
                    List<String> horariosAux = new ArrayList<>();
                    for (String horario :
                            agenda.getHorarios()) {
                        if (isHorarioNoite(horario)) {
                            horariosAux.add(horario);
                        }
                    }
                    if (horariosAux.size() > 0) {
                        agendasFiltrada.add(preencherAgendaAuxiliar(agenda, horariosAux));
                    }
                }
                break;
        }

        return agendasFiltrada;
    }

    /**
     * Copies only the listed fields and puts the filtered times on the copy. The original agenda
     * is left unchanged.
     */
    private Agenda preencherAgendaAuxiliar(Agenda item, List<String> horarios) {
        Agenda temp = new Agenda();
        temp.setData(item.getData());
        temp.setDistancia(item.getDistancia());
        temp.setEspecialidade(item.getEspecialidade());
        temp.setId(item.getId());
        temp.setLocal(item.getLocal());
        temp.setMedico(item.getMedico());
        temp.setNomeMedico(item.getNomeMedico());
        temp.setHorarios(horarios);
        return temp;
    }

    /**
     * Times are expected as "HH:mm". ":00" is appended for Time.valueOf, and any other format
     * throws IllegalArgumentException. Morning is before 12:00.
     */
    private boolean isHorarioManha(String item) {
        return Time.valueOf(item.concat(":00")).before(Time.valueOf("12:00:00"));
    }

    /**
     * Night is after 17:59:00, so at minute precision it starts at 18:00.
     */
    private boolean isHorarioNoite(String item) {
        return Time.valueOf(item.concat(":00")).after(Time.valueOf("17:59:00"));
    }

    /**
     * Afternoon covers 12:00 to 17:59. Together with the other two checks, each "HH:mm" time falls
     * in exactly one shift.
     */
    private boolean isHorarioTarde(String item) {
        return Time.valueOf(item.concat(":00")).after(Time.valueOf("11:59:00")) &&
                Time.valueOf(item.concat(":00")).before(Time.valueOf("18:00:00"));
    }

    private String getTurnoString(final int turno) {
        String tipoTurno;
        switch (turno) {
            case MANHA:
                tipoTurno = STRING_MANHA;
                break;

            case TARDE:
                tipoTurno = STRING_TARDE;
                break;

            case NOITE:
                tipoTurno = STRING_NOITE;
                break;

            case TODOS:
            default:
                tipoTurno = EMPTY_TURNO;
                break;

        }
        return tipoTurno;
    }
}
