/*
 * Binds the sticker item layout to typed fields. The root is a StickerConstraintLayout with a
 * background view, a logo ImageView and a label TextView, which are the same children as the promo
 * code item but with no separate field for the root. inflate builds the tree from the layout
 * resource, attaches it to parent only when asked, and calls bind. bind resolves the three
 * children by ID in a fixed order. It returns the binding, or throws naming the first ID it could
 * not find.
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

public final class FeatureMonopolyStickerItemBinding implements ViewBinding {
  @NonNull
  private final StickerConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View members on it without a cast.
   */
  @NonNull
  public final View backgroundStub;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  private FeatureMonopolyStickerItemBinding(@NonNull StickerConstraintLayout rootView,
      @NonNull View backgroundStub, @NonNull ImageView ivLogo, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.backgroundStub = backgroundStub;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public StickerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is used only for layout params here; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.feature_monopoly_sticker_item, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyStickerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order is backgroundStub, ivLogo, tvLabel; for example, a layout with only
      // tvLabel present fails naming backgroundStub.
      id = R.id.backgroundStub;
      View backgroundStub = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStub == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type throws
      // ClassCastException rather than the missing-ID error.
      return new FeatureMonopolyStickerItemBinding((StickerConstraintLayout) rootView,
          backgroundStub, ivLogo, tvLabel);
    }
    // id holds the ID assigned just before the failed lookup, so the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
