/*
 * Gives typed access to the onboarding screen: an action button, a close icon, rules text, a pager
 * with its page indicator and a separate touch view, all under a FrameLayout root. The inflate
 * overloads create the layout and pass it to bind. bind resolves seven children one after another,
 * stopping at the first that is missing, and casts the root only after all seven are found.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyMainOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * A child found by id, unlike the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clMonopolyOnboardingScreen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as a plain View, so callers get only the View API for it without a cast.
   */
  @NonNull
  public final View pagerTouchView;

  @NonNull
  public final TextView tvRules;

  private FeatureMonopolyMainOnboardingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout clMonopolyOnboardingScreen,
      @NonNull AppCompatImageView ivClose, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager, @NonNull View pagerTouchView, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clMonopolyOnboardingScreen = clMonopolyOnboardingScreen;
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
  public static FeatureMonopolyMainOnboardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyMainOnboardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters while the inflater never attaches; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_monopoly_main_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyMainOnboardingFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order: btnAction, clMonopolyOnboardingScreen, ivClose, pageIndicator,
      // pager, pagerTouchView, tvRules. The exception names only the first one missing, so fixing
      // a layout can reveal further missing ids one run at a time.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clMonopolyOnboardingScreen;
      ConstraintLayout clMonopolyOnboardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (clMonopolyOnboardingScreen == null) {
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
      // findChildViewById returns the found view typed as ViewPager2; a view with this id but of
      // another type fails with ClassCastException rather than a missing-view error.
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

      // The cast throws ClassCastException if the root is not a FrameLayout, after all seven
      // children were found.
      return new FeatureMonopolyMainOnboardingFragmentBinding((FrameLayout) rootView, btnAction,
          clMonopolyOnboardingScreen, ivClose, pageIndicator, pager, pagerTouchView, tvRules);
    }
    // For example, if only tvRules is absent, the six earlier checks pass, id is R.id.tvRules, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
