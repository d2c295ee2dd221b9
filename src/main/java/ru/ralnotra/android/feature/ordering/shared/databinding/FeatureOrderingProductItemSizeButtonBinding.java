/*
 * Binds one size button layout: a FrameLayout root holding cardView, tvName and tvPrice. inflate
 * works as in the size selector binding. bind looks the three views up in order and stops at the
 * first one missing.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.shared.R;

/**
 * View binding of one size button (written from getSizeSelectorDelegate): a card with the size's
 * name and price.
 */
public final class FeatureOrderingProductItemSizeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final McCardView cardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private FeatureOrderingProductItemSizeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull McCardView cardView, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemSizeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here too; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_size_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingProductItemSizeButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw. For example, with
    // cardView found and tvName missing, id is R.id.tvName and tvPrice is never searched.
    missingId: {
      id = R.id.cardView;
      McCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout or the cast
      // throws.
      return new FeatureOrderingProductItemSizeButtonBinding((FrameLayout) rootView, cardView,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
