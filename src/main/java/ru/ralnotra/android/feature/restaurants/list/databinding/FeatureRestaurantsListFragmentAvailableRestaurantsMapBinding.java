/*
 * Binds the views of the available-restaurants map screen, whose root is a CoordinatorLayout with
 * an app bar, toolbar, search field, map and overlay container. bind looks up each child by id in
 * field order, and the buttons container is not kept as a raw view but wrapped in its own
 * FeatureRestaurantsMapButtonsBinding. The first absent child stops the search, and its resource
 * name is put into a NullPointerException.
 */
package ru.ralnotra.android.feature.restaurants.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.feature.restaurants.list.R;
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding;

/**
 * Both getRoot and the coordinatorNested field return this root CoordinatorLayout.
 */
public final class FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a nested binding, so callers reach the button views through that object's fields
   * rather than through a View.
   */
  @NonNull
  public final FeatureRestaurantsMapButtonsBinding buttonsContainer;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CoordinatorLayout coordinatorNested;

  @NonNull
  public final FrameLayout localOverlayContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FeatureRestaurantsMapButtonsBinding buttonsContainer,
      @NonNull ConstraintLayout constraint, @NonNull CoordinatorLayout coordinatorNested,
      @NonNull FrameLayout localOverlayContainer, @NonNull MapView mapView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonsContainer = buttonsContainer;
    this.constraint = constraint;
    this.coordinatorNested = coordinatorNested;
    this.localOverlayContainer = localOverlayContainer;
    this.mapView = mapView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's CoordinatorLayout rather than the
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.feature_restaurants_list_fragment_available_restaurants_map, parent, false);
    // Attachment calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      // The child is found first as a plain View, so a missing container is reported by this
      // binding before the nested bind runs.
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and only the resulting binding is
      // stored; the raw view is not kept in any field.
      FeatureRestaurantsMapButtonsBinding binding_buttonsContainer = FeatureRestaurantsMapButtonsBinding.bind(buttonsContainer);

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // coordinatorNested reuses the root without a lookup and leaves id unchanged; a root of
      // another type fails with a ClassCastException.
      CoordinatorLayout coordinatorNested = (CoordinatorLayout) rootView;

      id = R.id.localOverlayContainer;
      FrameLayout localOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (localOverlayContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title while the field is toolbarTitle, so renaming the id in
      // the layout means changing this line.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Built only after every lookup and the nested bind have returned; the root is cast again
      // for rootView.
      return new FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding(
          (CoordinatorLayout) rootView, appBarLayout, binding_buttonsContainer, constraint,
          coordinatorNested, localOverlayContainer, mapView, searchView, toolbar, toolbarTitle);
    }
    // id holds the last value assigned before the break, which the Resources lookup turns into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
