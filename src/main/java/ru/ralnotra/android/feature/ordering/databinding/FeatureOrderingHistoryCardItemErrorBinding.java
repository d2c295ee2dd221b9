/*
 * Binds the error-item layout, whose root is itself an McErrorView. bind performs no ID lookup: it
 * casts the root and exposes it both through getRoot() and through the errorView field, so the two
 * always refer to the same object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryCardItemErrorBinding implements ViewBinding {
  @NonNull
  private final McErrorView rootView;

  /**
   * Same instance as rootView, not a child of it, so a change made through either reference is
   * visible through the other.
   */
  @NonNull
  public final McErrorView errorView;

  private FeatureOrderingHistoryCardItemErrorBinding(@NonNull McErrorView rootView,
      @NonNull McErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public McErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the McErrorView root rather than the parent. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.feature_ordering_history_card_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemErrorBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not an McErrorView; the root itself
    // serves as errorView, so no ID lookup runs.
    McErrorView errorView = (McErrorView) rootView;

    // This second cast repeats the first on the same object and cannot fail once the first has
    // succeeded.
    return new FeatureOrderingHistoryCardItemErrorBinding((McErrorView) rootView, errorView);
  }
}
