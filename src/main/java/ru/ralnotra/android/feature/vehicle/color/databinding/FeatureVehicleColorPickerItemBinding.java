/*
 * Binds one color picker row layout to typed fields: a checkbox, a plain View named colorView and
 * a label. inflate creates the row's views and passes the root to bind, which looks up the three
 * children and wraps them with the root. If one is absent, bind throws a NullPointerException
 * naming that child's resource.
 */
package ru.ralnotra.android.feature.vehicle.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.vehicle.color.R;

public final class FeatureVehicleColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView tvLabel;

  private FeatureVehicleColorPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View colorView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.colorView = colorView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureVehicleColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureVehicleColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it by hand after
    // inflating with attach set to false.
    View root = inflater.inflate(R.layout.feature_vehicle_color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureVehicleColorPickerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on failure, id holds the missing view's id.
    int id;
    // Example: if the checkbox and colorView are found but tvLabel is not, id holds the tvLabel id
    // when the break runs, so the message names that resource.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so a missing child is
      // reported before a root of the wrong type can raise a ClassCastException.
      return new FeatureVehicleColorPickerItemBinding((ConstraintLayout) rootView, checkbox,
          colorView, tvLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
