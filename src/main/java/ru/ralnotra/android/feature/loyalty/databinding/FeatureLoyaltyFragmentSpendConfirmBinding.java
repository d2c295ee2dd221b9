/*
 * Binds the spend-confirmation layout to typed fields: a FrameLayout root holding cancel, OK and
 * retry buttons, a progress bar, and title and message texts. The inflate overloads build the view
 * tree and pass it to bind. bind finds every required child by id and either returns a complete
 * binding or throws, naming the first id it could not find. The private constructor only stores
 * what bind found, and a binding keeps no other state.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.loyalty.R;

public final class FeatureLoyaltyFragmentSpendConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btRetry;

  /**
   * This is the root itself, not a child looked up by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout flNotificationDialogScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureLoyaltyFragmentSpendConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button btCancel, @NonNull Button btOk, @NonNull Button btRetry,
      @NonNull FrameLayout flNotificationDialogScreen, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.btRetry = btRetry;
    this.flNotificationDialogScreen = flNotificationDialogScreen;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, which is also exposed as
    // flNotificationDialogScreen.
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_spend_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before its null test, so a break leaves id naming the first missing view
    // in this fixed order. The block only completes normally by returning.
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

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      // The root doubles as this view, and the cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      FrameLayout flNotificationDialogScreen = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new FeatureLoyaltyFragmentSpendConfirmBinding((FrameLayout) rootView, btCancel, btOk,
          btRetry, flNotificationDialogScreen, progressBar, tvMessage, tvTitle);
    }
    // Reached only through a break, when getResourceName turns the stored id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
