/*
 * Wraps a layout whose root is a FrameLayout with no referenced children, so the binding carries
 * only the root; inflate either leaves the view detached or adds it to the given parent before
 * handing it to bind.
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

public final class FeatureOrderingCartItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FeatureOrderingCartItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemDividerBinding bind(@NonNull View rootView) {
    // This check only fires if a null gets past the NonNull annotation; since bind looks up no
    // children, it has no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingCartItemDividerBinding((FrameLayout) rootView);
  }
}
