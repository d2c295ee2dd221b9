/*
 * Binds the banners custom screen layout, a BottomSlideView root holding a close icon, image,
 * title, description, condition text, action button, scroll container, handle and fade view.
 * inflate inflates without attaching, adds the root to the parent only when asked, and delegates
 * to bind. bind treats the root itself as the BottomSlideView, then resolves nine children by id
 * in a fixed order, stopping at the first absent one and throwing NullPointerException with that
 * id's resource name. A successful bind yields a binding whose public fields can be used directly.
 */
package ru.ralnotra.android.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.banners.R;

public final class FeatureBannersFragmentCustomScreenBinding implements ViewBinding {
  @NonNull
  private final BottomSlideView rootView;

  /**
   * Same object as the private rootView; the root is cast, not searched for.
   */
  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final Button btnAction;

  /**
   * Typed as plain View, so it can be any view class in the layout; only its presence is checked.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a plain View, found by id like the others but with no class requirement.
   */
  @NonNull
  public final View viewFade;

  private FeatureBannersFragmentCustomScreenBinding(@NonNull BottomSlideView rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull Button btnAction, @NonNull View handle,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCondition, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View viewFade) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.btnAction = btnAction;
    this.handle = handle;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewFade = viewFade;
  }

  @Override
  @NonNull
  public BottomSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannersFragmentCustomScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannersFragmentCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching happens via addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_banners_fragment_custom_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannersFragmentCustomScreenBinding bind(@NonNull View rootView) {
    // A root that is not a BottomSlideView fails here with ClassCastException before any child is
    // searched.
    BottomSlideView bottomSlideView = (BottomSlideView) rootView;

    int id;
    // Lookups run btnAction, handle, ivClose, ivImage, scrollView, tvCondition, tvDescription,
    // tvTitle, viewFade; if, say, both ivImage and tvTitle are missing, only ivImage is reported
    // because the block exits at the first null.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFade;
      View viewFade = ViewBindings.findChildViewById(rootView, id);
      if (viewFade == null) {
        break missingId;
      }

      return new FeatureBannersFragmentCustomScreenBinding((BottomSlideView) rootView,
          bottomSlideView, btnAction, handle, ivClose, ivImage, scrollView, tvCondition,
          tvDescription, tvTitle, viewFade);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
