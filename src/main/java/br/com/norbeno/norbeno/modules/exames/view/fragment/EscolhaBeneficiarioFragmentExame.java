/*
 * Drives the screen where the user picks which beneficiary a new booking is for, in the sector
 * held by `novaConsulta` (odonto, saude or exam). Each resume re-fetches the sector's states and
 * caches them in Room, checks location services, and geocodes the device position to a city and
 * state code. The city list for that code then sets `localizacaoAtualPossuiAtendimmento`, and
 * contracts and beneficiaries are loaded into the list. Any location failure goes through
 * `processarFalhaAoObterLocalizacaoAtual`, which loads the list with the flag false. Tapping a
 * beneficiary fetches their last consultations, whose handler uses the flag to pick the next
 * fragment.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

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
import androidx.recyclerview.widget.SnapHelper;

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
 * Most fields carry state between asynchronous steps. Many are written on an io thread inside a
 * `Completable` runnable and read on the main thread in the matching `doOnComplete`, so a reader
 * must run after that completion.
 */
public class EscolhaBeneficiarioFragmentExame extends BaseFragment {
    public static String TAG = "ESCOLHA_BENEFICIARIO";
    private BeneficiarioViewModel beneficiarioViewModel;
    /**
     * DAO taken once in `onCreate` and passed to both contract loaders.
     */
    private BeneficiarioDao beneficiarioDb;
    private BeneficiarioDatabase beneficiarioDatabase;
    private EstadoDatabase estadoDatabase;
    /**
     * Local cache of the cities for the current `uf`; every city response clears and refills it.
     */
    private CidadeDatabase ciddadeDatabase;
    /**
     * Refilled from the city cache on an io thread and read on the main thread for the name match.
     */
    private List<Cidade> cidades;
    private List<Estado> estados;
    /**
     * Beneficiaries shown in the main list or the beneficiary dialog. The contract loaders fill it
     * for the current contract; a contract picked in the dialog replaces it.
     */
    protected List<Beneficiario> beneficiarios;
    private List<Beneficiario> beneficiariosPorPessoa;
    /**
     * Seeded from preferences in `onCreate`, replaced by the argument of the same name in
     * `onResume` when present, and replaced again when a contract is picked in the dialog.
     */
    private String numeroContratoSelecionado;
    private String codigoBeneficiarioSelecionado;
    private ImageButton btnVoltarEscolhaBeneficiario;
    private Button buttonAcessarOutroContratoTelaEscolhaBeneficiario;
    private TextView textViewContratoTelaEscolhaBeneficiario;
    /**
     * Current beneficiary. It is set by a list tap, re-read from the DB in the last-consultations
     * handlers, overwritten with the logged-in beneficiary when the contract dialog opens, and set
     * again by a pick in the beneficiary dialog. `replaceFragment` passes it on.
     */
    private Beneficiario beneficiario;
    private ProgressBar progressBarEscolhaBeneficiario;
    private TextView textViewEscolhaBenefiarioCarregando;
    /**
     * True only when the geocoded city matched a cached city name. The last-consultations handlers
     * read it to choose between the current-location screen and the location-choice screen.
     */
    private boolean localizacaoAtualPossuiAtendimmento;
    private TextView textViewExibidoBeneficiarios;
    private ConsultaViewModel consultaViewModel;
    private ConsultaDatabase consultaDatabase;
    /**
     * One dialog shared by every error handler. Whichever handler creates it first fixes its retry
     * action; later errors only show that same instance again if it is hidden.
     */
    private DialogErroRede dialogErroRede;
    private Location locationBeneficiario;
    private Location location;
    private Contrato contratoAtual;
    private Contrato contratoSelecionado;
    private EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter;
    private RecyclerView recyclerViewEscolhaBeneficiario;
    private Consulta novaConsulta;
    /**
     * Set to true in `onActivityResult` once the user has turned a provider on. `fetchLocation`
     * then waits before reading the last location.
     */
    private boolean ativouServicoLocalizacao;
    private boolean permissaoRequisitada ;
    /**
     * Written in the onNext of the cost-operational check and read in that chain's `doOnComplete`,
     * which runs after onNext for the same response.
     */
    private boolean usuarioCustoOperacional;
    private String mensagemCustoOperacional;
    private String empresaCustoOperacional;
    /**
     * Assigned on the background thread started in `onCreateView`. `getLastLocation` dereferences
     * it, so that thread must have finished by then.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Handle to the delayed location read, kept so `onPause` and the failure path can cancel it.
     */
    private Disposable subscribeGetLastLocation;
    private Thread threadRequestLocation;
    private LocalizacaoViewModel localizacaoViewModel;
    private List<Contrato> contratos;
    private List<Contrato> contratoList;
    /**
     * Geocoded city, upper-cased but still with accents; accents are stripped only when it is
     * compared.
     */
    private String cidade;
    /**
     * Code of the state whose description matched the geocoded state. City requests and their
     * retry actions use it.
     */
    private String uf;
    private SharedPreferences preferences;
    /**
     * Written on an io thread in the last-consultations handlers and read on the main thread after
     * completion.
     */
    private Consulta ultimaConsulta;
    private Intent intent;
    LocationManager locationManager;
    LocationListener locationListener;

       @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ORing in 0xFF000000 sets the alpha byte to full, so the toolbar colour is opaque. The
        // toolbar lives in the activity and is recoloured each time this view is created.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);
        View view = inflater.inflate(R.layout.fragment_escolha_beneficiario, container, false);
        recyclerViewEscolhaBeneficiario = view.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        progressBarEscolhaBeneficiario = view.findViewById(R.id.progressBarEscolhaBeneficiario);
        textViewEscolhaBenefiarioCarregando = view.findViewById(R.id.textViewEscolhaBenefiarioCarregando);
        textViewContratoTelaEscolhaBeneficiario = view.findViewById(R.id.textViewContratoTelaEscolhaBeneficiario);
        textViewExibidoBeneficiarios = view.findViewById(R.id.textViewExibidoBeneficiarios);
        btnVoltarEscolhaBeneficiario = view.findViewById(R.id.btnVoltarEscolhaBeneficiario);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario = view.findViewById(R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario);
        // Kept hidden until a contract loader finds the current contract; its `doOnComplete` makes
        // the button visible.
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.GONE);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setOnClickListener(v -> startDialogSelecaoContrato());

        // Builds the fused location client off the main thread. `onDestroy` interrupts this
        // thread, which has no effect once it has finished.
        threadRequestLocation = new Thread(() -> mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();
        // Must run before any loader or response handler, because they all call `setBeneficiarios`
        // on the adapter built here.
        setupRecyclerView();
        onBackClick();
        return view;
    } 

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Database handles come from each class's `getDatabase` factory, keyed on the current
        // context.
        estadoDatabase = EstadoDatabase.getDatabase(getContext());
        ciddadeDatabase = CidadeDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        beneficiarioDb = beneficiarioDatabase.BeneficiarioDao();
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // The selected-contract key wins over the default-contract key. If neither is stored,
        // `numeroContratoSelecionado` stays null until `obterExtras` supplies one.
        preferences = requireActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // The arguments must carry `NOVA_CONSULTA`, because its sector is read on the next line
        // and again while the observers are registered.
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        Log.i("dado", novaConsulta.getSetor());

        if (preferences.contains("numeroContratoSelecionado")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado","");
        } else if (preferences.contains("numeroContratoPadrao")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoPadrao","");
        }

        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        // Must run after `novaConsulta` is set, since the set of observers registered depends on
        // its sector.
        configViewModel();
    }

    /**
     * Observers are bound to the fragment's own lifecycle (`this`), so they stay registered while
     * the fragment instance lives, even across view re-creation.
     */
    private void configViewModel() {
        // A custom factory is needed because `BeneficiarioViewModel` is built with the
        // `Application`; the other two view models use the default provider.
        beneficiarioViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        }).get(BeneficiarioViewModel.class);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, this::processBeneficiarioResponse);
       
        // Odonto gets its own three observers. Every other sector registers both the saude and the
        // exam observers, and which one fires depends on the request `onResume` makes.
        if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
            consultaViewModel.ultimasConsultasOdontoObservable().observe(this, this::processUltimasConsultasOdontoResponse);
            localizacaoViewModel.estadosOdontoObservable().observe(this, this::processEstadosOdontoResponse);
            localizacaoViewModel.cidadesOdontoObservable().observe(this, this::processCidadesOdontoResponse);
        }else {
            consultaViewModel.ultimasConsultasObservable().observe(this, this::processUltimasConsultasResponse);
            localizacaoViewModel.estadosObservable().observe(this, this::processEstadosResponse);
            localizacaoViewModel.estadosExameObservable().observe(this, this::processEstadosExamesResponse);
            beneficiarioViewModel.cidadesExameObservable().observe(this, this::processCidadesExamesResponse);
            localizacaoViewModel.cidadesObservable().observe(this, this::processCidadesResponse);

        }

    }

     /**
      * The exam cities endpoint returns bare names. Each is wrapped in a `Cidade` with only `nome`
      * set, so it can use the same cache-and-match path as the other sectors; for example, `["SAO
      * PAULO"]` becomes one `Cidade` named "SAO PAULO".
      */
     private void processCidadesExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<String> cidadesApi = (List<String>) response.data;
                List<Cidade> cidadeList = new ArrayList<>();
                for (String cidadeString : cidadesApi) {
                    Cidade cidade = new Cidade();
                    cidade.setNome(cidadeString);
                    cidadeList.add(cidade);
                }
                verificaSeCidadeTemAtendimento(cidadeList);
                break;
            // Unlike the other city handlers, this one hides the loading indicator first. Its
            // retry asks again for exam cities with the current `uf`.
            case ERROR:
                progressBarEscolhaBeneficiario.setVisibility(View.GONE);
                textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);

                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> beneficiarioViewModel.getCidadesExameFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
            default:
                // Statuses other than success or error are ignored.
                break;
        }
    }

    /**
     * Runs on every resume, including a return from the back stack, so the whole chain restarts:
     * states, location check, city match and list reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the arguments before the sector is tested below.
        obterExtras();
        // When offline, the same request is handed to `DialogOffline` as its retry. Odonto goes to
        // odonto states, saude to saude states, and any other sector to exam states.
        if(!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(), () -> {
                if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                }else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                    localizacaoViewModel.getEstadosFromNetwork();
                }else{
                    localizacaoViewModel.getEstadosExameFromNetwork();
                }
            });
        }else {
            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            }else if(novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            }else{
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupts the client-creating thread if it is still running when the fragment is
        // destroyed.
        threadRequestLocation.interrupt();
    }

    /**
     * Loads odonto contracts on an io thread, then fills the list and header on the main thread.
     * The current contract comes from the stored beneficiary whose code is
     * `novaConsulta.getCdUsuario()`, not from the preference value.
     */
    private void getContratosOdonto(BeneficiarioDao beneficiarioDb) {
        Completable.fromRunnable(() -> {
            // If this lookup yields null, the next line throws inside the runnable and the chain
            // ends in `doOnError`.
            Beneficiario beneficiario = beneficiarioDb.getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            contratoAtual = beneficiarioDatabase.contratoDao().getContratoPorNumero(beneficiario.getNuContratoC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratoList2 = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");

             // Appends odonto contracts to the combined saude-and-odonto list, mutating the list
             // the DAO returned. If the combined list is null, the odonto list is used alone.
             if(contratoList2 != null){
                 if(contratos != null){
                     contratos.addAll(contratoList2);
                 }else {
                     contratos = contratoList2;
                 }
             }
             beneficiarios = beneficiarioDb.getBeneficiariosByCodigoContrato(beneficiario.getNuContratoC());

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Runs on the main thread because it sits after `observeOn`. The empty error
                    // consumer in `subscribe` keeps RxJava from passing the error to its global
                    // handler.
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                // The adapter is filled even when no current contract was found; the header, label
                // and contract button change only when it was.
                escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if(contratoAtual != null){
                        // Header text, for plan "Plano X" and number "123": "Plano X - N° 123".
                        textViewContratoTelaEscolhaBeneficiario.setText(contratoAtual.getNomePlano().concat(" - ").concat("N° ").concat(contratoAtual.getNumeroContrato()));
                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(() -> {}, throwable -> {});
    }

    /**
     * Same flow as the odonto loader, but the current contract and its beneficiaries come from
     * `numeroContratoSelecionado`, and the second list is of type "SAUDE". This loader also serves
     * the exam sector.
     */
    private void getContratosSaude(BeneficiarioDao beneficiarioDb) {
        Completable.fromRunnable(() -> {
            contratoAtual = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratoList2 = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");

            // Same merge rule as the odonto loader: "SAUDE" contracts are appended to the combined
            // list, or used alone when it is null.
            if(contratoList2 != null){
                if(contratos != null){
                    contratos.addAll(contratoList2);
                }else {
                    contratos = contratoList2;
                }
            }
            // Beneficiaries are looked up by the selected contract number, not through a stored
            // beneficiary as in the odonto loader.
            beneficiarios = beneficiarioDb.getBeneficiariosByCodigoContrato(numeroContratoSelecionado);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if(contratoAtual != null){
                        // Bolds the plan name and separator: plan "Plano X" and number "123"
                        // render as "<b>Plano X - </b>N° 123".
                        textViewContratoTelaEscolhaBeneficiario.setText(Html.fromHtml("<b>".concat(contratoAtual.getNomePlano()).concat(" - ").concat("</b>").concat("N° ").concat(contratoAtual.getNumeroContrato())));
                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }

                })
                .subscribe(() -> {}, throwable -> {});
    }

    /**
     * Whenever arguments exist, `novaConsulta` is replaced from them. The contract number is
     * replaced only when the argument is non-null, so the preference value from `onCreate`
     * otherwise stays.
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
     * Saude states arrive wrapped in an `EstadosResponse`. Statuses other than success and error
     * fall through without action.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                setarEstadosParaVerificarSeExisteAtendimento(estadosResponse.getEstados());
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Same wrapper as the saude states; only the retry differs, calling the exam states endpoint.
     */
    private void processEstadosExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                setarEstadosParaVerificarSeExisteAtendimento(estadosResponse.getEstados());
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosExameFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Odonto states arrive as a bare `List<Estado>`, not in an `EstadosResponse` wrapper.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<Estado> estadosOdonto = (List<Estado>) response.data;
                setarEstadosParaVerificarSeExisteAtendimento(estadosOdonto);
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosOdontoFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * All three state handlers converge here. The cache is replaced, and the location check starts
     * only after `estados` has been read back.
     */
    private void setarEstadosParaVerificarSeExisteAtendimento(List<Estado> estadosRes) {
        Completable.fromRunnable(() -> {
            // Deleting first leaves only the states of this response. The read-back must follow
            // the insert, or `estados` would miss the new rows.
            estadoDatabase.EstadoDao().deleteAll();
            estadoDatabase.EstadoDao().insertAll(estadosRes);
            estados = estadoDatabase.EstadoDao().getEstados();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The location check leads to `verificaSeCidadeLocalPossuiAtendimento`, which
                    // maps the geocoded state name to `uf` through `estados`. It therefore has to
                    // wait for this completion.
                    verificarServicoDeLocalizacao();
                })
                .subscribe();
    }

    /**
     * Saude cities arrive wrapped in a `CidadesResponse`; the retry asks again with the current
     * `uf`.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                verificaSeCidadeTemAtendimento(cidadesResponse.getCidades());
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    private void ocultarLoad() {
        progressBarEscolhaBeneficiario.setVisibility(View.GONE);
        textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);
    }

    /**
     * Odonto cities arrive as a bare `List<Cidade>`.
     */
    private void processCidadesOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<Cidade> cidadesOdonto = (List<Cidade>) response.data;
                verificaSeCidadeTemAtendimento(cidadesOdonto);
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesOdontoFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Replaces the city cache with this response and reads it back. On the main thread it then
     * matches the current city, loads contracts for the sector and hides the loading indicator.
     */
    private void verificaSeCidadeTemAtendimento(List<Cidade> cidadesRes) {
        Completable.fromRunnable(() -> {
            ciddadeDatabase.CidadeDao().deleteAll();
            ciddadeDatabase.CidadeDao().insertAll(cidadesRes);
            cidades = ciddadeDatabase.CidadeDao().getCidades();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
            // `cidade` was upper-cased when geocoded; here accents are removed and it is
            // upper-cased again. For example, "SÃO PAULO" becomes "SAO PAULO".
            String cidadeSemAcento = stripAccents(cidade);
            // The flag ends true at the first equal name, otherwise false after the last. With an
            // empty list the loop body never runs and the flag keeps its earlier value.
            for (Cidade cidade : cidades) {
                // A stored name matches only if it equals the accent-free upper-case form exactly;
                // a name stored with accents or in mixed case never matches.
                if (cidade.getNome().equals(cidadeSemAcento.toUpperCase())) {
                    localizacaoAtualPossuiAtendimmento = true;
                    break;
                } else {
                    localizacaoAtualPossuiAtendimmento = false;
                }
            }

            // On this success path contracts are loaded here; on any location failure
            // `processarFalhaAoObterLocalizacaoAtual` loads them instead.
            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                getContratosOdonto(beneficiarioDb);
            }else {
                getContratosSaude(beneficiarioDb);
            }

            ocultarLoad();
        })
        .subscribe();
    }

    /**
     * Handles the last-consultations reply for the chosen beneficiary. 204 means no previous
     * consultation, 200 carries a list to cache, and any other code shows the unexpected-error
     * dialog.
     */
    private void processUltimasConsultasResponse(Response response){
        switch (response.status){
            case SUCCESS:
                // On 204 nothing is re-read, so navigation uses `beneficiario` as set by the list
                // tap or the beneficiary dialog.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    SharedPreferences.Editor editor = preferences.edit();
                    // "ultima_consulta" records whether the chosen beneficiary has a previous
                    // consultation. `apply` writes it asynchronously.
                    editor.putBoolean("ultima_consulta", false);
                    editor.apply();
                  if (localizacaoAtualPossuiAtendimmento) {
                        irParaTelaEscolhaLocalizacaoAtual(beneficiario);
                    } else {
                        irParaTelaEscolhaLocalizacao(beneficiario);
                    }
            } else if(response.code == 200) {
                    List<Consulta> consultas = (List<Consulta>) response.data;

                    // As in the odonto handler, existing rows are deleted first, so
                    // getUltimaConsulta chooses only among the rows of this response.
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        if(ultimaConsulta != null){
                            // Copies specialty id, sub-specialty id and name from the latest
                            // cached consultation. `replaceFragment` then passes them on inside
                            // the `NOVA_CONSULTA` argument.
                            novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                            novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                            novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                        }
                        // Replaces `beneficiario` with the stored row for the code in
                        // `novaConsulta`; that row is what the next screen receives.
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(()-> {
                                    // Both branches navigate the same way and differ only in the
                                    // stored preference flag.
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
                                })
                            .subscribe();
           } else {
                    new DialogErroInesperado(getContext());
                }
                break;
                case ERROR:
                // The retry reads `beneficiario` when it runs, so it uses whichever beneficiary is
                // current at that moment.
                if(dialogErroRede == null){
                    dialogErroRede = new DialogErroRede(getContext(), () -> {

                        if(CheckInternet.isInternetAvailable(getContext())){
                            consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                        } else{
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC()));
                        }
                    });
                }else if(!dialogErroRede.isShowing()){
                    dialogErroRede.show();
                }

                break;
        }
    }

    /**
     * Same contract as the saude handler, but it calls the odonto endpoints and also copies the
     * neighbourhood of the last consultation.
     */
    private void processUltimasConsultasOdontoResponse(Response response){
        switch (response.status){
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
                } else if(response.code == 200) {
                    List<Consulta> consultas = (List<Consulta>) response.data;

                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        if(ultimaConsulta != null){
                            novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                            novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                            novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                            // Only odonto copies `bairro`; the saude handler leaves it as it was.
                            novaConsulta.setBairro(ultimaConsulta.getBairro());
                        }
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(()-> {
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
                            })
                            .subscribe();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                // The retry re-checks connectivity and falls back to `DialogOffline` with the same
                // odonto request.
                if(dialogErroRede == null){
                    dialogErroRede = new DialogErroRede(getContext(), () -> {

                        if(CheckInternet.isInternetAvailable(getContext())){
                            consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                        } else{
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC()));
                        }
                    });
                }else if(!dialogErroRede.isShowing()){
                    dialogErroRede.show();
                }

                break;
        }
    }

    /**
     * Delegates to the activity's own back handling.
     */
    private void onBackClick() {
        btnVoltarEscolhaBeneficiario.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }


    /**
     * Writes the received beneficiaries to the DB, then shows the whole table, not only this
     * response. It runs in the observer callback, so the DAO calls run on the main thread; only
     * success is handled.
     */
    private void processBeneficiarioResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<Beneficiario> beneficiarios = (List<Beneficiario>) (response.data);
                BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
                beneficiarioDao.insertAll(beneficiarios);
                escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarioDao.getBeneficiarios());
                ocultarLoad();
                break;
        }
    }

    /**
     * The snap helper is attached before the layout manager and adapter are set.
     */
    private void setupRecyclerView() {
        SnapHelper snapHelper = new MyLinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewEscolhaBeneficiario);
        recyclerViewEscolhaBeneficiario.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewEscolhaBeneficiario.setHasFixedSize(true);

        // On a tap, the beneficiary's code and social name are copied into `novaConsulta` and
        // their last consultations are requested for the sector. The reply goes to the matching
        // `processUltimasConsultas*` handler, which navigates.
        escolhaBeneficiarioAdapter = new EscolhaBeneficiarioAdapter((selectedBeneficiario, position) -> {
            beneficiario = selectedBeneficiario;
            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());

            // Parses the reference date as dd/MM/yyyy and formats it back, which zero-pads
            // single-digit days and months. If parsing fails, the calendar still holds the current
            // time, so today's date is stored.
            if (beneficiario.getDataReferenciaConsulta() != null) {
                Calendar dataCarencia = Calendar.getInstance();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    dataCarencia.setTime(dateFormat.parse(beneficiario.getDataReferenciaConsulta()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                novaConsulta.setDataCarenciaBeneficiario(dateFormat.format(dataCarencia.getTime()));
            }

            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                if(!CheckInternet.isInternetAvailable(getContext())){
                    // The offline retry captures `selectedBeneficiario`, so it requests for the
                    // tapped row even if `beneficiario` changes before it runs.
                    new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(selectedBeneficiario.getCdUsuarioC()));
                }else {
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                }
            }else {
                if(!CheckInternet.isInternetAvailable(getContext())){
                    new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(selectedBeneficiario.getCdUsuarioC()));
                }else {
                    consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                }
            }
        });
        recyclerViewEscolhaBeneficiario.setAdapter(escolhaBeneficiarioAdapter);
    }


    /**
     * Needs coarse-location permission. With it, a fresh enable (`true`) waits 3 seconds before
     * reading the last location, and otherwise reads at once.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new Localizador(getActivity());
            if (ativouServicoLocalizacao) {
                // `Observable.timer` runs on RxJava's computation scheduler, so the delayed
                // `getLastLocation` is started off the main thread. The handle lets `onPause` and
                // the failure path cancel it.
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS).subscribe(value -> {
                    getLastLocation();
                });
            } else {
                getLastLocation();
            }

        } else {
            // Without permission the flow goes straight to the failure path, which still loads the
            // list.
            processarFalhaAoObterLocalizacaoAtual();
        }
    }

    /**
     * Listeners registered with the activity run on the main thread and are removed when the
     * activity stops. A null location counts as a failure.
     */
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
            this.location = location;
            if (location != null) {
                Double latitude = location.getLatitude();
                Double longitude = location.getLongitude();
                // The geocoder uses the device locale, so returned names follow it, and the state
                // and city matches compare against those names.
                Geocoder geocoder = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
                try {
                    verificaSeCidadeLocalPossuiAtendimento(latitude, longitude, geocoder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        }).addOnFailureListener(getActivity(), e -> {
            if(dialogErroRede == null){
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                            if (!CheckInternet.isInternetAvailable(getContext())) {
                                new DialogOffline(getContext(), () -> localizacaoViewModel.getEstadosOdontoFromNetwork());
                            } else {
                                localizacaoViewModel.getEstadosOdontoFromNetwork();
                            }
                        } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                            if (!CheckInternet.isInternetAvailable(getContext())) {
                                new DialogOffline(getContext(), () -> localizacaoViewModel.getEstadosFromNetwork());
                            } else {
                                localizacaoViewModel.getEstadosFromNetwork();
                            }
                        }else {
                            if (!CheckInternet.isInternetAvailable(getContext())) {
                                new DialogOffline(getContext(), () -> localizacaoViewModel.getEstadosExameFromNetwork());
                            } else {
                                localizacaoViewModel.getEstadosExameFromNetwork();
                            }
                        }
                    });
            }else if(!dialogErroRede.isShowing()){
                dialogErroRede.show();
             }

            })
                .addOnCanceledListener(getActivity(), () -> processarFalhaAoObterLocalizacaoAtual());
    }

    /**
     * Common fallback when no usable location is found: the flag becomes false, loading is hidden
     * and the contract list is loaded. Any sector other than odonto, exam included, uses the saude
     * loader.
     */
    private void processarFalhaAoObterLocalizacaoAtual() {
        localizacaoAtualPossuiAtendimmento = false;
        ocultarLoad();
        if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            getContratosSaude(beneficiarioDatabase.BeneficiarioDao());
        } else {
            getContratosOdonto(beneficiarioDatabase.BeneficiarioDao());
        }
        // Cancels a pending delayed read so `getLastLocation` does not run after the failure has
        // been handled.
        if (subscribeGetLastLocation != null)
            subscribeGetLastLocation.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);

        // Cancels a pending delayed location read while paused; the next `onResume` restarts the
        // chain anyway.
        if (subscribeGetLastLocation != null && !subscribeGetLastLocation.isDisposed())
            subscribeGetLastLocation.dispose();
    }

    /**
     * Geocodes one address, turns the state name into `uf` and requests that state's cities for
     * the sector. The city reply then continues in `verificaSeCidadeTemAtendimento`.
     */
    private void verificaSeCidadeLocalPossuiAtendimento(Double latittude, Double longitude, Geocoder gcd) throws IOException {
        try{
            // Asks for at most one result. An empty list makes `get(0)` throw, and a null
            // sub-admin or admin area throws on the next calls; each is caught below and sent to
            // the failure path.
            List<Address> addressList = gcd.getFromLocation(latittude, longitude, 1);
            cidade = addressList.get(0).getSubAdminArea().toUpperCase();
            // Accents are stripped before comparing, and the result is upper-cased at the
            // comparison, so "São Paulo" is compared as "SAO PAULO" against each state
            // description.
            String estado = stripAccents(addressList.get(0).getAdminArea());
            // The loop does not stop at a match, so if several descriptions are equal the last one
            // sets `uf`.
            for(Estado estados : estados){
                if(estados.getDescricao().equals(estado.toUpperCase())){
                    uf = estados.getCodigo();
                }
            }

            // `uf` is not cleared before the loop, so when no state matches now it keeps any value
            // from an earlier pass.
            if(uf != null) {

                // Exam cities come from `BeneficiarioViewModel`; odonto and all other sectors use
                // `LocalizacaoViewModel`.
                if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> beneficiarioViewModel.getCidadesExameFromNetwork(uf));
                    } else {
                        beneficiarioViewModel.getCidadesExameFromNetwork(uf);
                    }
                } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> localizacaoViewModel.getCidadesOdontoFromNetwork(uf));
                    } else {
                        localizacaoViewModel.getCidadesOdontoFromNetwork(uf);
                    }
                } else {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                    } else {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    }
                }
            }else {
                localizacaoAtualPossuiAtendimmento = false;
                processarFalhaAoObterLocalizacaoAtual();
            }

        }catch (Exception e){
            localizacaoAtualPossuiAtendimmento = false;
            processarFalhaAoObterLocalizacaoAtual();
        }



    }

    /**
     * A provider whose check throws is counted as disabled. With both providers off and permission
     * granted, the user is offered the location settings; every other case without permission goes
     * to the failure path.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        if (!gps_enabled && !network_enabled) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // Started from the fragment so the result comes back to this
                                // fragment's `onActivityResult`, where the same request code is
                                // checked.
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 112);
                            }
                        })
                        .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // `cancel()` also fires the cancel listener below, so choosing the
                                // negative button leads to the failure path.
                                paramDialogInterface.cancel();
                            }
                        })
                        .setOnCancelListener(dialogInterface -> processarFalhaAoObterLocalizacaoAtual())
                        .show();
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

    /**
     * The result code is ignored; the providers are queried again instead. If either is now on,
     * the location is read after the 3-second delay; otherwise the failure path runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                ativouServicoLocalizacao = true;
                fetchLocation(true);
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        }
    }

    /**
     * Goes to the location-choice screen, used when the current city has no match.
     */
    private void irParaTelaEscolhaLocalizacao(Beneficiario beneficiario) {
        replaceFragment(beneficiario, new EscolhaLocalizacaoFragmentExame());
    }

    /**
     * Goes to the current-location screen, used when the current city matched.
     */
    private void irParaTelaEscolhaLocalizacaoAtual(Beneficiario beneficiario) {
        replaceFragment(beneficiario, new EscolhaLocalizacaoAtualFragmentExame());
    }

    private void irParaTelaInformeASenhaCustoOperacional(Beneficiario beneficiario) {
        replaceFragment(beneficiario, new InformeASenhaCustoOperacionalFragmentExame());
    }

    /**
     * When `beneficiario` is non-null, its code and social name go into `novaConsulta`, and both
     * objects become the target's arguments. When it is null, the target gets no arguments.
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
        // Animations are given in enter, exit, pop-enter and pop-exit order. The back-stack entry
        // makes back return here, and that resume restarts this screen's chain.
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The dialog is shown at once with an empty list. The contract list is built on an io thread,
     * and the adapter is attached when that finishes.
     */
    private void startDialogSelecaoContrato() {
        Dialog dialogSelecaoContrato = new Dialog(getActivity());
        dialogSelecaoContrato.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton floatingActionButtonFecharEscolhaContratoDialog = dialogSelecaoContrato.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerView = dialogSelecaoContrato.findViewById(R.id.recyclerViewEscolhaContratoDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        Completable.fromRunnable(() -> {
            // Overwrites `beneficiario` with the logged-in beneficiary from preferences. Its
            // person code then finds every beneficiary row of the same person.
            this.beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext()));
            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
            // Overwrites the shared `contratos` field that the contract loaders also write.
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratoList2;
            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                contratoList2 = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");
            }else {
                contratoList2 = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            }

            // Odonto sectors add odonto contracts, and every other sector adds "SAUDE" contracts,
            // using the same append-or-replace rule as the loaders.
            if(contratoList2 != null){
                if(contratos != null){
                    contratos.addAll(contratoList2);
                }else {
                    contratos = contratoList2;
                }
            }
            // Keeps contracts whose number equals a contract number of one of the person's
            // beneficiary rows. A contract is added once for every matching row, so it can appear
            // more than once.
            contratoList = new ArrayList<>();
            for (Contrato contrato : contratos) {
                for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                    if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                        contratoList.add(contrato);
                    }
                }
            }
           }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(()-> {

                    // A pick stores the contract and its number and loads that contract's
                    // beneficiaries on an io thread, then opens the beneficiary dialog. The
                    // contract dialog is dismissed right away, before that load completes.
                    ContratosAdapter adapterContratos = new ContratosAdapter(getContext(), contratoList, (selectedContrato, position) -> {
                        contratoSelecionado = selectedContrato;
                        numeroContratoSelecionado = contratoSelecionado.getNumeroContrato();
                        Completable.fromRunnable(() -> {
                            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(()-> {
                                     startDialogSelecaoBeneficiario(contratoSelecionado);
                                })
                                .subscribe();

                        dialogSelecaoContrato.dismiss();
                    });

                    recyclerView.setAdapter(adapterContratos);
                })
            .subscribe();


        floatingActionButtonFecharEscolhaContratoDialog.setOnClickListener(views -> dialogSelecaoContrato.dismiss());
        // The width fills the screen and the height wraps the content; the transparent window
        // background leaves only the layout's own shape visible.
        dialogSelecaoContrato.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogSelecaoContrato.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSelecaoContrato.show();
    }


    /**
     * Builds a fresh `Consulta` holding only id, sector and beneficiary code, so other fields set
     * on `novaConsulta` are not passed on. The contract number, the message (through
     * `Mask.toTitleCase`) and the company code go as separate arguments.
     */
    private void irParaTelaCustoOperacional(String setorConsulta, String mensagem) {
        Fragment fragment = new InformeASenhaCustoOperacionalFragmentExame();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor(setorConsulta);
        consulta.setCdUsuario(beneficiario.getCdUsuarioC());
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        bundle.putString("msgPersonCustoOperacional", Mask.toTitleCase(mensagem));
        bundle.putString("empresaCustoOperacional", empresaCustoOperacional);
        bundle.putSerializable("beneficiario", beneficiario);
        fragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shared handler for both the `doOnError` step and the error consumer of the cost-operational
     * check.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    /**
     * "Entendi" only closes the dialog; the second button closes it and opens the chat with the
     * current beneficiary.
     */
    private void startDialogInadinplente() {
        Dialog dialogExpired = new Dialog(getActivity());
        dialogExpired.setContentView(R.layout.dialog_inadimplencia);
        Button mensagemInadinplenteButtonEntendi = dialogExpired.findViewById(R.id.buttonInadimplenciaEntendi);
        Button mensagemInadinplenteButtonConversarComAtendente = dialogExpired.findViewById(R.id.buttonInadimplenciaConversarComAtendente);

        mensagemInadinplenteButtonEntendi.setOnClickListener(views -> {
            dialogExpired.dismiss();
        });
        mensagemInadinplenteButtonConversarComAtendente.setOnClickListener(views -> {
            dialogExpired.dismiss();
            irParaChat();
        });

        dialogExpired.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogExpired.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogExpired.show();
    }

    private boolean isCustoOperacional(){

        return false;
    }

    /**
     * Hands the current `beneficiario` to the chat under the "beneficiario" key.
     */
    private void irParaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Shared handler for both the `doOnError` step and the error consumer of the
     * beneficiary-detail request.
     */
    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Lists the beneficiaries of the picked contract. A pick runs the detail request, then the
     * cost-operational check, and either opens the cost-operational screen or asks for last
     * consultations as a list tap does.
     */
    private void startDialogSelecaoBeneficiario(Contrato contratoSelecionado) {
        Dialog dialogSelecaoBeneficiario = new Dialog(getActivity());
        dialogSelecaoBeneficiario.setContentView(R.layout.dialog_escolha_beneficiario);

        Button buttonVoltarContrato = dialogSelecaoBeneficiario.findViewById(R.id.buttonVoltarContrato);
        // Reopens the contract dialog, which rebuilds its list from the DB, then closes this one.
        buttonVoltarContrato.setOnClickListener(v -> {startDialogSelecaoContrato(); dialogSelecaoBeneficiario.dismiss();});

        FloatingActionButton floatingActionButtonFecharEscolhaBeneficiarioDialog = dialogSelecaoBeneficiario.findViewById(R.id.floatingActionButtonFecharEscolhaBeneficiarioDialog);
        RecyclerView recyclerView = dialogSelecaoBeneficiario.findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog);
        TextView textViewContratoSelecionado = dialogSelecaoBeneficiario.findViewById(R.id.textViewContratoselecionarContratosDialog);
        // For plan "Plano X" and number "123" the text reads "Plano X", a line break, then "N°:
        // 123".
        textViewContratoSelecionado.setText(contratoSelecionado.getNomePlano().concat("\n").concat("N°: ").concat(contratoSelecionado.getNumeroContrato()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        EscolhaBeneficiarioAdapter adapterBeneficiarios = new EscolhaBeneficiarioAdapter((selectedBeneficiario, position) -> {

            // The main screen's header switches to the picked contract as soon as a beneficiary is
            // tapped, before any request returns.
            textViewContratoTelaEscolhaBeneficiario.setText(contratoSelecionado.getNomePlano().concat(" - ").concat("N° ").concat(contratoSelecionado.getNumeroContrato()));
            novaConsulta.setCdUsuario(selectedBeneficiario.getCdUsuarioC());
            codigoBeneficiarioSelecionado = selectedBeneficiario.getCdUsuarioC();

            // The view model call is made on an io thread and returns an `Observable`, which
            // `flatMap` flattens. Each response reaches the subscriber's onNext, which sets the
            // `HomeFragment` flags; `doOnComplete` runs afterwards and so sees them.
            Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik)
                    .flatMap(response -> response)
                    .doOnComplete(() -> {
                        // For a hospital-only user nothing further happens and the dialog stays
                        // open. A user marked overdue gets the overdue dialog; anyone else goes on
                        // to the cost-operational check.
                        if(!HomeFragment.usuarioSomenteHospitalar) {
                            if (HomeFragment.usuarioInadimplente) {
                                startDialogInadinplente();
                            } else {

                                // The check itself is also made on an io thread. Its onNext sets
                                // `usuarioCustoOperacional`, which the `doOnComplete` below then
                                // reads.
                                Observable
                                        .fromCallable(() -> beneficiarioViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .doOnError(this::renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick)
                                        .flatMap(response -> response)
                                        .doOnComplete(() -> {
                                            // Any status code other than 200 or 204 leaves
                                            // `usuarioCustoOperacional` as it was.
                                            if (usuarioCustoOperacional) {
                                                this.beneficiario = selectedBeneficiario;
                                                irParaTelaCustoOperacional("exame", mensagemCustoOperacional);
                                            } else {
                                                this.beneficiario = selectedBeneficiario;
                                                novaConsulta.setCdUsuario(selectedBeneficiario.getCdUsuarioC());
                                                novaConsulta.setNomeBeneficiario(selectedBeneficiario.getNmSocialUsuarioC());
                                                // The last-consultations request is issued on the
                                                // main thread. Its reply reaches
                                                // `processUltimasConsultas*`, which does the
                                                // navigation.
                                                Completable.fromRunnable(() -> VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(selectedBeneficiario))
                                                        .subscribeOn(AndroidSchedulers.mainThread())
                                                        .subscribe();
                                            }
                                            // The dialog closes after either branch, but only when
                                            // the check completes.
                                            dialogSelecaoBeneficiario.dismiss();
                                        })
                                        .subscribe(response -> {
                                            if (response.code() == 200) {
                                                BeneficiarioCustoOperacionalResponse beneficiarioCustoOperacionalResponse = response.body();
                                                empresaCustoOperacional = beneficiarioCustoOperacionalResponse.getCodidoEmpresa();
                                                mensagemCustoOperacional = beneficiarioCustoOperacionalResponse.getMensagem();

                                                // `&&` binds tighter than `||`, so this means "N" OR
                                                // ("S" AND password required AND mandatory). Ativo
                                                // "N" gives true whatever the rest; ativo "S" with
                                                // exigeSenha "S" but a false mandatory flag gives
                                                // false.
                                                if (beneficiarioCustoOperacionalResponse.getAtivo().equals("N")
                                                        || beneficiarioCustoOperacionalResponse.getAtivo().equals("S")
                                                        && beneficiarioCustoOperacionalResponse.getExigeSenha().equals("S")
                                                        && beneficiarioCustoOperacionalResponse.getObrigatorioSenha()) {
                                                    usuarioCustoOperacional = true;
                                                } else {
                                                    usuarioCustoOperacional = false;
                                                }
                                            } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                                usuarioCustoOperacional = false;
                                            }
                                        }, throwable -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(throwable)));
                            }
                        }
                    })
                    .subscribe(beneficiarioDetalhamento -> {
                        if (beneficiarioDetalhamento.code() == 200) {
                            DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse = beneficiarioDetalhamento.body();
                            // Each flag is true only for the exact text "SIM"; "NAO", "sim" or any
                            // other value gives false. The flags are static, so other screens
                            // reading `HomeFragment` see them too.
                            HomeFragment.usuarioInadimplente = detalhamentoBeneficiarioResponse.getInadimplente().equals("SIM");
                            HomeFragment.usuarioMedicoDaFamilia = detalhamentoBeneficiarioResponse.getFlMedicoFamilia().equals("SIM");
                            HomeFragment.usuarioSomenteHospitalar = detalhamentoBeneficiarioResponse.getFlPlanoSomenteHospitalar().equals("SIM");
                        }
                    }, this::renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik);
        });
        // `beneficiarios` was filled for this contract by the contract dialog's loader before this
        // dialog was opened.
        adapterBeneficiarios.setBeneficiarios(beneficiarios);
        recyclerView.setAdapter(adapterBeneficiarios);
        floatingActionButtonFecharEscolhaBeneficiarioDialog.setOnClickListener(views -> dialogSelecaoBeneficiario.dismiss());
        dialogSelecaoBeneficiario.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogSelecaoBeneficiario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSelecaoBeneficiario.show();
    }

    /**
     * Same sector split and offline fallback as a tap on the main list, but keyed on the
     * beneficiary picked in the dialog.
     */
    private void VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(Beneficiario selectedBeneficiario) {
        if(novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            if(!CheckInternet.isInternetAvailable(getContext())){
                new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(selectedBeneficiario.getCdUsuarioC()));
            }else {
                consultaViewModel.getUltimasConsultasOdontoFromNetwork(selectedBeneficiario.getCdUsuarioC());
            }
        }else {
            if(!CheckInternet.isInternetAvailable(getContext())){
                new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(selectedBeneficiario.getCdUsuarioC()));
            }else {
                consultaViewModel.getUltimasConsultasFromNetwork(selectedBeneficiario.getCdUsuarioC());
            }
        }
    }

     /**
      * NFD splits each accented letter into its base letter plus a combining mark, and the regex
      * then drops those marks: "São" becomes "Sao". Case is unchanged, and a null argument throws
      * from `Normalizer.normalize`.
      */
     public static String stripAccents(String s)
    {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }
}
