/*
 * Keeps LiveData objects for a database in a set that compares entries by identity rather than
 * equals.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.Collections
import java.util.IdentityHashMap

public class LiveDataTracker(val database: RoomDatabase) {

val observedLiveData: MutableSet<LiveData<*>> = Collections.newSetFromMap(IdentityHashMap())

}
