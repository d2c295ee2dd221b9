/*
 * Wraps the feature_ordering_layout_new_search_bar layout, which exposes no child views, so the
 * binding holds only its FrameLayout root. inflate builds the tree, and bind wraps the root after
 * a null check.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingLayoutNewSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FeatureOrderingLayoutNewSearchBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLayoutNewSearchBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLayoutNewSearchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_layout_new_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No children are looked up, so binding here cannot fail on a missing id, only on the root's
    // type.
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLayoutNewSearchBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, which
    // would otherwise pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingLayoutNewSearchBarBinding((FrameLayout) rootView);
  }
}
