/*
 * Binds the size selector layout: a FrameLayout root holding the llSizes container. inflate
 * inflates without attaching and adds the root to parent only when asked. bind then looks up
 * llSizes and throws a NullPointerException naming the missing id.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.shared.R;

/**
 * View binding of the size selector row (written from getSizeSelectorDelegate): llSizes holds one
 * size button per size.
 */
public final class FeatureOrderingProductItemSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSizes;

  private FeatureOrderingProductItemSizeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSizes) {
    this.rootView = rootView;
    this.llSizes = llSizes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingProductItemSizeBinding bind(@NonNull View rootView) {
    int id = R.id.llSizes;
    LinearLayout llSizes = ViewBindings.findChildViewById(rootView, id);
    if (llSizes == null) {
      // getResourceName gives the full package:type/entry name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new FeatureOrderingProductItemSizeBinding((FrameLayout) rootView, llSizes);
  }
}
