/*
 * Click listener that sends a CLICK action to the ProfileViewModel obtained from its handler, and
 * drops any click that arrives within 400 ms of the last accepted one.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener5 implements View.OnClickListener {
    /**
     * Shared holder of the last accepted click time; listeners given the same holder debounce
     * together.
     */
    public final Ref.LongRef lastClickTime;
    public final ViewModelHandler router;

    public DebouncedClickListener5(Ref.LongRef longRef, ViewModelHandler viewModelHandler) {
        this.lastClickTime = longRef;
        this.router = viewModelHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.LongRef longRef = this.lastClickTime;
        // elapsedRealtime is monotonic, so clock changes cannot affect the check. For example,
        // with the last click at 10000, a click at 10300 is dropped and a click at 10400 is
        // accepted.
        if (SystemClock.elapsedRealtime() - longRef.element < 400) {
            return;
        }
        this.lastClickTime.element = SystemClock.elapsedRealtime();
        ((ProfileViewModel) this.router.getViewModel()).onAction(ProfileAction.CLICK);
    }
}
