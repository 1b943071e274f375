/*
 * Binds the viewholder_ultimo_atendimento layout, whose root is a CardView, to typed fields.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind reuses the root as the card field and finds ten more views by id in a fixed
 * order. Only when all ten are present does it call the private constructor; otherwise the first
 * missing id is named in a NullPointerException.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ViewholderUltimoAtendimentoBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns CardView and any other root type passed to bind fails
   * its cast with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root by cast instead of by
   * id.
   */
  @NonNull
  public final CardView cardAvaliacaoUltimoAtendimento;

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
  public final LinearLayout layoutAvaliarUltimaConsulta;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewInformacaoUltimoAtendimento;

  /**
   * Declared as plain View, so whatever widget carries viewUltimaConsulta is accepted with no
   * cast.
   */
  @NonNull
  public final View viewUltimaConsulta;

  /**
   * Only stores references; bind has already confirmed each one non-null, and private access keeps
   * other callers from skipping that check.
   */
  private ViewholderUltimoAtendimentoBinding(@NonNull CardView rootView,
      @NonNull CardView cardAvaliacaoUltimoAtendimento, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull LinearLayout layoutAvaliarUltimaConsulta,
      @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textViewInformacaoUltimoAtendimento, @NonNull View viewUltimaConsulta) {
    this.rootView = rootView;
    this.cardAvaliacaoUltimoAtendimento = cardAvaliacaoUltimoAtendimento;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.layoutAvaliarUltimaConsulta = layoutAvaliarUltimaConsulta;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textViewInformacaoUltimoAtendimento = textViewInformacaoUltimoAtendimento;
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUltimoAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUltimoAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build the root's LayoutParams; attaching waits until
    // after inflation and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.viewholder_ultimo_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUltimoAtendimentoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup or null check, so the card can never be the
      // reported missing view.
      CardView cardAvaliacaoUltimoAtendimento = (CardView) rootView;

      // Each lookup searches the root and its descendants; the ImageView cast throws
      // ClassCastException if the id belongs to another widget type.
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

      id = R.id.layoutAvaliarUltimaConsulta;
      LinearLayout layoutAvaliarUltimaConsulta = (LinearLayout) rootView.findViewById(id);
      if (layoutAvaliarUltimaConsulta == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewInformacaoUltimoAtendimento;
      TextView textViewInformacaoUltimoAtendimento = (TextView) rootView.findViewById(id);
      if (textViewInformacaoUltimoAtendimento == null) {
        break missingId;
      }

      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      return new ViewholderUltimoAtendimentoBinding((CardView) rootView,
          cardAvaliacaoUltimoAtendimento, imageView24, imageView25, imageView26, imageView27,
          imageView28, layoutAvaliarUltimaConsulta, textView5, textView7,
          textViewInformacaoUltimoAtendimento, viewUltimaConsulta);
    }
    // Example: with every view present except textView7, the checks for the five images, the
    // layout and textView5 pass, id holds R.id.textView7, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
