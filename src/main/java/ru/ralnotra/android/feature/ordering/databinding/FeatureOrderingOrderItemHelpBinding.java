/*
 * Wraps the help row layout, whose root is itself a Button, so callers reach that button through
 * getRoot; bind looks up no child views.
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

public final class FeatureOrderingOrderItemHelpBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private FeatureOrderingOrderItemHelpBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FeatureOrderingOrderItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching so addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemHelpBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView. A view that is not a
    // Button fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingOrderItemHelpBinding((Button) rootView);
  }
}
