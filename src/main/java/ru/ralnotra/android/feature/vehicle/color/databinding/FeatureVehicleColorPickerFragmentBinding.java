/*
 * Binds the color picker fragment layout to typed fields. inflate builds the layout's view tree
 * and passes it to bind, which checks that the list and title children exist and returns a binding
 * holding them. A missing child ends in a NullPointerException naming its resource. The layout's
 * root is itself a ConstraintLayout, exposed both through getRoot and as a public field.
 */
package ru.ralnotra.android.feature.vehicle.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.vehicle.color.R;

public final class FeatureVehicleColorPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout flOrderingCheckoutColorPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FeatureVehicleColorPickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flOrderingCheckoutColorPicker, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flOrderingCheckoutColorPicker = flOrderingCheckoutColorPicker;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureVehicleColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureVehicleColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters, while attaching is done by hand below. attachToParent true with a null
    // parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.feature_vehicle_color_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureVehicleColorPickerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on failure, id holds the missing view's id.
    ConstraintLayout flOrderingCheckoutColorPicker = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here too. A root of any other type would already have failed with a
      // ClassCastException at the first cast, before any child lookup ran.
      return new FeatureVehicleColorPickerFragmentBinding((ConstraintLayout) rootView,
          flOrderingCheckoutColorPicker, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
