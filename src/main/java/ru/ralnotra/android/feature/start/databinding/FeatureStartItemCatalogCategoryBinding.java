/*
 * Wraps a layout that is a single TextView with no children, so binding only checks for null and
 * casts the root.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;

@SuppressWarnings("all")
public final class FeatureStartItemCatalogCategoryBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private FeatureStartItemCatalogCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static FeatureStartItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_start_item_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException with the message rootView. A non-null view that is not
   * a TextView throws ClassCastException at the cast. No ids are looked up, so there is no
   * missing-view path.
   */
  @NonNull
  public static FeatureStartItemCatalogCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureStartItemCatalogCategoryBinding((TextView) rootView);
  }
}
