/*
 * Second step of the teleconsultation rating: it reads the star rating, the chosen items, the
 * attendance id and the pending surveys from the intent, then shows them with a description of the
 * matching survey. On submit it builds an Avaliacao from the matched survey's context and code,
 * the rounded stars, the item codes and the comment, and passes it to the view model. With no
 * pending survey it skips sending and opens the thanks screen. Results come back through two
 * LiveData observers: a rating result, where 201 opens the thanks screen, and a survey list that
 * replaces pesquisasPendentes and redraws the description. onCreate must bind views before any
 * step that fills them.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.QuestionarioItensSelecionadosAdapter;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.ComentarioAvaliacaoTeleconsultaViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the teleconsultation rating. It shows the stars from the previous step as
 * read-only, the chosen items and a comment box, and submits the rating for the pending survey
 * of the attendance just ended (the idAtendimento extra).
 */
public class ComentarioAvaliacaoTeleatendimentoActivity extends AppCompatActivity {

    private RatingBar ratingBarAvaliacaoEtapa2;
    private EditText editTextDeixeComentario;
    private TextView descricaoQuestionario;
    private Beneficiario beneficiario;
    /**
     * Defaults to 0 when the extra is missing. It is shown as is but rounded when sent.
     */
    private float avaliacaoRating;
    /**
     * Defaults to 0 when missing. It is matched against survey codes by its decimal text.
     */
    private long idAtendimento;
    private Button buttonConcluirQuestionario;
    private ArrayList<Questao> questoesSelecionadas;
    private RecyclerView recyclerviewItensSelecionados;
    private ComentarioAvaliacaoTeleconsultaViewModel viewModel;
    private PesquisaSatisfacaoResponse pesquisaSatisfacaoRes;
    /**
     * Starts from the "atendimentos" extra and can later be replaced by a network result. If the
     * extra is missing, it is null and setDescricaoAtendimento throws at size().
     */
    private List<PesquisaSatisfacao> pesquisasPendentes;
    private Avaliacao avaliacao;
    private DialogErroRede dialogErroRede;
    private DialogErroRede dialogErroRedeAtendimentos;
    /**
     * Stays null when there is no pending survey, and is then passed as null to the thanks screen.
     */
    private String descricaoAtendimento;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comentario_avaliacao_teleatendimento);
        configViewModel();
        // Extras must be read before the description, rating bar and list are filled from them.
        getExtras();
        bindView();
        setDescricaoAtendimento();
        configClickListeners();
        setRatingBar();
        configRecyclerView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void getExtras() {
        Intent intent = getIntent();
        beneficiario = (Beneficiario) intent.getSerializableExtra("beneficiario");
        avaliacaoRating = intent.getFloatExtra("avaliacaoRating", 0);
        idAtendimento = intent.getLongExtra("idAtendimento", 0);
        // Read under the key "quastoesSelecionadas", which the sender must use exactly. A null
        // list makes the submit loop throw.
        questoesSelecionadas = (ArrayList<Questao>) intent.getSerializableExtra("quastoesSelecionadas");
        pesquisasPendentes = (List<PesquisaSatisfacao>) intent.getSerializableExtra("atendimentos");
    }

    private void setDescricaoAtendimento() {
        // Only the survey of this attendance is described. The date is sliced on the assumption
        // that it starts "YYYY-MM-DD", so "YYYY-MM-DD..." becomes "DD/MM/YYYY". A value shorter
        // than 10 characters throws. A null description shows a single space.
        if (pesquisasPendentes.size() > 0) {
            PesquisaSatisfacao pesquisa = pesquisaDoAtendimento(pesquisasPendentes, idAtendimento);
            descricaoQuestionario.setText(pesquisa.getEspecialidade().getDescricao() == null ?
                    " " : (Mask.toTitleCase(pesquisa.getEspecialidade().getDescricao()) + " - " +
                    pesquisa.getData_atendimento().substring(8, 10) + "/" +
                    pesquisa.getData_atendimento().substring(5, 7) + "/" +
                    pesquisa.getData_atendimento().substring(0, 4)));

            descricaoAtendimento = descricaoQuestionario.getText().toString();
        } else {
            descricaoQuestionario.setText("Nenhuma consulta enviada.");
        }
    }

    /**
     * The pending survey of the attendance idAtendimento, or the first one when none is of it.
     */
    static PesquisaSatisfacao pesquisaDoAtendimento(List<PesquisaSatisfacao> pesquisas, long idAtendimento) {
        for (PesquisaSatisfacao pesquisa : pesquisas) {
            // Compares text forms: idAtendimento 1234 matches codigo_atendimento "1234" but not
            // "01234". The default 0 matches only "0".
            if (String.valueOf(idAtendimento).equals(pesquisa.getCodigo_atendimento())) {
                return pesquisa;
            }
        }
        // Throws on an empty list, so both callers check size() > 0 first.
        return pesquisas.get(0);
    }

    private void bindView() {
        recyclerviewItensSelecionados = findViewById(R.id.recyclerviewItensSelecionados);
        ratingBarAvaliacaoEtapa2 = findViewById(R.id.ratingBarAvaliacaoEtapa2);
        editTextDeixeComentario = findViewById(R.id.editTextDeixeComentario);
        descricaoQuestionario = findViewById(R.id.textViewQuestionario2Descricao);
        buttonConcluirQuestionario = findViewById(R.id.buttonEnviarQuestionario);
    }

    private void configClickListeners() {
        buttonConcluirQuestionario.setOnClickListener(view -> {
            if (pesquisasPendentes.size() > 0) {
                String comentario = editTextDeixeComentario.getText().toString();
                List<Questao> questoesSelecionadasAux = questoesSelecionadas;
                // Item codes keep the order of the selected list.
                List<Integer> idsQuestoes = new ArrayList<>();
                for (int i = 0; i < questoesSelecionadasAux.size(); i++) {
                    idsQuestoes.add(questoesSelecionadasAux.get(i).getCodigo());
                }
                avaliacao = new Avaliacao();
                PesquisaSatisfacao pesquisa = pesquisaDoAtendimento(pesquisasPendentes, idAtendimento);
                avaliacao.setContexto(pesquisa.getContexto());
                avaliacao.setCodigo_atendimento(pesquisa.getCodigo_atendimento());
                // Math.round on a float rounds half up, so 3.5 stars becomes 4 and 3.4 becomes 3.
                avaliacao.setAvaliacao(Math.round(avaliacaoRating));
                avaliacao.setCodigos_elogios(idsQuestoes);
                avaliacao.setComentario(comentario);

                if (!CheckInternet.isInternetAvailable(this)) {
                    // The lambda reads the avaliacao field when it runs, so it sends the object
                    // built just above unless a later tap replaced it.
                    new DialogOffline(ComentarioAvaliacaoTeleatendimentoActivity.this, () -> viewModel.avaliarAtendimento(avaliacao));
                } else {
                    viewModel.avaliarAtendimento(avaliacao);
                }
            } else {
                irParaTelaAgradecimentoAvaliacaoTeleconsulta();
            }
        });
    }

    private void configRecyclerView() {
        recyclerviewItensSelecionados.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        QuestionarioItensSelecionadosAdapter questionarioItensSelecionadosAdapter = new QuestionarioItensSelecionadosAdapter();
        recyclerviewItensSelecionados.setAdapter(questionarioItensSelecionadosAdapter);
        // The list's size is fixed once the questions are set, so RecyclerView can skip
        // re-measuring it.
        recyclerviewItensSelecionados.setHasFixedSize(true);
        recyclerviewItensSelecionados.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionarioItensSelecionadosAdapter.setQuestoes(questoesSelecionadas);
    }

    private void setRatingBar() {
        ratingBarAvaliacaoEtapa2.setRating(avaliacaoRating);
        // Makes the stars read-only, because the value comes from the previous step and cannot be
        // changed here.
        ratingBarAvaliacaoEtapa2.setIsIndicator(true);
    }

    private void configViewModel() {
        // The view model is scoped to this activity. Its observers are tied to the activity's
        // lifecycle, so they only receive results while it is started.
        viewModel = ViewModelProviders.of(this).get(ComentarioAvaliacaoTeleconsultaViewModel.class);
        viewModel.atendimentosObservable().observe(this, response -> processAtendimentosAvaliacaoResponse(response));
        viewModel.avaliacaoObservable().observe(this, response -> processAvaliaAtendimentoResponse(response));
    }

    private void processAvaliaAtendimentoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Only 201 counts as accepted. Any other success code is logged, and the user
                // stays on this screen.
                if (response.code == 201) {
                    irParaTelaAgradecimentoAvaliacaoTeleconsulta();
                } else {
                    Log.i("ResponseTeste", response.mensagem);
                }
                break;

            case ERROR:
                renderDialogErroAvaliacaoPesquisaSatisfacao();
                break;
        }
    }

    private void irParaTelaAgradecimentoAvaliacaoTeleconsulta() {
        Intent i = new Intent(ComentarioAvaliacaoTeleatendimentoActivity.this, AgradecimentoAvaliacaoTeleatendimentoActivity.class);
        i.putExtra("descricaoAtendimento", descricaoAtendimento);
        startActivity(i);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }

    private void renderDialogErroAvaliacaoPesquisaSatisfacao() {
        // This dialog is reused for rating errors only. renderDialogErroAtendimentosAvaliacao has
        // its own dialog, so each keeps its own retry action. Later errors only show it again if
        // it is hidden.
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(ComentarioAvaliacaoTeleatendimentoActivity.this, () -> {
                if (!CheckInternet.isInternetAvailable(this)) {
                    // The retry resends the same avaliacao, so the comment and items are not read
                    // again from the views.
                    new DialogOffline(ComentarioAvaliacaoTeleatendimentoActivity.this, () -> viewModel.avaliarAtendimento(avaliacao));
                } else {
                    viewModel.avaliarAtendimento(avaliacao);
                }
            });
        } else if (!dialogErroRede.isShowing()) {
            dialogErroRede.show();
        }
    }

    private void processAtendimentosAvaliacaoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                pesquisaSatisfacaoRes = ((PesquisaSatisfacaoResponse) response.data);
                // The list is replaced even when the result is empty, but the description is
                // redrawn only for a non-empty one, so the old text stays.
                pesquisasPendentes = pesquisaSatisfacaoRes.getResults();

                if (pesquisaSatisfacaoRes.getResults().size() > 0)
                    setDescricaoAtendimento();
                break;

            case ERROR:
                renderDialogErroAtendimentosAvaliacao();
                break;
        }
    }

    private void renderDialogErroAtendimentosAvaliacao() {
        if (dialogErroRedeAtendimentos == null) {
            // The retry reloads the surveys for the beneficiary's code instead of resending the
            // rating. A null beneficiario would throw here.
            dialogErroRedeAtendimentos = new DialogErroRede(ComentarioAvaliacaoTeleatendimentoActivity.this, () -> {
                if (!CheckInternet.isInternetAvailable(this)) {
                    new DialogOffline(ComentarioAvaliacaoTeleatendimentoActivity.this,
                            () -> viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC()));
                } else {
                    viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC());
                }
            });
        } else if (!dialogErroRedeAtendimentos.isShowing()) {
            dialogErroRedeAtendimentos.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Offers a reload only when no surveys are held and the device is offline. When online,
        // nothing is fetched here.
        if ((pesquisasPendentes == null || pesquisasPendentes.size() == 0) && !CheckInternet.isInternetAvailable(this)) {
            new DialogOffline(ComentarioAvaliacaoTeleatendimentoActivity.this, () -> viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC()));
        }
    }
}
