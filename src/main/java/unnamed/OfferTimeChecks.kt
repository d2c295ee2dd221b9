/*
 * Holds a shared Long cache and a promo activity check that returns false for a null promo or null
 * state.
 */
package unnamed

object OfferTimeChecks {
    val cache = Cache<Long>(CacheFactory(1))

    fun Promo?.isActiveAt(dateTime: Long): Boolean {
        return this?.state?.isActiveAt(dateTime) ?: false
    }
}
