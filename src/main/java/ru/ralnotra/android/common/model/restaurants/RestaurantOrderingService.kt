/*
 * Marker annotation declared without parameters, targets or retention.
 */
package ru.ralnotra.android.common.model.restaurants

annotation class RestaurantOrderingService
