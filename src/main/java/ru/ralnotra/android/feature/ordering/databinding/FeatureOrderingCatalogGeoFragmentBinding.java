/*
 * Holds typed references to the views of the feature_ordering_catalog_geo_fragment layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks up each child in
 * field order. bind stops at the first missing id and throws with its resource name, so a built
 * instance has all its fields filled.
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

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogGeoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSelect;

  /**
   * A ConstraintLayout Group draws nothing of its own. It applies its visibility and elevation to
   * the views it references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupPermission;

  @NonNull
  public final ImageView ivGeo;

  /**
   * The root itself, cast in bind instead of looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout orderingGeoRequestFragment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSettings;

  private FeatureOrderingCatalogGeoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSelect, @NonNull Group groupPermission, @NonNull ImageView ivGeo,
      @NonNull ConstraintLayout orderingGeoRequestFragment, @NonNull TextView tvDescription,
      @NonNull TextView tvMessage, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.groupPermission = groupPermission;
    this.ivGeo = ivGeo;
    this.orderingGeoRequestFragment = orderingGeoRequestFragment;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogGeoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. The root is inflated detached first,
   * so bind receives the layout's own root and not the parent.
   */
  @NonNull
  public static FeatureOrderingCatalogGeoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_geo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast after the ivGeo lookup throws
   * ClassCastException. If several ids are missing, only the first in field order is reported,
   * starting with btSelect.
   */
  @NonNull
  public static FeatureOrderingCatalogGeoFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btSelect;
      TextView btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.groupPermission;
      Group groupPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupPermission == null) {
        break missingId;
      }

      id = R.id.ivGeo;
      ImageView ivGeo = ViewBindings.findChildViewById(rootView, id);
      if (ivGeo == null) {
        break missingId;
      }

      ConstraintLayout orderingGeoRequestFragment = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FeatureOrderingCatalogGeoFragmentBinding((ConstraintLayout) rootView, btSelect,
          groupPermission, ivGeo, orderingGeoRequestFragment, tvDescription, tvMessage, tvSettings);
    }
    // Reached only through a break, with id left on the failed lookup. For example, a missing
    // tvSettings is reported by name after the five earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
