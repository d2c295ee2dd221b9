/*
 * Links the onboarding fragment layout's views to typed fields. inflate expands the layout,
 * optionally adds it to the parent, and then passes the root to bind. bind looks up the action
 * button, the page indicator and the pager by id. If a view is missing, it throws a
 * NullPointerException that names the first id it could not find.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding.databinding;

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
import ru.ralnotra.android.feature.loyalty.offer.onboarding.R;

/**
 * The layout root is exposed twice, once through getRoot and once as clLoyaltyOnboardingFragment,
 * so the two always refer to the same view.
 */
public final class FeatureLoyaltyOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnAction;

  @NonNull
  public final ConstraintLayout clLoyaltyOnboardingFragment;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private FeatureLoyaltyOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnAction, @NonNull ConstraintLayout clLoyaltyOnboardingFragment,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clLoyaltyOnboardingFragment = clLoyaltyOnboardingFragment;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes. The
    // caller's container must supply the layout params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view manually. Passing
    // the parent still lets the root's layout params be built for that parent. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.feature_loyalty_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyOnboardingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      ProgressButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. The cast requires the layout's
      // top element to be a ConstraintLayout; otherwise bind throws a ClassCastException, but only
      // after btnAction has been found.
      ConstraintLayout clLoyaltyOnboardingFragment = (ConstraintLayout) rootView;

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

      return new FeatureLoyaltyOnboardingFragmentBinding((ConstraintLayout) rootView, btnAction,
          clLoyaltyOnboardingFragment, pageIndicator, pager);
    }
    // id still holds the value assigned just before the break. For example, if the pager is
    // missing, id is R.id.pager, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
