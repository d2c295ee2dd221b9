/*
 * Wraps the catalog screen layout in typed references so callers reach its views through fields
 * instead of repeated id lookups. inflate builds the view tree from
 * R.layout.feature_catalog_fragment_catalog, optionally adds it to a parent, and always hands the
 * root to bind. bind looks up every required child by id in a fixed order, and it either returns a
 * binding holding all of them or throws on the first one it cannot find. cardDelivery and
 * layoutEmpty are included layouts exposed as their own binding objects, and llMenuCatalogFragment
 * is the root view itself rather than a looked-up child.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.catalog.R;
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign;
import ru.ralnotra.android.feature.delivery.databinding.FeatureDeliveryViewBinding;

/**
 * Instances are created only through bind, so every field is non-null once the object is returned.
 */
public final class FeatureCatalogFragmentCatalogBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object as llMenuCatalogFragment, because bind passes the root into
   * both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A separate view from appBarLayout with its own id; both are looked up and both must be
   * present.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bannersLayout;

  @NonNull
  public final Button btnOther;

  /**
   * Binding for the included delivery layout; the include's inner views are reached through this
   * object.
   */
  @NonNull
  public final FeatureDeliveryViewBinding cardDelivery;

  @NonNull
  public final SlidingTabStripRedesign categoriesContainer;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FeatureCatalogLayoutEmptyBinding layoutEmpty;

  /**
   * No id lookup backs this field because it aliases the root, so setting visibility or padding on
   * it acts on the whole screen.
   */
  @NonNull
  public final ConstraintLayout llMenuCatalogFragment;

  @NonNull
  public final RecyclerView recyclerBanners;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final Space spaceBanners;

  @NonNull
  public final Space spaceDelivery;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectionSubtitle;

  @NonNull
  public final TextView tvSelectionTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding.
   */
  private FeatureCatalogFragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout bannersLayout, @NonNull Button btnOther,
      @NonNull FeatureDeliveryViewBinding cardDelivery,
      @NonNull SlidingTabStripRedesign categoriesContainer, @NonNull McErrorView errorView,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull ImageView ivTitle,
      @NonNull FeatureCatalogLayoutEmptyBinding layoutEmpty,
      @NonNull ConstraintLayout llMenuCatalogFragment, @NonNull RecyclerView recyclerBanners,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull ConstraintLayout selectionContainer, @NonNull Space spaceBanners,
      @NonNull Space spaceDelivery, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSelectionSubtitle, @NonNull TextView tvSelectionTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appbar = appbar;
    this.bannersLayout = bannersLayout;
    this.btnOther = btnOther;
    this.cardDelivery = cardDelivery;
    this.categoriesContainer = categoriesContainer;
    this.errorView = errorView;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.ivTitle = ivTitle;
    this.layoutEmpty = layoutEmpty;
    this.llMenuCatalogFragment = llMenuCatalogFragment;
    this.recyclerBanners = recyclerBanners;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectionContainer = selectionContainer;
    this.spaceBanners = spaceBanners;
    this.spaceDelivery = spaceDelivery;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectionSubtitle = tvSelectionSubtitle;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
   * supply layout parameters when adding the view.
   */
  @NonNull
  public static FeatureCatalogFragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogFragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent's type without adding the view yet. The addView below attaches the view only when
    // asked, and in that case parent must be non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_catalog_fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required id surfaces from bind as an exception here, after the view tree has
    // already been inflated and, if requested, attached.
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogFragmentCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order below, and the first absent one ends the search. For example,
      // if both recyclerView and searchView are missing, the message names recyclerView because it
      // is checked first.
      id = R.id.appBarLayout;
      // findChildViewById returns the view typed by the assignment, so a view with this id but
      // another class fails with ClassCastException instead of reaching the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannersLayout;
      ConstraintLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

      id = R.id.btnOther;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.cardDelivery;
      View cardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardDelivery == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so its inner views are reached through
      // cardDelivery instead of being looked up in this layout.
      FeatureDeliveryViewBinding binding_cardDelivery = FeatureDeliveryViewBinding.bind(cardDelivery);

      id = R.id.categoriesContainer;
      SlidingTabStripRedesign categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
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

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      FeatureCatalogLayoutEmptyBinding binding_layoutEmpty = FeatureCatalogLayoutEmptyBinding.bind(layoutEmpty);

      // Taken from the root by a cast rather than a lookup, so it can never trigger the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout llMenuCatalogFragment = (ConstraintLayout) rootView;

      id = R.id.recyclerBanners;
      RecyclerView recyclerBanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanners == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      ConstraintLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.spaceBanners;
      Space spaceBanners = ViewBindings.findChildViewById(rootView, id);
      if (spaceBanners == null) {
        break missingId;
      }

      id = R.id.spaceDelivery;
      Space spaceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (spaceDelivery == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectionSubtitle;
      TextView tvSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSelectionTitle;
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again here and also passed
      // as llMenuCatalogFragment.
      return new FeatureCatalogFragmentCatalogBinding((ConstraintLayout) rootView, appBarLayout,
          appbar, bannersLayout, btnOther, binding_cardDelivery, categoriesContainer, errorView,
          fragmentVpnBanner, ivTitle, binding_layoutEmpty, llMenuCatalogFragment, recyclerBanners,
          recyclerView, searchView, selectionContainer, spaceBanners, spaceDelivery,
          swipeRefreshLayout, tvSelectionSubtitle, tvSelectionTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract: a caller either gets a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
