/*
 * Binds the feature_offers_item_award_other layout to typed references: a LinearLayoutCompat root
 * with two TextViews, tvAction and tvText. Both inflate overloads end in bind, and bind can also
 * be handed a root that is already inflated. In each path bind resolves every child before the
 * private constructor runs, so an instance never holds a null field.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemAwardOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvText;

  private FeatureOffersItemAwardOtherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAction, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemAwardOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemAwardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the root gets matching layout parameters. Attaching stays false
    // because with true the inflater would return the parent instead of the new root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.feature_offers_item_award_other, parent, false);
    // parent must be non-null whenever attachToRoot is true, since it is dereferenced here.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemAwardOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still names the child that failed. For
    // example, if tvAction is found but tvText is absent, id ends as R.id.tvText.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new FeatureOffersItemAwardOtherBinding((LinearLayoutCompat) rootView, tvAction,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
