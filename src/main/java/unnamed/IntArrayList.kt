/*
 * Presents an IntArray as a read-only List<Int> backed by that same array, so later writes to the
 * array show through; RandomAccess tells callers that get is constant-time.
 */
package unnamed

import java.util.RandomAccess

class IntArrayList(val values: IntArray) : AbstractList<Int>(), RandomAccess {
  override val size: Int
    get() = values.size

  override operator fun contains(element: Int): Boolean = values.contains(element)

  override operator fun get(index: Int): Int = values[index]

  override fun indexOf(element: Int): Int {
    return values.indexOf(element)
  }

  override fun isEmpty(): Boolean {
    return values.isEmpty()
  }

  override fun lastIndexOf(element: Int): Int {
    return values.lastIndexOf(element)
  }
}
