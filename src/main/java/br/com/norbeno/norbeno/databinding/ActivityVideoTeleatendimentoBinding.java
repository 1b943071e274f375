/*
 * Holds typed references to the nine views of the activity_video_teleatendimento layout: four
 * floating action buttons, two video views, an image, a progress bar and a text view, plus the
 * ConstraintLayout root. The inflate overloads create the layout and hand the root to bind. bind
 * resolves each id in a fixed order and throws on the first absent one. Otherwise it builds the
 * binding from the collected views. Once built, the binding only stores these references.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twilio.video.VideoView;

public final class ActivityVideoTeleatendimentoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material Components FloatingActionButton, so the layout must declare that class for this id.
   */
  @NonNull
  public final FloatingActionButton connectActionFab;

  @NonNull
  public final ImageView imageViewFecharVideoTeleconsulta;

  @NonNull
  public final FloatingActionButton localVideoActionFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  /**
   * Typed as com.twilio.video.VideoView, not android.widget.VideoView. A layout that uses the
   * platform class for this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final FloatingActionButton switchCameraActionFab;

  @NonNull
  public final TextView textViewNomeMedicoTelaVideoconsulta;

  /**
   * A second VideoView with its own id. bind checks it separately from primaryVideoView.
   */
  @NonNull
  public final VideoView thumbnailVideoView;

  /**
   * Only bind constructs instances, and only after every view was found.
   */
  private ActivityVideoTeleatendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton connectActionFab,
      @NonNull ImageView imageViewFecharVideoTeleconsulta,
      @NonNull FloatingActionButton localVideoActionFab,
      @NonNull FloatingActionButton muteActionFab, @NonNull VideoView primaryVideoView,
      @NonNull ProgressBar reconnectingProgressBar,
      @NonNull FloatingActionButton switchCameraActionFab,
      @NonNull TextView textViewNomeMedicoTelaVideoconsulta,
      @NonNull VideoView thumbnailVideoView) {
    this.rootView = rootView;
    this.connectActionFab = connectActionFab;
    this.imageViewFecharVideoTeleconsulta = imageViewFecharVideoTeleconsulta;
    this.localVideoActionFab = localVideoActionFab;
    this.muteActionFab = muteActionFab;
    this.primaryVideoView = primaryVideoView;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.switchCameraActionFab = switchCameraActionFab;
    this.textViewNomeMedicoTelaVideoconsulta = textViewNomeMedicoTelaVideoconsulta;
    this.thumbnailVideoView = thumbnailVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTeleatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does so only on request. Passing
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_video_teleatendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTeleatendimentoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Several resource ids here are snake_case, such as connect_action_fab, while the fields are
      // camelCase. Search the layout by the underscored id.
      id = R.id.connect_action_fab;
      // The lookup order decides which id a failure reports: if both this button and
      // thumbnail_video_view are absent, only connect_action_fab is named.
      FloatingActionButton connectActionFab = rootView.findViewById(id);
      if (connectActionFab == null) {
        break missingId;
      }

      id = R.id.imageViewFecharVideoTeleconsulta;
      ImageView imageViewFecharVideoTeleconsulta = rootView.findViewById(id);
      if (imageViewFecharVideoTeleconsulta == null) {
        break missingId;
      }

      id = R.id.local_video_action_fab;
      FloatingActionButton localVideoActionFab = rootView.findViewById(id);
      if (localVideoActionFab == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      FloatingActionButton muteActionFab = rootView.findViewById(id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.primary_video_view;
      // findViewById searches the root and all descendants, and the first view with this id is
      // taken.
      VideoView primaryVideoView = rootView.findViewById(id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.reconnecting_progress_bar;
      ProgressBar reconnectingProgressBar = rootView.findViewById(id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.switch_camera_action_fab;
      FloatingActionButton switchCameraActionFab = rootView.findViewById(id);
      if (switchCameraActionFab == null) {
        break missingId;
      }

      id = R.id.textViewNomeMedicoTelaVideoconsulta;
      TextView textViewNomeMedicoTelaVideoconsulta = rootView.findViewById(id);
      if (textViewNomeMedicoTelaVideoconsulta == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_view;
      VideoView thumbnailVideoView = rootView.findViewById(id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityVideoTeleatendimentoBinding((ConstraintLayout) rootView,
          connectActionFab, imageViewFecharVideoTeleconsulta, localVideoActionFab,
          muteActionFab, primaryVideoView, reconnectingProgressBar, switchCameraActionFab,
          textViewNomeMedicoTelaVideoconsulta, thumbnailVideoView);
    }
    // id still holds the value set before the failing lookup. For example, if
    // reconnecting_progress_bar is missing, the message ends with id/reconnecting_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
