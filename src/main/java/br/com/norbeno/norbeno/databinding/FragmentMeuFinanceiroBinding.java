/*
 * Gives typed, final references to the views of the fragment_meu_financeiro layout, whose root is
 * a FrameLayout. Both inflate overloads inflate the layout, optionally add it to a parent by hand,
 * and pass the root to bind. bind looks up each required child by id in a fixed order and hands
 * them all to the private constructor. It stops at the first absent child and throws a
 * NullPointerException naming it. Each field has the same spelling as its resource id, so
 * R.id.textView84 fills textView84 and so on.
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
import br.com.norbeno.norbeno.modules.consulta.view.spinner.CustomSpinner;

/**
 * Built only through bind, so a binding never exists with a null field; every field is final and
 * is set once, in the constructor.
 */
public final class FragmentMeuFinanceiroBinding implements ViewBinding {
  /**
   * Root that bind casts to FrameLayout and getRoot returns; unlike the children it is not a
   * public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each typed field is filled by casting findViewById's result. If a view's class changes in the
   * layout, the matching field type must change too, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnVoltarBoleto;

  @NonNull
  public final CardView cardSelecioneContrato;

  @NonNull
  public final CardView cardViewDeclaracaoIr;

  @NonNull
  public final CardView cardViewImpostoDeRenda;

  @NonNull
  public final CardView cardViewImpostoDeRendaFake;

  @NonNull
  public final CardView cardViewParabens;

  @NonNull
  public final CardView cardViewVerHistorico;

  @NonNull
  public final ConstraintLayout constraintHistorico;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageViewDeclaracaoIr;

  @NonNull
  public final ImageView imageViewImpostoDeRenda;

  @NonNull
  public final ImageView imageViewImpostoDeRendaFake;

  @NonNull
  public final ConstraintLayout layoutFundoAzul;

  @NonNull
  public final ConstraintLayout layoutSpinnerEstado;

  @NonNull
  public final ProgressBar progressBarLoadingBoletos;

  /**
   * Bound as found. Nothing here sets an adapter or LayoutManager, and RecyclerView lays out no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewBoleto;

  /**
   * Cast straight to CustomSpinner in bind, so the layout must declare that class or a subclass
   * under R.id.spinnerContratoBoletos.
   */
  @NonNull
  public final CustomSpinner spinnerContratoBoletos;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textViewCarregandoBoletos;

  @NonNull
  public final TextView textViewDeclaracaoIr;

  @NonNull
  public final TextView textViewImpostoDeRenda;

  @NonNull
  public final TextView textViewImpostoDeRendaFake;

  @NonNull
  public final TextView textViewParabensBoletosEmDia;

  /**
   * Held as a plain View, so bind applies no cast and any view type under this id fits.
   */
  @NonNull
  public final View view3098d;

  /**
   * Stores its arguments in the order bind passes them. Several parameters share a type, such as
   * the nine TextView ones, so swapping two of them would still compile but point a field at the
   * wrong view.
   */
  private FragmentMeuFinanceiroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarBoleto, @NonNull CardView cardSelecioneContrato,
      @NonNull CardView cardViewDeclaracaoIr, @NonNull CardView cardViewImpostoDeRenda,
      @NonNull CardView cardViewImpostoDeRendaFake, @NonNull CardView cardViewParabens,
      @NonNull CardView cardViewVerHistorico, @NonNull ConstraintLayout constraintHistorico,
      @NonNull ImageView imageView17, @NonNull ImageView imageView19,
      @NonNull ImageView imageViewDeclaracaoIr, @NonNull ImageView imageViewImpostoDeRenda,
      @NonNull ImageView imageViewImpostoDeRendaFake, @NonNull ConstraintLayout layoutFundoAzul,
      @NonNull ConstraintLayout layoutSpinnerEstado, @NonNull ProgressBar progressBarLoadingBoletos,
      @NonNull RecyclerView recyclerViewBoleto, @NonNull CustomSpinner spinnerContratoBoletos,
      @NonNull TextView textView100, @NonNull TextView textView42, @NonNull TextView textView44,
      @NonNull TextView textView84, @NonNull TextView textViewCarregandoBoletos,
      @NonNull TextView textViewDeclaracaoIr, @NonNull TextView textViewImpostoDeRenda,
      @NonNull TextView textViewImpostoDeRendaFake,
      @NonNull TextView textViewParabensBoletosEmDia, @NonNull View view3098d) {
    this.rootView = rootView;
    this.btnVoltarBoleto = btnVoltarBoleto;
    this.cardSelecioneContrato = cardSelecioneContrato;
    this.cardViewDeclaracaoIr = cardViewDeclaracaoIr;
    this.cardViewImpostoDeRenda = cardViewImpostoDeRenda;
    this.cardViewImpostoDeRendaFake = cardViewImpostoDeRendaFake;
    this.cardViewParabens = cardViewParabens;
    this.cardViewVerHistorico = cardViewVerHistorico;
    this.constraintHistorico = constraintHistorico;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageViewDeclaracaoIr = imageViewDeclaracaoIr;
    this.imageViewImpostoDeRenda = imageViewImpostoDeRenda;
    this.imageViewImpostoDeRendaFake = imageViewImpostoDeRendaFake;
    this.layoutFundoAzul = layoutFundoAzul;
    this.layoutSpinnerEstado = layoutSpinnerEstado;
    this.progressBarLoadingBoletos = progressBarLoadingBoletos;
    this.recyclerViewBoleto = recyclerViewBoleto;
    this.spinnerContratoBoletos = spinnerContratoBoletos;
    this.textView100 = textView100;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView84 = textView84;
    this.textViewCarregandoBoletos = textViewCarregandoBoletos;
    this.textViewDeclaracaoIr = textViewDeclaracaoIr;
    this.textViewImpostoDeRenda = textViewImpostoDeRenda;
    this.textViewImpostoDeRendaFake = textViewImpostoDeRendaFake;
    this.textViewParabensBoletosEmDia = textViewParabensBoletosEmDia;
    this.view3098d = view3098d;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeuFinanceiroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached and, having no
    // parent, gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeuFinanceiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, because inflate with true returns the
    // parent and bind needs the layout root itself. The parent is still passed so the root gets
    // LayoutParams that suit it. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_meu_financeiro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a null lookup reaches the missing-view message. A view found under the wrong type fails
   * earlier, with ClassCastException at its cast.
   */
  @NonNull
  public static FragmentMeuFinanceiroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break jumps past the return to the lines after the block, and the return is the only
    // normal exit, so reaching the throw always means some lookup returned null.
    missingId: {
      id = R.id.btnVoltarBoleto;
      // findViewById checks rootView itself and then its descendants, returning the first match it
      // meets, so a duplicated id binds whichever copy that search reaches first.
      ImageButton btnVoltarBoleto = (ImageButton) rootView.findViewById(id);
      if (btnVoltarBoleto == null) {
        break missingId;
      }

      id = R.id.cardSelecioneContrato;
      CardView cardSelecioneContrato = (CardView) rootView.findViewById(id);
      if (cardSelecioneContrato == null) {
        break missingId;
      }

      id = R.id.cardViewDeclaracaoIr;
      CardView cardViewDeclaracaoIr = (CardView) rootView.findViewById(id);
      if (cardViewDeclaracaoIr == null) {
        break missingId;
      }

      id = R.id.cardViewImpostoDeRenda;
      CardView cardViewImpostoDeRenda = (CardView) rootView.findViewById(id);
      if (cardViewImpostoDeRenda == null) {
        break missingId;
      }

      id = R.id.cardViewImpostoDeRendaFake;
      CardView cardViewImpostoDeRendaFake = (CardView) rootView.findViewById(id);
      if (cardViewImpostoDeRendaFake == null) {
        break missingId;
      }

      id = R.id.cardViewParabens;
      CardView cardViewParabens = (CardView) rootView.findViewById(id);
      if (cardViewParabens == null) {
        break missingId;
      }

      id = R.id.cardViewVerHistorico;
      CardView cardViewVerHistorico = (CardView) rootView.findViewById(id);
      if (cardViewVerHistorico == null) {
        break missingId;
      }

      id = R.id.constraintHistorico;
      ConstraintLayout constraintHistorico = (ConstraintLayout) rootView.findViewById(id);
      if (constraintHistorico == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageViewDeclaracaoIr;
      ImageView imageViewDeclaracaoIr = (ImageView) rootView.findViewById(id);
      if (imageViewDeclaracaoIr == null) {
        break missingId;
      }

      id = R.id.imageViewImpostoDeRenda;
      ImageView imageViewImpostoDeRenda = (ImageView) rootView.findViewById(id);
      if (imageViewImpostoDeRenda == null) {
        break missingId;
      }

      id = R.id.imageViewImpostoDeRendaFake;
      ImageView imageViewImpostoDeRendaFake = (ImageView) rootView.findViewById(id);
      if (imageViewImpostoDeRendaFake == null) {
        break missingId;
      }

      id = R.id.layoutFundoAzul;
      ConstraintLayout layoutFundoAzul = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFundoAzul == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerEstado;
      ConstraintLayout layoutSpinnerEstado = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSpinnerEstado == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingBoletos;
      ProgressBar progressBarLoadingBoletos = (ProgressBar) rootView.findViewById(id);
      if (progressBarLoadingBoletos == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoleto;
      RecyclerView recyclerViewBoleto = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBoleto == null) {
        break missingId;
      }

      id = R.id.spinnerContratoBoletos;
      CustomSpinner spinnerContratoBoletos = (CustomSpinner) rootView.findViewById(id);
      if (spinnerContratoBoletos == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = (TextView) rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = (TextView) rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textViewCarregandoBoletos;
      TextView textViewCarregandoBoletos = (TextView) rootView.findViewById(id);
      if (textViewCarregandoBoletos == null) {
        break missingId;
      }

      id = R.id.textViewDeclaracaoIr;
      TextView textViewDeclaracaoIr = (TextView) rootView.findViewById(id);
      if (textViewDeclaracaoIr == null) {
        break missingId;
      }

      id = R.id.textViewImpostoDeRenda;
      TextView textViewImpostoDeRenda = (TextView) rootView.findViewById(id);
      if (textViewImpostoDeRenda == null) {
        break missingId;
      }

      id = R.id.textViewImpostoDeRendaFake;
      TextView textViewImpostoDeRendaFake = (TextView) rootView.findViewById(id);
      if (textViewImpostoDeRendaFake == null) {
        break missingId;
      }

      id = R.id.textViewParabensBoletosEmDia;
      TextView textViewParabensBoletosEmDia = (TextView) rootView.findViewById(id);
      if (textViewParabensBoletosEmDia == null) {
        break missingId;
      }

      // Last check in the chain: if every earlier view is present but this one is absent, id is
      // still R.id.view3098d at the throw, and the message names that entry.
      id = R.id.view3098d;
      View view3098d = rootView.findViewById(id);
      if (view3098d == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout; otherwise
      // ClassCastException follows even though all children were found.
      return new FragmentMeuFinanceiroBinding((FrameLayout) rootView, btnVoltarBoleto,
          cardSelecioneContrato, cardViewDeclaracaoIr, cardViewImpostoDeRenda,
          cardViewImpostoDeRendaFake, cardViewParabens, cardViewVerHistorico,
          constraintHistorico, imageView17, imageView19, imageViewDeclaracaoIr,
          imageViewImpostoDeRenda, imageViewImpostoDeRendaFake, layoutFundoAzul,
          layoutSpinnerEstado, progressBarLoadingBoletos, recyclerViewBoleto,
          spinnerContratoBoletos, textView100, textView42, textView44, textView84,
          textViewCarregandoBoletos, textViewDeclaracaoIr, textViewImpostoDeRenda,
          textViewImpostoDeRendaFake, textViewParabensBoletosEmDia, view3098d);
    }
    // getResourceName gives the package:type/entry form, so a missing recyclerViewBoleto yields
    // "Missing required view with ID: <package>:id/recyclerViewBoleto". If the id is not in
    // rootView's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
