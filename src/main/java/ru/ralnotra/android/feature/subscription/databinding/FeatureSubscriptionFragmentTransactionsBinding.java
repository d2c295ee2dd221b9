/*
 * Binds a layout whose root is a ConstraintLayout holding a divider View, an McErrorView, two
 * ImageViews, a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind looks up the children by id and throws with the
 * name of the first missing one. flContainer is not searched for, because it is the root itself.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * bind passes the same object as rootView and flContainer, so the two fields refer to one view.
   */
  private FeatureSubscriptionFragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull McErrorView errorView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorView = errorView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params;
    // attaching is left to the flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is divider, errorView, ivBack, ivClose, recyclerView, then
    // swipeRefreshLayout. If only ivClose is absent, id holds R.id.ivClose at the break and the
    // last two lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // flContainer has no lookup and no null check, so it can never be the reported missing id. A
      // root that is not a ConstraintLayout throws ClassCastException here, before ivBack is
      // looked up.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the cast for flContainer has succeeded.
      return new FeatureSubscriptionFragmentTransactionsBinding((ConstraintLayout) rootView, divider,
          errorView, flContainer, ivBack, ivClose, recyclerView, swipeRefreshLayout);
    }
    // Reached only by a break. The resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
