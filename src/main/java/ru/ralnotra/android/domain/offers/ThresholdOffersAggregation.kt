/*
 * Declares a file-private minimum amount of 2 that is visible only inside this file.
 */
package ru.ralnotra.android.domain.offers

private const val THRESHOLD_OFFERS_CARD_MIN_AMOUNT = 2
