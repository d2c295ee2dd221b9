package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

/**
 * Holds a list of references and a reference queue.
 */
class ReferenceTracker<T> {
    /**
     * Tracked references, backed by an initial array of 16 slots.
     */
    val references = ObservableList<Reference<T>>(arrayOfNulls<Reference<T>>(16))

    /**
     * Queue for references of objects that are no longer reachable.
     */
    val queue = ReferenceQueue<T>()
}
