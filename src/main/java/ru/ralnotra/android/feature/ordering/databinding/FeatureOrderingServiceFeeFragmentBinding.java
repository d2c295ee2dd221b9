/*
 * Holds typed references to the service fee screen, a ConstraintLayout root containing a close
 * icon, title, detail and value texts, a divider, a total text, a ConstraintLayout Group and a
 * ProgressButton. The inflate overloads create the tree and pass it to bind. bind finds all eight
 * children in field order and either returns the holder or throws an exception naming the first id
 * it could not find. Every field is set once in the private constructor, so a holder never lacks a
 * view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingServiceFeeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing it changes
   * all of those views together.
   */
  @NonNull
  public final Group groupOffer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressButton progressButtonProceed;

  @NonNull
  public final TextView tvServiceFeeDetail;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvServiceFeeValue;

  @NonNull
  public final TextView tvTotal;

  private FeatureOrderingServiceFeeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Group groupOffer, @NonNull ImageView ivClose,
      @NonNull ProgressButton progressButtonProceed, @NonNull TextView tvServiceFeeDetail,
      @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvServiceFeeValue,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupOffer = groupOffer;
    this.ivClose = ivClose;
    this.progressButtonProceed = progressButtonProceed;
    this.tvServiceFeeDetail = tvServiceFeeDetail;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingServiceFeeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingServiceFeeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params. The explicit addView below attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_service_fee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingServiceFeeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. For example, if only tvServiceFeeValue is absent,
    // the first six lookups succeed, the seventh breaks, and the message names that id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupOffer;
      Group groupOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupOffer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressButtonProceed;
      // The generic lookup result is cast to ProgressButton on assignment, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      ProgressButton progressButtonProceed = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonProceed == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeDetail;
      TextView tvServiceFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeDetail == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeValue;
      TextView tvServiceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, even
      // after every child was found.
      return new FeatureOrderingServiceFeeFragmentBinding((ConstraintLayout) rootView, divider,
          groupOffer, ivClose, progressButtonProceed, tvServiceFeeDetail, tvServiceFeeTitle,
          tvServiceFeeValue, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
