/*
 * Draws one step of the status timeline. The title and icon come from the model, and the bind flag
 * picks the colouring. A non-final step tints the button background and connector line with
 * colorPrimary and hides the circle. The final step uses the model's own colour resource for the
 * button, the line and a visible circle.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus;

public class StatusAutorizacoesViewHolder extends RecyclerView.ViewHolder {

    private final TextView statusTitle;
    private final ImageView statusIcon;
    private final ConstraintLayout buttonStatus;
    private final View viewCircle;
    private final View viewLine;

    /**
     * Resolves the five child views once per holder; each layout id must be present in the
     * inflated layout.
     */
    public StatusAutorizacoesViewHolder(final View itemView) {
        super(itemView);
        this.statusTitle = itemView.findViewById(R.id.status_title);
        this.statusIcon = itemView.findViewById(R.id.status_icon);
        this.buttonStatus = itemView.findViewById(R.id.buttonItemStatusMinhasAutorizacao);
        this.viewCircle = itemView.findViewById(R.id.viewCircle);
        this.viewLine = itemView.findViewById(R.id.viewLine);
    }

    public void bind(
            final AuthorizationStatus model,
            final boolean isLastItem
    ) {
        this.statusTitle.setText(model.getDsSituacao());
        // getIcon must return a drawable resource id, because setImageResource takes an id, not a
        // bitmap.
        this.statusIcon.setImageResource(model.getIcon());
        // Both branches set the tints and the circle's visibility. A recycled holder last bound as
        // the final step is therefore fully reset when it is reused for an earlier step, and the
        // reverse also holds.
        if (isLastItem) {
            setLastItem(model.getColor());
        } else {
            setItem();
        }
    }

    private void setItem() {
        this.buttonStatus.setBackgroundTintList(
                ContextCompat.getColorStateList(
                        this.itemView.getContext(),
                        R.color.colorPrimary
                )
        );
        this.viewLine.setBackgroundColor(
                ContextCompat.getColor(
                        this.itemView.getContext(),
                        R.color.colorPrimary
                )
        );
        // Only the last step shows the circle; earlier steps hide it so that recycling never
        // leaves a stale one.
        this.viewCircle.setVisibility(View.GONE);
    }

    /**
     * color is passed to ContextCompat.getColor and getColorStateList, so it must be a colour
     * resource id, not an ARGB value. An id that does not resolve throws
     * Resources.NotFoundException.
     */
    private void setLastItem(final int color) {
        this.buttonStatus.setBackgroundTintList(
                ContextCompat.getColorStateList(
                        this.itemView.getContext(),
                        color
                )
        );
        this.viewLine.setBackgroundColor(
                ContextCompat.getColor(
                        this.itemView.getContext(),
                        color
                )
        );
        this.viewCircle.setVisibility(View.VISIBLE);
        // The circle gets the same colour as the button and line, so the final step reads as a
        // single colour.
        this.viewCircle.setBackgroundTintList(
                ContextCompat.getColorStateList(
                        this.itemView.getContext(),
                        color
                )
        );
    }
}
