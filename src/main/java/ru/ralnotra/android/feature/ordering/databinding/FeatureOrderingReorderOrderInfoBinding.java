/*
 * Binds the feature_ordering_reorder_order_info layout: a FrameLayout root holding a
 * ProgressButton, a LinearLayout content area, an McErrorView and a RecyclerView. Callers get the
 * view through inflate, optionally attached to a parent, or wrap an existing view with bind. bind
 * resolves the four children in declaration order and returns a binding only when all are present;
 * otherwise it throws with the missing child's resource name.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingReorderOrderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton btnAdd;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final RecyclerView rvOrderItems;

  private FeatureOrderingReorderOrderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressButton btnAdd, @NonNull LinearLayout content,
      @NonNull McErrorView errorView, @NonNull RecyclerView rvOrderItems) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.content = content;
    this.errorView = errorView;
    this.rvOrderItems = rvOrderItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the inflated view
    // itself, not the parent the inflater would return when attaching, and bind needs that view to
    // cast to FrameLayout.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share one exit, and each sets id first, so a break reports the child that
    // failed, e.g. errorView if btnAdd and content were found but errorView was not.
    missingId: {
      id = R.id.btnAdd;
      ProgressButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      // All four children are non-null at this point, so every public field is set; a root that is
      // not a FrameLayout throws ClassCastException here.
      return new FeatureOrderingReorderOrderInfoBinding((FrameLayout) rootView, btnAdd, content,
          errorView, rvOrderItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
