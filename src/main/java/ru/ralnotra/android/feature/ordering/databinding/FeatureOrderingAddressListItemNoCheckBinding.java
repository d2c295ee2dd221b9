/*
 * Gives typed access to the address row without a selection control: a LinearLayout holding
 * address and city texts. inflate builds the row and bind resolves the two texts, throwing with
 * the resource name of the first one that is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Binding for {@code feature_ordering_address_list_item_no_check}, an address list row of the address adapter delegates; written
 * from the views those delegates use.
 */
public final class FeatureOrderingAddressListItemNoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  private FeatureOrderingAddressListItemNoCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressListItemNoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload: null parent and no attachment, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingAddressListItemNoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that bind receives this row's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_address_list_item_no_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingAddressListItemNoCheckBinding bind(@NonNull View rootView) {
    int id;
    // tvAddress is checked before tvCity. If both are missing, only tvAddress is reported, because
    // the first break exits the block.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; both text fields are guaranteed
      // non-null here.
      return new FeatureOrderingAddressListItemNoCheckBinding((LinearLayout) rootView, tvAddress, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
