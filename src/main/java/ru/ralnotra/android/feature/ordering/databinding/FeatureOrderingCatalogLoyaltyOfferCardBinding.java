/*
 * Binds the loyalty offer card layout, whose root is a SwipeRefreshLayout that holds a nested
 * CoordinatorLayout and a RecyclerView. Both inflate methods end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up each child by id once and stores
 * it in a final field. Later code reads those fields and does not search the view tree again.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogLoyaltyOfferCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorNested;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureOrderingCatalogLoyaltyOfferCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout coordinatorNested, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorNested = coordinatorNested;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogLoyaltyOfferCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogLoyaltyOfferCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Passing false keeps the returned view as the
    // layout's own root, which is what bind needs. Attaching is left to addView below, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_loyalty_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogLoyaltyOfferCardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The block runs the lookups in order, coordinatorNested then recyclerView, and the first null
    // result jumps past the return to the error path.
    missingId: {
      id = R.id.coordinatorNested;
      CoordinatorLayout coordinatorNested = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNested == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FeatureOrderingCatalogLoyaltyOfferCardBinding((SwipeRefreshLayout) rootView,
          coordinatorNested, recyclerView, swipeRefreshLayout);
    }
    // The id holds the lookup that failed. For example, a missing RecyclerView yields "Missing
    // required view with ID: <package>:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
