/*
 * Wraps the products header layout, whose root is a single TextView returned by getRoot; bind
 * performs no child lookups and only checks and casts the root.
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

public final class FeatureOrderingOrderItemProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private so instances come only from inflate or bind, which check the root first.
   */
  private FeatureOrderingOrderItemProductsHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemProductsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemProductsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView root itself; attachToParent then decides whether it is
    // added to parent.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemProductsHeaderBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with a NullPointerException naming rootView. A root that is not a
    // TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingOrderItemProductsHeaderBinding((TextView) rootView);
  }
}
