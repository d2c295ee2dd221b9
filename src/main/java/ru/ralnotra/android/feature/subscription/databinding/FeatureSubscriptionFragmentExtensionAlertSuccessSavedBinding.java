/*
 * Binds the two required views of one layout, a button and a title text, under a ConstraintLayout
 * root. inflate creates the tree and bind finds both children by id, in order. If both are found,
 * the private constructor stores them together with the root that getRoot returns; otherwise bind
 * throws, naming the missing id.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding implements
    ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, the root is added here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_extension_alert_success_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The block returns at its end, so falling out of it happens only through a break, with id
    // naming the missing view.
    missingId: {
      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeatureSubscriptionFragmentExtensionAlertSuccessSavedBinding(
          (ConstraintLayout) rootView, btOk, tvTitle);
    }
    // If btOk is missing, the message names btOk and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
