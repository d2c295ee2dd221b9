package unnamed

import android.util.TypedValue

/**
 * Missing from the first commit; written from MetroItemBinder, which reads it beside a drawable
 * lookup: one reusable TypedValue per thread for resource lookups.
 */
object TypedValueCache {
    @JvmField
    val typedValue = ThreadLocal<TypedValue>()
}
