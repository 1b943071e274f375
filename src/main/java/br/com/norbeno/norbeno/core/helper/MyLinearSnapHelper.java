/*
 * Takes LinearSnapHelper's fling target and clamps it to within one position of the currently
 * snapped view, so a hard fling cannot skip cards.
 */
package br.com.norbeno.norbeno.core.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the card carousels to the centred card, moving at most one card per fling.
 */
public class MyLinearSnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int alvo = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View atual = findSnapView(layoutManager);
        if (alvo == RecyclerView.NO_POSITION || atual == null) {
            return alvo;
        }
        int posicaoAtual = layoutManager.getPosition(atual);
        // Clamps to [current-1, current+1]: with current 4, a target of 9 gives min(5, 9) = 5 and
        // then max(3, 5) = 5, while a target of 1 gives max(3, 1) = 3.
        return Math.max(posicaoAtual - 1, Math.min(posicaoAtual + 1, alvo));
    }
}
