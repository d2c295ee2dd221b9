/*
 * Open or closed state that selects which schedule text a list row shows.
 */
package ru.ralnotra.android.feature.restaurants.map.list

enum class RestaurantState {
    OPEN, // открыто
    CLOSE, // закрыто
}
