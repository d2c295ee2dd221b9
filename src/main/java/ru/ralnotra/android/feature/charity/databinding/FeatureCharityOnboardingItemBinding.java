/*
 * Binds one onboarding page layout: a ConstraintLayout root with an image, title, description and
 * a TermsView link. bind casts the root first, then finds the four children by id in field order.
 * The first absent child stops the lookup, and its resource name goes into a NullPointerException.
 * inflate builds the layout and passes it through bind, so both routes perform the same checks.
 */
package ru.ralnotra.android.feature.charity.databinding;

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

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOnboardingPageItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TermsView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, once every child is present.
   */
  private FeatureCharityOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnboardingPageItem, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TermsView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOnboardingPageItem = clOnboardingPageItem;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.feature_charity_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityOnboardingItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException even if
      // every child exists.
      ConstraintLayout clOnboardingPageItem = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      // If the view with this id is not a TermsView, the generic result fails with
      // ClassCastException at this assignment rather than reaching the null check.
      TermsView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureCharityOnboardingItemBinding((ConstraintLayout) rootView,
          clOnboardingPageItem, ivImage, tvDescription, tvLink, tvTitle);
    }
    // With ivImage present but tvDescription and tvTitle missing, id holds tvDescription here, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
