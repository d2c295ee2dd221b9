/*
 * Wraps a layout whose root is a single TextView, exposed as tvNameTop, and since there are no
 * child lookups bind cannot fail on a missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemCategoryTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root, not a child, so getRoot and tvNameTop return one view.
   */
  @NonNull
  public final TextView tvNameTop;

  private FeatureOrderingCatalogItemCategoryTopBinding(@NonNull TextView rootView,
      @NonNull TextView tvNameTop) {
    this.rootView = rootView;
    this.tvNameTop = tvNameTop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogItemCategoryTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogItemCategoryTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_item_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogItemCategoryTopBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit null check is the only validation. It throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, since bind takes the root to be
    // the text view itself.
    TextView tvNameTop = (TextView) rootView;

    return new FeatureOrderingCatalogItemCategoryTopBinding((TextView) rootView, tvNameTop);
  }
}
