/*
 * Binds the feature_start_view_restaurant layout's MaterialButton, RestaurantHeaderView and title
 * TextView to typed fields. inflate attaches the layout to the caller's parent and binds that
 * parent, so getRoot is the parent. bind can also be reused on a root inflated elsewhere; it looks
 * the three views up in turn and throws for the first one absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantHeaderView;
import ru.ralnotra.android.feature.start.R;

/**
 * Класс View Binding для {@link R.layout#feature_start_view_restaurant}
 */
public final class FeatureStartViewRestaurantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btFindRestaurant;

  @NonNull
  public final RestaurantHeaderView restaurantHeaderView;

  @NonNull
  public final TextView tvRestTitle;

  private FeatureStartViewRestaurantBinding(@NonNull View rootView,
      @NonNull MaterialButton btFindRestaurant, @NonNull RestaurantHeaderView restaurantHeaderView,
      @NonNull TextView tvRestTitle) {
    this.rootView = rootView;
    this.btFindRestaurant = btFindRestaurant;
    this.restaurantHeaderView = restaurantHeaderView;
    this.tvRestTitle = tvRestTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_restaurant, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewRestaurantBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to one shared throw. id keeps the value of
    // the failed lookup, for example R.id.restaurantHeaderView when the button was found but the
    // header view was not.
    missingId: {
      id = R.id.btFindRestaurant;
      MaterialButton btFindRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btFindRestaurant == null) {
        break missingId;
      }

      id = R.id.restaurantHeaderView;
      // The generic lookup casts to RestaurantHeaderView, so a view of another type under this id
      // throws ClassCastException instead.
      RestaurantHeaderView restaurantHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHeaderView == null) {
        break missingId;
      }

      id = R.id.tvRestTitle;
      TextView tvRestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTitle == null) {
        break missingId;
      }

      return new FeatureStartViewRestaurantBinding(rootView, btFindRestaurant, restaurantHeaderView,
          tvRestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
