/*
 * Gives typed, non-null references to the fifteen required child views of the
 * feature_bigfest_award_expired layout, rooted at a ConstraintLayout. It mirrors the
 * consumed-award binding but adds the stickersJoint guideline and the tvFooterDisclamer and
 * tvProductTitle text views, and it has no bottomOffscreenOffset or tvInterstickerInfo. inflate
 * creates the view tree and hands its root to bind. bind resolves each view by id in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.bigfest.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class FeatureBigfestAwardExpiredBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its static type relies on the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideStickerCornerCircleH;

  @NonNull
  public final Guideline guideStickerCornerCircleV;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final Space spaceHeaderTop;

  @NonNull
  public final BigfestStickerView stickerProductContent;

  @NonNull
  public final BigfestStickerView stickerProductTitle;

  /**
   * stickersJoint is a Guideline like the three guide fields, so it is bound and held even though
   * a Guideline draws nothing.
   */
  @NonNull
  public final Guideline stickersJoint;

  @NonNull
  public final TextView tvAlfa;

  @NonNull
  public final TextView tvFooterDisclamer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleVertical;

  @NonNull
  public final View vStickerCornerIconBack;

  /**
   * Private, so the only path to an instance is through bind, after every argument has passed its
   * null check.
   */
  private FeatureBigfestAwardExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideStickerCornerCircleH, @NonNull Guideline guideStickerCornerCircleV,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull ProductImage productImage,
      @NonNull Space spaceHeaderTop, @NonNull BigfestStickerView stickerProductContent,
      @NonNull BigfestStickerView stickerProductTitle, @NonNull Guideline stickersJoint,
      @NonNull TextView tvAlfa, @NonNull TextView tvFooterDisclamer, @NonNull TextView tvHeader,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRules,
      @NonNull TextView tvTitleVertical, @NonNull View vStickerCornerIconBack) {
    this.rootView = rootView;
    this.guideStickerCornerCircleH = guideStickerCornerCircleH;
    this.guideStickerCornerCircleV = guideStickerCornerCircleV;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.productImage = productImage;
    this.spaceHeaderTop = spaceHeaderTop;
    this.stickerProductContent = stickerProductContent;
    this.stickerProductTitle = stickerProductTitle;
    this.stickersJoint = stickersJoint;
    this.tvAlfa = tvAlfa;
    this.tvFooterDisclamer = tvFooterDisclamer;
    this.tvHeader = tvHeader;
    this.tvProductTitle = tvProductTitle;
    this.tvRules = tvRules;
    this.tvTitleVertical = tvTitleVertical;
    this.vStickerCornerIconBack = vStickerCornerIconBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FeatureBigfestAwardExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestAwardExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here because LayoutInflater would otherwise return the parent, not
    // the layout root that bind expects. When a parent is given, it still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.feature_bigfest_award_expired, parent, false);
    // A true attachToParent needs a non-null parent, as it is dereferenced here; the view is then
    // appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or one built elsewhere, as long as its root is a ConstraintLayout,
   * since the final cast throws ClassCastException otherwise. Because lookups run top to bottom, a
   * tree lacking both tvHeader and tvRules reports tvHeader.
   */
  @NonNull
  public static FeatureBigfestAwardExpiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is assigned straight to the declared type with
      // no explicit cast. A view of a different class under this id would therefore fail with
      // ClassCastException at the assignment, not at the null check.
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

      id = R.id.guideStickerVerticalTextSide;
      Guideline guideStickerVerticalTextSide = ViewBindings.findChildViewById(rootView, id);
      if (guideStickerVerticalTextSide == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      id = R.id.stickersJoint;
      Guideline stickersJoint = ViewBindings.findChildViewById(rootView, id);
      if (stickersJoint == null) {
        break missingId;
      }

      id = R.id.tvAlfa;
      TextView tvAlfa = ViewBindings.findChildViewById(rootView, id);
      if (tvAlfa == null) {
        break missingId;
      }

      id = R.id.tvFooterDisclamer;
      TextView tvFooterDisclamer = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterDisclamer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTitleVertical;
      TextView tvTitleVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVertical == null) {
        break missingId;
      }

      id = R.id.vStickerCornerIconBack;
      View vStickerCornerIconBack = ViewBindings.findChildViewById(rootView, id);
      if (vStickerCornerIconBack == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view.
      return new FeatureBigfestAwardExpiredBinding((ConstraintLayout) rootView,
          guideStickerCornerCircleH, guideStickerCornerCircleV, guideStickerVerticalTextSide,
          productImage, spaceHeaderTop, stickerProductContent, stickerProductTitle, stickersJoint,
          tvAlfa, tvFooterDisclamer, tvHeader, tvProductTitle, tvRules, tvTitleVertical,
          vStickerCornerIconBack);
    }
    // getResourceName renders the failing id as package:type/entry text, for example ending in
    // id/stickersJoint, and itself throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
