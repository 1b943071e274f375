/*
 * Wraps the views of the fragment_resultado_exames_downloads layout so callers reach them through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every required view by its resource id and builds the instance through the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding, so
 * every field of a returned instance refers to a view found under the root.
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

/**
 * Holds one reference per view id looked up in bind, and instances come only from bind because the
 * constructor is private.
 */
@SuppressWarnings("javadoc")
public final class FragmentResultadoExamesDownloadsBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarDownloadResultadoExames;

  @NonNull
  public final Button buttonBaixarResultadosExames;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ProgressBar progressBarLoadingResultadosDeExamesDownload;

  @NonNull
  public final RecyclerView recyclerViewDownloadsExames;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textViewDataResultadoExame2;

  @NonNull
  public final TextView textViewLabelPrevisaoEntregaResultadoExame2;

  @NonNull
  public final TextView textViewLabelSolicitanteResultadoExame2;

  @NonNull
  public final TextView textViewNomeSolicitanteResultadoExame2;

  @NonNull
  public final TextView textViewNumeroResultadoExame2;

  @NonNull
  public final TextView textViewTipoExameResultadoExame2;

  /**
   * Looked up last in bind, under R.id.top_view, so it is reported as missing only when every
   * earlier view was found.
   */
  @NonNull
  public final View topView;

  /**
   * Only stores the references and does no null checks itself; bind passes only views it has
   * already checked.
   */
  private FragmentResultadoExamesDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarDownloadResultadoExames,
      @NonNull Button buttonBaixarResultadosExames, @NonNull CardView cardView85,
      @NonNull ConstraintLayout constraintLayout10,
      @NonNull ProgressBar progressBarLoadingResultadosDeExamesDownload,
      @NonNull RecyclerView recyclerViewDownloadsExames, @NonNull TextView textView120,
      @NonNull TextView textViewDataResultadoExame2,
      @NonNull TextView textViewLabelPrevisaoEntregaResultadoExame2,
      @NonNull TextView textViewLabelSolicitanteResultadoExame2,
      @NonNull TextView textViewNomeSolicitanteResultadoExame2,
      @NonNull TextView textViewNumeroResultadoExame2,
      @NonNull TextView textViewTipoExameResultadoExame2, @NonNull View topView) {
    this.rootView = rootView;
    this.btnVoltarDownloadResultadoExames = btnVoltarDownloadResultadoExames;
    this.buttonBaixarResultadosExames = buttonBaixarResultadosExames;
    this.cardView85 = cardView85;
    this.constraintLayout10 = constraintLayout10;
    this.progressBarLoadingResultadosDeExamesDownload = progressBarLoadingResultadosDeExamesDownload;
    this.recyclerViewDownloadsExames = recyclerViewDownloadsExames;
    this.textView120 = textView120;
    this.textViewDataResultadoExame2 = textViewDataResultadoExame2;
    this.textViewLabelPrevisaoEntregaResultadoExame2 = textViewLabelPrevisaoEntregaResultadoExame2;
    this.textViewLabelSolicitanteResultadoExame2 = textViewLabelSolicitanteResultadoExame2;
    this.textViewNomeSolicitanteResultadoExame2 = textViewNomeSolicitanteResultadoExame2;
    this.textViewNumeroResultadoExame2 = textViewNumeroResultadoExame2;
    this.textViewTipoExameResultadoExame2 = textViewTipoExameResultadoExame2;
    this.topView = topView;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no parent and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentResultadoExamesDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoExamesDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and inflate then returns the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_resultado_exames_downloads, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one not found. That order
   * decides which id the exception names when several views are missing.
   */
  @NonNull
  public static FragmentResultadoExamesDownloadsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block. This skips the return and falls through
    // to the throw below, with id still set to the id of the failing lookup.
    missingId: {
      id = R.id.btnVoltarDownloadResultadoExames;
      ImageButton btnVoltarDownloadResultadoExames = rootView.findViewById(id);
      if (btnVoltarDownloadResultadoExames == null) {
        break missingId;
      }

      // For example, if this button is absent, the first lookup succeeds, this one returns null,
      // and the throw reports R.id.buttonBaixarResultadosExames without trying the twelve lookups
      // after it.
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

      id = R.id.recyclerViewDownloadsExames;
      RecyclerView recyclerViewDownloadsExames = rootView.findViewById(id);
      if (recyclerViewDownloadsExames == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textViewDataResultadoExame2;
      TextView textViewDataResultadoExame2 = rootView.findViewById(id);
      if (textViewDataResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.textViewLabelPrevisaoEntregaResultadoExame2;
      TextView textViewLabelPrevisaoEntregaResultadoExame2 = rootView.findViewById(id);
      if (textViewLabelPrevisaoEntregaResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.textViewLabelSolicitanteResultadoExame2;
      TextView textViewLabelSolicitanteResultadoExame2 = rootView.findViewById(id);
      if (textViewLabelSolicitanteResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.textViewNomeSolicitanteResultadoExame2;
      TextView textViewNomeSolicitanteResultadoExame2 = rootView.findViewById(id);
      if (textViewNomeSolicitanteResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.textViewNumeroResultadoExame2;
      TextView textViewNumeroResultadoExame2 = rootView.findViewById(id);
      if (textViewNumeroResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.textViewTipoExameResultadoExame2;
      TextView textViewTipoExameResultadoExame2 = rootView.findViewById(id);
      if (textViewTipoExameResultadoExame2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentResultadoExamesDownloadsBinding((ConstraintLayout) rootView,
          btnVoltarDownloadResultadoExames, buttonBaixarResultadosExames, cardView85,
          constraintLayout10, progressBarLoadingResultadosDeExamesDownload,
          recyclerViewDownloadsExames, textView120, textViewDataResultadoExame2,
          textViewLabelPrevisaoEntregaResultadoExame2, textViewLabelSolicitanteResultadoExame2,
          textViewNomeSolicitanteResultadoExame2, textViewNumeroResultadoExame2,
          textViewTipoExameResultadoExame2, topView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // a readable id, such as one ending in id/cardView85.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
