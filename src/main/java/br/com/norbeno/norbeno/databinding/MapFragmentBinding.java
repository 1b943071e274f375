/*
 * Wraps a map_fragment view tree in typed references to its root ConstraintLayout, two zoom
 * buttons and the MapView. Both inflate overloads build the tree and pass it to bind, and bind can
 * also take a tree inflated elsewhere. bind looks up each child by id in a fixed order. It either
 * returns the holder or throws a NullPointerException naming the first id it could not find.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.gms.maps.MapView;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMaisZoomMapa;

  @NonNull
  public final AppCompatButton buttonMenosZoomMapa;

  @NonNull
  public final MapView googleMapView;

  private MapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMaisZoomMapa, @NonNull AppCompatButton buttonMenosZoomMapa,
      @NonNull MapView googleMapView) {
    this.rootView = rootView;
    this.buttonMaisZoomMapa = buttonMaisZoomMapa;
    this.buttonMenosZoomMapa = buttonMenosZoomMapa;
    this.googleMapView = googleMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root instead of
    // the parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which needs a non-null parent or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonMaisZoomMapa;
      AppCompatButton buttonMaisZoomMapa = rootView.findViewById(id);
      if (buttonMaisZoomMapa == null) {
        break missingId;
      }

      id = R.id.buttonMenosZoomMapa;
      AppCompatButton buttonMenosZoomMapa = rootView.findViewById(id);
      if (buttonMenosZoomMapa == null) {
        break missingId;
      }

      id = R.id.google_map_view;
      MapView googleMapView = rootView.findViewById(id);
      if (googleMapView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new MapFragmentBinding((ConstraintLayout) rootView, buttonMaisZoomMapa,
          buttonMenosZoomMapa, googleMapView);
    }
    // After a break, id holds the lookup that failed: a tree without buttonMenosZoomMapa stops
    // with id = R.id.buttonMenosZoomMapa, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
