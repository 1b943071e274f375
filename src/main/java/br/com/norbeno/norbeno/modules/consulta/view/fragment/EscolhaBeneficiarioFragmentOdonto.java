/*
 * Lets the user choose which beneficiary a new appointment request is for, then passes the request
 * on, usually to a location screen. When every step succeeds, each resume fetches the sector's
 * states, caches them, checks location services and permission, reverse-geocodes the last known
 * location to a state code and city, fetches and caches that state's cities, and sets
 * localizacaoAtualPossuiAtendimmento from a name match before loading the contract's
 * beneficiaries. Tapping a beneficiary requests their latest appointments, and the response
 * handler picks the next screen from that flag. Dialogs for switching contract and beneficiary run
 * detail and cost checks first. Shared fields link these asynchronous steps.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.MyLinearSnapHelper;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Localizador;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaBeneficiarioAdapter;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;
import br.com.norbeno.norbeno.modules.menu.view.adapter.ContratosAdapter;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Many fields below are written inside Completable runnables on IO threads and read in later
 * callbacks on the main thread. A field therefore holds a usable value only once the step that
 * fills it has completed. Reading beneficiarios, contratos, estados or cidades any earlier sees
 * null or the value left by a previous pass.
 */
public class EscolhaBeneficiarioFragmentOdonto extends BaseFragment {

    public static String TAG = "ESCOLHA_BENEFICIARIO";

    private TextView textViewContratoTelaEscolhaBeneficiario, textViewExibidoBeneficiarios, textViewEscolhaBenefiarioCarregando;
    private ImageButton btnVoltarEscolhaBeneficiario;
    private RecyclerView recyclerViewEscolhaBeneficiario;
    private ProgressBar progressBarEscolhaBeneficiario;
    /**
     * Beneficiaries of one contract, shown in the main list and handed to the beneficiary dialog.
     * getContratosOdonto and getContratosSaude replace the list, and so does picking a contract in
     * the contract dialog.
     */
    protected List<Beneficiario> beneficiarios;
    private EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter;
    /**
     * novaConsulta is the request being built. It is read from the NOVA_CONSULTA argument in
     * onCreate and again in obterExtras on every resume. It then receives the chosen beneficiary's
     * code, name and reference date, plus, when a previous appointment exists, that appointment's
     * specialty, before replaceFragment passes it on. ultimaConsulta holds the newest stored
     * appointment after a 200 response.
     */
    private Consulta novaConsulta, ultimaConsulta;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Button buttonAcessarOutroContratoTelaEscolhaBeneficiario;
    private BeneficiarioDao beneficiarioDb;
    private BeneficiarioViewModel beneficiarioViewModel;
    private ConsultaViewModel consultaViewModel;
    /**
     * Contract whose beneficiaries getContratosSaude lists. onCreate takes it from preferences,
     * obterExtras overrides it with a non-null argument, and a tap in the contract dialog replaces
     * it. getContratosOdonto does not read it and uses the contract of novaConsulta's beneficiary
     * instead.
     */
    private String numeroContratoSelecionado;
    /**
     * Contracts of type SAUDE+ODONTO followed by those of the current sector's type, rebuilt by
     * each loader. The list returned by the DAO is extended in place with addAll.
     */
    private List<Contrato> contratos;
    private FusedLocationProviderClient mFusedLocationClient;
    private SharedPreferences preferences;
    /**
     * State code found by matching the geocoded state name. A null value sends the flow to
     * processarFalhaAoObterLocalizacaoAtual, and the retry actions of the city handlers request
     * cities for whatever value it holds when retry is tapped.
     */
    private String uf;
    private List<Contrato> contratoList;
    private Contrato contratoSelecionado;
    private LocalizacaoViewModel localizacaoViewModel;
    private List<Estado> estados;
    private EstadoDatabase estadoDatabase;
    private CidadeDatabase ciddadeDatabase;
    private List<Cidade> cidades;
    /**
     * Upper-cased sub-admin area from the geocoder. verificaSeCidadeTemAtendimento strips its
     * accents and compares it with the cached city names.
     */
    private String cidade;
    private Intent intent;
    /**
     * One network-error dialog shared by every handler. The first error creates it with that
     * handler's retry action, and later errors only show the existing instance again when it is
     * not already showing. The retry action therefore stays the one bound at creation.
     */
    private DialogErroRede dialogErroRede;
    private String codigoBeneficiarioSelecionado;
    private Beneficiario beneficiario;
    private List<Beneficiario> beneficiariosPorPessoa;
    private Contrato contratoAtual;
    private ConsultaDatabase consultaDatabase;
    /**
     * localizacaoAtualPossuiAtendimmento picks the next screen: true leads to the current-location
     * screen, false to the location-choice screen. ativouServicoLocalizacao becomes true once the
     * user returns from location settings with a provider enabled, and it makes fetchLocation wait
     * before reading the location.
     */
    private boolean localizacaoAtualPossuiAtendimmento, ativouServicoLocalizacao, permissaoRequisitada;
    /**
     * Three-second timer started by fetchLocation. It is disposed in onPause and in
     * processarFalhaAoObterLocalizacaoAtual, so a pending delayed read does not fire after those
     * points.
     */
    private Disposable subscribeGetLastLocation;
    LocationManager locationManager;
    private Location location, locationBeneficiario;
    /**
     * Background thread that assigns mFusedLocationClient. getLastLocation reads that field, and
     * onDestroy interrupts the thread.
     */
    private Thread threadRequestLocation;

    /**
     * Filled by the cost-validation response in the beneficiary dialog. usuarioCustoOperacional
     * decides whether the flow goes to the cost password screen, and the company code and message
     * are passed to that screen as arguments.
     */
    private boolean usuarioCustoOperacional;
    private String empresaCustoOperacional;
    private String mensagemCustoOperacional;

    /**
     * Inflates the layout, binds the views and wires the buttons. Data loading does not start
     * here; it starts from onResume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Paints the activity's toolbar. OR-ing with 0xFF000000 forces the alpha byte to fully
        // opaque, whatever the lower bits hold.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);
        View view = inflater.inflate(R.layout.fragment_escolha_beneficiario, container, false);

        recyclerViewEscolhaBeneficiario = view.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        progressBarEscolhaBeneficiario = view.findViewById(R.id.progressBarEscolhaBeneficiario);
        textViewEscolhaBenefiarioCarregando = view.findViewById(R.id.textViewEscolhaBenefiarioCarregando);
        textViewContratoTelaEscolhaBeneficiario = view.findViewById(R.id.textViewContratoTelaEscolhaBeneficiario);
        textViewExibidoBeneficiarios = view.findViewById(R.id.textViewExibidoBeneficiarios);

        btnVoltarEscolhaBeneficiario = view.findViewById(R.id.btnVoltarEscolhaBeneficiario);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario = view.findViewById(R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario);
        // Stays hidden until a contract load completes: getContratosOdonto always shows it, and
        // getContratosSaude shows it only when the contract is found.
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.GONE);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setOnClickListener(view12 -> startDialogSelecaoContrato());

        // The fused location client is created off the main thread. getLastLocation dereferences
        // the field this thread assigns, and it is reached only after the states request, a
        // database write and the provider and permission checks.
        threadRequestLocation = new Thread(() -> mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();

        setupRecyclerView();
        onBackClick();
        return view;
    }

    /**
     * Opens the local databases and reads the request and contract number before configViewModel,
     * because the observers registered there depend on novaConsulta's sector. The NOVA_CONSULTA
     * argument must be present and have a non-null sector, since the sector is read unguarded here
     * and in many handlers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estadoDatabase = EstadoDatabase.getDatabase(getContext());
        ciddadeDatabase = CidadeDatabase.getDatabase(getContext());
        beneficiarioDb = BeneficiarioDatabase.getDatabase(getContext()).BeneficiarioDao();
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        preferences = requireActivity().getSharedPreferences(
                "user_preferences",
                Context.MODE_PRIVATE);
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        Log.i("dado", novaConsulta.getSetor());
        // When neither key exists, the field stays null until obterExtras or the contract dialog
        // sets it.
        if (preferences.contains("numeroContratoSelecionado")) {
            //contrato selecionado recentemente
            numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado", "");
        } else if (preferences.contains("numeroContratoPadrao")) {
            //contrato padrão usuário
            numeroContratoSelecionado = preferences.getString("numeroContratoPadrao", "");
        }
        consultaDatabase = ConsultaDatabase.getDatabase(getContext());

        configViewModel();

    }

    /**
     * Observers are bound to the fragment's lifecycle (this), so they stay registered while the
     * view is recreated. The odonto sector observes only its own appointment, state and city
     * streams. Every other sector observes the saude and exam streams together, so which handler
     * fires depends on which request onResume or verificaSeCidadeLocalPossuiAtendimento issued.
     */
    private void configViewModel() {
        beneficiarioViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass and always builds a BeneficiarioViewModel with
                // the Application, which matches the class requested by get below. The cast is
                // unchecked.
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        }).get(BeneficiarioViewModel.class);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, response -> {
            processBeneficiarioResponse(response);
        });

        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            consultaViewModel.ultimasConsultasOdontoObservable().observe(this, response -> processUltimasConsultasOdontoResponse(response));
            localizacaoViewModel.estadosOdontoObservable().observe(this, response -> processEstadosOdontoResponse(response));
            localizacaoViewModel.cidadesOdontoObservable().observe(this, response -> processCidadesOdontoResponse(response));
        } else {
            consultaViewModel.ultimasConsultasObservable().observe(this, response -> processUltimasConsultasResponse(response));
            localizacaoViewModel.estadosObservable().observe(this, response -> processEstadosResponse(response));
            localizacaoViewModel.estadosExameObservable().observe(this, (response) -> processEstadosExamesResponse(response));
            localizacaoViewModel.cidadesExameObservable().observe(this, (response) -> processCidadesExamesResponse(response));
            localizacaoViewModel.cidadesObservable().observe(this, (response) -> {
                processCidadesResponse(response);
            });

        }

    }

    /**
     * Handles exam city lists, which arrive wrapped in CidadesResponse like the saude ones. On
     * success the list goes to the shared city check. On error the loader is hidden first; then
     * the shared network dialog is either created, with a retry that requests cities for uf
     * through getCidadesFromNetwork, or shown again. Any other status does nothing.
     */
    private void processCidadesExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                verificaSeCidadeTemAtendimento(cidadesResponse.getCidades());
                break;
            case ERROR:
                ocultarLoad();
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Entry point of the location chain. It runs on every resume, including the return from the
     * location settings screen. Sector odonto requests odonto states, saude requests saude states,
     * and any other value requests exam states. When offline, DialogOffline is shown and its
     * action issues the same request.
     */
    @Override
    public void onResume() {
        super.onResume();
        obterExtras();
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {

                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                    localizacaoViewModel.getEstadosFromNetwork();
                } else {
                    localizacaoViewModel.getEstadosExameFromNetwork();
                }
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            } else {
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // interrupt only sets the thread's interrupt flag; a client creation already in progress
        // is not stopped by it.
        threadRequestLocation.interrupt();
    }

    /**
     * On an IO thread, loads the beneficiary coded in novaConsulta, takes that beneficiary's
     * contract as the current one, merges the SAUDE+ODONTO and odonto contract lists, and loads
     * that contract's beneficiaries. Then, on the main thread, it fills the list and shows the
     * header and switch button. A failure creates DialogErroInesperado, and the error consumer
     * passed to subscribe absorbs the error.
     */
    private void getContratosOdonto(BeneficiarioDao beneficiarioDao) {

        Completable.fromRunnable(() -> {
            Beneficiario beneficiario = beneficiarioDao.getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            contratoAtual = beneficiarioDatabase.contratoDao().getContratoPorNumero(beneficiario.getNuContratoC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");

            List<Contrato> contratosOdonto = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");
            // Merge example: if SAUDE+ODONTO gives [A] and odonto gives [B], contratos becomes [A,
            // B]. If the first query returns null, contratos is [B].
            if (contratosOdonto != null) {
                if (contratos != null) {
                    contratos.addAll(contratosOdonto);
                } else {
                    contratos = contratosOdonto;
                }
            }

            beneficiarios = beneficiarioDao.getBeneficiariosByCodigoContrato(beneficiario.getNuContratoC());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {

                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    // The header reads the plan name, " - N° " and the contract number.
                    // contratoAtual must be non-null at this point, because this path, unlike
                    // getContratosSaude, does not check it.
                    textViewContratoTelaEscolhaBeneficiario.setText(contratoAtual.getNomePlano()
                            .concat(" - ").concat("N° ").concat(contratoAtual.getNumeroContrato()));

                    textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                    buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                }).subscribe(() -> { }, throwable -> { });
    }


    /**
     * Same load as getContratosOdonto, but driven by numeroContratoSelecionado and merging SAUDE
     * contracts. The beneficiary list is filled either way. The header, with the plan part in bold
     * via Html.fromHtml, and the switch button appear only when that contract exists in the
     * database.
     */
    private void getContratosSaude(BeneficiarioDao beneficiarioDao) {

        Completable.fromRunnable(() -> {
            contratoAtual = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratosSaude = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            if (contratosSaude != null) {
                if (contratos != null) {
                    contratos.addAll(contratosSaude);
                } else {
                    contratos = contratosSaude;
                }
            }
            beneficiarios = beneficiarioDao.getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {

                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if (contratoAtual != null) {

                        textViewContratoTelaEscolhaBeneficiario.setText(Html.fromHtml("<b>".concat(contratoAtual.getNomePlano())
                                .concat(" - ").concat("</b>").concat("N° ").concat(contratoAtual.getNumeroContrato())));

                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }

                }).subscribe();
    }

    /**
     * Runs on every resume and replaces novaConsulta with the argument object. The contract number
     * from onCreate is kept unless the arguments carry a non-null numeroContratoSelecionado.
     */
    private void obterExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
            if (bundle.getString("numeroContratoSelecionado") != null) {
                numeroContratoSelecionado = bundle.getString("numeroContratoSelecionado");
            }
        }
    }

    /**
     * Saude states arrive wrapped in EstadosResponse, whereas the exam and odonto handlers receive
     * a bare List<Estado>. All three feed setarEstadosParaVerificarSeExisteAtendimento. On error,
     * the shared network dialog is either created with a retry that requests saude states, or
     * shown again.
     */
    private void processEstadosResponse(Response response) {

        switch (response.status) {

            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                setarEstadosParaVerificarSeExisteAtendimento(estadosResponse.getEstados());

                break;

            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getEstadosFromNetwork();
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }

                break;
        }

    }

    /**
     * Exam states arrive as a bare list. On error, the shared dialog's retry, if created here,
     * requests exam states.
     */
    private void processEstadosExamesResponse(Response response) {

        switch (response.status) {

            case SUCCESS:
                setarEstadosParaVerificarSeExisteAtendimento((List<Estado>) response.data);

                break;

            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getEstadosExameFromNetwork();
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }

                break;
        }

    }


    /**
     * Odonto states arrive as a bare list. On error, the shared dialog's retry, if created here,
     * requests odonto states.
     */
    private void processEstadosOdontoResponse(Response response) {

        switch (response.status) {

            case SUCCESS:
                setarEstadosParaVerificarSeExisteAtendimento((List<Estado>) response.data);
                break;

            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getEstadosOdontoFromNetwork();
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }

                break;
        }

    }

    /**
     * On an IO thread, replaces the cached state table with the response (delete all, then insert
     * all) and reads it back into estados. verificarServicoDeLocalizacao runs on the main thread
     * only after that write completes. This order guarantees estados is filled before the geocoded
     * state name is matched against it.
     */
    private void setarEstadosParaVerificarSeExisteAtendimento(List<Estado> estadosRes) {

        Completable.fromRunnable(() -> {
            estadoDatabase.EstadoDao().deleteAll();
            estadoDatabase.EstadoDao().insertAll(estadosRes);
            estados = estadoDatabase.EstadoDao().getEstados();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                  verificarServicoDeLocalizacao();
                }).subscribe();
    }

    /**
     * Saude city lists arrive wrapped in CidadesResponse. On success the list goes to the shared
     * city check. On error, the shared network dialog either retries with
     * getCidadesFromNetwork(uf) or is shown again.
     */
    private void processCidadesResponse(Response response) {

        switch (response.status) {

            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                verificaSeCidadeTemAtendimento(cidadesResponse.getCidades());

                break;

            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }

                break;
        }

    }

    /**
     * Hides both the spinner and the loading label. It is called after the city check, on location
     * failure, on exam-city errors and after beneficiary details arrive.
     */
    private void ocultarLoad() {
        progressBarEscolhaBeneficiario.setVisibility(View.GONE);
        textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);
    }

    /**
     * Odonto city lists arrive as a bare List<Cidade>. On error, the shared dialog's retry, if
     * created here, requests odonto cities for uf.
     */
    private void processCidadesOdontoResponse(Response response) {

        switch (response.status) {

            case SUCCESS:
                verificaSeCidadeTemAtendimento((List<Cidade>) response.data);

                break;

            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }

                break;
        }

    }

    /**
     * On an IO thread, replaces the cached city table with the response. Then, on the main thread,
     * it decides whether the device's city is served and loads the sector's contracts. cidade must
     * be non-null, because stripAccents hands it to Normalizer.normalize; the geocoding step sets
     * it before it issues any city request.
     */
    private void verificaSeCidadeTemAtendimento(List<Cidade> cidadesRes) {

        Completable.fromRunnable(() -> {
            ciddadeDatabase.CidadeDao().deleteAll();
            ciddadeDatabase.CidadeDao().insertAll(cidadesRes);
            cidades = ciddadeDatabase.CidadeDao().getCidades();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {

                    String cidadeSemAcentoDaLocalizacaoAtual = stripAccents(cidade);
                    // The flag becomes true as soon as one name equals the upper-cased,
                    // accent-stripped city, and the loop stops there; each non-matching name sets
                    // it false. Example: cidade "SÃO PAULO" becomes "SAO PAULO" and matches only a
                    // cached name spelled exactly "SAO PAULO". With an empty list the flag keeps
                    // its earlier value.
                    for (Cidade cidade : cidades) {
                        if (cidade.getNome().equals(cidadeSemAcentoDaLocalizacaoAtual.toUpperCase())) {
                            localizacaoAtualPossuiAtendimmento = true;
                            break;
                        } else {
                            localizacaoAtualPossuiAtendimmento = false;
                        }
                    }

                    // Contracts load only after the flag is set, and the appointment handlers read
                    // that flag after a later beneficiary tap.
                    if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                        getContratosOdonto(beneficiarioDb);
                    } else {
                        getContratosSaude(beneficiarioDb);
                    }


                    ocultarLoad();
                }).subscribe();
    }

    /**
     * Handles the saude or exam latest-appointment response for the tapped beneficiary. A 204
     * stores ultima_consulta false and navigates at once with the current beneficiario. A 200
     * caches the appointments, copies the newest one's specialty into novaConsulta, reloads
     * beneficiario, stores whether a newest appointment was found, and navigates. Any other
     * success code shows DialogErroInesperado. Navigation picks the current-location screen when
     * localizacaoAtualPossuiAtendimmento is true, and the location-choice screen otherwise.
     */
    private void processUltimasConsultasResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("ultima_consulta", false);
                    editor.apply();

                    if (localizacaoAtualPossuiAtendimmento) {
                        irParaTelaEscolhaLocalizacaoAtual(beneficiario);
                    } else {

                        irParaTelaEscolhaLocalizacao(beneficiario);
                    }

                } else if (response.code == 200) {

                    List<Consulta> consultas = (List<Consulta>) response.data;

                    // The insert must finish before getUltimaConsulta reads, so both run in the
                    // same runnable. beneficiario is then re-read by the code set on tap, so the
                    // next screen receives the stored row.
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().insertAll(consultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        if (ultimaConsulta != null) {
                            novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                            novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                            novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                        }
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());

                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            doOnComplete(() -> {
                                // Both branches navigate the same way; they differ only in the
                                // ultima_consulta value written to preferences.
                                if (ultimaConsulta != null) {

                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", true);
                                    editor.apply();

                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(beneficiario);

                                    } else {

                                        irParaTelaEscolhaLocalizacao(beneficiario);
                                    }
                                } else {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", false);
                                    editor.apply();

                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(beneficiario);
                                    } else {
                                        irParaTelaEscolhaLocalizacao(beneficiario);
                                    }

                                }
                            }).subscribe();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                // The retry action reads beneficiario when the user taps retry, so it uses
                // whichever beneficiary the field holds at that moment. It checks connectivity
                // first and falls back to DialogOffline.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (CheckInternet.isInternetAvailable(getContext())) {
                            consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                        } else {
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC()));
                        }

                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Every successful odonto response is handled alike: the data is not read, ultima_consulta is
     * stored as false, and the next screen is chosen from localizacaoAtualPossuiAtendimmento.
     * Errors use the shared network dialog, whose retry, if created here, re-requests odonto
     * appointments for beneficiario.
     */
    private void processUltimasConsultasOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("ultima_consulta", false);
                editor.apply();

                if (localizacaoAtualPossuiAtendimmento) {
                    irParaTelaEscolhaLocalizacaoAtual(beneficiario);
                } else {
                    irParaTelaEscolhaLocalizacao(beneficiario);
                }

                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (CheckInternet.isInternetAvailable(getContext())) {
                            consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                        } else {
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC()));
                        }

                    });
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    private void onBackClick() {
        btnVoltarEscolhaBeneficiario.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Handles only SUCCESS. It inserts the received beneficiaries, fills the main list with every
     * stored beneficiary (not just those of the current contract), and hides the loader. Errors
     * get no handling here.
     */
    private void processBeneficiarioResponse(Response response) {

        switch (response.status) {
            case SUCCESS:
                List<Beneficiario> beneficiarios = (List<Beneficiario>) response.data;
                BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
                beneficiarioDao.insertAll(beneficiarios);
                escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarioDao.getBeneficiarios());
                ocultarLoad();

                break;
        }
    }

    /**
     * Arruma o recycler view
     */
    private void setupRecyclerView() {

        // MyLinearSnapHelper snaps scrolling to items, and setHasFixedSize tells the RecyclerView
        // that content changes do not resize it. The tap handler stores the beneficiary, writes
        // its code and social name into novaConsulta, normalizes the reference date, and requests
        // the beneficiary's latest appointments for the sector. The observed response then does
        // the navigation.
        MyLinearSnapHelper snapHelper = new MyLinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewEscolhaBeneficiario);
        recyclerViewEscolhaBeneficiario.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewEscolhaBeneficiario.setHasFixedSize(true);
        escolhaBeneficiarioAdapter = new EscolhaBeneficiarioAdapter((beneficiario, i) -> {
            this.beneficiario = beneficiario;
            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());

            // The date is parsed and re-formatted with the same dd/MM/yyyy pattern, so
            // single-digit day or month values are accepted and come back zero-padded. On
            // ParseException the calendar keeps the current moment, so today's date is stored
            // instead.
            if (beneficiario.getDataReferenciaConsulta() != null) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormatOrigin = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    calendar.setTime(simpleDateFormatOrigin.parse(beneficiario.getDataReferenciaConsulta()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                novaConsulta.setDataCarenciaBeneficiario(simpleDateFormatOrigin.format(calendar.getTime()));
            }


            // odonto uses the odonto appointment request, and every other sector uses the saude
            // one. When offline, both go through DialogOffline, whose action repeats the request.
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                    });
                } else {
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                }


            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                    });
                } else {
                    consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                }

            }

        });

        recyclerViewEscolhaBeneficiario.setAdapter(escolhaBeneficiarioAdapter);
    }

    LocationListener locationListener;


    /**
     * Reads the last location only when coarse location permission is granted; without it, the
     * flow goes straight to the failure path. Right after the user enables a provider in settings,
     * an Observable.timer delays the read by three seconds. The timer emits on RxJava's
     * computation scheduler, so getLastLocation is called from that thread; otherwise it runs
     * immediately.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Localizador localizador = new Localizador(getActivity());
            if (ativouServicoLocalizacao) {
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS).subscribe(s -> {
                    getLastLocation();
                });
            } else {
                getLastLocation();
            }
        } else {
            processarFalhaAoObterLocalizacaoAtual();

        }
    }

    /**
     * The listeners are bound to the activity, so Play services removes them when the activity
     * stops. A non-null location goes on to the geocoding step. A null location (no cached fix)
     * and a cancelled task both take the failure path. A failed task shows the shared network
     * dialog; if created here, its retry restarts the chain by requesting the sector's states,
     * with an offline check.
     */
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    this.location = location;
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = location.getLongitude();
                        Geocoder gcd = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
                        // The called method catches every Exception itself, so this catch only
                        // satisfies its throws clause.
                        try {
                            verificaSeCidadeLocalPossuiAtendimento(latitude, longitude, gcd);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        processarFalhaAoObterLocalizacaoAtual();
                    }

                }).addOnFailureListener(getActivity(), e -> {

            if (dialogErroRede == null) {
                dialogErroRede = new DialogErroRede(getContext(), () -> {
                    if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {

                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {

                                localizacaoViewModel.getEstadosOdontoFromNetwork();

                            });
                        } else {
                            localizacaoViewModel.getEstadosOdontoFromNetwork();
                        }

                    } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {

                                localizacaoViewModel.getEstadosFromNetwork();

                            });
                        } else {
                            localizacaoViewModel.getEstadosFromNetwork();
                        }

                    } else {
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {

                                localizacaoViewModel.getEstadosExameFromNetwork();

                            });
                        } else {
                            localizacaoViewModel.getEstadosExameFromNetwork();
                        }

                    }

                });
            } else {
                if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
            }

        }).addOnCanceledListener(getActivity(), () -> {
            processarFalhaAoObterLocalizacaoAtual();
        });
    }

    /**
     * Fallback when the current location cannot be used. The flag is set to false so the next
     * screen is the location-choice one, the loader is hidden, the sector's contracts load from
     * the database, and any pending three-second read is cancelled. Each call reloads the
     * contracts.
     */
    private void processarFalhaAoObterLocalizacaoAtual() {
        localizacaoAtualPossuiAtendimmento = false;
        ocultarLoad();
        if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            getContratosSaude(beneficiarioDatabase.BeneficiarioDao());
        } else {
            getContratosOdonto(beneficiarioDatabase.BeneficiarioDao());
        }
        if (subscribeGetLastLocation != null) {
            subscribeGetLastLocation.dispose();
        }
    }

    @Override
    public void onPause() {
        // Cancels the pending delayed read so getLastLocation does not fire after the pause. The
        // location-manager branch runs only when locationManager has been assigned.
        super.onPause();
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
        if (subscribeGetLastLocation != null) {
            if (!subscribeGetLastLocation.isDisposed()) {
                subscribeGetLastLocation.dispose();
            }
        }
    }


    /**
     * Reverse-geocodes one address. The state name is accent-stripped, upper-cased and compared
     * with each cached Estado description. The loop has no break, so the last equal entry sets uf.
     * Example: admin area "São Paulo" becomes "SAO PAULO", and if a cached state has that
     * description, uf takes its code.
     */
    private void verificaSeCidadeLocalPossuiAtendimento(Double latittude, Double longitude, Geocoder gcd) throws IOException {
        try {

            // Any exception in this block, such as an empty address list, a null sub-admin area or
            // a null estados list, is caught below and treated as a failed location.
            List<Address> addresses = gcd.getFromLocation(latittude, longitude, 1);
            cidade = addresses.get(0).getSubAdminArea().toUpperCase();

            String estadoSemAcentoDaLocalizacaoAtual = stripAccents(addresses.get(0).getAdminArea());

            for (Estado estado : estados) {
                if (estado.getDescricao().equals(estadoSemAcentoDaLocalizacaoAtual.toUpperCase())) {

                    uf = estado.getCodigo();
                }
            }
            // Once a code is found, the sector picks the city request: exame uses the exam
            // request, odonto the odonto one, and any other value the saude one. When offline,
            // each goes through DialogOffline.
            if (uf != null) {
                if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {

                            localizacaoViewModel.getCidadesExameFromNetwork(uf);

                        });
                    } else {
                        localizacaoViewModel.getCidadesExameFromNetwork(uf);
                    }

                } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {

                            localizacaoViewModel.getCidadesOdontoFromNetwork(uf);

                        });
                    } else {
                        localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                    }
                } else {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            localizacaoViewModel.getCidadesFromNetwork(uf);
                        });
                    } else {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    }
                }
            } else {
                localizacaoAtualPossuiAtendimmento = false;
                processarFalhaAoObterLocalizacaoAtual();
            }
        } catch (Exception e) {
            localizacaoAtualPossuiAtendimmento = false;
            processarFalhaAoObterLocalizacaoAtual();
        }

    }


    /**
     * Verifica se o serviço está habilitado
     */
    private void verificarServicoDeLocalizacao() {
        // A provider query that throws counts as disabled. With GPS and network both off and
        // permission held, a dialog offers the location settings. Its Cancel button calls
        // cancel(), which, like a back press, fires the cancel listener and the failure path; the
        // positive button only dismisses, leaving the flow to onActivityResult. With a provider
        // on, fetchLocation runs if permission is held. Every other case takes the failure path.
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        if (!gps_enabled && !network_enabled) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // Request code 112 is matched in onActivityResult, which re-checks
                                // the providers after the settings screen closes.
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 112);

                            }
                        })
                        .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                paramDialogInterface.cancel();


                            }
                        })
                        .setOnCancelListener(dialogInterface -> {
                            processarFalhaAoObterLocalizacaoAtual();


                        }).show();
            } else {
                processarFalhaAoObterLocalizacaoAtual();

            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                fetchLocation(ativouServicoLocalizacao);

            } else {


                processarFalhaAoObterLocalizacaoAtual();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; the settings screen is judged only by re-querying the
        // providers. If either provider is enabled, the field is set so later fetchLocation calls
        // from verificarServicoDeLocalizacao also wait, and the location is read after the
        // three-second delay. Otherwise the failure path runs.
        if (requestCode == 112) {
            LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                ativouServicoLocalizacao = true;
                fetchLocation(true);
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        }

    }


    /**
     * Opens the location-choice screen, reached when the current city did not match a served city
     * or the location step failed.
     */
    private void irParaTelaEscolhaLocalizacao(Beneficiario beneficiario) {
        Fragment fragment = new EscolhaLocalizacaoFragmentOdonto();
        replaceFragment(beneficiario, fragment);
    }


    /**
     * Opens the current-location screen, reached when the geocoded city matched a served city.
     */
    private void irParaTelaEscolhaLocalizacaoAtual(Beneficiario beneficiario) {
        Fragment fragment = new EscolhaLocalizacaoAtualFragmentOdonto();

        replaceFragment(beneficiario, fragment);
    }

    private void irParaTelaInformeASenhaCustoOperacional(Beneficiario beneficiario){
        Fragment fragment = new InformeASenhaCustoOperacionalFragment();
        replaceFragment(beneficiario, fragment);
    }

    /**
     * Adds the transaction to the back stack so Back returns here. With a beneficiary, its code
     * and social name are written into novaConsulta, and both objects are passed as NOVA_CONSULTA
     * and beneficiario. With null, the new fragment receives no arguments. The four animations are
     * enter, exit, pop-enter and pop-exit.
     */
    private void replaceFragment(Beneficiario beneficiario, Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (beneficiario != null) {
            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("beneficiario", beneficiario);
            fragment.setArguments(bundle);
        }

        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,R.anim.slide_out_right,R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();

    }

    /**
     * Shows the contract dialog at once and fills its list when the IO load completes. The load
     * overwrites beneficiario with the logged-in user's own beneficiary, whose code comes from
     * GerenciadorPreferencias. It then gathers every beneficiary sharing that person code and
     * keeps the contracts any of them belongs to.
     */
    private void startDialogSelecaoContrato() {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerViewEscolhaContratoDialog = dialog.findViewById(R.id.recyclerViewEscolhaContratoDialog);
        recyclerViewEscolhaContratoDialog.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        Completable.fromRunnable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext()));
            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratoTipoUsuario;

            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                contratoTipoUsuario = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");
            } else {
                contratoTipoUsuario = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            }


            if (contratoTipoUsuario != null) {
                if (contratos != null) {
                    contratos.addAll(contratoTipoUsuario);
                } else {
                    contratos = contratoTipoUsuario;
                }
            }

            contratoList = new ArrayList<>();

            // One entry is added per matching contract-beneficiary pair, so if two of the person's
            // beneficiaries share contract A, A is listed twice. contratos and
            // beneficiariosPorPessoa must be non-null here; otherwise the error consumer shows
            // DialogErroInesperado.
            for (Contrato contrato : contratos) {
                for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                    if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                        contratoList.add(contrato);
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Picking a contract stores it and dismisses this dialog right away. Once that
                    // contract's beneficiaries are loaded into beneficiarios on an IO thread, the
                    // beneficiary dialog opens and reads that list.
                    ContratosAdapter contratosAdapter = new ContratosAdapter(getContext(), contratoList, (contrato, i) -> {
                        contratoSelecionado = contrato;
                        numeroContratoSelecionado = contrato.getNumeroContrato();
                        Completable.fromRunnable(() -> {
                            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                            startDialogSelecaoBeneficiario(contratoSelecionado);
                        }).subscribe();
                        dialog.dismiss();


                    });
                    recyclerViewEscolhaContratoDialog.setAdapter(contratosAdapter);

                }).subscribe(() -> { }, throwable -> new DialogErroInesperado(getContext()));


        floatingActionButtonFecharEscolhaContratoDialog.setOnClickListener(view -> dialog.dismiss());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Unlike replaceFragment, builds a fresh Consulta carrying only an id, the sector and the code
     * from the beneficiario field. It passes the contract number, the message after
     * Mask.toTitleCase and the company code alongside the beneficiary. The transaction has no
     * custom animations.
     */
    private void irParaTelaCustoOperacional(String setor,String mensagem){

        Fragment fragment = new InformeASenhaCustoOperacionalFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        Consulta novaConsulta = new Consulta();
        novaConsulta.setId(-1);
        novaConsulta.setSetor(setor);
        novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        bundle.putString("numeroContratoSelecionado",numeroContratoSelecionado);
        bundle.putString("msgPersonCustoOperacional", Mask.toTitleCase(mensagem));
        bundle.putString("empresaCustoOperacional",empresaCustoOperacional);

        bundle.putSerializable("beneficiario", beneficiario);
        fragment.setArguments(bundle);

        fragmentManager
                .beginTransaction()
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();

    }

    /**
     * Shows the unexpected-error dialog when cost validation fails; the throwable is not
     * inspected.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    private void startDialogInadinplente() {

        // Delinquency notice: Entendi only closes it, and the other button closes it and opens the
        // chat for beneficiario.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_inadimplencia);
        Button buttonInadimplenciaEntendi = dialog.findViewById(R.id.buttonInadimplenciaEntendi);
        Button buttonInadimplenciaConversarComAtendente = dialog.findViewById(R.id.buttonInadimplenciaConversarComAtendente);

        buttonInadimplenciaEntendi.setOnClickListener(view -> dialog.dismiss());

        buttonInadimplenciaConversarComAtendente.setOnClickListener(view -> {

            dialog.dismiss();
            irParaChat();
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Direcionar para o chat
     */
    private void irParaChat() {
        // Passes the beneficiario field to ChatNavigator.launchChatMarcacao together with the
        // activity's fragment manager.
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Shows the unexpected-error dialog when the beneficiary detail request fails; the throwable
     * is not inspected.
     */
    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Lists the chosen contract's beneficiaries and runs a chain of checks for the tapped one. The
     * detail request's onNext updates HomeFragment's static flags, and because onNext is delivered
     * before completion, doOnComplete sees the new values. Hospital-only users stop there and the
     * dialog stays open. Delinquent users get the notice. Everyone else goes through cost
     * validation, whose result routes either to the cost screen or to the latest-appointment
     * lookup.
     */
    private void startDialogSelecaoBeneficiario(Contrato contrato) {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_beneficiario);

        Button buttonVoltarContrato = dialog.findViewById(R.id.buttonVoltarContrato);
        // Back reopens the contract dialog, which reloads the contract list from the database.
        buttonVoltarContrato.setOnClickListener(view12 -> {
            startDialogSelecaoContrato();
            dialog.dismiss();
        });

        FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaBeneficiarioDialog);
        RecyclerView recyclerViewEscolhaBeneficiarioDialog = dialog.findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog);

        TextView textViewContratoselecionarContratosDialog = dialog.findViewById(R.id.textViewContratoselecionarContratosDialog);
        textViewContratoselecionarContratosDialog.setText(contrato.getNomePlano().concat("\n")
                .concat("N°: ").concat(contrato.getNumeroContrato()));
        recyclerViewEscolhaBeneficiarioDialog.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapterDialog = new EscolhaBeneficiarioAdapter((beneficiario, i) -> {

            // The main header switches to this contract as soon as a beneficiary is tapped, before
            // any check runs.
            textViewContratoTelaEscolhaBeneficiario.setText(contrato.getNomePlano().concat(" - ").concat("N° ")
                    .concat(contrato.getNumeroContrato()));

            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            codigoBeneficiarioSelecionado = beneficiario.getCdUsuarioC();


            // getBeneficiariosCarteirinhaFromApi returns an Observable: fromCallable wraps the
            // call so it runs on an IO thread, and flatMap unwraps it. Both subscribeOn and
            // observeOn are IO, so the callbacks below run off the main thread. That is why the
            // delinquency dialog is posted with scheduleDirect.
            Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnError(throwable -> {
                        renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(throwable);

                    }).flatMap(observable -> observable)
                    .doOnComplete(() -> {

                                if (!HomeFragment.usuarioSomenteHospitalar) {
                                    if (HomeFragment.usuarioInadimplente) {
                                        AndroidSchedulers.mainThread().scheduleDirect(() -> startDialogInadinplente());
                                    } else {

                                        Observable.fromCallable(() -> beneficiarioViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .doOnError(throwable1 -> {
                                                    renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(throwable1);
                                                }).flatMap(observable -> observable)
                                                .doOnComplete(() -> {
                                                    // When usuarioCustoOperacional is true, routes to
                                                    // the cost screen for saude. Otherwise it adopts the
                                                    // tapped beneficiary and, through a Completable
                                                    // subscribed on the main thread, requests its latest
                                                    // appointments so the usual handlers navigate. The
                                                    // dialog closes in both cases.
                                                    if (usuarioCustoOperacional) {
                                                            irParaTelaCustoOperacional("saude",mensagemCustoOperacional);
                                                    } else {
                                                        this.beneficiario = beneficiario;
                                                        novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
                                                        novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());

                                                        Completable.fromRunnable(()->{
                                                            VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(beneficiario);
                                                        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                                                    }

                                                    dialog.dismiss();
                                                }).subscribe(custoOperacional -> {
                                            // Cost rules for a 200 body: ativo "N" gives true;
                                            // ativo "S" with exigeSenha "S" and
                                            // getObrigatorioSenha true gives true; any other
                                            // combination gives false. A 204 also gives false, and
                                            // any other code leaves the previous value, which
                                            // doOnComplete then reads. Example: ativo "S" with
                                            // exigeSenha "N" yields false, so the appointment
                                            // lookup runs.
                                            if (custoOperacional.code() == 200) {
                                                BeneficiarioCustoOperacionalResponse custoOperacionalResponse = custoOperacional.body();
                                                this.empresaCustoOperacional = custoOperacionalResponse.getCodidoEmpresa();
                                                this.mensagemCustoOperacional = custoOperacionalResponse.getMensagem();

                                                if (custoOperacionalResponse.getAtivo().equals("N")) {
                                                    this.usuarioCustoOperacional = true;
                                                } else if (custoOperacionalResponse.getAtivo().equals("S")) {
                                                    if (custoOperacionalResponse.getExigeSenha().equals("S")) {
                                                        if (custoOperacionalResponse.getObrigatorioSenha()) {
                                                            this.usuarioCustoOperacional = true;
                                                        } else {
                                                            this.usuarioCustoOperacional = false;
                                                        }
                                                    } else {
                                                        this.usuarioCustoOperacional = false;
                                                    }
                                                } else {
                                                    this.usuarioCustoOperacional = false;
                                                }
                                            } else if (custoOperacional.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                                this.usuarioCustoOperacional = false;
                                            }
                                        }, throwable1 -> { });
                                    }
                                }
                            }
                    ).subscribe(response -> {
                        // Only a 200 updates the static flags; each becomes true when its field
                        // equals "SIM". Other codes keep the values left by earlier calls.
                        if (response.code() == 200) {
                            DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse = response.body();
                            HomeFragment.usuarioInadimplente = detalhamentoBeneficiarioResponse.getInadimplente().equals("SIM");
                            HomeFragment.usuarioMedicoDaFamilia = detalhamentoBeneficiarioResponse.getFlMedicoFamilia().equals("SIM");
                            HomeFragment.usuarioSomenteHospitalar = detalhamentoBeneficiarioResponse.getFlPlanoSomenteHospitalar().equals("SIM");

                        }
                    }, throwable -> { });


        });
        // beneficiarios was loaded for this contract just before the dialog opened.
        escolhaBeneficiarioAdapterDialog.setBeneficiarios(beneficiarios);
        recyclerViewEscolhaBeneficiarioDialog.setAdapter(escolhaBeneficiarioAdapterDialog);

        floatingActionButtonFecharEscolhaBeneficiarioDialog.setOnClickListener(view1 -> dialog.dismiss());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Uses the same sector split as the tap handler in setupRecyclerView: odonto asks for odonto
     * appointments and other sectors for saude ones, through DialogOffline when offline. The
     * response observers then do the navigation.
     */
    private void VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(Beneficiario beneficiario){
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> {
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                });
            } else {
                consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
            }


        } else {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> {
                    consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                });
            } else {
                consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
            }

        }
    }

    private boolean isCustoOperacional(){
        return false;
    }

    /**
     * NFD splits each accented letter into its base letter plus combining marks, and the regex
     * deletes every character in the Combining Diacritical Marks block. Example: "São" decomposes
     * to "S", "a", U+0303, "o" and ends as "Sao"; "ç" becomes "c". Case is unchanged, and a null
     * argument makes Normalizer.normalize throw NullPointerException.
     */
    public static String stripAccents(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }
}
