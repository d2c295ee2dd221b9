/*
 * Offer card origin type with two values, OFFERS or AWARDS, carrying no data.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

enum class OrderingOfferCardFromType {
    OFFERS,
    AWARDS
}
