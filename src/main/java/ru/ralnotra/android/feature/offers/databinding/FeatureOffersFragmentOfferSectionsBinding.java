/*
 * Binds the views of one inflated layout into typed public fields so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout from its resource and pass
 * the root to bind. bind resolves each required child by id in a fixed order and calls the private
 * constructor only once every child has been found. The first child that cannot be found stops
 * binding with a NullPointerException naming that id's resource. The included awards layout is
 * wrapped in its own binding instead of being exposed as a plain view.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout;
import ru.ralnotra.android.feature.offers.R;
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersLayoutAwardsBinding;
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView;

public final class FeatureOffersFragmentOfferSectionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as
   * coordinatorOffersFragment, because bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorOffersFragment;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final FrameLayout flAppBar;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A nested binding for the included awards layout, so its inner views are reached through this
   * field rather than through fields of this class.
   */
  @NonNull
  public final FeatureOffersLayoutAwardsBinding layoutAwards;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshDelayLayout swipeRefreshLayout;

  @NonNull
  public final CartAnimationView viewCart;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FeatureOffersFragmentOfferSectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorOffersFragment,
      @NonNull McErrorView errorView, @NonNull FrameLayout flAppBar,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull ImageView ivTitle,
      @NonNull FeatureOffersLayoutAwardsBinding layoutAwards, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshDelayLayout swipeRefreshLayout, @NonNull CartAnimationView viewCart) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorOffersFragment = coordinatorOffersFragment;
    this.errorView = errorView;
    this.flAppBar = flAppBar;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.ivTitle = ivTitle;
    this.layoutAwards = layoutAwards;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewCart = viewCart;
  }

  @Override
  @NonNull  
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentOfferSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then cannot create layout parameters from the root's
    // XML attributes, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentOfferSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so bind receives the inflated root itself rather than
    // the parent. Attaching is done separately by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_fragment_offer_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentOfferSectionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its id.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest one is named.
    // For example, if both errorView and viewCart are absent, the check on errorView fires first
    // and the message names errorView.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself serves as coordinatorOffersFragment, so it needs no lookup. The cast
      // throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorOffersFragment = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flAppBar;
      FrameLayout flAppBar = ViewBindings.findChildViewById(rootView, id);
      if (flAppBar == null) {
        break missingId;
      }

      id = R.id.fragmentVpnBanner;
      FragmentContainerView fragmentVpnBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpnBanner == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layoutAwards;
      // Found as a plain View because resolving the views inside the included layout is left to
      // the nested binding's bind.
      View layoutAwards = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwards == null) {
        break missingId;
      }
      FeatureOffersLayoutAwardsBinding binding_layoutAwards = FeatureOffersLayoutAwardsBinding.bind(layoutAwards);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshDelayLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewCart;
      CartAnimationView viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      return new FeatureOffersFragmentOfferSectionsBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorOffersFragment, errorView, flAppBar, fragmentVpnBanner, ivTitle,
          binding_layoutAwards, recyclerView, swipeRefreshLayout, viewCart);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout id rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
