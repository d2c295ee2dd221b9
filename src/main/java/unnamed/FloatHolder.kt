/*
 * Mutable box holding one nullable float, starting as null.
 */
package unnamed

internal class FloatHolder {
    var value: Float? = null
}
