/*
 * Binds the cart-total layout, rooted in a LinearLayout, to typed fields for its buttons, price
 * rows, visibility groups and close icon. inflate builds the tree and passes the root to bind,
 * which looks up each view by ID in declaration order and throws a NullPointerException naming the
 * first one absent. btnSberProceed is not kept as a raw view but wrapped in its own
 * FeatureCheckoutSberBtnBinding, so callers reach its inner views through that nested binding. A
 * returned binding holds no null field.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutSberBtnBinding;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCheckoutCartTotalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * A nested binding of an included layout rather than a View; its root is the child found under
   * the btnSberProceed ID.
   */
  @NonNull
  public final FeatureCheckoutSberBtnBinding btnSberProceed;

  @NonNull
  public final ConstraintLayout constraintLayoutPinned;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references. Callers
   * can therefore toggle those views together rather than one by one, and the same holds for the
   * other three groups.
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
  public final ImageView ivClose;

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

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind. It stores references without checking them and
   * relies on bind to pass only views that were found.
   */
  private FeatureOrderingCheckoutCartTotalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceed, @NonNull FeatureCheckoutSberBtnBinding btnSberProceed,
      @NonNull ConstraintLayout constraintLayoutPinned, @NonNull View divider,
      @NonNull Group groupBonuses, @NonNull Group groupDeliveryPrice, @NonNull Group groupDiscount,
      @NonNull Group groupServiceFee, @NonNull ImageView ivClose, @NonNull TextView tvBonusCount,
      @NonNull TextView tvBonusCountTitle, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDeliveryPriceTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvServiceFeeCount,
      @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnSberProceed = btnSberProceed;
    this.constraintLayoutPinned = constraintLayoutPinned;
    this.divider = divider;
    this.groupBonuses = groupBonuses;
    this.groupDeliveryPrice = groupDeliveryPrice;
    this.groupDiscount = groupDiscount;
    this.groupServiceFee = groupServiceFee;
    this.ivClose = ivClose;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusCountTitle = tvBonusCountTitle;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvServiceFeeCount = tvServiceFeeCount;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCheckoutCartTotalFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCheckoutCartTotalFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_checkout_cart_total_fragment, parent, false);
    // With attachToParent true, parent must be non-null. The root is added with the layout params
    // created for that parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCheckoutCartTotalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's field order. If every view before groupDiscount is present
    // but groupDiscount is absent, id holds the groupDiscount ID when the break leaves the block.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnSberProceed;
      // Looked up as a plain View, because the field's type is the nested binding, not a view
      // class. The view is wrapped only after the null check passes.
      View btnSberProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnSberProceed == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. The nested bind therefore runs even when a
      // later view of this layout turns out to be missing and the outer bind then throws.
      FeatureCheckoutSberBtnBinding binding_btnSberProceed = FeatureCheckoutSberBtnBinding.bind(btnSberProceed);

      id = R.id.constraintLayoutPinned;
      ConstraintLayout constraintLayoutPinned = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPinned == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, and the root cast requires a
      // LinearLayout. The argument order must match the constructor's parameter order exactly:
      // many parameters share the TextView type, so a swap would still compile.
      return new FeatureOrderingCheckoutCartTotalFragmentBinding((LinearLayout) rootView, btnProceed,
          binding_btnSberProceed, constraintLayoutPinned, divider, groupBonuses, groupDeliveryPrice,
          groupDiscount, groupServiceFee, ivClose, tvBonusCount, tvBonusCountTitle, tvDeliveryPrice,
          tvDeliveryPriceTitle, tvDiscount, tvDiscountTitle, tvServiceFeeCount, tvServiceFeeTitle,
          tvSubTotal, tvTotal);
    }
    // The resource name gives the package, type and entry of the missing ID, so the exception
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
