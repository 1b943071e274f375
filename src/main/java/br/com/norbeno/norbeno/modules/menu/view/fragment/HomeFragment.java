/*
 * Runs the home screen. It reads the selected beneficiary and contract from local databases, then
 * starts a chain of requests in which each LiveData or Rx callback starts the next: beneficiary
 * detail, phone capture, cards, carências, health appointments, dental appointments and exams. The
 * spinner stays up until shouldShowScreen, called only from processExameResponse, finds both
 * isCarteirasLoaded and isConsultasLoaded true. Public static flags such as usuarioInadimplente
 * and usuarioTemSaude hold the last detail answers and gate the shortcut clicks, which pass
 * through a custo operacional check before opening booking screens. Dialog chains handle
 * attendance rating, app rating and error reports; the fragment also fills the drawer's
 * beneficiary list and shares card images.
 */
package br.com.norbeno.norbeno.modules.menu.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.firebase.MyFirebaseMessagingService;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogInadimplente;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.Event.CarteiraHeightEvent;
import br.com.norbeno.norbeno.core.helper.MyLinearSnapHelper;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.DateUtils;
import br.com.norbeno.norbeno.core.util.HashUtil;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.auth.model.CertificacaoCelularResponse;
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.fragment.EscolhaBeneficiarioFragment2;
import br.com.norbeno.norbeno.modules.avaliacao.data.model.RatingResponse;
import br.com.norbeno.norbeno.modules.avaliacao.utils.ExtensionFunctionsKt;
import br.com.norbeno.norbeno.modules.avaliacao.utils.MyDialogCloseListener;
import br.com.norbeno.norbeno.modules.avaliacao.utils.RatingStatus;
import br.com.norbeno.norbeno.modules.avaliacao.view.DialogRatingFragment;
import br.com.norbeno.norbeno.modules.avaliacao.viewmodel.RatingViewModel;
import br.com.norbeno.norbeno.modules.carteira.database.CarteiraDatabase;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.CarteirasAdapter;
import br.com.norbeno.norbeno.modules.carteira.view.dialog.ExportarCarteirinhaDialog;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacional;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ConsultasAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioItensSelecionadosAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.InformeASenhaCustoOperacionalFragment;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.EscolhaBeneficiarioFragmentExame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.MeusExamesFragment;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseBeneficiarioDetail;
import br.com.norbeno.norbeno.modules.financeiro.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.BoletosFragment;
import br.com.norbeno.norbeno.modules.menu.EscolhaContratoInicialModule;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;
import br.com.norbeno.norbeno.modules.menu.model.Erro;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.adapter.BeneficiarioContratoAdapter;
import br.com.norbeno.norbeno.modules.menu.view.adapter.ContratosAdapter;
import br.com.norbeno.norbeno.modules.menu.viewmodel.EscolhaContratoInicialViewModel;
import br.com.norbeno.norbeno.modules.menu.viewmodel.HomeViewModel;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.view.fragments.EmbededAutorizacoesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.intro.fragment.AgendamentoIntroFragment;
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType;
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.fragment.MeusAgendamentosFragment;
import br.com.norbeno.norbeno.modules.teleatendimento.model.AuthenticationTelemedicinaResponse;
import br.com.norbeno.norbeno.modules.teleatendimento.view.activity.EscolhaContratoTeleatendimentoActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.dialog.DialogCovid;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mindorks.nybus.annotation.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IOnBackPressed through onBackPressed and MyDialogCloseListener through
 * handleDialogClose, which refreshes the rating card after its dialog closes.
 */
public class HomeFragment extends BaseFragment implements IOnBackPressed, MyDialogCloseListener {

    /**
     * Bearer-prefixed token from the last 200 telemedicine authentication. It is public and
     * static, so it outlives this fragment and any class can read it.
     */
    public static String accessTokenAplicativoTelemedicina;
    /**
     * Set by verificarTiposDeContratoDoBeneficiarioSelecionado from the selected beneficiary's
     * plan type and reset to false in onCreate, so a value left by an earlier instance is not
     * reused. renderRecyclerviewAgendamentos hands it to the appointments adapter.
     */
    public static boolean usuarioTemOdonto;
    /**
     * Static, so the last answer survives new instances of this fragment. It is set from the
     * detail answers by two rules: processBeneficiarioDetalhamentoResponse upper-cases the flag
     * before comparing it with SIM, and configurarTipoBeneficiarioSelecionado compares it as it
     * is. The consultation, exam, dentist and telemedicine clicks check it first and show
     * DialogInadimplente instead.
     */
    public static boolean usuarioInadimplente;
    /**
     * False when the selected beneficiary's plan type matches neither SAUDE nor SAUDE+ODONTO;
     * verificarTiposDeContratoDoBeneficiarioSelecionado then hides the health shortcuts.
     */
    public static boolean usuarioTemSaude;
    public static boolean usuarioMedicoDaFamilia;
    /**
     * True for a hospital-only plan. While it is true, processBeneficiarioDetalhamentoResponse
     * does not reveal the exam and consultation shortcuts. It is also passed to MeusExamesFragment
     * and to the appointments adapter.
     */
    public static boolean usuarioSomenteHospitalar;

    /**
     * Rating dialog used by ratingDialogCheck and onPause. It is created in onViewCreated and
     * reused, so its isAdded and getDialog checks can keep a second copy from opening.
     */
    DialogRatingFragment dialogFragment;

    /**
     * Seconds allowed for each card request in obterCarteirasBeneficiarios; a request that takes
     * longer fails with a timeout and goes to the network error handling.
     */
    public static final long MIN_TIMEOUT = 9;
    /**
     * Pending surveys from the last successful answer. The rating dialogs read only the first
     * entry, so they rely on processPesquisaSatisfacao having found the list non-empty before it
     * showed the card that opens them.
     */
    private List<PesquisaSatisfacao> pesquisasPendentes;
    private View rootView;
    /**
     * Makes checkArguments open the argument-driven dialogs once per fragment instance, even when
     * the view is built again.
     */
    private boolean argumentsRead = false;
    /**
     * Arguments copied in onCreateView and cleared in onPause, so checkArguments sees them only
     * for a view that was just built.
     */
    private Bundle bundle;

    private Dialog dialogAvaliacao;
    private Dialog dialogErro;
    private Dialog dialogQuestionario;
    private Dialog dialogEtapa2;
    private Dialog dialogGostandoHap;
    private Dialog dialogConcluir;
    private Dialog dialogComentario;
    /**
     * Last star value from the rating bar listener in startDialogAvaliar. The later dialogs show
     * it read-only, and it is rounded when sent.
     */
    private float avaliacaoRating;
    /**
     * Markers that steer chamaTelaEscolhaBeneficiario when non-null. novoExame is set by
     * marcarExameClick and cleared in onViewCreated; novaAutorizacao is set by
     * solicitarAutorizacaoClick.
     */
    private Autorizacao novaAutorizacao;
    private Exame novoExame;
    private Avaliacao avaliacao;
    /**
     * Kept so that the retry in processReportarErroResponse can send the same report again.
     */
    private Erro erroReportado;
    /**
     * descricaoCardAvaliacao holds HTML built by processPesquisaSatisfacao. tipoContratacao, flPad
     * and flAdministradora drive the boleto shortcut in ePlanoEmpresa; getBeneficiarioDetalhamento
     * fills the last two.
     */
    private String descricaoCardAvaliacao, tipoContratacao, flPad, flAdministradora;

    /**
     * Set by saveBitMap and read by shareIntent, so a save must come before sharing.
     */
    private File pictureFile;
    /**
     * Code of the beneficiary the screen works for, read from preferences. marcarDentistaClick,
     * the contract dialog and the single-contract path replace it in memory only, and the requests
     * that follow use the new value.
     */
    private String codigoBeneficiarioSelecionado;
    private String codigoBeneficiarioHash;
    /**
     * The custo operacional company code and active flag come from whichever validation answer
     * arrived last; V1 and V2 answers fill them through different getters.
     */
    private String codigoEmpresaCustoOperacional;
    private String isCustoOperacionalAtivo;
    private Beneficiario beneficiario;
    private DialogErroRede dialogErroRede;

    private ConstraintLayout marcar_Consulta_layoutShortcut;
    private ConstraintLayout marcar_Exame_layoutShortcut;
    private ConstraintLayout segunda_via_boleto_layoutShortcut;
    private ConstraintLayout marcar_Consulta_odonto_layoutShortcut;
    private ConstraintLayout resultado_exame_layoutShortcut;
    private ConstraintLayout loadingContainer;
    private ConstraintLayout layoutHome;

    private TextView autorizacoes_textViewShortcut;
    private TextView solicitar_autorizacao_textViewShortcut;

    private ImageButton marcacao_consulta_ImageButtonShortcut;
    private ImageButton autorizacoes_ImageButtonShortcut;
    private ImageButton solicitar_autorizacao_imageButtonShortcut;
    private ImageButton viaboleto_imageButtonShortcut;
    private ImageButton marcacaoDentistaImageButtonShortcut;

    /**
     * Both start true, and shouldShowScreen needs both true to reveal the layout. The String
     * startFragment and startFragmentAutorizacao set both to false before leaving.
     * obterCarteirasBeneficiarioSeleciondo and the appointment and exam handlers set them true
     * again.
     */
    private boolean isConsultasLoaded = true;
    private boolean isCarteirasLoaded = true;

    private Contrato contratoSelecionado;
    private List<Contrato> contratos;
    private List<Contrato> contratosBeneficiarioSelecionado;
    private List<Beneficiario> beneficiariosPorPessoa;
    private List<Beneficiario> beneficiariosContratoSaude;
    private RatingViewModel ratingViewmodel;
    private BeneficiarioViewModel beneficiarioViewModel;

    protected Contrato contrato;
    private List<Beneficiario> beneficiarios;

    private QuestionarioAdapter questionarioAdapter;
    private RecyclerView recyclerviewContratosMenu;

    private RecyclerView recycyclerviewCarteiras2;
    /**
     * Cards built from the API in obterCarteirasBeneficiarios. After the save,
     * montarCarteirinhasBeneficiarioelecionado replaces the contents with the stored rows.
     */
    public List<Carteira> carteiras = new ArrayList<>();
    /**
     * Index of the card whose number matches the selected code. It is kept between runs, so when
     * no card matches the list scrolls to the earlier index, which starts at 0.
     */
    private int positionCarteiraSelecionada;
    private CarteiraDatabase carteiraDatabase;
    private CarteirasAdapter carteirasAdapter;
    private RecyclerView recyclerViewConsulta;
    private ConsultasAdapter consultasAdapter;
    private ConsultaDatabase consultaDatabase;
    private BeneficiarioDatabase beneficiarioDatabase;
    private EscolhaContratoInicialViewModel escolhaContratoInicialViewModel;
    private ConsultaViewModel consultaViewModel;
    private HomeViewModel homeViewModel;
    private String numeroContratoSelecionado;
    /**
     * Set by the booking clicks. chamaTelaEscolhaBeneficiario uses it to pick the health start
     * screen over the exam screen when neither an exam nor an authorization is pending.
     */
    private boolean botaoMarcarConsultaClicado;

    /**
     * Handle for the card download stream. renderErroRedeObtencaoDetelhamento and onDestroy
     * dispose it, so a retry or a destroyed fragment does not receive late answers.
     */
    private Disposable subscribeCarteirinhas = null;
    private Disposable subscribeRegistraPush;

    private LinearLayout buttonPeriodoCarencia;
    private LinearLayout layoutAvaliarUltimaConsulta;

    private Button buttonAtendimentoTelemedicina;
    private View layoutFundoAzul;
    private List<Beneficiario> beneficiariosCarteirinhas;

    /**
     * carenciaList is the last list of carências from a 200 answer. The two dates below are epoch
     * milliseconds set by processCarenciasResponse and passed as strings to CarenciasFragment;
     * they stay null until that handler parses them.
     */
    private List<Carencia> carenciaList;
    private Long dataReferenciaCarenciaOdontoData;
    private Long dataReferenciaCarenciaSaudeData;
    private EditText editTextComentario;
    private Boolean isShowingDialog = false;
    SharedPreferences preferences;
    private CardView cardViewCarteira;
    private CardView cardRating;
    private List<Carteira> carteirasBeneficiarioSelecionado;
    /**
     * Health and dental appointments merged in screen order. showLoadScreen empties it, and
     * SaveConsultasAsync stores copies of it.
     */
    private List<Consulta> consultasRes;
    /**
     * Set by the telemedicine button. processValidaCustoOperacionalResponse reads it to choose
     * telemedicine authentication over a booking screen.
     */
    private boolean isTeleconsulta;
    private CardView cardViewAvaliacaoUltimoAtendimento;
    private CardView cardViewGostandoHap;
    TextView textViewContratoTelaEscolhaBeneficiario;
    private TextView textViewNomePlanoContratoMenu;
    private TextView textViewNumeroContratoMenu;
    private TextView textViewTipoBeneficiarioMenu;
    private ImageView imageViewSetaCardContratoMenu;

    /**
     * Builds BeneficiarioViewModel with the application. It calls getActivity, so the provider
     * must be asked while the fragment is attached, as onCreate does.
     */
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new BeneficiarioViewModel(getActivity().getApplication());
        }
    };
    /**
     * Builds HomeViewModel with the application, under the same attachment rule as the factory
     * above.
     */
    ViewModelProvider.Factory factoryViewlModel = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new HomeViewModel(getActivity().getApplication());
        }
    };

    /**
     * Formats clock times for the CarregamentoDaHome log lines that time each step of the load
     * chain.
     */
    private final SimpleDateFormat simpleDateFormatLogCat = new SimpleDateFormat("HH:mm:ss", new Locale("pt", "br"));

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Runs before any view exists. Databases and view models are set up here so the LiveData
     * observers, owned by the fragment rather than its view, stay registered when the view is
     * rebuilt. usuarioTemOdonto is static, so it is reset here to drop a value left by an earlier
     * instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        setDataBaseObjects();
        configurarViewModel();
        getPreferences();
        usuarioTemOdonto = false;
        ratingViewmodel = new RatingViewModel();
    }

    /**
     * Starts the load. showLoadScreen comes first so stored appointments are wiped and the spinner
     * shows. Arguments and preferences are read before the requests that use
     * codigoBeneficiarioSelecionado and numeroContratoSelecionado. getContrato fills the drawer,
     * obterContratoSeleciondo starts the main chain, and getBeneficiarioDetalhamento feeds the
     * boleto shortcut.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Fresh lists for each view: the appointment handlers rebuild consultasRes, and
        // recuperarContratosSaudeDoBanco rebuilds contratos.
        consultasRes = new ArrayList<>();
        contratos = new ArrayList<>();

        // Clearing the exam marker means a return from another screen starts with no pending exam
        // choice.
        novoExame = null;

        showLoadScreen();
        processarSucessoDownloadLaudos();
        checkArguments();
        // Read again so values written since onCreate, such as those saved by the drawer pick in
        // getContrato, are used below.
        getPreferences();
        getContrato();
        // The input is the current epoch milliseconds without their first five digits, a semicolon
        // and the selected code. For 9876543210123 and code X the text is 43210123;X.
        // HashUtil.geraHash receives it together with 2 and 5.
        codigoBeneficiarioHash = HashUtil.geraHash(String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(5) + ";" + codigoBeneficiarioSelecionado,2,5);

        registraTokenUsuarioNaApi();
        obterContratoSeleciondo();
        getBeneficiarioDetalhamento();

        dialogFragment = new DialogRatingFragment();
    }

    /**
     * Requests the beneficiaries for the selected person's code, and the answer reaches
     * processBeneficiarioResponse through its observer. When offline, DialogOffline gets a retry
     * that makes the same call. beneficiario must already be loaded, which obterContratoSeleciondo
     * ensures before calling this.
     */
    private void obterBeneficiariosFromApi() {
        if(!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    beneficiarioViewModel.getBeneficiariosPorCodigoPessoaFromNetwork(beneficiario.getCdPessoa());

                }
            });
        }else{
            beneficiarioViewModel.getBeneficiariosPorCodigoPessoaFromNetwork(beneficiario.getCdPessoa());
        }

    }

    /**
     * Refreshes the preferences handle and the two selection values; onCreate and onViewCreated
     * both run it.
     */
    private void getPreferences() {
        preferences = getUserPreferences();
        codigoBeneficiarioSelecionado = getPreferenciaCodigoBeneficiario();
        numeroContratoSelecionado = getPreferenciaNumeroContratoSelecionado();
    }

    /**
     * Same user_preferences file as the preferences field, so the ja_avaliou_app key written by
     * adicionarPreferenceJaAvaliou is found here.
     */
    private SharedPreferences getUserPreferences() {
        return getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    private String getPreferenciaCodigoBeneficiario() {
        return GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext());
    }

    private String getPreferenciaNumeroContratoSelecionado() {
        return GerenciadorPreferencias.getNumeroContratoSelecionadoPreferencias(getContext());
    }


    /**
     * Order matters here. bindViews must run before configClicks and the recycler setup, which use
     * the bound views. recuperarBundle must run before checkArguments in onViewCreated reads
     * bundle. The app rating card is hidden whenever the ja_avaliou_app key exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        bindViews();

        // Loads beneficiario in the background. Nothing waits for it, so the steps that follow may
        // still see the earlier value or null.
        recuperarBeneficiarioSelecionadoDoBando();
        configClicks();
        setupRecyclerviewCarteira(container, rootView);
        setupRecyclerViewConsulta(container);
        recuperarBundle();

        if (verificarSeUsuarioJaAvaliouOHaplicativo()) {
            ocultarCardAvaliacaoDoHaplicativo();
        }

        return this.rootView;
    }

    /**
     * Copies the arguments for checkArguments and then re-evaluates the boleto shortcut.
     */
    private void recuperarBundle() {
        this.bundle = getArguments();
        this.ePlanoEmpresa();
    }

    /**
     * Without flPad, the detail is fetched and this method runs again from the callback. With
     * flPad, the boleto shortcut is hidden for an EMPRESARIAL plan with flPad and flAdministradora
     * both NAO, or when flPad is NAO and flAdministradora is SIM; any other combination shows it.
     * INDIVIDUAL FAMILIAR then shows it regardless, so flPad NAO with flAdministradora SIM first
     * hides the shortcut and then shows it again.
     */
    private void ePlanoEmpresa() {
        // Nothing is decided while beneficiario is still null, because the contract type comes
        // from it.
        if (this.beneficiario != null) {
            if (flPad == null) {
                getBeneficiarioDetalhamento();
            } else {
                tipoContratacao = beneficiario.getTipoContratacao();
                Log.i("onCreateView", "é empresa" + beneficiario + " flPad: " + flPad + " flAdministradora: " + flAdministradora);
                // flPad is non-null in this branch, so calling equals on it cannot throw;
                // flAdministradora is compared from the literal side because it may be null.
                if (("EMPRESARIAL".equals(tipoContratacao) && flPad.equals("NAO") && "NAO".equals(flAdministradora)
                        || (flPad.equals("NAO") && "SIM".equals(flAdministradora))
                )) {
                    segunda_via_boleto_layoutShortcut.setVisibility(View.GONE);
                } else {
                    segunda_via_boleto_layoutShortcut.setVisibility(View.VISIBLE);
                }
                if (tipoContratacao != null && tipoContratacao.equals("INDIVIDUAL FAMILIAR")) {
                    segunda_via_boleto_layoutShortcut.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Retrofit call for flPad and flAdministradora. Its callbacks come back on the main thread, so
     * views are changed directly. Only a 200 answer is used; other codes and failures are just
     * logged, and the shortcut stays as it was.
     */
    private void getBeneficiarioDetalhamento() {
        BeneficiarioNetwork.getBeneficiarioDetalhamento(codigoBeneficiarioSelecionado).enqueue(new Callback<ResponseBeneficiarioDetail>() {
            @Override
            public void onResponse(Call<ResponseBeneficiarioDetail> request, Response<ResponseBeneficiarioDetail> respostaSimular) {
                int statusCode = respostaSimular.code();
                Log.d("API", "StatusCode: " + statusCode);
                if (statusCode == 200) {
                    Log.d("API", "Status 200 OK");
                    ResponseBeneficiarioDetail beneficiarioDetailResponse = respostaSimular.body();
                    flPad = beneficiarioDetailResponse.getFlPad();
                    flAdministradora = beneficiarioDetailResponse.getFlAdministradora();
                    // tipoContratacao is written only by ePlanoEmpresa, so before that method's
                    // first pass it is null and this check does nothing.
                    if (tipoContratacao != null && !tipoContratacao.equals("EMPRESARIAL")) {
                        segunda_via_boleto_layoutShortcut.setVisibility(View.VISIBLE);
                    }
                    // With flPad now set from the answer, ePlanoEmpresa applies its visibility
                    // rules instead of requesting the detail again.
                    ePlanoEmpresa();
                }
            }

            @Override
            public void onFailure(Call<ResponseBeneficiarioDetail> request, Throwable t) {
                Log.e("API", t.toString());
                t.printStackTrace();
                Log.e("API", t.getMessage());
                Log.d("API", t.toString());
            }
        });

    }

    /**
     * Runs GetBeneficiarioAsync, whose only effect is writing the beneficiario field from the
     * database.
     */
    private void recuperarBeneficiarioSelecionadoDoBando() {
        new GetBeneficiarioAsync().execute();
    }

    /**
     * The drawer header belongs to the activity's NavigationView, so it is found through
     * getActivity and not through rootView. layoutHome starts hidden until shouldShowScreen
     * reveals it, and ratingDialogCheck attaches its observer here.
     */
    private void bindViews() {
        bindHeaderLayoutView(getActivity().findViewById(R.id.nav_view));
        bindRootView();
        layoutHome = rootView.findViewById(R.id.layoutHome);
        layoutHome.setVisibility(View.GONE);
        ratingDialogCheck();
    }

    private void bindRootView() {
        layoutFundoAzul = rootView.findViewById(R.id.layoutFundoAzul);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.homeScrollView);
        loadingContainer = rootView.findViewById(R.id.loading_container);

        layoutAvaliarUltimaConsulta = rootView.findViewById(R.id.layoutAvaliarUltimaConsulta);
        cardViewAvaliacaoUltimoAtendimento = rootView.findViewById(R.id.card_avaliacao_ultimo_atendimento);
        cardViewAvaliacaoUltimoAtendimento.setVisibility(View.GONE);
        cardViewGostandoHap = rootView.findViewById(R.id.cardViewGostandoHap);
        buttonPeriodoCarencia = rootView.findViewById(R.id.buttonPeriodoCarencia);
        textViewContratoTelaEscolhaBeneficiario = rootView.findViewById(R.id.textViewContratoTelaEscolhaBeneficiario);
        marcacaoDentistaImageButtonShortcut = rootView.findViewById(R.id.marcacao_dentista_ImageButtonShortcut);
        buttonAtendimentoTelemedicina = rootView.findViewById(R.id.buttonAtendimentoTelemedicina);
        marcar_Exame_layoutShortcut = rootView.findViewById(R.id.marcar_Exame_layoutShortcut);
        marcar_Consulta_layoutShortcut = rootView.findViewById(R.id.marcacao_consulta_layoutShortcut);
        segunda_via_boleto_layoutShortcut = rootView.findViewById(R.id.viaBoleto_layoutShortcut);
        marcar_Consulta_odonto_layoutShortcut = rootView.findViewById(R.id.marcar_dentista_layoutShortcut);
        resultado_exame_layoutShortcut = rootView.findViewById(R.id.resultado_exame_layoutShortcut);
        autorizacoes_textViewShortcut = rootView.findViewById(R.id.autorizacoes_textViewShortcut);
        cardRating = rootView.findViewById(R.id.cardRating);
    }

    /**
     * Only header view 0 is read. getContrato and obterContratoSeleciondo fill the drawer
     * beneficiary list and its three labels.
     */
    private void bindHeaderLayoutView(NavigationView nav_view) {
        View header = nav_view.getHeaderView(0);
        recyclerviewContratosMenu = header.findViewById(R.id.recyclerviewContratosMenu);
        textViewNomePlanoContratoMenu = header.findViewById(R.id.textViewNomeBeneficiarioContratoMenu);
        textViewNumeroContratoMenu = header.findViewById(R.id.textViewNumeroContratoMenu);
        textViewTipoBeneficiarioMenu = header.findViewById(R.id.textViewTipoBeneficiarioMenu);
        imageViewSetaCardContratoMenu = header.findViewById(R.id.imageViewSetaCardContratoMenu);
    }

    /**
     * Requests custo operacional validation for a user who is not in default;
     * processValidaCustoOperacionalResponse then routes the user. A user in default gets
     * DialogInadimplente.
     */
    private void solicitarAutorizacaoClick() {
        if (!this.usuarioInadimplente) {
            this.botaoMarcarConsultaClicado = true;
            requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
            registrarEventoFirebaseAnalytics("marcar_autorizacao_home_click");

        } else {
            startDialogInadinplente();
        }
        if (!this.usuarioInadimplente) {
            // A non-null novaAutorizacao makes chamaTelaEscolhaBeneficiario open the authorization
            // flow, unless an exam is pending.
            this.novaAutorizacao = new Autorizacao();
            novaAutorizacao.setSetor("saude");
            registrarEventoFirebaseAnalytics("solicitar_autorizacao_home_click");

            this.botaoMarcarConsultaClicado = true;
            requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
        } else {
            startDialogInadinplente();
        }
    }

    /**
     * Only the presence of the key counts; the stored boolean is not read.
     */
    private boolean verificarSeUsuarioJaAvaliouOHaplicativo() {
        if (getUserPreferences().contains("ja_avaliou_app")) {
            return true;
        } else {
            return false;
        }
    }

    private void ocultarCardAvaliacaoDoHaplicativo() {
        cardViewGostandoHap.setVisibility(View.GONE);
    }

    /**
     * Sends the push token together with the selected code. The answer is only logged: any status
     * other than 200 logs its code, and any error, including the 3-second timeout, logs timeout.
     * Nothing retries.
     */
    private void registraTokenUsuarioNaApi() {
        UsuarioPush usuarioPush = new UsuarioPush();
        usuarioPush.setCodigoBeneficiario(codigoBeneficiarioSelecionado);
        MyFirebaseMessagingService myFirebaseMessagingService = new MyFirebaseMessagingService();
        String token = myFirebaseMessagingService.getToken_2(getContext());
        usuarioPush.setToken(token);
        // subscribeOn io keeps the request off the main thread, and observeOn main delivers the
        // logging callbacks there.
        subscribeRegistraPush = homeViewModel.registrarTokenPushFromAPI(usuarioPush)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(3, TimeUnit.SECONDS)
                .subscribe(response -> {
                    if (response.code() == 200) {
                        Log.i("registrouTokenPush", "Sim");
                    }else if(response.code() == 400) {
                        Log.i("registrouTokenPush", "Não - codigo retorno: " + response.code());

                    }else if(response.code() == 500) {
                        Log.i("registrouTokenPush", "Não - codigo retorno: " + response.code());

                    }else if(response.code() == 502) {
                        Log.i("registrouTokenPush", "Não - codigo retorno: " + response.code());

                    }else{
                        Log.i("registrouTokenPush", "Não - codigo retorno: " + response.code());

                    }
                }, e -> {
                    Log.i("registrouTokenPush", "timeout");

                });
    }


    /**
     * The extra is removed before the folder opens, so a later onViewCreated on the same activity
     * intent does not open it again.
     */
    private void processarSucessoDownloadLaudos() {
        if (verificaExisteExtra("sucessoDownloadLaudos")) {
            removerExtraSucessoDownloadLaudos("sucessoDownloadLaudos");
            mostrarLaudosBaixados();
        }
    }

    /**
     * Reads the hosting activity's intent, not this fragment's arguments.
     */
    private boolean verificaExisteExtra(String key) {
        return getActivity().getIntent().hasExtra(key);
    }

    private void removerExtraSucessoDownloadLaudos(String key) {
        getActivity().getIntent().removeExtra(key);
    }

    /**
     * Loads the person's beneficiaries on io, then requests card details for each one whose plan
     * type is not exactly ODONTO. Each 200 answer with a body overwrites usuarioSomenteHospitalar,
     * so the last answer to arrive decides it. Once all requests finish, the selected
     * beneficiary's detail is requested, which continues the chain. An error goes to
     * renderErroRedeObtencaoDetelhamento instead.
     */
    private void verificarSeUsuarioTemPlanoSaudeDiferenteDeSomenteHospitalar() {
        // A one-slot array lets the lambda store the database result, because locals captured by a
        // lambda must be effectively final.
        List<Beneficiario>[] beneficiariosPorCodigoPessoa = new ArrayList[]{new ArrayList<>()};
        Completable.fromRunnable(() -> {
            beneficiariosPorCodigoPessoa[0] = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Observable.just(beneficiariosPorCodigoPessoa[0])
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(Observable::fromIterable)
                            .filter(beneficiario -> !beneficiario.getTipoPlanoC().equals("ODONTO"))
                            .flatMap(beneficiario -> {
                                return beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(beneficiario.getCdUsuarioC())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            })
                            .doOnError(e -> {
                                renderErroRedeObtencaoDetelhamento();
                            })
                            .doOnComplete(() -> {
                                Log.i("SomenteHospitalar", "passou do flatmap");

                                requisitarDetalhamentoBeneficiarioSelecionado();

                            })
                            .subscribe(response -> {

                                if (response.code() == 200) {

                                    DetalhamentoBeneficiarioResponse body = response.body();
                                    if (body != null) {
                                        // Upper-casing first means sim, Sim and SIM all count as
                                        // hospital-only. A 200 answer without a body goes to the
                                        // network error path.
                                        usuarioSomenteHospitalar = body.getFlPlanoSomenteHospitalar().toUpperCase().equals("SIM");
                                    } else {
                                        renderErroRedeObtencaoDetelhamento();
                                    }

                                    if (usuarioSomenteHospitalar) {
                                        usuarioSomenteHospitalar = response.body().getFlPlanoSomenteHospitalar().toUpperCase().equals("SIM");
                                    }
                                }
                            }, e -> {
                                Log.i("SomenteHospitalar", "erro do flatmap");
                            });
                }).subscribe();
    }

    /**
     * The answer goes to processBeneficiarioDetalhamentoResponse. This runs after the
     * hospital-only check and again when InsertBeneficiariosDBAsync finishes, so one load can
     * request the detail twice.
     */
    private void requisitarDetalhamentoBeneficiarioSelecionado() {
        if(!CheckInternet.isInternetAvailable(getActivity())){
            new DialogOffline(getActivity(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);

                }
            });
        }else{
            beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
        }
    }

    private void mostrarLaudosBaixados() {
        Uri data = Uri.parse(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/Haplicativo/Laudos");

        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openFileIntent.setDataAndType(data, "*/*");

        startActivity(openFileIntent);
    }

    /**
     * Reads the stored beneficiaries, requests card details for each with a MIN_TIMEOUT limit, and
     * turns the contracts of each 200 answer into Carteira objects appended to carteiras. When
     * every request has finished, montarCarteirinhasBeneficiarioelecionado stores the cards. It
     * runs only when the activity intent carries veio_do_login.
     */
    private void obterCarteirasBeneficiarios() {

        // Each run reads into its own list: the home runs this twice at once after login, and a
        // shared list filled on one thread while the other run iterates it threw.
        List<Beneficiario> beneficiariosDoBanco = new ArrayList<>();
        // One counter is shared by all answers. It picks the beneficiary for the next card and is
        // compared with each answer's own contract count. For beneficiaries A and B, if A's answer
        // lists two contracts, it yields cards named after A and B and leaves the counter at 2, so
        // a later answer listing two contracts adds no cards.
        final int[] indiceCarteira = {0};

        Completable.fromRunnable(() -> {
            beneficiariosDoBanco.addAll(beneficiarioDatabase.BeneficiarioDao().getBeneficiarios());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The field is set here on the main thread so
                    // configurarCarteirinhaDoBeneficiario can index into it.
                    beneficiariosCarteirinhas = beneficiariosDoBanco;
                    // consulta a API para todos os beneficiários; o resultado é salvo no banco ao concluir
                    this.subscribeCarteirinhas = Observable.just(beneficiariosCarteirinhas)
                            .flatMap(Observable::fromIterable)
                            .flatMap(beneficiario -> {
                                // flatMap subscribes to each request without waiting for the
                                // previous one, so answers are handled in arrival order, not
                                // database order.
                                return beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(beneficiario.getCdUsuarioC()).timeout(MIN_TIMEOUT, TimeUnit.SECONDS);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> {
                                renderErroRedeObtencaoDetelhamento();
                            })
                            .doOnComplete(() -> {
                                montarCarteirinhasBeneficiarioelecionado();
                            })

                            .subscribe(response -> {
                                if (response.code() == 200) {
                                    List<Contrato> contratos = response.body().getContratos();
                                    for (Contrato contrato : contratos) {
                                        if (indiceCarteira[0] < contratos.size()) {
                                            final Carteira carteira = new Carteira();
                                            configurarCarteirinhaDoBeneficiario(indiceCarteira, contratos, contrato, carteira);
                                            // A card gets a name only while the counter still
                                            // points inside beneficiariosCarteirinhas, so cards
                                            // past the end of that list are dropped here.
                                            if (carteira.getNome() != null) {
                                                this.carteiras.add(carteira);
                                            }
                                            indiceCarteira[0]++;
                                        }
                                    }
                                }
                            }, e -> {
                                renderErroRedeObtencaoDetelhamento();
                            });
                })
                .subscribe();

    }

    /**
     * Copies the beneficiary at the counter's index onto the card. The contract loop stops at the
     * first entry with the same number as contrato, which is contrato itself or an earlier entry
     * with that number, and takes its logo and partial-coverage date. A missing integrated-plan
     * flag becomes NAO.
     */
    private void configurarCarteirinhaDoBeneficiario(int[] indiceCarteira, List<Contrato> contratos, Contrato contrato, Carteira carteira) {
        if (indiceCarteira[0] < beneficiariosCarteirinhas.size()) {
            for (int i = 0; i < contratos.size(); i++) {
                if (contrato.getNumeroContrato().equals(contratos.get(i).getNumeroContrato())) {
                    setarLogoDoPlanoEDataCoberturaParcialNaCarteirinha(contratos.get(i), carteira);
                    break;
                }
            }
            carteira.setNome(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNmUsuarioC());
            carteira.setAdesao(beneficiariosCarteirinhas.get(indiceCarteira[0]).getDtAdesaoC());
            carteira.setCns(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNuCNS());
            carteira.setEmpresa(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNomeEmpresa());
            carteira.setId(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNuContratoC());
            carteira.setMatricula(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNuMatriculaEmpresa());
            carteira.setNascimento(beneficiariosCarteirinhas.get(indiceCarteira[0]).getDtNascimentoUsuarioC());
            carteira.setNumCarteira(beneficiariosCarteirinhas.get(indiceCarteira[0]).getCdUsuarioC());
            carteira.setSetor(beneficiariosCarteirinhas.get(indiceCarteira[0]).getTipoPlanoC());
            carteira.setRegistroAns(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNuRegistroPlano());
            carteira.setTipo(beneficiariosCarteirinhas.get(indiceCarteira[0]).getTipoUsuarioC());
            carteira.setFlPlanoIntegrado(contrato.getFlPlanoIntegrado() != null ? contrato.getFlPlanoIntegrado() : "NAO");
            setarNomeDoPlanoNaCarteirinhaDoBeneficiario(indiceCarteira, contrato, carteira);
        }
    }

    private void setarLogoDoPlanoEDataCoberturaParcialNaCarteirinha(Contrato contrato, Carteira carteira) {
        carteira.setLogoCarteirinha(contrato.getLogoCarteirinha());
        carteira.setCoberturaParcial(contrato.getDtCpt());
    }

    /**
     * All four values must be non-null to build the formatted name, though only the beneficiary's
     * three appear in it. With plan Plano A, segmentation AMB and accommodation ENF, the text is
     * <b>Plano A:</b> AMB|ENF, shown as HTML. Otherwise the plan reads Não Encontrado.
     */
    private void setarNomeDoPlanoNaCarteirinhaDoBeneficiario(int[] indiceCarteira, Contrato contrato, Carteira carteira) {
        if (beneficiariosCarteirinhas.get(indiceCarteira[0]).getNmPlano() != null
                && beneficiariosCarteirinhas.get(indiceCarteira[0]).getSegmentacaoPlano() != null
                && contrato.getTipoContratacao() != null
                && contrato.getTipoPlano() != null
        ) {
            carteira.setPlano("<b>"
                            .concat(beneficiariosCarteirinhas.get(indiceCarteira[0]).getNmPlano())
                            .concat(":</b> ")
                            .concat(beneficiariosCarteirinhas.get(indiceCarteira[0]).getSegmentacaoPlano())
                            .concat("|")
                            .concat(beneficiariosCarteirinhas.get(indiceCarteira[0]).getTipoAcomodacaoPlano())
            );
        } else {
            carteira.setPlano("Não Encontrado");
        }
    }

    /**
     * On io, an empty list leaves the stored cards untouched. Otherwise all stored cards are
     * replaced and carteiras is reloaded from the database. Either way,
     * obterCarteirasBeneficiarioSeleciondo then runs on the main thread.
     */
    private void montarCarteirinhasBeneficiarioelecionado() {
        Completable.fromRunnable(() -> {
            if (this.carteiras != null && this.carteiras.size() > 0) {
                carteiraDatabase.CarteiraDao().deleteAll();
                carteiraDatabase.CarteiraDao().insertAll(this.carteiras);
                this.carteiras = carteiraDatabase.CarteiraDao().getCarteiras();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    obterCarteirasBeneficiarioSeleciondo();
                })
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .subscribe();
    }


    /**
     * Each database comes from its getDatabase factory with the fragment's context. onCreate calls
     * this first so every later load step finds them set.
     */
    private void setDataBaseObjects() {
        this.carteiraDatabase = CarteiraDatabase.getDatabase(getContext());
        this.consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        this.beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
    }

    /**
     * Observers use the fragment, not its view, as lifecycle owner, so they are registered once
     * per instance and keep delivering across view rebuilds while the fragment is started. Each
     * handler either continues the load chain or answers a click: detail, beneficiaries,
     * appointments, carências, validation, telemedicine, exams, surveys and error reports.
     */
    private void configurarViewModel() {

        this.beneficiarioViewModel = ViewModelProviders.of(this, factory).get(BeneficiarioViewModel.class);
        this.beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, response -> processBeneficiarioDetalhamentoResponse(response));
        this.beneficiarioViewModel.beneficiariosObservable().observe(this, response -> processBeneficiarioResponse(response));


        // EscolhaContratoInicialModule supplies the factory. Within this class, the view model is
        // used only to store the detail's contracts.
        this.escolhaContratoInicialViewModel = ViewModelProviders.of(this, EscolhaContratoInicialModule.INSTANCE.viewModelFactory(this)).get(EscolhaContratoInicialViewModel.class);


        this.consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        this.consultaViewModel.consultasObservable().observe(this, response -> processConsultaResponse(response));
        this.consultaViewModel.consultaOdontoObservable().observe(this, response -> processConsultaOdontoResponse(response));

        this.homeViewModel = ViewModelProviders.of(this, factoryViewlModel).get(HomeViewModel.class);
        this.homeViewModel.reportarErroObservable().observe(this, response -> processReportarErroResponse(response));
        this.homeViewModel.capturaCelularObservable().observe(this, response -> processCapturarCelularResponse(response));
        this.homeViewModel.validaCustoOperacionalObservable().observe(this, response -> processValidaCustoOperacionalResponse(response));
        this.homeViewModel.carenciasObservable().observe(this, response -> processCarenciasResponse(response));
        this.homeViewModel.autenticacaoTelemedicinaObservable().observe(this, response -> processAutenticacaoTelemedicinaResponse(response));
        this.homeViewModel.exameObservable().observe(this, response -> processExameResponse(response));
        this.homeViewModel.pesquisasObservable().observe(this, response -> processPesquisaSatisfacao(response));
        this.homeViewModel.avaliacaoObservable().observe(this, response -> processAvaliaPesquisaSatisfacao(response));

    }

    /**
     * On a 200 answer, the token is stored with its Bearer prefix in the static field before the
     * screen changes. Other codes and ERROR do nothing visible.
     */
    private void processAutenticacaoTelemedicinaResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    accessTokenAplicativoTelemedicina = "Bearer " + ((AuthenticationTelemedicinaResponse) response.data).getAccess_token();
                    irParaTelaDeEscolhaDeContratoTelemedicina();
                }
                break;

            case ERROR:
                break;

        }

    }

    /**
     * The host activity is finished after the next one starts, so back does not return here. The
     * beneficiary travels as an extra.
     */
    private void irParaTelaDeEscolhaDeContratoTelemedicina() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, EscolhaContratoTeleatendimentoActivity.class);
        intent.putExtra("beneficiario", beneficiario);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        activity.finish();
    }

    /**
     * The first call constructs the dialog with a retry that requests validation again; later
     * calls show that same instance again when it is not on screen. dialogErroRede is shared with
     * renderDialogErroAvaliacaoPesquisaSatisfacao, so its retry is the action of whichever method
     * created it first.
     */
    private void renderDialogErroValidaCustoOperacional() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Must follow bindViews. The exam, results, authorizations, consultation and boleto buttons
     * are looked up here rather than in bindRootView.
     */
    private void configClicks() {
        layoutAvaliarUltimaConsulta.setOnClickListener(v -> startDialogAvaliar());
        cardViewGostandoHap.setOnClickListener(v -> startDialogGostandoHap());
        buttonPeriodoCarencia.setOnClickListener(v -> irParaTelaPeriodosCarencia());
        marcacaoDentistaImageButtonShortcut.setOnClickListener(v -> marcarDentistaClick());
        buttonAtendimentoTelemedicina.setOnClickListener((View v) -> atendimentoTelemedicinaClick());
        rootView.findViewById(R.id.marcar_Exame_imageButtonShortcut).setOnClickListener(v -> marcarExameClick());
        rootView.findViewById(R.id.resultado_exame_imageButtonShortcut).setOnClickListener(v -> irParaTelaResultadoExames());
        autorizacoes_ImageButtonShortcut = rootView.findViewById(R.id.autorizacoes_ImageButtonShortcut);
        autorizacoes_ImageButtonShortcut.setOnClickListener(v -> irParaTelaAutorizacoes());
        marcacao_consulta_ImageButtonShortcut = rootView.findViewById(R.id.marcacao_consulta_ImageButtonShortcut);
        marcacao_consulta_ImageButtonShortcut.setOnClickListener(v -> marcarConsultaClick());
        viaboleto_imageButtonShortcut = rootView.findViewById(R.id.viaboleto_imageButtonShortcut);
        viaboleto_imageButtonShortcut.setOnClickListener(v -> segundaViaBoletoClick());
        cardRating.setOnClickListener(v -> performCardRatingClick());
    }

    /**
     * Opens the boletos screen in frameFragments and keeps the home on the back stack. No default
     * or plan check is made here.
     */
    private void segundaViaBoletoClick() {
        BoletosFragment boletosFragment = new BoletosFragment();
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameFragments, boletosFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Goes straight to the health intro screen through the ConsultaType overload of startFragment,
     * without the custo operacional check that the exam path makes.
     */
    private void marcarConsultaClick() {
        if (!this.usuarioInadimplente) {
            this.botaoMarcarConsultaClicado = true;
            startFragment(new ConsultaType.Saude(false));
            registrarEventoFirebaseAnalytics("marcar_consulta_home_click");
        } else {
            startDialogInadinplente();
        }
    }

    /**
     * A non-null novoExame makes the validation result open the exam flow.
     */
    private void marcarExameClick() {
        if (!this.usuarioInadimplente) {
            this.novoExame = new Exame();
            registrarEventoFirebaseAnalytics("marcar_exame_home_click");
            this.botaoMarcarConsultaClicado = true;
            requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
        } else {
            startDialogInadinplente();
        }
    }

    /**
     * isTeleconsulta is set before the default check; processValidaCustoOperacionalResponse reads
     * it to choose telemedicine authentication.
     */
    private void atendimentoTelemedicinaClick() {
        this.isTeleconsulta = true;
        if (!usuarioInadimplente) {
            requisitarAutenticacaoAplicativoNaTelemedicina();
            registrarEventoFirebaseAnalytics("marcar_teleconsulta_consulta_home_click");
        } else {
            startDialogInadinplente();
        }
    }

    /**
     * When online, this asks for V2 validation, and the answer reaches
     * processValidaCustoOperacionalResponse. When offline, DialogOffline gets a retry that makes
     * the same call.
     */
    private void requisitarValidacaoCustoOperacional(String cdUsuarioC) {
        if(CheckInternet.isInternetAvailable(getContext())){
            homeViewModel.validaUsuarioCustoOperacionalFromNetworkV2(cdUsuarioC);
        }else{
            new DialogOffline(getContext(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    homeViewModel.validaUsuarioCustoOperacionalFromNetworkV2(cdUsuarioC);
                }
            });
        }

    }

    /**
     * A dental or SAUDE+ODONTO plan goes straight to the dental intro screen. Otherwise the
     * person's beneficiaries are read on io, the first one with such a plan becomes the selected
     * code in memory, and the dental intro opens after that.
     */
    private void marcarDentistaClick() {
        if (!this.usuarioInadimplente) {
            if (beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto") || beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                startFragment(ConsultaType.Odonto.INSTANCE);
                registrarEventoFirebaseAnalytics("marcar_dentista_home_click");
            } else {
                Completable.fromRunnable(() -> {
                    beneficiariosContratoSaude = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                    List<Beneficiario> beneficiarios = new ArrayList<>();
                    for (Beneficiario beneficiario : beneficiariosContratoSaude) {
                        if (beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto") || beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                            beneficiarios.add(beneficiario);
                        }
                    }
                    // With no dental beneficiary, the code stays as it was and the dental screen
                    // still opens.
                    if (beneficiarios.size() > 0) {
                        codigoBeneficiarioSelecionado = beneficiarios.get(0).getCdUsuarioC();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            startFragment(ConsultaType.Odonto.INSTANCE);
                        }).subscribe();
            }
        } else {
            startDialogInadinplente();
        }
    }

    /**
     * Needs beneficiario loaded: the bundle carries its code, and a null beneficiario throws
     * before anything is logged.
     */
    private void registrarEventoFirebaseAnalytics(String nomeEvento) {
        Bundle bundle = new Bundle();
        bundle.putString("beneficiario", this.beneficiario.getCdUsuarioC());
        this.mFirebaseAnalytics.logEvent(nomeEvento, bundle);
    }

    /**
     * The new fragment replaces this one in the container that holds this fragment's view, found
     * through the view's parent, not in frameFragments. The same bundle serves as analytics
     * parameters and fragment arguments.
     */
    private void irParaTelaAutorizacoes() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", this.beneficiario);

        this.mFirebaseAnalytics.logEvent("historico_autorizacao",bundle);

        EmbededAutorizacoesFragment embededAutorizacoesFragment = new EmbededAutorizacoesFragment();
        embededAutorizacoesFragment.setArguments(bundle);
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(((ViewGroup) getView().getParent()).getId(), embededAutorizacoesFragment, "historico_autorizacao")
                .addToBackStack(null)
                .commit();

        this.mFirebaseAnalytics.setCurrentScreen(this.getActivity(), embededAutorizacoesFragment.getClass().getSimpleName(),getActivity().getClass().getSimpleName());
    }

    /**
     * Opens a fixed results page in an external app through ACTION_VIEW.
     */
    private void irParaTelaResultadoExames() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://resultadoexame.operadora.example/autenticacao.xhtml"));
        startActivity(browserIntent);
    }

    /**
     * Dates travel as millisecond strings, and each key is added only when
     * processCarenciasResponse has set it, so CarenciasFragment receives whichever keys exist.
     */
    private void irParaTelaPeriodosCarencia() {
        CarenciasFragment carenciasFragment = new CarenciasFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        if (dataReferenciaCarenciaSaudeData != null) {
            bundle.putString("dataReferenciaCarenciaSaude", dataReferenciaCarenciaSaudeData.toString());
        }
        if (dataReferenciaCarenciaOdontoData != null) {
            bundle.putString("dataReferenciaCarenciaOdonto", dataReferenciaCarenciaOdontoData.toString());
        }
        if (beneficiario != null) {
            bundle.putSerializable("beneficiario", beneficiario);
        }
        carenciasFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, carenciasFragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Horizontal card list. PagerSnapHelper makes a fling stop on one card at a time, and
     * setHasFixedSize tells the list that adapter changes do not alter its own size.
     */
    private void setupRecyclerviewCarteira(final ViewGroup container, View rootView) {

        this.recycyclerviewCarteiras2 = rootView.findViewById(R.id.recyclerViewCarteiraBeneficiarios);
        final PagerSnapHelper carteirasChildHelper = new PagerSnapHelper();
        carteirasChildHelper.attachToRecyclerView(this.recycyclerviewCarteiras2);
        this.recycyclerviewCarteiras2.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.HORIZONTAL, false));
        this.recycyclerviewCarteiras2.setHasFixedSize(true);

        // The adapter's callback receives a bundle for one card and opens
        // ExportarCarteirinhaDialog in the child fragment manager.
        this.carteirasAdapter = new CarteirasAdapter(bundle -> {
            ExportarCarteirinhaDialog exportarCarteirinhaDialog = ExportarCarteirinhaDialog.newInstance(bundle);
            exportarCarteirinhaDialog.show(getChildFragmentManager(), "ExportarCarteirinhaDialog");
        }, getContext());

        this.recycyclerviewCarteiras2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, the first visible position goes to the adapter; with one
                // card per page, that is the card that snapped into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recycyclerviewCarteiras2.getLayoutManager();
                    int itemPosition = layoutManager.findFirstVisibleItemPosition();
                    carteirasAdapter.getCarteiraByPosition(itemPosition);
                }
            }

        });

        this.recycyclerviewCarteiras2.setAdapter(this.carteirasAdapter);

    }

    /**
     * contrato is passed as it stands at onCreateView time; getContrato fills the field later,
     * from onViewCreated.
     */
    private void setupRecyclerViewConsulta(final ViewGroup container) {
        this.recyclerViewConsulta = rootView.findViewById(R.id.recyclerViewProxConsultas);
        final MyLinearSnapHelper agendamentosChildHelper = new MyLinearSnapHelper();
        agendamentosChildHelper.attachToRecyclerView(this.recyclerViewConsulta);
        this.recyclerViewConsulta.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.HORIZONTAL, false));
        this.recyclerViewConsulta.setHasFixedSize(true);

        this.consultasAdapter = new ConsultasAdapter(new ConsultasAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Exame exame, Consulta consulta, int position) {
                // The Consulta argument is not forwarded; the exam, or its absence, decides the
                // target screen.
                clickItemConsultas(exame, position);
            }
        }, contrato);
        this.recyclerViewConsulta.setAdapter(this.consultasAdapter);
    }

    /**
     * With no exam, the appointments screen opens at the clicked position. With an exam,
     * MeusExamesFragment receives the exam, the static plan and default flags, and the contract
     * number. ID_BENEFICIARIO is the fixed string 1.
     */
    private void clickItemConsultas(Exame exame, int position) {
        Fragment agendamentoDetalhesFragment = null;
        if (exame == null) {
            agendamentoDetalhesFragment = MeusAgendamentosFragment.newInstance(MarcacaoType.CONSULTAS, beneficiario, position);
        } else {
            agendamentoDetalhesFragment = new MeusExamesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ID_BENEFICIARIO", "1");
            bundle.putBoolean("usuarioSomenteHospitalar", HomeFragment.usuarioSomenteHospitalar);
            bundle.putBoolean("usuarioInadimplente", HomeFragment.usuarioInadimplente);
            bundle.putString("numeroContratoSelecionado2", numeroContratoSelecionado);
            // Position 0 of the adapter is the empty header added by
            // renderRecyclerviewAgendamentos, so the index is shifted. With two consultations at
            // positions 1 and 2, the first exam sits at position 3 and is sent as 2, its index
            // among consultations and exams together.
            bundle.putInt("positionConsulta", position - 1);
            bundle.putSerializable("exameSelecionado", exame);

            agendamentoDetalhesFragment.setArguments(bundle);

        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        registrarEventoFirebaseAnalytics("minhas_consultas_home_click");
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, agendamentoDetalhesFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The teleconsulta choice authenticates with telemedicine unless the user is in default. The
     * in-person choice requests custo operacional validation and marks the booking click.
     */
    private void startDialogAvisoCovid() {
        DialogCovid dialogCovid = new DialogCovid(getActivity(), new DialogCovid.IDialogCovid() {
            @Override
            public void onTeleconsultaCovidDialogAvisoCovid() {
                if (!usuarioInadimplente) {
                    requisitarAutenticacaoAplicativoNaTelemedicina();
                    registrarEventoFirebaseAnalytics("marcar_teleconsulta_consulta_home_click");
                } else {
                    startDialogInadinplente();
                }
            }

            @Override
            public void onConsultaPresencialDialogAvisoCovid() {
                botaoMarcarConsultaClicado = true;
                requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);
            }
        });
    }

    /**
     * Builds a placeholder Consulta with id -1, as startFragment and startFragmentAutorizacao do,
     * plus the company code and active flag recorded from the last validation answer.
     */
    private void irParaTelaCustoOperacional(String setor, String msgPersonCustoOperacional) {
        InformeASenhaCustoOperacionalFragment informeASenhaCustoOperacionalFragment = new InformeASenhaCustoOperacionalFragment();
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Consulta novaConsulta = new Consulta();
        novaConsulta.setId(-1);
        novaConsulta.setSetor(setor);
        novaConsulta.setCdUsuario(this.codigoBeneficiarioSelecionado);
        final Bundle argumentos = new Bundle();
        argumentos.putSerializable("NOVA_CONSULTA", novaConsulta);
        argumentos.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        argumentos.putString("msgPersonCustoOperacional", msgPersonCustoOperacional);
        argumentos.putString("empresaCustoOperacional", this.codigoEmpresaCustoOperacional);
        argumentos.putString("isAtivo", this.isCustoOperacionalAtivo);
        argumentos.putSerializable("beneficiario", beneficiario);
        informeASenhaCustoOperacionalFragment.setArguments(argumentos);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, informeASenhaCustoOperacionalFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Lists the given contracts. Picking one switches the selected contract, reloads the person's
     * beneficiaries on io, moves the selected code to that contract's beneficiary, and then asks
     * for the beneficiary detail and validation.
     */
    private void startDialogSelecaoContrato(List<Contrato> contratos) {
        Dialog escolhaContratoDialog = new Dialog(this.getActivity());
        escolhaContratoDialog.setContentView(R.layout.dialog_escolha_contrato);
        FloatingActionButton buttonFechar = escolhaContratoDialog.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView contratosRecyclerView = escolhaContratoDialog.findViewById(R.id.recyclerViewEscolhaContratoDialog);
        contratosRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        contratosRecyclerView.setLayoutManager(linearLayoutManager);
        ContratosAdapter adapter = new ContratosAdapter(getContext(), contratos, (contrato1, integer) -> {
            contratoSelecionado = contrato1;
            numeroContratoSelecionado = contratoSelecionado.getNumeroContrato();
            Completable.fromRunnable(() -> {
                                beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(contratoSelecionado);
                                recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto();
                            })
                            .subscribe();
            // The dialog closes at once; the database read and the requests that follow finish
            // after it is gone.
            escolhaContratoDialog.dismiss();
        });
        contratosRecyclerView.setAdapter(adapter);
        buttonFechar.setOnClickListener(v1 -> escolhaContratoDialog.dismiss());
        escolhaContratoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        escolhaContratoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        escolhaContratoDialog.show();
    }

    private void startDialogInadinplente() {
        new DialogInadimplente(getActivity(), beneficiario);
    }

    /**
     * On a non-empty list, the card is shown and its text is built from the first survey. Without
     * a professional it names only the place. With a professional but no specialty it adds the
     * doctor. With both it adds the specialty in parentheses. When the answer has no body, the
     * earlier list is kept.
     */
    private void processPesquisaSatisfacao(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                PesquisaSatisfacaoResponse pesquisaSatisfacaoResponse = (PesquisaSatisfacaoResponse) response.data;
                if (pesquisaSatisfacaoResponse != null) {
                    this.pesquisasPendentes = pesquisaSatisfacaoResponse.getResults();
                }
                if (this.pesquisasPendentes != null && this.pesquisasPendentes.size() != 0) {
                    cardViewAvaliacaoUltimoAtendimento.setVisibility(View.VISIBLE);
                    if (this.pesquisasPendentes.get(0).getEspecialidade() == null || this.pesquisasPendentes.get(0).getProfissional() == null) {
                        if (this.pesquisasPendentes.get(0).getProfissional() == null) {
                            // The date is cut from data_atendimento by position, so a value shaped
                            // yyyy-MM-dd... becomes dd/MM/yyyy: characters 8 to 10 give the day, 5
                            // to 7 the month and 0 to 4 the year.
                            this.descricaoCardAvaliacao = "Em <b>" + this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10)
                                    + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7)
                                    + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4)
                                    + "</b>, " + Mask.toTitleCase(beneficiario.getNmUsuarioC())
                                    + "</b> foi atendido no <b>" + Mask.toTitleCase(this.pesquisasPendentes.get(0).getLocal().getNome());
                        } else {
                            this.descricaoCardAvaliacao = "Em <b>" + this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + "</b>, " + Mask.toTitleCase(beneficiario.getNmUsuarioC()) + "</b> foi atendido no <b>" + Mask.toTitleCase(this.pesquisasPendentes.get(0).getLocal().getNome()) + "</b> por Dr(a). " + Mask.toTitleCase(this.pesquisasPendentes.get(0).getProfissional().getNome());
                        }
                    } else {
                        this.descricaoCardAvaliacao = "Em <b>" + this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + "</b>, " + Mask.toTitleCase(beneficiario.getNmUsuarioC()) + "</b> foi atendido no <b>" + Mask.toTitleCase(this.pesquisasPendentes.get(0).getLocal().getNome()) + "</b> por Dr(a). " + Mask.toTitleCase(this.pesquisasPendentes.get(0).getProfissional().getNome()) + " (" + Mask.toTitleCase(this.pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(this.pesquisasPendentes.get(0).getEspecialidade().getDescricao())) + ")";
                    }
                    ((TextView) cardViewAvaliacaoUltimoAtendimento.findViewById(R.id.textViewInformacaoUltimoAtendimento)).setText(Html.fromHtml(this.descricaoCardAvaliacao));
                    // The executeCommand extra opens the rating dialog right away. Unlike
                    // sucessoDownloadLaudos, it is not removed.
                    if (verificaExisteExtra("executeCommand")) {
                        startDialogAvaliar();
                    }
                } else {
                    cardViewAvaliacaoUltimoAtendimento.setVisibility(View.GONE);
                }
                break;
            // ERROR does nothing, so the card keeps its earlier visibility, which starts as hidden
            // in bindRootView.
            case ERROR:
        }
    }

    /**
     * Only 201 counts as stored and opens the closing dialog; any other success code is just
     * logged. ERROR offers a retry that sends this.avaliacao again.
     */
    private void processAvaliaPesquisaSatisfacao(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                Log.i("ResponseTeste", response.mensagem);
                if (response.code == 201) {
                    startDialogConcluir();
                } else {
                    Log.i("ResponseTeste", response.mensagem);
                }
                break;
            case ERROR:
                renderDialogErroAvaliacaoPesquisaSatisfacao();
                break;

        }
    }

    /**
     * The first call creates the dialog with a retry of the same rating; later calls show it again
     * when it is not on screen. It shares dialogErroRede with
     * renderDialogErroValidaCustoOperacional.
     */
    private void renderDialogErroAvaliacaoPesquisaSatisfacao() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                homeViewModel.avaliaAtendimento(this.avaliacao);
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * First rating step. It shows the survey description, records the stars in avaliacaoRating,
     * and moves to the question list.
     */
    private void startDialogAvaliar() {
        this.dialogAvaliacao = new Dialog(getActivity());
        this.dialogAvaliacao.setContentView(R.layout.fragment_avaliacao_dialog);
        this.dialogAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        registrarEventoFirebaseAnalytics("avaliacao_digital_home_click");

        TextView textViewDescricao = this.dialogAvaliacao.findViewById(R.id.textViewDescricaoAvaliacao);
        RatingBar ratingBarAvaliacao = this.dialogAvaliacao.findViewById(R.id.ratingBarDialogAvaliacao);
        Button buttonAvaliar = this.dialogAvaliacao.findViewById(R.id.buttonAvaliar);
        textViewDescricao.setText(Html.fromHtml(this.descricaoCardAvaliacao));
        ratingBarAvaliacao.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> avaliacaoRating = ratingBar.getRating());
        buttonAvaliar.setOnClickListener(v -> {
            // At least one star is needed to continue; below that, a toast explains the minimum.
            if (avaliacaoRating >= 1) {
                startDialogQuestionario();
            } else {
                Toast.makeText(getContext(), "Mínimo de 1 estrela", Toast.LENGTH_SHORT).show();
            }

        });
        this.dialogAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialogAvaliacao.show();
    }

    /**
     * Second step. It lists the fixed questions from getQuestionario and shows the chosen stars
     * read-only. The adapter is kept in a field so startDialogEtapa2 can read the selections.
     */
    private void startDialogQuestionario() {
        dialogQuestionario = new Dialog(getActivity());
        dialogQuestionario.setContentView(R.layout.dialog_questionario);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        registrarEventoFirebaseAnalytics("avaliacao_digital_passo2_dialog_open");

        TextView textViewQuestionarioDescricao = dialogQuestionario.findViewById(R.id.textViewQuestionarioDescricao);
        RatingBar ratingBarQuestionario = dialogQuestionario.findViewById(R.id.ratingBarAvaliacao);
        Button buttonContinuarQuestionario = dialogQuestionario.findViewById(R.id.buttonContinuarQuestionario);
        RecyclerView recyclerViewQuestionario = dialogQuestionario.findViewById(R.id.recyclerviewQuestionario);
        recyclerViewQuestionario.setHasFixedSize(true);
        questionarioAdapter = new QuestionarioAdapter();
        questionarioAdapter.setQuestoes(getQuestionario());
        recyclerViewQuestionario.setAdapter(questionarioAdapter);
        recyclerViewQuestionario.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dialogQuestionario.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a specialty object, the header is Specialty - dd/MM/yyyy, or a single space when
        // the description is null; without one, it is only the date. The date is cut from
        // data_atendimento by position, as in processPesquisaSatisfacao.
        textViewQuestionarioDescricao.setText(this.pesquisasPendentes.get(0).getEspecialidade() != null ? this.pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(this.pesquisasPendentes.get(0).getEspecialidade().getDescricao()) + " - " + this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) : this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4));
        ratingBarQuestionario.setRating(avaliacaoRating);
        ratingBarQuestionario.setIsIndicator(true);
        buttonContinuarQuestionario.setOnClickListener(v -> {
            // At least one selected question is needed; with none, the button does nothing.
            if (questionarioAdapter.getQuestoesSelecionadas().size() >= 1) {
                startDialogEtapa2();
            }
        });
        dialogQuestionario.show();
    }

    /**
     * Last step. It shows the selected questions and stars and sends the rating with an optional
     * comment.
     */
    private void startDialogEtapa2() {
        dialogEtapa2 = new Dialog(getActivity());
        dialogEtapa2.setContentView(R.layout.dialog_questionario_etapa_2);
        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        registrarEventoFirebaseAnalytics("avaliacao_digital_passo3_dialog_open");

        RecyclerView recyclerViewItens = dialogEtapa2.findViewById(R.id.recyclerviewItensSelecionados);
        RatingBar ratingBar = dialogEtapa2.findViewById(R.id.ratingBarAvaliacaoEtapa2);
        EditText editText = dialogEtapa2.findViewById(R.id.editTextDeixeComentario);
        TextView textViewQuestionario2Descricao = dialogEtapa2.findViewById(R.id.textViewQuestionario2Descricao);
        textViewQuestionario2Descricao.setText(this.pesquisasPendentes.get(0).getEspecialidade() != null ? this.pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(this.pesquisasPendentes.get(0).getEspecialidade().getDescricao()) + " - " + this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) : this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4));
        Button buttonEnviar = dialogEtapa2.findViewById(R.id.buttonEnviarQuestionario);
        buttonEnviar.setOnClickListener(v -> {
            String comentario = editText.getText().toString();
            List<Questao> questoesSelecionadas = questionarioAdapter.getQuestoesSelecionadas();
            List<Integer> codigosSelecionados = new ArrayList<>();
            for (int i = 0; i < questoesSelecionadas.size(); i++) {
                codigosSelecionados.add(questoesSelecionadas.get(i).getCodigo());
            }
            this.avaliacao = new Avaliacao();
            this.avaliacao.setContexto(this.pesquisasPendentes.get(0).getContexto());
            this.avaliacao.setCodigo_atendimento(this.pesquisasPendentes.get(0).getCodigo_atendimento());
            // Math.round turns the float rating into a whole number, so 3.5 stars is sent as 4.
            this.avaliacao.setAvaliacao(Math.round(avaliacaoRating));
            this.avaliacao.setCodigos_elogios(codigosSelecionados);
            this.avaliacao.setComentario(comentario);
            // The answer arrives in processAvaliaPesquisaSatisfacao; all three dialogs close
            // without waiting for it.
            homeViewModel.avaliaAtendimento(this.avaliacao);
            this.dialogAvaliacao.dismiss();
            dialogQuestionario.dismiss();
            dialogEtapa2.dismiss();
        });

        ratingBar.setRating(this.avaliacaoRating);
        ratingBar.setIsIndicator(true);

        recyclerViewItens.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        QuestionarioItensSelecionadosAdapter adapter = new QuestionarioItensSelecionadosAdapter();
        recyclerViewItens.setAdapter(adapter);
        recyclerViewItens.setHasFixedSize(true);
        recyclerViewItens.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setQuestoes(questionarioAdapter.getQuestoesSelecionadas());

        dialogEtapa2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogEtapa2.show();
    }

    /**
     * Hides the last-attendance card because its survey has been answered. This text puts the date
     * before the specialty, the reverse of the earlier dialogs.
     */
    private void startDialogConcluir() {
        this.cardViewAvaliacaoUltimoAtendimento.setVisibility(View.GONE);
        dialogConcluir = new Dialog(getActivity());
        dialogConcluir.setContentView(R.layout.dialog_obrigado_avaliacao_questionario);
        TextView textViewDataEspecialidade = dialogConcluir.findViewById(R.id.textViewDataEspecialidade);

        registrarEventoFirebaseAnalytics("avaliacao_digital_concluir_dialog_open");

        textViewDataEspecialidade.setText(this.pesquisasPendentes.get(0).getEspecialidade() != null ? this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + " - " + this.pesquisasPendentes.get(0).getEspecialidade().getDescricao() : this.pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + this.pesquisasPendentes.get(0).getData_atendimento().substring(0, 4));
        Button button = dialogConcluir.findViewById(R.id.buttonConcluirQuestionario);
        button.setOnClickListener(v -> this.dialogConcluir.dismiss());
        dialogConcluir.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogConcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConcluir.show();
    }

    /**
     * Asks whether the user likes the app. Both answers open the comment dialog with the matching
     * sentiment, and the later option only closes this dialog.
     */
    private void startDialogGostandoHap() {
        dialogGostandoHap = new Dialog(getActivity());
        dialogGostandoHap.setContentView(R.layout.dialog_gostando_hap);

        registrarEventoFirebaseAnalytics("gostando_app_click");

        ImageButton gostouHap = dialogGostandoHap.findViewById(R.id.buttonGosteiHap);
        ImageButton naoGostouHap = dialogGostandoHap.findViewById(R.id.buttonNGosteiHap);
        TextView avaliarDepois = dialogGostandoHap.findViewById(R.id.avaliarDepoisTexto);
        gostouHap.setOnClickListener(v -> {
            startDialogComentarioGostandoHap(true);
            dialogGostandoHap.dismiss();
        });
        naoGostouHap.setOnClickListener(v -> {
            dialogGostandoHap.dismiss();
            startDialogComentarioGostandoHap(false);
        });
        avaliarDepois.setOnClickListener(v -> {
            dialogGostandoHap.dismiss();
        });
        dialogGostandoHap.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogGostandoHap.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogGostandoHap.show();
    }

    /**
     * The hint, icon and texts change with the sentiment; the thumbs-down variant also swaps the
     * icon background.
     */
    private void startDialogComentarioGostandoHap(boolean gostando) {
        dialogComentario = new Dialog(getActivity());
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A 60-pixel inset on every side keeps the transparent background away from the screen
        // edges.
        InsetDrawable inset = new InsetDrawable(back, 60);
        dialogComentario.setContentView(R.layout.dialog_deixar_comentario_hap);
        AppCompatEditText shipperField = dialogComentario.findViewById(R.id.shipper_field);
        final String dicaGostando = "O que você gostou? Algo pode melhorar?";
        final String dicaDesgostando = "Algo deu errado? O que pode melhorar?";
        String textoHint;
        if (gostando) {
            shipperField.setHint(dicaGostando);
            textoHint = dicaGostando;
        } else {
            shipperField.setHint(dicaDesgostando);
            textoHint = dicaDesgostando;

        }

        // The hint is cleared to a space on focus and the chosen one is restored on blur, so it is
        // out of the way while typing.
        shipperField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    shipperField.setHint(" ");
                } else {
                    shipperField.setHint(textoHint);
                }
            }
        });

        ImageButton icon = dialogComentario.findViewById(R.id.iconEstouGostando);
        Button buttonEnviarAvaliacao = dialogComentario.findViewById(R.id.buttonEnviarAvaliacao);
        TextView textoEstouGostando = dialogComentario.findViewById(R.id.textViewDeixarComentarioEstouGostando);
        TextView textViewComentarioOpiniaoApp = dialogComentario.findViewById(R.id.textViewComentarioOpiniaoApp);
        this.editTextComentario = dialogComentario.findViewById(R.id.shipper_field);
        if (!gostando) {
            icon.setImageResource(R.drawable.ic_thumb_down);
            icon.setBackground(getResources().getDrawable(R.drawable.round_shape_down));
            textoEstouGostando.setText("Não estou gostando!");
            textViewComentarioOpiniaoApp.setText("Algo deu errado? ");
        } else {
            icon.setImageResource(R.drawable.ic_thumb_up);
        }
        // The comment goes only to analytics as gostando_app_report, with the beneficiary code and
        // the sentiment as text; no API request is made here.
        buttonEnviarAvaliacao.setOnClickListener(v -> {
            dialogComentario.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("beneficiario", this.beneficiario.getCdUsuarioC());
            bundle.putString("gostando_hap", String.valueOf(gostando));
            bundle.putString("comentario", this.editTextComentario.getText().toString());
            mFirebaseAnalytics.logEvent("gostando_app_report", bundle);
            startDialogObgAvaliacao();
        });
        dialogComentario.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogComentario.getWindow().setBackgroundDrawable(inset);
        dialogComentario.show();
    }

    /**
     * Only the participate button writes ja_avaliou_app and hides the card. Closing through the
     * floating button leaves both unchanged, so the app rating card stays available.
     */
    private void startDialogObgAvaliacao() {
        Dialog dialogObgAvaliacao = new Dialog(getActivity());
        dialogObgAvaliacao.setContentView(R.layout.dialog_obrigado_avaliacao);
        Button buttonQueroParticiparNascerBem = dialogObgAvaliacao.findViewById(R.id.buttonQueroParticiparNascerBem);
        FloatingActionButton floatingActionButtonFechar = dialogObgAvaliacao.findViewById(R.id.floatingActionButton6);
        floatingActionButtonFechar.setOnClickListener(v -> dialogObgAvaliacao.dismiss());
        buttonQueroParticiparNascerBem.setOnClickListener(v -> {
            dialogObgAvaliacao.dismiss();
            dialogComentario.dismiss();
            dialogGostandoHap.dismiss();
            ocultarCardAvaliacaoDoHaplicativo();
            adicionarPreferenceJaAvaliou(preferences);
        });
        dialogObgAvaliacao.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 60);
        dialogObgAvaliacao.getWindow().setBackgroundDrawable(inset);
        dialogObgAvaliacao.show();
    }

    /**
     * apply writes to disk in the background, and the in-memory preferences see the new value at
     * once.
     */
    private void adicionarPreferenceJaAvaliou(SharedPreferences preferences2) {
        SharedPreferences.Editor editor = preferences2.edit();
        editor.putBoolean("ja_avaliou_app", true);
        editor.apply();
    }

    /**
     * The report goes to analytics and to the error service. The random id ranges from 0 to 10000. The zero padding does
     * not survive parseInt; for example, 42 becomes "000042" and then 42 again.
     */
    private void startDialogReportarErro() {
        dialogErro = new Dialog(getActivity());
        dialogErro.setContentView(R.layout.dialog_reportar_erro);
        EditText editText = dialogErro.findViewById(R.id.msgErro);
        Button buttonEnviar = dialogErro.findViewById(R.id.buttonDialogReportarErroEnviar);
        FloatingActionButton floatingActionButtonFechar = dialogErro.findViewById(R.id.floatingActionButtonFechar);
        buttonEnviar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("beneficiario", this.beneficiario.getCdUsuarioC());
            bundle.putString("error", editText.getText().toString());
            mFirebaseAnalytics.logEvent("reportar_erro_click_report", bundle);
            Random random = new Random();
            int id = random.nextInt(10001);
            String formatted = String.format(new Locale("pt", "br"), "%06d", id);
            Erro erro = new Erro();
            erro.setId(Integer.parseInt(formatted));
            erro.setMensagemErro(editText.getText().toString());
            this.erroReportado = erro;
            // The answer reaches processReportarErroResponse, which shows the thanks dialog or
            // offers a retry with erroReportado.
            homeViewModel.reportarErroFromNetwork(erro);
            dialogErro.dismiss();
        });
        floatingActionButtonFechar.setOnClickListener(v -> {
            dialogErro.dismiss();
        });
        dialogErro.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogErro.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogErro.show();
    }

    /**
     * Thanks dialog after a report. Its button closes both this dialog and dialogErro.
     */
    private void startDialogErroConcluir() {
        Dialog dialogObgAvaliacao = new Dialog(getActivity());
        dialogObgAvaliacao.setContentView(R.layout.dialog_obrigado_reportar);
        Button buttonObrigado = dialogObgAvaliacao.findViewById(R.id.buttonDialogErroConcluir);
        buttonObrigado.setOnClickListener(v -> {
            dialogObgAvaliacao.dismiss();
            dialogErro.dismiss();
        });
        dialogObgAvaliacao.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogObgAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogObgAvaliacao.show();
    }

    /**
     * bundle is cleared so a rebuilt view reads fresh arguments. The rating dialog is dismissed
     * only when it currently has a Dialog.
     */
    @Override
    public void onPause() {
        super.onPause();

        this.bundle = null;
        if(dialogFragment.getDialog() != null){
            dialogFragment.dismiss();
        }

    }

    /**
     * On io, reads the selected contract, its beneficiaries and the selected beneficiary. On the
     * main thread, it fills the drawer header, starts the hospital-only check that leads to the
     * rest of the chain, and requests rating, survey and beneficiary data.
     */
    private void obterContratoSeleciondo() {
        // A local formatter in a one-slot array shadows the field of the same name; only the log
        // lines use it.
        final SimpleDateFormat[] simpleDateFormatLogCat = {new SimpleDateFormat("HH:mm:ss", new Locale("pt", "br"))};
        Completable.fromRunnable(() -> {
                    contratoSelecionado = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
                    beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                    beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                    contrato = contratoSelecionado;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    // The header shows the selected beneficiary's name, the contract number with
                    // its beneficiary count, and the holder type; TITULAR reads Titular do Plano
                    // and other types appear in title case.
                    textViewNomePlanoContratoMenu.setText(Mask.toTitleCase(beneficiario.getNmUsuarioC()));
                    this.textViewNumeroContratoMenu.setText("N° ".concat(contrato.getNumeroContrato()).concat(" - ").concat(String.valueOf(beneficiarios.size())).concat(" Beneficiarios"));
                    if (beneficiario.getTipoUsuarioC().equals("TITULAR")) {

                        textViewTipoBeneficiarioMenu.setText("Titular do Plano");
                    } else {
                        textViewTipoBeneficiarioMenu.setText(Mask.toTitleCase(beneficiario.getTipoUsuarioC()));
                    }
                    Log.i("CarregamentoDaHome", "Pegou beneficiario selecionado: " + simpleDateFormatLogCat[0].format(Calendar.getInstance().getTime()));
                    // When offline, the hospital-only check waits for the DialogOffline retry,
                    // while the rating and survey requests below are made anyway.
                    if(!CheckInternet.isInternetAvailable(getContext())){
                        new DialogOffline(getContext(), new DialogOffline.Retentar() {
                            @Override
                            public void executar() {
                                verificarSeUsuarioTemPlanoSaudeDiferenteDeSomenteHospitalar();

                            }
                        });
                    }else{
                        verificarSeUsuarioTemPlanoSaudeDiferenteDeSomenteHospitalar();
                    }

                    Log.i("CarregamentoDaHome", "Requisitou detalhamento do onResume: " + simpleDateFormatLogCat[0].format(Calendar.getInstance().getTime()));

                    // Both rating calls use beneficiario, which is why they run after the database
                    // read.
                    callRatingCardByStatus();
                    callRatingDialog();
                    homeViewModel.getPesquisasFromNetwork(codigoBeneficiarioSelecionado);
                    obterBeneficiariosFromApi();
                }).onErrorComplete()
                .subscribe();
    }

    /**
     * Reads the contract's beneficiaries and the contract on io, then gives the drawer list an
     * adapter whose click switches the selected beneficiary and restarts the home.
     */
    private void getContrato() {

        Completable.fromRunnable(() -> {
                    beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                    contrato = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
                    final SimpleDateFormat simpleDateFormatLogCat = new SimpleDateFormat("HH:mm:ss", new Locale("pt", "br"));
                    Log.i("CarregamentoDaHome", "Pegou beneficiarios e contrato selecionado: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    recyclerviewContratosMenu.setAdapter(new BeneficiarioContratoAdapter(contrato, beneficiarios, (beneficiario, integer) -> {
                        SharedPreferences.Editor editor = preferences.edit();
                        // When a default code exists, the picked beneficiary becomes the default
                        // and the current selection is written back unchanged; otherwise the pick
                        // becomes the selection. With default A, selection B and pick C, the
                        // result is default C and selection B.
                        if (preferences.contains("codigoBeneficiarioPadrao")) {
                            editor.putString("codigoBeneficiarioPadrao", beneficiario.getCdUsuarioC());
                            editor.putString("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
                        }else{
                            editor.putString("codigoBeneficiarioSelecionado", beneficiario.getCdUsuarioC());
                        }
                        editor.apply();
                        textViewNomePlanoContratoMenu.setText(Mask.toTitleCase(beneficiario.getNmUsuarioC()));
                        textViewNumeroContratoMenu.setText("N° ".concat(contrato.getNumeroContrato()).concat(" - ").concat(String.valueOf(beneficiarios.size())).concat(" Beneficiarios"));
                        if (beneficiario.getTipoUsuarioC().equals("TITULAR")) {
                            textViewTipoBeneficiarioMenu.setText("Titular do Plano");
                        } else {
                            textViewTipoBeneficiarioMenu.setText(Mask.toTitleCase(beneficiario.getTipoUsuarioC()));
                        }
                        imageViewSetaCardContratoMenu.setImageResource(R.drawable.ic_keyboard_arrow_right_primary);
                        recyclerviewContratosMenu.setVisibility(View.GONE);
                        // closeDrawer is static on MenuActivity; startHomeFragment then rebuilds
                        // the home for the new choice.
                        MenuActivity.closeDrawer();
                        ((MenuActivity) getActivity()).startHomeFragment();
                    }));
                }).subscribe();
    }

    /**
     * isAvaliar opens the app rating dialog, isReportarErro the error report, and IS_AVISO_COVID
     * the COVID notice. More than one can open in the same pass.
     */
    private void checkArguments() {
        boolean isAvaliar = this.bundle != null && this.bundle.getBoolean("IS_AVALIAR", false);
        boolean isReportarErro = this.bundle != null && this.bundle.getBoolean("IS_REPORTAR_ERRO", false);

        if (!this.argumentsRead) {
            if (isAvaliar) {
                startDialogGostandoHap();
            }
            if (isReportarErro) {
                startDialogReportarErro();
            }
            if (this.bundle != null && this.bundle.getBoolean("IS_AVISO_COVID", false)) {
                startDialogAvisoCovid();
            }
        }
        this.argumentsRead = true;
    }

    /**
     * A 200 answer continues to the cards, after the contract types are checked on io. A 502 or a
     * code of 0 offers a network retry, other codes show the generic error, and ERROR offers the
     * network retry.
     */
    private void processCapturarCelularResponse(br.com.norbeno.norbeno.core.network.Response response) {
        final SimpleDateFormat simpleDateFormatLogCat = new SimpleDateFormat("HH:mm:ss", new Locale("pt", "br"));
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    CertificacaoCelularResponse certificacaoCelularResponse = (CertificacaoCelularResponse) response.data;
                    // verificarTiposDeContratoDoBeneficiarioSelecionado reads the database, so it
                    // runs on io; it posts its own view changes back to the main thread.
                    Completable.fromRunnable(() -> {
                        verificarTiposDeContratoDoBeneficiarioSelecionado();
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                Log.i("CarregamentoDaHome", "Finalizou processo da captura de celular: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                                // Only the veio_do_login path downloads fresh cards; the other
                                // path builds cards from the stored beneficiaries. Both end in
                                // obterCarteirasBeneficiarioSeleciondo.
                                if (getActivity().getIntent().hasExtra("veio_do_login")) {
                                    obterCarteirasBeneficiarios();
                                } else {
                                    obterCarteirasBeneficiarioSeleciondo();
                                }
                            })
                            .doOnError(e -> {
                                new DialogErroInesperado(getContext());
                            })
                            .subscribe();
                } else if (response.code == 502 || response.code == 0) {
                    renderErroRedeObtencaoDetelhamento();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                Log.i("CarregamentoDaHome", "Erro na captura de celular: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                renderErroRedeObtencaoDetelhamento();
                break;

        }
    }

    /**
     * Must run off the main thread because of the database reads. Both flags are reset first, so a
     * plan type matching none of the tests leaves both false.
     */
    private void verificarTiposDeContratoDoBeneficiarioSelecionado() {
        Beneficiario beneficiarioDoBanco = this.beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(
                codigoBeneficiarioSelecionado);
        List<Beneficiario> beneficiariosPorCodigoPessoa = this.beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(
                String.valueOf(beneficiarioDoBanco.getCdPessoaC()));
        usuarioTemSaude = false;
        usuarioTemOdonto = false;
        if (beneficiariosPorCodigoPessoa != null && beneficiariosPorCodigoPessoa.size() > 0) {
            // Only the plan type of this.beneficiario decides; beneficiarioDoBanco supplies the
            // person code, and the list only needs to be non-empty. Saude sets only
            // usuarioTemSaude, because that test ignores case, while saude+odonto matches none of
            // the tests and leaves both false.
            if (this.beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {
                usuarioTemSaude = true;
                usuarioTemOdonto = true;
            } else {
                if (this.beneficiario.getTipoPlanoC().equalsIgnoreCase("SAUDE")) {
                    usuarioTemSaude = true;
                } else if (this.beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                    usuarioTemOdonto = true;
                }
            }

            // scheduleDirect posts to the main thread because this method runs on io. Here health
            // shortcuts are only hidden and the dental one only shown;
            // processBeneficiarioDetalhamentoResponse is what shows the exam and consultation
            // shortcuts.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (!usuarioTemSaude) {
                    marcar_Consulta_layoutShortcut.setVisibility(View.GONE);
                    marcar_Exame_layoutShortcut.setVisibility(View.GONE);

                    resultado_exame_layoutShortcut.setVisibility(View.GONE);
                    autorizacoes_ImageButtonShortcut.setVisibility(View.GONE);
                    autorizacoes_textViewShortcut.setVisibility(View.GONE);
                }

                if (usuarioTemOdonto) {
                    marcar_Consulta_odonto_layoutShortcut.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Success stores the list through InsertBeneficiariosDBAsync, which requests the detail again.
     * ERROR retries the same request through tentarNovamente.
     */
    private void processBeneficiarioResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch(response.status) {
            case SUCCESS:
                List<Beneficiario> beneficiariosRes = ((List<Beneficiario>) response.data);
                new InsertBeneficiariosDBAsync(beneficiariosRes).execute();
                break;
            case ERROR:
                Log.d("STATUS-RES", response.error.toString());
                tentarNovamente(() -> {
                            beneficiarioViewModel.getBeneficiariosPorCodigoPessoaFromNetwork(beneficiario.getCdPessoa());
                        }
                );
                break;
        }

    }

    /**
     * A 200 answer sets the default and family-doctor flags, shows the exam and consultation
     * shortcuts unless the plan is hospital-only, and keeps the contracts for the card logos. A
     * 502 offers a network retry, other codes show the generic error, and ERROR offers the network
     * retry.
     */
    private void processBeneficiarioDetalhamentoResponse(br.com.norbeno.norbeno.core.network.Response response) {

        final SimpleDateFormat simpleDateFormatLogCat = new SimpleDateFormat("HH:mm:ss", new Locale("pt", "br"));
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    Log.i("CarregamentoDaHome", "Pegou detalhamento do beneficiario selecionado: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));
                    DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse = (DetalhamentoBeneficiarioResponse) response.data;

                    usuarioInadimplente = detalhamentoBeneficiarioResponse.getInadimplente().toUpperCase().equals("SIM");

                    if (!usuarioSomenteHospitalar) {
                        marcar_Exame_layoutShortcut.setVisibility(View.VISIBLE);
                        marcar_Consulta_layoutShortcut.setVisibility(View.VISIBLE);
                    }

                    usuarioMedicoDaFamilia = detalhamentoBeneficiarioResponse.getFlMedicoFamilia().toUpperCase().equals("SIM");
                    this.contratosBeneficiarioSelecionado = detalhamentoBeneficiarioResponse.getContratos();
                    // Contracts are stored on io before the phone capture request, so later steps
                    // that read contracts from the database find them.
                    Completable.fromRunnable(() -> {
                                escolhaContratoInicialViewModel.salvarContratosNoBanco(contratosBeneficiarioSelecionado);
                            }
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                capturarCelularParaCertificacao();
                            }).subscribe();
                } else if (response.code == 502) {
                    renderErroRedeObtencaoDetelhamento();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                Log.i("CarregamentoDaHome", "Erro no carregamento do detalhamento: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));
                renderErroRedeObtencaoDetelhamento();
                break;

        }
    }

    /**
     * The answer goes to processCapturarCelularResponse. When offline, DialogOffline gets a retry
     * that makes the same call.
     */
    private void capturarCelularParaCertificacao() {
        if(!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    homeViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
                }
            });
        }else{
            homeViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
        }
    }

    /**
     * The card stream is disposed first, so its late answers do not mix with the retry. The retry
     * restarts at the hospital-only check, which runs the whole chain again.
     */
    private void renderErroRedeObtencaoDetelhamento() {
        if (this.subscribeCarteirinhas != null && !this.subscribeCarteirinhas.isDisposed()) {
            this.subscribeCarteirinhas.dispose();
        }
        tentarNovamente(() -> {
            verificarSeUsuarioTemPlanoSaudeDiferenteDeSomenteHospitalar();
        });
        Log.i("CarregamentoDaHome", "Requisitou detalhamento do tentar Novamente: " + this.simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

    }


    /**
     * A 200 answer replaces the stored carências on io and then decides the carência button on the
     * main thread. A 204 hides the button and checks only the health reference date. Both paths
     * continue to the health appointments; other codes and ERROR follow the usual error paths.
     */
    private void processCarenciasResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    this.carenciaList = (List<Carencia>) response.data;
                    int[] maximaQuantidadeDias = new int[1];
                    Completable.fromRunnable(() -> {
                                this.beneficiarioDatabase.carenciaDao().deleteAll();
                                this.beneficiarioDatabase.carenciaDao().insertAll(this.carenciaList);
                                maximaQuantidadeDias[0] = this.beneficiarioDatabase.carenciaDao().getMaximaQuantidadeDiasCarencias();
                            }
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                                if (beneficiario.getDataReferenciaConsulta() != null) {
                                    Calendar dataReferenciaCalendario = Calendar.getInstance();
                                    // A parse failure is thrown out of this action, so the
                                    // consultation request at the end is not made.
                                    dataReferenciaCalendario.setTime(simpleDateFormat.parse(beneficiario.getDataReferenciaConsulta()));
                                    dataReferenciaCarenciaSaudeData = dataReferenciaCalendario.getTimeInMillis();
                                    // The health button shows while the reference date plus 30
                                    // days is still ahead. A reference from 10 days ago is 20 days
                                    // ahead and shows the button; one from 40 days ago does not.
                                    dataReferenciaCalendario.add(Calendar.DATE, 30);
                                    final Date dataAtual = new Date();
                                    if (dataReferenciaCalendario.after(dataAtual)) {
                                        this.buttonPeriodoCarencia.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (beneficiario.getDtCarenciaOdontoC() != null) {
                                    dataReferenciaCarenciaOdontoData = simpleDateFormat.parse(beneficiario.getDtCarenciaOdontoC()).getTime();
                                    Date dataAtual = new Date();
                                    boolean temCarencia = false;
                                    for (Carencia carencia : this.carenciaList) {
                                        // Any carência date later than now shows the button. A
                                        // parse failure here is thrown like the one above.
                                        if (simpleDateFormat.parse(carencia.getDtCarencia()).after(dataAtual)) {
                                            temCarencia = true;
                                            break;
                                        }
                                    }
                                    if (temCarencia) {
                                        this.buttonPeriodoCarencia.setVisibility(View.VISIBLE);
                                    }
                                }

                                requisitarConsultasMarcadasDaApi();
                                Log.i("CarregamentoDaHome", "Pegou as carencias: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                            })

                            .subscribe();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    buttonPeriodoCarencia.setVisibility(View.GONE);
                    Log.i("CarregamentoDaHome", "Carencias retornou vazio: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                    final Calendar hoje = Calendar.getInstance();
                    if (beneficiario.getDataReferenciaConsulta() != null) {
                        Calendar dataReferenciaCalendario = Calendar.getInstance();
                        try {
                            dataReferenciaCalendario.setTime(simpleDateFormat.parse(beneficiario.getDataReferenciaConsulta()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        dataReferenciaCarenciaSaudeData = dataReferenciaCalendario.getTimeInMillis();
                        // Here no days are added, and the parsed date is midnight. A reference of
                        // today is therefore before the current moment and leaves the button
                        // hidden, while tomorrow's shows it. If parsing fails, the calendar keeps
                        // its creation time, which becomes the stored reference.
                        if (!dataReferenciaCalendario.before(hoje)) {
                            this.buttonPeriodoCarencia.setVisibility(View.VISIBLE);
                        }
                    }
                    requisitarConsultasMarcadasDaApi();
                    Log.i("CarregamentoDaHome", "Requisitou as consultas de saude: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                } else if (response.code == 502 || response.code == 0) {
                    renderErroRedeObtencaoDetelhamento();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                renderErroRedeObtencaoDetelhamento();
                break;
        }
    }

    /**
     * The answer goes to processConsultaResponse. When offline, DialogOffline gets a retry that
     * makes the same call.
     */
    private void requisitarConsultasMarcadasDaApi() {
        if(!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
                }
            });
        }else{
            this.consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
        }
    }

    private void processValidaCustoOperacionalResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:

                CustoOperacionalResponse custoOperacionalResponse = (CustoOperacionalResponse) response.data;
                recuperarCodigoEmpresaCustoOperacionalV2(custoOperacionalResponse.getEmpresaCustoOperacional());

                // V2 asks for the password when active is N, or when active is S and exigeSenha is
                // S; unlike V1, it ignores the obligatory flag. Otherwise teleconsulta goes to
                // telemedicine authentication and the rest to chamaTelaEscolhaBeneficiario.
                if (verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(custoOperacionalResponse.getEmpresaCustoOperacional())) {

                    chamarTelaCustoOperacionalV2(custoOperacionalResponse.getEmpresaCustoOperacional());
                } else {
                    if(this.isTeleconsulta){
                        requisitarAutenticacaoAplicativoNaTelemedicina();
                    }else{
                        chamaTelaEscolhaBeneficiario();
                    }
                }
                break;
            case ERROR:
                // For this request, a 204 arrives with ERROR status, unlike carências, where it
                // arrives as SUCCESS.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {//retornou vazio

                    // An EMPRESARIAL contract whose plan name contains CUSTO OPERAC gets the human
                    // resources message instead of a booking; the exam wording is used when
                    // novoExame is set.
                    if (contrato.getTipoContratacao().equals("EMPRESARIAL") && contrato.getNomePlano().indexOf("CUSTO OPERAC") != -1) {
                        BeneficiarioCustoOperacionalResponse custoOperacional = new BeneficiarioCustoOperacionalResponse();
                        custoOperacional.setMensagem("Procure o Departamento de Recursos Humanos da sua empresa para obter informações de como marcar sua consulta. Em caso de dúvidas, fale com nosso atendimento.");
                        if (this.novoExame != null) {
                            custoOperacional.setMensagem("Procure o Departamento de Recursos Humanos da sua empresa para obter informações de como marcar seu exame. Em caso de dúvidas, fale com nosso atendimento.");
                        }
                        chamarTelaCustoOperacional(custoOperacional);
                    } else {

                        if(this.isTeleconsulta){
                            requisitarAutenticacaoAplicativoNaTelemedicina();
                        }else {
                            List<Contrato> contratosBeneficiarioSaude = new ArrayList<>();
                            // A dental-only beneficiary cannot book health appointments, so the
                            // same person's health contracts are looked up. If there is more than
                            // one, the user picks one. If there is exactly one, it is used without
                            // asking.
                            if (!beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                                chamaTelaEscolhaBeneficiario();
                            } else {
                                Completable.fromRunnable(() -> {
                                            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                                            recuperarContratosSaudeDoBanco();
                                            // contratos is rebuilt from the database before the
                                            // pairing. When no health contract is found, nothing
                                            // happens after completion.
                                            preencherContratosSaudeDoBeneficiarioSelecionado(contratosBeneficiarioSaude);
                                        }
                                )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(() -> {
                                            if (contratosBeneficiarioSaude.size() > 1) {
                                                startDialogSelecaoContrato(contratosBeneficiarioSaude);
                                            } else if (contratosBeneficiarioSaude.size() == 1) {
                                                selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(contratosBeneficiarioSaude.get(0));
                                                recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto();
                                            }
                                        })
                                        .subscribe();
                            }
                        }
                    }
                } else {
                    renderDialogErroValidaCustoOperacional();
                }
                break;
        }
    }

    /**
     * Routing depends only on novoExame: the exam flow when it is set, the health flow otherwise.
     */
    private void chamarTelaCustoOperacional(BeneficiarioCustoOperacionalResponse beneficiarioCustoOpercional) {
        if (this.novoExame != null) {
            startFragment("exame");
        } else {
            startFragment(("saude"));
        }
    }

    /**
     * Same routing as chamarTelaCustoOperacional, for the V2 answer type.
     */
    private void chamarTelaCustoOperacionalV2(CustoOperacional beneficiarioCustoOpercional) {
        if (this.novoExame != null) {
            startFragment("exame");
        } else {
            startFragment(("saude"));
        }
    }

    /**
     * fromCallable wraps the view model's request Observable and flatMap(o -> o) flattens it.
     * Because of observeOn(io), doOnComplete and the subscriber run on an io thread, so anything
     * touching views has to hop back to the main thread, as mostrarDialogInadimplencia does.
     * A failure, in building the request or of the request itself, reaches the error consumer,
     * which shows the error dialog on the main thread. configurarTipoBeneficiarioSelecionado runs
     * in onNext, before doOnComplete reads usuarioInadimplente.
     */
    private void recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto() {
        Observable.fromCallable(() -> beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(o -> o)
                .doOnComplete(() -> {
                    if (usuarioInadimplente) {
                        mostrarDialogInadimplencia();
                    } else {
                        validarSeBeneficiarioSelecionadoECustoOperacional();
                    }
                })
                .subscribe(response -> {
                    // Only a 200 with a body updates the three flags. Other codes leave the static
                    // flags as they were when doOnComplete reads them.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            configurarTipoBeneficiarioSelecionado(response.body());
                        }
                    }
                }, e -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(e)));
    }

    /**
     * Same threading as recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto:
     * the callbacks below run on an io thread, and a failure reaches the error consumer. A
     * 200 answer routes by the password rule of
     * verificarSeBeneficiarioCustoOperacionalRequerSenha. A 204 answer, meaning no custo
     * operacional record, goes straight to the beneficiary choice.
     */
    private void validarSeBeneficiarioSelecionadoECustoOperacional() {
        Observable.fromCallable(() -> {
                    return homeViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(o -> o)
                .doOnComplete(() -> {
                    if (usuarioInadimplente) {
                        startDialogInadinplente();
                    } else {
                        homeViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                    }
                })
                .subscribe(response -> {

                    if (response.code() == 200) {
                        BeneficiarioCustoOperacionalResponse body = response.body();
                        recuperarCodigoEmpresaCustoOperacional(body);
                        if (verificarSeBeneficiarioCustoOperacionalRequerSenha(body)) {
                            chamarTelaCustoOperacional(body);
                        } else {
                            chamaTelaEscolhaBeneficiario();
                        }
                    } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                        chamaTelaEscolhaBeneficiario();
                    }
                }, e -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(e)));
    }

    /**
     * subscribeOn the main thread makes the runnable, and so the dialog, run there. That lets the
     * io-thread caller in
     * recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto reach the UI.
     */
    private void mostrarDialogInadimplencia() {
        Completable.fromRunnable(() -> startDialogInadinplente())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * V1 answers name the company code getCodidoEmpresa and V2 answers name it getCdEmpresa; both
     * fill the fields that irParaTelaCustoOperacional passes on.
     */
    private void recuperarCodigoEmpresaCustoOperacional(BeneficiarioCustoOperacionalResponse body) {
        this.codigoEmpresaCustoOperacional = body.getCodidoEmpresa();
        this.isCustoOperacionalAtivo = body.getAtivo();
    }

    private void recuperarCodigoEmpresaCustoOperacionalV2(CustoOperacional body) {
        this.codigoEmpresaCustoOperacional = body.getCdEmpresa();
        this.isCustoOperacionalAtivo = body.getAtivo();
    }

    /**
     * These comparisons are case-sensitive, so an answer of sim sets usuarioInadimplente false
     * here but true in processBeneficiarioDetalhamentoResponse, which upper-cases first.
     */
    private void configurarTipoBeneficiarioSelecionado(DetalhamentoBeneficiarioResponse response) {
        this.usuarioInadimplente = isUsuarioinadimplente(response);
        this.usuarioMedicoDaFamilia = isUsuarioMedicoDaFamilia(response);
        this.usuarioSomenteHospitalar = isUsuarioSomenteHospitalar(response);
    }

    private boolean isUsuarioSomenteHospitalar(DetalhamentoBeneficiarioResponse response) {
        return response.getFlPlanoSomenteHospitalar().equals("SIM");
    }

    private boolean isUsuarioMedicoDaFamilia(DetalhamentoBeneficiarioResponse response) {


        return response.getFlMedicoFamilia().equals("SIM");
    }

    private boolean isUsuarioinadimplente(DetalhamentoBeneficiarioResponse response) {
        return response.getInadimplente().equals("SIM");
    }

    /**
     * The loop does not stop at the first match, so when two beneficiaries are on the contract,
     * the later one in the list becomes the selection.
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
     * Crosses contratos with beneficiariosPorPessoa. A contract is added for each non-dental
     * beneficiary on it, so two such beneficiaries on one contract add it twice. Both lists must
     * be filled first, as the calling runnable does.
     */
    private void preencherContratosSaudeDoBeneficiarioSelecionado(List<Contrato> contratosBeneficiarioSaude) {
        for (Contrato contrato : contratos) {
            for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                if (contrato.getNumeroContrato().equals(beneficiario.getNuContratoC()) && !beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                    contratosBeneficiarioSaude.add(contrato);
                }
            }
        }
    }

    /**
     * The SAUDE list is appended to the SAUDE+ODONTO list. If the first query gives null, the
     * SAUDE list is used alone. The result replaces the contratos field.
     */
    private void recuperarContratosSaudeDoBanco() {
        contratos = this.beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
        final List<Contrato> contratoList = this.beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
        if (contratoList != null) {
            if (contratos != null) {
                contratos.addAll(contratoList);
            } else {
                contratos = contratoList;
            }
        }
    }

    /**
     * Checks in order: a pending exam opens the exam flow, then a pending authorization opens the
     * authorization flow, then a booking click opens the health flow. With none of these, the exam
     * flow is the fallback.
     */
    private void chamaTelaEscolhaBeneficiario() {
        if (this.novoExame != null) {
            startFragment("exame");
        }else if (novaAutorizacao != null) {
            startFragmentAutorizacao("saude");
        } else if (botaoMarcarConsultaClicado) {
            startFragment("saude");
        } else {
            startFragment("exame");
        }
    }

    /**
     * Clears both load flags so the rebuilt home waits for a full reload. The new authorization
     * has id -1, the given sector and the selected code, and is passed with the contract number.
     */
    private void startFragmentAutorizacao(String tipo) {
        this.isConsultasLoaded = false;
        this.isCarteirasLoaded = false;
        Fragment escolhaBeneficiarioFragment = new EscolhaBeneficiarioFragment2();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Autorizacao novaAutorizacao = new Autorizacao();
        novaAutorizacao.setId(-1);
        novaAutorizacao.setSetor(tipo);
        novaAutorizacao.setCdUsuario(this.codigoBeneficiarioSelecionado);
        final Bundle argumentos = new Bundle();
        argumentos.putSerializable("NOVA_AUTORIZACAO", novaAutorizacao);
        argumentos.putString("numeroContratoSelecionado", this.numeroContratoSelecionado);
        escolhaBeneficiarioFragment.setArguments(argumentos);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, escolhaBeneficiarioFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The answer goes to processAutenticacaoTelemedicinaResponse. When offline, DialogOffline gets
     * a retry that makes the same call.
     */
    private void requisitarAutenticacaoAplicativoNaTelemedicina() {
        if (CheckInternet.isInternetAvailable(getContext())) {
            homeViewModel.autenticarAplicativoTelemedicinaFromNetwork();
        } else {
            new DialogOffline(getContext(), new DialogOffline.Retentar() {
                @Override
                public void executar() {
                    homeViewModel.autenticarAplicativoTelemedicinaFromNetwork();
                }
            });
        }
    }

    /**
     * A password is required when active is N, or when active is S, exigeSenha is S and the
     * obligatory flag is true. With active S, exigeSenha S and the flag false, no password is
     * asked.
     */
    private boolean verificarSeBeneficiarioCustoOperacionalRequerSenha(BeneficiarioCustoOperacionalResponse beneficiarioCustoOpercional) {
        return beneficiarioCustoOpercional.getAtivo().equals("N") || (
                beneficiarioCustoOpercional.getAtivo().equals("S") &&
                        beneficiarioCustoOpercional.getExigeSenha().equals("S") &&
                        beneficiarioCustoOpercional.getObrigatorioSenha());
    }

    /**
     * Same as the V1 rule without the obligatory flag: active S with exigeSenha S is enough.
     */
    private boolean verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(CustoOperacional beneficiarioCustoOpercional) {
        return beneficiarioCustoOpercional.getAtivo().equals("N") || (
                beneficiarioCustoOpercional.getAtivo().equals("S") &&
                        beneficiarioCustoOpercional.getExigeSenha().equals("S"));
    }

    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable erro) {
        new DialogErroInesperado(getContext());
    }

    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(Throwable erro) {
        new DialogErroInesperado(getContext());
    }

    /**
     * Moves the whole task to the background instead of leaving the home, and returns true.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().moveTaskToBack(true);
        return true;
    }

    /**
     * Refreshes beneficiario from the database and collects each of the person's contracts into a
     * list of this run, which the cards are paired with; the contratos field is left alone. Cards
     * are inserted without deleting old rows, unlike montarCarteirinhasBeneficiarioelecionado. The
     * list then scrolls to the card whose number equals the selected code; with no match, the
     * previous position is kept, starting at 0. After the contract types are checked, the
     * carências request continues the chain.
     */
    private void obterCarteirasBeneficiarioSeleciondo() {
        Completable.fromRunnable(() -> {
            // beneficiario is reloaded here on io, and the main-thread steps that follow read it.
            beneficiario = this.beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
            List<Beneficiario> beneficiariosPorCodigoPessoa = this.beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(String.valueOf(beneficiario.getCdPessoaC()));
            if (beneficiariosPorCodigoPessoa != null && beneficiariosPorCodigoPessoa.size() > 0) {
                // Each run fills its own lists: the home can run this twice at once, and a shared
                // list filled by one run while the other read it threw or paired wrong contracts.
                List<Carteira> carteirasDaPessoa = new ArrayList<>();
                List<Contrato> contratosDaPessoa = new ArrayList<>();
                for (Beneficiario beneficiario : beneficiariosPorCodigoPessoa) {
                    Contrato contrato = this.beneficiarioDatabase.contratoDao().getContratoPorNumero(beneficiario.getNuContrato());

                    if (contrato != null) {
                        contratosDaPessoa.add(contrato);
                    }
                }
                // Both indexes start at 0, so pairing begins with the first contract and the first
                // beneficiary.
                carteirasDaPessoa.addAll(preencherCarteirinhasBeneficiarioSelecionado(beneficiariosPorCodigoPessoa, contratosDaPessoa, 0, 0));
                if (carteirasDaPessoa.size() > 0) {
                    carteiraDatabase.CarteiraDao().insertAll(carteirasDaPessoa);
                }
                this.carteirasBeneficiarioSelecionado = carteirasDaPessoa;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // isCarteirasLoaded is set here, but the layout appears only once the exam
                    // handler calls shouldShowScreen.
                    isCarteirasLoaded = true;
                    this.carteirasAdapter.setCarteiras(this.carteirasBeneficiarioSelecionado);
                    // The loop has no break, so if several cards share the selected number, the
                    // last one is scrolled to.
                    for (int i = 0; i < this.carteirasBeneficiarioSelecionado.size(); i++) {
                        if (carteirasBeneficiarioSelecionado.get(i).getNumCarteira().equals(codigoBeneficiarioSelecionado)) {
                            positionCarteiraSelecionada = i;
                        }
                    }
                    recycyclerviewCarteiras2.scrollToPosition(positionCarteiraSelecionada);
                    Completable.fromRunnable(() -> {
                                verificarTiposDeContratoDoBeneficiarioSelecionado();
                            }
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                Log.i("CarregamentoDaHome", "Recuperou carteiras do beneficiario: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));


                                // When offline, the carências request waits for the DialogOffline
                                // retry. The answer goes to processCarenciasResponse.
                                if (!CheckInternet.isInternetAvailable(getContext())) {
                                    new DialogOffline(getContext(), new DialogOffline.Retentar() {
                                        @Override
                                        public void executar() {
                                            homeViewModel.getCarenciasFromNetwork(codigoBeneficiarioSelecionado);
                                        }
                                    });
                                } else {
                                    this.homeViewModel.getCarenciasFromNetwork(this.codigoBeneficiarioSelecionado);
                                }

                                Log.i("CarregamentoDaHome", "Requisitou as carencias: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                            }).doOnError(e -> {
                        new DialogErroInesperado(getContext());
                    }).subscribe();

                })
                .doOnError(e -> {
                    new DialogErroInesperado(getContext());
                }).subscribe();
    }

    /**
     * Pairs the n-th contract with the n-th beneficiary and stops when either list runs out. For
     * example, 3 contracts and 2 beneficiaries give 2 cards. The id is set twice and ends as the
     * beneficiary's contract number. contratosBeneficiarioSelecionado must already be set by the
     * detail response, and when several of its contracts match, the last one supplies the logo. A
     * missing integrated-plan flag is stored as "NAO". The contracts are the calling run's own
     * list of the person's contracts, not the contratos field, which another run may be changing.
     */
    private ArrayList preencherCarteirinhasBeneficiarioSelecionado(List<Beneficiario> beneficiariosPorCodigoPessoa, List<Contrato> contratosDaPessoa, int indiceContrato, int indiceCarteira) {
        ArrayList carteirasBeneficiarioSelecionadoLocal = new ArrayList();
        for (Contrato contrato : contratosDaPessoa) {
            if (indiceContrato < contratosDaPessoa.size()) {
                indiceContrato++;
                if (indiceCarteira < beneficiariosPorCodigoPessoa.size()) {
                    Carteira carteira = new Carteira();

                    for (int i = 0; i < this.contratosBeneficiarioSelecionado.size(); i++) {
                        if (contrato.getNumeroContrato().equals(contratosBeneficiarioSelecionado.get(i).getNumeroContrato())) {
                            carteira.setLogoCarteirinha(this.contratosBeneficiarioSelecionado.get(i).getLogoCarteirinha());
                            carteira.setCoberturaParcial(this.contratosBeneficiarioSelecionado.get(i).getDtCpt());
                        }
                    }
                    carteira.setId(String.valueOf(indiceContrato));
                    carteira.setNome(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNmUsuarioC());
                    carteira.setAdesao(beneficiariosPorCodigoPessoa.get(indiceCarteira).getDtAdesaoC());
                    carteira.setCns(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNuCNS());
                    carteira.setEmpresa(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNomeEmpresa());
                    carteira.setId(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNuContratoC());
                    carteira.setMatricula(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNuMatriculaEmpresa());
                    carteira.setNascimento(beneficiariosPorCodigoPessoa.get(indiceCarteira).getDtNascimentoUsuarioC());
                    carteira.setNumCarteira(beneficiariosPorCodigoPessoa.get(indiceCarteira).getCdUsuarioC());
                    carteira.setSetor(beneficiariosPorCodigoPessoa.get(indiceCarteira).getTipoPlanoC());
                    carteira.setRegistroAns(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNuRegistroPlano());
                    carteira.setTipo(beneficiariosPorCodigoPessoa.get(indiceCarteira).getTipoUsuarioC());

                    // The operator name is copied only when present; otherwise the card keeps its
                    // default.
                    if (contrato.getNmOpeContratada() != null) {
                        carteira.setNomeOperadora(contrato.getNmOpeContratada());
                    }
                    carteira.setNmPlano(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNmPlano());
                    if (contrato.getFlPlanoIntegrado() != null) {
                        carteira.setFlPlanoIntegrado(contrato.getFlPlanoIntegrado());
                    } else {
                        carteira.setFlPlanoIntegrado("NAO");
                    }

                    // Same plan text rule as setarNomeDoPlanoNaCarteirinhaDoBeneficiario.
                    if (beneficiariosPorCodigoPessoa.get(indiceCarteira).getNmPlano() != null
                            && beneficiariosPorCodigoPessoa.get(indiceCarteira).getSegmentacaoPlano() != null
                            && contrato.getTipoContratacao() != null
                            && contrato.getTipoPlano() != null
                    ) {
                        carteira.setPlano("<b>"
                                        .concat(beneficiariosPorCodigoPessoa.get(indiceCarteira).getNmPlano())
                                        .concat(":</b> ")
                                        .concat(beneficiariosPorCodigoPessoa.get(indiceCarteira).getSegmentacaoPlano())
                                        .concat("|")
                                        .concat(beneficiariosPorCodigoPessoa.get(indiceCarteira).getTipoAcomodacaoPlano())
                        );
                    } else {
                        carteira.setPlano("Não Encontrado");
                    }
                    carteirasBeneficiarioSelecionadoLocal.add(carteira);
                    indiceCarteira++;
                }
            }
        }

        return carteirasBeneficiarioSelecionadoLocal;
    }

    /**
     * Restores the status bar and disposes the card download stream.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        resetStatusBarColor();
        if (this.subscribeCarteirinhas != null) {
            this.subscribeCarteirinhas.dispose();
        }
    }

    /**
     * setStatusBarColor needs API 21, hence the version check. System bar backgrounds must be
     * drawn and translucent status cleared for the color to take effect.
     */
    private void resetStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * A 204 and a 200 both continue to the dental appointments, so the chain goes on with zero
     * health appointments. A 502 or a code of 0 offers a network retry, other codes show the
     * generic error, and ERROR offers the network retry.
     */
    private void processConsultaResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    this.consultaViewModel.getConsultasAgendadasOdontoFromNetwork(this.codigoBeneficiarioSelecionado);
                    Log.i("CarregamentoDaHome", "Consultas saude retornou vazio: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                } else if (response.code == 200) {
                    Agendamento agendamento = (Agendamento) response.data;
                    List<Consulta> consultas = new ArrayList<>();
                    for (Consulta consulta : agendamento.getAgendamentos()) {
                        consulta.setSetor("saude");
                        consulta.setCdUsuario(this.codigoBeneficiarioSelecionado);
                        consulta.setNomeBeneficiario(beneficiario.getNmUsuarioC());

                        // Consultations at either of these two establishment ids are labeled Por
                        // Teleconsulta for display.
                        if (consulta.getIdEstabelecimento() == 125606032 || consulta.getIdEstabelecimento() == 127304670) {
                            consulta.setNomeEstabelecimento("Por Teleconsulta");
                        }
                        consultas.add(consulta);
                    }
                    // Cleared and refilled, so a second answer replaces the health appointments
                    // instead of adding to them; the dental handler merges into this list
                    // afterwards.
                    this.consultasRes.clear();
                    this.consultasRes.addAll(consultas);
                    // SaveConsultasAsync copies the list now, so the stored rows reflect this
                    // moment even though the dental answer will change the list.
                    new SaveConsultasAsync().execute();
                    this.isConsultasLoaded = true;
                    this.consultaViewModel.getConsultasAgendadasOdontoFromNetwork(this.codigoBeneficiarioSelecionado);
                    Log.i("CarregamentoDaHome", "Pegou consultas: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                } else if (response.code == 502 || response.code == 0) {
                    renderErroRedeObtencaoDetelhamento();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                Log.i("CarregamentoDaHome", "Erro na requisicao de consultas: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                renderErroRedeObtencaoDetelhamento();
                break;
        }
    }


    /**
     * Dental appointments are tagged odonto with the selected code and name, then merged into
     * consultasRes. A 204 or a 200 both go on to request the exams; other codes and ERROR offer
     * the network retry.
     */
    private void processConsultaOdontoResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    Log.i("CarregamentoDaHome", "Consultas odonto retornou vazio: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));
                    this.homeViewModel.getExamesFromNetwork(this.codigoBeneficiarioSelecionado, "30", "1");
                } else if (response.code == 200) {
                    Agendamento agendamento = (Agendamento) response.data;
                    for (Consulta consulta : agendamento.getAgendamentos()) {
                        consulta.setSetor("odonto");
                        consulta.setCdUsuario(this.codigoBeneficiarioSelecionado);
                        consulta.setNomeBeneficiario(beneficiario.getNmUsuarioC());

                        boolean isConfirmado = false;
                        for (Consulta agendamentoLocal : this.consultasRes) {
                            // An appointment equal on date, time, professional, specialty and unit
                            // to an entry already in the list is skipped.
                            if (consultaIsEquals(consulta, agendamentoLocal)) {
                                isConfirmado = true;
                            }
                        }
                        if (!isConfirmado) {
                            this.consultasRes.add(consulta);
                        }
                    }
                    new SaveConsultasAsync().execute();
                    this.homeViewModel.getExamesFromNetwork(this.codigoBeneficiarioSelecionado, "30", "1");
                } else if (response.code == 502 || response.code == 0) {
                    renderErroRedeObtencaoDetelhamento();
                } else {
                    renderErroRedeObtencaoDetelhamento();
                    Log.i("CarregamentoDaHome", "Erro nas consultas de odonto: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

                }
                break;
            case ERROR:
                Log.i("CarregamentoDaHome", "Erro nas consultas de odonto: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));
                renderErroRedeObtencaoDetelhamento();
                break;

        }
    }

    /**
     * A 404 means no exams: the screen is revealed with the appointments alone. A 200 keeps only
     * the upcoming exams and then reveals the screen. Other codes and ERROR offer the network
     * retry.
     */
    private void processExameResponse(br.com.norbeno.norbeno.core.network.Response response) {
        List<Exame> exames = new ArrayList<>();
        List<Exame> examesFiltrados = new ArrayList<>();
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {

                    this.isConsultasLoaded = true;
                    shouldShowScreen();
                    renderRecyclerviewAgendamentos(consultasRes, exames);
                } else if (response.code == 200) {
                    exames = (List<Exame>) response.data;
                    for (int i = 0; i <= exames.size() - 1; i++) {
                        exames.get(i).setCdUsuario(codigoBeneficiarioSelecionado);
                        exames.get(i).setNomeBeneficiario(Mask.toTitleCase(this.beneficiario.getNmUsuario()));
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "br"));
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(exames.get(i).getDtExameMarcado());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An exam is kept when its status is 0 and its dd/MM/yyyy HH:mm date lies
                        // in the future. An exam for tomorrow at 09:00 with status 0 is kept; one
                        // whose date fails to parse has a null date and is dropped.
                        if (exames.get(i).getStatus() == 0 && date != null && date.after(Calendar.getInstance().getTime())) {
                            exames.get(i).setCdUsuario(codigoBeneficiarioSelecionado);
                            exames.get(i).setNomeBeneficiario(Mask.toTitleCase(this.beneficiario.getNmUsuario()));
                            examesFiltrados.add(exames.get(i));
                        }
                    }
                    renderRecyclerviewAgendamentos(consultasRes, examesFiltrados);
                    this.isConsultasLoaded = true;
                    shouldShowScreen();
                    // Closes a network error dialog left from a retry, now that the chain has
                    // reached its end.
                    fecharDialogErroRede();

                } else {
                    renderErroRedeObtencaoDetelhamento();
                }
                break;
            case ERROR:
                renderErroRedeObtencaoDetelhamento();
                break;

        }
    }

    /**
     * Success closes the report dialog and thanks the user; ERROR retries the same report through
     * tentarNovamente.
     */
    private void processReportarErroResponse(br.com.norbeno.norbeno.core.network.Response response) {
        switch (response.status) {
            case SUCCESS:
                dialogErro.dismiss();
                startDialogErroConcluir();
                break;
            case ERROR:
                Log.d("ERRO-REPORTAR-ERRO", response.error.getMessage());
                tentarNovamente(() -> this.homeViewModel.reportarErroFromNetwork(this.erroReportado));
                break;
        }

    }

    /**
     * Reveals the home and hides the spinner only when both load flags are true; otherwise it just
     * logs.
     */
    private void shouldShowScreen() {
        Log.i("CarregamentoDaHome", "renderizou a tela: " + simpleDateFormatLogCat.format(Calendar.getInstance().getTime()));

        if (isCarteirasLoaded && isConsultasLoaded) {
            layoutHome.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The empty save wipes the stored appointments before the chain rebuilds them. consultasRes
     * must already exist, which is why onViewCreated creates it first.
     */
    private void showLoadScreen() {
        this.consultasRes.clear();
        new SaveConsultasAsync().execute();
        layoutHome.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The string exame opens the exam beneficiary choice with a placeholder Consulta of id -1. Any
     * other string opens the health intro. Both load flags are cleared so the home reloads when it
     * comes back.
     */
    private void startFragment(String setor) {
        this.isConsultasLoaded = false;
        this.isCarteirasLoaded = false;
        Fragment escolhaBeneficiarioFragment;
        if(setor.equals("exame")){
            escolhaBeneficiarioFragment = new EscolhaBeneficiarioFragmentExame();
            Consulta novaConsulta = new Consulta();
            novaConsulta.setId(-1);
            novaConsulta.setSetor(setor);
            novaConsulta.setCdUsuario(this.codigoBeneficiarioSelecionado);
            final Bundle argumentos = new Bundle();
            argumentos.putSerializable("NOVA_CONSULTA", novaConsulta);
            argumentos.putString("numeroContratoSelecionado", this.numeroContratoSelecionado);
            escolhaBeneficiarioFragment.setArguments(argumentos);
        }else{
            escolhaBeneficiarioFragment = AgendamentoIntroFragment.newInstance(new ConsultaType.Saude(false));
        }
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right)
                .replace(R.id.frameFragments, escolhaBeneficiarioFragment, "ESCOLHA_BENEFICIARIO")
                .addToBackStack(null)
                .commit();

    }

    /**
     * Opens the intro for the given type under the tag intro, with the back stack entry named
     * to_intro. Unlike the String overload, it leaves the load flags as they are.
     */
    private void startFragment(ConsultaType consultaType) {
        Fragment escolhaBeneficiarioFragment = AgendamentoIntroFragment.newInstance(consultaType);
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameFragments, escolhaBeneficiarioFragment, "intro")
                .addToBackStack("to_intro")
                .commit();


    }

    /**
     * Fixed questions in display order; their codes, 1, 2, 21, 3 and 4, are what startDialogEtapa2
     * sends as codigos_elogios. Only the first question's texts come from resources.
     */
    private List<Questao> getQuestionario() {
        List<Questao> questaoList = new ArrayList<>();
        Questao questao = new Questao(1, getResources().getString(R.string.questao_acolhimento_titulo), getResources().getString(R.string.qusetao_acolhimento_descricao));
        Questao questao1 = new Questao(2, "Profissional de Saúde", "Médico ou técnico, atenção, profissionalismo, cuidado, conhecimento");
        Questao questao2 = new Questao(21, "Tempo de Espera", "Autorização, recepção, totem, consultório, laudo");
        Questao questao3 = new Questao(3, "Procedimentos", "Exame, preparos, medicação, internação, alta médica.");
        Questao questao4 = new Questao(4, "Ambiente", "Limpeza, Conforto, Sinalização");
        questaoList.add(questao);
        questaoList.add(questao1);
        questaoList.add(questao2);
        questaoList.add(questao3);
        questaoList.add(questao4);
        return questaoList;

    }

    /**
     * Index 0 holds an empty string for the header, followed by the consultations and then the
     * exams in ascending date order. A list holding only the header hides the recycler. The flags
     * are set on the adapter before the items.
     */
    private void renderRecyclerviewAgendamentos(List<Consulta> consultas, List<Exame> exames) {
        List<Object> agendamentos = new ArrayList<>();
        agendamentos.add("");
        if (consultas != null) {
            agendamentos.addAll(consultas);
        }
        if (exames != null) {
            agendamentos.addAll(ordenarExamesPorDataCrescente(exames));
        }
        if (agendamentos.size() == 1) {
            //só tem string vazia
            this.recyclerViewConsulta.setVisibility(View.GONE);
        }
        this.consultasAdapter.setUsuarioSomenteHospitalar(usuarioSomenteHospitalar);
        this.consultasAdapter.setUsuarioTemSaude(usuarioTemSaude);
        this.consultasAdapter.setUsuarioTemOdonto(usuarioTemOdonto);
        this.consultasAdapter.setItens(agendamentos);
    }

    /**
     * No scheduler is involved, so the sort runs synchronously on the calling thread and
     * examesResult is filled before dispose and return.
     */
    private List<Exame> ordenarExamesPorDataCrescente(List<Exame> exameArrayList) {
        List<Exame>[] examesResult = new List[]{null};
        Observable.just(exameArrayList)
                .flatMapIterable(arrayList -> arrayList)
                .toSortedList(((o1, o2) ->
                        DateUtils.compararDuasDatas(DateUtils.converterStringEmDataHora(o1.getDtExameMarcado()),
                                DateUtils.converterStringEmDataHora(o2.getDtExameMarcado()))))
                .subscribe(exames -> {
                    examesResult[0] = exames;
                })
                .dispose();
        return examesResult[0];
    }

/**
 * Deletes then inserts a copy of consultasRes taken on creation. AsyncTask.execute runs tasks one
 * after another, so the clearing save from showLoadScreen lands before the saves from the
 * appointment responses.
 */
private class SaveConsultasAsync extends AsyncTask<Void, Void, Void> {

    private final List<Consulta> consultas;

    SaveConsultasAsync() {
        consultas = new ArrayList<>(consultasRes);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Delete then insert replaces the whole stored set, so an empty copy just clears it.
        consultaDatabase.ConsultaDao().deleteAll();
        consultaDatabase.ConsultaDao().insertAll(consultas);
        return null;
        }
    }

    /**
     * Writes the field from a background thread and returns null. It has no onPostExecute, so
     * callers cannot tell when it finishes.
     */
    private class GetBeneficiarioAsync extends AsyncTask<Void, Void, Beneficiario> {

        GetBeneficiarioAsync() {

        }

        @Override
        protected Beneficiario doInBackground(Void... voids) {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
            return null;
        }
    }

    /**
     * Replaces the stored beneficiaries with the network list. Delete and insert failures are
     * printed and return null. The first stored row is returned, and when it exists the detail
     * request is sent again, which re-enters the load chain at
     * processBeneficiarioDetalhamentoResponse.
     */
    private class InsertBeneficiariosDBAsync extends AsyncTask<Void, Void, Beneficiario> {

        private List<Beneficiario> beneficiariosRes;

        public InsertBeneficiariosDBAsync(List<Beneficiario> beneficiariosRes){
            this.beneficiariosRes = beneficiariosRes;
        }


        @Override
        protected Beneficiario doInBackground(Void... voids){

            BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();

            try {
                beneficiarioDao.deleteAll();
                beneficiarioDao.insertAll(beneficiariosRes);

            }catch (Exception e){
                e.printStackTrace();
                return null;
            }

            List<Beneficiario> beneficiariosSalvos = beneficiarioDao.getBeneficiarios();
            return beneficiariosSalvos.isEmpty() ? null : beneficiariosSalvos.get(0);

        }


        @Override
        protected void onPostExecute(Beneficiario beneficiario){
            super.onPostExecute(beneficiario);
            if(beneficiario != null) {
                requisitarDetalhamentoBeneficiarioSelecionado();
                Log.i("tagInsertBeneficiarios", "inseriu");

            }
        }

        }
    /**
     * Saves the card as a JPEG and shares it when saveBitMap returns a file. shareIntent relies on
     * pictureFile, which that save sets.
     */
    private void generateImageAndShare(CardView card) {

        File file = saveBitMap(card);
        if (file != null) {

            shareIntent();

            Log.i("DEU-CERTO", "Drawing saved to the gallery!");
        } else {
            Log.i("NAO-DEU-CERTO", "Oops! Image could not be saved.");
        }
    }

    /**
     * FileProvider turns pictureFile into a content URI under the provider authority, which the
     * receiving app reads through the granted flags.
     */
    private void shareIntent() {

        Uri uri = FileProvider.getUriForFile(
                getActivity(), "br.com.norbeno.norbeno.provider", pictureFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");

        getActivity().startActivity(shareIntent);
    }

    /**
     * Uses the measured size, so the view must already be measured; a zero width or height makes
     * createBitmap throw. It draws the background, or white when there is none, and then the view.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Saves into an app-specific folder under Pictures, named after the current milliseconds. An
     * IOException shows the error dialog, but the file is still scanned and returned.
     */
    private File saveBitMap(View drawView) {
        File pictureFileDir = new File(getActivity().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES), "Haplicativo");
        if (!pictureFileDir.exists()) {
            boolean isDirectoryCreated = pictureFileDir.mkdirs();
            if (!isDirectoryCreated)
                Log.i("ERRO-SAVE-BITMAP", "Can't create directory to save the image");
            return null;
        }
        String filename = System.currentTimeMillis() + "";
        String picturePath = pictureFileDir.getPath() + File.separator + filename + ".jpeg";
        pictureFile = new File(picturePath);
        Bitmap bitmapCardView = getBitmapFromView(drawView);
        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            bitmapCardView.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
            oStream.flush();
            oStream.close();
        } catch (IOException e) {
            new DialogErroInesperado(getContext());
            e.printStackTrace();
            Log.i("ERRO-SAVE-BITMAP", "There was an issue saving the image.");
        }
        scanGallery(getActivity(), pictureFile.getAbsolutePath());
        return pictureFile;
    }

    /**
     * For request 1 with RESULT_OK, the image of cardViewCarteira is written as a JPEG to the
     * returned URI, followed by a text line with the current milliseconds, and the URI is then
     * shared. IO failures are only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {

                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                Bitmap bitmap = getBitmapFromView(cardViewCarteira);
                try {
                    ParcelFileDescriptor pfd = getActivity().getContentResolver().
                            openFileDescriptor(uri, "w");
                    FileOutputStream fileOutputStream =
                            new FileOutputStream(pfd.getFileDescriptor());
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    String textContent = "Overwritten at " + System.currentTimeMillis() + "\n";
                    fileOutputStream.write(textContent.getBytes());
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    compartilharCarteirinha(uri);
                    pfd.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Shares the given URI as a JPEG through ACTION_SEND with read and write grants.
     */
    private void compartilharCarteirinha(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        startActivity(shareIntent);
    }

    /**
     * Asks the media scanner to index the saved file so gallery apps can list it; the completion
     * callback only logs the path and URI.
     */
    private void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null,
                    (path1, uri) -> {
                        Log.d("IMAGE-URI", path1 + "; uri: " + uri);

                    });
        } catch (Exception e) {
            new DialogErroInesperado(getContext());
            e.printStackTrace();
            Log.i("ERRO-SCAN-GALLERY", "There was an issue scanning gallery.");
        }
    }

    /**
     * Resizes the blue background when a card opens or closes: 565 dp when open, 110 dp when
     * closed. On a screen with density 2.0 that gives 1130 and 220 pixels.
     */
    @Subscribe
    public void onEvent(CarteiraHeightEvent event) {
        if (event.isOpen()) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 565, getResources().getDisplayMetrics());
            layoutFundoAzul.setLayoutParams(new ViewGroup.LayoutParams(0, px));
        } else {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
            layoutFundoAzul.setLayoutParams(new ViewGroup.LayoutParams(0, px));
        }
    }
    /**
     * The filter asks for the user's ratings with status 3. When the first item's status is the
     * later-rating value, the card shows its first info text and becomes visible. A null item list
     * hides the card. The observer follows the view lifecycle.
     */
    private void callRatingCardByStatus()    {
        ratingViewmodel.getRatingCardResponse("cdUsuario eq '" + beneficiario.getCdUsuarioC() +"' and status eq '3'");
        ratingViewmodel.getCardResponse().observe(getViewLifecycleOwner(), new Observer<RatingResponse>() {
            @Override
            public void onChanged(RatingResponse ratingResponse) {
                if(ratingResponse.getItems() != null){
                    if(ratingResponse.getItems().get(0).getValues().getStatus().equals(RatingStatus.AVALIAR_DEPOIS.getStatus())){
                        ((TextView) rootView.findViewById(R.id.tvAvaliacaoAtendimento)).setText((ExtensionFunctionsKt.toinfo(ratingResponse.getItems().get(0).getValues().getInfo()).getInfo().get(0)));
                        cardRating.setVisibility(View.VISIBLE);

                    }
                }else{
                    cardRating.setVisibility(View.GONE);

                }
            }
        });
    }
    /**
     * Asks for the user's ratings with status 0; the observer on getRatingResponse registered in
     * ratingDialogCheck is what shows the rating dialog.
     */
    private void callRatingDialog()    {
        ratingViewmodel.getRatingInfoResponse("cdUsuario eq '" + beneficiario.getCdUsuarioC() +"' and status eq '0'");
    }
    /**
     * The card is hidden at once, and then its status is requested again, and once more after 3
     * seconds; the observer registered in callRatingCardByStatus receives the answers.
     */
    @Override
    public void handleDialogClose(DialogInterface dialog) {
        cardRating.setVisibility(View.GONE);

        ratingViewmodel.getRatingCardResponse("cdUsuario eq '" + beneficiario .getCdUsuarioC() +"' and status eq '3'");
        AndroidSchedulers.mainThread().scheduleDirect(() -> ratingViewmodel.getRatingCardResponse(
                "cdUsuario eq '" + beneficiario.getCdUsuarioC() +"' and status eq '3'"), 3, TimeUnit.SECONDS);
    }

    /**
     * Opens a new rating dialog for the card, with the user code and the later-rating status as
     * arguments.
     */
    private void performCardRatingClick() {
        DialogRatingFragment dialogCardRatingFragment = new DialogRatingFragment();

        Bundle bundleCardRating = new Bundle();
        bundleCardRating.putString("ratingCdUser", beneficiario.getCdUsuarioC());
        bundleCardRating.putString("ratingStatus", RatingStatus.AVALIAR_DEPOIS.getStatus());

        dialogCardRatingFragment.setArguments(bundleCardRating);

        dialogCardRatingFragment.show(getChildFragmentManager(), "dialogCardRatingFragment");
    }

    /**
     * Shows the shared rating dialog when the first item's status is the not-rated value. It opens
     * only when the dialog is neither added nor showing, so repeated answers do not stack copies.
     */
    private void ratingDialogCheck()    {
        ratingViewmodel.getRatingResponse().observe(getViewLifecycleOwner(), new Observer<RatingResponse>() {
            @Override
            public void onChanged(RatingResponse ratingResponse) {
                if(ratingResponse.getItems() != null){
                    if(ratingResponse.getItems().get(0).getValues().getStatus().equals(RatingStatus.NAO_AVALIADO.getStatus())){
                        Bundle bundleDialogRating = new Bundle();
                        bundleDialogRating.putString("ratingCdUser", beneficiario.getCdUsuarioC());
                        bundleDialogRating.putString("ratingStatus", RatingStatus.NAO_AVALIADO.getStatus());

                        if(!dialogFragment.isAdded() && dialogFragment.getDialog() == null){
                            dialogFragment.setArguments(bundleDialogRating);
                            dialogFragment.show(getChildFragmentManager(), "dialogRatingFragment");
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the dental intro in frameFragments and keeps the home on the back stack.
     */
    private void startFragmentOdonto(String tipo) {
        Fragment meusAgendamentosFragment = AgendamentoIntroFragment.newInstance(
                ConsultaType.Odonto.INSTANCE);
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameFragments, meusAgendamentosFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Two appointments count as the same when date, time, professional, specialty and unit are all
     * equal; the sector and the other fields are not compared.
     */
    private boolean consultaIsEquals(Consulta consultaOdonto, Consulta consulta) {
        return consultaOdonto.getDataConsulta().equals(consulta.getDataConsulta())
                && consultaOdonto.getHoraConsulta().equals(consulta.getHoraConsulta())
                && consultaOdonto.getNomeProfissional().equals(consulta.getNomeProfissional())
                && consultaOdonto.getNomeEspecialidade().equals(consulta.getNomeEspecialidade())
                && consultaOdonto.getUnidadeConsulta().equals(consulta.getUnidadeConsulta());
    }




}
