/*
 * Binds the six child views of a layout with a ConstraintLayout root into public final fields.
 * inflate creates the layout and calls bind. bind looks each child up by id, in this order:
 * button, handle container, close icon, image, rate container, title. It builds the binding only
 * when all six are present. A missing view ends the lookup early and raises a NullPointerException
 * carrying that view's resource name.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentOfferSuccessBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot so the caller can attach it to a container or use it as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final FrameLayout handleContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FragmentContainerView rateView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FeatureOffersFragmentOfferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull FrameLayout handleContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull FragmentContainerView rateView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.handleContainer = handleContainer;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rateView = rateView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull 
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView so that bind always sees the inflated root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.feature_offers_fragment_offer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentOfferSuccessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its id.
    int id;
    // If ivClose and tvTitle are both missing, the ivClose check runs first and breaks out. id
    // then still holds R.id.ivClose, so only ivClose is named in the exception.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.handleContainer;
      FrameLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rateView;
      FragmentContainerView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all six children were found.
      return new FeatureOffersFragmentOfferSuccessBinding((ConstraintLayout) rootView, btnAction,
          handleContainer, ivClose, ivImage, rateView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
