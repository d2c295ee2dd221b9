/*
 * Holds either a plain value or a Failed marker, of which Closed also carries a cause; valueOrNull
 * maps any Failed, Closed included, to null and casts the rest unchecked.
 */
package unnamed

public inline class Result3<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) {
    /**
     * Only Closed prints itself; a plain Failed value prints as Value(Failed).
     */
    public override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }
    internal open class Failed { override fun toString(): String = "Failed" }
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 via Any?.hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
    companion object {
        internal val FAILED: Failed = Failed()
        @Suppress("NOTHING_TO_INLINE")
        internal inline fun <T> valueOrNull(value: Any?) = if (value is Failed) null else value as T
    }
}
