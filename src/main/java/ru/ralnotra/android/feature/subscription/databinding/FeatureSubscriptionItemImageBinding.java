/*
 * Binds the image item layout: a ConstraintLayout root with one ImageView, subscriptionImage.
 * inflate hands the inflated tree to bind. bind requires that child and throws otherwise, so the
 * field is set whenever a binding exists.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subscriptionImage;

  private FeatureSubscriptionItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subscriptionImage) {
    this.rootView = rootView;
    this.subscriptionImage = subscriptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself. addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemImageBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor. id still equals R.id.subscriptionImage,
    // which getResourceName turns into the name placed in the exception message.
    missingId: {
      id = R.id.subscriptionImage;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FeatureSubscriptionItemImageBinding((ConstraintLayout) rootView, subscriptionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
