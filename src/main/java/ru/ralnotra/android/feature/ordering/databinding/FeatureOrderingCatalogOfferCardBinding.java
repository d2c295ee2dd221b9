/*
 * Binds the offer card layout, a SwipeRefreshLayout root that contains an action area with a
 * ProgressButton, a divider, a profit text, a strikeout image, a nested CoordinatorLayout and a
 * RecyclerView. inflate routes to bind, and bind can also wrap an existing root. bind fetches
 * seven children by id, takes the root itself as swipeRefreshLayout, and throws on the first
 * missing id. It shares the coordinatorNested, recyclerView and swipeRefreshLayout fields with the
 * loyalty offer card binding, looked up by the same ids and the same root cast.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogOfferCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressButton btAdd;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final CoordinatorLayout coordinatorNested;

  /**
   * Typed as a plain View, so any view type carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final ImageView viewStrikeout;

  private FeatureOrderingCatalogOfferCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressButton btAdd, @NonNull ConstraintLayout clAction,
      @NonNull CoordinatorLayout coordinatorNested, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvProfit, @NonNull ImageView viewStrikeout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clAction = clAction;
    this.coordinatorNested = coordinatorNested;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvProfit = tvProfit;
    this.viewStrikeout = viewStrikeout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The lookup order is btAdd, clAction, coordinatorNested, divider, recyclerView, tvProfit,
    // viewStrikeout, and the block exits at the first null.
    missingId: {
      id = R.id.btAdd;
      ProgressButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.coordinatorNested;
      CoordinatorLayout coordinatorNested = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNested == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the id lookups in field order. If the root has the wrong type, a
      // ClassCastException is thrown before tvProfit and viewStrikeout are checked, and no
      // resource name is reported.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.viewStrikeout;
      ImageView viewStrikeout = ViewBindings.findChildViewById(rootView, id);
      if (viewStrikeout == null) {
        break missingId;
      }

      return new FeatureOrderingCatalogOfferCardBinding((SwipeRefreshLayout) rootView, btAdd,
          clAction, coordinatorNested, divider, recyclerView, swipeRefreshLayout, tvProfit,
          viewStrikeout);
    }
    // For example, if only viewStrikeout is absent, id is R.id.viewStrikeout and the message ends
    // with ":id/viewStrikeout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
