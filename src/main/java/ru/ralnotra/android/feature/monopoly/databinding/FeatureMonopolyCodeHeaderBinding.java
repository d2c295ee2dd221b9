/*
 * Binds the code header layout: an image and text for the code, a tooltip RecyclerView, a
 * TermsView and several headline, description and hint texts, all under a ConstraintLayout root.
 * inflate creates R.layout.feature_monopoly_code_header and delegates to bind, which resolves the
 * ten child views in field order. The binding is built only when every one of them is found.
 * Callers fill the views through the public final fields; nothing here configures the RecyclerView
 * or sets any text.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyCodeHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Only the view reference is held; its adapter, layout manager and contents are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewTooltips;

  @NonNull
  public final TermsView termsViewMonopoly;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionMonopoly;

  @NonNull
  public final TextView tvHeaderProducts;

  @NonNull
  public final TextView tvHeaderTooltips;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyCodeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull RecyclerView recyclerViewTooltips,
      @NonNull TermsView termsViewMonopoly, @NonNull TextView tvCode,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionMonopoly,
      @NonNull TextView tvHeaderProducts, @NonNull TextView tvHeaderTooltips,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.recyclerViewTooltips = recyclerViewTooltips;
    this.termsViewMonopoly = termsViewMonopoly;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvDescriptionMonopoly = tvDescriptionMonopoly;
    this.tvHeaderProducts = tvHeaderProducts;
    this.tvHeaderTooltips = tvHeaderTooltips;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.feature_monopoly_code_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyCodeHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    // With ten required views, the first one missing in field order, from ivCode through tvTitle,
    // is the one reported; later ones are not checked.
    missingId: {
      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.recyclerViewTooltips;
      RecyclerView recyclerViewTooltips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTooltips == null) {
        break missingId;
      }

      id = R.id.termsViewMonopoly;
      TermsView termsViewMonopoly = ViewBindings.findChildViewById(rootView, id);
      if (termsViewMonopoly == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMonopoly;
      TextView tvDescriptionMonopoly = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMonopoly == null) {
        break missingId;
      }

      id = R.id.tvHeaderProducts;
      TextView tvHeaderProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProducts == null) {
        break missingId;
      }

      id = R.id.tvHeaderTooltips;
      TextView tvHeaderTooltips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTooltips == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new FeatureMonopolyCodeHeaderBinding((ConstraintLayout) rootView, ivCode,
          recyclerViewTooltips, termsViewMonopoly, tvCode, tvDescription, tvDescriptionMonopoly,
          tvHeaderProducts, tvHeaderTooltips, tvHint, tvTitle);
    }
    // For example, a layout lacking tvHint, with ivCode through tvHeaderTooltips present, gives
    // "Missing required view with ID: " followed by a name ending in ":id/tvHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
