/*
 * Holds typed references to the views of the fragment_guia_medico layout so callers can reach them
 * without repeated lookups. There are two ways to get one. Either inflate method builds the tree
 * and then calls bind, or a caller passes an already inflated root straight to bind. bind resolves
 * each required id under that root in a fixed order and throws on the first id that finds nothing,
 * so a returned binding never holds a null view. The root must be a ConstraintLayout and is stored
 * twice, as getRoot's value and as the container field.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, which asks only for getRoot. All other access goes through the public
 * final fields, each fixed once at construction, so a binding reflects one inflated tree for its
 * whole life.
 */
public final class FragmentGuiaMedicoBinding implements ViewBinding {
    /**
     * The root passed to bind. It is private and reached only through getRoot, and it is the very
     * same object stored in container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btn_back. Like every public field here, bind has already checked it is
     * non-null, so callers need no null checks.
     */
    @NonNull
    public final ImageButton btnBack;

    /**
     * Looked up under R.id.btn_list as a material FloatingActionButton. The view with that id must
     * be of that class, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final FloatingActionButton btnList;

    @NonNull
    public final Button btnMap;

    @NonNull
    public final Button buttonConversarComAtendente;

    @NonNull
    public final Button buttonPesquisar;

    @NonNull
    public final CardView cardView10;

    /**
     * Not found by id: bind assigns the root itself here. So container and getRoot() are always
     * the same object, and a change made through one shows on the other.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed only as View, so callers get no widget-specific methods from it without a cast of
     * their own.
     */
    @NonNull
    public final View dividerTitle;

    @NonNull
    public final EditText edtNomePrestador;

    @NonNull
    public final TextView escolhaBairroTextView;

    @NonNull
    public final TextView escolhaCidadeTextView;

    @NonNull
    public final TextView escolhaEspecialidadeTextView;

    @NonNull
    public final TextView escolhaEstadoTextView;

    @NonNull
    public final TextView escolhaServicoTextView;

    /**
     * Looked up under R.id.guia_nao_encontrado. The field name is a camelCase form of the id, so
     * renaming the id in the layout means changing the constant in bind as well.
     */
    @NonNull
    public final CardView guiaNaoEncontrado;

    @NonNull
    public final ImageView iconAlert;

    @NonNull
    public final ImageView imgDropdownBairro;

    @NonNull
    public final ImageView imgDropdownCidade;

    @NonNull
    public final ImageView imgDropdownServico;

    @NonNull
    public final ImageView imgDropdownTipo;

    @NonNull
    public final ImageView imgDropupPesquisa;

    @NonNull
    public final ConstraintLayout layoutEscolhaEspecialidade;

    @NonNull
    public final ConstraintLayout layoutEscolhaTipo;

    @NonNull
    public final ConstraintLayout layoutNomePrestador;

    @NonNull
    public final ConstraintLayout layoutSpinnerBairro;

    @NonNull
    public final ConstraintLayout layoutSpinnerCidade;

    @NonNull
    public final ConstraintLayout layoutSpinnerEstado;

    /**
     * Found under R.id.mapas_frame. bind only stores the FrameLayout and places nothing inside it.
     */
    @NonNull
    public final FrameLayout mapasFrame;

    @NonNull
    public final ConstraintLayout pesquisaAbertaConstraintLayout;

    /**
     * Declared as a FrameLayout even though its name ends in ConstraintLayout. bind looks it up
     * with that type, so the view under R.id.pesquisaFechadaConstraintLayout must be a FrameLayout
     * or a subclass of it.
     */
    @NonNull
    public final FrameLayout pesquisaFechadaConstraintLayout;

    @NonNull
    public final ProgressBar progress;

    /**
     * Only the RecyclerView instance is bound here. bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerGuia;

    /**
     * The five CustomSpinner fields use the app's own spinner class. bind looks each one up by its
     * own id and stores it as it is.
     */
    @NonNull
    public final CustomSpinner spinnerEscolhaBairro;

    @NonNull
    public final CustomSpinner spinnerEscolhaCidade;

    @NonNull
    public final CustomSpinner spinnerEscolhaEspecialidade;

    @NonNull
    public final CustomSpinner spinnerEscolhaEstado;

    @NonNull
    public final CustomSpinner spinnerEscolhaTipo;

    @NonNull
    public final TextView textGuiaNaoEncontrado;

    /**
     * Found under R.id.textView42x and, like the rest, required by bind.
     */
    @NonNull
    public final TextView textView42x;

    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final TextView txtFecharPesquisa;

    @NonNull
    public final TextView txtLoading;

    @NonNull
    public final TextView txtNomePrestador;

    @NonNull
    public final TextView txtOpicional;

    @NonNull
    public final TextView txtTituloPesquisa;

    @NonNull
    public final TextView txtValoresPesquisa;

    /**
     * Private, so bind is the only way to obtain a binding. It copies each argument into its field
     * without checks and relies on bind to have rejected nulls first. The argument order must
     * match the call in bind exactly, because many neighbouring parameters share a type and a swap
     * would still compile.
     */
    private FragmentGuiaMedicoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull FloatingActionButton btnList,
            @NonNull Button btnMap,
            @NonNull Button buttonConversarComAtendente,
            @NonNull Button buttonPesquisar,
            @NonNull CardView cardView10,
            @NonNull ConstraintLayout container,
            @NonNull View dividerTitle,
            @NonNull EditText edtNomePrestador,
            @NonNull TextView escolhaBairroTextView,
            @NonNull TextView escolhaCidadeTextView,
            @NonNull TextView escolhaEspecialidadeTextView,
            @NonNull TextView escolhaEstadoTextView,
            @NonNull TextView escolhaServicoTextView,
            @NonNull CardView guiaNaoEncontrado,
            @NonNull ImageView iconAlert,
            @NonNull ImageView imgDropdownBairro,
            @NonNull ImageView imgDropdownCidade,
            @NonNull ImageView imgDropdownServico,
            @NonNull ImageView imgDropdownTipo,
            @NonNull ImageView imgDropupPesquisa,
            @NonNull ConstraintLayout layoutEscolhaEspecialidade,
            @NonNull ConstraintLayout layoutEscolhaTipo,
            @NonNull ConstraintLayout layoutNomePrestador,
            @NonNull ConstraintLayout layoutSpinnerBairro,
            @NonNull ConstraintLayout layoutSpinnerCidade,
            @NonNull ConstraintLayout layoutSpinnerEstado,
            @NonNull FrameLayout mapasFrame,
            @NonNull ConstraintLayout pesquisaAbertaConstraintLayout,
            @NonNull FrameLayout pesquisaFechadaConstraintLayout,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerGuia,
            @NonNull CustomSpinner spinnerEscolhaBairro,
            @NonNull CustomSpinner spinnerEscolhaCidade,
            @NonNull CustomSpinner spinnerEscolhaEspecialidade,
            @NonNull CustomSpinner spinnerEscolhaEstado,
            @NonNull CustomSpinner spinnerEscolhaTipo,
            @NonNull TextView textGuiaNaoEncontrado,
            @NonNull TextView textView42x,
            @NonNull ConstraintLayout topView,
            @NonNull TextView txtFecharPesquisa,
            @NonNull TextView txtLoading,
            @NonNull TextView txtNomePrestador,
            @NonNull TextView txtOpicional,
            @NonNull TextView txtTituloPesquisa,
            @NonNull TextView txtValoresPesquisa) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnList = btnList;
        this.btnMap = btnMap;
        this.buttonConversarComAtendente = buttonConversarComAtendente;
        this.buttonPesquisar = buttonPesquisar;
        this.cardView10 = cardView10;
        this.container = container;
        this.dividerTitle = dividerTitle;
        this.edtNomePrestador = edtNomePrestador;
        this.escolhaBairroTextView = escolhaBairroTextView;
        this.escolhaCidadeTextView = escolhaCidadeTextView;
        this.escolhaEspecialidadeTextView = escolhaEspecialidadeTextView;
        this.escolhaEstadoTextView = escolhaEstadoTextView;
        this.escolhaServicoTextView = escolhaServicoTextView;
        this.guiaNaoEncontrado = guiaNaoEncontrado;
        this.iconAlert = iconAlert;
        this.imgDropdownBairro = imgDropdownBairro;
        this.imgDropdownCidade = imgDropdownCidade;
        this.imgDropdownServico = imgDropdownServico;
        this.imgDropdownTipo = imgDropdownTipo;
        this.imgDropupPesquisa = imgDropupPesquisa;
        this.layoutEscolhaEspecialidade = layoutEscolhaEspecialidade;
        this.layoutEscolhaTipo = layoutEscolhaTipo;
        this.layoutNomePrestador = layoutNomePrestador;
        this.layoutSpinnerBairro = layoutSpinnerBairro;
        this.layoutSpinnerCidade = layoutSpinnerCidade;
        this.layoutSpinnerEstado = layoutSpinnerEstado;
        this.mapasFrame = mapasFrame;
        this.pesquisaAbertaConstraintLayout = pesquisaAbertaConstraintLayout;
        this.pesquisaFechadaConstraintLayout = pesquisaFechadaConstraintLayout;
        this.progress = progress;
        this.recyclerGuia = recyclerGuia;
        this.spinnerEscolhaBairro = spinnerEscolhaBairro;
        this.spinnerEscolhaCidade = spinnerEscolhaCidade;
        this.spinnerEscolhaEspecialidade = spinnerEscolhaEspecialidade;
        this.spinnerEscolhaEstado = spinnerEscolhaEstado;
        this.spinnerEscolhaTipo = spinnerEscolhaTipo;
        this.textGuiaNaoEncontrado = textGuiaNaoEncontrado;
        this.textView42x = textView42x;
        this.topView = topView;
        this.txtFecharPesquisa = txtFecharPesquisa;
        this.txtLoading = txtLoading;
        this.txtNomePrestador = txtNomePrestador;
        this.txtOpicional = txtOpicional;
        this.txtTituloPesquisa = txtTituloPesquisa;
        this.txtValoresPesquisa = txtValoresPesquisa;
    }

    /**
     * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
     * layout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). The tree is created with no parent, so its root
     * gets no layout params from any container and is attached nowhere.
     */
    @NonNull
    public static FragmentGuiaMedicoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. When parent is
     * non-null it still supplies the layout params for the new root. A true attachToParent
     * requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static FragmentGuiaMedicoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent. That root is what bind has to search.
        View root = inflater.inflate(R.layout.fragment_guia_medico, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the layout root.
        // Had the inflater attached it, its return value would be parent, and bind would cast and
        // search the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Even when attached, the lookups run on root only, so a view with a matching id elsewhere
        // in parent is never picked up.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only on one made by inflate.
     * findViewById checks the root and its descendants and returns the first match, so a
     * duplicated id resolves to the first view found in traversal. Each lookup takes its result
     * type from the local variable, so a view of the wrong class fails with a ClassCastException,
     * not the missing-view error.
     */
    @NonNull
    public static FragmentGuiaMedicoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block can only be left by a break, since its last statement returns. The id
        // variable always holds the id of the lookup just tried, so after a break it names the one
        // that failed.
        missingId: {
            // Lookups follow the order below. When several ids are missing, only the earliest in
            // this order is reported: with both btn_list and txt_loading absent, the message names
            // btn_list.
            id = R.id.btn_back;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_list;
            FloatingActionButton btnList = rootView.findViewById(id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btn_map;
            Button btnMap = rootView.findViewById(id);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.buttonConversarComAtendente;
            Button buttonConversarComAtendente = rootView.findViewById(id);
            if (buttonConversarComAtendente == null) {
                break missingId;
            }

            id = R.id.buttonPesquisar;
            Button buttonPesquisar = rootView.findViewById(id);
            if (buttonPesquisar == null) {
                break missingId;
            }

            id = R.id.cardView10;
            CardView cardView10 = rootView.findViewById(id);
            if (cardView10 == null) {
                break missingId;
            }

            // No lookup here; the root is cast and reused. The cast runs after the first six
            // lookups, so a root that is not a ConstraintLayout gets a ClassCastException at this
            // point only if those six exist. For example, a FrameLayout root holding every view
            // fails here, but the same root lacking btn_map fails at the btn_map check instead.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.dividerTitle;
            View dividerTitle = rootView.findViewById(id);
            if (dividerTitle == null) {
                break missingId;
            }

            id = R.id.edtNomePrestador;
            EditText edtNomePrestador = rootView.findViewById(id);
            if (edtNomePrestador == null) {
                break missingId;
            }

            id = R.id.escolhaBairroTextView;
            TextView escolhaBairroTextView = rootView.findViewById(id);
            if (escolhaBairroTextView == null) {
                break missingId;
            }

            id = R.id.escolhaCidadeTextView;
            TextView escolhaCidadeTextView = rootView.findViewById(id);
            if (escolhaCidadeTextView == null) {
                break missingId;
            }

            id = R.id.escolhaEspecialidadeTextView;
            TextView escolhaEspecialidadeTextView = rootView.findViewById(id);
            if (escolhaEspecialidadeTextView == null) {
                break missingId;
            }

            id = R.id.escolhaEstadoTextView;
            TextView escolhaEstadoTextView = rootView.findViewById(id);
            if (escolhaEstadoTextView == null) {
                break missingId;
            }

            id = R.id.escolhaServicoTextView;
            TextView escolhaServicoTextView = rootView.findViewById(id);
            if (escolhaServicoTextView == null) {
                break missingId;
            }

            // Resource ids in this method mix snake_case, such as guia_nao_encontrado, and
            // camelCase, such as buttonPesquisar. Each constant must match the layout's id exactly
            // as written.
            id = R.id.guia_nao_encontrado;
            CardView guiaNaoEncontrado = rootView.findViewById(id);
            if (guiaNaoEncontrado == null) {
                break missingId;
            }

            id = R.id.icon_alert;
            ImageView iconAlert = rootView.findViewById(id);
            if (iconAlert == null) {
                break missingId;
            }

            id = R.id.img_dropdown_bairro;
            ImageView imgDropdownBairro = rootView.findViewById(id);
            if (imgDropdownBairro == null) {
                break missingId;
            }

            id = R.id.img_dropdown_cidade;
            ImageView imgDropdownCidade = rootView.findViewById(id);
            if (imgDropdownCidade == null) {
                break missingId;
            }

            id = R.id.img_dropdown_servico;
            ImageView imgDropdownServico = rootView.findViewById(id);
            if (imgDropdownServico == null) {
                break missingId;
            }

            id = R.id.img_dropdown_tipo;
            ImageView imgDropdownTipo = rootView.findViewById(id);
            if (imgDropdownTipo == null) {
                break missingId;
            }

            id = R.id.img_dropup_pesquisa;
            ImageView imgDropupPesquisa = rootView.findViewById(id);
            if (imgDropupPesquisa == null) {
                break missingId;
            }

            id = R.id.layoutEscolhaEspecialidade;
            ConstraintLayout layoutEscolhaEspecialidade = rootView.findViewById(id);
            if (layoutEscolhaEspecialidade == null) {
                break missingId;
            }

            id = R.id.layoutEscolhaTipo;
            ConstraintLayout layoutEscolhaTipo = rootView.findViewById(id);
            if (layoutEscolhaTipo == null) {
                break missingId;
            }

            id = R.id.layoutNomePrestador;
            ConstraintLayout layoutNomePrestador = rootView.findViewById(id);
            if (layoutNomePrestador == null) {
                break missingId;
            }

            id = R.id.layoutSpinnerBairro;
            ConstraintLayout layoutSpinnerBairro = rootView.findViewById(id);
            if (layoutSpinnerBairro == null) {
                break missingId;
            }

            id = R.id.layoutSpinnerCidade;
            ConstraintLayout layoutSpinnerCidade = rootView.findViewById(id);
            if (layoutSpinnerCidade == null) {
                break missingId;
            }

            id = R.id.layoutSpinnerEstado;
            ConstraintLayout layoutSpinnerEstado = rootView.findViewById(id);
            if (layoutSpinnerEstado == null) {
                break missingId;
            }

            id = R.id.mapas_frame;
            FrameLayout mapasFrame = rootView.findViewById(id);
            if (mapasFrame == null) {
                break missingId;
            }

            id = R.id.pesquisaAbertaConstraintLayout;
            ConstraintLayout pesquisaAbertaConstraintLayout = rootView.findViewById(id);
            if (pesquisaAbertaConstraintLayout == null) {
                break missingId;
            }

            id = R.id.pesquisaFechadaConstraintLayout;
            FrameLayout pesquisaFechadaConstraintLayout = rootView.findViewById(id);
            if (pesquisaFechadaConstraintLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The RecyclerView comes back as it is in the layout. Any adapter or layout manager
            // must be set by the caller after bind returns.
            id = R.id.recycler_guia;
            RecyclerView recyclerGuia = rootView.findViewById(id);
            if (recyclerGuia == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaBairro;
            CustomSpinner spinnerEscolhaBairro = rootView.findViewById(id);
            if (spinnerEscolhaBairro == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaCidade;
            CustomSpinner spinnerEscolhaCidade = rootView.findViewById(id);
            if (spinnerEscolhaCidade == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaEspecialidade;
            CustomSpinner spinnerEscolhaEspecialidade = rootView.findViewById(id);
            if (spinnerEscolhaEspecialidade == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaEstado;
            CustomSpinner spinnerEscolhaEstado = rootView.findViewById(id);
            if (spinnerEscolhaEstado == null) {
                break missingId;
            }

            id = R.id.spinnerEscolhaTipo;
            CustomSpinner spinnerEscolhaTipo = rootView.findViewById(id);
            if (spinnerEscolhaTipo == null) {
                break missingId;
            }

            id = R.id.textGuiaNaoEncontrado;
            TextView textGuiaNaoEncontrado = rootView.findViewById(id);
            if (textGuiaNaoEncontrado == null) {
                break missingId;
            }

            id = R.id.textView42x;
            TextView textView42x = rootView.findViewById(id);
            if (textView42x == null) {
                break missingId;
            }

            id = R.id.topView;
            ConstraintLayout topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txt_fechar_pesquisa;
            TextView txtFecharPesquisa = rootView.findViewById(id);
            if (txtFecharPesquisa == null) {
                break missingId;
            }

            id = R.id.txt_loading;
            TextView txtLoading = rootView.findViewById(id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txtNomePrestador;
            TextView txtNomePrestador = rootView.findViewById(id);
            if (txtNomePrestador == null) {
                break missingId;
            }

            id = R.id.txtOpicional;
            TextView txtOpicional = rootView.findViewById(id);
            if (txtOpicional == null) {
                break missingId;
            }

            id = R.id.txtTituloPesquisa;
            TextView txtTituloPesquisa = rootView.findViewById(id);
            if (txtTituloPesquisa == null) {
                break missingId;
            }

            // This is the last lookup. Adding a required view means adding its check inside this
            // block, a field, a constructor parameter and an argument in the call below, all in
            // the same relative order.
            id = R.id.txt_valores_pesquisa;
            TextView txtValoresPesquisa = rootView.findViewById(id);
            if (txtValoresPesquisa == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for rootView and is
            // the same object as container. The long positional list must follow the constructor's
            // parameter order exactly.
            return new FragmentGuiaMedicoBinding((ConstraintLayout) rootView, btnBack, btnList, btnMap,
                    buttonConversarComAtendente, buttonPesquisar, cardView10, container, dividerTitle,
                    edtNomePrestador, escolhaBairroTextView, escolhaCidadeTextView, escolhaEspecialidadeTextView,
                    escolhaEstadoTextView, escolhaServicoTextView, guiaNaoEncontrado, iconAlert, imgDropdownBairro,
                    imgDropdownCidade, imgDropdownServico, imgDropdownTipo, imgDropupPesquisa,
                    layoutEscolhaEspecialidade, layoutEscolhaTipo, layoutNomePrestador, layoutSpinnerBairro,
                    layoutSpinnerCidade, layoutSpinnerEstado, mapasFrame, pesquisaAbertaConstraintLayout,
                    pesquisaFechadaConstraintLayout, progress, recyclerGuia, spinnerEscolhaBairro,
                    spinnerEscolhaCidade, spinnerEscolhaEspecialidade, spinnerEscolhaEstado, spinnerEscolhaTipo,
                    textGuiaNaoEncontrado, textView42x, topView, txtFecharPesquisa, txtLoading, txtNomePrestador,
                    txtOpicional, txtTituloPesquisa, txtValoresPesquisa);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so a missing btn_map gives a message ending in id/btn_map. It
        // throws Resources.NotFoundException instead if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of bind and inflate need no try block. A
        // layout that lacks a view fails at bind time, not later when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
