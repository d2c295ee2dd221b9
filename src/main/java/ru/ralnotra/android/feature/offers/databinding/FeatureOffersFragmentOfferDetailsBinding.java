/*
 * Binds the offer-details layout, rooted in a SwipeRefreshLayout with a nested coordinator, a
 * list, a divider and an action area with two buttons below it, to typed references. inflate
 * creates the tree from the layout resource and passes the root to bind. bind performs six id
 * lookups in a fixed order, reuses the root as swipeRefreshLayout, and builds the instance. A
 * lookup returning null ends binding with a NullPointerException naming that id.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnMobileOrder;

  @NonNull
  public final ConstraintLayout clActionContent;

  /**
   * Looked up as a descendant of the root, unlike swipeRefreshLayout, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorNested;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureOffersFragmentOfferDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnMobileOrder,
      @NonNull ConstraintLayout clActionContent, @NonNull CoordinatorLayout coordinatorNested,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMobileOrder = btnMobileOrder;
    this.clActionContent = clActionContent;
    this.coordinatorNested = coordinatorNested;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only supplies layout params; attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw after the block; the return inside runs only after all
    // six lookups succeed.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMobileOrder;
      MaterialButton btnMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileOrder == null) {
        break missingId;
      }

      id = R.id.clActionContent;
      ConstraintLayout clActionContent = ViewBindings.findChildViewById(rootView, id);
      if (clActionContent == null) {
        break missingId;
      }

      id = R.id.coordinatorNested;
      CoordinatorLayout coordinatorNested = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNested == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast because the child search covers only views below the root; a root that is
      // not a SwipeRefreshLayout throws ClassCastException here, before the constructor runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FeatureOffersFragmentOfferDetailsBinding((SwipeRefreshLayout) rootView, btnAction,
          btnMobileOrder, clActionContent, coordinatorNested, divider, recyclerView,
          swipeRefreshLayout);
    }
    // Holds the id of the lookup that broke; if btnMobileOrder and divider were both absent,
    // btnMobileOrder is checked second, so the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
