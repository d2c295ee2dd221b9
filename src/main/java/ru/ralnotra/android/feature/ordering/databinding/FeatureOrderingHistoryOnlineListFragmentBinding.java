/*
 * Wraps the views of the feature_ordering_history_online_list_fragment layout in final, typed
 * fields, so callers reach the empty-state, error, list and refresh views without doing their own
 * lookups. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and constructs the binding only when all of them are
 * present. The root must be a ConstraintLayout, and the empty-state child is held through its own
 * binding class rather than as a bare view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryOnlineListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeatureOrderingHistoryListEmptyBinding emptyView;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureOrderingHistoryOnlineListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeatureOrderingHistoryListEmptyBinding emptyView, @NonNull McErrorView errorView,
      @NonNull RecyclerView rvOnline, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvOnline = rvOnline;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryOnlineListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryOnlineListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_history_online_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryOnlineListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The child with this id is an included layout, so it is wrapped by its own binding before
      // being stored.
      FeatureOrderingHistoryListEmptyBinding emptyView1 = FeatureOrderingHistoryListEmptyBinding.bind(emptyView);

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvOnline;
      RecyclerView rvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvOnline == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new FeatureOrderingHistoryOnlineListFragmentBinding((ConstraintLayout) rootView, emptyView1,
          errorView, rvOnline, swipeRefreshLayout);
    }
    // Turns the id left in place by the break into its resource name, so the exception names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
