/*
 * Inflates the bigfest block layout, whose root is a BigfestActiveBlockView, and wraps that root.
 * The binding exposes nothing except getRoot. Both inflate overloads pass the new view to bind,
 * which checks only that it is non-null and of the expected class.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.bigfest.BigfestActiveBlockView;

public final class FeatureStartBlockBigfestBinding implements ViewBinding {
  @NonNull
  private final BigfestActiveBlockView rootView;

  private FeatureStartBlockBigfestBinding(@NonNull BigfestActiveBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BigfestActiveBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockBigfestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockBigfestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_start_block_bigfest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockBigfestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a BigfestActiveBlockView.
    return new FeatureStartBlockBigfestBinding((BigfestActiveBlockView) rootView);
  }
}
