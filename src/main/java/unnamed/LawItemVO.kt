/*
 * Pairs an item model with the click listener that acts on it.
 */
package unnamed

data class LawItemVO(
    val item: ItemModel,
    val clickListener: ClickListener
)
