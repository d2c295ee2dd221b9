/*
 * The screen's input: an optional email and whether any transactions exist.
 */
package ru.ralnotra.android.feature.charity.postcard

internal data class CharitySimpleState(val email: String?, val hasTransactions: Boolean)
