/*
 * Gives typed access to the views of the onboarding selector layout: two clickable views, two card
 * views, two images, and a title and description text. The inflate overloads build the layout,
 * optionally attach it to a parent, and pass the root to bind. bind resolves all eight children by
 * id in a fixed order and builds the binding only when each is found; otherwise it throws, naming
 * the first missing id. The root is cast to ConstraintLayout, so the layout must use one as its
 * root.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.delivery.onboarding.R;

public final class FeatureMopDeliveryOnboardingSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View btnInMac;

  @NonNull
  public final View btnMcDelivery;

  /**
   * Typed as McCardView, so the view found under this id must be that class or a subclass.
   */
  @NonNull
  public final McCardView cardInMac;

  @NonNull
  public final McCardView cardMcDelivery;

  @NonNull
  public final ImageView ivInMac;

  @NonNull
  public final ImageView ivMcDelivery;

  @NonNull
  public final TextView tvSelectorDescription;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives is
   * non-null.
   */
  private FeatureMopDeliveryOnboardingSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnInMac, @NonNull View btnMcDelivery, @NonNull McCardView cardInMac,
      @NonNull McCardView cardMcDelivery, @NonNull ImageView ivInMac,
      @NonNull ImageView ivMcDelivery, @NonNull TextView tvSelectorDescription,
      @NonNull TextView tvSelectorTitle) {
    this.rootView = rootView;
    this.btnInMac = btnInMac;
    this.btnMcDelivery = btnMcDelivery;
    this.cardInMac = cardInMac;
    this.cardMcDelivery = cardMcDelivery;
    this.ivInMac = ivInMac;
    this.ivMcDelivery = ivMcDelivery;
    this.tvSelectorDescription = tvSelectorDescription;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.feature_mop_delivery_onboarding_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the constructor; id still holds the lookup that returned null and is
    // reported below.
    missingId: {
      id = R.id.btnInMac;
      View btnInMac = ViewBindings.findChildViewById(rootView, id);
      if (btnInMac == null) {
        break missingId;
      }

      id = R.id.btnMcDelivery;
      View btnMcDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnMcDelivery == null) {
        break missingId;
      }

      id = R.id.cardInMac;
      // The generic return is checked on assignment, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      McCardView cardInMac = ViewBindings.findChildViewById(rootView, id);
      if (cardInMac == null) {
        break missingId;
      }

      id = R.id.cardMcDelivery;
      McCardView cardMcDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardMcDelivery == null) {
        break missingId;
      }

      id = R.id.ivInMac;
      ImageView ivInMac = ViewBindings.findChildViewById(rootView, id);
      if (ivInMac == null) {
        break missingId;
      }

      id = R.id.ivMcDelivery;
      ImageView ivMcDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivMcDelivery == null) {
        break missingId;
      }

      id = R.id.tvSelectorDescription;
      TextView tvSelectorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorDescription == null) {
        break missingId;
      }

      id = R.id.tvSelectorTitle;
      TextView tvSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed; a root of another type throws
      // ClassCastException at this point.
      return new FeatureMopDeliveryOnboardingSelectorBinding((ConstraintLayout) rootView, btnInMac,
          btnMcDelivery, cardInMac, cardMcDelivery, ivInMac, ivMcDelivery, tvSelectorDescription,
          tvSelectorTitle);
    }
    // getResourceName gives the id's full "package:type/entry" name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
