/*
 * Binds the newer advent teaser layout, whose root is a LinearLayoutCompat holding an
 * AdventTimerView and two AppCompatTextView children for the calendar button and the title.
 * inflate builds R.layout.feature_start_advent_state_teaser_new and hands its root to bind. bind
 * checks the three ids in order and throws naming the first missing one.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.advent.shared.AdventTimerView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartAdventStateTeaserNewBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, unlike the ConstraintLayout roots of
   * the other advent state holders.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdventTimerView adventTimer;

  @NonNull
  public final AppCompatTextView btnAdventCalendar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FeatureStartAdventStateTeaserNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdventTimerView adventTimer, @NonNull AppCompatTextView btnAdventCalendar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adventTimer = adventTimer;
    this.btnAdventCalendar = btnAdventCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartAdventStateTeaserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartAdventStateTeaserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching happens on the next
    // lines if asked.
    View root = inflater.inflate(R.layout.feature_start_advent_state_teaser_new, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartAdventStateTeaserNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.adventTimer;
      AdventTimerView adventTimer = ViewBindings.findChildViewById(rootView, id);
      if (adventTimer == null) {
        break missingId;
      }

      id = R.id.btnAdventCalendar;
      AppCompatTextView btnAdventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdventCalendar == null) {
        break missingId;
      }

      // The resource id is tv_title while the field is tvTitle; only the id decides what is found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another layout type.
      return new FeatureStartAdventStateTeaserNewBinding((LinearLayoutCompat) rootView, adventTimer,
          btnAdventCalendar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
