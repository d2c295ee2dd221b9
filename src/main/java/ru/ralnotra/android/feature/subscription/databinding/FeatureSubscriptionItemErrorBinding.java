/*
 * Binds the error item layout, whose root is itself an McErrorView. bind checks for null, casts
 * the root and exposes it both through getRoot and as errorView.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionItemErrorBinding implements ViewBinding {
  @NonNull
  private final McErrorView rootView;

  /**
   * This is the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final McErrorView errorView;

  private FeatureSubscriptionItemErrorBinding(@NonNull McErrorView rootView,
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
  public static FeatureSubscriptionItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only informs layout params. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.feature_subscription_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not an McErrorView.
    McErrorView errorView = (McErrorView) rootView;

    return new FeatureSubscriptionItemErrorBinding((McErrorView) rootView, errorView);
  }
}
