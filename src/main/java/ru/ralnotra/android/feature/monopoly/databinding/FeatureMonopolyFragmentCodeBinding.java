/*
 * Wraps the inflated code-screen layout, whose root is a CoordinatorLayout, and exposes five
 * required children plus the root as typed fields. The inflate overloads build the layout detached
 * and attach it only when asked, then hand the root to bind. bind checks each child id in order
 * and throws a NullPointerException naming the first one missing.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFragmentCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because the layout root carries this id and bind assigns
   * the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorMonopolyCodeScreen;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TermsView termsView;

  @NonNull
  public final TextView tvLoading;

  private FeatureMonopolyFragmentCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorMonopolyCodeScreen, @NonNull ImageView ivLoading,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TermsView termsView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.coordinatorMonopolyCodeScreen = coordinatorMonopolyCodeScreen;
    this.ivLoading = ivLoading;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.termsView = termsView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the return value stays the layout root and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only ivLoading, recyclerView, scrollView, termsView and tvLoading are looked up. Each one
    // records its id first, so a break leaves the missing id behind for the message.
    missingId: {
      // The root is taken directly, with no null check. This cast runs before any lookup, so a
      // root of the wrong type fails with ClassCastException before any missing-view error can
      // occur.
      CoordinatorLayout coordinatorMonopolyCodeScreen = (CoordinatorLayout) rootView;

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new FeatureMonopolyFragmentCodeBinding((CoordinatorLayout) rootView,
          coordinatorMonopolyCodeScreen, ivLoading, recyclerView, scrollView, termsView,
          tvLoading);
    }
    // Turns the recorded id into its full resource name. For example, if only termsView is absent,
    // the message names R.id.termsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
