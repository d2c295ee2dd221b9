/*
 * Binds the vehicle input fragment layout to typed fields: a done button, the plate entry field,
 * color and plate rows with their labels, a title and an inner constraint layout. inflate creates
 * the view tree and hands its root to bind. bind looks up all nine children in a fixed order and
 * stops at the first one missing, throwing a NullPointerException with that child's resource name.
 * The root is a BottomSlideViewKeyboardHelperContainer, returned by getRoot.
 */
package ru.ralnotra.android.feature.vehicle.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.vehicle.color.R;

public final class FeatureVehicleInputFragmentBinding implements ViewBinding {
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final ProgressButton btnDone;

  @NonNull
  public final ConstraintLayout clVehicleInput;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvPlateLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument must be non-null; only bind calls this private constructor, and only after
   * every lookup has succeeded.
   */
  private FeatureVehicleInputFragmentBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView, @NonNull ProgressButton btnDone,
      @NonNull ConstraintLayout clVehicleInput, @NonNull LinearLayout colorLayout,
      @NonNull EditText etPlate, @NonNull LinearLayout plateLayout, @NonNull TextView tvColor,
      @NonNull TextView tvColorLabel, @NonNull TextView tvPlateLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clVehicleInput = clVehicleInput;
    this.colorLayout = colorLayout;
    this.etPlate = etPlate;
    this.plateLayout = plateLayout;
    this.tvColor = tvColor;
    this.tvColorLabel = tvColorLabel;
    this.tvPlateLabel = tvPlateLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureVehicleInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureVehicleInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the root even though attach is
    // false here. attachToParent true with a null parent makes the addView call throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.feature_vehicle_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureVehicleInputFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on failure, id holds the missing view's id.
    int id;
    // Lookups run in the same order as the fields, with btnDone first and tvTitle last. Example:
    // if btnDone and clVehicleInput are found but colorLayout is not, id holds the colorLayout id
    // at the break. The six later lookups never run, and only that one name appears in the
    // message.
    missingId: {
      id = R.id.btnDone;
      ProgressButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clVehicleInput;
      ConstraintLayout clVehicleInput = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleInput == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.etPlate;
      EditText etPlate = ViewBindings.findChildViewById(rootView, id);
      if (etPlate == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      LinearLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvColorLabel;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tvPlateLabel;
      TextView tvPlateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a missing child is reported
      // before a root of another type can raise a ClassCastException.
      return new FeatureVehicleInputFragmentBinding((BottomSlideViewKeyboardHelperContainer) rootView,
          btnDone, clVehicleInput, colorLayout, etPlate, plateLayout, tvColor, tvColorLabel,
          tvPlateLabel, tvTitle);
    }
    // Reached only through a break, so id is always the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
