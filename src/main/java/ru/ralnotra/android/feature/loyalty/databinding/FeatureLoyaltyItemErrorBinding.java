/*
 * Binds an item layout whose root is itself the error view, so no child lookup happens and bind
 * only checks for null and casts. rootView and errorView hold the same object, reachable through
 * getRoot or the public field.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.loyalty.R;

public final class FeatureLoyaltyItemErrorBinding implements ViewBinding {
  @NonNull
  private final McErrorView rootView;

  @NonNull
  public final McErrorView errorView;

  private FeatureLoyaltyItemErrorBinding(@NonNull McErrorView rootView,
      @NonNull McErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public McErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_loyalty_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemErrorBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this guard a null argument would pass silently and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not an McErrorView.
    McErrorView errorView = (McErrorView) rootView;
    return new FeatureLoyaltyItemErrorBinding((McErrorView) rootView, errorView);
  }
}
