/*
 * Wraps the layout_widget_loyalty_unauth layout, binding only its FrameLayout root. The inflate
 * overloads inflate it unattached and add it to the parent when asked. bind stores the cast root
 * in both rootView and flWidgetRoot without any child lookups.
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

public final class LayoutWidgetLoyaltyUnauthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidgetRoot;

  private LayoutWidgetLoyaltyUnauthBinding(@NonNull FrameLayout rootView,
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
  public static LayoutWidgetLoyaltyUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. Attaching happens next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyUnauthBinding bind(@NonNull View rootView) {
    // This guards against null, because the cast below would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout flWidgetRoot = (FrameLayout) rootView;

    return new LayoutWidgetLoyaltyUnauthBinding((FrameLayout) rootView, flWidgetRoot);
  }
}
