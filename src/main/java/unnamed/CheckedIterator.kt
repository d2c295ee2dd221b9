/*
 * Iterates a PersistentSetBuilder, failing when the map's modCount changes behind its back and
 * allowing remove only once after each next.
 */
package unnamed

class CheckedIterator<E>(val owner: PersistentSetBuilder<E>) : PersistentSetIterator<E>(owner.firstKey, owner.map) {
	var current: E? = null
	var canRemove = false
	var expectedModCount: Int = owner.map.modCount

	override fun next(): E {
		checkForComodification()
		val element = super.next()
		current = element
		canRemove = true
		return element
	}

	override fun remove() {
		checkForRemove()
		@Suppress("UNCHECKED_CAST")
		owner.remove(current as E)
		current = null
		canRemove = false
		// Re-read after the iterator's own removal, so a change it made to modCount does not fail
		// the next call to next.
		expectedModCount = owner.map.modCount
		position--
	}

	private fun checkForComodification() {
		if (owner.map.modCount != expectedModCount) {
			CollectionErrors.concurrentModification()
		}
	}

	private fun checkForRemove() {
		if (!canRemove) {
			FragmentChecks.illegalState()
		}
	}
}
