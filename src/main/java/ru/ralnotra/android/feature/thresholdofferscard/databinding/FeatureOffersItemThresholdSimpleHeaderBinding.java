/*
 * Binds the feature_offers_item_threshold_simple_header layout, whose root view is itself the
 * title TextView. inflate creates the layout and passes its root to bind. bind rejects null, then
 * exposes the same TextView both through getRoot() and as tvTitle, so a change made through either
 * reference affects the one view.
 */
package ru.ralnotra.android.feature.thresholdofferscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.thresholdofferscard.R;

public final class FeatureOffersItemThresholdSimpleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private FeatureOffersItemThresholdSimpleHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemThresholdSimpleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemThresholdSimpleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_offers_item_threshold_simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemThresholdSimpleHeaderBinding bind(@NonNull View rootView) {
    // The null check runs before the cast because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, since the root is the title. A root of another type fails this cast
    // with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new FeatureOffersItemThresholdSimpleHeaderBinding((TextView) rootView, tvTitle);
  }
}
