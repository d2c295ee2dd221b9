/*
 * Binds the common_drag_dismiss_fragment layout: a CoordinatorLayout root holding a draggable
 * ElasticDragDismissFrameLayout, a NestedScrollView and a scrim view. inflate() builds the layout
 * and passes its root to bind(), which looks up all three children by ID. In the activity binding
 * the draggable frame is the root, but here it is a child.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout;

public final class CommonDragDismissFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ElasticDragDismissFrameLayout draggableFrame;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so any view class is accepted under the scrimView ID.
   */
  @NonNull
  public final View scrimView;

  private CommonDragDismissFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ElasticDragDismissFrameLayout draggableFrame,
      @NonNull NestedScrollView nestedScrollView, @NonNull View scrimView) {
    this.rootView = rootView;
    this.draggableFrame = draggableFrame;
    this.nestedScrollView = nestedScrollView;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDragDismissFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDragDismissFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_drag_dismiss_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDragDismissFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in a fixed order, and the first one not found ends the block; if both
      // nestedScrollView and scrimView were missing, only nestedScrollView would be named.
      id = R.id.draggableFrame;
      ElasticDragDismissFrameLayout draggableFrame = ViewBindings.findChildViewById(rootView, id);
      if (draggableFrame == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scrimView;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three lookups succeed.
      return new CommonDragDismissFragmentBinding((CoordinatorLayout) rootView, draggableFrame,
          nestedScrollView, scrimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
