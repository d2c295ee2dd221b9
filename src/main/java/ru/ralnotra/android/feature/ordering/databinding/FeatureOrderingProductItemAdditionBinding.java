/*
 * Binds the layout of one addition item: a McCardView root holding two LinearLayout blocks, a
 * checkbox, a product image, a title and an extra-price text. The inflate methods create the view
 * and hand it to bind. bind looks up each child by id and either returns a fully populated binding
 * or throws for the first id it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemAdditionBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final LinearLayout addsBlock;

  @NonNull
  public final LinearLayout addsInfoBlock;

  @NonNull
  public final CheckBox cbComposition;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Refers to the same object as rootView, since bind assigns it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final McCardView mcCardView;

  @NonNull
  public final TextView tvAdditionalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that only bind, after finding every view, can create an instance.
   */
  private FeatureOrderingProductItemAdditionBinding(@NonNull McCardView rootView,
      @NonNull LinearLayout addsBlock, @NonNull LinearLayout addsInfoBlock,
      @NonNull CheckBox cbComposition, @NonNull ImageView ivProduct,
      @NonNull McCardView mcCardView, @NonNull TextView tvAdditionalPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addsBlock = addsBlock;
    this.addsInfoBlock = addsInfoBlock;
    this.cbComposition = cbComposition;
    this.ivProduct = ivProduct;
    this.mcCardView = mcCardView;
    this.tvAdditionalPrice = tvAdditionalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemAdditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers that attach must
   * pass a container.
   */
  @NonNull
  public static FeatureOrderingProductItemAdditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent, and
    // the method still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks addsBlock, addsInfoBlock, cbComposition, ivProduct, tvAdditionalPrice and tvTitle in
   * that order among the descendants of rootView. rootView must be a McCardView.
   */
  @NonNull
  public static FeatureOrderingProductItemAdditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addsBlock;
      LinearLayout addsBlock = ViewBindings.findChildViewById(rootView, id);
      if (addsBlock == null) {
        break missingId;
      }

      id = R.id.addsInfoBlock;
      LinearLayout addsInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (addsInfoBlock == null) {
        break missingId;
      }

      id = R.id.cbComposition;
      CheckBox cbComposition = ViewBindings.findChildViewById(rootView, id);
      if (cbComposition == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed. So a wrong root type is
      // reported as a ClassCastException only when those views exist.
      McCardView mcCardView = (McCardView) rootView;

      id = R.id.tvAdditionalPrice;
      TextView tvAdditionalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as mcCardView.
      return new FeatureOrderingProductItemAdditionBinding((McCardView) rootView, addsBlock,
          addsInfoBlock, cbComposition, ivProduct, mcCardView, tvAdditionalPrice, tvTitle);
    }
    // If cbComposition and tvTitle are both absent, the loop of checks stopped at cbComposition,
    // so the exception names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
