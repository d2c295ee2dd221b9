/*
 * Wraps a card made of a FrameLayout button container and a FitYCropXImageView inside a McCardView
 * root, which is also exposed as mccvSubscriptionInfo. inflate builds the card and calls bind.
 * bind looks up flButton, then ivSubscriptionImage, and throws on the first one missing; the root
 * is cast only after both are found.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.subscriptions.FitYCropXImageView;

@SuppressWarnings("all")
public final class FeatureStartItemSubscriptionAvailableBinding implements ViewBinding {

  @NonNull
  private final McCardView rootView;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final FitYCropXImageView ivSubscriptionImage;

  /**
   * Same object as rootView, obtained by cast rather than by id.
   */
  @NonNull
  public final McCardView mccvSubscriptionInfo;

  private FeatureStartItemSubscriptionAvailableBinding(@NonNull McCardView rootView,
      @NonNull FrameLayout flButton, @NonNull FitYCropXImageView ivSubscriptionImage,
      @NonNull McCardView mccvSubscriptionInfo) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.ivSubscriptionImage = ivSubscriptionImage;
    this.mccvSubscriptionInfo = mccvSubscriptionInfo;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true. The
   * one-argument overload passes a null parent and false.
   */
  @NonNull
  public static FeatureStartItemSubscriptionAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_start_item_subscription_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionAvailableBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.flButton;
      FrameLayout flButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionImage;
      FitYCropXImageView ivSubscriptionImage = (FitYCropXImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionImage == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call, to the same McCardView. A root
      // of another type throws ClassCastException here, after both lookups have already passed.
      McCardView mccvSubscriptionInfo = (McCardView) rootView;

      return new FeatureStartItemSubscriptionAvailableBinding((McCardView) rootView, flButton,
          ivSubscriptionImage, mccvSubscriptionInfo);
    }
    // If flButton is missing, ivSubscriptionImage is never looked up, and the message names
    // flButton even when the image is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
