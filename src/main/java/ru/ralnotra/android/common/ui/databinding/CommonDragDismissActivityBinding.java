/*
 * Binds the common_drag_dismiss_activity layout, whose root is an ElasticDragDismissFrameLayout
 * exposed both as the root and as draggableFrame, plus one child, contentFrame. inflate() builds
 * the layout and passes it to bind(), which throws if contentFrame cannot be found.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout;

public final class CommonDragDismissActivityBinding implements ViewBinding {
  @NonNull
  private final ElasticDragDismissFrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ElasticDragDismissFrameLayout draggableFrame;

  private CommonDragDismissActivityBinding(@NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull ElasticDragDismissFrameLayout draggableFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.draggableFrame = draggableFrame;
  }

  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDragDismissActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDragDismissActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; when attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_drag_dismiss_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDragDismissActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only contentFrame is looked up, so it is the only ID this method can report as missing.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root view is the draggable frame; a root of
      // another type fails with ClassCastException.
      ElasticDragDismissFrameLayout draggableFrame = (ElasticDragDismissFrameLayout) rootView;

      return new CommonDragDismissActivityBinding((ElasticDragDismissFrameLayout) rootView,
          contentFrame, draggableFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
