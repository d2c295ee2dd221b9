/*
 * Binds the order received row layout: a LinearLayout root with one Button whose id is
 * btOrderReceived. inflate builds the views and hands the root to bind. bind resolves the button
 * and returns the binding, or throws naming the missing id's resource so a mismatched layout is
 * reported at bind time.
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

public final class FeatureOrderingOrderItemReceivedButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found by id under the root in bind. The view must be a Button or subclass, or the cast
   * throws ClassCastException.
   */
  @NonNull
  public final Button btOrderReceived;

  private FeatureOrderingOrderItemReceivedButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOrderReceived) {
    this.rootView = rootView;
    this.btOrderReceived = btOrderReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemReceivedButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemReceivedButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the check below attaches only
    // on request.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_received_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemReceivedButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block with id left at R.id.btOrderReceived, and the code
    // after it turns that into a resource name.
    missingId: {
      id = R.id.btOrderReceived;
      Button btOrderReceived = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btOrderReceived == null) {
        break missingId;
      }

      return new FeatureOrderingOrderItemReceivedButtonBinding((LinearLayout) rootView,
          btOrderReceived);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
