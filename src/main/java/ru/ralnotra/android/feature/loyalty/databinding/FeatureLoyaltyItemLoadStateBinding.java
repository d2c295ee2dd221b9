/*
 * Wraps feature_loyalty_item_load_state, a FrameLayout root, in an object with final fields for a
 * Button, a ProgressBar and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds btRetry, progressBar and tvMessage in that order, throws naming the first one missing, and
 * otherwise returns a binding with all three set.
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

/**
 * Holds typed references to the views of feature_loyalty_item_load_state, resolved once in bind.
 */
public final class FeatureLoyaltyItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  private FeatureLoyaltyItemLoadStateBinding(@NonNull FrameLayout rootView, @NonNull Button btRetry, @NonNull ProgressBar progressBar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it naming the view that was not found.
      // For example, a layout lacking progressBar fails on the second check, and tvMessage is
      // never searched.
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FeatureLoyaltyItemLoadStateBinding((FrameLayout) rootView, btRetry, progressBar, tvMessage);
    }
    // Reached only through a break. getResourceName turns the ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
