/*
 * Binds a layout made of an app bar with a toolbar, a refreshable list, a scroll view, and an
 * empty-state frame with a message and a progress bar. inflate creates the layout from its
 * resource and passes the root to bind. bind resolves the eight required children by id in
 * declaration order and only then calls the private constructor. The first child not found aborts
 * binding with a NullPointerException naming that id. Unlike the offer sections binding, the
 * refresh container here is the AndroidX SwipeRefreshLayout.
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

import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentSectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * layoutEmptyMessage and layoutEmptyProgress are looked up from the root, not from this frame,
   * so binding does not depend on whether they are nested inside it.
   */
  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final TextView layoutEmptyMessage;

  @NonNull
  public final ProgressBar layoutEmptyProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after all eight views are
   * confirmed present.
   */
  private FeatureOffersFragmentSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout layoutEmpty,
      @NonNull TextView layoutEmptyMessage, @NonNull ProgressBar layoutEmptyProgress,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyMessage = layoutEmptyMessage;
    this.layoutEmptyProgress = layoutEmptyProgress;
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
  public static FeatureOffersFragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's XML layout parameters cannot be generated, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root. Attachment is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its id.
    int id;
    // Each successful lookup overwrites id, so id always holds the last one tried. For example, if
    // only toolbar is missing, the seven earlier lookups succeed, id ends as R.id.toolbar, and the
    // message names toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FeatureOffersFragmentSectionBinding((CoordinatorLayout) rootView, appBarLayout,
          layoutEmpty, layoutEmptyMessage, layoutEmptyProgress, recyclerView, scrollView,
          swipeRefreshLayout, toolbar);
    }
    // Reached only through a break, with id holding the first missing view's id. The full resource
    // name makes the failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
