/*
 * Inflates the ordering block layout and binds its root, which must be an OrderingBlockView,
 * without looking up any children. Both inflate overloads finish in bind, and orderingBlockView
 * holds the same object as rootView.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.ordering.OrderingBlockView;

public final class FeatureStartBlockOrderingBinding implements ViewBinding {
  @NonNull
  private final OrderingBlockView rootView;

  @NonNull
  public final OrderingBlockView orderingBlockView;

  private FeatureStartBlockOrderingBinding(@NonNull OrderingBlockView rootView,
      @NonNull OrderingBlockView orderingBlockView) {
    this.rootView = rootView;
    this.orderingBlockView = orderingBlockView;
  }

  @Override
  @NonNull
  public OrderingBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the root gets no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root and not the parent. A true
    // attachToParent adds the root afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_start_block_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockOrderingBinding bind(@NonNull View rootView) {
    // A null view stops here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an OrderingBlockView.
    OrderingBlockView orderingBlockView = (OrderingBlockView) rootView;

    return new FeatureStartBlockOrderingBinding((OrderingBlockView) rootView, orderingBlockView);
  }
}
