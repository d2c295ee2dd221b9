/*
 * Binds one product row, a card holding a checkbox, an image, a title and an extra-price text.
 * Both inflate methods inflate the layout detached, attach it to a parent only on request, and
 * delegate to bind. bind resolves the four children by id in declaration order, then casts the
 * root to McCardView. The first missing child aborts binding with an exception that names its id.
 */
package ru.ralnotra.android.feature.pick.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.pick.product.R;

public final class FeaturePickProductItemProductBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAdditionalPrice;

  @NonNull
  public final TextView tvTitle;

  private FeaturePickProductItemProductBinding(@NonNull McCardView rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivProduct,
      @NonNull TextView tvAdditionalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivProduct = ivProduct;
    this.tvAdditionalPrice = tvAdditionalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePickProductItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePickProductItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually keeps the returned view the row root, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.feature_pick_product_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePickProductItemProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view that failed.
    int id;
    // Any null lookup breaks out of this block to the throw. The constructor runs only when all
    // four children were found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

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

      // The McCardView cast happens only after every child is found, so a wrong root type surfaces
      // as ClassCastException and not as a missing-view error.
      return new FeaturePickProductItemProductBinding((McCardView) rootView, checkbox, ivProduct,
          tvAdditionalPrice, tvTitle);
    }
    // Example: if ivProduct is missing, id still holds R.id.ivProduct, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
