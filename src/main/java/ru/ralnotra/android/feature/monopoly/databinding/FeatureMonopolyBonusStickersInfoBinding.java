/*
 * Holds typed references to the views of the bonus stickers info layout, so callers reach its
 * order button, close icon, sticker progress view and three text views without repeated lookups.
 * Both inflate overloads build R.layout.feature_monopoly_bonus_stickers_info and hand the root to
 * bind. bind looks up every child by id and either returns a complete binding or throws. A binding
 * can also be made from an already inflated root by calling bind directly. Every view field is set
 * once in the constructor and never reassigned.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBonusStickerProgressView;

public final class FeatureMonopolyBonusStickersInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMakeOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MonopolyBonusStickerProgressView lBubbleStickerProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvRules;

  private FeatureMonopolyBonusStickersInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMakeOrder, @NonNull ImageView ivClose,
      @NonNull MonopolyBonusStickerProgressView lBubbleStickerProgress,
      @NonNull TextView tvDescription, @NonNull TextView tvDisclaimer, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnMakeOrder = btnMakeOrder;
    this.ivClose = ivClose;
    this.lBubbleStickerProgress = lBubbleStickerProgress;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyBonusStickersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated standalone with no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyBonusStickersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_monopoly_bonus_stickers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyBonusStickersInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first of btnMakeOrder,
    // ivClose, lBubbleStickerProgress, tvDescription, tvDisclaimer, tvRules is named.
    missingId: {
      id = R.id.btnMakeOrder;
      Button btnMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOrder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lBubbleStickerProgress;
      MonopolyBonusStickerProgressView lBubbleStickerProgress = ViewBindings.findChildViewById(rootView, id);
      if (lBubbleStickerProgress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FeatureMonopolyBonusStickersInfoBinding((ConstraintLayout) rootView, btnMakeOrder,
          ivClose, lBubbleStickerProgress, tvDescription, tvDisclaimer, tvRules);
    }
    // getResourceName turns the int id into "package:type/entry", so a missing tvRules yields a
    // message ending in ":id/tvRules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
