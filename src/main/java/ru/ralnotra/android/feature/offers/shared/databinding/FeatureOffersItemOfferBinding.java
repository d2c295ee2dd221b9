/*
 * Binds the offer card content that OfferView inflates into itself. Unlike the row bindings,
 * inflate takes a required parent, lets the inflater add the layout's views straight into it and
 * binds the parent itself, so getRoot returns the caller's own view. bind resolves eight required
 * children in a fixed order and stops at the first one missing, naming it in the thrown message.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.offers.shared.R;
import ru.ralnotra.android.feature.offers.shared.widget.ProfitView;
import ru.ralnotra.android.feature.offers.shared.widget.PunchView;

/**
 * Binding of the offer card's content (written from OfferView, which inflates it into itself):
 * the root is the parent passed to inflate, and the children are added into it.
 */
public final class FeatureOffersItemOfferBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because it is whatever view was passed to bind, with
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final McCardView mccvOfferViewContent;

  @NonNull
  public final ProfitView profitView;

  @NonNull
  public final PunchView punchView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FeatureOffersItemOfferBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView ivImage, @NonNull McCardView mccvOfferViewContent,
      @NonNull ProfitView profitView, @NonNull PunchView punchView, @NonNull TextView tvDate,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.mccvOfferViewContent = mccvOfferViewContent;
    this.profitView = profitView;
    this.punchView = punchView;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check on top of @NonNull, since the annotation does not stop a Java caller from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed; the children are then found by searching parent.
    inflater.inflate(R.layout.feature_offers_item_offer, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureOffersItemOfferBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break leaves it at the missing view; e.g. if
    // divider and ivImage are found but mccvOfferViewContent is not, the message names
    // mccvOfferViewContent.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.mccvOfferViewContent;
      McCardView mccvOfferViewContent = ViewBindings.findChildViewById(rootView, id);
      if (mccvOfferViewContent == null) {
        break missingId;
      }
      id = R.id.profitView;
      ProfitView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }
      id = R.id.punchView;
      PunchView punchView = ViewBindings.findChildViewById(rootView, id);
      if (punchView == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed.
      return new FeatureOffersItemOfferBinding(rootView, divider, ivImage, mccvOfferViewContent,
          profitView, punchView, tvDate, tvSubtitle, tvTitle);
    }
    // Reached through a break alone; getResourceName turns the ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
