/*
 * Binds the common_fragment_notification_dialog layout: a FrameLayout root with a title, a
 * message, a plain negative button and a ProgressButton as the positive button. inflate() builds
 * the layout and passes its root to bind(), which finds the four children by ID. It exposes the
 * root both as rootView and as flNotificationDialogScreen, and throws with the resource name of
 * the first child not found.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;
import ru.ralnotra.android.common.ui.widget.ProgressButton;

public final class CommonFragmentNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNegative;

  /**
   * Declared as ProgressButton, so a view of another type under this ID causes a
   * ClassCastException in bind().
   */
  @NonNull
  public final ProgressButton btnPositive;

  @NonNull
  public final FrameLayout flNotificationDialogScreen;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CommonFragmentNotificationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNegative, @NonNull ProgressButton btnPositive,
      @NonNull FrameLayout flNotificationDialogScreen, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.flNotificationDialogScreen = flNotificationDialogScreen;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the root is added to parent below only when asked, and
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.common_fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      ProgressButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Taken from the root between two lookups; since it needs no lookup, id is not changed and a
      // later miss still reports tvMessage or tvTitle correctly.
      FrameLayout flNotificationDialogScreen = (FrameLayout) rootView;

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

      return new CommonFragmentNotificationDialogBinding((FrameLayout) rootView, btnNegative,
          btnPositive, flNotificationDialogScreen, tvMessage, tvTitle);
    }
    // Reached only by a break, with id holding the last looked-up ID, for example R.id.tvTitle
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
