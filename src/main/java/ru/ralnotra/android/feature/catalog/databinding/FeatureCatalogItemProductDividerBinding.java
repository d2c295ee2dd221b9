/*
 * Binds the product divider layout, whose root is the only view exposed; with no child lookups,
 * bind just checks for null and wraps the view.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogItemProductDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureCatalogItemProductDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the parent is
    // only for layout params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductDividerBinding bind(@NonNull View rootView) {
    // A null root fails at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureCatalogItemProductDividerBinding(rootView);
  }
}
