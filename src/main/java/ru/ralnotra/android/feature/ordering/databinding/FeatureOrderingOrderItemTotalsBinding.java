/*
 * Holds direct references to the views of the order totals layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind can also be called on a view inflated elsewhere: it looks up each required child by
 * id and hands them to the private constructor. The root is stored twice, as rootView and as
 * orderHistoryDetailTotalBlock, so both names refer to the same ConstraintLayout. Construction
 * fails with an exception naming the first id that is not found.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemTotalsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as orderHistoryDetailTotalBlock.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dynamicInfoLayout;

  @NonNull
  public final Group groupBonuses;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout orderHistoryDetailTotalBlock;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusCountTitle;

  @NonNull
  public final TextView tvSumTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalName;

  /**
   * Only bind calls this private constructor, after it has rejected every null lookup; the
   * constructor just stores each reference as passed.
   */
  private FeatureOrderingOrderItemTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dynamicInfoLayout, @NonNull Group groupBonuses,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout orderHistoryDetailTotalBlock,
      @NonNull TextView tvBonusCount, @NonNull TextView tvBonusCountTitle,
      @NonNull TextView tvSumTotal, @NonNull TextView tvTotal, @NonNull TextView tvTotalName) {
    this.rootView = rootView;
    this.dynamicInfoLayout = dynamicInfoLayout;
    this.groupBonuses = groupBonuses;
    this.ivInfo = ivInfo;
    this.orderHistoryDetailTotalBlock = orderHistoryDetailTotalBlock;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusCountTitle = tvBonusCountTitle;
    this.tvSumTotal = tvSumTotal;
    this.tvTotal = tvTotal;
    this.tvTotalName = tvTotalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the value returned is the layout's own root
    // rather than parent, while parent still lets the inflater build matching layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemTotalsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported below.
    int id;
    // The labeled block exits early with id set to the lookup that failed. Only the first missing
    // view is reported, so lookup order decides which name appears when several are absent.
    missingId: {
      id = R.id.dynamicInfoLayout;
      LinearLayout dynamicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInfoLayout == null) {
        break missingId;
      }

      id = R.id.groupBonuses;
      Group groupBonuses = ViewBindings.findChildViewById(rootView, id);
      if (groupBonuses == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView; the root itself is
      // taken by a cast, which throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout orderHistoryDetailTotalBlock = (ConstraintLayout) rootView;

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvBonusCountTitle;
      TextView tvBonusCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCountTitle == null) {
        break missingId;
      }

      id = R.id.tvSumTotal;
      TextView tvSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalName;
      TextView tvTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalName == null) {
        break missingId;
      }

      return new FeatureOrderingOrderItemTotalsBinding((ConstraintLayout) rootView,
          dynamicInfoLayout, groupBonuses, ivInfo, orderHistoryDetailTotalBlock, tvBonusCount,
          tvBonusCountTitle, tvSumTotal, tvTotal, tvTotalName);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/tvTotal, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
