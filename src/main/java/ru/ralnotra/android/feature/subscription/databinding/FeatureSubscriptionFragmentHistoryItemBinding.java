/*
 * Holds typed, non-null references to the views of one subscription history row: a chevron image
 * and two text views under a ConstraintLayout root. Both inflate overloads inflate the row layout
 * and pass its root to bind. Callers can also call bind directly on a root they inflated
 * themselves. bind looks up each child by id in a fixed order and builds the holder only when all
 * three are present; otherwise it throws, naming the first id it could not find.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentHistoryItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field was found in the tree
   * before it is stored.
   */
  private FeatureSubscriptionFragmentHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChevron, @NonNull TextView tvDates,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDates = tvDates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the root is
    // attached by addView instead. That means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureSubscriptionFragmentHistoryItemBinding((ConstraintLayout) rootView,
          ivChevron, tvDates, tvTitle);
    }
    // Example: with both tvDates and tvTitle absent, the block is left at the tvDates check, so
    // only tvDates is named, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
