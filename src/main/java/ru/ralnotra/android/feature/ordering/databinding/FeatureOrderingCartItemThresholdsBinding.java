/*
 * Binds the thresholds cart item layout to typed final fields: a FrameLayout root holding a gift
 * icon, a PriceGoalsProgressView, several texts and a clickable region. inflate creates the view
 * tree and forwards it to bind. bind looks up each required child by id and either builds the
 * binding or throws with the name of the first id it could not find. flTresholds and the root are
 * the same FrameLayout object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.cart.widget.PriceGoalsProgressView;

public final class FeatureOrderingCartItemThresholdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final FrameLayout flTresholds;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final PriceGoalsProgressView pbThresholds;

  @NonNull
  public final TextView tvChangeProduct;

  @NonNull
  public final TextView tvProductSelectedDescription;

  @NonNull
  public final TextView tvThresholdsDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClickableRegion;

  private FeatureOrderingCartItemThresholdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTresholds, @NonNull ImageView ivGiftIcon,
      @NonNull PriceGoalsProgressView pbThresholds, @NonNull TextView tvChangeProduct,
      @NonNull TextView tvProductSelectedDescription, @NonNull TextView tvThresholdsDescription,
      @NonNull TextView tvTitle, @NonNull View vClickableRegion) {
    this.rootView = rootView;
    this.flTresholds = flTresholds;
    this.ivGiftIcon = ivGiftIcon;
    this.pbThresholds = pbThresholds;
    this.tvChangeProduct = tvChangeProduct;
    this.tvProductSelectedDescription = tvProductSelectedDescription;
    this.tvThresholdsDescription = tvThresholdsDescription;
    this.tvTitle = tvTitle;
    this.vClickableRegion = vClickableRegion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemThresholdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemThresholdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is the
    // item root rather than the parent; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_thresholds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemThresholdsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // The labeled block sends every failed lookup to the error path below, so construction happens
    // only once all seven children are found.
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child lookup runs.
      FrameLayout flTresholds = (FrameLayout) rootView;

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.pbThresholds;
      PriceGoalsProgressView pbThresholds = ViewBindings.findChildViewById(rootView, id);
      if (pbThresholds == null) {
        break missingId;
      }

      id = R.id.tvChangeProduct;
      TextView tvChangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProduct == null) {
        break missingId;
      }

      id = R.id.tvProductSelectedDescription;
      TextView tvProductSelectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSelectedDescription == null) {
        break missingId;
      }

      id = R.id.tvThresholdsDescription;
      TextView tvThresholdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdsDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickableRegion;
      View vClickableRegion = ViewBindings.findChildViewById(rootView, id);
      if (vClickableRegion == null) {
        break missingId;
      }

      return new FeatureOrderingCartItemThresholdsBinding((FrameLayout) rootView, flTresholds,
          ivGiftIcon, pbThresholds, tvChangeProduct, tvProductSelectedDescription,
          tvThresholdsDescription, tvTitle, vClickableRegion);
    }
    // Example: if ivGiftIcon is found but pbThresholds is null, id still equals R.id.pbThresholds,
    // so the message ends with that id's full resource name and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
