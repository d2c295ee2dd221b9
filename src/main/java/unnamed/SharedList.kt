/*
 * A read-only list type whose SubList is a view over a parent list. Bounds are checked at
 * construction, and get shifts the index by fromIndex.
 */
package unnamed

public interface SharedList<out E> : List<E>, Collection<E> {
    class SubList<out E>(
        val list: SharedList<E>,
        val fromIndex: Int,
        toIndex: Int
    ) : AbstractReadOnlyList<E>(), SharedList<E> {
        init {
            checkRange(fromIndex, toIndex, list.size)
        }

        private var _size: Int = 0
        override val size: Int get() = _size

        init {
            this._size = toIndex - fromIndex
        }

        override fun get(index: Int): E {
            checkElementIndex(index, size)
            return list[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            checkRange(fromIndex, toIndex, size)
            // Nested views rebase on the original list instead of chaining; for example,
            // subList(1, 3) on a view starting at 2 gives SubList(list, 3, 5).
            return SubList(list, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
