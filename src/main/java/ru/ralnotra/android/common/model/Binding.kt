/*
 * Sealed bindings, city or restaurant, each carrying an id, optional bound data and an auto flag.
 */
package ru.ralnotra.android.common.model

sealed class Binding<T> {
    data class City<T>(val id: String, val boundData: T?, val isAuto: Boolean) : Binding<T>()
    data class Restaurant<T>(val id: String, val boundData: T?, val isAuto: Boolean) : Binding<T>()
}
