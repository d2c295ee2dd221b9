/*
 * Gives typed access to the street-card prize screen: an error view, a list and a swipe-to-refresh
 * container, plus the root itself. The inflate overloads create the layout and hand it to bind.
 * bind casts the root and then checks each child id in order, failing with the name of the first
 * one it cannot find.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFragmentPrizeStreetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonopolyStreetCardScreen;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureMonopolyFragmentPrizeStreetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonopolyStreetCardScreen, @NonNull McErrorView errorView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clMonopolyStreetCardScreen = clMonopolyStreetCardScreen;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_prize_street_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. The root is not searched by id, since
      // findChildViewById looks only below it.
      ConstraintLayout clMonopolyStreetCardScreen = (ConstraintLayout) rootView;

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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FeatureMonopolyFragmentPrizeStreetCardBinding((ConstraintLayout) rootView,
          clMonopolyStreetCardScreen, errorView, recyclerView, swipeRefreshLayout);
    }
    // id holds the last id assigned before the break; for example, if errorView and recyclerView
    // are found but swipeRefreshLayout is not, the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
