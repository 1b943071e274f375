/*
 * Holds typed references to the views of the fragment_clinicas layout so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind finds each required view by ID, fails on the first absent one, and otherwise passes them
 * all to the private constructor. Every field is final and set once, so a binding stays tied to
 * the one view tree it was built from. The root object also fills the container field.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentClinicasBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; when built by bind it is
   * the same ConstraintLayout object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnChatSac;

  @NonNull
  public final FloatingActionButton btnList;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final FrameLayout clinicasFrame;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so container and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressClinicas;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only through bind or inflate, which have already confirmed every
   * argument exists in the tree; the constructor stores the references without checking them.
   */
  private FragmentClinicasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnChatSac,
      @NonNull FloatingActionButton btnList, @NonNull Button btnMap,
      @NonNull CardView cardViewDescription, @NonNull FrameLayout clinicasFrame,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressClinicas,
      @NonNull View topView, @NonNull TextView txtDescription, @NonNull TextView txtEspecialidade,
      @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatSac = btnChatSac;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.cardViewDescription = cardViewDescription;
    this.clinicasFrame = clinicasFrame;
    this.container = container;
    this.progressClinicas = progressClinicas;
    this.topView = topView;
    this.txtDescription = txtDescription;
    this.txtEspecialidade = txtEspecialidade;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, LayoutInflater builds no
   * parent-based layout params for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentClinicasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it; attaching separately below keeps bind working on the
    // layout's own root, since attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_clinicas, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicasBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the ID just tried;
    // reaching the return means all twelve lookups found their view.
    missingId: {
      id = R.id.btn_back;
      // findViewById checks the root and its descendants, and the assignment casts the result, so
      // a view with this ID but of a class that is not an ImageButton throws ClassCastException
      // here instead of the missing-ID exception.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat_sac;
      AppCompatButton btnChatSac = rootView.findViewById(id);
      if (btnChatSac == null) {
        break missingId;
      }

      id = R.id.btn_list;
      FloatingActionButton btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_map;
      Button btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.clinicas_frame;
      FrameLayout clinicasFrame = rootView.findViewById(id);
      if (clinicasFrame == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before progress_clinicas and the later IDs are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_clinicas;
      ProgressBar progressClinicas = rootView.findViewById(id);
      if (progressClinicas == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // container.
      return new FragmentClinicasBinding((ConstraintLayout) rootView, btnBack, btnChatSac, btnList,
          btnMap, cardViewDescription, clinicasFrame, container, progressClinicas, topView,
          txtDescription, txtEspecialidade, txtLoading, txtTitle);
    }
    // Turns the numeric ID into its full resource name, so a missing btn_map yields "Missing
    // required view with ID: <package>:id/btn_map" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
