/*
 * Binds a layout whose root is itself a ProgressBar. With no children to look up, bind only checks
 * for null and casts.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryListProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private FeatureOrderingHistoryListProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachToParent decides whether the bar is
    // added.
    View root = inflater.inflate(R.layout.feature_ordering_history_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryListProgressBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this null check is the only validation here. A root of another type
    // fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureOrderingHistoryListProgressBinding((ProgressBar) rootView);
  }
}
