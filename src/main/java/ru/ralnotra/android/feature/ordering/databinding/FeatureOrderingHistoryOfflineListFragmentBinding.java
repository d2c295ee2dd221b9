/*
 * Binds the offline order history screen: an included empty-state block wrapped in its own nested
 * binding, a McErrorView, a RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root.
 * bind resolves the views in a fixed order and stops at the first one that is missing. The empty
 * block's nested bind runs as soon as that block is found, before the remaining views are looked
 * up. inflate only creates the tree and passes it to bind.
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

public final class FeatureOrderingHistoryOfflineListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeatureOrderingHistoryListEmptyBinding emptyView;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureOrderingHistoryOfflineListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeatureOrderingHistoryListEmptyBinding emptyView, @NonNull McErrorView errorView,
      @NonNull RecyclerView rvOffline, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvOffline = rvOffline;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching depends on attachToParent alone.
    View root = inflater.inflate(R.layout.feature_ordering_history_offline_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Because this runs before errorView is looked up, a failure inside the empty block comes
      // from the nested binding even if later views here are also missing. Nothing here catches
      // it, so it reaches the caller unchanged.
      FeatureOrderingHistoryListEmptyBinding binding_emptyView = FeatureOrderingHistoryListEmptyBinding.bind(emptyView);

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvOffline;
      RecyclerView rvOffline = ViewBindings.findChildViewById(rootView, id);
      if (rvOffline == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // swipeRefreshLayout is looked up from the root like every other view here, not through
      // rvOffline.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another type throws ClassCastException after all
      // lookups succeed.
      return new FeatureOrderingHistoryOfflineListFragmentBinding((ConstraintLayout) rootView,
          binding_emptyView, errorView, rvOffline, swipeRefreshLayout);
    }
    // Reached only through break. For example, if the error view is present but the list is not,
    // the message ends with a name of the form package:id/rvOffline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
