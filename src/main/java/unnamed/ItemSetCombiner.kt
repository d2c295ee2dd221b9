/*
 * A merge attribute around an ItemCollection. combine keeps whichever side is non-empty or joins
 * both sides into a CompositeNodeSet. intersect keeps only an equal attribute, and equality and
 * hashing follow the wrapped items.
 */
package unnamed

import kotlin.reflect.KClass

class ItemSetCombiner(val items: ItemCollection) : MergeableAttribute<ItemSetCombiner>() {
    override fun combine(other: MergeableAttribute<ItemSetCombiner>?): ItemSetCombiner {
        // A null other returns this unchanged. A MergeableAttribute of another subtype makes the
        // cast throw ClassCastException.
        val nonEmptyOther = other as ItemSetCombiner? ?: return this
        return ItemSetCombiner(
            when {
                // If both sides are empty, the other side's empty items are used.
                !items.isEmpty() -> if (nonEmptyOther.items.isEmpty()) items
                else CompositeNodeSet(items, nonEmptyOther.items)
                else -> nonEmptyOther.items
            }
        )
    }

    override fun intersect(other: MergeableAttribute<ItemSetCombiner>?): ItemSetCombiner? = when (other as ItemSetCombiner?) {
        // The when subject compares with equals, so any combiner holding equal items yields this.
        this -> this
        else -> null
    }

    override fun type(): KClass<out ItemSetCombiner> = ItemSetCombiner::class

    override fun equals(other: Any?): Boolean {
        if (other !is ItemSetCombiner) return false
        return other.items == items
    }

    override fun hashCode(): Int = items.hashCode()
}
