/*
 * Binds the active-subscription sub-layout, whose root is a LinearLayout, to typed references for
 * its image, progress bar, spacer and four text views. inflate builds the layout and passes it to
 * bind, and the parent card's binding also calls bind directly on the included view. bind resolves
 * every child by ID in declaration order and throws a NullPointerException naming the first absent
 * one. All fields are final and are set once in the private constructor.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartItemSubscriptionMyIncludeActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscriptionProductsToday;

  @NonNull
  public final ProgressBar pbSubscriptionDaysLeft;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup, and callers get
   * no widget-specific methods on it.
   */
  @NonNull
  public final View todayProductsSpacer;

  @NonNull
  public final TextView tvSubscriptionDaysLeft;

  @NonNull
  public final TextView tvSubscriptionDaysLeftText;

  @NonNull
  public final TextView tvSubscriptionProductsToday;

  @NonNull
  public final TextView tvSubscriptionProductsTodayText;

  private FeatureStartItemSubscriptionMyIncludeActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubscriptionProductsToday, @NonNull ProgressBar pbSubscriptionDaysLeft,
      @NonNull View todayProductsSpacer, @NonNull TextView tvSubscriptionDaysLeft,
      @NonNull TextView tvSubscriptionDaysLeftText, @NonNull TextView tvSubscriptionProductsToday,
      @NonNull TextView tvSubscriptionProductsTodayText) {
    this.rootView = rootView;
    this.ivSubscriptionProductsToday = ivSubscriptionProductsToday;
    this.pbSubscriptionDaysLeft = pbSubscriptionDaysLeft;
    this.todayProductsSpacer = todayProductsSpacer;
    this.tvSubscriptionDaysLeft = tvSubscriptionDaysLeft;
    this.tvSubscriptionDaysLeftText = tvSubscriptionDaysLeftText;
    this.tvSubscriptionProductsToday = tvSubscriptionProductsToday;
    this.tvSubscriptionProductsTodayText = tvSubscriptionProductsTodayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView is called on parent directly below, so
    // attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my_include_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeActiveBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the failure path can report which child was
    // absent.
    int id;
    missingId: {
      // Lookups stop at the first miss: if both pbSubscriptionDaysLeft and todayProductsSpacer
      // were absent, only pbSubscriptionDaysLeft would be reported.
      id = R.id.ivSubscriptionProductsToday;
      ImageView ivSubscriptionProductsToday = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionProductsToday == null) {
        break missingId;
      }

      id = R.id.pbSubscriptionDaysLeft;
      ProgressBar pbSubscriptionDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbSubscriptionDaysLeft == null) {
        break missingId;
      }

      id = R.id.todayProductsSpacer;
      View todayProductsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (todayProductsSpacer == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDaysLeft;
      TextView tvSubscriptionDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDaysLeftText;
      TextView tvSubscriptionDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDaysLeftText == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionProductsToday;
      TextView tvSubscriptionProductsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionProductsToday == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionProductsTodayText;
      TextView tvSubscriptionProductsTodayText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionProductsTodayText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // even when every child was found.
      return new FeatureStartItemSubscriptionMyIncludeActiveBinding((LinearLayout) rootView,
          ivSubscriptionProductsToday, pbSubscriptionDaysLeft, todayProductsSpacer,
          tvSubscriptionDaysLeft, tvSubscriptionDaysLeftText, tvSubscriptionProductsToday,
          tvSubscriptionProductsTodayText);
    }
    // Reached only by a break above, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
