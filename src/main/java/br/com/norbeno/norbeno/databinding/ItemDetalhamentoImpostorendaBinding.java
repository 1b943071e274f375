/*
 * Binds the item_detalhamento_impostorenda layout, whose root is a CardView, into a holder of that
 * root, one RecyclerView, nineteen TextViews and two plain Views. The root also fills the
 * cardViewDetalhesIR field, so that field and getRoot return the same object. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then pass the
 * root to bind. bind checks the twenty-two child IDs one at a time in a fixed order and throws on
 * the first that is not found, so no holder with a null field is ever returned.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/**
 * All twenty-three public fields are final and set once; only cardViewDetalhesIR is not found by
 * ID.
 */
public final class ItemDetalhamentoImpostorendaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private rootView field; bind fills both from the root cast.
   */
  @NonNull
  public final CardView cardViewDetalhesIR;

  @NonNull
  public final RecyclerView recyclerViewImpostoRenda;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView textViewCDUsuario;

  @NonNull
  public final TextView textViewCGCRecebedor;

  @NonNull
  public final TextView textViewCPFPagadora;

  @NonNull
  public final TextView textViewDataEmissao;

  @NonNull
  public final TextView textViewEnderecoPagadora;

  @NonNull
  public final TextView textViewEnderecoRecebedora;

  @NonNull
  public final TextView textViewFontePagadora;

  @NonNull
  public final TextView textViewFonteRecebedora;

  @NonNull
  public final TextView textViewSituacao;

  @NonNull
  public final TextView textViewValorTotalImpostos;

  /**
   * Both of these are typed as plain View, so any widget carrying these IDs passes the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View view09fiok;

  @NonNull
  public final View view09iok;

  /**
   * Private and called only at the end of bind, so every instance has passed all twenty-two
   * lookups.
   */
  private ItemDetalhamentoImpostorendaBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewDetalhesIR, @NonNull RecyclerView recyclerViewImpostoRenda,
      @NonNull TextView textView103, @NonNull TextView textView106, @NonNull TextView textView108,
      @NonNull TextView textView110, @NonNull TextView textView112, @NonNull TextView textView114,
      @NonNull TextView textView116, @NonNull TextView textView98, @NonNull TextView textView99,
      @NonNull TextView textViewCDUsuario, @NonNull TextView textViewCGCRecebedor,
      @NonNull TextView textViewCPFPagadora, @NonNull TextView textViewDataEmissao,
      @NonNull TextView textViewEnderecoPagadora, @NonNull TextView textViewEnderecoRecebedora,
      @NonNull TextView textViewFontePagadora, @NonNull TextView textViewFonteRecebedora,
      @NonNull TextView textViewSituacao, @NonNull TextView textViewValorTotalImpostos,
      @NonNull View view09fiok, @NonNull View view09iok) {
    this.rootView = rootView;
    this.cardViewDetalhesIR = cardViewDetalhesIR;
    this.recyclerViewImpostoRenda = recyclerViewImpostoRenda;
    this.textView103 = textView103;
    this.textView106 = textView106;
    this.textView108 = textView108;
    this.textView110 = textView110;
    this.textView112 = textView112;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.textViewCDUsuario = textViewCDUsuario;
    this.textViewCGCRecebedor = textViewCGCRecebedor;
    this.textViewCPFPagadora = textViewCPFPagadora;
    this.textViewDataEmissao = textViewDataEmissao;
    this.textViewEnderecoPagadora = textViewEnderecoPagadora;
    this.textViewEnderecoRecebedora = textViewEnderecoRecebedora;
    this.textViewFontePagadora = textViewFontePagadora;
    this.textViewFonteRecebedora = textViewFonteRecebedora;
    this.textViewSituacao = textViewSituacao;
    this.textViewValorTotalImpostos = textViewValorTotalImpostos;
    this.view09fiok = view09fiok;
    this.view09iok = view09iok;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that is exposed as cardViewDetalhesIR.
    return rootView;
  }

  @NonNull
  public static ItemDetalhamentoImpostorendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container supplies layout params
    // for the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalhamentoImpostorendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself rather than parent; bind needs the
    // card both to cast it and to search within it.
    View root = inflater.inflate(R.layout.item_detalhamento_impostorenda, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalhamentoImpostorendaBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so the value it last held survives a break and
    // names the missing view.
    int id;
    missingId: {
      // No lookup is needed here because the card is the layout root; the cast throws
      // ClassCastException if the root is another type, before any ID is checked.
      CardView cardViewDetalhesIR = (CardView) rootView;

      // Each step sets id, searches the card and its descendants, and breaks out on null. The
      // order of the checks decides which ID is reported when several are missing: if both
      // textView98 and view09iok are absent, textView98 is named because it is checked first.
      id = R.id.recyclerViewImpostoRenda;
      RecyclerView recyclerViewImpostoRenda = rootView.findViewById(id);
      if (recyclerViewImpostoRenda == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = rootView.findViewById(id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = rootView.findViewById(id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = rootView.findViewById(id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = rootView.findViewById(id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = rootView.findViewById(id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      // textView98 and textView99 are checked after textView116, following the order the fields
      // are declared rather than numeric order.
      id = R.id.textView98;
      TextView textView98 = rootView.findViewById(id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.textViewCDUsuario;
      TextView textViewCDUsuario = rootView.findViewById(id);
      if (textViewCDUsuario == null) {
        break missingId;
      }

      id = R.id.textViewCGCRecebedor;
      TextView textViewCGCRecebedor = rootView.findViewById(id);
      if (textViewCGCRecebedor == null) {
        break missingId;
      }

      id = R.id.textViewCPFPagadora;
      TextView textViewCPFPagadora = rootView.findViewById(id);
      if (textViewCPFPagadora == null) {
        break missingId;
      }

      id = R.id.textViewDataEmissao;
      TextView textViewDataEmissao = rootView.findViewById(id);
      if (textViewDataEmissao == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoPagadora;
      TextView textViewEnderecoPagadora = rootView.findViewById(id);
      if (textViewEnderecoPagadora == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoRecebedora;
      TextView textViewEnderecoRecebedora = rootView.findViewById(id);
      if (textViewEnderecoRecebedora == null) {
        break missingId;
      }

      id = R.id.textViewFontePagadora;
      TextView textViewFontePagadora = rootView.findViewById(id);
      if (textViewFontePagadora == null) {
        break missingId;
      }

      id = R.id.textViewFonteRecebedora;
      TextView textViewFonteRecebedora = rootView.findViewById(id);
      if (textViewFonteRecebedora == null) {
        break missingId;
      }

      id = R.id.textViewSituacao;
      TextView textViewSituacao = rootView.findViewById(id);
      if (textViewSituacao == null) {
        break missingId;
      }

      id = R.id.textViewValorTotalImpostos;
      TextView textViewValorTotalImpostos = rootView.findViewById(id);
      if (textViewValorTotalImpostos == null) {
        break missingId;
      }

      // Found as plain View, so this check confirms only that some view with the ID exists, not
      // what kind of view it is.
      id = R.id.view09fiok;
      View view09fiok = rootView.findViewById(id);
      if (view09fiok == null) {
        break missingId;
      }

      id = R.id.view09iok;
      View view09iok = rootView.findViewById(id);
      if (view09iok == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast repeats the one made for
      // cardViewDetalhesIR, so the first two arguments are the same CardView.
      return new ItemDetalhamentoImpostorendaBinding((CardView) rootView, cardViewDetalhesIR,
          recyclerViewImpostoRenda, textView103, textView106, textView108, textView110, textView112,
          textView114, textView116, textView98, textView99, textViewCDUsuario, textViewCGCRecebedor,
          textViewCPFPagadora, textViewDataEmissao, textViewEnderecoPagadora,
          textViewEnderecoRecebedora, textViewFontePagadora, textViewFonteRecebedora,
          textViewSituacao, textViewValorTotalImpostos, view09fiok, view09iok);
    }
    // The message carries the full resource name, for example
    // "br.com.norbeno.norbeno:id/textView98". Callers see a NullPointerException, not a resource
    // exception, for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after getResourceName has turned the failing id into the name
    // used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
