/*
 * Wraps the bottom-space list item layout, whose root is itself a Space with no children. inflate
 * creates it from the layout resource and bind only checks for null and casts the root, so there
 * are no id lookups that could fail.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.advent.calendar.R;

public final class ItemAdventCalendarBottomSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemAdventCalendarBottomSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarBottomSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advent_calendar_bottom_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarBottomSpaceBinding bind(@NonNull View rootView) {
    // The only check bind makes, because this layout has no child views to look up. A null root is
    // reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of this layout is not a Space.
    return new ItemAdventCalendarBottomSpaceBinding((Space) rootView);
  }
}
