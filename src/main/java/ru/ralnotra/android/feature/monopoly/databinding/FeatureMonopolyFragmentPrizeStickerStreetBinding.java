/*
 * Gives typed access to the views of the sticker-street prize layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout;

public final class FeatureMonopolyFragmentPrizeStickerStreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickerConstraintLayout clPrizeContent;

  /**
   * Holds a nested binding rather than a View; it is built by passing the included container to
   * that binding's own bind, so the container's children are reached through it.
   */
  @NonNull
  public final FeatureMonopolyPrizeStickerStreetSuperprizeBinding containerSuperPrize;

  @NonNull
  public final FrameLayout layoutProgress;

  private FeatureMonopolyFragmentPrizeStickerStreetBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickerConstraintLayout clPrizeContent,
      @NonNull FeatureMonopolyPrizeStickerStreetSuperprizeBinding containerSuperPrize,
      @NonNull FrameLayout layoutProgress) {
    this.rootView = rootView;
    this.clPrizeContent = clPrizeContent;
    this.containerSuperPrize = containerSuperPrize;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStickerStreetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStickerStreetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but the view is never attached here; attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_prize_sticker_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStickerStreetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.clPrizeContent;
      StickerConstraintLayout clPrizeContent = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeContent == null) {
        break missingId;
      }
      id = R.id.containerSuperPrize;
      View containerSuperPrize = ViewBindings.findChildViewById(rootView, id);
      if (containerSuperPrize == null) {
        break missingId;
      }
      // Runs before layoutProgress is looked up, so any exception thrown by the nested bind comes
      // ahead of a report about a missing layoutProgress.
      FeatureMonopolyPrizeStickerStreetSuperprizeBinding binding_containerSuperPrize = FeatureMonopolyPrizeStickerStreetSuperprizeBinding.bind(containerSuperPrize);

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child was found.
      return new FeatureMonopolyFragmentPrizeStickerStreetBinding((ConstraintLayout) rootView, clPrizeContent,
          binding_containerSuperPrize, layoutProgress);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, if containerSuperPrize is absent, id is R.id.containerSuperPrize and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
