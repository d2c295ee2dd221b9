/*
 * Marks eight-parameter functions with result R as FunctionDelegate values.
 */
package unnamed

interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : FunctionDelegate<R>
