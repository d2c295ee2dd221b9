/*
 * Wraps a header row whose entire layout is one TextView, so the binding keeps only the root and
 * has no child fields. inflate creates the view detached, adds it to a parent when asked, and
 * passes it to bind, which null-checks the root and casts it.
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

public final class FeaturePickProductItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeaturePickProductItemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePickProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePickProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_pick_product_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePickProductItemHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is the only guard against a null root, and
    // it reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails with ClassCastException.
    return new FeaturePickProductItemHeaderBinding((TextView) rootView);
  }
}
