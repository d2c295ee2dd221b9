/*
 * Wraps a layout whose root view is itself a ThresholdOffersView and gives typed access to it.
 * Both inflate overloads end in bind, which only casts the root, so rootView and offerView hold
 * the same object and no child lookup happens.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;
import ru.ralnotra.android.feature.offers.shared.widget.ThresholdOffersView;

public final class FeatureOffersViewThresholdOffersBinding implements ViewBinding {
  @NonNull
  private final ThresholdOffersView rootView;

  @NonNull
  public final ThresholdOffersView offerView;

  private FeatureOffersViewThresholdOffersBinding(@NonNull ThresholdOffersView rootView,
      @NonNull ThresholdOffersView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public ThresholdOffersView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersViewThresholdOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersViewThresholdOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_offers_view_threshold_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersViewThresholdOffersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so a root of any other type fails this cast with
    // ClassCastException.
    ThresholdOffersView offerView = (ThresholdOffersView) rootView;

    return new FeatureOffersViewThresholdOffersBinding((ThresholdOffersView) rootView, offerView);
  }
}
