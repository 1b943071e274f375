/*
 * Shows the beneficiary's last appointment and lets them book the same specialty again or pick
 * another, collecting a satisfaction rating on the way. onCreate reads the NOVA_CONSULTA argument
 * and subscribes to the view models. onResume requests the scheduled appointments for the "saude"
 * or "odonto" sector and stores them in the local ConsultaDatabase; once stored,
 * obterUltimaConsulta requests the last appointments, whose handler fills ultimaConsulta and
 * beneficiario, writes the greeting and then requests the pending surveys. The same-specialty
 * button leads through a teleconsultation check to a rescheduling dialog, clinic or neighbourhood
 * screens, or a phone dialog followed by a facial check. novaConsulta is mutated along the way and
 * passed to every next screen.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.HashUtil;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.DialogModalidadeConsultaBinding;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.consulta.model.Agendamento;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioItensSelecionadosAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EspecialidadeViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.TeleconsultaViewModel;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.menu.viewmodel.PesquisaSatisfacaoViewModel;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Needs a NOVA_CONSULTA argument with a non-null sector and user code, since onCreate and onResume
 * read both without checks; build it through newInstance.
 */
public class EscolhaUltimaConsultaFragment extends BaseFragment {

    private View rootView;
    private TextView textViewDescricaoUltimaConsulta, textViewDataUltimaConsulta;
    /**
     * Filled from each survey response; startDialogAvaliar, startDialogQuestionario and
     * startDialogEtapa2 all read element 0, so they rely on the list being non-empty.
     */
    private List<PesquisaSatisfacao> pesquisasPendentes;
    /**
     * Stays null until a last-appointments handler loads it from BeneficiarioDatabase on the io
     * thread; setTextUltimaConsulta, the same-specialty click and processFacialCadastrada read it
     * afterwards.
     */
    private Beneficiario beneficiario;
    private Button buttonMesmaEspecialidade;
    private Button buttonOutraEspecialidade;
    private EspecialidadeViewModel especialidadeViewModel;
    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    /**
     * Selects which of the two layouts and button actions startDialogNascerBemJaInscrito sets up.
     */
    private boolean usuarioSemContato;
    private BeneficiarioDatabase beneficiarioDatabase;
    private SharedPreferences preferences;
    private ConsultaDatabase consultaDatabase;
    /**
     * novaConsulta is the booking being built, copied from the arguments and edited by most
     * handlers before being handed on; ultimaConsulta is whatever ConsultaDao.getUltimaConsulta
     * returns after the last appointments are stored.
     */
    private Consulta novaConsulta, ultimaConsulta;
    private ConsultaViewModel consultaViewModel;
    private BeneficiarioViewModel beneficiarioViewModel;
    private PesquisaSatisfacaoViewModel pesquisaSatisfacaoViewModel;
    private DialogErroRede dialogErroRede;
    private View viewUltimaConsulta;
    private LinearLayout layoutAvaliarUltimaConsulta2;
    private Dialog dialogAvaliacao;
    private Dialog dialogConcluir;
    private Dialog dialogQuestionario;
    private Dialog dialogEtapa2;
    private QuestionarioAdapter questionarioAdapter;
    private PesquisaSatisfacaoResponse pesquisaSatisfacaoRes;
    private Avaliacao avaliacao;
    /**
     * Holds the latest scheduled-appointments list; the odonto handler reuses this same list
     * object when a saude list was stored before.
     */
    private List<Consulta> consultasRes;
    /**
     * Computed once in onCreate and sent with every survey request, including retries, so one
     * fragment instance keeps the same value.
     */
    private String codigoBeneficiarioHash;
    /**
     * Star count from the first rating dialog; the two later dialogs show it read-only and
     * startDialogEtapa2 rounds it when sending.
     */
    private float avaliacaoRating;
    private Especialidade especialidadeSelecionada;

    /**
     * Copied into a new ArrayList and passed as the "locais" argument of the schedule-by-place
     * screen.
     */
    private ArrayList<Clinica> clinicas = new ArrayList<>();
    private ProgressBar progressBarUltimaConsulta;
    private Dialog dialogConfirmaRemarcacao;
    /**
     * Upcoming appointment of the last appointment's specialty, looked up on the io thread; a
     * non-null value sends the same-specialty flow to the rescheduling dialog.
     */
    private Consulta consultaRemarcacao;
    private ImageButton btnVoltarEscolhaUltimaConsulta;
    private Dialog dialogModalidadeConsulta;
    private Dialog dialogTelefoneTeleconsulta;
    private TeleconsultaViewModel teleconsultaViewModel;
    // False until "Teleconsulta" is chosen: the same-specialty click's detail answer may come
    // before the teleconsultation one, and a null flag threw there.
    private Boolean teleconsulta = false;
    /**
     * Refers to the phone field of the most recently built phone dialog; processFacialCadastrada
     * and irParaTelaEscolhaHorarioPorLocal read its text, so that dialog must exist before either
     * runs.
     */
    private EditText textoTelefone;
    private List<CalendarDay> datas;
    private DialogDiasDisponiveis dialogDiasDisponiveis;
    private Boolean facialCadastrada;
    /**
     * Set by the available-days dialog callback and copied into the "medicos" argument; it must be
     * non-null by then, because new ArrayList<>(null) throws.
     */
    private List<Medico> medicosComDias;
    private List<Medico> medicos;
    private Dialog dialogNascerBemSim2;
    private Dialog dialogNascerBemSim1;

    /**
     * Of the three argument keys, this fragment reads only NOVA_CONSULTA, in onCreate; the
     * Consulta must be Serializable for putSerializable.
     */
    public static EscolhaUltimaConsultaFragment newInstance(Consulta consulta, String ultimaUf, String ultimaCidade) {
        EscolhaUltimaConsultaFragment escolhaUltimaConsultaFragment = new EscolhaUltimaConsultaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ESTADO", ultimaUf);
        bundle.putString("CIDADE", ultimaCidade);
        bundle.putSerializable("NOVA_CONSULTA", consulta);
        escolhaUltimaConsultaFragment.setArguments(bundle);
        return escolhaUltimaConsultaFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts with only the other-specialty button and the spinner visible; the same-specialty
        // button is revealed after the last appointment and beneficiario are loaded, so its click
        // never sees them null.
        rootView = inflater.inflate(R.layout.fragment_escolha_ultima_consulta, container, false);

        buttonOutraEspecialidade = rootView.findViewById(R.id.buttonOutraEspecialidade);
        textViewDescricaoUltimaConsulta = rootView.findViewById(R.id.textViewDescricaoUltimaConsulta);
        buttonMesmaEspecialidade = rootView.findViewById(R.id.buttonMesmaEspecialidade);
        textViewDataUltimaConsulta = rootView.findViewById(R.id.textViewDataUltimaConsulta);
        viewUltimaConsulta = rootView.findViewById(R.id.viewUltimaConsulta);
        btnVoltarEscolhaUltimaConsulta = rootView.findViewById(R.id.btnVoltarEscolhaUltimaConsulta);
        layoutAvaliarUltimaConsulta2 = rootView.findViewById(R.id.layoutAvaliarUltimaConsulta2);
        progressBarUltimaConsulta = rootView.findViewById(R.id.progressBarUltimaConsulta);

        buttonOutraEspecialidade.setVisibility(View.VISIBLE);
        buttonMesmaEspecialidade.setVisibility(View.GONE);
        textViewDescricaoUltimaConsulta.setVisibility(View.INVISIBLE);
        textViewDataUltimaConsulta.setVisibility(View.GONE);
        viewUltimaConsulta.setVisibility(View.GONE);
        layoutAvaliarUltimaConsulta2.setVisibility(View.GONE);
        progressBarUltimaConsulta.setVisibility(View.VISIBLE);

        onBackClick();

        // Fetched here but only used by handlers that run after the network answers, by which time
        // the view exists.
        consultaDatabase = ConsultaDatabase.getDatabase(getContext());

        return rootView;
    }

    /**
     * Delegates to the activity's back handling, which pops this screen off the fragment back
     * stack.
     */
    private void onBackClick(){
        btnVoltarEscolhaUltimaConsulta.setOnClickListener(v->getActivity().onBackPressed());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        novaConsulta = (Consulta)getArguments().getSerializable("NOVA_CONSULTA");
        // The hash input is the current epoch-millis string from index 5 on, a semicolon and the
        // user code; for millis 1712345678901 the input starts "5678901;".
        codigoBeneficiarioHash = HashUtil.geraHash(String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(5)+";"+novaConsulta.getCdUsuario(),2,5);
        especialidadeViewModel = ViewModelProviders.of(this).get(EspecialidadeViewModel.class);
        // BeneficiarioViewModel needs the Application in its constructor, so a custom factory is
        // used; the fragment must be attached to an activity when the view model is first created.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BeneficiarioViewModel(getActivity().getApplication());
            }
        };
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        teleconsultaViewModel = ViewModelProviders.of(this).get(TeleconsultaViewModel.class);
        pesquisaSatisfacaoViewModel = ViewModelProviders.of(this).get(PesquisaSatisfacaoViewModel.class);
        // Each observable feeds one process* handler; any request fired later reaches the screen
        // only through these subscriptions.
        pesquisaSatisfacaoViewModel.pesquisasObservable().observe(this, response -> processPesquisaSatisfacao(response));
        pesquisaSatisfacaoViewModel.avaliacaoObservable().observe(this, response -> processAvaliaPesquisaSatisfacao(response));
        beneficiarioViewModel = ViewModelProviders.of(this, factory).get(BeneficiarioViewModel.class);
        beneficiarioViewModel.beneficiariosDetalhamentoObservable().observe(this, response -> processbeneficiariosDetalhamentoResponse(response));
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        consultaViewModel.consultasObservable().observe(this, response -> processConsultaResponse(response));
        consultaViewModel.consultaOdontoObservable().observe(this, response -> processConsultaOdontoResponse(response));
        teleconsultaViewModel.especialidadeTeleconsultasObservable().observe(this, response -> processEspecialidadeTeleconsulta(response));
        teleconsultaViewModel.facialCadastradaObservable().observe(this, response -> processFacialCadastrada(response));
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // Asking the same provider again returns the cached ConsultaViewModel instance, so the
        // observers registered above stay attached to it.
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        // Only the stream matching the sector is observed; a sector other than "odonto" or "saude"
        // observes neither, and onResume requests neither.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            consultaViewModel.ultimasConsultasOdontoObservable().observe(this, response -> processUltimasConsultasOdontoResponse(response));
        } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
            consultaViewModel.ultimasConsultasObservable().observe(this, response -> processUltimasConsultasResponse(response));
        }
        preferences = getActivity().getSharedPreferences("consulta_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Answer to the facial-registration check sent from the phone dialog; ERROR and LOADING are
     * ignored, and only a 200 SUCCESS moves on.
     */
    private void processFacialCadastrada(Response response) {
        switch (response.status) {
            case ERROR:
                break;
            case LOADING:
                break;
            case SUCCESS:
                if (response.code == 200) {
                    FacialVerificacao facialVerificacao = (FacialVerificacao) response.data;
                    Boolean cadastrada = facialVerificacao.getFacialCadastrada();
                    // Unboxing the response flag requires it to be non-null; the result is stored
                    // in facialCadastrada.
                    if (cadastrada== true) {
                        facialCadastrada = true;
                    } else {
                        facialCadastrada = false;
                    }

                    // Biometric registration is asked only when no face is registered and the age
                    // parses to 3 or more; for an age string "2" the flow goes to the
                    // available-days dialog even without a face. getIdadeC must be a numeric
                    // string, or parseInt throws.
                    if (facialCadastrada == false && Integer.parseInt(beneficiario.getIdadeC()) >= 3 ) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
                        // The typed phone is carried forward so the biometric screen can continue
                        // the teleconsultation booking.
                        bundle.putString("telefoneTeleconsulta", textoTelefone.getText().toString());
                        dialogTelefoneTeleconsulta.dismiss();
                        Fragment fragment = new CadastrarBiometriaFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                                        R.anim.slide_out_right, R.anim.slide_in_right)
                                .replace(R.id.frameFragments, fragment).addToBackStack(null).commit();

                    } else {
                        dialogTelefoneTeleconsulta.dismiss();
                        // The callback keeps the doctors that have free days and opens the
                        // schedule-by-place screen; the empty setLocalClicado leaves local
                        // selection without effect here.
                        dialogDiasDisponiveis = new DialogDiasDisponiveis(getActivity(), new DialogDiasDisponiveis.IDialogDiasDisponiveis() {
                            @Override
                            public void setOnDateChangedListener(List<Medico> medicosComDias) {
                                EscolhaUltimaConsultaFragment.this.medicosComDias = medicosComDias;
                                irParaTelaEscolhaHorarioPorLocal();
                            }

                            @Override
                            public void setLocalClicado(boolean localClicado) {

                            }
                        }, beneficiario, novaConsulta, datas, EscolhaUltimaConsultaFragment.this);
                    }
                }
                break;
        }
    }

    /**
     * For sectors other than "odonto" the clinics, doctors and phone go along; the odonto path
     * passes only NOVA_CONSULTA. The transaction is added to the back stack, so back returns here.
     */
    private void irParaTelaEscolhaHorarioPorLocal() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = new EscolhaHorarioPorLocalFragment();
        Bundle bundle = new Bundle();
        if(!novaConsulta.getSetor().equalsIgnoreCase("odonto")){
            bundle.putSerializable("locais", new ArrayList<>(clinicas));
            bundle.putSerializable("medicos",new ArrayList<>(medicosComDias));
            bundle.putString("telefoneTeleconsulta", textoTelefone.getText().toString());
        }
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

    /**
     * The send button stays disabled until the masked number is complete; sending starts the
     * facial check, whose answer in processFacialCadastrada dismisses this dialog.
     */
    private void startDialogTelefoneTeleconsulta(Context context, Especialidade cdEspecialidade){
        dialogTelefoneTeleconsulta = new Dialog(context);
        dialogTelefoneTeleconsulta.setContentView(R.layout.dialog_telefone_teleconsulta);
        Button buttonEnviarTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.buttonEnviarMessage3);
        buttonEnviarTelefone.setEnabled(false);
        TextView textView = dialogTelefoneTeleconsulta.findViewById(R.id.textViewEspecialidadeTeleconsulta);
        // The title comes from ultimaConsulta, not from the specialty argument, so ultimaConsulta
        // must already be loaded.
        textView.setText(ultimaConsulta.getNomeEspecialidade());
        TextView textViewAvisoTelefoneIncompleto = dialogTelefoneTeleconsulta.findViewById(R.id.textViewAvisoTelefoneIncompleto);
        textoTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.textTelefoneTeleconsulta);
        textoTelefone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Each N in the mask is one digit; with brackets and dash the full mask is 4 + 5 + 1 + 4 =
        // 14 characters.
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
                // 14 characters, counted with the mask punctuation, means all 11 digits are
                // present; fewer shows the incomplete-number warning again.
                if (editable.length() >= 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.INVISIBLE);
                    buttonEnviarTelefone.setEnabled(true);
                } else if (editable.length() < 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.VISIBLE);
                    buttonEnviarTelefone.setEnabled(false);
                }
            }
        });
        // The floating button only closes the dialog; no request is sent.
        FloatingActionButton fbutton = dialogTelefoneTeleconsulta.findViewById(R.id.floatingActionButton4);
        fbutton.setOnClickListener(v->{
            dialogTelefoneTeleconsulta.dismiss();

        });

        buttonEnviarTelefone.setOnClickListener(v->{
           // Uses the person code from beneficiario, which is loaded before the same-specialty
           // button shows.
           teleconsultaViewModel.facialFromNetwork(beneficiario.getCdPessoaC());
        });

        dialogTelefoneTeleconsulta.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTelefoneTeleconsulta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogTelefoneTeleconsulta.show();
    }

    /**
     * Same phone dialog and validation as startDialogTelefoneTeleconsulta, but sending opens the
     * rescheduling dialog for consultaRemarcacao instead of running the facial check.
     */
    private void startDialogTelefoneTeleconsultaRemarcacao(Context context, Especialidade cdEspecialidade){
        dialogTelefoneTeleconsulta = new Dialog(context);
        dialogTelefoneTeleconsulta.setContentView(R.layout.dialog_telefone_teleconsulta);
        Button buttonEnviarTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.buttonEnviarMessage3);
        buttonEnviarTelefone.setEnabled(false);
        TextView textView = dialogTelefoneTeleconsulta.findViewById(R.id.textViewEspecialidadeTeleconsulta);
        textView.setText(ultimaConsulta.getNomeEspecialidade());
        TextView textViewAvisoTelefoneIncompleto = dialogTelefoneTeleconsulta.findViewById(R.id.textViewAvisoTelefoneIncompleto);
        textoTelefone = dialogTelefoneTeleconsulta.findViewById(R.id.textTelefoneTeleconsulta);
        textoTelefone.setInputType(InputType.TYPE_CLASS_NUMBER);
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
                if (editable.length() >= 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.INVISIBLE);
                    buttonEnviarTelefone.setEnabled(true);
                } else if (editable.length() < 14) {
                    textViewAvisoTelefoneIncompleto.setVisibility(View.VISIBLE);
                    buttonEnviarTelefone.setEnabled(false);
                }
            }
        });
        FloatingActionButton fbutton = dialogTelefoneTeleconsulta.findViewById(R.id.floatingActionButton4);
        fbutton.setOnClickListener(v->{
            dialogTelefoneTeleconsulta.dismiss();

        });

        buttonEnviarTelefone.setOnClickListener(v->{
            // consultaRemarcacao must be non-null here, because startDialogRemarcacao reads its
            // fields directly.
            startDialogRemarcacao(consultaRemarcacao);
            dialogTelefoneTeleconsulta.dismiss();
        });

        dialogTelefoneTeleconsulta.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTelefoneTeleconsulta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogTelefoneTeleconsulta.show();
    }

    /**
     * SUCCESS swaps the first enrolment dialog for the confirmation; dialogNascerBemSim1 must
     * already be showing.
     */
    private void processEnviarCadastroNascerBemResponse(Response response) {
        switch (response.status){
            case LOADING:
                break;
            case SUCCESS:
                dialogNascerBemSim1.dismiss();
                startDialogNascerBemSim2(getContext(), especialidadeSelecionada);
                break;
            case ERROR:
                // dialogErroRede is shared by several handlers: the first error creates it with
                // that error's retry, and later errors only show it again, so its retry stays the
                // one it was built with.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario()), null, response.mensagem, String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;

        }
    }

    /**
     * Handles the saude last appointments. A 204 changes nothing, so the spinner keeps showing;
     * any other SUCCESS stores the list and rebuilds the screen from the database.
     */
    private void processUltimasConsultasResponse(Response response) {
        switch (response.status) {
            case ERROR:
                renderErrorConsultaState(response.error);
                break;
            case LOADING:
                break;
            case SUCCESS:
                if (response.code != HttpErrorCodes.HTTP_NO_CONTENT) {
                    List<Consulta> ultimasConsultas = (List<Consulta>)response.data;
                    // The database work and field writes run on the io thread; doOnComplete runs
                    // on the main thread after they finish, so it sees ultimaConsulta and
                    // beneficiario set.
                    Completable.fromRunnable(() -> {

                        consultaDatabase.ConsultaDao().insertAll(ultimasConsultas);
                        // The last appointment is read back from the table, not from the response,
                        // so the DAO query decides which row counts as last.
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        // Copying the specialty into novaConsulta makes the later clinic and
                        // rescheduling screens book that specialty unless the user changes it.
                        novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                        novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                        novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                        // Estabelecimentos de teleconsulta
                        if(ultimaConsulta.getIdEstabelecimento() == 125606032 || ultimaConsulta.getIdEstabelecimento() == 127304670){
                            novaConsulta.setIdEstabelecimento(ultimaConsulta.getIdEstabelecimento());
                        }
                        // The beneficiary comes only from the local table; the same-specialty
                        // click and the greeting both need this row to exist.
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(()->{
                        setTextUltimaConsulta();
                        // Showing the button only now is what guarantees its handler finds
                        // ultimaConsulta and beneficiario set.
                        buttonMesmaEspecialidade.setVisibility(View.VISIBLE);
                        // This survey request waits for the database work above, so ultimaConsulta
                        // is set before processPesquisaSatisfacao runs.
                        if (!CheckInternet.isInternetAvailable(getContext())){
                            DialogOffline dialogOffline = new DialogOffline(getContext(), ()->{
                                pesquisaSatisfacaoViewModel.getPesquisasFromNetwork(codigoBeneficiarioHash);
                            });
                        } else {
                            pesquisaSatisfacaoViewModel.getPesquisasFromNetwork(codigoBeneficiarioHash);
                        }
                    })
                    .subscribe();
                }
                break;
        }
    }

    /**
     * Odonto counterpart of processUltimasConsultasResponse, but it empties the table first and
     * hides the evaluation row on 204; teleconsultation establishments are not copied here.
     */
    private void processUltimasConsultasOdontoResponse(Response response) {
        switch (response.status) {
            case ERROR:
                renderErrorConsultaState(response.error);
                break;
            case LOADING:
                break;
            case SUCCESS:
                if (response.code != HttpErrorCodes.HTTP_NO_CONTENT) {
                    List<Consulta> ultimasConsultas = (List<Consulta>)response.data;
                    Completable.fromRunnable(() -> {
                        // deleteAll before insertAll leaves the table with exactly the
                        // last-appointments list from this response.
                        consultaDatabase.ConsultaDao().deleteAll();
                        consultaDatabase.ConsultaDao().insertAll(ultimasConsultas);
                        ultimaConsulta = consultaDatabase.ConsultaDao().getUltimaConsulta();
                        novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                        novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                        novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                        beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(()->{
                        setTextUltimaConsulta();
                        buttonMesmaEspecialidade.setVisibility(View.VISIBLE);

                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            DialogOffline dialogOffline = new DialogOffline(getContext(), () -> {
                                pesquisaSatisfacaoViewModel.getPesquisasFromNetwork(codigoBeneficiarioHash);
                            });
                        } else {
                            pesquisaSatisfacaoViewModel.getPesquisasFromNetwork(codigoBeneficiarioHash);
                        }
                    })
                    .subscribe();
                } else {
                    textViewDataUltimaConsulta.setVisibility(View.GONE);
                    layoutAvaliarUltimaConsulta2.setVisibility(View.GONE);
                    viewUltimaConsulta.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * A beneficiary-detail SUCCESS moves on only when the teleconsultation card set the flag; the
     * same request fired by the same-specialty click or enrolment arrives with the flag false and
     * does nothing here. The response data is not read.
     */
    private void processbeneficiariosDetalhamentoResponse(Response response) {
        switch (response.status) {
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario()), null, response.mensagem, String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            case LOADING:
                break;
            case SUCCESS:
                if (teleconsulta) {
                    // Relies on processEspecialidadeTeleconsulta having built
                    // dialogModalidadeConsulta before setting the flag.
                    dialogModalidadeConsulta.dismiss();
                    startDialogTelefoneTeleconsulta(getContext(), especialidadeSelecionada);
                }
                break;

        }
    }

    /**
     * Pending surveys decide whether the evaluation row shows; ERROR and LOADING leave the screen
     * untouched, and a null body is ignored.
     */
    private void processPesquisaSatisfacao(Response response) {
        switch (response.status) {
            case ERROR:
                break;
            case LOADING:
                break;
            case SUCCESS:
                pesquisaSatisfacaoRes = (PesquisaSatisfacaoResponse)response.data;
                if (pesquisaSatisfacaoRes != null) {
                    pesquisasPendentes = pesquisaSatisfacaoRes.getResults();
                    if (pesquisasPendentes.size() > 0) {
                        // The row and its separator appear for any pending survey, even when none
                        // matches the last appointment; only a match replaces the row's text.
                        textViewDataUltimaConsulta.setVisibility(View.VISIBLE);
                        layoutAvaliarUltimaConsulta2.setVisibility(View.VISIBLE);
                        viewUltimaConsulta.setVisibility(View.VISIBLE);
                        for (int i = 0; i < pesquisaSatisfacaoRes.getResults().size(); i++) {
                            // codigo_atendimento is parsed as a long and must be numeric, or
                            // Long.valueOf throws NumberFormatException; it is compared with the
                            // last appointment's id.
                            if (ultimaConsulta.getId() == Long.valueOf(pesquisaSatisfacaoRes.getResults().get(i).getCodigo_atendimento()).longValue()) {
                                textViewDataUltimaConsulta.setText("Avalie o atendimento da última consulta do dia " + pesquisasPendentes.get(i).getData_atendimento());
                                startDialogAvaliacao();
                                // The matching survey is moved to the front, since the evaluation
                                // dialogs read the first pending survey.
                                pesquisasPendentes.add(0, pesquisasPendentes.remove(i));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Final enrolment screen; "Entendi" closes it and replaces the stack top with the home screen.
     */
    private void startDialogNascerBemSim2(Context context, Especialidade cdEspecialidade) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nascer_bem_sim_2);
        Button buttonEntendi = dialog.findViewById(R.id.buttonEntendiNascerBemSim2);
        TextView textViewInscricao = dialog.findViewById(R.id.textViewInscricaoRealizada);
        buttonEntendi.setOnClickListener(v->{
            dialog.dismiss();
            startFragmentHome();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Builds the shared error dialog with the survey request as its retry, through a different
     * DialogErroRede constructor from the other handlers.
     */
    private void renderDialogErroPesquisaSatisfacao() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> pesquisaSatisfacaoViewModel.getPesquisasFromNetwork(codigoBeneficiarioHash), false);
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Not added to the back stack, so back from home does not return to this screen.
     */
    private void startFragmentHome(){
        HomeFragment fragment = new HomeFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment).commit();
    }

    /**
     * The retry calls obterUltimaConsulta, which requests the last appointments again for the
     * current sector; the error itself is not shown.
     */
    private void renderErrorConsultaState(Throwable error){
        if(dialogErroRede ==null){
            dialogErroRede = new DialogErroRede(getContext(), ()-> obterUltimaConsulta());
        }else{
            if(!dialogErroRede.isShowing()){
                dialogErroRede.show();
            }
        }
    }

    /**
     * Only reveals the evaluation row; the rating dialog opens when the row is tapped, through
     * ratingbarListener.
     */
    private void startDialogAvaliacao(){
        textViewDataUltimaConsulta.setVisibility(View.VISIBLE);
        layoutAvaliarUltimaConsulta2.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every resume, including a return from a later screen, so scheduled appointments are
     * fetched again and the whole load chain restarts each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Offline, the request is handed to DialogOffline as its action instead of being sent.
        if (!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(), ()->{
                if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                    consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario());
                } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                    consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario());
                }
            });
        } else {
            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario());
            } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario());
            }
        }

        Log.i("dado", novaConsulta.getSetor());

        // Rebinding on each resume is harmless because setOnClickListener replaces the previous
        // listener.
        configClicks();
        ratingbarListener();
    }

    /**
     * Saude scheduled appointments. Both branches finish by calling obterUltimaConsulta, so the
     * last-appointments request is sent only after this table write completes.
     */
    private void processConsultaResponse(Response response) {
        switch (response.status) {
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> consultaViewModel.getConsultasFromNetwork(novaConsulta.getCdUsuario()), null, response.mensagem, String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            case LOADING:
                break;
            case SUCCESS:
                if(response.code == HttpErrorCodes.HTTP_NO_CONTENT){
                    // 204 means no scheduled appointments: the table is emptied so no stale
                    // appointment is found for rescheduling.
                    Completable.fromRunnable(() -> consultaDatabase.ConsultaDao().deleteAll())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(()->{
                                obterUltimaConsulta();
                            })
                            .subscribe();
                } else {
                    // Each appointment is tagged with sector, user code and beneficiary name
                    // before storing; with 3 appointments the table is emptied and refilled with
                    // those 3.
                    consultasRes = ((Agendamento) response.data).getAgendamentos();
                    List<Consulta> consultaList = new ArrayList<>();
                    for (Consulta obj : consultasRes) {
                        obj.setSetor("saude");
                        obj.setCdUsuario(novaConsulta.getCdUsuario());
                        obj.setNomeBeneficiario(novaConsulta.getNomeBeneficiario());
                        consultaList.add(obj);
                    }
                    consultasRes.clear();
                    consultasRes.addAll(consultaList);
                    Completable.fromRunnable(() -> {
                                consultaDatabase.ConsultaDao().deleteAll();
                                consultaDatabase.ConsultaDao().insertAll(consultasRes);
                            }
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(()->{
                                obterUltimaConsulta();
                            })
                            .subscribe();
                }
                break;
        }
    }

    /**
     * Odonto scheduled appointments: 204 goes straight to the last appointments without touching
     * the table, 200 stores the list, and any other success code shows the shared error dialog.
     */
    private void processConsultaOdontoResponse(Response response) {
        switch (response.status) {
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario()),null, response.mensagem, String.valueOf(response.code));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            case LOADING:

                break;
            case SUCCESS:
                // Only used as a local; the 200 branch edits the response list in place instead.
                List<Consulta> consultaList = new ArrayList<>();
                if(response.code == HttpErrorCodes.HTTP_NO_CONTENT){
                    obterUltimaConsulta();

                } else if(response.code == 200) {
                    List<Consulta> consultasOdontoRes = ((Agendamento) response.data).getAgendamentos();
                    for (int i = 0; i <= consultasOdontoRes.size() - 1; i++) {
                        consultasOdontoRes.get(i).setSetor("odonto");
                        consultasOdontoRes.get(i).setNomeBeneficiario(novaConsulta.getNomeBeneficiario());
                        consultasOdontoRes.get(i).setCdUsuario(novaConsulta.getCdUsuario());

                    }
                    // On the first response consultasRes is null and adopts the odonto list;
                    // otherwise its contents are replaced by it.
                    if (consultasRes == null) {
                        consultasRes = consultasOdontoRes;
                    } else {
                        consultasRes.clear();
                        consultasRes.addAll(consultasOdontoRes);
                    }
                    Completable.fromRunnable(() -> {
                                // Unlike the saude handler this one does not empty the table
                                // first, so the rows are inserted over whatever is there.
                                consultaDatabase.ConsultaDao().insertAll(consultasRes);
                            }
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(()->{
                        obterUltimaConsulta();
                    })
                    .subscribe();
                } else {
                    if (dialogErroRede == null) {
                        dialogErroRede = new DialogErroRede(getContext(), () -> consultaViewModel.getConsultasAgendadasOdontoFromNetwork(novaConsulta.getCdUsuario()), null, response.mensagem, String.valueOf(response.code));
                    } else {
                        if (!dialogErroRede.isShowing()) {
                            dialogErroRede.show();
                        }
                    }

                }
                break;
        }
    }

    /**
     * Public entry to request the last appointments for the sector; its answer arrives through the
     * sector-specific observer registered in onCreate.
     */
    public void obterUltimaConsulta(){
        if(!CheckInternet.isInternetAvailable(getContext())){
            new DialogOffline(getContext(),()->{
                if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                    consultaViewModel.getUltimasConsultasOdontoFromNetwork(novaConsulta.getCdUsuario());
                } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                    consultaViewModel.getUltimasConsultasFromNetwork(novaConsulta.getCdUsuario());
                }
            });
        } else {
            if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                consultaViewModel.getUltimasConsultasOdontoFromNetwork(novaConsulta.getCdUsuario());
            } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                consultaViewModel.getUltimasConsultasFromNetwork(novaConsulta.getCdUsuario());
            }

        }
    }


    /**
     * The row becomes visible only when pesquisasPendentes has items, which is what
     * startDialogAvaliar needs.
     */
    private void ratingbarListener() {
        layoutAvaliarUltimaConsulta2.setOnClickListener(v->{
            startDialogAvaliar();
        });
    }

    /**
     * First rating step. The description has three forms: specialty and professional both present,
     * professional only, or otherwise place only; all need getLocal non-null and a social name on
     * beneficiario.
     */
    private void startDialogAvaliar() {
        Log.i("dado", pesquisasPendentes.get(0).getData_atendimento());
        dialogAvaliacao= new Dialog(getActivity());
        dialogAvaliacao.setContentView(R.layout.fragment_avaliacao_dialog);
        String textoDescricaoAvaliacao = "";
        // data_atendimento must start with a YYYY-MM-DD date of at least 10 characters; substrings
        // 8-10, 5-7 and 0-4 turn it into DD/MM/YYYY.
        if (pesquisasPendentes.get(0).getEspecialidade() != null && pesquisasPendentes.get(0).getProfissional() != null)
            textoDescricaoAvaliacao = "Em <b>" + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + "</b>, " + (Mask.toTitleCase(beneficiario.getNmSocialUsuarioC())) + "</b> foi atendido no <b>" + (Mask.toTitleCase(pesquisasPendentes.get(0).getLocal().getNome())) + "</b> por Dr(a). " + (Mask.toTitleCase(pesquisasPendentes.get(0).getProfissional().getNome())) + " (" + Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao())) + ")";
        else if(pesquisasPendentes.get(0).getProfissional() != null)
            textoDescricaoAvaliacao = "Em <b>" + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + "</b>, " + (Mask.toTitleCase(beneficiario.getNmSocialUsuarioC())) + "</b> foi atendido no <b>" + (Mask.toTitleCase(pesquisasPendentes.get(0).getLocal().getNome())) + "</b> por Dr(a). " + (Mask.toTitleCase(pesquisasPendentes.get(0).getProfissional().getNome()));
        else
            textoDescricaoAvaliacao = "Em <b>" + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4) + "</b>, " + (Mask.toTitleCase(beneficiario.getNmSocialUsuarioC())) + "</b> foi atendido no <b>" + (Mask.toTitleCase(pesquisasPendentes.get(0).getLocal().getNome()));

        TextView textVieDescricao = dialogAvaliacao.findViewById(R.id.textViewDescricaoAvaliacao);
        RatingBar ratingBar = dialogAvaliacao.findViewById(R.id.ratingBarDialogAvaliacao);
        Button buttonAvaliar = dialogAvaliacao.findViewById(R.id.buttonAvaliar);

        textVieDescricao.setText(Html.fromHtml(textoDescricaoAvaliacao));

        // The field is written on every change, so a value left from an earlier opening still
        // counts if the bar is not touched.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> {
            avaliacaoRating = ratingBar1.getRating();
        });

        buttonAvaliar.setOnClickListener(v -> {
            // At least one star opens the question dialog; zero shows a toast and keeps this
            // dialog open.
            if (avaliacaoRating >= 1){
                startDialogQuestionario();
            } else {
                Toast.makeText(getContext(), "Mínimo de 1 estrela", Toast.LENGTH_SHORT).show();
            }
        });

        dialogAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogAvaliacao.show();
    }

    /**
     * Second rating step: fixed questions in a list, with the chosen stars shown read-only;
     * continuing needs at least one question selected.
     */
    private void startDialogQuestionario() {
        Toast.makeText(getContext(), "TESTE", Toast.LENGTH_SHORT);
        dialogQuestionario = new Dialog(getActivity());
        dialogQuestionario.setContentView(R.layout.dialog_questionario);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewDescricao = dialogQuestionario.findViewById(R.id.textViewQuestionarioDescricao);
        RatingBar ratingBar = dialogQuestionario.findViewById(R.id.ratingBarAvaliacao);
        Button buttonContinuar = dialogQuestionario.findViewById(R.id.buttonContinuarQuestionario);
        RecyclerView recyclerViewQuestionario = dialogQuestionario.findViewById(R.id.recyclerviewQuestionario);
        recyclerViewQuestionario.setHasFixedSize(true);
        questionarioAdapter = new QuestionarioAdapter();
        // A fresh adapter each time, so selections from an earlier opening are not kept.
        questionarioAdapter.setQuestoes(getQuestionario());
        recyclerViewQuestionario.setAdapter(questionarioAdapter);
        recyclerViewQuestionario.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        dialogQuestionario.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With a specialty but a null description the text is a single space and the date is
        // omitted; without a specialty only the DD/MM/YYYY date is shown.
        textViewDescricao.setText(pesquisasPendentes.get(0).getEspecialidade() != null
                ? (pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao()) + " - " + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4))
                : pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4));
        ratingBar.setRating(avaliacaoRating);
        ratingBar.setIsIndicator(true);

        buttonContinuar.setOnClickListener(v -> {
            if(questionarioAdapter.getQuestoesSelecionadas().size()>=1)
                startDialogEtapa2();
        });

        dialogQuestionario.show();
    }

    /**
     * Third step: shows the chosen questions and stars, takes a comment and sends the evaluation.
     */
    private void startDialogEtapa2() {
        dialogEtapa2 = new Dialog(getActivity());
        dialogEtapa2.setContentView(R.layout.dialog_questionario_etapa_2);
        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = dialogEtapa2.findViewById(R.id.recyclerviewItensSelecionados);
        RatingBar ratingBar = dialogEtapa2.findViewById(R.id.ratingBarAvaliacaoEtapa2);
        EditText deixeComentario = dialogEtapa2.findViewById(R.id.editTextDeixeComentario);
        TextView descricao = dialogEtapa2.findViewById(R.id.textViewQuestionario2Descricao);
        descricao.setText(pesquisasPendentes.get(0).getEspecialidade() != null
                ? (pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao()) + " - " + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4))
                : pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/" + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4)
        );
        Button enviar = dialogEtapa2.findViewById(R.id.buttonEnviarQuestionario);
        enviar.setOnClickListener(v->{
            String comentario = deixeComentario.getText().toString();
            List<Questao> questoesSelecionadas = questionarioAdapter.getQuestoesSelecionadas();
            List<Integer> codigoQuestoes = new ArrayList<>();
            for (int i=0; i < questoesSelecionadas.size(); i++){
                // Only the codes of the selected questions are sent, in the adapter's order.
                codigoQuestoes.add(questoesSelecionadas.get(i).getCodigo());
            }
            avaliacao = new Avaliacao();
            // Context and appointment code come from the survey at index 0, the one moved to the
            // front when it matched the last appointment.
            avaliacao.setContexto(pesquisasPendentes.get(0).getContexto());
            avaliacao.setCodigo_atendimento(pesquisasPendentes.get(0).getCodigo_atendimento());
            // Stars may be fractional; Math.round turns 3.5 into 4.
            avaliacao.setAvaliacao(Math.round(avaliacaoRating));
            avaliacao.setCodigos_elogios(codigoQuestoes);
            avaliacao.setComentario(comentario);
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), ()->{
                    pesquisaSatisfacaoViewModel.avaliaAtendimento(avaliacao);
                });
            } else {
                pesquisaSatisfacaoViewModel.avaliaAtendimento(avaliacao);
            }

            // All three dialogs close at once, before the server answers; the result is handled by
            // processAvaliaPesquisaSatisfacao.
            dialogAvaliacao.dismiss();
            dialogQuestionario.dismiss();
            dialogEtapa2.dismiss();
        });

        ratingBar.setRating(avaliacaoRating);
        ratingBar.setIsIndicator(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        QuestionarioItensSelecionadosAdapter questionarioItensSelecionadosAdapter = new QuestionarioItensSelecionadosAdapter();
        recyclerView.setAdapter(questionarioItensSelecionadosAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Receives the same selected-question list the previous step collected.
        questionarioItensSelecionadosAdapter.setQuestoes(questionarioAdapter.getQuestoesSelecionadas());

        dialogEtapa2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogEtapa2.show();
    }

    /**
     * Only a 201 counts as accepted: the thank-you dialog opens and the evaluation row is hidden;
     * other success codes are just logged.
     */
    private void processAvaliaPesquisaSatisfacao(Response response){
        switch (response.status){
            case ERROR:
                // Unlike the other handlers, a new error dialog is built on each error, retrying
                // with the same avaliacao.
                new DialogErroRede(getContext(), () -> pesquisaSatisfacaoViewModel.avaliaAtendimento(avaliacao), null, response.mensagem, String.valueOf(response.code));
                break;
            case LOADING:
                break;
            case SUCCESS:
                Log.i("ResponseTeste", response.mensagem);
                if(response.code == 201){
                    startDialogConcluir();
                    textViewDataUltimaConsulta.setVisibility(View.GONE);
                    layoutAvaliarUltimaConsulta2.setVisibility(View.GONE);
                } else {
                    Log.i("ResponseTeste", response.mensagem);
                }
                break;
        }
    }

    /**
     * Thank-you dialog; its button only closes it.
     */
    private void startDialogConcluir(){
        dialogConcluir = new Dialog(getActivity());
        dialogConcluir.setContentView(R.layout.dialog_obrigado_avaliacao_questionario);

        Button buttonConcluir = dialogConcluir.findViewById(R.id.buttonConcluirQuestionario);
        buttonConcluir.setOnClickListener(v -> dialogConcluir.dismiss());

        dialogConcluir.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogConcluir.show();
    }

    /**
     * Greets by the first word of the social name, or the registered name when the social name is
     * null, and names the last appointment's specialty.
     */
    private void setTextUltimaConsulta() {
        String nomeDoBeneficiario;
        if(beneficiario.getNmSocialUsuarioC() == null){
            nomeDoBeneficiario = beneficiario.getNmUsuario();
        } else {
            nomeDoBeneficiario = beneficiario.getNmSocialUsuarioC();
        }
        String primeiroNome = nomeDoBeneficiario.split(" ")[0];
        // The specialty name is removed from the sub-specialty name; specialty "CARDIOLOGIA" with
        // sub-specialty "CARDIOLOGIA PEDIATRICA" leaves " PEDIATRICA" to title-case after
        // "Cardiologia ".
        String descricao = "<b>" + (Mask.toTitleCase(primeiroNome)) + "</b>, sua última consulta foi em <b>" + (Mask.toTitleCase(ultimaConsulta.getNomeEspecialidade()).concat(" ")) + (ultimaConsulta.getNomeSubEspecialidade() != null ? (Mask.toTitleCase(ultimaConsulta.getNomeSubEspecialidade().replace(ultimaConsulta.getNomeEspecialidade(), ""))) : "") + "</b>";

        textViewDescricaoUltimaConsulta.setText(Html.fromHtml(descricao));
        // Hides the spinner, marking the end of the first load.
        progressBarUltimaConsulta.setVisibility(View.GONE);
        textViewDescricaoUltimaConsulta.setVisibility(View.VISIBLE);
    }

    /**
     * Three answers: yes opens the enrolment dialog, no goes straight to the specialty flow with
     * specialty 451, and unsure shows an explanation first with that specialty.
     */
    private void startDialogNascerBem(Context context, Especialidade cdEspecialidade) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nascer_bem);
        Button sim = dialog.findViewById(R.id.buttonNascerBemSim);
        Button nao = dialog.findViewById(R.id.buttonNaoNascerBem);
        Button naoTenhoCerteza = dialog.findViewById(R.id.buttonNascerBemNaoTenhoCerteza);

        sim.setOnClickListener(v -> {
            startDialogNascerBemSim1(getContext(), cdEspecialidade);
            dialog.dismiss();
        });

        nao.setOnClickListener(v -> {
            Especialidade especialidade = new Especialidade();
            especialidade.setCdEspecialidade(451);
            especialidade.setDsEspecialidade("Ginecologia Clinica");
            showGinecologiaToast();
            // Kept in the field so later steps of the flow can reach the chosen specialty.
            especialidadeSelecionada = especialidade;
            startFragmentEspecialidade(especialidade);
            dialog.dismiss();
        });

        naoTenhoCerteza.setOnClickListener(v -> {
            Especialidade especialidade = new Especialidade();
            especialidade.setCdEspecialidade(451);
            especialidade.setDsEspecialidade("Ginecologia Clinica");
            especialidadeSelecionada = especialidade;
            showGinecologiaToast();
            startDialogNascerBemNaoTenhoCerteza(getContext(), especialidade);
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void showGinecologiaToast() {
        Toast.makeText(getContext(), getString(R.string.ginecologia_redirecionamento), Toast.LENGTH_LONG).show();
    }


    /**
     * Kept in a field so processEnviarCadastroNascerBemResponse can dismiss it.
     */
    private void startDialogNascerBemSim1(Context context, Especialidade cdEspecialidade) {
        dialogNascerBemSim1 = new Dialog(context);
        dialogNascerBemSim1.setContentView(R.layout.dialog_nascer_bem_sim_1);
        Button queroParticipar = dialogNascerBemSim1.findViewById(R.id.buttonQueroParticiparNascerBem);
        queroParticipar.setOnClickListener(v -> {
            enviarCadastroNascerBem();
        });


        dialogNascerBemSim1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogNascerBemSim1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogNascerBemSim1.show();
    }

    /**
     * Sends only the beneficiary-detail request; its answer reaches
     * processbeneficiariosDetalhamentoResponse, which acts only when the teleconsultation flag is
     * set.
     */
    private void enviarCadastroNascerBem() {
        if(!CheckInternet.isInternetAvailable(getContext())){
            DialogOffline dialogOffline = new DialogOffline(getContext(), ()->{
                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario());
            });
        } else {
            beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario());
        }
    }

    /**
     * Explanation screen; continuing opens the specialty flow with the specialty it was given.
     */
    private void startDialogNascerBemNaoTenhoCerteza(Context context, Especialidade cdEspecialidade) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nascer_bem_nao_tenho_certeza);

        Button continuar = dialog.findViewById(R.id.buttonNascerBemContinuar);
        continuar.setOnClickListener(v -> {
            startFragmentEspecialidade(cdEspecialidade);
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * With usuarioSemContato the main button only closes the dialog and the chat button gets no
     * listener; otherwise the main button calls and the chat button opens the chat.
     */
    private void startDialogNascerBemJaInscrito(Context context, Especialidade cdEspecialidade) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nascer_bem_ja_inscrito);
        Button buttonEntendi = dialog.findViewById(R.id.buttonNascerBemEntendiTalvezDepois);
        Button buttonChat = dialog.findViewById(R.id.buttonNascerBemChat);
        TextView titulo = dialog.findViewById(R.id.textViewTituloTelaNascerBemTalvezDepois);
        TextView textoTelefone = dialog.findViewById(R.id.textViewTextoTelefoneNascerBemTalvezDepois);
        if(usuarioSemContato) {
            titulo.setText(getActivity().getResources().getString(R.string.texto_nascer_bem_talvez_depois_telefone_usuario_sem_contato));
            textoTelefone.setText("Não foi possível realizar seu cadastro.");
            buttonEntendi.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            buttonEntendi.setOnClickListener(v -> {
                // ACTION_CALL dials directly. It needs the CALL_PHONE runtime permission, and
                // without it the dialer is opened instead.
                final Intent callIntent = new Intent(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:55550100"));
                startActivity(callIntent);
                dialog.dismiss();
            });
            buttonChat.setOnClickListener(v -> {
                // Reloads beneficiario on the io thread before the chat opens; the dialog closes
                // right away, before the lookup finishes.
                Completable.fromCallable(() -> beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            irParaTelaChat();
                        })
                        .subscribe();
                dialog.dismiss();
            });
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Both the beneficiary and the booking go to the chat, so beneficiario must be loaded first.
     */
    private void irParaTelaChat(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        ChatNavigator.launchChatNascerBem(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Writes the chosen specialty into novaConsulta and opens the neighbourhood screen for odonto
     * or the clinic screen otherwise, with a back stack entry.
     */
    private void startFragmentEspecialidade(Especialidade especialidade){
        if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
            Fragment fragment = new EscolhaBairroFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            novaConsulta.setNomeEspecialidade(especialidade.getDsEspecialidade());
            novaConsulta.setIdEspecialidade(especialidade.getCdEspecialidade());
            // The odonto path copies the sub-specialty id as it is, "0" included.
            novaConsulta.setIdSubEspecialidade(especialidade.getSubespecialidadeId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
        } else {
            Fragment fragment = new EscolhaClinicaFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            novaConsulta.setNomeEspecialidade(especialidade.getDsEspecialidade());
            novaConsulta.setIdEspecialidade(especialidade.getCdEspecialidade());
            // For saude, "0" becomes an empty string; a null id is not "0" and is copied as null.
            if (!"0".equals(especialidade.getSubespecialidadeId())) {
                novaConsulta.setIdSubEspecialidade(especialidade.getSubespecialidadeId());
            } else {
                novaConsulta.setIdSubEspecialidade("");
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * Answer to the teleconsultation check sent by the same-specialty click; ERROR and LOADING
     * leave the flow stopped.
     */
    private void processEspecialidadeTeleconsulta(Response response) {
        switch (response.status) {
            case ERROR:
                break;
            case LOADING:
                break;
            case SUCCESS:
                teleconsulta = false;
                // A 200 (the specialty is also seen by teleconsultation) lets the member choose:
                // "Teleconsulta" sets the flag and asks the beneficiary's detail again, whose answer
                // opens the phone dialog; "Presencial", as any other SUCCESS, goes on with the last
                // appointment's specialty.
                if (response.code != 200) {
                    continuarMesmaEspecialidade();
                    break;
                }
                // Built with view binding; the floating close button only dismisses, so nothing is
                // started from it.
                DialogModalidadeConsultaBinding modalidade = DialogModalidadeConsultaBinding.inflate(getLayoutInflater());
                dialogModalidadeConsulta = new Dialog(getContext());
                dialogModalidadeConsulta.setContentView(modalidade.getRoot());
                modalidade.buttonFecharFlutuante.setOnClickListener(v -> dialogModalidadeConsulta.dismiss());
                modalidade.cardViewPresencial.setOnClickListener(v -> {
                    dialogModalidadeConsulta.dismiss();
                    continuarMesmaEspecialidade();
                });
                // This card leaves the dialog open; processbeneficiariosDetalhamentoResponse
                // dismisses it once the detail arrives.
                modalidade.cardViewTeleconsulta.setOnClickListener(v -> {
                    teleconsulta = true;
                    beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(novaConsulta.getCdUsuario());
                });
                dialogModalidadeConsulta.show();
                break;
        }
    }

    /** The last appointment's specialty again: rescheduling an upcoming one of it, or its clinics. */
    private void continuarMesmaEspecialidade() {
        // Uses the last appointment's ids, so ultimaConsulta must be loaded.
        Especialidade especialidade = new Especialidade();
        especialidade.setCdEspecialidade(ultimaConsulta.getIdEspecialidade());
        if(ultimaConsulta.getIdSubEspecialidade()!=null){
            especialidade.setSubespecialidadeId(ultimaConsulta.getIdSubEspecialidade());
        }
        Completable.fromRunnable(() -> {
            // The "0" default is set on the io thread before the lookup, but the lookup uses only
            // the specialty code.
            if (especialidade.getSubespecialidadeId() == null) {
                especialidade.setSubespecialidadeId("0");
            }
            consultaRemarcacao = consultaDatabase.ConsultaDao().getProximaConsultaPorEspecialidade(especialidade.getCdEspecialidade());
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> {
            // An upcoming appointment of this specialty takes precedence over booking a new one.
            if (consultaRemarcacao != null) {
                startDialogRemarcacao(consultaRemarcacao);
            } else {
                if(novaConsulta.getSetor().equalsIgnoreCase("odonto")){
                    startFragment(new EscolhaBairroFragment(), novaConsulta.getNomeEspecialidade());
                } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")){
                    // A missing or "0" sub-specialty becomes an empty string; otherwise the last
                    // appointment's id is used again.
                    if (novaConsulta.getIdSubEspecialidade() == null || novaConsulta.getIdSubEspecialidade().equals("0")) {
                        novaConsulta.setIdSubEspecialidade("");
                    } else {
                        novaConsulta.setIdSubEspecialidade(ultimaConsulta.getIdSubEspecialidade());
                    }
                    novaConsulta.setIdEspecialidade(ultimaConsulta.getIdEspecialidade());
                    novaConsulta.setNomeEspecialidade(ultimaConsulta.getNomeEspecialidade());
                    if (ultimaConsulta.getIdSubEspecialidade() != null) {
                        especialidade.setSubespecialidadeId(ultimaConsulta.getIdSubEspecialidade());
                        novaConsulta.setSubEspecialidade(especialidade.getSubespecialidadeId());
                        novaConsulta.setNomeSubEspecialidade(ultimaConsulta.getNomeSubEspecialidade());
                    }
                    // The screen title is the specialty name, a space and the sub-specialty name
                    // if any, so without a sub-specialty it ends in a space.
                    startFragment(new EscolhaClinicaFragment(), novaConsulta.getNomeEspecialidade().concat(" ") + (novaConsulta.getNomeSubEspecialidade() != null ? novaConsulta.getNomeSubEspecialidade() : ""));
                }
            }
        })
        .subscribe();
    }

    /**
     * Same-specialty fires the beneficiary-detail and teleconsultation requests together; only the
     * teleconsultation answer drives the next step, since the flag was just reset.
     */
    private void configClicks() {
        buttonMesmaEspecialidade.setOnClickListener(v -> {
            teleconsulta = false;
            beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(beneficiario.getCdUsuarioC());
            teleconsultaViewModel.especialidadesTeleconsultaFromNetwork(String.valueOf(ultimaConsulta.getIdEspecialidade()));


        });

        buttonOutraEspecialidade.setOnClickListener(v -> {
            // A null title leaves novaConsulta's especialidadeConsulta as it was.
            startFragment(new EscolhaEspecialidadeFragment(), null);
        });

    }

    /**
     * Shows the upcoming appointment and, on continue, turns novaConsulta into a rescheduling of
     * it before opening the sector's next screen.
     */
    private void startDialogRemarcacao(Consulta consulta) {
        dialogConfirmaRemarcacao = new Dialog(getContext());
        dialogConfirmaRemarcacao.setContentView(R.layout.dialog_remarcar_consulta);
        TextView especialidade = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarEspecialidade);
        TextView hora = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarHoraConsulta);
        // This local TextView hides the beneficiario field for the rest of the method.
        TextView beneficiario = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarBeneficiario);
        TextView medico = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarMedico);
        TextView clinica = dialogConfirmaRemarcacao.findViewById(R.id.textviewRemarcarClinica);
        TextView remarcarConsulta = dialogConfirmaRemarcacao.findViewById(R.id.textViewDesejaContinuarDialogRemarcacao);
        Button continuar = dialogConfirmaRemarcacao.findViewById(R.id.buttonContinuarRemarcacao);
        Button voltar = dialogConfirmaRemarcacao.findViewById(R.id.buttonVoltarRemarcacao);
        Button dentistaIcone = dialogConfirmaRemarcacao.findViewById(R.id.iconMedicoDetalhesConsultaRemarcarDentista);
        Button medicoIcone = dialogConfirmaRemarcacao.findViewById(R.id.iconMedicoDetalhesConsultaRemarcar);
        ConstraintLayout constraintLayout = dialogConfirmaRemarcacao.findViewById(R.id.fundoDetalhesConsultaRemarcacaoDialog);
        ConstraintLayout constraintLayoutIconRemarcacao = dialogConfirmaRemarcacao.findViewById(R.id.layoutCardDetalhesCancelConsultaRemarcacaoDialog);

        especialidade.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
        // getDataConsulta must have at least 16 characters; "YYYY-MM-DD HH:MM" becomes "YYYY-MM-DD
        // - HH:MM".
        hora.setText(consulta.getDataConsulta().substring(0,10).concat(" - ".concat(consulta.getDataConsulta().substring(11,16))));
        beneficiario.setText(Mask.toTitleCase(novaConsulta.getNomeBeneficiario()));
        medico.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
        clinica.setText(Mask.toTitleCase(consulta.getNomeFantasiEstabelecimento()));

        // Odonto swaps the label, colour and icon for the dentist styling.
        if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            ((TextView) dialogConfirmaRemarcacao.findViewById(R.id.textView59wed)).setText("Dentista:");
            constraintLayout.setBackgroundColor(Color.parseColor("#DD6906"));
            dentistaIcone.setVisibility(View.VISIBLE);
            medicoIcone.setVisibility(View.GONE);
            constraintLayoutIconRemarcacao.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_card_colored_border_orange));
        }

        continuar.setOnClickListener(v -> {
            // Carries the existing booking id and the rescheduling flag so the next screens treat
            // this as a change of that appointment.
            novaConsulta.setIdAgendamento(consulta.getIdAgendamento());
            novaConsulta.setRemarcacao(true);
            novaConsulta.setIdEspecialidade(consulta.getIdEspecialidade());
            novaConsulta.setNomeEspecialidade(Mask.toTitleCase(consulta.getNomeEspecialidade()));
            if (consulta.getNomeSubEspecialidade() != null) {
                novaConsulta.setNomeSubEspecialidade(Mask.toTitleCase(consulta.getNomeSubEspecialidade()));
            }
            novaConsulta.setIncluirBairrosProximos("N");
            // The state and city fields are copied into the uf and city fields the later screens
            // read.
            novaConsulta.setCdUf(novaConsulta.getUf());
            novaConsulta.setNmCidade(novaConsulta.getCidade());
            novaConsulta.setCdAtendimentoAcessoEspecial("T");
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                startFragment(new EscolhaBairroFragment(), novaConsulta.getNomeEspecialidade());
            } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                startFragment(new EscolhaClinicaFragment(), novaConsulta.getNomeEspecialidade());
            }
            dialogConfirmaRemarcacao.dismiss();
        });

        // Estabelecimentos de teleconsulta
        if(consulta.getIdEstabelecimento() == 125606032 || consulta.getIdEstabelecimento() == 127304670){
            // For these establishments the continue button is forced visible, the question text
            // hidden and the clinic shown as teleconsultation.
            continuar.setVisibility(View.VISIBLE);
            remarcarConsulta.setVisibility(View.GONE);
            clinica.setText("Por Teleconsulta");

        }

        voltar.setOnClickListener(v -> {
            dialogConfirmaRemarcacao.dismiss();
        });
        dialogConfirmaRemarcacao.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmaRemarcacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmaRemarcacao.show();
    }

    /**
     * Shared navigation: sets the screen title on novaConsulta when given, passes the booking as
     * NOVA_CONSULTA and adds a back stack entry.
     */
    private void startFragment(Fragment fragment, String especialidadeConsulta) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (especialidadeConsulta != null) {
            novaConsulta.setEspecialidadeConsulta(especialidadeConsulta);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

    /**
     * Five fixed questions in display order; their codes are what startDialogEtapa2 sends as the
     * selected items.
     */
    private List<Questao> getQuestionario() {
        List<Questao> questoes = new ArrayList<>();
        Questao acolhimento = new Questao(1, getResources().getString(R.string.questao_acolhimento_titulo), getResources().getString(R.string.qusetao_acolhimento_descricao));
        Questao profissionalSaude = new Questao(2, "Profissional de Saúde", "Médico ou técnico, atenção, profissionalismo, cuidado, conhecimento");
        Questao tempoEspera = new Questao(21, "Tempo de Espera", "Autorização, recepção, totem, consultório, laudo");
        Questao procedimeros = new Questao(3, "Procedimentos", "Exame, preparos, medicação, internação, alta médica.");
        Questao ambiente = new Questao(4, "Ambiente", "Limpeza, Conforto, Sinalização");

        questoes.add(acolhimento);
        questoes.add(profissionalSaude);
        questoes.add(tempoEspera);
        questoes.add(procedimeros);
        questoes.add(ambiente);

        return questoes;
    }


    /**
     * Looks up the beneficiary for novaConsulta's user code on AsyncTask's background thread and
     * returns it as the task result.
     */
    private class GetBeneficiarioByIdAsync extends AsyncTask<Void,Void,Beneficiario> {
        @Override
        protected Beneficiario doInBackground(Void... voids) {
            return beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());

        }
    }
}
