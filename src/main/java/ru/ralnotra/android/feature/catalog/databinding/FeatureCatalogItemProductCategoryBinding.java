/*
 * Binds the single-view category item layout, whose root is itself the TextView. No id lookups are
 * needed, and tvCategory and getRoot() return the same object.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private FeatureCatalogItemProductCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_catalog_item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductCategoryBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only failure check; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by a cast instead of an id lookup, so a root of any other class throws
    // ClassCastException. The same reference is passed twice below.
    TextView tvCategory = (TextView) rootView;

    return new FeatureCatalogItemProductCategoryBinding((TextView) rootView, tvCategory);
  }
}
