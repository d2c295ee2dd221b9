/*
 * Binds the restaurant panel layout, which has seventeen child views found by id plus one included
 * empty state layout, all kept with the ConstraintLayout root in one holder. Both inflate methods
 * pass the inflated root to bind. bind searches for the children in a fixed order and stops at the
 * first one that is missing. The included layout is bound through
 * FeatureRestaurantsMapLayoutEmptyBinding.bind, so its own rules apply here too, and callers reach
 * its views through layoutEmptyInclude rather than through fields of this class.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.restaurants.map.shared.R;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantHeaderView;

public final class FeatureRestaurantsMapRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final HorizontalScrollView buttonsScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the other fields, this is a binding and not a view. Its getRoot returns the included
   * layout's root, and its ivEmpty, tvEmptyTitle and tvEmptyDescription fields give that layout's
   * children.
   */
  @NonNull
  public final FeatureRestaurantsMapLayoutEmptyBinding layoutEmptyInclude;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final LinearLayout restaurantContent;

  @NonNull
  public final RestaurantContentView restaurantDataContent;

  @NonNull
  public final RestaurantHeaderView restaurantHeader;

  @NonNull
  public final View restaurantHeaderDivider;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists in the tree. The arguments follow the field order, which is mostly alphabetical by id.
   */
  private FeatureRestaurantsMapRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull LinearLayout buttonsLayout,
      @NonNull HorizontalScrollView buttonsScrollView, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull View handle, @NonNull ImageView ivClose,
      @NonNull FeatureRestaurantsMapLayoutEmptyBinding layoutEmptyInclude,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout panelContent,
      @NonNull LinearLayout restaurantContent, @NonNull RestaurantContentView restaurantDataContent,
      @NonNull RestaurantHeaderView restaurantHeader, @NonNull View restaurantHeaderDivider,
      @NonNull TextView tvInfo, @NonNull TextView tvOffers, @NonNull TextView tvOrder,
      @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.buttonsLayout = buttonsLayout;
    this.buttonsScrollView = buttonsScrollView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.handle = handle;
    this.ivClose = ivClose;
    this.layoutEmptyInclude = layoutEmptyInclude;
    this.nestedScrollView = nestedScrollView;
    this.panelContent = panelContent;
    this.restaurantContent = restaurantContent;
    this.restaurantDataContent = restaurantDataContent;
    this.restaurantHeader = restaurantHeader;
    this.restaurantHeaderDivider = restaurantHeaderDivider;
    this.tvInfo = tvInfo;
    this.tvOffers = tvOffers;
    this.tvOrder = tvOrder;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsMapRestaurantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsMapRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_restaurants_map_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsMapRestaurantBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource id.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id names the first
    // absent view. For example, if both bottomSlideView and ivClose are missing, only
    // bottomSlideView is reported, because the search stops at its break.
    missingId: {
      id = R.id.bottomSlideView;
      BottomSlideView bottomSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideView == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonsScrollView;
      HorizontalScrollView buttonsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The include is first found as a plain view by its include id and only then bound. An
      // absent include therefore reports layoutEmptyInclude here, while a view missing inside it
      // fails in the nested bind with that view's own id.
      id = R.id.layoutEmptyInclude;
      View layoutEmptyInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyInclude == null) {
        break missingId;
      }
      // This runs before nestedScrollView and the later views are checked, so a broken include is
      // reported even if later views are also missing. Its exception passes straight out of this
      // method instead of going through the label.
      FeatureRestaurantsMapLayoutEmptyBinding binding_layoutEmptyInclude = FeatureRestaurantsMapLayoutEmptyBinding.bind(layoutEmptyInclude);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panelContent;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.restaurantContent;
      LinearLayout restaurantContent = ViewBindings.findChildViewById(rootView, id);
      if (restaurantContent == null) {
        break missingId;
      }

      id = R.id.restaurantDataContent;
      RestaurantContentView restaurantDataContent = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDataContent == null) {
        break missingId;
      }

      id = R.id.restaurantHeader;
      RestaurantHeaderView restaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHeader == null) {
        break missingId;
      }

      id = R.id.restaurantHeaderDivider;
      View restaurantHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOffers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FeatureRestaurantsMapRestaurantBinding((ConstraintLayout) rootView,
          bottomSlideView, buttonsLayout, buttonsScrollView, divider, fragmentContainer, handle,
          ivClose, binding_layoutEmptyInclude, nestedScrollView, panelContent, restaurantContent,
          restaurantDataContent, restaurantHeader, restaurantHeaderDivider, tvInfo, tvOffers,
          tvOrder, tvRoute);
    }
    // getResourceName turns the stored numeric id into its full resource name, so an absent
    // tvRoute, for instance, produces a message ending in the tvRoute entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
