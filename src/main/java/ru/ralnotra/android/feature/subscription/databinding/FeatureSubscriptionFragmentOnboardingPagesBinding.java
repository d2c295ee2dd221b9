/*
 * Holds typed, non-null references to the onboarding pages screen: an action button, a
 * LinePageIndicator and a ViewPager2 under a ConstraintLayout root. The inflate overloads inflate
 * that layout and delegate to bind. bind looks up the three children by id in a fixed order and
 * builds the holder only if all are found. A missing child ends in a NullPointerException carrying
 * that child's resource name.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentOnboardingPagesBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Project widget from common.ui; this class only stores it and does not connect it to pager, so
   * any linking is done by the code using the binding.
   */
  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private FeatureSubscriptionFragmentOnboardingPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentOnboardingPagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentOnboardingPagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // Attaching happens afterwards through addView, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_onboarding_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentOnboardingPagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btnAction and pager are absent, the
      // error names btnAction and pager is never searched.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new FeatureSubscriptionFragmentOnboardingPagesBinding((ConstraintLayout) rootView,
          btnAction, pageIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
