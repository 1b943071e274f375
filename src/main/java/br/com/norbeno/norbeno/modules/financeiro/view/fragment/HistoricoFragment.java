/*
 * Shows a beneficiary's payment history one year at a time. onCreateView reads the contract number
 * and beneficiary code from the arguments and asks the API which years have payments. A 200 reply
 * feeds configAnosClicks, which turns the years into strings, picks the starting year, loads that
 * year's payments and wires the side labels. Each label tap moves the shared currentPos field
 * through setIniTexts, setTexts or setEndTexts; these redraw the carousel and request that year's
 * payments for recyclerHistorico. A no-content reply shows cardViewSemHistorico instead.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.databinding.FragmentHistoricoBinding;
import br.com.norbeno.norbeno.modules.financeiro.database.BoletoDatabase;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseHistoricoPagamento;
import br.com.norbeno.norbeno.modules.financeiro.network.HistoricoPagamentoNetwork;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.HistoricoAdapter;
import br.com.norbeno.norbeno.modules.financeiro.view.adapter.HistoricoPagamentoAdapterOld;
import br.com.norbeno.norbeno.modules.financeiro.viewmodel.HistoricoPagamantoViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricoFragment extends BaseFragment {

    private FragmentHistoricoBinding binding;
    private TextView textViewAnoMeio;
    private HistoricoAdapter historicoAdapter;
    private HistoricoPagamantoViewModel viewModel;
    private String numeroContrato, codigoBeneficiario;
    private boolean clicksAnosConfigurados;
    private int currentPos;
    private ArrayList<String> anos;
    private BoletoDatabase boletoDatabase;
    List<ResponseHistoricoPagamento> historicoPagamentos;
    private HistoricoPagamentoAdapterOld historicoPagamentoAdapter;
    private String anoSelecionado;
    private String ano;
    List<ResponseAnosHistoricoPagamento> anosHistoricoPagamentos;

    public HistoricoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle is opened once per fragment instance, before any view is created.
        boletoDatabase = BoletoDatabase.getDatabase(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHistoricoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Without arguments both codes stay null, and the years request below is then sent with a
        // null beneficiary code.
        Bundle bundle = getArguments();
        if (bundle != null) {
            numeroContrato = bundle.getString("numeroContrato");
            codigoBeneficiario = bundle.getString("codigoBeneficiarioSelecionado");
            Log.d("Bundle", "Bundle - numeroContrato: " + numeroContrato + " codigoBeneficiario: " + codigoBeneficiario);
        }

        onBackClick();
        // Must run after the arguments are read, because it passes codigoBeneficiario to the API.
        requestAnosHistPagamento(codigoBeneficiario);

        return view;
    }

    private void requestAnosHistPagamento(String
                                                  codigoClienteSelecionado) {
        Call<List<ResponseAnosHistoricoPagamento>> result = HistoricoPagamentoNetwork.getAnosHistoricoPagamento(codigoClienteSelecionado);

        result.enqueue(new Callback<List<ResponseAnosHistoricoPagamento>>() {
            @Override
            public void onResponse(Call<List<ResponseAnosHistoricoPagamento>> request,
                                   Response<List<ResponseAnosHistoricoPagamento>> response) {

                int statusCode = response.code();
                Log.d("API", "StatusCode: " + String.valueOf(statusCode));

                // Only a 200 reply builds the carousel. A 400 reply leaves the screen as it is.
                if (statusCode == 200) {

                    Log.d("API", "Status 200 OK");
                    anosHistoricoPagamentos = response.body();
                    configAnosClicks(anosHistoricoPagamentos);

                } else if (statusCode == 400) {

                } else if (statusCode == HttpErrorCodes.HTTP_NO_CONTENT) {

                    // A no-content reply means there are no years to page through, so only the
                    // empty-history card is shown.
                    binding.cardViewSemHistorico.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<List<ResponseAnosHistoricoPagamento>> call, Throwable t) {
                // A network failure here is only logged; no dialog or empty card is shown.
                Log.e("API", t.toString());

                t.printStackTrace();
                Log.e("API", String.valueOf(t.getMessage()));
                Log.d("API", t.toString());
            }
        });


    }

    private void configAnosClicks(List<ResponseAnosHistoricoPagamento> anosHistoricoPagamentos) {
        // Stored in the field so the click lambdas below read the list as it is at tap time.
        anos = new ArrayList<>(getAnosString(anosHistoricoPagamentos));
        // getCurrentPosAnos also writes the currentPos field. For example, years ["2021","2022"]
        // with no selected year give position 1.
        currentPos = getCurrentPosAnos(anos);
        requestHistoricoPagamentos(anos.get(currentPos));
        // With the example above, this shows 2022 in the middle and 2021 on the left, shows the
        // previous arrow and hides the next one, because the start is always drawn as the
        // newest-edge layout.
        setEndTexts(anos, currentPos);

        // The lambda reads the currentPos field when tapped, not the value it had at setup, so
        // each tap starts from the latest position.
        binding.textViewAnoDireita.setOnClickListener(view -> {
                    anoDireitaClickListener(anos, currentPos);
                }
        );

        binding.textViewAnoEsquerda.setOnClickListener(view -> {
                    anoEsquerdaClickListener(anos, currentPos);
                }
        );
        clicksAnosConfigurados = true;
    }

    /**
     * Recupera lista de pagamentos do ano informado
     *
     * @param ano
     */
    private void requestHistoricoPagamentos(String ano) {

        Log.d("Ano", "Ano: " + ano);

        Call<List<ResponseHistoricoPagamento>> result = HistoricoPagamentoNetwork.getHistoricoPagamento(codigoBeneficiario, ano);

        result.enqueue(new Callback<List<ResponseHistoricoPagamento>>() {
            @Override
            public void onResponse(Call<List<ResponseHistoricoPagamento>> request,
                                   Response<List<ResponseHistoricoPagamento>> response) {

                int statusCode = response.code();
                Log.d("API", "StatusCode: " + String.valueOf(statusCode));

                // Each 200 reply builds a new layout manager and a new adapter over the returned
                // list, replacing the previous year's rows, and hides the empty-history card.
                if (statusCode == 200) {

                    Log.d("API", "Status 200 OK");
                    historicoPagamentos = response.body();

                    Log.d("hist", "historicoPagamentos: " + historicoPagamentos.toString());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    binding.recyclerHistorico.setLayoutManager(layoutManager);
                    historicoPagamentoAdapter = new HistoricoPagamentoAdapterOld(historicoPagamentos, getContext());
                    binding.recyclerHistorico.setAdapter(historicoPagamentoAdapter);
                    binding.cardViewSemHistorico.setVisibility(View.GONE);


                } else if (statusCode == 400) {
                    // A 400 reply clears the rows but leaves the empty card's visibility
                    // unchanged.
                    binding.recyclerHistorico.setAdapter(null);

                } else if (statusCode == HttpErrorCodes.HTTP_NO_CONTENT) {

                    binding.recyclerHistorico.setAdapter(null);
                    binding.cardViewSemHistorico.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<List<ResponseHistoricoPagamento>> call, Throwable t) {
                Log.e("API", t.toString());

                t.printStackTrace();
                Log.e("API", String.valueOf(t.getMessage()));
                Log.d("API", t.toString());
                binding.recyclerHistorico.setAdapter(null);
                // The error dialog is created only while the fragment still has a context, since
                // the reply can arrive after detach.
                if (getContext() != null) {
                    new DialogErroInesperado(getContext());
                }
            }
        });
    }

    private void onBackClick() {
        binding.btnBack.setOnClickListener(view -> {
            // Delegates to the host activity's back handling rather than replacing fragments
            // directly.
            getActivity().onBackPressed();
        });
    }

    private void setupRecyclerviewHistorico() {
        binding.recyclerHistorico.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerHistorico.setHasFixedSize(true);
        // The item callback given to HistoricoAdapter has an empty body, so tapping a row has no
        // effect.
        historicoAdapter = new HistoricoAdapter((pagamento, indexPagamento) -> {
        });
        binding.recyclerHistorico.setAdapter(historicoAdapter);
    }

    private void configViewModel() {
        // The view model is scoped to this fragment through the factory below. Year responses are
        // delivered to processAnosBoletoResponse while the fragment's lifecycle is active.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).
                get(HistoricoPagamantoViewModel.class);

        viewModel.anosBoletoObservable().observe(this, response -> processAnosBoletoResponse(response));
    }

    private ViewModelProvider.Factory getViewModelFactory() {
        // Ignores modelClass and always builds a HistoricoPagamantoViewModel from the application;
        // the unchecked cast matches because configViewModel requests only that class.
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new HistoricoPagamantoViewModel(getActivity().getApplication());
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the arguments on every resume, overwriting both codes with the argument values.
        getExtras();
    }

    private void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            numeroContrato = bundle.getString("numeroContrato");
            codigoBeneficiario = bundle.getString("codigoBeneficiarioSelecionado");
        }
    }

    private void requesteAnos() {

        // The view model's years request is issued only from the offline dialog's retry action.
        if (!CheckInternet.isInternetAvailable(getContext())) {

            new DialogOffline(getContext(), () -> {
                viewModel.recuperarAnosObrigacoesFromApi(codigoBeneficiario);
            });
        }
    }

    private void processAnosBoletoResponse(br.com.norbeno.norbeno.core.network.Response response) {
        // Statuses other than SUCCESS and ERROR fall through without any handling.
        switch (response.status) {
            case SUCCESS:
                AnosBoletoResponseSuccess(response);
                break;
            case ERROR:
                AnosBoletoResponseError();
                break;
        }
    }

    private void AnosBoletoResponseError() {
    }

    private void AnosBoletoResponseSuccess(br.com.norbeno.norbeno.core.network.Response response) {
        // On 200 it moves on to loading completed payments. No-content is ignored, 502 offers a
        // retry of the years request through tentarNovamente, and any other code shows the
        // unexpected-error dialog.
        if (response.code == 200) {
            List anosBoleto = (List) response.data;
            requestPagamentosRealizados();
        } else if (response.code == HttpErrorCodes.HTTP_NO_CONTENT) {
        } else if (response.code == 502) {
            tentarNovamente(() -> viewModel.recuperarAnosObrigacoesFromApi(codigoBeneficiario));
        } else {
            new DialogErroInesperado(getContext());
        }
    }

    private List<String> getAnosString(List<ResponseAnosHistoricoPagamento> anosBoleto) {
        List<String> anos = new ArrayList<>();
        if (anosBoleto != null && anosBoleto.size() > 0) {
            for (ResponseAnosHistoricoPagamento ano : anosBoleto) {
                anos.add(ano.getAno());
            }
        }

        // The fallback guarantees a list of at least one year, so every later anos.get(currentPos)
        // has an element to read.
        if (anos.size() == 0) { //Se o usuário não tiver nenhum pagamento realizado ainda, setar o ano atual para não da erro no carousel dos anos
            anos.add(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()));
        }
        return anos;
    }

    private int getCurrentPosAnos(List<String> anos) {
        if (anoSelecionado != null) {
            // indexOf returns -1 when the selected year is not in the list.
            currentPos = anos.indexOf(anoSelecionado);
        } else {
            currentPos = (anos.size() - 1);
        }

        return currentPos;
    }

    private void setEndTexts(List<String> anos, int currentPos) {
        binding.textViewAnoMeio.setText(anos.get(currentPos));
        binding.textViewAnoDireita.setText("");

        // With a single year, such as the current-year fallback, there is no left neighbour, so
        // the left label is cleared instead of reading index -1.
        if (currentPos > 0) {
            binding.textViewAnoEsquerda.setText(anos.get(currentPos - 1));
            binding.buttonHistoricoAnt.setVisibility(View.VISIBLE);
        } else {
            binding.textViewAnoEsquerda.setText("");
        }
        binding.buttonHistoricoProx.setVisibility(View.GONE);
        // Writes the drawn position back to the field, because callers pass a copy.
        this.currentPos = currentPos;
    }

    private void anoEsquerdaClickListener(List<String> anos, int currentPos) {
        // At the oldest year a tap only logs, and no request is sent.
        if (currentPos == 0) {
            Log.i("Beleza", "Ok Tranquilo");
        } else if (currentPos == 1) {
            // Arriving at index 0 uses the layout that hides the previous arrow; setIniTexts sends
            // the request for that year itself.
            setIniTexts(anos, currentPos - 1);
        } else {
            setTexts(anos, currentPos - 1);
        }
    }


    private void anoDireitaClickListener(List<String> anos, int currentPos) {
        // currentPos is a copy of the field here. The branches advance the copy, and the draw
        // methods store it back in the field. The final request always uses the copy's resulting
        // position.
        if (currentPos == anos.size() - 1) {
            Log.i("Beleza", "Ok Tranquilo");
        } else if (currentPos == anos.size() - 2) {
            currentPos++;
            setEndTexts(anos, currentPos);
        } else {
            currentPos++;
            setTexts(anos, currentPos);
        }
        requestHistoricoPagamentos(anos.get(currentPos));
    }

    private void requestPagamentosRealizados() {
        // When offline, the request waits for the retry action of DialogOffline; when online it
        // goes straight to the view model.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> viewModel.recuperarPagamentosRealizadosFromApi(codigoBeneficiario));
        } else {
            viewModel.recuperarPagamentosRealizadosFromApi(codigoBeneficiario);
        }
    }

    private void processPagamentosRealizadosResponse(br.com.norbeno.norbeno.core.network.Response response) {
        // Only ERROR is handled, so a successful payments response changes nothing here.
        switch (response.status) {
            case ERROR:
                pagamentosRealizadosResponseError();
                break;
        }
    }

    private void pagamentosRealizadosResponseError() {
        // Offers the user a retry that repeats the payments request for the same beneficiary.
        tentarNovamente(() -> viewModel.recuperarPagamentosRealizadosFromApi(codigoBeneficiario));
    }

    private void setIniTexts(List<String> anos, int currentPos) {
        binding.textViewAnoMeio.setText(anos.get(currentPos));
        // Needs at least two years, because it reads the right neighbour at currentPos + 1.
        binding.textViewAnoDireita.setText(anos.get(currentPos + 1));
        binding.textViewAnoEsquerda.setText("");
        binding.buttonHistoricoAnt.setVisibility(View.GONE);
        binding.buttonHistoricoProx.setVisibility(View.VISIBLE);
        this.currentPos = currentPos;
        requestHistoricoPagamentos(anos.get(currentPos));
    }

    private void setTexts(List<String> anos, int currentPos) {
        binding.textViewAnoMeio.setText(anos.get(currentPos));
        // Valid only for 1 <= currentPos <= size - 2, because it reads both neighbours.
        binding.textViewAnoDireita.setText(anos.get(currentPos + 1));
        binding.textViewAnoEsquerda.setText(anos.get(currentPos - 1));
        binding.buttonHistoricoProx.setVisibility(View.VISIBLE);
        binding.buttonHistoricoAnt.setVisibility(View.VISIBLE);
        this.currentPos = currentPos;
        String anoEscolhido = anos.get(currentPos);
        requestHistoricoPagamentos(anoEscolhido);
        Log.d("Ano", "Ano: " + anoEscolhido);
    }

    private void atualizarListaPagamentos() {
        // Requires historicoAdapter to have been created by setupRecyclerviewHistorico. It also
        // swaps the no-payments notice for the list.
        historicoAdapter.notifyDataSetChanged();
        binding.avisoSemPagamentos.setVisibility(View.GONE);
        binding.recyclerHistorico.setVisibility(View.VISIBLE);
    }

    private void exibirAvisoSemPagamentos() {
        // This is the reverse of atualizarListaPagamentos: it shows the notice and hides the list.
        binding.avisoSemPagamentos.setVisibility(View.VISIBLE);
        binding.recyclerHistorico.setVisibility(View.GONE);
    }
}
