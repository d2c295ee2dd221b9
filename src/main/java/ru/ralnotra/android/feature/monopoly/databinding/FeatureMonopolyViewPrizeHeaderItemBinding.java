/*
 * Typed handle for a list row whose root view is a PrizeHeaderView, with no child lookups. inflate
 * creates the row and bind only null-checks and casts the root, so all content is set on the view
 * returned by getRoot.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

/**
 * Binding for a prize header list row, whose root is the PrizeHeaderView itself (written from
 * prizeHeaderAdapterDelegate, which uses only the root).
 */
public final class FeatureMonopolyViewPrizeHeaderItemBinding implements ViewBinding {
  /**
   * The only view held; the row's content lives inside this view.
   */
  @NonNull
  private final PrizeHeaderView rootView;

  private FeatureMonopolyViewPrizeHeaderItemBinding(@NonNull PrizeHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrizeHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyViewPrizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyViewPrizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only if asked, so the returned root is always the
    // PrizeHeaderView.
    View root = inflater.inflate(R.layout.feature_monopoly_view_prize_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyViewPrizeHeaderItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a PrizeHeaderView.
    return new FeatureMonopolyViewPrizeHeaderItemBinding((PrizeHeaderView) rootView);
  }
}
