/*
 * Three-argument predicate that accepts a list element only when it is a StickerItem, whatever the
 * list or position.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Проверяет, что элемент списка является [StickerItem]
 */
class StickerFilterFunction(arity: Int) : Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int
    ): Boolean {
        return item is StickerItem
    }
}
