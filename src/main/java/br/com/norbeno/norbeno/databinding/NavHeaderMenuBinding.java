/*
 * Wraps a nav_header_menu view tree in typed references to its root ConstraintLayout and nine
 * children: two buttons, a CardView, an ImageView, a RecyclerView and four TextViews. inflate
 * builds the tree from the layout and hands it to bind, and bind also serves trees inflated
 * elsewhere. bind checks the nine ids in the order the fields are declared and stops at the first
 * one missing, so the holder is built only when every child is present. The references are final,
 * so a binding stays tied to the views found at construction.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class NavHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCloseNavigation;

  @NonNull
  public final Button buttonMudarContratoMenu;

  @NonNull
  public final CardView cardViewContratoMenu;

  @NonNull
  public final ImageView imageViewSetaCardContratoMenu;

  @NonNull
  public final RecyclerView recyclerviewContratosMenu;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textViewNomeBeneficiarioContratoMenu;

  @NonNull
  public final TextView textViewNumeroContratoMenu;

  @NonNull
  public final TextView textViewTipoBeneficiarioMenu;

  private NavHeaderMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCloseNavigation, @NonNull Button buttonMudarContratoMenu,
      @NonNull CardView cardViewContratoMenu, @NonNull ImageView imageViewSetaCardContratoMenu,
      @NonNull RecyclerView recyclerviewContratosMenu, @NonNull TextView textView137,
      @NonNull TextView textViewNomeBeneficiarioContratoMenu,
      @NonNull TextView textViewNumeroContratoMenu, @NonNull TextView textViewTipoBeneficiarioMenu) {
    // The constructor only stores references; it is private, so every instance comes from bind,
    // which has already checked each child argument for null.
    this.rootView = rootView;
    this.buttonCloseNavigation = buttonCloseNavigation;
    this.buttonMudarContratoMenu = buttonMudarContratoMenu;
    this.cardViewContratoMenu = cardViewContratoMenu;
    this.imageViewSetaCardContratoMenu = imageViewSetaCardContratoMenu;
    this.recyclerviewContratosMenu = recyclerviewContratosMenu;
    this.textView137 = textView137;
    this.textViewNomeBeneficiarioContratoMenu = textViewNomeBeneficiarioContratoMenu;
    this.textViewNumeroContratoMenu = textViewNumeroContratoMenu;
    this.textViewTipoBeneficiarioMenu = textViewTipoBeneficiarioMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes of the inflated root, so a
    // caller that needs them should use the three-argument overload with the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated ConstraintLayout rather than
    // the parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.nav_header_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, so when several children are missing the message names the
      // earliest one, starting with buttonCloseNavigation.
      id = R.id.buttonCloseNavigation;
      ImageButton buttonCloseNavigation = rootView.findViewById(id);
      if (buttonCloseNavigation == null) {
        break missingId;
      }

      id = R.id.buttonMudarContratoMenu;
      Button buttonMudarContratoMenu = rootView.findViewById(id);
      if (buttonMudarContratoMenu == null) {
        break missingId;
      }

      id = R.id.cardViewContratoMenu;
      CardView cardViewContratoMenu = rootView.findViewById(id);
      if (cardViewContratoMenu == null) {
        break missingId;
      }

      id = R.id.imageViewSetaCardContratoMenu;
      ImageView imageViewSetaCardContratoMenu = rootView.findViewById(id);
      if (imageViewSetaCardContratoMenu == null) {
        break missingId;
      }

      id = R.id.recyclerviewContratosMenu;
      RecyclerView recyclerviewContratosMenu = rootView.findViewById(id);
      if (recyclerviewContratosMenu == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = rootView.findViewById(id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textViewNomeBeneficiarioContratoMenu;
      TextView textViewNomeBeneficiarioContratoMenu = rootView.findViewById(id);
      if (textViewNomeBeneficiarioContratoMenu == null) {
        break missingId;
      }

      id = R.id.textViewNumeroContratoMenu;
      TextView textViewNumeroContratoMenu = rootView.findViewById(id);
      if (textViewNumeroContratoMenu == null) {
        break missingId;
      }

      id = R.id.textViewTipoBeneficiarioMenu;
      TextView textViewTipoBeneficiarioMenu = rootView.findViewById(id);
      if (textViewTipoBeneficiarioMenu == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all nine lookups pass; a root of any other
      // type ends in a ClassCastException instead of the missing-view message.
      return new NavHeaderMenuBinding((ConstraintLayout) rootView, buttonCloseNavigation,
          buttonMudarContratoMenu, cardViewContratoMenu, imageViewSetaCardContratoMenu,
          recyclerviewContratosMenu, textView137, textViewNomeBeneficiarioContratoMenu,
          textViewNumeroContratoMenu, textViewTipoBeneficiarioMenu);
    }
    // This is reached only through a break, so id is the lookup that just failed, and
    // getResourceName turns it into the package-qualified name. For example, a tree lacking
    // textView137 produces a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
