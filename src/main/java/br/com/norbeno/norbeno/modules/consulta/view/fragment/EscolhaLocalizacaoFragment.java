/*
 * Lets the user pick a state and then a city for the consultation passed in the arguments under
 * NOVA_CONSULTA, and passes that choice on to the next step. onCreate observes six LiveData
 * streams from the view model (states and cities for odonto, saude and every other sector) and
 * opens the state and city DAOs. onResume requests the sector's state list, and choosing a state
 * requests its cities. Each successful response replaces the cached table in a background task,
 * reads it back and fills the matching spinner, with a prompt row first. The proceed button writes
 * the chosen city and state into the consultation and swaps in the next fragment on the back
 * stack.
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
 * Holds both spinners and their adapters. The estado and cidade objects collect the current choice
 * from the spinner listeners until startFragment copies it into novaConsulta.
 */
public class EscolhaLocalizacaoFragment extends BaseFragment {

    private View rootView;
    private Spinner spinnerEscolhaEstado;
    private Spinner spinnerEscolhaCidade;
    private Button buttonProsseguir;
    private TextView textViewCardEscolhaLocalizacao;
    /**
     * Read from the arguments in onCreateView. Its sector string decides which view model
     * endpoints are called and which fragment comes next, and startFragment passes it on with the
     * city and state filled in.
     */
    private Consulta novaConsulta;
    private LocalizacaoViewModel localizacaoViewModel;
    private ImageButton btnVoltarEscolhaLocalizacao;
    /**
     * Created empty in onCreateView and refilled by the three state processors, so index 0 is
     * always the "Escolha o estado" prompt once a response has arrived.
     */
    private ArrayAdapter<String> estadosAdapter;
    /**
     * Shared by the city spinner and every city processor, and also reset to the single "Escolha a
     * cidade" row whenever a new state is picked.
     */
    private ArrayAdapter<String> cidadesAdapter;
    private SharedPreferences preferences;
    private EstadoDao estadoDao;
    private EstadoDatabase estadoDatabase;
    private CidadeDao cidadeDao;
    private CidadeDatabase cidadeDatabase;
    /**
     * Rebuilt on each reset or city response, with the prompt as its first element, and then
     * copied into cidadesAdapter.
     */
    private ArrayList<String> arrayListDescricaoCidades;
    /**
     * Parallel to the state adapter's items: index 0 is "NA" for the prompt, and index i holds the
     * code of the state shown at position i. For two cached states the list is ["NA", code1,
     * code2], so selecting position 2 yields code2.
     */
    private ArrayList<String> arrayListCodigosEstados;
    /**
     * Created once in onCreate. It receives the selected description and code from the state
     * listener and is read by mostrarBotaoProsseguir and startFragment.
     */
    private Estado estado;
    /**
     * Created once in onCreate. Only its name is set, from the city listener.
     */
    private Cidade cidade;
    private DialogErroRede dialogErroRede;
    /**
     * Code of the currently selected state. It is captured by the DialogOffline callback, so that
     * callback uses whatever value the field holds when it runs.
     */
    private String codigoEstado;
    /**
     * Bundle keys for the next fragment. ESTADO carries the state description, not its code.
     */
    private static final String ESTADO = "ESTADO";
    private static final String CIDADE = "CIDADE";

    /**
     * Wires the views, adapters and listeners. It requires a Consulta under "NOVA_CONSULTA" in the
     * arguments, because getSetor is dereferenced straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        rootView = inflater.inflate(R.layout.fragment_escolha_localizacao, container, false);

        spinnerEscolhaEstado = rootView.findViewById(R.id.spinnerEscolhaEstado);
        // The state spinner stays disabled until a state processor handles SUCCESS. LOADING and
        // ERROR also leave it disabled.
        spinnerEscolhaEstado.setEnabled(false);
        textViewCardEscolhaLocalizacao = rootView.findViewById(R.id.textViewCardEscolhaLocalizacao);
        // Only the exame sector, compared without regard to case, swaps the card text. Other
        // sectors keep the layout's default text.
        if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
            textViewCardEscolhaLocalizacao.setText(R.string.texto_card_escolha_localizacao_exame);
        }
        spinnerEscolhaCidade = rootView.findViewById(R.id.spinnerEscolhaCidade);
        // Enabled only by a city processor on SUCCESS.
        spinnerEscolhaCidade.setEnabled(false);
        buttonProsseguir = rootView.findViewById(R.id.buttonProsseguir);
        btnVoltarEscolhaLocalizacao = rootView.findViewById(R.id.btnVoltarEscolhaLocalizacao);

        // Both adapters start empty. Their rows come from the processors and from the prompt
        // resets.
        estadosAdapter = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);

        estadosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerEscolhaEstado.setAdapter(estadosAdapter);
        spinnerEscolhaEstado.setVisibility(View.VISIBLE);
        // Selecting a state stores it, then either requests that state's cities or, for the prompt
        // row, resets the city list. Both paths finish by updating the proceed button.
        spinnerEscolhaEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // estado is assigned in onCreate, which runs before onCreateView, so the else
                // branch is the one that handles real selections.
                if (estado == null) {
                    spinnerEscolhaEstado.setPrompt("Escolha o estado");
                } else {
                    estado.setDescricao(parent.getAdapter().getItem(position).toString());
                    // Uses the selected position as an index into arrayListCodigosEstados. This
                    // works because that list is built in the same order as the adapter's items,
                    // with "NA" aligned to the prompt.
                    codigoEstado = arrayListCodigosEstados.get(spinnerEscolhaEstado.getSelectedItemPosition());
                    estado.setCodigo(codigoEstado);

                    // "NA" marks the prompt row, so choosing the prompt requests no cities.
                    if (!codigoEstado.equals("NA")) {
                        // Offline, the city request is handed to DialogOffline as a callback
                        // instead of running here. Online, the identical sector branches run
                        // directly.
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {

                                // odonto is matched without regard to case, saude only as the
                                // exact lowercase string, and any other value falls through to the
                                // exame endpoint.
                                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                    localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);
                                    // The city list is cut back to just the prompt while the
                                    // request is in flight. The observer for that endpoint later
                                    // replaces it with the cached cities.
                                    cidadesAdapter.clear();
                                    arrayListDescricaoCidades = new ArrayList<>();
                                    arrayListDescricaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescricaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                } else if (novaConsulta.getSetor().equals("saude")) {
                                    localizacaoViewModel.getCidadesFromNetwork(codigoEstado);
                                    cidadesAdapter.clear();
                                    arrayListDescricaoCidades = new ArrayList<>();
                                    arrayListDescricaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescricaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                } else {
                                    localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);
                                    cidadesAdapter.clear();
                                    arrayListDescricaoCidades = new ArrayList<>();
                                    arrayListDescricaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescricaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                }

                            });
                        } else {
                            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescricaoCidades = new ArrayList<>();
                                arrayListDescricaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescricaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            } else if (novaConsulta.getSetor().equals("saude")) {
                                localizacaoViewModel.getCidadesFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescricaoCidades = new ArrayList<>();
                                arrayListDescricaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescricaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            } else {
                                localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescricaoCidades = new ArrayList<>();
                                arrayListDescricaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescricaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // The prompt row clears the city choices to the single prompt, so a city
                        // from a previously chosen state cannot remain selectable.
                        cidadesAdapter.clear();
                        arrayListDescricaoCidades = new ArrayList<>();
                        arrayListDescricaoCidades.add("Escolha a cidade");
                        cidadesAdapter.addAll(arrayListDescricaoCidades);
                        cidadesAdapter.notifyDataSetChanged();
                        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
                    }

                    // Runs after both branches, so the button is re-evaluated even when the state
                    // goes back to the prompt.
                    mostrarBotaoProsseguir();
                }
                // Logged for every selection, including when estado is null.
                Log.d("ITEM-SELECIONADO", parent.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerEscolhaEstado.setPrompt("Escolha o estado");
            }
        });

        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
        spinnerEscolhaCidade.setVisibility(View.VISIBLE);
        // Records the selected city name, which is title-cased by the processors or is the prompt
        // text, and re-evaluates the proceed button.
        spinnerEscolhaCidade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("ITEM-SELECIONADO", parent.getAdapter().getItem(position).toString());
                // cidade is assigned in onCreate, before this listener can fire.
                cidade.setNome(parent.getAdapter().getItem(position).toString());
                mostrarBotaoProsseguir();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // exame always goes to the specialty step. Other sectors move on only when
        // "ultima_consulta" exists in preferences, so without that key the click does nothing.
        buttonProsseguir.setOnClickListener(view -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                startFragment(new EscolhaEspecialidadeFragment());
            } else if (preferences.contains("ultima_consulta")) {
                // The default of true is never used, because contains was checked just before. A
                // stored true sends users who are not flagged in
                // HomeFragment.usuarioMedicoDaFamilia to the last-consultation step; anything else
                // goes to the specialty step.
                if (preferences.getBoolean("ultima_consulta", true) && !HomeFragment.usuarioMedicoDaFamilia) {
                    startFragment(new EscolhaUltimaConsultaFragment());
                } else {
                    startFragment(new EscolhaEspecialidadeFragment());
                }
            }
        });

        onBackClick();

        return rootView;
    }

    /**
     * Does nothing until both names have been set. After that, the button is visible only when
     * neither spinner shows its prompt text. For example, state "Escolha o estado" with any city
     * hides it.
     */
    private void mostrarBotaoProsseguir() {
        if (cidade.getNome() != null && estado.getDescricao() != null) {
            if (estado.getDescricao().equals("Escolha o estado") || cidade.getNome().equals("Escolha a cidade")) {
                buttonProsseguir.setVisibility(View.GONE);
            } else {
                buttonProsseguir.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the back button to the activity's back handling, which pops this fragment when it sits
     * on the back stack.
     */
    private void onBackClick() {
        btnVoltarEscolhaLocalizacao.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Expects estado and cidade to hold a real selection. A null name, code or description would
     * throw at the toUpperCase calls, and the proceed button only appears once both names are set
     * and neither is a prompt.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();

        // Each value is stored twice under two field pairs, always uppercased. For example, a city
        // shown as "Rio Claro" is stored as "RIO CLARO".
        novaConsulta.setCidade(cidade.getNome().toUpperCase());
        novaConsulta.setUf(estado.getCodigo().toUpperCase());
        novaConsulta.setNmCidade(cidade.getNome().toUpperCase());
        novaConsulta.setCdUf(estado.getCodigo().toUpperCase());

        bundle.putSerializable(CIDADE, cidade.getNome().toUpperCase());
        // Stores the uppercased description, for display in the next fragment. The code goes into
        // novaConsulta instead.
        bundle.putString(ESTADO, estado.getDescricao().toUpperCase());
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        fragment.setArguments(bundle);
        // The four animations cover enter, exit, pop-enter and pop-exit. addToBackStack lets back
        // return to this fragment.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sets up state that must outlive the view: the view model observers, both DAOs, the selection
     * holders and the preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        // Each LiveData feeds one processor. Because observe is tied to this fragment's lifecycle,
        // responses are delivered only while it is at least started and stop once it is destroyed.
        localizacaoViewModel.estadosObservable().observe(this, response -> processEstadosResponse(response));
        localizacaoViewModel.estadosExameObservable().observe(this, response -> processEstadosExamesResponse(response));
        localizacaoViewModel.estadosOdontoObservable().observe(this, response -> processEstadosOdontoResponse(response));
        localizacaoViewModel.cidadesObservable().observe(this, response -> processCidadesResponse(response));
        localizacaoViewModel.cidadesExameObservable().observe(this, response -> processCidadesExameResponse(response));
        localizacaoViewModel.cidadesOdontoObservable().observe(this, response -> processCidadesOdontoResponse(response));

        // Both databases are opened with the application context, and their DAOs are used only
        // inside the AsyncTasks below.
        estadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        estadoDao = estadoDatabase.EstadoDao();
        cidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        cidadeDao = cidadeDatabase.CidadeDao();

        estado = new Estado();
        cidade = new Cidade();

        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Handles odonto cities, whose data is a plain List<Cidade> rather than a CidadesResponse.
     * LOADING and ERROR keep the city spinner disabled.
     */
    private void processCidadesOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                List<Cidade> cidadesResponseData = (List<Cidade>) response.data;
                // Replaces the whole city table with this response before it is read back below.
                InsertCidadesDBAsync insertCidadesDBAsync = new InsertCidadesDBAsync(cidadesResponseData);
                insertCidadesDBAsync.execute();
                ArrayList<String> cidadesDescricaoList;
                List<Cidade> cidades = new ArrayList<>();
                cidadesDescricaoList = new ArrayList<>();
                cidadesDescricaoList.add("Escolha a cidade");
                try {
                    // get() waits for the read. execute() queues both tasks on AsyncTask's default
                    // serial executor, so the read runs after the insert above and sees the new
                    // rows. If get throws, the list stays empty and only the prompt is shown.
                    cidades = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (Cidade cidade :
                        cidades) {
                    // Names are title-cased for display. startFragment uppercases them again
                    // later.
                    cidadesDescricaoList.add(Mask.toTitleCase(cidade.getNome()));
                }
                cidadesAdapter.clear();
                cidadesAdapter.addAll(cidadesDescricaoList);
                cidadesAdapter.notifyDataSetChanged();
                // Sized after the adapter is refilled, because the height depends on the item
                // count.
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
        // The city prompt is added while the city list is empty, and each resume requests the
        // state list for the current sector. When there is no connection, the request goes
        // through DialogOffline.
        if (cidadesAdapter.isEmpty()) {
            arrayListDescricaoCidades = new ArrayList<>();
            arrayListDescricaoCidades.add("Escolha a cidade");
            cidadesAdapter.addAll(arrayListDescricaoCidades);
            cidadesAdapter.notifyDataSetChanged();
        }
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                    localizacaoViewModel.getEstadosFromNetwork();
                } else {
                    localizacaoViewModel.getEstadosExameFromNetwork();
                }
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            } else {
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    /**
     * Handles saude cities, which are wrapped in a CidadesResponse. Apart from unwrapping, it
     * follows the same cache, read-back and fill steps as the odonto processor.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                InsertCidadesDBAsync insertCidadesDBAsync = new InsertCidadesDBAsync(cidadesResponse.getCidades());
                insertCidadesDBAsync.execute();

                arrayListDescricaoCidades = new ArrayList<>();
                List<Cidade> cidades = new ArrayList<>();
                arrayListDescricaoCidades.add("Escolha a cidade");
                try {
                    cidades = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (Cidade cidade :
                        cidades) {
                    arrayListDescricaoCidades.add(Mask.toTitleCase(cidade.getNome()));
                }
                cidadesAdapter.clear();
                cidadesAdapter.addAll(arrayListDescricaoCidades);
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

    // Limits the height of the spinner's dropdown popup, accessed through reflection
    private void configurarTamanhoSpinnerDialog(Spinner spinner) {
        // The count includes the prompt row. For example, five cities plus the prompt make 6,
        // which takes the fixed-height branch.
        int elementos = spinner.getAdapter().getCount();
        int pixel;
        try {
            if (elementos > 5) {
                // Reads the Spinner's private mPopup field through reflection. The cast to
                // ListPopupWindow holds only when the spinner shows its choices as a dropdown.
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);

                android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinner);

                elementos = popupWindow.getHeight();

                // Lists longer than five rows are capped at 250 dp. At a display density of 2.0
                // this becomes 500 pixels, and the list scrolls inside it.
                elementos = 250;
                pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elementos, getResources().getDisplayMetrics());
                popupWindow.setHeight(pixel);
            } else {
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);

                android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinner);

                elementos = popupWindow.getHeight();

                elementos = spinner.getAdapter().getCount();
                // Short lists get 50 dp per row. For example, 3 rows give 150 dp, or 300 pixels at
                // density 2.0.
                pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elementos * 50, getResources().getDisplayMetrics());
                popupWindow.setHeight(pixel);
            }

        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * Handles cities for the exame sector (and any sector other than odonto and saude) using the
     * same CidadesResponse unwrapping and steps as processCidadesResponse.
     */
    private void processCidadesExameResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                InsertCidadesDBAsync insertCidadesDBAsync = new InsertCidadesDBAsync(cidadesResponse.getCidades());
                insertCidadesDBAsync.execute();

                arrayListDescricaoCidades = new ArrayList<>();
                List<Cidade> cidades = new ArrayList<>();
                arrayListDescricaoCidades.add("Escolha a cidade");
                try {
                    cidades = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (Cidade cidade :
                        cidades) {
                    arrayListDescricaoCidades.add(Mask.toTitleCase(cidade.getNome()));
                }
                cidadesAdapter.clear();
                cidadesAdapter.addAll(arrayListDescricaoCidades);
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
     * Handles saude states. On SUCCESS it caches the list, reads it back, and builds the
     * descriptions and codes in step, with the prompt and "NA" added first at index 0.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                EstadosResponse estadosResponseData = (EstadosResponse) response.data;
                InsertEstadoDBAsync insertEstadoDB = new InsertEstadoDBAsync(estadosResponseData.getEstados());
                insertEstadoDB.execute();

                ArrayList<String> estadosDescricaoList = new ArrayList<>();
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estados = new ArrayList<>();
                try {
                    estados = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The prompt and "NA" are added before the loop so that position and code index
                // stay aligned for the state listener.
                estadosDescricaoList.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado :
                        estados) {
                    estadosDescricaoList.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.clear();
                estadosAdapter.addAll(estadosDescricaoList);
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
     * Handles states for the exame sector (and any sector other than odonto and saude), using the
     * same EstadosResponse unwrapping and list building as processEstadosResponse.
     */
    private void processEstadosExamesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                EstadosResponse estadosResponseData = (EstadosResponse) response.data;
                InsertEstadoDBAsync insertEstadoDB = new InsertEstadoDBAsync(estadosResponseData.getEstados());
                insertEstadoDB.execute();

                ArrayList<String> estadosDescricaoList = new ArrayList<>();
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estados = new ArrayList<>();
                try {
                    estados = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                estadosDescricaoList.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado :
                        estados) {
                    estadosDescricaoList.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.clear();
                estadosAdapter.addAll(estadosDescricaoList);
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
     * Handles odonto states, which arrive as a plain List<Estado>. The list building is identical
     * to the other state processors.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                List<Estado> estadosResponseData = (List<Estado>) response.data;
                InsertEstadoDBAsync insertEstadoDB = new InsertEstadoDBAsync(estadosResponseData);
                insertEstadoDB.execute();

                ArrayList<String> estadosDescricaoList = new ArrayList<>();
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estados = new ArrayList<>();
                try {
                    estados = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                estadosDescricaoList.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado :
                        estados) {
                    estadosDescricaoList.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.clear();
                estadosAdapter.addAll(estadosDescricaoList);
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
     * Replaces the cached state table, deleting first and then inserting. An exception from either
     * call is printed, and the task still returns null; its result type is never read.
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
                estadoDao.insertAll(estados);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Returns every cached state, or null if the DAO call throws.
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
     * Replaces the cached city table, so it holds only the cities of the most recent response.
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
                cidadeDao.insertAll(cidades);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Returns every cached city, or null if the DAO call throws. The city processors turn the
     * result straight into spinner rows.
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
}
