/*
 * Wraps a single id of any type; covariant, so read-only.
 */
package ru.ralnotra.android.common.model

data class IdParams<out T>(val id: T)
