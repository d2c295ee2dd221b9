/*
 * Keys that identify each restaurant filter, including the pickup-type group and its members.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

enum class FilterId {
    OPEN_NOW, PICK_UP_TYPE, PICK_UP_TAKEAWAY, PICK_UP_EAT_IN, PICK_UP_AT_THE_TABLE, PICK_UP_MC_AUTO,
    PICK_UP_PARKING, PICK_UP_NIGHT_WINDOW, MOP_AVAILABLE
}
