/*
 * Binds the promo code list header layout: a ConstraintLayout root with a title TextView and a
 * hint TextView. inflate creates the tree from the layout resource, attaches it to parent only
 * when attachToRoot is true, and passes it to bind. bind looks up tvHint and then tvTitle, and
 * returns the binding or throws naming the first one missing.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPromocodesItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyPromocodesItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false still uses parent for layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.feature_monopoly_promocodes_item_header, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPromocodesItemHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // tvHint is checked before tvTitle, so a layout lacking both reports tvHint.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and only this cast checks that, after both children
      // are found.
      return new FeatureMonopolyPromocodesItemHeaderBinding((ConstraintLayout) rootView, tvHint,
          tvTitle);
    }
    // id is the ID of the lookup that failed, because each check assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
