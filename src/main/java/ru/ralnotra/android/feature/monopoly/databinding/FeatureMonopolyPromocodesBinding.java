/*
 * Binds the promo codes screen layout, whose root is a SwipeRefreshLayout containing an
 * McErrorView and a RecyclerView. inflate creates the tree from the layout resource, attaches it
 * to parent first only if asked, and hands it to bind. bind resolves errorView and then
 * recyclerView by ID, and it reuses the root as swipeRefreshLayoutPromocodes. It returns the
 * binding, or throws naming the first missing child.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPromocodesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under its layout ID and never looked up among the children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPromocodes;

  private FeatureMonopolyPromocodesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull McErrorView errorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPromocodes) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutPromocodes = swipeRefreshLayoutPromocodes;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches directly; parent only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.feature_monopoly_promocodes, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPromocodesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // errorView is searched first, so if it and recyclerView are both absent the message names
      // errorView.
      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-ID error.
      SwipeRefreshLayout swipeRefreshLayoutPromocodes = (SwipeRefreshLayout) rootView;

      return new FeatureMonopolyPromocodesBinding((SwipeRefreshLayout) rootView, errorView,
          recyclerView, swipeRefreshLayoutPromocodes);
    }
    // id holds the last ID tried before the break, and that is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
