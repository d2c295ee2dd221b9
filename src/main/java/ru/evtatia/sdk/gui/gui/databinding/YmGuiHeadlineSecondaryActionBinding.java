/*
 * Wraps the secondary headline layout with a body-text action and a headline-1 title. inflate
 * inflates the layout straight into the supplied parent and passes that parent to bind. bind
 * resolves action and then title by ID and throws, naming the ID, as soon as one is missing, so a
 * returned binding has both fields set.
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
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class YmGuiHeadlineSecondaryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Shares the ID name action with the other headline bindings, but here bind requires a
   * TextBodyView under it.
   */
  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryActionBinding(@NonNull View rootView,
      @NonNull TextBodyView action, @NonNull TextHeadline1View title) {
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
  public static YmGuiHeadlineSecondaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named exception, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go under parent, so the returned view is not kept and parent is bound.
    inflater.inflate(R.layout.ym_gui_headline_secondary_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryActionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // action is resolved first; a miss there skips the title lookup entirely.
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryActionBinding(rootView, action, title);
    }
    // getResourceName expands the int ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
