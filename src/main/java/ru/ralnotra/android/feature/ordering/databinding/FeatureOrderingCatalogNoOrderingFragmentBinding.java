/*
 * Binds the "no ordering" fragment layout, a ConstraintLayout root with a select button, an image
 * and a message text. bind can be reached directly or through inflate. It resolves the three
 * children in order and stops with an exception at the first id it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogNoOrderingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  private FeatureOrderingCatalogNoOrderingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSelect, @NonNull ImageView ivImage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogNoOrderingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogNoOrderingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and bind receives the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_no_ordering_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogNoOrderingFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The lookups run btSelect, ivImage, tvMessage, and the first null result skips straight to
    // the error.
    missingId: {
      id = R.id.btSelect;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This tvMessage id is shared with the no-bonuses layout, but the lookup stays inside this
      // root.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FeatureOrderingCatalogNoOrderingFragmentBinding((ConstraintLayout) rootView,
          btSelect, ivImage, tvMessage);
    }
    // Turns the failed id into its resource name, for example "<package>:id/ivImage" when the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
