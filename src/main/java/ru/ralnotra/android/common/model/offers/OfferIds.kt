/*
 * Pairs an offer id with an optional mechanic id.
 */
package ru.ralnotra.android.common.model.offers

data class OfferIds(val id: String, val mechanicId: String?)
