/*
 * Function type of eight typed parameters returning R, through CallableFunction.
 */
package unnamed

interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> : CallableFunction<R>
