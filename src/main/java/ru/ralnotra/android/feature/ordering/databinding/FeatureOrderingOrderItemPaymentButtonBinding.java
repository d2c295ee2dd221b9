/*
 * Binds the payment button row layout: a LinearLayout root holding one Button with id btPayment.
 * inflate creates the views and delegates to bind. bind finds the button by id and returns the
 * binding, or throws a NullPointerException that names the missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved in bind by id below the root. The layout's view must be a Button or subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final Button btPayment;

  private FeatureOrderingOrderItemPaymentButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPayment) {
    this.rootView = rootView;
    this.btPayment = btPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind always receives this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id set to R.id.btPayment, so the
    // message below names that view's resource.
    missingId: {
      id = R.id.btPayment;
      Button btPayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      return new FeatureOrderingOrderItemPaymentButtonBinding((LinearLayout) rootView, btPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
