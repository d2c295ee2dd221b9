/*
 * Two values, OFFERS and ORDER, naming the kinds of loyalty earn action.
 */
package ru.ralnotra.android.feature.loyalty

enum class LoyaltyEarnAction {
    OFFERS,
    ORDER
}
