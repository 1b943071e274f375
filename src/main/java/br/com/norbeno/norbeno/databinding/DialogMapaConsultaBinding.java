/*
 * Binds R.layout.dialog_mapa_consulta, whose root is a RelativeLayout, to seven typed child views
 * that mix framework, AppCompat, RecyclerView and Material widget classes. Calls go from inflate
 * to bind, which searches the root's subtree for each ID and either builds the instance or throws
 * naming the first ID that was absent. All wiring of behaviour, such as listeners, adapters and
 * text, is left to the code that holds the binding, because nothing here sets any view state.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogMapaConsultaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonHorariosDialogMapa;

  @NonNull
  public final Button buttonTracarRotas;

  /**
   * The Material FloatingActionButton. The layout's view with this ID must be that class, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonFecharDialogMapa;

  @NonNull
  public final LinearLayoutCompat linearLayoutDialogMapa;

  /**
   * bind only locates this RecyclerView. It attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewListNumerosRedeCredenciada;

  @NonNull
  public final TextView textViewEnderecoClinicaDialogMapa;

  @NonNull
  public final TextView textViewNomeClinicaDialogMapa;

  private DialogMapaConsultaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonHorariosDialogMapa, @NonNull Button buttonTracarRotas,
      @NonNull FloatingActionButton floatingActionButtonFecharDialogMapa,
      @NonNull LinearLayoutCompat linearLayoutDialogMapa,
      @NonNull RecyclerView recyclerviewListNumerosRedeCredenciada,
      @NonNull TextView textViewEnderecoClinicaDialogMapa,
      @NonNull TextView textViewNomeClinicaDialogMapa) {
    this.rootView = rootView;
    this.buttonHorariosDialogMapa = buttonHorariosDialogMapa;
    this.buttonTracarRotas = buttonTracarRotas;
    this.floatingActionButtonFecharDialogMapa = floatingActionButtonFecharDialogMapa;
    this.linearLayoutDialogMapa = linearLayoutDialogMapa;
    this.recyclerviewListNumerosRedeCredenciada = recyclerviewListNumerosRedeCredenciada;
    this.textViewEnderecoClinicaDialogMapa = textViewEnderecoClinicaDialogMapa;
    this.textViewNomeClinicaDialogMapa = textViewNomeClinicaDialogMapa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapaConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached, so no container's layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapaConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the dialog_mapa_consulta root. parent,
    // when given, only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_mapa_consulta, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapaConsultaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup searches the root and its descendants. A break ends the block with id set to the
    // failing ID. If linearLayoutDialogMapa is missing, the last three lookups are skipped and
    // that ID is reported.
    missingId: {
      id = R.id.buttonHorariosDialogMapa;
      Button buttonHorariosDialogMapa = rootView.findViewById(id);
      if (buttonHorariosDialogMapa == null) {
        break missingId;
      }

      id = R.id.buttonTracarRotas;
      Button buttonTracarRotas = rootView.findViewById(id);
      if (buttonTracarRotas == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonFecharDialogMapa;
      FloatingActionButton floatingActionButtonFecharDialogMapa = rootView.findViewById(id);
      if (floatingActionButtonFecharDialogMapa == null) {
        break missingId;
      }

      id = R.id.linearLayoutDialogMapa;
      LinearLayoutCompat linearLayoutDialogMapa = rootView.findViewById(id);
      if (linearLayoutDialogMapa == null) {
        break missingId;
      }

      id = R.id.recyclerviewListNumerosRedeCredenciada;
      RecyclerView recyclerviewListNumerosRedeCredenciada = rootView.findViewById(id);
      if (recyclerviewListNumerosRedeCredenciada == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoClinicaDialogMapa;
      TextView textViewEnderecoClinicaDialogMapa = rootView.findViewById(id);
      if (textViewEnderecoClinicaDialogMapa == null) {
        break missingId;
      }

      id = R.id.textViewNomeClinicaDialogMapa;
      TextView textViewNomeClinicaDialogMapa = rootView.findViewById(id);
      if (textViewNomeClinicaDialogMapa == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root class throws
      // ClassCastException even though every child was found.
      return new DialogMapaConsultaBinding((RelativeLayout) rootView, buttonHorariosDialogMapa,
          buttonTracarRotas, floatingActionButtonFecharDialogMapa, linearLayoutDialogMapa,
          recyclerviewListNumerosRedeCredenciada, textViewEnderecoClinicaDialogMapa,
          textViewNomeClinicaDialogMapa);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
