/*
 * Wraps the expired-offers list item layout, whose root is a single TextView. inflate creates it
 * from the layout resource and optionally adds it to a parent. bind checks only for null and casts
 * the root, because there are no child ids to resolve.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.advent.calendar.R;

public final class ItemAdventCalendarExpiredOffersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdventCalendarExpiredOffersBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarExpiredOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarExpiredOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself and not parent. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_advent_calendar_expired_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarExpiredOffersBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports, using the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemAdventCalendarExpiredOffersBinding((TextView) rootView);
  }
}
