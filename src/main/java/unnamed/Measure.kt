/*
 * Closed set of measure states: Unset, or one of three kinds that each hold a Long.
 */
package unnamed

sealed class Measure() {
	
	object Unset : Measure()
	
	class Scalar(val value: Long) : Measure()
	
	class Pair(val value: Long) : Measure()
	
	class Packed(val value: Long) : Measure()
	
}
