/*
 * Cache key with a time and a mutable invalidate flag, compared by all three values.
 */
package ru.ralnotra.android.common.model

class CachedData<K>(
    val key: K,
    val time: Long,
    var invalidate: Boolean
) {
    /**
     * Setting invalidate changes both equals and hashCode, so don't change it while the instance
     * is held in a hash-based set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedData<*>) return false
        if (invalidate != other.invalidate) return false
        if (key != other.key) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        var result = invalidate.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "CachedData(invalidate=$invalidate, key=$key, time=$time)"
    }
}
