/*
 * Binds the divider layout, whose root is a plain View with no child views to resolve. inflate
 * creates the view and bind simply wraps it, so the binding only gives typed access to that root.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Has no view fields because the layout contributes nothing besides its root.
 */
public final class FeatureOrderingHistoryCardItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeatureOrderingHistoryCardItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself is returned; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.feature_ordering_history_card_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDividerBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no ID lookups run that would otherwise fail on a null
    // view. A null argument is rejected here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the field type is View, so any root element type is accepted.
    return new FeatureOrderingHistoryCardItemDividerBinding(rootView);
  }
}
