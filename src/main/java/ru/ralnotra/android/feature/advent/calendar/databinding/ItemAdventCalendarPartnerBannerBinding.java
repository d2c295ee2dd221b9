/*
 * Wraps one inflated layout as typed references to its root LinearLayout and seven required child
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves each child by id and fails fast if any is absent. bind
 * can also be called directly on a view tree inflated elsewhere. All fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was built from.
 */
package ru.ralnotra.android.feature.advent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.advent.calendar.R;

public final class ItemAdventCalendarPartnerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAdvAlfa;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemAdventCalendarPartnerBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnOrder, @NonNull ImageView imageView,
      @NonNull TextView tvAdvAlfa, @NonNull TextView tvHowTo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOrder = btnOrder;
    this.imageView = imageView;
    this.tvAdvAlfa = tvAdvAlfa;
    this.tvHowTo = tvHowTo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventCalendarPartnerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventCalendarPartnerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by addView, so the view handed to bind is always the layout root and never
    // the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_advent_calendar_partner_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventCalendarPartnerBannerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in `id`.
    int id;
    // Each id is written just before its lookup, in field order, so only the first absent view is
    // reported. For example, if btnOrder is absent, barrier is found, the block breaks with
    // R.id.btnOrder in id, and the later lookups are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAdvAlfa;
      TextView tvAdvAlfa = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvAlfa == null) {
        break missingId;
      }

      id = R.id.tvHowTo;
      TextView tvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ItemAdventCalendarPartnerBannerBinding((LinearLayout) rootView, barrier, btnOrder,
          imageView, tvAdvAlfa, tvHowTo, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
