/*
 * Gives typed access to the views of the feature_bigfest_award_normal layout, so callers can reach
 * its buttons, texts, sticker views, guidelines and loader without calling findViewById each time.
 * Both inflate overloads build the view tree and pass it to bind. Callers that inflated the layout
 * some other way can call bind directly. bind looks up twenty-one required children by id in a
 * fixed order. It builds the instance only when every one is found, and otherwise throws with the
 * name of the first id it could not find. After construction the binding holds nothing but these
 * final references and the root that getRoot returns.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.bigfest.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class FeatureBigfestAwardNormalBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view that bind received, cast to ConstraintLayout, and
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccent;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnGrey;

  @NonNull
  public final MaterialButton btnGreySecond;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers rather than visible content, yet
   * bind requires each of them just like the buttons and texts.
   */
  @NonNull
  public final Guideline guideStickerCornerCircleH;

  @NonNull
  public final Guideline guideStickerCornerCircleV;

  @NonNull
  public final Guideline guideStickerVerticalTextSide;

  /**
   * Declared as plain View, like loaderBackground and vStickerCornerIconBack, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View layerComponentsFadeOverlay;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final View loaderBackground;

  @NonNull
  public final ProductImage productImage;

  /**
   * stickerProductContent and stickerProductTitle have the same BigfestStickerView type and are
   * told apart only by the ids bind used to find them.
   */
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

  @NonNull
  public final View vStickerCornerIconBack;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument is a
   * non-null child of rootView; the constructor itself checks nothing.
   */
  private FeatureBigfestAwardNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccent, @NonNull LinearLayout btnContainer,
      @NonNull MaterialButton btnGrey, @NonNull MaterialButton btnGreySecond,
      @NonNull Guideline guideStickerCornerCircleH, @NonNull Guideline guideStickerCornerCircleV,
      @NonNull Guideline guideStickerVerticalTextSide, @NonNull View layerComponentsFadeOverlay,
      @NonNull ImageView loader, @NonNull View loaderBackground,
      @NonNull ProductImage productImage, @NonNull BigfestStickerView stickerProductContent,
      @NonNull BigfestStickerView stickerProductTitle, @NonNull Guideline stickersJoint,
      @NonNull TextView tvAlfa, @NonNull TextView tvFooterDisclamer, @NonNull TextView tvHeader,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRules, @NonNull TextView tvTitleVertical,
      @NonNull View vStickerCornerIconBack) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.btnContainer = btnContainer;
    this.btnGrey = btnGrey;
    this.btnGreySecond = btnGreySecond;
    this.guideStickerCornerCircleH = guideStickerCornerCircleH;
    this.guideStickerCornerCircleV = guideStickerCornerCircleV;
    this.guideStickerVerticalTextSide = guideStickerVerticalTextSide;
    this.layerComponentsFadeOverlay = layerComponentsFadeOverlay;
    this.loader = loader;
    this.loaderBackground = loaderBackground;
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

  /**
   * Narrows the return type of the ViewBinding method to ConstraintLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root's layout_ attributes and
   * leaves the view unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FeatureBigfestAwardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestAwardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so parent only supplies matching layout params. If the
    // inflater attached the view itself it would return parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.feature_bigfest_award_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing, the root stays added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids. rootView must be a ConstraintLayout, but this is
   * only checked by the cast at the end, after all lookups succeed.
   */
  @NonNull
  public static FeatureBigfestAwardNormalBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each break leaves id holding the last id tried, and the code after the block reports that
    // id. For example, if both btnAccent and tvRules are missing, the block exits at btnAccent and
    // only that id is named.
    missingId: {
      id = R.id.btnAccent;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // assigned through an unchecked generic cast, so a child of the wrong type fails here with
      // ClassCastException instead of coming back as null.
      MaterialButton btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnGrey;
      MaterialButton btnGrey = ViewBindings.findChildViewById(rootView, id);
      if (btnGrey == null) {
        break missingId;
      }

      id = R.id.btnGreySecond;
      MaterialButton btnGreySecond = ViewBindings.findChildViewById(rootView, id);
      if (btnGreySecond == null) {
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

      id = R.id.layerComponentsFadeOverlay;
      View layerComponentsFadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layerComponentsFadeOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      View loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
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

      // Reached only when all twenty-one lookups returned non-null. A root of any other type than
      // ConstraintLayout throws ClassCastException at this cast.
      return new FeatureBigfestAwardNormalBinding((ConstraintLayout) rootView, btnAccent,
          btnContainer, btnGrey, btnGreySecond, guideStickerCornerCircleH, guideStickerCornerCircleV,
          guideStickerVerticalTextSide, layerComponentsFadeOverlay, loader, loaderBackground,
          productImage, stickerProductContent, stickerProductTitle, stickersJoint, tvAlfa,
          tvFooterDisclamer, tvHeader, tvProductTitle, tvRules, tvTitleVertical,
          vStickerCornerIconBack);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry; a
    // missing tvRules, for instance, gives a name ending in ":id/tvRules".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. No partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
