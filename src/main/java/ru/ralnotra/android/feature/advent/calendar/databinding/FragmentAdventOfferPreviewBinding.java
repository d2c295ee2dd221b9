/*
 * Gives typed access to the advent offer preview layout. Its ConstraintLayout root holds a button,
 * an image inside a McCardView container, a spacer and four text views. inflate creates the tree
 * from the layout resource and passes it to bind. bind resolves all eight children by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the missing view's resource.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.advent.calendar.R;

public final class FragmentAdventOfferPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDayOffer;

  /**
   * Custom card view from the common UI module. It is found by id like the platform widgets, so
   * any view with this id must be a McCardView.
   */
  @NonNull
  public final McCardView cardImageContainer;

  @NonNull
  public final ImageFilterView ivProduct;

  /**
   * A Space has no drawing of its own. It is kept here so callers can reach it by reference, for
   * example to change its size.
   */
  @NonNull
  public final Space spUnderImage;

  /**
   * Typed as AppCompatTextView, not plain TextView, so callers get that subclass without casting.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  private FragmentAdventOfferPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDayOffer, @NonNull McCardView cardImageContainer,
      @NonNull ImageFilterView ivProduct, @NonNull Space spUnderImage,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDayOffer = btnDayOffer;
    this.cardImageContainer = cardImageContainer;
    this.ivProduct = ivProduct;
    this.spUnderImage = spUnderImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventOfferPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventOfferPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, while parent still supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_advent_offer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventOfferPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order, and id always holds the one being tried. If both tvLink
    // and tvTitle were absent, only tvLink would be reported because the break happens at the
    // first failure.
    missingId: {
      id = R.id.btnDayOffer;
      Button btnDayOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnDayOffer == null) {
        break missingId;
      }

      id = R.id.cardImageContainer;
      McCardView cardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardImageContainer == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageFilterView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.spUnderImage;
      Space spUnderImage = ViewBindings.findChildViewById(rootView, id);
      if (spUnderImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException, even though
      // every child was found.
      return new FragmentAdventOfferPreviewBinding((ConstraintLayout) rootView, btnDayOffer,
          cardImageContainer, ivProduct, spUnderImage, tvDate, tvDescription, tvLink, tvTitle);
    }
    // Converts the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
