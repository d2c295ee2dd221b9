/*
 * Pairs a value with an enabled flag. DelegatingValue reads both from its ValueSource on every
 * call, and reading its value fails if state is not a StateHolder. FixedValue keeps both as given.
 */
package unnamed

internal interface ValueWithEnabled : ValueHolder<Any?> {
    fun isEnabled(): Boolean

    class DelegatingValue(private val source: ValueSource) : ValueWithEnabled {

        override fun isEnabled(): Boolean {
            return this.source.enabled
        }

        override val value: Any?
            get() = (this.source.state as StateHolder).value
    }

    class FixedValue(override val value: Any?, private val enabled: Boolean) : ValueWithEnabled {

        override fun isEnabled(): Boolean {
            return this.enabled
        }
    }
}
