/*
 * Wraps the description item layout, a LinearLayout holding a title TextView and a detail
 * TextView, and exposes those views as fields. inflate creates the layout and delegates to bind.
 * bind looks up each child by id and builds the wrapper only if both are present; otherwise it
 * throws, naming the first missing id.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private FeatureCatalogDescriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the view is
    // added by hand afterwards. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.feature_catalog_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of the block leaves it holding the id
    // that failed. For example, if tvDetail is found but tvTitle is missing, id is R.id.tvTitle
    // and that resource name goes into the message.
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FeatureCatalogDescriptionItemBinding((LinearLayout) rootView, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
