/*
 * Inflates the ordering products block layout and binds its root, which must be an
 * OrderingProductsBlockView, without looking up any children. Both inflate overloads pass the new
 * view to bind. The binding's two views, getRoot and orderingProductsBlockView, are the same
 * object.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.catalog.OrderingProductsBlockView;

public final class FeatureStartBlockOrderingProductsBinding implements ViewBinding {
  @NonNull
  private final OrderingProductsBlockView rootView;

  @NonNull
  public final OrderingProductsBlockView orderingProductsBlockView;

  private FeatureStartBlockOrderingProductsBinding(@NonNull OrderingProductsBlockView rootView,
      @NonNull OrderingProductsBlockView orderingProductsBlockView) {
    this.rootView = rootView;
    this.orderingProductsBlockView = orderingProductsBlockView;
  }

  @Override
  @NonNull
  public OrderingProductsBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockOrderingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the view is returned
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockOrderingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attach stays false so the layout root is
    // returned. When attachToParent is true the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.feature_start_block_ordering_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockOrderingProductsBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class throws ClassCastException at this cast.
    OrderingProductsBlockView orderingProductsBlockView = (OrderingProductsBlockView) rootView;

    return new FeatureStartBlockOrderingProductsBinding((OrderingProductsBlockView) rootView,
        orderingProductsBlockView);
  }
}
