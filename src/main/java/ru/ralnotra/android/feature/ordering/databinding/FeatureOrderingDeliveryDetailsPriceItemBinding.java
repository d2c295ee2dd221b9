/*
 * Binds the price-item layout, a FrameLayout root holding two text views, to typed fields. inflate
 * builds the tree and delegates to bind, which requires both views by ID and throws naming the
 * first one it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingDeliveryDetailsPriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FeatureOrderingDeliveryDetailsPriceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingDeliveryDetailsPriceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingDeliveryDetailsPriceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done by the check below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.feature_ordering_delivery_details_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingDeliveryDetailsPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvDeliveryPrice is checked before tvOrderPrice, so if both are missing the error names the
    // delivery price ID.
    missingId: {
      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws a ClassCastException when the layout's top element
      // has another type.
      return new FeatureOrderingDeliveryDetailsPriceItemBinding((FrameLayout) rootView,
          tvDeliveryPrice, tvOrderPrice);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
