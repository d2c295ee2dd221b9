/*
 * Binds the eight child views of a street prize sticker content layout, including an OK progress
 * button, a plain view for the street color and four text views. inflate attaches the layout's
 * views into a required parent and binds that parent, so getRoot returns the caller's container
 * rather than a new view. bind looks up each ID in order and either returns a complete binding or
 * throws, naming the first ID that is missing.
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

public final class FeatureMonopolyPrizeStickerStreetContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressButton btOk;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPrize;

  /**
   * A plain View rather than a text or image view, so it exposes only generic View properties.
   */
  @NonNull
  public final View streetColor;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final TextView tvStreet;

  private FeatureMonopolyPrizeStickerStreetContentBinding(@NonNull View rootView,
      @NonNull ProgressButton btOk, @NonNull View divider, @NonNull ImageView ivPrize,
      @NonNull View streetColor, @NonNull TextView tvGift, @NonNull TextView tvLabel,
      @NonNull TextView tvPromocode, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.divider = divider;
    this.ivPrize = ivPrize;
    this.streetColor = streetColor;
    this.tvGift = tvGift;
    this.tvLabel = tvLabel;
    this.tvPromocode = tvPromocode;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent"; the attach-style inflate below has
    // nowhere else to put the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached directly to parent; the returned parent is not needed because bind is
    // called on parent next.
    inflater.inflate(R.layout.feature_monopoly_prize_sticker_street_content, parent);
    // All children of parent are searched, including any it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID, so checks after
    // the first miss never run.
    missingId: {
      id = R.id.btOk;
      ProgressButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.streetColor;
      View streetColor = ViewBindings.findChildViewById(rootView, id);
      if (streetColor == null) {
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

      id = R.id.tvPromocode;
      TextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // All eight lookups succeeded, so each public field is non-null.
      return new FeatureMonopolyPrizeStickerStreetContentBinding(rootView, btOk, divider, ivPrize,
          streetColor, tvGift, tvLabel, tvPromocode, tvStreet);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
