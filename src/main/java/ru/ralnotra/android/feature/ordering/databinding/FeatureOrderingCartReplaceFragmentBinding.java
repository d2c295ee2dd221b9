/*
 * Gives typed access to the product-replacement screen, a ConstraintLayout holding a progress bar,
 * a list and a title. Every inflate overload ends in bind, which resolves the three children in
 * order and throws naming the first absent one.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from ReplaceCartProductFragment, its one user: the title, the progress bar and the list
 * of replacement products.
 */
public final class FeatureOrderingCartReplaceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingCartReplaceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout root needed by bind.
    // The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_cart_replace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartReplaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is progressBar, recyclerView, tvTitle. Writing id before each search lets a
    // break carry the failing id; a missing tvTitle alone gives a message naming tvTitle.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new FeatureOrderingCartReplaceFragmentBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, tvTitle);
    }
    // Converts the retained id to its resource name before throwing, so the report does not show a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
