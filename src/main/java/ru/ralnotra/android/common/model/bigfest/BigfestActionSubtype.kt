/*
 * Lists the two subtypes of a bigfest action: an offer or bonus points.
 */
package ru.ralnotra.android.common.model.bigfest

enum class BigfestActionSubtype {
    OFFER,
    BONUS_POINTS;
}
