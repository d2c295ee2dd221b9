/*
 * Wraps a layout whose only view is a Button root. bind null-checks the view and casts it. The
 * same Button is stored both as the root and as btClose, so getRoot() and btClose always refer to
 * one object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemHelp2Binding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btClose;

  private FeatureOrderingOrderItemHelp2Binding(@NonNull Button rootView, @NonNull Button btClose) {
    this.rootView = rootView;
    this.btClose = btClose;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_order_item_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemHelp2Binding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null view is rejected here before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The close button is the root itself rather than a child, so no ID lookup happens and bind
    // cannot fail with a missing-view error. A root that is not a Button throws
    // ClassCastException.
    Button btClose = (Button) rootView;

    return new FeatureOrderingOrderItemHelp2Binding((Button) rootView, btClose);
  }
}
