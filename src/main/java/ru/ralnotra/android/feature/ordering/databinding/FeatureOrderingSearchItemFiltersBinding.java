/*
 * Wraps a layout that consists of a single RecyclerView. The root and recyclerViewFilter refer to
 * the same object, so bind needs only a cast and no lookup.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingSearchItemFiltersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, so changes made through either field affect one list.
   */
  @NonNull
  public final RecyclerView recyclerViewFilter;

  private FeatureOrderingSearchItemFiltersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingSearchItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingSearchItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_search_item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingSearchItemFiltersBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException before the cast. With no child lookups
    // there is no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root, rather than finding a child, means any other root type fails here with
    // ClassCastException.
    RecyclerView recyclerViewFilter = (RecyclerView) rootView;

    return new FeatureOrderingSearchItemFiltersBinding((RecyclerView) rootView, recyclerViewFilter);
  }
}
