/*
 * Holds typed references to a list screen made of an error view and a RecyclerView inside a
 * SwipeRefreshLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * the two children by id and casts the root. It either returns a binding or throws an exception
 * naming the first missing id.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final McErrorView mcErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureCharityTransactionsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull McErrorView mcErrorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mcErrorView = mcErrorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityTransactionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityTransactionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned and the parent only supplies LayoutParams;
    // when attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.feature_charity_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityTransactionsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // mcErrorView is checked before recyclerView, so if both are absent, the message names
    // mcErrorView.
    missingId: {
      id = R.id.mcErrorView;
      McErrorView mcErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mcErrorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so swipeRefreshLayout and getRoot() refer to
      // the same object; a root of another type fails this cast.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FeatureCharityTransactionsFragmentBinding((SwipeRefreshLayout) rootView,
          mcErrorView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
