/*
 * Holds typed references to the views of the product screen layout: a CoordinatorLayout root with
 * a bottom panel, quantity buttons, a content list, a pull-to-refresh container and an error view.
 * Both inflate methods end in bind, so every path to an instance runs the same lookups. bind
 * either finds every required child and builds the object, or throws, so the public fields are
 * never null on an existing instance.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, reachable from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayout btAddToCart;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorNested;

  @NonNull
  public final View disabledView;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final ImageView ivButtonMinus;

  @NonNull
  public final ImageView ivButtonPlus;

  @NonNull
  public final LinearLayout llQuantityContainer;

  @NonNull
  public final RecyclerView rvProductContent;

  @NonNull
  public final SwipeRefreshLayout srlProgress;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that instances come only from bind, which has checked every argument before calling
   * it.
   */
  private FeatureOrderingProductFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull LinearLayout btAddToCart,
      @NonNull CoordinatorLayout coordinatorNested, @NonNull View disabledView,
      @NonNull McErrorView errorView, @NonNull ImageView ivButtonMinus,
      @NonNull ImageView ivButtonPlus, @NonNull LinearLayout llQuantityContainer,
      @NonNull RecyclerView rvProductContent, @NonNull SwipeRefreshLayout srlProgress,
      @NonNull TextView tvPriceText, @NonNull TextView tvQuantity, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.btAddToCart = btAddToCart;
    this.coordinatorNested = coordinatorNested;
    this.disabledView = disabledView;
    this.errorView = errorView;
    this.ivButtonMinus = ivButtonMinus;
    this.ivButtonPlus = ivButtonPlus;
    this.llQuantityContainer = llQuantityContainer;
    this.rvProductContent = rvProductContent;
    this.srlProgress = srlProgress;
    this.tvPriceText = tvPriceText;
    this.tvQuantity = tvQuantity;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FeatureOrderingProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FeatureOrderingProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the view detached. Attaching by hand below keeps the return value the layout
    // root, whereas attaching here would make the inflater return the parent.
    View root = inflater.inflate(R.layout.feature_ordering_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order, then builds the
   * binding. rootView must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FeatureOrderingProductFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btAddToCart;
      LinearLayout btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. So a root of the wrong type that also lacks
      // bottomPanel or btAddToCart reports the missing id rather than a ClassCastException.
      CoordinatorLayout coordinatorNested = (CoordinatorLayout) rootView;

      id = R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivButtonMinus;
      ImageView ivButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonMinus == null) {
        break missingId;
      }

      id = R.id.ivButtonPlus;
      ImageView ivButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonPlus == null) {
        break missingId;
      }

      id = R.id.llQuantityContainer;
      LinearLayout llQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityContainer == null) {
        break missingId;
      }

      id = R.id.rvProductContent;
      RecyclerView rvProductContent = ViewBindings.findChildViewById(rootView, id);
      if (rvProductContent == null) {
        break missingId;
      }

      id = R.id.srlProgress;
      SwipeRefreshLayout srlProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlProgress == null) {
        break missingId;
      }

      id = R.id.tvPriceText;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FeatureOrderingProductFragmentBinding((CoordinatorLayout) rootView, bottomPanel,
          btAddToCart, coordinatorNested, disabledView, errorView, ivButtonMinus, ivButtonPlus,
          llQuantityContainer, rvProductContent, srlProgress, tvPriceText, tvQuantity, tvTotalPrice);
    }
    // The order of lookups decides which id is reported. For example, if errorView and
    // tvTotalPrice are both absent, id still holds errorView's id because the block was left at
    // that check, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
