/*
 * Shows a beneficiary's exam results for a chosen month and year, and lets the user save a report
 * PDF, open an exam image or rate a visit. Requests go through ResultadoExameViewModel, and its
 * four LiveData streams feed the process methods. The pending-survey answer is what triggers the
 * results request, so pending surveys are known before exams are marked. A results answer rebuilds
 * the year picker and moves both pickers to the latest exam, and the shared picker listener turns
 * that selection into the next request. Saving a report passes from the download answer through
 * the system document picker to onActivityResult, while rating passes through three chained
 * dialogs.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioItensSelecionadosAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.ResultadosExamesAdapter;
import br.com.norbeno.norbeno.modules.exames.viewmodel.ResultadoExameViewModel;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The fields below carry state between the asynchronous steps: the picked month and year, the last
 * results list, the exam being downloaded with its response body, and the answers of the rating
 * dialogs.
 */
public class ResultadoExamesFragment extends Fragment implements IOnBackPressed {
    /**
     * Argument key under which the caller must put a serializable Beneficiario; onCreateView and
     * onResume both read it back.
     */
    public static final String BENEFICIARIO = "beneficiarioSelecionado";
    /**
     * Request code given to startActivityForResult when the document picker is opened for a
     * report.
     */
    private static final int CREATE_FILE = 1;
    private Beneficiario beneficiario;
    /**
     * Exams of the last non-empty 200 answer whose report date falls in dataReferencia; the
     * grouping loop in processResultadoExamesResponse reads it.
     */
    private List<Exame> examesDataReferencia;
    private Disposable subscribeExamesFiltrados;
    private RecyclerView recyclerViewResultadosExames;
    private ProgressBar progressBarLoadingResultadosExames;
    private Spinner spinnerSelecionaAnoResultadoExames, spinnerSelecionaMesResultadoExames;
    private TextView textViewCarregandoResultadosExames, textViewTextoCardSemResultadosExames;
    private ImageView imageViewCardSemResultadosExames;
    private CardView cardViewSemExames;
    private ImageButton btnVoltarResultadoExames;
    private ConstraintLayout layoutSpinnerSelecionaMesResultadoExames, layoutSpinnerSelecionaAnoResultadoExames;
    private ArrayAdapter<String> mesAdapter, anoAdapter;
    /**
     * Two-digit month from the month picker, such as "03"; it is emptied in onCreateView until the
     * listener fills it.
     */
    private String mesReferencia;
    /**
     * Year text from the year picker; it starts empty in onCreate, which keeps
     * obterResultadosExames from forming a reference until a year is picked.
     */
    private String anoReferencia;
    /**
     * Reference in "MM/yyyy" form, compared with characters 3 to 9 of each report date; it stays
     * null until both month and year are known.
     */
    private String dataReferencia;
    /**
     * Set true by the first 200 answer holding at least one exam; from then on picker changes send
     * requests, and a 400 shows the no-exams card instead of the no-history text.
     */
    private boolean temExames;
    private ArrayList<Exame> examesHistorico;
    private String codigoAtendimento;
    private Dialog dialogAvaliacao, dialogQuestionario, dialogEtapa2, dialogConcluir;
    /**
     * Stars chosen in the first rating dialog; it is reset to 0 each time that dialog opens and
     * rounded when the rating is sent.
     */
    private float avaliacaoRating;
    private String cdAtendimento;
    private ResultadosExamesAdapter resultadosExamesAdapter;
    private ResultadoExameViewModel resultadosExamesViewModel;
    /**
     * Body of the latest successful report download, kept until alterDocument copies it into the
     * picked document.
     */
    private ResponseBody fileResponse;
    private QuestionarioAdapter questionarioAdapter;
    private PesquisaSatisfacaoResponse pesquisaSatisfacaoRes;
    /**
     * Pending surveys from the last survey answer; exams whose visit code matches one of them are
     * marked as not rated.
     */
    private List<PesquisaSatisfacao> pesquisasPendentes;
    private Avaliacao avaliacao;
    /**
     * Exam whose report is being downloaded; it supplies the suggested file name and the download
     * retry target.
     */
    private Exame exameDownload;
    private String descricaoCardAvaliacao;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int numeroMesSelecionado;
    /**
     * Becomes true once a month reference exists; until then a results answer only fills the
     * pickers and leaves the list as it was.
     */
    private boolean mostrarResultados;
    private DialogErroRede dialogErroRede;
    private Disposable subscribeImagemExame;
    private TentarNovament tentarNovament;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ORing with 0xFF000000 sets the alpha byte to full, so the toolbar colour is opaque
        // whatever the low 24 bits hold.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);
        View view = inflater.inflate(R.layout.fragment_resultado_exames, container, false);
        // Keeps the keyboard hidden when this screen takes the window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        recyclerViewResultadosExames = view.findViewById(R.id.recyclerView_resultadosExames);
        progressBarLoadingResultadosExames = view.findViewById(R.id.progressBarResultadosExames);
        textViewCarregandoResultadosExames = view.findViewById(R.id.textViewResultadoExameProgressBar);
        spinnerSelecionaMesResultadoExames = view.findViewById(R.id.spinnerSelecionaMesResultadoExames);
        spinnerSelecionaAnoResultadoExames = view.findViewById(R.id.spinnerSelecionaAnoResultadoExames);
        layoutSpinnerSelecionaMesResultadoExames = view.findViewById(R.id.layoutSpinnerSelecionaMesResultadoExames);
        layoutSpinnerSelecionaAnoResultadoExames = view.findViewById(R.id.layoutSpinnerSelecionaAnoResultadoExames);
        textViewTextoCardSemResultadosExames = view.findViewById(R.id.textViewTextoCardSemResultadosExames);
        btnVoltarResultadoExames = view.findViewById(R.id.btnVoltarResultadoExames);
        imageViewCardSemResultadosExames = view.findViewById(R.id.imageViewCardSemResultadosExames);
        cardViewSemExames = view.findViewById(R.id.cardViewSemExames);
        onBackClick();
        // Arguments are required here: without them getArguments() returns null and this line
        // throws before any request is made.
        beneficiario = (Beneficiario) getArguments().getSerializable(BENEFICIARIO);

        // Starts with the no-exams card hidden and the informational text (the results site) shown;
        // the spinners hidden here are shown again by the in-app results set-up below.
        layoutSpinnerSelecionaMesResultadoExames.setVisibility(View.GONE);
        layoutSpinnerSelecionaAnoResultadoExames.setVisibility(View.GONE);
        imageViewCardSemResultadosExames.setVisibility(View.GONE);
        cardViewSemExames.setVisibility(View.GONE);
        textViewTextoCardSemResultadosExames.setVisibility(View.VISIBLE);
        textViewTextoCardSemResultadosExames.setText(Html.fromHtml("Para ter acesso aos resultados dos seus exames realizados pelo seu Plano Salutar, acesse o site: <a href=\"http://exames.example/resultadodeexames\">http://exames.example/resultadodeexames</a>"));

        textViewCarregandoResultadosExames.setVisibility(View.GONE);
        progressBarLoadingResultadosExames.setVisibility(View.GONE);

        // The in-app results: month and year pickers over the list. The first request has no
        // reference month, so it brings the whole history that fills the years; a month or year
        // picked afterwards asks for that month's results.
        mesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item);
        anoAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item);
        spinnerSelecionaMesResultadoExames.setAdapter(mesAdapter);
        spinnerSelecionaAnoResultadoExames.setAdapter(anoAdapter);
        layoutSpinnerSelecionaMesResultadoExames.setVisibility(View.VISIBLE);
        layoutSpinnerSelecionaAnoResultadoExames.setVisibility(View.VISIBLE);
        setupRecyclerview();
        // Fills the months and selects the current month. Any selection event before the first
        // results answer sends nothing, because temExames is still false.
        configSpinnerMes();
        // Cleared after the month is preselected so that obterResultadosExames cannot form a
        // reference from the default month alone; the listener sets it again on the next selection
        // event.
        mesReferencia = "";
        AdapterView.OnItemSelectedListener referenciaSelecionada = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                numeroMesSelecionado = spinnerSelecionaMesResultadoExames.getSelectedItemPosition();
                // Month positions run from 0 to 11, so position 2 becomes "03"; Locale.ROOT keeps
                // the digits ASCII whatever the device locale.
                mesReferencia = String.format(Locale.ROOT, "%02d", numeroMesSelecionado + 1);
                // The year list is empty until the first results answer arrives, so
                // getSelectedItem() returns null then and anoReferencia stays empty.
                if (spinnerSelecionaAnoResultadoExames.getSelectedItem() != null) {
                    anoReferencia = (String) spinnerSelecionaAnoResultadoExames.getSelectedItem();
                }
                // Asks again only when the month or year picked differs from the one shown (the
                // answer re-selects the pickers).
                if (temExames && !(mesReferencia + "/" + anoReferencia).equals(dataReferencia)) {
                    obterResultadosExames();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // Both pickers share one listener that always reads both selections, so a change in either
        // one rebuilds the full reference.
        spinnerSelecionaMesResultadoExames.setOnItemSelectedListener(referenciaSelecionada);
        spinnerSelecionaAnoResultadoExames.setOnItemSelectedListener(referenciaSelecionada);
        // Starts the request chain: processPesquisaSatisfacao requests the exam results once the
        // survey answer arrives.
        getPesquisaSatisfacao();
        return view;
    }


    /**
     * Sends the screen's own back button through the activity's back handling, the same path the
     * system back key takes.
     */
    private void onBackClick() {
        btnVoltarResultadoExames.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Rebuilds the year picker from report dates in dd/MM/yyyy form, taking characters 6 to 9 as
     * the year and keeping each year once, in list order; exams with no date are skipped.
     */
    private void configSpinnerAno(List<Exame> exames) {
        ArrayList<String> listaAno = new ArrayList<>();
        ArrayList<String> listPosition = new ArrayList<>();
        for (int i = 0; i < exames.size(); i++) {
            if (exames.get(i).getDtLaudo() != null && !listaAno.contains(exames.get(i).getDtLaudo().substring(6, 10))) {
                listaAno.add(exames.get(i).getDtLaudo().substring(6, 10));
                listPosition.add(String.valueOf(i));
            }
        }
        // Clearing first drops the years of the previous answer, so the picker offers only the
        // years found in the current list.
        anoAdapter.clear();
        anoAdapter.addAll(listaAno);
        anoAdapter.notifyDataSetChanged();
        configTamanhoSpinnerAberto(spinnerSelecionaAnoResultadoExames);
        spinnerSelecionaAnoResultadoExames.setEnabled(true);
        // The last element of the list decides the selection. Its year text selects the matching
        // year entry, and its month name, formatted and title-cased the same way as the month
        // entries, selects the month; a changed selection fires the shared listener.
        String stringDateUltimaData = exames.get(exames.size() - 1).getDtLaudo();
        // Both formats use the default locale. The month name they produce must match the names
        // configSpinnerMes built from that same locale, or getPosition finds no entry.
        DateFormat formatUltimaData = new SimpleDateFormat("dd/MM/yyyy");
        Date dateUltimaData;
        dateUltimaData = null;
        try {
            dateUltimaData = formatUltimaData.parse(stringDateUltimaData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String anoSelecionado = new SimpleDateFormat("yyyy").format(dateUltimaData);
        String MesSelecionado = new SimpleDateFormat("MMMM").format(dateUltimaData);

        int spinnerPositionAno = anoAdapter.getPosition(anoSelecionado);
        spinnerSelecionaAnoResultadoExames.setSelection(spinnerPositionAno);

        int spinnerPositionMes = mesAdapter.getPosition(Mask.toTitleCase(MesSelecionado));
        spinnerSelecionaMesResultadoExames.setSelection(spinnerPositionMes);

    }

    /**
     * Fills the month picker once, in calendar order, so position i holds month i+1.
     */
    private void configSpinnerMes() {
        ArrayList<String> listaMes = new ArrayList<>();
        ArrayList<String> listPosition = new ArrayList<>();
        Calendar localCalendar = Calendar.getInstance();
        // getMonths() returns thirteen entries for the Gregorian calendar, the last one empty;
        // skipping empty names leaves twelve entries, so a position maps straight to a month
        // number.
        String[] arrayOfString = new DateFormatSymbols().getMonths();

        for (int i = 0; i < arrayOfString.length; i++) {
            if (arrayOfString[i].isEmpty()) continue;
            listaMes.add(Mask.toTitleCase(arrayOfString[i]));
            listPosition.add(String.valueOf(i));
        }
        mesAdapter.addAll(listaMes);
        mesAdapter.notifyDataSetChanged();
        configTamanhoSpinnerAberto(spinnerSelecionaMesResultadoExames);
        spinnerSelecionaMesResultadoExames.setEnabled(true);
        // Preselects the current month by matching its full name, title-cased the same way as the
        // entries.
        Date date = Calendar.getInstance().getTime();
        String MesSelecionado = new SimpleDateFormat("MMMM").format(date);
        int spinnerPositionMes = mesAdapter.getPosition(Mask.toTitleCase(MesSelecionado));
        spinnerSelecionaMesResultadoExames.setSelection(spinnerPositionMes);
    }

    // Limita a altura da lista aberta do spinner acessando o popup interno por reflexão
    private void configTamanhoSpinnerAberto(Spinner spinner) {
        try {
            // mPopup is a private field of Spinner. It holds a ListPopupWindow only in dropdown
            // mode, so a dialog-mode spinner ends in the ClassCastException branch.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);
            int alturaPadrao = popupWindow.getHeight();
            // The height is 50 dp per entry, capped at 250 dp from six entries on: three years
            // give 150 dp, twelve months give 250 dp. The count is read now, so this must run
            // after the adapter is filled.
            popupWindow.setHeight(
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            spinner.getAdapter().getCount() > 5 ? 250 : (spinner.getAdapter().getCount() * 50),
                            getResources().getDisplayMetrics()));
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // Any failure to reach the popup leaves the default height and shows the generic error
            // dialog.
            new DialogErroInesperado(getContext());
        }
    }

    /**
     * Loading has finished: the progress views are hidden and the list is shown, while the
     * no-exams card keeps whatever state the caller set.
     */
    private void ocultarLoadTela() {
        progressBarLoadingResultadosExames.setVisibility(View.GONE);
        textViewCarregandoResultadosExames.setVisibility(View.GONE);
        recyclerViewResultadosExames.setVisibility(View.VISIBLE);
    }

    /**
     * Loading has started: the list and the no-exams card are hidden, so no stale state shows
     * under the progress views.
     */
    private void mostrarLoadTela() {
        progressBarLoadingResultadosExames.setVisibility(View.VISIBLE);
        textViewCarregandoResultadosExames.setVisibility(View.VISIBLE);
        recyclerViewResultadosExames.setVisibility(View.GONE);
        cardViewSemExames.setVisibility(View.GONE);
    }

    private void renderDialogErroResultadoExames() {
        // All four error renderers share this one dialog field. Whenever no dialog is visible, a
        // new one is built with the calling renderer's retry action.
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                obterResultadosExames();
            });
        }
    }

    /**
     * Builds the reference from the picker state and asks the view model for results; the answer
     * comes back through resultadosExamesObservable into processResultadoExamesResponse.
     */
    private void obterResultadosExames() {
        // Both parts must be non-empty; otherwise dataReferencia keeps its earlier value, which is
        // null on the first call. With month "03" and a picked year the reference becomes "03/"
        // followed by that year, and mostrarResultados turns on.
        if (!mesReferencia.equals("") && !anoReferencia.equals("")) {
            dataReferencia = mesReferencia + "/" + anoReferencia;
            mostrarResultados = true;
        }
        // When offline, the same request is handed to DialogOffline as its retry action instead of
        // being sent.
        if (CheckInternet.isInternetAvailable(getContext())) {
            resultadosExamesViewModel.getResultadosExamesFromNetwork(beneficiario.getCdUsuarioC(), dataReferencia, "1");
        } else {
            new DialogOffline(getContext(), () -> resultadosExamesViewModel.getResultadosExamesFromNetwork(beneficiario.getCdUsuarioC(), dataReferencia, "1"));
        }
    }

    private void obterHistoricoResultadosExames() {
        if (CheckInternet.isInternetAvailable(getContext())) {
            resultadosExamesViewModel.getHistoricoExamesMarcadosFromNetwork(beneficiario.getCdUsuario(), "100000", "1");
        } else {
            new DialogOffline(getContext(), () -> {
                resultadosExamesViewModel.getHistoricoExamesMarcadosFromNetwork(beneficiario.getCdUsuario(), "100000", "1");
            });
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the view's window token, which exists only after onCreateView has returned the
        // view.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty, so obterResultadosExames forms no reference before a year is picked.
        anoReferencia = "";

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // The observers are registered here, so they are in place before onCreateView sends the
        // first request.
        configViewModel();

    }


    /**
     * Each view-model stream is observed with the fragment as lifecycle owner and routed to its
     * process method, where the Response status chooses the branch.
     */
    private void configViewModel() {
        ResultadoExamesFragment context = this;
        resultadosExamesViewModel = ViewModelProviders.of(this).get(ResultadoExameViewModel.class);
        resultadosExamesViewModel.resultadosExamesObservable().observe(this, response -> {
            context.processResultadoExamesResponse(response);
        });
        resultadosExamesViewModel.pesquisasObservable().observe(this, response -> {
            context.processPesquisaSatisfacao(response);
        });
        resultadosExamesViewModel.downloadResultadoExameObservable().observe(this, response -> {
            context.processDownloadExameResponse(response);
        });
        resultadosExamesViewModel.avaliacaoObservable().observe(this, response -> {
            context.processAvaliaPesquisaSatisfacao(response);
        });
    }

    /**
     * LOADING shows the progress views, and they stay up through the document picker until
     * onActivityResult or an error hides them. A 200 keeps the body and saves it on a new thread,
     * a 204 shows the generic error, and other success codes change nothing.
     */
    private void processDownloadExameResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadTela();
                break;
            case SUCCESS:
                if (response.code == 200) {
                    fileResponse = (ResponseBody) response.data;
                    // salvarArquivo runs off the main thread, so its error dialog is posted back
                    // with runOnUiThread.
                    Thread thread = new Thread(() -> {
                        salvarArquivo(response);
                    });

                    thread.start();
                } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
                    new DialogErroInesperado(getContext());
                    ocultarLoadTela();
                }
                break;
            case ERROR:
                ocultarLoadTela();
                renderDialogErroDownloadExame();
                break;
        }
    }

    private void renderDialogErroDownloadExame() {
        // Retry checks connectivity again, then downloads exameDownload, the exam saved when the
        // report button was pressed.
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            this.dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (CheckInternet.isInternetAvailable(getContext())) {
                    downloadLaudoExame(exameDownload);
                } else {
                    new DialogOffline(getContext(), () -> {
                        downloadLaudoExame(exameDownload);
                    });
                }
            });
        }
    }

    /**
     * The File is not written here. Its Uri only serves as the picker's suggested starting
     * location, and its name, the exam's procedure description, becomes the suggested title with
     * ".pdf" added. Any exception posts the generic error dialog and returns false.
     */
    private boolean salvarArquivo(Response response) {
        try {
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Haplicativo" + File.separator + "Laudos" + File.separator + exameDownload.getDsProcedimento());
            createFile(Uri.fromFile(file), file.getName());
        } catch (Exception e) {
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultData != null) {
            Completable.fromRunnable(() -> {
                alterDocument(resultData.getData());
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // Runs only when the copy finished without throwing, so a failed copy is
                        // never opened.
                        openFile(resultData.getData());
                    })
                    .subscribe(() -> {
                    }, throwable -> ocultarLoadTela());

        } else {
            ocultarLoadTela();
        }
    }

    /**
     * Opens the system document picker for a PDF, and the chosen Uri returns in onActivityResult.
     * A name of "Exame" is suggested as "Exame.pdf".
     */
    private void createFile(Uri pickerInitialUri, String nomeArquivo) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, nomeArquivo + ".pdf");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CREATE_FILE);
    }

    /**
     * Copies fileResponse into the chosen document in 4 KiB chunks. A response body stream can be
     * consumed only once, so this must follow a fresh download. Each failure posts the generic
     * dialog to the UI thread and rethrows as a RuntimeException, which makes the Completable in
     * onActivityResult end in error.
     */
    private void alterDocument(Uri uri) {
        try (ParcelFileDescriptor pfd = getActivity().getContentResolver().openFileDescriptor(uri, "w");
             FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
             InputStream is = fileResponse.byteStream()) {

            // Let's read the response
            byte[] buffer = new byte[4 * 1024];
            int read;

            while (true) {
                try {
                    // read returns -1 at end of stream, which ends the loop; otherwise only the
                    // bytes actually read are written, so the last partial chunk is not padded.
                    if (!((read = is.read(buffer)) != -1)) break;
                } catch (IOException e) {

                    getActivity().runOnUiThread(() -> {
                        new DialogErroInesperado(getContext());
                    });
                    throw new RuntimeException(e);
                }
                fileOutputStream.write(buffer, 0, read);

            }
            fileOutputStream.flush();
            fileOutputStream.close();
            pfd.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands the PDF Uri to a viewer, granting read permission for that Uri, then hides the loading
     * views.
     */
    private void openFile(Uri outputFile) {
        Intent intentUrl = new Intent(Intent.ACTION_VIEW);
        intentUrl.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentUrl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentUrl.setDataAndType(outputFile, "application/pdf");
        startActivity(intentUrl);
        ocultarLoadTela();
    }

    /**
     * Requests the beneficiary's pending surveys; the answer goes to processPesquisaSatisfacao,
     * which then requests the results.
     */
    private void getPesquisaSatisfacao() {
        if (CheckInternet.isInternetAvailable(getContext())) {
            resultadosExamesViewModel.getPesquisasFromNetwork(beneficiario.getCdUsuarioC());
        } else {
            new DialogOffline(getContext(), () -> {
                resultadosExamesViewModel.getPesquisasFromNetwork(beneficiario.getCdUsuarioC());
            });
        }
    }


    private void processResultadoExamesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadTela();
                break;
            case SUCCESS:
                // Every success first hides the no-exams card; only the 400 branch after exams
                // were seen shows it again.
                cardViewSemExames.setVisibility(View.GONE);
                if (response.code == 200) {
                    ArrayList<Exame> examesRealizadosFiltrados = new ArrayList<>();
                    ocultarLoadTela();
                    List<Exame> exames = (List<Exame>) response.data;
                    // An empty or null list leaves temExames and examesDataReferencia as they
                    // were.
                    if (exames != null && exames.size() > 0) {
                        temExames = true;
                        // Observable.just with no scheduler runs the chain inside subscribe, so
                        // examesDataReferencia is assigned before the loop below. Characters 3 to
                        // 9 of a dd/MM/yyyy date give "MM/yyyy"; while dataReferencia is null, no
                        // exam matches and the list is empty.
                        subscribeExamesFiltrados = Observable.just(exames)
                                .flatMapIterable(exames1 -> exames1)
                                .filter(exame -> exame.getDtLaudo() != null && exame.getDtLaudo().substring(3, 10).equals(dataReferencia))
                                .toList()
                                .subscribe(exameFiltradoDataReferencia -> examesDataReferencia = exameFiltradoDataReferencia);

                    }
                    ArrayList<String> codigoPedidos = new ArrayList<>();


                    // Keeps one row per order number, the first one in list order, plus every exam
                    // for which isExameImagem holds. Orders A, A, B give two rows, and a non-image
                    // exam with no order number is dropped.
                    for (Exame exame : examesDataReferencia) {
                        if ((!codigoPedidos.contains(exame.getNuPedido())
                                && exame.getNuPedido() != null)
                                || isExameImagem(exame)) {

                            codigoPedidos.add(exame.getNuPedido());


                            if (pesquisasPendentes != null && pesquisasPendentes.size() > 0) {
                                for (int i = 0; i < pesquisasPendentes.size(); i++) {
                                    // A match with a pending survey calls setAvaliado(false);
                                    // exams with no match keep the flag they arrived with.
                                    if (exame.getCdAtendimento().equals(pesquisasPendentes.get(i).getCodigo_atendimento()))
                                        exame.setAvaliado(false);
                                }
                            }
                            examesRealizadosFiltrados.add(exame);

                        }
                    }
                    // The year picker is rebuilt from the full answer, not the filtered rows, and
                    // it re-selects the month and year of the last exam in the list.
                    configSpinnerAno(exames);


                    // mostrarResultados gates the list update, so an answer received before any
                    // month reference exists changes only the pickers.
                    if (mostrarResultados)
                        resultadosExamesAdapter.setExames(examesRealizadosFiltrados);
                } else if (response.code == 400) {
                    // If no exam was ever seen, the known no-history message shows the information
                    // text and image and hides both pickers, and any other 400 message shows the
                    // generic error. Once exams were seen, a 400 shows the no-exams card and
                    // clears the list.
                    if (!temExames) {
                        if (response.mensagem.equals("Não existe histórico de exames para esse beneficiário.")) {
                            textViewTextoCardSemResultadosExames.setVisibility(View.VISIBLE);
                            imageViewCardSemResultadosExames.setVisibility(View.VISIBLE);
                            layoutSpinnerSelecionaMesResultadoExames.setVisibility(View.GONE);
                            layoutSpinnerSelecionaAnoResultadoExames.setVisibility(View.GONE);
                            resultadosExamesAdapter.setExames(null);

                        } else {
                            new DialogErroInesperado(getContext());
                        }
                    } else {
                        cardViewSemExames.setVisibility(View.VISIBLE);
                        resultadosExamesAdapter.setExames(null);
                    }
                } else if (response.code == 500) {
                    new DialogErroInesperado(getContext());
                }
                ocultarLoadTela();
                break;
            case ERROR:
                ocultarLoadTela();
                renderDialogErroResultadoExames();
                break;
        }
    }

    private boolean isExameImagem(Exame exame) {
        // True only when the type code is exactly "2"; a null code counts as false.
        return exame.getFlTipoExame() != null && exame.getFlTipoExame().equals("2");
    }


    @Override
    public void onResume() {
        // Re-reads the beneficiary from the arguments on every resume, replacing the one read in
        // onCreateView.
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        getExtras();
    }


    private void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            beneficiario = (Beneficiario) bundle.getSerializable(BENEFICIARIO);
        }
    }

    /**
     * Row actions: released exams open DownloadResultadoExamesFragment, the exam button fetches an
     * image URL, the report button downloads the PDF, and rating starts the dialog chain.
     */
    private void setupRecyclerview() {
        recyclerViewResultadosExames.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewResultadosExames.setHasFixedSize(true);
        resultadosExamesAdapter = new ResultadosExamesAdapter(new ResultadosExamesAdapter.OnItemClickListener() {
            @Override
            public void onVerExamesLiberadosClick(Exame exame, int position) {
                irParaTelaDownLoadExames(exame);
            }

            @Override
            public void onVerExameClick(Exame exame, int position) {
                obterUrlImagemExame(exame);
            }

            @Override
            public void onVerLaudoClick(Exame exame, int position) {
                // Saved before the request, because salvarArquivo names the file after this exam
                // and the download retry reuses it.
                exameDownload = exame;
                downloadLaudoExame(exame);
            }

            @Override
            public void avaliarAtendimento(Exame exame) {
                // Kept for the Avaliacao that is built when the last rating dialog sends.
                codigoAtendimento = exame.getCdAtendimento();
                startDialogAvaliar();
            }
        }, getContext());
        recyclerViewResultadosExames.setAdapter(resultadosExamesAdapter);
    }

    private void downloadLaudoExame(Exame exame) {
        if (CheckInternet.isInternetAvailable(getContext())) {
            // Sends the visit, occurrence and order codes together with fixed text arguments; the
            // answer arrives through downloadResultadoExameObservable.
            resultadosExamesViewModel.downloadResultadoExameFromNetwork("1", exame.getCdAtendimento(), exame.getCdOcorrencia(), exame.getCdOrdem(), "hap");
        } else {
            new DialogOffline(getContext(), () -> {
                resultadosExamesViewModel.downloadResultadoExameFromNetwork("1", exame.getCdAtendimento(), exame.getCdOcorrencia(), exame.getCdOrdem(), "hap");
            });
        }
    }

    private void obterUrlImagemExame(Exame exame) {
        // Skips the view model. A Retrofit client with no converter is built on each call, which
        // works because the only return type is ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://laudos.example/api/hospital/lab/laudos/")
                .build();
        RetrofitService service = retrofit.create(RetrofitService.class);
        Call<ResponseBody> urlImagemCall =
                service.getUrlImagemExame(exame.getCdAtendimento() + exame.getCdOcorrencia() + exame.getCdOrdem());
        urlImagemCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Retrofit delivers callbacks on the Android main thread. Only a 200 navigates,
                // and any other code shows the error dialog. The whole body text is taken as the
                // image URL.
                if (!isAdded()) return;
                if (response.code() == 200) {
                    String urlImagemExame = null;
                    try {
                        urlImagemExame = response.body().string();
                        irParaImagemExame(urlImagemExame);
                    } catch (IOException e) {
                        e.printStackTrace();
                        new DialogErroInesperado(getContext());
                    }
                } else {
                    new DialogErroInesperado(getContext());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // isExecuted is true once a call has been enqueued, so whether the dialog shows
                // depends on the fragment still being attached.
                if (isAdded() && call.isExecuted())
                    new DialogErroInesperado(getContext());
                t.printStackTrace();
            }
        });

    }

    /**
     * The path is relative and the base URL ends in a slash, so the segment is appended to the
     * base path rather than replacing its last part.
     */
    public interface RetrofitService {
        @GET("{accessionNumber}/" + "imagem")
        Call<ResponseBody> getUrlImagemExame(@Path("accessionNumber") String accessionNumber);
    }

    /**
     * Passes the image URL to ChatFragment under "urlImagemExame". commitAllowingStateLoss keeps
     * the transaction from throwing if the callback arrives after the activity has saved its
     * state.
     */
    private void irParaImagemExame(String response) {
        Fragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("urlImagemExame", response);
        fragment.setArguments(args);
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Hands the exam, the beneficiary, the visit and order codes, the current reference and the
     * requester's name to the downloads screen under the tag "DOWNLOADS_RESULTADOS_EXAMES".
     */
    private void irParaTelaDownLoadExames(Exame exame) {
        Fragment fragment = new DownloadResultadoExamesFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("exame", exame);
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putString("cdAtendimento", exame.getCdAtendimento());
        bundle.putString("numeroPedido", exame.getNuPedido());
        bundle.putString("dataReferencia", dataReferencia);
        bundle.putString("solicitante", exame.getNmPrestadorFisico());
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        // Animações que devem ser executadas quando o fragment
                        // for exibido pela primeira vez
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        // Animações que devem ser executadas ao voltar
                        // pela pilha de fragments
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                )
                .replace(R.id.frameFragments, fragment, "DOWNLOADS_RESULTADOS_EXAMES")
                .addToBackStack(null)
                .commit();


    }

    private void processPesquisaSatisfacao(Response response) {
        // On success, stores the pending surveys, builds the card text from the first one and
        // requests the exam results. On error, no results request is made until the retry dialog's
        // survey request succeeds.
        switch (response.status) {
            case SUCCESS:
                this.pesquisaSatisfacaoRes = (PesquisaSatisfacaoResponse) response.data;
                if (pesquisaSatisfacaoRes != null) {
                    pesquisasPendentes = pesquisaSatisfacaoRes.getResults();
                    if (pesquisasPendentes.size() != 0) {
                        // data_atendimento is read by position as a yyyy-MM-dd prefix, with
                        // characters 8-9, 5-6 and 0-3 rearranged into dd/MM/yyyy. A null specialty
                        // description becomes a single space.
                        descricaoCardAvaliacao
                                = "Em <b>"
                                + pesquisasPendentes.get(0).getData_atendimento().substring(8, 10) + "/"
                                + pesquisasPendentes.get(0).getData_atendimento().substring(5, 7) + "/"
                                + pesquisasPendentes.get(0).getData_atendimento().substring(0, 4)
                                + "</b>"
                                + ", "
                                + Mask.toTitleCase(beneficiario.getNmUsuarioC())
                                + "</b> foi atendido no <b>"
                                + Mask.toTitleCase(pesquisasPendentes.get(0).getLocal().getNome())
                                + "</b> por Dr(a). "
                                + Mask.toTitleCase(pesquisasPendentes.get(0).getProfissional().getNome())
                                + " ("
                                + Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao() == null ? " " : Mask.toTitleCase(pesquisasPendentes.get(0).getEspecialidade().getDescricao()))
                                + ")";

                    }
                }
                obterResultadosExames();
                break;
            case ERROR:
                renderDialogErroPesquisaSatisfacao();
                break;
        }

    }


    private void renderDialogErroPesquisaSatisfacao() {
        // Retry repeats the survey request, which on success goes on to the results request.
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            this.dialogErroRede = new DialogErroRede(getContext(), () -> {
                getPesquisaSatisfacao();
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    //Pesquisa Satisfacao

    private interface TentarNovament {
        void tentar();
    }


    /**
     * First rating step: logs an analytics event with the beneficiary code, resets the stars, and
     * continues only when at least one star is chosen. This dialog stays open beneath the next
     * ones.
     */
    private void startDialogAvaliar() {
        dialogAvaliacao = new Dialog(getActivity());
        dialogAvaliacao.setContentView(R.layout.fragment_avaliacao_dialog);
        dialogAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle eventParametros = new Bundle();
        eventParametros.putString("beneficiario", beneficiario.getCdUsuarioC());
        mFirebaseAnalytics.logEvent("avaliacao_digital_home_click", eventParametros);

        TextView descricaoAvaliacao = dialogAvaliacao.findViewById(R.id.textViewDescricaoAvaliacao);
        RatingBar ratingAvaliacao = dialogAvaliacao.findViewById(R.id.ratingBarDialogAvaliacao);
        Button avaliar = dialogAvaliacao.findViewById(R.id.buttonAvaliar);
        descricaoCardAvaliacao = "Avaliação do atendimento!";
        descricaoAvaliacao.setText(Html.fromHtml(descricaoCardAvaliacao));


        avaliacaoRating = 0;
        // The listener reads the bar's rating on each change, so avaliacaoRating always holds the
        // latest stars.
        ratingAvaliacao.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> avaliacaoRating = ratingBar.getRating());

        avaliar.setOnClickListener(v -> {
            if (avaliacaoRating >= 1) {
                startDialogQuestionario();
            } else Toast.makeText(getContext(), "Mínimo de 1 estrela", Toast.LENGTH_SHORT).show();


        });
        dialogAvaliacao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAvaliacao.show();

    }

    /**
     * Second step: shows the chosen stars read-only along with the question list, and Continue
     * opens the last step only when at least one question is selected.
     */
    private void startDialogQuestionario() {
        Log.i("quantidadeEstrelas", Float.toString(avaliacaoRating));
        Toast.makeText(getContext(), "TESTE", Toast.LENGTH_SHORT);
        dialogQuestionario = new Dialog(getActivity());
        dialogQuestionario.setContentView(R.layout.dialog_questionario);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle eventParametros = new Bundle();
        eventParametros.putString("beneficiario", beneficiario.getCdUsuarioC());
        mFirebaseAnalytics.logEvent("avaliacao_digital_passo2_dialog_open", eventParametros);

        TextView questionarioDescricao = dialogQuestionario.findViewById(R.id.textViewQuestionarioDescricao);
        RatingBar ratingAvaliacao = dialogQuestionario.findViewById(R.id.ratingBarAvaliacao);
        Button carregarQuestionario = dialogQuestionario.findViewById(R.id.buttonContinuarQuestionario);
        RecyclerView recyclerViewQuestionario = dialogQuestionario.findViewById(R.id.recyclerviewQuestionario);
        recyclerViewQuestionario.setHasFixedSize(true);
        // A new adapter is made on each opening, so selections from an earlier run do not carry
        // over; startDialogEtapa2 reads the selection through this field.
        questionarioAdapter = new QuestionarioAdapter();
        questionarioAdapter.setQuestoes(getQuestionario());
        recyclerViewQuestionario.setAdapter(questionarioAdapter);
        recyclerViewQuestionario.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dialogQuestionario.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogQuestionario.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        questionarioDescricao.setText("Aqui é a descrição");

        ratingAvaliacao.setRating(avaliacaoRating);
        ratingAvaliacao.setIsIndicator(true);

        carregarQuestionario.setOnClickListener(v -> {
            if (questionarioAdapter.getQuestoesSelecionadas().size() >= 1) {
                startDialogEtapa2();
            }

        });
        dialogQuestionario.show();


    }

    /**
     * Five fixed questions, listed in display order. Each one's code, not its position, is what is
     * sent in codigos_elogios.
     */
    private List<Questao> getQuestionario() {
        List<Questao> questoes = new ArrayList<>();
        Questao questao1 = new Questao(1, getResources().getString(R.string.questao_acolhimento_titulo), getResources().getString(R.string.qusetao_acolhimento_descricao));
        Questao questao2 = new Questao(2, "Profissional de Saúde", "Médico ou técnico, atenção, profissionalismo, cuidado, conhecimento");
        Questao questao3 = new Questao(21, "Tempo de Espera", "Autorização, recepção, totem, consultório, laudo");
        Questao questao4 = new Questao(3, "Procedimentos", "Exame, preparos, medicação, internação, alta médica.");
        Questao questao5 = new Questao(4, "Ambiente", "Limpeza, Conforto, Sinalização");

        questoes.add(questao1);
        questoes.add(questao2);
        questoes.add(questao3);
        questoes.add(questao4);
        questoes.add(questao5);
        return questoes;
    }

    /**
     * Last step: lists the selected questions, shows the stars read-only and takes a comment; Send
     * builds the Avaliacao and closes all three dialogs.
     */
    private void startDialogEtapa2() {
        dialogEtapa2 = new Dialog(getActivity());
        dialogEtapa2.setContentView(R.layout.dialog_questionario_etapa_2);
        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle eventParametros = new Bundle();
        eventParametros.putString("beneficiario", beneficiario.getCdUsuarioC());
        mFirebaseAnalytics.logEvent("avaliacao_digital_passo3_dialog_open", eventParametros);

        RecyclerView recyclerViewRecyclerViewItensSelecionados = dialogEtapa2.findViewById(R.id.recyclerviewItensSelecionados);
        RatingBar rattingAvaliacao = dialogEtapa2.findViewById(R.id.ratingBarAvaliacaoEtapa2);
        EditText editTextComentario = dialogEtapa2.findViewById(R.id.editTextDeixeComentario);
        TextView textViewTituloAvaliacao = dialogEtapa2.findViewById(R.id.textViewQuestionario2Descricao);
        Button enviarAvaliacao = dialogEtapa2.findViewById(R.id.buttonEnviarQuestionario);


        textViewTituloAvaliacao.setText("Aqui é a descrição");

        enviarAvaliacao.setOnClickListener(v -> {
            String textoComentario = editTextComentario.getText().toString();
            List<Questao> questoesSelecionadas = questionarioAdapter.getQuestoesSelecionadas();
            List<Integer> listaCodigo = new ArrayList<>();
            for (int i = 0; i < questoesSelecionadas.size(); i++) {
                listaCodigo.add(questoesSelecionadas.get(i).getCodigo());
            }
            avaliacao = new Avaliacao();
            avaliacao.setContexto("");
            avaliacao.setCodigo_atendimento(codigoAtendimento);
            // The stars are rounded to an int, so 3.5 stars are sent as 4 and 2.0 as 2.
            avaliacao.setAvaliacao(Math.round(avaliacaoRating));
            avaliacao.setCodigos_elogios(listaCodigo);
            avaliacao.setComentario(textoComentario);

            // When offline, sending becomes DialogOffline's retry action, and the three dialogs
            // below still close at once.
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), () -> resultadosExamesViewModel.avaliaAtendimento(avaliacao));
            } else resultadosExamesViewModel.avaliaAtendimento(avaliacao);
            dialogAvaliacao.dismiss();
            dialogQuestionario.dismiss();
            dialogEtapa2.dismiss();
        });


        rattingAvaliacao.setRating(avaliacaoRating);
        rattingAvaliacao.setIsIndicator(true);
        recyclerViewRecyclerViewItensSelecionados.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        QuestionarioItensSelecionadosAdapter itensSelecionados = new QuestionarioItensSelecionadosAdapter();

        recyclerViewRecyclerViewItensSelecionados.setAdapter(itensSelecionados);
        recyclerViewRecyclerViewItensSelecionados.setHasFixedSize(true);
        recyclerViewRecyclerViewItensSelecionados.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        itensSelecionados.setQuestoes(questionarioAdapter.getQuestoesSelecionadas());
        dialogEtapa2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogEtapa2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogEtapa2.show();


    }

    private void processAvaliaPesquisaSatisfacao(Response response) {
        switch (response.status) {
            case SUCCESS:
                Log.i("ResponseTeste", response.mensagem);
                // Only a 201 opens the thank-you dialog; other success codes are logged with their
                // message and nothing else.
                if (response.code == 201) {
                    startDialogConcluir();
                } else Log.i("ResponseTeste", response.mensagem);
                break;
            case ERROR:
                renderDialogErroAvaliacaoPesquisaSatisfacao();
                break;

        }

    }


    private void renderDialogErroAvaliacaoPesquisaSatisfacao() {
        if (dialogErroRede == null || !dialogErroRede.isShowing()) {
            // Retry sends the same Avaliacao held in the field again, with no connectivity check.
            this.dialogErroRede = new DialogErroRede(getContext(), () -> {
                resultadosExamesViewModel.avaliaAtendimento(avaliacao);
            });
        }
    }

    /**
     * Thank-you dialog: logs its own analytics event and closes when its button is pressed.
     */
    private void startDialogConcluir() {
        dialogConcluir = new Dialog(getActivity());
        dialogConcluir.setContentView(R.layout.dialog_obrigado_avaliacao_questionario);
        TextView informacoesPesquisa2 = dialogConcluir.findViewById(R.id.textViewDataEspecialidade);
        Bundle eventParametros = new Bundle();
        eventParametros.putString("beneficiario", beneficiario.getCdUsuarioC());
        mFirebaseAnalytics.logEvent("avaliacao_digital_concluir_dialog_open", eventParametros);


        Button concluirAvaliacao = dialogConcluir.findViewById(R.id.buttonConcluirQuestionario);

        concluirAvaliacao.setOnClickListener(v -> {
            dialogConcluir.dismiss();
        });
        dialogConcluir.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConcluir.show();


    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
