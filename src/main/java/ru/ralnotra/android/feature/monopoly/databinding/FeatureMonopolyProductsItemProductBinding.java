/*
 * Binds the product item layout to typed fields: a LinearLayout root holding two ImageViews and
 * two TextViews, for the product and a sticker count. inflate builds the tree from the layout
 * resource, attaches it to parent only when asked, and passes the root to bind. bind finds each
 * child by ID in a fixed order. It then builds the binding with all four, or throws a
 * NullPointerException whose message names the first child it could not find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyProductsItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStickerSmall;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStickersCount;

  private FeatureMonopolyProductsItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivStickerSmall, @NonNull TextView tvProduct,
      @NonNull TextView tvStickersCount) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivStickerSmall = ivStickerSmall;
    this.tvProduct = tvProduct;
    this.tvStickersCount = tvStickersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyProductsItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyProductsItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is passed only so the root gets matching layout params; the attach flag is always
    // false here, and attaching is handled below.
    View root = inflater.inflate(R.layout.feature_monopoly_products_item_product, parent, false);
    if (attachToRoot) {
      // A null parent combined with attachToRoot true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyProductsItemProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order is ivProduct, ivStickerSmall, tvProduct, tvStickersCount; for example, a
      // layout lacking both ivStickerSmall and tvStickersCount fails naming ivStickerSmall.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivStickerSmall;
      ImageView ivStickerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerSmall == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvStickersCount;
      TextView tvStickersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStickersCount == null) {
        break missingId;
      }

      // All four locals are non-null at this point; the root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FeatureMonopolyProductsItemProductBinding((LinearLayout) rootView, ivProduct,
          ivStickerSmall, tvProduct, tvStickersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
