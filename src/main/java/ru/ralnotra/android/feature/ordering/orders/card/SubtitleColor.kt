/*
 * Offers the two subtitle shades a card can use, light or dark.
 */
package ru.ralnotra.android.feature.ordering.orders.card

enum class SubtitleColor {
    LIGHT, DARK
}
