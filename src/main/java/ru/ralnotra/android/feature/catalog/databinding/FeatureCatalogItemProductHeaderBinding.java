/*
 * Binds the product header layout: title, description, price, a product image and an inner
 * LinearLayout of products. bind looks the five views up in a fixed order and returns a binding
 * only if all are present. It names the first missing one otherwise. Both inflate overloads pass
 * through bind, so the same checks run whether the view is new or already inflated.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogItemProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private FeatureCatalogItemProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProducts, @NonNull ProductImage productImage,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llProducts = llProducts;
    this.productImage = productImage;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the header root; attaching happens afterwards by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductHeaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The order of the checks decides which id is reported. For example, if both tvPrice and
    // tvTitle are missing, id is R.id.tvPrice when the block is left, because tvTitle is never
    // reached.
    missingId: {
      id = R.id.llProducts;
      // The lookup's result is typed by this variable, so a view with this id but of another type
      // throws ClassCastException here instead of reaching the missing-view error.
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a header whose root is not a LinearLayout fails only after all five
      // children were found.
      return new FeatureCatalogItemProductHeaderBinding((LinearLayout) rootView, llProducts,
          productImage, tvDescription, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
