/*
 * Wraps feature_loyalty_item_header_items, whose whole layout is a single TextView, in a binding
 * with no child fields. Callers reach the text through getRoot.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Holds typed references to the views of feature_loyalty_item_header_items, resolved once in bind.
 */
public final class FeatureLoyaltyItemHeaderItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureLoyaltyItemHeaderItemsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemHeaderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemHeaderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the TextView itself, not parent. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_item_header_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemHeaderItemsBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only checks are this explicit null test and the
    // cast below, which throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FeatureLoyaltyItemHeaderItemsBinding((TextView) rootView);
  }
}
