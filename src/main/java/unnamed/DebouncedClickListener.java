/*
 * Click listener that ignores any click arriving within 400 ms of the last accepted one. An
 * accepted click records a new timestamp and sends ProfileAction.CLICK to the profile view model.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTracker;
    public final ProfileScreen fragment;

    public DebouncedClickListener(Ref.LongRef longRef, ProfileScreen fragment) {
        this.clickTracker = longRef;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot break the window. Because the
        // timestamp lives in a passed-in LongRef, every listener given the same ref shares one
        // window.
        if (SystemClock.elapsedRealtime() - this.clickTracker.element < 400) {
            return;
        }
        this.clickTracker.element = SystemClock.elapsedRealtime();
        v.getClass();
        ((ProfileViewModel) this.fragment.getViewModel()).onAction(ProfileAction.CLICK);
    }
}
