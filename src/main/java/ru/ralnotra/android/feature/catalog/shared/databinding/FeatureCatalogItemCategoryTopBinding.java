/*
 * Wraps the top category header layout, a FrameLayout with a divider view and a name TextView.
 * inflate creates the layout, attaches it to parent if asked, and passes it to bind. bind looks up
 * both children and returns the wrapper, or throws naming the first id it could not find.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogItemCategoryTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView tvNameTop;

  private FeatureCatalogItemCategoryTopBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerTop, @NonNull TextView tvNameTop) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.tvNameTop = tvNameTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent contributes only layout params. Attaching with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.feature_catalog_item_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemCategoryTopBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still holding the id just looked up.
    // If dividerTop is missing, the message names R.id.dividerTop and tvNameTop is never searched.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FeatureCatalogItemCategoryTopBinding((FrameLayout) rootView, dividerTop,
          tvNameTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
