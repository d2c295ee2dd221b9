/*
 * Wraps the feature_subscription_payment_item_header layout, whose root is itself a TextView, so
 * tvText and getRoot return the same object. inflate creates the layout detached, adds it to
 * parent only when asked, and passes the root to bind. bind checks for null and casts, with no
 * child lookup.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private FeatureSubscriptionPaymentItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and the root's layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the TextView root, not the parent, is returned; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemHeaderBinding bind(@NonNull View rootView) {
    // Fails with the argument name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvText = (TextView) rootView;

    return new FeatureSubscriptionPaymentItemHeaderBinding((TextView) rootView, tvText);
  }
}
