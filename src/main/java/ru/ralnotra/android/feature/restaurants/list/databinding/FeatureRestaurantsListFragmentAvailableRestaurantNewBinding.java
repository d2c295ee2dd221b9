/*
 * Binds the views of the available-restaurant card layout to typed fields. The inflate overloads
 * create the layout and hand its root to bind, which finds ten children by id in field order and
 * builds the binding only when all of them are present. The first absent id stops the search and
 * is reported as a NullPointerException carrying its resource name. No field aliases the root, so
 * the root ConstraintLayout is reachable only through getRoot.
 */
package ru.ralnotra.android.feature.restaurants.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.list.R;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;

public final class FeatureRestaurantsListFragmentAvailableRestaurantNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRestaurantAddress;

  @NonNull
  public final LinearLayout llRoute;

  /**
   * The view type comes from the shared map module, so the layout has to place that custom view
   * under this id for bind to succeed.
   */
  @NonNull
  public final RestaurantContentView restaurantContentView;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvRestaurantAddressCity;

  @NonNull
  public final TextView tvRestaurantAddressStreet;

  private FeatureRestaurantsListFragmentAvailableRestaurantNewBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btSelect, @NonNull View handle,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRestaurantAddress,
      @NonNull LinearLayout llRoute, @NonNull RestaurantContentView restaurantContentView,
      @NonNull TextView tvDistanceTitle, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvRestaurantAddressCity, @NonNull TextView tvRestaurantAddressStreet) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.handle = handle;
    this.ivClose = ivClose;
    this.llRestaurantAddress = llRestaurantAddress;
    this.llRoute = llRoute;
    this.restaurantContentView = restaurantContentView;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvRestaurantAddressCity = tvRestaurantAddressCity;
    this.tvRestaurantAddressStreet = tvRestaurantAddressStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.feature_restaurants_list_fragment_available_restaurant_new, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantNewBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btSelect;
      // Each lookup assigns id first, so a break leaves the id of the view that was not found; if
      // btSelect and tvDistanceValue were both absent, only btSelect's id would be reported.
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRestaurantAddress;
      LinearLayout llRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.llRoute;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.restaurantContentView;
      // The generic lookup result is assigned to a RestaurantContentView local, so a view of
      // another type under this id fails with a ClassCastException here instead of the
      // missing-view error.
      RestaurantContentView restaurantContentView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantContentView == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddressCity;
      TextView tvRestaurantAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddressCity == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddressStreet;
      TextView tvRestaurantAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddressStreet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all ten lookups succeed; a
      // root of another type fails here with a ClassCastException.
      return new FeatureRestaurantsListFragmentAvailableRestaurantNewBinding((ConstraintLayout) rootView,
          btSelect, handle, ivClose, llRestaurantAddress, llRoute, restaurantContentView,
          tvDistanceTitle, tvDistanceValue, tvRestaurantAddressCity, tvRestaurantAddressStreet);
    }
    // Resolves the numeric id left from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
