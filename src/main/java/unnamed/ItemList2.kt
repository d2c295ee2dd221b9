/*
 * Wraps a list message, marking items from position count onward as selected when a count is set.
 */
package unnamed

class ItemList2(message: ItemListMessage) {
    val items: List<ItemMessage> = if (message.hasCount()) {
        val count = message.count
        message.itemsList.mapIndexed { index, item ->
            if (index >= count) {
                item.toBuilder()
                    .setSelected(true)
                    .build()
            } else item
        }
    } else message.itemsList

    fun getItem(index: Int) = items[index]
}
