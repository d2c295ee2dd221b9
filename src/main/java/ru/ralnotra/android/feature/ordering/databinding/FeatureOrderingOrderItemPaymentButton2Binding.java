/*
 * Binds the second payment row layout, whose LinearLayout root holds one TextView with id
 * btPayment, and exposes that view as a field. inflate builds the view tree and hands it to bind.
 * bind resolves the child and either returns the binding or throws, naming the missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemPaymentButton2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind from the view found by id under the root. Any TextView subclass in the layout
   * passes the cast.
   */
  @NonNull
  public final TextView btPayment;

  private FeatureOrderingOrderItemPaymentButton2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btPayment) {
    this.rootView = rootView;
    this.btPayment = btPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButton2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButton2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately so callers such as
    // list adapters can pass false and attach later themselves.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_payment_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentButton2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the id that was not
    // found. The code after the block turns that id into its resource name for the exception
    // message.
    missingId: {
      id = R.id.btPayment;
      TextView btPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      return new FeatureOrderingOrderItemPaymentButton2Binding((LinearLayout) rootView, btPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
