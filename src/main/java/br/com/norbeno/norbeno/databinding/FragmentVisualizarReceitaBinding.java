/*
 * Binds the eighteen named views of the fragment_visualizar_receita layout, whose root is a
 * FrameLayout, to final typed fields. inflate reads the layout and passes its root to bind. bind
 * looks up each id in field order and returns a new binding only if all are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent one. The instance
 * only keeps references; it sets no text, visibility or listeners itself.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentVisualizarReceitaBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the view it receives to that class before the constructor
   * runs.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the layout entry with this id must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView appbar;

  @NonNull
  public final LinearLayout backgroundBlackContainer;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final Button buttonDownloadPDF;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final CardView loadingContainer;

  @NonNull
  public final TextView noPrescriptionText;

  @NonNull
  public final RecyclerView recycleListaMedicacao;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView txViewProffisional;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtMedicacaoPrescrita;

  @NonNull
  public final TextView txtPrescription;

  @NonNull
  public final TextView txtProfissional;

  @NonNull
  public final TextView txtTitleType;

  @NonNull
  public final TextView txtViewEspecialidade;

  private FragmentVisualizarReceitaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appbar, @NonNull LinearLayout backgroundBlackContainer,
      @NonNull ImageButton btBack, @NonNull Button buttonDownloadPDF, @NonNull CardView cardItem,
      @NonNull ImageView imageView51, @NonNull CardView loadingContainer,
      @NonNull TextView noPrescriptionText, @NonNull RecyclerView recycleListaMedicacao,
      @NonNull ScrollView scrollView3, @NonNull TextView txViewProffisional,
      @NonNull TextView txtDateTime, @NonNull TextView txtEspecialidade,
      @NonNull TextView txtMedicacaoPrescrita, @NonNull TextView txtPrescription,
      @NonNull TextView txtProfissional, @NonNull TextView txtTitleType,
      @NonNull TextView txtViewEspecialidade) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backgroundBlackContainer = backgroundBlackContainer;
    this.btBack = btBack;
    this.buttonDownloadPDF = buttonDownloadPDF;
    this.cardItem = cardItem;
    this.imageView51 = imageView51;
    this.loadingContainer = loadingContainer;
    this.noPrescriptionText = noPrescriptionText;
    this.recycleListaMedicacao = recycleListaMedicacao;
    this.scrollView3 = scrollView3;
    this.txViewProffisional = txViewProffisional;
    this.txtDateTime = txtDateTime;
    this.txtEspecialidade = txtEspecialidade;
    this.txtMedicacaoPrescrita = txtMedicacaoPrescrita;
    this.txtPrescription = txtPrescription;
    this.txtProfissional = txtProfissional;
    this.txtTitleType = txtTitleType;
    this.txtViewEspecialidade = txtViewEspecialidade;
  }

  /**
   * Returns the FrameLayout root; narrowing ViewBinding's View return type spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentVisualizarReceitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizarReceitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because addView below does the
    // attaching; passing true would make inflate return the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_visualizar_receita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may be nested anywhere. If
   * an id is repeated in the tree, the first match the traversal finds is bound.
   */
  @NonNull
  public static FragmentVisualizarReceitaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      TextView appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backgroundBlackContainer;
      LinearLayout backgroundBlackContainer = rootView.findViewById(id);
      if (backgroundBlackContainer == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageButton btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.buttonDownloadPDF;
      Button buttonDownloadPDF = rootView.findViewById(id);
      if (buttonDownloadPDF == null) {
        break missingId;
      }

      id = R.id.cardItem;
      CardView cardItem = rootView.findViewById(id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      CardView loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.noPrescriptionText;
      TextView noPrescriptionText = rootView.findViewById(id);
      if (noPrescriptionText == null) {
        break missingId;
      }

      id = R.id.recycleListaMedicacao;
      RecyclerView recycleListaMedicacao = rootView.findViewById(id);
      if (recycleListaMedicacao == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.txViewProffisional;
      TextView txViewProffisional = rootView.findViewById(id);
      if (txViewProffisional == null) {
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

      id = R.id.txtMedicacaoPrescrita;
      TextView txtMedicacaoPrescrita = rootView.findViewById(id);
      if (txtMedicacaoPrescrita == null) {
        break missingId;
      }

      id = R.id.txtPrescription;
      TextView txtPrescription = rootView.findViewById(id);
      if (txtPrescription == null) {
        break missingId;
      }

      id = R.id.txtProfissional;
      TextView txtProfissional = rootView.findViewById(id);
      if (txtProfissional == null) {
        break missingId;
      }

      id = R.id.txtTitleType;
      TextView txtTitleType = rootView.findViewById(id);
      if (txtTitleType == null) {
        break missingId;
      }

      id = R.id.txtViewEspecialidade;
      TextView txtViewEspecialidade = rootView.findViewById(id);
      if (txtViewEspecialidade == null) {
        break missingId;
      }

      // A root whose class is not FrameLayout fails at this cast with ClassCastException, and only
      // after all eighteen lookups have succeeded.
      return new FragmentVisualizarReceitaBinding((FrameLayout) rootView, appbar,
          backgroundBlackContainer, btBack, buttonDownloadPDF, cardItem, imageView51,
          loadingContainer, noPrescriptionText, recycleListaMedicacao, scrollView3,
          txViewProffisional, txtDateTime, txtEspecialidade, txtMedicacaoPrescrita, txtPrescription,
          txtProfissional, txtTitleType, txtViewEspecialidade);
    }
    // id still holds the failed lookup's value; for example, a missing txtDateTime leaves id at
    // R.id.txtDateTime, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
