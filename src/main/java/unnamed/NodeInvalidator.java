/*
 * Holds three untyped slots whose meaning depends on the constructor. The no-argument constructor
 * fills them with LayoutNodeQueues, which dispatchByOrdinal, isPendingNode and hasPending use to
 * sort layout nodes. The other constructor fills them with a listener set, a remote config
 * component built over that set and the installations handle, which flushPending uses. A method
 * called on an instance built the other way fails its casts with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class NodeInvalidator {
    public final Object first;
    public final Object second;
    public final Object third;

    public NodeInvalidator(FirebaseAppHandle appHandle, InstallationsHandle installationsHandle, com.google.firebase.remoteconfig.internal.c cVar, ConfigUpdateHandler updateHandler, Context context, String str, com.google.firebase.remoteconfig.internal.d dVar, ScheduledExecutorService scheduledExecutorService) {
        this.first = new LinkedHashSet();
        // The set stored in first is the same instance handed to the component, so flushPending
        // checks the set that component was given.
        this.second = new com.google.firebase.remoteconfig.internal.e(appHandle, installationsHandle, cVar, updateHandler, context, str, (LinkedHashSet) this.first, dVar, scheduledExecutorService);
        this.third = installationsHandle;
    }

    public void dispatchByOrdinal(androidx.compose.ui.node.e eVar, DispatchType dispatchType) {
        LayoutNodeQueue queue = (LayoutNodeQueue) this.first;
        // Ordinal 0 queues to first and third, and 1 to second and third. Ordinal 2 queues to
        // third when g_3 is set and otherwise to first; 3 queues to third when g_3 is set and
        // otherwise to second. Any other ordinal goes to NoWhenBranchFailures.reportError.
        int ordinal = dispatchType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (eVar.g_3 != null) {
                            ((LayoutNodeQueue) this.third).add(eVar);
                            return;
                        } else {
                            ((LayoutNodeQueue) this.second).add(eVar);
                            return;
                        }
                    }
                    NoWhenBranchFailures.reportError();
                    return;
                }
                if (eVar.g_3 != null) {
                    ((LayoutNodeQueue) this.third).add(eVar);
                    return;
                }
                queue.add(eVar);
                return;
            }
            ((LayoutNodeQueue) this.second).add(eVar);
            ((LayoutNodeQueue) this.third).add(eVar);
            return;
        }
        queue.add(eVar);
        ((LayoutNodeQueue) this.third).add(eVar);
    }

    /**
     * Synchronized, so the emptiness check and the call on second happen under this instance's
     * lock; with an empty set, nothing is called.
     */
    public synchronized void flushPending() {
        if (!((LinkedHashSet) this.first).isEmpty()) {
            ((com.google.firebase.remoteconfig.internal.e) this.second).e(0L);
        }
    }

    public boolean isPendingNode(androidx.compose.ui.node.e layoutNode) {
        // True only when g_3 is set and the node is in the first or second queue; membership in
        // third alone does not count.
        boolean z = layoutNode.g_3 == null;
        boolean z2 = ((NodeTreeSet) ((LayoutNodeQueue) this.first).set).contains(layoutNode) || ((NodeTreeSet) ((LayoutNodeQueue) this.second).set).contains(layoutNode);
        if (z || !z2) {
            return false;
        }
        return true;
    }

    public boolean hasPending() {
        // Reports false only when all three queues are empty.
        return (((NodeTreeSet) ((LayoutNodeQueue) this.first).set).isEmpty() && ((NodeTreeSet) ((LayoutNodeQueue) this.third).set).isEmpty() && ((NodeTreeSet) ((LayoutNodeQueue) this.second).set).isEmpty()) ? false : true;
    }

    public NodeInvalidator() {
        this.first = new LayoutNodeQueue();
        this.second = new LayoutNodeQueue();
        this.third = new LayoutNodeQueue();
    }
}
