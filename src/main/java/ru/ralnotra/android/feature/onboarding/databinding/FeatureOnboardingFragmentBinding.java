/*
 * Binds the onboarding screen layout: a ConstraintLayout root with a page pager, its dot
 * indicator, and a login section made of a title, a divider, and phone code, phone and skip texts.
 * The inflate overloads create the view and pass it to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws for the first missing id. The root is held
 * twice, as rootView for getRoot and as clOnboardingFragment.
 */
package ru.ralnotra.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.feature.onboarding.OnboardingDotPagesIndicator;
import ru.ralnotra.android.feature.onboarding.R;

public final class FeatureOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginSection;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clOnboardingFragment;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvLoginPhoneBtn;

  @NonNull
  public final TextView tvLoginPhoneCode;

  @NonNull
  public final TextView tvLoginSkipBtn;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View vLoginDivider;

  @NonNull
  public final OnboardingDotPagesIndicator vPageIndicator;

  private FeatureOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginSection, @NonNull ConstraintLayout clOnboardingFragment,
      @NonNull ViewPager2 pager, @NonNull TextView tvLoginPhoneBtn,
      @NonNull TextView tvLoginPhoneCode, @NonNull TextView tvLoginSkipBtn,
      @NonNull TextView tvLoginTitle, @NonNull View vLoginDivider,
      @NonNull OnboardingDotPagesIndicator vPageIndicator) {
    this.rootView = rootView;
    this.clLoginSection = clLoginSection;
    this.clOnboardingFragment = clOnboardingFragment;
    this.pager = pager;
    this.tvLoginPhoneBtn = tvLoginPhoneBtn;
    this.tvLoginPhoneCode = tvLoginPhoneCode;
    this.tvLoginSkipBtn = tvLoginSkipBtn;
    this.tvLoginTitle = tvLoginTitle;
    this.vLoginDivider = vLoginDivider;
    this.vPageIndicator = vPageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The view is added below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block and leaves id set to the missing id, so the
    // message after the block can name it.
    missingId: {
      id = R.id.clLoginSection;
      // Searches the root's descendants only. A view found with this id but of a different class
      // would fail at the assignment with ClassCastException.
      ConstraintLayout clLoginSection = ViewBindings.findChildViewById(rootView, id);
      if (clLoginSection == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view; it is not its own
      // descendant, so findChildViewById could not return it.
      ConstraintLayout clOnboardingFragment = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneBtn;
      TextView tvLoginPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneCode;
      TextView tvLoginPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvLoginSkipBtn;
      TextView tvLoginSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSkipBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.vLoginDivider;
      View vLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLoginDivider == null) {
        break missingId;
      }

      id = R.id.vPageIndicator;
      // This is the last check. Control reaches the constructor call only when all eight lookups
      // succeed.
      OnboardingDotPagesIndicator vPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPageIndicator == null) {
        break missingId;
      }

      return new FeatureOnboardingFragmentBinding((ConstraintLayout) rootView, clLoginSection,
          clOnboardingFragment, pager, tvLoginPhoneBtn, tvLoginPhoneCode, tvLoginSkipBtn,
          tvLoginTitle, vLoginDivider, vPageIndicator);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing pager yields a
    // message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
