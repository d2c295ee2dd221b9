/*
 * Wraps the metro divider layout, whose root is a plain view with no children to look up. Both
 * inflate methods end in bind, which only checks the root and keeps it.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.restaurants.map.shared.R;

public final class FeatureRestaurantsMapMetroDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureRestaurantsMapMetroDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapMetroDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapMetroDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.feature_restaurants_map_metro_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapMetroDividerBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument an exception whose message is rootView. Any view
    // type is accepted because no cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureRestaurantsMapMetroDividerBinding(rootView);
  }
}
