/*
 * Binds the product-category item layout, whose only view is a root TextView, so bind just casts
 * the root and does no lookups by ID.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyProductsItemCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout's root is the title view itself.
   */
  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyProductsItemCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyProductsItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyProductsItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.feature_monopoly_products_item_category, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyProductsItemCategoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows; casting null succeeds in Java, so
    // without this check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new FeatureMonopolyProductsItemCategoryBinding((TextView) rootView, tvTitle);
  }
}
