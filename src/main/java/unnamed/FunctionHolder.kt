/*
 * Sealed base type whose subclasses supply a value of type T through the valueProvider lambda.
 */
package unnamed

sealed class FunctionHolder<T>(val valueProvider: () -> T)
