/*
 * Binds two image views and two text views of a ConstraintLayout-rooted layout to typed fields.
 * inflate builds the view tree and delegates to bind. bind looks the children up by id in the
 * order ivClose, ivGeo, tvGeo, tvSettings, and either returns a complete binding or throws naming
 * the first id it could not find. Each call creates a new binding and nothing is cached between
 * calls.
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

public final class FeatureOrderingCatalogViewGeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGeo;

  @NonNull
  public final TextView tvGeo;

  @NonNull
  public final TextView tvSettings;

  private FeatureOrderingCatalogViewGeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGeo, @NonNull TextView tvGeo,
      @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGeo = ivGeo;
    this.tvGeo = tvGeo;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogViewGeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout attributes get no container to
    // turn them into layout params, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogViewGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_view_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogViewGeoBinding bind(@NonNull View rootView) {
    // When a child is missing, `id` holds the id that was not found.
    int id;
    // The labeled block lets one throw site serve all four lookups. A null result breaks out and
    // skips the remaining lookups.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGeo;
      // The variable's type decides what findChildViewById returns. A view with this id that is
      // not an ImageView fails with a ClassCastException at this assignment, not through the
      // missing-id path.
      ImageView ivGeo = ViewBindings.findChildViewById(rootView, id);
      if (ivGeo == null) {
        break missingId;
      }

      id = R.id.tvGeo;
      TextView tvGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeo == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. All four children are known to be non-null
      // here.
      return new FeatureOrderingCatalogViewGeoBinding((ConstraintLayout) rootView, ivClose, ivGeo,
          tvGeo, tvSettings);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
