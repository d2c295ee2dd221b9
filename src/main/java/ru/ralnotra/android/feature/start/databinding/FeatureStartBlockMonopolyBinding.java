/*
 * Inflates the monopoly block layout and binds its children to public fields. The layout is a
 * FrameLayout root holding two images, a MonopolyStatusView, a ConstraintLayout and a prize title.
 * bind looks up each child by ID in a fixed order. If a child is absent, bind throws a
 * NullPointerException naming the first ID not found, so a returned binding has every field set.
 * monopolyBlockView is the root itself, not a looked-up child, so it is never reported missing.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.monopoly.MonopolyStatusView;

public final class FeatureStartBlockMonopolyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPrize;

  /**
   * The same object as rootView; bind assigns the root to this field without a lookup.
   */
  @NonNull
  public final FrameLayout monopolyBlockView;

  @NonNull
  public final MonopolyStatusView monopolyStatusView;

  @NonNull
  public final ConstraintLayout monopolyWithBigfest;

  @NonNull
  public final TextView tvMyPrizeTitle;

  private FeatureStartBlockMonopolyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPrize,
      @NonNull FrameLayout monopolyBlockView, @NonNull MonopolyStatusView monopolyStatusView,
      @NonNull ConstraintLayout monopolyWithBigfest, @NonNull TextView tvMyPrizeTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPrize = ivPrize;
    this.monopolyBlockView = monopolyBlockView;
    this.monopolyStatusView = monopolyStatusView;
    this.monopolyWithBigfest = monopolyWithBigfest;
    this.tvMyPrizeTitle = tvMyPrizeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockMonopolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockMonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. When attachToParent is true the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_start_block_monopoly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockMonopolyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      // Checks run in the order ivLogo, ivPrize, monopolyStatusView, monopolyWithBigfest,
      // tvMyPrizeTitle. For example, with ivPrize and tvMyPrizeTitle both absent, the message
      // names ivPrize.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The layout root must be a FrameLayout,
      // or this cast throws ClassCastException before the remaining lookups run.
      FrameLayout monopolyBlockView = (FrameLayout) rootView;

      id = R.id.monopolyStatusView;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class carrying this ID throws ClassCastException instead of being reported as
      // missing.
      MonopolyStatusView monopolyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (monopolyStatusView == null) {
        break missingId;
      }

      id = R.id.monopolyWithBigfest;
      ConstraintLayout monopolyWithBigfest = ViewBindings.findChildViewById(rootView, id);
      if (monopolyWithBigfest == null) {
        break missingId;
      }

      id = R.id.tvMyPrizeTitle;
      TextView tvMyPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrizeTitle == null) {
        break missingId;
      }

      return new FeatureStartBlockMonopolyBinding((FrameLayout) rootView, ivLogo, ivPrize,
          monopolyBlockView, monopolyStatusView, monopolyWithBigfest, tvMyPrizeTitle);
    }
    // getResourceName gives the full name, such as "<package>:id/ivPrize", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
