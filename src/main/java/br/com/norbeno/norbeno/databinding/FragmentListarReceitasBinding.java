/*
 * Binds the fragment_listar_receitas layout, whose root is a FrameLayout, to one typed field per
 * required view, including the nested ConstraintLayout, SwipeRefreshLayout and RecyclerView.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then calls
 * bind. bind looks the ten IDs up in the order the fields are declared and stops at the first one
 * it cannot find, throwing a NullPointerException with that ID's resource name.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 *
 * This class provides access to all the views in a layout and creates
 * the binding.
 */
public final class FragmentListarReceitasBinding implements ViewBinding {
  /**
   * The root of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID appbar.
   */
  @NonNull
  public final TextView appbar;

  /**
   * The view with ID btBack.
   */
  @NonNull
  public final ImageButton btBack;

  /**
   * The view with ID btReloadList.
   */
  @NonNull
  public final Button btReloadList;

  /**
   * The view with ID emptyReceitaList.
   */
  @NonNull
  public final TextView emptyReceitaList;

  /**
   * The view with ID fabFilterMainButton.
   */
  @NonNull
  public final FloatingActionButton fabFilterMainButton;

  /**
   * The view with ID filterCount.
   */
  @NonNull
  public final TextView filterCount;

  /**
   * The view with ID pullToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * The view with ID recycleListaReceita.
   */
  @NonNull
  public final RecyclerView recycleListaReceita;

  /**
   * The view with ID rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view with ID screenProgressLoad.
   */
  @NonNull
  public final LinearLayout screenProgressLoad;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views. Each
   * reference is stored as given.
   */
  private FragmentListarReceitasBinding(@NonNull FrameLayout rootView, @NonNull TextView appbar,
      @NonNull ImageButton btBack, @NonNull Button btReloadList,
      @NonNull TextView emptyReceitaList, @NonNull FloatingActionButton fabFilterMainButton,
      @NonNull TextView filterCount, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recycleListaReceita, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout screenProgressLoad) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.btReloadList = btReloadList;
    this.emptyReceitaList = emptyReceitaList;
    this.fabFilterMainButton = fabFilterMainButton;
    this.filterCount = filterCount;
    this.pullToRefresh = pullToRefresh;
    this.recycleListaReceita = recycleListaReceita;
    this.rootLayout = rootLayout;
    this.screenProgressLoad = screenProgressLoad;
  }

  /**
   * Returns the FrameLayout that bind received and cast, which holds every view held in the other
   * fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, giving a detached tree whose root has no layout
   * params built from a parent.
   */
  @NonNull
  public static FragmentListarReceitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListarReceitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which bind expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_listar_receitas, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and returns a binding only when all ten are
   * present. The root is cast to FrameLayout only at the end.
   */
  @NonNull
  public static FragmentListarReceitasBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // A break from this block lands at the throw with id still set to the last ID tried, and the
    // return inside is skipped.
    missingId: {
      id = R.id.appbar;
      TextView appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageButton btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btReloadList;
      Button btReloadList = rootView.findViewById(id);
      if (btReloadList == null) {
        break missingId;
      }

      id = R.id.emptyReceitaList;
      TextView emptyReceitaList = rootView.findViewById(id);
      if (emptyReceitaList == null) {
        break missingId;
      }

      id = R.id.fabFilterMainButton;
      FloatingActionButton fabFilterMainButton = rootView.findViewById(id);
      if (fabFilterMainButton == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = rootView.findViewById(id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycleListaReceita;
      RecyclerView recycleListaReceita = rootView.findViewById(id);
      if (recycleListaReceita == null) {
        break missingId;
      }

      // rootLayout is a descendant with its own ID, separate from the FrameLayout root passed in,
      // and it must be a ConstraintLayout for the implicit cast to succeed.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.screenProgressLoad;
      LinearLayout screenProgressLoad = rootView.findViewById(id);
      if (screenProgressLoad == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast then throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentListarReceitasBinding((FrameLayout) rootView, appbar, btBack, btReloadList,
          emptyReceitaList, fabFilterMainButton, filterCount, pullToRefresh, recycleListaReceita,
          rootLayout, screenProgressLoad);
    }
    // For example, with emptyReceitaList absent, the lookups for appbar, btBack and btReloadList
    // succeed, the fourth breaks, and the message names id/emptyReceitaList in the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
