/*
 * Binds the food-sticker prize content layout to typed fields. These cover its two progress
 * buttons, the delivery and in-house sections, the gift and prize images, and the title, label and
 * ticket texts. The layout is inflated directly into a caller's container: inflate adds the views
 * to parent and binds parent, so getRoot returns that container. bind runs fifteen id lookups in
 * field order and creates the instance only when every one succeeds. Otherwise it throws with the
 * resource name of the first view not found.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPrizeStickerFoodContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressButton btNegative;

  @NonNull
  public final ProgressButton btPositive;

  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clInhouse;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvInhouse;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Parameter order must match the argument order in bind. Several adjacent parameters share a
   * type, such as the two ProgressButtons and the run of TextViews, so swapping two would still
   * compile but bind views to the wrong fields.
   */
  private FeatureMonopolyPrizeStickerFoodContentBinding(@NonNull View rootView,
      @NonNull ProgressButton btNegative, @NonNull ProgressButton btPositive,
      @NonNull View buttonsDivider, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clInhouse, @NonNull View divider, @NonNull ImageView ivGift,
      @NonNull ImageView ivPrize, @NonNull TextView tvDelivery, @NonNull TextView tvGift,
      @NonNull TextView tvInhouse, @NonNull TextView tvLabel, @NonNull TextView tvTicketId,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.buttonsDivider = buttonsDivider;
    this.clDelivery = clDelivery;
    this.clInhouse = clInhouse;
    this.divider = divider;
    this.ivGift = ivGift;
    this.ivPrize = ivPrize;
    this.tvDelivery = tvDelivery;
    this.tvGift = tvGift;
    this.tvInhouse = tvInhouse;
    this.tvLabel = tvLabel;
    this.tvTicketId = tvTicketId;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerFoodContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit null check is needed because the @NonNull annotation alone does not stop a null
    // argument reaching inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, placing the layout's views inside
    // it. The returned view is not kept because parent is bound next.
    inflater.inflate(R.layout.feature_monopoly_prize_sticker_food_content, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerFoodContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every lookup must succeed. For example, a container that has all the earlier views but lacks
    // clInhouse breaks out at that step, and the message names clInhouse.
    missingId: {
      id = R.id.btNegative;
      ProgressButton btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btPositive;
      ProgressButton btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.buttonsDivider;
      View buttonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider == null) {
        break missingId;
      }

      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.clInhouse;
      ConstraintLayout clInhouse = ViewBindings.findChildViewById(rootView, id);
      if (clInhouse == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvInhouse;
      TextView tvInhouse = ViewBindings.findChildViewById(rootView, id);
      if (tvInhouse == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The field is tvTicketId, but this lookup uses the underscored resource name tv_ticket_id
      // rather than one matching the field.
      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new FeatureMonopolyPrizeStickerFoodContentBinding(rootView, btNegative, btPositive,
          buttonsDivider, clDelivery, clInhouse, divider, ivGift, ivPrize, tvDelivery, tvGift,
          tvInhouse, tvLabel, tvTicketId, tvTitle, tvTitleLabel);
    }
    // Reached only by a break, so id is the missing view's resource id. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
