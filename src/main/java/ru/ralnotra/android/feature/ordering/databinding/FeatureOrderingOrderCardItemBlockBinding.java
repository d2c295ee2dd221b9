/*
 * Binds feature_ordering_order_card_item_block, a FrameLayout root with one title view. bind needs
 * only tvBlockTitle; without it, bind throws a NullPointerException naming that id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from its users (BlockItemBindingFactory, BlockItemTitleBinder, the order card's blockAdapterDelegate): a block of the order card with its title.
 */
public final class FeatureOrderingOrderCardItemBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBlockTitle;

  /**
   * Private; bind creates it only after tvBlockTitle has been found.
   */
  private FeatureOrderingOrderCardItemBlockBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBlockTitle) {
    this.rootView = rootView;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderCardItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderCardItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it just below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_order_card_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderCardItemBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id the error path can ever name.
      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a FrameLayout.
      return new FeatureOrderingOrderCardItemBlockBinding((FrameLayout) rootView, tvBlockTitle);
    }
    // Reached only when tvBlockTitle was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
