/*
 * Binds a layout holding a Space, an ImageView and a TextView to typed fields. inflate adds the
 * layout's views straight into the given parent and then builds the binding over that parent, so
 * the binding's root is the parent itself rather than a new view. bind looks up each required
 * child by id and throws, naming the first one that is absent.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.shared.R;

public final class FeatureOrderingCatalogCartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space counterSpace;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCartCounter;

  private FeatureOrderingCatalogCartBinding(@NonNull View rootView, @NonNull Space counterSpace,
      @NonNull ImageView ivCart, @NonNull TextView tvCartCounter) {
    this.rootView = rootView;
    this.counterSpace = counterSpace;
    this.ivCart = ivCart;
    this.tvCartCounter = tvCartCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout's views are attached directly into it; a null parent
    // fails at once with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // not used; the binding is then built over parent.
    inflater.inflate(R.layout.feature_ordering_catalog_cart, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureOrderingCatalogCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view. For example, if ivCart is missing, counterSpace was already found and id
    // equals R.id.ivCart when the exception is built.
    missingId: {
      id = R.id.counterSpace;
      Space counterSpace = ViewBindings.findChildViewById(rootView, id);
      if (counterSpace == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvCartCounter;
      TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      return new FeatureOrderingCatalogCartBinding(rootView, counterSpace, ivCart, tvCartCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
