/*
 * Binds the banners block layout, whose only view is a BannersBlockView that serves as both the
 * root and the blockBanners field. inflate creates the layout and hands its root to bind, which
 * only checks it for null and casts it. No child lookups are made, so there is no missing-id error
 * path.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.catalog.menu.widget.BannersBlockView;

public final class FeatureOrderingCatalogMenuBannersBlockBinding implements ViewBinding {
  @NonNull
  private final BannersBlockView rootView;

  @NonNull
  public final BannersBlockView blockBanners;

  private FeatureOrderingCatalogMenuBannersBlockBinding(@NonNull BannersBlockView rootView,
      @NonNull BannersBlockView blockBanners) {
    this.rootView = rootView;
    this.blockBanners = blockBanners;
  }

  @Override
  @NonNull
  public BannersBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogMenuBannersBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuBannersBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_menu_banners_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuBannersBlockBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here, because no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    BannersBlockView blockBanners = (BannersBlockView) rootView;

    return new FeatureOrderingCatalogMenuBannersBlockBinding((BannersBlockView) rootView,
        blockBanners);
  }
}
