/*
 * Lets the user pick a state and then a city for a new request, with the exam, dental or health
 * data source chosen from the sector carried by the incoming Consulta, and then moves on to the
 * next step. onResume asks LocalizacaoViewModel for the sector's state list. Each response handler
 * replaces a local database table with the received rows through an AsyncTask, reads them back,
 * and fills the state spinner behind a placeholder entry. Picking a state asks for that state's
 * cities, and their handlers fill the city spinner the same way. The estado and cidade objects
 * hold the current picks, read by the listeners, mostrarBotaoProsseguir and startFragment, which
 * copies them into the Consulta before replacing this fragment.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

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
import androidx.fragment.app.FragmentTransaction;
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
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaEspecialidadeFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaUltimaConsultaFragment;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class EscolhaLocalizacaoFragmentExame extends BaseFragment {

    /**
     * Starts empty and is refilled by the state handlers with the placeholder first, then one
     * title-cased description per stored state.
     */
    private ArrayAdapter<String> estadosAdapter;
    private EstadoDao estadoDao;
    private CidadeDao cidadeDao;
    /**
     * Current city pick, created in onCreate; its name is set by the city spinner listener and may
     * be the placeholder text.
     */
    private Cidade cidade;
    /**
     * Obtained in onCreate and scoped to this fragment; its observables feed the process*Response
     * handlers below.
     */
    private LocalizacaoViewModel localizacaoViewModel;
    private Spinner spinnerEscolhaEstado;
    private Spinner spinnerEscolhaCidade;
    private Button buttonProsseguir;
    private ArrayAdapter<String> cidadesAdapter;
    private SharedPreferences preferences;
    /**
     * Text shown in the city spinner; rebuilt with "Escolha a cidade" as its first element each
     * time the city list is reset or loaded.
     */
    private ArrayList<String> arrayListDescriçaoCidades;
    /**
     * Parallel to estadosAdapter: index i holds the code of the state shown at spinner position i,
     * with "NA" at index 0 for the placeholder.
     */
    private ArrayList<String> arrayListCodigosEstados;
    /**
     * Bundle keys used by startFragment to pass the picked state description and city name to the
     * next fragment.
     */
    private static final String ESTADO = "ESTADO";
    private static final String CIDADE = "CIDADE";
    private TextView textViewCardEscolhaLocalizacao;
    /**
     * Code of the state last picked, taken from arrayListCodigosEstados; "NA" means the
     * placeholder is selected.
     */
    private String codigoEstado;
    private DialogErroRede dialogErroRede;
    /**
     * Request being built across steps; arrives in the arguments and leaves, with city and state
     * filled in, in the next fragment's arguments.
     */
    private Consulta novaConsulta;
    private CidadeDatabase cidadeDatabase;
    private EstadoDatabase estadoDatabase;
    /**
     * Current state pick, created in onCreate; the state listener sets its description and code
     * from the selected position.
     */
    private Estado estado;
    private ImageButton btnVoltarEscolhaLocalizacao;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The arguments must carry a Consulta under "NOVA_CONSULTA"; its sector decides which
        // state and city endpoints are called here and where the continue button leads.
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        rootView = inflater.inflate(R.layout.fragment_escolha_localizacao, container, false);
        spinnerEscolhaEstado = rootView.findViewById(R.id.spinnerEscolhaEstado);
        // Both spinners start disabled and are enabled only by a SUCCESS branch in a response
        // handler, so the user cannot pick from an empty list.
        spinnerEscolhaEstado.setEnabled(false);
        textViewCardEscolhaLocalizacao = rootView.findViewById(R.id.textViewCardEscolhaLocalizacao);
        textViewCardEscolhaLocalizacao.setText(R.string.texto_card_escolha_localizacao_exame);
        spinnerEscolhaCidade = rootView.findViewById(R.id.spinnerEscolhaCidade);
        spinnerEscolhaCidade.setEnabled(false);
        buttonProsseguir = rootView.findViewById(R.id.buttonProsseguir);
        btnVoltarEscolhaLocalizacao = rootView.findViewById(R.id.btnVoltarEscolhaLocalizacao);
        // Both adapters start empty; onResume adds the city placeholder and the state handlers add
        // the states once a response arrives.
        estadosAdapter = new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter = new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);
        estadosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cidadesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEscolhaEstado.setAdapter(estadosAdapter);
        spinnerEscolhaEstado.setVisibility(View.VISIBLE);
        // Runs on every state selection, including the one the spinner fires for position 0 when
        // the adapter is first filled.
        spinnerEscolhaEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // estado is created in onCreate, which the fragment lifecycle runs before
                // onCreateView, so the else branch handles real selections.
                if (estado == null) {
                    spinnerEscolhaEstado.setPrompt("Escolha o estado");
                } else {
                    // The state description comes from the adapter text, and the code comes from
                    // the parallel code list at the same index.
                    estado.setDescricao(parent.getAdapter().getItem(position).toString());
                    // Index lookup relies on both lists being built in one loop: for example, with
                    // states A and B stored, position 2 gives the code of B and position 0 gives
                    // "NA".
                    codigoEstado = arrayListCodigosEstados.get(spinnerEscolhaEstado.getSelectedItemPosition());
                    estado.setCodigo(codigoEstado);
                    // A real state loads its cities; the placeholder only resets the city list, in
                    // the else branch below.
                    if (!codigoEstado.equals("NA")) {
                        // Without a connection the city request is handed to DialogOffline as a
                        // callback; with a connection it runs at once in the else branch.
                        if (!CheckInternet.isInternetAvailable(getContext())) {
                            new DialogOffline(getContext(), () -> {
                                // Sector picks the endpoint: "odonto" (any case) loads dental
                                // cities, exactly "saude" loads health cities, and anything else
                                // loads exam cities; the same three branches repeat for the online
                                // path.
                                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                    localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);
                                    // The city list is cut back to the placeholder right after the
                                    // request starts, so cities of the previous state do not stay
                                    // selectable while the new ones load.
                                    cidadesAdapter.clear();
                                    arrayListDescriçaoCidades = new ArrayList<>();
                                    arrayListDescriçaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                } else if (novaConsulta.getSetor().equals("saude")) {
                                    localizacaoViewModel.getCidadesFromNetwork(codigoEstado);
                                    cidadesAdapter.clear();
                                    arrayListDescriçaoCidades = new ArrayList<>();
                                    arrayListDescriçaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                } else {
                                    localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);
                                    cidadesAdapter.clear();
                                    arrayListDescriçaoCidades = new ArrayList<>();
                                    arrayListDescriçaoCidades.add("Escolha a cidade");
                                    cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                    cidadesAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                                localizacaoViewModel.getCidadesOdontoFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<>();
                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            } else if (novaConsulta.getSetor().equals("saude")) {
                                localizacaoViewModel.getCidadesFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<>();
                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            } else {
                                localizacaoViewModel.getCidadesExameFromNetwork(codigoEstado);
                                cidadesAdapter.clear();
                                arrayListDescriçaoCidades = new ArrayList<>();
                                arrayListDescriçaoCidades.add("Escolha a cidade");
                                cidadesAdapter.addAll(arrayListDescriçaoCidades);
                                cidadesAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // With the placeholder state selected, the city list is reduced to its
                        // placeholder and the adapter is set again, which also resets the city
                        // selection.
                        cidadesAdapter.clear();
                        arrayListDescriçaoCidades = new ArrayList<>();
                        arrayListDescriçaoCidades.add("Escolha a cidade");
                        cidadesAdapter.addAll(arrayListDescriçaoCidades);
                        cidadesAdapter.notifyDataSetChanged();
                        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
                    }
                    // Re-evaluated after every state change so the button hides as soon as either
                    // spinner shows its placeholder.
                    mostrarBotaoProsseguir();
                }
                Log.d("ITEM-SELECIONADO", parent.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerEscolhaEstado.setPrompt("Escolha o estado");
            }
        });
        // The city adapter is shared by every city handler, which clear and refill it in place
        // rather than creating a new adapter.
        spinnerEscolhaCidade.setAdapter(cidadesAdapter);
        spinnerEscolhaCidade.setVisibility(View.VISIBLE);
        spinnerEscolhaCidade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("ITEM-SELECIONADO", parent.getAdapter().getItem(position).toString());
                // The placeholder text is also stored as the name; mostrarBotaoProsseguir compares
                // against it to keep the button hidden.
                cidade.setNome(parent.getAdapter().getItem(position).toString());
                mostrarBotaoProsseguir();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Routing: the "exam" sector goes straight to EscolhaEspecialidadeFragment; other sectors
        // need the "ultima_consulta" preference to be present, otherwise the click starts nothing.
        buttonProsseguir.setOnClickListener(v -> {

            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                startFragment(new EscolhaEspecialidadeFragment());
            } else {
                if (preferences.contains("ultima_consulta")) {
                    // A stored true, when the static usuarioMedicoDaFamilia flag is false, shows
                    // the last-consultation step; any other combination goes to the specialty
                    // step.
                    if (preferences.getBoolean("ultima_consulta", true) && !HomeFragment.usuarioMedicoDaFamilia) {
                        startFragment(new EscolhaUltimaConsultaFragment());
                    } else {
                        startFragment(new EscolhaEspecialidadeFragment());
                    }
                }
            }
        });
        // Wires the back arrow after the views are found, since it needs
        // btnVoltarEscolhaLocalizacao to be set.
        onBackClick();
        return rootView;
    }

    /**
     * Shows the continue button only when both picks are real: state "Sao Paulo" with city
     * "Escolha a cidade" gives GONE, and state "Sao Paulo" with city "Santos" gives VISIBLE.
     */
    private void mostrarBotaoProsseguir() {
        // While either value is still null, nothing changes and the button keeps its current
        // visibility.
        if (cidade.getNome() != null && estado.getDescricao() != null) {
            if ((estado.getDescricao().equals("Escolha o estado") || cidade.getNome().equals("Escolha a cidade"))) {
                buttonProsseguir.setVisibility(View.GONE);
            } else {
                buttonProsseguir.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Delegates to the activity's back handling, so the back arrow behaves like the system back
     * key.
     */
    private void onBackClick() {
        btnVoltarEscolhaLocalizacao.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Writes the current picks into novaConsulta, passes it along with the city name and state
     * description in the new fragment's arguments, and swaps the fragment in.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        Bundle bundle = new Bundle();
        // The city name and state code go into both field pairs of Consulta, so later steps find
        // them under either name.
        this.novaConsulta.setCidade(cidade.getNome());
        this.novaConsulta.setUf(estado.getCodigo());
        this.novaConsulta.setNmCidade(cidade.getNome());
        this.novaConsulta.setCdUf(estado.getCodigo());
        bundle.putSerializable(CIDADE, cidade.getNome());
        bundle.putString(ESTADO, estado.getDescricao());
        bundle.putSerializable("NOVA_CONSULTA", this.novaConsulta);
        fragment.setArguments(bundle);
        fragmentTransaction = fragmentManager.beginTransaction();
        // Animations are given in the order enter, exit, pop-enter, pop-exit, so going back slides
        // the other way.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right);
        // Adding the transaction to the back stack lets the back key or back arrow of the next
        // screen return here.
        fragmentTransaction.replace(R.id.frameFragments, fragment).addToBackStack(null).commit();
    }

    /**
     * Sets up the view model observers, local databases, empty picks and preferences before the
     * view exists, so the listeners in onCreateView find them ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        // Six observers, one per state or city endpoint and sector; only the sector asked for in
        // onResume or by the state listener produces responses.
        localizacaoViewModel.estadosObservable().observe(this, response -> {
            processEstadosResponse(response);
        });
        localizacaoViewModel.estadosExameObservable().observe(this, response -> {
            processEstadosExamesResponse(response);
        });
        localizacaoViewModel.estadosOdontoObservable().observe(this, response -> {
            processEstadosOdontoResponse(response);
        });
        localizacaoViewModel.cidadesObservable().observe(this, response -> {
            processCidadesResponse(response);
        });
        localizacaoViewModel.cidadesExameObservable().observe(this, response -> {
            processCidadesExameResponse(response);
        });
        localizacaoViewModel.cidadesOdontoObservable().observe(this, response -> {
            processCidadesOdontoResponse(response);
        });
        // The state and city tables act as a cache: each successful response replaces their
        // contents and the spinners are filled from what is read back.
        estadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        estadoDao = estadoDatabase.EstadoDao();
        cidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        cidadeDao = cidadeDatabase.CidadeDao();
        estado = new Estado();
        cidade = new Cidade();
        // Read by the continue button for the "ultima_consulta" flag.
        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Dental cities arrive as a plain List<Cidade> rather than a wrapper, but are stored, read
     * back and shown the same way as the other city lists.
     */
    private void processCidadesOdontoResponse(Response response) {
        List<Cidade> cidades;
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                cidades = (List<Cidade>) response.data;
                // AsyncTask.execute runs tasks one at a time in submission order, so this
                // delete-and-insert finishes before the read below starts and the read sees the
                // new rows.
                new InsertCidadesDBAsync(cidades).execute();
                ArrayList<String> cidadesOdonto = new ArrayList<>();
                List<Cidade> cidadesFromDB = new ArrayList<>();
                cidadesOdonto.add("Escolha a cidade");
                try {
                    // get() blocks the calling thread until the read task returns its list.
                    cidadesFromDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Each stored name is title-cased for display; the placeholder stays at position
                // 0.
                for (Cidade cidade : cidadesFromDB) {
                    cidadesOdonto.add(Mask.toTitleCase(cidade.getNome()));
                }
                cidadesAdapter.clear();
                cidadesAdapter.addAll(cidadesOdonto);
                cidadesAdapter.notifyDataSetChanged();
                // Sizes the dropdown for the new item count, placeholder included.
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
     * Runs each time the fragment returns to the foreground, including after the back key, so the
     * state list is requested again for the current sector.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Puts the city placeholder into the adapter before any city list has been loaded.
        arrayListDescriçaoCidades = new ArrayList<>();
        arrayListDescriçaoCidades.add("Escolha a cidade");
        cidadesAdapter.addAll(arrayListDescriçaoCidades);
        cidadesAdapter.notifyDataSetChanged();
        // The same sector choice as in the state listener, except that "saude" is matched here
        // ignoring case.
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
     * Health cities arrive wrapped in a CidadesResponse; the exam handler also sends its wrapped
     * responses here.
     */
    private void processCidadesResponse(Response response) {
        CidadesResponse cidades;
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                cidades = (CidadesResponse) response.data;
                // Uses the same serial AsyncTask ordering as the dental handler: the table is
                // replaced before it is read back.
                new InsertCidadesDBAsync(cidades.getCidades()).execute();
                arrayListDescriçaoCidades = new ArrayList<>();
                List<Cidade> cidadesFromDB = new ArrayList<>();
                arrayListDescriçaoCidades.add("Escolha a cidade");
                try {
                    cidadesFromDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (Cidade cidade : cidadesFromDB) {
                    arrayListDescriçaoCidades.add(Mask.toTitleCase(cidade.getNome()));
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

    // Limits the dropdown height through the Spinner's private mPopup field
    private void configurarTamanhoSpinnerDialog(Spinner spinnerCidades) {
        ListPopupWindow popupWindow;
        // Item count includes the placeholder, so one state plus the placeholder counts as 2.
        int itemsSize = spinnerCidades.getAdapter().getCount();
        try {
            // Above five items the dropdown is capped at 250dp, for example 500px at density 2.0;
            // otherwise it gets 50dp per item, so 3 items give 150dp.
            if (itemsSize > 5) {
                // The popup is read through reflection from the Spinner's private field and is
                // only resized when it is a ListPopupWindow; if the field is missing, inaccessible
                // or of another type, the exception is caught and the height stays unchanged.
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                popupWindow = (ListPopupWindow) popup.get(spinnerCidades);
                int defaultHeight = popupWindow.getHeight();
                popupWindow.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        250, getResources().getDisplayMetrics()));
            } else {
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                popupWindow = (ListPopupWindow) popup.get(spinnerCidades);
                int defaultHeight = popupWindow.getHeight();
                popupWindow.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (50 * spinnerCidades.getAdapter().getCount()), getResources().getDisplayMetrics()));
            }
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * Exam cities come either as a CidadesResponse, handled by processCidadesResponse, or as a
     * plain list of name strings.
     */
    private void processCidadesExameResponse(Response response) {
        List<String> cidadesExame;
        switch (response.status) {
            case LOADING:
                spinnerEscolhaCidade.setEnabled(false);
                break;
            case SUCCESS:
                // The v2 exam cities come as a CidadesResponse, which the health cities handler reads.
                if (response.data instanceof CidadesResponse) {
                    processCidadesResponse(response);
                    break;
                }
                // Each name string becomes a Cidade with only its name set, so the city table can
                // be replaced just like for the other sectors.
                cidadesExame = (List<String>) response.data;
                List<Cidade> cidades = new ArrayList<>();
                arrayListDescriçaoCidades = new ArrayList<>();
                List<Cidade> cidadesFromDB = new ArrayList<>();
                arrayListDescriçaoCidades.add("Escolha a cidade");
                for (String cidadeExame : cidadesExame) {
                    Cidade cidade = new Cidade();
                    cidade.setNome(cidadeExame);
                    cidades.add(cidade);
                }
                // Queued before the read below, so with the serial AsyncTask executor the read
                // sees the new exam cities.
                new InsertCidadesDBAsync(cidades).execute();
                try {
                    cidadesFromDB = new GetCidadesDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (Cidade cidade : cidadesFromDB) {
                    arrayListDescriçaoCidades.add(Mask.toTitleCase(cidade.getNome()));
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
     * Health states arrive in an EstadosResponse; the three state handlers differ only in how the
     * payload is unwrapped.
     */
    private void processEstadosResponse(Response response) {
        EstadosResponse estados;
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                estados = (EstadosResponse) response.data;
                new InsertEstadoDBAsync(estados.getEstados()).execute();
                estadosAdapter.clear();
                List<String> descricaoEstados = new ArrayList<>();
                // A new code list is built in step with the description list, so a position in the
                // spinner maps to the code at the same index.
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estadosFromDatabase = new ArrayList<>();
                try {
                    estadosFromDatabase = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The placeholder and the code "NA" are added first at index 0; the state listener
                // treats "NA" as no state chosen.
                descricaoEstados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado : estadosFromDatabase) {
                    descricaoEstados.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.addAll(descricaoEstados);
                estadosAdapter.notifyDataSetChanged();
                // The dropdown size counts the placeholder: with 26 states the adapter holds 27
                // items, which gives the 250dp cap.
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
     * Exam states use the same EstadosResponse wrapper as health states and fill the spinner in
     * the same order.
     */
    private void processEstadosExamesResponse(Response response) {
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                EstadosResponse estadosExames = (EstadosResponse) response.data;
                new InsertEstadoDBAsync(estadosExames.getEstados()).execute();
                estadosAdapter.clear();
                List<String> descricaoEstados = new ArrayList<>();
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estadosFromDatabase = new ArrayList<>();
                try {
                    estadosFromDatabase = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                descricaoEstados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado : estadosFromDatabase) {
                    descricaoEstados.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.addAll(descricaoEstados);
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
     * Dental states arrive as a plain List<Estado> and are cached and shown like the other state
     * lists.
     */
    private void processEstadosOdontoResponse(Response response) {
        List<Estado> estadosOdonto;
        switch (response.status) {
            case LOADING:
                spinnerEscolhaEstado.setEnabled(false);
                break;
            case SUCCESS:
                estadosOdonto = (List<Estado>) response.data;
                new InsertEstadoDBAsync(estadosOdonto).execute();
                estadosAdapter.clear();
                List<String> descricaoEstados = new ArrayList<>();
                arrayListCodigosEstados = new ArrayList<>();
                List<Estado> estadosFromDatabase = new ArrayList<>();
                try {
                    estadosFromDatabase = new GetEstadosDBAsync().execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                descricaoEstados.add("Escolha o estado");
                arrayListCodigosEstados.add("NA");
                for (Estado estado : estadosFromDatabase) {
                    descricaoEstados.add(Mask.toTitleCase(estado.getDescricao()));
                    arrayListCodigosEstados.add(estado.getCodigo());
                }
                estadosAdapter.addAll(descricaoEstados);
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
     * Replaces the whole city table with the given list off the main thread; any exception is
     * printed and the task returns null.
     */
    private class InsertCidadesDBAsync extends AsyncTask<Void, Void, Cidade> {

        private List<Cidade> cidades;

        public InsertCidadesDBAsync(List<Cidade> cidades) {
            this.cidades = cidades;
        }

        @Override
        protected Cidade doInBackground(Void... voids) {
            try {
                // Deleting first means the table holds only the latest response's cities, not
                // those of states picked earlier.
                cidadeDao.deleteAll();
                cidadeDao.insertAll(cidades);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Reads every stored city on a background thread; callers wait for the result with get().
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
     * Replaces the whole state table with the given list off the main thread, printing any
     * exception.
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
     * Reads every stored state on a background thread; the state handlers wait for its result with
     * get() and build both parallel lists from it.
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
}
