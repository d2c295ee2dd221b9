/*
 * Common row type for the cart list; narrows the ListItem id to a String.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.model.ListItem

interface IItem : ListItem {
    override val id: String
}
