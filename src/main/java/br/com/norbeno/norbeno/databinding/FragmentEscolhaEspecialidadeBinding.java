/*
 * Turns the fragment_escolha_especialidade layout into one object that holds typed, non-null
 * references to its views. Both inflate overloads inflate the layout and pass the root view to
 * bind. bind looks up each required view by id, in a fixed order, and throws at the first one it
 * cannot find. The private constructor runs only after every lookup succeeds, so an instance never
 * holds a null field. The object keeps no other state: callers read the public final fields and
 * getRoot once it exists.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Instances come only from bind, through the private constructor. The 33 public view fields are
 * set once at creation and never reassigned.
 */
public final class FragmentEscolhaEspecialidadeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
     * narrower ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnVoltarEscolhaEspecialidade;

    /**
     * Twenty-four lettered buttons follow, A through Y with no K. Each must exist in the layout
     * under the id of the same name, or bind fails.
     */
    @NonNull
    public final Button buttonEspecialidadeA;

    @NonNull
    public final Button buttonEspecialidadeB;

    @NonNull
    public final Button buttonEspecialidadeC;

    @NonNull
    public final Button buttonEspecialidadeD;

    @NonNull
    public final Button buttonEspecialidadeE;

    @NonNull
    public final Button buttonEspecialidadeF;

    @NonNull
    public final Button buttonEspecialidadeG;

    @NonNull
    public final Button buttonEspecialidadeH;

    @NonNull
    public final Button buttonEspecialidadeI;

    @NonNull
    public final Button buttonEspecialidadeJ;

    @NonNull
    public final Button buttonEspecialidadeL;

    @NonNull
    public final Button buttonEspecialidadeM;

    @NonNull
    public final Button buttonEspecialidadeN;

    @NonNull
    public final Button buttonEspecialidadeO;

    @NonNull
    public final Button buttonEspecialidadeP;

    @NonNull
    public final Button buttonEspecialidadeQ;

    @NonNull
    public final Button buttonEspecialidadeR;

    @NonNull
    public final Button buttonEspecialidadeS;

    @NonNull
    public final Button buttonEspecialidadeT;

    @NonNull
    public final Button buttonEspecialidadeU;

    @NonNull
    public final Button buttonEspecialidadeV;

    @NonNull
    public final Button buttonEspecialidadeW;

    @NonNull
    public final Button buttonEspecialidadeX;

    @NonNull
    public final Button buttonEspecialidadeY;

    /**
     * bind requires this button just as it requires the lettered ones, so a layout without this id
     * cannot be bound.
     */
    @NonNull
    public final Button buttonPlaceholder;

    /**
     * The field name matches its resource id exactly, as does every field bind looks up here.
     * Renaming an id in the layout therefore means renaming the field, the constructor parameter
     * and the lookup together.
     */
    @NonNull
    public final CardView cardView85;

    /**
     * Distinct from rootView: bind finds this view by id somewhere under the root, while rootView
     * is the root itself, cast rather than looked up.
     */
    @NonNull
    public final ConstraintLayout constraintLayout21;

    @NonNull
    public final EditText editTextBuscaEspecialidade;

    @NonNull
    public final ProgressBar progressBarEscolhaEspecialidade;

    @NonNull
    public final RecyclerView recyclerviewEspecialidades;

    @NonNull
    public final TextView textViewEscolhaEspecialidade;

    @NonNull
    public final TextView textViewEscolhaEspecialidade2Carregando;

    private FragmentEscolhaEspecialidadeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnVoltarEscolhaEspecialidade, @NonNull Button buttonEspecialidadeA,
            @NonNull Button buttonEspecialidadeB, @NonNull Button buttonEspecialidadeC,
            @NonNull Button buttonEspecialidadeD, @NonNull Button buttonEspecialidadeE,
            @NonNull Button buttonEspecialidadeF, @NonNull Button buttonEspecialidadeG,
            @NonNull Button buttonEspecialidadeH, @NonNull Button buttonEspecialidadeI,
            @NonNull Button buttonEspecialidadeJ, @NonNull Button buttonEspecialidadeL,
            @NonNull Button buttonEspecialidadeM, @NonNull Button buttonEspecialidadeN,
            @NonNull Button buttonEspecialidadeO, @NonNull Button buttonEspecialidadeP,
            @NonNull Button buttonEspecialidadeQ, @NonNull Button buttonEspecialidadeR,
            @NonNull Button buttonEspecialidadeS, @NonNull Button buttonEspecialidadeT,
            @NonNull Button buttonEspecialidadeU, @NonNull Button buttonEspecialidadeV,
            @NonNull Button buttonEspecialidadeW, @NonNull Button buttonEspecialidadeX,
            @NonNull Button buttonEspecialidadeY, @NonNull Button buttonPlaceholder,
            @NonNull CardView cardView85, @NonNull ConstraintLayout constraintLayout21,
            @NonNull EditText editTextBuscaEspecialidade,
            @NonNull ProgressBar progressBarEscolhaEspecialidade,
            @NonNull RecyclerView recyclerviewEspecialidades,
            @NonNull TextView textViewEscolhaEspecialidade,
            @NonNull TextView textViewEscolhaEspecialidade2Carregando) {
        this.rootView = rootView;
        this.btnVoltarEscolhaEspecialidade = btnVoltarEscolhaEspecialidade;
        this.buttonEspecialidadeA = buttonEspecialidadeA;
        this.buttonEspecialidadeB = buttonEspecialidadeB;
        this.buttonEspecialidadeC = buttonEspecialidadeC;
        this.buttonEspecialidadeD = buttonEspecialidadeD;
        this.buttonEspecialidadeE = buttonEspecialidadeE;
        this.buttonEspecialidadeF = buttonEspecialidadeF;
        this.buttonEspecialidadeG = buttonEspecialidadeG;
        this.buttonEspecialidadeH = buttonEspecialidadeH;
        this.buttonEspecialidadeI = buttonEspecialidadeI;
        this.buttonEspecialidadeJ = buttonEspecialidadeJ;
        this.buttonEspecialidadeL = buttonEspecialidadeL;
        this.buttonEspecialidadeM = buttonEspecialidadeM;
        this.buttonEspecialidadeN = buttonEspecialidadeN;
        this.buttonEspecialidadeO = buttonEspecialidadeO;
        this.buttonEspecialidadeP = buttonEspecialidadeP;
        this.buttonEspecialidadeQ = buttonEspecialidadeQ;
        this.buttonEspecialidadeR = buttonEspecialidadeR;
        this.buttonEspecialidadeS = buttonEspecialidadeS;
        this.buttonEspecialidadeT = buttonEspecialidadeT;
        this.buttonEspecialidadeU = buttonEspecialidadeU;
        this.buttonEspecialidadeV = buttonEspecialidadeV;
        this.buttonEspecialidadeW = buttonEspecialidadeW;
        this.buttonEspecialidadeX = buttonEspecialidadeX;
        this.buttonEspecialidadeY = buttonEspecialidadeY;
        this.buttonPlaceholder = buttonPlaceholder;
        this.cardView85 = cardView85;
        this.constraintLayout21 = constraintLayout21;
        this.editTextBuscaEspecialidade = editTextBuscaEspecialidade;
        this.progressBarEscolhaEspecialidade = progressBarEscolhaEspecialidade;
        this.recyclerviewEspecialidades = recyclerviewEspecialidades;
        this.textViewEscolhaEspecialidade = textViewEscolhaEspecialidade;
        this.textViewEscolhaEspecialidade2Carregando = textViewEscolhaEspecialidade2Carregando;
    }

    /**
     * Returns the same object that was passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no parent from which to build layout params for
     * the root, and the root is not attached anywhere.
     */
    @NonNull
    public static FragmentEscolhaEspecialidadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because the root is added to that
     * parent directly.
     */
    @NonNull
    public static FragmentEscolhaEspecialidadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is always the layout root. With
        // true, inflate would return parent instead. A non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_escolha_especialidade, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the layout params built
            // during inflation.
            parent.addView(root);
        }
        // A missing view surfaces here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Accepts any view, whether this class inflated it or a caller inflated the layout by other
     * means. It fails unless rootView is a ConstraintLayout containing every required id.
     */
    @NonNull
    public static FragmentEscolhaEspecialidadeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Assigning id before each lookup keeps the error message accurate: when a lookup
            // returns null, id still names that view. The lookups run in field order, so the first
            // absent view is the one reported.
            id = R.id.btnVoltarEscolhaEspecialidade;
            // findViewById searches rootView and all its descendants, so a view with this id
            // anywhere in the tree passes the check. Its result is cast to the type declared on
            // the left, so a view of another class under this id fails with ClassCastException.
            ImageButton btnVoltarEscolhaEspecialidade = rootView.findViewById(id);
            if (btnVoltarEscolhaEspecialidade == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeA;
            Button buttonEspecialidadeA = rootView.findViewById(id);
            if (buttonEspecialidadeA == null) {
                break missingId;
            }

            // Example: if the back button and buttonEspecialidadeA exist but buttonEspecialidadeB
            // does not, the block exits at this check with id equal to R.id.buttonEspecialidadeB.
            // The lookups for C onward never run.
            id = R.id.buttonEspecialidadeB;
            Button buttonEspecialidadeB = rootView.findViewById(id);
            if (buttonEspecialidadeB == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeC;
            Button buttonEspecialidadeC = rootView.findViewById(id);
            if (buttonEspecialidadeC == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeD;
            Button buttonEspecialidadeD = rootView.findViewById(id);
            if (buttonEspecialidadeD == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeE;
            Button buttonEspecialidadeE = rootView.findViewById(id);
            if (buttonEspecialidadeE == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeF;
            Button buttonEspecialidadeF = rootView.findViewById(id);
            if (buttonEspecialidadeF == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeG;
            Button buttonEspecialidadeG = rootView.findViewById(id);
            if (buttonEspecialidadeG == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeH;
            Button buttonEspecialidadeH = rootView.findViewById(id);
            if (buttonEspecialidadeH == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeI;
            Button buttonEspecialidadeI = rootView.findViewById(id);
            if (buttonEspecialidadeI == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeJ;
            Button buttonEspecialidadeJ = rootView.findViewById(id);
            if (buttonEspecialidadeJ == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeL;
            Button buttonEspecialidadeL = rootView.findViewById(id);
            if (buttonEspecialidadeL == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeM;
            Button buttonEspecialidadeM = rootView.findViewById(id);
            if (buttonEspecialidadeM == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeN;
            Button buttonEspecialidadeN = rootView.findViewById(id);
            if (buttonEspecialidadeN == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeO;
            Button buttonEspecialidadeO = rootView.findViewById(id);
            if (buttonEspecialidadeO == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeP;
            Button buttonEspecialidadeP = rootView.findViewById(id);
            if (buttonEspecialidadeP == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeQ;
            Button buttonEspecialidadeQ = rootView.findViewById(id);
            if (buttonEspecialidadeQ == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeR;
            Button buttonEspecialidadeR = rootView.findViewById(id);
            if (buttonEspecialidadeR == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeS;
            Button buttonEspecialidadeS = rootView.findViewById(id);
            if (buttonEspecialidadeS == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeT;
            Button buttonEspecialidadeT = rootView.findViewById(id);
            if (buttonEspecialidadeT == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeU;
            Button buttonEspecialidadeU = rootView.findViewById(id);
            if (buttonEspecialidadeU == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeV;
            Button buttonEspecialidadeV = rootView.findViewById(id);
            if (buttonEspecialidadeV == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeW;
            Button buttonEspecialidadeW = rootView.findViewById(id);
            if (buttonEspecialidadeW == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeX;
            Button buttonEspecialidadeX = rootView.findViewById(id);
            if (buttonEspecialidadeX == null) {
                break missingId;
            }

            id = R.id.buttonEspecialidadeY;
            Button buttonEspecialidadeY = rootView.findViewById(id);
            if (buttonEspecialidadeY == null) {
                break missingId;
            }

            id = R.id.buttonPlaceholder;
            Button buttonPlaceholder = rootView.findViewById(id);
            if (buttonPlaceholder == null) {
                break missingId;
            }

            id = R.id.cardView85;
            CardView cardView85 = rootView.findViewById(id);
            if (cardView85 == null) {
                break missingId;
            }

            id = R.id.constraintLayout21;
            ConstraintLayout constraintLayout21 = rootView.findViewById(id);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.editTextBuscaEspecialidade;
            EditText editTextBuscaEspecialidade = rootView.findViewById(id);
            if (editTextBuscaEspecialidade == null) {
                break missingId;
            }

            id = R.id.progressBarEscolhaEspecialidade;
            ProgressBar progressBarEscolhaEspecialidade = rootView.findViewById(id);
            if (progressBarEscolhaEspecialidade == null) {
                break missingId;
            }

            id = R.id.recyclerviewEspecialidades;
            RecyclerView recyclerviewEspecialidades = rootView.findViewById(id);
            if (recyclerviewEspecialidades == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaEspecialidade;
            TextView textViewEscolhaEspecialidade = rootView.findViewById(id);
            if (textViewEscolhaEspecialidade == null) {
                break missingId;
            }

            id = R.id.textViewEscolhaEspecialidade2Carregando;
            TextView textViewEscolhaEspecialidade2Carregando = rootView.findViewById(id);
            if (textViewEscolhaEspecialidade2Carregando == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned non-null. rootView is cast here for the
            // first time, so a root of another type fails with ClassCastException rather than the
            // missing-view error.
            return new FragmentEscolhaEspecialidadeBinding((ConstraintLayout) rootView,
                    btnVoltarEscolhaEspecialidade, buttonEspecialidadeA, buttonEspecialidadeB,
                    buttonEspecialidadeC, buttonEspecialidadeD, buttonEspecialidadeE,
                    buttonEspecialidadeF, buttonEspecialidadeG, buttonEspecialidadeH,
                    buttonEspecialidadeI, buttonEspecialidadeJ, buttonEspecialidadeL,
                    buttonEspecialidadeM, buttonEspecialidadeN, buttonEspecialidadeO,
                    buttonEspecialidadeP, buttonEspecialidadeQ, buttonEspecialidadeR,
                    buttonEspecialidadeS, buttonEspecialidadeT, buttonEspecialidadeU,
                    buttonEspecialidadeV, buttonEspecialidadeW, buttonEspecialidadeX,
                    buttonEspecialidadeY, buttonPlaceholder, cardView85, constraintLayout21,
                    editTextBuscaEspecialidade, progressBarEscolhaEspecialidade, recyclerviewEspecialidades,
                    textViewEscolhaEspecialidade, textViewEscolhaEspecialidade2Carregando);
        }
        // Reached only through a break. getResourceName turns the int id into its full name, of
        // the form package:id/buttonEspecialidadeB in the example above, so the message names the
        // view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
