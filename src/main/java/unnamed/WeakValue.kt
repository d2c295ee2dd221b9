package unnamed

import java.lang.ref.WeakReference

/**
 * Holds its value weakly, so garbage collection may clear it.
 */
class WeakValue<T>(t: T) : WeakReference<T?>(t)
