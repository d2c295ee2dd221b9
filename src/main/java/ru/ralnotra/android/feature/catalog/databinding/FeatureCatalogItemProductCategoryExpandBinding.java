/*
 * Binds the expandable category item layout, a LinearLayout root holding one required TextView,
 * tvCategoryExpand. inflate creates the tree from
 * R.layout.feature_catalog_item_product_category_expand. bind looks up the text view by id and, if
 * it is absent, fails with a NullPointerException that names the id.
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

import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogItemProductCategoryExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryExpand;

  private FeatureCatalogItemProductCategoryExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryExpand) {
    this.rootView = rootView;
    this.tvCategoryExpand = tvCategoryExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The view is added afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_category_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryExpandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any missing-id error from this method always names
      // tvCategoryExpand.
      id = R.id.tvCategoryExpand;
      TextView tvCategoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryExpand == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FeatureCatalogItemProductCategoryExpandBinding((LinearLayout) rootView,
          tvCategoryExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
