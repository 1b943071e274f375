/*
 * Exposes every widget of the viewholder_resultado_exame layout as a typed, non-null final field,
 * so callers reach them without looking ids up themselves. Control runs from either inflate
 * overload into bind. bind resolves each id under the given root in a fixed order and, only when
 * all 25 are found, hands them with the root to the private constructor. An absent view stops
 * binding at the first missing id and ends in a NullPointerException that names it. Each instance
 * holds only references set once in the constructor, so it keeps no other state and can be read in
 * any order after creation.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that way every field was checked non-null before it was stored.
 */
public final class ViewholderResultadoExameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout after all lookups succeed, so a root of another type fails there with
   * ClassCastException and no instance is created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerExames;

  @NonNull
  public final Button buttonVerLaudo;

  @NonNull
  public final Button buttonVerResultadosLiberados;

  /**
   * Located by its own id in bind rather than taken from the root, so it is whichever view under
   * the ConstraintLayout root carries that id.
   */
  @NonNull
  public final CardView cardResultadoExame;

  /**
   * Typed only as View, so bind stores whatever view carries this id without a cast, and this
   * lookup can never raise a ClassCastException.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout layoutAvaliarExameResultadoExames;

  @NonNull
  public final TextView textViewAvaliarExameResultadoExames;

  @NonNull
  public final TextView textViewDataPrevisaoEntregaResultadoExame;

  @NonNull
  public final TextView textViewDataResultadoExame;

  @NonNull
  public final TextView textViewLabelPrevisaoEntregaResultadoExame;

  @NonNull
  public final TextView textViewLabelResultadosLiberados;

  @NonNull
  public final TextView txtDtRealizado;

  @NonNull
  public final TextView txtNumeroExame;

  @NonNull
  public final TextView txtNumeroPlaceholder;

  @NonNull
  public final TextView txtPrevisaoEntrega;

  @NonNull
  public final TextView txtPrevisaoEntregaPlaceholder;

  @NonNull
  public final TextView txtRealizadoEmPlaceholder;

  @NonNull
  public final TextView txtSolicitante;

  @NonNull
  public final TextView txtSolicitantePlaceholder;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Only stores references; all null checks happen in bind before this runs, and private access
   * keeps any other caller from skipping them.
   */
  private ViewholderResultadoExameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerExames, @NonNull Button buttonVerLaudo,
      @NonNull Button buttonVerResultadosLiberados, @NonNull CardView cardResultadoExame,
      @NonNull View divider4, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull LinearLayout layoutAvaliarExameResultadoExames,
      @NonNull TextView textViewAvaliarExameResultadoExames,
      @NonNull TextView textViewDataPrevisaoEntregaResultadoExame,
      @NonNull TextView textViewDataResultadoExame,
      @NonNull TextView textViewLabelPrevisaoEntregaResultadoExame,
      @NonNull TextView textViewLabelResultadosLiberados, @NonNull TextView txtDtRealizado,
      @NonNull TextView txtNumeroExame, @NonNull TextView txtNumeroPlaceholder,
      @NonNull TextView txtPrevisaoEntrega, @NonNull TextView txtPrevisaoEntregaPlaceholder,
      @NonNull TextView txtRealizadoEmPlaceholder, @NonNull TextView txtSolicitante,
      @NonNull TextView txtSolicitantePlaceholder, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.buttonVerExames = buttonVerExames;
    this.buttonVerLaudo = buttonVerLaudo;
    this.buttonVerResultadosLiberados = buttonVerResultadosLiberados;
    this.cardResultadoExame = cardResultadoExame;
    this.divider4 = divider4;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.layoutAvaliarExameResultadoExames = layoutAvaliarExameResultadoExames;
    this.textViewAvaliarExameResultadoExames = textViewAvaliarExameResultadoExames;
    this.textViewDataPrevisaoEntregaResultadoExame = textViewDataPrevisaoEntregaResultadoExame;
    this.textViewDataResultadoExame = textViewDataResultadoExame;
    this.textViewLabelPrevisaoEntregaResultadoExame = textViewLabelPrevisaoEntregaResultadoExame;
    this.textViewLabelResultadosLiberados = textViewLabelResultadosLiberados;
    this.txtDtRealizado = txtDtRealizado;
    this.txtNumeroExame = txtNumeroExame;
    this.txtNumeroPlaceholder = txtNumeroPlaceholder;
    this.txtPrevisaoEntrega = txtPrevisaoEntrega;
    this.txtPrevisaoEntregaPlaceholder = txtPrevisaoEntregaPlaceholder;
    this.txtRealizadoEmPlaceholder = txtRealizadoEmPlaceholder;
    this.txtSolicitante = txtSolicitante;
    this.txtSolicitantePlaceholder = txtSolicitantePlaceholder;
    this.txtTitulo = txtTitulo;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root has no parent ViewGroup to
   * generate LayoutParams from; the three-argument overload accepts a parent for that.
   */
  @NonNull
  public static ViewholderResultadoExameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResultadoExameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it;
    // attaching is always deferred by passing false and is done by hand below when requested.
    View root = inflater.inflate(R.layout.viewholder_resultado_exame, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with attachToParent false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so a missing id throws after the
    // view may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 25 ids, including one
   * inflated elsewhere; each lookup searches the root and its descendants.
   */
  @NonNull
  public static ViewholderResultadoExameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this sequence is reported and later ids are never searched.
    missingId: {
      id = R.id.buttonVerExames;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of yielding null; the same holds for each typed cast below.
      Button buttonVerExames = (Button) rootView.findViewById(id);
      if (buttonVerExames == null) {
        break missingId;
      }

      id = R.id.buttonVerLaudo;
      Button buttonVerLaudo = (Button) rootView.findViewById(id);
      if (buttonVerLaudo == null) {
        break missingId;
      }

      id = R.id.buttonVerResultadosLiberados;
      Button buttonVerResultadosLiberados = (Button) rootView.findViewById(id);
      if (buttonVerResultadosLiberados == null) {
        break missingId;
      }

      id = R.id.cardResultadoExame;
      CardView cardResultadoExame = (CardView) rootView.findViewById(id);
      if (cardResultadoExame == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = (ImageView) rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.layoutAvaliarExameResultadoExames;
      LinearLayout layoutAvaliarExameResultadoExames = (LinearLayout) rootView.findViewById(id);
      if (layoutAvaliarExameResultadoExames == null) {
        break missingId;
      }

      id = R.id.textViewAvaliarExameResultadoExames;
      TextView textViewAvaliarExameResultadoExames = (TextView) rootView.findViewById(id);
      if (textViewAvaliarExameResultadoExames == null) {
        break missingId;
      }

      id = R.id.textViewDataPrevisaoEntregaResultadoExame;
      TextView textViewDataPrevisaoEntregaResultadoExame = (TextView) rootView.findViewById(id);
      if (textViewDataPrevisaoEntregaResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewDataResultadoExame;
      TextView textViewDataResultadoExame = (TextView) rootView.findViewById(id);
      if (textViewDataResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewLabelPrevisaoEntregaResultadoExame;
      TextView textViewLabelPrevisaoEntregaResultadoExame = (TextView) rootView.findViewById(id);
      if (textViewLabelPrevisaoEntregaResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewLabelResultadosLiberados;
      TextView textViewLabelResultadosLiberados = (TextView) rootView.findViewById(id);
      if (textViewLabelResultadosLiberados == null) {
        break missingId;
      }

      id = R.id.txt_dt_realizado;
      TextView txtDtRealizado = (TextView) rootView.findViewById(id);
      if (txtDtRealizado == null) {
        break missingId;
      }

      id = R.id.txt_numero_exame;
      TextView txtNumeroExame = (TextView) rootView.findViewById(id);
      if (txtNumeroExame == null) {
        break missingId;
      }

      id = R.id.txt_numero_placeholder;
      TextView txtNumeroPlaceholder = (TextView) rootView.findViewById(id);
      if (txtNumeroPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_previsao_entrega;
      TextView txtPrevisaoEntrega = (TextView) rootView.findViewById(id);
      if (txtPrevisaoEntrega == null) {
        break missingId;
      }

      id = R.id.txt_previsao_entrega_placeholder;
      TextView txtPrevisaoEntregaPlaceholder = (TextView) rootView.findViewById(id);
      if (txtPrevisaoEntregaPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_realizado_em_placeholder;
      TextView txtRealizadoEmPlaceholder = (TextView) rootView.findViewById(id);
      if (txtRealizadoEmPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_solicitante;
      TextView txtSolicitante = (TextView) rootView.findViewById(id);
      if (txtSolicitante == null) {
        break missingId;
      }

      id = R.id.txt_solicitante_placeholder;
      TextView txtSolicitantePlaceholder = (TextView) rootView.findViewById(id);
      if (txtSolicitantePlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = (TextView) rootView.findViewById(id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null, and the root is cast to
      // ConstraintLayout only at this point.
      return new ViewholderResultadoExameBinding((ConstraintLayout) rootView, buttonVerExames,
          buttonVerLaudo, buttonVerResultadosLiberados, cardResultadoExame, divider4, imageView24,
          imageView25, imageView26, imageView27, imageView28, layoutAvaliarExameResultadoExames,
          textViewAvaliarExameResultadoExames, textViewDataPrevisaoEntregaResultadoExame,
          textViewDataResultadoExame, textViewLabelPrevisaoEntregaResultadoExame,
          textViewLabelResultadosLiberados, txtDtRealizado, txtNumeroExame, txtNumeroPlaceholder,
          txtPrevisaoEntrega, txtPrevisaoEntregaPlaceholder, txtRealizadoEmPlaceholder,
          txtSolicitante, txtSolicitantePlaceholder, txtTitulo);
    }
    // Example: if every view but txt_titulo is present, the 24 earlier checks pass, id still holds
    // R.id.txt_titulo, and getResourceName turns it into the full name of the form
    // package:id/txt_titulo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although nothing was dereferenced, to signal a layout
    // lacking a required view; being unchecked, it need not be declared by bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
