/*
 * Wraps the payment action item layout in typed view references. inflate loads the layout resource
 * and hands its root to bind, which casts the root to FrameLayout and looks up the single required
 * RelativeLayout child, layoutGPay. bind throws if that child is absent, so a binding object only
 * exists with both views set.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemActionGoogleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutGPay;

  private FeatureSubscriptionPaymentItemActionGoogleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutGPay) {
    this.rootView = rootView;
    this.layoutGPay = layoutGPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionGoogleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionGoogleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets its layout params shape root without adding
    // it. Adding is done separately, so bind always gets the layout's own root. If attachToParent
    // is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_action_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionGoogleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an exit point. A failed lookup breaks out with id still holding the
    // missing view's id, so the exception below names that view.
    missingId: {
      id = R.id.layoutGPay;
      RelativeLayout layoutGPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutGPay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FeatureSubscriptionPaymentItemActionGoogleBinding((FrameLayout) rootView,
          layoutGPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
