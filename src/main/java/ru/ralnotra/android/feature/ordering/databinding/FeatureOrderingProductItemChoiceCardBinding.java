/*
 * Binds the choice card layout: a LinearLayout root containing a separate McCardView plus images
 * and texts for the selected product, its extra price and a disclaimer. Both inflate methods end
 * in bind, which finds all seven children by id or throws for the first missing one, so instances
 * always hold non-null views.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemChoiceCardBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id inside the LinearLayout root, not the root itself as in the addition item
   * binding.
   */
  @NonNull
  public final McCardView cardView;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivSelectedProduct;

  @NonNull
  public final TextView tvAdditionalPrice;

  @NonNull
  public final TextView tvPriceDisclaimer;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSelectedProductTitle;

  private FeatureOrderingProductItemChoiceCardBinding(@NonNull LinearLayout rootView,
      @NonNull McCardView cardView, @NonNull ImageView ivProductInfo,
      @NonNull ImageView ivSelectedProduct, @NonNull TextView tvAdditionalPrice,
      @NonNull TextView tvPriceDisclaimer, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvSelectedProductTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProductInfo = ivProductInfo;
    this.ivSelectedProduct = ivSelectedProduct;
    this.tvAdditionalPrice = tvAdditionalPrice;
    this.tvPriceDisclaimer = tvPriceDisclaimer;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSelectedProductTitle = tvSelectedProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemChoiceCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must supply a non-null parent, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FeatureOrderingProductItemChoiceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, while still creating layout
    // params for parent.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_choice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id, from cardView to tvSelectedProductTitle.
   * rootView must be a LinearLayout, checked only by the cast at construction.
   */
  @NonNull
  public static FeatureOrderingProductItemChoiceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      McCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivProductInfo;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.ivSelectedProduct;
      ImageView ivSelectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedProduct == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPrice;
      TextView tvAdditionalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDisclaimer;
      TextView tvPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSelectProduct;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductTitle;
      TextView tvSelectedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductTitle == null) {
        break missingId;
      }

      // Reached with all seven views non-null. The cast to LinearLayout runs only now, so a wrong
      // root type surfaces here as ClassCastException.
      return new FeatureOrderingProductItemChoiceCardBinding((LinearLayout) rootView, cardView,
          ivProductInfo, ivSelectedProduct, tvAdditionalPrice, tvPriceDisclaimer, tvSelectProduct,
          tvSelectedProductTitle);
    }
    // For example, a layout lacking tvPriceDisclaimer and tvSelectProduct leaves the block at
    // tvPriceDisclaimer, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
