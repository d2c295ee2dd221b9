/*
 * Wraps a layout whose root is an AwardsBlockView. bind casts the root and stores it twice, as
 * rootView and as the public awardsBlockView field, after inflate has built
 * R.layout.feature_start_block_awards.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.awards.AwardsBlockView;

public final class FeatureStartBlockAwardsBinding implements ViewBinding {
  @NonNull
  private final AwardsBlockView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final AwardsBlockView awardsBlockView;

  private FeatureStartBlockAwardsBinding(@NonNull AwardsBlockView rootView,
      @NonNull AwardsBlockView awardsBlockView) {
    this.rootView = rootView;
    this.awardsBlockView = awardsBlockView;
  }

  @Override
  @NonNull
  public AwardsBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so bind gets the AwardsBlockView rather than parent.
    View root = inflater.inflate(R.layout.feature_start_block_awards, parent, false);
    // Throws NullPointerException from addView if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockAwardsBinding bind(@NonNull View rootView) {
    // A runtime null guard; the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is another view type; no child is looked
    // up.
    AwardsBlockView awardsBlockView = (AwardsBlockView) rootView;

    return new FeatureStartBlockAwardsBinding((AwardsBlockView) rootView, awardsBlockView);
  }
}
