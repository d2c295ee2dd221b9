/*
 * Binds the payment-failed sub-layout, a LinearLayout root with one required TextView,
 * btRetryPayment. inflate creates the layout and passes it to bind. bind finds that child by ID
 * and throws a NullPointerException naming the ID when it is absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartItemSubscriptionMyIncludePaymentFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass under this ID.
   */
  @NonNull
  public final TextView btRetryPayment;

  private FeatureStartItemSubscriptionMyIncludePaymentFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btRetryPayment) {
    this.rootView = rootView;
    this.btRetryPayment = btRetryPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it; when attachToParent is true, the
    // addView call below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my_include_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentFailedBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btRetryPayment;
      TextView btRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btRetryPayment == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new FeatureStartItemSubscriptionMyIncludePaymentFailedBinding((LinearLayout) rootView,
          btRetryPayment);
    }
    // With only one lookup, id here is always btRetryPayment's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
