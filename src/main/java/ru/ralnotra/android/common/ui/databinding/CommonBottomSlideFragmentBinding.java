/*
 * Binds the views of the common_bottom_slide_fragment layout to typed fields, so code can reach
 * them without repeated lookups. inflate() creates the layout and hands its root to bind(). bind()
 * finds six child views by ID, treats the root itself as the overlay container, and fails fast
 * with the name of the first ID it cannot find. The root must be a FrameLayout, because bind()
 * casts it to one for both rootView and overlayContainer.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;
import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class CommonBottomSlideFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout handleContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout overlayContainer;

  private CommonBottomSlideFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull FrameLayout contentContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout handleContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.contentContainer = contentContainer;
    this.fragmentContainer = fragmentContainer;
    this.handleContainer = handleContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // happens below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSlideFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the labeled block the error names
    // the missing view; if ivBack is absent, id still equals R.id.ivBack when the block is left.
    int id;
    missingId: {
      id = R.id.bottomSlideView;
      BottomSlideView bottomSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.handleContainer;
      FrameLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is the overlay container itself, so it needs no lookup and cannot be reported
      // missing.
      FrameLayout overlayContainer = (FrameLayout) rootView;

      return new CommonBottomSlideFragmentBinding((FrameLayout) rootView, bottomSlideView,
          contentContainer, fragmentContainer, handleContainer, ivBack, ivClose,
          overlayContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, which is added to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
