/*
 * Wraps the inflated feature_loyalty_fragment_offer_code layout in an object whose final fields
 * point at its views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands its root to bind, and bind alone can wrap a tree that already exists.
 * bind looks up each child by ID in a fixed order, stops at the first one it cannot find and
 * throws, so a returned binding has every field set. The root must be a NestedScrollView, and
 * scrollViewLoyaltyCode is that same root object.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Missing from the first commit; written from LoyaltyCodeFragment, which names these views.
 */
public final class FeatureLoyaltyFragmentOfferCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as NestedScrollView because bind
   * casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutTooltips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollViewLoyaltyCode;

  @NonNull
  public final TermsView termsView;

  @NonNull
  public final TermsView termsViewMonopoly;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionMonopoly;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null.
   */
  private FeatureLoyaltyFragmentOfferCodeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCode, @NonNull ImageView ivLoading, @NonNull LinearLayout layoutTooltips, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollViewLoyaltyCode, @NonNull TermsView termsView, @NonNull TermsView termsViewMonopoly, @NonNull TextView tvCode, @NonNull TextView tvDescription, @NonNull TextView tvDescriptionMonopoly, @NonNull TextView tvHint, @NonNull TextView tvLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLoading = ivLoading;
    this.layoutTooltips = layoutTooltips;
    this.recyclerView = recyclerView;
    this.scrollViewLoyaltyCode = scrollViewLoyaltyCode;
    this.termsView = termsView;
    this.termsViewMonopoly = termsViewMonopoly;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvDescriptionMonopoly = tvDescriptionMonopoly;
    this.tvHint = tvHint;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflating with attach true would return parent instead of
    // the layout's root, and bind would then get the wrong view. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_offer_code, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, while id keeps
    // the ID that was being searched at that moment.
    missingId: {
      id = R.id.ivCode;
      // Lookups run in this order and stop at the first missing view. For example, if ivCode and
      // ivLoading are found but layoutTooltips is not, id equals R.id.layoutTooltips when the
      // block is left, and the later views are never searched.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layoutTooltips;
      LinearLayout layoutTooltips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast rather than looked up, and the binding
      // holds this one object in both rootView and scrollViewLoyaltyCode. A root of any other type
      // throws ClassCastException here.
      NestedScrollView scrollViewLoyaltyCode = (NestedScrollView) rootView;

      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FeatureLoyaltyFragmentOfferCodeBinding((NestedScrollView) rootView, ivCode, ivLoading, layoutTooltips, recyclerView, scrollViewLoyaltyCode, termsView, termsViewMonopoly, tvCode, tvDescription, tvDescriptionMonopoly, tvHint, tvLoading, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
