/*
 * Holds a typed reference to the single button inside the feature_subscription_payment_item_action
 * layout, whose root is a FrameLayout. inflate creates the layout detached, adds it to parent only
 * when asked, and passes the root to bind. bind looks up btnAction by id and throws an exception
 * naming that id if it is absent.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAction;

  private FeatureSubscriptionPaymentItemActionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root itself; any attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_action, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemActionBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds R.id.btnAction, and the message after this block is
    // built from its resource name.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FeatureSubscriptionPaymentItemActionBinding((FrameLayout) rootView, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
