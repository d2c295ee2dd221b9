/*
 * Binds a superprize street sticker layout whose root is a StickerConstraintLayout containing two
 * progress buttons, two dividers, an arrow image, a MonopolyTimerView and two text views. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates a
 * separate root, adds it to the parent only when asked, and passes it to bind. bind looks up the
 * eight children in a fixed order and returns the binding or throws, naming the first missing ID.
 * getRoot returns the root typed as StickerConstraintLayout, so callers need no cast.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView;
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout;

public final class FeatureMonopolyPrizeStickerStreetSuperprizeBinding implements ViewBinding {
  /**
   * Typed as StickerConstraintLayout; bind casts to this type, so the layout's root element must
   * be one.
   */
  @NonNull
  private final StickerConstraintLayout rootView;

  @NonNull
  public final ProgressButton btDetails;

  @NonNull
  public final ProgressButton btSuperprizeOk;

  @NonNull
  public final View dividerDetails;

  @NonNull
  public final View dividerOk;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MonopolyTimerView monopolyTimerView;

  @NonNull
  public final TextView tvSuperprizeLabel;

  @NonNull
  public final TextView tvSuperprizeTitle;

  private FeatureMonopolyPrizeStickerStreetSuperprizeBinding(
      @NonNull StickerConstraintLayout rootView, @NonNull ProgressButton btDetails,
      @NonNull ProgressButton btSuperprizeOk, @NonNull View dividerDetails,
      @NonNull View dividerOk, @NonNull ImageView ivArrow,
      @NonNull MonopolyTimerView monopolyTimerView, @NonNull TextView tvSuperprizeLabel,
      @NonNull TextView tvSuperprizeTitle) {
    this.rootView = rootView;
    this.btDetails = btDetails;
    this.btSuperprizeOk = btSuperprizeOk;
    this.dividerDetails = dividerDetails;
    this.dividerOk = dividerOk;
    this.ivArrow = ivArrow;
    this.monopolyTimerView = monopolyTimerView;
    this.tvSuperprizeLabel = tvSuperprizeLabel;
    this.tvSuperprizeTitle = tvSuperprizeTitle;
  }

  @Override
  @NonNull
  public StickerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetSuperprizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is created detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetSuperprizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through the explicit addView below,
    // after inflation finishes.
    View root = inflater.inflate(R.layout.feature_monopoly_prize_sticker_street_superprize, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetSuperprizeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id is updated before each lookup,
    // so it names the view that was not found.
    missingId: {
      id = R.id.btDetails;
      ProgressButton btDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.btSuperprizeOk;
      ProgressButton btSuperprizeOk = ViewBindings.findChildViewById(rootView, id);
      if (btSuperprizeOk == null) {
        break missingId;
      }

      id = R.id.dividerDetails;
      View dividerDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetails == null) {
        break missingId;
      }

      id = R.id.dividerOk;
      View dividerOk = ViewBindings.findChildViewById(rootView, id);
      if (dividerOk == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The field has the type MonopolyTimerView, so the view with this ID must be of that class
      // for the assignment to succeed.
      id = R.id.monopolyTimerView;
      MonopolyTimerView monopolyTimerView = ViewBindings.findChildViewById(rootView, id);
      if (monopolyTimerView == null) {
        break missingId;
      }

      id = R.id.tvSuperprizeLabel;
      TextView tvSuperprizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperprizeLabel == null) {
        break missingId;
      }

      id = R.id.tvSuperprizeTitle;
      TextView tvSuperprizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperprizeTitle == null) {
        break missingId;
      }

      // The cast to StickerConstraintLayout happens only after all eight lookups succeed, so a
      // missing child is reported before a wrong root type is.
      return new FeatureMonopolyPrizeStickerStreetSuperprizeBinding((StickerConstraintLayout) rootView,
          btDetails, btSuperprizeOk, dividerDetails, dividerOk, ivArrow, monopolyTimerView,
          tvSuperprizeLabel, tvSuperprizeTitle);
    }
    // For example, if ivArrow is absent, id still holds R.id.ivArrow, and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
