/*
 * Lets the member pick a medical specialty, a dental specialty or an exam type from an
 * alphabetical list, and passes the booking being built on to the next booking screen. That
 * booking is a Consulta read from the "NOVA_CONSULTA" argument. On each resume the code runs a
 * chain of requests chosen by the booking's sector: it fetches the member's scheduled
 * consultations or exams and caches them in Room, then fetches the selectable items, stores them
 * locally and reads them back letter by letter into a list with letter headers. LiveData observers
 * registered in onCreate drive the chain: each SUCCESS starts the next step and most errors offer
 * a retry. A tap checks for an existing future booking of the same kind, waiting periods, exam
 * authorization or teleconsultation, filling the shared novaConsulta before navigating.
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
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.HideKeyboard;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.DialogModalidadeConsultaBinding;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.EspecialidadeDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ExameDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeTeleconsulta;
import br.com.norbeno.norbeno.modules.consulta.model.ExameCarenciaResponse;
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.Subespecialidade;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaEspecialidadeAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EspecialidadeViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.TeleconsultaViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.fragment.SenhaAutorizacaoExameFragment;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lifecycle order matters here. onCreate reads the arguments and registers every observer,
 * onCreateView binds the views and builds the adapter around novaConsulta, and onResume starts the
 * loading chain. onResume runs again when the member comes back through the back stack, so the
 * list and the cached bookings are fetched again each time this screen reappears.
 */
public class EscolhaEspecialidadeFragment extends BaseFragment {

    protected List<EspecialidadeExame> examesPorLetra;
    /**
     * Existing booking found for the chosen item. When it is non-null after a lookup, the
     * reschedule dialog is shown instead of going straight on. It is filled either from the
     * consultation cache or, for exams, built from a matching scheduled exam.
     */
    protected Consulta consultaRemarcacao;
    /**
     * Per-letter query result in renderDataEspecialidade, overwritten for each letter A to Z on
     * the io thread.
     */
    protected List<Especialidade> especialidadesPorLetra;
    protected List<Subespecialidade> subespecialidadesPorLetra;
    /**
     * Subscription of the "saude" specialty fetch. It is disposed in onPause and before a retry,
     * so a late result does not render into a paused screen.
     */
    Disposable subscribeEspecialidadesComSubespecialidades;
    Disposable subscribeEspecialidadesExames;
    private ProgressBar progressBarEscolhaEspecialidade;
    private RecyclerView recyclerViewEspecialidades;
    private LinearLayoutManager linearLayoutManager;
    private View rootView;
    /**
     * Letter button currently painted as selected. It starts as "A" in configButtonAcolor;
     * configScroll moves it to a placeholder button and changeButtonColor swaps it to the tapped
     * letter.
     */
    private Button lastButton;
    private SharedPreferences preferences;
    private EspecialidadeDatabase especialidadeDatabase;
    private ExameDatabase exameDatabase;
    private EspecialidadeViewModel especialidadeViewModel;
    private List<Especialidade> especialidades;
    private BeneficiarioViewModel beneficiarioViewModel;
    private Beneficiario beneficiario;
    /**
     * Set to false on every teleconsultation-availability SUCCESS and to true only when the member
     * picks "Teleconsulta". processbeneficiariosDetalhamentoResponse opens the phone dialog only
     * while it is true.
     */
    private Boolean teleconsulta;
    private Dialog dialogModalidadeConsulta;
    private Dialog dialogTelefoneTeleconsulta;
    /**
     * textoTelefone belongs to the teleconsultation phone dialog. processFacialCadastrada and
     * irParaTelaEscolhaHorarioPorLocal read it later, so that dialog must be built before either
     * runs.
     */
    private EditText textoTelefone, editTextBuscaEspecialidade;
    /**
     * getExtras gives ultimaConsulta the same object as novaConsulta, so a change made through
     * either name is seen through both.
     */
    private Consulta ultimaConsulta, novaConsulta;
    private TeleconsultaViewModel teleconsultaViewModel;
    /**
     * Member's scheduled exams. The list is reset to empty on each resume and filled by
     * processExamesResponse; processCarenciaExameResponse scans it for a future exam of the chosen
     * type.
     */
    private ArrayList<Exame> exames;
    private List<Medico> medicos;
    private List<Exame> examesRes;
    /**
     * Scheduled consultations from the last "saude" or "odonto" answer, stamped with sector, user
     * and beneficiary name before being written to the consultation cache.
     */
    private List<Consulta> consultasRes;
    /**
     * Exam types from the last exam-type answer. They are written to the exam database, which
     * renderDataExame and search then read.
     */
    private List<EspecialidadeExame> allEspecialidadesExames;
    /**
     * Specialty last tapped. preencherEspecialidade, startFragment and the teleconsultation
     * dialogs read it after their asynchronous steps finish, so it must be set before those steps
     * start.
     */
    private Especialidade especialidadeSelecionada;
    /**
     * Shared by renderDataEspecialidade and renderDataExame, so it holds whichever render started
     * last; onPause disposes it.
     */
    private Disposable renderEspecialidadeDisposable;
    private Disposable renderEspecialidadeExamesDisposable;
    private ConsultaViewModel consultaViewModel;
    private Carencia carencia;
    private String quantidadeDiasCarenciasOdonto;
    private List<Carencia> carenciasOdonto;
    /**
     * Created by whichever handler fails first. renderErroCarenciaExame is the only path that
     * replaces an existing instance.
     */
    private DialogErroRede dialogErroRede;
    /**
     * Chooses between the two forms of startDialogNascerBemJaInscrito: when true, its only wired
     * button just closes the dialog.
     */
    private boolean usuarioSemContato;
    private TextView textViewEscolhaEspecialidadeCarregando;
    private ConsultaDatabase consultaDatabase;
    private List<Especialidade> allEspecialidades;
    private List<Subespecialidade> subespecialidades;
    private BeneficiarioDatabase beneficiarioDatabase;
    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    private EscolhaEspecialidadeAdapter escolhaEspecialidadeAdapter;
    private List<Especialidade> allEspecialidadesOdonto;
    /**
     * Specialties that own subspecialties, stored when that request answers 200.
     */
    private List<Especialidade> especialidadesPossuemSubespecialidades;
    private ImageButton btnVoltarEscolhaEspecialidade;
    /**
     * Exam type last tapped. The authorization and waiting-period retries, the reschedule dialog
     * and startFragment read it after their responses arrive.
     */
    private EspecialidadeExame especialidadeExameSelecionada;
    private String codigoUsuario;
    private String uf;
    private String cidade;
    /**
     * Starts empty and is forwarded as "locais" to the time-selection screen.
     */
    private ArrayList<Clinica> clinicas = new ArrayList<>();
    /**
     * Doctors with available days handed back by DialogDiasDisponiveis, forwarded as "medicos".
     */
    private List<Medico> medicosComDias;
    private List<CalendarDay> datas;
    private Boolean facialCadastrada;
    /**
     * Waiting-period end date from the exam waiting check. It is copied onto the booking and
     * forwarded to clinic selection as "dataCarenciaExame".
     */
    private String dataCarenciaExame;
    private DialogDiasDisponiveis dialogDiasDisponiveis;
    /**
     * Created once and reused. startDialogRemarcacao sets its content again on every call, so old
     * views and listeners are replaced.
     */
    private Dialog dialogConfirmaRemarcacao;
    /**
     * Result of the current exam search, filled on the io thread and rendered once the query
     * completes.
     */
    private List<EspecialidadeExame> listaDeExames;
    private boolean usuarioCadastradoNascerBem;

    /**
     * Resolves the four Room databases and the view models, registers the observers, reads the
     * arguments and loads the beneficiary in the background. The observers are tied to the
     * fragment, not to its view, so they stay attached across view recreation until the fragment
     * is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        especialidadeDatabase = EspecialidadeDatabase.getDatabase(getContext());
        exameDatabase = ExameDatabase.getDatabase(getContext());
        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // BeneficiarioViewModel is built by a custom factory because its constructor takes the
        // Application. The provider keeps one instance per fragment, so the factory only runs when
        // no instance is stored yet.
        beneficiarioViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        }).get(BeneficiarioViewModel.class);
        // The other view models use the default factory and are likewise kept per fragment across
        // configuration changes.
        especialidadeViewModel = ViewModelProviders.of(this).get(EspecialidadeViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        teleconsultaViewModel = ViewModelProviders.of(this).get(TeleconsultaViewModel.class);
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        // Observers are registered before any request is made, so no response can be missed.
        configViewModel();

        // getExtras must run before the lookup below, because that lambda reads novaConsulta.
        getExtras();

        // The lookup runs on the io thread and assigns beneficiario later. onCreateView starts a
        // second lookup with a different DAO query, and whichever finishes last leaves its result
        // in the field.
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * Binds each LiveData to its handler with the fragment as owner. For several streams this
     * owner's existing observers are removed first, so a repeated call does not attach a second
     * copy of the same handler.
     */
    private void configViewModel() {
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, this::processbeneficiariosDetalhamentoResponse);
        especialidadeViewModel.especialidadesSubespecialidadesObservable().observe(this, this::processEspecialidadesSubespecialidadesResponse);
        especialidadeViewModel.especialidadesExameObservable().removeObservers(this);
        especialidadeViewModel.especialidadesExameObservable().observe(this, this::processEspecialidadeExameResponse);
        especialidadeViewModel.especialidadesOdontoObservable().observe(this, this::processEspecialidadesOdontoResponse);
        especialidadeViewModel.examesObservable().removeObservers(this);
        especialidadeViewModel.examesObservable().observe(this, this::processExamesResponse);

        especialidadeViewModel.carenciaExameObservable().removeObservers(this);
        especialidadeViewModel.carenciaExameObservable().observe(this, this::processCarenciaExameResponse);
        especialidadeViewModel.autorizacaoExameObservable().removeObservers(this);
        especialidadeViewModel.autorizacaoExameObservable().observe(this, this::processAutorizacaoExameResponse);

        especialidadeViewModel.carenciaEspecialidadeObservable().observe(this, this::processCarenciaPorEspecialidadeResponse);

        consultaViewModel.consultasObservable().observe(this, this::processConsultaResponse);
        consultaViewModel.consultaOdontoObservable().observe(this, this::processConsultaOdontoResponse);

        // Same instance as in onCreate, since the provider returns the view model already stored
        // for this owner.
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);

        teleconsultaViewModel.especialidadeTeleconsultasObservable().observe(this, this::processEspecialidadeTeleconsulta);
        teleconsultaViewModel.facialCadastradaObservable().observe(this, this::processFacialCadastrada);
    }


    /**
     * Routes the dental waiting-period answer requested when a dental specialty is tapped; LOADING
     * is ignored.
     */
    private void processCarenciaPorEspecialidadeResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                carenciaPorEspecialidadeResponseSuccess(response);
                break;
            case ERROR:
                carenciaPorEspecialidadeResponseErro();
                break;
        }
    }

    /**
     * Handles the face-registration check sent from the phone dialog's send button; only code 200
     * acts on a SUCCESS. With no registered face and an age of 3 or more, the member goes to
     * biometric registration carrying the booking and the phone. Otherwise the available-days
     * dialog opens for the chosen specialty.
     */
    private void processFacialCadastrada(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    FacialVerificacao f = (FacialVerificacao) response.data;
                    f.getFacialCadastrada();

                    if (f.getFacialCadastrada()) {
                        facialCadastrada = true;
                    } else {
                        facialCadastrada = false;
                    }
                    // Age is parsed from the beneficiary's text field. Age "2" skips registration
                    // even without a face, and "3" requires it; a non-numeric value throws
                    // NumberFormatException.
                    if (!facialCadastrada && Integer.parseInt(beneficiario.getIdadeC()) >= 3) {
                        Bundle b1 = new Bundle();
                        b1.putSerializable("NOVA_CONSULTA", novaConsulta);
                        // The masked phone text, such as "(12)34567-8901", travels to the next
                        // screen with the booking.
                        b1.putString("telefoneTeleconsulta", textoTelefone.getText().toString());
                        dialogTelefoneTeleconsulta.dismiss();

                        Fragment fragment = new CadastrarBiometriaFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragment.setArguments(b1);
                        fragmentManager.beginTransaction().
                                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                                .replace(R.id.frameFragments, fragment)
                                .addToBackStack(null)
                                .commit();

                    } else {
                        dialogTelefoneTeleconsulta.dismiss();
                        // The specialty name goes on the booking before the dialog is built,
                        // because the dialog receives novaConsulta.
                        novaConsulta.setNomeEspecialidade(especialidadeSelecionada.getDsEspecialidade());

                        // Its date callback stores the doctors offered for the picked day in
                        // medicosComDias and then opens time selection, which forwards them.
                        dialogDiasDisponiveis = new DialogDiasDisponiveis(
                                getActivity(),
                                new DialogDiasDisponiveis.IDialogDiasDisponiveis() {
                                    @Override
                                    public void setOnDateChangedListener(List<Medico> medicos) {
                                        medicosComDias = medicos;
                                        irParaTelaEscolhaHorarioPorLocal();
                                    }

                                    @Override
                                    public void setLocalClicado(boolean localClicado) {

                                    }
                                },
                                beneficiario,
                                novaConsulta,
                                datas,
                                EscolhaEspecialidadeFragment.this
                        );
                    }

                }
                break;

            case LOADING:
                break;
            case ERROR:
                Log.i("Mel", "asdas");
                // Retrying repeats the face check for the same person code.
                tentarNovamente(() -> teleconsultaViewModel.facialFromNetwork(beneficiario.getCdPessoaC()));
                break;
        }

    }


    /**
     * Any SUCCESS clears the teleconsulta flag. A 200 (the specialty is also seen by
     * teleconsultation) lets the member choose in dialogModalidadeConsulta: "Teleconsulta" sets the
     * flag, puts the specialty and the answer's unit on the booking (its dates, times and booking are
     * that unit's) and asks the beneficiary's detail, whose answer opens the phone dialog; "Presencial", as
     * any other SUCCESS, goes to clinic selection. LOADING and ERROR are ignored.
     */
    private void processEspecialidadeTeleconsulta(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Cleared first, so an earlier "Teleconsulta" choice does not carry over into an
                // in-person booking.
                teleconsulta = false;
                if (response.code != 200) {
                    irParaTelaEscolhaClinica();
                    break;
                }
                // The dialog is built fresh from view binding for each answer. Its close button
                // only dismisses it, leaving the member on the list.
                DialogModalidadeConsultaBinding modalidade = DialogModalidadeConsultaBinding.inflate(getLayoutInflater());
                dialogModalidadeConsulta = new Dialog(getContext());
                dialogModalidadeConsulta.setContentView(modalidade.getRoot());
                modalidade.buttonFecharFlutuante.setOnClickListener(v -> dialogModalidadeConsulta.dismiss());
                modalidade.cardViewPresencial.setOnClickListener(v -> {
                    dialogModalidadeConsulta.dismiss();
                    irParaTelaEscolhaClinica();
                });
                modalidade.cardViewTeleconsulta.setOnClickListener(v -> {
                    teleconsulta = true;
                    // preencherEspecialidade resets idEstabelecimento to 0, so it must run before
                    // the unit is written below; otherwise the unit would be lost.
                    preencherEspecialidade();
                    // Only the first unit in the answer list is used; the long cast widens the
                    // provider code.
                    novaConsulta.setIdEstabelecimento((long) ((List<EspecialidadeTeleconsulta>) response.data).get(0).getCdPrestadorJuridico());
                    beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario());
                });
                dialogModalidadeConsulta.show();
                break;
        }
    }

    /** Clinic selection, with the specialty filled in. */
    private void irParaTelaEscolhaClinica() {
        Fragment fragment1 = new EscolhaClinicaFragment();
        FragmentManager fragmentManager1 = getActivity().getSupportFragmentManager();
        // The specialty fields, including idEstabelecimento reset to 0, are written before the
        // booking is put into the arguments, so the next screen sees them.
        preencherEspecialidade();

        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment1.setArguments(bundle1);
        fragmentManager1.beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment1)
                .addToBackStack(null)
                .commit();
    }

    /** The chosen specialty (and sub-specialty) on the booking, with no unit yet. */
    private void preencherEspecialidade() {
        novaConsulta.setNomeEspecialidade(especialidadeSelecionada.getDsEspecialidade());
        novaConsulta.setNomeSubEspecialidade("");
        // A zero unit leaves the unit choice to the next screen; the teleconsultation path
        // overwrites it right after.
        novaConsulta.setIdEstabelecimento(0L);
        novaConsulta.setIdEspecialidade(especialidadeSelecionada.getCdEspecialidade());

        // "0" marks "no subspecialty", and the tap handlers turn a null id into "0". An id of "0"
        // gives an empty subspecialty id on the booking, while "14" is kept as "14". A null id
        // fails the equals test and is stored as null.
        if (!"0".equals(especialidadeSelecionada.getSubespecialidadeId()))
            novaConsulta.setIdSubEspecialidade(especialidadeSelecionada.getSubespecialidadeId());
        else {
            novaConsulta.setIdSubEspecialidade("");
        }
    }

    /**
     * Reads the dental waiting-period answer. A 200 with a body stores the waiting end date on the
     * booking and continues; 204 means no waiting period and continues at once. Codes 502 or 0
     * offer a retry, and any other code shows the unexpected-error dialog.
     */
    private void carenciaPorEspecialidadeResponseSuccess(Response response) {
        if (response.code == 200) {
            carencia = (Carencia) response.data;
            if (carencia != null) {
                try {
                    // The booking derives the date from the beneficiary and qtDiasCarencia. A
                    // ParseException shows the unexpected-error dialog and stops here, so no
                    // navigation happens.
                    novaConsulta.setDataCarenciaBeneficiario(novaConsulta
                            .calcularCarenciaPorEspecialidadeOdonto(beneficiario, carencia.getQtDiasCarencia()));
                    // configClicks then looks for an existing dental booking of this specialty
                    // before going on.
                    configClicks(especialidadeSelecionada);
                } catch (ParseException e) {
                    new DialogErroInesperado(getContext());
                }
            }
        } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
            // No content means no waiting period, so the booking's waiting date is left as it was.
            configClicks(especialidadeSelecionada);
        } else if (response.code == 502 || response.code == 0) {
            carenciaPorEspecialidadeResponseErro();
        } else {
            new DialogErroInesperado(getContext());
        }


    }

    /**
     * The retry rebuilds the request from novaConsulta, so it targets the specialty id stored on
     * the booking rather than especialidadeSelecionada.
     */
    private void carenciaPorEspecialidadeResponseErro() {
        tentarNovamente(() ->
                especialidadeViewModel
                        .getCarenciaEspecialidadeFromNetwork(novaConsulta.getCdUsuario(),
                                String.valueOf(novaConsulta.getIdEspecialidade())));

    }

    /**
     * Inflates the layout, binds the search box, the letter index and the list, and reads the
     * arguments again.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_escolha_especialidade, container, false);
        progressBarEscolhaEspecialidade = rootView.findViewById(R.id.progressBarEscolhaEspecialidade);
        editTextBuscaEspecialidade = rootView.findViewById(R.id.editTextBuscaEspecialidade);
        textViewEscolhaEspecialidadeCarregando = rootView.findViewById(R.id.textViewEscolhaEspecialidade2Carregando);
        btnVoltarEscolhaEspecialidade = rootView.findViewById(R.id.btnVoltarEscolhaEspecialidade);

        configOnEspecialidadeSearch();
        // Letter A starts highlighted, matching the top of the list.
        configButtonAcolor();

        Bundle bundle = getArguments();
        // Read again here because setupRecyclerView below hands novaConsulta to the adapter, so it
        // must be assigned first.
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        codigoUsuario = novaConsulta.getCdUsuario();

        // The sector comparison ignores case, so "Exame" and "EXAME" both switch the hint.
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            editTextBuscaEspecialidade.setHint("Pesquise na lista de exames");
        }

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // Second beneficiary lookup, by id rather than by beneficiary code. Both lookups write
        // beneficiario, and the one that finishes later wins.
        Completable.fromRunnable(() ->
                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioById(novaConsulta.getCdUsuario()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .subscribe();

        // uf and cidade feed the specialty and exam-type requests.
        uf = novaConsulta.getCdUf();
        cidade = novaConsulta.getCidade();

        onBackClick();
        // Must follow the novaConsulta assignment, since the adapter is built with it and the tap
        // callback reads it.
        setupRecyclerView();


        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            TextView model = rootView.findViewById(R.id.textViewEscolhaEspecialidade);
            model.setText("Escolha o exame");
        }

        return rootView;
    }


    /**
     * Restarts loading each time the screen resumes, from fresh exam and consultation lists.
     */
    @Override
    public void onResume() {
        super.onResume();
        exames = new ArrayList<>();
        consultasRes = new ArrayList<>();
        // setText runs the search TextWatcher, so the adapter is first filled from whatever is
        // already cached under the empty pattern "%%" while the new chain runs.
        editTextBuscaEspecialidade.setText("");
        // Index buttons stay hidden until a render shows the letters that have items.
        ocultarIndicesEspecialidades();
        mostrarLoad();

        // Entry point of the chain. "odonto" fetches dental bookings, "saude" fetches medical
        // bookings, and any other sector fetches scheduled exams; each answer's handler then
        // requests the list to show. Offline, DialogOffline is given the same request to run
        // later.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario()));
            } else {
                consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario());
            }
        } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario()));
            } else {
                consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario());
            }

        } else {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> especialidadeViewModel.getExamesFromNetwork(novaConsulta.getCdUsuario(), "30", "1"));
            } else {
                especialidadeViewModel.getExamesFromNetwork(novaConsulta.getCdUsuario(), "30", "1");
            }
        }
    }

    private void onBackClick() {
        btnVoltarEscolhaEspecialidade.setOnClickListener(view -> {
            // Back is handed to the activity's own back handling.
            getActivity().onBackPressed();
        });
    }

    /**
     * Every text change runs a full search with no delay, and losing focus hides the soft
     * keyboard.
     */
    private void configOnEspecialidadeSearch() {
        editTextBuscaEspecialidade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("beforeTextChanged", "beforeTextChanged now");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read from the field rather than from charSequence; both hold the
                // same text at this point.
                String searchText = editTextBuscaEspecialidade.getText().toString();

                search(searchText);

                Log.i("onTextChanged", "searchText is " + searchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged", "afterTextChanged now");
            }
        });

        editTextBuscaEspecialidade.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextBuscaEspecialidade.getWindowToken(), 0);
            }
        });
    }

    /**
     * Queries the local cache on the io thread with a LIKE pattern wrapping the filter, so "card"
     * becomes "%card%". The matches are then rendered with letter headers on the main thread.
     * Exams are searched in the exam database and everything else in the specialty database.
     */
    private void search(String filtro) {
        // Both result fields are cleared, so a render never picks up the list from an earlier
        // search.
        especialidades = null;
        listaDeExames = null;

            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                // The query result is written to listaDeExames on the io thread. doOnComplete
                // reads it on the main thread only after the write has finished.
                Completable.fromRunnable(() -> {
                    listaDeExames = exameDatabase.ExameDao().queryEspecialidade("%" + filtro + "%");

                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            renderSearchEspecialidadeExame(listaDeExames);
                        }).subscribe();
            } else {
                Observable.fromCallable(() ->
                        especialidadeDatabase.EspecialidadeDao().queryEspecialidade("%" + filtro + "%"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::renderSearchEspecialidade);
                Log.i("search", "especialidades " + especialidades);
            }
    }

    private void configButtonAcolor() {
        // Makes letter A the selected index button and records it in lastButton, the button
        // changeButtonColor resets next.
        lastButton = rootView.findViewById(R.id.buttonEspecialidadeA);
        lastButton.setBackgroundResource(R.drawable.shape_button_alfabeto_azul);
        lastButton.setTextColor(Color.WHITE);
    }

    /**
     * Stops the in-flight specialty fetches and list renders, so their callbacks do not touch the
     * views after the screen leaves the foreground. onResume starts them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        disposeSubscribeEspecialidadesComSubespecialidades();
        disposeSubscribeEspecialidadesExames();

        if (renderEspecialidadeDisposable != null)
            if (!renderEspecialidadeDisposable.isDisposed())
                renderEspecialidadeDisposable.dispose();


        if (renderEspecialidadeExamesDisposable != null)
            if (!renderEspecialidadeExamesDisposable.isDisposed())
                renderEspecialidadeExamesDisposable.dispose();
    }

    /**
     * Second step of the chain, reached after the bookings are cached or directly from the exam
     * answer. It disables search until a render re-enables it, then requests the list by sector.
     * "saude" uses the combined Single in getEspecialidades, "odonto" uses the dental LiveData,
     * and any other sector requests exam types filtered by the first character of the sex field
     * and by age.
     */
    private void getEspecialidadesComSubEspecialidades() {
        boolean hasInternet = CheckInternet.isInternetAvailable(getContext());
        editTextBuscaEspecialidade.setEnabled(false);

        if (!hasInternet) {
            new DialogOffline(getContext(), () -> {
                if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                    getEspecialidades();
                } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    especialidadeViewModel.getEspecialidadesOdontoFromNetwork(codigoUsuario, novaConsulta.getCdUf(), novaConsulta.getNmCidade());
                } else {
                    // The offline retry repeats the same sector choice when it runs.
                    especialidadeViewModel.getEspecialidadesExameFromNetwork(codigoUsuario, uf, cidade, beneficiario.getFlSexoUsuarioC().substring(0, 1), beneficiario.getIdadeC());
                }
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                getEspecialidades();
            } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                especialidadeViewModel.getEspecialidadesOdontoFromNetwork(codigoUsuario, novaConsulta.getCdUf(), novaConsulta.getNmCidade());
            } else {
                especialidadeViewModel.getEspecialidadesExameFromNetwork(codigoUsuario, uf, cidade, beneficiario.getFlSexoUsuarioC().substring(0, 1), beneficiario.getIdadeC());
            }
        }
    }

    /**
     * doOnSuccess sits before observeOn, so it runs on the io thread and finishes replacing both
     * tables before the subscriber renders. renderDataEspecialidade reads those tables rather than
     * the pair, so this order is required. The pair's first list holds the specialties and its
     * second their subspecialties.
     */
    private void getEspecialidades() {
        subscribeEspecialidadesComSubespecialidades =
                especialidadeViewModel
                        .getEspecialidades(codigoUsuario, uf, cidade)
                        .doOnSuccess(pair -> {
                            // Both tables are emptied before inserting, so rows from an earlier
                            // city or state do not remain.
                            especialidadeDatabase.EspecialidadeDao().deleteAll();
                            especialidadeDatabase.subespecialidadeDao().deleteAll();
                            especialidadeDatabase.EspecialidadeDao().insertAll(pair.getFirst());
                            especialidadeDatabase.subespecialidadeDao().insertAll(pair.getSecond());
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            especialidades = pair.getFirst();
                            renderDataEspecialidade();
                        }, e -> renderErroObterEspecialidadesComSubespecialidades());
    }

    /**
     * On failure, disposes the subscription and retries one step earlier, from the
     * subspecialty-owner request. That request's success calls
     * getEspecialidadesComSubEspecialidades again.
     */
    private void renderErroObterEspecialidadesComSubespecialidades() {
        disposeSubscribeEspecialidadesComSubespecialidades();

        tentarNovamente(this::getEspecialidadesPossuiSubespecialidades);
    }

    private void disposeSubscribeEspecialidadesComSubespecialidades() {
        // Disposes only a live subscription; null means none was started.
        if (subscribeEspecialidadesComSubespecialidades != null)
            if (!subscribeEspecialidadesComSubespecialidades.isDisposed())
                subscribeEspecialidadesComSubespecialidades.dispose();
    }

    private void disposeSubscribeEspecialidadesExames() {
        if (subscribeEspecialidadesExames != null)
            if (!subscribeEspecialidadesExames.isDisposed())
                subscribeEspecialidadesExames.dispose();
    }

    /**
     * Reads the booking passed as "NOVA_CONSULTA" and copies its user, state and city into fields.
     * The fragment must be created with arguments holding that key, since bundle is dereferenced
     * directly.
     */
    private void getExtras() {
        Bundle bundle = getArguments();
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        codigoUsuario = novaConsulta.getCdUsuario();
        uf = novaConsulta.getCdUf();
        cidade = novaConsulta.getCidade();
        Log.i("getExtras", "getExtras is " + novaConsulta);
        ultimaConsulta = novaConsulta;
    }

    /**
     * Handles the list of specialties that own subspecialties, which is requested for the
     * non-dental sectors. A 200 stores it and continues to getEspecialidadesComSubEspecialidades;
     * 502 and ERROR retry the same request. Other codes stop the loader and show an unexpected
     * error.
     */
    private void processEspecialidadesSubespecialidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    especialidadesPossuemSubespecialidades = (List<Especialidade>) response.data;
                    getEspecialidadesComSubEspecialidades();
                } else if (response.code == 502) {
                    tentarNovamente(() ->
                            especialidadeViewModel
                                    .getEspecialidadesQuePossuemSubespecialidadeFromNetwork(beneficiario.getCdPessoaC(), beneficiario.getFlSexoUsuarioC().substring(0, 1)));
                } else {
                    ocultarLoad();
                    new DialogErroInesperado(getContext());
                }
                break;
            case LOADING:
                break;
            case ERROR:
                // The retry reads beneficiario, so the background beneficiary lookup must have
                // finished by then.
                tentarNovamente(() -> especialidadeViewModel.getEspecialidadesQuePossuemSubespecialidadeFromNetwork(beneficiario.getCdPessoaC(), beneficiario.getFlSexoUsuarioC().substring(0, 1)));
                break;
        }
    }

    /**
     * Any SUCCESS code other than 204 is read as the Agendamento's list of consultations. Each
     * one is stamped with sector "saude", user code and beneficiary name, then it replaces the
     * local cache. getProximaConsultaPorEspecialidade later searches that cache for the reschedule
     * prompt.
     */
    private void processConsultaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // A 204 means the member has no bookings, so the cache is emptied; otherwise an
                // old booking could still trigger the reschedule prompt. Both branches continue
                // only after the database work completes.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    Completable.fromRunnable(() ->
                            consultaDatabase.ConsultaDao().deleteAll())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(this::getEspecialidadesPossuiSubespecialidades).subscribe();
                } else {
                    // Any non-204 SUCCESS is cast to Agendamento, so the payload must have that
                    // type.
                    consultasRes = ((Agendamento) response.data).getAgendamentos();
                    List<Consulta> consultasTemporarias = new ArrayList<>();
                    for (Consulta c : consultasRes) {
                        // The sector, user and beneficiary name are stamped on each booking here
                        // because getProximaConsultaPorEspecialidade and the reschedule dialog
                        // read them from the cache.
                        c.setSetor("saude");
                        c.setCdUsuario(novaConsulta.getCdUsuario());
                        c.setNomeBeneficiario(novaConsulta.getNomeBeneficiario());

                        consultasTemporarias.add(c);
                    }
                    consultasRes.clear();
                    consultasRes.addAll(consultasTemporarias);

                    // Replaces the whole cache, then continues on the main thread.
                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultasRes);
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(this::getEspecialidadesPossuiSubespecialidades).subscribe();
                }
                break;
            case LOADING:
                break;
            case ERROR:
                tentarNovamente(() -> consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario()));
                break;
        }
    }


    /**
     * Requests the specialties that have subspecialties, keyed by person code and the first
     * character of the sex field. The dental sector makes no request here; its chain goes from the
     * dental bookings straight to getEspecialidadesComSubEspecialidades.
     */
    private void getEspecialidadesPossuiSubespecialidades() {
        boolean hasInternet = CheckInternet.isInternetAvailable(getContext());

        editTextBuscaEspecialidade.setEnabled(false);

        if (!hasInternet) {
            new DialogOffline(getContext(), () -> {
                if (!novaConsulta.getSetor().equalsIgnoreCase("odonto"))
                    especialidadeViewModel
                            .getEspecialidadesQuePossuemSubespecialidadeFromNetwork(beneficiario.getCdPessoaC(), beneficiario.getFlSexoUsuarioC().substring(0, 1));
            });
        } else {
            if (!novaConsulta.getSetor().equalsIgnoreCase("odonto"))
                especialidadeViewModel
                        .getEspecialidadesQuePossuemSubespecialidadeFromNetwork(beneficiario.getCdPessoaC(), beneficiario.getFlSexoUsuarioC().substring(0, 1));
        }
    }


    /**
     * Dental counterpart of processConsultaResponse. A 204 empties the cache, while a 200 stamps
     * each booking with "odonto", beneficiary name and user and replaces the cache. Both then
     * continue with getEspecialidadesComSubEspecialidades, skipping the subspecialty-owner step.
     * Other SUCCESS codes and ERROR go to the shared retry dialog.
     */
    private void processConsultaOdontoResponse(Response response) {
        switch (response.status) {

            case SUCCESS:
                List<Consulta> res = new ArrayList<>();
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {

                    Completable.fromRunnable(() ->
                            consultaDatabase.ConsultaDao().deleteAll())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(this::getEspecialidadesComSubEspecialidades).subscribe();
                } else if (response.code == 200) {

                    List<Consulta> consultas = ((Agendamento) response.data).getAgendamentos();

                    for (int i = 0; i <= consultas.size() - 1; i++) {
                        consultas.get(i).setSetor("odonto");
                        consultas.get(i).setNomeBeneficiario(novaConsulta.getNomeBeneficiario());
                        consultas.get(i).setCdUsuario(novaConsulta.getCdUsuario());
                    }
                    // consultasRes is normally the empty list set in onResume. The null branch
                    // covers an answer that arrives before onResume has run.
                    if (consultasRes == null) {
                        consultasRes = consultas;
                    } else {
                        consultasRes.clear();
                        consultasRes.addAll(consultas);
                    }

                    Completable.fromRunnable(() -> {
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(consultasRes);
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(this::getEspecialidadesComSubEspecialidades).subscribe();
                } else {
                    // dialogErroRede is one field shared by every handler in this class. It is
                    // built once, with the retry action, message and code of whichever request
                    // failed first. Later failures in handlers like this one only call show() on
                    // that same instance, so its retry action and text stay those of its creation.
                    if (dialogErroRede == null) {
                        dialogErroRede = new DialogErroRede(
                                getContext(),
                                () -> {
                                    consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario());
                                },
                                null,
                                response.mensagem,
                                String.valueOf(response.code));
                    } else {
                        if (!dialogErroRede.isShowing())
                            dialogErroRede.show();
                    }
                }

                break;
            case LOADING:

                break;
            case ERROR:

                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(
                            getContext(),
                            () -> {
                                consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario());
                            },
                            null,
                            response.mensagem,
                            String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing())
                        dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Handles the member's scheduled exams. A 404 means there are none and continues with the
     * empty list from onResume. Any other SUCCESS stamps each exam with user and beneficiary name
     * into exames, which is later scanned for a reschedule match. ERROR uses the shared retry
     * dialog, whose retry checks connectivity first.
     */
    private void processExamesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {
                    getEspecialidadesComSubEspecialidades();
                } else {
                    // exames is rebuilt here rather than appended to, so each answer replaces the
                    // earlier one.
                    examesRes = (List<Exame>) response.data;
                    exames = new ArrayList<>();
                    for (Exame ex : examesRes) {
                        ex.setCdUsuario(novaConsulta.getCdUsuario());
                        ex.setNomeBeneficiario(novaConsulta.getNomeBeneficiario());
                        exames.add(ex);
                    }
                    getEspecialidadesComSubEspecialidades();
                }
                break;
            case LOADING:
                break;
            case ERROR:

                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(
                            getContext(),
                            () -> {
                                if (!CheckInternet.isInternetAvailable(getContext()))
                                    new DialogOffline(getContext(), () -> {
                                        especialidadeViewModel.getExamesFromNetwork(novaConsulta.getCdUsuario(), "30", "1");
                                    });
                                else
                                    especialidadeViewModel.getExamesFromNetwork(novaConsulta.getCdUsuario(), "30", "1");
                            },
                            null,
                            response.mensagem,
                            String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing())
                        dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * The detail payload itself is not read. A SUCCESS only matters while teleconsulta is true: it
     * closes the modality dialog and opens the phone dialog for especialidadeSelecionada.
     */
    private void processbeneficiariosDetalhamentoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (teleconsulta) {
                    dialogModalidadeConsulta.dismiss();
                    startDialogTelefoneTeleconsulta(getContext(), especialidadeSelecionada);
                }
                break;
            case LOADING:

                break;
            case ERROR:

                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(
                            getContext(),
                            () -> {
                                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario());
                            },
                            null,
                            response.mensagem,
                            String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing())
                        dialogErroRede.show();
                }
                break;
        }
    }


    /**
     * Handles exam types. LOADING swaps the list for the loader; SUCCESS replaces the exam
     * database and then renders from it; ERROR hides the loader and retries with the same filters.
     */
    private void processEspecialidadeExameResponse(Response response) {
        switch (response.status) {
            case LOADING:
                recyclerViewEspecialidades.setVisibility(View.GONE);
                progressBarEscolhaEspecialidade.setVisibility(View.VISIBLE);
                textViewEscolhaEspecialidadeCarregando.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                allEspecialidadesExames = (List<EspecialidadeExame>) response.data;
                listaDeExames = new ArrayList<>();
                // fromCallable emits the list once and then completes, so doOnComplete renders
                // only after the writes have finished.
                Observable.fromCallable(() -> {
                    exameDatabase.ExameDao().deleteAll();
                    exameDatabase.ExameDao().insertAll(allEspecialidadesExames);
                    return allEspecialidadesExames;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> new DialogErroInesperado(getContext()))
                        .doOnComplete(() -> {
                            renderDataExame();
                        }).subscribe();
                break;
            case ERROR:
                progressBarEscolhaEspecialidade.setVisibility(View.GONE);
                textViewEscolhaEspecialidadeCarregando.setVisibility(View.GONE);
                tentarNovamente(() -> especialidadeViewModel.getEspecialidadesExameFromNetwork(codigoUsuario, uf, cidade, beneficiario.getFlSexoUsuarioC().substring(0, 1), beneficiario.getIdadeC()));
                break;

        }
    }


    /**
     * Handles dental specialties. Each embedded subspecialty is stamped with its parent's code, so
     * getSubespecialidadesPorCodigoEspecialidade can find it by parent; for example, two
     * subspecialties under specialty 7 both get code 7. Each specialty must carry a non-null
     * subspecialty list, since size() is called on it.
     */
    private void processEspecialidadesOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:

                especialidadeDatabase.EspecialidadeDao();
                allEspecialidades = (List<Especialidade>) response.data;
                subespecialidades = new ArrayList<>();
                for (Especialidade especialidade : allEspecialidades) {
                    // This local list shadows the field; the flattened result is collected in
                    // this.subespecialidades.
                    List<Subespecialidade> subespecialidades = especialidade.getSubespecialidades();

                    if (subespecialidades.size() > 0) {
                        for (Subespecialidade sub : subespecialidades)
                            sub.setCdEspecialidade(especialidade.getCdEspecialidade());

                        this.subespecialidades.addAll(subespecialidades);
                    }
                }


                // Both tables are replaced on the io thread before renderDataEspecialidade reads
                // them back letter by letter.
                Observable.fromCallable(() -> {
                    especialidadeDatabase.EspecialidadeDao().deleteAll();
                    especialidadeDatabase.EspecialidadeDao().insertAll(allEspecialidades);
                    especialidadeDatabase.subespecialidadeDao().deleteAll();
                    especialidadeDatabase.subespecialidadeDao().insertAll(subespecialidades);
                    return allEspecialidades;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> new DialogErroInesperado(getContext()))
                        .doOnComplete(() -> {
                            renderDataEspecialidade();
                        }).subscribe();

                break;
            case ERROR:

                // response.error must be non-null here, since its message is logged. ERROR shows
                // the unexpected-error dialog and also offers a retry of the same request.
                Log.d("ESPECIALIDADE-ERROR", response.error.getMessage());
                new DialogErroInesperado(getContext());
                tentarNovamente(() -> especialidadeViewModel.getEspecialidadesOdontoFromNetwork(codigoUsuario, novaConsulta.getCdUf(), novaConsulta.getNmCidade()));
                break;

            case LOADING:

                // LOADING hides the list behind the loader.
                recyclerViewEspecialidades.setVisibility(View.GONE);
                mostrarLoad();
                break;
        }
    }

    /**
     * Shows the dialog for a member already enrolled. When usuarioSemContato is true it shows a
     * no-contact message and its button only closes the dialog. Otherwise one button places a
     * phone call and the other reloads the beneficiary and opens the chat.
     */
    private void startDialogNascerBemJaInscrito(Context context, Especialidade especialidade) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nascer_bem_ja_inscrito);

        Button buttonTalvezDepois = dialog.findViewById(R.id.buttonNascerBemEntendiTalvezDepois);
        Button buttonChat = dialog.findViewById(R.id.buttonNascerBemChat);
        TextView textTitulo = dialog.findViewById(R.id.textViewTituloTelaNascerBemTalvezDepois);
        TextView textTelefone = dialog.findViewById(R.id.textViewTextoTelefoneNascerBemTalvezDepois);

        if (usuarioSemContato) {
            textTitulo.setText(getActivity()
                    .getResources()
                    .getString(R.string.texto_nascer_bem_talvez_depois_telefone_usuario_sem_contato));
            textTelefone.setText("Não foi possível realizar seu cadastro.");

            buttonTalvezDepois.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            buttonTalvezDepois.setOnClickListener(v -> {
                // ACTION_CALL dials without user confirmation and requires the CALL_PHONE
                // permission; without it the dialer is opened instead.
                Intent callIntent = new Intent(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + "5550100"));
                startActivity(callIntent);

                dialog.dismiss();
            });

            // The dialog closes at once. The chat opens only after the beneficiary is read again
            // on the io thread, so it receives the fresh record.
            buttonChat.setOnClickListener(v -> {
                Completable.fromCallable(() -> {
                    beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    return null;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            irParaTelaChat();
                        })
                        .subscribe();


                dialog.dismiss();
            });
        }

        // Full width and content height, with a transparent window so the layout's own shape
        // shows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Hands the beneficiary and booking to ChatNavigator, which uses the activity's fragment
     * manager.
     */
    private void irParaTelaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        ChatNavigator.launchChatNascerBem(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Handles the exam waiting check. A 200 stores the waiting end date on the booking and in
     * dataCarenciaExame, then looks through exames for a reschedule candidate. Code 500 and ERROR
     * show the retry dialog; other codes show an unexpected error.
     */
    private void processCarenciaExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    ExameCarenciaResponse exameCarenciaResponse = (ExameCarenciaResponse) response.data;
                    dataCarenciaExame = exameCarenciaResponse.getDtCarenciaExame();
                    novaConsulta.setDataCarenciaBeneficiario(dataCarenciaExame);
                    Exame exameSalvo = null;

                    // Procura um exame futuro ainda ativo do mesmo tipo, para oferecer remarcação
                    if (exames.size() > 0) {
                        for (Exame exame : exames) {

                            Date date = null;
                            // The scheduled date is read in this form, for example "05/03/2030
                            // 14:30".
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                            try {
                                date = sdf.parse(exame.getDtExameMarcado());

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // A candidate needs status 0, a date after now and the same exam type
                            // code. The first match in list order ends the search.
                            if (exame.getStatus() == 0 && date.after(Calendar.getInstance().getTime()) && exame.getCdTipoExame().equals(especialidadeExameSelecionada.getCdTipoExame())) {
                                exameSalvo = exame;
                                break;
                            }
                        }
                    }

                    if (exameSalvo != null) {
                        // Builds a Consulta from the exam so startDialogRemarcacao can show it
                        // like a consultation. The exam number becomes the booking id, and a type
                        // code such as "123" is parsed to 123; a non-numeric code throws
                        // NumberFormatException.
                        consultaRemarcacao = new Consulta();
                        consultaRemarcacao.setIdAgendamento(exameSalvo.getNuExame());
                        consultaRemarcacao.setIdEspecialidade(Integer.parseInt(exameSalvo.getCdTipoExame()));
                        consultaRemarcacao.setDataConsulta(exameSalvo.getDtExameMarcado());
                        consultaRemarcacao.setNomeProfissional(exameSalvo.getNmPrestadorFisico());
                        consultaRemarcacao.setNomeEstabelecimento(exameSalvo.getNmPrestadorJuridico());
                        consultaRemarcacao.setNomeEspecialidade(exameSalvo.getNmTipoExame());
                        startDialogRemarcacao(consultaRemarcacao);
                    } else {
                        // No pending exam of this type exists, so this is a new booking and goes
                        // straight to clinic selection.
                        novaConsulta.setRemarcacao(false);
                        startFragment(null, especialidadeExameSelecionada);
                    }
                } else if (response.code == 500) {
                    renderErroCarenciaExame();
                } else {
                    new DialogErroInesperado(getContext());

                }
                break;
            case LOADING:
                break;
            case ERROR:
                renderErroCarenciaExame();
                break;
        }
    }

    /**
     * Uses the shared dialogErroRede, rebuilding it with this request's retry action unless a
     * dialog is already showing.
     */
    private void renderErroCarenciaExame() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(
                    getContext(),
                    () -> {
                        // The retry checks connectivity first and waits behind DialogOffline when
                        // offline.
                        if (!CheckInternet.isInternetAvailable(getContext()))
                            new DialogOffline(getContext(), () -> {
                                especialidadeViewModel.verificaCarenciaExame("1", novaConsulta.getCdUsuario(), especialidadeExameSelecionada.getCdProcedimento());
                            });
                        else
                            especialidadeViewModel.verificaCarenciaExame("1", novaConsulta.getCdUsuario(), especialidadeExameSelecionada.getCdProcedimento());
                    });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Handles the exam authorization check. A 200 means the type is authorized and moves on to the
     * waiting check, while 404 sends the member to enter an authorization password. Code 500 and
     * ERROR offer a retry; other codes show an unexpected error.
     */
    private void processAutorizacaoExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    verificarCarenciaTipoExame(especialidadeExameSelecionada);
                } else if (response.code == HttpErrorCodes.HTTP_NOT_FOUND) {
                    irParaTelaDeSenhaDeAutorizacaoExame();
                } else if (response.code == 500) {
                    renderErroGetAutorizacaoExame();
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;
            case LOADING:
                break;
            case ERROR:
                renderErroGetAutorizacaoExame();
                break;
        }
    }

    /**
     * Fills the booking from the selected exam type, with the type code parsed as an int. It then
     * opens the authorization password screen with the booking, the beneficiary and the exam type.
     */
    private void irParaTelaDeSenhaDeAutorizacaoExame() {
        Fragment fragment = new SenhaAutorizacaoExameFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        novaConsulta.setNomeEspecialidade(especialidadeExameSelecionada.getDsTipoExame());
        novaConsulta.setNomeSubEspecialidade("");
        novaConsulta.setIdEspecialidade(Integer.parseInt(especialidadeExameSelecionada.getCdTipoExame()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putSerializable("especialidadeExame", especialidadeExameSelecionada);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Builds the shared dialog only when none exists. Otherwise it shows the existing one again,
     * whose retry action is still that of the request that created it.
     */
    private void renderErroGetAutorizacaoExame() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(
                    getContext(),
                    () -> {
                        if (!CheckInternet.isInternetAvailable(getContext()))
                            new DialogOffline(getContext(), () -> {
                                especialidadeViewModel.verificarAutorizacaoExameFromAPI("1", novaConsulta.getCdUsuario(), especialidadeExameSelecionada.getCdTipoExame());
                            });
                        else
                            especialidadeViewModel.verificarAutorizacaoExameFromAPI("1", novaConsulta.getCdUsuario(), especialidadeExameSelecionada.getCdTipoExame());
                    });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Rebuilds the specialty list from the local database, not from the last response, so it must
     * run after the tables are written. Each letter with results adds its letter as a String
     * header followed by its items. For example, rows Acupuntura, Alergologia and Cardiologia give
     * ["A", Acupuntura, Alergologia, "C", Cardiologia], with only buttons A and C shown.
     */
    private void renderDataEspecialidade() {
        List<Object> finalEspecialidades = new ArrayList<>();

        List<Subespecialidade> subespecialidades = new ArrayList<>();
        List<String> letras = new ArrayList<>();

        renderEspecialidadeDisposable = Completable.fromRunnable(() ->
        {
            // Monta a lista agrupada por letra inicial, expandindo cada subespecialidade em um item próprio
            for (char letra = 'A'; letra <= 'Z'; letra++) {
                String letraStr = String.valueOf(letra);

                // For example, "B%" selects names starting with B. SQLite's LIKE ignores case for
                // ASCII letters, so names starting with "b" fall under B too.
                String filtro = letra + "%";
                especialidadesPorLetra = null;
                especialidadesPorLetra = especialidadeDatabase.EspecialidadeDao().getEspecialidadesPorLetra(filtro);
                if (especialidadesPorLetra != null) {
                    if (especialidadesPorLetra.size() > 0) {
                        letras.add(letraStr);
                        finalEspecialidades.add(letraStr);


                        for (Especialidade e : especialidadesPorLetra) {
                            List<Subespecialidade> s = especialidadeDatabase.subespecialidadeDao().getSubespecialidadesPorCodigoEspecialidade(String.valueOf(e.getCdEspecialidade()));


                            // A specialty with subspecialties is replaced by one item per
                            // subspecialty, each a copy of the parent with its own
                            // subespecialidadeId. A specialty without subspecialties stays a
                            // single item.
                            if (s != null && s.size() > 0) {
                                for (int i = 0; i < s.size(); i++) {
                                    Especialidade esp = new Especialidade();
                                    esp.setCdEspecialidade(e.getCdEspecialidade());
                                    // The label reads "Parent/Remainder". Wherever the title-cased
                                    // parent name appears in the subspecialty text, it is removed
                                    // before the remainder is title-cased and joined after "/".
                                    // replace is case-sensitive, so text holding the parent name
                                    // in another case is kept whole.
                                    esp.setDsEspecialidade(Mask.toTitleCase(e.getDsEspecialidade()).concat("/").concat(Mask.toTitleCase(((s.get(i)).getDsSubEspecialidade().replace(Mask.toTitleCase(e.getDsEspecialidade()), "")))));
                                    esp.setExcluido(e.getExcluido());
                                    esp.setFlMedPrev(e.getFlMedPrev());
                                    esp.setId(e.getId());
                                    esp.setNome(e.getNome());
                                    esp.setNumeroDiasRetornoConsulta(e.getNumeroDiasRetornoConsulta());
                                    esp.setOdontoPura(e.getOdontoPura());
                                    esp.setSubespecialidades(e.getSubespecialidades());
                                    // This id later reaches the booking through
                                    // preencherEspecialidade.
                                    esp.setSubespecialidadeId(String.valueOf(s.get(i).getCdSubEspecialidade()));
                                    finalEspecialidades.add(esp);
                                }


                            } else {
                                // The database row object itself is renamed to title case before
                                // it goes into the list.
                                e.setDsEspecialidade(Mask.toTitleCase(e.getDsEspecialidade()));
                                finalEspecialidades.add(e);
                            }
                        }


                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    // Runs on the main thread after all queries. The index is reset, only letters
                    // with items get a visible, clickable button, the adapter receives the new
                    // list and search is enabled again.
                    ocultarIndicesEspecialidades();
                    for (int i = 0; i < letras.size(); i++) {
                        configEspecialidadeClick(letras.get(i));
                    }
                    configScroll();

                    escolhaEspecialidadeAdapter.setEspecialidades(finalEspecialidades);
                    editTextBuscaEspecialidade.setEnabled(true);
                    ocultarLoad();
                }).subscribe();
    }

    /**
     * Shows the list and hides the loader and its text; mostrarLoad does the reverse.
     */
    private void ocultarLoad() {
        recyclerViewEspecialidades.setVisibility(View.VISIBLE);
        progressBarEscolhaEspecialidade.setVisibility(View.GONE);
        textViewEscolhaEspecialidadeCarregando.setVisibility(View.GONE);
    }

    private void mostrarLoad() {
        recyclerViewEspecialidades.setVisibility(View.GONE);
        progressBarEscolhaEspecialidade.setVisibility(View.VISIBLE);
        textViewEscolhaEspecialidadeCarregando.setVisibility(View.VISIBLE);
    }

    /**
     * Exam counterpart of renderDataEspecialidade, using the same per-letter grouping from the
     * exam database with no subspecialty expansion. It reuses renderEspecialidadeDisposable, so
     * starting it replaces the handle of a specialty render.
     */
    private void renderDataExame() {
        List<Object> finalEspecialidades = new ArrayList<>();
        List<EspecialidadeExame> exames = new ArrayList<>();
        List<String> letras = new ArrayList<>();

        renderEspecialidadeDisposable = Completable.fromRunnable(() ->
        {
            for (char letra = 'A'; letra <= 'Z'; letra++) {
                String letraStr = String.valueOf(letra);
                String filtro = letra + "%";
                List<EspecialidadeExame> listaTiposExames = exameDatabase.ExameDao().getEspecialidadesPorLetra(filtro);
                if (listaTiposExames != null) {
                    if (listaTiposExames.size() > 0) {
                        letras.add(letraStr);
                        finalEspecialidades.add(letraStr);

                        for (EspecialidadeExame te : listaTiposExames) {
                            finalEspecialidades.add(te);
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .doOnComplete(() -> {
                    ocultarIndicesEspecialidades();
                    for (int i = 0; i < letras.size(); i++) {
                        configEspecialidadeClick(letras.get(i));
                    }
                    configScroll();

                    escolhaEspecialidadeAdapter.setEspecialidades(finalEspecialidades);
                    editTextBuscaEspecialidade.setEnabled(true);
                    recyclerViewEspecialidades.setVisibility(View.VISIBLE);
                    progressBarEscolhaEspecialidade.setVisibility(View.GONE);
                    textViewEscolhaEspecialidadeCarregando.setVisibility(View.GONE);
                }).subscribe();
    }

    /**
     * Groups exam search results under letter headers on the main thread, checking every result
     * against each letter A to Z. Only results whose first character is an uppercase A to Z
     * appear, so a name starting with a digit or a lowercase letter matches no header. A null
     * result list offers to reload the exams instead.
     */
    private void renderSearchEspecialidadeExame(List<EspecialidadeExame> searchExames) {
        List<Object> finalEspecialidades = new ArrayList<>();

        if (searchExames != null) {
            for (char letra = 'A'; letra <= 'Z'; letra++) {
                String letraStr = String.valueOf(letra);
                for (EspecialidadeExame e : searchExames) {
                    if (e.getDsTipoExame().substring(0, 1).equals(letraStr)) {
                        // Each letter gets its header and its button once, on its first match.
                        if (!finalEspecialidades.contains(letraStr)) {
                            finalEspecialidades.add(letraStr);
                            configEspecialidadeClick(letraStr);
                        }

                        List<Subespecialidade> subespecialidades = especialidadeDatabase.subespecialidadeDao().getSubespecialidadesPorCodigoEspecialidade(String.valueOf(e.getCdTipoExame()));
                        finalEspecialidades.add(e);

                    }
                }
            }
            configScroll();
            escolhaEspecialidadeAdapter.setEspecialidades(finalEspecialidades);
        } else {
            tentarNovamente(() -> {
                especialidadeViewModel.getExamesFromNetwork(novaConsulta.getCdUsuario(), "30", "1");
            });
        }
    }

    /**
     * Specialty counterpart of the exam search, using the same letter grouping and the same
     * subspecialty expansion as renderDataEspecialidade. It runs on the main thread, including the
     * subspecialty lookup for each match.
     */
    private void renderSearchEspecialidade(List<Especialidade> searchEspecialidades) {
        Log.i("renderSearchEsp", "renderSearchEsp is " + searchEspecialidades);
        List<Object> finalEspecialidades = new ArrayList<>();

        for (char letra = 'A'; letra <= 'Z'; letra++) {
            String letraStr = String.valueOf(letra);
            for (Especialidade e : searchEspecialidades) {
                // Only names whose first character is an uppercase A to Z land under a header.
                if (e.getDsEspecialidade().substring(0, 1).equals(letraStr)) {
                    if (!finalEspecialidades.contains(letraStr)) {
                        finalEspecialidades.add(letraStr);
                        configEspecialidadeClick(letraStr);
                    }

                    List<Subespecialidade> subespecialidades = especialidadeDatabase.subespecialidadeDao().getSubespecialidadesPorCodigoEspecialidade(String.valueOf(e.getCdEspecialidade()));

                    if (subespecialidades != null && subespecialidades.size() > 0) {
                        for (int i = 0; i < subespecialidades.size(); i++) {
                            Especialidade esp = new Especialidade();
                            esp.setCdEspecialidade(e.getCdEspecialidade());
                            esp.setDsEspecialidade(Mask.toTitleCase(e.getDsEspecialidade()).concat("/").concat(Mask.toTitleCase(((subespecialidades.get(i)).getDsSubEspecialidade().replace(Mask.toTitleCase(e.getDsEspecialidade()), "")))));
                            esp.setExcluido(e.getExcluido());
                            esp.setFlMedPrev(e.getFlMedPrev());
                            esp.setId(e.getId());
                            esp.setNome(e.getNome());
                            esp.setNumeroDiasRetornoConsulta(e.getNumeroDiasRetornoConsulta());
                            esp.setOdontoPura(e.getOdontoPura());
                            esp.setSubespecialidades(e.getSubespecialidades());
                            esp.setSubespecialidadeId(String.valueOf(subespecialidades.get(i).getCdSubEspecialidade()));
                            finalEspecialidades.add(esp);
                        }
                    } else {
                        e.setDsEspecialidade(Mask.toTitleCase(e.getDsEspecialidade()));
                        finalEspecialidades.add(e);
                    }


                }

            }
        }

        configScroll();
        escolhaEspecialidadeAdapter.setEspecialidades(finalEspecialidades);
    }

    /**
     * setOnScrollListener keeps a single listener, so calling this after each render replaces the
     * previous one instead of adding another. A scroll step of more than 10 pixels either way
     * repaints the highlighted letter as unselected; dy of 15 or -12 counts, but 5 does not.
     */
    private void configScroll() {
        recyclerViewEspecialidades.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 10 || dy < -10) {
                    lastButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastButton.setBackgroundResource(R.drawable.shape_button_alfabeto);
                    // Pointing lastButton at the placeholder means the next letter tap is always
                    // treated as a change of selection.
                    lastButton = rootView.findViewById(R.id.buttonPlaceholder);

                }
            }
        });
    }

    /**
     * Shows the index button for one letter and wires it to scroll so that the letter's header
     * sits at the top of the list. Nothing happens when the fragment has no context.
     */
    private void configEspecialidadeClick(String letraStr) {
        if (getContext() != null) {
            // Os botões do índice alfabético são localizados pelo nome do id
            String idBotao = "buttonEspecialidade" + letraStr;
            int resId = rootView.getResources().getIdentifier(idBotao, "id", getContext().getPackageName());
            View botaoLetra = rootView.findViewById(resId);
            // getIdentifier gives 0 when no id has that name, so a letter with no button in the
            // layout finds nothing and is skipped.
            if (botaoLetra != null) {
                botaoLetra.setVisibility(View.VISIBLE);

                botaoLetra.setOnClickListener(v -> {
                    // The position is looked up at tap time, so it reflects the list the adapter
                    // holds then, not the list when the button was wired.
                    int letraPosition = escolhaEspecialidadeAdapter.getLetraPosition(letraStr);
                    linearLayoutManager.scrollToPositionWithOffset(letraPosition, 0);

                    changeButtonColor((Button) botaoLetra);
                });
            }
        }
    }

    /**
     * Hides all 26 index buttons found by name; letters with no button in the layout are skipped.
     */
    private void ocultarIndicesEspecialidades() {
        if (getContext() != null) {
            for (char letra = 'A'; letra <= 'Z'; letra++) {
                String idBotao = "buttonEspecialidade" + letra;
                int resId = rootView.getResources().getIdentifier(idBotao, "id", getContext().getPackageName());
                View botaoLetra = rootView.findViewById(resId);
                if (botaoLetra != null) {
                    botaoLetra.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returning early on the highlighted button matters. Otherwise the button would be painted
     * selected and then repainted as unselected through lastButton.
     */
    private void changeButtonColor(Button button) {
        if (button == lastButton) return;
        button.setBackgroundResource(R.drawable.shape_button_alfabeto_azul);
        button.setTextColor(Color.WHITE);

        lastButton.setBackgroundResource(R.drawable.shape_button_alfabeto);
        lastButton.setTextColor(getResources().getColor(R.color.colorPrimary));

        lastButton = button;
    }

    /**
     * Builds the list and its tap callback, which receives either a specialty or an exam type.
     */
    private void setupRecyclerView() {
        recyclerViewEspecialidades = rootView.findViewById(R.id.recyclerviewEspecialidades);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewEspecialidades.setLayoutManager(linearLayoutManager);
        recyclerViewEspecialidades.setHasFixedSize(true);
        escolhaEspecialidadeAdapter = new EscolhaEspecialidadeAdapter((especialidade, especialidadeExame, odontoPura) -> {
            if (especialidade != null) {
                novaConsulta.setEspecialidade(especialidade);
                // Dental taps first check the waiting period; configClicks continues after the
                // answer.
                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    especialidadeSelecionada = especialidade;
                    especialidadeViewModel.getCarenciaEspecialidadeFromNetwork(novaConsulta.getCdUsuario(), String.valueOf(especialidade.getCdEspecialidade()));
                } else {
                    // Medical taps look up the next cached consultation of the same specialty on
                    // the io thread. If one is found the reschedule dialog opens; otherwise the
                    // flow continues through startFragment to the teleconsultation check.
                    Completable.fromRunnable(() -> {
                        // A null subspecialty id becomes "0", the marker preencherEspecialidade
                        // turns into an empty id.
                        if (especialidade.getSubespecialidadeId() == null) {
                            especialidade.setSubespecialidadeId("0");
                        }
                        consultaRemarcacao = consultaDatabase.ConsultaDao().getProximaConsultaPorEspecialidade(especialidade.getCdEspecialidade());
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {

                                if (consultaRemarcacao != null) {
                                    especialidadeSelecionada = especialidade;
                                    startDialogRemarcacao(consultaRemarcacao);

                                } else {
                                    novaConsulta.setRemarcacao(false);
                                    especialidadeSelecionada = especialidade;
                                    // startFragment's "saude" branch reads idEspecialidade from
                                    // the booking, so it is set before that call.
                                    novaConsulta.setIdEspecialidade(especialidade.getCdEspecialidade());

                                    startFragment(especialidadeSelecionada, null);

                                }
                            }).subscribe();

                }
            } else {
                especialidadeExameSelecionada = especialidadeExame;
                // Exam types that need authorization are checked for it first, and
                // processAutorizacaoExameResponse continues to the waiting check on 200. Other
                // types go straight to the waiting check.
                if (especialidadeExame.getFlAutorizacao()) {
                    verificarAutorizacaoTipoExame(especialidadeExame);
                } else {
                    verificarCarenciaTipoExame(especialidadeExame);
                }
            }
        }, getContext(), novaConsulta, this);


        // addOnScrollListener keeps this keyboard-hiding listener alongside the one that
        // configScroll sets.
        recyclerViewEspecialidades.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                HideKeyboard.hideKeyboard(getActivity());
            }
        });

        recyclerViewEspecialidades.setAdapter(escolhaEspecialidadeAdapter);
    }

    /**
     * Asks whether the member is authorized for the exam type; the answer arrives in
     * processAutorizacaoExameResponse. When offline, the request waits behind DialogOffline.
     */
    private void verificarAutorizacaoTipoExame(EspecialidadeExame especialidadeExame) {
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                especialidadeViewModel.verificarAutorizacaoExameFromAPI("1", novaConsulta.getCdUsuario(), especialidadeExame.getCdTipoExame());
            });
        } else {
            especialidadeViewModel.verificarAutorizacaoExameFromAPI("1", novaConsulta.getCdUsuario(), especialidadeExame.getCdTipoExame());
        }
    }

    /**
     * Stores the exam type again because this is also reached from the authorization answer. It
     * then asks for the waiting period using the procedure code, and the answer arrives in
     * processCarenciaExameResponse.
     */
    private void verificarCarenciaTipoExame(EspecialidadeExame especialidadeExame) {
        especialidadeExameSelecionada = especialidadeExame;
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                especialidadeViewModel.verificaCarenciaExame("1", novaConsulta.getCdUsuario(), especialidadeExame.getCdProcedimento());
            });
        } else {
            especialidadeViewModel.verificaCarenciaExame("1", novaConsulta.getCdUsuario(), especialidadeExame.getCdProcedimento());
        }
    }


    /**
     * Shows an existing booking and offers to reschedule it. The dialog object is reused, but
     * setContentView inflates a fresh layout each call, so all views are looked up and wired
     * again.
     */
    private void startDialogRemarcacao(Consulta consulta) {
        if (dialogConfirmaRemarcacao == null)
            dialogConfirmaRemarcacao = new Dialog(getContext());

        dialogConfirmaRemarcacao.setContentView(R.layout.dialog_remarcar_consulta);

        TextView textEspecialidade = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarEspecialidade);
        TextView textHora = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarHoraConsulta);
        TextView textBeneficiario = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarBeneficiario);
        TextView textMedico = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarMedico);
        TextView textClinica = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarClinica);
        TextView textDesejaContinuar = dialogConfirmaRemarcacao.findViewById(R.id.textViewDesejaContinuarDialogRemarcacao);
        TextView textTexto = dialogConfirmaRemarcacao.findViewById(R.id.textViewTextoDialogRemarcacaoConsulta);

        Button buttonContinuar = dialogConfirmaRemarcacao.findViewById(R.id.buttonContinuarRemarcacao);
        Button buttonVoltar = dialogConfirmaRemarcacao.findViewById(R.id.buttonVoltarRemarcacao);
        Button iconMedicoDentista = dialogConfirmaRemarcacao.findViewById(R.id.iconMedicoDetalhesConsultaRemarcarDentista);
        Button iconMedicoExame = dialogConfirmaRemarcacao.findViewById(R.id.iconMedicoDetalhesExameRemarcar);
        Button iconMedicoConsulta = dialogConfirmaRemarcacao.findViewById(R.id.iconMedicoDetalhesConsultaRemarcar);

        FloatingActionButton buttonFechar = dialogConfirmaRemarcacao.findViewById(R.id.buttonFecharCancelarConsulta);
        ConstraintLayout fundoDetalhes = dialogConfirmaRemarcacao.findViewById(R.id.fundoDetalhesConsultaRemarcacaoDialog);
        ConstraintLayout cardDetalhes = dialogConfirmaRemarcacao.findViewById(R.id.layoutCardDetalhesCancelConsultaRemarcacaoDialog);

        textEspecialidade.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
        // Expects the date text in "dd/MM/yyyy HH:mm" form; "05/03/2030 14:30" shows as
        // "05/03/2030 - 14:30". Characters 0 to 9 and 11 to 15 are taken, so text shorter than 16
        // characters throws.
        textHora.setText(consulta.getDataConsulta().substring(0, 10).concat(" - ").concat(consulta.getDataConsulta().substring(11, 16)));
        textBeneficiario.setText(Mask.toTitleCase(novaConsulta.getNomeBeneficiario()));
        textMedico.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
        textClinica.setText(Mask.toTitleCase(consulta.getNomeEstabelecimento()));

        // Exam and dental bookings restyle the dialog, while "saude" keeps the layout's defaults.
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            textTexto.setText("Você já possui um \n" +
                    "exame marcado:");
            fundoDetalhes.setBackgroundColor(Color.parseColor("#00ACD7"));
            iconMedicoExame.setVisibility(View.VISIBLE);
            iconMedicoConsulta.setVisibility(View.GONE);
            cardDetalhes.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_card_meus_exames));
        } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            ((TextView) dialogConfirmaRemarcacao.findViewById(R.id.textView59wed)).setText("Dentista:");
            fundoDetalhes.setBackgroundColor(Color.parseColor("#DD6906"));
            iconMedicoDentista.setVisibility(View.VISIBLE);
            iconMedicoConsulta.setVisibility(View.GONE);
            cardDetalhes.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_card_colored_border_orange));
        }


        // Continuing turns the new booking into a reschedule of the existing one. Its number,
        // booking id and specialty id are copied and the reschedule flag is set before going on;
        // exams continue with the exam type, and other sectors with the specialty.
        buttonContinuar.setOnClickListener(v -> {
            novaConsulta.setNumero(consulta.getNumero());
            novaConsulta.setIdAgendamento(consulta.getIdAgendamento());
            novaConsulta.setRemarcacao(true);
            novaConsulta.setIdEspecialidade(consulta.getIdEspecialidade());
            dialogConfirmaRemarcacao.dismiss();

            if (!novaConsulta.getSetor().equalsIgnoreCase("exame"))
                startFragment(especialidadeSelecionada, null);
            else
                startFragment(null, especialidadeExameSelecionada);
        });

        // Back only closes the dialog, leaving the member on the list to pick again.
        buttonVoltar.setOnClickListener(v -> {
            dialogConfirmaRemarcacao.dismiss();
        });

        dialogConfirmaRemarcacao.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogConfirmaRemarcacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogConfirmaRemarcacao.show();
    }

    private boolean usuarioEstaAptoAoNascerBem() {
        usuarioCadastradoNascerBem = false;
        return false;
    }

    /**
     * Moves on by sector. "odonto" fills the booking from the specialty and opens neighbourhood
     * selection. "saude" reads neither argument and asks whether the booking's specialty offers
     * teleconsultation, continuing in processEspecialidadeTeleconsulta. Any other sector fills the
     * booking from the exam type and opens clinic selection with the exam waiting date.
     */
    private void startFragment(Especialidade especialidade, EspecialidadeExame especialidadeExame) {
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            Fragment fragment1 = new EscolhaBairroFragment();
            FragmentManager fragmentManager1 = getActivity().getSupportFragmentManager();
            novaConsulta.setNomeEspecialidade(especialidade.getDsEspecialidade());
            novaConsulta.setNomeSubEspecialidade("");
            novaConsulta.setIdEspecialidade(especialidade.getCdEspecialidade());
            // The id goes in as stored, so "0" stays "0" here, unlike in preencherEspecialidade.
            novaConsulta.setIdSubEspecialidade(especialidade.getSubespecialidadeId());

            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("NOVA_CONSULTA", novaConsulta);
            fragment1.setArguments(bundle1);
            fragmentManager1.beginTransaction().
                    setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, fragment1)
                    .addToBackStack(null)
                    .commit();
        } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
            teleconsultaViewModel.especialidadesTeleconsultaFromNetwork(String.valueOf(novaConsulta.getIdEspecialidade()));

        } else {
            Fragment fragment1 = new EscolhaClinicaFragment();
            FragmentManager fragmentManager1 = getActivity().getSupportFragmentManager();
            novaConsulta.setNomeEspecialidade(especialidadeExame.getDsTipoExame());
            novaConsulta.setNomeSubEspecialidade("");
            // The exam type code must be numeric; "123" becomes 123.
            novaConsulta.setIdEspecialidade(Integer.parseInt(especialidadeExame.getCdTipoExame()));


            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("NOVA_CONSULTA", novaConsulta);
            bundle1.putString("dataCarenciaExame", dataCarenciaExame);
            fragment1.setArguments(bundle1);
            fragmentManager1.beginTransaction().
                    setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                    .replace(R.id.frameFragments, fragment1)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Continues the dental flow after the waiting check. A null subspecialty id becomes "0" and
     * the cache is searched for the next booking of this specialty. If one is found the reschedule
     * dialog opens; otherwise dental bookings go on to neighbourhood selection.
     */
    private void configClicks(Especialidade especialidade) {
        Completable.fromRunnable(() -> {
            if (especialidade.getSubespecialidadeId() == null) {
                especialidade.setSubespecialidadeId("0");
            }
            consultaRemarcacao = consultaDatabase.ConsultaDao().getProximaConsultaPorEspecialidade(especialidade.getCdEspecialidade());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {

                    if (consultaRemarcacao != null) {
                        startDialogRemarcacao(consultaRemarcacao);

                    } else {
                        if(novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                            startFragment(especialidadeSelecionada, null);
                        }

                    }

                }).subscribe();
    }

    /**
     * Opens the given fragment with the booking as its argument, first setting
     * especialidadeConsulta when a name is given.
     */
    private void startFragment(
            Fragment fragment,
            String especialidade
    ) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if (especialidade != null) {
            novaConsulta.setEspecialidadeConsulta(especialidade);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Asks for the phone number for the teleconsultation. The send button starts disabled; the
     * face check it triggers is answered in processFacialCadastrada, which uses the phone typed
     * here.
     */
    private void startDialogTelefoneTeleconsulta(Context context, Especialidade especialidade) {
        dialogTelefoneTeleconsulta = new Dialog(context);
        dialogTelefoneTeleconsulta.setContentView(R.layout.dialog_telefone_teleconsulta);
        Button buttonEnviarTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.buttonEnviarMessage3);
        buttonEnviarTelefone.setEnabled(false);

        TextView textViewEspecialidadeTeleconsulta = dialogTelefoneTeleconsulta.findViewById(R.id.textViewEspecialidadeTeleconsulta);
        textViewEspecialidadeTeleconsulta.setText(especialidade.getDsEspecialidade());
        TextView textViewAvisoTelefoneIncompleto = dialogTelefoneTeleconsulta.findViewById(R.id.textViewAvisoTelefoneIncompleto);

        textoTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.textTelefoneTeleconsulta);
        textoTelefone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The mask formats the digits as (NN)NNNNN-NNNN, which is 14 characters when full.
        SimpleMaskFormatter smf = new SimpleMaskFormatter("(NN)NNNNN-NNNN");
        MaskTextWatcher mtw = new MaskTextWatcher(textoTelefone, smf);
        textoTelefone.addTextChangedListener(mtw);
        textoTelefone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 14 characters is the full mask, such as "(12)34567-8901" after 11 digits. Fewer
                // characters keep the warning visible and the send button disabled.
                if (s.length() >= 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.INVISIBLE);
                    buttonEnviarTelefone.setEnabled(true);
                } else {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.VISIBLE);
                    buttonEnviarTelefone.setEnabled(false);
                }
            }
        });

        FloatingActionButton buttonFecharDialogTeleconsultaTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.floatingActionButton4);
        buttonFecharDialogTeleconsultaTelefone.setOnClickListener(v -> {
            dialogTelefoneTeleconsulta.dismiss();
        });

        // The request uses the beneficiary's person code, so the background beneficiary lookup
        // must have finished.
        buttonEnviarTelefone.setOnClickListener(v -> {
            teleconsultaViewModel.facialFromNetwork(beneficiario.getCdPessoaC());

        });

        dialogTelefoneTeleconsulta.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogTelefoneTeleconsulta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogTelefoneTeleconsulta.show();
    }

    /**
     * Opens time selection. Outside the dental sector it also passes the clinics and the doctors
     * picked through DialogDiasDisponiveis, both copied into new ArrayLists, plus the
     * teleconsultation phone.
     */
    private void irParaTelaEscolhaHorarioPorLocal() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = new EscolhaHorarioPorLocalFragment();
        Bundle bundle = new Bundle();
        if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            bundle.putSerializable("locais", new ArrayList<>(clinicas));
            bundle.putSerializable("medicos", new ArrayList<>(medicosComDias));
            bundle.putString("telefoneTeleconsulta", textoTelefone.getText().toString());
        }
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the content with HomeFragment without adding to the back stack, so Back does not
     * return to this screen.
     */
    private void startFragmentHome() {
        Fragment fragment = new HomeFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment).commit();
    }

}
