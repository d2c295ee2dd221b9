/*
 * Wraps the nutrient row layout, a LinearLayout with grams, RI and title TextViews. inflate
 * creates the row, attaches it to parent if asked, and passes it to bind. bind looks up the three
 * children in the order grams, RI, title. The wrapper is built only when all three exist;
 * otherwise a NullPointerException names the first id that was not found.
 */
package ru.ralnotra.android.feature.catalog.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.shared.R;

public final class FeatureCatalogNutrientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNutrientGrams;

  @NonNull
  public final TextView tvNutrientRi;

  @NonNull
  public final TextView tvNutrientTitle;

  private FeatureCatalogNutrientItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNutrientGrams, @NonNull TextView tvNutrientRi,
      @NonNull TextView tvNutrientTitle) {
    this.rootView = rootView;
    this.tvNutrientGrams = tvNutrientGrams;
    this.tvNutrientRi = tvNutrientRi;
    this.tvNutrientTitle = tvNutrientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogNutrientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogNutrientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Because addView is called explicitly afterwards,
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.feature_catalog_nutrient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogNutrientItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the failing id to the message. If
    // tvNutrientGrams is present and tvNutrientRi is missing, the message names R.id.tvNutrientRi
    // and tvNutrientTitle is never looked up.
    missingId: {
      id = R.id.tvNutrientGrams;
      TextView tvNutrientGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientGrams == null) {
        break missingId;
      }

      id = R.id.tvNutrientRi;
      TextView tvNutrientRi = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientRi == null) {
        break missingId;
      }

      id = R.id.tvNutrientTitle;
      TextView tvNutrientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FeatureCatalogNutrientItemBinding((LinearLayout) rootView, tvNutrientGrams,
          tvNutrientRi, tvNutrientTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id does not resolve to a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
