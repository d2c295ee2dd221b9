/*
 * Binds the bigfest teaser layout, a FrameLayout root holding one BigfestTimerView. inflate builds
 * R.layout.feature_start_bigfest_state_teaser, and bind looks up the timer by id, throwing if it
 * is absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.feature.bigfest.shared.BigfestTimerView;

public final class FeatureStartBigfestStateTeaserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigfestTimerView bigfestTimer;

  private FeatureStartBigfestStateTeaserBinding(@NonNull FrameLayout rootView,
      @NonNull BigfestTimerView bigfestTimer) {
    this.rootView = rootView;
    this.bigfestTimer = bigfestTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBigfestStateTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBigfestStateTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.feature_start_bigfest_state_teaser, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBigfestStateTeaserBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of the labelled block that the other
    // holders use.
    int id = R.id.bigfestTimer;
    BigfestTimerView bigfestTimer = ViewBindings.findChildViewById(rootView, id);
    if (bigfestTimer == null) {
      // Builds the message from the resource name, for example package:id/bigfestTimer, before
      // throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FeatureStartBigfestStateTeaserBinding((FrameLayout) rootView, bigfestTimer);
  }
}
