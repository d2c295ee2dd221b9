/*
 * Binds the four required children of the full empty-state layout (a flat button, a fading icon, a
 * caption subtitle and a body title) to public fields. inflate places the layout's views directly
 * inside the given parent and binds against that parent, while bind can also be called on a
 * hierarchy that already exists. A binding is built only after all four lookups succeed, so no
 * field of a constructed instance is null.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView;

public final class YmGuiEmptyStateViewBinding implements ViewBinding {
  /**
   * Points at the parent given to inflate, not at a view created by it, because inflation attaches
   * to that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final IconVectorFadeView icon;

  @NonNull
  public final TextCaption1View subtitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiEmptyStateViewBinding(@NonNull View rootView, @NonNull FlatButtonView action,
      @NonNull IconVectorFadeView icon, @NonNull TextCaption1View subtitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so the method fails here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is the parent, which the next line binds directly.
    inflater.inflate(R.layout.ym_gui_empty_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiEmptyStateViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // Checked in the order action, icon, subtitle, title; only the first absent one is reported.
    missingId: {
      id = R.id.action;
      // A view found under this ID must be a FlatButtonView or the assignment throws
      // ClassCastException.
      FlatButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      IconVectorFadeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextCaption1View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiEmptyStateViewBinding(rootView, action, icon, subtitle, title);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
