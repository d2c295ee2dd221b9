/*
 * Wraps the inactive mini-sticker layout: a LinearLayout root with a guideline, two image views, a
 * ProductImage, a BigfestStickerView and three text views. Every inflate path ends in bind, which
 * resolves each child by id in a fixed order and builds the binding only when all eight are
 * present. Callers then read the public final fields, which never change after construction.
 */
package ru.ralnotra.android.feature.bigfest.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.bigfest.shared.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

/**
 * Holds no state beyond the root and its child views, all fixed at construction.
 */
public final class FeatureBigfestStickerMiniInactiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  @NonNull
  public final ImageView ivContentBlockIcon;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ProductImage ivProduct;

  /**
   * Typed as BigfestStickerView, so the view under this id must be of that class, or bind fails on
   * assignment.
   */
  @NonNull
  public final BigfestStickerView stickerProductContent;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitleHorizontal;

  @NonNull
  public final TextView tvUsedStickerHint;

  private FeatureBigfestStickerMiniInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull ImageView ivContentBlockIcon,
      @NonNull ImageView ivExpired, @NonNull ProductImage ivProduct,
      @NonNull BigfestStickerView stickerProductContent, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvTitleHorizontal, @NonNull TextView tvUsedStickerHint) {
    this.rootView = rootView;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.ivContentBlockIcon = ivContentBlockIcon;
    this.ivExpired = ivExpired;
    this.ivProduct = ivProduct;
    this.stickerProductContent = stickerProductContent;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitleHorizontal = tvTitleHorizontal;
    this.tvUsedStickerHint = tvUsedStickerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestStickerMiniInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestStickerMiniInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attachment waits for
    // attachToParent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.feature_bigfest_sticker_mini_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestStickerMiniInactiveBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The first missing id ends the lookups: if ivExpired is absent, ivProduct and the later views
    // are never searched.
    missingId: {
      id = R.id.guideStickerVerticalTextSide;
      Guideline guideStickerVerticalTextSide = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerVerticalTextSide == null) {
        break missingId;
      }

      id = R.id.ivContentBlockIcon;
      ImageView ivContentBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBlockIcon == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ProductImage ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.stickerProductContent;
      BigfestStickerView stickerProductContent = ViewBindings.findChildViewById(rootView, id);
      if (stickerProductContent == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHorizontal;
      TextView tvTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHorizontal == null) {
        break missingId;
      }

      // This is the last required view, so passing its check is what reaches the constructor call.
      id = R.id.tvUsedStickerHint;
      TextView tvUsedStickerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedStickerHint == null) {
        break missingId;
      }

      // Every child argument is non-null here, since each null result above left the block; the
      // root cast requires a LinearLayout.
      return new FeatureBigfestStickerMiniInactiveBinding((LinearLayout) rootView,
          guideStickerVerticalTextSide, ivContentBlockIcon, ivExpired, ivProduct,
          stickerProductContent, tvSmallTitle, tvTitleHorizontal, tvUsedStickerHint);
    }
    // With id holding R.id.ivExpired, for example, the message ends in that view's qualified name,
    // such as package:id/ivExpired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
