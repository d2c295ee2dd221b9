/*
 * Inflates the loyalty block layout, whose root must be a LoyaltyStatusView, and wraps it.
 * loyaltyBlockView and getRoot return the same view. Each inflate path ends in bind, which checks
 * only that the view is non-null and has the right class.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.loyalty.LoyaltyStatusView;

public final class FeatureStartBlockLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LoyaltyStatusView rootView;

  @NonNull
  public final LoyaltyStatusView loyaltyBlockView;

  private FeatureStartBlockLoyaltyBinding(@NonNull LoyaltyStatusView rootView,
      @NonNull LoyaltyStatusView loyaltyBlockView) {
    this.rootView = rootView;
    this.loyaltyBlockView = loyaltyBlockView;
  }

  @Override
  @NonNull
  public LoyaltyStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a call with a null parent and attachToParent false, so the view is detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attach stays false so the layout root is
    // returned. The manual add runs only when attachToParent is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feature_start_block_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockLoyaltyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LoyaltyStatusView.
    LoyaltyStatusView loyaltyBlockView = (LoyaltyStatusView) rootView;

    return new FeatureStartBlockLoyaltyBinding((LoyaltyStatusView) rootView, loyaltyBlockView);
  }
}
