/*
 * Binds the dialog_boleto_a_vencer layout, whose root is a ScrollView, to fifteen typed child
 * views: two Buttons, a CardView, a FloatingActionButton, a LinearLayout, a ProgressBar and nine
 * TextViews. Callers inflate the layout through either inflate overload or pass an existing view
 * to bind. Both paths converge on bind, which resolves each child by id and either builds the
 * object or throws on the first id that is not found. Every public field is therefore non-null
 * once an instance exists. getRoot returns the ScrollView that bind received.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogBoletoAVencerBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonBaixarBoletoPdf;

  @NonNull
  public final Button buttonBoletoCopiarCodigo;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final FloatingActionButton floatingActionButtonNegociarSair;

  @NonNull
  public final LinearLayout layoutAtencaoJuros;

  @NonNull
  public final ProgressBar progressBarDownloadPDF;

  @NonNull
  public final TextView textAtencao;

  @NonNull
  public final TextView textNegociarData;

  @NonNull
  public final TextView textNegociarValor;

  @NonNull
  public final TextView textNegociarVencimento;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textViewBoletoCodPagamento;

  @NonNull
  public final TextView textViewColeCod;

  /**
   * Private, so the null checks in bind are the only way in. Arguments arrive in the same order as
   * the lookups there.
   */
  private DialogBoletoAVencerBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonBaixarBoletoPdf, @NonNull Button buttonBoletoCopiarCodigo,
      @NonNull CardView cardView8,
      @NonNull FloatingActionButton floatingActionButtonNegociarSair,
      @NonNull LinearLayout layoutAtencaoJuros, @NonNull ProgressBar progressBarDownloadPDF,
      @NonNull TextView textAtencao, @NonNull TextView textNegociarData,
      @NonNull TextView textNegociarValor, @NonNull TextView textNegociarVencimento,
      @NonNull TextView textView122, @NonNull TextView textView52, @NonNull TextView textView57,
      @NonNull TextView textViewBoletoCodPagamento, @NonNull TextView textViewColeCod) {
    this.rootView = rootView;
    this.buttonBaixarBoletoPdf = buttonBaixarBoletoPdf;
    this.buttonBoletoCopiarCodigo = buttonBoletoCopiarCodigo;
    this.cardView8 = cardView8;
    this.floatingActionButtonNegociarSair = floatingActionButtonNegociarSair;
    this.layoutAtencaoJuros = layoutAtencaoJuros;
    this.progressBarDownloadPDF = progressBarDownloadPDF;
    this.textAtencao = textAtencao;
    this.textNegociarData = textNegociarData;
    this.textNegociarValor = textNegociarValor;
    this.textNegociarVencimento = textNegociarVencimento;
    this.textView122 = textView122;
    this.textView52 = textView52;
    this.textView57 = textView57;
    this.textViewBoletoCodPagamento = textViewBoletoCodPagamento;
    this.textViewColeCod = textViewColeCod;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoletoAVencerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoletoAVencerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns the ScrollView itself
    // rather than the parent. This matters because bind casts what it receives to ScrollView.
    View root = inflater.inflate(R.layout.dialog_boleto_a_vencer, parent, false);
    // The parent is only optional when attachToParent is false; when it is true and parent is
    // null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoletoAVencerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after the return. id
    // keeps the last id tried.
    missingId: {
      // The lookup order fixes which id gets reported when several are missing. For example, if
      // both textView52 and textViewColeCod are absent, the twelfth lookup breaks out first and
      // only textView52 is named.
      id = R.id.buttonBaixarBoletoPdf;
      Button buttonBaixarBoletoPdf = rootView.findViewById(id);
      if (buttonBaixarBoletoPdf == null) {
        break missingId;
      }

      id = R.id.buttonBoletoCopiarCodigo;
      Button buttonBoletoCopiarCodigo = rootView.findViewById(id);
      if (buttonBoletoCopiarCodigo == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonNegociarSair;
      FloatingActionButton floatingActionButtonNegociarSair = rootView.findViewById(id);
      if (floatingActionButtonNegociarSair == null) {
        break missingId;
      }

      id = R.id.layoutAtencaoJuros;
      LinearLayout layoutAtencaoJuros = rootView.findViewById(id);
      if (layoutAtencaoJuros == null) {
        break missingId;
      }

      id = R.id.progressBarDownloadPDF;
      ProgressBar progressBarDownloadPDF = rootView.findViewById(id);
      if (progressBarDownloadPDF == null) {
        break missingId;
      }

      id = R.id.textAtencao;
      TextView textAtencao = rootView.findViewById(id);
      if (textAtencao == null) {
        break missingId;
      }

      id = R.id.textNegociarData;
      TextView textNegociarData = rootView.findViewById(id);
      if (textNegociarData == null) {
        break missingId;
      }

      id = R.id.textNegociarValor;
      TextView textNegociarValor = rootView.findViewById(id);
      if (textNegociarValor == null) {
        break missingId;
      }

      id = R.id.textNegociarVencimento;
      TextView textNegociarVencimento = rootView.findViewById(id);
      if (textNegociarVencimento == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = rootView.findViewById(id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textViewBoletoCodPagamento;
      TextView textViewBoletoCodPagamento = rootView.findViewById(id);
      if (textViewBoletoCodPagamento == null) {
        break missingId;
      }

      id = R.id.textViewColeCod;
      TextView textViewColeCod = rootView.findViewById(id);
      if (textViewColeCod == null) {
        break missingId;
      }

      // If the layout's root is not a ScrollView, this cast throws ClassCastException after all
      // fifteen lookups have succeeded.
      return new DialogBoletoAVencerBinding((ScrollView) rootView, buttonBaixarBoletoPdf,
          buttonBoletoCopiarCodigo, cardView8, floatingActionButtonNegociarSair,
          layoutAtencaoJuros, progressBarDownloadPDF, textAtencao, textNegociarData,
          textNegociarValor, textNegociarVencimento, textView122, textView52, textView57,
          textViewBoletoCodPagamento, textViewColeCod);
    }
    // Builds the "package:type/entry" name of the failed id for the message. This makes a missing
    // view readable without looking up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
