/*
 * Holds typed references to a layout rooted at a CoordinatorLayout. It has fourteen public view
 * fields: thirteen are found by id beneath the root, and one, coordinatorCart, is the root itself.
 * Both inflate overloads build the view and pass it to bind. bind checks the lookups in a fixed
 * order and throws a NullPointerException naming the first absent id, so a constructed binding
 * never holds a null view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartFragmentBinding implements ViewBinding {
  /**
   * The same object as coordinatorCart, typed as CoordinatorLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayoutPinned;

  /**
   * Not a child lookup. bind assigns the root here, so this field and getRoot always refer to the
   * same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCart;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressButton progressButtonProceed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshDelayLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvTimingMessage;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLimit;

  private FeatureOrderingCartFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constraintLayoutPinned,
      @NonNull CoordinatorLayout coordinatorCart, @NonNull View divider,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull FrameLayout layoutProgress,
      @NonNull ProgressButton progressButtonProceed, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshDelayLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvTimingMessage,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalLimit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayoutPinned = constraintLayoutPinned;
    this.coordinatorCart = coordinatorCart;
    this.divider = divider;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.layoutProgress = layoutProgress;
    this.progressButtonProceed = progressButtonProceed;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTimingMessage = tvTimingMessage;
    this.tvTotal = tvTotal;
    this.tvTotalLimit = tvTotalLimit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to derive layout parameters from. The caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only contributes layout parameters. Attachment
    // happens through addView below.
    View root = inflater.inflate(R.layout.feature_ordering_cart_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPinned;
      ConstraintLayout constraintLayoutPinned =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPinned == null) {
        break missingId;
      }

      // The root is used directly as this field instead of being searched for, so it needs no null
      // check. The cast runs after appbar and constraintLayoutPinned have been checked, and a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorCart = (CoordinatorLayout) rootView;

      id = R.id.divider;
      // Looked up as a plain View with no cast, so any view class with this id satisfies the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentVpnBanner;
      FragmentContainerView fragmentVpnBanner =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpnBanner == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressButtonProceed;
      // The cast requires the layout to declare ProgressButton from the common widget package, or
      // a subclass of it. A stock button with this id would fail with ClassCastException rather
      // than a missing-view error.
      ProgressButton progressButtonProceed =
          (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (progressButtonProceed == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Same rule as above for the common widget package's SwipeRefreshDelayLayout: the layout
      // must declare that class or a subclass for this cast to succeed.
      SwipeRefreshDelayLayout swipeRefreshLayout =
          (SwipeRefreshDelayLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is toolbar_title while the field is toolbarTitle. An error for this view therefore
      // names toolbar_title, not the field name.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTimingMessage;
      TextView tvTimingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimingMessage == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLimit;
      TextView tvTotalLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLimit == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first two constructor arguments
      // are the same object.
      return new FeatureOrderingCartFragmentBinding((CoordinatorLayout) rootView, appbar,
          constraintLayoutPinned, coordinatorCart, divider, fragmentVpnBanner, layoutProgress,
          progressButtonProceed, recyclerView, swipeRefreshLayout, toolbar, toolbarTitle,
          tvTimingMessage, tvTotal, tvTotalLimit);
    }
    // The message names the first id whose lookup returned null, for example one ending in
    // ":id/tvTotal" if only that view were absent. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
