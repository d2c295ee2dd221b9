/*
 * Holds typed references to one available-restaurant row: the root ConstraintLayout, a select
 * button, and three text views for the address, city and ordering note. inflate creates the row
 * from its layout resource and then goes through bind. bind looks up every required child by id.
 * It either returns a binding holding all of them or throws, naming the first id it could not
 * find. Because the references are fixed at construction, a holder can reuse them without
 * searching the view tree again.
 */
package ru.ralnotra.android.feature.restaurants.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.list.R;

/**
 * Missing from the first commit; written from RestaurantViewHolder, the one row of the available
 * restaurants list: address, city line, ordering note and the select button.
 */
public final class FeatureRestaurantsListItemAvailableRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvOrderingAvailability;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has
   * succeeded.
   */
  private FeatureRestaurantsListItemAvailableRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSelect, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvOrderingAvailability) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvOrderingAvailability = tvOrderingAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsListItemAvailableRestaurantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.feature_restaurants_list_item_available_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated row still goes through the same lookups as a row passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsListItemAvailableRestaurantBinding bind(@NonNull View rootView) {
    // The id being looked up is kept outside the block, so the error after the block can name the
    // view that failed.
    int id;
    // A failed lookup breaks out of this labelled block. Only reaching the return inside it means
    // all four views were found.
    missingId: {
      id = R.id.btSelect;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvOrderingAvailability;
      TextView tvOrderingAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingAvailability == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Binding a view from a different
      // layout throws ClassCastException.
      return new FeatureRestaurantsListItemAvailableRestaurantBinding((ConstraintLayout) rootView,
          btSelect, tvAddress, tvCity, tvOrderingAvailability);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example something
    // ending in id/tvCity, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
