package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.bigfest.R;

/**
 * The type Feature bigfest item daily options footer binding.
 */
public final class FeatureBigfestItemDailyOptionsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmSelection;

  private FeatureBigfestItemDailyOptionsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmSelection) {
    this.rootView = rootView;
    this.btnConfirmSelection = btnConfirmSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feature bigfest item daily options footer binding.
   *
   * @param inflater the inflater
   * @return the feature bigfest item daily options footer binding
   */
  @NonNull
  public static FeatureBigfestItemDailyOptionsFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feature bigfest item daily options footer binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feature bigfest item daily options footer binding
   */
  @NonNull
  public static FeatureBigfestItemDailyOptionsFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching happens separately below so the parent's
    // layout params still apply to the root.
    View root = inflater.inflate(R.layout.feature_bigfest_item_daily_options_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feature bigfest item daily options footer binding.
   *
   * @param rootView the root view
   * @return the feature bigfest item daily options footer binding
   */
  @NonNull
  public static FeatureBigfestItemDailyOptionsFooterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btnConfirmSelection;
      // Searches only the direct children of rootView, not deeper descendants.
      Button btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new FeatureBigfestItemDailyOptionsFooterBinding((LinearLayout) rootView,
          btnConfirmSelection);
    }
    // Only reached when the button lookup failed; id still holds the missing view's ID, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
