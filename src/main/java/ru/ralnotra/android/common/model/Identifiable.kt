/*
 * Marks a type that exposes an id of any type, possibly null.
 */
package ru.ralnotra.android.common.model

interface Identifiable {
    val id: Any?
}
