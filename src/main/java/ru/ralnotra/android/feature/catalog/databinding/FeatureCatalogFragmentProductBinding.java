/*
 * Binds the product list layout, R.layout.feature_catalog_fragment_product, whose root is a
 * FrameLayout, to typed fields. inflate builds the tree and passes its root to bind. bind checks,
 * by id, the error view, the included empty-state layout, the progress bar and the recycler view,
 * and throws naming the first one that is absent. flCatalogProductFragment is the root view
 * itself.
 */
package ru.ralnotra.android.feature.catalog.databinding;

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

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogFragmentProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final McErrorView errorView;

  /**
   * Same object as rootView; bind assigns the root to both without a lookup.
   */
  @NonNull
  public final FrameLayout flCatalogProductFragment;

  /**
   * Binding of an included layout, wrapped by FeatureCatalogLayoutEmptyBinding.bind, the same
   * class the catalog screen uses for its empty state.
   */
  @NonNull
  public final FeatureCatalogLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FeatureCatalogFragmentProductBinding(@NonNull FrameLayout rootView,
      @NonNull McErrorView errorView, @NonNull FrameLayout flCatalogProductFragment,
      @NonNull FeatureCatalogLayoutEmptyBinding layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.flCatalogProductFragment = flCatalogProductFragment;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so layout parameters come from the
    // parent. addView then attaches the view only on request, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.feature_catalog_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogFragmentProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every id exists.
      FrameLayout flCatalogProductFragment = (FrameLayout) rootView;

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      FeatureCatalogLayoutEmptyBinding binding_layoutEmpty = FeatureCatalogLayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeatureCatalogFragmentProductBinding((FrameLayout) rootView, errorView,
          flCatalogProductFragment, binding_layoutEmpty, progressBar, recyclerView);
    }
    // For example, a layout lacking only progressBar reports that id here, because errorView and
    // layoutEmpty were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
