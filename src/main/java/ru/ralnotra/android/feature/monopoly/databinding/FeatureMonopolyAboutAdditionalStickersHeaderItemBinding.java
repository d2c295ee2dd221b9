/*
 * Wraps the inflated feature_monopoly_about_additional_stickers_header_item layout, whose root is
 * a FrameLayout with no child views exposed. Both inflate overloads lead into bind, which only
 * null-checks and casts the root, so the binding is a typed handle for getRoot.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Binding for feature_monopoly_about_additional_stickers_header_item.
 */
public final class FeatureMonopolyAboutAdditionalStickersHeaderItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; no child fields exist because bind looks up none.
   */
  @NonNull
  private final FrameLayout rootView;

  private FeatureMonopolyAboutAdditionalStickersHeaderItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes that need a parent are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still builds layout params from parent, while the add itself is
    // done by hand below.
    View root = inflater.inflate(R.layout.feature_monopoly_about_additional_stickers_header_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FeatureMonopolyAboutAdditionalStickersHeaderItemBinding((FrameLayout) rootView);
  }
}
