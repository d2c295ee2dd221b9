/*
 * A Coder built with 6 whose readCount always returns -1 and whose nullable codec is one shared
 * instance.
 */
package unnamed

class NoOpSegment(
    coder: Int
) : Coder(
    coder
) {

	companion object {
		val instance: NoOpSegment = NoOpSegment(6)
		val nullableCoder: NullableCoder = ItemComparator4.codec
	}

	override fun getNullableCodec(): Coder = nullableCoder

	override fun readCount(index: LetterIndex): Int = -1
}
