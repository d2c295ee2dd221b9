package ru.ralnotra.android.common.model

/**
 * A null becomes NoValue, anything else a Value holding it.
 */
fun <T : Any> T?.toOptionalValue(): OptionalValue<T> =
    if (this == null) OptionalValue.NoValue else OptionalValue.Value(this)
