/*
 * Binds the products catalog layout into one object with typed fields: a FrameLayout root holding
 * a circular progress bar and the products list. Inflation always ends in bind, which looks up the
 * two children in order and fails with the name of the first one it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingReorderProductsCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvProducts;

  private FeatureOrderingReorderProductsCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderProductsCatalogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderProductsCatalogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // addView below then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_products_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderProductsCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The progress bar is looked up before the list, so if both are absent only
    // R.id.progress_circular is reported.
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout, before any
      // instance is built.
      return new FeatureOrderingReorderProductsCatalogBinding((FrameLayout) rootView,
          progressCircular, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
