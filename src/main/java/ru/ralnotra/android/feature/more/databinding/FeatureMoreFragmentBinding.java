/*
 * Gives typed access to the views of the more screen's layout, whose top view is a
 * SwipeRefreshLayout. inflate creates the layout and hands its root to bind. bind finds each
 * required child by id and fails fast with a named error if one is absent. The resulting object
 * holds every view as a final field, with getRoot returning the top view. The constructor is
 * private, so instances come only through inflate or bind.
 */
package ru.ralnotra.android.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.more.LoyaltyStatusView;
import ru.ralnotra.android.feature.more.R;

/**
 * Holds the views of feature_more_fragment.
 */
public final class FeatureMoreFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; bind fills both fields from the one root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final View dividerTopViewMore;

  /**
   * Typed as the feature's own LoyaltyStatusView, so bind fails with a ClassCastException if the
   * view under R.id.loyaltyView is of another class.
   */
  @NonNull
  public final LoyaltyStatusView loyaltyView;

  @NonNull
  public final ConstraintLayout referralBlock;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMonopolySettings;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOrdersHistory;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvSubscriptionHistory;

  @NonNull
  public final TextView tvSurvey;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FeatureMoreFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clPush, @NonNull View dividerTopViewMore, @NonNull LoyaltyStatusView loyaltyView, @NonNull ConstraintLayout referralBlock, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAboutApp, @NonNull TextView tvAuth, @NonNull TextView tvCityName, @NonNull TextView tvHelp, @NonNull TextView tvMonopolySettings, @NonNull TextView tvName, @NonNull TextView tvNotification, @NonNull TextView tvOrdersHistory, @NonNull TextView tvProfile, @NonNull TextView tvRate, @NonNull TextView tvReferral, @NonNull TextView tvSubscriptionHistory, @NonNull TextView tvSurvey) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clProfile = clProfile;
    this.clPush = clPush;
    this.dividerTopViewMore = dividerTopViewMore;
    this.loyaltyView = loyaltyView;
    this.referralBlock = referralBlock;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAboutApp = tvAboutApp;
    this.tvAuth = tvAuth;
    this.tvCityName = tvCityName;
    this.tvHelp = tvHelp;
    this.tvMonopolySettings = tvMonopolySettings;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvOrdersHistory = tvOrdersHistory;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.tvReferral = tvReferral;
    this.tvSubscriptionHistory = tvSubscriptionHistory;
    this.tvSurvey = tvSurvey;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Typed as SwipeRefreshLayout rather than View, so callers get the refresh layout without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FeatureMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams. Use the
    // three-argument form when the binding will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterward, so root is always the
    // layout's own top view, which bind needs, rather than the parent. A parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.feature_more_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it identifies the one
    // that was missing.
    int id;
    // Any lookup that returns null breaks out of this labelled block, skipping the constructor and
    // falling through to the error below. Lookups run in a fixed order and stop at the first
    // absent view. For example, if tvAuth were missing, none of the later views would be searched
    // and the message would name tvAuth.
    missingId: {
      id = R.id.clCity;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.clPush;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.dividerTopViewMore;
      View dividerTopViewMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopViewMore == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyStatusView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.referralBlock;
      ConstraintLayout referralBlock = ViewBindings.findChildViewById(rootView, id);
      if (referralBlock == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because it is the layout's top view and
      // not one of its children. A root of any other class throws a ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMonopolySettings;
      TextView tvMonopolySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvMonopolySettings == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvOrdersHistory;
      TextView tvOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersHistory == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReferral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionHistory;
      TextView tvSubscriptionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistory == null) {
        break missingId;
      }

      id = R.id.tvSurvey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public
      // swipeRefreshLayout field.
      return new FeatureMoreFragmentBinding((SwipeRefreshLayout) rootView, clCity, clProfile, clPush, dividerTopViewMore, loyaltyView, referralBlock, swipeRefreshLayout, tvAboutApp, tvAuth, tvCityName, tvHelp, tvMonopolySettings, tvName, tvNotification, tvOrdersHistory, tvProfile, tvRate, tvReferral, tvSubscriptionHistory, tvSurvey);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
