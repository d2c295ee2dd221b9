/*
 * Wraps the feature_subscription_payment_item_input_email layout, whose root is itself an
 * EmailInputView, so emailInputView and getRoot return the same object. inflate creates the layout
 * detached, attaches it to parent only when asked, and calls bind. bind checks for null and casts
 * the root, without any child lookup.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;
import ru.ralnotra.android.feature.subscription.shared.EmailInputView;

public final class FeatureSubscriptionPaymentItemInputEmailBinding implements ViewBinding {
  @NonNull
  private final EmailInputView rootView;

  @NonNull
  public final EmailInputView emailInputView;

  private FeatureSubscriptionPaymentItemInputEmailBinding(@NonNull EmailInputView rootView,
      @NonNull EmailInputView emailInputView) {
    this.rootView = rootView;
    this.emailInputView = emailInputView;
  }

  @Override
  @NonNull
  public EmailInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and the root's layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the EmailInputView root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputEmailBinding bind(@NonNull View rootView) {
    // Rejects null with the argument name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    EmailInputView emailInputView = (EmailInputView) rootView;

    return new FeatureSubscriptionPaymentItemInputEmailBinding((EmailInputView) rootView,
        emailInputView);
  }
}
