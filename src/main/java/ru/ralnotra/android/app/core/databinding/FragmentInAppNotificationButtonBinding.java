/*
 * View binding for a layout whose root is a single Button: inflate() creates it, and bind() wraps
 * the root directly with no child lookups, so getRoot() returns that Button.
 */
package ru.ralnotra.android.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.app.core.R;

public final class FragmentInAppNotificationButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private FragmentInAppNotificationButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppNotificationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppNotificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the Button itself is returned rather than the
    // parent; the optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_notification_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppNotificationButtonBinding bind(@NonNull View rootView) {
    // No child lookup can catch a null root here, so the check is explicit; a root that is not a
    // Button fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInAppNotificationButtonBinding((Button) rootView);
  }
}
