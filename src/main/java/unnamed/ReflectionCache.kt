/*
 * Global mutable slot for a pair of possibly null reflected methods; it starts null.
 */
package unnamed

import java.lang.reflect.Method

object ReflectionCache {
    var cache: MethodPair? = null

    class MethodPair(
        val first: Method?,
        val second: Method?
    )
}
