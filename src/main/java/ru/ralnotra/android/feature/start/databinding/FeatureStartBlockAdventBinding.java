/*
 * Wraps a layout whose root is an AdventActiveBlockView and exposes it only through getRoot; there
 * are no child fields. inflate builds R.layout.feature_start_block_advent, and bind checks for
 * null and casts.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView;

public final class FeatureStartBlockAdventBinding implements ViewBinding {
  @NonNull
  private final AdventActiveBlockView rootView;

  private FeatureStartBlockAdventBinding(@NonNull AdventActiveBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdventActiveBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockAdventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockAdventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the AdventActiveBlockView, which bind then
    // casts.
    View root = inflater.inflate(R.layout.feature_start_block_advent, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockAdventBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is caught here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AdventActiveBlockView.
    return new FeatureStartBlockAdventBinding((AdventActiveBlockView) rootView);
  }
}
