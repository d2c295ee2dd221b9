/*
 * Wraps a layout whose root is a ProgressButton and exposes it through getRoot; inflate builds the
 * view, and bind casts and stores it with no child lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartMenuActionClearBinding implements ViewBinding {
  @NonNull
  private final ProgressButton rootView;

  private FeatureOrderingCartMenuActionClearBinding(@NonNull ProgressButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartMenuActionClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartMenuActionClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ProgressButton itself comes back for bind; parent only provides
    // layout params, and attaching via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_cart_menu_action_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartMenuActionClearBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is stopped here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails with ClassCastException at this cast.
    return new FeatureOrderingCartMenuActionClearBinding((ProgressButton) rootView);
  }
}
