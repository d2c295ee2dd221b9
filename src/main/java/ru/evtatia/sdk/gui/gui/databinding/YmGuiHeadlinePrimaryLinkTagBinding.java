/*
 * Wraps the primary headline layout made of a title-3 text called link and a tag button. inflate
 * puts the layout's views into the caller's parent and binds that parent, so getRoot returns the
 * parent. bind checks link and then tag, throwing with the first missing ID.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class YmGuiHeadlinePrimaryLinkTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a title-3 text view; bind requires the child with ID link to be one.
   */
  @NonNull
  public final TextTitle3View link;

  @NonNull
  public final TagButtonView tag;

  private YmGuiHeadlinePrimaryLinkTagBinding(@NonNull View rootView, @NonNull TextTitle3View link,
      @NonNull TagButtonView tag) {
    this.rootView = rootView;
    this.link = link;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is caught here and reported by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so parent is what gets bound.
    inflater.inflate(R.layout.ym_gui_headline_primary_link_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // Order matters for the error only: with both views absent, the exception names link.
    missingId: {
      id = R.id.link;
      TextTitle3View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryLinkTagBinding(rootView, link, tag);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
