/*
 * Wraps the nutrient table header layout, a LinearLayout with portion, RI percent and weight
 * caption TextViews. inflate creates the header, attaches it if asked, and calls bind. bind looks
 * up the three children in that order and returns the wrapper only if all are present. When one is
 * missing, its resource name goes into a NullPointerException and the remaining children are not
 * searched.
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

public final class FeatureCatalogNutrientTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPortion;

  @NonNull
  public final TextView tvRiPercent;

  @NonNull
  public final TextView tvWeightCaption;

  private FeatureCatalogNutrientTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPortion, @NonNull TextView tvRiPercent,
      @NonNull TextView tvWeightCaption) {
    this.rootView = rootView;
    this.tvPortion = tvPortion;
    this.tvRiPercent = tvRiPercent;
    this.tvWeightCaption = tvWeightCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogNutrientTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogNutrientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent set layout params without the view being added twice.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_catalog_nutrient_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogNutrientTitleBinding bind(@NonNull View rootView) {
    int id;
    // The throw after the block reads the shared id variable. For example, a missing
    // tvWeightCaption leaves id at R.id.tvWeightCaption after two successful lookups.
    missingId: {
      id = R.id.tvPortion;
      TextView tvPortion = ViewBindings.findChildViewById(rootView, id);
      if (tvPortion == null) {
        break missingId;
      }

      id = R.id.tvRiPercent;
      TextView tvRiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRiPercent == null) {
        break missingId;
      }

      id = R.id.tvWeightCaption;
      TextView tvWeightCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCaption == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout root is not a LinearLayout.
      return new FeatureCatalogNutrientTitleBinding((LinearLayout) rootView, tvPortion, tvRiPercent,
          tvWeightCaption);
    }
    // Resolving the name turns the int id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
