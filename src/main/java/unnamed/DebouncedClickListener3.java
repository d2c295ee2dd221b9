/*
 * Click listener that accepts at most one click per 400 ms and then sends CLOSE_CLICKED to the
 * SpayLogoutViewModel.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener3 implements View.OnClickListener {

    public final mqe clickGate;
    public final SpayLogoutFragment navigator;

    public DebouncedClickListener3(mqe clickGate, SpayLogoutFragment navigator) {
        this.clickGate = clickGate;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View v) {
        // The time of the last accepted click is kept in clickGate.a, so listeners that share one
        // gate also debounce each other. For example, clicks at 1000 and 1300 ms let only the
        // first one through.
        if (SystemClock.elapsedRealtime() - clickGate.a < 400) {
            return;
        }
        clickGate.a = SystemClock.elapsedRealtime();
        v.getClass();
        ((SpayLogoutViewModel) navigator.getViewModelClass()).handleEvent(SpayEvents.CLOSE_CLICKED);
    }
}
