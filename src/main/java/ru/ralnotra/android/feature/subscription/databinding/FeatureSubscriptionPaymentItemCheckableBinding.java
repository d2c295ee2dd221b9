/*
 * Wraps the feature_subscription_payment_item_checkable layout, whose root view is itself the
 * CheckBox, so checkbox and getRoot return the same object. inflate creates the layout detached,
 * attaches it to parent only on request, and then calls bind. bind does no child lookup at all; it
 * only checks for null and casts.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemCheckableBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private FeatureSubscriptionPaymentItemCheckableBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached, and the root's layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated CheckBox, not the parent, is returned; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableBinding bind(@NonNull View rootView) {
    // An explicit null check fails with the argument name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox itself, so both fields point at one object; a root of any other
    // type makes this cast throw ClassCastException.
    CheckBox checkbox = (CheckBox) rootView;

    return new FeatureSubscriptionPaymentItemCheckableBinding((CheckBox) rootView, checkbox);
  }
}
