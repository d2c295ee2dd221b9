/*
 * Binds a layout whose LinearLayoutCompat root holds a single promocode input view. inflate
 * creates the layout and passes the root to bind. bind looks up that one child and returns the
 * binding when it is found, or throws a NullPointerException with the child's resource name when
 * it is not.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.R;
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class FeatureOffersItemSectionPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PromocodeInputView promocodeInput;

  /**
   * Private, so instances are created only by bind once promocodeInput is known to be non-null.
   */
  private FeatureOffersItemSectionPromoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PromocodeInputView promocodeInput) {
    this.rootView = rootView;
    this.promocodeInput = promocodeInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemSectionPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemSectionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind sees the inflated root. A
    // null parent is not allowed when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_offers_item_section_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemSectionPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promocodeInput;
      PromocodeInputView promocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FeatureOffersItemSectionPromoBinding((LinearLayoutCompat) rootView, promocodeInput);
    }
    // Reached only when the promocodeInput lookup returned null, so the message always names that
    // one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
