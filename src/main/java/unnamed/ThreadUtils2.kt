/*
 * Reads the calling thread's numeric id anew on each access.
 */
package unnamed

inline val currentThreadId: Long
    get() = Thread.currentThread().id
