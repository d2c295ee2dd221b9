package unnamed

import java.lang.ref.WeakReference

/**
 * Keeps its value only through a WeakReference, so holding a WeakRef does not stop the value from
 * being garbage-collected.
 */
class WeakRef<T>(value: T) {
    val ref: WeakReference<T> = WeakReference(value)
}
