/*
 * Binds the thirteen named views of feature_loyalty_card_item_header under its LinearLayout root:
 * three dividers, a ProductImage, a progress bar and eight text views. Both inflate overloads end
 * in bind. bind finds each view beneath the root in a fixed order and builds the holder only when
 * all thirteen are present; otherwise it throws with the first absent id.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Missing from the first commit; written from the loyalty spend card's header delegate (LoyaltySpendCardAdapter.kt), which names these views.
 */
public final class FeatureLoyaltyCardItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three dividers are typed as plain View, so a view of any class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View dividerCollect;

  @NonNull
  public final View dividerGetMore;

  @NonNull
  public final View dividerRules;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusLeft;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoCollect;

  @NonNull
  public final TextView tvInfoGetMore;

  @NonNull
  public final TextView tvInfoRules;

  @NonNull
  public final TextView tvRublesCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what keeps the NonNull
   * fields non-null.
   */
  private FeatureLoyaltyCardItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull View dividerCollect, @NonNull View dividerGetMore, @NonNull View dividerRules, @NonNull ProductImage productImage, @NonNull ProgressBar progressBar, @NonNull TextView tvBonusCount, @NonNull TextView tvBonusLeft, @NonNull TextView tvDescription, @NonNull TextView tvInfoCollect, @NonNull TextView tvInfoGetMore, @NonNull TextView tvInfoRules, @NonNull TextView tvRublesCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerCollect = dividerCollect;
    this.dividerGetMore = dividerGetMore;
    this.dividerRules = dividerRules;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusLeft = tvBonusLeft;
    this.tvDescription = tvDescription;
    this.tvInfoCollect = tvInfoCollect;
    this.tvInfoGetMore = tvInfoGetMore;
    this.tvInfoRules = tvInfoRules;
    this.tvRublesCount = tvRublesCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. When attachToParent is
    // true the view is added afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.feature_loyalty_card_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyCardItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed, with id updated before each one. For example, if the
    // layout lacks tvInfoRules, the first ten lookups succeed and the break comes at the eleventh.
    // tvRublesCount and tvTitle are never looked up, and the exception names tvInfoRules.
    missingId: {
      id = R.id.dividerCollect;
      View dividerCollect = ViewBindings.findChildViewById(rootView, id);
      if (dividerCollect == null) {
        break missingId;
      }

      id = R.id.dividerGetMore;
      View dividerGetMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerGetMore == null) {
        break missingId;
      }

      id = R.id.dividerRules;
      View dividerRules = ViewBindings.findChildViewById(rootView, id);
      if (dividerRules == null) {
        break missingId;
      }

      id = R.id.productImage;
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvBonusLeft;
      TextView tvBonusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLeft == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoCollect;
      TextView tvInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCollect == null) {
        break missingId;
      }

      id = R.id.tvInfoGetMore;
      TextView tvInfoGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGetMore == null) {
        break missingId;
      }

      id = R.id.tvInfoRules;
      TextView tvInfoRules = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRules == null) {
        break missingId;
      }

      id = R.id.tvRublesCount;
      TextView tvRublesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRublesCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new FeatureLoyaltyCardItemHeaderBinding((LinearLayout) rootView, dividerCollect, dividerGetMore, dividerRules, productImage, progressBar, tvBonusCount, tvBonusLeft, tvDescription, tvInfoCollect, tvInfoGetMore, tvInfoRules, tvRublesCount, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
