/*
 * Exposes the views of the item_receita layout, a CardView root with two image views and seven
 * text views, through final typed fields. The inflate methods create the view tree and pass it to
 * bind. bind treats the root itself as the card field and looks up the nine children by ID in a
 * fixed order. If any child is absent, it throws a NullPointerException naming the first one
 * missing instead of returning a binding.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/** Class that can be used to access views in the item_receita layout file. */
@SuppressWarnings("all")
public final class ItemReceitaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeValue;

  private ItemReceitaBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView fileIcon, @NonNull ImageView imageView3, @NonNull TextView textView19,
      @NonNull TextView textView43, @NonNull TextView txtDateTime,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtName, @NonNull TextView txtType,
      @NonNull TextView txtTypeValue) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.fileIcon = fileIcon;
    this.imageView3 = imageView3;
    this.textView19 = textView19;
    this.textView43 = textView43;
    this.txtDateTime = txtDateTime;
    this.txtEspecialidade = txtEspecialidade;
    this.txtName = txtName;
    this.txtType = txtType;
    this.txtTypeValue = txtTypeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent but never attaches to it, so the root gets that container's layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_receita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceitaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set; a root that is not a CardView fails here with
      // ClassCastException and never reaches the missing-ID path, which only runs after id is
      // assigned.
      CardView cardItem = (CardView) rootView;

      // The resource is named file_icon while the field is fileIcon; an error message for this
      // view shows the resource name.
      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEspecialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtTypeValue;
      TextView txtTypeValue = rootView.findViewById(id);
      if (txtTypeValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; rootView is passed twice, as root and
      // as cardItem.
      return new ItemReceitaBinding((CardView) rootView, cardItem, fileIcon, imageView3, textView19,
          textView43, txtDateTime, txtEspecialidade, txtName, txtType, txtTypeValue);
    }
    // Resolves the ID of the first view that came back null into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
