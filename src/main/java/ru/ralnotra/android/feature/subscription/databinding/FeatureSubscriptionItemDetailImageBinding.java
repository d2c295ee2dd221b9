/*
 * Binds the detail image layout: a ConstraintLayout root holding one ImageView for the
 * subscription picture. inflate passes the new tree to bind. bind requires that image child to
 * exist and throws otherwise, so ivSubscriptionImage is never null in a built binding.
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

public final class FeatureSubscriptionItemDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubscriptionImage;

  private FeatureSubscriptionItemDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscriptionImage) {
    this.rootView = rootView;
    this.ivSubscriptionImage = ivSubscriptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. parent,
    // when given, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_item_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one failure exit: a null result breaks out, and
    // the exception names R.id.ivSubscriptionImage through getResourceName.
    missingId: {
      id = R.id.ivSubscriptionImage;
      ImageView ivSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionImage == null) {
        break missingId;
      }

      return new FeatureSubscriptionItemDetailImageBinding((ConstraintLayout) rootView, ivSubscriptionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
