/*
 * Binds the surprise award chooser screen, whose root is a ConstraintLayout, to eighteen typed
 * child fields. These cover buttons, an error view, guidelines, stickers, a product image and text
 * views. inflate loads the layout and always passes the root to bind. bind looks up every child in
 * alphabetical field order and stops at the first one missing, throwing with its resource name. It
 * builds the binding only when all eighteen are present. Callers reach the views through the
 * public final fields, and they reach the root through getRoot.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.bigfest.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class FeatureBigfestSurpriseAwardChooserBinding implements ViewBinding {
  /**
   * The ConstraintLayout that holds every other bound view; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccent;

  @NonNull
  public final Button btnGrey;

  @NonNull
  public final McErrorView error;

  /**
   * Guidelines are bound like visible views, so a layout lacking one fails bind just as it would
   * for a missing button.
   */
  @NonNull
  public final Guideline guideStickerCornerCircleH;

  @NonNull
  public final Guideline guideStickerCornerCircleV;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layerComponentsFadeOverlay;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final BigfestStickerView stickerProductContent;

  @NonNull
  public final BigfestStickerView stickerProductTitle;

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

  /**
   * Also typed as plain View, like layerComponentsFadeOverlay.
   */
  @NonNull
  public final View vStickerCornerIconBack;

  /**
   * Private; bind calls it only after every one of the eighteen lookups returned non-null.
   */
  private FeatureBigfestSurpriseAwardChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccent, @NonNull Button btnGrey, @NonNull McErrorView error,
      @NonNull Guideline guideStickerCornerCircleH, @NonNull Guideline guideStickerCornerCircleV,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull View layerComponentsFadeOverlay,
      @NonNull ProductImage productImage, @NonNull BigfestStickerView stickerProductContent,
      @NonNull BigfestStickerView stickerProductTitle, @NonNull Guideline stickersJoint,
      @NonNull TextView tvAlfa, @NonNull TextView tvFooterDisclamer, @NonNull TextView tvHeader,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRules,
      @NonNull TextView tvTitleVertical, @NonNull View vStickerCornerIconBack) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.btnGrey = btnGrey;
    this.error = error;
    this.guideStickerCornerCircleH = guideStickerCornerCircleH;
    this.guideStickerCornerCircleV = guideStickerCornerCircleV;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.layerComponentsFadeOverlay = layerComponentsFadeOverlay;
    this.productImage = productImage;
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

  @NonNull
  public static FeatureBigfestSurpriseAwardChooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestSurpriseAwardChooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the ConstraintLayout itself, which bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.feature_bigfest_surprise_award_chooser, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestSurpriseAwardChooserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btnAccent;
      // First in the order, so if the wrong layout is bound and none of the ids exist, the message
      // names btnAccent.
      Button btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btnGrey;
      Button btnGrey = ViewBindings.findChildViewById(rootView, id);
      if (btnGrey == null) {
        break missingId;
      }

      id = R.id.error;
      // A child with this id but of another class throws ClassCastException at this assignment
      // instead of reaching the missing-view path.
      McErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.guideStickerCornerCircleH;
      // Each of the three guide lookups succeeds only if the guideline is a descendant of the
      // root, like any other child.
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

      id = R.id.layerComponentsFadeOverlay;
      // Any view class carrying this id satisfies the lookup, since the field type is View.
      View layerComponentsFadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layerComponentsFadeOverlay == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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
      // stickersJoint is the fourth Guideline bound here, after the three guide fields.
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
      // The id spelling tvFooterDisclamer must match the layout exactly, or this lookup returns
      // null and bind throws.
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
      // The last lookup; reaching the return means all eighteen children were found.
      View vStickerCornerIconBack = ViewBindings.findChildViewById(rootView, id);
      if (vStickerCornerIconBack == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed, so a missing child is reported
      // before a non-ConstraintLayout root could throw ClassCastException.
      return new FeatureBigfestSurpriseAwardChooserBinding((ConstraintLayout) rootView, btnAccent,
          btnGrey, error, guideStickerCornerCircleH, guideStickerCornerCircleV,
          guideStickerVerticalTextSide, layerComponentsFadeOverlay, productImage,
          stickerProductContent, stickerProductTitle, stickersJoint, tvAlfa, tvFooterDisclamer,
          tvHeader, tvProductTitle, tvRules, tvTitleVertical, vStickerCornerIconBack);
    }
    // For example, if tvRules is the first absent view, id holds R.id.tvRules and getResourceName
    // expands it to its package:id/tvRules name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers see the same exception type as for a
    // null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
