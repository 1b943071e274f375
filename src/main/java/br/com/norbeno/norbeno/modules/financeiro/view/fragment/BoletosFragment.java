/*
 * Lists a beneficiary's open boletos for the contract picked in a spinner, shows a tapped boleto
 * in a dialog, and saves its PDF to a document the user creates before opening it in a viewer. On
 * resume, contracts are read from the local database to fill the spinner. Selecting one looks up
 * the contract holder off the main thread and then asks BoletoViewModel for pending payments,
 * whose LiveData answers come back through the process...Response methods. A successful list is
 * written to BoletoDatabase and read back as the open boletos handed to BoletoAdapter. Tapping a
 * boleto stores boletoSelecionado and codigoObrigacaoSelecionada, which the download, file naming
 * and copy steps read later, so the download must succeed before the document picker result
 * arrives. Beneficiary flags fetched over the network decide which cards are visible and whether
 * the income tax cards open a screen or an explanatory dialog.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.databinding.FragmentMeuFinanceiroBinding;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.financeiro.database.BoletoDatabase;
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseBeneficiarioDetail;
import br.com.norbeno.norbeno.modules.financeiro.network.BeneficiarioNetwork;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.BoletoAdapter;
import br.com.norbeno.norbeno.modules.financeiro.view.dialog.DialogBoleto;
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.BoletoViewModel;
import br.com.norbeno.norbeno.modules.menu.view.activity.IOnBackPressed;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class BoletosFragment extends BaseFragment implements IOnBackPressed {

    /**
     * Contract type and yes/no values compared against tipoContrato, flPad and flAdministradora;
     * the click handlers and configLayout write the comparison as CONSTANT.equals(field), so a
     * field that is still null simply matches nothing.
     */
    public static final String INDIVIDUAL = "INDIVIDUAL";
    public static final String EMPRESARIAL = "EMPRESARIAL";
    public static final String SIM = "SIM";
    public static final String NAO = "NAO";

    private FragmentMeuFinanceiroBinding binding;
    /**
     * Contract numbers kept aligned by position with the plan names in contratoBoletosAdapter:
     * spinner position i maps to element i here, which selecionarContrato relies on.
     */
    private ArrayList<String> arrayListCodigosContratos;
    private ArrayAdapter<String> contratoBoletosAdapter;
    private BeneficiarioDatabase beneficiarioDatabase;
    private BoletoDatabase boletoDatabase;
    private Beneficiario beneficiario;
    /**
     * Open boletos read back from the database and given to the adapter; after
     * getBoletosPendentesFromDB it is the same list object as boletoRes.
     */
    private List<Boleto> boletosExibicao;
    /**
     * Latest pending list from the network, later replaced by the database read; clearing it also
     * clears boletosExibicao while both refer to one list.
     */
    public List<Boleto> boletoRes = new ArrayList<>();
    /**
     * PDF body of the last successful download, held until the document picker returns so
     * alterDocument can stream it into the chosen file.
     */
    private ResponseBody fileResponse;
    private BoletoViewModel boletoViewModel;
    private BoletoAdapter boletoAdapter;
    /**
     * Id of the tapped boleto as a string, used by every download request and retry; set in
     * onItemBoletosClick and blanked when fetching the payable line fails.
     */
    private String codigoObrigacaoSelecionada;
    /**
     * Starts as the beneficiary code saved in preferences and is replaced by the holder's code
     * whenever a contract is selected; requests and the history and income tax screens all use it.
     */
    private String codigoBeneficiarioSelecionado;
    private String codigoContrato;
    private AlertDialog alerta;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String numeroContratoSelecionado;
    private String tpContrato;
    /**
     * Flags from the beneficiary detail call, null until getInfoUsuario gets a 200; they decide
     * card visibility and which message the income tax cards show.
     */
    private String flPad;
    private String flAdministradora;
    private DialogBoleto dialogBoleto;
    /**
     * Boleto tapped in the list; its formatted due date names the saved PDF.
     */
    private Boleto boletoSelecionado;
    /**
     * Contract type, first taken from the tipoContratacao argument and then overwritten by the
     * holder or beneficiary record of each selected contract.
     */
    private String tipoContrato;
    /**
     * Message shown by dialogContratoEmpresarial; callers set it just before opening the dialog.
     */
    private String textoDialog;
    /**
     * Request code passed with the create-document intent.
     */
    private static final int REQUEST_CODE_CREATE_FILE_PDF = 12;
    private static final String SEM_BOLETO = "Você não possui boletos para esse contrato.";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ORing with 0xFF000000 sets the alpha byte to full, so the toolbar color is opaque
        // whatever the low bits hold.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(0xFF000000 | 28343);
        binding = FragmentMeuFinanceiroBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The keyboard is kept hidden both through the window's soft input mode here and by hiding
        // it explicitly in onActivityCreated.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The spinner adapter starts empty and is filled later in onResume from the contract
        // table.
        configSpinnerContratos(root);

        Bundle bundle = getArguments();
        if (bundle != null) {
            tipoContrato = bundle.getString("tipoContratacao");
            Log.d("TAG", "tipoContrato: " + tipoContrato);
        }
        // Fetches the beneficiary flags with the code from preferences, since no contract has been
        // selected at this point.
        getInfoUsuario();
        setupRecyclerview();
        configClicks();

        return root;
    }

    private void configSpinnerContratos(View rootview) {
        contratoBoletosAdapter = new ArrayAdapter<String>(rootview.getContext(), android.R.layout.simple_spinner_dropdown_item);
        contratoBoletosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerContratoBoletos.setAdapter(contratoBoletosAdapter);
        binding.spinnerContratoBoletos.setVisibility(View.VISIBLE);
        // Each item selection goes through selecionarContrato, which reloads the boletos for that
        // contract.
        binding.spinnerContratoBoletos.setOnItemSelectedListener(itemSelectedContratoListener());
    }

    private AdapterView.OnItemSelectedListener itemSelectedContratoListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                selecionarContrato();
                Log.d("ITEM-SELECIONADO", adapterView.getAdapter().getItem(pos).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only sets the prompt text; nothing is reloaded when the selection is cleared.
                binding.spinnerContratoBoletos.setPrompt("Escolha o contrato para sua pesquisa");
            }
        };
    }

    private void selecionarContrato() {
        // The spinner position indexes the parallel list of contract numbers filled in
        // preencherSpinnerContratos.
        codigoContrato = arrayListCodigosContratos
                .get(binding.spinnerContratoBoletos.getSelectedItemPosition());

        // A contract number of "NA" stops here, leaving the current list and selected beneficiary
        // untouched.
        if (codigoContrato.equals("NA")) {
            return;
        }

        // The DAO lookups run on the IO scheduler; the contract holder is preferred, and when
        // getTitularContrato returns null the beneficiary record for the contract supplies the
        // code and contract type.
        Completable.fromRunnable(() -> {
            Beneficiario titular = beneficiarioDatabase.BeneficiarioDao().getTitularContrato(codigoContrato);
            if (titular != null) {
                codigoBeneficiarioSelecionado = titular.getCdUsuarioC();
                tipoContrato = titular.getTipoContratacao();
            } else {
                beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioContrato(codigoContrato);
                codigoBeneficiarioSelecionado = beneficiario.getCdUsuarioC();
                tipoContrato = beneficiario.getTipoContratacao();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Runs on the main thread after the lookup, so the old boletos are cleared and
                    // the request uses the code just written by the background step.
                    boletoAdapter.clear();
                    requisitarBoletos();
                })
                .subscribe();
    }

    private void requisitarBoletos() {
        // When offline, DialogOffline receives the request as its callback instead of it being
        // sent now; the answer of either path arrives through pagamentosPendentesObservable.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            DialogOffline dialogOffline = new DialogOffline(getContext(), () -> {
                boletoViewModel.getPagamentosPendentesFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            boletoViewModel.getPagamentosPendentesFromNetwork(codigoBeneficiarioSelecionado);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        arrayListCodigosContratos = new ArrayList<>();
        // Preference values are read before the view exists: the beneficiary code is the default
        // for requests, and the saved contract number picks the initial spinner item.
        codigoBeneficiarioSelecionado = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(getContext());
        numeroContratoSelecionado = GerenciadorPreferencias.getNumeroContratoSelecionadoPreferencias(getContext());
        // The view model and its observers are registered here, once per fragment instance, with
        // the fragment itself as lifecycle owner.
        configViewModel();
        configDB();
    }

    private void configDB() {
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        boletoDatabase = BoletoDatabase.getDatabase(getContext());
    }

    private void configViewModel() {
        // The factory builds BoletoViewModel with no arguments; ViewModelProviders keeps one
        // instance for this fragment's scope across configuration changes.
        boletoViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BoletoViewModel();
            }
        }).get(BoletoViewModel.class);

        // Each of the three LiveData streams feeds one process method, and these are the paths by
        // which view model results reach the screen.
        boletoViewModel.pagamentosPendentesObservable().observe(this, response -> processPagamentosPendentesResponse(response));
        boletoViewModel.getLinhaDigitavelObservable().observe(this, response -> processGetLinhaDigitavelResponse(response));
        boletoViewModel.downloadBoletoObservable().observe(this, response -> processDownloadBoletoResponse(response));
    }

    private void processDownloadBoletoResponse(Response response) {
        // Statuses other than SUCCESS and ERROR fall through with no action.
        switch (response.status) {
            case SUCCESS:
                // mostrarBotao is called before the status code is checked, so it runs for any
                // successful response, whatever its code.
                dialogBoleto.mostrarBotao();
                downloadBoletoResponseSuccess(response);
                break;
            case ERROR:
                downloadBoletoResponseError();
                break;
        }
    }

    private void downloadBoletoResponseSuccess(Response response) {
        if (response.code == 200) {
            // The body is stored in a field because it is consumed only after the user picks a
            // destination in onActivityResult; saving starts on a new thread.
            fileResponse = (ResponseBody) response.data;
            new Thread(() -> {
                salvarArquivo();
            }).start();
        } else {
            new DialogErroInesperado(getContext());
        }
    }

    /**
     * Builds a Boletos folder under the app's external Documents directory and uses it as the
     * picker's starting location; the PDF is not written here but after the user confirms the
     * file. Any exception, including a due date too short for the name substrings, shows the
     * generic error dialog on the UI thread and returns false.
     */
    private boolean salvarArquivo() {
        final String subFolderPath = "Boletos";
        try {
            File folder = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), subFolderPath);

            if (!folder.exists())
                folder.mkdir();

            Uri uri = Uri.fromFile(folder);
            createFile(uri, "Boleto_norbeno_" + getCompetenciaBoletoBaixado());
            return true;

        } catch (Exception e) {
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
            return false;
        }
    }

    /**
     * Takes the characters at indexes 3–4 and 6–9 of the formatted due date and joins them with an
     * underscore; a value shaped dd/MM/yyyy yields MM_yyyy, giving a name like
     * Boleto_norbeno_MM_yyyy.pdf. Values shorter than ten characters throw.
     */
    private String getCompetenciaBoletoBaixado() {
        return boletoSelecionado.getVencimentoForatado().substring(3,5).concat("_")
                .concat(boletoSelecionado.getVencimentoForatado().substring(6,10));
    }

    private void createFile(Uri pickerInitialUri, String nomeArquivo) {
        // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE lets the user choose where the PDF is
        // created; EXTRA_INITIAL_URI only suggests the starting folder and EXTRA_TITLE the file
        // name.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, nomeArquivo + ".pdf");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, REQUEST_CODE_CREATE_FILE_PDF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data.getData() is the document the user just created. The PDF bytes are copied into it
        // off the main thread, and the viewer is started once the copy finishes.
        if (data != null) {
            new Thread(() -> alterDocument(data.getData())).start();
        }
    }

    private void alterDocument(Uri uri) {
        // Opens the chosen document for writing; try-with-resources closes both the descriptor and
        // the stream even when a step fails.
        try (ParcelFileDescriptor pfd = getActivity().getContentResolver().
                    openFileDescriptor(uri, "w");
             FileOutputStream fileOutputStream =
                    new FileOutputStream(pfd.getFileDescriptor())) {

            // Copies the response stream in 4096-byte chunks; read returns -1 at the end of the
            // stream, which ends the loop.
            byte[] data = new byte[4096];
            InputStream inputStream = fileResponse.byteStream();
            int count;

            while (true) {
                try {
                    // A read failure shows the error dialog and returns; bytes already copied stay
                    // in the document and the viewer is not opened.
                    if (!((count = inputStream.read(data)) != -1)) break;
                } catch (IOException e) {
                    count = 0;
                    getActivity().runOnUiThread(() -> {
                        new DialogErroInesperado(getContext());
                    });
                    return;
                }
                // Only count bytes are written, since read may fill just part of the buffer; e.g.
                // a 10000-byte PDF is written as 4096, 4096 and 1808.
                fileOutputStream.write(data, 0, count);
            }

            // Flushed and closed before the viewer is posted to the UI thread, so it opens a
            // complete file.
            fileOutputStream.flush();
            fileOutputStream.close();
            pfd.close();
            getActivity().runOnUiThread(() -> openFile(uri));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
        } catch (IOException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> {
                new DialogErroInesperado(getContext());
            });
        }
    }

    private void openFile(Uri pickerInitialUri) {
        // ACTION_VIEW with the application/pdf type hands the saved document to an installed PDF
        // viewer; the read-URI grant lets that app open the content URI.
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.setDataAndType(pickerInitialUri, "application/pdf");

        startActivity(target);
    }

    private void downloadBoletoResponseError() {
        // Offers a retry that repeats the PDF download for the same boleto id.
        tentarNovamente(() -> {
            boletoViewModel.downloadBoletoPdfFromNetwork(codigoObrigacaoSelecionada);
        });
    }

    private void processGetLinhaDigitavelResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                getLinhaDigitavelResponseSuccess(response);
                break;
            case ERROR:
                getLinhaDigitavelResponseError();
                break;
        }
    }

    /**
     * 502 is handled like a failed request and offers a retry; any other non-200 code shows the
     * generic error dialog.
     */
    private void getLinhaDigitavelResponseSuccess(Response response) {
        ocultarLoadBoletos();
        switch (response.code) {
            case 200:
                exibirBoletoSelecionado(response);
                break;
            case 502:
                getLinhaDigitavelResponseError();
                break;
            default:
                new DialogErroInesperado(getContext());
        }
    }

    private void exibirBoletoSelecionado(Response response) {
        // Only the first element's id and barcode are read, so an empty list throws. The local
        // variable shadows the boletoSelecionado field, which keeps the value set on click; the
        // adapter's own Boleto receives the fetched barcode and is the one shown in the dialog.
        List<Boleto> retornoLinhaDigitavel = (List<Boleto>) response.data;
        Boleto boletoSelecionado = boletoAdapter.getBoletoSelecionado(retornoLinhaDigitavel.get(0).getId());
        boletoSelecionado.setCodigoBarras(retornoLinhaDigitavel.get(0).getCodigoBarras());

        startDialogBoleto(boletoSelecionado);
    }

    private void startDialogBoleto(Boleto boleto) {
        // The dialog's callback starts the PDF download; an exception while building it shows the
        // generic error dialog and leaves dialogBoleto with its previous value.
        try {
            dialogBoleto = new DialogBoleto(boleto, getActivity(), () -> {
                requestDownloadBoleto();
            });
        } catch (Exception e) {
            new DialogErroInesperado(getContext());
        }
    }

    private void requestDownloadBoleto() {
        // Uses codigoObrigacaoSelecionada, so it downloads the boleto tapped last.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            DialogOffline dialogOffline = new DialogOffline(getContext(), () -> {
                boletoViewModel.downloadBoletoPdfFromNetwork(codigoObrigacaoSelecionada);
            });
        } else {
            boletoViewModel.downloadBoletoPdfFromNetwork(codigoObrigacaoSelecionada);
        }
    }

    private void getLinhaDigitavelResponseError() {
        ocultarLoadBoletos();
        // The selected id is blanked and the retry calls getLinhasDigitaveisFromNetwork with the
        // beneficiary code rather than the boleto id.
        codigoObrigacaoSelecionada = "";
        tentarNovamente(() -> boletoViewModel.getLinhasDigitaveisFromNetwork(codigoBeneficiarioSelecionado));
    }

    private void processPagamentosPendentesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                pagamentosPendentesResponseLoading();
                break;
            case SUCCESS:
                pagamentosPendentesResponseSuccess(response);
                break;
            case ERROR:
                pagamentosPendentesResponseError();
                break;
        }
    }

    /**
     * Shows the loading views and hides the congratulations card while the request runs.
     */
    private void pagamentosPendentesResponseLoading() {
        exibirLoadingBoletos();
        binding.cardViewParabens.setVisibility(View.GONE);
    }

    private void pagamentosPendentesResponseSuccess(Response response) {
        ocultarLoadBoletos();
        // 200 fills the list; HTTP_NO_CONTENT means there are no open boletos, so the card is
        // shown and the displayed list emptied; 502 offers a retry; other codes show the generic
        // error dialog.
        if (response.code == 200) {
            exibirBoletosPendentes(response);
        } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
            informarContratoSemBoletosEmAberto();
            limparListaBoletosExibicao();
        } else if (response.code == 502) {
            tentarNovamente(() -> {
                boletoViewModel.getPagamentosPendentesFromNetwork(codigoBeneficiarioSelecionado);
            });
        } else {
            new DialogErroInesperado(getContext());
        }
    }

    private void exibirBoletosPendentes(Response response) {
        limparListaBoletosPendentes(response);
        // An empty 200 list leaves the database and the adapter as they were; only a non-empty
        // list is saved and shown.
        if (boletoRes.size() > 0) {
            salvarBoletosPendentes(boletoRes);
        }
    }

    private void limparListaBoletosPendentes(Response response) {
        // The old list is cleared before the reference is replaced; since it can be the same
        // object as boletosExibicao, that list is emptied too.
        boletoRes.clear();
        boletoRes = (List<Boleto>) response.data;
    }

    private void salvarBoletosPendentes(List<Boleto> boletos) {
        // deleteAll then insertAll run in one action on the IO scheduler, so the table holds only
        // the latest response; the open ones are read back only after both finish.
        Completable.fromAction(() -> {
            boletoDatabase.boletoDao().deleteAll();
            boletoDatabase.boletoDao().insertAll(boletos);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> {
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    getBoletosPendentesFromDB();
                }).subscribe();
    }

    private void getBoletosPendentesFromDB() {
        // The DAO's open boletos become both boletosExibicao and boletoRes, one shared list. An
        // empty result shows the no-open-boletos card; otherwise the adapter gets the list.
        Completable.fromRunnable(() -> boletosExibicao = boletoRes = boletoDatabase.boletoDao().getBoletosEmAberto())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> {
                    new DialogErroInesperado(getContext());
                })
                .doOnComplete(() -> {
                    if (boletosExibicao != null && boletosExibicao.size() == 0) {
                        informarContratoSemBoletosEmAberto();
                    } else {
                        atualizarListaBoletosPendentes();
                    }
                }).subscribe();
    }

    private void atualizarListaBoletosPendentes() {
        boletoAdapter.setBoletos(boletosExibicao);
    }

    private void limparListaBoletosExibicao() {
        // Null before the first database read, so the guard skips clearing a list that was never
        // loaded.
        if (boletosExibicao != null) {
            boletosExibicao.clear();
        }
    }

    private void informarContratoSemBoletosEmAberto() {
        // For EMPRESARIAL contracts the text is set asynchronously by configLayout after
        // getInfoUsuario runs again; other types get the congratulations text at once. The card is
        // shown immediately in both cases, and tipoContrato must be non-null here.
        if(tipoContrato.equals(EMPRESARIAL)){
            getInfoUsuario();
        } else {
            binding.textViewParabensBoletosEmDia.setText("Parabéns! Todos os boletos\ndo seu plano estão em dia.");
        }

        binding.cardViewParabens.setVisibility(View.VISIBLE);
    }

    private void informarContratoSemIR() {
        if(tipoContrato.equals(EMPRESARIAL)) {
            binding.textViewParabensBoletosEmDia.setText("Não foi encontrado imposto de renda ");
        }else {
            binding.textViewParabensBoletosEmDia.setText("Parabéns! Todos os boletos\ndo seu plano estão em dia.");
        }
        binding.cardViewParabens.setVisibility(View.VISIBLE);
    }

    private void pagamentosPendentesResponseError() {
        // Network errors hide the loading views and offer a retry with the current beneficiary
        // code.
        ocultarLoadBoletos();
        tentarNovamente(() -> {
            boletoViewModel.getPagamentosPendentesFromNetwork(codigoBeneficiarioSelecionado);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Contracts are read only while the spinner adapter is empty, so returning to the fragment
        // with a filled spinner sends nothing from here.
        if (contratoBoletosAdapter.getCount() <= 0) {
            getContratos();
        }
    }

    private void getContratos() {
        // Starts with an empty list that is returned unchanged when waiting on the database task
        // throws.
        final List<Contrato> arrayListContratos = new ArrayList<>();
        preencherSpinnerContratos(recuperarContratosDoBanco(arrayListContratos));
        configurarTamanhoSpinner();
    }

    private List<Contrato> recuperarContratosDoBanco(List<Contrato> arrayListContratos) {
        try {
            // execute().get() blocks the calling thread until the background query returns; an
            // ExecutionException or InterruptedException leaves the list that was passed in.
            arrayListContratos = new GetContratosDBAsync().execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return arrayListContratos;
    }

    private void preencherSpinnerContratos(List<Contrato> arrayListContratos) {
        // Fills names and contract numbers in one loop so both lists stay aligned by position,
        // then selects the contract saved in preferences; indexOf returns -1 when that number is
        // absent.
        List<String> nomeDosPlanos = new ArrayList<>();

        for (Contrato contrato : arrayListContratos) {
            nomeDosPlanos.add(contrato.getNomePlano());
            arrayListCodigosContratos.add(contrato.getNumeroContrato());
        }

        contratoBoletosAdapter.clear();
        contratoBoletosAdapter.addAll(nomeDosPlanos);
        contratoBoletosAdapter.notifyDataSetChanged();
        binding.spinnerContratoBoletos.setSelection(arrayListCodigosContratos.indexOf(numeroContratoSelecionado));
    }

    private void configurarTamanhoSpinner() {
        // Popup height in dp is 50 per item up to five items and 250 beyond that; e.g. 3 contracts
        // give 150dp, while 8 give 250dp rather than 400.
        if (binding.spinnerContratoBoletos.getAdapter().getCount() > 5) {
            configuraTamanhoPopupDoSpinner(250);
        } else {
            configuraTamanhoPopupDoSpinner((50 * binding.spinnerContratoBoletos.getAdapter().getCount()));
        }
    }

    private void configuraTamanhoPopupDoSpinner(int valor) {
        try {
            // Reflection on Spinner's private mPopup reaches the dropdown's ListPopupWindow;
            // applyDimension then converts valor from dp to pixels, e.g. 150dp at a density of 2.0
            // gives 300 pixels.
            final Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            final ListPopupWindow popupWindow = (ListPopupWindow) popup.get(binding.spinnerContratoBoletos);
            popupWindow.getHeight();
            // Set popupWindow height in dp
            popupWindow.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valor, getResources().getDisplayMetrics()));
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    /**
     * Runs the contract query off the main thread while recuperarContratosDoBanco waits on it with
     * get(); an exception in the query is printed and the task returns null.
     */
    private class GetContratosDBAsync extends AsyncTask<Void, Void, List<Contrato>> {

        List<Contrato> contratoList;

        @Override
        protected List<Contrato> doInBackground(Void... voids) {
            try {
                contratoList = beneficiarioDatabase.contratoDao().getContratos();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return contratoList;
        }
    }

    private void exibirLoadingBoletos() {
        // The progress bar and its caption are always shown and hidden together.
        binding.progressBarLoadingBoletos.setVisibility(View.VISIBLE);
        binding.textViewCarregandoBoletos.setVisibility(View.VISIBLE);
    }

    private void ocultarLoadBoletos() {
        binding.progressBarLoadingBoletos.setVisibility(View.GONE);
        binding.textViewCarregandoBoletos.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Always replaces this screen with a new HomeFragment, added to the back stack, and
        // returns true.
        chamarNovaFragment(new HomeFragment(), null);
        return true;
    }

    private void configClicks() {
        // Only registers listeners; the handlers read tipoContrato, flPad and flAdministradora
        // when clicked, so they see whatever values the async calls have stored by then.
        verHistoricoClick();
        verImpostoDeRendaClick();
        verImpostoDeRendaDialog();
        verDeclaracaoQuitacaoClick();
        onBackClick();
    }

    private void verDeclaracaoQuitacaoClick() {
        // The declaration card opens DeclaracaoQuitacaoFragment without arguments.
        binding.cardViewDeclaracaoIr.setOnClickListener(v -> chamarNovaFragment(new DeclaracaoQuitacaoFragment(), null));
    }

    private void verImpostoDeRendaDialog() {
        binding.cardViewImpostoDeRendaFake.setOnClickListener(view -> {
            // cardViewImpostoDeRendaFake only opens a dialog: EMPRESARIAL contracts with both
            // flags NAO get the HR message, any contract with flAdministradora SIM gets the
            // administrator message, and every other case does nothing.
            if (EMPRESARIAL.equals(tipoContrato) && NAO.equals(flPad) && NAO.equals(flAdministradora)) {
                textoDialog = "Por favor, procurar o RH da empresa.";
                dialogContratoEmpresarial();
            } else if (SIM.equals(flAdministradora)) {
                textoDialog = "Por favor, procurar a Administradora do Plano.";
                dialogContratoEmpresarial();
            }
        });
    }
    private void getInfoUsuario() {
        // Enqueued asynchronously with the beneficiary code current at call time. Only a 200
        // updates flPad and flAdministradora and calls configLayout; other codes and failures are
        // only logged, so the flags keep their earlier values.
        BeneficiarioNetwork.getBeneficiarioDetalhamento(codigoBeneficiarioSelecionado).
                enqueue(new Callback<ResponseBeneficiarioDetail>() {

                    @Override
                    public void onResponse(Call<ResponseBeneficiarioDetail> request,
                                           retrofit2.Response<ResponseBeneficiarioDetail> response) {

                        int statusCode = response.code();
                        Log.d("API", "StatusCode: " + statusCode);

                        if (statusCode == 200) {
                            Log.d("API", "Status 200 OK");

                            ResponseBeneficiarioDetail responseBeneficiarioDetail = response.body();
                            flPad = responseBeneficiarioDetail.getFlPad();
                            flAdministradora = responseBeneficiarioDetail.getFlAdministradora();

                            // Passes tipoContrato as it stands when the answer arrives, not when
                            // the call was made.
                            configLayout(flPad, flAdministradora,tipoContrato);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBeneficiarioDetail> call, Throwable t) {
                        Log.e("API", t.toString());
                        t.printStackTrace();
                        Log.e("API", String.valueOf(t.getMessage()));
                        Log.d("API", t.toString());
                    }
                });
    }

    private void configLayout(String pad, String adm, String tipoContrato) {

        Log.d("configLayout", "Dados - pad: " + pad + " adm: " + adm + " tipoContrato: " + tipoContrato);
        // Both branches set the same SEM_BOLETO text; the flags only decide the history and income
        // tax cards. EMPRESARIAL with pad NAO makes them INVISIBLE, which keeps their layout
        // space, and any other combination, null values included, shows them.
        if (EMPRESARIAL.equals(tipoContrato) && NAO.equals(pad)){
            binding.textViewParabensBoletosEmDia.setText(SEM_BOLETO);
            binding.cardViewVerHistorico.setVisibility(View.INVISIBLE);
            binding.cardViewImpostoDeRenda.setVisibility(View.INVISIBLE);
        } else {
            binding.textViewParabensBoletosEmDia.setText(SEM_BOLETO);
            binding.cardViewVerHistorico.setVisibility(View.VISIBLE);
            binding.cardViewImpostoDeRenda.setVisibility(View.VISIBLE);
        }

    }

    private void verHistoricoClick() {
        binding.cardViewVerHistorico.setOnClickListener(v -> {
            // Requires a non-empty beneficiary code, since the history screen receives it as an
            // argument.
            if (codigoBeneficiarioSelecionado == null || codigoBeneficiarioSelecionado.equals("")) return;
            registrarEventoFirebaseAnalitics();
            chamarTelaHistoricoDePagamentos();
        });
    }

    private void verImpostoDeRendaClick() {
        binding.cardViewImpostoDeRenda.setOnClickListener(v -> {
            if (codigoBeneficiarioSelecionado == null || codigoBeneficiarioSelecionado.isEmpty()) return;
            registrarEventoFirebaseAnalitics();
                // && binds tighter than ||, so this is (EMPRESARIAL, pad NAO, adm NAO) or
                // (INDIVIDUAL, pad NAO, adm SIM). The first case gets the HR message and the
                // second the administrator message; e.g. INDIVIDUAL with pad NAO and adm NAO opens
                // the income tax screen.
                if ((EMPRESARIAL.equals(tipoContrato) && NAO.equals(flPad) && NAO.equals(flAdministradora))
                        || INDIVIDUAL.equals(tipoContrato) && NAO.equals(flPad) && SIM.equals(flAdministradora)) {
                    textoDialog = SIM.equals(flAdministradora) ? "Por favor, procurar a Administradora do Plano."
                            : "Por favor, procurar o RH da empresa.";
                    dialogContratoEmpresarial();
                } else {
                    chamarTelaDeImpostoDeRenda();
                }
            });
        }

    private void dialogContratoEmpresarial() {
        // The dialog cannot be closed with back or outside touches; the close button only
        // dismisses it, while the confirm button also leaves for HomeFragment through
        // onBackPressed.
        View view = getLayoutInflater().inflate(R.layout.dialog_empresa_rh, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setView(view);
        dialog.setCancelable(false);
        alerta = dialog.create();

        TextView txtrh = view.findViewById(R.id.textViewInformacaoRh);
        txtrh.setText(textoDialog);

        // Wrap-content size and a transparent window background let the inflated layout draw
        // without the default dialog frame.
        alerta.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alerta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alerta.show();

        view.findViewById(R.id.close).setOnClickListener(view1 -> {
            alerta.dismiss();
        });
        view.findViewById(R.id.buttonConfirmMessage).setOnClickListener(v -> {
            alerta.dismiss();
            onBackPressed();
        });
    }

    private void chamarTelaHistoricoDePagamentos() {
        Bundle bundle = new Bundle();
        // Both the history and income tax screens receive the beneficiary code and the selected
        // contract number under these same keys.
        bundle.putString("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
        bundle.putString("numeroContrato", codigoContrato);

        Fragment fragment = HistoricoFragmentNew.Companion.newInstance();
        chamarNovaFragment(fragment, bundle);
    }

    private void chamarTelaDeImpostoDeRenda() {
        Bundle bundle = new Bundle();
        bundle.putString("codigoBeneficiarioSelecionado", codigoBeneficiarioSelecionado);
        bundle.putString("numeroContrato", codigoContrato);

        Fragment fragment = new ImpostoDeRendaFragment();
        chamarNovaFragment(fragment, bundle);
    }

    private void chamarNovaFragment(Fragment fragmentNova, Bundle argumentos) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Arguments are attached only when given; the new fragment replaces the content of
        // frameFragments and the transaction is added to the back stack.
        if (argumentos != null) {
            fragmentNova.setArguments(argumentos);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragments, fragmentNova)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Logs the same historico_pagamentos_click event with a fixed parameter for both the history
     * and the income tax clicks.
     */
    private void registrarEventoFirebaseAnalitics() {
        Bundle bundle = new Bundle();
        bundle.putString("image_name", "nome");
        mFirebaseAnalytics.logEvent("historico_pagamentos_click", bundle);
    }

    private void onBackClick() {
        binding.btnVoltarBoleto.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void setupRecyclerview() {
        // Vertical list; setHasFixedSize tells the RecyclerView that item changes do not alter its
        // own size.
        binding.recyclerViewBoleto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewBoleto.setHasFixedSize(true);
        // Item taps are routed to onItemBoletosClick.
        boletoAdapter = new BoletoAdapter(this::onItemBoletosClick, getContext());
        binding.recyclerViewBoleto.setAdapter(boletoAdapter);
    }

    private void onItemBoletosClick(Boleto boleto, int position) {
        // The tapped boleto and its id are stored for the later file name and download requests
        // before the payable line is fetched.
        boletoSelecionado = boleto;
        codigoObrigacaoSelecionada = String.valueOf(boleto.getId());
        requisitarLinhaDigitavel(boleto);
    }

    private void requisitarLinhaDigitavel(Boleto boleto) {
        // Boletos of type "an" are shown directly from the adapter without a network call; others
        // fetch the payable line first, with the offline dialog as the alternate path, and the
        // answer arrives in processGetLinhaDigitavelResponse.
        if (boleto.getTipo().equals("an")) {
            startDialogBoleto(boletoAdapter.getBoletoSelecionado(boleto.getId()));
        } else {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                DialogOffline dialogOffline = new DialogOffline(getContext(), () -> {
                    boletoViewModel.recuperarLinhasDigitaveisFromNetwork(String.valueOf(boleto.getId()));
                });
            } else {
                boletoViewModel.recuperarLinhasDigitaveisFromNetwork(String.valueOf(boleto.getId()));
            }
        }
    }
}
