/*
 * Binds feature_ordering_order_card_item_detail, a LinearLayout row with an image, two text views
 * and a FrameLayout. bind finds ivImage, tvTitle, tvInfo and lastItemLayout in that order, casting
 * each one. It builds the binding only when all four are present, and otherwise names the first
 * missing one in a NullPointerException.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from its users (DetailBindingFactory, DetailItemBinder, the order card's detailAdapterDelegate): a detail row with its icon, title, info and trailing layout.
 */
public final class FeatureOrderingOrderCardItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as FrameLayout because bind casts the view with this id to it; the layout must declare a
   * FrameLayout there.
   */
  @NonNull
  public final FrameLayout lastItemLayout;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private FeatureOrderingOrderCardItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvInfo, @NonNull FrameLayout lastItemLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.lastItemLayout = lastItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderCardItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderCardItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_order_card_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderCardItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if tvInfo and lastItemLayout are both missing, the message
    // names tvInfo.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.lastItemLayout;
      // Checked last, so it is reported only when the three views before it were all found.
      FrameLayout lastItemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastItemLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new FeatureOrderingOrderCardItemDetailBinding((LinearLayout) rootView, ivImage, tvTitle, tvInfo, lastItemLayout);
    }
    // getResourceName turns the failed id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
