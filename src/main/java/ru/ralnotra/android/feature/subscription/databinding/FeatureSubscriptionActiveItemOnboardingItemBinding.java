/*
 * Binds the layout feature_subscription_active_item_onboarding_item, whose root is a McCardView
 * holding one ImageView. Either inflate overload inflates that layout and hands the root to bind,
 * which finds the image by ID and returns a binding or throws naming the absent view.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActiveItemOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView ivOnBoardingImage;

  private FeatureSubscriptionActiveItemOnboardingItemBinding(@NonNull McCardView rootView,
      @NonNull ImageView ivOnBoardingImage) {
    this.rootView = rootView;
    this.ivOnBoardingImage = ivOnBoardingImage;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately through
    // addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_subscription_active_item_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingItemBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being looked up.
    int id;
    missingId: {
      id = R.id.ivOnBoardingImage;
      ImageView ivOnBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoardingImage == null) {
        break missingId;
      }

      // The root must actually be a McCardView; a different root type fails with
      // ClassCastException at this cast.
      return new FeatureSubscriptionActiveItemOnboardingItemBinding((McCardView) rootView,
          ivOnBoardingImage);
    }
    // getResourceName converts the integer ID back to its resource name, so the message reads as
    // an ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
