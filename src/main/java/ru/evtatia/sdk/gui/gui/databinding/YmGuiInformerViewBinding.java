/*
 * Binds the informer layout, whose root is a ConstraintLayout holding an action text, a barrier,
 * an icon and a message. Unlike the parent-merging bindings, inflate creates its own root view:
 * the one-argument form inflates with no parent, and the three-argument form uses the parent for
 * layout parameters and adds the root itself when attachToRoot is true. bind then looks up the
 * four children and casts the given root to ConstraintLayout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiInformerViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast on the caller's side.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextBodyView message;

  private YmGuiInformerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextBodyView action, @NonNull Barrier barrier, @NonNull AppCompatImageView icon,
      @NonNull TextBodyView message) {
    this.rootView = rootView;
    this.action = action;
    this.barrier = barrier;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiInformerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmGuiInformerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the inflater from attaching, so the inflated root, not parent, is
    // returned and bound; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.ym_gui_informer_view, parent, false);
    // When attachToRoot is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmGuiInformerViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    // Checked in the order action, barrier, icon, message; the barrier is required like the
    // visible views.
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new YmGuiInformerViewBinding((ConstraintLayout) rootView, action, barrier, icon,
          message);
    }
    // Reached only by a break, so id holds the ID that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
