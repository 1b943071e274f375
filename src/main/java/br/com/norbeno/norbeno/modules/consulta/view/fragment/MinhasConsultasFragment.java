/*
 * Shows the selected beneficiary's scheduled health and dental appointments as horizontal,
 * snapping cards, and starts the booking, confirmation, cancellation, rescheduling, map and
 * teleconsultation flows from those cards. onResume asks ConsultaViewModel for health
 * appointments; processConsultaResponse tags them "saude" and, in both its 204 and 200 branches,
 * then requests dental ones, whose handler appends them to consultasRes and gives the merged list
 * to DetalhesConsultaAdapter. Card clicks call view-model network methods, and their results come
 * back through the process*Response observers registered in configViewModel. Room DAOs are read on
 * the io scheduler through Completable and AsyncTask, which fill shared fields such as
 * beneficiario, beneficiarios and contratoSelecionado that later main-thread callbacks read. The
 * static plan flags start as copies of HomeFragment's and are overwritten by beneficiary-detail
 * responses.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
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
import br.com.norbeno.norbeno.core.helper.DialogInadimplente;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.MyLinearSnapHelper;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacional;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.DetalhesConsultaAdapter;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.menu.view.adapter.ContratosAdapter;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.menu.viewmodel.HomeViewModel;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rd.PageIndicatorView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Two back paths lead home: the dispatcher callback from onCreate and the IOnBackPressed
 * onBackPressed method. Both replace frameFragments with a new HomeFragment, but only the callback
 * adds the transaction to the back stack.
 */
public class MinhasConsultasFragment extends BaseFragment implements IOnBackPressed {
    /**
     * Set in onCreateView. setupRecyclerView looks up pageIndicatorView through it, so
     * setupRecyclerView can only run after the view has been inflated.
     */
    private View rootView;
    private SharedPreferences preferences;
    private RecyclerView recyclerViewDetalhesConsultas;
    /**
     * Each setupRecyclerView call replaces this with a new adapter that has no rows. Callbacks
     * that fill rows after that call reach the new instance through this field.
     */
    private DetalhesConsultaAdapter detalhesConsultaAdapter;
    private PageIndicatorView pageIndicatorView;
    private ConsultaViewModel consultaViewModel;
    /**
     * Merged list behind the cards. The health handler clears it and adds "saude" rows, and the
     * dental handler appends "odonto" rows, so health cards always come before dental cards.
     */
    private List<Consulta> consultasRes;
    /**
     * Mirror of contratoSelecionado, assigned at the end of the same background load in
     * obterContratoSeleciondo.
     */
    protected Contrato contrato;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageButton btnVoltarMinhasConsultasFragment;
    private List<Beneficiario> beneficiariosContratoSaude;
    private CardView cardEmptyConsultas;
    /**
     * Kept so the retry in processConfirmaConsultaResponse can resend the same idAgendamento after
     * an error.
     */
    protected Consulta consultaConfirmar;

    private DialogErroRede dialogErroRede;
    /**
     * codigoBeneficiarioSelecionado starts from the stored preference in onCreate. The dental
     * click and the dental-only contract flow can switch it to another plan's user code, and every
     * later request and new-booking bundle uses the switched value.
     */
    private String numeroContratoSelecionado, codigoUsuarioLogado, codigoBeneficiarioSelecionado;
    private HomeFragment homeFragment;
    private ProgressBar progressBar4;
    private TextView textView79, textViewIconeMapaMinhasConsultas;
    private Dialog dialogConfirmaCancelamento;
    private List<Contrato> contratos, contratosBeneficiarioSelecionado;
    /**
     * Holds the "ativo" value of the cost-sharing company. It is read back only as the "isAtivo"
     * bundle entry for the password screen.
     */
    private String isCustoOperacionalAtivo;
    /**
     * positionConsultaConfirmacao is the card index that confirmarConsulta marks after a 201.
     * positionConsultaACancelar is the index DeleteConsultaAsync removes after the local delete.
     */
    private int positionConsultaConfirmacao, positionConsultaACancelar;
    private Consulta consultaACancelar;
    private String protocolo, empresaCustoOperacional;
    private ConsultaDatabase consultaDatabase;
    private Dialog dialogTelefoneTeleconsulta;
    private EditText textoTelefone;
    /**
     * One-shot switch. onRemarcarConsultaClick sets it, and the next beneficiary-detail success
     * clears it and opens the phone dialog instead of the usual checks.
     */
    private boolean telefoneTeleconsulta = false;
    private BeneficiarioDatabase beneficiarioDatabase;
    private List<Beneficiario> beneficiarios;
    private String numeroContratoSelecionado2;
    private boolean isConsultasLoaded;
    private boolean isCarteirasLoaded;
    private Contrato contratoSelecionado;
    private List<Beneficiario> beneficiariosPorPessoa;
    private int idBeneficiario;
    private String tipoPlanoC;
    private Beneficiario beneficiario;
    private HomeViewModel homeViewModel;
    /**
     * positionConsulta is the card to scroll to after a load. It comes from the arguments and is
     * updated on confirmation clicks.
     */
    private int positionConsulta, positionConsultaRemarcar;
    private Consulta consultaClicada;
    private Consulta consultaTelecon;
    private CountDownTimer countDownTimer;
    /**
     * Not final. irParaTeleconsultaClick rewrites it on every click, so its starting value is
     * replaced before it is first opened.
     */
    private String URL_TELECONSULTA_ELETIVA_PRODUCAO = "https://marcacaoconsulta.operadora.example/";
    private final String URL_TELECONSULTA_ELETIVA_HOMOLOGACAO = "https://www.operadora.example/teleconsulta/#login";
    private final String URL_TELECONSULTA_ELETIVA = "https://www.operadora.example/teleconsulta/#login";
    private BeneficiarioViewModel beneficiarioViewModel;
    private DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse;
    /**
     * These are static, so every instance of this fragment shares them and other classes can read
     * them. setupRecyclerView copies three of them into each new adapter.
     */
    public static boolean usuarioSomenteHospitalar, usuarioMedicoDaFamilia, usuarioInadimplente, empresaInativa, usuarioTemOdonto, usuarioTemSaude;
    public static String TAG = "MINHAS_CONSULTAS";
    /**
     * Holds only the most recent pre-teleconsultation timer. Every timer is also added to the
     * composite below, which onPause clears.
     */
    private Disposable subscribeContadorTempoTeleconsulta;
    private final CompositeDisposable contadoresTeleconsulta = new CompositeDisposable();

    /**
     * The factory ignores modelClass and always builds a HomeViewModel from the application. It is
     * only valid for get(HomeViewModel.class), because the unchecked cast would fail for any other
     * class.
     */
    ViewModelProvider.Factory factoryViewlModel = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new HomeViewModel(getActivity().getApplication());
        }
    };

    /**
     * Same pattern as the factory above, fixed to BeneficiarioViewModel. Requesting any other
     * class through it would fail on the cast.
     */
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new BeneficiarioViewModel(getActivity().getApplication());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment must be created with arguments, because getInt and getString are called on
        // the bundle without a null check.
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle args = getArguments();
        positionConsulta = args.getInt("positionConsulta");
        // The plan flags are seeded from HomeFragment's static values. empresaInativa is reset so
        // an earlier inactive-company result does not carry over.
        usuarioSomenteHospitalar = HomeFragment.usuarioSomenteHospitalar;
        empresaInativa = false;
        usuarioInadimplente = HomeFragment.usuarioInadimplente;
        numeroContratoSelecionado2 = args.getString("numeroContratoSelecionado2");
        // The databases are opened before the observers are registered, because the response
        // handlers read beneficiarioDatabase.
        inicitDB();
        codigoBeneficiarioSelecionado = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext());
        configViewModel();

        // The callback is bound to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is active. It pushes a fresh HomeFragment onto the back stack rather
        // than popping.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameFragments, new HomeFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

    }

    private void inicitDB() {
        // Both Room databases are obtained from the context and kept in fields for the DAO calls
        // made on the io scheduler.
        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
    }

    private void configViewModel() {
        // BeneficiarioViewModel and HomeViewModel are built by the custom factories above, which
        // pass the application. ConsultaViewModel uses the default provider.
        beneficiarioViewModel = ViewModelProviders.of(this, factory).get(BeneficiarioViewModel.class);
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, response -> processBeneficiarioDetalhamentoResponse(response));
        beneficiarioViewModel.beneficiariosObservable().observe(this, response -> processBeneficiarioResponse(response));
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        homeViewModel = ViewModelProviders.of(this, factoryViewlModel).get(HomeViewModel.class);
        homeFragment = new HomeFragment();
        // Calling removeObservers(this) before observe drops any observer this fragment registered
        // earlier on the same source, so each result is handled once per registration.
        consultaViewModel.consultaOdontoObservable().removeObservers(this);
        consultaViewModel.consultaOdontoObservable().observe(this, response -> {
            processConsultaOdontoResponse(response);
        });
        consultaViewModel.consultasObservable().removeObservers(this);
        consultaViewModel.consultasObservable().observe(this, response -> {
            processConsultaResponse(response);
        });
        consultaViewModel.confirmaConsultaObsevable().removeObservers(this);
        consultaViewModel.confirmaConsultaObsevable().observe(this, response -> processConfirmaConsultaResponse(response));
        consultaViewModel.confirmaConsultaOdontoObsevable().removeObservers(this);
        consultaViewModel.confirmaConsultaOdontoObsevable().observe(this, response -> processConfirmaConsultaOdontoResponse(response));
        consultaViewModel.cancelaConsultaObservable().removeObservers(this);
        consultaViewModel.cancelaConsultaObservable().observe(this, response -> {
            processCancelaConsultaResponse(response);
        });
        // These two sources are observed without a removeObservers call first, unlike the ones
        // above.
        consultaViewModel.cancelaConsultaOdontoObservable().observe(this, response -> {
            processCancelaConsultaOdontoResponse(response);
        });
        consultaViewModel.validaCustoOperacionalObservable().observe(this, response -> {
            processValidaCustoOperacionalResponse(response);
        });
    }

    /**
     * Handles the result of validaUsuarioCustoOperacionalFromNetwork, which is requested from the
     * doctor-booking click, from the detail response for cost-sharing plans, and from the retry
     * dialog. On success it stores the company code and the active flag, then chooses between the
     * inactive-company dialog, the password screen, or the plain beneficiary choice.
     */
    private void processValidaCustoOperacionalResponse(Response response) {
        switch (response.status) {
            case LOADING:

                break;
            case SUCCESS:
                CustoOperacionalResponse responseData = (CustoOperacionalResponse) response.data;
                recuperarCodigoEmpresaCustoOperacional(responseData.getEmpresaCustoOperacional());

                // The check in verificarSeBeneficiarioCustoOperacionalRequerSenhaV2 is also true
                // when ativo is "N", so the inner test separates the inactive company from a
                // password requirement. For example, ativo "S" and exigeSenha "N" makes it false
                // and goes straight to startFragment("saude").
                if (verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(responseData.getEmpresaCustoOperacional())) {
                    if (responseData.getEmpresaCustoOperacional().getAtivo().equals("N"))
                    {
                        empresaInativa = true;
                        mostrarDialogInadinplente();
                    }
                    else {
                        irParaTelaCustoOperacional("saude", responseData.getEmpresaCustoOperacional().getMensagem());
                    }
                } else {
                    startFragment("saude");
                }
                break;
            case ERROR:
                // A "No Content" error means the server has no cost-sharing record. An EMPRESARIAL
                // contract whose plan name contains "CUSTO OPERAC" still goes to the password
                // screen, with the fixed guidance text instead of a server message.
                if (response.error.getMessage().equals("No Content")) {
                    if (contratoSelecionado.getTipoContratacao().equals("EMPRESARIAL") && contratoSelecionado.getNomePlano().indexOf("CUSTO OPERAC") != -1) {
                        BeneficiarioCustoOperacionalResponse beneficiarioCustoOperacionalResponse = new BeneficiarioCustoOperacionalResponse();
                        beneficiarioCustoOperacionalResponse.setMensagem("Procure o Departamento de Recursos Humanos da sua empresa para obter informações de como marcar sua consulta. Em caso de dúvidas, fale com nosso atendimento.");
                        irParaTelaCustoOperacional("saude", beneficiarioCustoOperacionalResponse.getMensagem());
                    } else {

                        // Filled on the io thread inside the Completable and read on the main
                        // thread in doOnComplete, which runs only after the database work has
                        // finished.
                        List<Contrato> contratosSaude = new ArrayList<>();

                        // When the beneficiary in use is dental-only, the person's health
                        // contracts are looked up so a health booking can be made under a health
                        // plan. More than one contract asks the user to choose; a single one is
                        // selected directly.
                        if (beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                            Completable.fromRunnable(() -> {
                                // The order matters: the person's beneficiaries and the contract
                                // list must both be loaded before
                                // preencherContratosSaudeDoBeneficiarioSelecionado can match them.
                                beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                                recuperarContratosSaudeDoBanco();
                                preencherContratosSaudeDoBeneficiarioSelecionado(contratosSaude);
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        if (contratosSaude.size() > 1) {
                                            startDialogSelecaoContrato(contratosSaude);
                                        } else {
                                            // Selecting the contract first switches
                                            // codigoBeneficiarioSelecionado, so the detail request
                                            // on the next line runs for the health beneficiary.
                                            selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(contratosSaude.get(0));
                                            recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto();
                                        }
                                    }).subscribe();

                        } else {
                            startFragment("saude");
                        }
                    }

                } else {
                    // Any other error offers a retry of the same validation through the shared
                    // network-error dialog.
                    renderDialogErroValidaCustoOperacional();
                }
                break;
        }
    }

    /**
     * Lets the user pick one of several health contracts. A pick stores the contract, reloads the
     * person's beneficiaries on the io thread, then selects the matching user code and requests
     * its details. The dialog is dismissed at once while the database read continues.
     */
    private void startDialogSelecaoContrato(List<Contrato> contratosSaude) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton btnFecharDialogContratos = dialog.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerViewEscolhaContrato = dialog.findViewById(R.id.recyclerViewEscolhaContratoDialog);

        // Nested scrolling is turned off so the list scrolls inside the dialog without passing its
        // scroll to a parent. The layout is a vertical list.
        recyclerViewEscolhaContrato.setNestedScrollingEnabled(false);
        recyclerViewEscolhaContrato.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ContratosAdapter contratosAdapter = new ContratosAdapter(getContext(), contratosSaude, (contrato, position) -> {
            contratoSelecionado = contrato;
            numeroContratoSelecionado = contrato.getNumeroContrato();
            Completable.fromRunnable(() -> {
                beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(contratoSelecionado);
                        recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto();
                    }).subscribe();
            dialog.dismiss();
        });
        recyclerViewEscolhaContrato.setAdapter(contratosAdapter);
        btnFecharDialogContratos.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The window is widened to full width and given a transparent background, so only the
        // layout's own card shape is visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * fromCallable runs the view-model call on the main thread to obtain the request stream, and
     * flatMap subscribes to that stream. Results are handled on the main thread. onNext updates
     * the plan flags from a 200 response with a body before doOnComplete reads
     * usuarioInadimplente, so the decision uses the fresh value. Any other status leaves the flags
     * as they were.
     */
    private void recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto() {
        Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(observable -> observable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> renderErrorConsultaState(e))
                .doOnComplete(() -> {
                    // A defaulting beneficiary gets the defaulter dialog. Otherwise the
                    // cost-sharing check decides which booking screen opens next.
                    if (usuarioInadimplente) {
                        mostrarDialogInadinplente();
                    } else {
                        validarSeBeneficiarioSelecionadoECustoOperacional();
                    }
                }).subscribe(response -> {
            if (response.code() == 200) {
                if (response.body() != null) {
                    configurarTipoBeneficiarioSelecionado(response.body());
                }
            }
        }, e -> Log.d(TAG, e.toString()));
    }

    /**
     * Overwrites the shared static flags from one detail response. Later card clicks and any
     * adapter built afterwards see the new values.
     */
    private void configurarTipoBeneficiarioSelecionado(DetalhamentoBeneficiarioResponse body) {
        usuarioInadimplente = isUsuarioinadimplente(body);
        usuarioMedicoDaFamilia = isUsuarioMedicoDaFamilia(body);
        usuarioSomenteHospitalar = isUsuarioSomenteHospitalar(body);
    }

    /**
     * The match is exact and case-sensitive, so "sim" gives false here, while
     * processBeneficiarioDetalhamentoResponse upper-cases the value first and would give true.
     */
    private boolean isUsuarioSomenteHospitalar(DetalhamentoBeneficiarioResponse body) {
        return body.getFlPlanoSomenteHospitalar().equals("SIM");
    }

    /**
     * Same exact "SIM" comparison as above, applied to the family-doctor field.
     */
    private boolean isUsuarioMedicoDaFamilia(DetalhamentoBeneficiarioResponse body) {
        return body.getFlMedicoFamilia().equals("SIM");
    }

    /**
     * Same exact "SIM" comparison as above, applied to the defaulter field.
     */
    private boolean isUsuarioinadimplente(DetalhamentoBeneficiarioResponse body) {
        return body.getInadimplente().equals("SIM");
    }

    /**
     * Same stream shape as the detail request, but there is no observeOn back to the main thread
     * after flatMap. The subscriber and doOnComplete therefore run on whatever thread the inner
     * stream emits on. That is why the defaulter dialog is shown through
     * mostrarDialogInadinplente, which moves its work to the main thread.
     */
    private void validarSeBeneficiarioSelecionadoECustoOperacional() {
        Observable.fromCallable(() -> consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnError(e -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(e))
                .flatMap(observable -> observable)
                .doOnComplete(() -> {
                    if (usuarioInadimplente) {
                        mostrarDialogInadinplente();
                    } else {
                        consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                    }
                }).subscribe(response -> {
            // A 200 response is turned into a CustoOperacional, with a null last argument, so the
            // shared password rule can be applied. A 204 goes straight to the health beneficiary
            // choice, and any other code does nothing.
            if (response.code() == 200) {

                BeneficiarioCustoOperacionalResponse beneficiarioCustoOperacionalResponse = response.body();
                empresaCustoOperacional = beneficiarioCustoOperacionalResponse.getCodidoEmpresa();
                isCustoOperacionalAtivo = beneficiarioCustoOperacionalResponse.getAtivo();

                if (verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(new CustoOperacional(beneficiarioCustoOperacionalResponse.getCodidoEmpresa(), beneficiarioCustoOperacionalResponse.getAtivo(), beneficiarioCustoOperacionalResponse.getExigeSenha(), beneficiarioCustoOperacionalResponse.getMensagem(), null))) {
                    irParaTelaCustoOperacional("saude", beneficiarioCustoOperacionalResponse.getMensagem());
                } else {
                    startFragment("saude");
                }
            } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                startFragment("saude");
            }
        });
    }

    /**
     * The Throwable is not inspected; every error on this path shows the same unexpected-error
     * dialog.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable e) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Scans all the person's beneficiaries. When several match the contract number, the last one
     * wins; when none match, the previous codes stay unchanged.
     */
    private void selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(Contrato contrato) {
        for (Beneficiario beneficiario : beneficiariosPorPessoa) {
            if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                codigoBeneficiarioSelecionado = beneficiario.getCdUsuarioC();
                numeroContratoSelecionado = beneficiario.getNuContratoC();

            }
        }
    }

    /**
     * Adds a contract once for each non-dental beneficiary on it. Two such beneficiaries on one
     * contract add it twice, and that size is what decides whether the selection dialog opens.
     */
    private void preencherContratosSaudeDoBeneficiarioSelecionado(List<Contrato> contratosSaude) {

        for (Contrato contrato1 : contratos) {
            for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                if (contrato1.getNumeroContrato().equals(beneficiario.getNuContratoC()) && !beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                    contratosSaude.add(contrato1);
                }
            }
        }
    }

    /**
     * Combines the "SAUDE+ODONTO" and "SAUDE" contracts into contratos, appending to the list the
     * DAO returned. A null combined list is replaced by the health list, and if both are null
     * contratos stays null.
     */
    private void recuperarContratosSaudeDoBanco() {
        contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
        List<Contrato> contratosSaude = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
        if (contratosSaude != null) {
            if (contratos != null) {
                contratos.addAll(contratosSaude);
            } else {
                contratos = contratosSaude;
            }
        }
    }

    /**
     * Stored so that irParaTelaCustoOperacional can pass the company code and active flag on to
     * the password screen.
     */
    private void recuperarCodigoEmpresaCustoOperacional(CustoOperacional empresaCustoOperacional1) {
        empresaCustoOperacional = empresaCustoOperacional1.getCdEmpresa();
        isCustoOperacionalAtivo = empresaCustoOperacional1.getAtivo();
    }

    private void renderDialogErroValidaCustoOperacional() {
        // One DialogErroRede field is shared by every error path in this fragment. When it is
        // hidden, an error builds a new instance with its own retry action, and while one is
        // showing later errors leave it as is.
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                // The retry checks connectivity first. When offline, it opens DialogOffline, whose
                // action reruns the same validation.
                if (CheckInternet.isInternetAvailable(getContext())) {
                    consultaViewModel.validaUsuarioCustoOperacionalFromNetwork(codigoBeneficiarioSelecionado);
                } else {
                    new DialogOffline(getContext(), () -> {
                        consultaViewModel.validaUsuarioCustoOperacionalFromNetwork(codigoBeneficiarioSelecionado);
                    });
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Opens the cost-sharing password screen. The Consulta placeholder carries the sector and the
     * current user code, and the message is title-cased. The company code and active flag are
     * whatever the fields hold; on the "No Content" path they are not refreshed before this call.
     */
    private void irParaTelaCustoOperacional(String setor, String msgPersonCustoOperacional) {
        Fragment f = new InformeASenhaCustoOperacionalFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Consulta consulta = new Consulta();
        // Id -1 marks the Consulta as a new booking rather than an existing appointment, and every
        // new-booking placeholder in this class uses it.
        consulta.setId(-1);
        consulta.setSetor(setor);
        consulta.setCdUsuario(codigoBeneficiarioSelecionado);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        bundle.putString("msgPersonCustoOperacional", Mask.toTitleCase(msgPersonCustoOperacional));
        bundle.putString("empresaCustoOperacional", empresaCustoOperacional);
        bundle.putString("isAtivo", isCustoOperacionalAtivo);
        bundle.putSerializable("beneficiario", beneficiario);
        f.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, f).addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_minhas_consultas, container, false);
        // The activity's shared toolbar is recoloured with an opaque ARGB value, so the colour
        // stays after this fragment is replaced.
        View toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(0xFF006eb7);
        recyclerViewDetalhesConsultas = rootView.findViewById(R.id.recyclerViewDetalhesConsultas);
        pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
        // The page indicator stays hidden until the dental handler has a merged list to count.
        pageIndicatorView.setVisibility(View.GONE);
        btnVoltarMinhasConsultasFragment = rootView.findViewById(R.id.btnVoltarMinhasConsultasFragment);
        cardEmptyConsultas = rootView.findViewById(R.id.cardEmptyConsultas);
        progressBar4 = rootView.findViewById(R.id.progressBar4);
        progressBar4.setVisibility(View.INVISIBLE);
        textView79 = rootView.findViewById(R.id.textView79);
        textViewIconeMapaMinhasConsultas = rootView.findViewById(R.id.textViewIconeMapaMinhasConsultas);
        // setupRecyclerView needs rootView and pageIndicatorView to be assigned first.
        // consultasRes is then created fresh, so a recreated view starts with an empty merged
        // list.
        onBackClick();
        setupRecyclerView();
        consultasRes = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches health appointments, and the dental request follows from that
        // handler. When offline, nothing is fetched until the DialogOffline action runs.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
        }

        preferences = getActivity().getSharedPreferences("user_preferences",
                Context.MODE_PRIVATE);
        // The contract number comes from the "user_preferences" file, with an empty string when it
        // is missing. obterContratoSeleciondo then loads the matching records in the background.
        numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado", "");
        obterContratoSeleciondo();

        Boolean verificado = preferences.getBoolean("verificouRosto", false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // When the "verificouRosto" preference is true, the fragment goes straight to the
        // waiting-room screen on resume. The beneficiario passed is whatever the field holds now,
        // because the load started just above finishes later on the io thread.
        if (verificado) {
            Log.i("Rosalia", "verificada");
            Fragment f = new SalaEsperaFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", consultaClicada);
            bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
            bundle.putSerializable("beneficiario", beneficiario);
            f.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, f, "SALA_ESPERA").addToBackStack(null)
                    .commit();
        } else {
            Log.i("Rosalia", "Non Verified");
        }

    }

    @Override
    public void onPause() {
        // The pre-teleconsulta timers are disposed here, and onResume reloads the list, which starts
        // them again when needed.
        contadoresTeleconsulta.clear();
        if (subscribeContadorTempoTeleconsulta != null) {
            if (!subscribeContadorTempoTeleconsulta.isDisposed()) {
                subscribeContadorTempoTeleconsulta.dispose();
            }
        }
        super.onPause();
    }

    Handler handler = new Handler();
    private Runnable updateRunnable;

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler.removeCallbacks(updateRunnable);
        }
    }

    /**
     * Only HTTP 201 counts as a confirmed dental appointment. A SUCCESS with any other code, for
     * example 200, shows the unexpected-error dialog. An ERROR falls out of the switch and is only
     * logged, with no retry, unlike the health version.
     */
    private void processConfirmaConsultaOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 201) {
                    detalhesConsultaAdapter.confirmarConsulta(positionConsultaConfirmacao);
                } else {
                    new DialogErroInesperado(getContext());
                }
                return;
            case LOADING:
                return;
            case ERROR:
                break;
        }
        Log.d("CONFIRMA-CONSULTA-ERROR", response.error.toString());
    }

    /**
     * Handles the health appointment list. A background scan first sets usuarioTemSaude and
     * usuarioTemOdonto from all plans of the same person. Then a 204 or a 200 leads to the dental
     * request, whose handler builds the cards.
     */
    private void processConsultaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                progressBar4.setVisibility(View.GONE);
                textView79.setVisibility(View.GONE);

                /**
                 * Verificando se usuario possui plano odonto e plano saude
                 */

                Completable.fromRunnable(() -> {
                    // Both flags are reset before the scan, so plans that no longer exist do not
                    // leave a flag set.
                    usuarioTemSaude = false;
                    usuarioTemOdonto = false;
                    // Two lookups in a row: the selected user code gives a beneficiary, whose
                    // person code then gives every beneficiary of that person across plans.
                    List<Beneficiario> beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(String.valueOf(beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado).getCdPessoaC()));
                    if (beneficiarios != null) {
                        if (beneficiarios.size() > 0) {
                            for (Beneficiario beneficiario : beneficiarios) {
                                // The exact "SAUDE+ODONTO" value sets both flags and ends the
                                // scan. Otherwise each plan adds its own flag, so a SAUDE plan
                                // plus an odonto plan also ends with both set.
                                if (beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                                    usuarioTemSaude = true;
                                    usuarioTemOdonto = true;
                                    break;
                                } else {
                                    if (beneficiario.getTipoPlanoC().equalsIgnoreCase("SAUDE"))
                                        usuarioTemSaude = true;
                                    if (beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto"))
                                        usuarioTemOdonto = true;
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        doOnComplete(() -> {
                            // a row drawn before the scan ended redraws its "marcar" buttons with the flags
                            detalhesConsultaAdapter.setUsuarioTemSaude(usuarioTemSaude);
                            detalhesConsultaAdapter.setUsuarioTemOdonto(usuarioTemOdonto);
                            detalhesConsultaAdapter.notifyDataSetChanged();
                        }).subscribe();

                // HTTP 204 means there are no health appointments. The merged list is emptied and
                // the dental list is requested, and that request alone decides what the cards
                // show.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {//retorna HTTP code 204
                    // Only refreshes the beneficiario field; the empty completion means nothing on
                    // the screen depends on this load directly.
                    Completable.fromRunnable(() -> {
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            doOnComplete(() -> {

                            }).subscribe();

                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                    consultasRes.clear();
                    detalhesConsultaAdapter.setConsultas(null);
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            consultaViewModel.getConsultasAgendadasOdontoFromNetwork(codigoBeneficiarioSelecionado);
                        });
                    } else {
                        consultaViewModel.getConsultasAgendadasOdontoFromNetwork(codigoBeneficiarioSelecionado);
                    }
                } else if (response.code == 200) {
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                    // Each row's beneficiary name comes from beneficiario, so the rows are built
                    // in doOnComplete, after the database load has finished.
                    List<Consulta> consultas1 = ((Agendamento) response.data).getAgendamentos();
                    List<Consulta> consultas = new ArrayList<>();
                    Completable.fromRunnable(() -> {
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            doOnComplete(() -> {
                                for (Consulta c : consultas1) {
                                    c.setSetor("saude");
                                    c.setCdUsuario(codigoBeneficiarioSelecionado);
                                    c.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                                    // Appointments at these two fixed establishment ids are shown
                                    // as teleconsultations, and only they get the same-day
                                    // countdown below.
                                    if (c.getIdEstabelecimento() == 125606032 || c.getIdEstabelecimento() == 127304670) {
                                        c.setNomeEstabelecimento("Por Teleconsulta");
                                        try {
                                            String sData = c.getDataConsulta();
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                            Calendar cal = Calendar.getInstance();
                                            Calendar consultaDate = Calendar.getInstance();
                                            Date currentTime = new Date();
                                            String result = sdf.format(currentTime);
                                            Date data1Formatada = sdf.parse(result);
                                            consultaDate.setTime(data1Formatada);
                                            Date data2Formatada = sdf.parse(sData);
                                            cal.setTime(data2Formatada);
                                            // The date check compares day of month, month and
                                            // year. Both sides are parsed back through "dd/MM/yyyy",
                                            // which drops the time of day before the comparison.
                                            boolean data1Cal2EhIgualAData2Cal = (consultaDate.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH));
                                            boolean mesData1IgualMesData2 = (consultaDate.get(Calendar.MONTH) == cal.get(Calendar.MONTH));
                                            if (data1Cal2EhIgualAData2Cal && mesData1IgualMesData2 && consultaDate.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                                                // Both times are reduced to time of day. Characters
                                                // 11 to 18 of the appointment string are taken as
                                                // HH:mm:ss, which matches a "dd/MM/yyyy HH:mm:ss"
                                                // layout.
                                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm:ss");
                                                Date horaBanco = simpleDateFormat1.parse(simpleDateFormat1.format(new Date()));
                                                Date horaConsulta = simpleDateFormat1.parse(c.getDataConsulta().substring(11, 19));
                                                long difference = horaConsulta.getTime() - horaBanco.getTime();
                                                // Integer division truncates: a gap of 9 minutes 59
                                                // seconds becomes 9, so no timer is started.
                                                long minutesHour = TimeUnit.SECONDS.toMinutes(difference / 1000);
                                                // Worked example: appointment at 14:30:00 and now
                                                // 14:00:00 gives a 1,800,000 ms gap, which is 30
                                                // minutes. Subtracting 9 gives 21, so the timer is
                                                // set for 1,260,000 ms and fires at 14:21, nine
                                                // minutes before the start.
                                                if (minutesHour >= 10) {
                                                    minutesHour = minutesHour - 9;
                                                    startContadorTempoTeleconsulta(minutesHour * 60 * 1000);
                                                }
                                            }
                                        } catch (ParseException e) {
                                            // A parse failure only skips the timer; the
                                            // appointment is still added below.
                                            e.printStackTrace();
                                        }
                                    }
                                    consultas.add(c);
                                }
                                // The health rows replace the list here, and the dental request
                                // that follows appends to it. The dental request is made only
                                // after this completion block has run.
                                consultasRes.clear();
                                consultasRes.addAll(consultas);
                                if (!CheckInternet.isInternetAvailable(getContext())) {
                                    new DialogOffline(getContext(), () -> {
                                        consultaViewModel.getConsultasAgendadasOdontoFromNetwork(codigoBeneficiarioSelecionado);
                                    });
                                } else {
                                    consultaViewModel.getConsultasAgendadasOdontoFromNetwork(codigoBeneficiarioSelecionado);
                                }
                            }).subscribe();
                    // Runs before the background load finishes. The adapter it creates is the one
                    // the dental handler later fills.
                    setupRecyclerView();
                }
                break;
            case LOADING:
                // LOADING and ERROR only hide the indicator. The progress bar and text stay as
                // they were until a SUCCESS.
                pageIndicatorView.setVisibility(View.GONE);
                break;
            case ERROR:
                pageIndicatorView.setVisibility(View.GONE);
                renderErrorConsultaState(response.error);
                break;
        }
    }

    /**
     * The argument is a delay in milliseconds, as computed in processConsultaResponse. The timer
     * fires once and redraws every row. It is kept in the composite so onPause cancels it.
     */
    private void startContadorTempoTeleconsulta(long minutes) {
        subscribeContadorTempoTeleconsulta = Observable.timer(minutes, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    detalhesConsultaAdapter.notifyDataSetChanged();
                });
        contadoresTeleconsulta.add(subscribeContadorTempoTeleconsulta);
    }

    /**
     * Handles dental appointments and builds the final card list. A 204 shows the health rows
     * collected so far, or the empty card when there are none. A 200 first loads the beneficiary
     * and the person's plans, then tags and appends the dental rows.
     */
    private void processConsultaOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:

                progressBar4.setVisibility(View.INVISIBLE);
                textView79.setVisibility(View.INVISIBLE);

                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {//retorna HTTP code 204
                    if (consultasRes.size() == 0) {
                        progressBar4.setVisibility(View.INVISIBLE);
                        textView79.setVisibility(View.INVISIBLE);
                        cardEmptyConsultas.setVisibility(View.VISIBLE);
                        detalhesConsultaAdapter.setConsultas(null);
                        detalhesConsultaAdapter.notifyDataSetChanged();
                        pageIndicatorView.setCount(detalhesConsultaAdapter.consultasSize());
                        setupRecyclerView();
                    } else {
                        detalhesConsultaAdapter.setConsultas(consultasRes);
                        pageIndicatorView.setCount(detalhesConsultaAdapter.consultasSize());
                        pageIndicatorView.setVisibility(View.VISIBLE);
                        detalhesConsultaAdapter.notifyDataSetChanged();
                        // Scroll rule with 5 cards: positionConsulta 2 scrolls to card 2, while 0
                        // or 4 (the last index) leaves the list at its current place.
                        if (positionConsulta == 0 || positionConsulta >= recyclerViewDetalhesConsultas.getAdapter().getItemCount() - 1) {

                        } else {
                            recyclerViewDetalhesConsultas.scrollToPosition(positionConsulta);
                        }
                    }
                } else if (response.code == 200) {
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                    List<Consulta> consultas1 = ((Agendamento) response.data).getAgendamentos();
                    List<Consulta> consultas = new ArrayList<>();
                    Completable.fromRunnable(() -> {
                        // The person's beneficiaries are read right after, using the beneficiary's
                        // person code, so both reads happen inside one background run.
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                        beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            doOnComplete(() -> {

                                for (Consulta c : consultas1) {
                                    c.setSetor("odonto");
                                    // If the beneficiary in use is health-only, each dental row is
                                    // given the user code of the person's first dental or combined
                                    // plan. Otherwise the row keeps the code the server sent.
                                    // Cancelling a dental row later sends this code.
                                    if (beneficiario.getTipoPlanoC().equalsIgnoreCase("SAUDE")) {
                                        for (int i = 0; i < beneficiarios.size(); i++) {
                                            if (beneficiarios.get(i).getTipoPlanoC().equalsIgnoreCase("SAUDE+ODONTO") || beneficiarios.get(i).getTipoPlanoC().equalsIgnoreCase("odonto")) {
                                                c.setCdUsuario(beneficiarios.get(i).getCdUsuarioC());
                                                break;
                                            }
                                        }
                                    }

                                    c.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                                    consultas.add(c);
                                }
                                // The rows are appended after the health rows that
                                // processConsultaResponse put in first.
                                consultasRes.addAll(consultas);
                                if (consultasRes.size() == 0) {
                                    cardEmptyConsultas.setVisibility(View.VISIBLE);
                                    detalhesConsultaAdapter.setConsultas(null);
                                    detalhesConsultaAdapter.notifyDataSetChanged();
                                } else {
                                    detalhesConsultaAdapter.setConsultas(consultasRes);
                                    pageIndicatorView.setCount(detalhesConsultaAdapter.consultasSize());
                                    detalhesConsultaAdapter.notifyDataSetChanged();
                                    if (positionConsulta == 0 || positionConsulta >= recyclerViewDetalhesConsultas.getAdapter().getItemCount() - 1) {

                                    } else {
                                        recyclerViewDetalhesConsultas.scrollToPosition(positionConsulta);
                                    }
                                }
                            }).subscribe();
                    // This runs before the completion block above. The block then fills the new
                    // adapter, and the indicator is shown at once.
                    setupRecyclerView();
                    pageIndicatorView.setVisibility(View.VISIBLE);
                }
                break;
            case LOADING:
                pageIndicatorView.setVisibility(View.GONE);
                break;
            case ERROR:
                pageIndicatorView.setVisibility(View.GONE);
                renderErrorConsultaState(response.error);
                break;
        }
    }

    /**
     * The retry reloads the health list, which starts the dental request again. The dialog field
     * is shared, so a dialog already showing from another flow keeps its own retry action.
     */
    private void renderErrorConsultaState(Throwable error) {
        Log.d("STATUS-RES", error.toString());
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void onBackClick() {
        // The header back button does the same as the dispatcher callback: it replaces the screen
        // with a new HomeFragment and adds the transaction to the back stack.
        btnVoltarMinhasConsultasFragment.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.frameFragments, new HomeFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * On success the local row is deleted by its Room id, and the card at
     * positionConsultaACancelar is removed when that delete ends. The protocol from the response
     * is shown in the confirmation dialog.
     */
    private void processCancelaConsultaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                new DeleteConsultaAsync(consultaACancelar.getId()).execute();
                Consulta consulta = (Consulta) response.data;
                protocolo = consulta.getProtocolo();
                startConsultaCanceladaDialog();
                break;
            case LOADING:
                break;
            case ERROR:
                Log.d("CANCELA-CONSULTA-ERROR", response.error.toString());
                // The retry sends codigoBeneficiarioSelecionado as the user code, while the first
                // attempt sent the appointment's own cdUsuario.
                tentarNovamente(() -> consultaViewModel.cancelarConsultaFromNetwork("1", String.valueOf(consultaACancelar.getIdAgendamento()), codigoBeneficiarioSelecionado));
                break;
        }
    }

    /**
     * Same flow as the health cancellation. Its retry resends the appointment's own cdUsuario,
     * which the dental handler may have switched to the person's dental plan.
     */
    private void processCancelaConsultaOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                new DeleteConsultaAsync(consultaACancelar.getId()).execute();
                Consulta consulta = (Consulta) response.data;
                protocolo = consulta.getProtocolo();
                startConsultaCanceladaDialog();
                break;
            case LOADING:
                break;
            case ERROR:
                Log.d("CANCELA-CONSULTA-ERROR", response.error.toString());
                tentarNovamente(() -> consultaViewModel.cancelarConsultaOdontoFromNetwork("1", String.valueOf(consultaACancelar.getIdAgendamento()), consultaACancelar.getCdUsuario()));
                break;
        }
    }

    /**
     * Like the dental version, only HTTP 201 marks the card as confirmed. An error offers a retry
     * that reuses consultaConfirmar's idAgendamento.
     */
    private void processConfirmaConsultaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 201) {
                    detalhesConsultaAdapter.confirmarConsulta(positionConsultaConfirmacao);
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case LOADING:

                break;
            case ERROR:
                Log.d("CONFIRMA-CONSULTA-ERROR", response.error.toString());
                tentarNovamente(() -> consultaViewModel.confirmaConsultaFromNetwork("1", String.valueOf(consultaConfirmar.getIdAgendamento())));
                break;
        }
    }

    /**
     * Needs dialogConfirmaCancelamento already created by startDialogCancelarConsulta, because it
     * dismisses that dialog here. It also needs protocolo set by the cancel handler before the
     * call.
     */
    private void startConsultaCanceladaDialog() {

        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_consulta_cancelada);
        Button buttonConsultaCanceladaConfirmar = dialog.findViewById(R.id.buttonConsultaCanceladaConfirmar);
        TextView textViewProtocolo = dialog.findViewById(R.id.textViewProtocoloCancelamento);
        textViewProtocolo.setText(protocolo);
        dialog.findViewById(R.id.textViewRotuloProtocoloCancelamento).setVisibility(View.VISIBLE);
        buttonConsultaCanceladaConfirmar.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmaCancelamento.dismiss();
        dialog.show();
    }

    private void setupRecyclerView() {
        // Configurar o LinearSnapHelper
        MyLinearSnapHelper linearSnapHelper = new MyLinearSnapHelper();

        // Remover o snapHelper existente
        recyclerViewDetalhesConsultas.setOnFlingListener(null);

        // Adicionar o novo snapHelper
        linearSnapHelper.attachToRecyclerView(recyclerViewDetalhesConsultas);

        // Configurar o layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewDetalhesConsultas.setLayoutManager(layoutManager);

        // Definir hasFixedSize para melhorar o desempenho
        recyclerViewDetalhesConsultas.setHasFixedSize(true);
        // The listener is rebuilt with each new adapter. Every click reads the fragment's current
        // fields, such as beneficiario and codigoBeneficiarioSelecionado, at the time of the
        // click.
        detalhesConsultaAdapter = new DetalhesConsultaAdapter(new DetalhesConsultaAdapter.OnItemClickListener() {
            @Override
            public void onMarcarConsultaMedicoClick() {
                // Defaulters are stopped before any request. Otherwise two requests go out: the
                // beneficiary details, whose handler may itself start a validation, and a
                // cost-sharing validation. Each validation success navigates.
                if (usuarioInadimplente) {
                    mostrarDialogInadinplente();
                } else {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                        });
                    } else {
                        beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                    }
                    requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
                    Bundle bundle = new Bundle();
                    bundle.putString("beneficiario", codigoBeneficiarioSelecionado);
                    // The analytics event records the beneficiary code in use at the moment of the
                    // click.
                    mFirebaseAnalytics.logEvent("marcar_consulta_home_click", bundle);
                }
            }

            @Override
            public void onMarcarConsultaDentistaClick() {
                if (usuarioInadimplente) {
                    mostrarDialogInadinplente();
                } else {
                    // For a health-only beneficiary, the person's first dental or combined plan is
                    // located on the io thread, and codigoBeneficiarioSelecionado is switched to
                    // it before the dental flow opens. When no such plan exists, the code stays
                    // unchanged.
                    if (!beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto") && !beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                        Completable.fromRunnable(() -> {
                            MinhasConsultasFragment.this.beneficiariosContratoSaude = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                            List<Beneficiario> beneficiariosPorPessoaParseApenasOdonto = new ArrayList<>();

                            for (Beneficiario beneficiario1 : beneficiariosContratoSaude) {
                                if (beneficiario1.getTipoPlanoC().equalsIgnoreCase("odonto") || beneficiario1.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                                    beneficiariosPorPessoaParseApenasOdonto.add(beneficiario1);
                                }
                            }

                            if (beneficiariosPorPessoaParseApenasOdonto.size() > 0) {
                                MinhasConsultasFragment.this.codigoBeneficiarioSelecionado = beneficiariosPorPessoaParseApenasOdonto.get(0).getCdUsuarioC();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    startFragmentOdonto("odonto");
                                }).subscribe();
                    } else {
                        startFragmentOdonto("odonto");
                    }
                }
                // This analytics event is logged even when the defaulter dialog was shown instead
                // of the dental flow.
                Bundle bundle = new Bundle();
                bundle.putString("image_name", "nome");
                mFirebaseAnalytics.logEvent("marcar_dentista_minhas_consultas_click", bundle);
            }

            @Override
            public void onMarcarConsultaDentistaClick2() {
                // Unlike the first dental click, this opens the dental flow with the current user
                // code and does not look for another plan.
                if (usuarioInadimplente) {
                    mostrarDialogInadinplente();
                } else {
                    startFragmentOdonto("odonto");
                }
                Bundle bundle = new Bundle();
                bundle.putString("image_name", "nome");
                mFirebaseAnalytics.logEvent("marcar_dentista_minhas_consultas_click2", bundle);
            }


            @Override
            public void onConfirmarConsultaClick(Consulta consulta, int position) {
                // consultaConfirmar is stored before the request so the error retry can reuse it.
                // The position is stored so that a 201 marks the right card. The appointment's
                // sector decides which endpoint is called.
                consultaConfirmar = consulta;
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        if (!consulta.getSetor().equalsIgnoreCase("odonto")) {
                            positionConsultaConfirmacao = position;
                            positionConsulta = position;
                            consultaViewModel.confirmaConsultaFromNetwork("1", String.valueOf(consulta.getIdAgendamento()));
                        } else {
                            positionConsultaConfirmacao = position;
                            positionConsulta = position;
                            consultaViewModel.confirmaConsultaOdontoFromNetwork("1", String.valueOf(consulta.getIdAgendamento()));
                        }
                    });
                } else {
                    //faz a requisição e mostra a tela de sucess
                    if (!consulta.getSetor().equalsIgnoreCase("odonto")) {
                        positionConsultaConfirmacao = position;
                        positionConsulta = position;
                        consultaViewModel.confirmaConsultaFromNetwork("1", String.valueOf(consulta.getIdAgendamento()));
                    } else {
                        positionConsultaConfirmacao = position;
                        positionConsulta = position;
                        consultaViewModel.confirmaConsultaOdontoFromNetwork("1", String.valueOf(consulta.getIdAgendamento()));
                    }
                }
            }

            @Override
            public void onNaoConfirmarConsultaClick(Consulta consulta, int position) {
                // Declining an appointment and cancelling it open the same cancellation dialog.
                startDialogCancelarConsulta(consulta, position);
            }

            @Override
            public void onCancelarConsultaClick(Consulta consulta, int position) {
                startDialogCancelarConsulta(consulta, position);
            }

            @Override
            public void onRemarcarConsultaClick(Consulta consulta) {
                // Rescheduling reuses the existing Consulta with the remarcacao flag set.
                // Teleconsultation ids first fetch the beneficiary details, so that the phone
                // dialog can prefill a number.
                consulta.setRemarcacao(true);
                if ((consulta.getIdEstabelecimento() == 125606032 || consulta.getIdEstabelecimento() == 127304670)) {
                    consultaTelecon = consulta;
                    telefoneTeleconsulta = true;
                    beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                } else {
                    startEscolhaMaisImportanteFragment(consulta);
                }
            }

            @Override
            public void onMostrarMapaClick(Consulta consulta) {
                startFragmentMapa(consulta);
            }

            @Override
            public void irParaTeleconsultaClick(Consulta consulta) {
                // The personal address is built from person code, user code and contract number
                // joined with "_" plus a fixed suffix. Any null part falls back to the generic
                // teleconsultation address.
                String cd_pessoa = beneficiario.getCdPessoa();
                String cd_usuario_c = beneficiario.getCdUsuario();
                String nu_contrato = beneficiario.getNuContrato();
                if (cd_pessoa != null && cd_usuario_c != null && nu_contrato != null) {
                    URL_TELECONSULTA_ELETIVA_PRODUCAO = "https://www.operadora.example/teleconsulta/?_TLKATKN=".concat(cd_pessoa + "_").
                            concat(cd_usuario_c + "_").concat(nu_contrato + "_").concat("SUPERAPP");
                } else
                    URL_TELECONSULTA_ELETIVA_PRODUCAO = URL_TELECONSULTA_ELETIVA;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_TELECONSULTA_ELETIVA_PRODUCAO));
                startActivity(browserIntent);
            }

            @Override
            public void irParaPortalClick() {
                // Always opens the fixed portal address in the system browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_TELECONSULTA_ELETIVA));
                startActivity(browserIntent);
            }
        }, getContext());
        // These flags are static and are copied into the adapter at construction time. A change
        // made after this point shows only after setupRecyclerView runs again or the plan scan
        // pushes it.
        detalhesConsultaAdapter.setUsuarioSomenteHospitalar(usuarioSomenteHospitalar);
        detalhesConsultaAdapter.setUsuarioTemSaude(usuarioTemSaude);
        detalhesConsultaAdapter.setUsuarioTemOdonto(usuarioTemOdonto);

        recyclerViewDetalhesConsultas.setAdapter(detalhesConsultaAdapter);
        // The indicator is looked up again from rootView, so this method relies on onCreateView
        // having run.
        pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
        // A one-element array holds the last page position because the anonymous listener can only
        // capture effectively final locals.
        int currentPosition[] = {0};
        recyclerViewDetalhesConsultas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // The indicator changes only when the first visible card changes. For example,
                // scrolling from card 0 to card 1 selects dot 1 once, not on every pixel of
                // scroll.
                int positionFirstVisibleItem = ((LinearLayoutManager) recyclerViewDetalhesConsultas.getLayoutManager()).findFirstVisibleItemPosition();
                if (positionFirstVisibleItem != currentPosition[0]) {
                    currentPosition[0] = positionFirstVisibleItem;
                    pageIndicatorView.setSelection(currentPosition[0]);
                }
            }
        });


    }

    /**
     * Needs detalhamentoBeneficiarioResponse, which processBeneficiarioDetalhamentoResponse sets
     * just before calling this. The send button starts disabled and is enabled once the text has
     * the full masked length.
     */
    private void startDialogTelefoneTeleconsulta(Context context, Especialidade especialidade, Consulta consulta) {
        dialogTelefoneTeleconsulta = new Dialog(context);
        dialogTelefoneTeleconsulta.setContentView(R.layout.dialog_telefone_teleconsulta);
        Button buttonEnviarTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.buttonEnviarMessage3);
        buttonEnviarTelefone.setEnabled(false);
        TextView textViewEspecialidadeTeleconsulta = dialogTelefoneTeleconsulta.findViewById(R.id.textViewEspecialidadeTeleconsulta);
        textViewEspecialidadeTeleconsulta.setText(consulta.getNomeEspecialidade());
        TextView textViewAvisoTelefoneIncompleto = dialogTelefoneTeleconsulta.findViewById(R.id.textViewAvisoTelefoneIncompleto);
        textoTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.textTelefoneTeleconsulta);
        textoTelefone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // An empty phone list leaves the field blank. A first number equal to the fixed value is
        // also treated as blank.
        if (!detalhamentoBeneficiarioResponse.getTelefones().isEmpty()) {
            if (detalhamentoBeneficiarioResponse.getTelefones().get(0).equals("85988888888")) {
                textoTelefone.setText("");
            } else {
                String telefone = detalhamentoBeneficiarioResponse.getTelefones().get(0);
                // Worked example: "11987654321" becomes "(11)98765-4321". The result is always 14
                // characters, so any prefilled number enables the button. A number shorter than 11
                // digits is set unformatted and leaves the button disabled.
                String telefoneFinal = telefone.length() < 11 ? telefone : "(" + telefone.substring(0, 2) + ")" + telefone.substring(2, 7) + "-" + telefone.substring(7, 11);
                if (telefoneFinal.length() >= 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.INVISIBLE);
                    buttonEnviarTelefone.setEnabled(true);
                }
                textoTelefone.setText(telefoneFinal);
            }
        }
        // The mask "(NN)NNNNN-NNNN" is exactly 14 characters, which is where the 14-character
        // threshold below comes from.
        SimpleMaskFormatter simpleMaskFormatter = new SimpleMaskFormatter("(NN)NNNNN-NNNN");
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher(textoTelefone, simpleMaskFormatter);
        textoTelefone.addTextChangedListener(maskTextWatcher);


        textoTelefone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Worked example: a complete "(11)98765-4321" is 14 characters and enables the
                // button. "(11)9876-5432" is 13 characters, so the warning shows and the button
                // stays disabled.
                if (editable.length() >= 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.INVISIBLE);
                    buttonEnviarTelefone.setEnabled(true);

                } else {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.VISIBLE);
                    buttonEnviarTelefone.setEnabled(false);
                }
            }
        });
        FloatingActionButton floatingActionButton4 = dialogTelefoneTeleconsulta.findViewById(R.id.floatingActionButton4);
        floatingActionButton4.setOnClickListener(view -> {
            dialogTelefoneTeleconsulta.dismiss();
        });
        // Sending continues to the rescheduling screen for the same Consulta, then closes the
        // dialog.
        buttonEnviarTelefone.setOnClickListener(view -> {

            startEscolhaMaisImportanteFragment(consulta);
            dialogTelefoneTeleconsulta.dismiss();
        });
        dialogTelefoneTeleconsulta.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTelefoneTeleconsulta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogTelefoneTeleconsulta.show();
    }

    private void startDialogInadinplente() {
        // The beneficiario field is passed as it stands; it may not yet be loaded if its
        // background read has not finished.
        new DialogInadimplente(getActivity(), beneficiario);
    }

    /**
     * Subscribing on the main thread builds the dialog there, even when the caller is an Rx
     * callback running on a background thread, as in
     * validarSeBeneficiarioSelecionadoECustoOperacional.
     */
    private void mostrarDialogInadinplente() {
        Completable.fromRunnable(() -> {
            startDialogInadinplente();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    private void irParaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * The dialog is kept in a field so that startConsultaCanceladaDialog can dismiss it after a
     * successful cancellation.
     */
    private void startDialogCancelarConsulta(Consulta consulta, int position) {
        dialogConfirmaCancelamento = new Dialog(getContext());
        dialogConfirmaCancelamento.setContentView(R.layout.dialog_confirma_cancelamento);
        TextView textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento);
        TextView textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento);
        TextView textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento);
        TextView textviewDetalhesCancelarMedicoDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.textviewDetalhesCancelarMedicoDialogConfirmarCancelamento);
        TextView textviewDetalhesCancelarClinicaDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.textviewDetalhesCancelarClinicaDialogConfirmarCancelamento);
        Button buttonCancelarDialogConfirmaCancelmentoConsulta = dialogConfirmaCancelamento.findViewById(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta);
        Button iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento);
        Button iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento = dialogConfirmaCancelamento.findViewById(R.id.iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento);
        FloatingActionButton buttonFecharCancelarConsulta = dialogConfirmaCancelamento.findViewById(R.id.buttonFecharCancelarConsulta);
        ConstraintLayout fundoDetalhesConsulta = dialogConfirmaCancelamento.findViewById(R.id.fundoDetalhesConsulta);
        ConstraintLayout layoutCardDetalhesCancelConsulta = dialogConfirmaCancelamento.findViewById(R.id.layoutCardDetalhesCancelConsulta);

        textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
        // The first 16 characters of "dd/MM/yyyy HH:mm:ss" are "dd/MM/yyyy HH:mm", so seconds are
        // dropped from the display.
        textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento.setText(consulta.getDataConsulta().substring(0, 16));
        textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento.setText(Mask.toTitleCase(consulta.getNomeBeneficiario()));
        textviewDetalhesCancelarMedicoDialogConfirmarCancelamento.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
        textviewDetalhesCancelarClinicaDialogConfirmarCancelamento.setText(Mask.toTitleCase(consulta.getNomeEstabelecimento()));

        // Dental appointments switch the dialog to the orange background, border and dentist icon;
        // health appointments keep the layout defaults.
        if (consulta.getSetor().equalsIgnoreCase("odonto")) {
            fundoDetalhesConsulta.setBackgroundColor(Color.parseColor("#DD6906"));
            iconMedicoDetalhesConsultaCancelarDentistaDialogConfirmarCancelamento.setVisibility(View.VISIBLE);
            iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento.setVisibility(View.GONE);
            layoutCardDetalhesCancelConsulta.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_card_colored_border_orange));
        }

        buttonCancelarDialogConfirmaCancelmentoConsulta.setOnClickListener(view -> {
            // The appointment and its position are stored when the button is clicked, not when the
            // dialog opens. Both cancel handlers read them when the response arrives.
            consultaACancelar = consulta;
            positionConsultaACancelar = position;
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> {
                    if (!consulta.getSetor().equalsIgnoreCase("odonto")) {
                        consultaViewModel.cancelarConsultaFromNetwork("1", String.valueOf(consulta.getIdAgendamento()), consulta.getCdUsuario());
                    } else {
                        consultaViewModel.cancelarConsultaOdontoFromNetwork("1", String.valueOf(consulta.getIdAgendamento()), consulta.getCdUsuario());
                    }
                });
            } else {
                if (!consulta.getSetor().equalsIgnoreCase("odonto")) {
                    consultaViewModel.cancelarConsultaFromNetwork("1", String.valueOf(consulta.getIdAgendamento()), consulta.getCdUsuario());
                } else {
                    consultaViewModel.cancelarConsultaOdontoFromNetwork("1", String.valueOf(consulta.getIdAgendamento()), consulta.getCdUsuario());
                }
            }
        });
        buttonFecharCancelarConsulta.setOnClickListener(view -> {
            dialogConfirmaCancelamento.dismiss();
        });
        dialogConfirmaCancelamento.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A 60-pixel inset on the transparent background leaves a margin around the full-width
        // dialog.
        int inset = 60;
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
        dialogConfirmaCancelamento.getWindow().setBackgroundDrawable(insetDrawable);
        dialogConfirmaCancelamento.show();
    }


    /**
     * The same new-booking bundle as startFragment, except that it opens the dental beneficiary
     * screen. The placeholder takes codigoBeneficiarioSelecionado, so any switch to a dental plan
     * must happen before this call.
     */
    private void startFragmentOdonto(String setor) {
        isConsultasLoaded = false;
        isCarteirasLoaded = false;
        Fragment f = new EscolhaBeneficiarioFragmentOdonto();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor(setor);
        consulta.setCdUsuario(codigoBeneficiarioSelecionado);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        f.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, f, "ESCOLHA_BENEFICIARIO").addToBackStack(null)
                .commit();
    }

    /**
     * Opens the health beneficiary choice with an id -1 placeholder and the current contract
     * number. Both load flags are reset before leaving.
     */
    private void startFragment(String setor) {
        isConsultasLoaded = false;
        isCarteirasLoaded = false;
        Fragment f = new EscolhaBeneficiarioFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor(setor);
        consulta.setCdUsuario(codigoBeneficiarioSelecionado);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        bundle.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        f.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, f, "ESCOLHA_BENEFICIARIO").addToBackStack(null)
                .commit();
    }

    private void startFragmentMapa(Consulta consulta) {
        // If the location service check throws, both providers stay false, and the "not enabled"
        // dialog is shown when permission is granted.
        boolean gpsAtivo = false;
        boolean redeAtiva = false;
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        try {
            gpsAtivo = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            redeAtiva = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both fine and coarse location permission are required. Without them the user is sent to
        // this app's system settings page, identified by its fixed package name.
        if (!checkLocationPermission()) {
            new AlertDialog.Builder(getContext()).setMessage(R.string.location_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, (paramDialogInterface, paramInt) ->
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", "br.com.norbeno.norbeno", null))))
                    .show();

        } else if (!gpsAtivo && !redeAtiva) {
            AlertDialog gpsDialog = new AlertDialog.Builder(getContext()).setMessage(R.string.gps_network_not_enabled).setPositiveButton(R.string.open_location_settings, (paramDialogInterface, paramInt) -> {
                // Opens the location source settings with request code 110. The map opens only on
                // a later click, once a provider is enabled.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 110);
            }).setNegativeButton(R.string.Cancel, (paramDialogInterface, paramInt) -> paramDialogInterface.cancel()).show();
        } else {
            abrirFragmentoEscolhaClinicaMapa(consulta);

        }

    }

    private boolean checkLocationPermission() {
        return ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a one-item clinic list from the appointment's address. State and city fall back to
     * getCdUf and getNmCidade when the main fields are null, and the number is cast to int.
     */
    private void abrirFragmentoEscolhaClinicaMapa(Consulta consulta) {
        Fragment f = new EscolhaClinicaMapaFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ArrayList<Clinica> clinicas = new ArrayList<>();
        Clinica clinica = new Clinica();
        clinica.setNome(consulta.getNomeEstabelecimento());
        clinica.setLogradouro(consulta.getLogradouro());
        clinica.setNumero((int) consulta.getNumero());
        clinica.setUf(consulta.getUf() != null ? consulta.getUf() : consulta.getCdUf());
        clinica.setComplemento(consulta.getComplemento());
        clinica.setBairro(consulta.getBairro());
        clinica.setCidade(consulta.getCidade() != null ? consulta.getCidade() : consulta.getNmCidade());
        clinicas.add(clinica);
        Bundle bundle = new Bundle();
        bundle.putSerializable("locais", clinicas);
        bundle.putString("detalheConsulta", "detalheConsulta");
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        f.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, f, "ESCOLHA_BENEFICIARIO").addToBackStack(null)
                .commit();
    }

    private void startEscolhaMaisImportanteFragment(Consulta consulta) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment f;
        // Dental rescheduling starts at the specialty choice; health rescheduling starts at the
        // clinic choice.
        if (consulta.getSetor().equalsIgnoreCase("odonto")) {
            f = new EscolhaEspecialidadeFragment();
        } else {
            f = new EscolhaClinicaFragment();
        }
        /***********carência*************/
        //adiciono a data de carência do beneficiário a consulta, para que eu possa tratar a carência lá mesmo
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // If the grace date fails to parse, cal keeps the current time, so the value passed on
            // becomes today plus 30 days.
            cal.setTime(sdf.parse(beneficiario.getDtCarenciaC()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar handles month and year rollover, so a grace date near a month's end moves into
        // the next month.
        cal.add(Calendar.DATE, 30);  // number of days to add    30

        consulta.setDataCarenciaBeneficiario(sdf.format(cal.getTime()));

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        f.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, f).addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onBackPressed() {
        // Unlike the dispatcher callback, this replaces the screen without adding to the back
        // stack and reports the press as handled.
        HomeFragment homeFragment = new HomeFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameFragments, homeFragment).commit();
        return true;
    }


    private void renderErrorConsultaState(Throwable error, Consulta consultaConfirmar) {
        // Unlike the one-argument version, a new dialog is built only when the field is null. An
        // existing hidden dialog is shown again with whatever retry action it was built with.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                consultaViewModel.confirmaConsultaFromNetwork("1", String.valueOf(consultaConfirmar.getIdAgendamento()));
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Two cases: after a teleconsultation rescheduling click it opens the phone dialog. Otherwise
     * it refreshes the plan flags and, when the first contract is a cost-sharing plan, starts
     * validation; if not, it calls the phone-certification request with the person code.
     */
    private void processBeneficiarioDetalhamentoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                detalhamentoBeneficiarioResponse = (DetalhamentoBeneficiarioResponse) response.data;
                // Once onRemarcarConsultaClick sets telefoneTeleconsulta, the next detail response
                // opens the phone dialog instead of the scheduling checks and clears the flag.
                if (telefoneTeleconsulta) {
                    telefoneTeleconsulta = false;
                    startDialogTelefoneTeleconsulta(getContext(), consultaTelecon.getEspecialidade(), consultaTelecon);
                } else {
                    DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse1 = (DetalhamentoBeneficiarioResponse) response.data;
                    /**********beneficiário é inadimplente?*************/
                    usuarioInadimplente = detalhamentoBeneficiarioResponse1.getInadimplente().toUpperCase().equals("SIM");
                    usuarioSomenteHospitalar = detalhamentoBeneficiarioResponse1.getFlPlanoSomenteHospitalar().toUpperCase().equals("SIM");
                    usuarioMedicoDaFamilia = detalhamentoBeneficiarioResponse1.getFlMedicoFamilia().toUpperCase().equals("SIM");
                    // Only the first contract's reduced plan name is checked for "CUSTO OPERAC".
                    List<Contrato> contratos = detalhamentoBeneficiarioResponse1.getContratos();
                    /**********beneficiário é de custo operacional?*************/
                    if (contratos.get(0).getNomeReduzidoPlano().contains("CUSTO OPERAC")) {
                        consultaViewModel.validaUsuarioCustoOperacionalFromNetwork(codigoBeneficiarioSelecionado);
                    } else {
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {
                                consultaViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
                            });
                        } else {
                            consultaViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
                        }
                    }
                }
                break;
            case ERROR:
                renderErroRedeObtencaoDetelhamento();
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Renderiza o dialogo caso ocorra um erro na recuperaçao do detalhamento de beneficiario
     */
    private void renderErroRedeObtencaoDetelhamento() {
        // When offline, the retry goes through DialogOffline. When online, it goes through the
        // shared network-error dialog, which only gets a new instance when none is showing.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                dialogErroRede = new DialogErroRede(getContext(), () -> {
                    beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                });
            } else if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }

    }

    /**
     * Reads cached appointments from Room in the background. An empty list shows the empty card,
     * while a null list goes to the else branch and is passed on to the adapter.
     */
    private class GetConsultasAsync extends AsyncTask<Void, Void, List<Consulta>> {
        @Override
        protected List<Consulta> doInBackground(Void... voids) {
            return consultaDatabase.ConsultaDao().getConsultas();
        }

        @Override
        protected void onPostExecute(List<Consulta> consultas) {
            super.onPostExecute(consultas);
            if (consultas != null && consultas.size() == 0) {
                cardEmptyConsultas.setVisibility(View.VISIBLE);
                detalhesConsultaAdapter.setConsultas(null);
                detalhesConsultaAdapter.notifyDataSetChanged();
            } else {
                detalhesConsultaAdapter.setConsultas(consultas);
                pageIndicatorView.setCount(detalhesConsultaAdapter.consultasSize());
            }
        }
    }

    private class SaveConsultasAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Writes consultasRes as it stands when the task runs, not as it was when the task was
            // created.
            consultaDatabase.ConsultaDao().insertAll(consultasRes);

            return null;
        }
    }

    /**
     * Deletes one cached appointment by Room id in the background, then removes its card. Worked
     * example: with 3 cards and position 1, two cards and a count of 2 remain; removing the last
     * card shows the empty card.
     */
    private class DeleteConsultaAsync extends AsyncTask<Void, Void, Void> {

        private int id;

        DeleteConsultaAsync(int id) {
            this.id = id;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            consultaDatabase.ConsultaDao().delete(id);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // positionConsultaACancelar is read here, when the delete completes, so it must still
            // point at the cancelled card at that time.
            detalhesConsultaAdapter.removeAtPosition(positionConsultaACancelar);
            detalhesConsultaAdapter.notifyDataSetChanged();
            pageIndicatorView.setCount(detalhesConsultaAdapter.consultasSize());
            if (detalhesConsultaAdapter.consultasSize() == 0) {
                cardEmptyConsultas.setVisibility(View.VISIBLE);
                detalhesConsultaAdapter.setConsultas(null);
            }
        }
    }

    private class UpdateConsultaAsync extends AsyncTask<Void, Void, Void> {
        Consulta consulta;

        UpdateConsultaAsync(Consulta c) {
            this.consulta = c;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only the id is passed to the DAO, so any other fields changed on this Consulta are
            // not written by this call.
            consultaDatabase.ConsultaDao().update(consulta.getId());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Apart from the empty-list check, this task does not refresh the cards on screen.
            if (detalhesConsultaAdapter.consultasSize() == 0) {
                cardEmptyConsultas.setVisibility(View.VISIBLE);
                detalhesConsultaAdapter.setConsultas(null);
            }
        }
    }

    /**
     * A successful beneficiary list replaces the whole local table through
     * InsertBeneficiariosDBAsync. Errors reuse the appointment-list retry dialog.
     */
    private void processBeneficiarioResponse(Response response) {
        switch (response.status) {
            case LOADING:

                break;
            case SUCCESS:
                List<Beneficiario> beneficiarios = (List<Beneficiario>) response.data;
                //salvando no DB
                new InsertBeneficiariosDBAsync(beneficiarios).execute();
                break;
            case ERROR:
                Log.d("STATUS-RES", response.error.toString());
                renderErrorConsultaState(response.error);
                break;
        }
    }

    private void requisitarValidacaoCustoOperacional(String cdUsuario) {
        // When offline, the same validation is queued behind DialogOffline instead of being
        // dropped.
        if (CheckInternet.isInternetAvailable(getContext())) {
            consultaViewModel.validaUsuarioCustoOperacionalFromNetwork(cdUsuario);
        } else {
            new DialogOffline(getContext(), () -> {
                consultaViewModel.validaUsuarioCustoOperacionalFromNetwork(cdUsuario);
            });
        }
    }

    private boolean verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(CustoOperacional custoOpercional) {
       // Truth table, case-sensitive: ativo "N" gives true; ativo "S" with exigeSenha "S" gives
       // true; ativo "S" with exigeSenha "N" gives false; any other ativo gives false.
       return (custoOpercional.getAtivo().equals("N")) || custoOpercional.getAtivo().equals("S") && custoOpercional.getExigeSenha().equals("S");
    }

    private void requisitarDetalhamentoBeneficiarioSelecionado() {
        // Same offline-or-direct pattern used for the other detail requests in this class.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
        }
    }

    /**
     * Loads the selected contract, its beneficiaries and the selected beneficiary on the io
     * thread. Code that reads these fields right after this call may still see the previous
     * values. Any error shows the unexpected-error dialog.
     */
    private void obterContratoSeleciondo() {
        Completable.fromRunnable(() -> {
            contratoSelecionado = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
            beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
            contrato = contratoSelecionado;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext())).subscribe();
    }

    /**
     * Replaces the beneficiary table: deleteAll runs before insertAll. If either step throws, the
     * error is only logged and the first stored row is read anyway.
     */
    private class InsertBeneficiariosDBAsync extends AsyncTask<Void, Void, Beneficiario> {
        private List<Beneficiario> beneficiariosRes;

        public InsertBeneficiariosDBAsync(List<Beneficiario> beneficiariosRes) {
            this.beneficiariosRes = beneficiariosRes;
        }

        @Override
        protected Beneficiario doInBackground(Void... voids) {
            BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();
            try {
                beneficiarioDao.deleteAll();
                beneficiarioDao.insertAll(beneficiariosRes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return beneficiarioDao.getBeneficiarios().get(0);
        }

        @Override
        protected void onPostExecute(Beneficiario beneficiario) {
            super.onPostExecute(beneficiario);
            // A non-null first row triggers a detail request for codigoBeneficiarioSelecionado,
            // not for the row the task returned.
            if (beneficiario != null) {
                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                Log.i("tagInsertBeneficiarios", "inseriu");
            }
        }
    }

}
