/*
 * Binds the teaser timer layout into a parent supplied by the caller instead of creating its own
 * root. inflate adds the layout's views straight into that parent and then binds the parent
 * itself. The result exposes a title, two delimiter images, and for each of days, hours and
 * minutes a label plus separate tens and ones text views, twelve children in all. Each child must
 * be found by id under the parent, or binding throws a NullPointerException naming the first
 * absent one.
 */
package ru.ralnotra.android.feature.bigfest.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.bigfest.shared.R;

public final class FeatureBigfestTeaserTimerBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever view was passed to
   * bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTimerDelimiterDays;

  @NonNull
  public final ImageView ivTimerDelimiterHours;

  @NonNull
  public final TextView tvTimerDayOnes;

  @NonNull
  public final TextView tvTimerDayTens;

  @NonNull
  public final TextView tvTimerDays;

  @NonNull
  public final TextView tvTimerHourOnes;

  @NonNull
  public final TextView tvTimerHourTens;

  @NonNull
  public final TextView tvTimerHours;

  @NonNull
  public final TextView tvTimerMinuteOnes;

  @NonNull
  public final TextView tvTimerMinuteTens;

  @NonNull
  public final TextView tvTimerMinutes;

  @NonNull
  public final TextView tvTimerTitle;

  private FeatureBigfestTeaserTimerBinding(@NonNull View rootView,
      @NonNull ImageView ivTimerDelimiterDays, @NonNull ImageView ivTimerDelimiterHours,
      @NonNull TextView tvTimerDayOnes, @NonNull TextView tvTimerDayTens,
      @NonNull TextView tvTimerDays, @NonNull TextView tvTimerHourOnes,
      @NonNull TextView tvTimerHourTens, @NonNull TextView tvTimerHours,
      @NonNull TextView tvTimerMinuteOnes, @NonNull TextView tvTimerMinuteTens,
      @NonNull TextView tvTimerMinutes, @NonNull TextView tvTimerTitle) {
    this.rootView = rootView;
    this.ivTimerDelimiterDays = ivTimerDelimiterDays;
    this.ivTimerDelimiterHours = ivTimerDelimiterHours;
    this.tvTimerDayOnes = tvTimerDayOnes;
    this.tvTimerDayTens = tvTimerDayTens;
    this.tvTimerDays = tvTimerDays;
    this.tvTimerHourOnes = tvTimerHourOnes;
    this.tvTimerHourTens = tvTimerHourTens;
    this.tvTimerHours = tvTimerHours;
    this.tvTimerMinuteOnes = tvTimerMinuteOnes;
    this.tvTimerMinuteTens = tvTimerMinuteTens;
    this.tvTimerMinutes = tvTimerMinutes;
    this.tvTimerTitle = tvTimerTitle;
  }

  /**
   * Returns the view given to bind; after inflate that is the caller's ViewGroup, not a view this
   * class created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, and parent is mandatory, since the binding's root is the
   * parent itself.
   */
  @NonNull
  public static FeatureBigfestTeaserTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is only an annotation and does not stop a null
    // argument at runtime; the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the timer views become
    // parent's descendants and the returned view is not needed.
    inflater.inflate(R.layout.feature_bigfest_teaser_timer, parent);
    // Binding the parent, not the inflated view, is what lets the lookups below find the timer
    // views under it.
    return bind(parent);
  }

  @NonNull
  public static FeatureBigfestTeaserTimerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Twelve lookups in field order; the first null result jumps to the throw, so later views are
    // not searched.
    missingId: {
      id = R.id.ivTimerDelimiterDays;
      ImageView ivTimerDelimiterDays = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerDelimiterDays == null) {
        break missingId;
      }

      id = R.id.ivTimerDelimiterHours;
      ImageView ivTimerDelimiterHours = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerDelimiterHours == null) {
        break missingId;
      }

      // This id is written with underscores, tv_timer_day_ones, yet fills the camel-case field
      // tvTimerDayOnes, so the pairing comes from this assignment, not from matching names.
      id = R.id.tv_timer_day_ones;
      TextView tvTimerDayOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDayOnes == null) {
        break missingId;
      }

      id = R.id.tv_timer_day_tens;
      TextView tvTimerDayTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDayTens == null) {
        break missingId;
      }

      id = R.id.tvTimerDays;
      TextView tvTimerDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDays == null) {
        break missingId;
      }

      id = R.id.tv_timer_hour_ones;
      TextView tvTimerHourOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHourOnes == null) {
        break missingId;
      }

      id = R.id.tv_timer_hour_tens;
      TextView tvTimerHourTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHourTens == null) {
        break missingId;
      }

      id = R.id.tvTimerHours;
      TextView tvTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHours == null) {
        break missingId;
      }

      id = R.id.tv_timer_minute_ones;
      TextView tvTimerMinuteOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinuteOnes == null) {
        break missingId;
      }

      id = R.id.tv_timer_minute_tens;
      TextView tvTimerMinuteTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinuteTens == null) {
        break missingId;
      }

      id = R.id.tvTimerMinutes;
      TextView tvTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tvTimerTitle;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View is accepted as the root.
      return new FeatureBigfestTeaserTimerBinding(rootView, ivTimerDelimiterDays,
          ivTimerDelimiterHours, tvTimerDayOnes, tvTimerDayTens, tvTimerDays, tvTimerHourOnes,
          tvTimerHourTens, tvTimerHours, tvTimerMinuteOnes, tvTimerMinuteTens, tvTimerMinutes,
          tvTimerTitle);
    }
    // A parent lacking the minute tens view, for example, produces a message ending in
    // package:id/tv_timer_minute_tens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
