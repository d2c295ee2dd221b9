/*
 * Binds the feature_offers_item_detail_progress layout, whose root is a FrameLayout. That same
 * FrameLayout is exposed as getRoot() and as tvHeader. bind performs only a null check and a cast,
 * with no child lookup.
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

public final class FeatureOffersItemDetailProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout tvHeader;

  private FeatureOffersItemDetailProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the FrameLayout root is what bind receives. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailProgressBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so ClassCastException is thrown if the layout's root is not a
    // FrameLayout.
    FrameLayout tvHeader = (FrameLayout) rootView;

    return new FeatureOffersItemDetailProgressBinding((FrameLayout) rootView, tvHeader);
  }
}
