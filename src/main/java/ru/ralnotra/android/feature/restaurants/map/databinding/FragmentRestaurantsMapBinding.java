/*
 * Binds the restaurants map screen: a CoordinatorLayout root containing a map view, an overlay
 * frame, a search container with a search view, a title image, a fragment container, an inner
 * ConstraintLayout and a nested buttons layout. inflate builds the tree from the layout resource,
 * and bind looks up every required child by id, throwing NullPointerException that names the first
 * absent one. The buttons child is wrapped in its own FeatureRestaurantsMapButtonsBinding, so
 * callers reach those buttons through a typed sub-binding instead of a plain View. The root also
 * serves as coordinatorRestaurantsMap, so that field and getRoot return the same object.
 */
package ru.ralnotra.android.feature.restaurants.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.feature.restaurants.map.R;
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding;

public final class FragmentRestaurantsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Sub-binding for the nested buttons layout. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final FeatureRestaurantsMapButtonsBinding buttonsContainer;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Same instance as rootView, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRestaurantsMap;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout mapOverlay;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  private FragmentRestaurantsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FeatureRestaurantsMapButtonsBinding buttonsContainer,
      @NonNull ConstraintLayout constraint, @NonNull CoordinatorLayout coordinatorRestaurantsMap,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull ImageView ivTitle,
      @NonNull FrameLayout mapOverlay, @NonNull MapView mapView,
      @NonNull LinearLayout searchContainer, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.constraint = constraint;
    this.coordinatorRestaurantsMap = coordinatorRestaurantsMap;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.ivTitle = ivTitle;
    this.mapOverlay = mapOverlay;
    this.mapView = mapView;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the screen's view tree starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so root is the screen's own view rather
    // than the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_restaurants_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow a fixed order: buttonsContainer, constraint, fragmentVpnBanner, ivTitle,
    // mapOverlay, mapView, searchContainer, searchView. For example, if mapOverlay is absent,
    // mapView and the two search views are never looked up, and the message names mapOverlay.
    missingId: {
      id = R.id.buttonsContainer;
      // Looked up as a plain View because its typed access comes from the nested binding built
      // next.
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // this method directly, skips the missing-id message below, and constraint and the later
      // views are never looked up.
      FeatureRestaurantsMapButtonsBinding buttonsContainer_1 = FeatureRestaurantsMapButtonsBinding.bind(buttonsContainer);

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException.
      CoordinatorLayout coordinatorRestaurantsMap = (CoordinatorLayout) rootView;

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

      id = R.id.mapOverlay;
      FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built. rootView is
      // passed both as the root and as coordinatorRestaurantsMap.
      return new FragmentRestaurantsMapBinding((CoordinatorLayout) rootView, buttonsContainer_1,
          constraint, coordinatorRestaurantsMap, fragmentVpnBanner, ivTitle, mapOverlay, mapView,
          searchContainer, searchView);
    }
    // id still holds the id of the lookup that returned null. Here it is converted to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
