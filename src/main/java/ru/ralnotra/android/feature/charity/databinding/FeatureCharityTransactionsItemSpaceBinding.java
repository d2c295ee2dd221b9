/*
 * Wraps a layout that has only a plain root View and no child references; the binding exposes that
 * root through getRoot().
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityTransactionsItemSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureCharityTransactionsItemSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityTransactionsItemSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityTransactionsItemSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is returned and bound; when attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.feature_charity_transactions_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityTransactionsItemSpaceBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so this check is the only thing that stops a
    // binding from being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureCharityTransactionsItemSpaceBinding(rootView);
  }
}
