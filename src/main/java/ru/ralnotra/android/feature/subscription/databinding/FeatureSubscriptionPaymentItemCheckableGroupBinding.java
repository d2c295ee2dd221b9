/*
 * Holds typed references to the progress bar and radio button inside the
 * feature_subscription_payment_item_checkable_group layout, whose root is a FrameLayout. inflate
 * creates the layout detached, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind looks up progressBar and then radioBtn by id, and it either builds the holder
 * or throws with the resource name of the first missing id.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemCheckableGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioBtn;

  private FeatureSubscriptionPaymentItemCheckableGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and the root's layout_* attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated FrameLayout, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_checkable_group, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemCheckableGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the failing view. For example, if progressBar is found but
    // radioBtn is not, the message names R.id.radioBtn.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FeatureSubscriptionPaymentItemCheckableGroupBinding((FrameLayout) rootView,
          progressBar, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
