/*
 * Binds the feature_ordering_reorder_order_info_product_item_full layout, a LinearLayout root with
 * a caption TextView and an options description TextView. bind fetches both children by ID,
 * caption first, and throws on the first one missing. inflate only creates the tree and defers to
 * bind.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingReorderOrderInfoProductItemFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvOptionsDescription;

  private FeatureOrderingReorderOrderInfoProductItemFullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaption, @NonNull TextView tvOptionsDescription) {
    this.rootView = rootView;
    this.tvCaption = tvCaption;
    this.tvOptionsDescription = tvOptionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params from the parent; the view is attached, if at
    // all, by the addView call below.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_order_info_product_item_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderOrderInfoProductItemFullBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the absent child; it names
    // tvCaption if both are missing, since that lookup runs first.
    missingId: {
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvOptionsDescription;
      TextView tvOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDescription == null) {
        break missingId;
      }

      // Both TextViews were found, so the binding is complete; the cast fails with
      // ClassCastException for any root type other than LinearLayout.
      return new FeatureOrderingReorderOrderInfoProductItemFullBinding((LinearLayout) rootView,
          tvCaption, tvOptionsDescription);
    }
    // The integer ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
