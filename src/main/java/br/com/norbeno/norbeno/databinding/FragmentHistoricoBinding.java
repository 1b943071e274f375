/*
 * Holds typed references to sixteen child views of the fragment_historico layout, whose root must
 * be a FrameLayout. Either inflate overload turns the layout into a view tree and passes it to
 * bind. bind looks up each child by id in declaration order, breaks out at the first missing one
 * and throws a NullPointerException naming it; otherwise it hands all sixteen to the private
 * constructor. The fields are final, so a binding always refers to the tree it was built from, and
 * a newly inflated tree needs a new binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentHistoricoBinding implements ViewBinding {
    /**
     * Unlike the other fields, the root is not found by id; it is the view bind was given, and
     * getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView avisoSemPagamentos;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Typed as ImageView, so bind requires the view with this id to be an ImageView or a subclass;
     * each field's declared type sets the same requirement for its view.
     */
    @NonNull
    public final ImageView buttonHistoricoAnt;

    @NonNull
    public final ImageView buttonHistoricoProx;

    @NonNull
    public final CardView cardView10;

    @NonNull
    public final CardView cardViewSemHistorico;

    @NonNull
    public final ImageView ivMarketingAlert;

    /**
     * Found among rootView's descendants like the other children. Because the root is cast to
     * FrameLayout, this ConstraintLayout cannot be the root itself in a successful bind.
     */
    @NonNull
    public final ConstraintLayout layout34rd2c;

    @NonNull
    public final ProgressBar progressPagamentos;

    /**
     * Only the view reference is stored; no adapter or layout manager is set here, so the caller
     * has to attach them before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerHistorico;

    @NonNull
    public final TextView textView42x;

    @NonNull
    public final TextView textViewAnoDireita;

    @NonNull
    public final TextView textViewAnoEsquerda;

    @NonNull
    public final TextView textViewAnoMeio;

    @NonNull
    public final TextView tvMarketingMessage;

    @NonNull
    public final TextView txtLoading;

    private FragmentHistoricoBinding(@NonNull FrameLayout rootView,
                                     @NonNull TextView avisoSemPagamentos, @NonNull ImageButton btnBack,
                                     @NonNull ImageView buttonHistoricoAnt, @NonNull ImageView buttonHistoricoProx,
                                     @NonNull CardView cardView10, @NonNull CardView cardViewSemHistorico,
                                     @NonNull ImageView ivMarketingAlert,
                                     @NonNull ConstraintLayout layout34rd2c,
                                     @NonNull ProgressBar progressPagamentos,
                                     @NonNull RecyclerView recyclerHistorico, @NonNull TextView textView42x,
                                     @NonNull TextView textViewAnoDireita, @NonNull TextView textViewAnoEsquerda,
                                     @NonNull TextView textViewAnoMeio,
                                     @NonNull TextView tvMarketingMessage, @NonNull TextView txtLoading) {
        this.rootView = rootView;
        this.avisoSemPagamentos = avisoSemPagamentos;
        this.btnBack = btnBack;
        this.buttonHistoricoAnt = buttonHistoricoAnt;
        this.buttonHistoricoProx = buttonHistoricoProx;
        this.cardView10 = cardView10;
        this.cardViewSemHistorico = cardViewSemHistorico;
        this.ivMarketingAlert = ivMarketingAlert;
        this.layout34rd2c = layout34rd2c;
        this.progressPagamentos = progressPagamentos;
        this.recyclerHistorico = recyclerHistorico;
        this.textView42x = textView42x;
        this.textViewAnoDireita = textViewAnoDireita;
        this.textViewAnoEsquerda = textViewAnoEsquerda;
        this.textViewAnoMeio = textViewAnoMeio;
        this.tvMarketingMessage = tvMarketingMessage;
        this.txtLoading = txtLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root has no container
        // layout params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoricoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the attaching under
        // this method's control, while a given parent still supplies layout params during
        // inflation. A null parent with attachToParent true fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_historico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoricoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The sixteen lookups run in this order. The first null breaks out with id left at that
        // view's id, so later views are never checked and only one missing id is reported per
        // call.
        missingId: {
            id = R.id.aviso_sem_pagamentos;
            TextView avisoSemPagamentos = rootView.findViewById(id);
            if (avisoSemPagamentos == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.buttonHistoricoAnt;
            ImageView buttonHistoricoAnt = rootView.findViewById(id);
            if (buttonHistoricoAnt == null) {
                break missingId;
            }

            id = R.id.buttonHistoricoProx;
            ImageView buttonHistoricoProx = rootView.findViewById(id);
            if (buttonHistoricoProx == null) {
                break missingId;
            }

            id = R.id.cardView10;
            CardView cardView10 = rootView.findViewById(id);
            if (cardView10 == null) {
                break missingId;
            }

            id = R.id.cardViewSemHistorico;
            CardView cardViewSemHistorico = rootView.findViewById(id);
            if (cardViewSemHistorico == null) {
                break missingId;
            }

            id = R.id.iv_marketing_alert;
            ImageView ivMarketingAlert = rootView.findViewById(id);
            if (ivMarketingAlert == null) {
                break missingId;
            }

            id = R.id.layout34rd2c;
            // Generic findViewById casts at the assignment, so a view with this id that is not a
            // ConstraintLayout throws ClassCastException here instead of being treated as missing.
            ConstraintLayout layout34rd2c = rootView.findViewById(id);
            if (layout34rd2c == null) {
                break missingId;
            }

            id = R.id.progress_pagamentos;
            ProgressBar progressPagamentos = rootView.findViewById(id);
            if (progressPagamentos == null) {
                break missingId;
            }

            id = R.id.recycler_historico;
            RecyclerView recyclerHistorico = rootView.findViewById(id);
            if (recyclerHistorico == null) {
                break missingId;
            }

            id = R.id.textView42x;
            TextView textView42x = rootView.findViewById(id);
            if (textView42x == null) {
                break missingId;
            }

            id = R.id.textViewAnoDireita;
            TextView textViewAnoDireita = rootView.findViewById(id);
            if (textViewAnoDireita == null) {
                break missingId;
            }

            id = R.id.textViewAnoEsquerda;
            TextView textViewAnoEsquerda = rootView.findViewById(id);
            if (textViewAnoEsquerda == null) {
                break missingId;
            }

            id = R.id.textViewAnoMeio;
            TextView textViewAnoMeio = rootView.findViewById(id);
            if (textViewAnoMeio == null) {
                break missingId;
            }

            id = R.id.tv_marketing_message;
            TextView tvMarketingMessage = rootView.findViewById(id);
            if (tvMarketingMessage == null) {
                break missingId;
            }

            id = R.id.txt_loading;
            TextView txtLoading = rootView.findViewById(id);
            if (txtLoading == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException if bind is given a root of any
            // other type, even when all sixteen children were found.
            return new FragmentHistoricoBinding((FrameLayout) rootView, avisoSemPagamentos, btnBack,
                    buttonHistoricoAnt, buttonHistoricoProx, cardView10, cardViewSemHistorico, ivMarketingAlert,
                    layout34rd2c, progressPagamentos, recyclerHistorico, textView42x, textViewAnoDireita,
                    textViewAnoEsquerda, textViewAnoMeio, tvMarketingMessage, txtLoading);
        }
        // Runs only after a break. getResourceName gives the full package:type/entry form, so a
        // layout lacking txt_loading is reported under an entry ending in id/txt_loading.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix concatenated with that name, so the exception identifies
        // the single missing view that stopped the lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
