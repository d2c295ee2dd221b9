/*
 * Binds the SMS-notifications layout: inflate builds it from fragment_sms_notifications and passes
 * the root to bind. bind finds seven required children in order and throws on the first one
 * missing. Unlike the other two notification bindings, it keeps no separate field aliasing the
 * root layout, and it casts the root to ConstraintLayout only after all lookups succeed.
 */
package ru.ralnotra.android.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.notifications.R;

public final class FragmentSmsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the layout's btEnable view must be a Button or a subclass of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button btEnable;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, after every child has been found.
   */
  private FragmentSmsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEnable, @NonNull ImageView ivImage, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDisable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvDisable = tvDisable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind sees the new root rather than parent. addView attaches
   * the root afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSmsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      // The root is not cast first here, so a root that is not a ConstraintLayout still goes
      // through all seven lookups before the constructor call throws ClassCastException.
      id = R.id.btEnable;
      Button btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      // Example: if btEnable through tvDisable exist but tvTitle does not, id stays R.id.tvTitle
      // and the exception names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSmsNotificationsBinding((ConstraintLayout) rootView, btEnable, ivImage,
          toolbar, toolbarTitle, tvDescription, tvDisable, tvTitle);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message points at
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
