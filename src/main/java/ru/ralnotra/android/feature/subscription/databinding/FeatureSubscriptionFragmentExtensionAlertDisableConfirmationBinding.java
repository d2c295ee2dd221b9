/*
 * Binds a layout with two buttons and two text views under a ConstraintLayout root. Either inflate
 * overload creates the tree and passes it to bind, which resolves the four children by id in
 * order. The private constructor then stores them together with the root, which getRoot returns.
 * If a child is missing, bind stops with a NullPointerException that names it.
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

public final class FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding implements
    ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btCancel, @NonNull Button btOk,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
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
  public static FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout params match it; the false flag leaves the
    // actual attach to the addView call below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_extension_alert_disable_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Because the block returns at its end, control reaches the code after it only through a
    // break, and id then names the failed lookup.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all four children exist.
      return new FeatureSubscriptionFragmentExtensionAlertDisableConfirmationBinding(
          (ConstraintLayout) rootView, btCancel, btOk, tvMessage, tvTitle);
    }
    // Lookup stops at the first gap. If btCancel is missing, btOk is never looked up and the
    // message names btCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
