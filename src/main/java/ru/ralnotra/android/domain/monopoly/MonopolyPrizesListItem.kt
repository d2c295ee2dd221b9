/*
 * One titled and subtitled section of a prize list, holding its Prize entries.
 */
package ru.ralnotra.android.domain.monopoly

data class MonopolyPrizesListItem(
    val title: String,
    val subtitle: String,
    val prizes: List<Prize>
)
