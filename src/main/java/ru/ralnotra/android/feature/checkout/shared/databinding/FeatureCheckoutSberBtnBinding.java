/*
 * Binds the SberPay button layout, which has only a RelativeLayout root. inflate creates the
 * layout and bind wraps its root. With no child lookups, bind cannot report a missing view.
 */
package ru.ralnotra.android.feature.checkout.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.ralnotra.android.feature.checkout.shared.R;

/**
 * Binding for the SberPay button, written from its callers (they use only its root).
 */
public final class FeatureCheckoutSberBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FeatureCheckoutSberBtnBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCheckoutSberBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCheckoutSberBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params, and attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feature_checkout_sber_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCheckoutSberBtnBinding bind(@NonNull View rootView) {
    // Accepts any view that is a RelativeLayout; any other root type throws ClassCastException.
    return new FeatureCheckoutSberBtnBinding((RelativeLayout) rootView);
  }
}
