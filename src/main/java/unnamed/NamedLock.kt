/*
 * Gives every NamedLock created with the same name the same ReentrantLock, kept in a shared map,
 * plus an optional FileLocker for that name.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

internal class NamedLock(name: String, enableCrossProcess: Boolean) {

    val lock: ReentrantLock

    val logger: FileLocker?

    init {
        // Lookup and insert happen under one monitor, so two threads cannot each create a
        // different lock for one name.
        synchronized(LOCK_KEY) {
            val lockOrNull = LOCKS[name]
            lock = when (lockOrNull) {
                null -> {
                    val newOne = ReentrantLock()
                    LOCKS[name] = newOne
                    newOne
                }
                else -> lockOrNull
            }
        }
        logger = if (enableCrossProcess) FileLocker(name) else null
    }

    class LockKey
    companion object {
        val LOCK_KEY = LockKey()

        val LOCKS = mutableMapOf<String, ReentrantLock>()
    }
}
