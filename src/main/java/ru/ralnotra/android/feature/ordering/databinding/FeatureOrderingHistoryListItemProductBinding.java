/*
 * Binds a product line, a product text and an amount text, whose views are inflated directly into
 * a caller's container. The binding's root is therefore that container, not a new view, and
 * inflate always needs a parent to inflate into.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryListItemProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProduct;

  private FeatureOrderingHistoryListItemProductBinding(@NonNull View rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryListItemProductBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check makes a null parent fail early with a message naming it, before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // run on parent itself.
    inflater.inflate(R.layout.feature_ordering_history_list_item_product, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureOrderingHistoryListItemProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, since it is whatever container the caller
      // supplied.
      return new FeatureOrderingHistoryListItemProductBinding(rootView, tvAmount, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
