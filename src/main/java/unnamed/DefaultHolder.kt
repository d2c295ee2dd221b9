/*
 * Holds one shared DefaultValue, created when the object is first accessed.
 */
package unnamed

object DefaultHolder {
    val defaultInstance = DefaultValue()
}
