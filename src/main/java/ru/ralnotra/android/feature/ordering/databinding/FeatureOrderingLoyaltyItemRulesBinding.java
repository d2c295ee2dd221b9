/*
 * Wraps the loyalty rules layout, whose root is itself a single TextView; the binding exposes that
 * view both as the root and as tvInfoRules.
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
 * Items layout binder.
 */
public final class FeatureOrderingLoyaltyItemRulesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInfoRules;

  private FeatureOrderingLoyaltyItemRulesBinding(@NonNull TextView rootView,
      @NonNull TextView tvInfoRules) {
    this.rootView = rootView;
    this.tvInfoRules = tvInfoRules;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added after inflation, and
    // bind gets the same root view either way.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_item_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemRulesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the rules text view, so a root of another type
    // fails here with ClassCastException.
    TextView tvInfoRules = (TextView) rootView;

    // Both fields hold the same object, so text set through tvInfoRules shows on the view returned
    // by getRoot().
    return new FeatureOrderingLoyaltyItemRulesBinding((TextView) rootView, tvInfoRules);
  }
}
