/*
 * Supplies a fixed time in milliseconds: the value given at construction.
 */
package unnamed

internal class FixedLongProvider(val value: Long) : LongProvider {
    override fun getTimeMillis(): Long = value
}
