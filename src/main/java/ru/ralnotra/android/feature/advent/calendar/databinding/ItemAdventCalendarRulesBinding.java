/*
 * Binds a layout whose root is a single TextView with no child views to look up, exposing only
 * that root.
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

public final class ItemAdventCalendarRulesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdventCalendarRulesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true, the root
    // is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_advent_calendar_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarRulesBinding bind(@NonNull View rootView) {
    // The null check enforces the @NonNull contract at run time for callers that ignore the
    // annotation. A root that is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdventCalendarRulesBinding((TextView) rootView);
  }
}
