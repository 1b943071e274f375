/*
 * Lists the beneficiary's pending, future exams as a horizontal snapping carousel with a page
 * indicator, and routes each card's actions: confirm, cancel, reschedule, map, preparation notes,
 * results and booking a new exam. On each resume the beneficiary is read from the local database
 * and the exams are requested. processExameResponse keeps only status-0 exams dated after now,
 * then asks for exam types. processTiposExamesResponse sorts the list by date, merges
 * waiting-period and preparation data, and hands it to the adapter, so exameArrayList must be
 * filled by the first handler before the second runs. Booking goes through beneficiary details and
 * cost-operational validation, which ends at the beneficiary-choice screen, the password screen or
 * the delinquency dialog. The public static flags are shared with other screens and copied from
 * HomeFragment at creation.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
import androidx.cardview.widget.CardView;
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
import br.com.norbeno.norbeno.core.util.DateUtils;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.BeneficiarioCustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacional;
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse;
import br.com.norbeno.norbeno.modules.consulta.model.DetalhamentoBeneficiarioResponse;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaClinicaMapaFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.InformeASenhaCustoOperacionalFragment;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.BeneficiarioViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ConsultaViewModel;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.model.PreparoExame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.MeusExamesAdapter;
import br.com.norbeno.norbeno.modules.exames.viewmodel.MeusExamesViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.menu.view.adapter.ContratosAdapter;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rd.PageIndicatorView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements IOnBackPressed so the activity can hand back presses to it; onBackPressed always
 * swaps in a new HomeFragment and returns true.
 */
public class MeusExamesFragment extends BaseFragment implements IOnBackPressed {

    /**
     * Loading label that is always shown or hidden together with progressBar4 in every LOADING and
     * SUCCESS branch.
     */
    private TextView textView79;
    /**
     * Null until the first 200 exam response, which builds a new list holding only the pending
     * future exams; processTiposExamesResponse then replaces it with a date-sorted copy.
     */
    private List<Exame> exameArrayList;
    private static String TAG = "MINHAS_CONSULTAS";
    private TextView textViewCardSemConsultas, textViewTituloTelaAgendamentos;
    private boolean isCarteirasLoaded, isConsultasLoaded;
    /**
     * Holds "Protocolo:" plus the number from the cancel response, and must be set before
     * startExameCanceladoDialog reads it.
     */
    private String protocolo;
    private View rootView;
    private RecyclerView recyclerViewDetalhesConsultas;
    private ProgressBar progressBar4;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PageIndicatorView pageIndicatorView;
    private MeusExamesAdapter meusExamesAdapter;
    /**
     * Read from preferences in onCreate, but replaced when a health contract is chosen for an
     * odonto user, and every later request then uses the new code.
     */
    private String codigoBeneficiarioSelecionado;
    private ImageButton btnVoltarMinhasConsultasFragment;
    private CardView cardEmptyConsultas;
    /**
     * Created in onCreateView and only cleared when the exam request answers 404 or 204, so it
     * must exist before that response arrives.
     */
    private List<Consulta> consultasRes;
    private MeusExamesViewModel meusExamesViewModel;
    /**
     * One field serves both the preparation dialog and the cancel-confirmation dialog; the cancel
     * handlers dismiss whichever of the two was built last.
     */
    private Dialog dialogConfirmaCancelamento;
    private Consulta consultaACancelar;
    private int positionConsultaACancelar;
    /**
     * Filled by recuperarContratosSaudeDoBanco with the SAUDE+ODONTO contracts first, then the
     * SAUDE ones, and null if both queries return null.
     */
    private List<Contrato> contratos;
    private SharedPreferences preferences;
    /**
     * numeroContratoSelecionado comes from preferences with "" as default; empresaCustoOperacional
     * is the company code from the last cost-operational answer and is passed to the password
     * screen.
     */
    private String numeroContratoSelecionado, empresaCustoOperacional;
    private int idBeneficiario;
    /**
     * Static, so the values are shared by every instance and outlive this screen; all start false,
     * are copied from HomeFragment in onCreate, and are overwritten by each details response.
     */
    public static boolean usuarioTemSaude, usuarioTemOdonto, usuarioInadimplente = false;
    public static boolean usuarioSomenteHospitalar = false;
    /**
     * Loaded off the main thread by obterContratoSeleciondo; it is null until that read finishes,
     * or if no contract matches the stored number.
     */
    private Contrato contratoSelecionado;
    /**
     * beneficiarios holds the rows of the selected contract; beneficiariosPorPessoa holds every
     * row of one person and is loaded only on the odonto and contract-choice paths.
     */
    private List<Beneficiario> beneficiarios, beneficiariosPorPessoa;
    private BeneficiarioViewModel beneficiarioViewModel;
    private BeneficiarioDatabase beneficiarioDatabase;
    private ConsultaDatabase consultaDatabase;
    /**
     * Read on an io thread in onResume, in obterContratoSeleciondo and on each exam response. Many
     * callbacks dereference it, so a local row for codigoBeneficiarioSelecionado must exist before
     * they run.
     */
    private Beneficiario beneficiario;
    private ConsultaViewModel consultaViewModel;
    public static boolean usuarioMedicoDaFamilia = false;
    protected Consulta consultaConfirmar;
    /**
     * Set to 1 when a 200 response leaves no pending exam. From then on the LOADING branches keep
     * the spinner hidden, and nothing here sets it back.
     */
    private int contador = 0;
    /**
     * One instance shared by the reschedule, map and new-booking paths; each path sets only some
     * of its fields before passing it on.
     */
    private Consulta novaConsulta;
    /**
     * Created lazily by some error renderers and only reshown by others. Its retry action is fixed
     * by whichever renderer created it first, so later errors of any kind reshow that same retry.
     */
    private DialogErroRede dialogErroRede;
    private ConstraintLayout layoutCardDetalhesConsulta;
    /**
     * Card index saved on a confirm click, so a 201 answer can refresh that card.
     */
    private int positionConsultaRemarcar;
    /**
     * Exam being cancelled, kept so the network-error retry can resend the same request.
     */
    private Exame exameCancelamento;
    /**
     * Index of exameSelecionado in the sorted list; it is only updated when exam types came back
     * non-empty, and otherwise keeps its last value, which starts at 0.
     */
    private int positionExameSelecionado;
    /**
     * Exam whose preparation notes were requested. onResume clears it, and a non-null value
     * switches the 204 cost-operational message to its exam wording.
     */
    private Exame examePreparo;
    /**
     * Exam last confirmed, kept for the confirm retry in renderErrorConfirmaExame.
     */
    private Exame exameconfirmado;
    /**
     * Exam passed in the arguments under "exameSelecionado"; when present, the carousel scrolls to
     * it once the list is built.
     */
    private Exame exameSelecionado;
    /**
     * Format used only for the timestamps in the progress log lines.
     */
    SimpleDateFormat simpleDateFormat;
    private TextView textViewIconeMapaMinhasConsultas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads arguments and shared flags, opens the local databases and registers the observers
        // before any view exists.
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // getSerializable is called on this Bundle with no null check, so the fragment must be
        // created with arguments; a missing key only leaves exameSelecionado null.
        Bundle exameBundle = getArguments();

        // Starts from HomeFragment's static flags, which detail responses later overwrite.
        usuarioSomenteHospitalar = HomeFragment.usuarioSomenteHospitalar;
        usuarioInadimplente = HomeFragment.usuarioInadimplente;
        exameSelecionado = (Exame) exameBundle.getSerializable("exameSelecionado");

        consultaDatabase = ConsultaDatabase.getDatabase(getContext());
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        codigoBeneficiarioSelecionado = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext());
        // Observers are bound to the fragment itself, not to its view, so they survive view
        // recreation.
        configViewModel();
        novaConsulta = new Consulta();
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
    }

    /**
     * BeneficiarioViewModel needs the Application in its constructor, so this factory builds it;
     * ViewModelProviders calls create only when this fragment has no instance stored yet.
     */
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        public <T extends ViewModel> T create(Class<T> type) {
            return (T) new BeneficiarioViewModel(getActivity().getApplication());
        }
    };

    private void configViewModel() {
        // Each view model here is scoped to this fragment, and every response stream is routed to
        // one process method below.
        beneficiarioViewModel = ViewModelProviders.of(this, factory).get(BeneficiarioViewModel.class);
        consultaViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
        meusExamesViewModel = ViewModelProviders.of(this).get(MeusExamesViewModel.class);
        meusExamesViewModel.beneficiariosDetalhamentoObservable().observe(this, responseBD -> {
            processBeneficiarioDetalhamentoResponse(responseBD);
        });
        meusExamesViewModel.beneficiariosObservable().observe(this, responseBD -> {
            processBeneficiarioResponse(responseBD);
        });
        // Removing this owner's observers first means a second run cannot stack duplicate handlers
        // on these three streams.
        meusExamesViewModel.examesObservable().removeObservers(this);
        meusExamesViewModel.examesObservable().observe(this, responseBD -> {
            processExameResponse(responseBD);
        });
        meusExamesViewModel.confirmaExameObsevable().removeObservers(this);
        meusExamesViewModel.confirmaExameObsevable().observe(this, responseBD -> {
            processConfirmaExameResponse(responseBD);
        });
        meusExamesViewModel.cancelaExameObservable().removeObservers(this);
        meusExamesViewModel.cancelaExameObservable().observe(this, responseBD -> {
            processCancelaExameResponse(responseBD);
        });
        meusExamesViewModel.preparoExameObservable().observe(this, responseBD -> {
            processPreparoExameResponse(responseBD);
        });
        meusExamesViewModel.tipoExameObservable().observe(this, responseBD -> {
            processTiposExamesResponse(responseBD);
        });
        meusExamesViewModel.validaCustoOperacionalObservable().observe(this, responseBD -> {
            processValidaCustoOperacionalResponse(responseBD);
        });

    }

    /**
     * Merges exam-type data into the pending exams and publishes the list. For example, an exam
     * with cdTipoExame "12" and a type "12" with flPreparo true gets that type's waiting date and
     * is flagged for preparation. The inner break stops at the first type that matches.
     */
    private void processTiposExamesResponse(Response res) {

        switch (res.status) {
            case LOADING:
                // With contador at 1 an earlier response already showed the empty card, so the
                // spinner stays hidden on reloads.
                if (contador == 1) {
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                } else {
                    progressBar4.setVisibility(View.VISIBLE);
                    textView79.setVisibility(View.VISIBLE);
                }
                break;

            case SUCCESS:
                progressBar4.setVisibility(View.INVISIBLE);
                textView79.setVisibility(View.INVISIBLE);
                if (res.code == 200) {
                    Log.i("ProcessoMeusExames", "pegou os tipos de exame" + simpleDateFormat.format(Calendar.getInstance().getTime()));
                    List<EspecialidadeExame> especialidadeExames = (List<EspecialidadeExame>) res.data;

                    // Requires exameArrayList to have been built by processExameResponse. Sorting
                    // here means the adapter and positionExameSelecionado both use date order.
                    exameArrayList = ordenarExamesPorDataCrescente(exameArrayList);

                    // With no types returned, the exams are still shown, only without waiting
                    // dates or preparation flags.
                    if (especialidadeExames != null && especialidadeExames.size() > 0) {

                        for (int i = 0; i < exameArrayList.size(); i++) {

                            for (int j = 0; j < especialidadeExames.size(); j++) {
                                if (exameArrayList.get(i).getCdTipoExame().equals(especialidadeExames.get(j).getCdTipoExame())) {

                                    exameArrayList.get(i).setDtCarenciaExame(especialidadeExames.get(j).getDtCarencia());

                                    if (especialidadeExames.get(j).getFlPreparo()) {
                                        exameArrayList.get(exameArrayList.indexOf(exameArrayList.get(i))).setPreparo(true);
                                    }
                                    break;
                                }
                            }

                            if (exameSelecionado != null) {
                                if (exameArrayList.get(i).getNuExame() == exameSelecionado.getNuExame()) {
                                    // indexOf returns the first element equal to the current one,
                                    // which becomes the card to scroll to.
                                    positionExameSelecionado = exameArrayList.indexOf(exameArrayList.get(i));
                                }

                            }

                        }
                    }

                    // All exams were filtered out, so the empty card is shown and the adapter is
                    // cleared.
                    if (exameArrayList.size() == 0) {
                        cardEmptyConsultas.setVisibility(View.VISIBLE);
                        progressBar4.setVisibility(View.INVISIBLE);
                        textView79.setVisibility(View.INVISIBLE);
                        meusExamesAdapter.setExames(null);
                        meusExamesAdapter.notifyDataSetChanged();
                    } else {
                        meusExamesAdapter.setExames(exameArrayList);
                        // The indicator gets one dot per card.
                        pageIndicatorView.setCount(meusExamesAdapter.examesSize());
                        meusExamesAdapter.notifyDataSetChanged();

                        if (exameSelecionado != null) {
                            // Index 0 is already in view. The last index is never scrolled to:
                            // with 5 cards, indexes 1 to 3 scroll and 4 does not.
                            if (positionExameSelecionado != 0) {
                                if (positionExameSelecionado < (recyclerViewDetalhesConsultas.getAdapter().getItemCount() - 1)) {
                                    recyclerViewDetalhesConsultas.scrollToPosition(positionExameSelecionado);
                                }
                            }
                        }
                    }
                    pageIndicatorView.setVisibility(View.VISIBLE);
                    Log.i("ProcessoMeusExames", "montou os exames" + simpleDateFormat.format(Calendar.getInstance().getTime()));

                }

                break;
            case ERROR:
                // A types failure retries the whole exam load, not just the types request, which
                // rebuilds the list from scratch.
                tentarNovamente(() -> {
                    meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                });

                break;
        }
    }

    /**
     * Sorts by dtExameMarcado, oldest first, into a new list and leaves the input unchanged. The
     * stream has no scheduler, so subscribe finishes on the calling thread before dispose, and the
     * one-element array (which a lambda may write to) already holds the result at return. An empty
     * input gives an empty list.
     */
    private List<Exame> ordenarExamesPorDataCrescente(List<Exame> exameArrayList) {
        List<Exame>[] examesOrdenados = new List[]{null};
        Observable.just(exameArrayList).
                flatMapIterable(exames -> exames)
                .toSortedList((exame, exame2) -> DateUtils.compararDuasDatas(DateUtils.converterStringEmDataHora(exame.getDtExameMarcado()), DateUtils.converterStringEmDataHora(exame2.getDtExameMarcado())))
                .subscribe(examesOrdenado -> {
                    examesOrdenados[0] = examesOrdenado;
                }).dispose();
        return examesOrdenados[0];
    }

    /**
     * Has no LOADING case, so no spinner is shown while the notes load.
     */
    private void processPreparoExameResponse(Response res) {
        switch (res.status) {
            case SUCCESS:
                PreparoExame preparo = (PreparoExame) res.data;
                // examePreparo was set by the orientation click just before the request, which
                // ties this answer to its card.
                startDialogOrientacaoExame(preparo, examePreparo);
                break;
            case ERROR:
                Log.d("STATUS-RES", res.error.toString());
                tentarNovamente(() -> {
                    // The retry depends on beneficiario being loaded, because the request needs
                    // its age.
                    meusExamesViewModel.verificarPreparoExameNaAPI(examePreparo.getCdTipoExame(), "1", beneficiario.getIdadeC());
                });

                break;
        }
    }

    /**
     * A successful list is written to the local table through InsertBeneficiariosDBAsync; errors
     * are only logged.
     */
    private void processBeneficiarioResponse(Response responseBD) {
        switch (responseBD.status) {
            case SUCCESS:
                List<Beneficiario> b = (List<Beneficiario>) responseBD.data;
                new MeusExamesFragment.InsertBeneficiariosDBAsync(b).execute();
                break;
            case ERROR:
                Log.d("STATUS-RES", responseBD.error.toString());
                break;
        }

    }

    /**
     * Replaces the whole local beneficiary table with the response list, then requests details
     * once at least one row was saved.
     */
    private class InsertBeneficiariosDBAsync extends AsyncTask<Void, Void, Beneficiario> {
        private List<Beneficiario> beneficiariosRes;

        /**
         * Keeps the list to write; the task reads it on its worker thread.
         */
        public InsertBeneficiariosDBAsync(List<Beneficiario> beneficiariosRes) {
            this.beneficiariosRes = beneficiariosRes;
        }

        @Override
        protected Beneficiario doInBackground(Void... voids) {
            BeneficiarioDao beneficiariosDao = beneficiarioDatabase.BeneficiarioDao();
            try {
                beneficiariosDao.deleteAll();
                beneficiariosDao.insertAll(beneficiariosRes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Exceptions from the delete and insert are only logged, so the read still runs.
            // An empty table gives null, and no details are requested.
            List<Beneficiario> beneficiariosSalvos = beneficiariosDao.getBeneficiarios();
            return beneficiariosSalvos.isEmpty() ? null : beneficiariosSalvos.get(0);
        }

        @Override
        protected void onPostExecute(Beneficiario beneficiario) {
            super.onPostExecute(beneficiario);
            if (beneficiario != null) {
                beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                Log.i("tagInsertBeneficiarios", "inseriu");
            }
        }
    }

    @Override
    public boolean onBackPressed() {

        Fragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, homeFragment)
                .commit();

        return true;
    }

    /**
     * Offline, it offers a retry of the details request. Online, it creates the shared error
     * dialog if none exists, or reshows the existing one with whatever retry it was built with.
     */
    private void renderErroRedeObtencaoDetelhamento() {

        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                meusExamesViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            if (dialogErroRede == null) {
                dialogErroRede = new DialogErroRede(getContext(), () -> {
                    meusExamesViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                });
            } else {
                if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
            }
        }

    }

    /**
     * Decides where booking goes once details arrive. Flags compare the upper-cased value with
     * "SIM", so "sim" and "Sim" both count as true.
     */
    private void processBeneficiarioDetalhamentoResponse(Response responseBD) {
        switch (responseBD.status) {

            case SUCCESS:
                DetalhamentoBeneficiarioResponse detalhamentoBeneficiarioResponse = (DetalhamentoBeneficiarioResponse) responseBD.data;
                usuarioInadimplente = detalhamentoBeneficiarioResponse.getInadimplente().toUpperCase().equals("SIM");
                usuarioSomenteHospitalar = detalhamentoBeneficiarioResponse.getFlPlanoSomenteHospitalar().toUpperCase().equals("SIM");
                usuarioMedicoDaFamilia = detalhamentoBeneficiarioResponse.getFlMedicoFamilia().toUpperCase().equals("SIM");
                List<Contrato> contratos = detalhamentoBeneficiarioResponse.getContratos();

                // Only the first contract counts and the list must not be empty; a plan name such
                // as "SAUDE CUSTO OPERACIONAL" contains "CUSTO OPERAC" and goes to
                // cost-operational validation.
                String tipoPlanoContrato = contratos.get(0).getNomeReduzidoPlano();

                if (tipoPlanoContrato.contains("CUSTO OPERAC")) {

                    meusExamesViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);

                } else {
                    // Offline, the retry only requests the phone capture and does not open the
                    // booking screen; online, both happen.
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            consultaViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
                        });
                    } else {
                        startFragment("exame");
                        consultaViewModel.capturarCelularParaCertificacaoNaApi(beneficiario.getCdPessoaC());
                    }
                }
                break;
            case ERROR:
                renderErroRedeObtencaoDetelhamento();
                break;
        }
    }

    /**
     * Handles the exam list. 404 and 204 mean no exams at all. A 200 is filtered after a database
     * read, and exam types are then requested so processTiposExamesResponse can finish the list.
     */
    private void processExameResponse(Response res) {
        switch (res.status) {
            case LOADING:
                if (contador == 1) {
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                } else {
                    // The indicator is hidden while loading and shown again once the types arrive.
                    pageIndicatorView.setVisibility(View.GONE);
                    progressBar4.setVisibility(View.VISIBLE);
                    textView79.setVisibility(View.VISIBLE);
                }
                break;

            case SUCCESS:

                progressBar4.setVisibility(View.INVISIBLE);
                textView79.setVisibility(View.INVISIBLE);
                if (res.code == HttpErrorCodes.HTTP_NOT_FOUND || res.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    consultasRes.clear();
                    meusExamesAdapter.setExames(null);
                    cardEmptyConsultas.setVisibility(View.VISIBLE);
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                    pageIndicatorView.setCount(meusExamesAdapter.examesSize());
                    pageIndicatorView.setVisibility(View.GONE);
                    // Builds a fresh adapter with no exams, so the carousel is empty behind the
                    // empty card.
                    setupRecyclerView();

                } else if (res.code == 200) {
                    List<Exame> examesRes = (List<Exame>) res.data;
                    // A new list per response, so exams from an earlier load never carry over.
                    exameArrayList = new ArrayList<>();


                    Completable.fromRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on an io thread; the filter below needs the beneficiary's
                            // display name.
                            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    for (Exame exame : examesRes) {
                                        // Dates must follow "dd/MM/yyyy HH:mm". For example,
                                        // "10/05/2030 08:30" with status 0 is kept while that
                                        // moment is still ahead, and a past date or any other
                                        // status is dropped.
                                        Date dataExame = (new SimpleDateFormat("dd/MM/yyyy HH:mm")).parse(exame.getDtExameMarcado());
                                        if (exame.getStatus() == 0 && dataExame.after(Calendar.getInstance().getTime())) {
                                            exame.setCdUsuario(codigoBeneficiarioSelecionado);
                                            exame.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                                            exameArrayList.add(exame);
                                        }
                                    }

                                    // No exam survived the filter, so the empty card is shown and
                                    // contador stops later spinners; the types request below still
                                    // goes out.
                                    if (exameArrayList.size() == 0) {
                                        pageIndicatorView.setCount(exameArrayList.size());
                                        pageIndicatorView.setVisibility(View.GONE);
                                        cardEmptyConsultas.setVisibility(View.VISIBLE);
                                        contador = 1;
                                        progressBar4.setVisibility(View.INVISIBLE);
                                        textView79.setVisibility(View.INVISIBLE);
                                    }

                                    if (!CheckInternet.isInternetAvailable(getContext())) {
                                        new DialogOffline(getContext(), () -> {

                                            // The sex code is only its first character, so
                                            // getFlSexoUsuarioC must not be empty.
                                            meusExamesViewModel.getEspecialidadesExameFromNetwork(beneficiario.getCdUsuarioC(), beneficiario.getUfEndereco(), beneficiario.getNmFilial(), beneficiario.getFlSexoUsuarioC().substring(0, 1), beneficiario.getIdadeC());

                                        });
                                    } else {
                                        Log.i("ProcessoMeusExames", "pegou os Exames" + simpleDateFormat.format(Calendar.getInstance().getTime()));
                                        meusExamesViewModel.getEspecialidadesExameFromNetwork(beneficiario.getCdUsuarioC(), beneficiario.getUfEndereco(), beneficiario.getNmFilial(), beneficiario.getFlSexoUsuarioC().substring(0, 1), beneficiario.getIdadeC());

                                    }

                                }
                            }).subscribe();

                    // Runs right away, before the database read and filter finish, so the new
                    // adapter stays empty until the types response fills it.
                    setupRecyclerView();

                }
                break;
            case ERROR:
                pageIndicatorView.setVisibility(View.GONE);
                renderErrorRequestExames(res.error);
                break;
        }


    }

    /**
     * With no error dialog yet, an online failure re-requests the exams at once and an offline one
     * waits for DialogOffline. Once the shared dialog exists, it is reshown instead.
     */
    private void renderErrorRequestExames(Throwable error) {

        if (dialogErroRede == null) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> {
                    meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                });
            } else {
                meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
            }
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Only 201 counts as a confirmed exam; any other SUCCESS code goes to the error path.
     */
    private void processConfirmaExameResponse(Response res) {

        switch (res.status) {

            case SUCCESS:

                if (res.code == 201) {
                    // Redraws the confirmed card at once; the reload below then rebuilds the whole
                    // list.
                    meusExamesAdapter.notifyItemChanged(positionConsultaRemarcar);
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                        });
                    } else {
                        meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                    }

                } else {
                    renderErrorConfirmaExame(res.error);
                }
                break;
            case ERROR:
                renderErrorConfirmaExame(res.error);
                break;
        }
    }

    /**
     * The error argument is not read. The dialog it creates retries the confirm for
     * exameconfirmado, with "S" as the answer.
     */
    private void renderErrorConfirmaExame(Throwable error) {

        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        meusExamesViewModel.confirmaExameFromNetwork("1", String.valueOf(exameconfirmado.getNuExame()), "S");
                    });
                } else {
                    meusExamesViewModel.confirmaExameFromNetwork("1", String.valueOf(exameconfirmado.getNuExame()), "S");
                }
            });

        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }

    }

    /**
     * 200 and 201 both count as a cancellation: the protocol dialog opens and the exams are
     * reloaded.
     */
    private void processCancelaExameResponse(Response res) {
        switch (res.status) {
            case SUCCESS:
                if (res.code == 200 || res.code == 201) {
                    Exame consultaResponse = (Exame) res.data;
                    // For a protocol number 12345 the dialog shows "Protocolo:12345".
                    protocolo = "Protocolo:" + consultaResponse.getNmProtocolo();
                    startExameCanceladoDialog();
                    if (!CheckInternet.isInternetAvailable(getContext())) {
                        new DialogOffline(getContext(), () -> {
                            meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                        });
                    } else {
                        meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                    }
                } else {
                    // dialogConfirmaCancelamento must be the confirmation opened by
                    // startDialogCancelarExame; that dialog stays open until one of these branches
                    // closes it.
                    dialogConfirmaCancelamento.dismiss();
                    new DialogErroInesperado(getContext());
                }
                break;
            case ERROR:
                Log.d("CANCELA-CONSULTA-ERROR", res.error.toString());
                dialogConfirmaCancelamento.dismiss();
                renderErroRedeCancelamentoExame();
                break;
        }

    }

    /**
     * The dialog it creates resends the stored exameCancelamento, checking the connection first.
     */
    private void renderErroRedeCancelamentoExame() {

        if (dialogErroRede == null) {

            dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        meusExamesViewModel.cancelaExameFromNetwork(exameCancelamento);
                    });
                } else {
                    meusExamesViewModel.cancelaExameFromNetwork(exameCancelamento);
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }

    }

    /**
     * Routes booking by the cost-operational answer. Has no LOADING case; SUCCESS and a 204 error
     * both hide the spinner first.
     */
    private void processValidaCustoOperacionalResponse(Response res) {
        switch (res.status) {
            case SUCCESS:
                progressBar4.setVisibility(View.INVISIBLE);
                textView79.setVisibility(View.INVISIBLE);
                CustoOperacionalResponse response = (CustoOperacionalResponse) res.data;
                empresaCustoOperacional = response.getEmpresaCustoOperacional().getCdEmpresa();

                // Ativo "N" opens the delinquency dialog, while ativo "S" with exigeSenha "S"
                // opens the password screen with the company message. For example, ativo "S" with
                // exigeSenha "N" goes straight to booking.
                if (verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(response.getEmpresaCustoOperacional())) {
                    if (response.getEmpresaCustoOperacional().getAtivo().equals("N")) {
                        mostrarDialogInadinplente();
                    } else {
                        irParaTelaCustoOperacional("exame", response.getEmpresaCustoOperacional().getMensagem());
                    }

                } else {
                    startFragment("exame");
                }

                break;
            case ERROR:
                // A 204 means no cost-operational record; any other error code shows the
                // validation error dialog.
                if (res.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    progressBar4.setVisibility(View.INVISIBLE);
                    textView79.setVisibility(View.INVISIBLE);
                    // contratoSelecionado comes from obterContratoSeleciondo and must already be
                    // loaded here.
                    if (contratoSelecionado.getTipoContratacao().equals("EMPRESARIAL")
                            && contratoSelecionado.getNomePlano().indexOf("CUSTO OPERAC") != -1) {
                        BeneficiarioCustoOperacionalResponse beneficiarioCustoOperacionalResponse = new BeneficiarioCustoOperacionalResponse();
                        beneficiarioCustoOperacionalResponse.setMensagem("Procure o Departamento de Recursos Humanos da sua empresa para obter informações de como marcar sua consulta. Em caso de dúvidas, fale com nosso atendimento.");
                        // examePreparo is non-null only after an orientation click since the last
                        // resume, which switches the text to its exam wording.
                        if (examePreparo != null) {
                            beneficiarioCustoOperacionalResponse.setMensagem("Procure o Departamento de Recursos Humanos da sua empresa para obter informações de como marcar seu exame. Em caso de dúvidas, fale com nosso atendimento.");
                        }
                        irParaTelaCustoOperacional("exame", beneficiarioCustoOperacionalResponse.getMensagem());

                    } else {

                        List<Contrato> contratoList = new ArrayList<>();
                        // A user whose default plan is not odonto books directly; an odonto user
                        // must first be moved to one of the same person's health contracts.
                        if (!beneficiario.getTipoPlanoC().equalsIgnoreCase("odonto")) {
                            startFragment("exame");
                        } else {
                            // The person's rows and health contracts are read on an io thread,
                            // then contratoList is read on the main thread after completion.
                            Completable.fromRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                                    recuperarContratosSaudeDoBanco();
                                    preencherContratosSaudeDoBeneficiarioSelecionado(contratoList);
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {

                                            // With exactly one contract, get(0) is used. With no
                                            // health contract for this person, nothing happens.
                                            if (contratoList.size() > 1) {
                                                startDialogSelecaoContrato(contratoList);
                                            } else if (!contratoList.isEmpty()) {
                                                selecionarBeneficiarioSaudeMarcarConsultaCasoTipoUsuarioPadraoForOdonto(contratoList.get(0));
                                                recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto();
                                            }

                                        }
                                    }).subscribe();
                        }

                    }


                } else {
                    renderDialogErroValidaCustoOperacional();
                }
                break;
        }
    }

    /**
     * Validates directly when online; offline, the same call waits for the DialogOffline retry.
     */
    private void requisitarValidacaoCustoOperacional(String codigoBeneficiarioSelecionado) {

        if (CheckInternet.isInternetAvailable(getContext())) {
            meusExamesViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
        } else {
            new DialogOffline(getContext(), () -> meusExamesViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado));
        }
    }

    /**
     * && binds tighter than ||, so the rule reads ativo "N" or (ativo "S" and exigeSenha "S"). N
     * gives true, S with S gives true, S with N gives false, and any other value gives false.
     */
    private boolean verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(CustoOperacional body) {

        return body.getAtivo().equals("N") || body.getAtivo().equals("S") && body.getExigeSenha().equals("S");

    }

    /**
     * Must run off the main thread like the other DAO reads here. Appends the SAUDE contracts to
     * the list the DAO returned for SAUDE+ODONTO, and keeps null only when both queries give null.
     */
    private void recuperarContratosSaudeDoBanco() {
        contratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE+ODONTO");
        List<Contrato> outrosContratos = beneficiarioDatabase.contratoDao().getContratosPorTipo("SAUDE");
        if (outrosContratos != null) {
            if (contratos != null) {
                contratos.addAll(outrosContratos);
            } else {
                contratos = outrosContratos;
            }
        }
    }

    /**
     * contratos must be non-null. A contract is added once for each matching non-odonto row, so
     * two such rows on one contract add it twice and the caller then sees more than one entry.
     */
    private void preencherContratosSaudeDoBeneficiarioSelecionado(List<Contrato> contratoList) {
        for (Contrato c : contratos) {
            for (Beneficiario be : beneficiariosPorPessoa) {
                if ((c.getNumeroContrato().equals(be.getNuContratoC()) && (!be.getTipoPlanoC().equalsIgnoreCase("odonto")))) {
                    contratoList.add(c);

                }

            }
        }
    }

    /**
     * When several rows share the contract number, the last match in beneficiariosPorPessoa sets
     * the code and contract.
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
     * The callable runs on the main thread and returns the details Observable; observeOn moves
     * flatMap, the subscriber and doOnComplete to an io thread. The response item sets the flags
     * before completion, so the delinquency check sees fresh values.
     */
    private void recuperarDetalhamentoUsuarioSaudeSelecionadoQuandoTipoUsuarioPadraoOdonto() {
        Observable.fromCallable(() -> {
            return beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnError(error -> renderErrorConsultaState(error))
                .flatMap(observable -> observable)
                .doOnComplete(() -> {
                    if (usuarioInadimplente) {
                        mostrarDialogInadinplente();
                    } else {
                        validarSeBeneficiarioSelecionadoECustoOperacional();
                    }

                }).subscribe(response -> {
                // Only a 200 with a body updates the flags; any other code leaves the previous
                // flags for the completion check.
                if (response.code() == 200 && response.body() != null) {
                    DetalhamentoBeneficiarioResponse body = response.body();
                    configurarTipoBeneficiarioSelecionado(body);
                }
            }, error -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErrorConsultaState(error)));
    }

    /**
     * The dialog this creates retries a consultation load through consultaViewModel, not an exam
     * load.
     */
    private void renderErrorConsultaState(Throwable error) {
        Log.d("STATUS-RES", error.toString());
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                consultaViewModel.getConsultasFromNetwork(codigoBeneficiarioSelecionado);
            });

        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Second step of the odonto path: validates the newly selected health beneficiary. 200 follows
     * the password rule, 204 books directly, and any other code does nothing.
     */
    private void validarSeBeneficiarioSelecionadoECustoOperacional() {
        Observable.fromCallable(() -> {
            return consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnError(error -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(error))
                .flatMap(observable -> observable)
                .doOnComplete(() -> {
                    if (usuarioInadimplente) {
                        mostrarDialogInadinplente();
                    } else {
                        consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                    }

                }).subscribe(response -> {
                if (response.code() == 200) {
                    BeneficiarioCustoOperacionalResponse body = response.body();
                    // Kept so irParaTelaCustoOperacional can pass the company code on.
                    empresaCustoOperacional = body.getCodidoEmpresa();
                    if (verificarSeBeneficiarioCustoOperacionalRequerSenhaV2(new CustoOperacional(body.getCodidoEmpresa(),
                            body.getAtivo(), body.getExigeSenha(), body.getMensagem(), ""))) {
                        irParaTelaCustoOperacional("exame", body.getMensagem());
                    } else {
                        startFragment("exame");
                    }

                } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                    startFragment("exame");
                }
            }, error -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(error)));
    }

    /**
     * Unlike processBeneficiarioDetalhamentoResponse, these checks are case-sensitive: "Sim" is
     * false here but true there.
     */
    private void configurarTipoBeneficiarioSelecionado(DetalhamentoBeneficiarioResponse body) {
        usuarioInadimplente = isUsuarioinadimplente(body);
        usuarioMedicoDaFamilia = isUsuarioMedicoDaFamilia(body);
        usuarioSomenteHospitalar = isUsuarioSomenteHospitalar(body);
    }

    /**
     * Each of the next three checks compares one details field with exactly "SIM".
     */
    private boolean isUsuarioSomenteHospitalar(DetalhamentoBeneficiarioResponse body) {
        return body.getFlPlanoSomenteHospitalar().equals("SIM");
    }

    private boolean isUsuarioMedicoDaFamilia(DetalhamentoBeneficiarioResponse body) {
        return body.getFlMedicoFamilia().equals("SIM");
    }

    private boolean isUsuarioinadimplente(DetalhamentoBeneficiarioResponse body) {
        return body.getInadimplente().equals("SIM");
    }

    /**
     * Opens the password screen for a new booking, with id -1 on a fresh Consulta; the back stack
     * entry lets back return here. The same beneficiario goes under two keys, and the message is
     * title-cased.
     */
    private void irParaTelaCustoOperacional(String setor, String msgPersonCustoOperacional) {
        Fragment custoOperacionalFragment = new InformeASenhaCustoOperacionalFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        Consulta consulta = new Consulta();
        consulta.setId(-1);
        consulta.setSetor(setor);
        consulta.setCdUsuario(codigoBeneficiarioSelecionado);

        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", consulta);
        args.putString("numeroContratoSelecionado", numeroContratoSelecionado);
        args.putString("msgPersonCustoOperacional", Mask.toTitleCase(msgPersonCustoOperacional));
        args.putString("empresaCustoOperacional", empresaCustoOperacional);
        args.putSerializable("beneficiario", beneficiario);
        args.putSerializable("beneficiarioSelecionado", beneficiario);

        custoOperacionalFragment.setArguments(args);

        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, custoOperacionalFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Lets an odonto user choose among several health contracts. A pick reloads the person's rows,
     * switches to the matching beneficiary, loads its details and, if allowed, validates
     * cost-operational status.
     */
    private void startDialogSelecaoContrato(List<Contrato> contratos) {
        Dialog dialogScelhaContrato = new Dialog(getActivity());
        dialogScelhaContrato.setContentView(R.layout.dialog_escolha_contrato);

        FloatingActionButton botaoFechar = dialogScelhaContrato.findViewById(R.id.floatingActionButtonFecharEscolhaContratoDialog);
        RecyclerView recyclerViewContratos = dialogScelhaContrato.findViewById(R.id.recyclerViewEscolhaContratoDialog);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerViewContratos.setLayoutManager(layoutManager);

        ContratosAdapter adapter = new ContratosAdapter(getContext(),
                contratos,
                (contrato, position) -> {
                    // Both fields are set before the async work, and the loop below may replace
                    // numeroContratoSelecionado with the matched row's value.
                    this.contratoSelecionado = contrato;
                    numeroContratoSelecionado = contrato.getNumeroContrato();

                    Completable.fromRunnable(new Runnable() {
                        @Override
                        public void run() {
                            beneficiariosPorPessoa = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(beneficiario.getCdPessoaC());
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    for (Beneficiario beneficiario : beneficiariosPorPessoa) {
                                        if (contratoSelecionado.getNumeroContrato().equals(beneficiario.getNuContratoC())) {
                                            codigoBeneficiarioSelecionado = beneficiario.getCdUsuarioC();
                                            numeroContratoSelecionado = beneficiario.getNuContratoC();
                                        }
                                    }

                                    Observable.fromCallable(() -> {
                                        return beneficiarioViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado);
                                    }).subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(Schedulers.io())
                                            .doOnError(error -> renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(error))
                                            .flatMap(observable -> observable)
                                            .doOnComplete(() -> {

                                                // Hospital-only plans stop here without any further
                                                // step, and delinquent users get the dialog.
                                                if (!usuarioSomenteHospitalar) {
                                                    if (usuarioInadimplente) {
                                                        mostrarDialogInadinplente();
                                                    } else {
                                                        Observable.fromCallable(() -> {
                                                            return consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                                                        }).subscribeOn(AndroidSchedulers.mainThread())
                                                                .observeOn(Schedulers.io())
                                                                .doOnError(error -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(error))
                                                                .flatMap(observable -> observable)
                                                                .doOnComplete(() -> {
                                                                    if (!usuarioSomenteHospitalar) {
                                                                        if (usuarioInadimplente) {
                                                                            mostrarDialogInadinplente();
                                                                        } else {
                                                                            consultaViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
                                                                        }
                                                                    }

                                                                }).subscribe(response -> {
                                                                if (response.code() == 200) {
                                                                    BeneficiarioCustoOperacionalResponse body = response.body();
                                                                    empresaCustoOperacional = body.getCodidoEmpresa();
                                                                    // Stricter than
                                                                    // verificarSeBeneficiarioCustoOperacionalRequerSenhaV2:
                                                                    // with ativo "S", exigeSenha "S" and
                                                                    // getObrigatorioSenha false, this path books
                                                                    // directly while the other paths ask for the
                                                                    // password.
                                                                    if (body.getAtivo().equals("N")
                                                                            || (body.getAtivo().equals("S") && body.getExigeSenha().equals("S") && body.getObrigatorioSenha())) {
                                                                        irParaTelaCustoOperacional("exame", body.getMensagem());
                                                                    } else {
                                                                        startFragment("exame");
                                                                    }

                                                                } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                                                    startFragment("exame");
                                                                }
                                                            }, error -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(error)));
                                                    }
                                                }

                                            }).subscribe(response -> {
                                        if (response.code() == 200) {
                                            DetalhamentoBeneficiarioResponse body = response.body();
                                            usuarioInadimplente = body.getInadimplente().equals("SIM");
                                            usuarioMedicoDaFamilia = body.getFlMedicoFamilia().equals("SIM");
                                            usuarioSomenteHospitalar = body.getFlPlanoSomenteHospitalar().equals("SIM");
                                        }
                                    }, error -> AndroidSchedulers.mainThread().scheduleDirect(() -> renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(error)));

                                }
                            }).subscribe();

                    // Runs as soon as the chain is subscribed, so the dialog closes before the
                    // database read finishes.
                    dialogScelhaContrato.dismiss();
                });
        recyclerViewContratos.setAdapter(adapter);

        botaoFechar.setOnClickListener(v -> {
            dialogScelhaContrato.dismiss();
        });

        // Full width, height set by content, with a transparent 60-pixel inset as the margin
        // around the card.
        dialogScelhaContrato.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 60);
        dialogScelhaContrato.getWindow().setBackgroundDrawable(insetDrawable);
        dialogScelhaContrato.show();

    }

    /**
     * With no shared dialog yet, it retries through meusExamesViewModel right away when online, or
     * after DialogOffline; otherwise it reshows the existing dialog.
     */
    private void renderErroRedeValidacaoUsuarioCustoOperacionalMarcacaoConsultaClick(Throwable error) {
        if (dialogErroRede == null) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> meusExamesViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado));
            } else {
                meusExamesViewModel.getValidacaoUsuarioCustoOperacionalFromApi(codigoBeneficiarioSelecionado);
            }
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }

    }

    /**
     * Only acts while online; offline, a details failure on this path shows nothing.
     */
    private void renderErroRedeObterDetalhamentoBeneficiarioMarcacaoConsultaClik(Throwable error) {

        if (CheckInternet.isInternetAvailable(getContext())) {
            if (dialogErroRede == null) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> meusExamesViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado));
                } else {
                    meusExamesViewModel.getBeneficiariosCarteirinhaFromApi(codigoBeneficiarioSelecionado);
                }

            } else {
                if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
            }
        }
    }

    /**
     * The dialog it creates retries with validaUsuarioCustoOperacionalFromNetwork, checking the
     * connection each time the retry is pressed.
     */
    private void renderDialogErroValidaCustoOperacional() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {

                if (CheckInternet.isInternetAvailable(getContext())) {
                    meusExamesViewModel.validaUsuarioCustoOperacionalFromNetwork(codigoBeneficiarioSelecionado);
                } else {
                    new DialogOffline(getContext(), () -> {
                        meusExamesViewModel.validaUsuarioCustoOperacionalFromNetwork(codigoBeneficiarioSelecionado);
                    });
                }

            });

        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the consultation layout; the texts set below turn it into the exams screen.
        rootView = inflater.inflate(R.layout.fragment_minhas_consultas, container, false);

        // Recolors the activity's toolbar, which is reached through getActivity() and lies outside
        // this fragment's view.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);

        recyclerViewDetalhesConsultas = rootView.findViewById(R.id.recyclerViewDetalhesConsultas);
        pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
        // Stays hidden until a list is built.
        pageIndicatorView.setVisibility(View.GONE);

        btnVoltarMinhasConsultasFragment = rootView.findViewById(R.id.btnVoltarMinhasConsultasFragment);

        cardEmptyConsultas = rootView.findViewById(R.id.cardEmptyConsultas);
        textViewCardSemConsultas = rootView.findViewById(R.id.textViewCardSemConsultas);
        textViewCardSemConsultas.setText("Você não tem exames marcados no momento");

        textViewTituloTelaAgendamentos = rootView.findViewById(R.id.textViewTituloTelaAgendamentos);
        textViewTituloTelaAgendamentos.setText("Meus Exames");

        progressBar4 = rootView.findViewById(R.id.progressBar4);
        textView79 = rootView.findViewById(R.id.textView79);
        textViewIconeMapaMinhasConsultas = rootView.findViewById(R.id.textViewIconeMapaMinhasConsultas);

        // Back-button clicks go through the activity, so they take the same path as the system
        // back key.
        onBackClick();
        setupRecyclerView();

        // Must exist before a 404 or 204 exam response clears it.
        consultasRes = new ArrayList<>();

        // Starts the async contract and beneficiary reads; onResume runs them again.
        obterContratoSeleciondo();

        return rootView;
    }

    private void onBackClick() {
        btnVoltarMinhasConsultasFragment.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Called again on several responses, and each call builds a new adapter, which drops any exams
     * the old one held.
     */
    private void setupRecyclerView() {

        MyLinearSnapHelper myLinearSnapHelper = new MyLinearSnapHelper();
        // A RecyclerView accepts only one fling listener and SnapHelper.attachToRecyclerView
        // throws if one is already set, so the previous helper's listener is cleared first.
        recyclerViewDetalhesConsultas.setOnFlingListener(null);
        myLinearSnapHelper.attachToRecyclerView(recyclerViewDetalhesConsultas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewDetalhesConsultas.setLayoutManager(layoutManager);
        recyclerViewDetalhesConsultas.setHasFixedSize(true);

        meusExamesAdapter = new MeusExamesAdapter(new MeusExamesAdapter.OnItemClickListener() {

            @Override
            public void onMarcarExameClick() {
                if (MeusExamesFragment.usuarioInadimplente) {
                    mostrarDialogInadinplente();
                } else {
                    if (CheckInternet.isInternetAvailable(getContext())) {
                        beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado);
                    } else {
                        new DialogOffline(getContext(), () -> beneficiarioViewModel.getBeneficiariosDetalhamentoFromNetwork(codigoBeneficiarioSelecionado));
                    }
                    requisitarValidacaoCustoOperacional(codigoBeneficiarioSelecionado);

                    Bundle marcacaoExame = new Bundle();
                    marcacaoExame.putString("beneficiario", codigoBeneficiarioSelecionado);
                    mFirebaseAnalytics.logEvent("marcar_exame_meus_exames_click", marcacaoExame);
                }

            }

            @Override
            public void onConfirmarExameClick(Exame exame, int position) {

                exameconfirmado = exame;
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        exame.setConfirmado(true);
                        positionConsultaRemarcar = position;
                        meusExamesViewModel.confirmaExameFromNetwork("1", String.valueOf(exame.getNuExame()), "S");
                    });
                } else {
                    exame.setConfirmado(true);
                    positionConsultaRemarcar = position;
                    meusExamesViewModel.confirmaExameFromNetwork("1", String.valueOf(exame.getNuExame()), "S");
                }

            }

            @Override
            public void onCancelarExameClick(Exame exame, int position) {
                startDialogCancelarExame(exame, position);
            }

            @Override
            public void onRemarcarExameClick(Exame exame) {
                novaConsulta.setRemarcacao(true);
                novaConsulta.setIdAgendamento(exame.getNuExame());
                novaConsulta.setIdEspecialidade(Integer.parseInt(exame.getCdTipoExame()));
                novaConsulta.setNomeEspecialidade(exame.getNmTipoExame());
                String[] uf = exame.getDsEnderecoPrestadorJuridico().split("-");
                String[] nomeCidade = uf[uf.length - 1].split("/");
                novaConsulta.setUf(nomeCidade[1]);
                novaConsulta.setNmCidade(nomeCidade[0].trim());
                novaConsulta.setCdUsuario(beneficiario.getCdUsuarioC());
                novaConsulta.setNomeBeneficiario(beneficiario.getNmSocialUsuarioC());
                novaConsulta.setDataCarenciaBeneficiario(exame.getDtCarenciaExame());
                novaConsulta.setSetor("exame");

                startFragmentRemarcacao(exame);

            }

            @Override
            public void onMostrarMapaClick(Exame exame) {
                startFragmentMapa(exame);

            }

            @Override
            public void onMostrarResultadosExamesClick() {
                irParaTelaResultadoExames();
            }

            @Override
            public void onMostrarOrientacoesExamesClick(Exame exame) {
                examePreparo = exame;
                meusExamesViewModel.verificarPreparoExameNaAPI(exame.getCdTipoExame(), "1", beneficiario.getIdadeC());
            }

        }, getContext());
        // Reads HomeFragment's static flag, not this class's copy, which detail responses may have
        // changed.
        meusExamesAdapter.setUsuarioSomenteHospitalar(HomeFragment.usuarioSomenteHospitalar);

        recyclerViewDetalhesConsultas.setAdapter(meusExamesAdapter);
        pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);

        // One-element array so the anonymous listener can update the last shown position.
        final int[] currentPosition = {0};
        recyclerViewDetalhesConsultas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With the snap helper each card fills a page, so the first visible index is the
                // current page; the indicator only moves when that index changes.
                int currentItemPos = ((LinearLayoutManager) recyclerViewDetalhesConsultas.getLayoutManager()).findFirstVisibleItemPosition();

                if (currentItemPos != currentPosition[0]) {
                    currentPosition[0] = currentItemPos;
                    pageIndicatorView.setSelection(currentPosition[0]);
                }

            }
        });
    }

    /**
     * Opens clinic choice with the filled novaConsulta and the exam; the back stack entry lets
     * back return to this list.
     */
    private void startFragmentRemarcacao(Exame exame) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragmentRemarcagao = new EscolhaClinicaFragment();
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        args.putSerializable("exame", exame);
        fragmentRemarcagao.setArguments(args);


        fragmentManager.beginTransaction().
                replace(R.id.frameFragments, fragmentRemarcagao)
                .addToBackStack(null)
                .commit();

    }

    /**
     * Builds a one-clinic list from the exam's provider name and address for the map screen. An
     * exception from isProviderEnabled is caught and leaves GPS off, and network_enabled plays no
     * part in the decision.
     */
    private void startFragmentMapa(Exame exame) {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The map only opens when GPS is on
        if (gps_enabled) {
            {
                Fragment mapaFragment = new EscolhaClinicaMapaFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                List<Clinica> clinicasData = new ArrayList<>();

                Clinica clinica = new Clinica();
                clinica.setNome(exame.getNmPrestadorJuridico());
                clinica.setEndereco(exame.getDsEnderecoPrestadorJuridico());
                clinicasData.add(clinica);

                Bundle argsClinicas = new Bundle();
                argsClinicas.putSerializable("locais", new ArrayList<>(clinicasData));
                argsClinicas.putString("detalheConsulta", "detalheConsulta");
                argsClinicas.putSerializable("NOVA_CONSULTA", novaConsulta);
                argsClinicas.putSerializable("exame", exame);
                mapaFragment.setArguments(argsClinicas);

                fragmentManager.beginTransaction()
                        .setCustomAnimations(
                                R.anim.slide_in_left,  // enter
                                R.anim.slide_out_left,  // exit
                                R.anim.slide_out_right,   // popEnter
                                R.anim.slide_in_right  // popExit
                        )
                        .replace(R.id.frameFragments, mapaFragment, "ESCOLHA_BENEFICIARIO")
                        .addToBackStack(null).commit();
            }
        }

    }

    /**
     * Shows the formatted preparation notes full screen, reusing the dialogConfirmaCancelamento
     * field; both buttons only dismiss it.
     */
    private void startDialogOrientacaoExame(PreparoExame preparo, Exame exame) {

        dialogConfirmaCancelamento = new Dialog(getContext());
        dialogConfirmaCancelamento.setContentView(R.layout.dialog_orientacoes_exame);

        TextView textViewOrientacao = dialogConfirmaCancelamento.findViewById(R.id.textViewOrientacaoExame);
        TextView textViewExame = dialogConfirmaCancelamento.findViewById(R.id.textViewExameDialogOrientacoes);

        Button buttonEntendi = dialogConfirmaCancelamento.findViewById(R.id.buttonEntendiOrientacaoExame);
        FloatingActionButton buttonFecharOrientacoes = dialogConfirmaCancelamento.findViewById(R.id.floatingActionButtonFecharOrientacoesExame);

        textViewOrientacao.setText(Html.fromHtml(formataTextoOrientacaoExame(preparo)));
        textViewExame.setText("Orientações para " + exame.getNmTipoExame());

        buttonEntendi.setOnClickListener(view -> dialogConfirmaCancelamento.dismiss());
        buttonFecharOrientacoes.setOnClickListener(view -> dialogConfirmaCancelamento.dismiss());

        dialogConfirmaCancelamento.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmaCancelamento.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogConfirmaCancelamento.show();

    }

    /**
     * Turns the description into numbered HTML steps. "*Jejum;-Levar pedido*Chegar cedo" splits on
     * "*" into "", "Jejum;-Levar pedido" and "Chegar cedo", giving
     * "<br/><b>1.</b>Jejum:<br/>-Levar pedido<br/><b>2.</b>Chegar cedo". Without "*", the text
     * splits on ";-" instead, so "Jejum;-Levar pedido" gives steps 1 and 2. An empty description
     * returns "".
     */
    private String formataTextoOrientacaoExame(PreparoExame preparo) {
        String preparoText = "";
        int cont = 1;
        // The asterisk is escaped because split takes a regular expression.
        String[] split = preparo.getDsDescricao().split("\\*");

        if (split.length > 1) {
            for (int i = 0; i < split.length; i++) {
                if (!split[i].equals("")) {
                    preparoText += "<br/><b>" + cont + ".</b>" + split[i].replace(":-", ":<br/>- ").replace(";-", ":<br/>-");
                    cont++;
                }

            }
        } else {
            String[] split2 = preparo.getDsDescricao().split(";-");

            for (int i = 0; i < split2.length; i++) {
                if (!split2[i].equals("")) {
                    preparoText += "<br/><b>" + cont + ".</b>" + split2[i];
                    cont++;

                }

            }
        }

        return preparoText;

    }

    /**
     * Opens the results page in whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private void irParaTelaResultadoExames() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://resultadoexame.operadora.example/autenticacao.xhtml"));
        startActivity(i);
    }

    /**
     * Builds the cancel-confirmation card for one exam. The confirm button sends the cancellation,
     * but the dialog stays open until processCancelaExameResponse dismisses it.
     */
    private void startDialogCancelarExame(Exame exame, int position) {

        dialogConfirmaCancelamento = new Dialog(getContext());
        dialogConfirmaCancelamento.setContentView(R.layout.dialog_confirma_cancelamento);

        TextView textViewEspecialidadeConsultaCancelarDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.textviewDetalhesCancelarEspecialidadeDialogConfirmarCancelamento);
        TextView textViewHorarioConsultaCancelarDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.textviewDetalhesCancelarHoraConsultaDialogConfirmarCancelamento);
        TextView textViewBeneficiarioDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.textviewDetalhesCancelarBeneficiarioDialogConfirmarCancelamento);
        TextView textViewMedicoDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.textviewDetalhesCancelarMedicoDialogConfirmarCancelamento);
        TextView textViewClinicaDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.textviewDetalhesCancelarClinicaDialogConfirmarCancelamento);
        TextView textViewTituloDialogCancelarConsulta = dialogConfirmaCancelamento
                .findViewById(R.id.textViewTituloDialogCancelarConsulta);

        Button buttonCancelarDialogFragmentCancelarConsulta = dialogConfirmaCancelamento
                .findViewById(R.id.buttonCancelarDialogConfirmaCancelmentoConsulta);

        Button iconExameDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.iconExameDetalhesConsultaCancelarDialog);

        Button iconMedicoDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.iconMedicoDetalhesConsultaCancelarDialogConfirmarCancelamento);

        FloatingActionButton floatingActionButtonFecharCancelarConsulta = dialogConfirmaCancelamento.findViewById(R.id.buttonFecharCancelarConsulta);

        ConstraintLayout fundoDetalhesConsultaCancelarDialogConfirmarCancelamento = dialogConfirmaCancelamento
                .findViewById(R.id.fundoDetalhesConsulta);

        ConstraintLayout layoutCardDetalhesConsulta = dialogConfirmaCancelamento
                .findViewById(R.id.layoutCardDetalhesCancelConsulta);

        textViewEspecialidadeConsultaCancelarDialogConfirmarCancelamento.setText(Mask.toTitleCase(exame.getNmTipoExame()));
        // Keeps the first 16 characters, so "10/05/2030 08:30:00" shows as "10/05/2030 08:30"; a
        // shorter date string would throw.
        textViewHorarioConsultaCancelarDialogConfirmarCancelamento.setText(exame.getDtExameMarcado().substring(0, 16));
        textViewBeneficiarioDialogConfirmarCancelamento.setText(Mask.toTitleCase(exame.getNomeBeneficiario()));
        textViewMedicoDialogConfirmarCancelamento.setText(Mask.toTitleCase(exame.getNmPrestadorFisico()));
        // An exam has no professional: no bare "Profissional:" label over an empty line.
        if (textViewMedicoDialogConfirmarCancelamento.length() == 0) {
            dialogConfirmaCancelamento.findViewById(R.id.textView59wed).setVisibility(View.GONE);
            textViewMedicoDialogConfirmarCancelamento.setVisibility(View.GONE);
        }
        textViewClinicaDialogConfirmarCancelamento.setText(Mask.toTitleCase(exame.getNmPrestadorJuridico()));

        // A fixed header color for exam cards, paired with the exam icon shown below instead of
        // the doctor icon.
        fundoDetalhesConsultaCancelarDialogConfirmarCancelamento.setBackgroundColor(Color.parseColor("#00ACD7"));

        iconExameDialogConfirmarCancelamento.setVisibility(View.VISIBLE);
        iconMedicoDialogConfirmarCancelamento.setVisibility(View.GONE);

        textViewTituloDialogCancelarConsulta.setText("Deseja cancelar o exame?");

        layoutCardDetalhesConsulta.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_card_colored_border_exame));

        buttonCancelarDialogFragmentCancelarConsulta.setOnClickListener(v -> {

            exameCancelamento = exame;
            // Entry point "1" is written on the exam object before it is sent, and stays on it if
            // the retry resends it.
            exame.setCdPontoEntrada("1");
            positionConsultaACancelar = position;
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> {
                    meusExamesViewModel.cancelaExameFromNetwork(exameCancelamento);
                });
            } else {
                meusExamesViewModel.cancelaExameFromNetwork(exameCancelamento);
            }
        });

        floatingActionButtonFecharCancelarConsulta.setOnClickListener(v -> {
            dialogConfirmaCancelamento.dismiss();
        });

        dialogConfirmaCancelamento.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 60);
        dialogConfirmaCancelamento.getWindow().setBackgroundDrawable(insetDrawable);
        dialogConfirmaCancelamento.show();
    }

    /**
     * Opens beneficiary choice for a new booking. novaConsulta gets id -1 and the sector, but
     * keeps any other fields an earlier reschedule or map click set on it.
     */
    private void startFragment(String setor) {

        isConsultasLoaded = false;
        isCarteirasLoaded = false;

        Fragment consultaFragment = new EscolhaBeneficiarioFragmentExame();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        novaConsulta.setId(-1);
        novaConsulta.setSetor(setor);
        novaConsulta.setCdUsuario(codigoBeneficiarioSelecionado);
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        args.putString("numeroContratoSelecionado", numeroContratoSelecionado);

        consultaFragment.setArguments(args);

        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_left,  // enter
                        R.anim.slide_out_left,  // exit
                        R.anim.slide_out_right,   // popEnter
                        R.anim.slide_in_right  // popExit
                )
                .replace(R.id.frameFragments, consultaFragment, "ESCOLHA_BENEFICIARIO")
                .addToBackStack(null).commit();
    }

    /**
     * Only constructs DialogInadimplente with the current beneficiario and keeps no reference to
     * it.
     */
    private void startDialogInadinplente() {
        DialogInadimplente dialogInadimplente = new DialogInadimplente(getActivity(), beneficiario);
    }

    /**
     * subscribeOn the main thread makes the runnable run there, even when this is called from
     * io-thread completion callbacks.
     */
    private void mostrarDialogInadinplente() {
        Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                startDialogInadinplente();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Passes the loaded beneficiary to the chat-booking flow through ChatNavigator.
     */
    private void irParaChat() {
        Bundle args = new Bundle();
        args.putSerializable("beneficiario", beneficiario);
        ChatNavigator.launchChatMarcacao(getActivity().getSupportFragmentManager(), args);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets so the 204 cost-operational message uses consultation wording unless orientation
        // is requested again.
        examePreparo = null;
        Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // The beneficiary is read before the exams are requested because the exam response
                // handler dereferences it.
                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {
                                meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                            });
                        } else {
                            meusExamesViewModel.getExamesFromNetwork(codigoBeneficiarioSelecionado, "30", "1");
                        }
                        Log.i("ProcessoMeusExames", "Requisitou os exames" + simpleDateFormat.format(Calendar.getInstance().getTime()));
                    }
                }).subscribe();
        // Runs at the same time as the read above, with no ordering between them.
        obterContratoSeleciondo();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    /**
     * Shows the cancellation protocol. It closes the confirmation dialog first, so
     * dialogConfirmaCancelamento must be non-null.
     */
    private void startExameCanceladoDialog() {
        Dialog dialogConsultaCancelada = new Dialog(getContext());
        dialogConsultaCancelada.setContentView(R.layout.dialog_consulta_cancelada);
        Button buttonConfirmar = dialogConsultaCancelada.findViewById(R.id.buttonConsultaCanceladaConfirmar);

        TextView textViewProtocolo = dialogConsultaCancelada.findViewById(R.id.textViewProtocoloCancelamento);

        final TextView textViewTituloCancelamento = dialogConsultaCancelada.findViewById(R.id.textViewTituloAgendamentoCanceladoDialog);
        textViewTituloCancelamento.setText(R.string.titulo_exame_cancelado_dialog);

        textViewProtocolo.setText(protocolo);
        buttonConfirmar.setOnClickListener(v -> {
            dialogConsultaCancelada.dismiss();
        });
        dialogConsultaCancelada.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConsultaCancelada.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmaCancelamento.dismiss();
        dialogConsultaCancelada.show();
    }

    private void obterContratoSeleciondo() {
        // With nothing stored, the default "" is used as the contract number in the lookups below.
        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        numeroContratoSelecionado = preferences.getString("numeroContratoSelecionado", "");

        // The three reads land in fields with no callback, so code reading them must tolerate
        // values that are not loaded yet; a failure shows DialogErroInesperado on the main thread.
        Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                contratoSelecionado = beneficiarioDatabase.contratoDao().getContratoPorNumero(numeroContratoSelecionado);
                beneficiarios = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosByCodigoContrato(numeroContratoSelecionado);
                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> new DialogErroInesperado(getContext()))
                .subscribe();
    }

}
