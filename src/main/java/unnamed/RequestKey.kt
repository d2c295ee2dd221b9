/*
 * Two keys are equal when either the tag or the timestamp matches; the constant hash stays
 * consistent with that.
 */
package unnamed

class RequestKey(val tag: String, val timestamp: Long?) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (
                other is RequestKey &&
                    (tag == other.tag || timestamp == other.timestamp)
                )
    }

    override fun hashCode(): Int {
        return 0
    }
}
