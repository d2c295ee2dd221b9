/*
 * Binds the promo code item layout to typed fields. The root is a StickerConstraintLayout that
 * holds a background view, a logo ImageView and a label TextView. inflate builds the tree from the
 * layout resource, adds it to parent only if asked, and calls bind. bind finds backgroundStub,
 * ivLogo and tvLabel by ID in that order and takes clRoot from the root itself. It either returns
 * the binding or throws naming the first missing child.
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

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout;

public final class FeatureMonopolyPromocodesItemBinding implements ViewBinding {
  @NonNull
  private final StickerConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View backgroundStub;

  /**
   * Same object as rootView, exposed under its layout ID; it is never searched for among the
   * children.
   */
  @NonNull
  public final StickerConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  private FeatureMonopolyPromocodesItemBinding(@NonNull StickerConstraintLayout rootView,
      @NonNull View backgroundStub, @NonNull StickerConstraintLayout clRoot,
      @NonNull ImageView ivLogo, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.backgroundStub = backgroundStub;
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public StickerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies layout params only; attaching happens in a separate step, when requested.
    View root = inflater.inflate(R.layout.feature_monopoly_promocodes_item, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.backgroundStub;
      View backgroundStub = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStub == null) {
        break missingId;
      }

      // This cast sits between lookups: if backgroundStub exists but the root is not a
      // StickerConstraintLayout, it throws ClassCastException before ivLogo or tvLabel are
      // checked.
      StickerConstraintLayout clRoot = (StickerConstraintLayout) rootView;

      id = R.id.ivLogo;
      // The checks run in the order backgroundStub, ivLogo, tvLabel; a layout missing both ivLogo
      // and tvLabel fails naming ivLogo.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FeatureMonopolyPromocodesItemBinding((StickerConstraintLayout) rootView,
          backgroundStub, clRoot, ivLogo, tvLabel);
    }
    // Reached only by a break, with id holding the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
