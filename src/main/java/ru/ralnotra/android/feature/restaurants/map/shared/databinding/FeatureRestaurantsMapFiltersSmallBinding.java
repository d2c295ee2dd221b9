/*
 * Wraps the small filters layout, whose root is itself a single text view. Both inflate methods
 * end in bind, which checks the root for null, casts it and keeps it, so there are no child
 * lookups that could fail.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.restaurants.map.shared.R;

public final class FeatureRestaurantsMapFiltersSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureRestaurantsMapFiltersSmallBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_restaurants_map_filters_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersSmallBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is rootView, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the given tree is not a TextView, for example a
    // layout wrapped in a container.
    TextView view = (TextView) rootView;
    return new FeatureRestaurantsMapFiltersSmallBinding(view);
  }
}
