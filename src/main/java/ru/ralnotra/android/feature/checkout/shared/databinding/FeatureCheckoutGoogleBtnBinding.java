/*
 * Binds the layout feature_checkout_google_btn, whose root is a RelativeLayout, to a typed holder
 * that exposes the ivContent image. Both inflate overloads inflate the layout, optionally attach
 * it, and then delegate to bind, which finds ivContent and wraps the root.
 */
package ru.ralnotra.android.feature.checkout.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.checkout.shared.R;

public final class FeatureCheckoutGoogleBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  private FeatureCheckoutGoogleBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCheckoutGoogleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCheckoutGoogleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always gets the layout's own root, not the
    // parent. Here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.feature_checkout_google_btn, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCheckoutGoogleBtnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name below.
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FeatureCheckoutGoogleBtnBinding((RelativeLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
