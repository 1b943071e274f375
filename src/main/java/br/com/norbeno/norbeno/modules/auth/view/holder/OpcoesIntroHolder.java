/*
 * Handles one row of the intro options list, where each of four buttons toggles between an
 * unmarked and a marked look when tapped. A tap goes to selecionarOpcao, which asks the adapter's
 * listener whether the row position may be toggled. Only when the listener returns true does
 * alterarBotaoOpcaoSelecionada restyle the button. That method finds the button's current state by
 * comparing its left icon pixel by pixel against the icons in resourcesMap, then swaps it for the
 * paired icon. The marked count lives in the static IntroBemVindoActivity.opcoesMarcadas, which
 * every holder shares, and new marks stop once it reaches five.
 */
package br.com.norbeno.norbeno.modules.auth.view.holder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.auth.view.activity.IntroBemVindoActivity;
import br.com.norbeno.norbeno.modules.auth.view.adapter.OpcoesIntroAdapter;

import java.util.HashMap;
import java.util.Map;

public class OpcoesIntroHolder extends RecyclerView.ViewHolder {
    private Button botaoOpcao1;
    private Button botaoOpcao2;
    private Button botaoOpcao3;
    private Button botaoOpcao4;

    /**
     * Icon resources keyed as a base name plus "_0" for the unmarked state or "_1" for the marked
     * state. Both keys of a pair share the base name, so swapping the suffix finds the other
     * state. preencheLista fills the map on each tap.
     */
    Map<String,Integer> resourcesMap =new HashMap<String, Integer>();
    /**
     * Each button gets the same handler with itself as the argument, so all four go through one
     * toggle path.
     */
    public OpcoesIntroHolder(final View itemView, final OpcoesIntroAdapter.OnItemClickListener listener) {
        super(itemView);


        botaoOpcao1 = itemView.findViewById(R.id.button_item_opcoes_intro_1);
        botaoOpcao1.setOnClickListener(view -> {
            selecionarOpcao(itemView, listener, botaoOpcao1);
        });

        botaoOpcao2 = itemView.findViewById(R.id.button_item_opcoes_intro_2);
        botaoOpcao2.setOnClickListener(view -> {
            selecionarOpcao(itemView, listener, botaoOpcao2);
        });

        botaoOpcao3 = itemView.findViewById(R.id.button_item_opcoes_intro_3);
        botaoOpcao3.setOnClickListener(view -> {
            selecionarOpcao(itemView, listener, botaoOpcao3);
        });

        botaoOpcao4 = itemView.findViewById(R.id.button_item_opcoes_intro_4);
        botaoOpcao4.setOnClickListener(view -> {
            selecionarOpcao(itemView, listener, botaoOpcao4);
        });

    }

    private void selecionarOpcao(View itemView, OpcoesIntroAdapter.OnItemClickListener listener, Button opcaoSelecionada) {
        if (listener != null) {
            // The position is NO_POSITION while the adapter is still updating, for example when
            // the row is being removed. Such taps are ignored rather than passed to the listener.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                    // The listener decides whether this tap counts. A false return leaves both the
                    // button's look and the marked count untouched.
                    if (listener.onOpcaoClick(position))
                            alterarBotaoOpcaoSelecionada(opcaoSelecionada, itemView);
            }
        }
    }

    private void alterarBotaoOpcaoSelecionada(Button botaoOpcao, View itemView) {
        // Putting the same sixteen keys again only overwrites their values, so the map does not
        // grow across taps.
        preencheLista();
        for (Map.Entry<String,Integer> chave: resourcesMap.entrySet()) {
            Drawable d = itemView.getResources().getDrawable(chave.getValue());
            // The left compound drawable is matched by its pixels, since the button keeps no
            // record of which resource it shows. HashMap order is unspecified, but the break after
            // a hit stops at the first matching entry.
            if (areDrawablesIdentical(botaoOpcao.getCompoundDrawables()[0], d)) {
                // Below five marks, both marking and unmarking are allowed. With the count at 4, a
                // mark brings it to 5; after that only the else branch runs, and a tap on an
                // unmarked button changes nothing.
                if(IntroBemVindoActivity.opcoesMarcadas < 5) {
                    // For the key "tooth_0", the base "tooth" gives "tooth_1", the marked icon.
                    // The button gets the marked background and text color, and the count goes up
                    // by one.
                    if(chave.getKey().split("_")[1].equals("0")){
                        complementarAlterarBotao(resourcesMap.get(chave.getKey().split("_")[0].concat("_1")), botaoOpcao,  R.drawable.itens_intro2,  R.color.texto_botao_marcado_opcoes_intro, itemView, true);
                        break;
                    }
                    else if(chave.getKey().split("_")[1].equals("1")){
                        // A marked icon swaps back to its "_0" partner and the plain background,
                        // and the count goes down by one.
                        complementarAlterarBotao(resourcesMap.get(chave.getKey().split("_")[0].concat("_0")), botaoOpcao, R.drawable.itens_intro, R.color.botaoContinuarOpcoesIntro, itemView, false);
                        break;
                    }
                }else{
                    if(chave.getKey().split("_")[1].equals("1")){
                        complementarAlterarBotao(resourcesMap.get(chave.getKey().split("_")[0].concat("_0")), botaoOpcao, R.drawable.itens_intro, R.color.botaoContinuarOpcoesIntro, itemView, false);
                        break;
                    }
                }
            }
        }
    }

    private void preencheLista(){
        resourcesMap.put("stethoscope_0", R.drawable.support_ic_stethoscope_min);
        resourcesMap.put("stethoscope_1", R.drawable.support_ic_stethoscope_white);

        resourcesMap.put("tooth_0", R.drawable.support_ic_tooth_blue_min);;
        resourcesMap.put("tooth_1", R.drawable.support_ic_tooth_white_min);
        resourcesMap.put("solicitarautorizacao_0", R.drawable.support_ic_solicitar_autorizacao_blue);
        resourcesMap.put("solicitarautorizacao_1", R.drawable.support_ic_solicitar_autorizacao_white);

        resourcesMap.put("unidadeshapvida_0", R.drawable.support_ic_unidades_norbeno_blue);
        resourcesMap.put("unidadeshapvida_1", R.drawable.support_ic_unidades_norbeno_white);

        resourcesMap.put("marcarexame_0", R.drawable.support_ic_marcar_exame);
        resourcesMap.put("marcarexame_1", R.drawable.support_ic_marcar_exame_white);

        resourcesMap.put("money_0", R.drawable.support_ic_money_blue_24);
        resourcesMap.put("money_1", R.drawable.support_ic_money_white_24);

        resourcesMap.put("location_0", R.drawable.support_ic_location_blue);
        resourcesMap.put("location_1", R.drawable.support_ic_location_white);

        resourcesMap.put("atendimento_0", R.drawable.support_ic_atendimento_blue);
        resourcesMap.put("atendimento_1", R.drawable.support_ic_atendimento_white);

    }

    /**
     * Applies one state to the button: background, left icon at its intrinsic size, 16 px icon
     * padding and text color. It then moves the shared counter by one, up when operador is true
     * and down otherwise.
     */
    private void complementarAlterarBotao(int imgResource, Button botaoOpcao, int resourceDrawlable, int resourceColor, View itemView, boolean operador) {
        botaoOpcao.setBackground(itemView.getResources().getDrawable(resourceDrawlable));
        botaoOpcao.setCompoundDrawablesWithIntrinsicBounds(imgResource, 0,0,0);
        botaoOpcao.setCompoundDrawablePadding(16);
        botaoOpcao.setTextColor(itemView.getResources().getColor(resourceColor));
        if(operador)    IntroBemVindoActivity.opcoesMarcadas++;
        else            IntroBemVindoActivity.opcoesMarcadas--;
    }

    public static boolean areDrawablesIdentical(Drawable drawableA, Drawable drawableB)
    {
        // Bitmap.sameAs is true only when size, config and every pixel all match.
        return getBitmap(drawableA).sameAs(getBitmap(drawableB));
    }

    public static Bitmap getBitmap(Drawable drawable)
    {
        Bitmap result;
        // A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn onto a
        // new canvas sized to its intrinsic bounds.
        if (drawable instanceof BitmapDrawable)
            result = ((BitmapDrawable) drawable).getBitmap();
        else
        {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            // Bitmap.createBitmap rejects zero or negative sizes, and drawables without an
            // intrinsic size report -1, so such drawables are rendered into a 1x1 bitmap.
            if (width <= 0) width = 1;
            if (height <= 0) height = 1;

            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

}
