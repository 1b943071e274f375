/*
 * Lets the user pick a beneficiary for a new authorization request, then opens the
 * document-sending screen with that request filled in. Start-up reads the request and a contract
 * number from the arguments and preferences. It registers observers, and the request's sector
 * decides whether they are the odonto or the general ones. Each resume asks for states; that reply
 * is cached, the device location is reverse-geocoded to a state code and a city, and the cities
 * reply sets localizacaoAtualPossuiAtendimmento before the contract's beneficiaries fill the list.
 * Tapping a beneficiary requests that person's last consultations, and the reply stores a
 * preference and replaces this fragment. A second route, through dialogs, switches contract and
 * beneficiary after payment-status and operational-cost checks.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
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
import br.com.norbeno.norbeno.modules.consulta.view.fragment.InformeASenhaCustoOperacionalFragment;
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

public class EscolhaBeneficiarioFragment2 extends BaseFragment {

    /**
     * Main list of beneficiaries; its adapter is replaced with data by getContratosSaude,
     * getContratosOdonto or processBeneficiarioResponse.
     */
    private RecyclerView recyclerViewEscolhaBeneficiario;
    private EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter;
    private BeneficiarioViewModel beneficiarioViewModel;
    private LocalizacaoViewModel localizacaoViewModel;
    private ConsultaViewModel consultaViewModel;
    private BeneficiarioDatabase beneficiarioDatabase;
    private ConsultaDatabase consultaDatabase;
    private SharedPreferences preferences;
    private ProgressBar progressBarEscolhaBeneficiario;
    private BeneficiarioDao beneficiarioDb;

    /**
     * Set only when the location-settings screen returns with a provider enabled; fetchLocation
     * then waits three seconds before reading the last location.
     */
    private boolean ativouServicoLocalizacao;
    private boolean permissaoRequisitada;
    /**
     * Written by the onNext of the operational-cost validation and read in that same request's
     * completion; a reply other than 200 or 204 leaves the value from the previous check.
     */
    private boolean usuarioCustoOperacional;

    /**
     * The request being built. It is read from the arguments in onCreate and again on every
     * resume, and its sector string chooses odonto or general endpoints throughout. Beneficiary
     * taps write the user code, social name and waiting-period date into it before it is passed
     * on.
     */
    private Autorizacao novaAutorizacao;
    /**
     * Most recent consultation read back after a consultations reply is cached; null means the
     * cache returned no row.
     */
    private Consulta ultimaConsulta;
    private DialogErroRede dialogErroRede;
    /**
     * Currently chosen beneficiary. It is set by list taps, re-read from the database by the
     * consultations reply, and overwritten with the logged-in user's record by the contract
     * dialog, so its value depends on which path ran last.
     */
    private Beneficiario beneficiario;
    private TextView textViewEscolhaBenefiarioCarregando,textViewContratoTelaEscolhaBeneficiario,textViewExibidoBeneficiarios;
    private Location location;
    /**
     * Assigned on threadRequestLocation and read by getLastLocation, which runs only after the
     * states reply and the provider checks.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Timer from fetchLocation's delayed read. It is disposed on pause and on the failure path so
     * a queued read does not fire afterwards.
     */
    private Disposable subscribeGetLastLocation;
    private Thread threadRequestLocation;
    LocationListener locationListener;
    LocationManager locationManager;

    /**
     * Contract whose beneficiaries fill the list. Preferences set it in onCreate, a non-null
     * argument overrides it on each resume, and a pick in the contract dialog overwrites it.
     */
    private String numeroContratoSelecionado;
    /**
     * User code tapped in the beneficiary dialog; sent to the detail and validation requests and
     * to the operational-cost screen.
     */
    private String codigoBeneficiarioSelecionado;
    /**
     * Upper-cased sub-admin area from the geocoder, compared later against the cached city names.
     */
    private String cidade;
    /**
     * State code found by matching the geocoded state; used for the cities request and its retry.
     */
    private String uf;
    /**
     * Message and company code from the last operational-cost validation reply, forwarded to the
     * password screen.
     */
    private String mensagemCustoOperacional;
    private String empresaCustoOperacional;

    /**
     * True only when the geocoded city equals a name in the last cities reply. Both navigation
     * methods build the same fragment, so this flag only picks which of the two runs.
     */
    private boolean localizacaoAtualPossuiAtendimmento;
    private ImageButton btnVoltarEscolhaBeneficiario;
    private Location locationBeneficiario;
    private EstadoDatabase estadoDatabase;
    /**
     * Cached states, re-read after each states reply and iterated by
     * verificaSeCidadeLocalPossuiAtendimento.
     */
    private List<Estado> estados;
    private List<Cidade> cidades;
    private CidadeDatabase ciddadeDatabase;
    private Button buttonAcessarOutroContratoTelaEscolhaBeneficiario;
    /**
     * Contract row for numeroContratoSelecionado, shown in the header when found.
     */
    private Contrato contratoAtual;
    private Intent intent;
    private Consulta novaConsulta;

    private Contrato contratoSelecionado;
    /**
     * Every beneficiary record of the logged-in person, used to keep only their contracts in the
     * contract dialog.
     */
    private List<Beneficiario> beneficiariosPorPessoa;
    protected List<Beneficiario> beneficiarios;
    /**
     * Contracts the person appears on, shown by the contract dialog.
     */
    private List<Contrato> contratoListSaude;
    private List<Contrato> contratos;

    public static String TAG = "ESCOLHA_BENEFICIARIO";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // OR with 0xFF000000 sets the alpha byte, so the toolbar colour is fully opaque whatever
        // the low bits are.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);
        View view = inflater.inflate(R.layout.fragment_escolha_beneficiario, container, false);
        recyclerViewEscolhaBeneficiario = view.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        progressBarEscolhaBeneficiario = view.findViewById(R.id.progressBarEscolhaBeneficiario);
        textViewEscolhaBenefiarioCarregando = view.findViewById(R.id.textViewEscolhaBenefiarioCarregando);
        textViewContratoTelaEscolhaBeneficiario = view.findViewById(R.id.textViewContratoTelaEscolhaBeneficiario);
        textViewExibidoBeneficiarios = view.findViewById(R.id.textViewExibidoBeneficiarios);
        btnVoltarEscolhaBeneficiario = view.findViewById(R.id.btnVoltarEscolhaBeneficiario);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario = view.findViewById(R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario);
        // Hidden until a contract header has loaded; getContratosSaude and getContratosOdonto show
        // it.
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.GONE);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setOnClickListener(v -> startDialogSelecaoContrato());
        novaConsulta=(Consulta) getArguments().getSerializable("NOVA_CONSULTA");

        // Creates the fused location client off the main thread. onDestroy interrupts this thread,
        // which only matters if creation is still running.
        threadRequestLocation = new Thread(() -> mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();

        // The adapter must exist before any reply reaches setBeneficiarios.
        setupRecyclerView();
        onBackClick();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These databases back the state, city and beneficiary caches that the replies are written
        // into.
        estadoDatabase=EstadoDatabase.getDatabase(getContext());
        ciddadeDatabase=CidadeDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        beneficiarioDb= beneficiarioDatabase.BeneficiarioDao();
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // Preferences file holding the selected or default contract number and the ultima_consulta
        // flag written by the consultations replies.
        preferences = requireActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        // Any exception in this block, such as absent arguments, is only logged, and
        // novaAutorizacao keeps its previous value. configViewModel reads its sector right after.
        try {
            if (novaAutorizacao!=null){
                novaAutorizacao = (Autorizacao) getArguments().getSerializable("NOVA_AUTORIZACAO");
                Log.i("dado",novaAutorizacao.getSetor());

                Log.i("dado",novaAutorizacao.getNomeBeneficiario());
                Log.i("dado", novaAutorizacao.getCdUsuario());
                Log.i("dado", novaAutorizacao.getDataCarenciaBeneficiario());
            }else {
                novaAutorizacao = (Autorizacao) getArguments().getSerializable("NOVA_AUTORIZACAO");
                Log.i("dado",novaAutorizacao.getSetor());
            }

        }catch (Exception e){

            Log.i("Exception","e"+e);
        }


        // An explicitly selected contract wins over the default. For example, a selected '123' and
        // a default '456' give '123'. With neither key the field stays null until obterExtras
        // supplies one.
        if (preferences.contains("numeroContratoSelecionado")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado", "");
        } else if (preferences.contains("numeroContratoPadrao")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoPadrao", "");
        }

        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        // Must run after novaAutorizacao is read, because the observers it registers depend on the
        // sector.
        configViewModel();
    }

    //Observers
    private void configViewModel() {

        // A custom factory builds BeneficiarioViewModel with the application. The provider scopes
        // it to this fragment, so a recreated view reuses the same instance.
        beneficiarioViewModel = ViewModelProviders.of(EscolhaBeneficiarioFragment2.this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        }).get(BeneficiarioViewModel.class);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        consultaViewModel=ViewModelProviders.of(this).get(ConsultaViewModel.class);
        // The beneficiary detail observer is registered for every sector.
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, (Response response) -> {
            processBeneficiarioResponse(response);
        });
        // The sector is compared case-insensitively, so 'ODONTO' and 'Odonto' both take the dental
        // observers and any other value takes the general ones. Replies reach only the observers
        // chosen here, so every request call elsewhere repeats the same sector test.
        if (novaAutorizacao.getSetor().equalsIgnoreCase("odonto")){
            consultaViewModel.ultimasConsultasOdontoObservable().observe(this, (Response response) -> {
                processUltimasConsultasOdontoResponse(response);
            });
            localizacaoViewModel.estadosOdontoObservable().observe(this, (Response response) -> processEstadosOdontoResponse(response));
            localizacaoViewModel.cidadesOdontoObservable().observe(this, (Response response) -> processCidadesOdontoResponse(response));
        }else {
            consultaViewModel.ultimasConsultasObservable().observe(this, (Response response) -> {
                processUltimasConsultasResponse(response);
            });
            localizacaoViewModel.estadosObservable().observe(this, (Response response) -> processEstadosResponse(response));
            localizacaoViewModel.cidadesObservable().observe(this, (Response response) -> processCidadesResponse(response));

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the arguments before the sector test below.
        obterExtras();

        // Offline, DialogOffline receives the states request as its retry action; online, the
        // request is sent at once. Because this runs on every resume, returning to the screen
        // repeats the whole states, location and cities chain.
        if (!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(),()->{
                if (novaAutorizacao.getSetor().equalsIgnoreCase("odonto")){
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                }else {
                    localizacaoViewModel.getEstadosFromNetwork();
                }

            });
        }else {
            if (novaAutorizacao.getSetor().equalsIgnoreCase("odonto")){
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            }else {
                localizacaoViewModel.getEstadosFromNetwork();
            }


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        threadRequestLocation.interrupt();
    }

    /**
     * Runs three queries on an IO thread, then fills the list on the main thread. The first query
     * gets the header contract, the second the combined contracts plus the dental-only ones, and
     * the third the beneficiaries. Unlike the health path, the beneficiaries come from the
     * contract of the request's own beneficiary, found by its user code, while the header still
     * uses numeroContratoSelecionado.
     */
    private void getContratosOdonto(BeneficiarioDao beneficiarioDao){

        Completable.fromRunnable(() -> {
            Beneficiario beneficiarioSelecionado = beneficiarioDao.getBeneficiarioByCodigoBeneficiario(novaAutorizacao.getCdUsuario());
            contratoAtual=beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
            // The combined-type list is extended in place with the dental-only contracts. If the
            // combined query gave null, the dental list is used alone.
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratostipoOdonto =beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");
            if (contratostipoOdonto != null) {
                if (contratos != null) {
                    contratos.addAll(contratostipoOdonto);
                }else {
                    contratos = contratostipoOdonto;
                }
            }
            // If no record matches the request's user code, this dereference throws and the chain
            // takes the error path instead of doOnComplete.
            beneficiarios = beneficiarioDao.getBeneficiariosByCodigoContrato(beneficiarioSelecionado.getNuContratoC());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    // doOnError only runs the dialog. The error then reaches the error consumer
                    // in subscribe().
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    // The header and the contract-switch button appear only when the contract
                    // number resolved to a row.
                    if (contratoAtual != null) {
                        textViewContratoTelaEscolhaBeneficiario.setText((contratoAtual.getNomePlano().concat(" - ").concat("N° ").concat(contratoAtual.getNumeroContrato())));
                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(() -> { }, throwable -> { });
    }

    /**
     * Health counterpart of getContratosOdonto. It merges the combined and health-only contracts
     * and loads the beneficiaries directly by numeroContratoSelecionado.
     */
    private void getContratosSaude(BeneficiarioDao beneficiarioDao){

        Completable.fromRunnable(() -> {

            contratoAtual=beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratostipoSaude =beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            if (contratostipoSaude != null) {
                if (contratos != null) {
                    contratos.addAll(contratostipoSaude);
                }else {
                    contratos = contratostipoSaude;
                }
            }
            beneficiarios = beneficiarioDao.getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if (contratoAtual !=null){
                        // Html.fromHtml bolds the plan name and separator; the odonto header is
                        // plain text.
                        textViewContratoTelaEscolhaBeneficiario.setText(Html.fromHtml(("<b>".concat(contratoAtual.getNomePlano())).concat(" - ").concat("</b>").concat("N° ").concat(contratoAtual.getNumeroContrato())));
                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }

                })
                .subscribe();
    }

    /**
     * Runs on each resume. novaAutorizacao is replaced from the arguments whenever a bundle
     * exists. The contract number is replaced only by a non-null argument, so otherwise the
     * preference value from onCreate stays.
     */
    private void obterExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            novaAutorizacao = (Autorizacao) bundle.getSerializable("NOVA_AUTORIZACAO");
            if (bundle.getString("numeroContratoSelecionado") != null) {
                numeroContratoSelecionado = bundle.getString("numeroContratoSelecionado");
            }
        }
    }

    private void processEstadosResponse(Response response) {
        // Statuses other than SUCCESS and ERROR fall through with no action.
        switch (response.status) {
            case SUCCESS:
                // The health states arrive wrapped in EstadosResponse, while the dental reply's
                // data is the list itself.
                setarEstadosParaVerificarSeExisteAtendimento(((EstadosResponse) response.data).getEstados());
                break;
            case ERROR:
                // One DialogErroRede field is shared by every request in this fragment. It is
                // created on an error with a retry for the request that failed then. A later error
                // replaces it when it is not already showing, so its retry action stays bound to
                // the request that failed last.
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getEstadosFromNetwork();
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The dental reply's data is cast directly to a list of states.
                setarEstadosParaVerificarSeExisteAtendimento((List<Estado>) response.data);
                break;
            case ERROR:
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getEstadosOdontoFromNetwork();
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Replaces the whole state cache with this reply on an IO thread and keeps the rows it reads
     * back in estados. Only then does it start the location check on the main thread, so estados
     * is filled before verificaSeCidadeLocalPossuiAtendimento iterates it.
     */
    private void setarEstadosParaVerificarSeExisteAtendimento(List<Estado> estadosRes) {

        Completable.fromRunnable(() -> {
                    estadoDatabase.EstadoDao().deleteAll();
                    estadoDatabase.EstadoDao().insertAll(estadosRes);
                    estados=estadoDatabase.EstadoDao().getEstados();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(()->{verificarServicoDeLocalizacao();
                })
                .subscribe();
    }

    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // As with states, the health cities come wrapped in CidadesResponse.
                verificaSeCidadeTemAtendimento(((CidadesResponse) response.data).getCidades());
                break;
            case ERROR:
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        // The retry reuses the current uf, the state code from the last geocode.
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Called after the cities check and on the failure path, so the loading indicator ends
     * whichever way the location chain finishes.
     */
    private void ocultarLoad() {
        progressBarEscolhaBeneficiario.setVisibility(View.GONE);
        textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);
    }

    private void processCidadesOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The dental cities reply is cast directly to a list.
                verificaSeCidadeTemAtendimento((List<Cidade>) response.data);
                break;
            case ERROR:
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Replaces the city cache with this reply, then on the main thread compares the normalized
     * device city with every cached name and loads the beneficiaries.
     */
    private void verificaSeCidadeTemAtendimento(List<Cidade> cidadesRes) {

        Completable.fromRunnable(() -> {
                    ciddadeDatabase.CidadeDao().deleteAll();
                    ciddadeDatabase.CidadeDao().insertAll(cidadesRes);
                    cidades=ciddadeDatabase.CidadeDao().getCidades();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(()->{
                    // cidade was upper-cased at geocode time. Stripping accents and upper-casing
                    // again turns 'São Paulo' into 'SÃO PAULO' and then 'SAO PAULO', which must
                    // equal a stored name exactly.
                    String cidadenormalize=stripAccents(cidade);
                    // The first match sets true and stops; each non-match before it sets false.
                    // With an empty list the body never runs and the flag keeps its earlier value.
                    for (Cidade cidadeVariavel: cidades
                    ) {
                        if (cidadeVariavel.getNome().equals(cidadenormalize.toUpperCase())){
                            localizacaoAtualPossuiAtendimmento = true;
                            break;
                        }else {
                            localizacaoAtualPossuiAtendimmento = false;
                        }
                    }

                    // The list is loaded only after the flag is decided, and the loading indicator
                    // is hidden right after.
                    if (!novaAutorizacao.getSetor().equalsIgnoreCase("odonto")) {
                        getContratosSaude(beneficiarioDb);
                    }else {
                        getContratosOdonto(beneficiarioDb);
                    }
                    ocultarLoad();

                }).subscribe();
    }

    /**
     * Handles a last-consultations reply. Each successful branch records in ultima_consulta
     * whether a previous consultation exists and then navigates, using the local-service flag only
     * to choose between the two navigation methods.
     */
    private void processUltimasConsultasResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // 204 means there are no consultations, so the flag is false and navigation uses
                // this.beneficiario as the tap left it.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("ultima_consulta", false);
                    editor.apply();
                    if (localizacaoAtualPossuiAtendimmento ) {
                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                    } else {
                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                    }
                } else if (response.code == 200) {
                    List<Consulta> consultas = (List<Consulta>) response.data;
                    Completable.fromRunnable(() -> {
                        // As on the odonto path, the table is cleared first, so the last
                        // consultation always belongs to this response.
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        // Re-reads the beneficiary by the user code the tap wrote into the
                        // request, so navigation uses the stored row.
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaAutorizacao.getCdUsuario());
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                // A 200 reply with an empty list also leaves ultimaConsulta null
                                // after the insert, and so writes false.
                                if (ultimaConsulta != null) {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", true);
                                    editor.apply();
                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                                    } else {
                                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                                    }
                                } else {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", false);
                                    editor.apply();
                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                                    } else {
                                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                                    }
                                }
                            })
                            .subscribe();
                } else {
                    // Any other success code shows the unexpected-error dialog and does not
                    // navigate.
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        // The retry checks connectivity when pressed and reads this.beneficiario
                        // at that moment.
                        if (CheckInternet.isInternetAvailable(getContext())){
                            consultaViewModel.getUltimasConsultasFromNetwork(this.beneficiario.getCdUsuarioC());
                        }else {
                            new DialogOffline(getContext(),()->{
                                consultaViewModel.getUltimasConsultasFromNetwork(this.beneficiario.getCdUsuarioC());
                            });
                        }

                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Same flow as processUltimasConsultasResponse; the only difference is that the retry calls
     * the dental endpoint.
     */
    private void processUltimasConsultasOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("ultima_consulta", false);
                    editor.apply();
                    if (localizacaoAtualPossuiAtendimmento) {
                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                    } else {
                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                    }
                } else if (response.code == 200) {
                    List<Consulta> consultas = (List<Consulta>) response.data;
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaAutorizacao.getCdUsuario());
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                if (ultimaConsulta != null) {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", true);
                                    editor.apply();
                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                                    } else {
                                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                                    }
                                } else {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("ultima_consulta", false);
                                    editor.apply();
                                    if (localizacaoAtualPossuiAtendimmento) {
                                        irParaTelaEscolhaLocalizacaoAtual(this.beneficiario);
                                    } else {
                                        irParaTelaEscolhaLocalizacao(this.beneficiario);
                                    }
                                }
                            })
                            .subscribe();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (CheckInternet.isInternetAvailable(getContext())){
                            consultaViewModel.getUltimasConsultasOdontoFromNetwork(this.beneficiario.getCdUsuarioC());
                        }else {
                            new DialogOffline(getContext(),()->{
                                consultaViewModel.getUltimasConsultasOdontoFromNetwork(this.beneficiario.getCdUsuarioC());
                            });
                        }


                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    private void onBackClick() {
        // Delegates to the activity's back handling, which pops the back stack entry added when
        // this fragment was shown.
        btnVoltarEscolhaBeneficiario.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Only SUCCESS is handled. The insert and read run synchronously inside the observer callback,
     * and the list then shows every stored beneficiary, not one contract's.
     */
    private void processBeneficiarioResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
                beneficiarioDao.insertAll((List<Beneficiario>) response.data);
                escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarioDao.getBeneficiarios());
                ocultarLoad();
                break;
        }
    }

    private void setupRecyclerView() {
        // Snap helper aligns items after a fling; the list is vertical and fixed-size.
        new MyLinearSnapHelper().attachToRecyclerView(recyclerViewEscolhaBeneficiario);
        recyclerViewEscolhaBeneficiario.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewEscolhaBeneficiario.setHasFixedSize(true);

        escolhaBeneficiarioAdapter = new EscolhaBeneficiarioAdapter(
                (Beneficiario beneficiario, int posicao) -> {
                    EscolhaBeneficiarioFragment2.this.beneficiario = beneficiario;
                    this.novaAutorizacao.setCdUsuario(beneficiario.getCdUsuarioC());
                    this.novaAutorizacao.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());


                        // The reference date is parsed and re-formatted as dd/MM/yyyy. The parser
                        // is lenient by default, so an out-of-range day rolls over and is written
                        // normalized. If parsing fails, the calendar keeps the current time and
                        // today's date is written.
                        if (beneficiario.getDataReferenciaConsulta() != null) {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                calendar.setTime(sdf.parse(beneficiario.getDataReferenciaConsulta()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            this.novaAutorizacao.setDataCarenciaBeneficiario(sdf.format(calendar.getTime()));
                        }

                    // Sector decides the endpoint. Offline, the same request becomes
                    // DialogOffline's retry action.
                    if (this.novaAutorizacao.getSetor().equalsIgnoreCase("odonto")) {
                        if (!CheckInternet.isInternetAvailable(getContext())){
                            new DialogOffline(getContext(),()->{
                                consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                            });
                        }else {
                            consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                        }

                    } else {
                        if (!CheckInternet.isInternetAvailable(getContext())){
                            new DialogOffline(getContext(),()->{

                                consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                            });
                        }else {
                            consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                        }

                    }
                });
        recyclerViewEscolhaBeneficiario.setAdapter(escolhaBeneficiarioAdapter);

    }

    /**
     * Reads the last location only with coarse permission; otherwise it takes the failure path.
     * After the settings screen enabled a provider, the read waits three seconds on an RxJava
     * timer, which runs it on the computation scheduler. The timer's Disposable is kept so pause
     * and the failure path can cancel it.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The instance is not kept.
            new Localizador(getActivity());
            if (ativouServicoLocalizacao) {
                this.subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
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
     * Asks the fused client for its cached last fix. The listeners are bound to the activity, so
     * Play Services removes them when the activity stops, and they run on the main thread.
     */
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location1 -> {
                    // Got last known location. In some rare situations this can be null.
                    this.location = location1;
                    // A fix is reverse-geocoded with the device locale; a null fix goes to the
                    // failure path.
                    if (location1 != null) {
                        Double latitude = location1.getLatitude();
                        Double longitude = location1.getLongitude();
                        Geocoder gcd = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());

                        try {
                            verificaSeCidadeLocalPossuiAtendimento(latitude, longitude, gcd);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        processarFalhaAoObterLocalizacaoAtual();
                    }
                })
                .addOnFailureListener(getActivity(), e -> {
                    // A failed location task reuses the shared network dialog. Its retry restarts
                    // from the states request and so repeats the whole chain.
                    if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                        dialogErroRede = new DialogErroRede(getContext(), () -> {
                            if (novaAutorizacao.getSetor().equalsIgnoreCase("odonto")){
                                if (!CheckInternet.isInternetAvailable(getContext())){
                                    new DialogOffline(getContext(),()->{
                                        localizacaoViewModel.getEstadosOdontoFromNetwork();
                                    });
                                }else {
                                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                                }

                            }else {
                                if (!CheckInternet.isInternetAvailable(getContext())){
                                    new DialogOffline(getContext(),()->{
                                        localizacaoViewModel.getEstadosFromNetwork();
                                    });
                                }else {
                                    localizacaoViewModel.getEstadosFromNetwork();
                                }
                            }

                        });
                    } else if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                })
                .addOnCanceledListener(getActivity(), () -> {
                    processarFalhaAoObterLocalizacaoAtual();
                });
    }

    /**
     * Fallback when no usable city is found. It marks no local service, ends the loading
     * indicator, loads the beneficiaries for the sector and cancels any pending delayed location
     * read.
     */
    private void processarFalhaAoObterLocalizacaoAtual() {
        localizacaoAtualPossuiAtendimmento = false;
        ocultarLoad();
        if (!novaAutorizacao.getSetor().equalsIgnoreCase("odonto")) {
            BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
            getContratosSaude(beneficiarioDao);
        }else {
            BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
            getContratosOdonto(beneficiarioDao);
        }

        if (this.subscribeGetLastLocation != null) {
            this.subscribeGetLastLocation.dispose();
        }
    }

    /**
     * Decomposes the text to NFD, so each accented letter becomes a base letter plus a combining
     * mark, and then deletes the marks. For example, 'Paraná' becomes 'Parana'. Case is kept, and
     * callers upper-case afterwards. A null argument makes Normalizer throw.
     */
    public static String stripAccents(String s) {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }

    /**
     * Removes location updates if a manager was set and disposes a pending timer, so the delayed
     * read does not run while paused. onResume then restarts the chain from states.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (this.subscribeGetLastLocation != null) {
            if (!this.subscribeGetLastLocation.isDisposed()) {
                this.subscribeGetLastLocation.dispose();
            }
        }
    }

    /**
     * Turns coordinates into a state code. It takes the first geocoder address and keeps its
     * upper-cased sub-admin area as the city. It then matches the accent-stripped, upper-cased
     * admin area against each cached state's description.
     */
    private void verificaSeCidadeLocalPossuiAtendimento(Double latitude, Double longitude, Geocoder gcd) throws IOException {

        try {
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            // An empty address list or a null sub-admin area throws here and lands in the catch
            // below, which takes the failure path.
            this.cidade = addresses.get(0).getSubAdminArea().toUpperCase();
            String estadoNormalize=stripAccents(addresses.get(0).getAdminArea());
            uf = null;
            // There is no break, so when several states match, the last match's code wins. For
            // example, an admin area 'São Paulo' becomes 'SAO PAULO', matches a description 'SAO
            // PAULO', and uf becomes that row's code.
            for (Estado estadoVariavel:estados
            ) {
                if (estadoVariavel.getDescricao().equals(estadoNormalize.toUpperCase())){
                    uf=estadoVariavel.getCodigo();
                }
            }

            // uf is reset before the loop, so when no state matches the failure path is taken.
            if (uf != null) {
                // The cities request goes to the sector's endpoint. Offline, DialogOffline keeps
                // it as the retry action, and the lambda reads uf when it runs.
                if (!novaAutorizacao.getSetor().equalsIgnoreCase("odonto")) {
                    if (!CheckInternet.isInternetAvailable(getContext())){
                        new DialogOffline(getContext(),()->{
                            localizacaoViewModel.getCidadesFromNetwork(uf);
                        });
                    }else {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    }

                } else {
                    if (!CheckInternet.isInternetAvailable(getContext())){
                        new DialogOffline(getContext(),()->{

                            localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                        });
                    }else {
                        localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                    }


                }
            } else {
                localizacaoAtualPossuiAtendimmento = false;
                processarFalhaAoObterLocalizacaoAtual();
            }
        } catch (Exception e) {
            // Any failure in geocoding or matching, including an IOException from the geocoder,
            // counts as no local service.
            localizacaoAtualPossuiAtendimmento = false;
            processarFalhaAoObterLocalizacaoAtual();
        }
    }

    /**
     * Decides how to get a location once the states are cached. With both GPS and network
     * providers off and permission granted, it offers the system location settings. With a
     * provider on and permission granted, it reads the location. Without coarse permission it
     * falls back at once.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // If isProviderEnabled throws, that provider counts as disabled.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        if (!gps_enabled && !network_enabled) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // The result comes back to onActivityResult with this same request
                                // code.
                                startActivityForResult(myIntent, 112);
                            }
                        })
                        .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // cancel() fires the cancel listener below, so both this button
                                // and a back press take the failure path.
                                paramDialogInterface.cancel();

                            }
                        }).setOnCancelListener(dialog -> {
                    processarFalhaAoObterLocalizacaoAtual();
                })
                        .show();
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // ativouServicoLocalizacao is true only if an earlier settings round trip enabled
                // a provider, which adds the three-second delay.
                fetchLocation(ativouServicoLocalizacao);
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen, providers are checked again; the result code is not
        // consulted.
        if (requestCode == 112) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                this.ativouServicoLocalizacao = true;
                fetchLocation(true);
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        }
    }

    /**
     * Builds arguments with the request and the contract number for EnvioDocAutorizacaoFragment;
     * identical to irParaTelaEscolhaLocalizacaoAtual.
     */
    private void irParaTelaEscolhaLocalizacao(Beneficiario beneficiario) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_AUTORIZACAO", this.novaAutorizacao);
        bundle.putString("numeroContratoSelecionado",numeroContratoSelecionado);
        Fragment fragment = new EnvioDocAutorizacaoFragment();
        fragment.setArguments(bundle);
        replaceFragment(beneficiario, fragment);

    }

    private void irParaTelaEscolhaLocalizacaoAtual(Beneficiario beneficiario) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_AUTORIZACAO", this.novaAutorizacao);
        bundle.putString("numeroContratoSelecionado",numeroContratoSelecionado);
        Fragment fragment = new EnvioDocAutorizacaoFragment();
        fragment.setArguments(bundle);
        replaceFragment(beneficiario, fragment);

    }

    /**
     * When a beneficiary is given, its code and name are copied into the request again. The
     * fragment's arguments are then replaced by a new bundle holding only the request and the
     * beneficiary, so the caller's numeroContratoSelecionado entry is not carried over. Adding to
     * the back stack means back returns here and onResume reruns the states chain.
     */
    private void replaceFragment(Beneficiario beneficiario, Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (beneficiario != null) {
            this.novaAutorizacao.setCdUsuario(beneficiario.getCdUsuarioC());
            this.novaAutorizacao.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_AUTORIZACAO", this.novaAutorizacao);
            bundle.putSerializable("beneficiario", beneficiario);
            fragment.setArguments(bundle);
        }
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_left,R.anim.slide_out_right,R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }
    /**
     * Contract picker. An IO thread loads the logged-in user's record by the code in preferences,
     * all of that person's beneficiary records, and the combined and health contracts, then keeps
     * only the contracts the person appears on. This overwrites this.beneficiario with the
     * logged-in user's record.
     */
    private void startDialogSelecaoContrato() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerViewEscolhaContratoDialog = dialog.findViewById(R.id.recyclerViewEscolhaContratoDialog);
        recyclerViewEscolhaContratoDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        Completable.fromRunnable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext()));
            // If the stored code matches no record, this throws inside the runnable and the dialog
            // list is never filled.
            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratostipoSaude =beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            if (contratostipoSaude != null) {
                if (contratos != null) {
                    contratos.addAll(contratostipoSaude);
                }else {
                    contratos = contratostipoSaude;
                }
            }

            // For example, contracts A, B and C with the person's records on A and on C (twice)
            // give [A, C].
            contratoListSaude = new ArrayList<>();
            for (Contrato contrato : contratos) {
                for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                    // A contract is added once, on the first of the person's beneficiary records
                    // on it.
                    if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                        contratoListSaude.add(contrato);
                        break;
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Picking a contract sets the selected number and loads its beneficiaries in
                    // the background, then opens the beneficiary dialog once they are loaded. This
                    // dialog is dismissed right away, before the load ends.
                    recyclerViewEscolhaContratoDialog.setAdapter(new ContratosAdapter(getContext(), contratoListSaude, (Contrato contratoSelecionado, int posicao) -> {
                        EscolhaBeneficiarioFragment2.this.contratoSelecionado = contratoSelecionado;
                        this.numeroContratoSelecionado = contratoSelecionado.getNumeroContrato();
                        Completable.fromRunnable(() -> {
                            EscolhaBeneficiarioFragment2.this.beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(this.numeroContratoSelecionado);

                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    startDialogSelecaoBeneficiario(EscolhaBeneficiarioFragment2.this.contratoSelecionado);
                                })
                                .subscribe();
                        dialog.dismiss();
                    }));
                })
                .subscribe();


        floatingActionButtonFecharEscolhaContratoDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Full width, content height and a transparent window background, so the layout's own
        // shape is what shows.
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sends the request to the password screen with id -1, the user code from the beneficiary
     * dialog, and the title-cased message and company code from the last validation reply.
     */
    private void irParaTelaCustoOperacional(String setor, String msg) {
        Fragment informeASenhaCustoOperacionalFragment = new InformeASenhaCustoOperacionalFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        novaAutorizacao.setId(-1);
        novaAutorizacao.setSetor(novaAutorizacao.getSetor());
        novaAutorizacao.setCdUsuario(codigoBeneficiarioSelecionado);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_AUTORIZACAO", novaAutorizacao);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        bundle.putString("msgPersonCustoOperacional", Mask.toTitleCase(msg));
        bundle.putString("empresaCustoOperacional",empresaCustoOperacional);
        bundle.putSerializable("beneficiario", beneficiario);
        informeASenhaCustoOperacionalFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.frameFragments, informeASenhaCustoOperacionalFragment).addToBackStack(null).commit();
    }
    /**
     * Any validation error shows the generic unexpected-error dialog; the throwable is not
     * inspected.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }
    /**
     * Shown instead of continuing when the detail reply marked the user as in arrears. Both
     * buttons dismiss it, and the second also opens chat.
     */
    private void startDialogInadinplente() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_inadimplencia);

        Button buttonInadimplenciaEntendi = dialog.findViewById(R.id.buttonInadimplenciaEntendi);
        Button buttonInadimplenciaConversarComAtendente = dialog.findViewById(R.id.buttonInadimplenciaConversarComAtendente);

        buttonInadimplenciaEntendi.setOnClickListener(v -> {
            dialog.dismiss();
        });

        buttonInadimplenciaConversarComAtendente.setOnClickListener(v -> {
            dialog.dismiss();
            irParaChat();
        });


        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * Passes this.beneficiario. On the dialog route this is the record startDialogSelecaoContrato
     * loaded, because the tapped beneficiary is stored only on the branch without operational
     * cost.
     */
    private void irParaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);

    }

    /**
     * Any detail error shows the generic unexpected-error dialog; the throwable is not inspected.
     */
    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }
    /**
     * Beneficiary picker for the contract chosen in the contract dialog. It shows the
     * beneficiaries that the pick loaded into the beneficiarios field.
     */
    private void startDialogSelecaoBeneficiario(Contrato contrato) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_beneficiario);

        Button buttonVoltarContrato = dialog.findViewById(R.id.buttonVoltarContrato);
        // Reopens the contract picker, which reloads its data, and closes this dialog.
        buttonVoltarContrato.setOnClickListener(v -> {
            startDialogSelecaoContrato();
            dialog.dismiss();
        });

        FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaBeneficiarioDialog);
        RecyclerView recyclerViewEscolhaBeneficiarioDialog = dialog.findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog);
        TextView textViewContratoselecionarContratosDialog = dialog.findViewById(R.id.textViewContratoselecionarContratosDialog);

        textViewContratoselecionarContratosDialog.setText(contrato.getNomePlano().concat("\n").concat("N°: ").concat(contrato.getNumeroContrato()));

        recyclerViewEscolhaBeneficiarioDialog.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // On a tap, the chain first fetches the beneficiary's details, then either stops, shows
        // the arrears dialog, or validates operational cost. After validation it goes to the
        // password screen or to the consultations request.
        EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter2 = new EscolhaBeneficiarioAdapter((beneficiario, posicao) -> {
            this.novaAutorizacao.setCdUsuario(beneficiario.getCdUsuarioC());
            codigoBeneficiarioSelecionado=beneficiario.getCdUsuarioC();
            // fromCallable yields the API's Observable and flatMap subscribes to it, so the
            // request runs on the IO scheduler before results move to the main thread. Because
            // onNext always precedes onComplete, the subscribe callback below sets the
            // HomeFragment flags before doOnComplete reads them.
            Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(obsResponse -> obsResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((error) -> {
                        renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(error);
                    })
                    .doOnComplete(() -> {
                        // Users on a hospital-only plan stop here: nothing else runs and the
                        // dialog stays open.
                        if (!HomeFragment.usuarioSomenteHospitalar) {
                            if ((HomeFragment.usuarioInadimplente)) {
                                startDialogInadinplente();
                            } else {
                                Observable.fromCallable(() -> beneficiarioViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .flatMap(obsResponse -> obsResponse)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnError((error) -> {
                                            renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(error);
                                        })
                                        .doOnComplete(() -> {
                                            // usuarioCustoOperacional was set by this same
                                            // request's onNext: a 204 makes it false, and any
                                            // other code leaves the earlier value.
                                            if (usuarioCustoOperacional) {
                                                irParaTelaCustoOperacional("saude",mensagemCustoOperacional);
                                            } else {
                                                EscolhaBeneficiarioFragment2.this.beneficiario=beneficiario;
                                                novaAutorizacao.setCdUsuario(beneficiario.getCdUsuarioC());
                                                novaAutorizacao.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                                                // Subscribing on the main thread runs the request
                                                // on the main thread.
                                                Completable.fromRunnable(()-> {
                                                    VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(beneficiario);
                                                                })
                                                        .subscribeOn(AndroidSchedulers.mainThread())
                                                        .subscribe();
                                            }
                                            // The dialog closes on both branches, after navigation
                                            // or the consultations request has been started.
                                            dialog.dismiss();

                                        })
                                        .subscribe(response -> {
                                            if (response.code() == 200) {
                                                BeneficiarioCustoOperacionalResponse validacaoCustoOperacionalResponse = response.body();
                                                empresaCustoOperacional=validacaoCustoOperacionalResponse.getCodidoEmpresa();
                                                mensagemCustoOperacional = validacaoCustoOperacionalResponse.getMensagem();
                                                // The operational-cost flow is required when the
                                                // service is inactive ('N'), or when it is active
                                                // and a password is both requested ('S') and
                                                // mandatory. For example, ativo 'S', exigeSenha 'S'
                                                // and obrigatório false give false, so consultations
                                                // are checked directly.
                                                if (validacaoCustoOperacionalResponse.getAtivo().equals("N") ||
                                                        (validacaoCustoOperacionalResponse.getAtivo().equals("S") && validacaoCustoOperacionalResponse.getExigeSenha().equals("S") && validacaoCustoOperacionalResponse.getObrigatorioSenha())) {
                                                    usuarioCustoOperacional = true;
                                                } else {
                                                    usuarioCustoOperacional = false;
                                                }
                                            } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                                usuarioCustoOperacional = false;
                                            }
                                        }, throwable -> { });
                            }

                        }
                    })
                    .subscribe(response -> {
                        if (response.code() == 200) {
                            DetalhamentoBeneficiarioResponse detalhamentoResponse = response.body();
                            // The flags are static fields of HomeFragment and so are shared with
                            // it. Each is true only for the exact string 'SIM'.
                            HomeFragment.usuarioInadimplente = detalhamentoResponse.getInadimplente().equals("SIM");
                            HomeFragment.usuarioMedicoDaFamilia = detalhamentoResponse.getFlMedicoFamilia().equals("SIM");
                            HomeFragment.usuarioSomenteHospitalar = detalhamentoResponse.getFlPlanoSomenteHospitalar().equals("SIM");

                        }
                    }, throwable -> { });

        });

        // beneficiarios was filled by the contract pick just before this dialog opened.
        escolhaBeneficiarioAdapter2.setBeneficiarios(beneficiarios);
        recyclerViewEscolhaBeneficiarioDialog.setAdapter(escolhaBeneficiarioAdapter2);
        floatingActionButtonFecharEscolhaBeneficiarioDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * Same sector-based consultations request as a list tap; the reply observers registered in
     * configViewModel then navigate.
     */
    private void VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(Beneficiario beneficiario) {
        if (this.novaAutorizacao.getSetor().equalsIgnoreCase("odonto")) {
            if (!CheckInternet.isInternetAvailable(getContext())){
                new DialogOffline(getContext(),()->{
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                });
            }else {
                consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
            }

        } else {
            if (!CheckInternet.isInternetAvailable(getContext())){
                new DialogOffline(getContext(),()->{

                    consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                });
            }else {
                consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
            }

        }
    }
}
