/*
 * Names a one-argument function type from P to R that classes can implement.
 */
package unnamed

interface UnaryMapper<P, R> : Function1<P, R>
