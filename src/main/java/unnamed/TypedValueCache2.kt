/*
 * Holds a PersistentList of TypedValue; clear empties it while holding the lock on this instance.
 */
package unnamed

import android.util.TypedValue

class TypedValueCache2 {

    val values = PersistentList<TypedValue>()

    fun clear() = synchronized(this) {
        values.clear()
    }
}
