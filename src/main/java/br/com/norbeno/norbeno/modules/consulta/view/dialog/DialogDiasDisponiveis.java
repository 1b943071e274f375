/*
 * Builds and immediately shows a dialog whose calendar highlights the days on which a
 * consultation, exam or dental appointment can be booked. The constructor copies the caller's
 * request into `consulta`, creates the dialog and binding, wires listeners and LiveData observers,
 * then calls `obterDiasDisponiveisDoLocal`, which dispatches on the request's sector. For "odonto"
 * an RxJava chain fetches the providers, stores them in Room, asks for each provider's days,
 * writes the results back and shows them. The other sectors ask a view model and wait for its
 * LiveData. `medicosComDias` and `datas` carry the results between steps, and
 * `primeiraTentativaObterDias` allows one silent reload before the error layout appears. Choosing
 * a highlighted day hands the matching providers to the callback; any dismissal stops the timer
 * and disposes the Rx subscriptions.
 */
package br.com.norbeno.norbeno.modules.consulta.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.DialogEscolherDataBinding;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Dentista;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.TeleconsultaSemAgendaFragment;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.AgendaDisponivelViewModelModule;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;
import br.com.norbeno.norbeno.modules.exames.viewmodel.AgendaExamesDisponivelViewModel;
import br.com.norbeno.norbeno.modules.exames.viewmodel.AgendaExamesDisponivelViewModelModule;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DialogDiasDisponiveis {

    /**
     * Pattern used to parse every provider date and the beneficiary's waiting-period date;
     * `formatarDataString` builds strings in the same shape so that they compare equal.
     */
    public static final String DD_MM_YYYY = "dd/MM/yyyy";

    Fragment fragment;
    /**
     * Host callback; it receives the providers for the chosen day, and its local-click flag is
     * reset to false on dismiss, on the chat shortcut and when the calendar appears.
     */
    IDialogDiasDisponiveis iDialogDiasDisponiveis;
    Dialog dialogDiasDisponiveis;
    private DialogEscolherDataBinding binding;
    /**
     * Days currently offered as bookable; the date-change listener accepts a tap only for a day in
     * this list, and each rebuild starts from a fresh empty list because
     * `exibirDiasDisponiveisNoCalendario` only appends.
     */
    private List<CalendarDay> datas;
    private FragmentActivity activity;
    private final EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;
    private final ClinicaViewModel clinicaViewModel;
    private final AgendaDisponivelViewModel agendaDisponivelViewModel;
    private final AgendaExamesDisponivelViewModel agendaExamesDisponivelViewModel;
    /**
     * Request object sent to the network calls, built by `setUpConsulta` and rebuilt by the dental
     * path; its professional id and name are overwritten for each provider while per-provider day
     * requests are issued.
     */
    private Consulta consulta;
    /**
     * The caller's request object; it supplies sector, ids and waiting-period date, and it
     * receives the chosen day through `setDataConsulta`.
     */
    private final Consulta novaConsulta;

    /**
     * Subscription for the provider-list request; disposed together with `subscribeDiasMedicos`
     * when the dialog is dismissed, or when a dental day request returns 502.
     */
    private Disposable subscribeMedicos;
    private Disposable subscribeDiasMedicos;
    /**
     * True while the next network failure should trigger a silent reload rather than the error
     * layout; set on construction and by the retry button, cleared by the first failure.
     */
    private boolean primeiraTentativaObterDias;
    private CountDownTimer timer;
    /**
     * True between `iniciaContagemTempoObtencaoDias` and either `stopContadorTempoObtencaoDias` or
     * the timer's own finish; it stops a reload from starting a second timer.
     */
    private boolean timerIniciado;

    /**
     * Providers whose day request has been issued; on a retry they are removed from `medicos` so
     * only the rest are asked again, and the list is cleared once a result is shown.
     */
    private List<Medico> medicosRequisitados = new ArrayList<>();
    /**
     * Providers that carry a list of bookable day strings; observers and Rx chains append to it,
     * and `finalizarObtencaoDeDiasDisponiveis` replaces it with the rows reloaded from the
     * database.
     */
    private List<Medico> medicosComDias = new ArrayList<>();
    /**
     * Last provider list received for the dental or clinic path, reduced by the retry filter
     * before it is stored and fanned out.
     */
    private List<Medico> medicos = new ArrayList<>();

    /**
     * Providers whose day list contains the chosen day; filled by
     * `carregarMedicosComAgendaNaDataSelecionada` just before it is passed to the callback.
     */
    private List<Medico> medicosComAgendaNaDataSelecionada;

    private Beneficiario beneficiario;

    public boolean isShowing() {
        return dialogDiasDisponiveis.isShowing();
    }

    public void dismiss() {
        dialogDiasDisponiveis.dismiss();
    }

    /**
     * The call order matters: `bindViews` creates both the dialog and the binding that
     * `configListeners` and `configurarLayout` use, and `setUpConsulta` must fill `consulta`
     * before the load writes the establishment id into it. The fragment must already have a view,
     * because the observers use `getViewLifecycleOwner()`, which throws otherwise.
     */
    public DialogDiasDisponiveis(
            FragmentActivity activity,
            IDialogDiasDisponiveis iDialogDiasDisponiveis,
            Beneficiario beneficiario,
            Consulta novaConsulta,
            List<CalendarDay> datas,
            Fragment fragment
    ) {
        this.fragment = fragment;
        this.datas = datas;
        this.novaConsulta = novaConsulta;
        this.activity = activity;
        // These two come from the fragment's ViewModelStore, so they are the same instances the
        // fragment itself obtains.
        escolhaMaisImportanteViewModel = ViewModelProviders.of(fragment).get(EscolhaMaisImportanteViewModel.class);
        clinicaViewModel = ViewModelProviders.of(fragment).get(ClinicaViewModel.class);
        // Created straight from the module factories rather than through a provider, so these view
        // models are not kept in any ViewModelStore and belong only to this dialog object.
        agendaDisponivelViewModel = AgendaDisponivelViewModelModule.INSTANCE.viewModelFactory().create(AgendaDisponivelViewModel.class);
        agendaExamesDisponivelViewModel = AgendaExamesDisponivelViewModelModule.INSTANCE.viewModelFactory().create(AgendaExamesDisponivelViewModel.class);
        this.iDialogDiasDisponiveis = iDialogDiasDisponiveis;
        this.beneficiario = beneficiario;

        medicosComAgendaNaDataSelecionada = new ArrayList<>();

        setUpConsulta(novaConsulta);
        // Arms the single silent reload for the first network failure.
        setPrimeiraTentativaObterDias(true);
        bindViews(novaConsulta);
        configListeners(iDialogDiasDisponiveis, novaConsulta);
        configurarLayout();
        setupObservables();

        // Loading starts before `show()`, so the dialog opens already in its loading state with
        // the progress bar and text visible.
        obterDiasDisponiveisDoLocal();

        dialogDiasDisponiveis.show();

    }

    /**
     * Registers four observers bound to the fragment's view lifecycle, so they stay active after
     * the dialog closes until that view is destroyed. The success observers append to
     * `medicosComDias` rather than replace it, so a second delivery adds to the first; they then
     * rebuild `datas` from every provider gathered so far, stop the loading timer and reveal the
     * calendar.
     */
    private void setupObservables() {
        agendaDisponivelViewModel.getDiasPrestadores().observe(fragment.getViewLifecycleOwner(),
                medicosDetails -> {
                    medicosComDias.addAll(medicosDetails);
                    // `datas` must be emptied first, because `exibirDiasDisponiveisNoCalendario`
                    // only appends to it.
                    datas = new ArrayList<>();
                    exibirDiasDisponiveisNoCalendario();
                    if (timerIniciado)
                        stopContadorTempoObtencaoDias();

                    mostrarCalendario();
                });

        agendaExamesDisponivelViewModel.getDiasPrestadores().observe(fragment.getViewLifecycleOwner(),
                examesDetails -> {
                    medicosComDias.addAll(examesDetails);
                    datas = new ArrayList<>();
                    exibirDiasDisponiveisNoCalendario();
                    if (timerIniciado)
                        stopContadorTempoObtencaoDias();

                    mostrarCalendario();
                });

        // An empty result from either view model shows the no-agenda message, which may also close
        // the dialog and open the teleconsultation screen.
        agendaDisponivelViewModel.getNoDiasPrestadores().observe(fragment.getViewLifecycleOwner(),
                medicosDetails -> {
                    exibirInformacaoAusenciaDeAgendasNoCalendario();
                });

        agendaExamesDisponivelViewModel.getNoDiasPrestadores().observe(fragment.getViewLifecycleOwner(),
                examesDetails -> {
                    exibirInformacaoAusenciaDeAgendasNoCalendario();
                });
    }

    private void configListeners(IDialogDiasDisponiveis iDialogDiasDisponiveis, Consulta novaConsulta) {
        // Tapping the no-days message opens the chat screen for this beneficiary and closes the
        // dialog.
        binding.textoSemDias.setOnClickListener(view -> {
            iDialogDiasDisponiveis.setLocalClicado(false);
            irParaChat();
            dialogDiasDisponiveis.dismiss();
        });

        // Puts the dialog back into its loading state and re-arms the silent reload, so a manual
        // retry again gets one automatic second attempt before the error layout returns.
        binding.buttonTentarNovamenteDialogCalendarioDias.setOnClickListener(v -> {
            binding.layoutErroCarregarCalendarioDiasDisponiveis.setVisibility(View.GONE);
            binding.progressBarEscolhaData.setVisibility(View.VISIBLE);
            binding.textViewCarregandoDias.setVisibility(View.VISIBLE);
            setPrimeiraTentativaObterDias(true);
            obterDiasDisponiveisDoLocal();
        });

        // The `selected` flag is not consulted, so tapping a highlighted day counts as a choice
        // whether the tap selected or deselected it. A valid day is formatted as dd/MM/yyyy,
        // stored in `novaConsulta`, matched against the providers, passed to the host and the
        // dialog closes.
        binding.materialCalendarView.setOnDateChangedListener(((widget, date, selected) -> {
            if (datas.contains(date)) {
                String dataSelecionada = formatarDataString(date);
                novaConsulta.setDataConsulta(dataSelecionada);
                carregarMedicosComAgendaNaDataSelecionada(dataSelecionada);
                iDialogDiasDisponiveis.setOnDateChangedListener(medicosComAgendaNaDataSelecionada);
                dialogDiasDisponiveis.dismiss();
            } else {
                // The tap selected a non-bookable day; it is unselected, and every bookable day is
                // selected again, because the selection state is what marks the bookable days on
                // the calendar.
                binding.materialCalendarView.setDateSelected(date, false);
                for (CalendarDay data : datas) {
                    binding.materialCalendarView.setDateSelected(data, true);
                }
            }
        }));

        binding.buttonFecharDialogData.setOnClickListener(v -> {
            dialogDiasDisponiveis.dismiss();
        });

        // Runs for every way the dialog closes: close button, date choice, chat shortcut or
        // teleconsultation redirect. It stops the timer and disposes the Rx subscriptions, so
        // their callbacks no longer touch the hidden views; the LiveData observers are not
        // affected.
        dialogDiasDisponiveis.setOnDismissListener(dialog -> {
            iDialogDiasDisponiveis.setLocalClicado(false);
            stopContadorTempoObtencaoDias();
            disposeSubscribersObterDiasDisponiveis();
        });

    }

    /**
     * Compares each provider's day strings with the chosen day by exact string equality and stops
     * at the first match, so a provider is added at most once per call. Providers with a null or
     * empty day list are skipped.
     */
    private void carregarMedicosComAgendaNaDataSelecionada(String data) {
        for (Medico medico : medicosComDias) {
            if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                for (int i = 0; i < medico.getConsultas().size(); i++) {
                    if (medico.getConsultas().get(i).equals(data)) {
                        medicosComAgendaNaDataSelecionada.add(medico);
                        break;
                    }
                }
            }

        }
    }

    /**
     * `getMonth()` is treated as zero-based, so one is added, and day and month are padded to two
     * digits to match the dd/MM/yyyy strings held by the providers. Example: day 5 with month
     * index 2 becomes "05/03/" followed by the four-digit year.
     */
    private String formatarDataString(CalendarDay data) {
        String dia = String.valueOf(data.getDay());
        String mes = String.valueOf(data.getMonth() + 1);
        String ano = String.valueOf(data.getYear());

        String novoMes = Integer.parseInt(mes) < 10 ? "0".concat(mes) : mes;
        String novoDia = Integer.parseInt(dia) < 10 ? "0".concat(dia) : dia;

        return novoDia + "/" + novoMes + "/" + ano;
    }

    /**
     * Creates the dialog and inflates its layout in the initial loading state: calendar and
     * no-days views hidden, progress bar and loading text shown. The title shows the specialty
     * name in title case.
     */
    private void bindViews(Consulta novaConsulta) {
        dialogDiasDisponiveis = new Dialog(activity);
        binding = DialogEscolherDataBinding.inflate(LayoutInflater.from(fragment.getContext()));
        dialogDiasDisponiveis.setContentView(binding.getRoot());
        binding.materialCalendarView.setVisibility(View.GONE);
        binding.imgSadSemDias.setVisibility(View.GONE);
        binding.textoSemDias.setVisibility(View.GONE);
        binding.progressBarEscolhaData.setVisibility(View.VISIBLE);
        binding.textViewCarregandoDias.setVisibility(View.VISIBLE);
        binding.textViewDialogEspecialidade.setText(Mask.toTitleCase(novaConsulta.getNomeEspecialidade()));
    }

    /**
     * The window spans the full screen width and wraps its height; the transparent background
     * inset by 60 pixels on each side gives the visible margin around the content.
     */
    private void configurarLayout() {
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 60);
        dialogDiasDisponiveis.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogDiasDisponiveis.getWindow().setBackgroundDrawable(inset);
    }

    /**
     * Copies the location, user and specialty fields into a fresh request. The city falls back to
     * `nmCidade` when `cidade` is null and is upper-cased only when present, and the state falls
     * back to `cdUf`. Because the second `setNmCidade` overwrites the first, `nmCidade` ends up
     * with the same value as the city.
     */
    private void setUpConsulta(Consulta novaConsulta) {
        consulta = new Consulta();

        consulta.setCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        if (consulta.getCidade() != null) consulta.setCidade(consulta.getCidade().toUpperCase());
        consulta.setUf(novaConsulta.getUf() == null ? novaConsulta.getCdUf() : novaConsulta.getUf());

        consulta.setCdUsuario(novaConsulta.getCdUsuario());
        consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
        consulta.setEspecialidadeConsulta(novaConsulta.getNomeEspecialidade());
        if (novaConsulta.getIdSubEspecialidade() != "0")
            consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
        else
            consulta.setIdSubEspecialidade("0");
        consulta.setCdUf(novaConsulta.getCdUf());
        consulta.setNmCidade(novaConsulta.getNmCidade());
        consulta.setNmCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        if (consulta.getNmCidade() != null)
            consulta.setNmCidade(consulta.getNmCidade().toUpperCase());
    }

    /**
     * The beneficiary is passed to the chat screen under the key "beneficiario".
     */
    private void irParaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(activity.getSupportFragmentManager(), bundle);
    }

    /**
     * Entry point for both the first load and the silent reload: it refreshes the establishment id
     * on `consulta`, then picks the request by sector. The sector must be non-null, since a switch
     * on a null String throws NullPointerException; any value other than "odonto" or "exame" uses
     * the consultation view model.
     */
    private void obterDiasDisponiveisDoLocal() {
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        // The database and time formatter are used only by the dental branch; the formatter prints
        // clock times in its log lines.
        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(activity);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        switch (novaConsulta.getSetor()) {
            case "odonto":
                obterDiasDisponiveisOdontoDaAPI(agendaDatabase, simpleDateFormat);
                break;

            case "exame":
                obterDiasDisponiveisExamesDaAPI();
                break;
            default:
                obterDiasDisponiveisDaAPI();
        }
    }

    /**
     * Starts the loading timer unless one is already running and passes the ids to the view model
     * as strings; the result arrives later through the observers registered in `setupObservables`.
     */
    private void obterDiasDisponiveisDaAPI() {
        if (!timerIniciado) {
            iniciaContagemTempoObtencaoDias();
        }
        agendaDisponivelViewModel.getMedicoDisponiveis(
                novaConsulta.getCdUsuario(),
                String.valueOf(novaConsulta.getIdEspecialidade()),
                novaConsulta.getIdSubEspecialidade(),
                String.valueOf(novaConsulta.getIdEstabelecimento())
        );
    }

    /**
     * Same as the consultation request but without a subspecialty; the result arrives through the
     * exam view model's observers.
     */
    private void obterDiasDisponiveisExamesDaAPI() {
        if (!timerIniciado) {
            iniciaContagemTempoObtencaoDias();
        }
        agendaExamesDisponivelViewModel.getMedicoDisponiveis(
                novaConsulta.getCdUsuario(),
                String.valueOf(novaConsulta.getIdEspecialidade()),
                String.valueOf(novaConsulta.getIdEstabelecimento())

        );
    }

    /**
     * On an IO thread it copies names into the providers with days, saves them, and replaces
     * `medicosComDias` with every stored provider row. Back on the main thread it shows the
     * result. The error consumer passed to `subscribe` keeps RxJava from raising an
     * unhandled-error exception after `doOnError` has shown the generic error dialog.
     */
    private void finalizarObtencaoDeDiasDisponiveis(AgendaDatabase agendaDatabase, SimpleDateFormat simpleDateFormat) {
        Completable.fromRunnable(() -> {
            atualizarMedicosComDiasNoBanco(agendaDatabase);
            // After this reload the list holds every stored provider, including those whose day
            // request returned nothing.
            medicosComDias = agendaDatabase.MedicoDao().getMedicos();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    new DialogErroInesperado(activity);
                })
                .doOnComplete(() -> {
                    mostrarResultadoObtencaoDeDiasDisponiveis(simpleDateFormat);
                })
                .subscribe(() -> {}, throwable -> {});
    }

    /**
     * Rebuilds `datas` only when providers exist; otherwise `datas` keeps its previous value, so
     * with no providers the list passed to the constructor decides between the calendar and the
     * no-agenda message. In either case it stops the timer and clears `medicosRequisitados`, so a
     * later full load requests every provider again.
     */
    private void mostrarResultadoObtencaoDeDiasDisponiveis(SimpleDateFormat simpleDateFormat) {
        if (medicosComDias != null && !medicosComDias.isEmpty()) {
            datas = new ArrayList<>();
            exibirDiasDisponiveisNoCalendario();
        }

        if (datas != null && !datas.isEmpty()) {
            int size = datas.size();
            exibirInformacaoCarenciaNoCalendario();
            mostrarCalendario();
        } else {
            exibirInformacaoAusenciaDeAgendasNoCalendario();
        }

        if (timerIniciado) stopContadorTempoObtencaoDias();
        medicosRequisitados.clear();

    }

    /**
     * For each non-null provider with days, it copies the name from the entry in `medicos` with
     * the same provider id, then updates its stored row. This needs the rows inserted earlier in
     * the chain, since it updates rather than inserts.
     */
    private void atualizarMedicosComDiasNoBanco(AgendaDatabase agendaDatabase) {
        for (Medico med : medicosComDias) {
            if (med != null) {
                for (Medico medico : medicos) {
                    if (medico.getCdPrestadorFisico() == med.getCdPrestadorFisico()) {
                        med.setNomeMedico(medico.getNomeMedico());
                    }
                }

                agendaDatabase.MedicoDao().update(med);
            }
        }
    }

    /**
     * Drops the last one or two entries from `medicosRequisitados` so those providers are
     * requested again on the retry. Example: five entries become three, one becomes zero, and an
     * empty list is left as it is.
     */
    private void configurarListaMedicosRequisitadosParaNovaTentativa() {
        if (medicosRequisitados.size() == 1) {
            medicosRequisitados.remove(medicosRequisitados.size() - 1);
        } else if (medicosRequisitados.size() > 1) {
            for (int i = 0; i < 2; i++) {
                medicosRequisitados.remove(medicosRequisitados.size() - 1);
            }
        }
    }

    /**
     * Only on a retry, it removes from `medicos` every provider already in `medicosRequisitados`;
     * the `i--` after a removal compensates for the shift of later items. Example: with providers
     * A, B, C and A already requested, B and C remain.
     */
    private void filtrarMedicosJaRequisitadosCosoNaoSejaPrimeiraTentativa() {
        if (!isPrimeiraTentativaObterDias()) {
            if (medicos != null) {
                for (int i = 0; i < medicos.size(); i++) {
                    for (int j = 0; j < medicosRequisitados.size(); j++) {
                        if (medicosRequisitados.get(j).getCdPrestadorFisico() == medicos.get(i).getCdPrestadorFisico()) {
                            medicos.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clinic variant of the provider-then-days chain. It fetches the providers with a 9-second
     * timeout; on a 200 response it filters them for a retry, replaces the stored rows, then
     * requests each provider's days. The fanned-out stream finishes in
     * `finalizarObtencaoDeDiasDisponiveis`, while a 502 response or an error goes through the
     * retry handling.
     */
    private void obterDiasDisponiveisExameDaAPI(AgendaDatabase agendaDatabase, SimpleDateFormat simpleDateFormat) {
        Log.i("obterDiasDisponiveis", "Requisitando os medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
        if (!timerIniciado) {
            iniciaContagemTempoObtencaoDias();
        }
        subscribeMedicos = clinicaViewModel.getMedicosExameFromNetwork("1",
                novaConsulta.getCdUsuario(),
                String.valueOf(novaConsulta.getIdEspecialidade()),
                String.valueOf(novaConsulta.getIdEstabelecimento())
        )
                .timeout(9, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> {
                            if (response.isSuccessful() && response.code() == 200) {
                                Log.i("obterDiasDisponiveis", "Pegou medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                // Replaces the provider list with the response body; the filter
                                // below then trims it on a retry.
                                medicos = response.body();
                                filtrarMedicosJaRequisitadosCosoNaoSejaPrimeiraTentativa();
                                // The stored rows are replaced on an IO thread before any day
                                // request, so the later update step finds a row for each provider.
                                Completable.fromRunnable(() -> {
                                    agendaDatabase.MedicoDao().deleteAll();
                                    agendaDatabase.MedicoDao().insertAll(medicos);
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnError(throwable -> {
                                            Log.i("obterDiasDisponiveis", "Mostrou erro insert medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                            mostrarErroRedeObterDiasDisponiveis();
                                        }).doOnComplete(() -> {
                                    // `flatMap` issues one day request per provider. The requests
                                    // can be in flight together and complete in any order, and all
                                    // of them share the single `consulta` object.
                                    subscribeDiasMedicos = Observable.just(medicos)
                                            .flatMap((Function<List<Medico>, ObservableSource<Medico>>) Observable::fromIterable)
                                            .flatMap(medico -> {
                                                consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                Log.i("obterDiasDisponiveis", "Requisitou os dias do medico: " + medico.getCdPrestadorFisico() + " " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                medicosRequisitados.add(medico);

                                                consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                consulta.setNomeProfissional(medico.getNomeMedico());
                                                return clinicaViewModel.getDiasDisponiveisMedicosExameFromNetwork("1", "20", String.valueOf(novaConsulta.getIdEspecialidade()),

                                                        String.valueOf(novaConsulta.getIdEstabelecimento()),
                                                        String.valueOf(medico.getCdPrestadorFisico()));
                                            }).map(diasResponse -> {
                                        //consulta dos dias
                                        if (diasResponse.code() == 200) {
                                            Medico medicoComDias = diasResponse.body();
                                            if (medicoComDias != null) {
                                                // The response is stamped with the professional id
                                                // and name that `consulta` holds when this map runs.
                                                medicoComDias.setCdPrestadorFisico(consulta.getIdProfissional());
                                                medicoComDias.setNomeMedico(consulta.getNomeProfissional());
                                            }
                                            Log.i("obterDiasDisponiveis", "Obteve os dias do medico: " + medicoComDias.getCdPrestadorFisico() + " " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                            medicosComDias.add(medicoComDias);
                                        }
                                        return diasResponse;
                                    })
                                            .timeout(9, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                                        // Runs only when every day request completed without an
                                        // error; this is the only path that shows the calendar in
                                        // this chain.
                                        finalizarObtencaoDeDiasDisponiveis(agendaDatabase, simpleDateFormat);
                                    }).subscribe(
                                            medicosComDiasResponse -> {
                                                if (medicosComDiasResponse.code() == 502) {
                                                    configurarListaMedicosRequisitadosParaNovaTentativa();
                                                    mostrarErroRedeObterDiasDisponiveis();
                                                } else {
                                                    Log.i("obterDiasDisponiveis", "Obteve os dias do medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                }
                                            },
                                            erro -> {
                                                Log.i("obterDiasDisponiveis", "Mostrou erro ao obter dia do medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                configurarListaMedicosRequisitadosParaNovaTentativa();
                                                mostrarErroRedeObterDiasDisponiveis();
                                                if (erro.getMessage() != null)
                                                    Log.e("erroDiasMedicos", erro.getMessage());
                                            }
                                    );
                                }).subscribe();
                            } else {
                                // A provider-list response that is not a successful 200 is treated
                                // as having no agenda rather than as a network error.
                                Log.i("obterDiasDisponiveis", "Response de medicos falhou e não veio medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                exibirInformacaoAusenciaDeAgendasNoCalendario();
                            }
                        },
                        error -> {
                            // A failed or timed-out provider-list request goes through the
                            // one-silent-reload handling.
                            Log.i("obterDiasDisponiveis", "Mostrou erro ao obter medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                            mostrarErroRedeObterDiasDisponiveis();
                        }
                );
    }

    /**
     * Rebuilds `consulta` with the extra search fields the dental provider search takes. Unlike
     * `setUpConsulta`, it upper-cases the city and the neighbourhood without null checks, so both
     * must be present on the request. The provider list must arrive within 6 seconds; each day
     * response within 9 seconds of the previous one.
     */
    private void obterDiasDisponiveisOdontoDaAPI(AgendaDatabase agendaDatabase, SimpleDateFormat simpleDateFormat) {
        consulta = new Consulta();
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());
        consulta.setCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        consulta.setCidade(consulta.getCidade().toUpperCase());
        consulta.setUf(novaConsulta.getUf());
        consulta.setCdUsuario(novaConsulta.getCdUsuario());
        consulta.setIdEspecialidade(novaConsulta.getIdEspecialidade());
        consulta.setEspecialidadeConsulta(novaConsulta.getNomeEspecialidade());
        if (novaConsulta.getIdSubEspecialidade() != "0")
            consulta.setIdSubEspecialidade(novaConsulta.getIdSubEspecialidade());
        else
            consulta.setIdSubEspecialidade("0");
        consulta.setCdUf(novaConsulta.getCdUf());
        consulta.setNmCidade(novaConsulta.getNmCidade());
        consulta.setUf(novaConsulta.getUf());
        consulta.setNmCidade(novaConsulta.getCidade() == null ? novaConsulta.getNmCidade() : novaConsulta.getCidade());
        if (consulta.getNmCidade() != null)
            consulta.setNmCidade(consulta.getNmCidade().toUpperCase());
        consulta.setCdAtendimentoAcessoEspecial("T");
        consulta.setTipoPesquisa("C");
        consulta.setBairro(novaConsulta.getBairro().toUpperCase());

        Log.i("obterDiasDisponiveis", "Requisitando os medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));

        if (!timerIniciado) {
            iniciaContagemTempoObtencaoDias();
        }
        subscribeMedicos = escolhaMaisImportanteViewModel.getMedicosOdontoFromNetwork(consulta)
                .timeout(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> {
                            if (response.isSuccessful() && response.code() == 200) {
                                Log.i("obterDiasDisponiveis", "Pegou medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                // Dentists arrive in their own type and are converted to `Medico`
                                // on an IO thread; a non-numeric provider id throws inside the
                                // runnable and reaches `doOnError`, which counts it as a failed
                                // attempt.
                                List<Dentista> dentistas = response.body().getListaPrestadoresFisicos();
                                medicos = new ArrayList<>();
                                Completable.fromRunnable(() -> {
                                    for (Dentista dentista : dentistas) {
                                        if (medicos == null) {
                                            medicos = new ArrayList<>();
                                        }
                                        Medico medico = new Medico();
                                        medico.setCdPrestadorFisico(Long.parseLong(dentista.getCdPrestadorFisico()));
                                        medico.setNomeMedico(dentista.getNmPrestadorFisico());
                                        medicos.add(medico);
                                    }
                                    // The filter runs before the stored rows are replaced, so
                                    // after a retry the table holds only the providers that had
                                    // not yet been requested.
                                    filtrarMedicosJaRequisitadosCosoNaoSejaPrimeiraTentativa();
                                    agendaDatabase.MedicoDao().deleteAll();
                                    agendaDatabase.MedicoDao().insertAll(medicos);
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnError(throwable -> {
                                            Log.i("obterDiasDisponiveis", "Mostrou erro insert medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                            mostrarErroRedeObterDiasDisponiveis();
                                        }).doOnComplete(() -> {
                                    subscribeDiasMedicos = Observable.just(medicos)
                                            .flatMap((Function<List<Medico>, ObservableSource<Medico>>) Observable::fromIterable)
                                            .flatMap(medico -> {
                                                consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                Log.i("obterDiasDisponiveis", "Requisitou os dias do medico: " + medico.getCdPrestadorFisico() + " " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                medicosRequisitados.add(medico);

                                                consulta.setNomeProfissional(medico.getNomeMedico());
                                                // The dental day request takes the whole `consulta`,
                                                // whose professional id was set just above for this
                                                // provider.
                                                return escolhaMaisImportanteViewModel.getDiasDisponiveisDoDentistaFromNetwork(consulta);
                                            }).map(diasResponse -> {
                                        //consulta dos dias
                                        if (diasResponse.code() == 200) {
                                            Medico medicoComDias = diasResponse.body();
                                            if (medicoComDias != null) {
                                                // Here the response is kept as returned, with no id
                                                // or name stamped on it; names are filled in later
                                                // by `atualizarMedicosComDiasNoBanco` from
                                                // `medicos`.
                                                medicosComDias.add(medicoComDias);
                                                Log.i("obterDiasDisponiveis", "Obteve os dias do medico: " + medicoComDias.getCdPrestadorFisico() + " " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                            }
                                        }
                                        return diasResponse;
                                    })
                                            .timeout(9, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                                        finalizarObtencaoDeDiasDisponiveis(agendaDatabase, simpleDateFormat);
                                    }).subscribe(
                                            medicosComDiasResponse -> {
                                                // A 502 on any single doctor puts that doctor back
                                                // for a retry, stops the current day stream and
                                                // goes through the retry logic.
                                                if (medicosComDiasResponse.code() == 502) {
                                                    configurarListaMedicosRequisitadosParaNovaTentativa();
                                                    disposeSubscribersObterDiasDisponiveis();
                                                    mostrarErroRedeObterDiasDisponiveis();
                                                } else {
                                                    Log.i("obterDiasDisponiveis", "Obteve os dias do medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                }
                                            },
                                            erro -> {
                                                Log.i("obterDiasDisponiveis", "Mostrou erro ao obter dia do medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                                configurarListaMedicosRequisitadosParaNovaTentativa();
                                                mostrarErroRedeObterDiasDisponiveis();
                                                if (erro.getMessage() != null)
                                                    Log.e("erroDiasMedicos", erro.getMessage());
                                            }
                                    );
                                }).subscribe(() -> {}, throwable -> {});
                            } else if (response.code() == 500) {
                                // A 500 response on the provider list counts as a network failure
                                // and goes through the retry handling; any other non-200 code
                                // shows the no-agenda message.
                                mostrarErroRedeObterDiasDisponiveis();
                            } else {
                                Log.i("obterDiasDisponiveis", "Response de medicos falhou e não veio medico: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                exibirInformacaoAusenciaDeAgendasNoCalendario();
                            }
                        },
                        error -> {
                            Log.i("obterDiasDisponiveis", "Mostrou erro ao obter medicos: " + simpleDateFormat.format(Calendar.getInstance().getTime()));
                            mostrarErroRedeObterDiasDisponiveis();
                        }
                );
    }

    /**
     * The first failure clears the flag and repeats the whole load for the same sector, without
     * changing the views. A later failure, if the dialog is still showing, stops the timer and
     * swaps the loading views for the error layout with its retry button. Example: a first timeout
     * reloads silently, and a second timeout shows the error layout.
     */
    private void mostrarErroRedeObterDiasDisponiveis() {
        if (isPrimeiraTentativaObterDias()) {
            setPrimeiraTentativaObterDias(false);
            obterDiasDisponiveisDoLocal();
        } else {
            if (dialogDiasDisponiveis != null && dialogDiasDisponiveis.isShowing()) {
                stopContadorTempoObtencaoDias();
                binding.layoutErroCarregarCalendarioDiasDisponiveis.setVisibility(View.VISIBLE);
                binding.progressBarEscolhaData.setVisibility(View.GONE);
                binding.textViewCarregandoDias.setVisibility(View.GONE);
            }
        }

    }

    private boolean isPrimeiraTentativaObterDias() {
        return primeiraTentativaObterDias;
    }

    private void setPrimeiraTentativaObterDias(boolean primeiraTentativaObterDias) {
        this.primeiraTentativaObterDias = primeiraTentativaObterDias;
    }

    /**
     * Starts a 16-second timer that only changes the loading text and never cancels a request. The
     * base text is reworded from specialty to exam when the sector is "exame", which works only if
     * the string resource contains the phrase "a especialidade".
     */
    private void iniciaContagemTempoObtencaoDias() {
        timerIniciado = true;
        binding.textViewCarregandoDias.setText(R.string.buscando_datas_disponiveis_para_especialidade);

        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            String textSpecialityChanged = binding.textViewCarregandoDias.getText().toString().replace("a especialidade", "o exame");
            binding.textViewCarregandoDias.setText(textSpecialityChanged);
        }

        timer = new CountDownTimer(16000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The three checks run in order, so the last true one wins. Example: at 10 seconds
                // left only the first holds, while at 3 seconds all three hold and the final
                // message is shown.
                long segundos = millisUntilFinished / 1000L;
                if (segundos <= 12L)
                    binding.textViewCarregandoDias.setText(R.string.montando_calendario);
                if (segundos <= 8L)
                    binding.textViewCarregandoDias.setText(R.string.ainda_trabalhando_no_calendario);
                if (segundos <= 4L)
                    binding.textViewCarregandoDias.setText(R.string.so_mais_um_instante);
            }

            @Override
            public void onFinish() {
                // After 16 seconds the last message stays on screen, and the cleared flag lets a
                // later load start a new timer.
                timerIniciado = false;
            }
        };
        timer.start();
    }

    /**
     * The null check covers calls made before any timer was created, for example when the dialog
     * is dismissed before a request started one.
     */
    private void stopContadorTempoObtencaoDias() {
        timerIniciado = false;
        if (timer != null) timer.cancel();
    }

    /**
     * Reveals the calendar, hides the loading views and resets the host's local-click flag.
     */
    private void mostrarCalendario() {
        iDialogDiasDisponiveis.setLocalClicado(false);
        binding.materialCalendarView.setVisibility(View.VISIBLE);
        binding.progressBarEscolhaData.setVisibility(View.GONE);
        binding.textViewCarregandoDias.setVisibility(View.GONE);
    }

    /**
     * Without a waiting-period date, the cut-off is the current instant. A day is offered only
     * when it is strictly after the cut-off, and each day is parsed at midnight, so today is never
     * offered; when a waiting-period date is set, that day itself is excluded too. A day listed by
     * two providers is added twice and decorated twice.
     */
    private void exibirDiasDisponiveisNoCalendario() {
        Calendar dataCarencia = new GregorianCalendar();
        if (novaConsulta.getDataCarenciaBeneficiario() != null) {
            dataCarencia = getCalendar(novaConsulta.getDataCarenciaBeneficiario());
        }

        for (Medico medico : medicosComDias) {
            if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                for (String data : medico.getConsultas()) {
                    Calendar dataConsulta = getCalendar(data);
                    // The empty-string check comes after parsing; an empty value fails to parse
                    // and is logged, but it is then skipped here.
                    if (!data.isEmpty() && isOnCarencia(dataConsulta, dataCarencia)) {
                        CalendarDay dataRetornada = getCalendarDay(data);
                        datas.add(dataRetornada);
                        Calendar dateConvertida = getCalendar(data);
                        AdicionarDecorator(dateConvertida);
                    }
                }
            }

        }
    }

    /**
     * True only when the consultation instant is strictly after the waiting-period instant.
     */
    private boolean isOnCarencia(Calendar consulta, Calendar dataCarencia) {
        return dataCarencia.before(consulta);
    }

    /**
     * Parses a dd/MM/yyyy string with the default locale. When parsing fails the stack trace is
     * printed and the calendar keeps the current instant.
     */
    private Calendar getCalendar(String data) {
        Calendar calendar = new GregorianCalendar();
        try {
            calendar.setTime(new SimpleDateFormat(DD_MM_YYYY).parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private CalendarDay getCalendarDay(String data) {
        Calendar calendar = getCalendar(data);
        return CalendarDay.from(calendar);
    }

    /**
     * Shows the sad image and the clickable no-agenda text, built from HTML for its bold parts,
     * and hides the loading views; the click itself is handled by the listener in
     * `configListeners`. For the two establishment ids tested below, the dialog also closes and
     * the host's fragment container switches to the teleconsultation screen.
     */
    private void exibirInformacaoAusenciaDeAgendasNoCalendario() {
        binding.imgSadSemDias.setVisibility(View.VISIBLE);
        binding.textoSemDias.setClickable(true);
        String text = "Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> ";
        binding.textoSemDias.setText(Html.fromHtml(text));
        binding.textoSemDias.setVisibility(View.VISIBLE);
        binding.progressBarEscolhaData.setVisibility(View.GONE);
        binding.textViewCarregandoDias.setVisibility(View.GONE);
        // Only these two establishment ids take the redirect; for any other id the dialog stays
        // open with the message.
        if (consulta.getIdEstabelecimento() == 125606032 ||
                consulta.getIdEstabelecimento() == 127304670) {
            dialogDiasDisponiveis.dismiss();
            Fragment noTeleconsultaAgendaFragment = new TeleconsultaSemAgendaFragment();
            Bundle dados = new Bundle();
            dados.putSerializable("beneficiario", beneficiario);
            dados.putBoolean("teleconsultaSemAgenda", true);
            dados.putSerializable("consulta", consulta);
            noTeleconsultaAgendaFragment.setArguments(dados);
            // Added to the back stack, so Back returns to the screen that opened the dialog.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.frameFragments, noTeleconsultaAgendaFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Shows the waiting-period card only when a waiting-period date exists and is not earlier than
     * now, formatting it as a long Brazilian Portuguese date (day, month name and year). Without a
     * waiting-period date the card's visibility is left as the layout sets it.
     */
    private void exibirInformacaoCarenciaNoCalendario() {
        if (novaConsulta.getDataCarenciaBeneficiario() != null) {
            Calendar dataCarencia = getCalendar(novaConsulta.getDataCarenciaBeneficiario());
            if (dataCarencia.after(Calendar.getInstance()) || dataCarencia.equals(Calendar.getInstance())) {
                binding.cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                Locale locale = new Locale("pt", "BR");
                DateFormat df = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", locale);
                binding.textoCarenciaCalendario.setText(df.format(dataCarencia.getTime()));
            } else {
                binding.cardViewCarenciaCalendario.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Adds one carência decorator per available date and marks that date as selected, so the
     * selected days on the calendar are the bookable days. CalendarDay months are zero-based, as
     * Calendar.MONTH (material-calendarview 1.x), so the waiting-period month is shifted by one.
     */
    private void AdicionarDecorator(Calendar date) {
        binding.materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // The decision ignores which bookable day created the decorator: it marks every
                // calendar day up to and including the waiting-period date, reading day, month and
                // year from fixed positions of the dd/MM/yyyy string. Example: a string starting
                // "15/08/" yields day 15 and month index 7.
                return novaConsulta.getDataCarenciaBeneficiario() != null && (day.isBefore(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                        Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)) - 1,
                        Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))) ||
                        day.equals(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                                Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)) - 1,
                                Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))));
            }

            @Override
            public void decorate(DayViewFacade view) {
                // Marked days get the waiting-period background, the custom selection shape and
                // dark text.
                view.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_fundo_calendario_carencia));
                view.setSelectionDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_selecao_data_calendario));
                view.addSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black_overlay)));
            }
        });

        // Selecting the day is what highlights it as bookable; the date-change listener restores
        // exactly this selection after a tap on any other day.
        binding.materialCalendarView.setDateSelected(CalendarDay.from(date), true);
    }

    /**
     * Disposes only the two Rx subscriptions; requests started through the view models and their
     * LiveData observers are not affected.
     */
    private void disposeSubscribersObterDiasDisponiveis() {
        if (subscribeMedicos != null && !subscribeMedicos.isDisposed())
            subscribeMedicos.dispose();

        if (subscribeDiasMedicos != null && !subscribeDiasMedicos.isDisposed())
            subscribeDiasMedicos.dispose();
    }

    /**
     * Implemented by the screen that opens the dialog; it receives the providers for the chosen
     * day and is told when its local-click state should be reset.
     */
    public interface IDialogDiasDisponiveis {
        void setOnDateChangedListener(List<Medico> medicosComAgendaNaDataSelecionada);

        void setLocalClicado(boolean clicado);

    }
}
