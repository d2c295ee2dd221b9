/*
 * Gives typed access to the views of the feature_bigfest_ended_award_consumed layout: two Space
 * views, five guidelines, the corner icon and its backing view, two sticker views and four
 * TextViews. The inflate overloads build the tree and pass it to bind. bind resolves all fifteen
 * children by id in a fixed order and constructs the binding only when each one is present,
 * throwing otherwise with the first missing name. The binding keeps nothing but these final
 * references and its ConstraintLayout root.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.bigfest.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class FeatureBigfestEndedAwardConsumedBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomOffscreenOffset and spaceHeaderTop are Space views, which draw nothing; bind still fails
   * if either is missing from the layout.
   */
  @NonNull
  public final Space bottomOffscreenOffset;

  @NonNull
  public final Guideline guideStickerCornerCircleH;

  @NonNull
  public final Guideline guideStickerCornerCircleV;

  /**
   * This file has five guidelines, including guideStickerCornerIconH and guideStickerCornerIconV,
   * which the award_normal layout does not have; each one is a required child.
   */
  @NonNull
  public final Guideline guideStickerCornerIconH;

  @NonNull
  public final Guideline guideStickerCornerIconV;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  /**
   * ivStickerCornerIcon is typed as ImageView, while vStickerCornerIconBack is plain View, so only
   * ImageView gives direct access to image methods.
   */
  @NonNull
  public final ImageView ivStickerCornerIcon;

  @NonNull
  public final Space spaceHeaderTop;

  @NonNull
  public final BigfestStickerView stickerProductContent;

  @NonNull
  public final BigfestStickerView stickerProductTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInterstickerInfo;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleHorizontal;

  @NonNull
  public final View vStickerCornerIconBack;

  /**
   * Private, so instances exist only through bind, which supplies fifteen non-null children; the
   * constructor just stores them.
   */
  private FeatureBigfestEndedAwardConsumedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomOffscreenOffset, @NonNull Guideline guideStickerCornerCircleH,
      @NonNull Guideline guideStickerCornerCircleV, @NonNull Guideline guideStickerCornerIconH,
      @NonNull Guideline guideStickerCornerIconV, @NonNull Guideline guideStickerVerticalTextSide,
      @NonNull ImageView ivStickerCornerIcon, @NonNull Space spaceHeaderTop,
      @NonNull BigfestStickerView stickerProductContent,
      @NonNull BigfestStickerView stickerProductTitle, @NonNull TextView tvHeader,
      @NonNull TextView tvInterstickerInfo, @NonNull TextView tvRules,
      @NonNull TextView tvTitleHorizontal, @NonNull View vStickerCornerIconBack) {
    this.rootView = rootView;
    this.bottomOffscreenOffset = bottomOffscreenOffset;
    this.guideStickerCornerCircleH = guideStickerCornerCircleH;
    this.guideStickerCornerCircleV = guideStickerCornerCircleV;
    this.guideStickerCornerIconH = guideStickerCornerIconH;
    this.guideStickerCornerIconV = guideStickerCornerIconV;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.ivStickerCornerIcon = ivStickerCornerIcon;
    this.spaceHeaderTop = spaceHeaderTop;
    this.stickerProductContent = stickerProductContent;
    this.stickerProductTitle = stickerProductTitle;
    this.tvHeader = tvHeader;
    this.tvInterstickerInfo = tvInterstickerInfo;
    this.tvRules = tvRules;
    this.tvTitleHorizontal = tvTitleHorizontal;
    this.vStickerCornerIconBack = vStickerCornerIconBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is left detached, and its layout_ attributes produce no
   * layout params.
   */
  @NonNull
  public static FeatureBigfestEndedAwardConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestEndedAwardConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned root is this layout rather than
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.feature_bigfest_ended_award_consumed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a failing bind leaves the new root already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but a wrong root type only shows up as ClassCastException
   * at the final cast, after all fifteen lookups pass.
   */
  @NonNull
  public static FeatureBigfestEndedAwardConsumedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Checks run in field order, and the first null ends the block. For example, if tvHeader and
    // tvRules are both absent, id still holds R.id.tvHeader when control leaves, so tvHeader is
    // the one reported.
    missingId: {
      id = R.id.bottomOffscreenOffset;
      // findChildViewById searches only below rootView. A match of the wrong type raises
      // ClassCastException at this assignment rather than returning null.
      Space bottomOffscreenOffset = ViewBindings.findChildViewById(rootView, id);
      if (bottomOffscreenOffset == null) {
        break missingId;
      }

      id = R.id.guideStickerCornerCircleH;
      Guideline guideStickerCornerCircleH = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerCornerCircleH == null) {
        break missingId;
      }

      id = R.id.guideStickerCornerCircleV;
      Guideline guideStickerCornerCircleV = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerCornerCircleV == null) {
        break missingId;
      }

      id = R.id.guideStickerCornerIconH;
      Guideline guideStickerCornerIconH = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerCornerIconH == null) {
        break missingId;
      }

      id = R.id.guideStickerCornerIconV;
      Guideline guideStickerCornerIconV = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerCornerIconV == null) {
        break missingId;
      }

      id = R.id.guideStickerVerticalTextSide;
      Guideline guideStickerVerticalTextSide = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerVerticalTextSide == null) {
        break missingId;
      }

      id = R.id.ivStickerCornerIcon;
      ImageView ivStickerCornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerCornerIcon == null) {
        break missingId;
      }

      id = R.id.spaceHeaderTop;
      Space spaceHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeaderTop == null) {
        break missingId;
      }

      id = R.id.stickerProductContent;
      BigfestStickerView stickerProductContent = ViewBindings.findChildViewById(rootView, id);
      if (stickerProductContent == null) {
        break missingId;
      }

      id = R.id.stickerProductTitle;
      BigfestStickerView stickerProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerProductTitle == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInterstickerInfo;
      TextView tvInterstickerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInterstickerInfo == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTitleHorizontal;
      TextView tvTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHorizontal == null) {
        break missingId;
      }

      id = R.id.vStickerCornerIconBack;
      View vStickerCornerIconBack = ViewBindings.findChildViewById(rootView, id);
      if (vStickerCornerIconBack == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; this cast is the sole check on the
      // root's type.
      return new FeatureBigfestEndedAwardConsumedBinding((ConstraintLayout) rootView,
          bottomOffscreenOffset, guideStickerCornerCircleH, guideStickerCornerCircleV,
          guideStickerCornerIconH, guideStickerCornerIconV, guideStickerVerticalTextSide,
          ivStickerCornerIcon, spaceHeaderTop, stickerProductContent, stickerProductTitle, tvHeader,
          tvInterstickerInfo, tvRules, tvTitleHorizontal, vStickerCornerIconBack);
    }
    // getResourceName gives the package:id/entry form, so a missing tvHeader yields a name ending
    // in ":id/tvHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix plus that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
