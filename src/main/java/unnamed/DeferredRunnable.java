/*
 * Runs an action on the held target chosen by kind. Kind 0 sets a PageIndicator's selected
 * position to -1 with the flag true. Any other kind hands the target to that tracker library's
 * static method. The target's type must match the kind, or the cast fails.
 */
package unnamed;

import ru.ralnotra.android.common.ui.widget.PageIndicator;

public final class DeferredRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (kind) {

            case 0:
                PageIndicator pageIndicator = (PageIndicator) target;
                pageIndicator.setSelectedPosition(-1, true);
                break;

            default:
                com.my.tracker.obfuscated.i0.p((com.my.tracker.obfuscated.i0) target);
                break;
        }
    }

}
