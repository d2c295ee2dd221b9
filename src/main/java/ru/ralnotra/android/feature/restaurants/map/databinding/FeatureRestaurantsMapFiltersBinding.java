/*
 * Binds the restaurant map filters layout: a ConstraintLayout root holding a show button, a
 * flexbox container for filter views, and cancel and clear text views. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up each required child by id and
 * throws with the resource name of the first one it cannot find. The root also serves as
 * clRestaurantsFiltersFragment, so that field and getRoot return the same object.
 */
package ru.ralnotra.android.feature.restaurants.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.ralnotra.android.feature.restaurants.map.R;

public final class FeatureRestaurantsMapFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btShow;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRestaurantsFiltersFragment;

  @NonNull
  public final FlexboxLayout filtersContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  private FeatureRestaurantsMapFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btShow, @NonNull ConstraintLayout clRestaurantsFiltersFragment,
      @NonNull FlexboxLayout filtersContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.btShow = btShow;
    this.clRestaurantsFiltersFragment = clRestaurantsFiltersFragment;
    this.filtersContainer = filtersContainer;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_restaurants_map_filters, parent, false);
    // The view is added only after inflating detached. A null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapFiltersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if both
    // filtersContainer and tvClear are absent, the block is left with id holding
    // R.id.filtersContainer, and only that one is named in the message.
    missingId: {
      id = R.id.btShow;
      Button btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or id check is made. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clRestaurantsFiltersFragment = (ConstraintLayout) rootView;

      id = R.id.filtersContainer;
      FlexboxLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new FeatureRestaurantsMapFiltersBinding((ConstraintLayout) rootView, btShow,
          clRestaurantsFiltersFragment, filtersContainer, tvCancel, tvClear);
    }
    // Turns the numeric id that failed into its full resource name for the message. That id is
    // still held in id from the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
