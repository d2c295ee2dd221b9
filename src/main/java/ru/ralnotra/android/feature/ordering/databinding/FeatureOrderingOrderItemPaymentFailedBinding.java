/*
 * Binds the payment failed row layout, a LinearLayout root with one Button having id btClose.
 * inflate produces the views and passes the root to bind. bind looks up btClose, then either wraps
 * root and button in a new binding or throws with the missing id's resource name.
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

public final class FeatureOrderingOrderItemPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close button found by id under the root; it stays fixed for the binding's lifetime because
   * the field is final.
   */
  @NonNull
  public final Button btClose;

  private FeatureOrderingOrderItemPaymentFailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btClose) {
    this.rootView = rootView;
    this.btClose = btClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, no layout params are derived for the root and attachToParent must be
    // false for the addView line not to be reached with it.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemPaymentFailedBinding bind(@NonNull View rootView) {
    int id;
    // A null result from the lookup jumps past the return to the error path, which reads the last
    // value assigned to id.
    missingId: {
      id = R.id.btClose;
      Button btClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      return new FeatureOrderingOrderItemPaymentFailedBinding((LinearLayout) rootView, btClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
