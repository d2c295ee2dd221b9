/*
 * Wraps a layout whose root is itself an ActiveOrderingBlockView, with no child lookups. inflate
 * builds R.layout.feature_start_block_active_ordering, and bind casts the root, so getRoot and
 * activeOrderingBlockView return the same object.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.ordering.ActiveOrderingBlockView;

public final class FeatureStartBlockActiveOrderingBinding implements ViewBinding {
  @NonNull
  private final ActiveOrderingBlockView rootView;

  /**
   * Same instance as rootView, exposed as a named public field.
   */
  @NonNull
  public final ActiveOrderingBlockView activeOrderingBlockView;

  private FeatureStartBlockActiveOrderingBinding(@NonNull ActiveOrderingBlockView rootView,
      @NonNull ActiveOrderingBlockView activeOrderingBlockView) {
    this.rootView = rootView;
    this.activeOrderingBlockView = activeOrderingBlockView;
  }

  @Override
  @NonNull
  public ActiveOrderingBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockActiveOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockActiveOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so bind receives the ActiveOrderingBlockView itself rather than parent.
    View root = inflater.inflate(R.layout.feature_start_block_active_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockActiveOrderingBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView; the @NonNull
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type; nothing below the root
    // is searched.
    ActiveOrderingBlockView activeOrderingBlockView = (ActiveOrderingBlockView) rootView;

    return new FeatureStartBlockActiveOrderingBinding((ActiveOrderingBlockView) rootView,
        activeOrderingBlockView);
  }
}
