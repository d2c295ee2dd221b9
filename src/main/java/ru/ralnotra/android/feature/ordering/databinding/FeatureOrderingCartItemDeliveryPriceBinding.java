/*
 * Binds a cart row layout to a partner logo, title and details, a delivery price, a group and
 * triangle icon for extra content, and a nested thresholds layout, each held in a final field.
 * Callers use one of the inflate overloads, which both end in bind, or pass an existing view
 * straight to bind. bind looks up each required child by id and wraps the thresholds child in its
 * own binding. If an id cannot be found, it throws with that id's resource name.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartItemDeliveryPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupExtra;

  @NonNull
  public final ImageView ivExtraTriangle;

  @NonNull
  public final ImageView ivPartnerLogo;

  /**
   * Holds a separate binding over the included thresholds view, so that layout's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final FeatureOrderingCartItemThresholdsBinding layoutThresholds;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvPartnerDetails;

  @NonNull
  public final TextView tvPartnerTitle;

  private FeatureOrderingCartItemDeliveryPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupExtra, @NonNull ImageView ivExtraTriangle,
      @NonNull ImageView ivPartnerLogo,
      @NonNull FeatureOrderingCartItemThresholdsBinding layoutThresholds,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvPartnerDetails,
      @NonNull TextView tvPartnerTitle) {
    this.rootView = rootView;
    this.groupExtra = groupExtra;
    this.ivExtraTriangle = ivExtraTriangle;
    this.ivPartnerLogo = ivPartnerLogo;
    this.layoutThresholds = layoutThresholds;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvPartnerDetails = tvPartnerDetails;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemDeliveryPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemDeliveryPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while false makes it
    // return the inflated root rather than the parent, which bind needs; attachToParent true
    // requires a non-null parent because addView is called unguarded.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_delivery_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemDeliveryPriceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view; lookups run
    // in field order and stop at the first miss.
    missingId: {
      id = R.id.groupExtra;
      Group groupExtra = ViewBindings.findChildViewById(rootView, id);
      if (groupExtra == null) {
        break missingId;
      }

      id = R.id.ivExtraTriangle;
      ImageView ivExtraTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraTriangle == null) {
        break missingId;
      }

      id = R.id.ivPartnerLogo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.layoutThresholds;
      View layoutThresholds = ViewBindings.findChildViewById(rootView, id);
      if (layoutThresholds == null) {
        break missingId;
      }
      // The nested bind runs before tvDeliveryPrice is looked up, so any exception it throws
      // propagates first.
      FeatureOrderingCartItemThresholdsBinding binding_layoutThresholds = FeatureOrderingCartItemThresholdsBinding.bind(layoutThresholds);

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvPartnerDetails;
      TextView tvPartnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerDetails == null) {
        break missingId;
      }

      id = R.id.tvPartnerTitle;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new FeatureOrderingCartItemDeliveryPriceBinding((ConstraintLayout) rootView, groupExtra,
          ivExtraTriangle, ivPartnerLogo, binding_layoutThresholds, tvDeliveryPrice,
          tvPartnerDetails, tvPartnerTitle);
    }
    // For example, if tvPartnerDetails is absent, id still holds R.id.tvPartnerDetails and the
    // message ends with its resource name, of the form package:id/tvPartnerDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
