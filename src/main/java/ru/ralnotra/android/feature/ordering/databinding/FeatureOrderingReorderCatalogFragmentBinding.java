/*
 * Binds the feature_ordering_reorder_catalog_fragment layout, a LinearLayout root holding a
 * FrameLayout container and a TabSwitch, and exposes both as fields. The two inflate overloads
 * create the view tree and pass it to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TabSwitch;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingReorderCatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout reorderCatalogContainer;

  @NonNull
  public final TabSwitch reorderCatalogTypeSwitch;

  private FeatureOrderingReorderCatalogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout reorderCatalogContainer,
      @NonNull TabSwitch reorderCatalogTypeSwitch) {
    this.rootView = rootView;
    this.reorderCatalogContainer = reorderCatalogContainer;
    this.reorderCatalogTypeSwitch = reorderCatalogTypeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingReorderCatalogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingReorderCatalogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, and attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_reorder_catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingReorderCatalogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is set before
    // each lookup, so it names the child that failed.
    missingId: {
      id = R.id.reorderCatalogContainer;
      FrameLayout reorderCatalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderCatalogContainer == null) {
        break missingId;
      }

      id = R.id.reorderCatalogTypeSwitch;
      TabSwitch reorderCatalogTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reorderCatalogTypeSwitch == null) {
        break missingId;
      }

      // Only reached when both children exist; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FeatureOrderingReorderCatalogFragmentBinding((LinearLayout) rootView,
          reorderCatalogContainer, reorderCatalogTypeSwitch);
    }
    // For example, a layout without reorderCatalogTypeSwitch breaks out after the second lookup,
    // and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
