/*
 * Marks functions that take nine arguments of any type and return R.
 */
package unnamed

interface NineArgFunction<P1 : Any?, P2 : Any?, P3 : Any?, P4 : Any?, P5 : Any?, P6 : Any?, P7 : Any?, P8 : Any?, P9 : Any?, R : Any?> : FunctionBase<R>
