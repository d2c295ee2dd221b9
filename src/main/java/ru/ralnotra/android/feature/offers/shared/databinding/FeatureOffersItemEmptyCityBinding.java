/*
 * Binds the empty-city row and exposes only its LinearLayout root, since the binding holds no
 * child views. inflate creates the row detached, adds it to parent when attachToParent is true,
 * then bind wraps it.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;

/**
 * View binding for feature_offers_item_empty_city (written from emptyCitySectionAdapterDelegate,
 * which touches only the root): the row of a city with no offers.
 */
public final class FeatureOffersItemEmptyCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeatureOffersItemEmptyCityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemEmptyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemEmptyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.feature_offers_item_empty_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemEmptyCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new FeatureOffersItemEmptyCityBinding((LinearLayout) rootView);
  }
}
