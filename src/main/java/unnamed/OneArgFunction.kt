/*
 * A FunctionBase with a single-parameter invoke that maps one P1 to R.
 */
package unnamed

interface OneArgFunction<P1, R> : FunctionBase<R> {
    fun invoke(p1: P1): R
}
