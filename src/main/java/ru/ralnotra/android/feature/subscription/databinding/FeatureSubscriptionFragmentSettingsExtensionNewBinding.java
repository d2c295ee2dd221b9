/*
 * Holds typed references to the views of the subscription extension-settings layout: a
 * MaterialButton, a SwitchCompat, a RecyclerView, a NestedScrollView, custom card, error and terms
 * views, and many TextViews. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and throws if one is absent; otherwise it hands
 * all of them to the private constructor. getRoot returns the root typed as the
 * BottomSlideViewKeyboardHelperContainer that bind casts it to.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.subscription.R;

/**
 * Instances come only from bind, so each public field is final and non-null for the binding's
 * lifetime, and all of them point into the one view tree under rootView.
 */
public final class FeatureSubscriptionFragmentSettingsExtensionNewBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete container so that getRoot can return the narrower type
   * instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final MaterialButton btExtensionSettingsSave;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final McCardView cvSubscriptionSettingsTitleCard;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final FrameLayout flExtensionSettingsSave;

  @NonNull
  public final FrameLayout flProgressIndicator;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llPayment;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swAutoRenew;

  @NonNull
  public final TermsView termsViewEmail;

  @NonNull
  public final TextView tvAutoRenewTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionSettingsHeaderExtensionStatus;

  @NonNull
  public final TextView tvSubscriptionSettingsPrice;

  @NonNull
  public final TextView tvSubscriptionSettingsTitle;

  /**
   * Private, so every instance passes through bind, which null-checks each view first; the
   * constructor only stores what it is given and does no checks of its own.
   */
  private FeatureSubscriptionFragmentSettingsExtensionNewBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView,
      @NonNull MaterialButton btExtensionSettingsSave, @NonNull ConstraintLayout clContainer,
      @NonNull McCardView cvSubscriptionSettingsTitleCard, @NonNull McErrorView errorView,
      @NonNull FrameLayout flExtensionSettingsSave, @NonNull FrameLayout flProgressIndicator,
      @NonNull LinearLayoutCompat llEmail, @NonNull LinearLayoutCompat llPayment,
      @NonNull RecyclerView rvPaymentMethods, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat swAutoRenew, @NonNull TermsView termsViewEmail,
      @NonNull TextView tvAutoRenewTitle, @NonNull TextView tvEmail, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvEmailWarning, @NonNull TextView tvPaymentLabel,
      @NonNull TextView tvSubscriptionDescription,
      @NonNull TextView tvSubscriptionSettingsHeaderExtensionStatus,
      @NonNull TextView tvSubscriptionSettingsPrice,
      @NonNull TextView tvSubscriptionSettingsTitle) {
    this.rootView = rootView;
    this.btExtensionSettingsSave = btExtensionSettingsSave;
    this.clContainer = clContainer;
    this.cvSubscriptionSettingsTitleCard = cvSubscriptionSettingsTitleCard;
    this.errorView = errorView;
    this.flExtensionSettingsSave = flExtensionSettingsSave;
    this.flProgressIndicator = flProgressIndicator;
    this.llEmail = llEmail;
    this.llPayment = llPayment;
    this.rvPaymentMethods = rvPaymentMethods;
    this.scrollView = scrollView;
    this.swAutoRenew = swAutoRenew;
    this.termsViewEmail = termsViewEmail;
    this.tvAutoRenewTitle = tvAutoRenewTitle;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailWarning = tvEmailWarning;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionSettingsHeaderExtensionStatus = tvSubscriptionSettingsHeaderExtensionStatus;
    this.tvSubscriptionSettingsPrice = tvSubscriptionSettingsPrice;
    this.tvSubscriptionSettingsTitle = tvSubscriptionSettingsTitle;
  }

  /**
   * Covariant override: callers get the container type without a cast, and it is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FeatureSubscriptionFragmentSettingsExtensionNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentSettingsExtensionNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
    // suited to parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_settings_extension_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Checks the 21 required children in field order and stops at the first absent one, so a layout
   * that lacks several views reports only the earliest in this sequence.
   */
  @NonNull
  public static FeatureSubscriptionFragmentSettingsExtensionNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that it still holds the failing id when control breaks out.
    // For example, if the button is found but clContainer is not, id equals R.id.clContainer on
    // exit and none of the later lookups run.
    missingId: {
      id = R.id.btExtensionSettingsSave;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // local's type, so a view with this id but of another class throws ClassCastException rather
      // than the missing-view error.
      MaterialButton btExtensionSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (btExtensionSettingsSave == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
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

      id = R.id.flExtensionSettingsSave;
      FrameLayout flExtensionSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (flExtensionSettingsSave == null) {
        break missingId;
      }

      id = R.id.flProgressIndicator;
      FrameLayout flProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flProgressIndicator == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayoutCompat llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swAutoRenew;
      SwitchCompat swAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (swAutoRenew == null) {
        break missingId;
      }

      id = R.id.termsViewEmail;
      TermsView termsViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (termsViewEmail == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewTitle;
      TextView tvAutoRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailWarning;
      TextView tvEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarning == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsHeaderExtensionStatus;
      TextView tvSubscriptionSettingsHeaderExtensionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsHeaderExtensionStatus == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsPrice;
      TextView tvSubscriptionSettingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettingsTitle;
      TextView tvSubscriptionSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettingsTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a BottomSlideViewKeyboardHelperContainer. Any
      // other root type throws ClassCastException here, after every child lookup has already
      // passed.
      return new FeatureSubscriptionFragmentSettingsExtensionNewBinding((BottomSlideViewKeyboardHelperContainer) rootView, btExtensionSettingsSave, clContainer, cvSubscriptionSettingsTitleCard, errorView, flExtensionSettingsSave, flProgressIndicator, llEmail, llPayment, rvPaymentMethods, scrollView, swAutoRenew, termsViewEmail, tvAutoRenewTitle, tvEmail, tvEmailLabel, tvEmailWarning, tvPaymentLabel, tvSubscriptionDescription, tvSubscriptionSettingsHeaderExtensionStatus, tvSubscriptionSettingsPrice, tvSubscriptionSettingsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    // The label and this String share the name missingId, but a label and a variable do not clash
    // in Java.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
