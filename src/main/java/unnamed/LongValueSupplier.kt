/*
 * Time provider that always reports the fixed millisecond value given at construction.
 */
package unnamed

internal class LongValueSupplier(private val value: Long) : TimeProvider {
    override val millis: Long get() {
        return value
    }
}
