/*
 * Links the onboarding page item layout to typed fields for its image, title, description and
 * action text. inflate expands the layout, optionally adds it to a parent, and calls bind. bind
 * casts the root first and then looks up the four child views in a fixed order. It stops with a
 * NullPointerException naming the first view it cannot find.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding.databinding;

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

import ru.ralnotra.android.feature.loyalty.offer.onboarding.R;

public final class FeatureLoyaltyOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoyaltyOnboardingItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private FeatureLoyaltyOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoyaltyOnboardingItem, @NonNull ImageView ivImage,
      @NonNull TextView tvAction, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLoyaltyOnboardingItem = clLoyaltyOnboardingItem;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that bind always receives the inflated item root itself
    // and never the parent. The root is added separately just below.
    View root = inflater.inflate(R.layout.feature_loyalty_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyOnboardingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the fragment binding, the root cast happens before any lookup. A wrong root type
      // therefore fails with a ClassCastException even when child views are also missing.
      ConstraintLayout clLoyaltyOnboardingItem = (ConstraintLayout) rootView;

      // Lookups run in the order ivImage, tvAction, tvDescription, tvTitle. If both tvAction and
      // tvTitle are absent, only tvAction is reported, because the block exits at the first
      // missing view.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureLoyaltyOnboardingItemBinding((ConstraintLayout) rootView,
          clLoyaltyOnboardingItem, ivImage, tvAction, tvDescription, tvTitle);
    }
    // The resource name of the missing id is added to the message, so a missing tvTitle shows up
    // as a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
