/*
 * Wraps one card-shaped row of the order history list, rooted at a McCardView. The row holds order
 * detail texts, a help control with a divider, an image inside a frame, and a products container.
 * inflate creates the row and optionally adds it to a parent, then calls bind. bind resolves all
 * eleven children by id in the same order as the fields and returns a binding only if every one is
 * found. Otherwise it throws a NullPointerException that names the first id it could not find.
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

public final class FeatureOrderingHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final TextView btHelp;

  @NonNull
  public final View dividerHelp;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumLabel;

  private FeatureOrderingHistoryListItemBinding(@NonNull McCardView rootView,
      @NonNull TextView btHelp, @NonNull View dividerHelp, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull LinearLayout llProducts, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvSum, @NonNull TextView tvSumLabel) {
    this.rootView = rootView;
    this.btHelp = btHelp;
    this.dividerHelp = dividerHelp;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llProducts = llProducts;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvOrderNumber = tvOrderNumber;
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
  public static FeatureOrderingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout params from the layout are not turned into
    // container params, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate matching layout params. Attaching is done
    // separately, so passing attachToParent as false leaves the row detached.
    View root = inflater.inflate(R.layout.feature_ordering_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. With both btHelp and tvSum missing,
      // only btHelp is reported, because the break happens before tvSum is tried.
      id = R.id.btHelp;
      TextView btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.dividerHelp;
      // dividerHelp is requested as a bare View, so any view type carrying this id satisfies the
      // lookup.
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
      // ivImage is looked up from the root like the other views, not from inside flImage, so
      // nesting in the layout does not change how it is found.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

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

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      // The cast expects the row's root to be a McCardView; another root type throws
      // ClassCastException after all the lookups have succeeded.
      return new FeatureOrderingHistoryListItemBinding((McCardView) rootView, btHelp, dividerHelp,
          flImage, ivImage, llProducts, tvAddress, tvDate, tvOrderNumber, tvStatus, tvSum,
          tvSumLabel);
    }
    // Reached only through break, with id at the failing lookup. For example, a row missing only
    // tvSumLabel yields a message ending in a name of the form package:id/tvSumLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
