/*
 * Exposes the nine required views of the activity_comentario_avaliacao_teleatendimento layout as
 * final typed fields, including a MaterialRatingBar and a Material TextInputLayout. Both inflate
 * variants build the view tree from that layout and then call bind, so every instance comes from
 * bind. bind searches the root's tree for each id in a fixed sequence and stops at the first one
 * that is absent. It then throws a NullPointerException carrying that id's resource name; only
 * when all nine views are present does it call the private constructor. The root is kept
 * separately and returned by getRoot as a ConstraintLayout.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Provides access to the views inside R.layout.activity_comentario_avaliacao_teleatendimento
 * without relying on findViewById.
 */
public final class ActivityComentarioAvaliacaoTeleatendimentoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonEnviarQuestionario;
    @NonNull
    public final EditText editTextDeixeComentario;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final MaterialRatingBar ratingBarAvaliacaoEtapa2;
    @NonNull
    public final RecyclerView recyclerviewItensSelecionados;
    @NonNull
    public final TextInputLayout shipperLayout2;
    @NonNull
    public final TextView textView27fds;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textViewQuestionario2Descricao;

    private ActivityComentarioAvaliacaoTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonEnviarQuestionario, @NonNull EditText editTextDeixeComentario,
            @NonNull ProgressBar progressBar3, @NonNull MaterialRatingBar ratingBarAvaliacaoEtapa2,
            @NonNull RecyclerView recyclerviewItensSelecionados,
            @NonNull TextInputLayout shipperLayout2, @NonNull TextView textView27fds,
            @NonNull TextView textView29, @NonNull TextView textViewQuestionario2Descricao) {
        this.rootView = rootView;
        this.buttonEnviarQuestionario = buttonEnviarQuestionario;
        this.editTextDeixeComentario = editTextDeixeComentario;
        this.progressBar3 = progressBar3;
        this.ratingBarAvaliacaoEtapa2 = ratingBarAvaliacaoEtapa2;
        this.recyclerviewItensSelecionados = recyclerviewItensSelecionados;
        this.shipperLayout2 = shipperLayout2;
        this.textView27fds = textView27fds;
        this.textView29 = textView29;
        this.textViewQuestionario2Descricao = textViewQuestionario2Descricao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComentarioAvaliacaoTeleatendimentoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComentarioAvaliacaoTeleatendimentoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root instead of the
        // parent; bind needs that root to search and cast.
        View root = inflater.inflate(R.layout.activity_comentario_avaliacao_teleatendimento, parent,
                false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point raises
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComentarioAvaliacaoTeleatendimentoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buttonEnviarQuestionario;
            Button buttonEnviarQuestionario = rootView.findViewById(id);
            if (buttonEnviarQuestionario == null) {
                break missingId;
            }

            id = R.id.editTextDeixeComentario;
            EditText editTextDeixeComentario = rootView.findViewById(id);
            if (editTextDeixeComentario == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar3 = rootView.findViewById(id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.ratingBarAvaliacaoEtapa2;
            // findViewById returns a generic type, so a view with this id that is not a
            // MaterialRatingBar fails with ClassCastException at this assignment rather than
            // yielding null.
            MaterialRatingBar ratingBarAvaliacaoEtapa2 = rootView.findViewById(id);
            if (ratingBarAvaliacaoEtapa2 == null) {
                break missingId;
            }

            id = R.id.recyclerviewItensSelecionados;
            RecyclerView recyclerviewItensSelecionados = rootView.findViewById(id);
            if (recyclerviewItensSelecionados == null) {
                break missingId;
            }

            // The resource id is shipper_layout2 with an underscore, while the field is
            // shipperLayout2. A rename of the id in the layout has to be matched here.
            id = R.id.shipper_layout2;
            TextInputLayout shipperLayout2 = rootView.findViewById(id);
            if (shipperLayout2 == null) {
                break missingId;
            }

            id = R.id.textView27fds;
            TextView textView27fds = rootView.findViewById(id);
            if (textView27fds == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textViewQuestionario2Descricao;
            TextView textViewQuestionario2Descricao = rootView.findViewById(id);
            if (textViewQuestionario2Descricao == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, which is what makes the
            // @NonNull fields hold.
            return new ActivityComentarioAvaliacaoTeleatendimentoBinding(
                    (ConstraintLayout) rootView, buttonEnviarQuestionario, editTextDeixeComentario,
                    progressBar3, ratingBarAvaliacaoEtapa2, recyclerviewItensSelecionados,
                    shipperLayout2, textView27fds, textView29, textViewQuestionario2Descricao);
        }
        // For example, with every view present except textView29, id equals R.id.textView29 and
        // the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
