/*
 * Gives typed access to the eleven child views of the item_prox_consultas_v2 layout, whose root
 * must be a LinearLayout. Both inflate methods build the view tree and hand it to bind, and bind
 * can also take a tree inflated elsewhere. bind looks up every child by ID and passes them to the
 * private constructor. The result holds only final references, so a layout that lacks any required
 * ID fails with a NullPointerException naming that ID, never with a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

/** Class that can be used to access views in the item_prox_consultas_v2 layout file. */
@SuppressWarnings("all")
public final class ItemProxConsultasV2Binding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; bind casts it to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgHeaderCard;

  @NonNull
  public final TextView dataHoraConsulta;

  @NonNull
  public final TextView especialidadeConsulta;

  @NonNull
  public final ImageView iconHeaderCard;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView medicoConsulta;

  @NonNull
  public final TextView pacienteConsulta;

  @NonNull
  public final TextView tituloUnidadeConsulta;

  @NonNull
  public final TextView unidadeConsulta;

  @NonNull
  public final View viewx01;

  @NonNull
  public final View viewx02;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemProxConsultasV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgHeaderCard, @NonNull TextView dataHoraConsulta,
      @NonNull TextView especialidadeConsulta, @NonNull ImageView iconHeaderCard,
      @NonNull LinearLayout layoutCard, @NonNull TextView medicoConsulta,
      @NonNull TextView pacienteConsulta, @NonNull TextView tituloUnidadeConsulta,
      @NonNull TextView unidadeConsulta, @NonNull View viewx01, @NonNull View viewx02) {
    this.rootView = rootView;
    this.bgHeaderCard = bgHeaderCard;
    this.dataHoraConsulta = dataHoraConsulta;
    this.especialidadeConsulta = especialidadeConsulta;
    this.iconHeaderCard = iconHeaderCard;
    this.layoutCard = layoutCard;
    this.medicoConsulta = medicoConsulta;
    this.pacienteConsulta = pacienteConsulta;
    this.tituloUnidadeConsulta = tituloUnidadeConsulta;
    this.unidadeConsulta = unidadeConsulta;
    this.viewx01 = viewx01;
    this.viewx02 = viewx02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProxConsultasV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProxConsultasV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params, and the addView below does any attaching; parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prox_consultas_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProxConsultasV2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a break leaves the block with id naming the
    // view that was null; the checks run in field order, and the first absent view in that order
    // is the one reported.
    int id;
    missingId: {
      id = R.id.bgHeaderCard;
      LinearLayout bgHeaderCard = rootView.findViewById(id);
      if (bgHeaderCard == null) {
        break missingId;
      }

      id = R.id.dataHoraConsulta;
      TextView dataHoraConsulta = rootView.findViewById(id);
      if (dataHoraConsulta == null) {
        break missingId;
      }

      id = R.id.especialidadeConsulta;
      TextView especialidadeConsulta = rootView.findViewById(id);
      if (especialidadeConsulta == null) {
        break missingId;
      }

      id = R.id.iconHeaderCard;
      ImageView iconHeaderCard = rootView.findViewById(id);
      if (iconHeaderCard == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.medicoConsulta;
      TextView medicoConsulta = rootView.findViewById(id);
      if (medicoConsulta == null) {
        break missingId;
      }

      id = R.id.pacienteConsulta;
      TextView pacienteConsulta = rootView.findViewById(id);
      if (pacienteConsulta == null) {
        break missingId;
      }

      id = R.id.tituloUnidadeConsulta;
      TextView tituloUnidadeConsulta = rootView.findViewById(id);
      if (tituloUnidadeConsulta == null) {
        break missingId;
      }

      id = R.id.unidadeConsulta;
      TextView unidadeConsulta = rootView.findViewById(id);
      if (unidadeConsulta == null) {
        break missingId;
      }

      id = R.id.viewx01;
      View viewx01 = rootView.findViewById(id);
      if (viewx01 == null) {
        break missingId;
      }

      id = R.id.viewx02;
      View viewx02 = rootView.findViewById(id);
      if (viewx02 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast comes after them, so a wrong
      // root type shows as ClassCastException, not as the missing-ID message.
      return new ItemProxConsultasV2Binding((LinearLayout) rootView, bgHeaderCard,
          dataHoraConsulta, especialidadeConsulta, iconHeaderCard, layoutCard, medicoConsulta,
          pacienteConsulta, tituloUnidadeConsulta, unidadeConsulta, viewx01, viewx02);
    }
    // Turns the numeric ID into its resource name, so the message names the absent view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
