/*
 * Binds a layout whose only view is a RecyclerView root for horizontal banners. inflate inflates
 * detached, adds to the parent on request, and calls bind, which checks the view for null, casts
 * it, and exposes it both as the root and as rvBanners. No children are looked up, so bind cannot
 * fail on a missing id.
 */
package ru.ralnotra.android.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.banners.R;

public final class FeatureBannersHorizontalBlockItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, since the list is the layout's root.
   */
  @NonNull
  public final RecyclerView rvBanners;

  private FeatureBannersHorizontalBlockItemBinding(@NonNull RecyclerView rootView,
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
  public static FeatureBannersHorizontalBlockItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannersHorizontalBlockItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView below fail.
    View root = inflater.inflate(R.layout.feature_banners_horizontal_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannersHorizontalBlockItemBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for a null argument despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RecyclerView root throws ClassCastException here.
    RecyclerView rvBanners = (RecyclerView) rootView;

    return new FeatureBannersHorizontalBlockItemBinding((RecyclerView) rootView, rvBanners);
  }
}
