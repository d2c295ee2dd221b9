/*
 * Wraps the product list item layout, a ConstraintLayout with a divider, a product image, and
 * title, description and price texts. inflate creates the layout, attaches it if asked, and calls
 * bind. bind looks up the five children in a fixed order and builds the wrapper only when all of
 * them are found. The first missing child stops the search and its resource name goes into a
 * NullPointerException, so later children are not checked.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerProduct;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private FeatureCatalogItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerProduct, @NonNull ProductImage productImage,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerProduct = dividerProduct;
    this.productImage = productImage;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only provides layout params during inflation. With attachToParent
    // true it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.feature_catalog_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw after the block can name it. For example, if only
    // tvPrice is absent, the first three lookups succeed, id is R.id.tvPrice at the break, and
    // tvTitle is never searched.
    missingId: {
      id = R.id.dividerProduct;
      View dividerProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerProduct == null) {
        break missingId;
      }

      id = R.id.productImage;
      // The result type is fixed by this assignment, so a view of another class under this id
      // fails with ClassCastException.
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FeatureCatalogItemProductBinding((ConstraintLayout) rootView, dividerProduct,
          productImage, tvDescription, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
