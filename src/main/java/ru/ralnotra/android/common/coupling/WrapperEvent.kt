/*
 * Event whose consumption also consumes the wrapped event, so handling this one marks the source
 * as handled too.
 */
package ru.ralnotra.android.common.coupling

class WrapperEvent<T>(
    private val wrapped: Event<*>,
    private val content: T,
) : Event<T>(content) {

    override fun consume(): T? {
        return super.consume().also {
            // Runs whatever super.consume returns, and skips the wrapped event if it was already
            // consumed.
            if (!wrapped.consumed) {
                wrapped.consume()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WrapperEvent<*>

        if (content != other.content) return false
        if (consumed != other.consumed) return false
        if (wrapped != other.wrapped) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + wrapped.hashCode()
        return result
    }
}
