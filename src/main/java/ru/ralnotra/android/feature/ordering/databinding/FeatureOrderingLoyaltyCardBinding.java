/*
 * Wraps the feature_ordering_loyalty_card layout: a list, a bottom panel, an add control with a
 * text view, three text views for totals and bonuses, a divider and progress views. Either inflate
 * overload builds the tree and passes its root to bind. bind finds the children by id in the order
 * of the constructor's parameters and stops at the first one that is missing. The root
 * ConstraintLayout is exposed twice, through getRoot and as clOrderingLoyaltyCardScreen, and every
 * field is final and non-null once construction succeeds.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingLoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final ConstraintLayout clOrderingLoyaltyCardScreen;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBonusLeft;

  @NonNull
  public final TextView tvBonusPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private FeatureOrderingLoyaltyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomPanel, @NonNull LinearLayout btAdd,
      @NonNull ConstraintLayout clOrderingLoyaltyCardScreen, @NonNull View divider,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar pbProgress,
      @NonNull FrameLayout progressView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvBonusLeft, @NonNull TextView tvBonusPrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.btAdd = btAdd;
    this.clOrderingLoyaltyCardScreen = clOrderingLoyaltyCardScreen;
    this.divider = divider;
    this.llProgress = llProgress;
    this.pbProgress = pbProgress;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvBonusLeft = tvBonusLeft;
    this.tvBonusPrice = tvBonusPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root, which bind needs.
    // The flag is then honoured by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyCardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      // Checked first, so when bottomPanel is among several missing children, it is the one named
      // in the exception.
      id = R.id.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btAdd;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // The root itself stands for clOrderingLoyaltyCardScreen, so no lookup and no break are
      // needed. A root that is not a ConstraintLayout throws ClassCastException here, before
      // divider is checked.
      ConstraintLayout clOrderingLoyaltyCardScreen = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The list is only located here; nothing in this class sets its adapter or layout manager.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBonusLeft;
      TextView tvBonusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLeft == null) {
        break missingId;
      }

      id = R.id.tvBonusPrice;
      TextView tvBonusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView and clOrderingLoyaltyCardScreen receive the same object, so a change made through
      // either affects the screen's root.
      return new FeatureOrderingLoyaltyCardBinding((ConstraintLayout) rootView, bottomPanel, btAdd,
          clOrderingLoyaltyCardScreen, divider, llProgress, pbProgress, progressView, recyclerView,
          tvAdd, tvBonusLeft, tvBonusPrice, tvTotalPrice);
    }
    // Turns the id left by the break into its full resource name, so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
