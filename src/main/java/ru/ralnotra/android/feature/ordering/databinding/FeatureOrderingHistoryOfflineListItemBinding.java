/*
 * Binds one card-shaped row of the offline order history list, rooted at a McCardView. It follows
 * the same lookup-then-construct flow as the online row binding, but has a survey control instead
 * of a help one and no order number field. It also exposes the root card a second time under
 * another field. bind resolves the children in field order and returns a binding only if every
 * lookup succeeds.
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

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryOfflineListItemBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final TextView btSurvey;

  @NonNull
  public final View dividerHelp;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llProducts;

  /**
   * Refers to the same McCardView object as rootView. It is never searched for as a child.
   */
  @NonNull
  public final McCardView rvOfflineAdapter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumLabel;

  private FeatureOrderingHistoryOfflineListItemBinding(@NonNull McCardView rootView,
      @NonNull TextView btSurvey, @NonNull View dividerHelp, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull LinearLayout llProducts,
      @NonNull McCardView rvOfflineAdapter, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvSum, @NonNull TextView tvSumLabel) {
    this.rootView = rootView;
    this.btSurvey = btSurvey;
    this.dividerHelp = dividerHelp;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llProducts = llProducts;
    this.rvOfflineAdapter = rvOfflineAdapter;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
    this.tvSumLabel = tvSumLabel;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the detached row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent alone decides whether the row is added.
    View root = inflater.inflate(R.layout.feature_ordering_history_offline_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryOfflineListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id a failure names. For example, with btSurvey and
      // tvDate both missing, only btSurvey is reported.
      id = R.id.btSurvey;
      TextView btSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btSurvey == null) {
        break missingId;
      }

      id = R.id.dividerHelp;
      // dividerHelp is requested as a bare View, so a view of any type with this id passes.
      View dividerHelp = ViewBindings.findChildViewById(rootView, id);
      if (dividerHelp == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, so id is not changed at this step. If
      // the root is not a McCardView, this cast throws ClassCastException before tvAddress and the
      // later lookups run.
      McCardView rvOfflineAdapter = (McCardView) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvSumLabel;
      TextView tvSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSumLabel == null) {
        break missingId;
      }

      // This cast is on the same object as the one above, so rootView and rvOfflineAdapter end up
      // holding one view.
      return new FeatureOrderingHistoryOfflineListItemBinding((McCardView) rootView, btSurvey,
          dividerHelp, flImage, ivImage, llProducts, rvOfflineAdapter, tvAddress, tvDate, tvStatus,
          tvSum, tvSumLabel);
    }
    // Reached only through break, with id at the failing lookup. For example, a row lacking only
    // tvStatus yields a message ending in a name of the form package:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
