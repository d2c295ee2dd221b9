/*
 * Holds typed references to the icon, the two guidelines and the caption title of the small
 * empty-state layout. inflate adds the layout's views into a caller-given parent and then passes
 * that parent to bind, so the binding's root is the parent itself. bind looks up each required
 * child by ID and throws, naming the ID, as soon as one is absent.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView;

public final class YmGuiEmptyStateSmallViewBinding implements ViewBinding {
  /**
   * Set once in the constructor to the parent given to inflate or to the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconVectorFadeView icon;

  /**
   * Guidelines draw nothing, but they are bound like the other children, so the layout must
   * contain both.
   */
  @NonNull
  public final Guideline leftSide;

  @NonNull
  public final Guideline rightSide;

  @NonNull
  public final TextCaption1View title;

  private YmGuiEmptyStateSmallViewBinding(@NonNull View rootView, @NonNull IconVectorFadeView icon,
      @NonNull Guideline leftSide, @NonNull Guideline rightSide, @NonNull TextCaption1View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this turns a null parent into an exception labelled
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.ym_gui_empty_state_small_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // Lookups run in a fixed order and the first miss wins: with both icon and title absent, the
    // message names only the icon's ID.
    missingId: {
      id = R.id.icon;
      // findChildViewById searches the views below rootView; a view with this ID but another class
      // fails the implicit cast with ClassCastException instead of reaching the error path.
      IconVectorFadeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_side;
      Guideline leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.right_side;
      Guideline rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiEmptyStateSmallViewBinding(rootView, icon, leftSide, rightSide, title);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
