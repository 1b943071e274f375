/*
 * Shows the bairros of the consultation's city in a spinner and, once one is picked, passes the
 * consultation on to EscolhaClinicaFragment. onResume asks LocalizacaoViewModel for the bairros.
 * processBairrosResponse stores the received list in the local bairro table and reads it back to
 * fill the spinner. When the list is null or the server answers No Content, it switches to a
 * chat-with-attendant layout instead. The Consulta from the arguments is shared state: onCreate
 * normalises its city and state fields, the spinner writes the chosen name into bairro, and
 * startFragment copies that name into the Consulta before navigating.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.databinding.FragmentEscolherBairroBinding;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.BairroDAO;
import br.com.norbeno.norbeno.modules.consulta.database.BairroDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Bairro;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class EscolhaBairroFragment extends BaseFragment {

    /**
     * Argument keys under which startFragment passes the city name and the state to
     * EscolhaClinicaFragment.
     */
    private static final String CIDADE = "CIDADE";
    private static final String ESTADO = "ESTADO";
    private static final String BAIRRO = "BAIRRO";

    private View rootView;
    /**
     * Read from the NOVA_CONSULTA argument and handed on both to the next screen and to the chat,
     * so fields set here travel with it.
     */
    private Consulta novaConsulta;
    private Beneficiario beneficiario;
    private Estado estado;
    /**
     * Holds only the chosen spinner text; it is recreated empty on every onResume, so its
     * description is null until the spinner reports a selection.
     */
    private Bairro bairro;
    private Cidade cidade;
    private ArrayAdapter<String> bairrosAdapter;
    private LocalizacaoViewModel localizacaoViewModel;
    private BeneficiarioDatabase beneficiarioDatabase;

    private FragmentEscolherBairroBinding binding;
    /**
     * Pending beneficiary lookup started by the chat button; kept so onDestroyView can dispose it.
     */
    private Disposable chatDisposable;

    public EscolhaBairroFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEscolherBairroBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // The bar stays visible until a successful or No Content response hides it.
        binding.progressBarBairro.setVisibility(View.VISIBLE);
        EscolhaBairroFragment fragment = this;
        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        // Observed against the view's lifecycle owner, so each recreated view registers its own
        // observer tied to that view.
        localizacaoViewModel.bairrosObservable().observe(getViewLifecycleOwner(),
                response -> fragment.processBairrosResponse(response));
        // The adapter must exist before any response is handled, because processBairrosResponse
        // refills it.
        configSpinnerBairros();
        configClicks();
        onBackClick();
        return rootView;
    }

    private void configSpinnerBairros() {
        bairrosAdapter = new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item);
        bairrosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerFiltroBairro.setAdapter(bairrosAdapter);
        binding.spinnerFiltroBairro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("ITEM-SELECIONADO", parent.getAdapter().getItem(position).toString());
                // Stores the displayed, title-cased text, including the placeholder at position 0.
                // This relies on onResume having created bairro.
                bairro.setDescricao(parent.getAdapter().getItem(position).toString());
                mostrarBotaoProsseguir();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void configClicks() {
        binding.buttonProsseguir.setOnClickListener(v -> {
            startFragment();
        });

        binding.buttonConversarComAtendenteBairro.setOnClickListener(view1 -> {
            // Looks the beneficiary up by the consultation's user code on an IO thread and opens
            // the chat on the main thread only after the lookup completes; a failure is only
            // printed and no navigation happens.
            chatDisposable = Completable.fromCallable(() ->
                    beneficiario = beneficiarioDatabase.BeneficiarioDao()
                            .getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> irParaTelaChat())
                    .subscribe(() -> {}, Throwable::printStackTrace);
        });
    }

    private void onBackClick() {
        binding.btnVoltarEscolhaLocalizacao.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending lookup from calling irParaTelaChat after the view is gone.
        if (chatDisposable != null) {
            chatDisposable.dispose();
        }
        // Cleared so the fragment does not hold the destroyed view; binding must not be used again
        // until onCreateView runs.
        binding = null;
    }

    private void mostrarBotaoProsseguir() {
        // With no selection yet, the button keeps its current visibility.
        if(bairro.getDescricao() == null) {
            return;
        }
        // This string must match the placeholder added first in processBairrosResponse, or the
        // button would show for the placeholder too.
        if(!bairro.getDescricao().equals("Escolha o bairro")) {
            binding.buttonProsseguir.setVisibility(View.VISIBLE);
        } else {
            binding.buttonProsseguir.setVisibility(View.GONE);
        }
    }

    private void irParaTelaChat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beneficiario", beneficiario);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        // The chat destination is chosen by the consultation's setor.
        ChatNavigator.launchChatBySetor(getActivity().getSupportFragmentManager(), bundle, novaConsulta.getSetor());
    }

    /**
     * Writes the bairro and the "S"/"N" flag from the nearby-bairros switch into novaConsulta. It
     * then passes the city name, the state code and novaConsulta to EscolhaClinicaFragment.
     * The transaction is added to the back stack so Back returns here.
     */
    private void startFragment() {
        Switch s = rootView.findViewById(R.id.switchBairrosProximos);
        this.novaConsulta.setBairro(bairro.getDescricao());
        this.novaConsulta.setIncluirBairrosProximos(s.isChecked() ? "S" : "N");
        Fragment frag = new EscolhaClinicaFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle dados = new Bundle();
        // Prefers cidade over nmCidade and uf over cdUf; the chosen state is written back into uf
        // so the Consulta and the ESTADO argument agree.
        String nomeCidade = this.novaConsulta.getCidade() == null ? this.novaConsulta.getNmCidade() : this.novaConsulta.getCidade();
        String nomeEstado = this.novaConsulta.getUf() == null ? this.novaConsulta.getCdUf() : this.novaConsulta.getUf();
        this.novaConsulta.setUf(nomeEstado);
        dados.putSerializable(CIDADE, nomeCidade);
        dados.putString(ESTADO, nomeEstado);
        dados.putSerializable("NOVA_CONSULTA", this.novaConsulta);
        frag.setArguments(dados);
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right)
                .replace(R.id.frameFragments, frag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Assigned in onResume; both AsyncTasks below read this DAO.
     */
    private BairroDAO bairroDAO;
    private BairroDatabase bairroDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a Consulta under NOVA_CONSULTA, since it is dereferenced
        // without a null check.
        this.novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        this.beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        // For a new booking, cdUf is filled from uf when empty and cidade is preferred over
        // nmCidade, then the special-access code is set to T. A rescheduling keeps its fields here
        // and gets T in onResume instead.
        if(!novaConsulta.isRemarcacao()) {
            this.novaConsulta.setCdUf(this.novaConsulta.getCdUf() == null ? this.novaConsulta.getUf() : this.novaConsulta.getCdUf());
            this.novaConsulta.setNmCidade(this.novaConsulta.getCidade() == null ? this.novaConsulta.getNmCidade() : this.novaConsulta.getCidade());
            this.novaConsulta.setCdAtendimentoAcessoEspecial("T");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a rescheduling, the Consulta is read again from the arguments on every resume before
        // T is set.
        if(this.novaConsulta.isRemarcacao()){
            this.novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
            if(this.novaConsulta != null){
                this.novaConsulta.setCdAtendimentoAcessoEspecial("T");
            }
        }
        // Offline, the request waits for the callback handed to DialogOffline; online, it is sent
        // at once.
        if(!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> localizacaoViewModel.getBairrosFromNetwork(novaConsulta));
        } else  {
            localizacaoViewModel.getBairrosFromNetwork(novaConsulta);
        }
        this.bairroDatabase = BairroDatabase.getDatabase(getActivity().getApplication());
        this.bairroDAO = bairroDatabase.BairroDao();
        // Fresh holders on each resume, so any earlier bairro choice is dropped.
        this.estado = new Estado();
        this.cidade = new Cidade();
        this.bairro = new Bairro();
    }

    private void processBairrosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                binding.progressBarBairro.setVisibility(View.GONE);
                TextView txtTitulo = rootView.findViewById(R.id.textView296c);
                String nomeCidade = this.novaConsulta.getCidade() == null ? this.novaConsulta.getNmCidade() : this.novaConsulta.getCidade();
                String nomeEstado = this.novaConsulta.getUf() == null ? this.novaConsulta.getCdUf() : this.novaConsulta.getUf();
                // Unchecked cast: the SUCCESS payload is taken as a list of Bairro and may be
                // null.
                List<Bairro> bairros = (List<Bairro>) response.data;
                // The insert clears the bairro table and writes the new list on a background
                // thread. AsyncTask.execute runs tasks one at a time in submission order, so the
                // read below sees the inserted rows.
                new InsertBairrosDBAsync(bairros).execute();
                if (bairros != null) {
                    txtTitulo.setText(Html.fromHtml("Escolha o bairro em <b>" + nomeCidade + "</b>, <b>" + nomeEstado + "</b> que deseja marcar:"));
                    List<String> bairroPickerArray = new ArrayList<>() ;
                    List<Bairro> bairroBanco = new ArrayList<>() ;
                    // Placeholder at position 0; mostrarBotaoProsseguir hides the proceed button
                    // while it is selected.
                    bairroPickerArray.add("Escolha o bairro");
                    try {
                        // get() blocks the main thread until the queued insert and this read
                        // finish; if it throws, the list stays empty and only the placeholder is
                        // shown.
                        bairroBanco = new GetBairrosDBAsync().execute().get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    for(Bairro b : bairroBanco) {
                        bairroPickerArray.add(Mask.toTitleCase(b.getDescricao())) ;
                    }
                    bairrosAdapter.clear();
                    bairrosAdapter.addAll(bairroPickerArray);
                    bairrosAdapter.notifyDataSetChanged();
                    // Sized after the adapter is refilled, because the height depends on its item
                    // count.
                    configurarTamanhaDialogDoSpinner();
                    rootView.findViewById(R.id.divider3).setVisibility(View.VISIBLE);
                    binding.layoutSpinnerBairro.setVisibility(View.VISIBLE);
                    mostrarBotaoProsseguir();
                } else {
                    // No bairros: the title shows the specialty name and the chat button replaces
                    // the spinner.
                    txtTitulo.setText(Html.fromHtml("<b>".concat(Mask.toTitleCase(this.novaConsulta.getNomeEspecialidade().concat("</b>")))));
                    rootView.findViewById(R.id.textView4).setVisibility(View.GONE);
                    rootView.findViewById(R.id.textViewDescricaoEscolhaClinica).setVisibility(View.VISIBLE);
                    binding.buttonConversarComAtendenteBairro.setVisibility(View.VISIBLE);
                    binding.layoutSpinnerBairro.setVisibility(View.GONE);
                    rootView.findViewById(R.id.divider3).setVisibility(View.GONE);
                }
                break;
            case ERROR:
                // A No Content error gets the same layout as a null list; any other error offers a
                // retry that requests the bairros again.
                if (response.error.getMessage().equalsIgnoreCase("No Content")) {
                    binding.progressBarBairro.setVisibility(View.GONE);
                    ((TextView) rootView.findViewById(R.id.textView296c)).setText(Html.fromHtml("<b>".concat(Mask.toTitleCase(this.novaConsulta.getNomeEspecialidade().concat("</b>")))));
                    rootView.findViewById(R.id.textView4).setVisibility(View.GONE);
                    rootView.findViewById(R.id.textViewDescricaoEscolhaClinica).setVisibility(View.VISIBLE);
                    binding.buttonConversarComAtendenteBairro.setVisibility(View.VISIBLE);
                    binding.layoutSpinnerBairro.setVisibility(View.GONE);
                    rootView.findViewById(R.id.divider3).setVisibility(View.GONE);
                } else {
                    tentarNovamente(() -> localizacaoViewModel.getBairrosFromNetwork(novaConsulta));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Limits the dropdown height by reaching Spinner's private mPopup field through reflection.
     * The count includes the placeholder. Up to 5 items get 50 dp each, so 4 items give 200 dp and
     * 5 give 250 dp. Larger lists are capped at 250 dp. If the field is absent or is not a
     * ListPopupWindow, the exception is swallowed and the default height stays.
     */
    private void configurarTamanhaDialogDoSpinner() {
        int tamanho = binding.spinnerFiltroBairro.getAdapter().getCount();
        try {
            if (tamanho > 5) {
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                ListPopupWindow window = (ListPopupWindow) popup.get(binding.spinnerFiltroBairro);
                window.getHeight();
                window.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics()));
            } else {
                Field popup = Spinner.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                ListPopupWindow window = (ListPopupWindow) popup.get(binding.spinnerFiltroBairro);
                window.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (binding.spinnerFiltroBairro.getAdapter().getCount() * 50), getResources().getDisplayMetrics()));
            }
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    /**
     * Reads every stored bairro on a background thread; returns null if the DAO throws.
     */
    private class GetBairrosDBAsync extends AsyncTask<Void, Void, List<Bairro>> {

        List<Bairro> bairros;

        @Override
        protected List<Bairro> doInBackground(Void... voids) {
            try {
                bairros = bairroDAO.getBairros();
            } catch (Exception e){
                e.printStackTrace();
            }
            return bairros;
        }
    }

    /**
     * Replaces the table contents with the latest list, deleteAll first and then insertAll. Errors
     * are printed and the task result is always null.
     */
    private class InsertBairrosDBAsync extends AsyncTask<Void, Void, Bairro> {

        private List<Bairro> bairros;

        public InsertBairrosDBAsync(List<Bairro> bairros) {
            this.bairros = bairros;
        }

        @Override
        protected Bairro doInBackground(Void... voids) {
            try {
                bairroDAO.deleteAll();
                bairroDAO.insertAll(this.bairros);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

}
