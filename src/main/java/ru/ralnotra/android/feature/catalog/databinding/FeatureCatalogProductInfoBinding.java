/*
 * Binds the product info panel, which holds a close icon and a text view under a LinearLayout
 * root. bind finds both children in order and throws a NullPointerException naming the first
 * missing one.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTextProductInfo;

  private FeatureCatalogProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTextProductInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTextProductInfo = tvTextProductInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the panel root; attaching happens by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogProductInfoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The first missing child decides the message. For example, if ivClose is absent, the block is
    // left before tvTextProductInfo is searched and the error names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTextProductInfo;
      TextView tvTextProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextProductInfo == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after both children were found.
      return new FeatureCatalogProductInfoBinding((LinearLayout) rootView, ivClose, tvTextProductInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
