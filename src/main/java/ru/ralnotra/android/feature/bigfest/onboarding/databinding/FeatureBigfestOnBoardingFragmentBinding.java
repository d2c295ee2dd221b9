/*
 * Binds the on-boarding fragment layout, rooted in a FrameLayout, into typed fields: three action
 * buttons, a close icon, a pager with its line indicator, an overlay view, a rules text and an
 * inner ConstraintLayout. Both inflate overloads lead into bind. bind finds the nine children by
 * id in declaration order and only then calls the private constructor. A missing child stops the
 * binding with a NullPointerException that carries the child's resource name.
 */
package ru.ralnotra.android.feature.bigfest.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.bigfest.onboarding.R;

public final class FeatureBigfestOnBoardingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnActionBottom;

  @NonNull
  public final Button btnActionMain;

  @NonNull
  public final Button btnActionTop;

  @NonNull
  public final ConstraintLayout clOnBoardingScreen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View pagerTouchView;

  @NonNull
  public final TextView tvRules;

  /**
   * Private, and bind is its only caller, so no field can hold null.
   */
  private FeatureBigfestOnBoardingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnActionBottom, @NonNull Button btnActionMain, @NonNull Button btnActionTop,
      @NonNull ConstraintLayout clOnBoardingScreen, @NonNull AppCompatImageView ivClose,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager,
      @NonNull View pagerTouchView, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnActionBottom = btnActionBottom;
    this.btnActionMain = btnActionMain;
    this.btnActionTop = btnActionTop;
    this.clOnBoardingScreen = clOnBoardingScreen;
    this.ivClose = ivClose;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.pagerTouchView = pagerTouchView;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestOnBoardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestOnBoardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is always the layout's root; a given parent
    // only contributes layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.feature_bigfest_on_boarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestOnBoardingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before searching, so a break leaves id at the first child that could
    // not be found; if btnActionBottom, btnActionMain and btnActionTop exist but
    // clOnBoardingScreen does not, the error names clOnBoardingScreen and the remaining five are
    // skipped.
    missingId: {
      id = R.id.btnActionBottom;
      Button btnActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBottom == null) {
        break missingId;
      }

      id = R.id.btnActionMain;
      Button btnActionMain = ViewBindings.findChildViewById(rootView, id);
      if (btnActionMain == null) {
        break missingId;
      }

      id = R.id.btnActionTop;
      Button btnActionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTop == null) {
        break missingId;
      }

      id = R.id.clOnBoardingScreen;
      ConstraintLayout clOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (clOnBoardingScreen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerTouchView;
      View pagerTouchView = ViewBindings.findChildViewById(rootView, id);
      if (pagerTouchView == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's top element is
      // a FrameLayout and throws ClassCastException otherwise.
      return new FeatureBigfestOnBoardingFragmentBinding((FrameLayout) rootView, btnActionBottom,
          btnActionMain, btnActionTop, clOnBoardingScreen, ivClose, pageIndicator, pager,
          pagerTouchView, tvRules);
    }
    // Runs only after a break and turns the stored id into a full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
