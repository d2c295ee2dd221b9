/*
 * Binds the payment-in-progress sub-layout, whose root is itself a TextView, so there are no
 * children to look up and the binding holds only that root.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding(
      @NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the sibling bindings: parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my_include_payment_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding bind(
      @NonNull View rootView) {
    // With no child lookups, there is no missing-ID path; failure comes only from this null test
    // or from the cast below, which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding((TextView) rootView);
  }
}
