/*
 * Pairs an extension date with a card name and a price, both already strings.
 */
package ru.ralnotra.android.common.model.subscription

import java.util.Date

data class ExtensionDateInfo(
    val date: Date,
    val cardName: String,
    val price: String
)
