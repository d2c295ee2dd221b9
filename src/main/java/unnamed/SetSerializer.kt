/*
 * Collects decoded elements into a HashSet. createBuilder starts an empty set, insertElement adds
 * each element and ignores its index, so duplicates collapse, and toResult returns that same set
 * unchanged.
 */
package unnamed

import java.util.HashSet

internal class SetSerializer<E>(
    elementSerializer: ReadOnlyStateHolder
) : CollectionSerializerBase<E, HashSet<E>>(elementSerializer) {

    override val descriptor: Range = HashSetDescriptor(elementSerializer.descriptor)

    override fun createBuilder(): HashSet<E> = HashSet()

    override fun HashSet<E>.builderSize(): Int = size

    override fun toBuilder(collection: Any?): HashSet<E> = throw NullPointerException()

    override fun toResult(builder: HashSet<E>): HashSet<E> = builder

    override fun insertElement(index: Int, builder: HashSet<E>, element: E) {
        builder += element
    }
}
