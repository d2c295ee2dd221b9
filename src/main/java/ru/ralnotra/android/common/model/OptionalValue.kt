/*
 * Holds either a non-null value or NoValue; valueOrNull yields null for NoValue.
 */
package ru.ralnotra.android.common.model

sealed class OptionalValue<out T : Any> {
    data class Value<out T : Any>(val value: T) : OptionalValue<T>()
    object NoValue : OptionalValue<Nothing>()

    val valueOrNull: T? get() = (this as? Value<T>)?.value
}
