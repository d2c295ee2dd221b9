/*
 * Wraps the feature_subscription_payment_item_input_error layout, whose root is itself a TextView,
 * so tvError and getRoot return the same object. inflate creates the layout detached, adds it to
 * parent only on request, and passes the root to bind. bind checks for null and casts, with no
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

public final class FeatureSubscriptionPaymentItemInputErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvError;

  private FeatureSubscriptionPaymentItemInputErrorBinding(@NonNull TextView rootView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached, and the root's layout_* attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the TextView root, not the parent, reaches bind; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_input_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInputErrorBinding bind(@NonNull View rootView) {
    // Fails with the argument name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvError = (TextView) rootView;

    return new FeatureSubscriptionPaymentItemInputErrorBinding((TextView) rootView, tvError);
  }
}
