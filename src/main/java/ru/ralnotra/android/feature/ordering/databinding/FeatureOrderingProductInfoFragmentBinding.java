/*
 * Binds the product info layout, whose FrameLayout root contains allergen and ingredient item
 * views, their headers and a nutrition view. Each inflate path ends in bind, which collects every
 * child by id and throws on the first one missing, so a constructed instance has all fields set.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.shared.NutritionView;
import ru.ralnotra.android.feature.catalog.shared.SimpleItemsView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout flOrderingProductInfoScreen;

  @NonNull
  public final SimpleItemsView itemViewAllergens;

  @NonNull
  public final SimpleItemsView itemViewIngredients;

  @NonNull
  public final NutritionView nutritionView;

  @NonNull
  public final TextView tvAllergensHeader;

  @NonNull
  public final TextView tvIngredientsHeader;

  private FeatureOrderingProductInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOrderingProductInfoScreen, @NonNull SimpleItemsView itemViewAllergens,
      @NonNull SimpleItemsView itemViewIngredients, @NonNull NutritionView nutritionView,
      @NonNull TextView tvAllergensHeader, @NonNull TextView tvIngredientsHeader) {
    this.rootView = rootView;
    this.flOrderingProductInfoScreen = flOrderingProductInfoScreen;
    this.itemViewAllergens = itemViewAllergens;
    this.itemViewIngredients = itemViewIngredients;
    this.nutritionView = nutritionView;
    this.tvAllergensHeader = tvAllergensHeader;
    this.tvIngredientsHeader = tvIngredientsHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static FeatureOrderingProductInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the method returns the layout root; attaching, when requested,
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.feature_ordering_product_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five child views by id among the descendants of rootView, in declaration order. On
   * success it builds the binding; otherwise it throws.
   */
  @NonNull
  public static FeatureOrderingProductInfoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout flOrderingProductInfoScreen = (FrameLayout) rootView;

      id = R.id.itemViewAllergens;
      SimpleItemsView itemViewAllergens = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAllergens == null) {
        break missingId;
      }

      id = R.id.itemViewIngredients;
      SimpleItemsView itemViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (itemViewIngredients == null) {
        break missingId;
      }

      id = R.id.nutritionView;
      NutritionView nutritionView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionView == null) {
        break missingId;
      }

      id = R.id.tvAllergensHeader;
      TextView tvAllergensHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergensHeader == null) {
        break missingId;
      }

      id = R.id.tvIngredientsHeader;
      TextView tvIngredientsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsHeader == null) {
        break missingId;
      }

      return new FeatureOrderingProductInfoFragmentBinding((FrameLayout) rootView,
          flOrderingProductInfoScreen, itemViewAllergens, itemViewIngredients, nutritionView,
          tvAllergensHeader, tvIngredientsHeader);
    }
    // id holds the first missing view's id. For example, if nutritionView is absent, the two item
    // views were already found and the message names nutritionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
