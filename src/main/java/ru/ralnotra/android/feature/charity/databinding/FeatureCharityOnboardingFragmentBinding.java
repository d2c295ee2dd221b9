/*
 * Binds the charity onboarding screen: a ConstraintLayout root with an action ProgressButton, a
 * LinePageIndicator and a ViewPager2. inflate builds the layout and calls bind. bind finds each
 * child by id in field order and either constructs the binding or throws NullPointerException
 * naming the first missing id. No adapter or listener is set here; callers receive the plain
 * widgets.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnAction;

  /**
   * Same object as rootView; the root ConstraintLayout is also exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout clCharityOnboardingFragment;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private; only bind constructs instances, after every required child was found.
   */
  private FeatureCharityOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnAction,
      @NonNull ConstraintLayout clCharityOnboardingFragment,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clCharityOnboardingFragment = clCharityOnboardingFragment;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityOnboardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityOnboardingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root can be added manually below; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_charity_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityOnboardingFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnAction;
      ProgressButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException, and only after btnAction was found.
      ConstraintLayout clCharityOnboardingFragment = (ConstraintLayout) rootView;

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

      // All lookups succeeded, so every field handed to the constructor is non-null.
      return new FeatureCharityOnboardingFragmentBinding((ConstraintLayout) rootView, btnAction,
          clCharityOnboardingFragment, pageIndicator, pager);
    }
    // The id left in id is the first failed lookup; for example, with pager absent but the others
    // present, the message names pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
