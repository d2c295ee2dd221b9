/*
 * Wraps the add-address row, whose layout exposes no child views, so the binding holds only its
 * LinearLayout root. inflate builds the row and bind accepts any non-null root of that type.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Binding for {@code feature_ordering_address_list_item_add}, an address list row of the address adapter delegates; written
 * from the views those delegates use.
 */
public final class FeatureOrderingAddressListItemAddBinding implements ViewBinding {
  /**
   * The only view this binding keeps; callers act on the whole row through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private FeatureOrderingAddressListItemAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload; the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingAddressListItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_address_list_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingAddressListItemAddBinding bind(@NonNull View rootView) {
    // No children are looked up, so the null root is the only failure checked. A non-LinearLayout
    // root would instead fail at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FeatureOrderingAddressListItemAddBinding((LinearLayout) rootView);
  }
}
