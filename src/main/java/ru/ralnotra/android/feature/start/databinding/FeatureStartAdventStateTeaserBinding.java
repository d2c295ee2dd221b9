/*
 * Binds the advent teaser layout, which holds an AdventTimerView, a block title, a calendar text
 * button and a view named btnBackground. inflate builds R.layout.feature_start_advent_state_teaser
 * and passes the root to bind. bind resolves the four ids in order, casts the root to
 * ConstraintLayout and returns the holder, or throws for the first id it cannot find.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.advent.shared.AdventTimerView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartAdventStateTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdventTimerView adventTimer;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView btnAdventCalendar;

  /**
   * Plain View type, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View btnBackground;

  private FeatureStartAdventStateTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdventTimerView adventTimer, @NonNull TextView blockTitle,
      @NonNull TextView btnAdventCalendar, @NonNull View btnBackground) {
    this.rootView = rootView;
    this.adventTimer = adventTimer;
    this.blockTitle = blockTitle;
    this.btnAdventCalendar = btnAdventCalendar;
    this.btnBackground = btnBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartAdventStateTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartAdventStateTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done below so that bind gets the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.feature_start_advent_state_teaser, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartAdventStateTeaserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order of lookups decides which id is reported when several are absent: a layout lacking
    // both adventTimer and blockTitle reports adventTimer.
    missingId: {
      id = R.id.adventTimer;
      AdventTimerView adventTimer = ViewBindings.findChildViewById(rootView, id);
      if (adventTimer == null) {
        break missingId;
      }

      id = R.id.blockTitle;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.btnAdventCalendar;
      TextView btnAdventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdventCalendar == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      View btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FeatureStartAdventStateTeaserBinding((ConstraintLayout) rootView, adventTimer,
          blockTitle, btnAdventCalendar, btnBackground);
    }
    // id still holds the failed lookup's value, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
