/*
 * Binds the offer-code screen layout, a NestedScrollView holding code, loading, loyalty,
 * description, hint and terms views, to typed references. inflate creates the tree from the layout
 * resource and passes the root to bind. bind runs fifteen id lookups in a fixed sequence, takes
 * the root itself by cast, and then calls the private constructor. The first lookup returning null
 * ends binding with a NullPointerException that names that id, so every field is final and
 * non-null once an instance exists.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentOfferCodeBinding implements ViewBinding {
  /**
   * Same object as scrollViewOfferCode, since bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View guidePackTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoyaltyIcon;

  @NonNull
  public final LinearLayout layerDescriptionLoyalty;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Taken by casting the root rather than by lookup, because the child search used for the other
   * views covers only descendants of the root.
   */
  @NonNull
  public final NestedScrollView scrollViewOfferCode;

  @NonNull
  public final TermsView termsView;

  /**
   * A second TermsView bound under a separate id; bind fails if either is absent.
   */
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
  public final TextView tvLoyaltyDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes the root twice: once as rootView and once as
   * scrollViewOfferCode.
   */
  private FeatureOffersFragmentOfferCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull View guidePackTop, @NonNull ImageView ivCode, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoyaltyIcon, @NonNull LinearLayout layerDescriptionLoyalty,
      @NonNull LinearLayout llCode, @NonNull NestedScrollView scrollViewOfferCode,
      @NonNull TermsView termsView, @NonNull TermsView termsViewMonopoly, @NonNull TextView tvCode,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionMonopoly,
      @NonNull TextView tvHint, @NonNull TextView tvLoading,
      @NonNull TextView tvLoyaltyDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidePackTop = guidePackTop;
    this.ivCode = ivCode;
    this.ivLoading = ivLoading;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.layerDescriptionLoyalty = layerDescriptionLoyalty;
    this.llCode = llCode;
    this.scrollViewOfferCode = scrollViewOfferCode;
    this.termsView = termsView;
    this.termsViewMonopoly = termsViewMonopoly;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvDescriptionMonopoly = tvDescriptionMonopoly;
    this.tvHint = tvHint;
    this.tvLoading = tvLoading;
    this.tvLoyaltyDescription = tvLoyaltyDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent provide layout params without
    // adding the root; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.feature_offers_fragment_offer_code, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException and bind
    // is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // Every break jumps to the error code after this block; the only normal exit is the return at
    // its end, which needs all fifteen lookups to succeed.
    missingId: {
      id = R.id.guidePackTop;
      View guidePackTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePackTop == null) {
        break missingId;
      }

      id = R.id.ivCode;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another class fails with ClassCastException instead of the missing-view message, and
      // the same holds for each typed lookup.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyIcon;
      ImageView ivLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.layerDescriptionLoyalty;
      LinearLayout layerDescriptionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (layerDescriptionLoyalty == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a NestedScrollView.
      NestedScrollView scrollViewOfferCode = (NestedScrollView) rootView;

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

      id = R.id.tvLoyaltyDescription;
      TextView tvLoyaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, since the earlier cast already
      // succeeded.
      return new FeatureOffersFragmentOfferCodeBinding((NestedScrollView) rootView, guidePackTop,
          ivCode, ivLoading, ivLoyaltyIcon, layerDescriptionLoyalty, llCode, scrollViewOfferCode,
          termsView, termsViewMonopoly, tvCode, tvDescription, tvDescriptionMonopoly, tvHint,
          tvLoading, tvLoyaltyDescription, tvTitle);
    }
    // id names the lookup that broke; if ivLoading and tvHint were both missing, ivLoading is
    // checked third and stops binding first, so only ivLoading appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
