/*
 * Binds the empty-history layout, whose root is a single TextView. bind only checks for null and
 * casts that root, and getRoot returns it typed as a TextView, so callers can set text without a
 * cast.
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

/**
 * Has no child fields: the whole layout is the one TextView held here.
 */
public final class FeatureOrderingHistoryListEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureOrderingHistoryListEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TextView root is returned; callers that pass attachToParent true
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_history_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryListEmptyBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the parameter, since no lookup would
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the given view is not a TextView, for example if the
    // layout's root is changed to a container.
    return new FeatureOrderingHistoryListEmptyBinding((TextView) rootView);
  }
}
