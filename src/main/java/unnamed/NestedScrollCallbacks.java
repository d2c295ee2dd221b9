/*
 * Declares the callbacks a view implements to take part in nested scrolling, each carrying a type
 * argument alongside the target view.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
