/*
 * Binds the child views of a partner prize sticker content layout and keeps them as final fields.
 * It follows the same flow as the non-food content binding, but has no gift text view. inflate
 * attaches the layout's views into a required parent and then binds that parent, so getRoot
 * returns the caller's container. bind checks the ten IDs in a fixed order and either builds the
 * instance or throws, naming the first missing ID.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPrizeStickerPartnerContentBinding implements ViewBinding {
  /**
   * Holds the view bind was called on; after inflate this is the caller's parent rather than a new
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressButton btNegative;

  @NonNull
  public final ProgressButton btPositive;

  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvLabel;

  /**
   * Found under R.id.tv_ticket_id, which is spelled differently from the field name.
   */
  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private FeatureMonopolyPrizeStickerPartnerContentBinding(@NonNull View rootView,
      @NonNull ProgressButton btNegative, @NonNull ProgressButton btPositive,
      @NonNull View buttonsDivider, @NonNull View divider, @NonNull ImageView ivGift,
      @NonNull ImageView ivPrize, @NonNull TextView tvLabel, @NonNull TextView tvTicketId,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.buttonsDivider = buttonsDivider;
    this.divider = divider;
    this.ivGift = ivGift;
    this.ivPrize = ivPrize;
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
  public static FeatureMonopolyPrizeStickerPartnerContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check so that a null parent fails with the message "parent" before inflation,
    // since the views must be attached to a container to be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the new views and returns the parent, which is why
    // the return value is ignored.
    inflater.inflate(R.layout.feature_monopoly_prize_sticker_partner_content, parent);
    // Binding the parent means every one of its children is searched, including any it held before
    // this inflate.
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerPartnerContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing; later IDs are never checked.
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

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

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

      // Only reachable when none of the ten lookups returned null.
      return new FeatureMonopolyPrizeStickerPartnerContentBinding(rootView, btNegative, btPositive,
          buttonsDivider, divider, ivGift, ivPrize, tvLabel, tvTicketId, tvTitle, tvTitleLabel);
    }
    // The resource name, not the raw integer, goes into the message so a missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
