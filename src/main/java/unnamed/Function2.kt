/*
 * Declares a two-argument callable that is also a BaseFunction with result type R.
 */
package unnamed

interface Function2<P1, P2, R> : BaseFunction<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
