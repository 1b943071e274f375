/*
 * Binds the fragment_download_resultado_exames layout, holding direct references to its twelve
 * identified child views so callers avoid repeated findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required ID in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws, naming the first ID
 * it could not find. All fields are final and set once by the private constructor, so an instance
 * always refers to one specific view tree.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentDownloadResultadoExamesBinding implements ViewBinding {
  /**
   * The layout's top element, exposed through getRoot. bind casts it to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonBaixarResultadosExames;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ProgressBar progressBarLoadingResultadosDeExamesDownload;

  @NonNull
  public final RecyclerView recyclerDownloadExames;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtNumeroExame;

  @NonNull
  public final TextView txtPrevisaoEntrega;

  @NonNull
  public final TextView txtSolicitante;

  @NonNull
  public final TextView txtTipoExame;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private FragmentDownloadResultadoExamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonBaixarResultadosExames,
      @NonNull CardView cardView85, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ProgressBar progressBarLoadingResultadosDeExamesDownload,
      @NonNull RecyclerView recyclerDownloadExames, @NonNull TextView textView120,
      @NonNull View topView, @NonNull TextView txtNumeroExame,
      @NonNull TextView txtPrevisaoEntrega, @NonNull TextView txtSolicitante,
      @NonNull TextView txtTipoExame) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonBaixarResultadosExames = buttonBaixarResultadosExames;
    this.cardView85 = cardView85;
    this.constraintLayout10 = constraintLayout10;
    this.progressBarLoadingResultadosDeExamesDownload = progressBarLoadingResultadosDeExamesDownload;
    this.recyclerDownloadExames = recyclerDownloadExames;
    this.textView120 = textView120;
    this.topView = topView;
    this.txtNumeroExame = txtNumeroExame;
    this.txtPrevisaoEntrega = txtPrevisaoEntrega;
    this.txtSolicitante = txtSolicitante;
    this.txtTipoExame = txtTipoExame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadResultadoExamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached, and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadResultadoExamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view bind expects. Passing parent still lets the root's layout attributes be
    // resolved against that container.
    View root = inflater.inflate(R.layout.fragment_download_resultado_exames, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadResultadoExamesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the ID that failed. For example, if txt_solicitante is absent, the first ten
    // lookups succeed, id is R.id.txt_solicitante, and the exception names that view.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonBaixarResultadosExames;
      Button buttonBaixarResultadosExames = rootView.findViewById(id);
      if (buttonBaixarResultadosExames == null) {
        break missingId;
      }

      id = R.id.cardView85;
      CardView cardView85 = rootView.findViewById(id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingResultadosDeExamesDownload;
      ProgressBar progressBarLoadingResultadosDeExamesDownload = rootView.findViewById(id);
      if (progressBarLoadingResultadosDeExamesDownload == null) {
        break missingId;
      }

      id = R.id.recycler_download_exames;
      RecyclerView recyclerDownloadExames = rootView.findViewById(id);
      if (recyclerDownloadExames == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_numero_exame;
      TextView txtNumeroExame = rootView.findViewById(id);
      if (txtNumeroExame == null) {
        break missingId;
      }

      id = R.id.txt_previsao_entrega;
      TextView txtPrevisaoEntrega = rootView.findViewById(id);
      if (txtPrevisaoEntrega == null) {
        break missingId;
      }

      id = R.id.txt_solicitante;
      TextView txtSolicitante = rootView.findViewById(id);
      if (txtSolicitante == null) {
        break missingId;
      }

      id = R.id.txt_tipo_exame;
      TextView txtTipoExame = rootView.findViewById(id);
      if (txtTipoExame == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. Passing a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentDownloadResultadoExamesBinding((ConstraintLayout) rootView, btnBack,
          buttonBaixarResultadosExames, cardView85, constraintLayout10,
          progressBarLoadingResultadosDeExamesDownload, recyclerDownloadExames, textView120, topView,
          txtNumeroExame, txtPrevisaoEntrega, txtSolicitante, txtTipoExame);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message. Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
