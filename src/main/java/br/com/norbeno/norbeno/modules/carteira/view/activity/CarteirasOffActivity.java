/*
 * Shows the offline wallet cards of every beneficiary who shares the selected beneficiary's person
 * code, as a horizontal carousel whose background animates between two states as the user swipes.
 * On each resume, if internet is available, it hands over to MenuActivity; otherwise it queries
 * the beneficiary and wallet databases on an io thread and fills carteirasExibicao. Back on the
 * main thread, it wires the RecyclerView, snap helper, scroll listener and list button. The scroll
 * listener updates position and calls changeBackgroundCarteiraColor. That call relies on
 * configColorTransition having already set transitionCard and colorTransition.
 */
package br.com.norbeno.norbeno.modules.carteira.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.carteira.database.CarteiraDatabase;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.carteira.view.adapter.CarteiraOffAdapter;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarteirasOffActivity extends AppCompatActivity {

    private TransitionDrawable transitionCard;
    private TransitionDrawable colorTransition;
    /**
     * Tracks which of the two background states is showing: 28343 at start and 16089631 after an
     * odonto card. changeBackgroundCarteiraColor runs a transition only when this value shows the
     * opposite state, so landing on several cards of the same kind does not restart it.
     */
    private int corCarteiraAtual = 28343;
    private ConstraintLayout layoutCarteirasOff;
    private ImageButton buttonListaCarteirasOff;
    RecyclerView recyclerViewCarteirasOff;

    /**
     * Index of the first visible card when scrolling last came to rest. Only a change of this
     * index triggers a background update, and it keeps its value across resumes.
     */
    int position = 0;

    private List<Carteira> carteiras;
    private List<Contrato> contratos;
    private List<Carteira> carteirasExibicao;
    private List<Carteira> carteirasDb;
    private BeneficiarioDatabase beneficiarioDatabase;
    private CarteiraDatabase carteiraDatabase;
    private Beneficiario beneficiario;
    private String codigoBeneficiarioSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carteiras_off);
        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);
        codigoBeneficiarioSelecionado = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this);
        carteiraDatabase = CarteiraDatabase.getDatabase(this);
        contratos = new ArrayList<>();
        carteiras = new ArrayList<>();

        //Esconde a action bar e estende o layout sob as barras do sistema
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list on every resume, so cards gathered on an earlier resume are not shown
        // twice.
        carteirasExibicao = new ArrayList<>();
        // With a connection, this offline screen gives way to MenuActivity and nothing is loaded.
        if (CheckInternet.isInternetAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
            finish();
        }else{
            // The query runs on the io scheduler and the view setup runs on the main thread. Any
            // exception shows the error dialog, and the empty error consumer in subscribe keeps it
            // from reaching RxJava's global error handler.
            Completable.fromRunnable(() -> {
                // The selected beneficiary is looked up first, and its person code then finds all
                // beneficiaries of the same person. If the lookup yields null, calling
                // getCdPessoaC throws and the error dialog appears.
                beneficiario =beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(codigoBeneficiarioSelecionado);
                List<Beneficiario> beneficiariosDb = beneficiarioDatabase.BeneficiarioDao().getBeneficiariosPorCodigoPessoa(String.valueOf(beneficiario.getCdPessoaC()));
                if(beneficiariosDb != null && beneficiariosDb.size() > 0){
                    for (Beneficiario beneficiario :
                            beneficiariosDb) {
                        // The full wallet list is reread for each beneficiary, and a card is kept
                        // when its number equals that beneficiary's user code. For example, two
                        // beneficiaries and five stored cards mean two reads and ten comparisons.
                        carteiras = carteiraDatabase.CarteiraDao().getCarteiras();
                        for (Carteira carteira :
                                carteiras) {
                            if(beneficiario.getCdUsuarioC().equals(carteira.getNumCarteira())){
                                carteirasExibicao.add(carteira);
                            }
                        }
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // Views are looked up only after the query finishes. layoutCarteirasOff
                        // must be set before configColorTransition reads its background and before
                        // onBackPressed animates it.
                        recyclerViewCarteirasOff=findViewById(R.id.recyclerViewCarteirasOff);
                        layoutCarteirasOff = findViewById(R.id.layoutCarteirasOff);
                        buttonListaCarteirasOff = findViewById(R.id.buttonListaCarteirasOff);

                        CarteiraOffAdapter adapter = new CarteiraOffAdapter(getApplicationContext());

                        recyclerViewCarteirasOff.setHasFixedSize(true);
                        // A horizontal list paired with PagerSnapHelper settles on one card at a
                        // time, which the idle-state check below relies on.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(CarteirasOffActivity.this,LinearLayoutManager.HORIZONTAL,false);
                        recyclerViewCarteirasOff.setLayoutManager(layoutManager);
                        SnapHelper snapHelper = new PagerSnapHelper();
                        // attachToRecyclerView throws if an OnFlingListener is already set. This
                        // block runs on every resume against the same RecyclerView, so the old one
                        // and the scroll listeners of the earlier resume are cleared first.
                        recyclerViewCarteirasOff.setOnFlingListener(null);
                        recyclerViewCarteirasOff.clearOnScrollListeners();
                        snapHelper.attachToRecyclerView(recyclerViewCarteirasOff);
                        recyclerViewCarteirasOff.setAdapter(adapter);
                        // The adapter is attached first and then receives the list filtered on the
                        // io thread.
                        adapter.setCarteiras(carteirasExibicao);
                        recyclerViewCarteirasOff.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Acting only when scrolling stops avoids color changes mid-swipe;
                                // by then the snapped card is the first visible position.
                                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                                    LinearLayoutManager layoutManager2 = (LinearLayoutManager)recyclerViewCarteirasOff.getLayoutManager();
                                    int pos = layoutManager2.findFirstVisibleItemPosition();
                                    if(pos != position){
                                        position = pos;
                                        Carteira carteira = adapter.getCarteiraByPosition(position);
                                        changeBackgroundCarteiraColor(carteira);
                                    }
                                }
                            }
                        });

                        // The list button opens the contract picker and closes this screen.
                        buttonListaCarteirasOff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getApplicationContext(), EscolhaContratoOffActivity.class));
                                finish();
                            }
                        });

                        // This must run before any scroll can reach changeBackgroundCarteiraColor,
                        // because that method uses both drawables set here.
                        configColorTransition();
                    })
                    .doOnError(e -> new DialogErroInesperado(CarteirasOffActivity.this))
                    .subscribe(() -> {}, e -> {});
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When online, the layout plays the slide-up animation and MenuActivity opens; finish is
        // called in either case.
        if (CheckInternet.isInternetAvailable(this)) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            layoutCarteirasOff.startAnimation(animation);
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Builds a two-layer transition from colorPrimary to orange and takes the layout's background,
     * which must be a TransitionDrawable or the cast throws.
     */
    private void configColorTransition() {
        Drawable[] layers = new Drawable[2];
        Resources resources = getResources();

        layers[0] = resources.getDrawable(R.color.colorPrimary);
        layers[1] = resources.getDrawable(R.color.orange);

        transitionCard = (TransitionDrawable)layoutCarteirasOff.getBackground();
        colorTransition = new TransitionDrawable(layers);
    }

    /**
     * An odonto card (case ignored) moves forward from 28343 to 16089631, while a SAUDE+ODONTO
     * card (exact case) or a saude card (case ignored) reverses back to 28343. Each transition
     * lasts 250 ms. For example, swiping saude, odonto, odonto, saude runs forward once and
     * reverse once.
     */
    final void changeBackgroundCarteiraColor(Carteira carteira) {
        if(carteira.getSetor().equalsIgnoreCase("odonto") && corCarteiraAtual == 28343){
            transitionCard.startTransition(250);
            colorTransition.startTransition(250);
            corCarteiraAtual = 16089631;
        }

        if(carteira.getSetor().equals("SAUDE+ODONTO") && corCarteiraAtual == 16089631){
            transitionCard.reverseTransition(250);
            colorTransition.reverseTransition(250);
            corCarteiraAtual = 28343;
        }

        if(carteira.getSetor().equalsIgnoreCase("saude") && corCarteiraAtual == 16089631){
            transitionCard.reverseTransition(250);
            colorTransition.reverseTransition(250);
            corCarteiraAtual = 28343;
        }
    }
}
