/*
 * Binds the feature_offers_item_detail_error layout, whose root is itself an McErrorView. The
 * binding exposes that same view twice, as getRoot() and as errorView, and bind only null-checks
 * and casts without searching children.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemDetailErrorBinding implements ViewBinding {
  @NonNull
  private final McErrorView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the error view.
   */
  @NonNull
  public final McErrorView errorView;

  private FeatureOffersItemDetailErrorBinding(@NonNull McErrorView rootView,
      @NonNull McErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public McErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the McErrorView root, not parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailErrorBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime; this check turns it into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of any other type throws
    // ClassCastException here.
    McErrorView errorView = (McErrorView) rootView;

    return new FeatureOffersItemDetailErrorBinding((McErrorView) rootView, errorView);
  }
}
