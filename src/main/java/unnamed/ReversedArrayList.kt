/*
 * Each indexed call maps its index through a CollectionsHelper routine and then forwards to the
 * backing ArrayList, while size and clear pass straight through. Iteration uses an inner iterator
 * that walks a backing list iterator the other way, so changes made through either list show up in
 * both.
 */
package unnamed

// Mutable view of the backing list in reverse order.
internal class ReversedArrayList<T>(
  private val list: java.util.ArrayList<T>
) : AbstractMutableList<T>() {

  /**
   * add takes a position that may run from 0 to size, so it uses reversePosition rather than
   * reverseElementIndex.
   */
  override fun add(index: Int, element: T) {
    list.add(CollectionsHelper.reversePosition(index, this), element);
  }

  override val size: Int
    get() {
      return list.size
    }

  override fun clear() {
    list.clear()
  }

  override fun removeAt(index: Int): T {
    return list.removeAt(CollectionsHelper.reverseElementIndex(index, this));
  }

  override fun get(index: Int): T {
    return list.get(CollectionsHelper.reverseElementIndex(index, this));
  }

  override fun iterator(): MutableIterator<T> = listIterator();

  override fun listIterator(): MutableListIterator<T> = listIterator(0);

  override fun set(index: Int, element: T): T {
    return list.set(CollectionsHelper.reverseElementIndex(index, this), element);
  }

  override fun listIterator(index: Int): MutableListIterator<T> {
    return ReversedListIterator(this, index)
  }

  private class ReversedListIterator<T>(
      outer: ReversedArrayList<T>,
      index: Int
  ) : MutableListIterator<T> {

    private val delegate: MutableListIterator<T> =
      outer.list.listIterator(CollectionsHelper.reversePosition(index, outer))

    private val outer: ReversedArrayList<T>

    init {
      this.outer = outer
    }

    override fun add(element: T) {
      // The backing add leaves its cursor after the new element; stepping back puts the cursor
      // before it, so previous() here (a backing next()) returns the new element and next()
      // carries on as before.
      delegate.add(element)
      delegate.previous()
    }

    override fun hasNext(): Boolean {
      return delegate.hasPrevious()
    }

    override fun hasPrevious(): Boolean {
      return delegate.hasNext();
    }

    override fun next(): T {
      return delegate.previous()
    }

    override fun nextIndex(): Int {
      // Mirrors the backing index: with size 5 and a backing previousIndex of 4, the next reversed
      // index is 0.
      return outer.size - 1 - delegate.previousIndex();
    }

    override fun previous(): T {
      return delegate.next()
    }

    override fun previousIndex(): Int {
      return outer.size - 1 - delegate.nextIndex();
    }

    override fun remove() {
      delegate.remove()
    }

    override fun set(element: T) {
      delegate.set(element)
    }
  }
}
