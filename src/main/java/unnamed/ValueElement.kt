/*
 * An immutable name and value pair with data-class equality and copy.
 */
package unnamed

data class ValueElement<T>(val name: String, val value: T)
