/*
 * Binds the awards screen layout to typed references for its toolbar, app bar, list, scroll,
 * refresh, error and empty-state views. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed sequence and throws
 * a NullPointerException naming the first id that returns no view. A successful bind hands every
 * view to the private constructor, so an instance only ever carries non-null references that are
 * set once and never changed.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentAwardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this field and nestedCoordinatorOffersAwardsFragment from
   * the same root object, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final TextView layoutEmptyMessage;

  @NonNull
  public final ProgressBar layoutEmptyProgress;

  /**
   * Not looked up by id: bind takes it by casting the root itself, since the child lookup used for
   * the other fields searches only views below the root.
   */
  @NonNull
  public final CoordinatorLayout nestedCoordinatorOffersAwardsFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every argument has been checked against null.
   */
  private FeatureOffersFragmentAwardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull McErrorView errorView,
      @NonNull FrameLayout layoutEmpty, @NonNull TextView layoutEmptyMessage,
      @NonNull ProgressBar layoutEmptyProgress,
      @NonNull CoordinatorLayout nestedCoordinatorOffersAwardsFragment,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorView = errorView;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyMessage = layoutEmptyMessage;
    this.layoutEmptyProgress = layoutEmptyProgress;
    this.nestedCoordinatorOffersAwardsFragment = nestedCoordinatorOffersAwardsFragment;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.feature_offers_fragment_awards, parent, false);
    // A true attachToParent needs a non-null parent, otherwise the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentAwardsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup break straight to the error code after it, while
    // the success path returns from inside, so the throw is reached only when a view is null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyMessage;
      TextView layoutEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessage == null) {
        break missingId;
      }

      id = R.id.layoutEmptyProgress;
      ProgressBar layoutEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; the same cast repeats
      // for rootView below.
      CoordinatorLayout nestedCoordinatorOffersAwardsFragment = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeatureOffersFragmentAwardsBinding((CoordinatorLayout) rootView, appbar,
          errorView, layoutEmpty, layoutEmptyMessage, layoutEmptyProgress,
          nestedCoordinatorOffersAwardsFragment, recyclerView, scrollView, swipeRefreshLayout,
          toolbar);
    }
    // id still holds the lookup that broke out; for example, if both errorView and toolbar are
    // absent, errorView is checked second and breaks first, so the message names only its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
