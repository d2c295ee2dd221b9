/*
 * Serial descriptor of kind ClassNamed.Secondary.INSTANCE. Its element descriptors are built
 * lazily by RangeDescriptor on first access. Equality and hashing depend only on the serial name
 * and the element names.
 */
package unnamed

class NamedSerialDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptorBase(
    serialName, null, elementsCount
) {
    override val kind: ClassNamed.Secondary = ClassNamed.Secondary.INSTANCE

    val elementsLazy: SynchronizedLazyValue<*> =
        SynchronizedLazyValue(RangeDescriptor(elementsCount, serialName, this))

    /**
     * An index outside the built array throws from the array access.
     */
    override fun getElementDescriptor(index: Int): Range = (elementsLazy.value as Array<Range>)[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Range) return false
        // A Range of any other kind is never equal.
        if (other.kind !== ClassNamed.Secondary.INSTANCE) return false
        return serialName == other.descriptorName() &&
            ObjectUtils.areEqual(DescriptorUtils.elementNames(this), DescriptorUtils.elementNames(other))
    }

    override fun hashCode(): Int {
        val nameHash = serialName.hashCode()
        val names = ArrayReverseIterator(this)
        var elementsHash = 1
        while (names.hasNext()) {
            val name = names.next() as String?
            elementsHash = elementsHash * 31 + (name?.hashCode() ?: 0)
        }
        // With no elements elementsHash stays 1, so the result is nameHash * 31 + 1.
        return nameHash * 31 + elementsHash
    }

    override fun toString(): String =
        CollectionUtils.joinToString(ItemIterable(this), ", ", "$serialName(", ")", null, 56)
}
