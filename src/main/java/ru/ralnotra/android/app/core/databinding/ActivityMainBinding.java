/*
 * View binding for the activity_main layout: inflate() builds the view tree, and bind() looks up
 * each required child by id and passes them to the private constructor, so callers get typed,
 * non-null references. The root must be a FrameLayout, and it also serves as rootContainer. If any
 * child lookup fails, bind() throws a NullPointerException naming the missing resource, so a
 * layout edit that drops or renames one of these views fails at bind time.
 */
package ru.ralnotra.android.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.ralnotra.android.app.core.R;
import ru.ralnotra.android.app.core.presentation.main.SnowView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the root view; bind() casts the root instead of looking this up by id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SnowView snowView;

  @NonNull
  public final LottieAnimationView startAnimationView;

  @NonNull
  public final CoordinatorLayout startAnimationViewContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout notificationContainer, @NonNull FrameLayout overlayContainer,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootContainer,
      @NonNull SnowView snowView, @NonNull LottieAnimationView startAnimationView,
      @NonNull CoordinatorLayout startAnimationViewContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.mainContainer = mainContainer;
    this.notificationContainer = notificationContainer;
    this.overlayContainer = overlayContainer;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.snowView = snowView;
    this.startAnimationView = startAnimationView;
    this.startAnimationViewContainer = startAnimationViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because attaching
    // during inflation would return the parent rather than the layout root. The parent is still
    // passed so the root gets LayoutParams that suit it, and the add is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // lookups run in this fixed order and stop at the first missing view.
      id = R.id.bottomNavView;
      // The lookup returns null when no view under the root has this id, which leads to the break.
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view, so id still points at
      // progressBar; a root that is not a FrameLayout fails with ClassCastException instead.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.snowView;
      SnowView snowView = ViewBindings.findChildViewById(rootView, id);
      if (snowView == null) {
        break missingId;
      }

      id = R.id.startAnimationView;
      LottieAnimationView startAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (startAnimationView == null) {
        break missingId;
      }

      id = R.id.startAnimationViewContainer;
      CoordinatorLayout startAnimationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (startAnimationViewContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootContainer refer to the
      // same object.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavView, constraintLayout,
          coordinator, mainContainer, notificationContainer, overlayContainer, progressBar,
          rootContainer, snowView, startAnimationView, startAnimationViewContainer);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name, for example the snowView entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
