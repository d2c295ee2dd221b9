/*
 * Inflates or binds the feature_ordering_product_item_unavailable layout, a LinearLayout root
 * holding a close ImageView and a message TextView, and exposes those two children as public
 * fields. Both inflate overloads end in bind. bind resolves each child by ID in order and throws
 * if one is absent, so a binding is never built with a null field.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView tvMessage;

  private FeatureOrderingProductItemUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btClose, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingProductItemUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, giving a detached view without
    // parent layout params; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.feature_ordering_product_item_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingProductItemUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first child not found, e.g. tvMessage when btClose exists but tvMessage does not.
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FeatureOrderingProductItemUnavailableBinding((LinearLayout) rootView, btClose,
          tvMessage);
    }
    // The ID is turned into its resource name so the exception message names the layout's ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
