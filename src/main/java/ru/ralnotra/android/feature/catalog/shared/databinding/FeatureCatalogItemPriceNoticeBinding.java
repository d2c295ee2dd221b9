/*
 * Wraps the price notice layout, whose root is itself a TextView, so there are no children to look
 * up. inflate creates the view, attaches it to parent on request and passes it to bind, which
 * rejects null and casts the root.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogItemPriceNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureCatalogItemPriceNoticeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemPriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemPriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_item_price_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemPriceNoticeBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so null is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new FeatureCatalogItemPriceNoticeBinding((TextView) rootView);
  }
}
