/*
 * Binds the menu banners item layout, which is a single RecyclerView acting as both the root and
 * rvBanners. bind does no child lookups: it rejects null and casts the root. Inflating or binding
 * can fail only on a null root, a wrong root type, or attaching to a null parent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogMenuItemBannersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBanners;

  private FeatureOrderingCatalogMenuItemBannersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogMenuItemBannersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuItemBannersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_menu_item_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuItemBannersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvBanners = (RecyclerView) rootView;

    return new FeatureOrderingCatalogMenuItemBannersBinding((RecyclerView) rootView, rvBanners);
  }
}
