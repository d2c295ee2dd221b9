/*
 * Wraps a layout whose root is a single TextView, exposing it as tvLabel. No lookup by id is done,
 * so bind fails only on a null root or a root that is not a TextView.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFragmentPrizeStreetCardLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private FeatureMonopolyFragmentPrizeStreetCardLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_prize_street_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentPrizeStreetCardLabelBinding bind(@NonNull View rootView) {
    // Nothing below dereferences rootView before the casts, so this check gives a null root a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvLabel = (TextView) rootView;

    return new FeatureMonopolyFragmentPrizeStreetCardLabelBinding((TextView) rootView, tvLabel);
  }
}
