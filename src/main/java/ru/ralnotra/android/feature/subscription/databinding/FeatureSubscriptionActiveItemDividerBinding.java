/*
 * Wraps the root of the active card's divider row, a layout with no child views to look up, so the
 * binding holds nothing but that root. The one-argument inflate passes no parent to the
 * three-argument one, and both end in bind, the only place an instance is created.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;

/**
 * Written from its callers (DividerBindingCreator / GroupDividerBindingInflater and the active
 * card's adapter): a row that holds only its root view, which the delegate never binds.
 */
public final class FeatureSubscriptionActiveItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureSubscriptionActiveItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new row itself rather than the parent. The
    // parent is passed only so the root gets layout params from it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.feature_subscription_active_item_divider, parent, false);
    // A true flag needs a non-null parent: with null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FeatureSubscriptionActiveItemDividerBinding(rootView);
  }
}
