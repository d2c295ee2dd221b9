/*
 * Wraps the payment action item layout whose required child is layoutSPay. inflate loads the
 * layout resource and passes its root to bind, which finds the RelativeLayout child by id and
 * casts the root to FrameLayout. A missing child makes bind throw rather than return a partly
 * filled binding.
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

public final class FeatureSubscriptionPaymentItemActionSamsungBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutSPay;

  private FeatureSubscriptionPaymentItemActionSamsungBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutSPay) {
    this.rootView = rootView;
    this.layoutSPay = layoutSPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionSamsungBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionSamsungBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is attached below, and only
    // when attachToParent is true. That call would throw NullPointerException with a null parent.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_action_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionSamsungBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the view that failed lookup, for example
    // R.id.layoutSPay. The resource name of that id goes into the exception message.
    missingId: {
      id = R.id.layoutSPay;
      RelativeLayout layoutSPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSPay == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FeatureSubscriptionPaymentItemActionSamsungBinding((FrameLayout) rootView,
          layoutSPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
