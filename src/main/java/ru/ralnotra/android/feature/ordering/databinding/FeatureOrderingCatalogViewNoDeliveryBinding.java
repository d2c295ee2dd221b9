/*
 * Binds the no-delivery layout, a ConstraintLayout holding an icon and an info text, to typed
 * fields. inflate builds the tree and hands its root to bind, which looks up each view by ID in
 * field order. If one is absent, bind throws before constructing anything, so a returned binding
 * never holds a null view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogViewNoDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  private FeatureOrderingCatalogViewNoDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogViewNoDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers that add the root themselves later; no parent is given, so no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogViewNoDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_view_no_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogViewNoDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FeatureOrderingCatalogViewNoDeliveryBinding((ConstraintLayout) rootView, ivIcon,
          tvInfo);
    }
    // getResourceName turns the ID left by the failed lookup into its full resource name for the
    // message. For example, a missing tvInfo is reported this way after ivIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
