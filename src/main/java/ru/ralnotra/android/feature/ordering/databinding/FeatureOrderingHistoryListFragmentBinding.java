/*
 * Binds the order history list screen: an app bar, a toolbar and its title, a ViewPager2, and an
 * included selection block that gets its own nested binding. bind resolves these views in a fixed
 * order and stops at the first one that is missing. Both inflate overloads only create the tree
 * and pass it to bind, so a binding exists only when every view was found.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FeatureOrderingHistorySelectionBinding viewSelection;

  private FeatureOrderingHistoryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager2 viewPager,
      @NonNull FeatureOrderingHistorySelectionBinding viewSelection) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent; the
    // add is left to the attachToParent check that follows.
    View root = inflater.inflate(R.layout.feature_ordering_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom. When several views are missing, only the first is reported,
      // because id is overwritten just before each lookup.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      // The included block is fetched as a plain View and then given to the nested binding's bind,
      // which checks the block's own children. Nothing here catches what that call throws, so its
      // error reaches the caller unchanged.
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }
      FeatureOrderingHistorySelectionBinding binding_viewSelection = FeatureOrderingHistorySelectionBinding.bind(viewSelection);

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FeatureOrderingHistoryListFragmentBinding((ConstraintLayout) rootView, appbar,
          toolbar, toolbarTitle, viewPager, binding_viewSelection);
    }
    // Reached only through break. For example, a layout lacking the pager but having everything
    // before it yields a message ending in a name of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
