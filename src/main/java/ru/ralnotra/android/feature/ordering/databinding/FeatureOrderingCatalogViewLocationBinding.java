/*
 * Binds seven children of a ConstraintLayout-rooted layout: two McCardView cards, a constraint
 * Group, an image view and three text views. inflate creates the tree and delegates to bind. bind
 * finds the children by id in field order and either builds the binding or throws naming the first
 * id not found. The cards are typed as McCardView, so the layout must declare those ids with that
 * class or the assignment in bind fails.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogViewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final McCardView cvDelivery;

  @NonNull
  public final McCardView cvOrdering;

  /**
   * A constraint Group. Changing its visibility affects the views it references, and the Group
   * draws nothing itself.
   */
  @NonNull
  public final Group groupGeo;

  @NonNull
  public final ImageView ivOrdering;

  @NonNull
  public final TextView tvSelectedGeoSetting;

  @NonNull
  public final TextView tvSelectedGeoTitle;

  @NonNull
  public final TextView tvTitleOrdering;

  private FeatureOrderingCatalogViewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull McCardView cvDelivery, @NonNull McCardView cvOrdering, @NonNull Group groupGeo,
      @NonNull ImageView ivOrdering, @NonNull TextView tvSelectedGeoSetting,
      @NonNull TextView tvSelectedGeoTitle, @NonNull TextView tvTitleOrdering) {
    this.rootView = rootView;
    this.cvDelivery = cvDelivery;
    this.cvOrdering = cvOrdering;
    this.groupGeo = groupGeo;
    this.ivOrdering = ivOrdering;
    this.tvSelectedGeoSetting = tvSelectedGeoSetting;
    this.tvSelectedGeoTitle = tvSelectedGeoTitle;
    this.tvTitleOrdering = tvTitleOrdering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogViewLocationBinding bind(@NonNull View rootView) {
    // When a child is missing, `id` holds the id that was not found.
    int id;
    // One labeled block serves every lookup. If the first five lookups succeed and
    // tvSelectedGeoTitle is missing, the break leaves id as R.id.tvSelectedGeoTitle and
    // tvTitleOrdering is never looked up.
    missingId: {
      id = R.id.cvDelivery;
      // The variable's type fixes what findChildViewById returns. A view with this id that is not
      // an McCardView fails with a ClassCastException here rather than with the missing-id error.
      McCardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvDelivery == null) {
        break missingId;
      }

      id = R.id.cvOrdering;
      McCardView cvOrdering = ViewBindings.findChildViewById(rootView, id);
      if (cvOrdering == null) {
        break missingId;
      }

      id = R.id.groupGeo;
      Group groupGeo = ViewBindings.findChildViewById(rootView, id);
      if (groupGeo == null) {
        break missingId;
      }

      id = R.id.ivOrdering;
      ImageView ivOrdering = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdering == null) {
        break missingId;
      }

      id = R.id.tvSelectedGeoSetting;
      TextView tvSelectedGeoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGeoSetting == null) {
        break missingId;
      }

      id = R.id.tvSelectedGeoTitle;
      TextView tvSelectedGeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGeoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOrdering;
      TextView tvTitleOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrdering == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order, so the two McCardView values must not trade places.
      return new FeatureOrderingCatalogViewLocationBinding((ConstraintLayout) rootView, cvDelivery,
          cvOrdering, groupGeo, ivOrdering, tvSelectedGeoSetting, tvSelectedGeoTitle,
          tvTitleOrdering);
    }
    // Converts the numeric id into its full resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
