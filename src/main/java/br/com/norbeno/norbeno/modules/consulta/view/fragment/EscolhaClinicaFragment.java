/*
 * Shows the places where a health consultation, dental appointment or exam can be booked and, once
 * one is tapped, loads the days that have openings. onCreate reads the booking Consulta from the
 * arguments and connects LiveData from two view models to the process...Response handlers.
 * onResume then sends the request that matches the sector string. The handlers cache results in
 * Room on the io scheduler and fill the list adapter on the main thread. On No Content they fall
 * back from own clinics to the support network and then to the accredited network. The clinic
 * lists, localClicado, consulta and dialogErroRede are shared by all these paths.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.FragmentEscolhaClinicaBinding;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ClinicaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaExameResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaOdontoResponse;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Dentista;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ClinicasAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ClinicasCredenciadasAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ListaNumerosRedeCredenciadaAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Callers must supply an arguments Bundle with a serialized Consulta under NOVA_CONSULTA before
 * onCreate runs, because getBundleExtras reads it unconditionally and onCreateView and onResume
 * both dereference novaConsulta.getSetor(). The sector string picks the flow: "saude", "odonto",
 * and any other value is treated as an exam in onResume. The Bundle may also carry
 * "dataCarenciaExame" and a serialized Exame under "exame"; both are kept in fields and forwarded
 * to the next screens.
 */
public class EscolhaClinicaFragment extends BaseFragment {

    /**
     * Request code passed when opening the system location settings from
     * verificarServicoDeLocalizacao. onActivityResult ignores every result whose request code
     * differs, so a change here must stay in step with both places.
     */
    private static final int ACTIVITY_RESULT_LOCATION_PERMISSION = 112;

    private FragmentEscolhaClinicaBinding binding;
    /**
     * This card and the other calendar-area views (loadingCalendario, materialCalendarView,
     * imageViewSadEmojiSemDias, textViewTextoSemDias, textoCarenciaCalendario) are read only by
     * the obterDiasDisponiveis...DaApi pipelines. Those pipelines show the waiting-period card,
     * the calendar or the empty-state message once the day requests finish. The views must
     * reference real views before any pipeline reaches its final callback.
     */
    private CardView cardViewCarenciaCalendario;

    /**
     * Created in setupRecyclerView and refilled by the own-clinic, support-network, dental and
     * exam handlers. The accredited-network handler puts its own ClinicasCredenciadasAdapter on
     * the RecyclerView instead. After that, updates to this adapter are not displayed until
     * onCreateView runs setupRecyclerView again.
     */
    private ClinicasAdapter clinicasAdapter;
    /**
     * Request object rebuilt from novaConsulta in onResume, in the No Content fallback, in the
     * retry dialogs and in the exam and dental day loaders. Before each per-doctor request, the
     * day loaders also write the current doctor's id into it, and for exams the name. It is
     * therefore mutable state shared across the nested Rx chains.
     */
    private Consulta consulta;
    /**
     * The booking being built across screens, read from the arguments. This fragment writes into
     * it: tipoPesquisa "D" for dental, and the chosen establishment's id and name on a tap. It
     * then forwards this same object in every Bundle it builds. Unlike the other fields, it is
     * package-private.
     */
    Consulta novaConsulta;
    private Exame exame;
    /**
     * Reset to new empty lists on every onResume. The handlers append with addAll or add, so
     * without that reset a returning user would see earlier results twice. Which of the three
     * lists is non-empty decides what a tap does in setupRecyclerView and which Bundle key
     * startFragment uses. The lists are checked in the order clinicas, clinicasRedeApoio,
     * clinicasRedeCredenciada.
     */
    private ArrayList<Clinica> clinicas;
    private ArrayList<ClinicaRedeApoio> clinicasRedeApoio;
    private ArrayList<ClinicaRedeCredenciada> clinicasRedeCredenciada;
    /**
     * Doctors returned for the chosen place. They are cached in MedicoDao and used to copy names
     * onto the per-doctor day results by matching getCdPrestadorFisico. The dental loader creates
     * this list only when it is null, so dentists are appended to whatever it already holds.
     */
    private List<Medico> medicos;
    /**
     * Per-doctor day results. Each day loader resets it to an empty list, appends one reply body
     * per doctor request, and then replaces it with every row read back from MedicoDao. The days
     * dialog also sets it through its callback, just before irParaTelaEscolhaHorarioPorLocal
     * copies it into the next screen's Bundle.
     */
    private List<Medico> medicosComDias;
    /**
     * Days for the calendar, parsed from each doctor's "dd/MM/yyyy" strings. It is reassigned only
     * when the reloaded doctor list is non-empty. It is passed unchanged to DialogDiasDisponiveis,
     * so it can still be null there.
     */
    private List<CalendarDay> datas;
    private Disposable disposableDias;
    private List<Dentista> dentistas;
    /**
     * Tap guard: the first tap on a location sets it to true, and later taps are ignored until
     * something resets it. The support and accredited contact dialogs reset it at once. The days
     * dialog resets it through setLocalClicado. The day loaders reset it when they show the
     * calendar or the empty message.
     */
    private boolean localClicado;
    private ProgressBar loadingCalendario;
    private MaterialCalendarView materialCalendarView;
    private ImageView imageViewSadEmojiSemDias;
    private TextView textViewTextoSemDias;
    private ClinicaViewModel clinicaViewModel;
    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    private List<Clinica> clinicasRes;
    /**
     * Coordinates filled by getLocationFromAddress; NaN means the lookup found nothing. The route
     * buttons read them right after that call and choose between a latitude,longitude query and
     * the encoded address text.
     */
    private double letitude, longetude;
    /**
     * End of the waiting period for exams, taken from the "dataCarenciaExame" argument. The exam
     * calendar decorator slices it by fixed positions as dd/MM/yyyy. The health decorator only
     * tests whether it is null or empty. startFragment forwards it to the map screen.
     */
    private String carenciaExame;

    private DialogErroRede dialogErroRede;
    private DialogDiasDisponiveis dialogDiasDisponiveis;

    private ClinicaDatabase clinicaDatabase;
    private ClinicasCredenciadasAdapter clinicasCredenciadasAdapter;
    private BeneficiarioDatabase beneficiarioDatabase;
    private Beneficiario beneficiario;
    private TextView textoCarenciaCalendario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEscolhaClinicaBinding.inflate(inflater, container, false);

        // The sector is compared case-insensitively; a null sector throws here, before any view is
        // returned. For exams only the description text changes.
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            binding.textViewDescricaoEscolhaClinica.setText(R.string.texto_card_escolha_local_exame);
        }

       // The map button is hidden for dental searches, so verificarServicoDeLocalizacao can be
       // reached only from the health and exam flows.
       if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
           binding.buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
       }

        binding.buttonVerNoMapaFragmentEscolhaClinica.setOnClickListener(view ->
                verificarServicoDeLocalizacao());
        // The chat button starts hidden. Only the No Content branches of the accredited, dental
        // and exam handlers make it visible.
        binding.buttonConversarComAtendente.setVisibility(View.GONE);

        binding.buttonConversarComAtendente.setOnClickListener(view -> mostrarChat());

        binding.btnVoltarEscolhaClinica.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // Installs the LayoutManager and ClinicasAdapter before the view is returned, so
        // clinicasAdapter is already set when onResume's requests come back.
        setupRecyclerView();
        return binding.getRoot();
    }

    /**
     * Opens the map screen when either the GPS or the network provider is on. Each
     * isProviderEnabled call sits in its own try block, so a provider that throws counts as
     * disabled while the other is still checked. For example, GPS off and network on sets only the
     * second flag and goes straight to EscolhaClinicaMapaFragment. With both off, the
     * coarse-location permission decides between a dialog offering the location settings and an
     * in-page card.
     */
    private void verificarServicoDeLocalizacao() {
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
            // With the coarse-location permission granted, a settings dialog is shown. Without it,
            // the screen only shows cardViewHabiliteLocalizacao and hides the list. No permission
            // request is made here.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // notify user
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setMessage(R.string.gps_network_not_enabled);
                dialog.setPositiveButton(R.string.open_location_settings, (paramDialogInterface, paramInt) -> {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult with
                    // ACTIVITY_RESULT_LOCATION_PERMISSION.
                    EscolhaClinicaFragment.this.startActivityForResult(myIntent, ACTIVITY_RESULT_LOCATION_PERMISSION);
                });

                dialog.setNegativeButton(R.string.Cancel, (paramDialogInterface, paramInt) ->
                        paramDialogInterface.cancel());

                // The negative button calls cancel(), which also fires this listener. A back press
                // or an outside tap cancels the dialog too, so each of these ways out hides the
                // clinic list.
                dialog.setOnCancelListener(dialogInterface -> binding.recyclerviewClinicas.setVisibility(View.INVISIBLE));

                dialog.show();
            } else {
                binding.cardViewHabiliteLocalizacao.setVisibility(View.VISIBLE);
                binding.recyclerviewClinicas.setVisibility(View.INVISIBLE);
            }
        } else {
            startFragment(new EscolhaClinicaMapaFragment());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; the providers are read again because the user may have
        // changed them in settings. If either is now on, the map screen opens and the
        // enable-location card is hidden. Otherwise only a log line is written.
        if (requestCode == ACTIVITY_RESULT_LOCATION_PERMISSION) {
            LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                startFragment(new EscolhaClinicaMapaFragment());
                binding.cardViewHabiliteLocalizacao.setVisibility(View.GONE);
            } else {
                Log.i("EscolhaClinicaFragment", "Serviço de localização desativado");
            }
        }
    }

    /**
     * Loads the beneficiary for novaConsulta's user code from Room on the io scheduler, then calls
     * irParaTelaChat on the main thread. Completable discards the callable's return value, so only
     * the field assignment matters. If the query throws, onComplete is not delivered and no chat
     * screen opens.
     */
    public void mostrarChat() {
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return beneficiario;

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::irParaTelaChat).subscribe();
    }

    /**
     * Same Room lookup as mostrarChat, without the navigation, started from onCreate. The field is
     * filled asynchronously. Anything that reads beneficiario before the query finishes, such as
     * startDialogDiasDiponiveis, sees its earlier value.
     */
    public void recuperarBeneficiarioDaConsulta() {
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return beneficiario;

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. getBundleExtras runs first because recuperarBeneficiarioDaConsulta reads
        // novaConsulta, and both databases must exist before that lookup starts. configViewModel
        // registers the LiveData observers here, once per fragment instance, not on every view
        // creation.
        getBundleExtras();
        clinicaDatabase = ClinicaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        recuperarBeneficiarioDaConsulta();
        configViewModel();
    }

    private void getBundleExtras() {
        // getArguments() must be non-null and hold NOVA_CONSULTA; a missing Bundle throws here.
        // carenciaExame and exame may be absent, in which case they stay null and are forwarded as
        // null.
        Bundle extras = getArguments();
        this.novaConsulta = (Consulta) extras.getSerializable("NOVA_CONSULTA");
        this.carenciaExame = extras.getString("dataCarenciaExame");
        this.exame = (Exame) extras.getSerializable("exame");
        Log.i("getBundleExtras", "extras exame is " + exame);
    }

    private void configViewModel() {
        // Both view models come from this fragment's ViewModelStore. The observers use the
        // fragment itself as lifecycle owner, so they are attached once and receive values only
        // while the fragment is at least started.
        clinicaViewModel = ViewModelProviders.of(this).get(ClinicaViewModel.class);
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        clinicaViewModel.clinicasOdontoObservable().observe(this, this::processClinicasOdontoResponse);
        clinicaViewModel.clinicasObservable().observe(this, this::processClinicaResponse);
        clinicaViewModel.clinicasExameObservable().observe(this, this::processClinicaExameResponse);
        escolhaMaisImportanteViewModel.clinicasRedeApoioObservable().observe(this, this::processClinicaRedeApoioResponse);
        escolhaMaisImportanteViewModel.clinicasRedeCredenciadaObservable().observe(this, this::processClinicaRedeCredenciadaResponse);

        // ViewModelProviders.of(this).get returns the instance already stored for this class, so
        // this second lookup leaves the same object in the field.
        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again when the user returns from the map or another screen. Each visit
        // hides the location card, empties the three lists and requests the locations again.
        binding.cardViewHabiliteLocalizacao.setVisibility(View.GONE);
        clinicas = new ArrayList<>();
        clinicasRedeApoio = new ArrayList<>();
        clinicasRedeCredenciada = new ArrayList<>();

        boolean isOnline = CheckInternet.isInternetAvailable(getContext());

        if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
           consulta = new Consulta();
           // City fallback used throughout this file: getCidade() when it is set, otherwise
           // getNmCidade().
           consulta.setCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
           consulta.setUf(novaConsulta.getUf());
           consulta.setCdUsuario(novaConsulta.getCdUsuario());
           consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
           consulta.setEspecialidadeConsulta(novaConsulta.getNomeEspecialidade());

           if (novaConsulta.getIdSubEspecialidade() != "0") {
               consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
           } else {
               consulta.setIdSubEspecialidade("0");
           }
           consulta.setCdUf(novaConsulta.getCdUf());
           consulta.setNmCidade(novaConsulta.getNmCidade());
           // This second setNmCidade replaces the value set just above with the same fallback used
           // for setCidade, so nmCidade ends up equal to cidade.
           consulta.setNmCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());

           if (!isOnline) {
               // Offline, no request is sent now; the fetch is handed to DialogOffline as its
               // action.
               new DialogOffline(getContext(), () -> clinicaViewModel.getClinicasV2(consulta));
           } else {
               // Two establishment ids skip the location list entirely. The loaders are hidden,
               // the id is copied onto consulta, a fixed establishment name is set on
               // novaConsulta, and the days dialog opens for that establishment straight away.
               if (novaConsulta.getIdEstabelecimento() != 125606032 && novaConsulta.getIdEstabelecimento() != 127304670) {
                   clinicaViewModel.getClinicasV2(consulta);
               } else {
                   binding.progressBarEscolhaClinica.setVisibility(View.GONE);
                   binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
                   consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
                   novaConsulta.setNomeEstabelecimento("Hapclinica Digital");
                   startDialogDiasDiponiveis(novaConsulta.getIdEstabelecimento());
                   localClicado = false;
               }
           }
       } else if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            // tipoPesquisa is set on novaConsulta itself, so "D" travels with the object to later
            // screens. The dental day loader sets "C" on its own consulta instead.
            novaConsulta.setTipoPesquisa("D");
            boolean isOnlineOdonto = CheckInternet.isInternetAvailable(getContext());
            if (!isOnlineOdonto) {
                new DialogOffline(getContext(), () -> clinicaViewModel.getClinicasOdontoFromNetwork(novaConsulta));
            } else {
                clinicaViewModel.getClinicasOdontoFromNetwork(novaConsulta);
            }
        } else {
            // Any sector other than "saude" or "odonto" is handled as an exam. The offline retry
            // passes the specialty id as plain text. The online call left-pads a one-digit id with
            // a zero: id 7 becomes "07", and id 12 stays "12".
            if(!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> clinicaViewModel.getClinicasExameFromNetwork(novaConsulta.getCdUsuario(),
                    String.valueOf(novaConsulta.getIdEspecialidade()), novaConsulta.getUf(), novaConsulta.getCidade() == null
                        ? novaConsulta.getNmCidade() : novaConsulta.getCidade(), "1"));
            } else {
                clinicaViewModel.getClinicasExameFromNetwork(novaConsulta.getCdUsuario(), String.valueOf(novaConsulta.getIdEspecialidade()).length()
                    == 1 ? "0" + novaConsulta.getIdEspecialidade() : String.valueOf(novaConsulta.getIdEspecialidade()),
                    novaConsulta.getUf(), novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade(), "1");
            }
        }
    }

    @Override
    public void onPause() {
        // The days dialog is dismissed on pause so it does not stay on screen. The next tap builds
        // a new one through startDialogDiasDiponiveis.
        if (dialogDiasDisponiveis != null && dialogDiasDisponiveis.isShowing()) {
            dialogDiasDisponiveis.dismiss();
        }

        super.onPause();
    }

    /**
     * Handles the support-network list, requested after the own-clinic search came back empty.
     * There is no LOADING case, so the loaders stay as mostrarLoad left them until a result
     * arrives. On SUCCESS the HTTP code decides: 200 shows the list, 204 moves on to the
     * accredited network, and 400 or 500 open the unexpected-error dialog. Any other code changes
     * nothing. A transport ERROR opens the retry dialog.
     */
    private void processClinicaRedeApoioResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    List<ClinicaRedeApoio> clinicasFromDB = (List<ClinicaRedeApoio>) response.data;

                    // Runs on the io scheduler. The table is cleared before the insert so it holds
                    // only this response, and the list shown is read back from Room rather than
                    // taken from the response. Observable.fromCallable emits once and completes,
                    // which triggers the doOnComplete UI update on the main thread. An error opens
                    // DialogErroInesperado instead.
                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaRedeApoioDao().deleteAll();
                        clinicaDatabase.ClinicaRedeApoioDao().insertAll(clinicasFromDB);
                        clinicasRedeApoio.addAll(clinicaDatabase.ClinicaRedeApoioDao().getClinicasRedeApoio());
                        return clinicasRedeApoio;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> {
                                clinicasAdapter.setClinicasVazioRedeApoio();
                                clinicasAdapter.setClinicasRedeApoio(clinicasRedeApoio);
                                ocultarLoad();

                                // Header text: the specialty name, a space, then the sub-specialty
                                // name or an empty string, passed through Mask.toTitleCase. With a
                                // null sub-specialty, "cardiologia" becomes "cardiologia " before
                                // title-casing, trailing space included. getNomeEspecialidade()
                                // must be non-null.
                                binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                                        novaConsulta.getNomeEspecialidade().concat(" ").concat(novaConsulta.getNomeSubEspecialidade() != null ?
                                                novaConsulta.getNomeSubEspecialidade() : "")));
                            }).subscribe();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    // No support clinics either, so the request is rebuilt for the accredited
                    // network. Here the city is taken directly from getCidade(), without the
                    // getNmCidade() fallback that onResume uses.
                    consulta = new Consulta();
                    consulta.setCidade(novaConsulta.getCidade());
                    consulta.setUf(novaConsulta.getUf());
                    consulta.setCdUsuario(novaConsulta.getCdUsuario());
                    consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
                    consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
                    consulta.setCdUf(novaConsulta.getCdUf());
                    consulta.setCdUF(novaConsulta.getCdUf());
                    consulta.setNmCidade(novaConsulta.getCidade());

                    boolean isOnline = CheckInternet.isInternetAvailable(getContext());
                    if (!isOnline) {
                        new DialogOffline(getContext(), () -> {
                            escolhaMaisImportanteViewModel.getClinicasRedeCredenciadaFromNetwork(consulta);
                        });
                    } else {
                        escolhaMaisImportanteViewModel.getClinicasRedeCredenciadaFromNetwork(consulta);
                    }

                } else if (response.code == 500 || response.code == 400) {
                    new DialogErroInesperado(getContext());
                }
                break;

            case ERROR:
                startDialogErroRedeClinicasRedeApoio();
                break;
        }
    }

    /**
     * dialogErroRede is one field shared by every error path in this fragment. Each caller builds
     * a new dialog with its own retry action, unless the current one is still showing.
     */
    private void startDialogErroRedeClinicasRedeApoio() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            // The retry goes back to the first search through getClinicasFromNetwork. Offline it
            // uses novaConsulta; online it uses the consulta built earlier.
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                boolean isOnline = CheckInternet.isInternetAvailable(getContext());
                if (!isOnline) {
                    new DialogOffline(getContext(), () -> clinicaViewModel.getClinicasFromNetwork(novaConsulta));
                } else {
                    clinicaViewModel.getClinicasFromNetwork(consulta);
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Last step of the fallback chain. On 200 the rows are cached like the other lists and shown
     * through a new ClinicasCredenciadasAdapter. On 204 the page switches to the not-found state
     * with the chat button. Any other code opens the unexpected-error dialog, and a transport
     * ERROR opens the retry dialog.
     */
    private void processClinicaRedeCredenciadaResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    List<ClinicaRedeCredenciada> clinicasFromDB = (List<ClinicaRedeCredenciada>) response.data;

                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaRedeCredenciadaDao().deleteAll();
                        clinicaDatabase.ClinicaRedeCredenciadaDao().insertAll(clinicasFromDB);
                        clinicasRedeCredenciada.addAll(clinicaDatabase.ClinicaRedeCredenciadaDao().getClinicasRedeCredenciada());
                        return clinicasRedeCredenciada;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> {
                                // The previous accredited adapter, if any, is cleared before a new
                                // one takes its place on the RecyclerView. From here on the list
                                // view no longer shows clinicasAdapter.
                                if (clinicasCredenciadasAdapter != null) {
                                    clinicasCredenciadasAdapter.clear();
                                }

                                clinicasCredenciadasAdapter = new ClinicasCredenciadasAdapter((clinicaRedeCredenciada, posicao) -> {
                                    // Outside the dental sector, a tap opens the contact dialog
                                    // and releases the guard at once, because that dialog does not
                                    // report back.
                                    if (!localClicado) {
                                        localClicado = true;
                                        if (!"odonto".equalsIgnoreCase(novaConsulta.getSetor())) {
                                            startDialogRedeCredenciada(clinicaRedeCredenciada);
                                            localClicado = false;
                                        }
                                    }
                                }, clinicasRedeCredenciada);
                                binding.recyclerviewClinicas.setAdapter(clinicasCredenciadasAdapter);
                                ocultarLoad();

                                binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                                        novaConsulta.getNomeEspecialidade().concat(" ").concat(novaConsulta.getNomeSubEspecialidade() != null ?
                                                novaConsulta.getNomeSubEspecialidade() : "")));
                            }).subscribe();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    // Nothing was found in any network. The chat button appears, the description
                    // switches to the not-found message, and the map button and the loaders are
                    // hidden.
                    binding.buttonConversarComAtendente.setVisibility(View.VISIBLE);

                    binding.textViewDescricaoEscolhaClinica.setText(getResources().getString(R.string.nao_encontrou_clinica));
                    binding.buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
                    ocultarLoad();

                    binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                            novaConsulta.getNomeEspecialidade().concat(" ").concat(novaConsulta.getNomeSubEspecialidade() != null ?
                                    novaConsulta.getNomeSubEspecialidade() : "")));
                } else {
                    new DialogErroInesperado(getContext());
                }
                break;

            case ERROR:
                startDialogErroRedeClinicasRedeCredenciada();
                break;
        }
    }

    private void startDialogErroRedeClinicasRedeCredenciada() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            // Offline, the retry rebuilds consulta and asks for the accredited network again.
            // Online, it restarts from the own-clinic search with the existing consulta.
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                boolean isOnline = CheckInternet.isInternetAvailable(getContext());
                if (!isOnline) {
                    new DialogOffline(getContext(), () -> {
                        consulta = new Consulta();
                        consulta.setCidade(novaConsulta.getCidade());
                        consulta.setUf(novaConsulta.getUf());
                        consulta.setCdUsuario(novaConsulta.getCdUsuario());
                        consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
                        consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
                        consulta.setCdUf(novaConsulta.getCdUf());
                        consulta.setNmCidade(novaConsulta.getCidade());
                        escolhaMaisImportanteViewModel.getClinicasRedeCredenciadaFromNetwork(consulta);
                    });
                } else {
                    clinicaViewModel.getClinicasFromNetwork(consulta);
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Own-clinic results from getClinicasV2. LOADING shows the loaders, and SUCCESS with data
     * caches and shows the list. No Content can arrive as SUCCESS with null data or as ERROR. Both
     * are matched on the exact error message "No Content" and lead to the support-network search.
     * Any other ERROR opens the retry dialog. When data is null, response.error must be non-null,
     * or getMessage() throws.
     */
    private void processClinicaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoad();
                break;

            case SUCCESS:
                if (response.data != null) {
                    List<Clinica> clinicasResponse = (List<Clinica>) response.data;

                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaDao().deleteAll();
                        clinicaDatabase.ClinicaDao().insertAll(clinicasResponse);
                        // Appends the Room contents to the list that onResume emptied.
                        // startFragment and the tap handler read this same list.
                        clinicas.addAll(clinicaDatabase.ClinicaDao().getClinicas());
                        return clinicas;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> {
                                clinicasAdapter.setClinicasVazio();
                                clinicasAdapter.setClinicas(clinicas);
                                ocultarLoad();
                                binding.textViewEspecialidadeEscolhida.setText("");
                                binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                                        novaConsulta.getNomeEspecialidade().concat(" ")
                                                .concat(novaConsulta.getNomeSubEspecialidade() != null ? novaConsulta.getNomeSubEspecialidade() : "")));
                            }).subscribe();

                } else {
                    if (response.error.getMessage().equals("No Content")) {
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasRedeApoioFromNetwork(String.valueOf(
                                    novaConsulta.getIdEspecialidade()), novaConsulta.getCidade(), novaConsulta.getUf()));
                        } else {
                            escolhaMaisImportanteViewModel.getClinicasRedeApoioFromNetwork(String.valueOf(novaConsulta.getIdEspecialidade()),
                                    novaConsulta.getCidade(), novaConsulta.getUf());
                        }
                    }
                }
                break;

            case ERROR:
                if (response.error.getMessage().equals("No Content")) {
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasRedeApoioFromNetwork(String.valueOf(
                                novaConsulta.getIdEspecialidade()), novaConsulta.getCidade(), novaConsulta.getUf()));
                    } else {
                        escolhaMaisImportanteViewModel.getClinicasRedeApoioFromNetwork(String.valueOf(novaConsulta.getIdEspecialidade()),
                                novaConsulta.getCidade(), novaConsulta.getUf());
                    }
                } else {
                    startDialogErroRedeClinicas();
                }
                break;
        }
    }

    /**
     * Ends the loading state: hides both spinners and the loading text, and shows the description
     * and the list. mostrarLoad is its reverse and also clears the specialty header, which the
     * success paths then write again.
     */
    private void ocultarLoad() {
        binding.progressBarEscolhaClinica.setVisibility(View.GONE);
        binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
        binding.textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
        binding.textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);
        binding.recyclerviewClinicas.setVisibility(View.VISIBLE);
    }

    private void mostrarLoad() {
        binding.progressBarEscolhaClinica.setVisibility(View.VISIBLE);
        binding.progressBarEscolhaClinicaHeader.setVisibility(View.VISIBLE);
        binding.textViewEscolhaClinicaCarregando.setVisibility(View.VISIBLE);
        binding.textViewDescricaoEscolhaClinica.setVisibility(View.GONE);
        binding.recyclerviewClinicas.setVisibility(View.GONE);
        binding.textViewEspecialidadeEscolhida.setText("");
    }

    private void startDialogErroRedeClinicas() {
        // Retry for the own-clinic search. Offline, it goes through the other view model's
        // getClinicasFromNetwork. Online, it repeats getClinicasV2 with the current consulta, the
        // same call onResume makes.
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                boolean isOnline = CheckInternet.isInternetAvailable(getContext());
                if (!isOnline) {
                new DialogOffline(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasFromNetwork(consulta));
                } else {
                    clinicaViewModel.getClinicasV2(consulta);
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Flattens the dental response into Clinica rows: one row per entry of each item's
     * getLocais(), each carrying that item's getData(). For example, two items with 3 and 1
     * locations give 4 rows. Street, number and distance are not part of this response, so they
     * are set to "", 0 and "". The rows replace the Clinica table and are read back before the
     * list is filled.
     */
    private void processClinicasOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                if (response.code == 200) {
                    List<ClinicaOdontoResponse> clinicasResponse = (List<ClinicaOdontoResponse>) response.data;
                    clinicasRes = new ArrayList<>();

                    for (int i = 0; i < clinicasResponse.size(); i++) {
                        for (int j = 0; j < clinicasResponse.get(i).getLocais().size(); j++) {
                            Clinica clinica = new Clinica();
                            clinica.setBairro(clinicasResponse.get(i).getLocais().get(j).getNmBairro());
                            clinica.setCidade(clinicasResponse.get(i).getLocais().get(j).getNmCidade());
                            clinica.setNome(clinicasResponse.get(i).getLocais().get(j).getNmPrestadorJuridico());
                            clinica.setUf(clinicasResponse.get(i).getLocais().get(j).getCdUf());
                            clinica.setCodigo(Long.valueOf(clinicasResponse.get(i).getLocais().get(j).getCdPrestadorJuridico()));
                            clinica.setLogradouro("");
                            clinica.setNumero(0);
                            clinica.setDistancia("");
                            clinica.setData(clinicasResponse.get(i).getData());
                            clinicasRes.add(clinica);
                        }
                    }

                    // AsyncTask.execute runs tasks one at a time on a shared serial executor, so
                    // this insert finishes before the read that follows starts. get() then blocks
                    // the main thread until the read returns.
                    new InsertClinicasAsync(clinicasRes).execute();

                    // This local list shadows the field, so the field clinicas stays empty in the
                    // dental flow. The dental branch of the tap handler uses the tapped Clinica
                    // instead.
                    List<Clinica> clinicas = null;
                    try {
                        clinicas = new GetClinicasAsync().execute().get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The list read back from Room is empty: the not-found text goes on the chat
                    // button itself, and the map button is hidden.
                    if (clinicas.isEmpty()) {
                        binding.buttonConversarComAtendente.setVisibility(View.VISIBLE);
                        binding.buttonConversarComAtendente.setText(getResources().getString(R.string.nao_encontrou_clinica));
                        binding.buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
                    } else {
                        clinicasAdapter.setClinicasVazio();
                        clinicasAdapter.setClinicas(clinicas);

                        // Unlike ocultarLoad, this leaves the RecyclerView's visibility as it is.
                        binding.progressBarEscolhaClinica.setVisibility(View.GONE);
                        binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
                        binding.textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
                        binding.textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);

                        binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                                novaConsulta.getNomeEspecialidade().concat(" ")
                                        .concat(novaConsulta.getNomeSubEspecialidade() != null
                                        ? novaConsulta.getNomeSubEspecialidade() : "")));
                    }
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {

                    binding.buttonConversarComAtendente.setVisibility(View.VISIBLE);
                    binding.textViewDescricaoEscolhaClinica.setText(getResources().getString(R.string.nao_encontrou_clinica));
                    binding.buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
                    binding.progressBarEscolhaClinica.setVisibility(View.GONE);
                    binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
                    binding.textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
                    binding.textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);
                    binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                            novaConsulta.getNomeEspecialidade().concat(" ").concat(novaConsulta.getNomeSubEspecialidade() != null ?
                                    novaConsulta.getNomeSubEspecialidade() : "")));
                } else {
                    // For other codes, a retry dialog is created whose action requests the dental
                    // list again.
                    if (dialogErroRede == null || !dialogErroRede.isShowing()) {
                        dialogErroRede = new DialogErroRede(getContext(), () -> {
                            clinicaViewModel.getClinicasOdontoFromNetwork(novaConsulta);
                        });
                    } else if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;

            case ERROR:
                // Transport errors go to BaseFragment's tentarNovamente with the same dental
                // request.
                tentarNovamente(() -> clinicaViewModel.getClinicasOdontoFromNetwork(novaConsulta));
                break;
        }
    }

    private void startDialogDiasDiponiveis(Long codigoClinica) {
        // Builds the days dialog for the establishment now stored on novaConsulta. Through the
        // callback, the dialog can release localClicado. When a date is picked, it hands over the
        // doctors with days, which are stored before moving to the time-selection screen.
        // beneficiario and datas are passed as they are at this moment, so either can still be
        // null.
        dialogDiasDisponiveis = new DialogDiasDisponiveis(getActivity(), new DialogDiasDisponiveis.IDialogDiasDisponiveis() {

            @Override
            public void setLocalClicado(boolean opcao) {
                localClicado = opcao;
            }

            @Override
            public void setOnDateChangedListener(List<Medico> medicosComDias) {
                EscolhaClinicaFragment.this.medicosComDias = medicosComDias;
                irParaTelaEscolhaHorarioPorLocal();
            }
        }, this.beneficiario, this.novaConsulta, this.datas, this);
    }

    private void setupRecyclerView() {
        binding.recyclerviewClinicas.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it skips a full relayout on updates.
        binding.recyclerviewClinicas.setHasFixedSize(true);

        // The first non-empty list decides what a tap does, in the order clinicas, support
        // network, accredited network, otherwise the exam row. Own clinics and exam rows store the
        // establishment on novaConsulta and open the days dialog; the network lists open a contact
        // dialog. The exam handler also fills clinicas. An exam tap with a non-null clinica
        // therefore takes the first branch, and only a null clinica reaches the exam-row branch.
        clinicasAdapter = new ClinicasAdapter((clinica, clinicaRedeApoio, clinicaRedeCredenciada, clinicaOdontoExameResponse, posicao) -> {
            if(!localClicado) {
                localClicado = true;
                if (!"odonto".equalsIgnoreCase(novaConsulta.getSetor())) {
                    if (clinicas != null && clinicas.size() > 0 && clinica != null) {
                        novaConsulta.setNomeEstabelecimento(clinica.getNome());
                        novaConsulta.setIdEstabelecimento(clinica.getCodigo());

                        startDialogDiasDiponiveis(clinica.getCodigo());
                    } else if (clinicasRedeApoio != null && clinicasRedeApoio.size() > 0) {
                        startDialogRedeApoio(clinicaRedeApoio);
                        localClicado = false;
                    } else if (clinicasRedeCredenciada != null && clinicasRedeCredenciada.size() > 0) {
                        startDialogRedeCredenciada(clinicaRedeCredenciada);
                        localClicado = false;
                    } else {
                        // Exam row: the provider code is widened to long and stored as the
                        // establishment id. getCodigoClinica turns a null clinica into 0.
                        novaConsulta.setIdEstabelecimento((long) clinicaOdontoExameResponse.getCdPrestadorJuridico());
                        novaConsulta.setNomeEstabelecimento(clinicaOdontoExameResponse.getNmFantasia());

                        startDialogDiasDiponiveis(getCodigoClinica(clinica));
                        localClicado = false;
                    }
                } else {
                    // Dental taps use the tapped Clinica directly. The field clinicas is empty in
                    // this flow, so the list checks above are not involved.
                    Log.i("odonto", "Entrou no fluxo de odonto.");
                    novaConsulta.setIdEstabelecimento(clinica.getCodigo());
                    novaConsulta.setNomeEstabelecimento(clinica.getNome());
                    startDialogDiasDiponiveis(novaConsulta.getIdEstabelecimento());
                }
            }
        });
        binding.recyclerviewClinicas.setAdapter(clinicasAdapter);

    }

    /**
     * Null-safe code lookup: null gives 0L, otherwise the clinic's code.
     */
    private long getCodigoClinica(Clinica clinica) {
        if (clinica == null) {
            return 0L;
        } else {
            return clinica.getCodigo();
        }
    }

    /**
     * Exam locations. Each ClinicaResponse becomes two objects: a Clinica, appended to the field
     * clinicas for the map and the next screen, and a ClinicaExameResponse shown by the adapter.
     * The provider code is parsed twice, as long and as int, so a code above Integer.MAX_VALUE
     * passes the first parse and throws NumberFormatException in the second. There is no LOADING
     * case, and SUCCESS expects non-null data.
     */
    private void processClinicaExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<ClinicaResponse> data = (ArrayList<ClinicaResponse>) response.data;
                ArrayList<ClinicaExameResponse> clinicasExameFromDB = new ArrayList<>();

                for (ClinicaResponse clinica: data) {
                    Clinica clinicaDB = new Clinica();
                    clinicaDB.setEndereco(clinica.getLogradouro());
                    clinicaDB.setCodigo(Long.parseLong(clinica.getCodigoPrestadorJuridico()));
                    clinicaDB.setNome(clinica.getNome());
                    ClinicaExameResponse clinicaExameResponseDB = new ClinicaExameResponse();
                    clinicaExameResponseDB.setCdPrestadorJuridico(Integer.parseInt(clinica.getCodigoPrestadorJuridico()));
                    clinicaExameResponseDB.setNmFantasia(clinica.getNome());
                    clinicaExameResponseDB.setDsEndereco(clinica.getLogradouro());
                    clinicaExameResponseDB.setDsPontoReferencia(clinica.getComplemento());
                    clinicasExameFromDB.add(clinicaExameResponseDB);
                    clinicas.add(clinicaDB);
                }

                clinicasAdapter.setClinicasVazio();
                clinicasAdapter.setClinicasExame(clinicasExameFromDB);

                binding.progressBarEscolhaClinica.setVisibility(View.GONE);
                binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
                binding.textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
                binding.textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);
                binding.textViewEspecialidadeEscolhida.setText("");
                binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                        novaConsulta.getNomeEspecialidade().concat(" ")
                                .concat(novaConsulta.getNomeSubEspecialidade() != null ? novaConsulta.getNomeSubEspecialidade() : "")));
                break;

            case ERROR:
                // In this handler, No Content arrives as an ERROR with code 204 and gets an
                // exam-specific not-found message. Any other error opens the retry dialog.
                if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    binding.buttonConversarComAtendente.setVisibility(View.VISIBLE);
                    binding.textViewDescricaoEscolhaClinica.setText(
                            getResources().getString(R.string.nao_encontrou_clinica_exame));
                    binding.buttonVerNoMapaFragmentEscolhaClinica.setVisibility(View.GONE);
                    binding.progressBarEscolhaClinica.setVisibility(View.GONE);
                    binding.progressBarEscolhaClinicaHeader.setVisibility(View.GONE);
                    binding.textViewEscolhaClinicaCarregando.setVisibility(View.GONE);
                    binding.textViewDescricaoEscolhaClinica.setVisibility(View.VISIBLE);
                    binding.textViewEspecialidadeEscolhida.setText(Mask.toTitleCase(
                            novaConsulta.getNomeEspecialidade().concat(" ")
                                    .concat(novaConsulta.getNomeSubEspecialidade() != null ? novaConsulta.getNomeSubEspecialidade() : "")));
                } else {
                    startDialogErroRedeClinicasExame();
                }
                break;
        }
    }

    private void startDialogErroRedeClinicasExame() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            // Both retry paths send the specialty id without the zero padding that the online call
            // in onResume adds.
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                boolean isOnline = CheckInternet.isInternetAvailable(getContext());
                if (!isOnline) {
                    new DialogOffline(getContext(), () -> clinicaViewModel.getClinicasExameFromNetwork(novaConsulta.getCdUsuario(), String.valueOf(
                            novaConsulta.getIdEspecialidade()), novaConsulta.getUf(), novaConsulta.getCidade() == null ? novaConsulta.getNmCidade()
                            : novaConsulta.getCidade(), "1"));
                } else {
                    clinicaViewModel.getClinicasExameFromNetwork(novaConsulta.getCdUsuario(), String.valueOf(
                            novaConsulta.getIdEspecialidade()), novaConsulta.getUf(), novaConsulta.getCidade() == null ? novaConsulta.getNmCidade()
                            : novaConsulta.getCidade(), "1");
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Entry point of the health day loader and the retry action of
     * mostrarErroRedeObterDiasDisponiveis. consulta must already exist, as built in onResume,
     * because only its establishment id is set here. medicosComDias is emptied before the
     * per-doctor replies are collected.
     */
    private void obterDiasDisponiveisDoLocal() {
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());
        medicosComDias = new ArrayList<>();

        boolean isOnline = CheckInternet.isInternetAvailable(getContext());
        if (!isOnline) {
            new DialogOffline(getContext(), () -> obterDiasDisponiveisDaApi(agendaDatabase));
        } else {
            obterDiasDisponiveisDaApi(agendaDatabase);
        }
    }

    /**
     * Four nested stages, each subscribing on io and observing on main. First, fetch the doctors
     * for consulta; second, replace the MedicoDao table with them. Third, request days for each
     * doctor at the chosen establishment, appending each reply to medicosComDias. Finally, merge
     * names, write back, reload from Room and render. An unsuccessful or non-200 doctor list shows
     * the empty state, and a transport error opens the retry dialog.
     */
    private void obterDiasDisponiveisDaApi(AgendaDatabase agendaDatabase) {
        escolhaMaisImportanteViewModel.getMedicosFromNetwork(consulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medicosResponse -> {
                        if (medicosResponse.isSuccessful() && medicosResponse.code() == 200) {
                            medicos = medicosResponse.body();
                            Completable.fromRunnable(() -> {
                                agendaDatabase.MedicoDao().deleteAll();
                                agendaDatabase.MedicoDao().insertAll(medicos);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                    .doOnComplete(() -> {
                                        // Observable.just(list) followed by flatMap(fromIterable)
                                        // emits the doctors one by one. Each inner day request is
                                        // merged, so replies can arrive in any order.
                                        Observable.just(medicos)
                                                .flatMap(Observable::fromIterable)
                                                .flatMap(medico -> {
                                                    // Only doctors whose legal provider code equals the
                                                    // chosen establishment get a day request. Their
                                                    // physical provider id is written into the shared
                                                    // consulta before the request is built.
                                                    if (medico.getCdPrestadorJuridico() == novaConsulta.getIdEstabelecimento()) {
                                                        consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                        return escolhaMaisImportanteViewModel.getDiasDisponiveisDoMedicoFromNetwork(consulta);
                                                    }
                                                    return null;

                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                                .doOnComplete(() -> {
                                                    // Runs once every day reply is in. For each non-null
                                                    // reply, the doctor's name is copied from the entry
                                                    // in medicos with the same getCdPrestadorFisico, and
                                                    // the row is updated. medicosComDias is then
                                                    // replaced by all rows in MedicoDao.
                                                    Completable.fromRunnable(() -> {
                                                        for (Medico medicoComData : medicosComDias) {
                                                            if (medicoComData != null) {

                                                                for (Medico medico : medicos) {
                                                                    if (medico.getCdPrestadorFisico() == medicoComData.getCdPrestadorFisico()) {
                                                                        medicoComData.setNomeMedico(medico.getNomeMedico());
                                                                    }
                                                                }
                                                                agendaDatabase.MedicoDao().update(medicoComData);
                                                            }
                                                        }
                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                    })
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                            .doOnComplete(() -> {
                                                                // Rendering on the main thread. datas is rebuilt
                                                                // only when at least one doctor row came back.
                                                                if (medicosComDias != null && !medicosComDias.isEmpty()) {
                                                                    datas = new ArrayList<>();
                                                                    for (Medico medico : medicosComDias) {
                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                            for (String data : medico.getConsultas()) {
                                                                                // Each string is read as dd/MM/yyyy. If parsing
                                                                                // fails, the exception is only printed and the
                                                                                // calendar keeps its initial value, the current date
                                                                                // and time, so today is added instead.
                                                                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                                Calendar calendar = new GregorianCalendar();
                                                                                try {
                                                                                    calendar.setTime(df.parse(data));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                // Calendar.MONTH is zero-based, hence the +1: a
                                                                                // string whose MM is 03 parses to MONTH 2 and is
                                                                                // passed on as 3.
                                                                                datas.add(CalendarDay.from(calendar.get(Calendar.YEAR),
                                                                                        calendar.get(Calendar.MONTH) + 1,
                                                                                        calendar.get(Calendar.DAY_OF_MONTH)));
                                                                            }
                                                                        }

                                                                        // This loop sits inside the per-doctor loop and
                                                                        // walks the whole datas list built so far. With two
                                                                        // doctors contributing 2 and 3 days, it adds 2
                                                                        // decorators after the first doctor and 5 after the
                                                                        // second, 7 in all, selecting each day every time it
                                                                        // is visited.
                                                                        for (CalendarDay day : datas) {
                                                                            DayViewDecorator custom = new DayViewDecorator() {
                                                                                @Override
                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                    // The decorator ignores the day it is asked about.
                                                                                    // With no exam waiting date, it puts the red circle
                                                                                    // on every calendar day; with a non-empty
                                                                                    // carenciaExame, it decorates none.
                                                                                    if (carenciaExame != null && !carenciaExame.equals(""))
                                                                                        return false;
                                                                                    else return true;
                                                                                }

                                                                                @Override
                                                                                public void decorate(DayViewFacade view) {
                                                                                    view.setBackgroundDrawable(ContextCompat
                                                                                            .getDrawable(getContext(), R.drawable.norbeno_shape_red_circle_transparent));
                                                                                }
                                                                            };

                                                                            materialCalendarView.addDecorator(custom);
                                                                            materialCalendarView.setDateSelected(day, true);
                                                                        }
                                                                    }
                                                                }
                                                                // Shows the calendar when there is at least one day.
                                                                // When the beneficiary's waiting date is later than
                                                                // now, the card shows it as a pt-BR long date; for
                                                                // example, day 05 of month 03 becomes "05 de março
                                                                // de" followed by the year. Otherwise the card is
                                                                // hidden.
                                                                if (datas != null && !datas.isEmpty() && datas.size() != 0) {
                                                                    if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                        Calendar calendar = Calendar.getInstance();
                                                                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                        try {
                                                                            calendar.setTime(df.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                        } catch (ParseException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        if (calendar.after(Calendar.getInstance()) || calendar.equals(Calendar.getInstance())) {
                                                                            cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                            Locale Ptbr = new Locale("pt", "BR");
                                                                            SimpleDateFormat formato = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Ptbr);
                                                                            textoCarenciaCalendario.setText(formato.format(calendar.getTime()));
                                                                        } else {
                                                                            cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                    localClicado = false;
                                                                    materialCalendarView.setVisibility(View.VISIBLE);
                                                                    loadingCalendario.setVisibility(View.GONE);
                                                                } else {
                                                                    // No days: a sad image plus an HTML message rendered
                                                                    // with Html.fromHtml, whose br tags become line
                                                                    // breaks and b tags bold text. The loader is hidden
                                                                    // and the tap guard is released so another place can
                                                                    // be chosen.
                                                                    imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                    String simple = "Neste momento não temos agendas," +
                                                                            "<br/> disponíveis para essa especialidade." +
                                                                            "<br/><br/> Você pode tentar novamente mais tarde," +
                                                                            "<br/> optar por <b>outras unidades</b>, ou" +
                                                                            "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                                                                    textViewTextoSemDias.setClickable(true);
                                                                    textViewTextoSemDias.setText(Html.fromHtml(simple));
                                                                    textViewTextoSemDias.setVisibility(View.VISIBLE);

                                                                    loadingCalendario.setVisibility(View.GONE);
                                                                    localClicado = false;
                                                                }
                                                            }).subscribe();
                                                })
                                                .subscribe(medicoResquest -> {
                                                    // Each reply body is appended as it is, so a null
                                                    // body becomes a null entry, which the merge step
                                                    // skips.
                                                    Medico medicoComDias = medicoResquest.body();
                                                    medicosComDias.add(medicoComDias);
                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                    })
                                    .subscribe();
                        } else {
                            // An unsuccessful or non-200 doctor list shows the same empty state
                            // without any day request.
                            imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                            String simple = "Neste momento não temos agendas," +
                                    "<br/> disponíveis para essa especialidade." +
                                    "<br/><br/> Você pode tentar novamente mais tarde," +
                                    "<br/> optar por <b>outras unidades</b>, ou" +
                                    "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                            textViewTextoSemDias.setClickable(true);
                            textViewTextoSemDias.setText(Html.fromHtml(simple));
                            textViewTextoSemDias.setVisibility(View.VISIBLE);

                            loadingCalendario.setVisibility(View.GONE);
                            localClicado = false;
                        }
                }, e -> mostrarErroRedeObterDiasDisponiveis());
    }

    /**
     * Entry point of the exam day loader and the retry action of
     * mostrarErroRedeObterDiasDisponiveisExame. Unlike the health variant, it starts from a new
     * Consulta holding only the establishment id, since the exam calls take their other values
     * from novaConsulta.
     */
    private void obterDiasDisponiveisDoLocalExame() {
        consulta = new Consulta();
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());
        medicosComDias = new ArrayList<>();

        boolean isOnline = CheckInternet.isInternetAvailable(getContext());
        if (!isOnline) {
            new DialogOffline(getContext(), () -> obterDiasDisponiveisExamesDaAPI(agendaDatabase));
        } else {
            obterDiasDisponiveisExamesDaAPI(agendaDatabase);
        }
    }

    private void obterDiasDisponiveisExamesDaAPI(AgendaDatabase agendaDatabase) {
        // Same four stages as the health loader, but the doctor list comes from the exam endpoint.
        // Every doctor returned gets a day request, with no establishment filter. The literal
        // arguments are passed through as given.
        clinicaViewModel.getMedicosExameFromNetwork("1", novaConsulta.getCdUsuario(), String.valueOf(novaConsulta.getIdEspecialidade()),
                String.valueOf(novaConsulta.getIdEstabelecimento()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medicosResponse -> {
                        if (medicosResponse.isSuccessful() && medicosResponse.code() == 200) {
                            medicos = medicosResponse.body();
                            Completable.fromRunnable(() -> {
                                agendaDatabase.MedicoDao().deleteAll();
                                agendaDatabase.MedicoDao().insertAll(medicos);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                    .doOnComplete(() -> {
                                        Observable.just(medicos)
                                                .flatMap(Observable::fromIterable)
                                                .flatMap(medico -> {
                                                    // The id and name are stored on consulta before each
                                                    // request, so the subscribe callback below can label
                                                    // the reply.
                                                    consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                    consulta.setNomeProfissional(medico.getNomeMedico());
                                                    return clinicaViewModel.getDiasDisponiveisMedicosExameFromNetwork("1",
                                                            "20", String.valueOf(novaConsulta.getIdEspecialidade()), String.valueOf(novaConsulta.getIdEstabelecimento()),
                                                            String.valueOf(medico.getCdPrestadorFisico()));

                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                                .doOnComplete(() -> {
                                                    // Same merge as the health loader: name copied from
                                                    // the matching doctor, row updated, then
                                                    // medicosComDias reloaded with every MedicoDao row.
                                                    Completable.fromRunnable(() -> {
                                                        for (Medico medicoComData : medicosComDias) {
                                                            if (medicoComData != null) {

                                                                for (Medico medico : medicos) {
                                                                    if (medico.getCdPrestadorFisico() == medicoComData.getCdPrestadorFisico()) {
                                                                        medicoComData.setNomeMedico(medico.getNomeMedico());
                                                                    }
                                                                }
                                                                agendaDatabase.MedicoDao().update(medicoComData);
                                                            }
                                                        }
                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                    })
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                            .doOnComplete(() -> {
                                                                if (medicosComDias != null && !medicosComDias.isEmpty()) {
                                                                    datas = new ArrayList<>();
                                                                    for (Medico medico : medicosComDias) {
                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                            for (String data : medico.getConsultas()) {
                                                                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                                Calendar calendar = new GregorianCalendar();
                                                                                try {
                                                                                    calendar.setTime(df.parse(data));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                datas.add(CalendarDay.from(calendar.get(Calendar.YEAR),
                                                                                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                                                                            }
                                                                        }

                                                                        for (CalendarDay day : datas) {
                                                                            DayViewDecorator custom = new DayViewDecorator() {
                                                                                @Override
                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                    // Decorates days on or before the exam waiting date.
                                                                                    // carenciaExame is cut by fixed positions as
                                                                                    // DD/MM/YYYY: characters 6 to 9 give the year, 3 to
                                                                                    // 4 the month and 0 to 1 the day. A string shorter
                                                                                    // than 10 characters throws
                                                                                    // StringIndexOutOfBoundsException here. With no
                                                                                    // waiting date, nothing is decorated.
                                                                                    return carenciaExame != null && !carenciaExame.equals("") &&
                                                                                            (day.isBefore(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                    Integer.parseInt(carenciaExame.substring(3, 5)), Integer.parseInt(carenciaExame.substring(0, 2)))) ||
                                                                                                    day.equals(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                            Integer.parseInt(carenciaExame.substring(3, 5)), Integer.parseInt(carenciaExame.substring(0, 2)))));
                                                                                }


                                                                                @Override
                                                                                public void decorate(DayViewFacade view) {
                                                                                    // Decorated days get the waiting-period background,
                                                                                    // their own selection drawable and text colored with
                                                                                    // R.color.black_overlay.
                                                                                    view.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_fundo_calendario_carencia));
                                                                                    view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selecao_data_calendario));
                                                                                    view.addSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.black_overlay)));
                                                                                }
                                                                            };

                                                                            materialCalendarView.addDecorator(custom);
                                                                            materialCalendarView.setDateSelected(day, true);
                                                                        }
                                                                    }
                                                                }

                                                                    if (datas != null && !datas.isEmpty() && datas.size() != 0) {
                                                                        // This guard checks the beneficiary's waiting date,
                                                                        // but the date parsed and shown in the card is
                                                                        // carenciaExame. The card is shown when that date is
                                                                        // later than now.
                                                                        if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                            Calendar calendar = Calendar.getInstance();
                                                                            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                            try {
                                                                                calendar.setTime(df.parse(carenciaExame));
                                                                            } catch (ParseException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            if (calendar.after(Calendar.getInstance()) || calendar.equals(Calendar.getInstance())) {
                                                                                cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                                Locale Ptbr = new Locale("pt", "BR");
                                                                                SimpleDateFormat formato = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Ptbr);
                                                                                textoCarenciaCalendario.setText(formato.format(calendar.getTime()));
                                                                            } else {
                                                                                cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                            }

                                                                        }

                                                                        localClicado = false;
                                                                        materialCalendarView.setVisibility(View.VISIBLE);
                                                                        loadingCalendario.setVisibility(View.GONE);
                                                                    } else {
                                                                        // Exam wording of the empty-state message; the
                                                                        // layout steps match the health loader.
                                                                        imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                        String simple = "Neste momento não temos agendas," +
                                                                                "<br/> disponíveis para esse exame." +
                                                                                "<br/><br/> Você pode tentar novamente mais tarde," +
                                                                                "<br/> optar por <b>outras unidades</b>, ou" +
                                                                                "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                                                                        textViewTextoSemDias.setClickable(true);
                                                                        textViewTextoSemDias.setText(Html.fromHtml(simple));
                                                                        textViewTextoSemDias.setVisibility(View.VISIBLE);

                                                                        loadingCalendario.setVisibility(View.GONE);
                                                                        localClicado = false;
                                                                    }
                                                                }).subscribe();
                                                })
                                                .subscribe(medicoResquest -> {
                                                    // The reply is stamped with the doctor id and name
                                                    // now on consulta, which are the values written by
                                                    // the latest flatMap call. A null body is appended
                                                    // as null.
                                                    Medico medicoComDias = medicoResquest.body();
                                                    if (medicoComDias != null) {
                                                        medicoComDias.setCdPrestadorFisico(consulta.getIdProfissional());
                                                        medicoComDias.setNomeMedico(consulta.getNomeProfissional());
                                                    }

                                                    medicosComDias.add(medicoComDias);
                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                    })
                                    .subscribe();
                        } else {
                            // Same empty state when the exam doctor list fails or is not 200.
                            imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                            String simple = "Neste momento não temos agendas," +
                                    "<br/> disponíveis para esse exame." +
                                    "<br/><br/> Você pode tentar novamente mais tarde," +
                                    "<br/> optar por <b>outras unidades</b>, ou" +
                                    "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                            textViewTextoSemDias.setClickable(true);
                            textViewTextoSemDias.setText(Html.fromHtml(simple));
                            textViewTextoSemDias.setVisibility(View.VISIBLE);

                            loadingCalendario.setVisibility(View.GONE);
                            localClicado = false;
                        }
                }, e -> mostrarErroRedeObterDiasDisponiveisExame());
    }

    /**
     * Dental entry point. It builds a full request from novaConsulta with the usual city fallback,
     * plus the fixed access and search-type flags and the neighborhood. As in onResume, the first
     * setNmCidade is overwritten by the fallback just below.
     */
    private void obterDiasDisponiveisDoLocalOdonto() {
        consulta = new Consulta();
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        consulta.setCidade(novaConsulta.getCidade() == null ?
                novaConsulta.getNmCidade() : novaConsulta.getCidade());
        consulta.setUf(novaConsulta.getUf());
        consulta.setCdUsuario(novaConsulta.getCdUsuario());
        consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
        consulta.setEspecialidadeConsulta(novaConsulta.getNomeEspecialidade());

        if (novaConsulta.getIdSubEspecialidade() != "0") {
            consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
        } else {
            consulta.setIdSubEspecialidade("0");
        }
        consulta.setCdUf(novaConsulta.getCdUf());
        consulta.setNmCidade(novaConsulta.getNmCidade());
        consulta.setUf(novaConsulta.getUf());
        consulta.setNmCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        consulta.setCdAtendimentoAcessoEspecial("T");
        consulta.setTipoPesquisa("C");
        consulta.setBairro(novaConsulta.getBairro());

        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());
        medicosComDias = new ArrayList<>();

        boolean isOnline = CheckInternet.isInternetAvailable(getContext());
        if (!isOnline) {
            new DialogOffline(getContext(), () -> obterDiasDisponiveisOdontoDaAPI(agendaDatabase));
        } else {
            obterDiasDisponiveisOdontoDaAPI(agendaDatabase);
        }
    }

    private void obterDiasDisponiveisOdontoDaAPI(AgendaDatabase agendaDatabase) {
        escolhaMaisImportanteViewModel.getMedicosOdontoFromNetwork(consulta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medicosResponse -> {
                        if (medicosResponse.isSuccessful() && medicosResponse.code() == 200) {
                            // Dentists come back wrapped in getListaPrestadoresFisicos and become
                            // Medico rows: the id is parsed as long and the name copied. A
                            // non-numeric id throws NumberFormatException inside the Completable,
                            // which reaches the retry dialog.
                            dentistas = medicosResponse.body().getListaPrestadoresFisicos();

                            Completable.fromRunnable(() -> {
                                for (Dentista dentista : dentistas) {
                                    // medicos is created only when null, so these rows are
                                    // appended to any doctors already in the field. The full list
                                    // is then written to MedicoDao and queried for days.
                                    if (medicos == null) {
                                        medicos = new ArrayList<>();
                                    }
                                    Medico medico = new Medico();
                                    medico.setCdPrestadorFisico(Long.parseLong(dentista.getCdPrestadorFisico()));
                                    medico.setNomeMedico(dentista.getNmPrestadorFisico());

                                    medicos.add(medico);
                                }

                                agendaDatabase.MedicoDao().deleteAll();
                                agendaDatabase.MedicoDao().insertAll(medicos);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                    .doOnComplete(() -> {
                                        Observable.just(medicos)
                                                .flatMap(Observable::fromIterable)
                                                .flatMap(medico -> {
                                                    // Every dentist in medicos gets a day request; the
                                                    // id is written into the shared consulta first.
                                                    consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                    return escolhaMaisImportanteViewModel.getDiasDisponiveisDoDentistaFromNetwork(consulta);
                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                                .doOnComplete(() -> {
                                                    Completable.fromRunnable(() -> {
                                                        for (Medico medicoComData : medicosComDias) {
                                                            if (medicoComData != null) {

                                                                for (Medico medico : medicos) {
                                                                    if (medico.getCdPrestadorFisico() == medicoComData.getCdPrestadorFisico()) {
                                                                        medicoComData.setNomeMedico(medico.getNomeMedico());
                                                                    }
                                                                }
                                                                agendaDatabase.MedicoDao().update(medicoComData);
                                                            }
                                                        }
                                                        // Same merge and reload as the other loaders, so
                                                        // medicosComDias ends up holding every MedicoDao
                                                        // row.
                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                    })
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                            .doOnComplete(() -> {
                                                                if (medicosComDias != null && !medicosComDias.isEmpty()) {
                                                                    datas = new ArrayList<>();
                                                                    for (Medico medico : medicosComDias) {
                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                            for (String data : medico.getConsultas()) {
                                                                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                                Calendar calendar = new GregorianCalendar();
                                                                                try {
                                                                                    calendar.setTime(df.parse(data));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                datas.add(CalendarDay.from(calendar.get(Calendar.YEAR),
                                                                                        calendar.get(Calendar.MONTH) + 1,
                                                                                        calendar.get(Calendar.DAY_OF_MONTH)));
                                                                            }
                                                                        }
                                                                        for (CalendarDay day : datas) {
                                                                            DayViewDecorator custom = new DayViewDecorator() {
                                                                                @Override
                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                    // This decorator never applies, so in the dental
                                                                                    // calendar the days show up only through
                                                                                    // setDateSelected.
                                                                                    return false;
                                                                                }

                                                                                @Override
                                                                                public void decorate(DayViewFacade view) {
                                                                                    view.setBackgroundDrawable(
                                                                                            ContextCompat.getDrawable(getContext(), R.drawable.norbeno_shape_red_circle_transparent));
                                                                                }
                                                                            };

                                                                            materialCalendarView.addDecorator(custom);
                                                                            materialCalendarView.setDateSelected(day, true);
                                                                        }
                                                                    }
                                                                }

                                                                if (datas != null && !datas.isEmpty() && datas.size() != 0) {
                                                                    if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                        Calendar calendar = Calendar.getInstance();
                                                                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                                                        try {
                                                                            calendar.setTime(df.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                        } catch (ParseException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        if (calendar.after(Calendar.getInstance()) ||
                                                                                calendar.equals(Calendar.getInstance())) {
                                                                            cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                            Locale Ptbr = new Locale("pt", "BR");
                                                                            SimpleDateFormat formato = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Ptbr);
                                                                            textoCarenciaCalendario.setText(formato.format(calendar.getTime()));
                                                                        } else {
                                                                            cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                        }
                                                                    }

                                                                    localClicado = false;
                                                                    materialCalendarView.setVisibility(View.VISIBLE);
                                                                    loadingCalendario.setVisibility(View.GONE);
                                                                } else {
                                                                    imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                    String simple = "Neste momento não temos agendas," +
                                                                            "<br/> disponíveis para essa especialidade." +
                                                                            "<br/><br/> Você pode tentar novamente mais tarde," +
                                                                            "<br/> optar por <b>outras unidades</b>, ou" +
                                                                            "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                                                                    textViewTextoSemDias.setClickable(true);
                                                                    textViewTextoSemDias.setText(Html.fromHtml(simple));
                                                                    textViewTextoSemDias.setVisibility(View.VISIBLE);

                                                                    loadingCalendario.setVisibility(View.GONE);
                                                                    localClicado = false;
                                                                }
                                                            }).subscribe();
                                                })
                                                .subscribe(medicoResquest -> {
                                                    // Replies are appended as they are, null bodies
                                                    // included; the merge step skips nulls.
                                                    Medico medico = medicoResquest.body();
                                                    medicosComDias.add(medico);
                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                    })
                                    .subscribe();
                        } else {
                            imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                            String simple = "Neste momento não temos agendas," +
                                    "<br/> disponíveis para essa especialidade." +
                                    "<br/><br/> Você pode tentar novamente mais tarde," +
                                    "<br/> optar por <b>outras unidades</b>, ou" +
                                    "<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
                            textViewTextoSemDias.setClickable(true);
                            textViewTextoSemDias.setText(Html.fromHtml(simple));
                            textViewTextoSemDias.setVisibility(View.VISIBLE);

                            loadingCalendario.setVisibility(View.GONE);
                            localClicado = false;
                        }
                }, e -> mostrarErroRedeObterDiasDisponiveis());
    }

    /**
     * Retry dialog shared by the health and dental day loaders; its action always reruns
     * obterDiasDisponiveisDoLocal.
     */
    private void mostrarErroRedeObterDiasDisponiveis() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> obterDiasDisponiveisDoLocal());
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Exam counterpart: the retry reruns obterDiasDisponiveisDoLocalExame, which rebuilds consulta
     * from scratch.
     */
    private void mostrarErroRedeObterDiasDisponiveisExame() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> obterDiasDisponiveisDoLocalExame());
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes disposableDias when it holds a subscription that is still live.
        if (disposableDias != null && !disposableDias.isDisposed()) {
            disposableDias.dispose();
        }
    }

    /**
     * Contact dialog for a support-network doctor, built on dialog_mapa_consulta with the hours
     * button hidden. It shows the title-cased name, a one-line address, the phone list, and a
     * route button that starts navigation.
     */
    private void startDialogRedeApoio(ClinicaRedeApoio redeApoio) {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_mapa_consulta);
        Button btnHorariosDialogMapa = dialog.findViewById(R.id.buttonHorariosDialogMapa);
        btnHorariosDialogMapa.setVisibility(View.GONE);
        TextView clinicasNome = dialog.findViewById(R.id.textViewNomeClinicaDialogMapa);
        clinicasNome.setText(Mask.toTitleCase(redeApoio.getNomeMedico()));
        TextView clinicasEndereco = dialog.findViewById(R.id.textViewEnderecoClinicaDialogMapa);

        // The address is joined as street, number - district - city - state, with the number
        // turned into text by String.valueOf, and the whole string is title-cased again at the
        // end. A null piece makes concat throw a NullPointerException.
        clinicasEndereco.setText(Mask.toTitleCase(redeApoio.getEnderecoComercial().concat(", ").concat(Mask.toTitleCase(String.valueOf(redeApoio.getNuEnderecoComercial()))
                .concat(" - ").concat(Mask.toTitleCase(redeApoio.getBairro())).concat(" - ").concat(Mask.toTitleCase(redeApoio.getCidade())).concat(" - ")
                .concat(redeApoio.getUf()))));

        Button btnTracarRotaDialogMapa = dialog.findViewById(R.id.buttonTracarRotas);
        FloatingActionButton floatingActionButtonFechar = dialog.findViewById(R.id.floatingActionButtonFecharDialogMapa);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerviewListNumerosRedeCredenciada);

        List<String> listaTelefones = new ArrayList<>();

        if (redeApoio.getTelefone() != null) {
            if (redeApoio.getTelefone().contains("/")) {
                // Phones separated by "/" are split into at most 10 pieces, the tenth keeping any
                // remainder, and empty pieces are dropped: "A/B//C" gives A, B and C. A phone
                // without "/" is used whole, and a null phone leaves the list empty.
                String[] divisao = redeApoio.getTelefone().split("/", 10);
                for (int i = 0; i < divisao.length; i++) {
                    if (!divisao[i].isEmpty()) {
                        listaTelefones.add(divisao[i]);
                    }
                }
            } else {
                listaTelefones.add(redeApoio.getTelefone());
            }
        } else {
            listaTelefones.clear();
        }

        ListaNumerosRedeCredenciadaAdapter listaNumerosRedeCredenciadaAdapter = new
                ListaNumerosRedeCredenciadaAdapter(listaTelefones, (numeroTelefone, posicao) -> {
                    // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
                    // the dialer is opened instead.
                    Intent intent = new Intent(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    // The number goes into a tel: URI as it is, including any spaces or dashes.
                    // Unlike the accredited dialog, this dialog stays open after the call starts.
                    intent.setData(Uri.parse("tel:" + numeroTelefone));
                    startActivity(intent);
                }
        );

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(dialog.getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listaNumerosRedeCredenciadaAdapter);

        btnTracarRotaDialogMapa.setOnClickListener(v -> {
            // Coordinates come from geocoding the address text exactly as displayed, on the main
            // thread. If nothing is found, the address text itself is sent to Maps.
            getLocationFromAddress(clinicasEndereco.getText().toString());
            Uri navegacao = Double.isNaN(letitude) ? Uri.parse("google.navigation:q=" + Uri.encode(clinicasEndereco.getText().toString()))
                    : Uri.parse("google.navigation:q=" + String.valueOf(letitude) + "," + String.valueOf(longetude));
            // setPackage limits the intent to the Maps app; if that app is not installed,
            // startActivity throws ActivityNotFoundException. The dialog closes after the route
            // starts.
            Intent roteiro = new Intent(Intent.ACTION_VIEW, navegacao);
            roteiro.setPackage("com.google.android.apps.maps");
            startActivity(roteiro);
            dialog.cancel();
        });

        floatingActionButtonFechar.setOnClickListener(view -> dialog.cancel());

        // Transparent window background inset by 35 px at the top and 120 px at the bottom, with
        // full-width layout, so the layout's own card is what shows.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        InsetDrawable inset = new InsetDrawable(colorDrawable, 0, 35, 0, 120);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.show();

    }

    /**
     * Contact dialog for an accredited clinic, with the same layout and behavior as
     * startDialogRedeApoio. Here the address reads address - district - city - state, with only
     * the first three parts title-cased, and tapping a phone also dismisses the dialog.
     */
    private void startDialogRedeCredenciada(ClinicaRedeCredenciada clinicaRedeCredenciada) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_mapa_consulta);

        TextView clinicasNome = dialog.findViewById(R.id.textViewNomeClinicaDialogMapa);
        clinicasNome.setText(Mask.toTitleCase(clinicaRedeCredenciada.getNmFantasia()));
        TextView clinicasEndereco = dialog.findViewById(R.id.textViewEnderecoClinicaDialogMapa);

        clinicasEndereco.setText(Mask.toTitleCase(clinicaRedeCredenciada.getDsEndereco()).concat(" - ").concat(Mask.toTitleCase(clinicaRedeCredenciada.getNmBairro()))
                .concat(" - ").concat(Mask.toTitleCase(clinicaRedeCredenciada.getNmCidade())).concat(" - ").concat(clinicaRedeCredenciada.getCdUf()));
        Button btnTracarRotaDialogMapa = dialog.findViewById(R.id.buttonTracarRotas);

        Button btnHorariosDialogMapa = dialog.findViewById(R.id.buttonHorariosDialogMapa);
        btnHorariosDialogMapa.setVisibility(View.GONE);
        FloatingActionButton floatingActionButtonFechar = dialog.findViewById(R.id.floatingActionButtonFecharDialogMapa);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerviewListNumerosRedeCredenciada);

        List<String> listaTelefones = new ArrayList<>();
        if (clinicaRedeCredenciada.getNuTelefone() != null) {
            if (clinicaRedeCredenciada.getNuTelefone().contains("/")) {
                String[] divisao = clinicaRedeCredenciada.getNuTelefone().split("/", 10);
                for (int i = 0; i < divisao.length; i++) {
                    if (!divisao[i].isEmpty()) {
                        listaTelefones.add(divisao[i]);
                    }
                }
            } else {
                listaTelefones.add(clinicaRedeCredenciada.getNuTelefone());
            }
        } else {
            listaTelefones.clear();
        }

        ListaNumerosRedeCredenciadaAdapter listaNumerosRedeCredenciadaAdapter = new
                ListaNumerosRedeCredenciadaAdapter(listaTelefones, (numeroTelefone, posicao) -> {
                    Intent intent = new Intent(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + numeroTelefone));
                    startActivity(intent);
                    dialog.dismiss();
                }
        );

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(dialog.getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listaNumerosRedeCredenciadaAdapter);

        btnTracarRotaDialogMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same route logic as the support dialog: geocode the displayed address, and fall
                // back to the address text when the lookup leaves NaN.
                getLocationFromAddress(clinicasEndereco.getText().toString());
                Uri navegacao = Double.isNaN(letitude) ? Uri.parse("google.navigation:q=" + Uri.encode(clinicasEndereco.getText().toString()))
                        : Uri.parse("google.navigation:q=" + String.valueOf(letitude) + "," + String.valueOf(longetude));
                Intent roteiro = new Intent(Intent.ACTION_VIEW, navegacao);
                roteiro.setPackage("com.google.android.apps.maps");
                startActivity(roteiro);
                dialog.cancel();
            }
        });
        floatingActionButtonFechar.setOnClickListener(view -> dialog.cancel());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(colorDrawable, 0, 35, 0, 120);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.show();
    }

    /**
     * This asks the Geocoder for up to 5 matches and keeps only the first. Every exception is
     * swallowed, including an IOException from the geocoder backend and an empty result list,
     * leaving letitude and longetude as NaN.
     */
    public void getLocationFromAddress(String strAddress) {
        Geocoder coder = new Geocoder(getContext());
        List<Address> address;
        // Reset first so that a failed lookup cannot leave the previous clinic's coordinates for
        // the caller's isNaN check.
        letitude = Double.NaN;
        longetude = Double.NaN;

        try {
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                letitude = Double.NaN;
                longetude = Double.NaN;
            }
            Address location = address.get(0);
            letitude = location.getLatitude();
            longetude = location.getLongitude();

        } catch (Exception ignored) {
        }
    }

    /**
     * Opens EscolhaHorarioPorLocalFragment in frameFragments and adds it to the back stack.
     * Outside the dental flow, the Bundle also carries copies of clinicas and medicosComDias as
     * ArrayList, the Serializable type putSerializable needs; medicosComDias must not be null
     * there. The four animations are enter, exit, pop-enter and pop-exit.
     */
    private void irParaTelaEscolhaHorarioPorLocal() {
       FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
       Fragment fragment = new EscolhaHorarioPorLocalFragment();
       Bundle bundle = new Bundle();
       if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
            bundle.putSerializable("locais", new ArrayList<>(clinicas));
            bundle.putSerializable("medicos", new ArrayList<>(medicosComDias));
       }
       bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
       bundle.putSerializable("exame", exame);
       fragment.setArguments(bundle);
       fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
            .replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

    /**
     * Reads every Clinica row from Room on the AsyncTask background thread. Its one caller blocks
     * on get() for the result.
     */
    private class GetClinicasAsync extends AsyncTask<Void, Void, List<Clinica>> {

        @Override
        protected List<Clinica> doInBackground(Void... voids) {
            return clinicaDatabase.ClinicaDao().getClinicas();
        }
    }

    /**
     * Replaces the whole Clinica table with the given rows off the main thread. The list is
     * captured at construction, and this field shadows the fragment's clinicasRes.
     */
    private class InsertClinicasAsync extends AsyncTask<Void, Void, Void> {

        List<Clinica> clinicasRes;

        public InsertClinicasAsync(List<Clinica> clinicasRes) {
            this.clinicasRes = clinicasRes;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            clinicaDatabase.ClinicaDao().deleteAll();
            clinicaDatabase.ClinicaDao().insertAll(clinicasRes);
            return null;
        }

    }

    /**
     * Opens the chat for the current sector, passing the booking and whatever the Room lookup has
     * left in beneficiario.
     */
    private void irParaTelaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        ChatNavigator.launchChatBySetor(getActivity().getSupportFragmentManager(), bundle, novaConsulta.getSetor());
    }

    /**
     * Puts at most one location list in the Bundle: the first non-empty of clinicas,
     * clinicasRedeApoio and clinicasRedeCredenciada, each under its own key and copied into a new
     * ArrayList. In the exam flow, clinicas holds the exam places, so they travel as "locais". The
     * booking and carenciaExame always go along, and the new fragment replaces frameFragments on
     * the back stack.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        ArrayList<Clinica> locais = new ArrayList<>();
        ArrayList<ClinicaRedeApoio> locaisRedeApoio = new ArrayList<>();
        ArrayList<ClinicaRedeCredenciada> locaisRedeCredenciada = new ArrayList<>();
        if (clinicas != null && clinicas.size() > 0) {
            locais.addAll(clinicas);
            bundle.putSerializable("locais", locais);
        } else if (clinicasRedeApoio != null && clinicasRedeApoio.size() > 0) {
            locaisRedeApoio.addAll(clinicasRedeApoio);
            bundle.putSerializable("locaisRedeApoio", locaisRedeApoio);
        } else if (clinicasRedeCredenciada != null && clinicasRedeCredenciada.size() > 0) {
            locaisRedeCredenciada.addAll(clinicasRedeCredenciada);
            bundle.putSerializable("locaisRedeCredenciada", locaisRedeCredenciada);
        }
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        bundle.putString("dataCarenciaExame", carenciaExame);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

}
