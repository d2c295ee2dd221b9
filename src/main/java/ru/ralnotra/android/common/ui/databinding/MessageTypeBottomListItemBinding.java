/*
 * Gives typed access to the message_type_bottom_list_item layout, whose root view is itself the
 * radio button. The inflate overloads build the view and pass it to bind, which casts the root and
 * keeps it as both getRoot() and radioBtn.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

/**
 * Holds the views of message_type_bottom_list_item.
 */
public final class MessageTypeBottomListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioBtn;

  private MessageTypeBottomListItemBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTypeBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTypeBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent afterwards, so bind gets the
    // layout's own root and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.message_type_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTypeBottomListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RadioButton.
    RadioButton radioBtn = (RadioButton) rootView;

    return new MessageTypeBottomListItemBinding((RadioButton) rootView, radioBtn);
  }
}
