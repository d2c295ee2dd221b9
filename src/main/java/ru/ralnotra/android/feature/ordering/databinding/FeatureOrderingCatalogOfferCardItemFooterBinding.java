/*
 * Binds the offer card footer layout, a single TextView acting as both the root and tvFooterTitle.
 * bind checks the root for null and casts it, with no child lookups, so no missing-id error can
 * arise.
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

public final class FeatureOrderingCatalogOfferCardItemFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final TextView tvFooterTitle;

  private FeatureOrderingCatalogOfferCardItemFooterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFooterTitle) {
    this.rootView = rootView;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_offer_card_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvFooterTitle = (TextView) rootView;

    return new FeatureOrderingCatalogOfferCardItemFooterBinding((TextView) rootView,
        tvFooterTitle);
  }
}
