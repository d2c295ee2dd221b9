package ru.ralnotra.android.common.util

/**
 * A zero-safe access policy for double type of value fields.
 *
 * The receiver is the value to check, which comes from a nullable context.
 * @return `0.0` in case of `null` or the value in another case.
 */
fun Double?.double_(): Double = this ?: 0.0

/**
 * A zero-safe access policy for float type of value fields.
 *
 * @param value Simple value to check come from nullable context.
 * @return `0.0f` in case of `null` or the value in another case.
 */
fun float_(value: Float?): Float = value ?: 0.0f

/**
 * A zero-safe access policy for integer type of value fields.
 *
 * @param value Simple value to check come from nullable context.
 * @return `0` in case of `null` or the value in another case.
 */
fun int_(value: Int?): Int = value ?: 0

/**
 * A zero-safe access policy for boolean type of value fields.
 *
 * @param value Simple value to check come from nullable context.
 * @return `false` in case of `null` or the value in another case.
 */
fun boolean_(value: Boolean?): Boolean = value ?: false

/**
 * A zero-safe access policy for long type of value fields.
 *
 * @param value Simple value to check come from nullable context.
 * @return `0L` in case of `null` or the value in another case.
 */
fun long_(value: Long?): Long = value ?: 0L
