/*
 * Inflates the restaurant block layout and binds its root, a RestaurantBlockView, without looking
 * up any children. getRoot and restaurantBlockView return the same view, and both inflate
 * overloads finish in bind.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.restaurant.RestaurantBlockView;

public final class FeatureStartBlockRestaurantBinding implements ViewBinding {
  @NonNull
  private final RestaurantBlockView rootView;

  @NonNull
  public final RestaurantBlockView restaurantBlockView;

  private FeatureStartBlockRestaurantBinding(@NonNull RestaurantBlockView rootView,
      @NonNull RestaurantBlockView restaurantBlockView) {
    this.rootView = rootView;
    this.restaurantBlockView = restaurantBlockView;
  }

  @Override
  @NonNull
  public RestaurantBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the root gets no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent. The add
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_start_block_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockRestaurantBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RestaurantBlockView.
    RestaurantBlockView restaurantBlockView = (RestaurantBlockView) rootView;

    return new FeatureStartBlockRestaurantBinding((RestaurantBlockView) rootView,
        restaurantBlockView);
  }
}
