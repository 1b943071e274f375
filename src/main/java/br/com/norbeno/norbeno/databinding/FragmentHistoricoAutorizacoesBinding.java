/*
 * Holds typed references to the views of the fragment_historico_autorizacoes layout, whose root
 * must be a ConstraintLayout. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up six child views by id in a fixed order, stops at the first one that is
 * absent and throws, naming that id. Only when all six exist is an instance created, and its
 * fields stay fixed afterwards.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentHistoricoAutorizacoesBinding implements ViewBinding {
    /**
     * The root is not looked up by id; it is the very view bind received, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnVoltarAutorizacaoSolicitadaFragment;

    @NonNull
    public final Button buttonConcluirSolicitacaoAutorizacao;

    @NonNull
    public final CardView cardView85;

    @NonNull
    public final TextView textView143;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final View topView;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentHistoricoAutorizacoesBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageButton btnVoltarAutorizacaoSolicitadaFragment,
                                                 @NonNull Button buttonConcluirSolicitacaoAutorizacao,
                                                 @NonNull CardView cardView85, @NonNull TextView textView143,
                                                 @NonNull TextView textView35, @NonNull View topView) {
        this.rootView = rootView;
        this.btnVoltarAutorizacaoSolicitadaFragment = btnVoltarAutorizacaoSolicitadaFragment;
        this.buttonConcluirSolicitacaoAutorizacao = buttonConcluirSolicitacaoAutorizacao;
        this.cardView85 = cardView85;
        this.textView143 = textView143;
        this.textView35 = textView35;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoricoAutorizacoesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoricoAutorizacoesBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only supplies layout params during
        // inflation, and the addView below does the attaching. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_historico_autorizacoes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoricoAutorizacoesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below,
        // with id still holding the lookup that failed.
        missingId: {
            id = R.id.btnVoltarAutorizacaoSolicitadaFragment;
            // findViewById searches rootView and its descendants, and the assignment casts the
            // result, so a view with this id but a different class throws ClassCastException
            // rather than reaching the null check.
            ImageButton btnVoltarAutorizacaoSolicitadaFragment = rootView.findViewById(id);
            if (btnVoltarAutorizacaoSolicitadaFragment == null) {
                break missingId;
            }

            id = R.id.buttonConcluirSolicitacaoAutorizacao;
            Button buttonConcluirSolicitacaoAutorizacao = rootView.findViewById(id);
            if (buttonConcluirSolicitacaoAutorizacao == null) {
                break missingId;
            }

            id = R.id.cardView85;
            CardView cardView85 = rootView.findViewById(id);
            if (cardView85 == null) {
                break missingId;
            }

            id = R.id.textView143;
            TextView textView143 = rootView.findViewById(id);
            if (textView143 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = rootView.findViewById(id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new FragmentHistoricoAutorizacoesBinding((ConstraintLayout) rootView,
                    btnVoltarAutorizacaoSolicitadaFragment, buttonConcluirSolicitacaoAutorizacao, cardView85,
                    textView143, textView35, topView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // textView35 is reported by an entry ending in id/textView35 instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
