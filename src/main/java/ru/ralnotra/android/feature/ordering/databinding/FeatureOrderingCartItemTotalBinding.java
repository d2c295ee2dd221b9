/*
 * Binds the total row layout, a ConstraintLayout with a title text and an amount text, to typed
 * fields. inflate produces the view and passes it to bind, which resolves both children by id
 * before building the binding, or throws if one is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartItemTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  private FeatureOrderingCartItemTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the row's own root, which bind
    // needs; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemTotalBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which child was missing; with
    // tvTotalAmount absent the message names tvTotalAmount and tvTotalTitle is never looked up.
    int id;
    missingId: {
      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new FeatureOrderingCartItemTotalBinding((ConstraintLayout) rootView, tvTotalAmount,
          tvTotalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
