/*
 * Wraps a WorkStore so that lookups by id or by name made through this class run one at a time
 * under a private lock.
 */
package unnamed

/** Guards every access to [store] with a single lock. */
class SynchronizedStore(private val store: WorkStore) {
    private val lock = Any()

    public operator fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) {
        // Reads store.map directly, not through a store method, but still under the lock.
        store.map.containsKey(id)
    }

    public fun get(id: WorkGenerationalId): Holder? = synchronized(lock) {
        store.get(id)
    }

    public fun getByName(workName: String): List<Holder> = synchronized(lock) {
        store.getByName(workName)
    }

    public fun find(id: WorkGenerationalId): Holder = synchronized(lock) {
        store.find(id)
    }
}
