/*
 * Wraps the primary headline layout that pairs an image icon with a title-3 title. inflate adds
 * the layout's views to the given parent and binds that parent, and bind resolves the icon and
 * then the title by ID. A missing child ends binding with an exception that names its ID.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A view with ID icon that is not an AppCompatImageView makes bind fail with ClassCastException
   * at the lookup.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextTitle3View title;

  private YmGuiHeadlinePrimaryIconBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull TextTitle3View title) {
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
  public static YmGuiHeadlinePrimaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name here, since the annotation does not check it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views end up as children of parent, so bind receives parent as the root.
    inflater.inflate(R.layout.ym_gui_headline_primary_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryIconBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // icon is looked up first; if it is missing, title is never checked and the error names icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryIconBinding(rootView, icon, title);
    }
    // id holds the ID of the lookup that broke out of the block, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
