/*
 * Wraps the advent calendar header item layout, whose root is a single ImageView. inflate creates
 * it from the layout resource and optionally adds it to a parent. bind only rejects a null root
 * and casts it, so there are no child lookups that could fail.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.advent.calendar.R;

public final class ItemAdventCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAdventCalendarHeaderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ImageView as the returned root, while parent still supplies layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_advent_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarHeaderBinding bind(@NonNull View rootView) {
    // The single check bind makes. A null root is reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ItemAdventCalendarHeaderBinding((ImageView) rootView);
  }
}
