/*
 * Turns one inflated layout into typed public fields, so callers can reach its views without
 * looking up ids themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be given a tree inflated elsewhere. It finds each required child by id in a
 * fixed order, and only when all are present does it call the private constructor with every
 * result. The instance holds only final references, and getRoot returns the same root view that
 * bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentCodeIncludeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllOffers;

  @NonNull
  public final ImageView ivSuccessOffers;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout layoutOffersPbo;

  /**
   * Holds the root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutSuccessMessages;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final RecyclerView recyclerViewOffersPbo;

  @NonNull
  public final TextView tvSubtitleOffersPbo;

  @NonNull
  public final TextView tvSuccessOffers1;

  @NonNull
  public final TextView tvSuccessOffers2;

  @NonNull
  public final TextView tvThumbsUp;

  /**
   * Private, so an instance is only created by bind, after every argument has been found non-null.
   */
  private FeatureSubscriptionFragmentCodeIncludeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllOffers, @NonNull ImageView ivSuccessOffers,
      @NonNull ImageView ivThumbsUp, @NonNull LinearLayout layoutOffersPbo,
      @NonNull ConstraintLayout layoutSuccess, @NonNull ConstraintLayout layoutSuccessMessages,
      @NonNull Guideline middleGuideline, @NonNull RecyclerView recyclerViewOffersPbo,
      @NonNull TextView tvSubtitleOffersPbo, @NonNull TextView tvSuccessOffers1,
      @NonNull TextView tvSuccessOffers2, @NonNull TextView tvThumbsUp) {
    this.rootView = rootView;
    this.btnAllOffers = btnAllOffers;
    this.ivSuccessOffers = ivSuccessOffers;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutOffersPbo = layoutOffersPbo;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessMessages = layoutSuccessMessages;
    this.middleGuideline = middleGuideline;
    this.recyclerViewOffersPbo = recyclerViewOffersPbo;
    this.tvSubtitleOffersPbo = tvSubtitleOffersPbo;
    this.tvSuccessOffers1 = tvSuccessOffers1;
    this.tvSuccessOffers2 = tvSuccessOffers2;
    this.tvThumbsUp = tvThumbsUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentCodeIncludeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, and it has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentCodeIncludeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching, when asked for, is done by the explicit addView just below.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_code_include_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentCodeIncludeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every path through this block either breaks out on a missing view or returns. The lines
    // after it therefore run only when a lookup failed, and id still holds the id of that lookup.
    missingId: {
      id = R.id.btnAllOffers;
      MaterialButton btnAllOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnAllOffers == null) {
        break missingId;
      }

      id = R.id.ivSuccessOffers;
      ImageView ivSuccessOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessOffers == null) {
        break missingId;
      }

      id = R.id.ivThumbsUp;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.layoutOffersPbo;
      LinearLayout layoutOffersPbo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersPbo == null) {
        break missingId;
      }

      // The root serves as layoutSuccess instead of being searched for among its children. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutSuccess = (ConstraintLayout) rootView;

      id = R.id.layoutSuccessMessages;
      ConstraintLayout layoutSuccessMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessMessages == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerViewOffersPbo;
      RecyclerView recyclerViewOffersPbo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffersPbo == null) {
        break missingId;
      }

      id = R.id.tvSubtitleOffersPbo;
      TextView tvSubtitleOffersPbo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOffersPbo == null) {
        break missingId;
      }

      id = R.id.tvSuccessOffers1;
      TextView tvSuccessOffers1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessOffers1 == null) {
        break missingId;
      }

      id = R.id.tvSuccessOffers2;
      TextView tvSuccessOffers2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessOffers2 == null) {
        break missingId;
      }

      id = R.id.tvThumbsUp;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded. The same root object is passed both
      // as rootView and as layoutSuccess.
      return new FeatureSubscriptionFragmentCodeIncludeSuccessBinding((ConstraintLayout) rootView,
          btnAllOffers, ivSuccessOffers, ivThumbsUp, layoutOffersPbo, layoutSuccess,
          layoutSuccessMessages, middleGuideline, recyclerViewOffersPbo, tvSubtitleOffersPbo,
          tvSuccessOffers1, tvSuccessOffers2, tvThumbsUp);
    }
    // Only the first missing view in lookup order is named. For example, if ivThumbsUp is absent,
    // btnAllOffers and ivSuccessOffers were found, id holds R.id.ivThumbsUp, and the views after
    // it are never checked. getResourceName gives the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
