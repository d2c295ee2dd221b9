/*
 * Wraps the feature_subscription_payment_item_divider layout, which exposes no child views; the
 * holder only carries the root so callers can treat it like the other bindings. inflate creates it
 * detached, attaches it to parent on request, and then calls bind, which only checks for null.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureSubscriptionPaymentItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and the root's layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemDividerBinding bind(@NonNull View rootView) {
    // No lookup or cast follows, so any non-null View is accepted as the divider root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureSubscriptionPaymentItemDividerBinding(rootView);
  }
}
