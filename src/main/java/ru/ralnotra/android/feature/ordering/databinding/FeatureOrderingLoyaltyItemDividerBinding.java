/*
 * Wraps the divider layout, which exposes only its root view: inflate builds it from the layout
 * resource and bind stores it without looking up any children.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Items layout binder.
 */
public final class FeatureOrderingLoyaltyItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureOrderingLoyaltyItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens as a separate step after inflation; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into a
    // NullPointerException naming rootView; any non-null View is accepted because no child ids are
    // required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingLoyaltyItemDividerBinding(rootView);
  }
}
