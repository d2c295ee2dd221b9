/*
 * Saves and reads Long timestamps by String key; note that putTimestamp takes the value before the
 * key.
 */
package unnamed

interface TimestampStore {

    fun putTimestamp(timestamp: Long, key: String)

    fun getTimestamp(key: String): Long
}
