/*
 * Adds a nested-scroll callback that also receives the consumed array, alongside the inherited
 * callbacks.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollCallbacks {
    void onNestedScroll(View view, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type, int[] consumed);
}
