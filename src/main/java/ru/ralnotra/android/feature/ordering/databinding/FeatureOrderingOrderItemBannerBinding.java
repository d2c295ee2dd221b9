/*
 * Wraps a layout whose root is a single ImageView and exposes only that root. inflate creates the
 * view from the banner layout and passes it to bind, which checks for null and casts it. There are
 * no child views to resolve, so bind cannot fail on a missing ID.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FeatureOrderingOrderItemBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_order_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemBannerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new FeatureOrderingOrderItemBannerBinding((ImageView) rootView);
  }
}
