/*
 * Wraps one invalidate flag in an open class whose equality checks only that flag. Any subclass
 * instance with the same flag compares equal.
 */
package ru.ralnotra.android.common.model

open class InvalidateParams(open val invalidate: Boolean) {
    override fun equals(other: Any?): Boolean = this === other || other is InvalidateParams && this.invalidate == other.invalidate
    override fun hashCode(): Int = invalidate.hashCode()
    override fun toString(): String = "InvalidateParams(invalidate=$invalidate)"
}
