/*
 * Gives typed access to a layout whose root is one TextView; both inflate overloads end in bind,
 * which wraps that root as the only field.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureOrderingCartItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching by hand afterwards lets bind receive the
    // TextView instead of the parent, and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingCartItemTextBinding((TextView) rootView);
  }
}
