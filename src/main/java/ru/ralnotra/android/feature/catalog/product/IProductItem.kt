/*
 * Shared list-item type for product list rows; each must expose a String id.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.ListItem

interface IProductItem : ListItem {

    override val id: String

}
