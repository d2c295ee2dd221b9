/*
 * Holds typed, non-null references to the subscription settings screen: sixteen child views plus
 * its ConstraintLayout root. The root is also exposed as flContainer. The inflate overloads
 * inflate that layout and delegate to bind, which runs one lookup per child in a fixed order. bind
 * constructs the holder only when every lookup succeeds; the first absent view stops the sequence
 * with a NullPointerException naming its resource id. Because flContainer is the root itself,
 * rootView and flContainer are the same object.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentSettingsBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same ConstraintLayout is also published as flContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both cancel and help actions are McCardView widgets from common.ui; this class only stores
   * them and sets no listeners.
   */
  @NonNull
  public final McCardView btSubscriptionSettingsCancel;

  @NonNull
  public final McCardView btSubscriptionSettingsHelp;

  @NonNull
  public final McCardView cvSubscriptionSettingsTitleCard;

  /**
   * Looked up like any other child; this class does nothing to switch between it and nsContent or
   * srlProgress.
   */
  @NonNull
  public final McErrorView errorView;

  /**
   * Not a child view: this is rootView cast to ConstraintLayout, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSubscriptionSettingsCancellationStatus;

  @NonNull
  public final LinearLayout llCancellationInfo;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final SwipeRefreshLayout srlProgress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubscriptionSettingsCancel;

  @NonNull
  public final TextView tvSubscriptionSettingsCancellationDescription;

  @NonNull
  public final TextView tvSubscriptionSettingsCancellationStatus;

  @NonNull
  public final TextView tvSubscriptionSettingsPrice;

  @NonNull
  public final TextView tvSubscriptionSettingsTitle;

  /**
   * Takes eighteen parameters in field order. bind is its only caller and passes the root twice,
   * once as rootView and once as flContainer.
   */
  private FeatureSubscriptionFragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull McCardView btSubscriptionSettingsCancel,
      @NonNull McCardView btSubscriptionSettingsHelp,
      @NonNull McCardView cvSubscriptionSettingsTitleCard, @NonNull McErrorView errorView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivArrowIcon,
      @NonNull ImageView ivIcon,
      @NonNull ImageView ivSubscriptionSettingsCancellationStatus,
      @NonNull LinearLayout llCancellationInfo, @NonNull NestedScrollView nsContent,
      @NonNull SwipeRefreshLayout srlProgress, @NonNull TextView tvLabel,
      @NonNull TextView tvSubscriptionSettingsCancel,
      @NonNull TextView tvSubscriptionSettingsCancellationDescription,
      @NonNull TextView tvSubscriptionSettingsCancellationStatus,
      @NonNull TextView tvSubscriptionSettingsPrice,
      @NonNull TextView tvSubscriptionSettingsTitle) {
    this.rootView = rootView;
    this.btSubscriptionSettingsCancel = btSubscriptionSettingsCancel;
    this.btSubscriptionSettingsHelp = btSubscriptionSettingsHelp;
    this.cvSubscriptionSettingsTitleCard = cvSubscriptionSettingsTitleCard;
    this.errorView = errorView;
    this.flContainer = flContainer;
    this.ivArrowIcon = ivArrowIcon;
    this.ivIcon = ivIcon;
    this.ivSubscriptionSettingsCancellationStatus = ivSubscriptionSettingsCancellationStatus;
    this.llCancellationInfo = llCancellationInfo;
    this.nsContent = nsContent;
    this.srlProgress = srlProgress;
    this.tvLabel = tvLabel;
    this.tvSubscriptionSettingsCancel = tvSubscriptionSettingsCancel;
    this.tvSubscriptionSettingsCancellationDescription = tvSubscriptionSettingsCancellationDescription;
    this.tvSubscriptionSettingsCancellationStatus = tvSubscriptionSettingsCancellationStatus;
    this.tvSubscriptionSettingsPrice = tvSubscriptionSettingsPrice;
    this.tvSubscriptionSettingsTitle = tvSubscriptionSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated ConstraintLayout, not the parent, is what reaches bind.
    // The separate addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one in this
      // sequence. For example, if both errorView and tvLabel are absent, only errorView is named.
      id = R.id.btSubscriptionSettingsCancel;
      McCardView btSubscriptionSettingsCancel = ViewBindings.findChildViewById(rootView, id);
      if (btSubscriptionSettingsCancel == null) {
        break missingId;
      }

      id = R.id.btSubscriptionSettingsHelp;
      McCardView btSubscriptionSettingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (btSubscriptionSettingsHelp == null) {
        break missingId;
      }

      id = R.id.cvSubscriptionSettingsTitleCard;
      McCardView cvSubscriptionSettingsTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionSettingsTitleCard == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root cast sits between the errorView and ivArrowIcon lookups and leaves id unchanged.
      // A root of another type therefore fails with ClassCastException rather than the
      // missing-view error, and only after the four lookups above it succeed.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionSettingsCancellationStatus;
      ImageView ivSubscriptionSettingsCancellationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionSettingsCancellationStatus == null) {
        break missingId;
      }

      id = R.id.llCancellationInfo;
      LinearLayout llCancellationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationInfo == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.srlProgress;
      SwipeRefreshLayout srlProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlProgress == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsCancel;
      TextView tvSubscriptionSettingsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsCancel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsCancellationDescription;
      TextView tvSubscriptionSettingsCancellationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsCancellationDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsCancellationStatus;
      TextView tvSubscriptionSettingsCancellationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsCancellationStatus == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsPrice;
      TextView tvSubscriptionSettingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all sixteen lookups returned non-null.
      id = R.id.tvSubscriptionSettingsTitle;
      TextView tvSubscriptionSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView; the earlier cast into flContainer already proved
      // this succeeds, so both fields end up with the same reference.
      return new FeatureSubscriptionFragmentSettingsBinding((ConstraintLayout) rootView,
          btSubscriptionSettingsCancel, btSubscriptionSettingsHelp, cvSubscriptionSettingsTitleCard,
          errorView, flContainer, ivArrowIcon, ivIcon, ivSubscriptionSettingsCancellationStatus,
          llCancellationInfo, nsContent, srlProgress, tvLabel, tvSubscriptionSettingsCancel,
          tvSubscriptionSettingsCancellationDescription, tvSubscriptionSettingsCancellationStatus,
          tvSubscriptionSettingsPrice, tvSubscriptionSettingsTitle);
    }
    // Example: if llCancellationInfo is absent, id still holds R.id.llCancellationInfo when the
    // block is left. getResourceName turns it into the full package:type/entry name used in the
    // message. getResourceName itself throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
