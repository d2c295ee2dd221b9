/*
 * Function type with four typed arguments that returns R through apply.
 */
package unnamed

interface QuadFunction<P1, P2, P3, P4, R> : Function<R> {
	
	fun apply(
		p1: P1,
		p2: P2,
		p3: P3,
		p4: P4
	): R
	
}
