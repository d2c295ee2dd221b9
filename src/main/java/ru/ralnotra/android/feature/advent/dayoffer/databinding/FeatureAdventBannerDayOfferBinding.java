/*
 * Holds typed references to a card-rooted layout and its seven required child views: two images, a
 * nested ConstraintLayout and four text views. inflate creates the tree from its layout resource
 * and delegates to bind. bind looks up every child by id, stops at the first one missing and
 * throws, so a returned binding never has an absent view. bind may also wrap a tree inflated
 * elsewhere, provided its root is a McCardView.
 */
package ru.ralnotra.android.feature.advent.dayoffer.databinding;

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
import ru.ralnotra.android.feature.advent.dayoffer.R;

public final class FeatureAdventBannerDayOfferBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDayOffer;

  /**
   * The public field root is a child ConstraintLayout found by R.id.root. It is distinct from the
   * private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvExpiringTime;

  @NonNull
  public final TextView tvTakeDayOfferPart1;

  @NonNull
  public final TextView tvTakeDayOfferPart2;

  @NonNull
  public final TextView tvTastyCalendar;

  private FeatureAdventBannerDayOfferBinding(@NonNull McCardView rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivDayOffer,
      @NonNull ConstraintLayout root, @NonNull TextView tvExpiringTime,
      @NonNull TextView tvTakeDayOfferPart1, @NonNull TextView tvTakeDayOfferPart2,
      @NonNull TextView tvTastyCalendar) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivDayOffer = ivDayOffer;
    this.root = root;
    this.tvExpiringTime = tvExpiringTime;
    this.tvTakeDayOfferPart1 = tvTakeDayOfferPart1;
    this.tvTakeDayOfferPart2 = tvTakeDayOfferPart2;
    this.tvTastyCalendar = tvTastyCalendar;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAdventBannerDayOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAdventBannerDayOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment is done by addView
    // afterwards. This way bind always receives the layout's own root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_advent_banner_day_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAdventBannerDayOfferBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in `id`.
    int id;
    // Ids are set before each lookup in field order, so the exception names only the first absent
    // view. With ivDayOffer and tvTastyCalendar both absent, ivBackground is found, the block
    // breaks at ivDayOffer, and tvTastyCalendar is never searched.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDayOffer;
      ImageView ivDayOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivDayOffer == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvExpiringTime;
      TextView tvExpiringTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringTime == null) {
        break missingId;
      }

      id = R.id.tvTakeDayOfferPart1;
      TextView tvTakeDayOfferPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDayOfferPart1 == null) {
        break missingId;
      }

      id = R.id.tvTakeDayOfferPart2;
      TextView tvTakeDayOfferPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDayOfferPart2 == null) {
        break missingId;
      }

      id = R.id.tvTastyCalendar;
      TextView tvTastyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvTastyCalendar == null) {
        break missingId;
      }

      // rootView must be a McCardView. Any other root type fails this cast even after all children
      // were found.
      return new FeatureAdventBannerDayOfferBinding((McCardView) rootView, ivBackground, ivDayOffer,
          root, tvExpiringTime, tvTakeDayOfferPart1, tvTakeDayOfferPart2, tvTastyCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
