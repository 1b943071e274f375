/*
 * Shows the exam results of one request number for a beneficiary and lets the user save them as
 * PDF files. Arguments read in onCreate supply the beneficiary, request number, requester and
 * reference date. onResume asks the view model for the result list, which is filtered to that
 * request and handed to the adapter. Tapping a row downloads that exam through the view model; the
 * system save dialog is then opened, and onActivityResult writes the body into the chosen file and
 * opens it. Rows ticked in the list can instead be passed together to DownloadLaudoExameService,
 * whose broadcasts come back through uiUpdated.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.DownloadResultadosExamesAdapter;
import br.com.norbeno.norbeno.modules.exames.viewmodel.DownladResultadoExameViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.teleatendimento.util.DownloadLaudoExameService;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class DownloadResultadoExamesFragment extends BaseFragment implements IOnBackPressed {

    /**
     * Static, so it is shared by every instance: true from onStart until onStop of whichever
     * instance ran last.
     */
    public static boolean active = false;

    private Beneficiario beneficiario;
    private String cdAtendimento;
    private String numeroPedido;
    private String solicitante;
    private String dataReferencia;

    private ImageButton btnVoltarDownloadResultadoExames;
    private TextView textViewNumeroResultadoExame2;
    private TextView textViewLabelSolicitanteResultadoExame2;
    private DownloadResultadosExamesAdapter downloadResultadosExamesAdapter;

    private DownladResultadoExameViewModel  downloadResultadosExamesViewModel;
    private RecyclerView recyclerViewDownloadsExames;
    private DialogErroRede dialogErroRede;
    private Exame exameDownload;
    /**
     * Body of the latest single-exam download, kept between the network response and the moment
     * the user picks where to save it.
     */
    private ResponseBody fileResponse;
    private FirebaseAnalytics mFirebaseAnalytics;
    private File arquivoLaudo;
    private Button buttonBaixarResultadosExames;
    /**
     * Exams ticked in the list, filled by the adapter's selection callback and sent as one extra
     * to the download service.
     */
    private ArrayList<Exame> examesParaDownload;
    private Intent intentServiceDownloadLaudos;
    private Exame examesBaixados;
    private ArrayList<Exame> resultadosExames;
    private ProgressBar progressBarLoadingResultadosDeExamesDownload;
    private CheckBox checkBoxSelecionarTodosExamesDownload;
    private static final int PICK_PDF_FILE = 2;
    /**
     * Request code passed to startActivityForResult when the save dialog is opened.
     */
    private static final int CREATE_FILE = 1;

    // Receives progress and error notifications from DownloadLaudoExameService
    private BroadcastReceiver uiUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("exames")) {
                // Keeps the exam the service reported, replacing the previous one on each
                // broadcast that carries it.
                examesBaixados = (Exame) intent.getExtras().getSerializable("exames");
            }

            if (intent.hasExtra("downloadLaodosFinalizado")) {
                intent.removeExtra("downloadLaodosFinalizado");
            }

            if (intent.hasExtra("erroDownloadLaudos")) {
                intent.removeExtra("erroDownloadLaudos");
                // Uses the shared network error dialog, so its retry action depends on
                // exameDownload at the time of the tap.
                renderDialogErroDownloadExame();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The toolbar belongs to the host activity, so its colour stays changed after this
        // fragment leaves.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF006EB7);
        View view = inflater.inflate(R.layout.fragment_resultado_exames_downloads,
                container, false);
        this.recyclerViewDownloadsExames = view.findViewById(R.id.recyclerViewDownloadsExames);
        this.buttonBaixarResultadosExames = view.findViewById(R.id.buttonBaixarResultadosExames);
        this.btnVoltarDownloadResultadoExames = view.findViewById(R.id.btnVoltarDownloadResultadoExames);
        this.textViewNumeroResultadoExame2 = view.findViewById(R.id.textViewNumeroResultadoExame2);
        this.progressBarLoadingResultadosDeExamesDownload = view.findViewById(R.id.progressBarLoadingResultadosDeExamesDownload);
        // numeroPedido and solicitante are already set here, because onCreate ran getExtras before
        // the view is built; without arguments they are null and the header shows "Nº: null".
        this.textViewNumeroResultadoExame2.setText(String.format("Nº: %s", this.numeroPedido));
        this.textViewLabelSolicitanteResultadoExame2 = view.findViewById(R.id.textViewLabelSolicitanteResultadoExame2);
        this.textViewLabelSolicitanteResultadoExame2.setText(this.solicitante);
        this.onBackClick();
        // Observers are attached here but LiveData delivers only once the fragment is started, by
        // which time setupRecyclerview below has created the adapter they write to.
        this.configViewModel();
        this.cnfigClicks();
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setupRecyclerview();
        return view;
    }



    private void onBackClick() {
        this.btnVoltarDownloadResultadoExames.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    private void cnfigClicks() {

        this.buttonBaixarResultadosExames.setOnClickListener(view -> {
            // The service is started only when at least one exam is ticked; with none, the button
            // does nothing.
            if (examesParaDownload != null) {
                if (examesParaDownload.size() > 0) {
                    inicializaServicoDownloadLaudos();
                }
            }
        });
    }

    private void inicializaServicoDownloadLaudos() {
        intentServiceDownloadLaudos = new Intent(getActivity(), DownloadLaudoExameService.class);
        intentServiceDownloadLaudos.putExtra("exames", examesParaDownload);
        getActivity().startService(intentServiceDownloadLaudos);
        // Each start of the service registers uiUpdated for the "DOWNLOAD_LAUDOS" action, limited
        // to this app. onDestroy is the only place that unregisters it.
        getActivity().registerReceiver(uiUpdated, new IntentFilter("DOWNLOAD_LAUDOS"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Created before getExtras and before any view exists, so the selection callback can
        // always add to it.
        examesParaDownload = new ArrayList<>();
        this.getExtras();
    }

    private void configViewModel() {
        if (this.downloadResultadosExamesViewModel != null) {
            // The fragment can rebuild its view while staying alive, for example on return from
            // the back stack. This guard keeps the observers from being attached a second time and
            // handling each response twice.
            return;
        }
        this.downloadResultadosExamesViewModel = ViewModelProviders.of(this).get(DownladResultadoExameViewModel.class);
        downloadResultadosExamesViewModel.downloadResultadoExameObservable().observe(this, response -> processDownloadExameResponse(response));
        downloadResultadosExamesViewModel.resultadosExamesObservable().observe(this, response -> processResultadosExamesResponse(response));
    }

    private void processResultadosExamesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadTela();
                break;
            case SUCCESS:
                if (response.code == 200) {
                    ocultarLoadTela();
                    // Only rows that carry a request number equal to numeroPedido and whose
                    // flTipoExame is not "2" are kept. For request "123", an exam from request
                    // "123" with flTipoExame "2" is dropped, while one with a null flTipoExame is
                    // shown.
                    List<Exame> exames = (List<Exame>) response.data;
                    List<Exame> examesNaoBaixados = new ArrayList<>();
                    List<String> cdAtendimentos = new ArrayList<>();
                    for (Exame exame : exames) {
                        if (exame.getNuPedido() != null) {
                            if (exame.getNuPedido().equals(numeroPedido)) {
                                if (exame.getFlTipoExame() == null || !exame.getFlTipoExame().equals("2")) {
                                    cdAtendimentos.add(exame.getCdAtendimento());
                                    examesNaoBaixados.add(exame);
                                }
                            }
                        }
                    }
                    // Copy of the filtered list; the adapter receives the original list object.
                    resultadosExames = new ArrayList<>(examesNaoBaixados);
                    downloadResultadosExamesAdapter.setExames(examesNaoBaixados);
                } else if (response.code == 400) {
                    // The message must match exactly. This one means the beneficiary simply has no
                    // results, so the list is emptied without an error; any other 400 message
                    // shows the unexpected error dialog.
                    if (response.mensagem.equals("Não existe histórico de exames para esse beneficiário.")) {
                        downloadResultadosExamesAdapter.setExames(null);
                        if (resultadosExames != null) {
                            resultadosExames.clear();
                        }
                    } else {
                        new DialogErroInesperado(getContext());
                    }
                }
                // Reached for every SUCCESS code, so the spinner is hidden even for codes other
                // than 200 and 400, which otherwise change nothing on screen.
                ocultarLoadTela();
                break;
            case ERROR:
                ocultarLoadTela();
                renderDialogErroResultadoExames();
                break;
        }
    }

    private void renderDialogErroResultadoExames() {
        // dialogErroRede is shared with renderDialogErroDownloadExame and built only once.
        // Whichever of the two methods runs first fixes the retry action for both, and later calls
        // just show it again if it is hidden.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                if (CheckInternet.isInternetAvailable(getContext())) {
                    // Retry reloads the list when a connection is present; otherwise an offline
                    // dialog offers the same reload.
                    obterResultadosExames();
                } else {
                    new DialogOffline(getContext(), () -> obterResultadosExames());
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void ocultarLoadTela() {
        progressBarLoadingResultadosDeExamesDownload.setVisibility(View.GONE);
    }

    private void mostrarLoadTela() {
        progressBarLoadingResultadosDeExamesDownload.setVisibility(View.VISIBLE);
    }

    private void renderDialogErroDownloadExame() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), () -> {
                // The exam is read when the retry is tapped, not when the dialog is built. With no
                // exam selected (onResume sets it to null) retry reloads the list instead of
                // downloading.
                Exame exame = exameDownload;
                if (exame == null) {
                    obterResultadosExames();
                } else if (CheckInternet.isInternetAvailable(getContext())) {
                    downloadResultadoExame(exame);
                } else {
                    new DialogOffline(getContext(), () -> downloadResultadoExame(exame));
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void processDownloadExameResponse(Response response) {
        switch (response.status) {
            case LOADING:
                mostrarLoadTela();
                break;
            case SUCCESS:
                downloadBoletoResponseSuccess(response);
                break;
            case ERROR:
                ocultarLoadTela();
                renderDialogErroDownloadExame();
                break;
        }
    }

    private void downloadBoletoResponseSuccess(Response response) {
        if (response.code == 200) {
            // The body is kept in the field until the user chooses a file, because
            // onActivityResult has no other way to reach it.
            fileResponse = (ResponseBody) response.data;
            new Thread(() -> {
                salvarArquivo();
            }).start();
        } else {
            ocultarLoadTela();
            new DialogErroInesperado(getContext());
        }
    }

    private boolean salvarArquivo() {
        try {
            // Creates "Boletos" under the app's own external Documents folder; mkdir's result is
            // ignored, and the folder only serves as the starting location offered by the save
            // dialog.
            File dir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Boletos");
            if(!dir.exists()) {
                dir.mkdir();
            }
            File folder = dir;
            // Starting the save dialog must happen on the main thread. The suggested name is the
            // procedure description plus ".pdf", so "Hemograma" becomes "Hemograma.pdf"; this
            // needs exameDownload to be set, which a row tap does before downloading.
            getActivity().runOnUiThread(() -> createFile(Uri.fromFile(folder), exameDownload.getDsProcedimento().concat(".pdf")));
            return true;
        } catch (Exception e) {
            // Any failure here, including a null exam or description, is reported as an unexpected
            // error on the main thread.
            getActivity().runOnUiThread(() -> new DialogErroInesperado(getContext()));
            return false;
        }
    }

    private void createFile(Uri pickerInitialUri, String filename) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // CATEGORY_OPENABLE and the PDF type ask the system for a document this app can open and
        // write to.
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        // The starting location is only a hint to the system dialog; the user may save anywhere,
        // and the chosen URI comes back in onActivityResult.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CREATE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Runs whenever the returned intent is non-null, whatever the request or result code;
        // cancelling the save dialog usually returns no data, so nothing is written.
        if (resultData != null) {
            // Write the downloaded body off the main thread, then open the saved file
            Completable.fromRunnable(() -> alterDocument(resultData.getData()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> openFile(resultData.getData()))
                    .subscribe(() -> { }, e -> new DialogErroInesperado(getContext()));
        }
    }

    /**
     * Streams fileResponse into the chosen document in 4096-byte chunks. An OkHttp ResponseBody
     * can be consumed only once, so each save needs a fresh download. A read or write error keeps
     * the bytes already written and still closes the file, and is rethrown: the dialog is shown
     * and the file is not opened.
     */
    private void alterDocument(Uri uri) {
        // Opens the chosen document in write mode. Including the body in the try list also closes
        // the response stream when the copy ends.
        try (ParcelFileDescriptor pfd = getActivity().getContentResolver().
                    openFileDescriptor(uri, "w");
             FileOutputStream fileOutputStream =
                    new FileOutputStream(pfd.getFileDescriptor());
             ResponseBody body = fileResponse) {
            byte[] buff = new byte[1024 * 4];
            InputStream inputStream = fileResponse.byteStream();
            int read = 0;

            while (true) {
                // read returns -1 at the end of the stream; each pass writes only the bytes
                // actually read, so a final short chunk of, say, 1000 bytes writes 1000 and not
                // 4096.
                if ((read = inputStream.read(buff)) == -1) break;
                fileOutputStream.write(buff, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            pfd.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the PDF viewer open a document URI that only this app was given
        // access to.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(pickerInitialUri,"application/pdf");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Clearing the selected exam on each return makes a retry in the download error dialog
        // reload the list rather than download a stale exam.
        this.exameDownload = null;
        // The list is fetched again on every resume, including the return from the save dialog and
        // from the PDF viewer.
        obterResultadosExames();
    }

    private void obterResultadosExames() {
        if (CheckInternet.isInternetAvailable(getContext())) {
            // Needs beneficiario from the arguments; the final "1" is passed through unchanged.
            this.downloadResultadosExamesViewModel.getResultadosExamesFromNetwork(
                    this.beneficiario.getCdUsuarioC(), this.dataReferencia, "1");
        } else {
            // Offline, nothing is requested until the user confirms in the offline dialog, which
            // repeats the same request.
            new DialogOffline(getContext(), () -> {
                this.downloadResultadosExamesViewModel.getResultadosExamesFromNetwork(
                        this.beneficiario.getCdUsuarioC(), this.dataReferencia, "1");
            });
        }
    }

    private void downloadResultadoExame(Exame exame) {
        if (CheckInternet.isInternetAvailable(getContext())) {
            // The exam is identified by its service, occurrence and order codes; the two fixed
            // strings are passed to the view model as they are.
            this.downloadResultadosExamesViewModel.downloadResultadosExamesFromNetwork(
                    "1", exame.getCdAtendimento(), exame.getCdOcorrencia(), exame.getCdOrdem(), "hap");
        } else {
            new DialogOffline(getContext(), () -> {
                this.downloadResultadosExamesViewModel.downloadResultadosExamesFromNetwork(
                        "1", exame.getCdAtendimento(), exame.getCdOcorrencia(), exame.getCdOrdem(), "hap");
            });
        }
    }

    private void getExtras() {
        // Without arguments every field stays null, and the first list request then fails on
        // beneficiario.
        if (getArguments() != null) {
            this.beneficiario = (Beneficiario) getArguments().getSerializable("beneficiario");
            this.cdAtendimento = getArguments().getString("cdAtendimento");
            this.numeroPedido = getArguments().getString("numeroPedido");
            this.solicitante = getArguments().getString("solicitante");
            this.dataReferencia = getArguments().getString("dataReferencia");
        }
    }

    private void setupRecyclerview() {
        this.recyclerViewDownloadsExames.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Marks the list's size as independent of its contents, so adapter changes do not trigger
        // a re-measure of the list.
        this.recyclerViewDownloadsExames.setHasFixedSize(true);
        this.downloadResultadosExamesAdapter =  new DownloadResultadosExamesAdapter(new DownloadResultadosExamesAdapter.OnItemClickListener() {
            @Override
            public void downloadExameClick(Exame exame, int position) {
                // Stored before downloading so the save dialog gets its file name and a failed
                // download can be retried with the same exam.
                exameDownload = exame;
                downloadResultadoExame(exame);
            }

            @Override
            public void selecionarExameParaDownload(Exame exame, boolean checked) {
                if (checked) {
                    examesParaDownload.add(exame);
                } else {
                    // Removal relies on Exame's equals, so unticking a row removes an equal entry
                    // from the list.
                    examesParaDownload.remove(exame);
                }
            }
        }, getContext());

        this.recyclerViewDownloadsExames.setAdapter(this.downloadResultadosExamesAdapter);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        try {
            getActivity().unregisterReceiver(uiUpdated);
        } catch (Exception e) {
            // The receiver is only registered once a download was started
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Written through the instance but stored in the static field.
        this.active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.active = false;
    }
}
