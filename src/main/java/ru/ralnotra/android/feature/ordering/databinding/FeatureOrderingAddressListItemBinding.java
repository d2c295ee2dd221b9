/*
 * Gives typed access to a selectable address row: a LinearLayout holding a checkbox, a settings
 * icon and three texts. inflate creates the row and passes it to bind, which resolves the five
 * children in a fixed order. If any child is absent, bind throws naming the first missing view, so
 * a constructed binding always has every field set.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Binding for {@code feature_ordering_address_list_item}, an address list row of the address adapter delegates; written
 * from the views those delegates use.
 */
public final class FeatureOrderingAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's selection control; unlike the no-check row variant, this row also carries ivSettings
   * and tvChecking.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCity;

  private FeatureOrderingAddressListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView ivSettings, @NonNull TextView tvAddress, @NonNull TextView tvChecking, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivSettings = ivSettings;
    this.tvAddress = tvAddress;
    this.tvChecking = tvChecking;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value for bind. The manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingAddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is checkbox, ivSettings, tvAddress, tvChecking, tvCity. id always holds the id
    // currently being searched; e.g. if everything up to tvChecking is found but tvCity is not,
    // the exception names tvCity.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChecking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the row root to be a
      // LinearLayout.
      return new FeatureOrderingAddressListItemBinding((LinearLayout) rootView, checkbox, ivSettings, tvAddress, tvChecking, tvCity);
    }
    // Every break lands here, so the exception names exactly one view, the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
