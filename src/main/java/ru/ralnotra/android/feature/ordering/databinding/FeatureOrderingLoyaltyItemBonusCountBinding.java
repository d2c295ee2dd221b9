/*
 * Wraps the loyalty bonus-count layout: inflate turns the layout resource into a view tree, and
 * bind looks up the two text views by id and keeps them in final fields beside the
 * LinearLayoutCompat root. Both inflate overloads end in bind, so a layout that lacks either view
 * fails when the binding is created rather than later.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Items layout binder.
 */
public final class FeatureOrderingLoyaltyItemBonusCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvBonusesCount;

  private FeatureOrderingLoyaltyItemBonusCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBonusText, @NonNull TextView tvBonusesCount) {
    this.rootView = rootView;
    this.tvBonusText = tvBonusText;
    this.tvBonusesCount = tvBonusesCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemBonusCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemBonusCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens below, so bind gets the same root either way. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_item_bonus_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemBonusCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found;
      // for example, if tvBonusText exists but tvBonusesCount does not, the message uses
      // R.id.tvBonusesCount.
      id = R.id.tvBonusText;
      TextView tvBonusText = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusText == null) {
        break missingId;
      }

      id = R.id.tvBonusesCount;
      TextView tvBonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FeatureOrderingLoyaltyItemBonusCountBinding((LinearLayoutCompat) rootView,
          tvBonusText, tvBonusesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
