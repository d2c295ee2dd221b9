/*
 * Pairs a value with an elapsedRealtime reading; data class equality compares both.
 */
package ru.ralnotra.android.common.model

data class TimeBasedData<T>(val data: T, val elapsedRealtime: Long)
