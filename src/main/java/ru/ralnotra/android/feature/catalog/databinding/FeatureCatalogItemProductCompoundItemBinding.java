/*
 * Wraps the compound product item layout so callers can reach its divider, product image and text
 * view through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * is the only place the view tree is checked. A binding object exists only once every required
 * child has been found under a root that is a ConstraintLayout.
 */
package ru.ralnotra.android.feature.catalog.databinding;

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
import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogItemProductCompoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final TextView tvProductItem;

  private FeatureCatalogItemProductCompoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ProductImage productImage, @NonNull TextView tvProductItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.productImage = productImage;
    this.tvProductItem = tvProductItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductCompoundItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductCompoundItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params, and attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_compound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductCompoundItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block past the constructor. For example, a layout that has a divider but no productImage
    // leaves id at R.id.productImage, so the error below names that resource.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvProductItem;
      TextView tvProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all three children were found.
      return new FeatureCatalogItemProductCompoundItemBinding((ConstraintLayout) rootView, divider,
          productImage, tvProductItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
