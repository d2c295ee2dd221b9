/*
 * Wraps the view tree of the feature_ordering_catalog_fragment layout in one object whose final
 * fields hold typed references to the views the screen code works with. A caller either inflates
 * the layout through one of the two inflate overloads, which both end in bind, or calls bind on a
 * root it already holds. bind looks up each view under the root in a fixed order and stops at the
 * first that is absent, so a built instance has every field filled. Five children are wrapped in
 * their own binding classes, so their inner views are reached through those fields. Nothing is
 * reassigned after construction.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout;
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign;
import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.orders.list.OrderPageIndicator;
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
public final class FeatureOrderingCatalogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as flOrderingFragment, because
   * bind passes the root in for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout blockTouchFrame;

  @NonNull
  public final FrameLayout bwCatalog;

  @NonNull
  public final FrameLayout bwNavBar;

  /**
   * Typed as a plain View, so bind needs the id to exist but places no demand on the view's class.
   */
  @NonNull
  public final View bwReorderButtonContainer;

  @NonNull
  public final View bwSections;

  @NonNull
  public final SlidingTabStripRedesign categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final FrameLayout categoriesFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout flAppBar;

  /**
   * Not looked up by id. It is the root cast to FrameLayout, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final FrameLayout flOrderingFragment;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final OrderPageIndicator pageIndicator;

  @NonNull
  public final FrameLayout reorderButton;

  @NonNull
  public final TextView reorderButtonClickableArea;

  @NonNull
  public final FrameLayout reorderButtonContainer;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final Space spaceOrders;

  @NonNull
  public final Space spacePageIndicator;

  /**
   * Holds the stub itself. A ViewStub removes itself from the hierarchy when inflated, so this
   * field does not point at the inflated search bar afterwards, and the inflated view has to be
   * taken from the stub's inflate result.
   */
  @NonNull
  public final ViewStub stubDefaultSearchBar;

  @NonNull
  public final ViewStub stubNewSearchBar;

  @NonNull
  public final SwipeRefreshDelayLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMenuType;

  @NonNull
  public final FrameLayout tvMenuTypeContainer;

  @NonNull
  public final TextView tvTimingMessage;

  @NonNull
  public final CartAnimationView viewCart;

  /**
   * A nested binding. bind finds the included view by id as a plain View and hands it to that
   * class's own bind, so its inner views are fields of this object rather than of the outer class.
   */
  @NonNull
  public final FeatureOrderingCatalogViewGeoBinding viewGeo;

  @NonNull
  public final FeatureOrderingCatalogViewInformerBinding viewInformer;

  @NonNull
  public final FeatureOrderingCatalogViewNoDeliveryBinding viewNoDelivery;

  @NonNull
  public final FeatureOrderingCatalogViewSectionsBinding viewSections;

  @NonNull
  public final FrameLayout viewSectionsLayout;

  /**
   * Built like viewGeo, but from the view with id viewTimingAlert, wrapped in
   * FeatureOrderingCatalogViewMenuTypeChangeBinding. The field name follows the id, not the class.
   */
  @NonNull
  public final FeatureOrderingCatalogViewMenuTypeChangeBinding viewTimingAlert;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Each reference
   * is stored unchanged.
   */
  private FeatureOrderingCatalogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout blockTouchFrame,
      @NonNull FrameLayout bwCatalog, @NonNull FrameLayout bwNavBar,
      @NonNull View bwReorderButtonContainer, @NonNull View bwSections,
      @NonNull SlidingTabStripRedesign categories, @NonNull FrameLayout categoriesContainer,
      @NonNull FrameLayout categoriesFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout flAppBar, @NonNull FrameLayout flOrderingFragment,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull ImageView ivLogo,
      @NonNull OrderPageIndicator pageIndicator, @NonNull FrameLayout reorderButton,
      @NonNull TextView reorderButtonClickableArea, @NonNull FrameLayout reorderButtonContainer,
      @NonNull RecyclerView rvOrders, @NonNull Space spaceOrders, @NonNull Space spacePageIndicator,
      @NonNull ViewStub stubDefaultSearchBar, @NonNull ViewStub stubNewSearchBar,
      @NonNull SwipeRefreshDelayLayout swipeRefreshLayout, @NonNull TextView tvMenuType,
      @NonNull FrameLayout tvMenuTypeContainer, @NonNull TextView tvTimingMessage,
      @NonNull CartAnimationView viewCart, @NonNull FeatureOrderingCatalogViewGeoBinding viewGeo,
      @NonNull FeatureOrderingCatalogViewInformerBinding viewInformer,
      @NonNull FeatureOrderingCatalogViewNoDeliveryBinding viewNoDelivery,
      @NonNull FeatureOrderingCatalogViewSectionsBinding viewSections,
      @NonNull FrameLayout viewSectionsLayout,
      @NonNull FeatureOrderingCatalogViewMenuTypeChangeBinding viewTimingAlert) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blockTouchFrame = blockTouchFrame;
    this.bwCatalog = bwCatalog;
    this.bwNavBar = bwNavBar;
    this.bwReorderButtonContainer = bwReorderButtonContainer;
    this.bwSections = bwSections;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.categoriesFrame = categoriesFrame;
    this.coordinator = coordinator;
    this.flAppBar = flAppBar;
    this.flOrderingFragment = flOrderingFragment;
    this.fragmentContainer = fragmentContainer;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.ivLogo = ivLogo;
    this.pageIndicator = pageIndicator;
    this.reorderButton = reorderButton;
    this.reorderButtonClickableArea = reorderButtonClickableArea;
    this.reorderButtonContainer = reorderButtonContainer;
    this.rvOrders = rvOrders;
    this.spaceOrders = spaceOrders;
    this.spacePageIndicator = spacePageIndicator;
    this.stubDefaultSearchBar = stubDefaultSearchBar;
    this.stubNewSearchBar = stubNewSearchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMenuType = tvMenuType;
    this.tvMenuTypeContainer = tvMenuTypeContainer;
    this.tvTimingMessage = tvTimingMessage;
    this.viewCart = viewCart;
    this.viewGeo = viewGeo;
    this.viewInformer = viewInformer;
    this.viewNoDelivery = viewNoDelivery;
    this.viewSections = viewSections;
    this.viewSectionsLayout = viewSectionsLayout;
    this.viewTimingAlert = viewTimingAlert;
  }

  /**
   * Satisfies ViewBinding with the outermost FrameLayout. The narrower return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from a parent for the root. The
   * root is left detached for the caller to place.
   */
  @NonNull
  public static FeatureOrderingCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Passing a
   * parent with attachToParent false still lets the inflater build layout params for the root from
   * that parent's type.
   */
  @NonNull
  public static FeatureOrderingCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the returned view is the
    // layout's own root. Inflating with attach true would return the parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree has these ids, not just one made by inflate. Lookups run in field
   * order, appbar first, so when several views are missing only the first of them is reported.
   */
  @NonNull
  public static FeatureOrderingCatalogFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view just tried. For example, a
      // missing coordinator breaks with id equal to R.id.coordinator, after the nine lookups
      // before it have succeeded.
      id = R.id.appbar;
      // findChildViewById searches below the root, and the typed local turns the result into a
      // cast. A view with the right id but another class throws ClassCastException here rather
      // than breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blockTouchFrame;
      FrameLayout blockTouchFrame = ViewBindings.findChildViewById(rootView, id);
      if (blockTouchFrame == null) {
        break missingId;
      }

      id = R.id.bwCatalog;
      FrameLayout bwCatalog = ViewBindings.findChildViewById(rootView, id);
      if (bwCatalog == null) {
        break missingId;
      }

      id = R.id.bwNavBar;
      FrameLayout bwNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bwNavBar == null) {
        break missingId;
      }

      id = R.id.bwReorderButtonContainer;
      View bwReorderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bwReorderButtonContainer == null) {
        break missingId;
      }

      id = R.id.bwSections;
      View bwSections = ViewBindings.findChildViewById(rootView, id);
      if (bwSections == null) {
        break missingId;
      }

      id = R.id.categories;
      SlidingTabStripRedesign categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      FrameLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categoriesFrame;
      FrameLayout categoriesFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFrame == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flAppBar;
      ConstraintLayout flAppBar = ViewBindings.findChildViewById(rootView, id);
      if (flAppBar == null) {
        break missingId;
      }

      // The root is this view, so no lookup happens and id is not updated. A root that is not a
      // FrameLayout throws ClassCastException here, after the first eleven lookups.
      FrameLayout flOrderingFragment = (FrameLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentVpnBanner;
      FragmentContainerView fragmentVpnBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpnBanner == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      OrderPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      FrameLayout reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorderButtonClickableArea;
      TextView reorderButtonClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonClickableArea == null) {
        break missingId;
      }

      id = R.id.reorderButtonContainer;
      FrameLayout reorderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonContainer == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.spaceOrders;
      Space spaceOrders = ViewBindings.findChildViewById(rootView, id);
      if (spaceOrders == null) {
        break missingId;
      }

      id = R.id.spacePageIndicator;
      Space spacePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (spacePageIndicator == null) {
        break missingId;
      }

      id = R.id.stubDefaultSearchBar;
      ViewStub stubDefaultSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (stubDefaultSearchBar == null) {
        break missingId;
      }

      id = R.id.stubNewSearchBar;
      ViewStub stubNewSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (stubNewSearchBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshDelayLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMenuType;
      TextView tvMenuType = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuType == null) {
        break missingId;
      }

      id = R.id.tvMenuTypeContainer;
      FrameLayout tvMenuTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTypeContainer == null) {
        break missingId;
      }

      id = R.id.tvTimingMessage;
      TextView tvTimingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingMessage == null) {
        break missingId;
      }

      id = R.id.viewCart;
      CartAnimationView viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      id = R.id.viewGeo;
      // Only the included view's presence is checked here. What lies inside it is left to
      // FeatureOrderingCatalogViewGeoBinding.bind on the next line, and the same pattern repeats
      // for the other nested bindings.
      View viewGeo = ViewBindings.findChildViewById(rootView, id);
      if (viewGeo == null) {
        break missingId;
      }
      FeatureOrderingCatalogViewGeoBinding binding_viewGeo = FeatureOrderingCatalogViewGeoBinding.bind(viewGeo);

      id = R.id.viewInformer;
      View viewInformer = ViewBindings.findChildViewById(rootView, id);
      if (viewInformer == null) {
        break missingId;
      }
      FeatureOrderingCatalogViewInformerBinding binding_viewInformer = FeatureOrderingCatalogViewInformerBinding.bind(viewInformer);

      id = R.id.viewNoDelivery;
      View viewNoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewNoDelivery == null) {
        break missingId;
      }
      FeatureOrderingCatalogViewNoDeliveryBinding binding_viewNoDelivery = FeatureOrderingCatalogViewNoDeliveryBinding.bind(viewNoDelivery);

      id = R.id.viewSections;
      View viewSections = ViewBindings.findChildViewById(rootView, id);
      if (viewSections == null) {
        break missingId;
      }
      FeatureOrderingCatalogViewSectionsBinding binding_viewSections = FeatureOrderingCatalogViewSectionsBinding.bind(viewSections);

      id = R.id.viewSectionsLayout;
      FrameLayout viewSectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionsLayout == null) {
        break missingId;
      }

      id = R.id.viewTimingAlert;
      View viewTimingAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewTimingAlert == null) {
        break missingId;
      }
      FeatureOrderingCatalogViewMenuTypeChangeBinding binding_viewTimingAlert = FeatureOrderingCatalogViewMenuTypeChangeBinding.bind(viewTimingAlert);

      // rootView goes in twice: once cast as the private root and once as flOrderingFragment. The
      // nested bindings go in place of their raw views.
      return new FeatureOrderingCatalogFragmentBinding((FrameLayout) rootView, appbar,
          blockTouchFrame, bwCatalog, bwNavBar, bwReorderButtonContainer, bwSections, categories,
          categoriesContainer, categoriesFrame, coordinator, flAppBar, flOrderingFragment,
          fragmentContainer, fragmentVpnBanner, ivLogo, pageIndicator, reorderButton,
          reorderButtonClickableArea, reorderButtonContainer, rvOrders, spaceOrders,
          spacePageIndicator, stubDefaultSearchBar, stubNewSearchBar, swipeRefreshLayout, tvMenuType,
          tvMenuTypeContainer, tvTimingMessage, viewCart, binding_viewGeo, binding_viewInformer,
          binding_viewNoDelivery, binding_viewSections, viewSectionsLayout, binding_viewTimingAlert);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:type/entry, so a missing tvMenuType is reported as the package followed by
    // :id/tvMenuType.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind, and callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
