/*
 * Finds a view by id by searching each direct child and its descendants in order, without checking
 * the container itself. A view that is not a ViewGroup, or no match, gives null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSearch {
  public static <T extends View> T findChildView(View view, int viewId) {
    ViewGroup viewGroup;
    if (view instanceof ViewGroup) {
      viewGroup = (ViewGroup) view;
    } else {
      viewGroup = null;
    }

    if (viewGroup != null) {
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = viewGroup.getChildAt(i).findViewById(viewId);
        if (child != null) {
          return (T) child;
        }
      }
    }
    return null;
  }
}
