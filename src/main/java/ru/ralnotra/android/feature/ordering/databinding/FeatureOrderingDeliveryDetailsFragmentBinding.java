/*
 * Connects the delivery-details layout to typed fields, giving callers direct access to a
 * scrolling root and the thirteen views beneath it. Callers enter through inflate, which builds
 * the view tree from the layout resource and hands its root to bind, or they call bind directly on
 * a tree they already hold. bind looks up each required view by ID in a fixed order and builds the
 * binding only once all thirteen are found. The first missing view aborts the lookup with an
 * exception naming that ID. The resulting object holds no state beyond these final view
 * references.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingDeliveryDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
   * contract is met with the narrower NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view fields from here on are public and final: bind sets them once, and they point into
   * the hierarchy under rootView for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat increasedDemandLayout;

  @NonNull
  public final LinearLayoutCompat llDeliveryDetailsPrices;

  @NonNull
  public final LinearLayoutCompat rootBackgroundServiceFee;

  @NonNull
  public final AppCompatTextView tvBackgroundServiceFee;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsPriceLabel;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsPriceRange;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsRestaurantAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsRestaurantDistance;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsTime;

  @NonNull
  public final AppCompatTextView tvDeliveryDetailsWorkHours;

  @NonNull
  public final AppCompatTextView tvIncreasedDemand;

  @NonNull
  public final AppCompatTextView tvIncreasedDemandDescription;

  @NonNull
  public final AppCompatTextView tvServiceFeeDetail;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * that every argument is non-null and found in the same tree.
   */
  private FeatureOrderingDeliveryDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat increasedDemandLayout,
      @NonNull LinearLayoutCompat llDeliveryDetailsPrices,
      @NonNull LinearLayoutCompat rootBackgroundServiceFee,
      @NonNull AppCompatTextView tvBackgroundServiceFee,
      @NonNull AppCompatTextView tvDeliveryDetailsPriceLabel,
      @NonNull AppCompatTextView tvDeliveryDetailsPriceRange,
      @NonNull AppCompatTextView tvDeliveryDetailsRestaurantAddress,
      @NonNull AppCompatTextView tvDeliveryDetailsRestaurantDistance,
      @NonNull AppCompatTextView tvDeliveryDetailsTime,
      @NonNull AppCompatTextView tvDeliveryDetailsWorkHours,
      @NonNull AppCompatTextView tvIncreasedDemand,
      @NonNull AppCompatTextView tvIncreasedDemandDescription,
      @NonNull AppCompatTextView tvServiceFeeDetail) {
    this.rootView = rootView;
    this.increasedDemandLayout = increasedDemandLayout;
    this.llDeliveryDetailsPrices = llDeliveryDetailsPrices;
    this.rootBackgroundServiceFee = rootBackgroundServiceFee;
    this.tvBackgroundServiceFee = tvBackgroundServiceFee;
    this.tvDeliveryDetailsPriceLabel = tvDeliveryDetailsPriceLabel;
    this.tvDeliveryDetailsPriceRange = tvDeliveryDetailsPriceRange;
    this.tvDeliveryDetailsRestaurantAddress = tvDeliveryDetailsRestaurantAddress;
    this.tvDeliveryDetailsRestaurantDistance = tvDeliveryDetailsRestaurantDistance;
    this.tvDeliveryDetailsTime = tvDeliveryDetailsTime;
    this.tvDeliveryDetailsWorkHours = tvDeliveryDetailsWorkHours;
    this.tvIncreasedDemand = tvIncreasedDemand;
    this.tvIncreasedDemandDescription = tvIncreasedDemandDescription;
    this.tvServiceFeeDetail = tvServiceFeeDetail;
  }

  /**
   * Returns the covariant NestedScrollView type, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds the view later.
   */
  @NonNull
  public static FeatureOrderingDeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static FeatureOrderingDeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below. Giving the inflater the parent still
    // lets it build matching LayoutParams for the root, while the returned view stays the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.feature_ordering_delivery_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails here, possibly
    // after the root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The lookups search under rootView, and the single
   * id variable always holds the ID tried last, so the failure path after the block can report it.
   */
  @NonNull
  public static FeatureOrderingDeliveryDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block and skips the constructor, so only a full
    // set of thirteen views reaches the return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if both tvDeliveryDetailsTime and tvServiceFeeDetail are absent, id equals
      // R.id.tvDeliveryDetailsTime at the break and the message names that one.
      id = R.id.increasedDemandLayout;
      LinearLayoutCompat increasedDemandLayout = ViewBindings.findChildViewById(rootView, id);
      if (increasedDemandLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryDetailsPrices;
      LinearLayoutCompat llDeliveryDetailsPrices = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDetailsPrices == null) {
        break missingId;
      }

      id = R.id.rootBackgroundServiceFee;
      LinearLayoutCompat rootBackgroundServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (rootBackgroundServiceFee == null) {
        break missingId;
      }

      id = R.id.tvBackgroundServiceFee;
      AppCompatTextView tvBackgroundServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundServiceFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsPriceLabel;
      AppCompatTextView tvDeliveryDetailsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsPriceRange;
      AppCompatTextView tvDeliveryDetailsPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsPriceRange == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsRestaurantAddress;
      AppCompatTextView tvDeliveryDetailsRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsRestaurantDistance;
      AppCompatTextView tvDeliveryDetailsRestaurantDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsRestaurantDistance == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsTime;
      AppCompatTextView tvDeliveryDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsWorkHours;
      AppCompatTextView tvDeliveryDetailsWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetailsWorkHours == null) {
        break missingId;
      }

      id = R.id.tvIncreasedDemand;
      AppCompatTextView tvIncreasedDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasedDemand == null) {
        break missingId;
      }

      id = R.id.tvIncreasedDemandDescription;
      AppCompatTextView tvIncreasedDemandDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasedDemandDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeDetail;
      AppCompatTextView tvServiceFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws a ClassCastException here even though all the child lookups succeeded.
      return new FeatureOrderingDeliveryDetailsFragmentBinding((NestedScrollView) rootView,
          increasedDemandLayout, llDeliveryDetailsPrices, rootBackgroundServiceFee,
          tvBackgroundServiceFee, tvDeliveryDetailsPriceLabel, tvDeliveryDetailsPriceRange,
          tvDeliveryDetailsRestaurantAddress, tvDeliveryDetailsRestaurantDistance,
          tvDeliveryDetailsTime, tvDeliveryDetailsWorkHours, tvIncreasedDemand,
          tvIncreasedDemandDescription, tvServiceFeeDetail);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the exception text names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
