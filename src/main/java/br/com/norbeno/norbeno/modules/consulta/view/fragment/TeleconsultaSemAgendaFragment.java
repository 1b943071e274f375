/*
 * Shows a teleconsultation screen for a specialty that has no available agenda, and lets the user
 * chat with an attendant or book in person instead. Lifecycle callbacks read the consultation, new
 * consultation, exam and waiting-period date from the fragment arguments, and onResume puts the
 * specialty on screen. The chat path loads the beneficiary from the local database on the io
 * scheduler and then opens the chat on the main thread. Pausing cancels a pending lookup and sets
 * chatPendente, so onResume can restart it. The in-person path edits the consultation and replaces
 * this fragment with the clinic-choice screen on the back stack.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ClinicaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Dentista;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ClinicasAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ClinicasCredenciadasAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeleconsultaSemAgendaFragment extends BaseFragment {


    private MaterialCalendarView materialCalendarView;
    private ProgressBar progressBarEscolhaClinica;
    private ProgressBar progressBarEscolhaClinicaHeader;
    private ProgressBar loadingCalendario;
    private List<Clinica> clinicasRes;
    private RecyclerView recyclerviewClinicas;
    private TextView textViewEspecialidadeEscolhida;
    private TextView textViewDescricaoEscolhaClinica;
    private TextView textViewEscolhaClinicaCarregando;
    private ImageButton btnVoltarEscolhaClinica;
    private ClinicaDatabase clinicaDatabase;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Button buttonVerNoMapaFragmentEscolhaClinica;
    private Button buttonConversarComAtendente;
    private Button buttonMarcarTeleconPresencial;
    private Consulta novaConsulta;
    private Consulta consulta;
    private Beneficiario beneficiario;
    private String carenciaExame;
    private ClinicasAdapter clinicasAdapter;
    private ClinicasCredenciadasAdapter clinicasCredenciadasAdapter;

    private ArrayList<Clinica> clinicas;
    private ArrayList<ClinicaRedeCredenciada> clinicasRedeCredenciada;
    private List<Medico> medicos;
    private List<Dentista> dentistas;
    private ClinicaViewModel clinicaViewModel;
    private TextView texto_carencia_calendario;
    private double longetude;
    private double letitude;
    private boolean localClicado;
    private boolean primeiraTentativaObterDias;
    private boolean timerIniciado;
    private ConstraintLayout layoutErroCarregarCalendarioDiasDisponiveis;
    private ImageView imageViewSadEmojiSemDias;
    private TextView textViewTextoSemDias;
    private List<Medico> medicosComDias;
    private Map datasComLocais;
    private List<CalendarDay> datas;
    private Disposable subscribeMedicos;
    private Disposable subscribeDiasMedicos;
    private Disposable disposableDias;
    private Disposable disposableChat;
    /**
     * Set by onPause only when a chat lookup was still running and got cancelled; onResume clears
     * it and calls mostrarChat again.
     */
    private boolean chatPendente;
    private DialogDiasDisponiveis dialogDiasDisponiveis;
    private CardView cardViewCarenciaCalendario;

    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    private CountDownTimer timer;
    private ArrayList<ClinicaRedeApoio> clinicasRedeApoio;
    private Exame exame;
    private DialogErroRede dialogErroRede;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound here, but the texts and the chat button only become visible in
        // onResume, after the arguments are read again.
        View view = inflater.inflate(R.layout.fragment_teleconsulta_sem_agenda, container,false);
        recyclerviewClinicas = view.findViewById(R.id.recyclerviewClinicas);
        progressBarEscolhaClinica = view.findViewById(R.id.progressBarEscolhaClinica);
        progressBarEscolhaClinicaHeader = view.findViewById(R.id.progressBarEscolhaClinicaHeader);
        textViewEspecialidadeEscolhida = view.findViewById(R.id.textViewEspecialidadeEscolhidaTeleconsultaSemAgenda);
        textViewDescricaoEscolhaClinica = view.findViewById(R.id.textViewDescricaoEscolhaClinica);
        textViewEscolhaClinicaCarregando = view.findViewById(R.id.textViewEscolhaClinicaCarregando);
        btnVoltarEscolhaClinica = view.findViewById(R.id.btnVoltarEscolhaClinica);
        buttonVerNoMapaFragmentEscolhaClinica = view.findViewById(R.id.buttonVerNoMapaFragmentEscolhaClinica);
        buttonMarcarTeleconPresencial = view.findViewById(R.id.buttonMarcarTeleconPresencial);
        buttonVerNoMapaFragmentEscolhaClinica.setOnClickListener(buttonVerNoMapaFragmentEscolhaClinicaOnClickListener);
        buttonConversarComAtendente = view.findViewById(R.id.buttonConversarComAtendente);
        // The chat button starts hidden, and onResume makes it visible.
        buttonConversarComAtendente.setVisibility(View.GONE);
        buttonConversarComAtendente.setOnClickListener(view1 -> {
        });

        progressBarEscolhaClinica.setVisibility(View.GONE);
        progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
        textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
        // This listener replaces the one set just above, since a view holds a single click
        // listener.
        buttonConversarComAtendente.setOnClickListener(view12 -> {
            mostrarChat();
        });
        buttonMarcarTeleconPresencial.setOnClickListener(view1 -> {
            irParaEscolhaClinica();
        });
        // The back button is wired up last, once btnVoltarEscolhaClinica has been bound.
        onBackClick();
        return view;
    }

    /**
     * Hands the back arrow to the host activity's back handling, which pops the transaction that
     * brought this fragment in.
     */
    private void onBackClick() {
        btnVoltarEscolhaClinica.setOnClickListener(v -> getActivity().onBackPressed());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: getBundleExtras must fill consulta before
        // recuperarBeneficiarioDaConsulta reads consulta.getCdUsuario(), and beneficiarioDatabase
        // must be obtained before that query runs.
        super.onCreate(savedInstanceState);
        getBundleExtras();
        clinicaDatabase = ClinicaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        recuperarBeneficiarioDaConsulta();
        configViewModel();
    }

    /**
     * Fills the beneficiario field as a side effect of the callable on an io thread. The
     * subscription is not kept, so it cannot be cancelled, and it may finish after mostrarChat
     * starts its own lookup.
     */
    public void recuperarBeneficiarioDaConsulta(){
        Completable.fromCallable(() -> beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(this.consulta.getCdUsuario()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Expects getArguments() to be non-null. Keys that are absent leave their field null, and
     * exame is logged because callers may leave it out.
     */
    private void getBundleExtras(){
        Bundle extras = getArguments();
        novaConsulta = (Consulta) extras.getSerializable("NOVA_CONSULTA");
        consulta = (Consulta) extras.getSerializable("consulta");
        carenciaExame = extras.getString("dataCarenciaExame");
        exame = (Exame) extras.getSerializable("exame");
        Log.i("getBundleExtras", "extras exame is " + exame);
    }

    /**
     * ViewModelProviders.of(this) ties both view models to this fragment, and a second get for the
     * same class returns the instance that already exists.
     */
    private void configViewModel(){
        clinicaViewModel = ViewModelProviders.of(this).get(ClinicaViewModel.class);
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
    }


    /**
     * Reads the arguments again on every resume. consulta must be non-null here, because its
     * specialty is put into the header text.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = this.getArguments();
        this.novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
        this.consulta = (Consulta) bundle.getSerializable("consulta");
        this.carenciaExame = bundle.getString("dataCarenciaExame");
        exame = (Exame) bundle.getSerializable("exame");
        textViewEspecialidadeEscolhida.setVisibility(View.VISIBLE);
        textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);
        buttonConversarComAtendente.setVisibility(View.VISIBLE);
        textViewEspecialidadeEscolhida.setText(this.consulta.getEspecialidadeConsulta());
        // The map button stays hidden on this screen, so its permission-checking listener is only
        // reachable if it is made visible again.
        buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
        if (chatPendente) {
            chatPendente = false;
            mostrarChat();
        }
    }

    /**
     * Dismissing the dialog stops it from outliving the paused window. Disposing the chat lookup
     * keeps irParaTelaChat from committing a fragment transaction after state may have been saved;
     * chatPendente records that the lookup must be rerun on resume.
     */
    @Override
    public void onPause() {
        if(dialogDiasDisponiveis!=null && dialogDiasDisponiveis.isShowing()){
            dialogDiasDisponiveis.dismiss();
        }
        if (disposableChat != null && !disposableChat.isDisposed()) {
            disposableChat.dispose();
            chatPendente = true;
        }
        super.onPause();
    }

    /**
     * Opens the map only when coarse location is already granted. Otherwise it asks for both
     * coarse and fine location with request code 1 and does not navigate on this tap.
     */
    private View.OnClickListener buttonVerNoMapaFragmentEscolhaClinicaOnClickListener = view -> {
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            Fragment fragment = new EscolhaClinicaMapaFragment();
            startFragment(fragment);
        }else{
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    };

    /**
     * Edits consulta in place: setor becomes "saude", the establishment id is reset to 0, and the
     * specialty is copied into nomeEspecialidade. The result is passed under the key
     * "NOVA_CONSULTA", which the next screen reads as its new consultation.
     */
    private void irParaEscolhaClinica() {
        Fragment fragment = new EscolhaClinicaFragment();
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        consulta.setSetor("saude");
        consulta.setIdEstabelecimento(0L);
        consulta.setNomeEspecialidade(consulta.getEspecialidadeConsulta());
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", consulta);
        fragment.setArguments(args);
        // The four animations are, in order, enter, exit, pop-enter and pop-exit. addToBackStack
        // means pressing back returns here.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_left,R.anim.slide_out_right,R.anim.slide_in_right)
                .replace(R.id.frameFragments,fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Sends whatever beneficiario holds right now. mostrarChat calls it only after its own lookup
     * has assigned the field.
     */
    private void irParaTelaChat() {
        Bundle args = new Bundle();
        args.putSerializable("beneficiario", beneficiario);
        args.putSerializable("NOVA_CONSULTA", consulta);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), args);
    }


    /**
     * Each call replaces disposableChat, so onPause can only cancel the latest lookup.
     * doOnComplete runs on the main thread after the database read, and that is when it navigates
     * to the chat.
     */
    public void mostrarChat() {
        disposableChat = Completable.fromCallable(() -> beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(this.consulta.getCdUsuario()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> irParaTelaChat())
                .subscribe();
    }


    /**
     * Puts at most one clinic list in the arguments, picking the first non-empty one in this
     * order: clinicas, clinicasRedeApoio, clinicasRedeCredenciada. For example, with clinicas
     * empty and three support-network clinics, only "locaisRedeApoio" is set, holding those three.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle args = new Bundle();
        // Copying into fresh ArrayLists gives putSerializable a concrete Serializable list type.
        ArrayList<Clinica> lista = new ArrayList<>();
        ArrayList<ClinicaRedeApoio> emapaRede = new ArrayList<>();
        ArrayList<ClinicaRedeCredenciada> clinicasRedeCredenciadas = new ArrayList<>();
        if (clinicas != null && clinicas.size() > 0) {
            lista.addAll(clinicas);
            args.putSerializable("locais", lista);
        }else if(clinicasRedeApoio != null && clinicasRedeApoio.size() > 0){
            emapaRede.addAll(clinicasRedeApoio);
            args.putSerializable("locaisRedeApoio", emapaRede);
        }else if(clinicasRedeCredenciada != null && clinicasRedeCredenciada.size() > 0){
            clinicasRedeCredenciadas.addAll(clinicasRedeCredenciada);
            args.putSerializable("locaisRedeCredenciada", clinicasRedeCredenciadas);
        }

        // Unlike irParaEscolhaClinica, this passes novaConsulta, the argument read as-is, rather
        // than the edited consulta.
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        args.putString("dataCarenciaExame",carenciaExame);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

    /**
     * Reads every clinic from the local DAO on AsyncTask's background thread and returns the list
     * as the task result.
     */
    private class GetClinicasAsync extends AsyncTask<Void, Void, List<Clinica>> {
        @Override
        protected List<Clinica> doInBackground(Void[] objects) {
            return clinicaDatabase.ClinicaDao().getClinicas();
        }
    }


    private class InsertClinicasAsync extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the fragment field of the same name. The task writes the list handed to its
         * constructor, not the fragment's field.
         */
        List<Clinica> clinicasRes;

        public InsertClinicasAsync(List<Clinica> clinicasRes) {
            this.clinicasRes = clinicasRes;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Replaces the table contents with two separate DAO calls, so a read that runs between
            // them would see no clinics.
            clinicaDatabase.ClinicaDao().deleteAll();
            clinicaDatabase.ClinicaDao().insertAll(clinicasRes);
            return null;
        }
    }
}
