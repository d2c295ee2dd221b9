/*
 * Binds the feature_ordering_reorder_order_info_card layout: a FrameLayout root with a Button, a
 * LinearLayout list container, a LimitedPreviewContainer and a caption TextView. inflate creates
 * the tree, and bind looks up each child by ID in a fixed order. It stops at the first absent
 * child with a NullPointerException that names it. The resulting object only holds references to
 * views under the root and keeps no other state.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.reorder.widget.LimitedPreviewContainer;

public final class FeatureOrderingReorderOrderInfoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout productListContainer;

  @NonNull
  public final LimitedPreviewContainer productPreviewsContainer;

  @NonNull
  public final TextView tvCaption;

  private FeatureOrderingReorderOrderInfoCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAdd, @NonNull LinearLayout productListContainer,
      @NonNull LimitedPreviewContainer productPreviewsContainer, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.productListContainer = productListContainer;
    this.productPreviewsContainer = productPreviewsContainer;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated view itself because attachToRoot is false; attaching, when
    // asked for, is a separate addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_order_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup, carrying that child's ID in id to the
    // error path after it.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.productListContainer;
      LinearLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      // findChildViewById is typed by the assignment, so a view with this ID that is not a
      // LimitedPreviewContainer fails here with ClassCastException instead of being reported
      // missing.
      id = R.id.productPreviewsContainer;
      LimitedPreviewContainer productPreviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPreviewsContainer == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a FrameLayout or the cast
      // throws.
      return new FeatureOrderingReorderOrderInfoCardBinding((FrameLayout) rootView, btnAdd,
          productListContainer, productPreviewsContainer, tvCaption);
    }
    // id names the child whose lookup returned null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
