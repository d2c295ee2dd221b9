/*
 * Binds a single on-boarding page layout into typed fields for an image and four text views. The
 * root, a ConstraintLayout, is exposed twice: through getRoot and as clMonopolyOnboardingPageItem,
 * which bind takes from the root by a cast rather than by a lookup. bind then finds the other five
 * children in order and throws a NullPointerException naming the first one that is missing.
 */
package ru.ralnotra.android.feature.bigfest.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.bigfest.onboarding.R;

public final class FeatureBigfestOnBoardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same view object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout clMonopolyOnboardingPageItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdvAlfa;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FeatureBigfestOnBoardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonopolyOnboardingPageItem, @NonNull ImageView ivImage,
      @NonNull TextView tvAdvAlfa, @NonNull TextView tvMessage, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMonopolyOnboardingPageItem = clMonopolyOnboardingPageItem;
    this.ivImage = ivImage;
    this.tvAdvAlfa = tvAdvAlfa;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestOnBoardingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestOnBoardingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater, so the returned view is always
    // the page root.
    View root = inflater.inflate(R.layout.feature_bigfest_on_boarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestOnBoardingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by a cast, so it can never be reported missing; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout clMonopolyOnboardingPageItem = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup, so a break leaves it at the missing child;
      // with ivImage and tvAdvAlfa present but tvMessage absent, the exception names tvMessage.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAdvAlfa;
      TextView tvAdvAlfa = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvAlfa == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureBigfestOnBoardingPageBinding((ConstraintLayout) rootView,
          clMonopolyOnboardingPageItem, ivImage, tvAdvAlfa, tvMessage, tvSubtitle, tvTitle);
    }
    // Reached only through a break, since a successful pass returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
