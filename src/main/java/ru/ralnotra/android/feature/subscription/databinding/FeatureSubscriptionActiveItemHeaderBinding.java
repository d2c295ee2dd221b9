/*
 * Binds the active subscription card's header row. Its root is a LinearLayout holding a days
 * progress bar and day counters, an image and texts for today's products and for the selected
 * product, a CardView, and an included detail-header layout that is exposed as its own nested
 * binding. inflate creates the row and hands it to bind. bind looks up each required child by id
 * and either returns a binding with every field filled or throws, naming the first id it could not
 * find. The fields are final and set once, so callers keep reading the same views for the
 * binding's life.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

/**
 * Written from its callers (the active card's header delegate, HeaderBinder and
 * HeaderCountDownTimer): the days bar and counters, today's products, and the selected product's
 * card under its header (an included item_detail_header).
 */
public final class FeatureSubscriptionActiveItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar daysProgressBar;

  @NonNull
  public final ImageView ivProductsToday;

  @NonNull
  public final ImageView ivSelectedProduct;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftLabel;

  /**
   * A nested binding, not a view. Reach the included layout's children through it.
   */
  @NonNull
  public final FeatureSubscriptionItemDetailHeaderBinding tvProductHeader;

  @NonNull
  public final TextView tvProductsToday;

  @NonNull
  public final TextView tvProductsTodayLabel;

  @NonNull
  public final TextView tvSelectedProductTitle;

  private FeatureSubscriptionActiveItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ProgressBar daysProgressBar,
      @NonNull ImageView ivProductsToday, @NonNull ImageView ivSelectedProduct,
      @NonNull TextView tvDaysLeft, @NonNull TextView tvDaysLeftLabel,
      @NonNull FeatureSubscriptionItemDetailHeaderBinding tvProductHeader,
      @NonNull TextView tvProductsToday, @NonNull TextView tvProductsTodayLabel,
      @NonNull TextView tvSelectedProductTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.daysProgressBar = daysProgressBar;
    this.ivProductsToday = ivProductsToday;
    this.ivSelectedProduct = ivSelectedProduct;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftLabel = tvDaysLeftLabel;
    this.tvProductHeader = tvProductHeader;
    this.tvProductsToday = tvProductsToday;
    this.tvProductsTodayLabel = tvProductsTodayLabel;
    this.tvSelectedProductTitle = tvSelectedProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row's root rather than the parent. Attaching happens next
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feature_subscription_active_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup first stores its id in id, so a break leaves the id of
    // the missing view for the error below. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.daysProgressBar;
      ProgressBar daysProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (daysProgressBar == null) {
        break missingId;
      }
      id = R.id.ivProductsToday;
      ImageView ivProductsToday = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsToday == null) {
        break missingId;
      }
      id = R.id.ivSelectedProduct;
      ImageView ivSelectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedProduct == null) {
        break missingId;
      }
      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }
      id = R.id.tvDaysLeftLabel;
      TextView tvDaysLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftLabel == null) {
        break missingId;
      }
      id = R.id.tvProductHeader;
      // Fetched as a plain View because it is the root of an included layout; the next statement
      // wraps it in that layout's binding.
      View tvProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHeader == null) {
        break missingId;
      }
      FeatureSubscriptionItemDetailHeaderBinding binding_tvProductHeader =
          FeatureSubscriptionItemDetailHeaderBinding.bind(tvProductHeader);
      id = R.id.tvProductsToday;
      TextView tvProductsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsToday == null) {
        break missingId;
      }
      id = R.id.tvProductsTodayLabel;
      TextView tvProductsTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTodayLabel == null) {
        break missingId;
      }
      id = R.id.tvSelectedProductTitle;
      TextView tvSelectedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductTitle == null) {
        break missingId;
      }
      // The root is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new FeatureSubscriptionActiveItemHeaderBinding((LinearLayout) rootView, cardView,
          daysProgressBar, ivProductsToday, ivSelectedProduct, tvDaysLeft, tvDaysLeftLabel,
          binding_tvProductHeader, tvProductsToday, tvProductsTodayLabel, tvSelectedProductTitle);
    }
    // For example, if ivSelectedProduct is absent, id still holds R.id.ivSelectedProduct.
    // getResourceName turns that into the full package:id/ivSelectedProduct name in the message.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
