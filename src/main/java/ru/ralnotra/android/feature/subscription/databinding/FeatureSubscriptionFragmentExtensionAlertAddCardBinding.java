/*
 * Binds the three required views of one layout, a button and two text views under a
 * ConstraintLayout root, to public fields. inflate builds the tree and hands its root to bind.
 * bind looks up each child by id and creates the instance only if all of them are present;
 * otherwise it throws an exception that names the missing id.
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

public final class FeatureSubscriptionFragmentExtensionAlertAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionFragmentExtensionAlertAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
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
  public static FeatureSubscriptionFragmentExtensionAlertAddCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root, with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertAddCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_subscription_fragment_extension_alert_add_card, parent, false);
    // parent must be non-null here. The inflater received it only to build layout params, so this
    // addView is what actually attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentExtensionAlertAddCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the lines after it are reached only through a break, with id
    // naming the view that was not found.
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

      return new FeatureSubscriptionFragmentExtensionAlertAddCardBinding((ConstraintLayout) rootView,
          btOk, tvMessage, tvTitle);
    }
    // For example, if btOk is present but tvMessage is not, the message names the tvMessage
    // resource and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
