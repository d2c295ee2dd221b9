/*
 * Binds the feature_ordering_promocode layout, whose root is a
 * BottomSlideViewKeyboardHelperContainer, and exposes a handle view, a close ImageView, a
 * FragmentContainerView and a PromocodeInputView as fields. inflate builds the view tree and hands
 * it to bind, which looks up the four children in a fixed order and throws on the first one
 * missing. The root is reachable both through getRoot and through
 * clOrderingInputPromocodeFragment, which hold the same object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingPromocodeBinding implements ViewBinding {
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final BottomSlideViewKeyboardHelperContainer clOrderingInputPromocodeFragment;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FragmentContainerView promocodeContent;

  @NonNull
  public final PromocodeInputView promocodeInput;

  private FeatureOrderingPromocodeBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView,
      @NonNull BottomSlideViewKeyboardHelperContainer clOrderingInputPromocodeFragment,
      @NonNull View handle, @NonNull ImageView ivClose,
      @NonNull FragmentContainerView promocodeContent,
      @NonNull PromocodeInputView promocodeInput) {
    this.rootView = rootView;
    this.clOrderingInputPromocodeFragment = clOrderingInputPromocodeFragment;
    this.handle = handle;
    this.ivClose = ivClose;
    this.promocodeContent = promocodeContent;
    this.promocodeInput = promocodeInput;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingPromocodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast and stored as clOrderingInputPromocodeFragment, so this field
      // needs no lookup and can never be reported missing; a root of any other type fails with
      // ClassCastException before any child is searched.
      BottomSlideViewKeyboardHelperContainer clOrderingInputPromocodeFragment = (BottomSlideViewKeyboardHelperContainer) rootView;

      id = R.id.handle;
      // handle is typed as plain View, so any kind of view carrying this ID satisfies the lookup.
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promocodeContent;
      FragmentContainerView promocodeContent = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContent == null) {
        break missingId;
      }

      id = R.id.promocodeInput;
      // Lookups run in the order handle, ivClose, promocodeContent, promocodeInput, and the first
      // null one decides the message: if ivClose and promocodeInput are both absent, the break at
      // ivClose reports ivClose.
      PromocodeInputView promocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInput == null) {
        break missingId;
      }

      return new FeatureOrderingPromocodeBinding((BottomSlideViewKeyboardHelperContainer) rootView,
          clOrderingInputPromocodeFragment, handle, ivClose, promocodeContent, promocodeInput);
    }
    // Reached only by a break; id still holds the failing child's ID, whose resource name goes
    // into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
