/*
 * Binds the active bigfest layout, a ConstraintLayout with two FrameLayout slots, flContainerDaily
 * and flContainerSecret. inflate builds R.layout.feature_start_bigfest_state_active, and bind
 * resolves both slots by id, returning the holder only when both exist. The holder exposes only
 * these two containers besides its root.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartBigfestStateActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerDaily;

  @NonNull
  public final FrameLayout flContainerSecret;

  private FeatureStartBigfestStateActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerDaily, @NonNull FrameLayout flContainerSecret) {
    this.rootView = rootView;
    this.flContainerDaily = flContainerDaily;
    this.flContainerSecret = flContainerSecret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBigfestStateActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBigfestStateActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false keeps the return value as the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.feature_start_bigfest_state_active, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBigfestStateActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If both slots are missing, flContainerDaily is reported because it is checked first.
    missingId: {
      id = R.id.flContainerDaily;
      FrameLayout flContainerDaily = ViewBindings.findChildViewById(rootView, id);
      if (flContainerDaily == null) {
        break missingId;
      }

      id = R.id.flContainerSecret;
      FrameLayout flContainerSecret = ViewBindings.findChildViewById(rootView, id);
      if (flContainerSecret == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FeatureStartBigfestStateActiveBinding((ConstraintLayout) rootView,
          flContainerDaily, flContainerSecret);
    }
    // id still names the lookup that failed, because it was assigned just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
