/*
 * Holds a function that turns a WrappedIoException into a T.
 */
package unnamed

class ValueMapper<T>(
    val transform: (WrappedIoException) -> T
)
