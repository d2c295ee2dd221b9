/*
 * Wraps the feature_subscription_payment_item_footer layout, whose root is itself a TermsView, so
 * termsView and getRoot return the same object. inflate creates the layout detached, attaches it
 * to parent only on request, and calls bind. bind checks for null and casts the root, without
 * looking up any children.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemFooterBinding implements ViewBinding {
  @NonNull
  private final TermsView rootView;

  @NonNull
  public final TermsView termsView;

  private FeatureSubscriptionPaymentItemFooterBinding(@NonNull TermsView rootView,
      @NonNull TermsView termsView) {
    this.rootView = rootView;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public TermsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached, and the root's layout_* attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the TermsView root; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemFooterBinding bind(@NonNull View rootView) {
    // Rejects null with the argument name before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TermsView; both fields then refer to this one
    // view.
    TermsView termsView = (TermsView) rootView;

    return new FeatureSubscriptionPaymentItemFooterBinding((TermsView) rootView, termsView);
  }
}
