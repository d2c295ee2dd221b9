/*
 * Wraps a layout whose root is itself the only text view, so getRoot and tvSubtitle return the
 * same object. inflate creates the view and hands it to bind, which does no lookup by id and only
 * checks for null and casts.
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

public final class FeatureOrderingCatalogOfferCardItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubtitle;

  private FeatureOrderingCatalogOfferCardItemSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_offer_card_item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemSubtitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root is cast directly, so a layout whose root is not a TextView fails
    // with a ClassCastException.
    TextView tvSubtitle = (TextView) rootView;

    return new FeatureOrderingCatalogOfferCardItemSubtitleBinding((TextView) rootView, tvSubtitle);
  }
}
