/*
 * Binds the five children of one offer-card product layout, two image views and three text views,
 * to typed fields under an McCardView root. Both inflate overloads end in bind, which is also
 * usable on a view inflated elsewhere. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. A binding is therefore built only
 * when all five children were found.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogOfferCardItemProductBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Called only from bind, after every lookup returned a non-null view, so each final field of an
   * instance is non-null.
   */
  private FeatureOrderingCatalogOfferCardItemProductBinding(@NonNull McCardView rootView,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivProductInfo,
      @NonNull TextView tvAction, @NonNull TextView tvProductLabel,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ivProductInfo = ivProductInfo;
    this.tvAction = tvAction;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand below, and with
    // attachToParent true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_offer_card_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogOfferCardItemProductBinding bind(@NonNull View rootView) {
    // When a child is missing, `id` holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null. If both ivProductImage and tvAction
    // are absent, only ivProductImage is reported.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivProductInfo;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvProductLabel;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an McCardView. Any other root fails here with a
      // ClassCastException rather than with the missing-view error.
      return new FeatureOrderingCatalogOfferCardItemProductBinding((McCardView) rootView,
          ivProductImage, ivProductInfo, tvAction, tvProductLabel, tvProductTitle);
    }
    // Runs only after a break. It turns the numeric id into its full resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
