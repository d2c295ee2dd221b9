/*
 * Holds four optional TupleElement slots, all defaulting to null, with data-class equality.
 */
package unnamed

data class QuadTuple(
	val primary: TupleElement? = null,
	val secondary: TupleElement? = null,
	val tertiary: TupleElement? = null,
	val quaternary: TupleElement? = null
)
