/*
 * Binds the recommended item layout, whose root is a McCardView, to typed fields: an ImageView
 * named btAddYellow, a ProductImage, a Space, a price text and a title. inflate creates the view
 * and passes it to bind. bind finds each of the five children by id and builds the binding only
 * when all are found, otherwise throwing with the name of the first missing one.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartRecommendedItemBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView btAddYellow;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final Space titleSpace;

  @NonNull
  public final TextView tvPriceLarge;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingCartRecommendedItemBinding(@NonNull McCardView rootView,
      @NonNull ImageView btAddYellow, @NonNull ProductImage productImage,
      @NonNull Space titleSpace, @NonNull TextView tvPriceLarge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddYellow = btAddYellow;
    this.productImage = productImage;
    this.titleSpace = titleSpace;
    this.tvPriceLarge = tvPriceLarge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-based layout params yet returns the card
    // itself; manual attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_cart_recommended_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartRecommendedItemBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the error path can name it; for a layout lacking
    // titleSpace, id stays R.id.titleSpace and tvPriceLarge and tvTitle are never searched.
    int id;
    missingId: {
      id = R.id.btAddYellow;
      ImageView btAddYellow = ViewBindings.findChildViewById(rootView, id);
      if (btAddYellow == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // titleSpace is an android.widget.Space, which draws nothing; it is still required, so
      // removing it from the layout makes bind throw.
      id = R.id.titleSpace;
      Space titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.tvPriceLarge;
      TextView tvPriceLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLarge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The McCardView cast comes last, so a wrong root type fails with ClassCastException only
      // after all five children were found.
      return new FeatureOrderingCartRecommendedItemBinding((McCardView) rootView, btAddYellow,
          productImage, titleSpace, tvPriceLarge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
