/*
 * Wraps feature_loyalty_fragment_section, a CoordinatorLayout root, in an object with final fields
 * for six child views: a TextView, a ProgressBar, a RecyclerView, a ScrollView, a
 * SwipeRefreshLayout and a Toolbar. inflate builds the tree and hands its root to bind, and bind
 * can also wrap a tree that already exists. bind looks up the children by ID in a fixed order and
 * throws at the first one missing, so a returned binding never holds a null view.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ru.ralnotra.android.feature.loyalty.R;

/**
 * Missing from the first commit; written from LoyaltySectionDetailsFragment, which names these views.
 */
public final class FeatureLoyaltyFragmentSectionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type. getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  private FeatureLoyaltyFragmentSectionBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView layoutEmptyMessage, @NonNull ProgressBar layoutEmptyProgress, @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FeatureLoyaltyFragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout's root rather than parent. Passing
    // parent still yields layout params suited to it, and the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump to the throw. For example, if the first three
    // lookups succeed and scrollView is not found, id equals R.id.scrollView at the break,
    // swipeRefreshLayout and toolbar are never searched, and the message names scrollView.
    missingId: {
      id = R.id.layoutEmptyMessage;
      // findChildViewById returns null rather than throwing when the ID is absent, and the null
      // checks rely on that.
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
      return new FeatureLoyaltyFragmentSectionBinding((CoordinatorLayout) rootView, layoutEmptyMessage, layoutEmptyProgress, recyclerView, scrollView, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full resource name for id, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
