/*
 * Wraps a sub-header row whose whole layout is a single TextView, so the binding exposes only its
 * root. inflate creates the view without attaching it, adds it to a parent on request, and then
 * calls bind, which rejects a null root and casts it.
 */
package ru.ralnotra.android.feature.pick.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.pick.product.R;

public final class FeaturePickProductItemSubHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeaturePickProductItemSubHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePickProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePickProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_pick_product_item_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePickProductItemSubHeaderBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this check alone guards against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a TextView.
    return new FeaturePickProductItemSubHeaderBinding((TextView) rootView);
  }
}
