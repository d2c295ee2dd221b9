/*
 * Binds one row of the restaurant map list: a ConstraintLayout root with a barrier, a container
 * and text for a temporary status, and text views for address, city, distance and open or closed
 * state. inflate creates the row from its layout resource, and bind resolves each required child
 * by id. bind stops at the first missing child and throws NullPointerException naming it. The root
 * is also exposed as mapListItem, so that field and getRoot return the same view. All fields are
 * final and set only in the private constructor, so a binding keeps referring to the one view tree
 * it was created for.
 */
package ru.ralnotra.android.feature.restaurants.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.map.R;

public final class FeatureRestaurantsMapListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout llStatusTemporary;

  @NonNull
  public final ConstraintLayout mapListItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStateDistance;

  @NonNull
  public final TextView tvStateOpenClose;

  @NonNull
  public final TextView tvStatusTemporaryText;

  private FeatureRestaurantsMapListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout llStatusTemporary,
      @NonNull ConstraintLayout mapListItem, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvStateDistance,
      @NonNull TextView tvStateOpenClose, @NonNull TextView tvStatusTemporaryText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.llStatusTemporary = llStatusTemporary;
    this.mapListItem = mapListItem;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvStateDistance = tvStateDistance;
    this.tvStateOpenClose = tvStateOpenClose;
    this.tvStatusTemporaryText = tvStatusTemporaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached and attached manually afterwards, so root is the row's
    // own root view. With attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.feature_restaurants_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in the order barrier, llStatusTemporary, tvAddress, tvCity,
    // tvStateDistance, tvStateOpenClose, tvStatusTemporaryText. For example, if tvCity is absent,
    // the three text views after it are never looked up, and the message names tvCity even if they
    // are missing too.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.llStatusTemporary;
      LinearLayout llStatusTemporary = ViewBindings.findChildViewById(rootView, id);
      if (llStatusTemporary == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      ConstraintLayout mapListItem = (ConstraintLayout) rootView;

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

      id = R.id.tvStateDistance;
      TextView tvStateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDistance == null) {
        break missingId;
      }

      id = R.id.tvStateOpenClose;
      TextView tvStateOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOpenClose == null) {
        break missingId;
      }

      id = R.id.tvStatusTemporaryText;
      TextView tvStatusTemporaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTemporaryText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. rootView is passed twice, once as the
      // root and once as mapListItem.
      return new FeatureRestaurantsMapListItemBinding((ConstraintLayout) rootView, barrier,
          llStatusTemporary, mapListItem, tvAddress, tvCity, tvStateDistance, tvStateOpenClose,
          tvStatusTemporaryText);
    }
    // id still holds the id whose lookup returned null, and this converts it to a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
