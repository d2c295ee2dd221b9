/*
 * Binds a layout with one button and two text views, rooted in a ConstraintLayout, to public
 * fields. The inflate overloads build the tree and pass it to bind. bind finds the children by id
 * in a fixed order and calls the private constructor only once all three are found. getRoot then
 * returns the root it was given.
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

public final class FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding implements
    ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btOk, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is not attached by the inflater. When
    // attachToParent is true, addView below attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_extension_alert_success_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every path through this block either returns a binding or breaks out, and id then holds the
    // id of the first view not found.
    missingId: {
      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FeatureSubscriptionFragmentExtensionAlertSuccessEnabledBinding(
          (ConstraintLayout) rootView, btOk, tvMessage, tvTitle);
    }
    // For example, a layout with btOk and tvMessage but no tvTitle reaches this point with id
    // equal to R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
