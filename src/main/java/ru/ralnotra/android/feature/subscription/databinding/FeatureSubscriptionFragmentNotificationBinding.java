/*
 * Holds typed, non-null references to the views of the subscription notification layout: two
 * buttons and two text views under a ConstraintLayout root. Either inflate overload inflates that
 * layout and passes the root to bind, which callers may also use directly on an already inflated
 * root. bind resolves the four children by id in field order. It fails with a NullPointerException
 * naming the first id that is absent.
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

public final class FeatureSubscriptionFragmentNotificationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionFragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNegative, @NonNull Button btPositive, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; with true,
    // LayoutInflater would return the parent instead. addView then attaches the root, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btNegative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all four lookups succeeded.
      return new FeatureSubscriptionFragmentNotificationBinding((ConstraintLayout) rootView,
          btNegative, btPositive, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
