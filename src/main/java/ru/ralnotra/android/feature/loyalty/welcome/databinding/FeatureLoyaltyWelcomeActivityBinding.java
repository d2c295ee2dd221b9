/*
 * Gives typed access to the loyalty welcome activity layout's fragment container and overlay
 * frame. inflate loads the layout straight into a caller-supplied parent and then binds against
 * that same parent, so the parent becomes the binding's root. bind also works on any view that
 * already holds these children.
 */
package ru.ralnotra.android.feature.loyalty.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.loyalty.welcome.R;

public final class FeatureLoyaltyWelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout overlayContainer;

  private FeatureLoyaltyWelcomeActivityBinding(@NonNull View rootView,
      @NonNull FragmentContainerView container, @NonNull FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.container = container;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with "parent" as
    // the message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds against parent.
    inflater.inflate(R.layout.feature_loyalty_welcome_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureLoyaltyWelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of the labelled block
    // with that id still set and skips the return, so the message names the first absent view, for
    // example overlayContainer when container was found.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      return new FeatureLoyaltyWelcomeActivityBinding(rootView, container, overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
