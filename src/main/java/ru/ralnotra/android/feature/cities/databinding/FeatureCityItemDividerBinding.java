/*
 * Binds the list divider layout, which has no child views referenced by id, so the binding holds
 * only its root View. bind does no child lookups and only checks for null. inflate creates the
 * view from the divider layout and can optionally add it to a parent.
 */
package ru.ralnotra.android.feature.cities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.cities.R;

public final class FeatureCityItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureCityItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCityItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCityItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_city_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCityItemDividerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a NullPointerException whose message is "rootView",
    // because the constructor would otherwise store it without ever dereferencing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureCityItemDividerBinding(rootView);
  }
}
