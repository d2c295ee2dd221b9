/*
 * Binds the offer-list placeholder row and exposes just its FrameLayout root, since the binding
 * holds no child views. The inflate overloads create the row without attaching, add it to parent
 * when attachToParent is true, and pass it to bind.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;

/**
 * View binding for feature_offers_item_offer_more (written from moreOfferAdapterDelegate, which
 * touches only the root): the "all offers" placeholder item.
 */
public final class FeatureOffersItemOfferMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FeatureOffersItemOfferMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemOfferMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemOfferMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.feature_offers_item_offer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemOfferMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails this cast with ClassCastException.
    return new FeatureOffersItemOfferMoreBinding((FrameLayout) rootView);
  }
}
