/*
 * Holds a major prize's identifier and the URL of its icon.
 */
package ru.ralnotra.android.common.model.monopoly

data class MonopolyMajorPrize(
    val id: String,
    val iconUrl: String
)
