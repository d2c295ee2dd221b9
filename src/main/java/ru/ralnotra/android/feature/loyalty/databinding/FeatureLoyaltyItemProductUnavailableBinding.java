/*
 * Wraps the row for an award the user cannot yet afford: a ConstraintLayout with a ProductImage, a
 * ProgressBar and three TextViews for the title, the price progress and the bonuses left. The
 * unavailable-product adapter delegate inflates it unattached. On each bind it writes the
 * collected percentage into progressBar and the remaining count into tvBonusLeft. Both inflate
 * overloads reach bind, which resolves all five children once, so later binds reuse the stored
 * fields.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Holds typed references to the views of feature_loyalty_item_product_unavailable, resolved once in bind.
 */
public final class FeatureLoyaltyItemProductUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusLeft;

  @NonNull
  public final TextView tvTitle;

  private FeatureLoyaltyItemProductUnavailableBinding(@NonNull ConstraintLayout rootView, @NonNull ProductImage productImage, @NonNull ProgressBar progressBar, @NonNull TextView tvBonusCount, @NonNull TextView tvBonusLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusLeft = tvBonusLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off in this call and is applied afterwards with addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_loyalty_item_product_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemProductUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run productImage, progressBar, tvBonusCount, tvBonusLeft, tvTitle. The first null
    // breaks out with id still holding that view's id, and the remaining views are not searched.
    missingId: {
      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvBonusLeft;
      TextView tvBonusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field of the binding is non-null. A
      // root that is not a ConstraintLayout fails the cast with ClassCastException.
      return new FeatureLoyaltyItemProductUnavailableBinding((ConstraintLayout) rootView, productImage, progressBar, tvBonusCount, tvBonusLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException naming the resource, for example a name
    // ending in id/progressBar if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
