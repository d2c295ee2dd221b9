/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and getRoot()
 * returns that text view directly.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityTransactionsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureCharityTransactionsItemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityTransactionsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityTransactionsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the TextView itself is returned and passed to bind; when
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.feature_charity_transactions_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityTransactionsItemHeaderBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to TextView succeeds, so without it bind would
    // build a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FeatureCharityTransactionsItemHeaderBinding((TextView) rootView);
  }
}
