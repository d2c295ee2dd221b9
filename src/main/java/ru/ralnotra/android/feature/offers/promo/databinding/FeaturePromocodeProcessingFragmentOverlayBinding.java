/*
 * Binds the promocode overlay layout, whose root is a BottomSlideViewKeyboardHelperContainer, to
 * typed fields for its handle, close icon and content container. inflate produces the view tree
 * and hands it to bind. bind resolves three children by id and fails with the name of the first
 * one absent. The root itself also fills offersPromocodeOverlayScreen.
 */
package ru.ralnotra.android.feature.offers.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.feature.offers.promo.R;

public final class FeaturePromocodeProcessingFragmentOverlayBinding implements ViewBinding {
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BottomSlideViewKeyboardHelperContainer offersPromocodeOverlayScreen;

  @NonNull
  public final FragmentContainerView promocodeContent;

  private FeaturePromocodeProcessingFragmentOverlayBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView, @NonNull View handle,
      @NonNull ImageView ivClose,
      @NonNull BottomSlideViewKeyboardHelperContainer offersPromocodeOverlayScreen,
      @NonNull FragmentContainerView promocodeContent) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivClose = ivClose;
    this.offersPromocodeOverlayScreen = offersPromocodeOverlayScreen;
    this.promocodeContent = promocodeContent;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand afterwards; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feature_promocode_processing_fragment_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go handle, ivClose, promocodeContent, and id always names the view being sought,
      // so a break reports exactly that one; a missing close icon, for example, yields a message
      // built from R.id.ivClose.
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      BottomSlideViewKeyboardHelperContainer offersPromocodeOverlayScreen =
          (BottomSlideViewKeyboardHelperContainer) rootView;

      id = R.id.promocodeContent;
      FragmentContainerView promocodeContent = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContent == null) {
        break missingId;
      }

      return new FeaturePromocodeProcessingFragmentOverlayBinding(
          (BottomSlideViewKeyboardHelperContainer) rootView, handle, ivClose,
          offersPromocodeOverlayScreen, promocodeContent);
    }
    // getResourceName maps the saved numeric id to its readable resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
