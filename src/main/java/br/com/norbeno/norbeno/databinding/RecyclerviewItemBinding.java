/*
 * Wraps a recyclerview_item view tree in typed references to its root CardView, two ImageViews and
 * a TextView. inflate builds the tree from the layout and passes it to bind, which can also take a
 * tree inflated elsewhere. bind finds the three children by id in order and either builds the
 * holder or throws a NullPointerException naming the first missing id.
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

public final class RecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewFotoDescricao;

  @NonNull
  public final ImageView imageViewMiniFotoAutorizacao;

  @NonNull
  public final TextView textViewDataHoraAutorizacao;

  private RecyclerviewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewFotoDescricao, @NonNull ImageView imageViewMiniFotoAutorizacao,
      @NonNull TextView textViewDataHoraAutorizacao) {
    this.rootView = rootView;
    this.imageViewFotoDescricao = imageViewFotoDescricao;
    this.imageViewMiniFotoAutorizacao = imageViewMiniFotoAutorizacao;
    this.textViewDataHoraAutorizacao = textViewDataHoraAutorizacao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps the CardView as the return value, while a non-null parent
    // still gives it that parent's layout parameters.
    View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewFotoDescricao;
      ImageView imageViewFotoDescricao = rootView.findViewById(id);
      if (imageViewFotoDescricao == null) {
        break missingId;
      }

      // The layout id here is image_view_mini_foto_autorizacao while the field is
      // imageViewMiniFotoAutorizacao, so a search by the field name will not find the layout id.
      id = R.id.image_view_mini_foto_autorizacao;
      ImageView imageViewMiniFotoAutorizacao = rootView.findViewById(id);
      if (imageViewMiniFotoAutorizacao == null) {
        break missingId;
      }

      id = R.id.textViewDataHoraAutorizacao;
      TextView textViewDataHoraAutorizacao = rootView.findViewById(id);
      if (textViewDataHoraAutorizacao == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed; another root type throws a
      // ClassCastException.
      return new RecyclerviewItemBinding((CardView) rootView, imageViewFotoDescricao,
          imageViewMiniFotoAutorizacao, textViewDataHoraAutorizacao);
    }
    // id holds the failing lookup, so a tree without textViewDataHoraAutorizacao reports that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
