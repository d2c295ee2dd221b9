/*
 * Gives typed access to the ordering onboarding fragment layout: an action button, top and bottom
 * images, a line page indicator, a ViewPager2 and a Space under a ConstraintLayout root. Both
 * inflate overloads create the tree detached, add it to the parent only on request, and pass it to
 * bind. bind resolves each child by id in field order and either returns a complete binding or
 * throws with the name of the first absent view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOnboardingFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, narrowing the View return of
   * ViewBinding, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Space space;

  private FeatureOrderingOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView ivBottom, @NonNull ImageView ivTop,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager, @NonNull Space space) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped. Callers that will add the view to
    // a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view only when asked keeps one path for both cases. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.feature_ordering_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOnboardingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one, starting
      // from btnAction, is reported.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all children were found.
      return new FeatureOrderingOnboardingFragmentBinding((ConstraintLayout) rootView, btnAction,
          ivBottom, ivTop, pageIndicator, pager, space);
    }
    // id still holds the lookup that broke out, for example R.id.pager when the indicator was
    // found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
