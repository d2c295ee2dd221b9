/*
 * Wraps the layout_widget_loyalty_no_loyalty layout, which exposes only its FrameLayout root. The
 * inflate overloads create it without attaching, add it to the parent on request and pass it to
 * bind. bind stores the cast root as both rootView and flWidgetRoot.
 */
package ru.ralnotra.android.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.widget.R;

public final class LayoutWidgetLoyaltyNoLoyaltyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetRoot;

  private LayoutWidgetLoyaltyNoLoyaltyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWidgetRoot) {
    this.rootView = rootView;
    this.flWidgetRoot = flWidgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetLoyaltyNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_no_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyNoLoyaltyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flWidgetRoot = (FrameLayout) rootView;

    return new LayoutWidgetLoyaltyNoLoyaltyBinding((FrameLayout) rootView, flWidgetRoot);
  }
}
