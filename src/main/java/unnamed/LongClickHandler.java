/*
 * Long-click listener that consumes every long click by returning true, so no default long-press
 * behaviour follows.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        GameWebViewFragment.Companion companion = GameWebViewFragment.companion;
        return true;
    }
}
