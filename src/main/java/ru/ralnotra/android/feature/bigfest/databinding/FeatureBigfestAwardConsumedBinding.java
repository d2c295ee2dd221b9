/*
 * Gives typed, non-null references to the child views of the feature_bigfest_award_consumed
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout, which creates the
 * view tree and passes its root to bind, or call bind on a tree they already have. bind looks up
 * each of the fourteen required children by id in a fixed order. It then either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find, so a
 * binding object never exists with a view missing.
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

public final class FeatureBigfestAwardConsumedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomOffscreenOffset;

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

  @NonNull
  public final TextView tvAlfa;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInterstickerInfo;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleVertical;

  @NonNull
  public final View vStickerCornerIconBack;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null.
   */
  private FeatureBigfestAwardConsumedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomOffscreenOffset, @NonNull Guideline guideStickerCornerCircleH,
      @NonNull Guideline guideStickerCornerCircleV,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull ProductImage productImage,
      @NonNull Space spaceHeaderTop, @NonNull BigfestStickerView stickerProductContent,
      @NonNull BigfestStickerView stickerProductTitle, @NonNull TextView tvAlfa,
      @NonNull TextView tvHeader, @NonNull TextView tvInterstickerInfo, @NonNull TextView tvRules,
      @NonNull TextView tvTitleVertical, @NonNull View vStickerCornerIconBack) {
    this.rootView = rootView;
    this.bottomOffscreenOffset = bottomOffscreenOffset;
    this.guideStickerCornerCircleH = guideStickerCornerCircleH;
    this.guideStickerCornerCircleV = guideStickerCornerCircleV;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.productImage = productImage;
    this.spaceHeaderTop = spaceHeaderTop;
    this.stickerProductContent = stickerProductContent;
    this.stickerProductTitle = stickerProductTitle;
    this.tvAlfa = tvAlfa;
    this.tvHeader = tvHeader;
    this.tvInterstickerInfo = tvInterstickerInfo;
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
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against, and the caller must add the view to a container.
   */
  @NonNull
  public static FeatureBigfestAwardConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestAwardConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, because LayoutInflater returns the parent rather than
    // the new layout when asked to attach. Adding the view by hand afterwards keeps root pointing
    // at the layout's own ConstraintLayout, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.feature_bigfest_award_consumed, parent, false);
    // A true attachToParent requires a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, because the cast at the end throws
   * ClassCastException otherwise. Views are checked in the order below, so when several are absent
   * the error reports the earliest one, for example bottomOffscreenOffset before tvRules.
   */
  @NonNull
  public static FeatureBigfestAwardConsumedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById returns null when no view under rootView carries the id, which sends
      // control to the error path below.
      id = R.id.bottomOffscreenOffset;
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

      id = R.id.tvAlfa;
      TextView tvAlfa = ViewBindings.findChildViewById(rootView, id);
      if (tvAlfa == null) {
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

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FeatureBigfestAwardConsumedBinding((ConstraintLayout) rootView,
          bottomOffscreenOffset, guideStickerCornerCircleH, guideStickerCornerCircleV,
          guideStickerVerticalTextSide, productImage, spaceHeaderTop, stickerProductContent,
          stickerProductTitle, tvAlfa, tvHeader, tvInterstickerInfo, tvRules, tvTitleVertical,
          vStickerCornerIconBack);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into a readable
    // name in package:type/entry form, such as one ending in id/tvRules, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
