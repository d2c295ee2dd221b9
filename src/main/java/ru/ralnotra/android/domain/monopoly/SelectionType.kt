/*
 * Two kinds of selection, delivery or offer, with no behaviour attached.
 */
package ru.ralnotra.android.domain.monopoly

enum class SelectionType {
    DELIVERY,
    OFFER
}
