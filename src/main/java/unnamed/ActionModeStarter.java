/*
 * Starts a floating action mode on the owner's view when run, and stores the returned mode on the
 * owner. If the view refuses to start one, it closes the given resource instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ActionMode;

public final class ActionModeStarter implements Runnable {
    public final FloatingToolbarController owner;
    public final ActionModeHandler callback;
    public final FloatingToolbarController.SignalChannelCloser resource;

    public ActionModeStarter(FloatingToolbarController owner, ActionModeHandler callback1, FloatingToolbarController.SignalChannelCloser resource1) {
        this.owner = owner;
        callback = callback1;
        this.resource = resource1;
    }

    @Override
    public final void run() {
        FloatingToolbarController owner = this.owner;
        // The second argument 1 is ActionMode.TYPE_FLOATING; a null return means no action mode
        // was started.
        ActionMode startActionMode = owner.view.startActionMode(new ActionModeCallback(callback), 1);
        owner.actionMode = startActionMode;
        Intrinsics.areEqual(owner.actionMode, startActionMode);
        // The null result has already been written to owner.actionMode, so closing the resource is
        // the only other step on this path.
        if (startActionMode == null) {
            resource.close();
        }
    }
}
