/*
 * Gives typed access to one advent calendar day cell. Its McCardView root holds an image and a
 * date text view. inflate creates the cell from the layout resource, optionally adds it to a
 * parent, and passes it to bind. bind looks up the two children by id and throws with the missing
 * one's resource name if either is absent.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.advent.calendar.R;

public final class ItemAdventCalendarDayBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  /**
   * Found by id beneath the root. It must be an ImageFilterView for the assignment from
   * findChildViewById to succeed.
   */
  @NonNull
  public final ImageFilterView ivOffer;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemAdventCalendarDayBinding(@NonNull McCardView rootView,
      @NonNull ImageFilterView ivOffer, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the cell root as the return value, while parent still supplies layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_advent_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivOffer is checked first and tvDate second, and id keeps the last one tried. A cell missing
    // both reports only ivOffer.
    missingId: {
      id = R.id.ivOffer;
      ImageFilterView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to McCardView and throws ClassCastException if the layout root has
      // another type.
      return new ItemAdventCalendarDayBinding((McCardView) rootView, ivOffer, tvDate);
    }
    // Maps the failed id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
