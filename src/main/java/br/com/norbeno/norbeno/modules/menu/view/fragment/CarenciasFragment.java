/*
 * Shows a beneficiary's waiting periods for health and dental coverage as a list of section titles
 * and period rows, and opens a detail dialog when a row is tapped. The beneficiary and the
 * reference dates come from the fragment arguments in onCreate, and each onResume asks the view
 * model for data using the beneficiary code kept in preferences. A successful response with code
 * 200 is written to the local database on an io thread. The display list is then built on the main
 * thread from the plan type, the reference dates and the stored day counts, and handed to the
 * adapter. Tapping a row queries that database for groups with the same day count and lists them
 * in a dialog, while network errors open an offline or retry dialog that repeats the same request.
 */
package br.com.norbeno.norbeno.modules.menu.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.CarenciasDialogAdapter;
import br.com.norbeno.norbeno.modules.menu.model.Carencia;
import br.com.norbeno.norbeno.modules.menu.view.adapter.CarenciasAdapter;
import br.com.norbeno.norbeno.modules.menu.viewmodel.CarenciasViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Owns the views, the adapter and the display list. The response handler rebuilds that list, and
 * the row-click handler reads it back by adapter position.
 */
public class CarenciasFragment extends BaseFragment {

    private RecyclerView recyclerviewCarencias;
    private ProgressBar progressBarCarencias;
    private ProgressBar progressBarCarenciasHeader;
    private TextView textViewCarenciasCarregando;
    private TextView textViewTituloHeaderCarencias;
    private TextView textViewDescricaoHeaderCarencias;
    private CarenciasAdapter carenciasAdapter;
    private ArrayList<Object> carencias;
    /**
     * Starts as the raw response list and is then replaced on the io thread by what the DAO
     * returns after the insert. The Completable orders that write before the main-thread callback
     * reads it, so the callback sees the database result, not the response.
     */
    private List<Carencia> carenciaList;
    /**
     * Written on the io thread by the click handler's query and read in its main-thread callback.
     * For health rows that callback overwrites it with a one-item list.
     */
    private List<Carencia> carenciaListDialog;
    private List<Carencia> carenciasOdontoList;
    /**
     * Display rows for the adapter: String section titles mixed with Carencia rows. It is rebuilt
     * from scratch on every response, and the click handler indexes it with the adapter position,
     * so it has to match what the adapter currently shows.
     */
    private ArrayList<Object> carenciasExibicao;
    /**
     * Dialog title chosen on each click: the dental or the health section title.
     */
    private String tipoProcedimentos;
    private Beneficiario beneficiario;
    /**
     * Both reference values are epoch-millisecond strings. They are parsed with Long.parseLong and
     * passed to setTimeInMillis, so a non-numeric value throws NumberFormatException. Each stays
     * null when its argument is absent, and the matching section is then skipped.
     */
    private String dataReferenciaCarenciaSaude;
    private String dataReferenciaCarenciaOdonto;
    /**
     * Refreshed from preferences on every onResume. The request and retry lambdas read the field
     * when they run, not when they are created.
     */
    private String codigoBeneficiarioSelecionado;
    private ImageButton btnVoltarCarencias;

    protected BeneficiarioDatabase beneficiarioDatabase;
    private CarenciasViewModel carenciasViewModel;
    private DialogErroRede dialogErroRede;
    /**
     * Parses server dtCarencia values in dd/MM/yyyy. SimpleDateFormat keeps mutable state, and
     * this instance is used only inside a main-thread callback.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",new Locale("pt","br"));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_carencias, container, false);
        recyclerviewCarencias = view.findViewById(R.id.recyclerviewCarencias);
        progressBarCarencias = view.findViewById(R.id.progressBarCarencias);
        textViewTituloHeaderCarencias = view.findViewById(R.id.textViewEspecialidadeEscolhida);
        textViewDescricaoHeaderCarencias = view.findViewById(R.id.textViewDescricaoEscolhaClinica);
        textViewCarenciasCarregando = view.findViewById(R.id.textViewCarenciasCarregando);
        btnVoltarCarencias = view.findViewById(R.id.btnVoltarCarencias);
        // setupRecyclerView creates carenciasAdapter here, and every response path later ends in
        // carenciasAdapter.setCarencias, so the adapter must exist before a response is handled.
        setupRecyclerView();
        onBackClick();

        return view;
    }

    private void onBackClick() {
        // Delegates to the activity's back handling, so the button behaves like the system back
        // key.
        btnVoltarCarencias.setOnClickListener( onClickView -> getActivity().onBackPressed());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and view model are obtained before the observer is attached, because the
        // response handler writes through beneficiarioDatabase.
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        carenciasViewModel = ViewModelProviders.of(this).get(CarenciasViewModel.class);
        // Only this observable is observed here. Its handler builds both the health and the dental
        // sections, and the fragment is passed as the lifecycle owner of the observation.
        carenciasViewModel.carenciasOdontoObservable()
                .observe(this, response -> {processCarenciasOdontoResponse(response);});

        // Arguments are read within onCreate, before onResume issues the first request, so the
        // plan and reference dates are in place when that request's response is handled.
        obterExtras();
    }

    private void obterExtras() {
        Bundle bundle = getArguments();

        // Each value is copied only when present. A null beneficiario makes every plan branch of
        // the 200 path fall through, so the adapter receives an empty list.
        if(bundle != null) {
            if (bundle.getString("dataReferenciaCarenciaSaude") != null )  {
                dataReferenciaCarenciaSaude = bundle.getString("dataReferenciaCarenciaSaude");
            }
            if (bundle.getString("dataReferenciaCarenciaOdonto") != null )  {
                dataReferenciaCarenciaOdonto = bundle.getString("dataReferenciaCarenciaOdonto");
            }
            if (bundle.getSerializable("beneficiario") != null )  {
                beneficiario = (Beneficiario) bundle.getSerializable("beneficiario");
            }
        }
    }
    /**
     * Builds the display list from a response in the same shape as processCarenciasOdontoResponse.
     * On code 200 it inserts without clearing the table first and builds no dental section.
     */
    private void processCarenciasResponse(Response response) {
        // Statuses other than SUCCESS and ERROR fall into default and leave the views as they are.
        switch (response.status) {
            default:
                break;

            case SUCCESS:
                progressBarCarencias.setVisibility(View.GONE);
                textViewCarenciasCarregando.setVisibility(View.GONE);
                if ( response.code == 200 ) {
                    carencias = (ArrayList<Object>) response.data;
                    carenciaList = (List<Carencia>) response.data;
                    // The insert and query run on the io scheduler and the list building on the
                    // main thread. doOnComplete runs only if the runnable finishes without
                    // throwing.
                    Completable.fromRunnable( () -> {
                        beneficiarioDatabase.carenciaDao().insertAll(carenciaList);
                        carenciaList = beneficiarioDatabase.carenciaDao().getQuantidadeDiasCarencias();
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {

                                carenciasExibicao = new ArrayList<>();
                                Calendar calendarioSaude = Calendar.getInstance();
                                SimpleDateFormat formatadorData = new SimpleDateFormat("dd/MM/yyyy");
                                Carencia carenciaUrgencia = new Carencia();

                                // This plan match is exact-case, while the SAUDE branch below
                                // ignores case.
                                if(beneficiario != null && beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {

                                    if(dataReferenciaCarenciaSaude != null) {
                                        calendarioSaude.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));

                                        if (calendarioSaude.before(Calendar.getInstance())) {
                                            carenciasExibicao.add("Períodos em Saúde");
                                        }

                                        // The calendar is moved back 29 days here and stays there
                                        // for both checks below.
                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, -29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciaUrgencia.setQtDiasCarencia("24 horas");
                                            carenciaUrgencia.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaUrgencia.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaUrgencia);
                                        }


                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            Carencia carenciaConsulta = new Carencia();
                                            carenciaConsulta.setQtDiasCarencia("30 dias");
                                            carenciaConsulta.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaConsulta.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaConsulta);
                                        }
                                    }

                                } else if(beneficiario != null && beneficiario.getTipoPlanoC().equalsIgnoreCase("SAUDE")) {

                                    if(dataReferenciaCarenciaSaude != null) {
                                        calendarioSaude.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));

                                        if (calendarioSaude.before(Calendar.getInstance())) {
                                            carenciasExibicao.add("Períodos em Saúde");
                                        }

                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, -29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciaUrgencia.setQtDiasCarencia("24 horas");
                                            carenciaUrgencia.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaUrgencia.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaUrgencia);
                                        }


                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            Carencia carenciaConsulta = new Carencia();
                                            carenciaConsulta.setQtDiasCarencia("30 dias");
                                            carenciaConsulta.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaConsulta.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaConsulta);
                                        }
                                    }
                                }

                                carenciasAdapter.setCarencias(carenciasExibicao);

                            })
                            .subscribe();

                } else {
                    // Non-200 success: only the health section is built, straight from the
                    // reference date and without the database.
                    carenciasExibicao = new ArrayList<>();
                    Calendar calendarioInicio = Calendar.getInstance();
                    Calendar calendarioFim = Calendar.getInstance();
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                    // Without a reference date, both calendars keep the instant at which they were
                    // created. Each check then compares that instant with a newly read current
                    // time.
                    if(dataReferenciaCarenciaSaude != null) {
                        calendarioInicio.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));
                        calendarioFim.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));
                        calendarioInicio.add(Calendar.DAY_OF_MONTH, -29);
                    }

                    // The health title is added unconditionally on this path, even when neither
                    // row follows it.
                    carenciasExibicao.add("Períodos em Saúde");
                    // With a reference 40 days ahead, the start is 11 days ahead, so both rows are
                    // listed. With a reference 10 days ahead, the start is 19 days back, so only
                    // the 30-day row is listed.
                    if(!calendarioInicio.before(Calendar.getInstance())) {
                        Carencia carencia = new Carencia();
                        carencia.setQtDiasCarencia("24 horas");
                        carencia.setDtCarencia("Conclusão: " + formatter.format(calendarioInicio.getTime()));
                        carencia.setTipo("SAUDE");
                        carenciasExibicao.add(carencia);
                    }

                    if(!calendarioFim.before(Calendar.getInstance())) {
                        Carencia carencia = new Carencia();
                        carencia.setQtDiasCarencia("30 dias");
                        carencia.setDtCarencia("Conclusão: " + formatter.format(calendarioFim.getTime()));
                        carencia.setTipo("SAUDE");
                        carenciasExibicao.add(carencia);
                    }
                    carenciasAdapter.setCarencias(carenciasExibicao);

                }
                break;

            // Errors first hide the progress views. When offline, DialogOffline receives a
            // callback that opens the error dialog; otherwise the error dialog opens at once.
            case ERROR:
                progressBarCarencias.setVisibility(View.GONE);
                textViewCarenciasCarregando.setVisibility(View.GONE);

                if ( !CheckInternet.isInternetAvailable( getContext() ) ) {
                    new DialogOffline( getContext(), () -> {
                        mostrarErroRedeObterDiasDisponiveis();
                    });
                } else {
                    mostrarErroRedeObterDiasDisponiveis();
                }

                break;

        }
    }

    /**
     * Handles each response from the observable set up in onCreate. On SUCCESS with code 200 the
     * table is cleared and refilled, the DAO result replaces carenciaList, and the display list is
     * built by plan type. Other success codes get a health-only list, and ERROR opens the offline
     * or retry dialog.
     */
    private void processCarenciasOdontoResponse(Response response) {
        switch (response.status) {
            default:
                break;

            case SUCCESS:
                progressBarCarencias.setVisibility(View.GONE);
                textViewCarenciasCarregando.setVisibility(View.GONE);
                if ( response.code == 200 ) {
                    carencias = (ArrayList<Object>) response.data;
                    carenciaList = (List<Carencia>) response.data;
                    // Keeps a handle on the raw response, because carenciaList is reassigned to
                    // the DAO result on the io thread. The dental-only branch below reads this
                    // handle.
                    List<Carencia> dadosCarencias = (List<Carencia>) response.data;
                    Completable.fromRunnable( () -> {
                        // deleteAll before insertAll keeps rows from earlier responses out of the
                        // table that the click handler later queries by day count.
                        beneficiarioDatabase.carenciaDao().deleteAll();
                        beneficiarioDatabase.carenciaDao().insertAll(carenciaList);
                        // The list returned here is what the combined-plan dental loop iterates,
                        // so each element's qtDiasCarencia must parse as an int.
                        carenciaList = beneficiarioDatabase.carenciaDao().getQuantidadeDiasCarencias();
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {

                                carenciasExibicao = new ArrayList<>();
                                Calendar calendarioSaude = Calendar.getInstance();
                                SimpleDateFormat formatadorData = new SimpleDateFormat("dd/MM/yyyy");
                                Carencia carenciaUrgencia = new Carencia();

                                // A null beneficiario skips every branch below, and the adapter
                                // then receives an empty list.
                                if(beneficiario != null && beneficiario.getTipoPlanoC().equals("SAUDE+ODONTO")) {

                                    if(dataReferenciaCarenciaSaude != null) {
                                        calendarioSaude.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));

                                        // The health section title is added only when the
                                        // reference instant is not yet in the past.
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciasExibicao.add("Períodos em Saúde");
                                        }

                                        // With the reference instant 20 days from now, stepping
                                        // back 29 days lands 9 days ago, so the 24-hour row is
                                        // omitted. Adding 29 days back restores the reference,
                                        // which is ahead, so the 30-day row is listed with that
                                        // date.
                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, -29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciaUrgencia.setQtDiasCarencia("24 horas");
                                            carenciaUrgencia.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaUrgencia.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaUrgencia);
                                        }


                                        // This brings the calendar back to the reference instant,
                                        // so the 30-day row concludes on the reference date
                                        // itself.
                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, 29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            Carencia carenciaConsulta = new Carencia();
                                            carenciaConsulta.setQtDiasCarencia("30 dias");
                                            carenciaConsulta.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaConsulta.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaConsulta);
                                        }
                                    }

                                    // The dental title is added whenever a dental reference
                                    // exists, even if no group ends up listed.
                                    if(dataReferenciaCarenciaOdonto != null) {

                                        // Rows are gathered in a separate list so they can be
                                        // sorted before being appended after the title.
                                        List<Carencia> lista = new ArrayList<>();
                                        carenciasExibicao.add("Períodos em Odontologia");

                                        // The calendar is reset to the dental reference on each
                                        // pass, so groups never accumulate each other's days.
                                        for(int i=0; i<carenciaList.size();i++) {
                                            // Data de conclusão: data de referência odontológica somada aos dias de carência do grupo
                                            calendarioSaude.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaOdonto));
                                            // Each group's conclusion date is the odontology
                                            // reference instant plus the group's day count, read
                                            // from the list the DAO returned above rather than
                                            // from the raw response. A count that is a multiple of
                                            // 30 is added in 30-day steps, so 180 adds 6 × 30 =
                                            // 180 days. A count under 30 is added at once, so 15
                                            // adds 15 days.
                                            int quantidadeDias = Integer.parseInt(carenciaList.get(i).getQtDiasCarencia());
                                            int resto = quantidadeDias % 30;

                                            // A count of 0 also lands here and adds nothing, so
                                            // its conclusion is the reference instant itself.
                                            if(resto == 0) {
                                                for(int j=0;j<quantidadeDias/30;j++) {
                                                    calendarioSaude.add(Calendar.DAY_OF_MONTH, 30);
                                                }
                                            } else if(quantidadeDias < 30) {
                                                calendarioSaude.add(Calendar.DAY_OF_MONTH, quantidadeDias);
                                            } else if(resto != 0 && quantidadeDias > 30) {
                                                // Above 30 with a remainder, the count is split into
                                                // whole 30-day blocks and single days. For 95, the
                                                // loop strips 5 days to reach 90, then adds 3 × 30
                                                // and 5 × 1 days, 95 in all.
                                                int diasAdicionados = 0;
                                                while(quantidadeDias % 30 != 0) {
                                                    quantidadeDias--;
                                                    diasAdicionados++;
                                                }

                                                for(int j=0;j<quantidadeDias/30;j++) {
                                                    calendarioSaude.add(Calendar.DAY_OF_MONTH, 30);
                                                }

                                                for(int dia=0;dia<diasAdicionados;dia++) {
                                                    calendarioSaude.add(Calendar.DAY_OF_MONTH, 1);
                                                }
                                            }

                                            // Only groups whose conclusion instant is not before
                                            // now are listed, so finished periods drop out of the
                                            // dental section.
                                            if (!calendarioSaude.before(Calendar.getInstance())) {
                                                Carencia carenciaOdonto = new Carencia();
                                                // The " dias" suffix added here is what the sort
                                                // below and the click handler's split on "dias"
                                                // depend on.
                                                carenciaOdonto.setQtDiasCarencia(carenciaList.get(i).getQtDiasCarencia() + " dias");
                                                carenciaOdonto.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                                carenciaOdonto.setDsGrupo(carenciaList.get(i).getDsGrupo());
                                                carenciaOdonto.setTipo("odonto");
                                                lista.add(carenciaOdonto);
                                            }

                                        }

                                        // The sort is ascending by the number before the first
                                        // space. This relies on the " dias" suffix added above:
                                        // for example, "90 dias" sorts as 90. Integer.compare
                                        // cannot overflow the way subtracting the two values
                                        // could. Collections.sort is stable, so equal counts keep
                                        // their loop order.
                                        Collections.sort(lista, (o1, o2) -> {
                                            return Integer.compare(Integer.parseInt((o1.getQtDiasCarencia()).split(" ")[0]),Integer.parseInt((o2.getQtDiasCarencia()).split(" ")[0]));
                                        });

                                        // The sorted dental rows follow the dental title and come
                                        // after any health rows.
                                        carenciasExibicao.addAll(lista);
                                    }

                                } else if(beneficiario != null && beneficiario.getTipoPlanoC().equalsIgnoreCase("SAUDE")) {

                                    // The steps match the health part of the combined plan. The
                                    // title is added when the reference is not past, the 24-hour
                                    // row falls on the reference minus 29 days, and the 30-day row
                                    // falls on the reference.
                                    if(dataReferenciaCarenciaSaude != null) {
                                        calendarioSaude.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));

                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciasExibicao.add("Períodos em Saúde");
                                        }

                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, -29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            carenciaUrgencia.setQtDiasCarencia("24 horas");
                                            carenciaUrgencia.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaUrgencia.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaUrgencia);
                                        }


                                        calendarioSaude.add(Calendar.DAY_OF_MONTH, 29);
                                        if (!calendarioSaude.before(Calendar.getInstance())) {
                                            Carencia carenciaConsulta = new Carencia();
                                            carenciaConsulta.setQtDiasCarencia("30 dias");
                                            carenciaConsulta.setDtCarencia("Conclusão: " + formatadorData.format(calendarioSaude.getTime()));
                                            carenciaConsulta.setTipo("SAUDE");
                                            carenciasExibicao.add(carenciaConsulta);
                                        }
                                    }
                                } else if(beneficiario != null && beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {

                                    // Dental-only plans take their conclusion dates from the
                                    // response instead of computing them from a reference. They
                                    // iterate the raw response rather than the database result.
                                    List<Carencia> lista = new ArrayList<>();
                                    carenciasExibicao.add("Períodos em Odontologia");
                                    for(Carencia carencia: dadosCarencias) {
                                        // dtCarencia must be in dd/MM/yyyy. A ParseException
                                        // escapes this Action, so the adapter update below is
                                        // never reached for that response.
                                        Date dataTela = sdf.parse(carencia.getDtCarencia());
                                        // The parsed date is midnight of that day. A period ending
                                        // today is therefore already before now and is not listed.
                                        // The check in the SAUDE+ODONTO branch keeps entries whose
                                        // instant is not before now.
                                        if(dataTela.after(new Date())) {
                                            Carencia carenciaItem = new Carencia();
                                            // The suffix lets these rows share the combined-plan
                                            // comparator, which reads the number before the first
                                            // space.
                                            carenciaItem.setQtDiasCarencia(carencia.getQtDiasCarencia() + " dias");
                                            carenciaItem.setDtCarencia("Conclusão: " + formatadorData.format(dataTela.getTime()));
                                            carenciaItem.setDsGrupo(carencia.getDsGrupo());
                                            carenciaItem.setTipo("odonto");
                                            lista.add(carenciaItem);
                                        }
                                    }

                                    // Sorted ascending by day count, the same way as the
                                    // combined-plan dental rows.
                                    Collections.sort(lista, (o1, o2) -> {
                                        return Integer.compare(Integer.parseInt((o1.getQtDiasCarencia()).split(" ")[0]),Integer.parseInt((o2.getQtDiasCarencia()).split(" ")[0]));
                                    });

                                    carenciasExibicao.addAll(lista);

                                }

                                // Reached for every plan type, including when none matches, so
                                // each 200 response that builds without throwing replaces the
                                // adapter's list.
                                carenciasAdapter.setCarencias(carenciasExibicao);

                            })
                            .subscribe();

                } else {
                    // Non-200 success skips the database and builds only the health section from
                    // the health reference date.
                    carenciasExibicao = new ArrayList<>();
                    Calendar calendarioInicio = Calendar.getInstance();
                    Calendar calendarioFim = Calendar.getInstance();
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                    if(dataReferenciaCarenciaSaude != null) {
                        calendarioInicio.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));
                        calendarioFim.setTimeInMillis(Long.parseLong(dataReferenciaCarenciaSaude));
                        calendarioInicio.add(Calendar.DAY_OF_MONTH, -29);
                    }

                    // The title is added on this path whether or not any row follows it.
                    carenciasExibicao.add("Períodos em Saúde");
                    if(!calendarioInicio.before(Calendar.getInstance())) {
                        Carencia carencia = new Carencia();
                        carencia.setQtDiasCarencia("24 horas");
                        carencia.setDtCarencia("Conclusão: " + formatter.format(calendarioInicio.getTime()));
                        carencia.setTipo("SAUDE");
                        carenciasExibicao.add(carencia);
                    }

                    // calendarioFim stays on the reference instant, so the 30-day row concludes on
                    // that date whenever it is not yet past.
                    if(!calendarioFim.before(Calendar.getInstance())) {
                        Carencia carencia = new Carencia();
                        carencia.setQtDiasCarencia("30 dias");
                        carencia.setDtCarencia("Conclusão: " + formatter.format(calendarioFim.getTime()));
                        carencia.setTipo("SAUDE");
                        carenciasExibicao.add(carencia);
                    }
                    carenciasAdapter.setCarencias(carenciasExibicao);

                }
                break;

            case ERROR:
                progressBarCarencias.setVisibility(View.GONE);
                textViewCarenciasCarregando.setVisibility(View.GONE);

                // Without connectivity, the error dialog waits for DialogOffline to run the
                // callback instead of opening at once.
                if ( !CheckInternet.isInternetAvailable( getContext() ) ) {
                    new DialogOffline( getContext(), () -> {
                        mostrarErroRedeObterDiasDisponiveis();
                    });
                } else {
                    mostrarErroRedeObterDiasDisponiveis();
                }

                break;

        }
    }

    /**
     * Lazily creates a single DialogErroRede for the fragment, whose retry callback repeats the
     * view-model request.
     */
    private void mostrarErroRedeObterDiasDisponiveis() {
        // The first call constructs the dialog and does not call show here. Later calls reuse that
        // instance and call show only when it is not already visible, so repeated errors do not
        // stack dialogs.
        if ( dialogErroRede == null ) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                // The retry reads codigoBeneficiarioSelecionado when it runs, so it uses the code
                // stored by the latest onResume.
                carenciasViewModel.getCarenciasOdontoFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else if ( !dialogErroRede.isShowing() ) {
            dialogErroRede.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a code changed in preferences while the fragment was
        // paused is picked up before the request.
        codigoBeneficiarioSelecionado = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext());

        // A request is made on every resume. When offline, it is made only when DialogOffline
        // invokes the callback.
        if ( !CheckInternet.isInternetAvailable( getContext() ) ) {
            new DialogOffline( getContext(), () -> {
                carenciasViewModel.getCarenciasOdontoFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            carenciasViewModel.getCarenciasOdontoFromNetwork(codigoBeneficiarioSelecionado);
        }
    }

    private void setupRecyclerView() {
        // Fixed size tells RecyclerView that content changes don't alter its own dimensions.
        recyclerviewCarencias.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerviewCarencias.setHasFixedSize(true);
        // The callback receives the tapped Carencia and its adapter position, and null items are
        // ignored.
        carenciasAdapter = new CarenciasAdapter((object, position) -> {
            if (object != null) {

                Completable.fromRunnable( () -> {
                    // For "90 dias" the split yields "90", the key the DAO queries by. For "24
                    // horas" there is no "dias", so the whole label "24 horas" is passed.
                    carenciaListDialog = beneficiarioDatabase.carenciaDao().getCarenciasPorQuantidadeDeDias(object.getQtDiasCarencia().split("dias")[0].trim());
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(() -> {
                            ArrayList<Object> lista = new ArrayList<>(carenciasExibicao);

                            // Dental rows show the DAO groups that share the tapped day count.
                            // Health rows discard the query result and show only the tapped row.
                            if(((Carencia) carenciasExibicao.get(position)).getTipo().equalsIgnoreCase("odonto")) {
                                tipoProcedimentos = "Períodos em Odontologia";
                            } else {
                                carenciaListDialog = new ArrayList<>();
                                tipoProcedimentos = "Períodos em Saúde";

                                // The group name is set on the tapped object from its fixed label.
                                // The dialog then shows URGENCIA/EMERGENCIA for the 24-hour row
                                // and CONSULTA INICIAL for the 30-day row.
                                if(((Carencia) lista.get(position)).getQtDiasCarencia().equals("24 horas")) {
                                    object.setDsGrupo("URGENCIA/EMERGENCIA");
                                }

                                if(((Carencia) lista.get(position)).getQtDiasCarencia().equals("30 dias")) {
                                    object.setDsGrupo("CONSULTA INICIAL");
                                }

                                carenciaListDialog.add(object);
                            }

                            // The dialog header uses the tapped row's label with its suffix, for
                            // example "90 dias" or "24 horas".
                            startDialog(tipoProcedimentos, object.getQtDiasCarencia(),carenciaListDialog);
                        })
                        .subscribe();
            }
        }, getContext());

        recyclerviewCarencias.setAdapter(carenciasAdapter);
    }

    /**
     * Builds and shows a new dialog on each call, listing the given groups under the day-count and
     * section titles.
     */
    private void startDialog(String tipoProcedimentos, String grupoDias, List<Carencia> carencias) {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_carencias);

        TextView textViewGrupoDias = dialog.findViewById(R.id.textViewGrupoDiasCarencias);
        TextView textViewTipoProcedimentos = dialog.findViewById(R.id.textViewTipoProcedimentos);
        RecyclerView recyclerViewDialog = dialog.findViewById(R.id.recyclerViewEscolhaBeneficiarioDialog);
        FloatingActionButton floatingActionButton = dialog.findViewById(R.id.floatingActionButtonFecharDialogCarencias);

        CarenciasDialogAdapter carenciasDialogAdapter = new CarenciasDialogAdapter();
        recyclerViewDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewDialog.setAdapter(carenciasDialogAdapter);
        carenciasDialogAdapter.setCarencias(carencias);

        textViewGrupoDias.setText(grupoDias);
        textViewTipoProcedimentos.setText(tipoProcedimentos);

        floatingActionButton.setOnClickListener( onClickView -> dialog.dismiss());
        // The window wraps its content and the default background is cleared to transparent, so
        // only the layout's own background is drawn.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
