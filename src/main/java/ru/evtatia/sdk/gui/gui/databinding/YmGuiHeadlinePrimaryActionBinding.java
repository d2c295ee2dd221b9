/*
 * Wraps the primary headline layout, which has a body-text action and a title-3 title. inflate
 * inflates that layout into the supplied parent and hands the parent to bind. bind fetches both
 * children by ID and either returns the binding or throws, naming the first child it could not
 * find.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextTitle3View title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private YmGuiHeadlinePrimaryActionBinding(@NonNull View rootView, @NonNull TextBodyView action,
      @NonNull TextTitle3View title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull is not enforced at run time; a null parent stops here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why the parent, not a new root, is bound
    // next.
    inflater.inflate(R.layout.ym_gui_headline_primary_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryActionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // action is checked before title, so a layout missing both is reported as missing action.
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryActionBinding(rootView, action, title);
    }
    // The message carries the resource name of the failing ID, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
