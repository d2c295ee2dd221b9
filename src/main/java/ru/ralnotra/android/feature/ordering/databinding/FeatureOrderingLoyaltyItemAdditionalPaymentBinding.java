/*
 * Wraps the feature_ordering_loyalty_item_additional_payment layout, whose root is a single
 * TextView with no children to look up. inflate builds it and bind casts the root, so rootView and
 * tvAdditionalPayment are the same view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingLoyaltyItemAdditionalPaymentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAdditionalPayment;

  private FeatureOrderingLoyaltyItemAdditionalPaymentBinding(@NonNull TextView rootView,
      @NonNull TextView tvAdditionalPayment) {
    this.rootView = rootView;
    this.tvAdditionalPayment = tvAdditionalPayment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemAdditionalPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemAdditionalPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_item_additional_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemAdditionalPaymentBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the cast, which would
    // otherwise let a null root through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the layout root is not a TextView.
    TextView tvAdditionalPayment = (TextView) rootView;

    return new FeatureOrderingLoyaltyItemAdditionalPaymentBinding((TextView) rootView,
        tvAdditionalPayment);
  }
}
