/*
 * Binds the offer-details title layout, whose root view is itself the title text, so no child
 * lookup happens. Both inflate overloads inflate without attaching, add the result to parent only
 * when asked, then hand it to bind, which casts the root and stores it in both fields.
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

/**
 * View binding for feature_offers_item_detail_title (written from titleAdapterDelegate): the
 * title row of the offer details, a TextView that is itself the root.
 */
public final class FeatureOffersItemDetailTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private FeatureOffersItemDetailTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException; after the cast, rootView
    // and tvTitle refer to the same view.
    TextView tvTitle = (TextView) rootView;
    return new FeatureOffersItemDetailTitleBinding(tvTitle, tvTitle);
  }
}
