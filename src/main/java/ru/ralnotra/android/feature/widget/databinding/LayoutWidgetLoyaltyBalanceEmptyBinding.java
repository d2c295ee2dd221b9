/*
 * Gives typed access to the views of the layout_widget_loyalty_balance_empty layout, a FrameLayout
 * root holding a bottom and a top clickable frame. Both inflate overloads inflate the layout
 * unattached and pass its root to bind. bind finds the two frames by id and throws, naming the
 * first missing one.
 */
package ru.ralnotra.android.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.widget.R;

public final class LayoutWidgetLoyaltyBalanceEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetClickableBottom;

  @NonNull
  public final FrameLayout flWidgetClickableTop;

  /**
   * Refers to the root FrameLayout itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout flWidgetRoot;

  private LayoutWidgetLoyaltyBalanceEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWidgetClickableBottom, @NonNull FrameLayout flWidgetClickableTop,
      @NonNull FrameLayout flWidgetRoot) {
    this.rootView = rootView;
    this.flWidgetClickableBottom = flWidgetClickableBottom;
    this.flWidgetClickableTop = flWidgetClickableTop;
    this.flWidgetRoot = flWidgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root. The optional attach happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_balance_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceEmptyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // id is updated before each lookup, so when flWidgetClickableBottom is found but
    // flWidgetClickableTop is not, the thrown message names flWidgetClickableTop.
    missingId: {
      id = R.id.flWidgetClickableBottom;
      FrameLayout flWidgetClickableBottom = ViewBindings.findChildViewById(rootView, id);
      if (flWidgetClickableBottom == null) {
        break missingId;
      }

      id = R.id.flWidgetClickableTop;
      FrameLayout flWidgetClickableTop = ViewBindings.findChildViewById(rootView, id);
      if (flWidgetClickableTop == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout flWidgetRoot = (FrameLayout) rootView;

      return new LayoutWidgetLoyaltyBalanceEmptyBinding((FrameLayout) rootView,
          flWidgetClickableBottom, flWidgetClickableTop, flWidgetRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
