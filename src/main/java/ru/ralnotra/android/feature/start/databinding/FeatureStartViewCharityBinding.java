/*
 * Typed view binding for the feature_start_view_charity layout, whose views are inflated directly
 * into a caller-supplied parent. inflate adds the layout's views to that parent and then calls
 * bind on the parent. bind looks up all twelve child views by id and fails on the first one it
 * cannot find, so a binding object exists only when every field refers to a real view.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.charity.CharityItemView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartViewCharityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CharityItemView charityGiftView;

  @NonNull
  public final CharityItemView charityOnboardingView;

  @NonNull
  public final CharityItemView charityQrView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAmountPerWeek;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  private FeatureStartViewCharityBinding(@NonNull View rootView,
      @NonNull CharityItemView charityGiftView, @NonNull CharityItemView charityOnboardingView,
      @NonNull CharityItemView charityQrView, @NonNull ConstraintLayout clBackground,
      @NonNull CardView contentCard, @NonNull ImageView ivLogo, @NonNull ImageView ivRight,
      @NonNull TextView tvAmountPerWeek, @NonNull TextView tvDescription, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.charityGiftView = charityGiftView;
    this.charityOnboardingView = charityOnboardingView;
    this.charityQrView = charityQrView;
    this.clBackground = clBackground;
    this.contentCard = contentCard;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.tvAmountPerWeek = tvAmountPerWeek;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewCharityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, because the layout's views have no root of their own to live in
    // without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to the parent and
    // returns the parent, so no separate addView step is needed.
    inflater.inflate(R.layout.feature_start_view_charity, parent);
    // Binding starts from the parent, so the child lookups search the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewCharityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as an early exit: any lookup that yields null breaks out, leaving id
    // set to the missing view's id for the error below, while success returns from inside the
    // block.
    missingId: {
      id = R.id.charityGiftView;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException. A null result, by contrast, means no such view was found.
      CharityItemView charityGiftView = ViewBindings.findChildViewById(rootView, id);
      if (charityGiftView == null) {
        break missingId;
      }

      id = R.id.charityOnboardingView;
      CharityItemView charityOnboardingView = ViewBindings.findChildViewById(rootView, id);
      if (charityOnboardingView == null) {
        break missingId;
      }

      id = R.id.charityQrView;
      CharityItemView charityQrView = ViewBindings.findChildViewById(rootView, id);
      if (charityQrView == null) {
        break missingId;
      }

      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.contentCard;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvAmountPerWeek;
      TextView tvAmountPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPerWeek == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so no constructor argument can be null.
      return new FeatureStartViewCharityBinding((View) rootView, charityGiftView,
          charityOnboardingView, charityQrView, clBackground, contentCard, ivLogo, ivRight,
          tvAmountPerWeek, tvDescription, tvHint, tvTitle, tvTotalAmount);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // identify which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
