/*
 * Wraps the metro item layout, whose root is itself one text view. Both inflate methods end in
 * bind, which checks the root for null, casts it and keeps it, so there are no child lookups that
 * could fail.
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

public final class FeatureRestaurantsMapMetroItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureRestaurantsMapMetroItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapMetroItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapMetroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so passing attachToParent as true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.feature_restaurants_map_metro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapMetroItemBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView, for example a layout wrapped in a
    // container.
    TextView view = (TextView) rootView;
    return new FeatureRestaurantsMapMetroItemBinding(view);
  }
}
