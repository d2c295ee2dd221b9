/*
 * Wraps the loyalty product card layout, whose McCardView root holds a product image, a title,
 * bonus-cost texts, a progress bar, an add image view and two constraint groups. inflate builds
 * the tree and passes it to bind, which finds all ten children by id in declaration order and
 * stops at the first missing one. A holder therefore gets either every view non-null or a
 * NullPointerException naming the absent id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.ordering.R;

/**
 * Items layout binder.
 */
public final class FeatureOrderingLoyaltyProductItemBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView btAddYellow;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so one
   * call shows or hides a set of views together.
   */
  @NonNull
  public final Group groupAvailable;

  /**
   * A second Group; which views each group references is set in the layout resource.
   */
  @NonNull
  public final Group groupUnavailable;

  @NonNull
  public final ProgressBar pbBonusProgress;

  @NonNull
  public final ProductImage productImage;

  /**
   * A Space takes up layout room but draws nothing; it is bound like the other views, so the
   * layout must still contain it or bind fails.
   */
  @NonNull
  public final Space titleSpace;

  @NonNull
  public final TextView tvBonusCostAvailable;

  @NonNull
  public final TextView tvBonusCostUnavailable;

  @NonNull
  public final TextView tvBonusLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes each child already found by bind; the constructor is private, so instances come only
   * from bind or inflate.
   */
  private FeatureOrderingLoyaltyProductItemBinding(@NonNull McCardView rootView,
      @NonNull ImageView btAddYellow, @NonNull Group groupAvailable,
      @NonNull Group groupUnavailable, @NonNull ProgressBar pbBonusProgress,
      @NonNull ProductImage productImage, @NonNull Space titleSpace,
      @NonNull TextView tvBonusCostAvailable, @NonNull TextView tvBonusCostUnavailable,
      @NonNull TextView tvBonusLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddYellow = btAddYellow;
    this.groupAvailable = groupAvailable;
    this.groupUnavailable = groupUnavailable;
    this.pbBonusProgress = pbBonusProgress;
    this.productImage = productImage;
    this.titleSpace = titleSpace;
    this.tvBonusCostAvailable = tvBonusCostAvailable;
    this.tvBonusCostUnavailable = tvBonusCostUnavailable;
    this.tvBonusLeft = tvBonusLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it after inflation.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path can name the view that was not
      // found; with the first nine present and tvTitle absent, id ends as R.id.tvTitle.
      id = R.id.btAddYellow;
      ImageView btAddYellow = ViewBindings.findChildViewById(rootView, id);
      if (btAddYellow == null) {
        break missingId;
      }

      id = R.id.groupAvailable;
      Group groupAvailable = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailable == null) {
        break missingId;
      }

      id = R.id.groupUnavailable;
      Group groupUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (groupUnavailable == null) {
        break missingId;
      }

      id = R.id.pbBonusProgress;
      ProgressBar pbBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBonusProgress == null) {
        break missingId;
      }

      id = R.id.productImage;
      // ProductImage and the McCardView root are custom widgets; the generic result of
      // findChildViewById is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.titleSpace;
      Space titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.tvBonusCostAvailable;
      TextView tvBonusCostAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCostAvailable == null) {
        break missingId;
      }

      id = R.id.tvBonusCostUnavailable;
      TextView tvBonusCostUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCostUnavailable == null) {
        break missingId;
      }

      id = R.id.tvBonusLeft;
      TextView tvBonusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all ten views are found.
      return new FeatureOrderingLoyaltyProductItemBinding((McCardView) rootView, btAddYellow,
          groupAvailable, groupUnavailable, pbBonusProgress, productImage, titleSpace,
          tvBonusCostAvailable, tvBonusCostUnavailable, tvBonusLeft, tvTitle);
    }
    // A break lands here; getResourceName converts the stored int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
