/*
 * Binds the feature_ordering_reorder_order_info_product_item_short layout, whose root is an
 * OrderProductInfoLayout holding a caption TextView and an option counter TextView. inflate builds
 * the tree and passes it to bind. bind finds the two children by ID in order and either returns a
 * complete binding or throws naming the first child not found. getRoot returns the root already
 * typed as OrderProductInfoLayout.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.reorder.widget.OrderProductInfoLayout;

public final class FeatureOrderingReorderOrderInfoProductItemShortBinding implements ViewBinding {
  @NonNull
  private final OrderProductInfoLayout rootView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvOptionCounter;

  private FeatureOrderingReorderOrderInfoProductItemShortBinding(
      @NonNull OrderProductInfoLayout rootView, @NonNull TextView tvCaption,
      @NonNull TextView tvOptionCounter) {
    this.rootView = rootView;
    this.tvCaption = tvCaption;
    this.tvOptionCounter = tvOptionCounter;
  }

  @Override
  @NonNull
  public OrderProductInfoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated OrderProductInfoLayout rather than the
    // parent; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_order_info_product_item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemShortBinding bind(
      @NonNull View rootView) {
    int id;
    // For example, with tvCaption present but tvOptionCounter absent, the second break leaves id
    // set to tvOptionCounter, and that name appears in the exception.
    missingId: {
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvOptionCounter;
      TextView tvOptionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCounter == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new FeatureOrderingReorderOrderInfoProductItemShortBinding(
          (OrderProductInfoLayout) rootView, tvCaption, tvOptionCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
