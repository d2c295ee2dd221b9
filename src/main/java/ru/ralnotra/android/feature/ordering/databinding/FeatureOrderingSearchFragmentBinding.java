/*
 * Gives typed access to the search screen under a CoordinatorLayout root: an app bar, a cancel
 * button, the search input, a clear icon, an empty-state frame with its not-found text, and the
 * results list. The inflate overloads create the view tree and hand it to bind. bind finds the
 * children by id in field order and builds the holder, or throws on the first missing one. The
 * orderingSearch field and getRoot return the same root object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView notFoundText;

  /**
   * Same object as rootView, exposed under its own name. It is never looked up by id.
   */
  @NonNull
  public final CoordinatorLayout orderingSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FeatureOrderingSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCancel, @NonNull EditText etSearch,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivClear, @NonNull TextView notFoundText,
      @NonNull CoordinatorLayout orderingSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.flEmpty = flEmpty;
    this.ivClear = ivClear;
    this.notFoundText = notFoundText;
    this.orderingSearch = orderingSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached, so attaching
    // happens in one place below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_ordering_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order and stop at the first null, so the error names only that
    // view even if later ones are also absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.notFoundText;
      TextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because ViewBindings.findChildViewById
      // only searches below the view it is given. No id is recorded here, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      CoordinatorLayout orderingSearch = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeatureOrderingSearchFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btnCancel, etSearch, flEmpty, ivClear, notFoundText, orderingSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
