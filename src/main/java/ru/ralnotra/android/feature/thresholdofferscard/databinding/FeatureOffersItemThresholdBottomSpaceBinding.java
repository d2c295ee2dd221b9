/*
 * Wraps the root of the feature_offers_item_threshold_bottom_space layout, a single Space view
 * with no child references. inflate inflates that layout and passes the root to bind, which only
 * rejects null and casts. getRoot returns that same Space.
 */
package ru.ralnotra.android.feature.thresholdofferscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.thresholdofferscard.R;

public final class FeatureOffersItemThresholdBottomSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private FeatureOffersItemThresholdBottomSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemThresholdBottomSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemThresholdBottomSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout parameters. Attaching is done next, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_item_threshold_bottom_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemThresholdBottomSpaceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOffersItemThresholdBottomSpaceBinding((Space) rootView);
  }
}
