/*
 * Wraps a list of ItemEntry. Factory.from returns the shared EMPTY instance when the message has
 * no items, and otherwise a new holder over the message's own list.
 */
package unnamed

import java.util.Objects

class ItemsHolder(val items: List<ItemEntry>) {
    object Factory {
        @JvmStatic
        fun from(message: ItemListMessage2) = if (message.items.size == 0) EMPTY else ItemsHolder(
            Objects.requireNonNull(message.items)
        )
    }

    companion object {
        @JvmField
        val EMPTY = ItemsHolder(emptyList())
    }
}
