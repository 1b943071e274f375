/*
 * Binds the fragment_declaracao_quitacao layout, rooted in a FrameLayout, to sixteen view
 * references: an ImageButton, two ImageViews, a Button, a CardView and eleven TextViews. inflate
 * creates the tree and delegates to bind. bind looks the views up in declaration order and stops
 * at the first missing ID with an exception naming it; otherwise it passes them to the private
 * constructor. The IDs here are camelCase, and each field name matches its R.id name exactly.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentDeclaracaoQuitacaoBinding implements ViewBinding {
  /**
   * FrameLayout root; getRoot returns it with that type, and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoltarDeclaracaoQuitacao;

  /**
   * Declared as ImageView despite the button prefix, so only ImageView members are reachable
   * through it, and a layout view with this ID that is not an ImageView fails the assignment in
   * bind.
   */
  @NonNull
  public final ImageView buttonHistoricoAnt3;

  @NonNull
  public final ImageView buttonHistoricoProx3;

  @NonNull
  public final Button buttonQuitacaoPdf;

  @NonNull
  public final CardView cardView10;

  /**
   * The numbered text view fields are required like the rest: removing any of them from the layout
   * makes bind throw, even if no caller reads that field.
   */
  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textViewAnoDireita3;

  @NonNull
  public final TextView textViewAnoEsquerda3;

  @NonNull
  public final TextView textViewAnoMeio3;

  /**
   * Parameter order must match both the assignments and the argument order in bind; twelve
   * parameters are TextView or ImageView, so a swapped pair compiles and silently binds the wrong
   * view.
   */
  private FragmentDeclaracaoQuitacaoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnVoltarDeclaracaoQuitacao, @NonNull ImageView buttonHistoricoAnt3,
      @NonNull ImageView buttonHistoricoProx3, @NonNull Button buttonQuitacaoPdf,
      @NonNull CardView cardView10, @NonNull TextView textView124, @NonNull TextView textView126,
      @NonNull TextView textView129, @NonNull TextView textView131, @NonNull TextView textView133,
      @NonNull TextView textView134, @NonNull TextView textView135, @NonNull TextView textView97,
      @NonNull TextView textViewAnoDireita3, @NonNull TextView textViewAnoEsquerda3,
      @NonNull TextView textViewAnoMeio3) {
    this.rootView = rootView;
    this.btnVoltarDeclaracaoQuitacao = btnVoltarDeclaracaoQuitacao;
    this.buttonHistoricoAnt3 = buttonHistoricoAnt3;
    this.buttonHistoricoProx3 = buttonHistoricoProx3;
    this.buttonQuitacaoPdf = buttonQuitacaoPdf;
    this.cardView10 = cardView10;
    this.textView124 = textView124;
    this.textView126 = textView126;
    this.textView129 = textView129;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.textView97 = textView97;
    this.textViewAnoDireita3 = textViewAnoDireita3;
    this.textViewAnoEsquerda3 = textViewAnoEsquerda3;
    this.textViewAnoMeio3 = textViewAnoMeio3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeclaracaoQuitacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclaracaoQuitacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_declaracao_quitacao, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclaracaoQuitacaoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // If textView97 is missing, for example, the twelve views before it have passed, the exception
    // names textView97, and the three textViewAno lookups after it are never made.
    missingId: {
      id = R.id.btnVoltarDeclaracaoQuitacao;
      ImageButton btnVoltarDeclaracaoQuitacao = rootView.findViewById(id);
      if (btnVoltarDeclaracaoQuitacao == null) {
        break missingId;
      }

      id = R.id.buttonHistoricoAnt3;
      ImageView buttonHistoricoAnt3 = rootView.findViewById(id);
      if (buttonHistoricoAnt3 == null) {
        break missingId;
      }

      id = R.id.buttonHistoricoProx3;
      ImageView buttonHistoricoProx3 = rootView.findViewById(id);
      if (buttonHistoricoProx3 == null) {
        break missingId;
      }

      id = R.id.buttonQuitacaoPdf;
      Button buttonQuitacaoPdf = rootView.findViewById(id);
      if (buttonQuitacaoPdf == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = rootView.findViewById(id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = rootView.findViewById(id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = rootView.findViewById(id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = rootView.findViewById(id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = rootView.findViewById(id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = rootView.findViewById(id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = rootView.findViewById(id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textViewAnoDireita3;
      TextView textViewAnoDireita3 = rootView.findViewById(id);
      if (textViewAnoDireita3 == null) {
        break missingId;
      }

      id = R.id.textViewAnoEsquerda3;
      TextView textViewAnoEsquerda3 = rootView.findViewById(id);
      if (textViewAnoEsquerda3 == null) {
        break missingId;
      }

      id = R.id.textViewAnoMeio3;
      TextView textViewAnoMeio3 = rootView.findViewById(id);
      if (textViewAnoMeio3 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeded; a root of another class
      // throws ClassCastException here.
      return new FragmentDeclaracaoQuitacaoBinding((FrameLayout) rootView,
          btnVoltarDeclaracaoQuitacao, buttonHistoricoAnt3, buttonHistoricoProx3,
          buttonQuitacaoPdf, cardView10, textView124, textView126, textView129, textView131,
          textView133, textView134, textView135, textView97, textViewAnoDireita3,
          textViewAnoEsquerda3, textViewAnoMeio3);
    }
    // getResourceName turns the last tried ID into its full name, such as
    // "<package>:id/textView97", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
