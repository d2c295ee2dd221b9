/*
 * Value type pairing a String key with a Long value.
 */
package unnamed

data class Preference(
    val key: String,
    val value: Long
)
