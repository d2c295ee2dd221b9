/*
 * Binds the ten child views of a non-food prize sticker content layout (two progress buttons, two
 * dividers, two images and five text views) and keeps them as final fields. inflate adds the
 * layout's views straight into a caller-given parent and then runs bind on that parent, so the
 * parent itself becomes the root returned by getRoot. bind looks up each required ID in turn. It
 * either builds the instance through the private constructor or throws an exception naming the
 * first ID it could not find, so callers never receive a partly filled binding.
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

public final class FeatureMonopolyPrizeStickerNonfoodContentBinding implements ViewBinding {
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
  public final TextView tvGift;

  @NonNull
  public final TextView tvLabel;

  /**
   * Found under R.id.tv_ticket_id; the field and the ID are spelled differently, so searching the
   * resources for the field name will not find it.
   */
  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private FeatureMonopolyPrizeStickerNonfoodContentBinding(@NonNull View rootView,
      @NonNull ProgressButton btNegative, @NonNull ProgressButton btPositive,
      @NonNull View buttonsDivider, @NonNull View divider, @NonNull ImageView ivGift,
      @NonNull ImageView ivPrize, @NonNull TextView tvGift, @NonNull TextView tvLabel,
      @NonNull TextView tvTicketId, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.buttonsDivider = buttonsDivider;
    this.divider = divider;
    this.ivGift = ivGift;
    this.ivPrize = ivPrize;
    this.tvGift = tvGift;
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
  public static FeatureMonopolyPrizeStickerNonfoodContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because both the attach step and the
    // bind call below need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent and returns that parent, so
    // its result is dropped and parent is bound directly.
    inflater.inflate(R.layout.feature_monopoly_prize_sticker_nonfood_content, parent);
    // bind searches all of parent's children, so views the parent held before this call are
    // included in the search.
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerNonfoodContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps the ID being tried, so if
    // both btNegative and tvTitle are absent, only btNegative is reported.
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

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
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

      // Reached only after all eleven lookups returned non-null, so every public field satisfies
      // its NonNull annotation.
      return new FeatureMonopolyPrizeStickerNonfoodContentBinding(rootView, btNegative,
          btPositive, buttonsDivider, divider, ivGift, ivPrize, tvGift, tvLabel, tvTicketId,
          tvTitle, tvTitleLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
