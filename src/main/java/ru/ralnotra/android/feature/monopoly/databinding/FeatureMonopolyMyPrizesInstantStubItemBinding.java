/*
 * Holds typed references to the instant-prizes stub item: a background view, a logo image and a
 * label under a StickerConstraintLayout root. inflate creates the view tree and passes it to bind,
 * which finds each child by id in order and builds the holder only after all are found. The first
 * absent child stops the search, and its resource name goes into a NullPointerException.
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

public final class FeatureMonopolyMyPrizesInstantStubItemBinding implements ViewBinding {
  @NonNull
  private final StickerConstraintLayout rootView;

  /**
   * Typed as plain View, so the binding gives no widget-specific API for it and a view of any
   * class with this id passes the lookup.
   */
  @NonNull
  public final View backgroundStub;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  private FeatureMonopolyMyPrizesInstantStubItemBinding(@NonNull StickerConstraintLayout rootView,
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
  public static FeatureMonopolyMyPrizesInstantStubItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesInstantStubItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; the parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_instant_stub_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesInstantStubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // The order is backgroundStub, ivLogo, tvLabel: if ivLogo and tvLabel are both absent, the
    // exception names ivLogo.
    missingId: {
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

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FeatureMonopolyMyPrizesInstantStubItemBinding((StickerConstraintLayout) rootView,
          backgroundStub, ivLogo, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
