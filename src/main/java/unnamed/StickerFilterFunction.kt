package unnamed

/**
 * Проверяет, что элемент списка является [StickerItem]
 */
class StickerFilterFunction(arity: Int) : ArityLambda(arity), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int
    ): Boolean {
        // Only the item's type is checked; the list and position are ignored.
        return item is StickerItem
    }
}
