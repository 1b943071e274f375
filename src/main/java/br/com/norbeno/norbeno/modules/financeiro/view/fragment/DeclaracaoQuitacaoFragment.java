/*
 * Shows a year carousel for a payoff declaration screen. A middle year label sits between its
 * neighbours and moves when the user taps the side labels or the arrow images. A button opens a
 * fixed PDF address in an external viewer, and a back button swaps in BoletosFragment.
 * onCreateView binds the views before configAnoClicks and voltarClick attach listeners to them.
 * The year list is built in code, and all four step listeners share one mutable position;
 * setTexts, setIniTexts and setEndTexts redraw the labels and arrows for a middle, first or last
 * position.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;

import java.util.ArrayList;
import java.util.List;

public class DeclaracaoQuitacaoFragment extends Fragment {

    private TextView textViewAnoDireita3;
    private TextView textViewAnoEsquerda3;
    private ImageView buttonHistoricoAnt3;
    private ImageView buttonHistoricoProx3;
    private TextView textViewAnoMeio3;
    private Button buttonQuitacaoPdf;
    private ImageButton btnVoltarDeclaracaoQuitacao;

    public DeclaracaoQuitacaoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_declaracao_quitacao, container, false);

        textViewAnoDireita3 = view.findViewById(R.id.textViewAnoDireita3);
        textViewAnoEsquerda3 = view.findViewById(R.id.textViewAnoEsquerda3);
        buttonHistoricoAnt3 = view.findViewById(R.id.buttonHistoricoAnt3);
        buttonHistoricoProx3 = view.findViewById(R.id.buttonHistoricoProx3);
        textViewAnoMeio3 = view.findViewById(R.id.textViewAnoMeio3);
        textViewAnoDireita3 = view.findViewById(R.id.textViewAnoDireita3);
        textViewAnoEsquerda3 = view.findViewById(R.id.textViewAnoEsquerda3);
        buttonQuitacaoPdf = view.findViewById(R.id.buttonQuitacaoPdf);
        btnVoltarDeclaracaoQuitacao = view.findViewById(R.id.btnVoltarDeclaracaoQuitacao);

        configAnoClicks();
        voltarClick();

        return view;
    }

    private void voltarClick() {
        btnVoltarDeclaracaoQuitacao.setOnClickListener(view -> {
            BoletosFragment boletosFragment = new BoletosFragment();
            // Replaces the content of the activity's frameFragments container with a new
            // BoletosFragment, with no addToBackStack call; getActivity() is non-null only while
            // this fragment is attached.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameFragments, boletosFragment)
                    .commit();
        });
    }

    private void configAnoClicks() {
        // Years are listed in ascending order, so index 0 is the oldest and the last index is the
        // newest.
        List<String> anos = new ArrayList<>();
        anos.add("2012");
        anos.add("2013");
        anos.add("2014");
        anos.add("2015");
        anos.add("2016");
        anos.add("2017");
        anos.add("2018");
        anos.add("2019");

        // Held in a one-element array because anonymous listeners can only capture effectively
        // final locals, and the array lets all four share and change one position. It starts at 8
        // / 2 = 4, so the first draw shows 2016 in the middle, 2015 on the left and 2017 on the
        // right.
        int currentPos[] = {anos.size() / 2};

        setTexts(anos, currentPos[0]);

        textViewAnoDireita3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forward step: at the last index nothing happens. From the second-to-last index
                // it moves to the end layout, with the right label blank and the next arrow
                // hidden. Otherwise it redraws with both neighbours. For example, from index 6
                // (2018) a tap moves to 7 and shows 2019 with 2018 on the left.
                if (currentPos[0] == anos.size() - 1) {

                } else if (currentPos[0] == anos.size() - 2) {
                    currentPos[0]++;
                    setEndTexts(anos, currentPos[0]);
                } else {
                    currentPos[0]++;
                    setTexts(anos, currentPos[0]);
                }
            }
        });

        textViewAnoEsquerda3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backward step mirrors the forward one: it does nothing at index 0, uses the
                // first-year layout when arriving at 0, and does a full redraw otherwise, so
                // setTexts never reads index -1.
                if (currentPos[0] == 0) {

                } else if (currentPos[0] == 1) {
                    currentPos[0]--;
                    setIniTexts(anos, currentPos[0]);
                } else {
                    currentPos[0]--;
                    setTexts(anos, currentPos[0]);
                }
            }
        });

        // The previous arrow repeats the left-label logic against the same shared position.
        buttonHistoricoAnt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPos[0] == 0) {

                } else if (currentPos[0] == 1) {
                    currentPos[0]--;
                    setIniTexts(anos, currentPos[0]);
                } else {
                    currentPos[0]--;
                    setTexts(anos, currentPos[0]);
                }
            }
        });

        // The next arrow repeats the right-label logic against the same shared position.
        buttonHistoricoProx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPos[0] == anos.size() - 1) {

                } else if (currentPos[0] == anos.size() - 2) {
                    currentPos[0]++;
                    setEndTexts(anos, currentPos[0]);
                } else {
                    currentPos[0]++;
                    setTexts(anos, currentPos[0]);
                }
            }
        });

        buttonQuitacaoPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW hands the fixed PDF address to whichever installed app handles it;
                // the selected year is not part of the request.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.africau.edu/images/default/sample.pdf"));
                startActivity(intent);
            }
        });

    }

    /**
     * Needs currentPo >= 1 for the left neighbour. It hides only the next arrow and leaves the
     * previous arrow's visibility unchanged.
     */
    private void setEndTexts(List<String> anos, int currentPo) {
        textViewAnoMeio3.setText(anos.get(currentPo));
        textViewAnoDireita3.setText("");
        textViewAnoEsquerda3.setText(anos.get(currentPo - 1));
        buttonHistoricoProx3.setVisibility(View.GONE);
    }

    /**
     * Needs currentPo + 1 to be within the list. It clears the left label and hides the previous
     * arrow, leaving the next arrow as it was.
     */
    private void setIniTexts(List<String> anos, int currentPo) {
        textViewAnoMeio3.setText(anos.get(currentPo));
        textViewAnoDireita3.setText(anos.get(currentPo + 1));
        textViewAnoEsquerda3.setText("");
        buttonHistoricoAnt3.setVisibility(View.GONE);
    }

    /**
     * Valid only for 1 <= currentPo <= size - 2; the listeners route both edges to setIniTexts and
     * setEndTexts to keep it there. It re-shows both arrows that those edge layouts hide.
     */
    private void setTexts(List<String> anos, int currentPo) {
        textViewAnoMeio3.setText(anos.get(currentPo));
        textViewAnoDireita3.setText(anos.get(currentPo + 1));
        textViewAnoEsquerda3.setText(anos.get(currentPo - 1));
        buttonHistoricoProx3.setVisibility(View.VISIBLE);
        buttonHistoricoAnt3.setVisibility(View.VISIBLE);
    }
}
