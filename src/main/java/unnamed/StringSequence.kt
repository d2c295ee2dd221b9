/*
 * Iterable over one string; each iterator is a new LineSplitIterator over that string.
 */
package unnamed

class StringSequence(value: String) : ObjectIterable<String> {
	
	private val value: String = value
	
	override fun iterator(): Iterator<String> {
		return LineSplitIterator(this.value)
	}
	
}
