/*
 * Gives typed access to the views of the onboarding base screen: an action button, back and close
 * image buttons, a back image layer, a front overlay image, a page indicator and a ViewPager2. The
 * inflate overloads build the layout, optionally add it to a parent, and then pass the root to
 * bind. bind resolves each child by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing id. The root view fills both rootView and
 * clMopDeliveryOnboardingFragment, so the layout root must be a ConstraintLayout.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.ordering.delivery.onboarding.R;

public final class FeatureMopDeliveryOnboardingBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clMopDeliveryOnboardingFragment;

  @NonNull
  public final ImageView imageBackLayer;

  @NonNull
  public final ImageView imageFrontOverlay;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FeatureMopDeliveryOnboardingBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clMopDeliveryOnboardingFragment, @NonNull ImageView imageBackLayer,
      @NonNull ImageView imageFrontOverlay, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.clMopDeliveryOnboardingFragment = clMopDeliveryOnboardingFragment;
    this.imageBackLayer = imageBackLayer;
    this.imageFrontOverlay = imageFrontOverlay;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object held in clMopDeliveryOnboardingFragment.
    return rootView;
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated view as the return value, while parent
    // still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.feature_mop_delivery_onboarding_base, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMopDeliveryOnboardingBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the constructor, landing on the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup; a root of another type throws ClassCastException
      // here, after the first three lookups have passed.
      ConstraintLayout clMopDeliveryOnboardingFragment = (ConstraintLayout) rootView;

      id = R.id.imageBackLayer;
      ImageView imageBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (imageBackLayer == null) {
        break missingId;
      }

      id = R.id.imageFrontOverlay;
      ImageView imageFrontOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageFrontOverlay == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned views.
      return new FeatureMopDeliveryOnboardingBaseBinding((ConstraintLayout) rootView, btnAction,
          btnBack, btnClose, clMopDeliveryOnboardingFragment, imageBackLayer, imageFrontOverlay,
          pageIndicator, pager);
    }
    // If btnBack were absent, id would hold R.id.btnBack and the message would end with its full
    // "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
