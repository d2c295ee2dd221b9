/*
 * Groups a list of items with a lock object and optional state.
 */
package unnamed

class LockedList<T> {
    @JvmField var state: ListState? = null

    @JvmField var lock: Any = Any()

    @JvmField val items = ArrayList<T>()
}
