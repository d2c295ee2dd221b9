/*
 * Wraps the secondary headline layout that pairs an image icon with a headline-1 title. inflate
 * attaches the layout's views to the caller's parent and binds against that parent. bind looks up
 * icon and then title, and stops with an exception naming the first ID it cannot find.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class YmGuiHeadlineSecondaryIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Differs from the primary icon binding only in this field's type, a headline-1 text view
   * instead of title-3.
   */
  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull TextHeadline1View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlineSecondaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null, so this check does, and names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root adds the views to it, which is why bind is given parent.
    inflater.inflate(R.layout.ym_gui_headline_secondary_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryIconBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // The first failed lookup breaks out of the block, so the error names icon if both views are
    // missing.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryIconBinding(rootView, icon, title);
    }
    // The message is built only on the failure path, from the ID that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
