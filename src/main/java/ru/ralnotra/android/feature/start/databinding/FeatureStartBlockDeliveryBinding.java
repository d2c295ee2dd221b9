/*
 * Inflates the delivery block layout and binds its root, which must be a DeliveryBlockView,
 * without looking up any children. Both inflate overloads finish in bind, and the rootView and
 * deliveryBlockView fields refer to the same view.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.delivery.DeliveryBlockView;

public final class FeatureStartBlockDeliveryBinding implements ViewBinding {
  @NonNull
  private final DeliveryBlockView rootView;

  @NonNull
  public final DeliveryBlockView deliveryBlockView;

  private FeatureStartBlockDeliveryBinding(@NonNull DeliveryBlockView rootView,
      @NonNull DeliveryBlockView deliveryBlockView) {
    this.rootView = rootView;
    this.deliveryBlockView = deliveryBlockView;
  }

  @Override
  @NonNull
  public DeliveryBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root. If attachToParent is true the root
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_start_block_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockDeliveryBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast below
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is of some other class.
    DeliveryBlockView deliveryBlockView = (DeliveryBlockView) rootView;

    return new FeatureStartBlockDeliveryBinding((DeliveryBlockView) rootView, deliveryBlockView);
  }
}
