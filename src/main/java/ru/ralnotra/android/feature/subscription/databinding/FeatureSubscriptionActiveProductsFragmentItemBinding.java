/*
 * Binds the layout feature_subscription_active_products_fragment_item, whose root is a CardView
 * holding a ProgressButton, a ConstraintLayout container, an ImageView and a title TextView.
 * Unlike a root-as-container setup, flContainer here is a distinct child found by its own ID.
 * inflate creates the views and calls bind, which resolves all four children in a fixed order
 * before building the instance.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActiveProductsFragmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressButton btSelect;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionActiveProductsFragmentItemBinding(@NonNull CardView rootView,
      @NonNull ProgressButton btSelect, @NonNull ConstraintLayout flContainer,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only; addView below attaches when asked,
    // and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.feature_subscription_active_products_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the error path after the labelled block always
    // knows which view was missing.
    int id;
    missingId: {
      // The search order is btSelect, flContainer, ivImage, tvTitle; the first absent view ends
      // the search, so when several are missing only the earliest in this order is reported.
      id = R.id.btSelect;
      ProgressButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.flContainer;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // four children were found.
      return new FeatureSubscriptionActiveProductsFragmentItemBinding((CardView) rootView, btSelect,
          flContainer, ivImage, tvTitle);
    }
    // getResourceName maps the stored integer ID to a name such as package:id/ivImage for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
