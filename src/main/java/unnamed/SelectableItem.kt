package unnamed

class SelectableItem(
    val model: PagerAnchors,
    val onSelected: (ItemDragHolder) -> Unit
) : ValueProvider {

    val id = model.index

    /**
     * The value is the model index, which is read once at construction.
     */
    override fun provideValue() = id

    // Items are compared by the model's index and the selection callback only.
    override fun equals(other: Any?) =
            other is SelectableItem
                    && model.index == other.model.index
                    && onSelected == other.onSelected

    /**
     * Uses the same two fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = model.index.hashCode()
        result = 31 * result + onSelected.hashCode()
        return result
    }
}
