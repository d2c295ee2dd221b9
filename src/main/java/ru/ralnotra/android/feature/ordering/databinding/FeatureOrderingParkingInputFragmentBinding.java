/*
 * Binds the views of the parking input layout, whose root is a
 * BottomSlideViewKeyboardHelperContainer. Inflation is detached, with an optional manual addView
 * to a parent, and the root then goes to bind. bind looks up fifteen children by id in a fixed
 * order and reuses the root as flOrderingCheckoutParkingTable. It passes the root and all sixteen
 * references to the private constructor. The binding holds only these final references and no
 * other state.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingParkingInputFragmentBinding implements ViewBinding {
  /**
   * Same object as flOrderingCheckoutParkingTable; getRoot returns it with its specific type, so
   * callers need no cast.
   */
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final ProgressButton btnDone;

  /**
   * The four divider fields are typed as plain View, so the layout may use any view class for them
   * and bind needs no narrower type.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerColor;

  @NonNull
  public final View dividerParking;

  @NonNull
  public final View dividerPlate;

  @NonNull
  public final EditText etParking;

  @NonNull
  public final EditText etPlate;

  /**
   * Filled from the root, not by lookup, so this field and getRoot reach the same container.
   */
  @NonNull
  public final BottomSlideViewKeyboardHelperContainer flOrderingCheckoutParkingTable;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * visibility here affects several views at once.
   */
  @NonNull
  public final Group groupParking;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvParkingLabel;

  @NonNull
  public final TextView tvPlateLabel;

  /**
   * Private and called only from bind, which has already checked every lookup; the constructor
   * just stores the references.
   */
  private FeatureOrderingParkingInputFragmentBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView, @NonNull ProgressButton btnDone,
      @NonNull View dividerBottom, @NonNull View dividerColor, @NonNull View dividerParking,
      @NonNull View dividerPlate, @NonNull EditText etParking, @NonNull EditText etPlate,
      @NonNull BottomSlideViewKeyboardHelperContainer flOrderingCheckoutParkingTable,
      @NonNull Group groupParking, @NonNull Space space, @NonNull TextView tvColor,
      @NonNull TextView tvColorLabel, @NonNull TextView tvError, @NonNull TextView tvLabel,
      @NonNull TextView tvParkingLabel, @NonNull TextView tvPlateLabel) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerBottom = dividerBottom;
    this.dividerColor = dividerColor;
    this.dividerParking = dividerParking;
    this.dividerPlate = dividerPlate;
    this.etParking = etParking;
    this.etPlate = etPlate;
    this.flOrderingCheckoutParkingTable = flOrderingCheckoutParkingTable;
    this.groupParking = groupParking;
    this.space = space;
    this.tvColor = tvColor;
    this.tvColorLabel = tvColorLabel;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvParkingLabel = tvParkingLabel;
    this.tvPlateLabel = tvPlateLabel;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingParkingInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingParkingInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so root stays the layout's own root and parent
    // only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.feature_ordering_parking_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingParkingInputFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed; only
    // the first of several missing views is reported.
    missingId: {
      id = R.id.btnDone;
      ProgressButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerColor;
      View dividerColor = ViewBindings.findChildViewById(rootView, id);
      if (dividerColor == null) {
        break missingId;
      }

      id = R.id.dividerParking;
      View dividerParking = ViewBindings.findChildViewById(rootView, id);
      if (dividerParking == null) {
        break missingId;
      }

      id = R.id.dividerPlate;
      View dividerPlate = ViewBindings.findChildViewById(rootView, id);
      if (dividerPlate == null) {
        break missingId;
      }

      id = R.id.etParking;
      EditText etParking = ViewBindings.findChildViewById(rootView, id);
      if (etParking == null) {
        break missingId;
      }

      id = R.id.etPlate;
      EditText etPlate = ViewBindings.findChildViewById(rootView, id);
      if (etPlate == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only the descendants of
      // rootView; a root of another class throws ClassCastException.
      BottomSlideViewKeyboardHelperContainer flOrderingCheckoutParkingTable = (BottomSlideViewKeyboardHelperContainer) rootView;

      id = R.id.groupParking;
      Group groupParking = ViewBindings.findChildViewById(rootView, id);
      if (groupParking == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvParkingLabel;
      TextView tvParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLabel == null) {
        break missingId;
      }

      id = R.id.tvPlateLabel;
      TextView tvPlateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Neighbours often share a type,
      // such as the four View dividers or the TextViews, so a swap would still compile and bind
      // the wrong view to a field.
      return new FeatureOrderingParkingInputFragmentBinding((BottomSlideViewKeyboardHelperContainer) rootView, btnDone, dividerBottom, dividerColor, dividerParking, dividerPlate, etParking, etPlate, flOrderingCheckoutParkingTable, groupParking, space, tvColor, tvColorLabel, tvError, tvLabel, tvParkingLabel, tvPlateLabel);
    }
    // Converts the failing id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
