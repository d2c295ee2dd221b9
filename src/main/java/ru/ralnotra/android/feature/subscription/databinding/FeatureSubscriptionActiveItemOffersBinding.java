/*
 * Binds the layout feature_subscription_active_item_offers to typed references: a RecyclerView and
 * two TextViews found by ID under a ConstraintLayout root. Both inflate overloads end in bind,
 * which can also be called directly on a view inflated elsewhere. Once built, the instance's
 * fields never change.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActiveItemOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActionOffers;

  @NonNull
  public final TextView tvSubtitleOffers;

  private FeatureSubscriptionActiveItemOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvActionOffers,
      @NonNull TextView tvSubtitleOffers) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvActionOffers = tvActionOffers;
    this.tvSubtitleOffers = tvSubtitleOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOffersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters; the explicit
    // addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_subscription_active_item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOffersBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so when a lookup fails and control breaks
    // out of the labelled block, the exception names that exact view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvActionOffers;
      TextView tvActionOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOffers == null) {
        break missingId;
      }

      id = R.id.tvSubtitleOffers;
      TextView tvSubtitleOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOffers == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new FeatureSubscriptionActiveItemOffersBinding((ConstraintLayout) rootView, recyclerView,
          tvActionOffers, tvSubtitleOffers);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // package:id/tvActionOffers, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
