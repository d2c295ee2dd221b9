/*
 * Binds the place row layout: a LinearLayout root containing a ConstraintLayout, an icon ImageView
 * and four TextViews, each exposed as a final field. inflate builds the tree and calls bind. bind
 * looks the six children up by id in a fixed order and stops at the first one absent. For example,
 * if clPlace and ivIcon are found but tvAddress is not, id still holds R.id.tvAddress when the
 * block is left, the two views already found are dropped, and the exception names tvAddress. Only
 * when all six are present is a binding returned.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id under the root; callers reach its children either through it or through
   * the sibling fields, since all are resolved from the same root.
   */
  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRoute;

  private FeatureOrderingOrderItemPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPlace, @NonNull ImageView ivIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvHeader, @NonNull TextView tvInfo, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.clPlace = clPlace;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching that container without
    // adding it; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemPlaceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which
    // required view was missing.
    int id;
    missingId: {
      id = R.id.clPlace;
      ConstraintLayout clPlace = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      // Each step reassigns id before searching, which keeps the error message in step with the
      // current lookup even though earlier ids are overwritten.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FeatureOrderingOrderItemPlaceBinding((LinearLayout) rootView, clPlace, ivIcon,
          tvAddress, tvHeader, tvInfo, tvRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
