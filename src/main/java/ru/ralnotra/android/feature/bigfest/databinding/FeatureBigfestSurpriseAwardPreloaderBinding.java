/*
 * Binds the views of the surprise-award preloader layout, whose root is a ConstraintLayout, into
 * one object with typed, final fields. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which finds
 * ten child views by id and passes them, with the root, to the private constructor. If any child
 * is absent, no binding is created and a NullPointerException naming the missing id is thrown
 * instead.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.bigfest.R;

public final class FeatureBigfestSurpriseAwardPreloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnStart;

  @NonNull
  public final McErrorView error;

  @NonNull
  public final FrameLayout flTargetContentContainer;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LottieAnimationView ltRevealAnimation;

  @NonNull
  public final LottieAnimationView ltWheelAnimation;

  @NonNull
  public final View spContentStickerDummy;

  @NonNull
  public final Guideline stickersJoint;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the fields are assigned once and never change.
   */
  private FeatureBigfestSurpriseAwardPreloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnStart, @NonNull McErrorView error,
      @NonNull FrameLayout flTargetContentContainer, @NonNull ImageView loader,
      @NonNull LottieAnimationView ltRevealAnimation, @NonNull LottieAnimationView ltWheelAnimation,
      @NonNull View spContentStickerDummy, @NonNull Guideline stickersJoint,
      @NonNull TextView tvRules, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.error = error;
    this.flTargetContentContainer = flTargetContentContainer;
    this.loader = loader;
    this.ltRevealAnimation = ltRevealAnimation;
    this.ltWheelAnimation = ltWheelAnimation;
    this.spContentStickerDummy = spContentStickerDummy;
    this.stickersJoint = stickersJoint;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestSurpriseAwardPreloaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestSurpriseAwardPreloaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed to false, so the returned view is the layout's own root
    // rather than the parent; the parent, when given, only supplies layout parameters, and the
    // lines below do the attaching by hand.
    View root = inflater.inflate(R.layout.feature_bigfest_surprise_award_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads share this one lookup path, whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestSurpriseAwardPreloaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the resource that was
    // not found; if btnStart and error resolve but flTargetContentContainer does not, the message
    // names flTargetContentContainer and the remaining seven are never searched.
    missingId: {
      id = R.id.btnStart;
      ProgressButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.error;
      McErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.flTargetContentContainer;
      FrameLayout flTargetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTargetContentContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ltRevealAnimation;
      LottieAnimationView ltRevealAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltRevealAnimation == null) {
        break missingId;
      }

      id = R.id.ltWheelAnimation;
      LottieAnimationView ltWheelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltWheelAnimation == null) {
        break missingId;
      }

      id = R.id.spContentStickerDummy;
      View spContentStickerDummy = ViewBindings.findChildViewById(rootView, id);
      if (spContentStickerDummy == null) {
        break missingId;
      }

      id = R.id.stickersJoint;
      Guideline stickersJoint = ViewBindings.findChildViewById(rootView, id);
      if (stickersJoint == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FeatureBigfestSurpriseAwardPreloaderBinding((ConstraintLayout) rootView, btnStart,
          error, flTargetContentContainer, loader, ltRevealAnimation, ltWheelAnimation,
          spContentStickerDummy, stickersJoint, tvRules, tvTitle);
    }
    // Runs only after a break and turns the numeric id into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
