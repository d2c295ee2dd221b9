/*
 * Runnable step that continues settling a side sheet. It clears the callback's b flag and asks the
 * drag helper to keep settling; while it does, the callback's a is called with its stored a. Once
 * settling ends and the behaviour's h_2 is 2, x is called with that stored a.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior.c callback;

    public SettleRunnable(
            SideSheetBehavior.c cVar
    ) {
        this.callback = cVar;
    }

    @Override
    public final void run() {
        SideSheetBehavior.c settleCallback = this.callback;
        settleCallback.b = false;

        SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
        DragHelper dragHelper = sideSheetBehavior.i;

        // A null drag helper is treated the same as finished settling.
        if (dragHelper != null && dragHelper.continueSettling()) {
            settleCallback.a(settleCallback.a);
            return;
        }

        if (sideSheetBehavior.h_2 == 2) {
            sideSheetBehavior.x(settleCallback.a);
        }
    }
}
