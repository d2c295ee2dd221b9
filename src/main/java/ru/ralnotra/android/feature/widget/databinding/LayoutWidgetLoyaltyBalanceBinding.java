/*
 * Gives typed access to the views of the layout_widget_loyalty_balance layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the two clickable frames and the balance text by id, and throws with the missing view's resource
 * name if any is absent.
 */
package ru.ralnotra.android.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.widget.R;

public final class LayoutWidgetLoyaltyBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetClickableBottom;

  @NonNull
  public final FrameLayout flWidgetClickableTop;

  /**
   * Same view as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout flWidgetRoot;

  @NonNull
  public final TextView tvBalance;

  private LayoutWidgetLoyaltyBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWidgetClickableBottom, @NonNull FrameLayout flWidgetClickableTop,
      @NonNull FrameLayout flWidgetRoot, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.flWidgetClickableBottom = flWidgetClickableBottom;
    this.flWidgetClickableTop = flWidgetClickableTop;
    this.flWidgetRoot = flWidgetRoot;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyBalanceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order of lookups fixes which id is reported. If both clickable frames are absent, only
    // flWidgetClickableBottom is named, because the block is left at the first null.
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

      // No lookup or null check here; a root that is not a FrameLayout fails with
      // ClassCastException.
      FrameLayout flWidgetRoot = (FrameLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new LayoutWidgetLoyaltyBalanceBinding((FrameLayout) rootView,
          flWidgetClickableBottom, flWidgetClickableTop, flWidgetRoot, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
