/*
 * Binds the "filter more" map layout, whose root is a single ImageView with no child views to look
 * up. inflate creates the view and bind wraps it, so the binding exposes only that root.
 */
package ru.ralnotra.android.feature.restaurants.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.restaurants.map.R;

public final class FeatureRestaurantsMapFilterMoreBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FeatureRestaurantsMapFilterMoreBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapFilterMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so that root is the inflated view
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feature_restaurants_map_filter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapFilterMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new FeatureRestaurantsMapFilterMoreBinding((ImageView) rootView);
  }
}
