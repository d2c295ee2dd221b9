/*
 * Gives typed access to the views of the social auth screen layout, whose root is a
 * BottomSlideView. Both inflate overloads inflate detached, optionally add the root to a parent,
 * and then hand it to bind. bind casts the root, looks up four children by id in a fixed order,
 * and either builds the binding or throws NullPointerException naming the first id it could not
 * find.
 */
package ru.ralnotra.android.feature.auth.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.auth.social.R;

public final class FragmentAuthSocialBinding implements ViewBinding {
  @NonNull
  private final BottomSlideView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flVk;

  @NonNull
  public final TextView tvAuth;

  private FragmentAuthSocialBinding(@NonNull BottomSlideView rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull Space bottomSpace,
      @NonNull FrameLayout flProgress, @NonNull FrameLayout flVk, @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.bottomSpace = bottomSpace;
    this.flProgress = flProgress;
    this.flVk = flVk;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public BottomSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added manually below; attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_auth_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSocialBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a BottomSlideView, for example a root from a
    // different layout.
    BottomSlideView bottomSlideView = (BottomSlideView) rootView;

    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed; since checks
    // run bottomSpace, flProgress, flVk, tvAuth, only the first missing view is reported.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.flVk;
      FrameLayout flVk = ViewBindings.findChildViewById(rootView, id);
      if (flVk == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      return new FragmentAuthSocialBinding((BottomSlideView) rootView, bottomSlideView, bottomSpace,
          flProgress, flVk, tvAuth);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
