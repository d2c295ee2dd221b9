/*
 * Coroutine context element with a fixed name, found in a context through its companion key;
 * equality and hashing use only the name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class RoomInvalidationTrackerCoroutineName : AbstractCoroutineContextElement(RoomInvalidationTrackerCoroutineName) {

    public companion object Key : CoroutineContext.Key<RoomInvalidationTrackerCoroutineName>

    public val name: String = "Room Invalidation Tracker Refresh"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomInvalidationTrackerCoroutineName) {
            return false
        }
        // The name is constant, so any two instances compare equal and share one hash.
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {	
		// Produces CoroutineName(Room Invalidation Tracker Refresh).
		return "CoroutineName(".plus(name).plus(')')	
	}
}
