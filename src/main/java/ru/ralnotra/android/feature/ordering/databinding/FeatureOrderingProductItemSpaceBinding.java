/*
 * Wraps the root Space inflated from the feature_ordering_product_item_space layout in a binding
 * object, giving callers a typed handle to it. Both inflate overloads route through bind. Since
 * the layout exposes no child views, bind only checks for null and casts.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private FeatureOrderingProductItemSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingProductItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the view the parent's layout params, while attachment
    // happens only in the addView below; attachToParent true with a null parent fails with a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingProductItemSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingProductItemSpaceBinding((Space) rootView);
  }
}
