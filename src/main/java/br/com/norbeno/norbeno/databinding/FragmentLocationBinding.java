/*
 * Gives typed, final references to the views of the fragment_location layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind finds each required child by id in
 * a fixed order and passes them all to the private constructor. The first child that is not found
 * ends the process with a NullPointerException naming its id. The binding keeps no other state,
 * and getRoot returns the root that bind received.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

/**
 * Built only through bind, so whenever an instance exists every public field refers to a view that
 * was found in the inflated hierarchy.
 */
public final class FragmentLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.btn_back. Most ids in this layout are snake_case while the fields are
     * camelCase, so search the XML for btn_outro_lugar, txt_title and so on; buttonProsseguir and
     * both spinner ids use the same spelling in both places.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnOutroLugar;

    @NonNull
    public final Button btnQueroAqui;

    @NonNull
    public final Button buttonProsseguir;

    @NonNull
    public final CardView cardViewDescription;

    @NonNull
    public final ImageView imgDropdownCidade;

    @NonNull
    public final ConstraintLayout layoutSpinnerCidade;

    @NonNull
    public final ConstraintLayout layoutSpinnerEstado;

    @NonNull
    public final ProgressBar progressLocation;

    /**
     * bind casts the view under R.id.spinnerEscolhaCidade straight to CustomSpinner, so the layout
     * must declare that class or a subclass there, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomSpinner spinnerEscolhaCidade;

    @NonNull
    public final CustomSpinner spinnerEscolhaEstado;

    /**
     * Held as a plain View, so bind applies no cast and any view type under R.id.top_view fits.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView txtCardDescription;

    @NonNull
    public final TextView txtLoading;

    @NonNull
    public final TextView txtTitle;

    private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnOutroLugar, @NonNull Button btnQueroAqui, @NonNull Button buttonProsseguir,
            @NonNull CardView cardViewDescription, @NonNull ImageView imgDropdownCidade,
            @NonNull ConstraintLayout layoutSpinnerCidade, @NonNull ConstraintLayout layoutSpinnerEstado,
            @NonNull ProgressBar progressLocation, @NonNull CustomSpinner spinnerEscolhaCidade,
            @NonNull CustomSpinner spinnerEscolhaEstado, @NonNull View topView,
            @NonNull TextView txtCardDescription, @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOutroLugar = btnOutroLugar;
        this.btnQueroAqui = btnQueroAqui;
        this.buttonProsseguir = buttonProsseguir;
        this.cardViewDescription = cardViewDescription;
        this.imgDropdownCidade = imgDropdownCidade;
        this.layoutSpinnerCidade = layoutSpinnerCidade;
        this.layoutSpinnerEstado = layoutSpinnerEstado;
        this.progressLocation = progressLocation;
        this.spinnerEscolhaCidade = spinnerEscolhaCidade;
        this.spinnerEscolhaEstado = spinnerEscolhaEstado;
        this.topView = topView;
        this.txtCardDescription = txtCardDescription;
        this.txtLoading = txtLoading;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached root; with no parent the inflater creates no LayoutParams for it, so
     * whoever adds it later has to supply them.
     */
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with true it would return the parent
        // instead of the layout root that bind needs; the parent is still passed so the root gets
        // LayoutParams suited to it. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first absence. With btn_back present and
     * btn_outro_lugar absent, id holds R.id.btn_outro_lugar when the block is left, and later ids
     * are never queried.
     */
    @NonNull
    public static FragmentLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_back;
            // A view that has this id but another type fails here with ClassCastException, not
            // with the missing-view message, since only a null result breaks out of the block.
            ImageButton btnBack = (ImageButton) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_outro_lugar;
            Button btnOutroLugar = (Button) rootView.findViewById(id);
            if (btnOutroLugar == null) {
                break missingId;
            }

            id = R.id.btn_quero_aqui;
            Button btnQueroAqui = (Button) rootView.findViewById(id);
            if (btnQueroAqui == null) {
                break missingId;
            }

            id = R.id.buttonProsseguir;
            Button buttonProsseguir = (Button) rootView.findViewById(id);
            if (buttonProsseguir == null) {
                break missingId;
            }

            id = R.id.card_view_description;
            CardView cardViewDescription = (CardView) rootView.findViewById(id);
            if (cardViewDescription == null) {
                break missingId;
            }

            id = R.id.img_dropdown_cidade;
            ImageView imgDropdownCidade = (ImageView) rootView.findViewById(id);
            if (imgDropdownCidade == null) {
                break missingId;
            }

            id = R.id.layout_spinner_cidade;
            ConstraintLayout layoutSpinnerCidade = (ConstraintLayout) rootView.findViewById(id);
            if (layoutSpinnerCidade == null) {
                break missingId;
            }

            id = R.id.layout_spinner_estado;
            ConstraintLayout layoutSpinnerEstado = (ConstraintLayout) rootView.findViewById(id);
            if (layoutSpinnerEstado == null) {
                break missingId;
            }

            id = R.id.progress_location;
            ProgressBar progressLocation = (ProgressBar) rootView.findViewById(id);
            if (progressLocation == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaCidade;
            CustomSpinner spinnerEscolhaCidade = (CustomSpinner) rootView.findViewById(id);
            if (spinnerEscolhaCidade == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaEstado;
            CustomSpinner spinnerEscolhaEstado = (CustomSpinner) rootView.findViewById(id);
            if (spinnerEscolhaEstado == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txt_card_description;
            TextView txtCardDescription = (TextView) rootView.findViewById(id);
            if (txtCardDescription == null) {
                break missingId;
            }

            id = R.id.txt_loading;
            TextView txtLoading = (TextView) rootView.findViewById(id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a ConstraintLayout; otherwise
            // ClassCastException follows even when every child was found.
            return new FragmentLocationBinding((ConstraintLayout) rootView, btnBack, btnOutroLugar,
                    btnQueroAqui, buttonProsseguir, cardViewDescription, imgDropdownCidade,
                    layoutSpinnerCidade, layoutSpinnerEstado, progressLocation, spinnerEscolhaCidade,
                    spinnerEscolhaEstado, topView, txtCardDescription, txtLoading, txtTitle);
        }
        // getResourceName yields the package:type/entry form, so the example above produces
        // "Missing required view with ID: <package>:id/btn_outro_lugar". An id unknown to these
        // resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
