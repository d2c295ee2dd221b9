/*
 * Wraps the active mini-sticker layout: a LinearLayout root with a guideline, two image views, a
 * ProductImage and four text views. Callers inflate it, alone or against a parent, or bind an
 * existing view. Either way bind resolves all eight children by id in a fixed order before any
 * instance is built, and the public fields then give direct access without further lookups. One
 * missing child stops binding with a NullPointerException carrying that child's resource name.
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

public final class FeatureBigfestStickerMiniActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivContentBlockIcon;

  @NonNull
  public final ProductImage ivProduct;

  @NonNull
  public final TextView tvOfferWarning;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTimeShortageWarning;

  @NonNull
  public final TextView tvTitleHorizontal;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FeatureBigfestStickerMiniActiveBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull ImageView imageView,
      @NonNull ImageView ivContentBlockIcon, @NonNull ProductImage ivProduct,
      @NonNull TextView tvOfferWarning, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvTimeShortageWarning, @NonNull TextView tvTitleHorizontal) {
    this.rootView = rootView;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.imageView = imageView;
    this.ivContentBlockIcon = ivContentBlockIcon;
    this.ivProduct = ivProduct;
    this.tvOfferWarning = tvOfferWarning;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTimeShortageWarning = tvTimeShortageWarning;
    this.tvTitleHorizontal = tvTitleHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestStickerMiniActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for root, and root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestStickerMiniActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never attaches; attaching happens only through
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_bigfest_sticker_mini_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestStickerMiniActiveBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. If both tvSmallTitle and tvTitleHorizontal are absent,
    // only tvSmallTitle is reported, because the first failing check breaks out at once.
    missingId: {
      id = R.id.guideStickerVerticalTextSide;
      Guideline guideStickerVerticalTextSide = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerVerticalTextSide == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivContentBlockIcon;
      ImageView ivContentBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBlockIcon == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // The lookup's generic result is cast to ProductImage on assignment, so a view of another
      // class under this id fails with ClassCastException rather than being treated as missing.
      ProductImage ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvOfferWarning;
      TextView tvOfferWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferWarning == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeShortageWarning;
      TextView tvTimeShortageWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShortageWarning == null) {
        break missingId;
      }

      id = R.id.tvTitleHorizontal;
      TextView tvTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHorizontal == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type getRoot
      // returns.
      return new FeatureBigfestStickerMiniActiveBinding((LinearLayout) rootView,
          guideStickerVerticalTextSide, imageView, ivContentBlockIcon, ivProduct, tvOfferWarning,
          tvSmallTitle, tvTimeShortageWarning, tvTitleHorizontal);
    }
    // Resolves the numeric id to its qualified resource name, such as
    // package:id/tvTitleHorizontal, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
