/*
 * Teleconsultation evaluation screen: the user rates the call with stars and picks topics from a
 * fixed list of four, then continues to the comment screen. Each time the activity resumes, it
 * asks AvaliacaoTeleconsultaViewModel for the beneficiary's pending satisfaction surveys. The
 * LiveData response drives the loading overlay, the header text for this attendance, or an error
 * dialog with retry. Continuing needs at least one star, one selected topic and a loaded survey
 * list, which are passed with the rating and attendance id to
 * ComentarioAvaliacaoTeleatendimentoActivity. Leaving with Back opens MenuActivity.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Questao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacao;
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.teleatendimento.view.adapter.QuestionarioAvaliacaoTeleconsultaAdapter;
import br.com.norbeno.norbeno.modules.teleatendimento.viewmodel.AvaliacaoTeleconsultaViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class AvaliacaoTeleconsultaActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    private TextView textViewDetalheAvaliacaoTeleconsulta;
    private TextView textViewTituloTelaAvaliacaoTeleconsulta;
    private RecyclerView recyclerviewQuestionarioAvaliacaoTeleconsulta;
    private RatingBar ratingBarAvaliacaoTeleconsulta;

    private Beneficiario beneficiario;

    private Button buttonContinuarTeleAvaliacaoTeleconsulta;
    private ConstraintLayout layoutLoadingAvaliacaoTeleconsulta;

    private QuestionarioAvaliacaoTeleconsultaAdapter questionarioAdapter;
    private AvaliacaoTeleconsultaViewModel viewModel;
    private DialogErroRede dialogErroRede;

    /**
     * Last value of the rating bar; it stays 0 until the user touches it, which the Continue check
     * rejects.
     */
    private float avaliacaoRating;
    /**
     * Attendance being rated; 0 when the extra is missing.
     */
    private long idAtendimento;

    private PesquisaSatisfacaoResponse pesquisaSatisfacaoRes;
    /**
     * Survey list from the last 200 response; it stays null until one arrives, which
     * irParaTeleComentarioAvaliacaoTeleconsulta checks.
     */
    private List<PesquisaSatisfacao> pesquisasPendentes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avaliacao_teleconsulta);

        // bindViews must run before configRecyclerview, configRatingBar and configClicks, which
        // use the bound views. The first fetch happens in onResume, after configViewModel has
        // created viewModel.
        bindViews();
        getExtras();
        configRecyclerview();
        configViewModel();
        configRatingBar();
        configClicks();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    private void bindViews() {
        textViewDetalheAvaliacaoTeleconsulta = findViewById(R.id.textViewDetalheAvaliacaoTeleconsulta);
        // The header stays hidden until survey data arrives and setDetalheConsulta shows it; the
        // loading overlay likewise stays hidden until a LOADING status.
        textViewDetalheAvaliacaoTeleconsulta.setVisibility(View.GONE);
        textViewTituloTelaAvaliacaoTeleconsulta = findViewById(R.id.textViewTituloTelaAvaliacaoTeleconsulta);
        recyclerviewQuestionarioAvaliacaoTeleconsulta = findViewById(R.id.recyclerviewQuestionarioAvaliacaoTeleconsulta);
        ratingBarAvaliacaoTeleconsulta = findViewById(R.id.ratingBarAvaliacaoTeleconsulta);
        buttonContinuarTeleAvaliacaoTeleconsulta = findViewById(R.id.buttonContinuarTeleAvaliacaoTeleconsulta);
        layoutLoadingAvaliacaoTeleconsulta = findViewById(R.id.layoutLoadingAvaliacaoTeleconsulta);
        layoutLoadingAvaliacaoTeleconsulta.setVisibility(View.GONE);
    }

    private void getExtras() {
        Intent intent = getIntent();
        beneficiario = (Beneficiario) intent.getSerializableExtra("beneficiario");
        idAtendimento = intent.getLongExtra("idAtendimento", 0);
    }

    private void configRecyclerview() {
        recyclerviewQuestionarioAvaliacaoTeleconsulta.setHasFixedSize(true);
        questionarioAdapter = new QuestionarioAvaliacaoTeleconsultaAdapter();
        List<Questao> questoes = getQuestionario();
        recyclerviewQuestionarioAvaliacaoTeleconsulta.setAdapter(questionarioAdapter);
        recyclerviewQuestionarioAvaliacaoTeleconsulta.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerviewQuestionarioAvaliacaoTeleconsulta.setNestedScrollingEnabled(false);
        questionarioAdapter.setQuestoes(questoes);
    }

    /**
     * Fixed topic list, not loaded from the network. The ids are out of order and the list shows
     * them in insertion order: 22 (Chamada) first, then 2, 21 and 3.
     */
    private List<Questao> getQuestionario() {
        List<Questao> listaQuestoes = new ArrayList<>();

        Questao questao2 = new Questao(2, "Profissional de Saúde", "Médico ou técnico, atenção, profissionalismo, cuidado, conhecimento");
        Questao questao21 = new Questao(21, "Tempo de Espera", "Autorização, recepção, totem, consultório, laudo");
        Questao questao3 = new Questao(3, "Procedimentos", "Exame, preparos, medicação, internação, alta médica.");
        listaQuestoes.add(new Questao(22, "Chamada", "Qualidade da Chamada, Qualidade de vídeo, Qualidade de audio"));
        listaQuestoes.add(questao2);
        listaQuestoes.add(questao21);
        listaQuestoes.add(questao3);

        return listaQuestoes;
    }

    private void configViewModel() {
        // A custom factory is needed because AvaliacaoTeleconsultaViewModel takes the Application
        // in its constructor. The provider keeps one instance per activity, so the view model
        // outlives configuration changes such as rotation.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AvaliacaoTeleconsultaViewModel(getApplication());
            }
        }).get(AvaliacaoTeleconsultaViewModel.class);
        // With this activity as lifecycle owner, responses are delivered only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        viewModel.atendimentosObservable()
                .observe(this, response -> processAtendimentosAvaliacaoResponse(response));
    }

    private void processAtendimentosAvaliacaoResponse(br.com.norbeno.norbeno.core.network.Response oResponse) {
        // LOADING shows the overlay, and SUCCESS and ERROR both hide it. Only code 200 stores the
        // surveys, so after a 400 or any other code pesquisasPendentes keeps its previous value.
        switch (oResponse.status) {
            case LOADING:
                renderLoading(true);
                break;
            case SUCCESS:
                if (oResponse.code == 200) {
                    pesquisaSatisfacaoRes = (PesquisaSatisfacaoResponse) oResponse.data;
                    pesquisasPendentes = pesquisaSatisfacaoRes.getResults();
                    setDetalheConsulta();
                } else if (oResponse.code == 400) {
                    Toast.makeText(this, "Não foi possivel obter a consulta para avaliação", Toast.LENGTH_SHORT).show();
                } else {
                    // A SUCCESS status with any code other than 200 or 400 is handled like a
                    // network error.
                    renderDialogErroAvaliacaoPesquisaSatisfacao();
                }
                renderLoading(false);
                break;
            case ERROR:
                renderLoading(false);
                renderDialogErroAvaliacaoPesquisaSatisfacao();
                break;
        }
    }

    private void setDetalheConsulta() {
        String detalhe = "";
        // Only the survey of this attendance is shown. data_atendimento must start with
        // yyyy-MM-dd: chars 8-10 give the day, 5-7 the month and 0-4 the year, rebuilt as
        // dd/MM/yyyy. A null description yields a single space, with no date.
        if(pesquisaSatisfacaoRes.getResults().size() > 0){
            PesquisaSatisfacao pesquisa = ComentarioAvaliacaoTeleatendimentoActivity.pesquisaDoAtendimento(pesquisasPendentes, idAtendimento);
            detalhe += pesquisa.getEspecialidade().getDescricao() == null ? " " :
                    Mask.toTitleCase(pesquisa.getEspecialidade().getDescricao()) + " - " +
                            pesquisa.getData_atendimento().substring(8, 10) + "/" + // DIA
                            pesquisa.getData_atendimento().substring(5, 7) + "/" + // MES
                            pesquisa.getData_atendimento().substring(0, 4); // ANO
            textViewDetalheAvaliacaoTeleconsulta.setText(detalhe);
        }else{
            textViewDetalheAvaliacaoTeleconsulta.setText("Nenhuma consulta encontrada.");
        }

        // The header is made visible in both branches, so after the first 200 response it is never
        // hidden again.
        textViewDetalheAvaliacaoTeleconsulta.setVisibility(View.VISIBLE);
    }

    private void renderLoading(boolean isLading) {
        if (isLading) {
            layoutLoadingAvaliacaoTeleconsulta.setVisibility(View.VISIBLE);
        } else {
            layoutLoadingAvaliacaoTeleconsulta.setVisibility(View.GONE);
        }
    }

    private void renderDialogErroAvaliacaoPesquisaSatisfacao() {
        // The first error only constructs the dialog, with no show call here. Later errors show
        // that same instance again if it isn't on screen.
        if (dialogErroRede == null) {
            // Retry: offline, it opens a DialogOffline whose callback fetches again; online, it
            // refetches only when a beneficiary was passed in.
            dialogErroRede = new DialogErroRede(this, () -> {
                if (!CheckInternet.isInternetAvailable(this)) {
                    DialogOffline dialogOffline = new DialogOffline(AvaliacaoTeleconsultaActivity.this, () -> viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC()));
                } else if (beneficiario != null) {
                    viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC());
                }
            });
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    private void configRatingBar() {
        // Stores every change, whether it comes from the user or from code, as a float star count.
        ratingBarAvaliacaoTeleconsulta.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> avaliacaoRating = ratingBar.getRating());
    }

    private void configClicks() {
        buttonContinuarTeleAvaliacaoTeleconsulta.setOnClickListener(v -> {
            // With stars but no topic selected, the click does nothing and shows no message.
            if (avaliacaoRating >= 1f) {
                List<Questao> questoesSelecionadas = questionarioAdapter.getQuestoesSelecionadas();
                if (questoesSelecionadas.size()>= 1) {
                    irParaTeleComentarioAvaliacaoTeleconsulta();
                }
            } else {
                Toast.makeText(AvaliacaoTeleconsultaActivity.this, "Mínimo de 1 estrela", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void irParaTeleComentarioAvaliacaoTeleconsulta() {
        // Null when no 200 response has arrived yet, for example after a 400, after an error, or
        // while still loading.
        if (pesquisasPendentes == null) {
            Toast.makeText(this, "Não foi possivel obter a consulta para avaliação", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ComentarioAvaliacaoTeleatendimentoActivity.class);
        intent.putExtra("idAtendimento", idAtendimento);
        intent.putExtra("avaliacaoRating", avaliacaoRating);
        intent.putExtra("beneficiario", beneficiario);
        // Both lists are copied into ArrayList because putExtra accepts them only as Serializable,
        // so their elements must be Serializable too. Extras are looked up by exact key, so the
        // spelling "quastoesSelecionadas" must be kept as it is.
        intent.putExtra("quastoesSelecionadas", new ArrayList<>(questionarioAdapter.getQuestoesSelecionadas()));
        intent.putExtra("atendimentos", new ArrayList<>(pesquisasPendentes));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        // finish closes the evaluation, so Back from the comment screen doesn't return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and on every return to this screen, so the survey list is fetched
        // again each time; when online, a missing beneficiary skips the request.
        if (!CheckInternet.isInternetAvailable(this)) {
            DialogOffline dialogOffline = new DialogOffline(this, () -> viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC()));
        } else if (beneficiario != null) {
            viewModel.getAtendimentosAvaliacaoFromNetwork(beneficiario.getCdUsuarioC());
        }
    }

    @Override
    public void onBackPressed() {
        // The default Back handling finishes this screen; fecharTela then starts MenuActivity with
        // a fade, so Back lands on the menu.
        super.onBackPressed();
        fecharTela();
    }

    private void fecharTela() {
        Intent intentMenu = new Intent(this, MenuActivity.class);
        startActivity(intentMenu);
        overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout);
        finish();
    }
}
