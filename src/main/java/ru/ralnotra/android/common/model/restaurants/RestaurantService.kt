/*
 * Marker annotation declared without parameters, targets or retention settings.
 */
package ru.ralnotra.android.common.model.restaurants

annotation class RestaurantService
