/*
 * Gives typed access to one onboarding page layout: an image, a title and a description inside a
 * ConstraintLayout root. The inflate overloads build the layout and then call bind, which checks
 * each child by id and throws if one is missing. The root fills both rootView and
 * clOverlaidOnboardingItem.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding;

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

import ru.ralnotra.android.feature.ordering.delivery.onboarding.R;

public final class FeatureMopDeliveryOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverlaidOnboardingItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every required view has been found.
   */
  private FeatureMopDeliveryOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverlaidOnboardingItem, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOverlaidOnboardingItem = clOverlaidOnboardingItem;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item view itself is returned; it is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_mop_delivery_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clOverlaidOnboardingItem = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: ivImage, then tvDescription, then tvTitle. If two are
      // missing, only the first is reported.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureMopDeliveryOnboardingItemBinding((ConstraintLayout) rootView,
          clOverlaidOnboardingItem, ivImage, tvDescription, tvTitle);
    }
    // Turns the id of the failed lookup into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
