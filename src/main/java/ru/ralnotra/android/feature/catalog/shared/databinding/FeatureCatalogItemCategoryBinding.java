/*
 * Wraps the category item layout, whose root is a NestedHorizontalScrollView containing a
 * LinearLayout of subcategories. inflate creates the layout and hands it to bind. bind requires
 * the llSubcategories child and throws with that id's resource name if it is absent. The root is
 * exposed twice, through getRoot and through nestedScrollView, and both refer to the same object.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogItemCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llSubcategories;

  @NonNull
  public final NestedHorizontalScrollView nestedScrollView;

  private FeatureCatalogItemCategoryBinding(@NonNull NestedHorizontalScrollView rootView,
      @NonNull LinearLayout llSubcategories,
      @NonNull NestedHorizontalScrollView nestedScrollView) {
    this.rootView = rootView;
    this.llSubcategories = llSubcategories;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the view is attached by hand afterwards.
    // Passing attachToParent true with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.feature_catalog_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.llSubcategories;
    LinearLayout llSubcategories = ViewBindings.findChildViewById(rootView, id);
    if (llSubcategories == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the root view itself is the scroll view. The cast throws
    // ClassCastException if the layout root is of any other type.
    NestedHorizontalScrollView nestedScrollView = (NestedHorizontalScrollView) rootView;

    return new FeatureCatalogItemCategoryBinding((NestedHorizontalScrollView) rootView, llSubcategories,
        nestedScrollView);
  }
}
