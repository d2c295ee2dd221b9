/*
 * Binds the detail status layout: a ConstraintLayout root with a divider, an image, a
 * CircularProgressIndicator and four text views for title, status label, price label and price.
 * inflate feeds the new tree into bind. bind looks up all seven children in a fixed order and
 * throws on the first one absent, so a binding either has every field set or is never built. The
 * fields are public and final, so callers read and update the views directly.
 */
package ru.ralnotra.android.feature.subscription.databinding;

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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionItemDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any view class in the layout with this id satisfies
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  /**
   * The lookup assigns to this type, so the layout's view with this id must be a
   * CircularProgressIndicator.
   */
  @NonNull
  public final CircularProgressIndicator pbInfiniteLoader;

  @NonNull
  public final TextView tvPriceLabelStatus;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionItemDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivImage,
      @NonNull CircularProgressIndicator pbInfiniteLoader,
      @NonNull TextView tvPriceLabelStatus, @NonNull TextView tvPriceStatus,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.pbInfiniteLoader = pbInfiniteLoader;
    this.tvPriceLabelStatus = tvPriceLabelStatus;
    this.tvPriceStatus = tvPriceStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching happens through addView
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feature_subscription_item_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and id is updated before each one. For example, if both
    // tvPriceStatus and tvTitle are absent, the break fires at tvPriceStatus, only that id is
    // reported, and tvStatusLabel and tvTitle are never searched.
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

      id = R.id.pbInfiniteLoader;
      CircularProgressIndicator pbInfiniteLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbInfiniteLoader == null) {
        break missingId;
      }

      id = R.id.tvPriceLabelStatus;
      TextView tvPriceLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabelStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceStatus;
      TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FeatureSubscriptionItemDetailStatusBinding((ConstraintLayout) rootView, divider,
          ivImage, pbInfiniteLoader, tvPriceLabelStatus, tvPriceStatus, tvStatusLabel, tvTitle);
    }
    // getResourceName turns the failing int id into its resource name, so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
