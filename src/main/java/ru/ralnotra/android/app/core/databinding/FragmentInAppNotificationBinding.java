/*
 * View binding for the in-app notification fragment layout: inflate() creates the views, and
 * bind() resolves the card, the button row and the two text views by id. The FrameLayout root is
 * used both as rootView and as flNotificationDialogScreen. A missing child makes bind() throw a
 * NullPointerException carrying the resource name of the first id not found. Ids are checked in
 * the order card, button row, message, title.
 */
package ru.ralnotra.android.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.app.core.R;
import ru.ralnotra.android.common.ui.widget.McCardView;

public final class FragmentInAppNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final McCardView flNotificationDialogCard;

  /**
   * Same object as the root view; it is not found by id.
   */
  @NonNull
  public final FrameLayout flNotificationDialogScreen;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentInAppNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull McCardView flNotificationDialogCard,
      @NonNull FrameLayout flNotificationDialogScreen, @NonNull LinearLayout llButtons,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNotificationDialogCard = flNotificationDialogCard;
    this.flNotificationDialogScreen = flNotificationDialogScreen;
    this.llButtons = llButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root; the optional add happens
    // next.
    View root = inflater.inflate(R.layout.fragment_in_app_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppNotificationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.flNotificationDialogCard;
      McCardView flNotificationDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationDialogCard == null) {
        break missingId;
      }

      // This casts the root without a lookup; a root that is not a FrameLayout fails here with
      // ClassCastException, before the remaining views are checked.
      FrameLayout flNotificationDialogScreen = (FrameLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInAppNotificationBinding((FrameLayout) rootView, flNotificationDialogCard,
          flNotificationDialogScreen, llButtons, tvMessage, tvTitle);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
