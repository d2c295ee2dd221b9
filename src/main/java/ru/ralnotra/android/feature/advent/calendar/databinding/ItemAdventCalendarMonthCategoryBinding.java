/*
 * Wraps the month category list item layout, whose root is a single TextView. inflate creates it
 * from the layout resource and optionally adds it to a parent. bind checks the root for null and
 * casts it, since there are no child ids to resolve and nothing else can be missing.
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

public final class ItemAdventCalendarMonthCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdventCalendarMonthCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarMonthCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarMonthCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself and not parent. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_advent_calendar_month_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarMonthCategoryBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemAdventCalendarMonthCategoryBinding((TextView) rootView);
  }
}
