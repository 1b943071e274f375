/*
 * Connects the views of the item_resultado_exame layout to typed final fields, so callers reach
 * each button, image and text view without doing their own lookups. Either inflate overload builds
 * the view tree from the layout resource and hands it to bind. bind finds each required child by
 * ID in a fixed order and stops at the first one that is absent. When every lookup succeeds, the
 * private constructor stores them all with the root; otherwise bind throws a NullPointerException
 * naming the first missing ID. Once built, the object only holds references and has no state that
 * changes.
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
 * Instances come only from bind, either directly or through inflate, so each public field points
 * at a view that was present when the binding was made. The fields are final and are never
 * reassigned.
 */
public final class ItemResultadoExameBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object bind
   * received, cast to ConstraintLayout.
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
   * Found by ID like every other field. findViewById searches the root's descendants, so the card
   * can sit at any depth of the tree.
   */
  @NonNull
  public final CardView cardResultadoExame;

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
  public final TextView textView105;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textViewAvaliarExameResultadoExames;

  @NonNull
  public final TextView textViewDataPrevisaoEntregaResultadoExame;

  @NonNull
  public final TextView textViewDataResultado;

  @NonNull
  public final TextView textViewDataResultadoExame;

  @NonNull
  public final TextView textViewLabelNumeroResultadoExame;

  @NonNull
  public final TextView textViewLabelPrevisaoEntregaResultadoExame;

  @NonNull
  public final TextView textViewLabelResultadosLiberados;

  @NonNull
  public final TextView textViewLabelSolicitanteResultadoExame;

  @NonNull
  public final TextView textViewNomeSolicitanteResultadoExame;

  @NonNull
  public final TextView textViewNumeroResultadoExame;

  @NonNull
  public final TextView textViewResultadosLiberados;

  @NonNull
  public final TextView textViewTipoExameResultadoExame;

  /**
   * Stores the references it is given in parameter order and checks nothing itself. bind, its only
   * caller, has already tested every argument for null.
   */
  private ItemResultadoExameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerExames, @NonNull Button buttonVerLaudo,
      @NonNull Button buttonVerResultadosLiberados, @NonNull CardView cardResultadoExame,
      @NonNull View divider4, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull LinearLayout layoutAvaliarExameResultadoExames, @NonNull TextView textView105,
      @NonNull TextView textView111, @NonNull TextView textViewAvaliarExameResultadoExames,
      @NonNull TextView textViewDataPrevisaoEntregaResultadoExame,
      @NonNull TextView textViewDataResultado, @NonNull TextView textViewDataResultadoExame,
      @NonNull TextView textViewLabelNumeroResultadoExame,
      @NonNull TextView textViewLabelPrevisaoEntregaResultadoExame,
      @NonNull TextView textViewLabelResultadosLiberados,
      @NonNull TextView textViewLabelSolicitanteResultadoExame,
      @NonNull TextView textViewNomeSolicitanteResultadoExame,
      @NonNull TextView textViewNumeroResultadoExame,
      @NonNull TextView textViewResultadosLiberados,
      @NonNull TextView textViewTipoExameResultadoExame) {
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
    this.textView105 = textView105;
    this.textView111 = textView111;
    this.textViewAvaliarExameResultadoExames = textViewAvaliarExameResultadoExames;
    this.textViewDataPrevisaoEntregaResultadoExame = textViewDataPrevisaoEntregaResultadoExame;
    this.textViewDataResultado = textViewDataResultado;
    this.textViewDataResultadoExame = textViewDataResultadoExame;
    this.textViewLabelNumeroResultadoExame = textViewLabelNumeroResultadoExame;
    this.textViewLabelPrevisaoEntregaResultadoExame = textViewLabelPrevisaoEntregaResultadoExame;
    this.textViewLabelResultadosLiberados = textViewLabelResultadosLiberados;
    this.textViewLabelSolicitanteResultadoExame = textViewLabelSolicitanteResultadoExame;
    this.textViewNomeSolicitanteResultadoExame = textViewNomeSolicitanteResultadoExame;
    this.textViewNumeroResultadoExame = textViewNumeroResultadoExame;
    this.textViewResultadosLiberados = textViewResultadosLiberados;
    this.textViewTipoExameResultadoExame = textViewTipoExameResultadoExame;
  }

  /**
   * Returns the view that bind received. A caller placing this item in a container adds this
   * value, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams
   * generated from a parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemResultadoExameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static ItemResultadoExameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item's own root rather than
    // the parent. The parent is still passed so that its LayoutParams are applied to that root.
    View root = inflater.inflate(R.layout.item_resultado_exame, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same visible result as attaching during it, while root
      // keeps pointing at the item's view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every ID looked up below; otherwise this method
   * throws instead of returning.
   */
  @NonNull
  public static ItemResultadoExameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // On success the labeled block ends in the return. A break jumps past it to the error path
    // with id still set to the lookup that failed. Example: if buttonVerLaudo and textView105 are
    // both absent, the walk stops at buttonVerLaudo, the second lookup, and only that ID is
    // reported.
    missingId: {
      id = R.id.buttonVerExames;
      Button buttonVerExames = rootView.findViewById(id);
      // A null result means no view in the tree has this ID. A view that has the ID but is of
      // another class makes the assignment throw ClassCastException instead.
      if (buttonVerExames == null) {
        break missingId;
      }

      id = R.id.buttonVerLaudo;
      Button buttonVerLaudo = rootView.findViewById(id);
      if (buttonVerLaudo == null) {
        break missingId;
      }

      id = R.id.buttonVerResultadosLiberados;
      Button buttonVerResultadosLiberados = rootView.findViewById(id);
      if (buttonVerResultadosLiberados == null) {
        break missingId;
      }

      id = R.id.cardResultadoExame;
      CardView cardResultadoExame = rootView.findViewById(id);
      if (cardResultadoExame == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.layoutAvaliarExameResultadoExames;
      LinearLayout layoutAvaliarExameResultadoExames = rootView.findViewById(id);
      if (layoutAvaliarExameResultadoExames == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = rootView.findViewById(id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = rootView.findViewById(id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textViewAvaliarExameResultadoExames;
      TextView textViewAvaliarExameResultadoExames = rootView.findViewById(id);
      if (textViewAvaliarExameResultadoExames == null) {
        break missingId;
      }

      id = R.id.textViewDataPrevisaoEntregaResultadoExame;
      TextView textViewDataPrevisaoEntregaResultadoExame = rootView.findViewById(id);
      if (textViewDataPrevisaoEntregaResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewDataResultado;
      TextView textViewDataResultado = rootView.findViewById(id);
      if (textViewDataResultado == null) {
        break missingId;
      }

      id = R.id.textViewDataResultadoExame;
      TextView textViewDataResultadoExame = rootView.findViewById(id);
      if (textViewDataResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumeroResultadoExame;
      TextView textViewLabelNumeroResultadoExame = rootView.findViewById(id);
      if (textViewLabelNumeroResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewLabelPrevisaoEntregaResultadoExame;
      TextView textViewLabelPrevisaoEntregaResultadoExame = rootView.findViewById(id);
      if (textViewLabelPrevisaoEntregaResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewLabelResultadosLiberados;
      TextView textViewLabelResultadosLiberados = rootView.findViewById(id);
      if (textViewLabelResultadosLiberados == null) {
        break missingId;
      }

      id = R.id.textViewLabelSolicitanteResultadoExame;
      TextView textViewLabelSolicitanteResultadoExame = rootView.findViewById(id);
      if (textViewLabelSolicitanteResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewNomeSolicitanteResultadoExame;
      TextView textViewNomeSolicitanteResultadoExame = rootView.findViewById(id);
      if (textViewNomeSolicitanteResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewNumeroResultadoExame;
      TextView textViewNumeroResultadoExame = rootView.findViewById(id);
      if (textViewNumeroResultadoExame == null) {
        break missingId;
      }

      id = R.id.textViewResultadosLiberados;
      TextView textViewResultadosLiberados = rootView.findViewById(id);
      if (textViewResultadosLiberados == null) {
        break missingId;
      }

      id = R.id.textViewTipoExameResultadoExame;
      TextView textViewTipoExameResultadoExame = rootView.findViewById(id);
      if (textViewTipoExameResultadoExame == null) {
        break missingId;
      }

      // The cast runs only after all twenty-five lookups pass. A root that is not a
      // ConstraintLayout then throws ClassCastException, not the missing-ID error.
      return new ItemResultadoExameBinding((ConstraintLayout) rootView, buttonVerExames,
          buttonVerLaudo, buttonVerResultadosLiberados, cardResultadoExame, divider4, imageView24,
          imageView25, imageView26, imageView27, imageView28, layoutAvaliarExameResultadoExames,
          textView105, textView111, textViewAvaliarExameResultadoExames,
          textViewDataPrevisaoEntregaResultadoExame, textViewDataResultado,
          textViewDataResultadoExame, textViewLabelNumeroResultadoExame,
          textViewLabelPrevisaoEntregaResultadoExame, textViewLabelResultadosLiberados,
          textViewLabelSolicitanteResultadoExame, textViewNomeSolicitanteResultadoExame,
          textViewNumeroResultadoExame, textViewResultadosLiberados, textViewTipoExameResultadoExame);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // package:type/entry form, so the message ends like <package>:id/buttonVerLaudo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers either get every
    // field non-null or no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
