/*
 * Binds the layout_widget_loyalty_qr_header layout, which is inflated straight into a required
 * parent. The resulting binding wraps that parent rather than a root of its own and exposes no
 * child views.
 */
package ru.ralnotra.android.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.widget.R;

public final class LayoutWidgetLoyaltyQrHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutWidgetLoyaltyQrHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetLoyaltyQrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, and bind receives parent, so getRoot() returns
    // the parent.
    inflater.inflate(R.layout.layout_widget_loyalty_qr_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWidgetLoyaltyQrHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWidgetLoyaltyQrHeaderBinding(rootView);
  }
}
