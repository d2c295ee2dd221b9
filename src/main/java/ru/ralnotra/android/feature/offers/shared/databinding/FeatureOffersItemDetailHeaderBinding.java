/*
 * Binds the feature_offers_item_detail_header layout, whose root is a single TextView. That view
 * is exposed both as getRoot() and as tvHeader, so bind needs no child lookup, only a null check
 * and a cast.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Aliases rootView, since the header text view is the layout's root.
   */
  @NonNull
  public final TextView tvHeader;

  private FeatureOffersItemDetailHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated TextView itself because attach is false. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because @NonNull is not checked when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root fails with ClassCastException if the layout's root is not a TextView.
    TextView tvHeader = (TextView) rootView;

    return new FeatureOffersItemDetailHeaderBinding((TextView) rootView, tvHeader);
  }
}
