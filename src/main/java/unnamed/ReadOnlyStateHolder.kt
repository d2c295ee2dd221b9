/*
 * Combines a StateSource and a StateSink of the same type T.
 */
package unnamed

interface ReadOnlyStateHolder<T> : StateSource<T>, StateSink<T>  {
}
