/*
 * Binds the layout item_historico_autorizacao_deferido. It exposes twelve required views under a
 * root ConstraintLayout: two Buttons, one CardView and nine TextViews. inflate creates the tree
 * and passes it to bind. bind looks up the twelve views one by one, in the same order as the
 * fields are declared. The private constructor runs only when all twelve are present. On the first
 * absent view, bind stops and throws a NullPointerException that names that view's resource, and
 * the views already found are discarded.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemHistoricoAutorizacaoDeferidoBinding implements ViewBinding {
    /**
     * Kept private and reachable through getRoot, which satisfies the ViewBinding contract; the
     * twelve child views are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two button fields hold the first two views that bind checks, btInfo and then
     * btMarcarExame.
     */
    @NonNull
    public final Button btInfo;

    @NonNull
    public final Button btMarcarExame;

    @NonNull
    public final CardView cardItemDeferido;

    /**
     * The nine TextView fields have names that begin with textTitle, textView or title, and bind
     * checks each of them individually.
     */
    @NonNull
    public final TextView textTitleSenhaLiberada;

    @NonNull
    public final TextView textViewDataAutorizacao;

    @NonNull
    public final TextView textViewLabelHifenAutorizacaoRecebido;

    @NonNull
    public final TextView textViewLabelNumeroAutorizacaoRecebido;

    @NonNull
    public final TextView textViewPrestador;

    @NonNull
    public final TextView textViewSenhaLiberada;

    @NonNull
    public final TextView textViewSolicitacao;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView titlePrestador;

    /**
     * Private; the argument order matches the field order and the lookup order in bind, so a new
     * view must be added consistently in all three places.
     */
    private ItemHistoricoAutorizacaoDeferidoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btInfo, @NonNull Button btMarcarExame,
            @NonNull CardView cardItemDeferido, @NonNull TextView textTitleSenhaLiberada,
            @NonNull TextView textViewDataAutorizacao,
            @NonNull TextView textViewLabelHifenAutorizacaoRecebido,
            @NonNull TextView textViewLabelNumeroAutorizacaoRecebido,
            @NonNull TextView textViewPrestador, @NonNull TextView textViewSenhaLiberada,
            @NonNull TextView textViewSolicitacao, @NonNull TextView textViewStatus,
            @NonNull TextView titlePrestador) {
        this.rootView = rootView;
        this.btInfo = btInfo;
        this.btMarcarExame = btMarcarExame;
        this.cardItemDeferido = cardItemDeferido;
        this.textTitleSenhaLiberada = textTitleSenhaLiberada;
        this.textViewDataAutorizacao = textViewDataAutorizacao;
        this.textViewLabelHifenAutorizacaoRecebido = textViewLabelHifenAutorizacaoRecebido;
        this.textViewLabelNumeroAutorizacaoRecebido = textViewLabelNumeroAutorizacaoRecebido;
        this.textViewPrestador = textViewPrestador;
        this.textViewSenhaLiberada = textViewSenhaLiberada;
        this.textViewSolicitacao = textViewSolicitacao;
        this.textViewStatus = textViewStatus;
        this.titlePrestador = titlePrestador;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoricoAutorizacaoDeferidoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params are not
        // created during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoricoAutorizacaoDeferidoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation instead of by the inflater so that the layout's root,
        // not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.item_historico_autorizacao_deferido, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoricoAutorizacaoDeferidoBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Each of the twelve steps sets id before its lookup, so a break always leaves id pointing
        // at the view that was not found.
        missingId: {
            // findViewById searches the whole subtree under rootView, so a view matching any of
            // these ids may sit at any depth.
            id = R.id.btInfo;
            Button btInfo = rootView.findViewById(id);
            if (btInfo == null) {
                break missingId;
            }

            id = R.id.btMarcarExame;
            Button btMarcarExame = rootView.findViewById(id);
            if (btMarcarExame == null) {
                break missingId;
            }

            id = R.id.cardItemDeferido;
            // If a view with this id exists but is not a CardView, the generic assignment throws
            // ClassCastException instead of producing null.
            CardView cardItemDeferido = rootView.findViewById(id);
            if (cardItemDeferido == null) {
                break missingId;
            }

            id = R.id.textTitleSenhaLiberada;
            TextView textTitleSenhaLiberada = rootView.findViewById(id);
            if (textTitleSenhaLiberada == null) {
                break missingId;
            }

            id = R.id.textViewDataAutorizacao;
            TextView textViewDataAutorizacao = rootView.findViewById(id);
            if (textViewDataAutorizacao == null) {
                break missingId;
            }

            id = R.id.textViewLabelHifenAutorizacaoRecebido;
            TextView textViewLabelHifenAutorizacaoRecebido = rootView.findViewById(id);
            if (textViewLabelHifenAutorizacaoRecebido == null) {
                break missingId;
            }

            id = R.id.textViewLabelNumeroAutorizacaoRecebido;
            TextView textViewLabelNumeroAutorizacaoRecebido = rootView.findViewById(id);
            if (textViewLabelNumeroAutorizacaoRecebido == null) {
                break missingId;
            }

            id = R.id.textViewPrestador;
            TextView textViewPrestador = rootView.findViewById(id);
            if (textViewPrestador == null) {
                break missingId;
            }

            // Worked case: if textViewSenhaLiberada is absent, the eight earlier lookups have
            // succeeded and are discarded, id holds textViewSenhaLiberada, and
            // textViewSolicitacao, textViewStatus and titlePrestador are never looked up.
            id = R.id.textViewSenhaLiberada;
            TextView textViewSenhaLiberada = rootView.findViewById(id);
            if (textViewSenhaLiberada == null) {
                break missingId;
            }

            id = R.id.textViewSolicitacao;
            TextView textViewSolicitacao = rootView.findViewById(id);
            if (textViewSolicitacao == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            TextView textViewStatus = rootView.findViewById(id);
            if (textViewStatus == null) {
                break missingId;
            }

            // This is the last of the twelve lookups; getting past it means every required view
            // exists.
            id = R.id.titlePrestador;
            TextView titlePrestador = rootView.findViewById(id);
            if (titlePrestador == null) {
                break missingId;
            }

            // The root cast runs only after all twelve lookups succeed and throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemHistoricoAutorizacaoDeferidoBinding((ConstraintLayout) rootView, btInfo, btMarcarExame, cardItemDeferido, textTitleSenhaLiberada, textViewDataAutorizacao, textViewLabelHifenAutorizacaoRecebido, textViewLabelNumeroAutorizacaoRecebido, textViewPrestador, textViewSenhaLiberada, textViewSolicitacao, textViewStatus, titlePrestador);
        }
        // Converts the numeric id into its package:id/name form, for example ending in
        // ":id/btInfo" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so code that handles a missing view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
