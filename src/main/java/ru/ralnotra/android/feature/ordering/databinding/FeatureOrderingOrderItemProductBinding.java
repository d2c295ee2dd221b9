/*
 * Binds the product row layout: a LinearLayout root holding two FrameLayouts, three TextViews and
 * one plain View, all exposed as final fields. inflate creates the tree and passes the root to
 * bind. bind finds each child by id in field order and returns a binding only if every one exists;
 * otherwise it throws at the first gap. For example, if all but tvSubtitleView are present, the
 * first four lookups succeed, id becomes R.id.tvSubtitleView, the break fires, and the message
 * names that resource even though tvTitle was never searched.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both frame containers are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final FrameLayout innerLayout;

  @NonNull
  public final FrameLayout lastItemLayout;

  @NonNull
  public final TextView tvQuantityAndPrice;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Held as a plain View, so bind applies no cast and any kind of view with this id is accepted.
   */
  @NonNull
  public final View tvSubtitleView;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingOrderItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout innerLayout, @NonNull FrameLayout lastItemLayout,
      @NonNull TextView tvQuantityAndPrice, @NonNull TextView tvSubtitle,
      @NonNull View tvSubtitleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.lastItemLayout = lastItemLayout;
    this.tvQuantityAndPrice = tvQuantityAndPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleView = tvSubtitleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, is done by addView so the
    // returned root is always this layout's own view.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search, so reordering them
      // changes which id an error reports when several views are missing.
      id = R.id.innerLayout;
      FrameLayout innerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.lastItemLayout;
      FrameLayout lastItemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastItemLayout == null) {
        break missingId;
      }

      id = R.id.tvQuantityAndPrice;
      TextView tvQuantityAndPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityAndPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleView;
      // No cast here, unlike the other lookups, matching the View type of the field.
      View tvSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are known to be non-null at this point. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FeatureOrderingOrderItemProductBinding((LinearLayout) rootView, innerLayout,
          lastItemLayout, tvQuantityAndPrice, tvSubtitle, tvSubtitleView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
