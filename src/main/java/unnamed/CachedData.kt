/*
 * Pairs a value of any type with a nullable key and a long time.
 */
package unnamed

data class CachedData<T>(
    val data: T,
    val key: String?,
    val time: Long
)
