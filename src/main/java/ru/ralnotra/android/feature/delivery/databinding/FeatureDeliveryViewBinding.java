/*
 * Wraps the delivery card layout, a McCardView root holding courier and forward icons, as typed
 * fields. inflate creates the view tree and bind checks it, so a binding exists only when both
 * ImageViews were found under the card.
 */
package ru.ralnotra.android.feature.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.delivery.R;

public final class FeatureDeliveryViewBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  /**
   * This is the same object as rootView, because bind passes the card root in for both parameters.
   */
  @NonNull
  public final McCardView cardDelivery;

  @NonNull
  public final ImageView ivCourier;

  @NonNull
  public final ImageView ivForward;

  private FeatureDeliveryViewBinding(@NonNull McCardView rootView,
      @NonNull McCardView cardDelivery, @NonNull ImageView ivCourier, @NonNull ImageView ivForward) {
    this.rootView = rootView;
    this.cardDelivery = cardDelivery;
    this.ivCourier = ivCourier;
    this.ivForward = ivForward;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDeliveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_delivery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDeliveryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only descendants and never returns the root, so the card is
      // taken by cast instead. A root of another type throws ClassCastException here.
      McCardView cardDelivery = (McCardView) rootView;

      // The icons are looked up in this order, so if both are missing, only ivCourier is reported.
      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      return new FeatureDeliveryViewBinding((McCardView) rootView, cardDelivery, ivCourier,
          ivForward);
    }
    // getResourceName turns the integer id left by the break into a readable package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
