/*
 * Inflates the banners block layout and wraps its root, which is itself a BannersBlockView,
 * without looking up any children. Both inflate overloads end in bind, which checks the view is
 * non-null and casts it. rootView and bannersBlockView then hold the same object, so callers can
 * use either.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.banners.BannersBlockView;

public final class FeatureStartBlockBannersBinding implements ViewBinding {
  @NonNull
  private final BannersBlockView rootView;

  @NonNull
  public final BannersBlockView bannersBlockView;

  private FeatureStartBlockBannersBinding(@NonNull BannersBlockView rootView,
      @NonNull BannersBlockView bannersBlockView) {
    this.rootView = rootView;
    this.bannersBlockView = bannersBlockView;
  }

  @Override
  @NonNull
  public BannersBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the view
    // comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attach stays false so the inflater
    // returns the layout root and not the parent. The root is added by hand only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feature_start_block_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockBannersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other class fails this cast with ClassCastException.
    BannersBlockView bannersBlockView = (BannersBlockView) rootView;

    return new FeatureStartBlockBannersBinding((BannersBlockView) rootView, bannersBlockView);
  }
}
