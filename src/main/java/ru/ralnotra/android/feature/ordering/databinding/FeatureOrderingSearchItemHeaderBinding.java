/*
 * Wraps a header layout whose root is itself the single TextView, exposed both through getRoot and
 * as tvTitle.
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

public final class FeatureOrderingSearchItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingSearchItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingSearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingSearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.feature_ordering_search_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingSearchItemHeaderBinding bind(@NonNull View rootView) {
    // No lookups follow, so besides a ClassCastException from the cast below, this check is the
    // only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so setting its text changes the whole header view.
    TextView tvTitle = (TextView) rootView;

    return new FeatureOrderingSearchItemHeaderBinding((TextView) rootView, tvTitle);
  }
}
