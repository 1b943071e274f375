/*
 * Lets the user pick a beneficiary for the appointment request passed in as NOVA_CONSULTA, after
 * first trying to learn whether the device's current city is served. onCreate reads the request
 * and a contract number, and wires LiveData observers that differ by sector. onResume asks the
 * network for states; the states are cached, location services are checked, the last known
 * position is geocoded into a state code and city, and that state's cities are fetched, cached and
 * compared with the city. Each outcome, including every location failure, ends by loading
 * contracts and beneficiaries from the local database into the list. Tapping a beneficiary fetches
 * their last appointments, whose response decides which location screen opens next. Mutable fields
 * (estados, uf, cidade, cidades, beneficiario and the service flag) carry state between these
 * asynchronous steps, so each step relies on the one before it having filled them.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * Screen where the user chooses a beneficiary, or switches contract through two chained dialogs;
 * it needs a Consulta under the argument key NOVA_CONSULTA with a non-null sector.
 */
public class EscolhaBeneficiarioFragment extends BaseFragment {
    public static String TAG = "ESCOLHA_BENEFICIARIO";
    private TextView textViewContratoTelaEscolhaBeneficiario, textViewExibidoBeneficiarios, textViewEscolhaBenefiarioCarregando;
    //Objetos de apoio
    private List<Contrato> contratos, contratoList;
    /**
     * Beneficiaries of the current contract; written on IO threads by the contract loaders and by
     * a contract pick, then read on the main thread by the list adapter and the beneficiary
     * dialog.
     */
    protected List<Beneficiario> beneficiarios;
    private EscolhaBeneficiarioAdapter escolhaBeneficiarioAdapter;
    private BeneficiarioViewModel beneficiarioViewModel;
    private LocalizacaoViewModel localizacaoViewModel;
    private ConsultaViewModel consultaViewModel;
    /**
     * novaConsulta is the request being built: read from the arguments, then updated by the
     * selection and by the last appointment's specialty, and finally passed to the next screen;
     * ultimaConsulta holds the last appointment read back from the cache.
     */
    private Consulta novaConsulta, ultimaConsulta;
    private Button buttonAcessarOutroContratoTelaEscolhaBeneficiario;
    //Objetos para salvar na memoria permanente
    private SharedPreferences preferences;
    //Objetos para salvar no banco de dados
    private BeneficiarioDatabase beneficiarioDatabase;
    private ConsultaDatabase consultaDatabase;
    /**
     * City cache; its contents are fully replaced each time a city list arrives, so it only holds
     * the state most recently queried.
     */
    private CidadeDatabase ciddadeDatabase;
    private EstadoDatabase estadoDatabase;
    private BeneficiarioDao beneficiarioDb;
    /**
     * Currently selected beneficiary; set by a list tap, by the beneficiary dialog, by the
     * contract dialog lookup, and reloaded by code after the last-appointments response.
     */
    private Beneficiario beneficiario;
    /**
     * contratoAtual drives the header text and the visibility of the contract-switch button;
     * contratoSelecionado is the contract picked in the contract dialog.
     */
    private Contrato contratoAtual, contratoSelecionado;
    private List<Cidade> cidades;
    private List<Estado> estados;
    /**
     * Every beneficiary sharing the logged-in person's code; used only to filter which contracts
     * the contract dialog offers.
     */
    private List<Beneficiario> beneficiariosPorPessoa;
    /**
     * Shared network error dialog. Most handlers build it only while it is null, so later errors
     * call show() on the instance built by the first failure, which keeps that failure's retry
     * action.
     */
    private DialogErroRede dialogErroRede;
    private Intent intent;
    private ProgressBar progressBarEscolhaBeneficiario;
    private RecyclerView recyclerViewEscolhaBeneficiario;
    private ImageButton btnVoltarEscolhaBeneficiario;
    /**
     * uf is the state code matched from the geocoded admin area; cidade is the geocoded sub-admin
     * area in upper case, compared later against the cached cities.
     */
    private String uf, cidade, codigoBeneficiarioSelecionado, mensagemCustoOperacional, empresaCustoOperacional;
    private String numeroContratoSelecionado;
    /**
     * localizacaoAtualPossuiAtendimmento picks the next screen; ativouServicoLocalizacao is set
     * once the user comes back from the location settings with a provider on;
     * usuarioCustoOperacional is written by the operational-cost validation.
     */
    private boolean usuarioCustoOperacional, ativouServicoLocalizacao, localizacaoAtualPossuiAtendimmento, permissaoRequisitada;
    private Location location, locationBeneficiario;
    /**
     * Assigned on the background thread started in onCreateView; getLastLocation dereferences it,
     * so that thread must have run before the location step is reached.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Three-second timer that delays reading the last location; disposed in onPause and in the
     * failure path so a stale read does not fire later.
     */
    private Disposable subscribeGetLastLocation;

    LocationManager locationManager;
    /**
     * Thread that creates the fused location client; interrupted in onDestroy.
     */
    private Thread threadRequestLocation;
    LocationListener locationListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // OR-ing 0xFF000000 sets the alpha byte to fully opaque and keeps the low 24 bits as the
        // RGB colour of the toolbar.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);

        View view = inflater.inflate(R.layout.fragment_escolha_beneficiario, container, false);
        recyclerViewEscolhaBeneficiario = view.findViewById(R.id.recyclerViewEscolhaBeneficiario);
        progressBarEscolhaBeneficiario = view.findViewById(R.id.progressBarEscolhaBeneficiario);
        textViewEscolhaBenefiarioCarregando = view.findViewById(R.id.textViewEscolhaBenefiarioCarregando);
        textViewContratoTelaEscolhaBeneficiario = view.findViewById(R.id.textViewContratoTelaEscolhaBeneficiario);
        textViewExibidoBeneficiarios = view.findViewById(R.id.textViewExibidoBeneficiarios);
        btnVoltarEscolhaBeneficiario = view.findViewById(R.id.btnVoltarEscolhaBeneficiario);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario = view.findViewById(R.id.buttonAcessarOutroContratoTelaEscolhaBeneficiario);
        // Hidden until a contract loader finds the current contract and shows it together with the
        // header.
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.GONE);
        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setOnClickListener(v ->{
            startDialogSelecaoContrato();
        });

        // The fused location client is built off the main thread; nothing waits for this thread,
        // the client is only read much later in the flow.
        threadRequestLocation = new Thread(() -> {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        });
        threadRequestLocation.start();

        // The adapter has to exist before any loader or response handler calls setBeneficiarios on
        // it.
        setupRecyclerView();
        onBackClick();
        return view;
    }

    /**
     * Runs before onCreateView, so databases, preferences and observers are ready before the view
     * and onResume start the location flow.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estadoDatabase = EstadoDatabase.getDatabase(getContext());
        ciddadeDatabase = CidadeDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        beneficiarioDb = beneficiarioDatabase.BeneficiarioDao();
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        //Obtendo dados SharedPreferences
        preferences = requireActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // Precondition: the arguments must hold NOVA_CONSULTA with a sector, otherwise the log
        // call and configViewModel fail with a null pointer.
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        Log.i("dado", novaConsulta.getSetor());
        // An explicitly selected contract wins over the default one; with neither key stored the
        // number stays null until obterExtras finds one in the arguments.
        if (preferences.contains("numeroContratoSelecionado")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado", "");
        } else if (preferences.contains("numeroContratoPadrao")) {
            numeroContratoSelecionado = preferences.getString("numeroContratoPadrao", "");
        }
        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        // Must run after novaConsulta is read, because the observers it registers depend on the
        // sector.
        configViewModel();
    }

    @SuppressLint("CheckResult")
    private void configViewModel() {
        // BeneficiarioViewModel needs the Application in its constructor, so a factory is
        // supplied; the cast to T is unchecked and only holds for this one class.
        beneficiarioViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        }).get(BeneficiarioViewModel.class);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);

        // Detail responses are written into the beneficiary table and then shown in the list.
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, response -> {
            processBeneficiarioResponse(response);
        });

        // Only "odonto" gets dental observers; every other sector observes both the health and the
        // exam streams, and both kinds of state and city results end in the same caching and
        // comparison steps.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            consultaViewModel.ultimasConsultasOdontoObservable().observe(this, response -> {
                processUltimasConsultasOdontoResponse(response);
            });
            localizacaoViewModel.estadosOdontoObservable().observe(this, response -> {
                processEstadosOdontoResponse(response);
            });
            localizacaoViewModel.cidadesOdontoObservable().observe(this, response -> {
                processCidadesOdontoResponse(response);
            });
        } else {
            consultaViewModel.ultimasConsultasObservable().observe(this, response -> {
                processUltimasConsultasResponse(response);
            });
            localizacaoViewModel.estadosObservable().observe(this, response -> {
                processEstadosResponse(response);
            });
            localizacaoViewModel.estadosExameObservable().observe(this, response -> {
                processEstadosExamesResponse(response);
            });
            beneficiarioViewModel.cidadesExameObservable().observe(this, response -> {
                processCidadesExamesResponse(response);
            });
            localizacaoViewModel.cidadesObservable().observe(this, response -> {
                processCidadesResponse(response);
            });
        }
    }

    /**
     * The exam city endpoint returns plain names, so each one is wrapped in a Cidade holding only
     * its name, which is all the name comparison reads.
     */
    private void processCidadesExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<Cidade> cidadesPorEstado = new ArrayList<>();
                List<String> strings = (List<String>) response.data;
                for (String cidadeEstado : strings) {
                    Cidade cidadePorEstado = new Cidade();
                    cidadePorEstado.setNome(cidadeEstado);
                    cidadesPorEstado.add(cidadePorEstado);
                }
                verificaSeCidadeTemAtendimento(cidadesPorEstado);
                break;
            case ERROR:
                // On error the loader is hidden; the retry action reuses the uf found when this
                // dialog was first built.
                progressBarEscolhaBeneficiario.setVisibility(View.GONE);
                textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> beneficiarioViewModel.getCidadesExameFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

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
        // Stops the thread started in onCreateView.
        threadRequestLocation.interrupt();
    }

    /**
     * Dental variant: the current contract is the one of the beneficiary whose code is in
     * novaConsulta, not the stored contract number. The database reads run on an IO thread and the
     * views are updated on the main thread. If that beneficiary is missing, the runnable throws;
     * the error goes to doOnError, and the empty error consumer in subscribe keeps it from
     * reaching RxJava's global handler.
     */
    private void getContratosOdonto(BeneficiarioDao beneficiarioDb) {
        Completable.fromRunnable(() -> {
            Beneficiario beneficiario = beneficiarioDb.getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            contratoAtual = beneficiarioDatabase.contratoDao().getContratoPorNumero(beneficiario.getNuContratoC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> contratosOdonto = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");

            // Merges both contract types: e.g. [A] from "SAUDE+ODONTO" and [B] from "odonto" give
            // [A, B]; when the first query returns null, the dental list is used alone.
            if (contratosOdonto != null) {
                if (contratos != null) {
                    contratos.addAll(contratosOdonto);
                } else {
                    contratos = contratosOdonto;
                }
            }

            // Loads everyone on the beneficiary's contract, so the list shows co-beneficiaries as
            // well as the beneficiary.
            beneficiarios = beneficiarioDb.getBeneficiariosByCodigoContrato(beneficiario.getNuContratoC());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    // Runs on the main thread after the reads; the header and contract button
                    // appear only when the current contract was found.
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if (contratoAtual != null) {
                        textViewContratoTelaEscolhaBeneficiario.setText(contratoAtual.getNomePlano()
                                .concat(" - ")
                                .concat("N° ")
                                .concat(contratoAtual.getNumeroContrato()));

                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(() -> {}, throwable -> {});
    }

    /**
     * Health and exam variant: unlike the dental one, it looks up the contract by
     * numeroContratoSelecionado, which comes from preferences or the arguments.
     */
    private void getContratosSaude(BeneficiarioDao beneficiarioDb) {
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

            beneficiarios = beneficiarioDb.getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    escolhaBeneficiarioAdapter.setBeneficiarios(beneficiarios);
                    if (contratoAtual != null) {
                        // The plan name and dash are bolded through Html; the contract number
                        // follows in normal weight.
                        textViewContratoTelaEscolhaBeneficiario.setText(Html.fromHtml("<b>".concat(contratoAtual.getNomePlano())
                                .concat(" - ")
                                .concat("</b>")
                                .concat("N° ").concat(contratoAtual.getNumeroContrato())));
                        textViewExibidoBeneficiarios.setVisibility(View.VISIBLE);
                        buttonAcessarOutroContratoTelaEscolhaBeneficiario.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }


    /**
     * An argument contract number, when present, replaces the one read from preferences in
     * onCreate.
     */
    private void obterExtras() {
        //NOVA_CONSULTA
        Bundle extras = getArguments();
        if (extras != null) {
            novaConsulta = (Consulta) extras.getSerializable("NOVA_CONSULTA");
            if (extras.getString("numeroContratoSelecionado") != null) {
                numeroContratoSelecionado = extras.getString("numeroContratoSelecionado");
            }
        }
    }

    /**
     * The health endpoint wraps the states in an EstadosResponse, while the dental one returns a
     * bare list; all three state handlers end in the same caching step.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadoRes = (EstadosResponse) response.data;
                List<Estado> estadosRes = estadoRes.getEstados();
                setarEstadosParaVerificarSeExisteAtendimento(estadosRes);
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

    private void processEstadosExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadoRes = (EstadosResponse) response.data;
                List<Estado> estadosRes = estadoRes.getEstados();
                setarEstadosParaVerificarSeExisteAtendimento(estadosRes);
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
     * The dental endpoint's data is the state list itself, so no wrapper is unwrapped here.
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
     * Replaces the whole state table and reads it back into estados on an IO thread; the location
     * check starts only on completion, because geocoding matches against estados and needs it
     * filled.
     */
    private void setarEstadosParaVerificarSeExisteAtendimento(List<Estado> estadosRes) {
        Completable.fromRunnable(() -> {
            estadoDatabase.EstadoDao().deleteAll();
            estadoDatabase.EstadoDao().insertAll(estadosRes);
            estados = estadoDatabase.EstadoDao().getEstados();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    verificarServicoDeLocalizacao();
                }).subscribe();
    }

    /**
     * The health city endpoint wraps its list in a CidadesResponse; the list goes straight to the
     * comparison.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                verificaSeCidadeTemAtendimento(((CidadesResponse) response.data).getCidades());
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


    /**
     * Hides the progress bar and its loading label together.
     */
    private void ocultarLoad() {
        progressBarEscolhaBeneficiario.setVisibility(View.GONE);
        textViewEscolhaBenefiarioCarregando.setVisibility(View.GONE);
    }

    /**
     * The dental city endpoint returns the city list directly.
     */
    private void processCidadesOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                verificaSeCidadeTemAtendimento((List<Cidade>) response.data);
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
     * Caches the cities, then on the main thread compares the accent-stripped geocoded city with
     * each stored name. The flag is set true and the loop stops at the first match, and set false
     * on each miss, so after a non-empty list it is true only if some city matched; an empty list
     * leaves the previous value.
     */
    @SuppressLint("CheckResult")
    private void verificaSeCidadeTemAtendimento(List<Cidade> cidadesRes) {
        Completable.fromRunnable(() -> {
            ciddadeDatabase.CidadeDao().deleteAll();
            ciddadeDatabase.CidadeDao().insertAll(cidadesRes);
            cidades = ciddadeDatabase.CidadeDao().getCidades();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    String cidadeRecuperada;
                    // e.g. "São Paulo" was stored as "SÃO PAULO" and becomes "SAO PAULO" here, so
                    // the stored names must be upper case without accents for equals to match; a
                    // null cidade would make the normalizer throw.
                    cidadeRecuperada = stripAccents(cidade);

                    for (Cidade cidade : cidades) {
                        if (cidade.getNome().equals(cidadeRecuperada.toUpperCase())) {
                            localizacaoAtualPossuiAtendimmento = true;
                            break;
                        } else {
                            localizacaoAtualPossuiAtendimmento = false;
                        }
                    }

                    // After the check, the contracts and beneficiaries load by sector and the
                    // loader is hidden.
                    if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                        getContratosOdonto(beneficiarioDb);
                    } else {
                        getContratosSaude(beneficiarioDb);
                    }

                    ocultarLoad();
                }).subscribe();
    }

    /**
     * Handles the last-appointment lookup made after a beneficiary is chosen. A 204 means none
     * exists; a 200 caches the list and copies the last specialty into the request; any other code
     * shows the unexpected-error dialog. Each path that navigates opens the current-location
     * screen when the device's city is served, and the manual location screen otherwise.
     */
    @SuppressLint("CheckResult")
    private void processUltimasConsultasResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // With no content, the beneficiary stored by the tap is passed on as it is.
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
                    List<Consulta> listaConsulta = (List<Consulta>) response.data;
                    // The cache replacement and the lookups run on an IO thread; navigation waits
                    // for completion on the main thread.
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(listaConsulta);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();

                        if (ultimaConsulta != null) {
                            // Only the specialty fields are copied from the last appointment, so
                            // the new request starts from that specialty.
                            novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                            novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                            novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                        }

                        // Re-reads the beneficiary by the code the tap wrote into novaConsulta, so
                        // the object handed on comes from the local table.
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                        // Both branches navigate the same way; they differ only in the
                        // "ultima_consulta" flag written to preferences.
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
                // Here the dialog is rebuilt whenever it is not showing, so the retry uses the
                // beneficiary selected now and checks connectivity again before retrying.
                if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (CheckInternet.isInternetAvailable(getContext())) {
                            consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                        } else {
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC()));
                        }
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }


    /**
     * Dental twin of the handler above; it also copies the neighbourhood (bairro) from the last
     * appointment, and it builds its error dialog only while the field is null.
     */
    @SuppressLint("CheckResult")
    private void processUltimasConsultasOdontoResponse(Response response) {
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
                    List<Consulta> listaConsultaOdonto = (List<Consulta>) response.data;
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(listaConsultaOdonto);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();

                        if (ultimaConsulta != null) {
                            novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                            novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                            novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                            novaConsulta.setBairro(ultimaConsulta.getBairro());
                        }
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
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
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> {
                        if (CheckInternet.isInternetAvailable(getContext())) {
                            consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                        } else {
                            new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC()));
                        }
                    });

                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }


    /**
     * The back button delegates to the activity's back handling.
     */
    private void onBackClick() {
        btnVoltarEscolhaBeneficiario.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Adds the response's beneficiaries to the local table, then shows the whole table, not just
     * the response, and hides the loader; errors are ignored.
     */
    private void processBeneficiarioResponse(Response value) {
        switch (value.status) {
            case SUCCESS:
                List<Beneficiario> listaBeneficiario = (List<Beneficiario>) value.data;
                BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
                // These DAO calls run on whatever thread delivers the LiveData value, unlike the
                // other database work here, which is moved to IO threads.
                beneficiarioDao.insertAll(listaBeneficiario);
                listaBeneficiario = beneficiarioDao.getBeneficiarios();
                escolhaBeneficiarioAdapter.setBeneficiarios(listaBeneficiario);
                ocultarLoad();
                break;
            case ERROR:
                break;
        }

    }

    /**
     * Vertical list with a snap helper; a tap records the beneficiary, copies its code and social
     * name into the request, saves the code in preferences, and asks for that beneficiary's last
     * appointments, whose response handler then navigates.
     */
    private void setupRecyclerView() {
        MyLinearSnapHelper recyclerSnapHelper = new MyLinearSnapHelper();
        recyclerSnapHelper.attachToRecyclerView(recyclerViewEscolhaBeneficiario);
        recyclerViewEscolhaBeneficiario.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewEscolhaBeneficiario.setHasFixedSize(true);
        escolhaBeneficiarioAdapter = new EscolhaBeneficiarioAdapter((beneficiario, posicao) ->
        {
            EscolhaBeneficiarioFragment.this.beneficiario = beneficiario;
            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("codigoBeneficiarioSelecionado", beneficiario.getCdUsuarioC());
            editor.apply();

            // Round-trips the carência reference date through the dd/MM/yyyy pattern, so a
            // single-digit day or month gains a leading zero. If parsing fails, cal still holds
            // the current time, and that time is what gets formatted and stored.
            if (beneficiario.getDataReferenciaConsulta() != null) {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    cal.setTime(sdf.parse(beneficiario.getDataReferenciaConsulta()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                novaConsulta.setDataCarenciaBeneficiario(sdf.format(cal.getTime()));
            }

            // Dental requests use the dental endpoint; every other sector uses the general one.
            // Offline, the request waits as the DialogOffline action.
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC()));
                } else {
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
                }
            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC()));
                } else {
                    consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
                }
            }
        }
        );
        recyclerViewEscolhaBeneficiario.setAdapter(escolhaBeneficiarioAdapter);
    }


    /**
     * Without coarse location permission it goes straight to the failure path. When location was
     * just switched on from settings, the read waits three seconds on Observable.timer, which
     * emits on RxJava's computation scheduler; otherwise it reads at once.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new Localizador(getActivity());
            if (ativouServicoLocalizacao) {
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS)
                        .subscribe(time -> {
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
     * Permission is checked again because this can run after the timer. A null last location, a
     * cancelled task or missing permission go to the failure path; a found location is geocoded; a
     * task failure shows the network dialog, whose retry restarts from the state list for the
     * sector.
     */
    private void getLastLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        EscolhaBeneficiarioFragment.this.location = location;
                        if (location != null) {
                            Double latitude = location.getLatitude();
                            Double longitude = location.getLongitude();
                            // Geocoder names come in the device locale, and they are matched
                            // against the stored state descriptions after accents are stripped and
                            // the text is upper-cased.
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
                if (dialogErroRede == null) {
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
                        } else {
                            if (!CheckInternet.isInternetAvailable(getContext())) {
                                new DialogOffline(getContext(), () -> localizacaoViewModel.getEstadosExameFromNetwork());
                            } else {
                                localizacaoViewModel.getEstadosExameFromNetwork();
                            }
                        }
                    });
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }

            }).addOnCanceledListener(getActivity(), () -> {
                processarFalhaAoObterLocalizacaoAtual();
            });
        } else {
            processarFalhaAoObterLocalizacaoAtual();
        }
    }

    /**
     * Common fallback whenever the location cannot be used: the city is marked as not served, the
     * loader is hidden, contracts load from the local database by sector, and any pending timer is
     * cancelled.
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

    /**
     * Cancels a pending delayed location read so it does not fire while paused; a listener is
     * removed only if a location manager was set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }

        if (subscribeGetLastLocation != null && !subscribeGetLastLocation.isDisposed()) {
            subscribeGetLastLocation.dispose();
        }
    }

    /**
     * Takes the first geocoded address; its sub-admin area becomes the city and its admin area is
     * matched to a state. Example: "Paraná" becomes "PARANA", and a state whose description is
     * "PARANA" sets uf to that state's code. The loop does not break, so with duplicate
     * descriptions the last match wins. An empty result, a null area or any other exception falls
     * to the failure path.
     */
    private void verificaSeCidadeLocalPossuiAtendimento(Double latitude, Double longitude, Geocoder geocoder) throws IOException {
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            cidade = addresses.get(0).getSubAdminArea().toUpperCase();
            String uflocation = addresses.get(0).getAdminArea();
            String uflocationSemAcento = stripAccents(uflocation);

            for (Estado estado : estados) {
                if (estado.getDescricao().equals(uflocationSemAcento.toUpperCase())) {
                    uf = estado.getCodigo();
                }
            }

            // With no state matched, the cities are not requested and the flow ends in the
            // fallback.
            if (uf != null) {
                // Here "exame" is named and every other non-dental sector uses the health cities,
                // while onResume names "saude" and sends every other sector to exams.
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
     * A provider whose check throws counts as disabled. With a provider on and permission granted,
     * it reads the location. With no provider on but permission granted, it offers the location
     * settings. Every case without permission ends in the fallback.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false, network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {

        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {

        }

        if (gps_enabled || network_enabled) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fetchLocation(ativouServicoLocalizacao);
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Only cancelling the dialog (Cancel button, back key or touch outside) reaches
                // the fallback; the positive button dismisses it without cancelling, and the flow
                // resumes in onActivityResult.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // The request code here is the one onActivityResult checks for.
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 112);
                            }
                        })
                        .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                paramDialogInterface.cancel();
                            }
                        }).setOnCancelListener(paramDialogInterface -> {
                    processarFalhaAoObterLocalizacaoAtual();
                }).show();
            } else {
                processarFalhaAoObterLocalizacaoAtual();
            }
        }
    }

    /**
     * After the settings screen the providers are checked again; if one is now on, the location
     * read starts with the three-second delay, otherwise the fallback runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
     * Manual location choice, used when the current city is not served or could not be found.
     */
    private void irParaTelaEscolhaLocalizacao(Beneficiario beneficiario) {
        Fragment fragment = new EscolhaLocalizacaoFragment();
        replaceFragment(beneficiario, fragment);
    }

    /**
     * Current-location screen, used when the geocoded city matched a served city.
     */
    private void irParaTelaEscolhaLocalizacaoAtual(Beneficiario beneficiario) {
        Fragment fragment = new EscolhaLocalizacaoAtualFragment();
        replaceFragment(beneficiario, fragment);
    }


    /**
     * Goes through the same replace path as the other navigations, to the operational-cost
     * password screen.
     */
    private void irParaTelaInformeASenhaCustoOperacional(Beneficiario beneficiario) {
        Fragment fragment = new InformeASenhaCustoOperacionalFragment();
        replaceFragment(beneficiario, fragment);
    }

    /**
     * With a null beneficiary the new fragment gets no arguments. The transaction is added to the
     * back stack, so going back recreates this view and its onResume restarts the state and
     * location chain.
     */
    private void replaceFragment(Beneficiario beneficiario, Fragment fragment) {
        FragmentManager manager = getActivity().getSupportFragmentManager();

        if (beneficiario != null) {
            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle.putSerializable("beneficiario", beneficiario);
            fragment.setArguments(bundle);
        }

        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Builds the contract list in the background: the logged-in beneficiary comes from the stored
     * preference code, then every beneficiary of the same person, then the combined contracts plus
     * those of the sector's type. A contract is kept once for each of that person's beneficiaries
     * on it, so it can appear more than once.
     */
    private void startDialogSelecaoContrato() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton floatingActionButton = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerViewEscolhaContratoDialog = dialog.findViewById(R.id.recyclerViewEscolhaContratoDialog);
        recyclerViewEscolhaContratoDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        Completable.fromRunnable(() -> {
            //Chamada para obter a lista de beneficiarios e contratos do usuario
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext()));
            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
            contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
            List<Contrato> listaContratos;
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                listaContratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("odonto");
            } else {
                listaContratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
            }

            if (listaContratos != null) {
                if (contratos != null) {
                    contratos.addAll(listaContratos);
                } else {
                    contratos = listaContratos;
                }
            }
            contratoList = new ArrayList<>();

            for (Contrato contrato : contratos) {
                for (Beneficiario benef : beneficiariosPorPessoa) {
                    if (contrato.getNumeroContrato().equals(benef.getNuContratoC())) {
                        contratoList.add(contrato);
                    }
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    recyclerViewEscolhaContratoDialog.setAdapter(new ContratosAdapter(getContext(), contratoList, (contrato, posicao) ->
                    {
                        // Picking a contract stores it, loads its beneficiaries on an IO thread,
                        // and opens the beneficiary dialog only after that load finishes; this
                        // dialog is dismissed right away without waiting.
                        contratoSelecionado = contrato;
                        numeroContratoSelecionado = contrato.getNumeroContrato();
                        Completable.fromRunnable(() -> {
                            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    startDialogSelecaoBeneficiario(contratoSelecionado);
                                }).subscribe();
                        dialog.dismiss();
                    }));
                })
                .subscribe();

        floatingActionButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Full width and content height, with a transparent window so the layout's own background
        // shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Passes a fresh Consulta with id -1 holding only the sector and beneficiary code, plus the
     * contract number, the title-cased message and the company code. It needs beneficiario to be
     * set.
     */
    private void irParaTelaCustoOperacional(String nmtela, String msgPersonCustoOperacional) {
        Fragment fragment = new InformeASenhaCustoOperacionalFragment();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor(novaConsulta.getSetor());
        consulta.setCdUsuario(beneficiario.getCdUsuarioC());

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        bundle.putString("msgPersonCustoOperacional", Mask.toTitleCase(msgPersonCustoOperacional));
        bundle.putString("empresaCustoOperacional", empresaCustoOperacional);
        bundle.putSerializable("beneficiario", beneficiario);

        fragment.setArguments(bundle);
        manager.beginTransaction().replace(R.id.frameFragments, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Returns false in every case.
     */
    private boolean isCustoOperacional() {

        return false;
    }


    /**
     * Shows the generic unexpected-error dialog when the operational-cost validation fails.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(
            Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Dialog with two choices: close it, or close it and open the chat with the selected
     * beneficiary.
     */
    private void startDialogInadinplente() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_inadimplencia);

        Button buttonInadimplenciaEntendi = dialog.findViewById(R.id.buttonInadimplenciaEntendi);
        Button buttonInadimplenciaConversarComAtendente = dialog.findViewById(R.id.buttonInadimplenciaConversarComAtendente);


        buttonInadimplenciaEntendi.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonInadimplenciaConversarComAtendente.setOnClickListener(view -> {
            //Fecha dialog inadimplencia
            dialog.dismiss();

            //Abre a tela do chat para o usuario conversar com um atendente
            irParaChat();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The chat receives the currently selected beneficiary under the key "beneficiario".
     */
    private void irParaChat() {
        Bundle args = new Bundle();
        args.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), args);

    }

    /**
     * Shows the generic unexpected-error dialog when the beneficiary detail request fails.
     */
    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(
            Throwable throwable) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Lists the beneficiaries already loaded for the chosen contract; its back button reopens the
     * contract dialog. Tapping one updates the main header, fetches the beneficiary's details and,
     * depending on flags set from them, stops, shows the overdue dialog, or runs the
     * operational-cost check before moving on.
     */
    private void startDialogSelecaoBeneficiario(Contrato contrato) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_beneficiario);

        Button buttonVoltarTelaEscolhaContratos = dialog.findViewById(R.id.buttonVoltarContrato);
        buttonVoltarTelaEscolhaContratos.setOnClickListener(view -> {
            startDialogSelecaoContrato();
            dialog.dismiss();
        });

        FloatingActionButton floatingActionButton = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaBeneficiarioDialog);
        RecyclerView recyclerViewEscolhaContratoDialog = dialog.findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog);
        TextView textViewContratoTelaEscolhaBeneficiario = dialog.findViewById(R.id.textViewContratoselecionarContratosDialog);
        textViewContratoTelaEscolhaBeneficiario.setText(contrato.getNomePlano().concat("\n").concat("N°: ").concat(contrato.getNumeroContrato()));
        recyclerViewEscolhaContratoDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        EscolhaBeneficiarioAdapter adapter = new EscolhaBeneficiarioAdapter((beneficiario, posicao) ->
        {
            //Atualiza o nome do plano e o numero para exibir na tela de escolha de beneficiario
            EscolhaBeneficiarioFragment.this.textViewContratoTelaEscolhaBeneficiario.setText(contrato.getNomePlano()
                    .concat(" - ")
                    .concat("N° ")
                    .concat(contrato.getNumeroContrato()));

            novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
            codigoBeneficiarioSelecionado = beneficiario.getCdUsuarioC();

            // The view model call returns an Observable, so fromCallable yields an Observable of
            // Observables and flatMap(val -> val) flattens it to the response itself. The onNext
            // consumer in subscribe runs before doOnComplete's action, so the flags are set before
            // they are read.
            Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(val -> val)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(throwable))
                    .doOnComplete(() -> {
                        // Plan-only-hospital users stop here with no further action; overdue users
                        // see the overdue dialog instead of the cost check.
                        if (!HomeFragment.usuarioSomenteHospitalar) {
                            if (HomeFragment.usuarioInadimplente) {
                                startDialogInadinplente();
                            } else {
                                //Chamada para verificar se o usuario tem custo operacional
                                Observable.fromCallable(() -> beneficiarioViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .doOnError(throwable -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(throwable))
                                        .flatMap(val -> val)
                                        .doOnComplete(() -> {
                                            // Runs after the onNext consumer below has set
                                            // usuarioCustoOperacional for this beneficiary; a
                                            // response code other than 200 or 204 leaves the
                                            // previous value.
                                            if (usuarioCustoOperacional) {
                                                irParaTelaCustoOperacional("saude", mensagemCustoOperacional);
                                            } else {
                                                EscolhaBeneficiarioFragment.this.beneficiario = beneficiario;
                                                novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
                                                novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                                                // This chain has no observeOn to the main thread, so
                                                // the follow-up request is posted there through
                                                // subscribeOn.
                                                Completable.fromRunnable(() -> {
                                                    VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(beneficiario);
                                                }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                                            }
                                            dialog.dismiss();
                                        }).subscribe(response -> {
                                    if (response.code() == 200) {
                                        BeneficiarioCustoOperacionalResponse custoOperacionalResponse = response.body();
                                        empresaCustoOperacional = custoOperacionalResponse.getCodidoEmpresa();
                                        mensagemCustoOperacional = custoOperacionalResponse.getMensagem();
                                        // Counts as operational cost when inactive ("N"), or when
                                        // active with a password both required ("S") and
                                        // mandatory. Example: active "S", exigeSenha "S" and
                                        // obrigatorio false gives false.
                                        if (custoOperacionalResponse.getAtivo().equals("N") || (custoOperacionalResponse.getAtivo().equals("S") && custoOperacionalResponse.getExigeSenha().equals("S") && custoOperacionalResponse.getObrigatorioSenha())) {
                                            usuarioCustoOperacional = true;
                                        } else {
                                            usuarioCustoOperacional = false;
                                        }
                                    } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                        usuarioCustoOperacional = false;
                                    }
                                });
                            }
                        }
                    }).subscribe(response -> {
                if (response.code() == 200) {
                    DetalhamentoBeneficiarioResponse detalhamento = response.body();
                    // Only the exact string "SIM" gives true; the flags are static fields of
                    // HomeFragment, so they are shared with other screens.
                    HomeFragment.usuarioInadimplente = detalhamento.getInadimplente().equals("SIM") ? true : false;
                    HomeFragment.usuarioMedicoDaFamilia = detalhamento.getFlMedicoFamilia().equals("SIM") ? true : false;
                    HomeFragment.usuarioSomenteHospitalar = detalhamento.getFlPlanoSomenteHospitalar().equals("SIM") ? true : false;
                }
            }, throwable -> {});

        });
        // beneficiarios was filled by the contract pick's load, which completes before this dialog
        // is built.
        adapter.setBeneficiarios(beneficiarios);
        recyclerViewEscolhaContratoDialog.setAdapter(adapter);
        floatingActionButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Same last-appointment request as a list tap, sent for the beneficiary picked in the contract
     * dialogs; the observers registered in configViewModel then navigate.
     */
    @SuppressLint("CheckResult")
    private void VerificarUltimaConsultaUsuarioSelecionadoNaTrocaDeContrato(Beneficiario beneficiario) {
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC()));
            } else {
                consultaViewModel.getUltimasConsultasOdontoFromNetwork(beneficiario.getCdUsuarioC());
            }
        } else {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC()));
            } else {
                consultaViewModel.getUltimasConsultasFromNetwork(beneficiario.getCdUsuarioC());
            }
        }
    }


    /**
     * NFD splits each accented letter into its base letter plus a combining mark, and the regex
     * deletes the marks, e.g. "São" becomes "Sao"; case is unchanged, and a null input throws.
     */
    public static String stripAccents(String input) {
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }
}
