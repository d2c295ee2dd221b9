/*
 * Holds typed references to the views of the ongoing advent state layout: a block title, two text
 * buttons and a daily offer card with its container, image and label. Both inflate overloads build
 * R.layout.feature_start_advent_state_ongoing and pass its root to bind. bind finds each required
 * child by id, casts the root to ConstraintLayout and returns the holder, or throws naming the
 * first id it could not find. After that, callers only read the public final fields and getRoot.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;

/**
 * The constructor is private, so instances come only from bind, and every reference is fixed for
 * the holder's life.
 */
public final class FeatureStartAdventStateOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView btnAdventCalendar;

  @NonNull
  public final TextView btnHowToUse;

  @NonNull
  public final McCardView cardDailyOffer;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View containerDailyOffer;

  @NonNull
  public final ImageView ivDailyOffer;

  @NonNull
  public final TextView labelDailyOffer;

  private FeatureStartAdventStateOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockTitle, @NonNull TextView btnAdventCalendar,
      @NonNull TextView btnHowToUse, @NonNull McCardView cardDailyOffer,
      @NonNull View containerDailyOffer, @NonNull ImageView ivDailyOffer,
      @NonNull TextView labelDailyOffer) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.btnAdventCalendar = btnAdventCalendar;
    this.btnHowToUse = btnHowToUse;
    this.cardDailyOffer = cardDailyOffer;
    this.containerDailyOffer = containerDailyOffer;
    this.ivDailyOffer = ivDailyOffer;
    this.labelDailyOffer = labelDailyOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartAdventStateOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartAdventStateOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still returns the layout's own root, sized with
    // parent's layout params; passing true would return parent, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.feature_start_advent_state_ongoing, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartAdventStateOngoingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every step assigns id before its search, so a break leaves id holding the view that was
    // missing; the label and the String local below share the name missingId, which Java permits.
    missingId: {
      id = R.id.blockTitle;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.btnAdventCalendar;
      TextView btnAdventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdventCalendar == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      TextView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.cardDailyOffer;
      McCardView cardDailyOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyOffer == null) {
        break missingId;
      }

      id = R.id.containerDailyOffer;
      View containerDailyOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerDailyOffer == null) {
        break missingId;
      }

      id = R.id.ivDailyOffer;
      ImageView ivDailyOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyOffer == null) {
        break missingId;
      }

      id = R.id.labelDailyOffer;
      TextView labelDailyOffer = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyOffer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FeatureStartAdventStateOngoingBinding((ConstraintLayout) rootView, blockTitle,
          btnAdventCalendar, btnHowToUse, cardDailyOffer, containerDailyOffer, ivDailyOffer,
          labelDailyOffer);
    }
    // getResourceName turns the int id into a name such as package:id/blockTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
