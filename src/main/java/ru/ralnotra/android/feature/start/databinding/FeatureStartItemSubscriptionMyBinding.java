/*
 * Wraps the subscription card layout, whose root is a McCardView, and exposes typed references to
 * its data frame, its image view and five nested bindings, one for each included sub-layout.
 * Callers either inflate the layout through inflate, which hands the new view to bind, or pass an
 * existing view straight to bind. bind looks up each required child by resource ID in a fixed
 * order and binds each included sub-layout through that sub-layout's own bind. On the first absent
 * ID it throws a NullPointerException naming that ID. Every field is final and is set once in the
 * private constructor.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.subscriptions.FitYCropXImageView;

public final class FeatureStartItemSubscriptionMyBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot; bind passes this same object as mccvMySubscription, so
   * both fields reference one view.
   */
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final FrameLayout flSubscriptionData;

  /**
   * Each included sub-layout is held as its own binding rather than as a raw view, so callers
   * reach its children through that binding's fields.
   */
  @NonNull
  public final FeatureStartItemSubscriptionMyIncludeActiveBinding frameSubscriptionActive;

  @NonNull
  public final FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding frameSubscriptionExtensionFailed;

  @NonNull
  public final FeatureStartItemSubscriptionMyIncludePaymentFailedBinding frameSubscriptionPaymentFailed;

  @NonNull
  public final FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding frameSubscriptionPaymentInProgress;

  @NonNull
  public final FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding frameSubscriptionPaymentNotFinished;

  @NonNull
  public final FitYCropXImageView ivSubscriptionImage;

  /**
   * Same instance as rootView, exposed publicly under the root card's own ID.
   */
  @NonNull
  public final McCardView mccvMySubscription;

  private FeatureStartItemSubscriptionMyBinding(@NonNull McCardView rootView,
      @NonNull FrameLayout flSubscriptionData,
      @NonNull FeatureStartItemSubscriptionMyIncludeActiveBinding frameSubscriptionActive,
      @NonNull FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding frameSubscriptionExtensionFailed,
      @NonNull FeatureStartItemSubscriptionMyIncludePaymentFailedBinding frameSubscriptionPaymentFailed,
      @NonNull FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding frameSubscriptionPaymentInProgress,
      @NonNull FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding frameSubscriptionPaymentNotFinished,
      @NonNull FitYCropXImageView ivSubscriptionImage, @NonNull McCardView mccvMySubscription) {
    this.rootView = rootView;
    this.flSubscriptionData = flSubscriptionData;
    this.frameSubscriptionActive = frameSubscriptionActive;
    this.frameSubscriptionExtensionFailed = frameSubscriptionExtensionFailed;
    this.frameSubscriptionPaymentFailed = frameSubscriptionPaymentFailed;
    this.frameSubscriptionPaymentInProgress = frameSubscriptionPaymentInProgress;
    this.frameSubscriptionPaymentNotFinished = frameSubscriptionPaymentNotFinished;
    this.ivSubscriptionImage = ivSubscriptionImage;
    this.mccvMySubscription = mccvMySubscription;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and the inflater never
    // attaches; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it set to that ID so the
    // error path can name it.
    int id;
    // Any break out of this labeled block means a required child was not found; the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.flSubscriptionData;
      // findChildViewById searches the descendants of rootView for this ID; a null result means
      // the layout has no such view.
      FrameLayout flSubscriptionData = ViewBindings.findChildViewById(rootView, id);
      if (flSubscriptionData == null) {
        break missingId;
      }

      id = R.id.frameSubscriptionActive;
      View frameSubscriptionActive = ViewBindings.findChildViewById(rootView, id);
      if (frameSubscriptionActive == null) {
        break missingId;
      }
      // The include's root view is handed to that sub-layout's own bind, which can itself throw
      // for a child missing inside the include.
      FeatureStartItemSubscriptionMyIncludeActiveBinding binding_frameSubscriptionActive = FeatureStartItemSubscriptionMyIncludeActiveBinding.bind(frameSubscriptionActive);

      id = R.id.frameSubscriptionExtensionFailed;
      View frameSubscriptionExtensionFailed = ViewBindings.findChildViewById(rootView, id);
      if (frameSubscriptionExtensionFailed == null) {
        break missingId;
      }
      FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding binding_frameSubscriptionExtensionFailed = FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding.bind(frameSubscriptionExtensionFailed);

      id = R.id.frameSubscriptionPaymentFailed;
      View frameSubscriptionPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (frameSubscriptionPaymentFailed == null) {
        break missingId;
      }
      FeatureStartItemSubscriptionMyIncludePaymentFailedBinding binding_frameSubscriptionPaymentFailed = FeatureStartItemSubscriptionMyIncludePaymentFailedBinding.bind(frameSubscriptionPaymentFailed);

      id = R.id.frameSubscriptionPaymentInProgress;
      View frameSubscriptionPaymentInProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameSubscriptionPaymentInProgress == null) {
        break missingId;
      }
      FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding binding_frameSubscriptionPaymentInProgress = FeatureStartItemSubscriptionMyIncludePaymentInProgressBinding.bind(frameSubscriptionPaymentInProgress);

      id = R.id.frameSubscriptionPaymentNotFinished;
      View frameSubscriptionPaymentNotFinished = ViewBindings.findChildViewById(rootView, id);
      if (frameSubscriptionPaymentNotFinished == null) {
        break missingId;
      }
      FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding binding_frameSubscriptionPaymentNotFinished = FeatureStartItemSubscriptionMyIncludePaymentNotFinishedBinding.bind(frameSubscriptionPaymentNotFinished);

      id = R.id.ivSubscriptionImage;
      FitYCropXImageView ivSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionImage == null) {
        break missingId;
      }

      // The root is cast rather than found by ID; a root of any other type fails here with a
      // ClassCastException instead of the missing-ID error.
      McCardView mccvMySubscription = (McCardView) rootView;

      return new FeatureStartItemSubscriptionMyBinding((McCardView) rootView, flSubscriptionData,
          binding_frameSubscriptionActive, binding_frameSubscriptionExtensionFailed,
          binding_frameSubscriptionPaymentFailed, binding_frameSubscriptionPaymentInProgress,
          binding_frameSubscriptionPaymentNotFinished, ivSubscriptionImage, mccvMySubscription);
    }
    // Reached only through a break; getResourceName turns the failed ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
