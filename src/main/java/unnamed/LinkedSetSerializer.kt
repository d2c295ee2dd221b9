/*
 * Serializes sets through a LinkedHashSet that is both builder and result. addElement ignores the
 * index, so first-insertion order is kept and duplicates are dropped, and toImmutable hands back
 * the same set.
 */
package unnamed

import java.util.LinkedHashSet

class LinkedSetSerializer<E>(
    elementSerializer: ItemType
) : BuilderSerializer<E, LinkedHashSet<E>>(elementSerializer) {

    override val descriptor: Descriptor = SetDescriptor(elementSerializer.descriptor)

    override fun newBuilder(): Any {
        return LinkedHashSet<E>()
    }

    override fun sizeOf(builder: LinkedHashSet<E>): Int = builder.size

    override fun toMutable(element: LinkedHashSet<E>): Any = throw NullPointerException()

    override fun toImmutable(builder: LinkedHashSet<E>): Any = builder

    override fun addElement(index: Int, builder: LinkedHashSet<E>, element: E) {
        builder.add(element)
    }
}
