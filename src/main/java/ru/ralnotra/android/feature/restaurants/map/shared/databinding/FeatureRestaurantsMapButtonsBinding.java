/*
 * Binds the map button layout to its three image views. Both inflate methods build the view tree
 * and pass its root to bind, which looks up each child by id and keeps the root and the children
 * together in one holder whose fields never change. Every path ends in bind, so a layout that
 * lacks any of the three ids fails the same way whether it was just inflated or handed in by a
 * caller.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.map.shared.R;

public final class FeatureRestaurantsMapButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  private FeatureRestaurantsMapButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyLocation, @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut) {
    this.rootView = rootView;
    this.ivMyLocation = ivMyLocation;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; addView below does that instead, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_restaurants_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapButtonsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if ivZoomIn is missing, the search stops there and ivZoomOut is never
    // looked up.
    missingId: {
      id = R.id.ivMyLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivZoomIn;
      ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FeatureRestaurantsMapButtonsBinding((ConstraintLayout) rootView, ivMyLocation,
          ivZoomIn, ivZoomOut);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
