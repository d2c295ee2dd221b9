/*
 * Binds the views of the pick-up type filter layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind, which
 * looks up each required child by id in a fixed order and builds the binding through the private
 * constructor. Callers that already have an inflated root can call bind directly. A missing child
 * ends bind with a NullPointerException naming that child's resource, so a returned binding has
 * every field set.
 */
package ru.ralnotra.android.feature.restaurants.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.list.R;

/**
 * The root is exposed both through getRoot and as the public clPickUpTypeFiltersFragment field,
 * and both refer to the same object.
 */
public final class FeatureRestaurantListFragmentFilterPickUpTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final CheckBox cbInRestaurant;

  @NonNull
  public final CheckBox cbMcAuto;

  @NonNull
  public final CheckBox cbNightWindow;

  @NonNull
  public final CheckBox cbParking;

  @NonNull
  public final CheckBox cbTable;

  @NonNull
  public final CheckBox cbTakeAway;

  @NonNull
  public final ConstraintLayout clPickUpTypeFiltersFragment;

  @NonNull
  public final ImageView ivClose;

  private FeatureRestaurantListFragmentFilterPickUpTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDone, @NonNull CheckBox cbInRestaurant, @NonNull CheckBox cbMcAuto,
      @NonNull CheckBox cbNightWindow, @NonNull CheckBox cbParking, @NonNull CheckBox cbTable,
      @NonNull CheckBox cbTakeAway, @NonNull ConstraintLayout clPickUpTypeFiltersFragment,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.cbInRestaurant = cbInRestaurant;
    this.cbMcAuto = cbMcAuto;
    this.cbNightWindow = cbNightWindow;
    this.cbParking = cbParking;
    this.cbTable = cbTable;
    this.cbTakeAway = cbTakeAway;
    this.clPickUpTypeFiltersFragment = clPickUpTypeFiltersFragment;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantListFragmentFilterPickUpTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantListFragmentFilterPickUpTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, which is what bind needs; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.feature_restaurant_list_fragment_filter_pick_up_type, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it; with
    // attachToParent false the parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantListFragmentFilterPickUpTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btDone;
      // Lookups run in this order, so when several views are absent the error names the first one
      // checked; with both cbMcAuto and ivClose missing, the message names cbMcAuto's id.
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.cbInRestaurant;
      CheckBox cbInRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (cbInRestaurant == null) {
        break missingId;
      }

      id = R.id.cbMcAuto;
      CheckBox cbMcAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbMcAuto == null) {
        break missingId;
      }

      id = R.id.cbNightWindow;
      CheckBox cbNightWindow = ViewBindings.findChildViewById(rootView, id);
      if (cbNightWindow == null) {
        break missingId;
      }

      id = R.id.cbParking;
      CheckBox cbParking = ViewBindings.findChildViewById(rootView, id);
      if (cbParking == null) {
        break missingId;
      }

      id = R.id.cbTable;
      CheckBox cbTable = ViewBindings.findChildViewById(rootView, id);
      if (cbTable == null) {
        break missingId;
      }

      id = R.id.cbTakeAway;
      CheckBox cbTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeAway == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup, so id is not changed here; a root that
      // is not a ConstraintLayout fails with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clPickUpTypeFiltersFragment = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new FeatureRestaurantListFragmentFilterPickUpTypeBinding((ConstraintLayout) rootView,
          btDone, cbInRestaurant, cbMcAuto, cbNightWindow, cbParking, cbTable, cbTakeAway,
          clPickUpTypeFiltersFragment, ivClose);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
