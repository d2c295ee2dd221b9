/*
 * Binds the feature_bigfest_daily_action_selection layout. inflate builds the tree and bind finds
 * the McErrorView, the loader ImageView and the RecyclerView by id. The resulting binding exposes
 * them as final fields next to its ConstraintLayout root. bind throws if any of the three children
 * is absent, so every constructed instance has all of them.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.bigfest.R;

public final class FeatureBigfestDailyActionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final McErrorView error;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Private. bind is the only caller, and it passes only non-null children.
   */
  private FeatureBigfestDailyActionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull McErrorView error, @NonNull ImageView loader, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestDailyActionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestDailyActionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned root is the inflated layout
    // and not parent. attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.feature_bigfest_daily_action_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestDailyActionSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookups run in field order. If both loader and rvItems are missing, id stops at
    // R.id.loader, and only that id appears in the exception.
    missingId: {
      id = R.id.error;
      McErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new FeatureBigfestDailyActionSelectionBinding((ConstraintLayout) rootView, error, loader,
          rvItems);
    }
    // Converts the id into its package:id/entry name for the message, for example one ending in
    // ":id/rvItems".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
