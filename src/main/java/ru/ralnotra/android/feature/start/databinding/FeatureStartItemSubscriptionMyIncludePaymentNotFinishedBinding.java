/*
 * Binds the payment-not-finished sub-layout, a LinearLayout root with one required TextView,
 * btContinuePayment. inflate creates the layout and passes it to bind, and the parent card's
 * binding also calls bind on the included view. bind finds the child by ID and throws a
 * NullPointerException naming the ID when it is absent.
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

public final class FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID satisfies the lookup.
   */
  @NonNull
  public final TextView btContinuePayment;

  private FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding(
      @NonNull LinearLayout rootView, @NonNull TextView btContinuePayment) {
    this.rootView = rootView;
    this.btContinuePayment = btContinuePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment happens only through addView below, which
    // fails for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my_include_payment_not_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btContinuePayment;
      TextView btContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (btContinuePayment == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type throws ClassCastException even though
      // the child was found.
      return new FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding((LinearLayout) rootView,
          btContinuePayment);
    }
    // Only btContinuePayment is looked up, so this always reports that ID by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
