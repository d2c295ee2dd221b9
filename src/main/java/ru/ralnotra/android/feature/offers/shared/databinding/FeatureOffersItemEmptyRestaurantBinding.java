/*
 * Binds the empty-restaurant row: a LinearLayout root holding the button to pick another
 * restaurant. inflate creates the row detached, adds it to parent when asked, and bind then looks
 * up btnOther under the root, failing at once if it is missing.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

/**
 * View binding for feature_offers_item_empty_restaurant (written from
 * emptyRestaurantSectionAdapterDelegate): the row of a restaurant with no offers and its button
 * to pick another restaurant.
 */
public final class FeatureOffersItemEmptyRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOther;

  private FeatureOffersItemEmptyRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOther) {
    this.rootView = rootView;
    this.btnOther = btnOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemEmptyRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemEmptyRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_offers_item_empty_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemEmptyRestaurantBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, not rootView itself, so a layout
    // without btnOther yields null.
    int id = R.id.btnOther;
    Button btnOther = ViewBindings.findChildViewById(rootView, id);
    if (btnOther == null) {
      // Turns the numeric ID into its resource name, in the package:id/btnOther form, so the
      // NullPointerException message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child is found, so a missing button is reported before a
    // wrong root type.
    return new FeatureOffersItemEmptyRestaurantBinding((LinearLayout) rootView, btnOther);
  }
}
