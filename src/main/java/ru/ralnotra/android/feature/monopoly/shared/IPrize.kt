/*
 * Marks a monopoly prize as a list item with a string id.
 */
package ru.ralnotra.android.feature.monopoly.shared

import ru.ralnotra.android.common.model.ListItem

/**
 * Monopoly prize model.
 */
interface IPrize: ListItem {
    override val id: String
}
