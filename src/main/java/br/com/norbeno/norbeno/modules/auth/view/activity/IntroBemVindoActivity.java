/*
 * Runs a five-page welcome intro in a ViewPager with dot indicators, shown only on the first
 * launch. onCreate reads an optional Usuario extra and checks the first-launch flag. If the intro
 * was already shown, it goes straight on through launchHomeScreen. The next button and the
 * page-change listener move through the pages and restyle the buttons. Going past the last page,
 * or pressing any skip button, calls launchHomeScreen. That method clears the first-launch flag,
 * picks MenuActivity or EscolhaContratoInicialActivity depending on whether a contract was already
 * chosen, and forwards the Usuario.
 */
package br.com.norbeno.norbeno.modules.auth.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.modules.auth.model.OpcaoIntro;
import br.com.norbeno.norbeno.modules.auth.model.OpcaoIntroItemRecyclerView;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.view.adapter.OpcoesIntroAdapter;
import br.com.norbeno.norbeno.modules.menu.view.activity.EscolhaContratoInicialActivity;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;

import java.util.ArrayList;
import java.util.List;

public class IntroBemVindoActivity extends AppCompatActivity {

    /**
     * Static and public, so it is shared by all instances. This class only reads it, in
     * marcarOpcao.
     */
    public static int opcoesMarcadas;
    private final int INTRO_COMECAR = 7;
    private GerenciadorPreferencias gerenciadorPreferencias;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private MyViewPagerAdapter myViewPagerAdapter;
    private Button buttonVoltar;
    private Button btnNext;
    private TextView[] dots;
    /**
     * The array order sets page positions 0 to 4, and getCount returns its length, so the pager
     * has exactly five pages.
     */
    private int[] layouts;
    private Usuario usuario;
    private Button buttonPularIntro1, buttonPularIntro2, buttonPularIntro3, buttonPularIntro4, buttonPularIntro5, buttonPularIntro6, buttonComecarIntro, buttonContinuarOpcoesIntro;
    private TextView textViewDescricaoEscolhaOpcoesIntro;
    private List<OpcaoIntro> OpcoesIntro;
    private List<OpcaoIntro> OpcoesIntro2;
    private List<OpcaoIntroItemRecyclerView> ItensOpcoesRecyclerView;
    OpcaoIntroItemRecyclerView opcaoIntroItemRecyclerView;
    OpcaoIntroItemRecyclerView opcaoIntroItemRecyclerView1;
    private RecyclerView recyclerViewOpcoes;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_bem_vindo);

        Intent intent = getIntent();
        // usuario stays null without the extra, and launchHomeScreen then forwards no user.
        if (intent.hasExtra("usuario")) {
            usuario = (Usuario) intent.getSerializableExtra("usuario");
        }
        // Runs before the views are looked up. Even when it launches home and calls finish,
        // onCreate still goes on to build the pager.
        verificarSeAIntroducaoJaFoiApresentada();

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnNext = findViewById(R.id.btn_next);

        layouts = new int[]{
                R.layout.intro_1,
                R.layout.intro_2,
                R.layout.intro_3,
                R.layout.intro_4,
                R.layout.intro_5};

        // Draws the page-0 dots by hand, because the page-change listener fires only on later page
        // changes.
        addBottomDots(0);

        criarItensDeOpcoesFuncionalidades();

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        buttonVoltar = findViewById(R.id.buttonVoltar);
        buttonVoltar.setOnClickListener(v -> {
            // getItem(-1) on page 0 gives -1. The button is hidden on that page, so the check only
            // guards the upper end.
            int countPage = getItem(-1);
            if (countPage < layouts.length) {
                viewPager.setCurrentItem(countPage);
            }
        });
        buttonVoltar.setVisibility(View.GONE);

        btnNext.setOnClickListener(v -> {
            irParaProximaTelaIntro();
        });
    }

    private void verificarSeAIntroducaoJaFoiApresentada() {
        gerenciadorPreferencias = new GerenciadorPreferencias(this);
        if (!gerenciadorPreferencias.isFirstTimeLaunch()) {
            launchHomeScreen();
            finish();
        }
    }

    private void irParaProximaTelaIntro() {
        // Example: on the last page (index 4), getItem(+1) is 5, which is not less than 5, so the
        // home screen launches.
        int countPage = getItem(+1);
        if (countPage < layouts.length) {
            viewPager.setCurrentItem(countPage);
        } else {
            launchHomeScreen();
        }
    }

    private void pularIntroducao() {
        viewPager.setCurrentItem(INTRO_COMECAR);
    }

    /**
     * Rebuilds every dot on each call. All dots get colorsInactive[currentPage], then the current
     * dot gets colorsActive[currentPage], so both resource arrays need an entry for each page
     * index. Example: on page 2, every dot takes the inactive color at index 2, then dot 2 takes
     * the active color at index 2.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the indexing when layouts is empty.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the page index offset by i from the current page; it does no bounds check.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        // The flag is cleared before navigating, so the next creation of this activity skips the
        // intro.
        gerenciadorPreferencias.setIsFirstTimeLaunch(false);
        Intent intent;
        if (GerenciadorPreferencias.getContratoJaSelecionado(this))
            intent = new Intent(IntroBemVindoActivity.this, MenuActivity.class);
        else
            intent = new Intent(IntroBemVindoActivity.this, EscolhaContratoInicialActivity.class);

        if (usuario != null)
            intent.putExtra("usuario", usuario);
        startActivity(intent);
        // finish keeps Back from returning to the intro after it hands off to the next screen.
        finish();
    }

    // viewpager criando mudanças
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            addBottomDots(position);

            // Position 0 shows the start button and hides Back. Position 1 switches to the arrow
            // style and shows both buttons. Position 4 only changes the text, so it keeps the
            // visibility and background set by earlier pages. Other positions restore both buttons
            // with an empty label.
            switch (position) {
                case 0:
                    buttonVoltar.setVisibility(View.GONE);
                    btnNext.setText(R.string.botao_começar);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.botao_comecar_intro));
                    break;
                case 1:
                    btnNext.setBackground(getResources().getDrawable(R.drawable.botao_prosseguir_intro));
                    buttonVoltar.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText("");
                    // A null listener lets swipes reach the pager again.
                    viewPager.setOnTouchListener(null);
                    break;
                case 4:
                    btnNext.setText(R.string.botao_prosseguir);
                    break;
                case 6:
                    btnNext.setVisibility(View.GONE);
                    viewPager.beginFakeDrag();
                    viewPager.setOnTouchListener((v, event) -> true);
                    break;
                default:
                    buttonVoltar.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText("");
                    viewPager.setOnTouchListener(null);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Builds two groups of four options with ids 1 to 8, and ItensOpcoesRecyclerView holds both
     * groups for the options adapter.
     */
    private void criarItensDeOpcoesFuncionalidades() {
        ItensOpcoesRecyclerView = new ArrayList<>();
        //Primeiro conjunto de recyclerview
        OpcoesIntro = new ArrayList<>();
        OpcoesIntro.add(new OpcaoIntro(1, "Marcar Médico"));
        OpcoesIntro.add(new OpcaoIntro(2, "Marcar Dentista"));
        OpcoesIntro.add(new OpcaoIntro(3, "Autorizações"));
        OpcoesIntro.add(new OpcaoIntro(4, "Unidades Norbeno"));
        opcaoIntroItemRecyclerView = new OpcaoIntroItemRecyclerView(OpcoesIntro);

        //Segundo conjunto de recyclerview
        OpcoesIntro2 = new ArrayList<>();
        OpcoesIntro2.add(new OpcaoIntro(5, "Marcar Exames"));
        OpcoesIntro2.add(new OpcaoIntro(6, "2ª Via do Boleto"));
        OpcoesIntro2.add(new OpcaoIntro(7, "Guia Médico"));
        OpcoesIntro2.add(new OpcaoIntro(8, "Atendimento"));
        opcaoIntroItemRecyclerView1 = new OpcaoIntroItemRecyclerView(OpcoesIntro2);

        //Conjunto de ambas recycler em um único conjunto
        ItensOpcoesRecyclerView.add(opcaoIntroItemRecyclerView);
        ItensOpcoesRecyclerView.add(opcaoIntroItemRecyclerView1);
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        // Espaço para atribuir ID's e executar métodos
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            switch (position) {
                case 1:
                    buttonPularIntro2 = view.findViewById(R.id.buttonPularIntro2);
                    buttonPularIntro2.setOnClickListener(v -> launchHomeScreen());
                    break;
                case 2:
                    buttonPularIntro3 = view.findViewById(R.id.buttonPularIntro3);
                    buttonPularIntro3.setOnClickListener(v -> launchHomeScreen());
                    break;
                case 3:
                    buttonPularIntro4 = view.findViewById(R.id.buttonPularIntro4);
                    buttonPularIntro4.setOnClickListener(v -> launchHomeScreen());
                    break;
                case 4:
                    buttonPularIntro5 = view.findViewById(R.id.buttonPularIntro5);
                    buttonPularIntro5.setOnClickListener(v -> launchHomeScreen());
                    break;
                case 5:
                    configurarBotaoContinuar(view);
                    getOpcoesIntroAdapter(view);
                    break;
                case 0:
                    buttonPularIntro1 = view.findViewById(R.id.buttonPularIntro1);
                    buttonPularIntro1.setOnClickListener(v -> launchHomeScreen());
            }
            return view;
        }

        private void configurarBotaoContinuar(View view) {
            buttonContinuarOpcoesIntro.setOnClickListener(v -> irParaProximaTelaIntro());
        }

        private OpcoesIntroAdapter getOpcoesIntroAdapter(View view) {
            OpcoesIntroAdapter opcoesIntroAdapter = new OpcoesIntroAdapter(view.getContext(), ItensOpcoesRecyclerView);

            opcoesIntroAdapter.setOnItemClickListener(position -> marcarOpcao());
            return opcoesIntroAdapter;
        }

        /**
         * Refreshes the continue button and hint first, then reports whether the shared count is
         * at most 6.
         */
        private boolean marcarOpcao() {
            mostrarBotaoContinuar(buttonContinuarOpcoesIntro, textViewDescricaoEscolhaOpcoesIntro);
            if (opcoesMarcadas <= 6)
                return true;
            return false;
        }

        private void mostrarBotaoContinuar(Button buttonContinuar, TextView textViewDescricaoEscolhaOpcoesIntro) {
            if (verificarQuantidadeOpcoesMarcadas(opcoesMarcadas)) {
                buttonContinuar.setVisibility(View.VISIBLE);
                textViewDescricaoEscolhaOpcoesIntro.setVisibility(View.GONE);
            } else {
                buttonContinuar.setVisibility(View.GONE);
                textViewDescricaoEscolhaOpcoesIntro.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns true for any count of zero or more; example: 0 gives true, so the continue
         * button shows.
         */
        private boolean verificarQuantidadeOpcoesMarcadas(int opcoesMarcadas) {
            if (opcoesMarcadas >= 0)
                return true;
            return false;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view itself, so destroyItem removes
            // that same view from the container.
            View view = (View) object;
            container.removeView(view);
        }
    }
}
