/*
 * Wraps the text item layout, whose root is a single TextView, so there are no children to look
 * up. inflate creates the view and attaches it to parent if asked. bind checks for null and casts
 * the root.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureCatalogItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and parent is used only for layout params, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemTextBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so null is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the layout root is not a TextView.
    return new FeatureCatalogItemTextBinding((TextView) rootView);
  }
}
