/*
 * Binds the cart totals layout to typed final fields: a ConstraintLayout holding four Groups, two
 * ImageViews, and texts for the subtotal, bonuses, delivery price, discount and service fee.
 * inflate creates the tree and passes it to bind, which resolves fifteen children by id in
 * declaration order. If all are present it builds the binding. Otherwise it throws a
 * NullPointerException naming the first id that failed, and no later children are looked up.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartItemTotalsBinding implements ViewBinding {
  /**
   * Cast root kept for getRoot; every public field below is a child found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to each view it references, so
   * changing one Group shows or hides all of those views at once.
   */
  @NonNull
  public final Group groupBonuses;

  @NonNull
  public final Group groupDeliveryPrice;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupServiceFee;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivServiceFee;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusCountTitle;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryPriceTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvServiceFeeCount;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvSubTotal;

  private FeatureOrderingCartItemTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBonuses, @NonNull Group groupDeliveryPrice, @NonNull Group groupDiscount,
      @NonNull Group groupServiceFee, @NonNull ImageView ivInfo, @NonNull ImageView ivServiceFee,
      @NonNull TextView tvBonusCount, @NonNull TextView tvBonusCountTitle,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDeliveryPriceTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvServiceFeeCount, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.groupBonuses = groupBonuses;
    this.groupDeliveryPrice = groupDeliveryPrice;
    this.groupDiscount = groupDiscount;
    this.groupServiceFee = groupServiceFee;
    this.ivInfo = ivInfo;
    this.ivServiceFee = ivServiceFee;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusCountTitle = tvBonusCountTitle;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvServiceFeeCount = tvServiceFeeCount;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from the parent while still
    // returning the totals root; attaching afterwards needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemTotalsBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when a lookup returns null, the break leaves it holding that id
    // for the message.
    int id;
    // Every null check jumps out of this block, so the constructor is reached only when all
    // fifteen lookups succeed.
    missingId: {
      // Lookups run in this order; if both groupDiscount and tvSubTotal are missing, the error
      // names groupDiscount because the search stops at the first null.
      id = R.id.groupBonuses;
      Group groupBonuses = ViewBindings.findChildViewById(rootView, id);
      if (groupBonuses == null) {
        break missingId;
      }

      id = R.id.groupDeliveryPrice;
      Group groupDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupServiceFee;
      Group groupServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceFee == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivServiceFee;
      ImageView ivServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceFee == null) {
        break missingId;
      }

      // Each value view has a matching title view looked up right after it, so a missing title is
      // reported separately from its value.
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

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPriceTitle;
      TextView tvDeliveryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeCount;
      TextView tvServiceFeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeCount == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child was found.
      return new FeatureOrderingCartItemTotalsBinding((ConstraintLayout) rootView, groupBonuses,
          groupDeliveryPrice, groupDiscount, groupServiceFee, ivInfo, ivServiceFee, tvBonusCount,
          tvBonusCountTitle, tvDeliveryPrice, tvDeliveryPriceTitle, tvDiscount, tvDiscountTitle,
          tvServiceFeeCount, tvServiceFeeTitle, tvSubTotal);
    }
    // getResourceName turns the numeric id into its full package, type and entry name; a missing
    // tvSubTotal, for example, yields a message ending in id/tvSubTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
