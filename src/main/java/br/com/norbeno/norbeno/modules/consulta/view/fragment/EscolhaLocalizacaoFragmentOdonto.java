/*
 * Lets the user pick a state and then a city for a new appointment, and passes both on to the next
 * step. onCreate registers LiveData observers on a LocalizacaoViewModel and opens the state and
 * city Room DAOs. onResume asks the view model for the states that match the sector of the
 * Consulta received in the arguments, and choosing a state asks for that state's cities. Each
 * successful response is written to the local table and then read back, and the rows read back
 * fill the spinner adapters behind a placeholder first entry. The shared estado and cidade objects
 * hold the current choices, which the continue button copies into the Consulta before this screen
 * is replaced by the next fragment.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.TentarNovamente;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDao;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDao;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The sector string of the incoming Consulta picks which of three endpoint families is used:
 * "odonto", "saude", or anything else, which is treated as exams.
 */
public class EscolhaLocalizacaoFragmentOdonto extends BaseFragment {

    private Spinner spinnerEscolhaEstado, spinnerEscolhaCidade;
    private TextView textViewCardEscolhaLocalizacao;
    private Button buttonProsseguir;
    private ArrayAdapter<String> estadosAdapter, cidadesAdapter;
    /**
     * arrayListCodigosEstados runs parallel to estadosAdapter, so index i holds the code for the
     * label at spinner position i. Index 0 is the "NA" placeholder code.
     */
    private ArrayList<String> arrayListDescriçaoCidades, arrayListCodigosEstados;
    /**
     * Received under "NOVA_CONSULTA" in the arguments, filled with the chosen city and state in
     * startFragment, and then forwarded to the next fragment.
     */
    private Consulta novaConsulta;
    private String codigoEstado;
    private SharedPreferences preferences;
    /**
     * estado and cidade are created once in onCreate and changed in place by the spinner
     * listeners. They hold the adapter labels, which are title-cased, not the raw database values.
     */
    private Estado estado;
    private Cidade cidade;
    private EstadoDao estadoDao;
    private EstadoDatabase estadoDatabase;
    private CidadeDatabase cidadeDatabase;
    private CidadeDao cidadeDao;
    private LocalizacaoViewModel localizacaoViewModel;
    private View rootView;
    /**
     * Bundle keys the next fragment reads: CIDADE carries the city name and ESTADO carries the
     * state description.
     */
    private static final String ESTADO = "ESTADO";
    private static final String CIDADE = "CIDADE";
    private DialogErroRede dialogErroRede;
    private ImageButton btnVoltarEscolhaLocalizacao;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        // getArguments() is dereferenced directly, so the fragment must be started with a bundle
        // that contains "NOVA_CONSULTA".
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        rootView =  inflater.inflate(
                R.layout.fragment_escolha_localizacao, container, false);

        spinnerEscolhaEstado = rootView.findViewById(R.id.spinnerEscolhaEstado);
        // Both spinners stay disabled until a SUCCESS response for their list arrives, and a
        // LOADING or ERROR response disables them again.
        spinnerEscolhaEstado.setEnabled(false);
        textViewCardEscolhaLocalizacao = rootView.findViewById(R.id.textViewCardEscolhaLocalizacao);
        textViewCardEscolhaLocalizacao.setText("Onde deseja marcar a sua consulta com dentista?");
        spinnerEscolhaCidade = rootView.findViewById(R.id.spinnerEscolhaCidade);
        spinnerEscolhaCidade.setEnabled(false);
        buttonProsseguir = rootView.findViewById(R.id.buttonProsseguir);
        btnVoltarEscolhaLocalizacao = rootView.findViewById(R.id.btnVoltarEscolhaLocalizacao);
        estadosAdapter = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);

        estadosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEscolhaEstado.setAdapter(estadosAdapter);
        spinnerEscolhaEstado.setVisibility(View.VISIBLE);

        // Spinner item selection Listener
        spinnerEscolhaEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if(estado == null) {
                    spinnerEscolhaEstado.setPrompt("Escolha o estado");
                } else {


                    // Records the chosen label, then looks up the code at the same position in the
                    // parallel list. For example, with two states loaded the adapter holds three
                    // entries, and picking position 2 gives the second state's code.
                    estado.setDescricao(adapterView.getAdapter().getItem(i).toString());
                    codigoEstado = arrayListCodigosEstados.get(spinnerEscolhaEstado.getSelectedItemPosition());
                    estado.setCodigo(codigoEstado);

                    // Position 0 carries the code "NA". A real state triggers a city request for
                    // that state, and the placeholder only resets the city list to its own
                    // placeholder.
                    if(!codigoEstado.equals("NA")) {

                        // When offline, nothing is requested until the user taps retry in the
                        // dialog. Retry then runs the same per-sector city request as the online
                        // branch.
                        if(!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), new TentarNovamente() {
                                @Override
                                public void onTentarNovamenteClick() {
                                    // Each branch starts the asynchronous request first and then
                                    // shows only "Escolha a cidade". The real cities arrive later
                                    // through the matching cities observer registered in onCreate.
                                    if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                        localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);
                                        cidadesAdapter.clear();

                                        arrayListDescriçaoCidades = new ArrayList<String>();
                                        arrayListDescriçaoCidades.add("Escolha a cidade");
                                        cidadesAdapter.addAll(arrayListDescriçaoCidades);

                                        cidadesAdapter.notifyDataSetChanged();
                                    } else if (novaConsulta.getSetor().equals("saude")) {
                                        localizacaoViewModel.getCidadesFromNetwork(codigoEstado);
                                        cidadesAdapter.clear();
                                        arrayListDescriçaoCidades = new ArrayList<String>();

                                        arrayListDescriçaoCidades.add("Escolha a cidade");
                                        cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                        cidadesAdapter.notifyDataSetChanged();
                                    } else {
                                        localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);
                                        cidadesAdapter.clear();

                                        arrayListDescriçaoCidades = new ArrayList<String>();
                                        arrayListDescriçaoCidades.add("Escolha a cidade");
                                        cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                        cidadesAdapter.notifyDataSetChanged();                                    }
                                }
                            });
                        } else {
                            // Online path: the sector picks the endpoint. The city adapter is
                            // reset to the single placeholder right away, so the choice from the
                            // previous state cannot stay visible while the new list loads.
                            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);

                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<String>();
                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            } else if (novaConsulta.getSetor().equals("saude")) {

                                localizacaoViewModel.getCidadesFromNetwork(codigoEstado);

                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<String>();

                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();

                            } else {

                                localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);

                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<String>();

                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    else {
                        // The placeholder state was chosen, so the city list drops to its
                        // placeholder and is set on the city spinner again.
                        cidadesAdapter.clear();
                        arrayListDescriçaoCidades = new ArrayList<String>();
                        arrayListDescriçaoCidades.add("Escolha a cidade");
                        cidadesAdapter.addAll(arrayListDescriçaoCidades);
                        cidadesAdapter.notifyDataSetChanged();

                        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
                    }
                    // Called for every real selection, so the button disappears as soon as the
                    // placeholder state is chosen again.
                    mostrarBotaoProsseguir();

                }
                Log.d("ITEM-SELECIONADO", adapterView.getAdapter().getItem(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerEscolhaEstado.setPrompt("Escolha o estado");
            }
        });

        // Both spinners share cidadesAdapter through every reset. The process methods only refill
        // it and never replace it.
        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
        spinnerEscolhaCidade.setVisibility(View.VISIBLE);
        spinnerEscolhaCidade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Log.d("ITEM-SELECIONADO", adapterView.getAdapter().getItem(i).toString());
                // Stores the title-cased label, which is what startFragment later hands on as both
                // the city and the city name.
                cidade.setNome(adapterView.getAdapter().getItem(i).toString());
                mostrarBotaoProsseguir();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Exams always go to the specialty screen. Other sectors need the "ultima_consulta"
        // preference to exist. If it is true and HomeFragment.usuarioMedicoDaFamilia is false, the
        // last-appointment screen opens, otherwise the specialty screen. If the key is absent, a
        // non-exam click starts nothing.
        buttonProsseguir.setOnClickListener(v -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                startFragment(new EscolhaEspecialidadeFragment());
            } else if (preferences.contains("ultima_consulta")){
                if (preferences.getBoolean("ultima_consulta", true) && !HomeFragment.usuarioMedicoDaFamilia) {
                    startFragment(new EscolhaUltimaConsultaFragment());
                }

                else {
                    startFragment(new EscolhaEspecialidadeFragment());
                }
            }
        });

        onBackClick();
        return rootView;
    }

    private void mostrarBotaoProsseguir() {
        // Leaves the button as it is while either name is still null. Once both are set, the
        // button is shown only when neither value is a placeholder label.
        if(cidade.getNome() != null && estado.getDescricao() != null) {

            if(estado.getDescricao().equals("Escolha o estado") || cidade.getNome().equals("Escolha a cidade")) {
                buttonProsseguir.setVisibility(View.GONE);
            } else {
                buttonProsseguir.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBackClick() {
        btnVoltarEscolhaLocalizacao.setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Copies the city name into both city setters and the state code into both UF setters before
     * bundling. That way the next fragment receives the same choices through the Consulta and
     * through the CIDADE and ESTADO keys.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();

        novaConsulta.setCidade(cidade.getNome());
        novaConsulta.setUf(estado.getCodigo());
        novaConsulta.setNmCidade(cidade.getNome());
        novaConsulta.setCdUf(estado.getCodigo());

        bundle.putSerializable(CIDADE, cidade.getNome());
        bundle.putString(ESTADO, estado.getDescricao());
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        fragment.setArguments(bundle);
        // The four animations are enter, exit, pop-enter and pop-exit. addToBackStack lets back
        // navigation return to this screen with its views rebuilt.
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                )
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment. Observers tied to `this` receive values only
        // while the fragment is at least started, which comes after onCreateView has assigned the
        // spinners and adapters that the process methods use.
        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        localizacaoViewModel.estadosObservable().observe(this, (response) -> {
            processEstadosResponse(response);
        });

        localizacaoViewModel.estadosExameObservable().observe(this, (response) -> {
            processEstadosExamesResponse(response);
        });

        localizacaoViewModel.estadosOdontoObservable().observe(this, (response) -> {
            processEstadosOdontoResponse(response);
        });

        localizacaoViewModel.cidadesObservable().observe(this, (response) -> {
            processCidadesResponse(response);
        });

        localizacaoViewModel.cidadesExameObservable().observe(this, (response) -> {
            processCidadesExameResponse(response);
        });

        localizacaoViewModel.cidadesOdontoObservable().observe(this, (response) -> {
            processCidadesOdontoResponse(response);
        });

        // The DAOs must exist before any response arrives, because each SUCCESS branch runs the
        // insert and read tasks against them.
        estadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        estadoDao = estadoDatabase.EstadoDao();

        cidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        cidadeDao = cidadeDatabase.CidadeDao();

        // Created here rather than in onCreateView, so the selections survive a rebuilt view as
        // long as the fragment instance lives.
        estado = new Estado();
        cidade = new Cidade();

        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

    }

    /**
     * Odonto cities arrive as a plain List<Cidade>. On SUCCESS they replace the cached table and
     * are then read back.
     */
    private void processCidadesOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                List<Cidade> cidadesResponse = (List<Cidade>) response.data;
                List<Cidade> cidadesDB = new ArrayList<>();
                // AsyncTask.execute runs tasks one at a time in submission order, so the read
                // queued next sees the table after this delete-and-insert.
                new InsertCidadesDBAsync(cidadesResponse).execute();
                ArrayList<String> arrayCidades = new ArrayList<String>();


                try {
                    // get() blocks the calling thread until the read returns. If it throws, the
                    // trace is printed and cidadesDB stays the empty list created above, leaving
                    // only the placeholder.
                    cidadesDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The placeholder goes first so that position 0 never names a real city.
                arrayCidades.add("Escolha a cidade");
                for(Cidade cidadeDB : cidadesDB) {
                    arrayCidades.add(Mask.toTitleCase(cidadeDB.getNome()));
                }
                cidadesAdapter.clear();

                cidadesAdapter.addAll(arrayCidades);
                cidadesAdapter.notifyDataSetChanged();
                // Resizes the dropdown for the new row count, which includes the placeholder.
                configurarTamanhoSpinnerDialog(spinnerEscolhaCidade);


                spinnerEscolhaCidade.setEnabled(true);


                break;
            case ERROR:
                spinnerEscolhaCidade.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. The placeholder is added only to an empty adapter, so a list
        // refilled earlier is not duplicated. States are then requested again for the current
        // sector.
        arrayListDescriçaoCidades = new ArrayList<String>();
        arrayListDescriçaoCidades.add("Escolha a cidade");

        if (cidadesAdapter.isEmpty()) {
            cidadesAdapter.addAll(arrayListDescriçaoCidades);
        }
        cidadesAdapter.notifyDataSetChanged();

        // Same retry pattern as the city request: offline, the state request waits for the
        // dialog's retry button.
        if(!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), new TentarNovamente() {
                @Override
                public void onTentarNovamenteClick() {
                    if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                        localizacaoViewModel.getEstadosOdontoFromNetwork();
                    } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                        localizacaoViewModel.getEstadosFromNetwork();
                    } else {
                        localizacaoViewModel.getEstadosExameFromNetwork();
                    }
                }
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            } else if(novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            } else {
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    /**
     * Saude cities arrive wrapped in a CidadesResponse, so the list comes from getCidades().
     * Otherwise the flow matches the odonto handler, except the labels go into
     * arrayListDescriçaoCidades.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                List<Cidade> cidadesDB = new ArrayList<>();
                new InsertCidadesDBAsync(cidadesResponse.getCidades()).execute();
                arrayListDescriçaoCidades = new ArrayList<String>();

                try {
                    cidadesDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                arrayListDescriçaoCidades.add("Escolha a cidade");
                for(Cidade cidadeDB : cidadesDB) {
                    arrayListDescriçaoCidades.add(Mask.toTitleCase(cidadeDB.getNome()));
                }
                cidadesAdapter.clear();

                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                cidadesAdapter.notifyDataSetChanged();
                configurarTamanhoSpinnerDialog(spinnerEscolhaCidade);

                spinnerEscolhaCidade.setEnabled(true);


                break;
            case ERROR:
                spinnerEscolhaCidade.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }


    }
    /**
     * The row count includes the placeholder. More than 5 rows caps the dropdown at 250dp.
     * Otherwise it is 50dp per row, so 4 rows give 200dp, converted to pixels with the display
     * metrics.
     */
    private void configurarTamanhoSpinnerDialog(Spinner spinner) {
        int alturaDialog;
        int qtdLinhas = spinner.getAdapter().getCount();
        Field popup = null;
        try {
            if(qtdLinhas > 5) {
                // Reaches Spinner's private field mPopup by reflection and expects a
                // ListPopupWindow there. If the field is missing, not accessible, or of another
                // type, the exception is caught silently and the popup keeps its height.
                popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);
                alturaDialog = popupWindow.getHeight();
                popupWindow.setHeight((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics()));
            }
            else {
                popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);
                alturaDialog = popupWindow.getHeight();
                popupWindow.setHeight((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, spinner.getAdapter().getCount() * 50, getResources().getDisplayMetrics()));
            }
        }
        catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {

        }
    }

    /**
     * Exam cities arrive as bare names, so each one is wrapped in a new Cidade with only the name
     * set before it is cached. The rest follows the other city handlers.
     */
    private void processCidadesExameResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                List<String> cidades = (List<String>) response.data;
                List<Cidade> cidadesNaoDuplicadas = new ArrayList<>();
                List<Cidade> cidadesDB = new ArrayList<>();

                arrayListDescriçaoCidades = new ArrayList<String>();
                arrayListDescriçaoCidades.add("Escolha a cidade");
                for(String cidade : cidades) {
                    Cidade c = new Cidade();
                    c.setNome(cidade);
                    cidadesNaoDuplicadas.add(c);
                }
                // Queued before the read below, so the serial AsyncTask order makes the read
                // return these wrapped rows.
                new InsertCidadesDBAsync(cidadesNaoDuplicadas).execute();
                try {
                    cidadesDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for(Cidade cidadeDB : cidadesDB) {
                    arrayListDescriçaoCidades.add(Mask.toTitleCase(cidadeDB.getNome()));
                }
                cidadesAdapter.clear();
                cidadesAdapter.addAll(arrayListDescriçaoCidades);



                cidadesAdapter.notifyDataSetChanged();
                configurarTamanhoSpinnerDialog(spinnerEscolhaCidade);

                spinnerEscolhaCidade.setEnabled(true);


                break;
            case ERROR:
                spinnerEscolhaCidade.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }


    }

    /**
     * Saude states arrive wrapped in an EstadosResponse. Labels and codes are appended in step, so
     * both lists stay the same length and spinner positions map to codes.
     */
    private void processEstadosResponse(Response response) {

        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:

                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                List<Estado> estadosDB = new ArrayList<>();
                // Queued ahead of GetEstadosDBAsync, so the serial executor replaces the table
                // before it is read.
                new InsertEstadoDBAsync(estadosResponse.getEstados()).execute();
                estadosAdapter.clear();

                ArrayList<String> estados = new ArrayList<String>();
                arrayListCodigosEstados = new ArrayList<String>();


                try {
                    estadosDB = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The placeholder label and the "NA" code take index 0 together, which keeps every
                // later index aligned between the two lists.
                estados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for(Estado estadoDB  :estadosDB ) {
                    estados.add(Mask.toTitleCase(estadoDB.getDescricao()));
                    arrayListCodigosEstados.add(estadoDB.getCodigo());

                }

                estadosAdapter.addAll(estados);
                estadosAdapter.notifyDataSetChanged();
                configurarTamanhoSpinnerDialog(spinnerEscolhaEstado);
                spinnerEscolhaEstado.setEnabled(true);

                break;
            case ERROR:
                spinnerEscolhaEstado.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }
    }

    /**
     * Exam states arrive as a plain List<Estado> and follow the same cache-then-read path. Here
     * the adapter is cleared only after the read, just before it is refilled.
     */
    private void processEstadosExamesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                List<Estado> estadosResponse = (List<Estado>) response.data;
                List<Estado> estadosDB = new ArrayList<>();
                new InsertEstadoDBAsync(estadosResponse).execute();

                ArrayList<String> estados = new ArrayList<String>();
                arrayListCodigosEstados = new ArrayList<String>();
                try {
                    estadosDB = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                estados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for(Estado estadoDB  :estadosDB ) {
                    estados.add(Mask.toTitleCase(estadoDB.getDescricao()));
                    arrayListCodigosEstados.add(estadoDB.getCodigo());

                }

                estadosAdapter.clear();
                estadosAdapter.addAll(estados);
                estadosAdapter.notifyDataSetChanged();
                configurarTamanhoSpinnerDialog(spinnerEscolhaEstado);
                spinnerEscolhaEstado.setEnabled(true);

                break;
            case ERROR:
                spinnerEscolhaEstado.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }
    }

    /**
     * Odonto states arrive as a plain List<Estado> and are handled the same way as exam states.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                List<Estado> estadosResponse = (List<Estado>) response.data;
                List<Estado> estadosDB = new ArrayList<>();
                new InsertEstadoDBAsync(estadosResponse).execute();

                ArrayList<String> estados = new ArrayList<String>();
                arrayListCodigosEstados = new ArrayList<String>();
                try {
                    estadosDB = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                estados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for(Estado estadoDB  :estadosDB ) {
                    estados.add(Mask.toTitleCase(estadoDB.getDescricao()));
                    arrayListCodigosEstados.add(estadoDB.getCodigo());

                }

                estadosAdapter.clear();
                estadosAdapter.addAll(estados);
                estadosAdapter.notifyDataSetChanged();
                configurarTamanhoSpinnerDialog(spinnerEscolhaEstado);
                spinnerEscolhaEstado.setEnabled(true);

                break;
            case ERROR:
                spinnerEscolhaEstado.setEnabled(false);
                Log.d("ERROR-RESPONSE", response.error.toString());
                break;
        }
    }

    /**
     * Reads the cached states off the main thread. If the DAO call throws, the trace is printed
     * and the field, still null on a fresh task, is returned.
     */
    private class GetEstadosDBAsync extends AsyncTask<Void, Void, List<Estado>> {
        List<Estado> estados;
        @Override
        protected List<Estado> doInBackground(Void... voids) {
            try {
                estados = estadoDao.getEstados();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return estados;
        }
    }

    /**
     * Clears the state table and then inserts the given list, so the cache holds only the latest
     * response. A failure in either call is printed and swallowed, and the result is always null.
     */
    private class InsertEstadoDBAsync extends AsyncTask<Void, Void, Estado> {

        private List<Estado> estados;

        public InsertEstadoDBAsync(List<Estado> estados) {
            this.estados = estados;
        }

        @Override
        protected Estado doInBackground(Void... voids) {
            try {
                estadoDao.deleteAll();
                estadoDao.insertAll(this.estados);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Reads the cached cities. On a DAO exception it returns the unset field, which is null.
     */
    private class GetCidadesDBAsync extends AsyncTask<Void, Void, List<Cidade>> {
        List<Cidade> cidades;
        @Override
        protected List<Cidade> doInBackground(Void... voids) {
            try {
                cidades = cidadeDao.getCidades();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cidades;
        }
    }


    /**
     * Replaces the whole city table with the given list, so the cache only ever holds the cities
     * of the most recently loaded state. Failures are printed and swallowed.
     */
    private class InsertCidadesDBAsync extends AsyncTask<Void, Void, Cidade> {

        private List<Cidade> cidades;

        public InsertCidadesDBAsync(List<Cidade> cidades) {
            this.cidades = cidades;
        }

        @Override
        protected Cidade doInBackground(Void... voids) {
            try {
                cidadeDao.deleteAll();
                cidadeDao.insertAll(this.cidades);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
