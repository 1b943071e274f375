/*
 * Asks the user whether the date or the place matters more for a new appointment, after loading
 * candidate clinics for it. onResume builds a request from the "NOVA_CONSULTA" argument and asks
 * the view model for clinics, or for dental clinics when the sector is "odonto". The LiveData
 * observers registered in onCreate receive LOADING, SUCCESS and ERROR responses, cache successful
 * lists in the local ClinicaDatabase and reveal the two choice buttons. A no-content answer
 * cascades from clinics to the support network, then to the accredited network, and finally to a
 * chat button. The date button loads doctors and their free days per clinic and opens a calendar
 * dialog; the place button, the chat button and a calendar pick all navigate through
 * startFragment, which hands the cached lists on in a Bundle.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ClinicaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class EscolhaMaisImportanteFragment extends BaseFragment {

    private Button buttonMaisImportanteData;
    private Button buttonMaisImportanteLocal;
    private TextView textViewEscolhaMaisImportante;
    private ProgressBar progressBarEscolhaMaisImportante;
    private TextView textViewProgressEscolhaMaisImportante;
    private Button buttonConversarComAtendenteTelaMaisImportante;
    private ImageButton btnVoltarEscolhaMaisImportante;
    /**
     * Dates shown as available in the calendar dialog; rebuilt each time startDialog runs and read
     * by the date listener to decide whether a tapped day is accepted.
     */
    private List<CalendarDay> datas;
    private MaterialCalendarView materialCalendarView;
    private View rootView;
    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    private DialogErroRede dialogErroRede;
    /**
     * Request object sent to the view model, rebuilt from novaConsulta in onResume and again
     * before the accredited-network call; obterDiasDisponiveisDoLocal changes its establishment
     * and professional ids for each clinic and doctor.
     */
    private Consulta consulta;
    private List<Medico> medicos;
    /**
     * Doctors as read back from the agenda database, written from the io thread in
     * obterDiasDisponiveisDoLocal and read on the main thread by startDialog and startFragment.
     */
    List<Medico> medicosComDias;
    /**
     * Clinics cached by the general or dental lookup; null until one of them succeeds. Whether it
     * is non-empty decides if the date flow proceeds and which list startFragment passes on.
     */
    List<Clinica> clinicas = null;
    private List<ClinicaRedeApoio> clinicasRedeApoio;
    private List<ClinicaRedeCredenciada> clinicasRedeCredenciada;
    /**
     * Appointment being built across screens; received in the arguments and passed on under the
     * same "NOVA_CONSULTA" key, and the date listener writes the chosen date into it.
     */
    private Consulta novaConsulta;
    /**
     * Set while the date lookup runs, so repeated taps on the date button start no parallel lookup
     * and the place button is ignored meanwhile.
     */
    private boolean botaoDataClicado;
    private ClinicaDatabase clinicaDatabase;

    /**
     * Binds the views and hides the chat button until a lookup finds no clinic. The argument is
     * read before configText and the listeners are set up, because configText reads novaConsulta;
     * getArguments() must be non-null here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_escolha_mais_importante, container, false);
        buttonMaisImportanteLocal = rootView.findViewById(R.id.buttonMaisImportanteLocal);
        buttonMaisImportanteData = rootView.findViewById(R.id.buttonMaisImportanteData);
        buttonConversarComAtendenteTelaMaisImportante = rootView.findViewById(R.id.buttonConversarComAtendenteTelaMaisImportante);
        buttonConversarComAtendenteTelaMaisImportante.setVisibility(View.GONE);
        textViewEscolhaMaisImportante = rootView.findViewById(R.id.textViewEscolhaMaisImportante);
        btnVoltarEscolhaMaisImportante = rootView.findViewById(R.id.btnVoltarEscolhaMaisImportante);
        textViewProgressEscolhaMaisImportante = rootView.findViewById(R.id.textViewProgressEscolhaMaisImportante);
        progressBarEscolhaMaisImportante = rootView.findViewById(R.id.progressBarEscolhaMaisImportante);

        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        configText();
        configClicks();
        onBackClick();

        return rootView;
    }

    /**
     * Observers are registered with the fragment as lifecycle owner here, before onResume issues
     * the first request, so each LiveData update reaches its process method; the view model is
     * scoped to this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clinicaDatabase = ClinicaDatabase.getDatabase(getContext());

        escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        escolhaMaisImportanteViewModel.clinicasObservable().observe(this, this::processClinicaResponse);
        escolhaMaisImportanteViewModel.clinicasRedeApoioObservable().observe(this, this::processClinicaRedeApoioResponse);
        escolhaMaisImportanteViewModel.clinicasRedeCredenciadaObservable().observe(this, this::processClinicaRedeCredenciadaResponse);
        escolhaMaisImportanteViewModel.clinicasOdontoObservable().observe(this, this::processClinicasOdontoResponse);
    }

    /**
     * Each resume rebuilds consulta and requests clinics again, so coming back from a later screen
     * reloads the list and refills the cache.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean isInternetAvailable = CheckInternet.isInternetAvailable(getContext());

        consulta = new Consulta();
        // Falls back to the city name when the city field is null; with cidade null and nmCidade
        // "X", the request gets "X".
        consulta.setCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        consulta.setUf(novaConsulta.getUf());
        consulta.setCdUsuario(novaConsulta.getCdUsuario());
        consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
        consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
        consulta.setCdUf(novaConsulta.getCdUf());
        consulta.setNmCidade(novaConsulta.getNmCidade());
        // These two setters run after the ones above, so the values that take effect are uf for
        // cdUf and cidade for nmCidade.
        consulta.setCdUf(novaConsulta.getUf());
        consulta.setNmCidade(novaConsulta.getCidade());

        //Consulta SEM INTERNET
        if (!isInternetAvailable) {
            new DialogOffline(getContext(), () -> {
                // The sector is compared ignoring case, and any value other than "odonto" uses the
                // general clinic endpoint; getSetor() must not return null here.
                if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    escolhaMaisImportanteViewModel.getClinicasFromNetwork(consulta);
                } else {
                    consulta.setCdUsuario(novaConsulta.getBairro());
                    escolhaMaisImportanteViewModel.getClinicasOdontoFromNetwork(consulta);
                }
            });

        } else {       //Consulta COM INTERNET
            if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                escolhaMaisImportanteViewModel.getClinicasFromNetwork(consulta);
            } else {
                consulta.setCdUsuario(novaConsulta.getBairro());
                escolhaMaisImportanteViewModel.getClinicasOdontoFromNetwork(consulta);
            }
        }
    }

    /**
     * First step of the cascade. LOADING hides the choice buttons behind the progress views; a 200
     * success replaces the cached clinics and then shows the buttons; a no-content success starts
     * the support-network lookup; any other code or an ERROR status goes to renderErroRede.
     */
    private void processClinicaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                buttonMaisImportanteLocal.setVisibility(View.GONE);
                buttonMaisImportanteData.setVisibility(View.GONE);
                progressBarEscolhaMaisImportante.setVisibility(View.VISIBLE);
                textViewProgressEscolhaMaisImportante.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                if (response.code == 200) {
                    List<Clinica> data = (List<Clinica>) response.data;

                    // Delete, insert and reread run on the io scheduler, and clinicas is set from
                    // the reread rows, not from the response list; the buttons appear in
                    // doOnComplete on the main thread, after clinicas has been assigned.
                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaDao().deleteAll();
                        clinicaDatabase.ClinicaDao().insertAll(data);
                        clinicas = clinicaDatabase.ClinicaDao().getClinicas();
                        return clinicas;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> mostrarBotoesDeEscolha())
                            .subscribe();

                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) { //requisição mas sem resultados, chamar rede apoio
                    // The support-network call takes the specialty id as a string plus city and uf
                    // read from novaConsulta, not from consulta.
                    escolhaMaisImportanteViewModel.getClinicasRedeApoioFromNetwork(String.valueOf(novaConsulta.getIdEspecialidade()), novaConsulta.getCidade(), novaConsulta.getUf());
                } else { //erro - estou usando o mesmo dialog para conexao/erro
                    renderErroRede();
                }
                break;
            case ERROR:
                renderErroRede();
                break;
            default:
                break;
        }
    }

    /**
     * The first call only constructs the dialog; later calls show that same instance again when it
     * is not already showing. The field is shared with the dental and free-days error paths, so
     * its retry action is whichever one created it first; from here, the retry reruns the general
     * lookup with novaConsulta.
     */
    private void renderErroRede() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasFromNetwork(novaConsulta));
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Second step of the cascade. A 200 caches support-network clinics and shows the buttons;
     * no-content rebuilds consulta and asks for accredited-network clinics; a 500 code or an ERROR
     * status shows the buttons together with the error dialog. Any other code leaves the progress
     * views as they are.
     */
    private void processClinicaRedeApoioResponse(Response response) {
        switch (response.status) {
            case LOADING:
                buttonMaisImportanteLocal.setVisibility(View.GONE);
                buttonMaisImportanteData.setVisibility(View.GONE);
                progressBarEscolhaMaisImportante.setVisibility(View.VISIBLE);
                textViewProgressEscolhaMaisImportante.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                if (response.code == 200) {
                    List<ClinicaRedeApoio> data = (List<ClinicaRedeApoio>) response.data;

                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaRedeApoioDao().deleteAll();
                        clinicaDatabase.ClinicaRedeApoioDao().insertAll(data);
                        clinicasRedeApoio = clinicaDatabase.ClinicaRedeApoioDao().getClinicasRedeApoio();
                        return clinicasRedeApoio;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> mostrarBotoesDeEscolha())
                            .subscribe();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) { //requisição mas sem resultados, chamar rede credenciada

                    // consulta is rebuilt here without the null fallback used in onResume, with
                    // cdUf and nmCidade taken from uf and cidade.
                    consulta = new Consulta();
                    consulta.setCidade(novaConsulta.getCidade());
                    consulta.setUf(novaConsulta.getUf());
                    consulta.setCdUsuario(novaConsulta.getCdUsuario());
                    consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
                    consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
                    consulta.setCdUf(novaConsulta.getUf());
                    consulta.setNmCidade(novaConsulta.getCidade());

                    // Connectivity is checked again here rather than reusing onResume's result;
                    // while offline, the request waits for the offline dialog's callback.
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasRedeCredenciadaFromNetwork(consulta));
                    } else escolhaMaisImportanteViewModel.getClinicasRedeCredenciadaFromNetwork(consulta);

                } else if (response.code == 500) { //deu erro
                    mostrarBotoesDeEscolha();
                    renderErroRede();
                }
                break;
            case ERROR:
                mostrarBotoesDeEscolha();
                renderErroRede();
                break;
            default:
                break;
        }
    }

    /**
     * Last step of the cascade. A 200 caches accredited clinics and shows the buttons; no-content
     * replaces the prompt with the no-clinic message and shows only the chat button; other codes
     * and ERROR go to renderErroRede.
     */
    private void processClinicaRedeCredenciadaResponse(Response response) {
        switch (response.status) {
            case LOADING:
                buttonMaisImportanteLocal.setVisibility(View.GONE);
                buttonMaisImportanteData.setVisibility(View.GONE);
                progressBarEscolhaMaisImportante.setVisibility(View.VISIBLE);
                textViewProgressEscolhaMaisImportante.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                if (response.code == 200) {  //desembrulhar clinicas
                    List<ClinicaRedeCredenciada> data = (List<ClinicaRedeCredenciada>) response.data;

                    // A Completable fits here because nothing is returned; clinicasRedeCredenciada
                    // is assigned inside the io work, before doOnComplete shows the buttons.
                    Completable.fromRunnable(() -> {
                        clinicaDatabase.ClinicaRedeCredenciadaDao().deleteAll();
                        clinicaDatabase.ClinicaRedeCredenciadaDao().insertAll(data);
                        clinicasRedeCredenciada = clinicaDatabase.ClinicaRedeCredenciadaDao().getClinicasRedeCredenciada();
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> mostrarBotoesDeEscolha())
                            .subscribe();

                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) { //muda o texto pra não ter clinica nesse local e abre opção CHAT
                    textViewEscolhaMaisImportante.setText(getResources().getString(R.string.nao_encontrou_clinica));
                    mostrarBotaoChat();
                } else {
                    renderErroRede();
                }
                break;
            case ERROR:
                renderErroRede();
                break;
            default:
                break;
        }
    }

    /**
     * Dental lookup. Success handling matches the general path and writes the same clinic table
     * and clinicas field, but no-content goes straight to the chat button with no network cascade,
     * and a code other than 200 or no-content changes nothing on screen.
     */
    private void processClinicasOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                buttonMaisImportanteLocal.setVisibility(View.GONE);
                buttonMaisImportanteData.setVisibility(View.GONE);
                progressBarEscolhaMaisImportante.setVisibility(View.VISIBLE);
                textViewProgressEscolhaMaisImportante.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                if (response.code == 200) {
                    List<Clinica> data = (List<Clinica>) response.data;

                    Observable.fromCallable(() -> {
                        clinicaDatabase.ClinicaDao().deleteAll();
                        clinicaDatabase.ClinicaDao().insertAll(data);
                        clinicas = clinicaDatabase.ClinicaDao().getClinicas();
                        return clinicas;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> new DialogErroInesperado(getContext()))
                            .doOnComplete(() -> mostrarBotoesDeEscolha())
                            .subscribe();

                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    textViewEscolhaMaisImportante.setText(getResources().getString(R.string.nao_encontrou_clinica));
                    mostrarBotaoChat();
                }
                break;
            case ERROR:
                // Builds the shared error dialog only when none exists yet, with a retry that
                // repeats the dental lookup using consulta; otherwise it shows the existing dialog
                // again when hidden.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> escolhaMaisImportanteViewModel.getClinicasOdontoFromNetwork(consulta));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends loading by showing only the chat button; the two choice buttons stay hidden from the
     * LOADING state.
     */
    private void mostrarBotaoChat() {
        progressBarEscolhaMaisImportante.setVisibility(View.GONE);
        textViewProgressEscolhaMaisImportante.setVisibility(View.GONE);
        buttonConversarComAtendenteTelaMaisImportante.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the loading state; called from each success path and from the support-network error
     * paths.
     */
    private void mostrarBotoesDeEscolha() {
        progressBarEscolhaMaisImportante.setVisibility(View.GONE);
        textViewProgressEscolhaMaisImportante.setVisibility(View.GONE);
        buttonMaisImportanteLocal.setVisibility(View.VISIBLE);
        buttonMaisImportanteData.setVisibility(View.VISIBLE);
    }

    /**
     * The back arrow delegates to the activity's own back handling.
     */
    private void onBackClick() {
        btnVoltarEscolhaMaisImportante.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * The prompt is built as HTML so the specialty name renders bold; a specialty "Cardio" gives
     * "Para sua consulta em <b>Cardio</b> o que é mais importante?".
     */
    private void configText() {
        String especialidadeConsulta = "Para sua consulta em <b>" + novaConsulta.getNomeEspecialidade() + "</b> o que é mais importante?";
        textViewEscolhaMaisImportante.setText(Html.fromHtml(especialidadeConsulta));
    }

    private void configClicks() {
        // The flag is set before the io work and cleared in doOnComplete; the calendar opens only
        // when primary clinics are cached, and it shows whatever medicosComDias holds at that
        // moment.
        buttonMaisImportanteData.setOnClickListener(v -> {
            if (!botaoDataClicado) {
                botaoDataClicado = true;
                Completable.fromRunnable(this::obterDiasDisponiveisDoLocal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> new DialogErroInesperado(getContext()))
                        .doOnComplete(() -> {
                            botaoDataClicado = false;
                            if (clinicas != null && clinicas.size() > 0) {
                                startDialog(medicosComDias);
                            }
                        }).subscribe();
            }
        });

        // Works only while no date lookup is running and navigates with whatever lists are cached.
        buttonMaisImportanteLocal.setOnClickListener(v -> {
            if (!botaoDataClicado) {
                startFragment(new EscolhaClinicaFragment());
            }
        });

        // Chat navigation also goes through startFragment, so the chat screen receives
        // novaConsulta and any cached lists too.
        buttonConversarComAtendenteTelaMaisImportante.setOnClickListener(v -> {
            startFragment(new ChatFragment());
        });

    }

    /**
     * Runs on the io scheduler from the date button, and again as a retry from the error dialog.
     * For each cached clinic it sets consulta's establishment id and requests that clinic's
     * doctors; a 200 list gets sequential ids and is inserted into the agenda database, then each
     * doctor's free days are requested and stored by updating that doctor's row. With no cached
     * clinics it opens the place screen.
     */
    private void obterDiasDisponiveisDoLocal() {
        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());
                if (clinicas != null && clinicas.size() > 0) {
                    // A one-element array lets the lambda advance the counter, since lambdas
                    // capture only effectively final locals.
                    int[] proximoIdMedico = {0};
                    for (Clinica clinica : clinicas) {
                        // consulta is shared across iterations, so each request uses the
                        // establishment id set just before it.
                        consulta.setIdEstabelecimento(clinica.getCodigo());
                        escolhaMaisImportanteViewModel.getMedicosFromNetwork(consulta).subscribe(getMedicosResponse -> {
                            if (getMedicosResponse.isSuccessful() && getMedicosResponse.code() == 200) {
                                medicos = getMedicosResponse.body();

                                // Ids are assigned in list order and continue across clinics;
                                // the first clinic's three doctors get ids 1, 2 and 3.
                                for (int i = 1; i <= medicos.size(); i++) {
                                    medicos.get(i - 1).setId(proximoIdMedico[0] + i);
                                }
                                // After a first clinic with 3 doctors the counter is 3, so the
                                // next clinic's first doctor gets id 4.
                                proximoIdMedico[0] += medicos.size();

                                agendaDatabase.MedicoDao().insertAll(medicos);
                                // Rereading after each insert makes medicosComDias hold every
                                // doctor stored so far, not only this clinic's.
                                medicosComDias = agendaDatabase.MedicoDao().getMedicos();

                                for (Medico medico : medicos) {
                                    // The professional id for the free-days request is the
                                    // doctor's cdPrestadorFisico.
                                    consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                    escolhaMaisImportanteViewModel.getDiasDisponiveisDoMedicoFromNetwork(consulta).subscribe(getDiasMedicoResponse -> {
                                        if (getDiasMedicoResponse.code() == 200) {
                                            // Stores the day strings, which startDialog later
                                            // parses as dd/MM/yyyy, in the doctor's consultas and
                                            // updates its row.
                                            medico.setConsultas(getDiasMedicoResponse.body().getConsultas());
                                            agendaDatabase.MedicoDao().update(medico);
                                            medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                        }
                                    }, error -> {
                                        // Network errors go to
                                        // mostrarErroRedeObterDiasDisponiveis, subscribed on the
                                        // main thread because it creates or shows a dialog.
                                        Completable.fromCallable(() -> {
                                            mostrarErroRedeObterDiasDisponiveis();
                                            return null;
                                        }).subscribeOn(AndroidSchedulers.mainThread())
                                                .subscribe();
                                    }).dispose();
                                }
                            }
                        }, error -> {
                            Completable.fromCallable(() -> {
                                mostrarErroRedeObterDiasDisponiveis();
                                return null;
                            }).subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe();
                        }).dispose();
                    }
                    // A final reread of all stored doctors into medicosComDias.
                    Completable.fromRunnable(() -> medicosComDias = agendaDatabase.MedicoDao().getMedicos())
                            .observeOn(Schedulers.io())
                            .subscribe();

                } else {
                    startFragment(new EscolhaClinicaFragment());
                }
    }

    /**
     * Uses the shared dialogErroRede; when the dialog is created here, its retry reruns the
     * free-days lookup.
     */
    private void mostrarErroRedeObterDiasDisponiveis() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> obterDiasDisponiveisDoLocal());
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    /**
     * Opens the calendar dialog. Every date in every doctor's consultas is parsed as dd/MM/yyyy
     * and marked selected; the listener accepts only those dates, stores the chosen one in
     * novaConsulta and opens the time screen.
     */
    private void startDialog(List<Medico> medicosComDatas) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_escolher_data);
        materialCalendarView = dialog.findViewById(R.id.materialCalendarView);
        TextView textViewDialogEspecialidade = dialog.findViewById(R.id.textViewDialogEspecialidade);
        FloatingActionButton buttonFecharDialogData = dialog.findViewById(R.id.buttonFecharDialogData);
        textViewDialogEspecialidade.setText(Mask.toTitleCase(novaConsulta.getEspecialidadeConsulta()));
        datas = new ArrayList<>();

        if (medicosComDatas != null) {
            for (Medico medico : medicosComDatas) {
                if (medico.getConsultas() != null) {
                    for (String consulta : medico.getConsultas()) {
                        // CalendarDay months start at 1 while Calendar.MONTH starts at 0, hence
                        // the + 1 below: a parsed month 3 reads as Calendar.MONTH 2 and becomes
                        // CalendarDay month 3.
                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar dataConsulta = new GregorianCalendar();
                        // If parsing fails, the stack trace is printed and dataConsulta keeps the
                        // current time it was created with, so the current day is what gets added.
                        try {
                            Date data = format.parse(consulta);
                            dataConsulta.setTime(data);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        datas.add(CalendarDay.from(dataConsulta.get(Calendar.YEAR),
                                dataConsulta.get(Calendar.MONTH) + 1,
                                dataConsulta.get(Calendar.DAY_OF_MONTH)));
                    }
                }
                // Marking runs once per doctor over the whole accumulated list, so earlier dates
                // are marked again; the end result is every collected date selected.
                if (datas != null) {
                    for (CalendarDay data : datas) {
                        materialCalendarView.setDateSelected(data, true);
                    }
                }
            }
        }

        materialCalendarView.setOnClickListener(v -> {

        });

        OnDateSelectedListener onDateSelectedListener = new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // With no available dates, every tap is undone, so no day can be chosen.
                if (datas != null && datas.size() > 0) {
                    if (datas.contains(date)) {
                        // The stored date has no zero padding: day 5 of month 3 gives "5/3/"
                        // followed by the year.
                        String dia = String.valueOf(date.getDay());
                        String mes = String.valueOf(date.getMonth());
                        String ano = String.valueOf(date.getYear());
                        String data = dia + "/" + mes + "/" + ano;
                        novaConsulta.setDataConsulta(data);

                        // The time screen is started through startFragment with the updated
                        // novaConsulta, and then the dialog is dismissed.
                        startFragment(new EscolhaHorarioFragment());
                        dialog.dismiss();

                    } else {
                        // Só as datas disponíveis podem ficar marcadas
                        materialCalendarView.setDateSelected(date, false);
                        // Marks every available date again after clearing the tapped one.
                        for (CalendarDay data : datas) {
                            materialCalendarView.setDateSelected(data, true);
                        }
                    }
                } else {
                    materialCalendarView.setDateSelected(date, false);
                }
            }
        };

        materialCalendarView.setOnDateChangedListener(onDateSelectedListener);

        buttonFecharDialogData.setOnClickListener(v -> dialog.dismiss());

        // The dialog spans the full width with content height, and the transparent window
        // background leaves only the layout's own shape visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     * Packs novaConsulta, at most one clinic list (the first non-empty of primary, support,
     * accredited) under its own key, and the doctors when any are stored. It then replaces the
     * fragment container with a slide animation and adds the transaction to the back stack. The
     * keys must match what the target fragments read.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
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

        if (medicosComDias != null && medicosComDias.size() != 0) {
            // Copied into an ArrayList because putSerializable needs a Serializable and the field
            // is declared only as List.
            ArrayList<Medico> medicos = new ArrayList<>(medicosComDias);
            bundle.putSerializable("medicos", medicos);
        }

        fragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Builds a new list holding today's CalendarDay followed by one fixed CalendarDay.
     */
    public List<CalendarDay> getDatasDisponiveis() {
        List<CalendarDay> datas = new ArrayList<>();
        datas.add(CalendarDay.today());
        datas.add(CalendarDay.from(2019, 10, 19));

        return datas;
    }

}
