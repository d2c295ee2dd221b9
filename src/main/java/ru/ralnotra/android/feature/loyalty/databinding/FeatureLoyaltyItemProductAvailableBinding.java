/*
 * Wraps the available-award list row, a ConstraintLayout holding a spend Button, a ProductImage
 * and two TextViews for the title and the price. The available-product adapter delegate inflates
 * it unattached and, on each bind, fills the image, title and bonus count and sets click listeners
 * on the root and on btSpend. Both inflate overloads lead into bind, which resolves the four
 * children in a fixed order and fails on the first one that is absent.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Holds typed references to the views of feature_loyalty_item_product_available, resolved once in bind.
 */
public final class FeatureLoyaltyItemProductAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSpend;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvTitle;

  private FeatureLoyaltyItemProductAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSpend, @NonNull ProductImage productImage, @NonNull TextView tvBonusCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSpend = btSpend;
    this.productImage = productImage;
    this.tvBonusCount = tvBonusCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemProductAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemProductAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off still gives the root layout params for that
    // parent. addView then attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_item_product_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemProductAvailableBinding bind(@NonNull View rootView) {
    int id;
    // If a layout lacks several ids, only the first in lookup order (btSpend, productImage,
    // tvBonusCount, tvTitle) is reported, because id keeps the last one tried.
    missingId: {
      id = R.id.btSpend;
      Button btSpend = ViewBindings.findChildViewById(rootView, id);
      if (btSpend == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureLoyaltyItemProductAvailableBinding((ConstraintLayout) rootView, btSpend, productImage, tvBonusCount, tvTitle);
    }
    // The message carries the resource name rather than the raw int id, which ties a missing view
    // to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
