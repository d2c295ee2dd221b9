/*
 * Fans table invalidations out to registered observers. b is built with notifyInvalidatedObservers
 * as its callback. Observers are kept as the keys of c and are read under lock d.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class InvalidationTracker(
    val a: ibf,
    shadowTablesMap: HashMap<String, String>,
    viewTables: HashMap<String, Set<String>>,
    vararg tableNames: String
) {
    val b: nyh = nyh(
        a,
        shadowTablesMap,
        viewTables,
        tableNames,
        a.k,
        ::notifyInvalidatedObservers
    )
    val c: LinkedHashMap<a, Any> = LinkedHashMap()
    val d: ReentrantLock = ReentrantLock()
    val e = RefreshRunnable(this)
    val f = NoOpAction()
    val g: LiveDataTracker = LiveDataTracker(a)
    val h = Any()

    init {
        // Lets the trigger tracker ask whether a refresh may run now.
        b.k = { a.isOpen }
    }

    /**
     * Observer base: it holds the table names it watches and receives the invalidated set.
     */
    abstract class a(val a: Array<String>) {
        abstract fun a(tables: Set<String>)
    }

    fun <T> a(
        tableNames: Array<String>,
        inTransaction: Boolean,
        computeFunction: (Any?) -> T?
    ): TrackingLiveData<T> {
        val helper = this.g
        b.g(*tableNames)
        return TrackingLiveData(
            helper.owner,
            helper,
            inTransaction,
            tableNames,
            computeFunction
        )
    }

    private fun notifyInvalidatedObservers(tables: Set<String>) {
        // Copies the keys under the lock, so callbacks run without holding it and can change c
        // safely.
        val observers = d.withLock { c.keys.toList() }
        for (observer in observers) {
            // An observer on ["a","b"] fires for {"b","c"} but not for {"c"}, and it receives the
            // whole set.
            if (observer.a.any { it in tables }) {
                observer.a(tables)
            }
        }
    }
}
