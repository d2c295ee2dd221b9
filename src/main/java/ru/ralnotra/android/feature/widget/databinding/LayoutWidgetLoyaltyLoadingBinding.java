/*
 * Wraps the layout_widget_loyalty_loading layout, whose only bound view is its FrameLayout root.
 * inflate creates the layout unattached and optionally adds it to the parent, and bind casts the
 * root into both fields.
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

public final class LayoutWidgetLoyaltyLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetRoot;

  private LayoutWidgetLoyaltyLoadingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutWidgetLoyaltyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyLoadingBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast and be stored, because casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flWidgetRoot = (FrameLayout) rootView;

    return new LayoutWidgetLoyaltyLoadingBinding((FrameLayout) rootView, flWidgetRoot);
  }
}
